/*
 * Holds what one TTL-limited probe learned: the hop number, the address that answered, the target
 * it was aimed at, the delay and a status. A new node starts as a failure with route "*" and zero
 * delay. setRouteIp is the one setter that also derives whether the hop reached the target and its
 * status, so later calls to setDelay leave those two values unchanged.
 */
package cn.draritro.networknat.traceroute;

import android.text.TextUtils;

/**
 * @description: 路由节点状态结果类
 */
public class TracerouteNodeResult {

    /**
     * 跳数
     */
    private int hop;

    /**
     * 路由器IP
     */
    private String routeIp;

    /**
     * 目标地址
     */
    private String targetIp;

    /**
     * 是否为最终路由器：ip与目标相同时
     */
    private boolean isFinalRoute;

    /**
     * 路由延迟
     */
    private double delay;

    /**
     * 节点信息
     */
    private String status;

    public TracerouteNodeResult(int hop, String target) {
        this.hop = hop;
        this.targetIp = target;
        this.isFinalRoute = false;
        this.routeIp = "*";
        this.delay = 0;
        this.status = TraceStatus.STATUS_FAILED;
    }

    public double getDelay() {
        return delay;
    }

    public int getHop() {
        return hop;
    }

    public String getRouteIp() {
        return routeIp;
    }

    public String getStatus() {
        return status;
    }

    public String getTargetIp() {
        return targetIp;
    }

    public boolean isFinalRoute() {
        return isFinalRoute;
    }

    public TracerouteNodeResult setDelay(double delay) {
        this.delay = delay;
        return this;
    }

    public TracerouteNodeResult setHop(int hop) {
        this.hop = hop;
        return this;
    }

    public TracerouteNodeResult setIsFinalRoute(boolean finalRoute) {
        isFinalRoute = finalRoute;
        return this;
    }

    public TracerouteNodeResult setRouteIp(String routeIp) {
        // An empty or null answer is stored as "*", the same marker TracerouteResult prints as a
        // timeout.
        this.routeIp = TextUtils.isEmpty(routeIp) ? "*" : routeIp;
        this.isFinalRoute = targetIp.equals(routeIp);
        this.status = TextUtils.isEmpty(routeIp) ? TraceStatus.STATUS_FAILED : TraceStatus.STATUS_SUCCESS;
        return this;
    }

    public TracerouteNodeResult setStatus(String status) {
        this.status = status;
        return this;
    }

    public TracerouteNodeResult setTargetIp(String targetIp) {
        this.targetIp = targetIp;
        return this;
    }

    @Override
    public String toString() {
        return "TracerouteNodeResult{" +
                "hop=" + hop +
                ", routeIp='" + routeIp + '\'' +
                ", targetIp='" + targetIp + '\'' +
                ", isFinalRoute=" + isFinalRoute +
                ", delay=" + delay +
                ", status=" + status +
                '}';
    }
}//end class
