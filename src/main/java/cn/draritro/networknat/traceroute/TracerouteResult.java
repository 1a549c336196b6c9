/*
 * Collects the per-hop results of one trace together with the resolved target address, the domain
 * and the address family, and renders them as one text line. nodeResults is the live list that the
 * tracer appends to through getNodeResults, so its order is hop order.
 */
package cn.draritro.networknat.traceroute;

import android.text.TextUtils;

import cn.draritro.jarvis.log.JLog;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 网络追踪结果结构体
 */
public class TracerouteResult {

    private String TAG = "vision_net";

    /**
     * 目标地址
     */
    private String targetIp;

    /**
     * 域名
     */
    private String domain;

    /**
     * 是否为ipv4
     */
    private boolean isIpv4;

    /**
     * 节点路由信息
     */
    private List<TracerouteNodeResult> nodeResults;

    public TracerouteResult(String targetIp) {
        this.targetIp = targetIp;
        nodeResults = new ArrayList<>();
    }

    public String convertTraceInfo() {
        StringBuilder sb = new StringBuilder();

        for (int i = 0 ; i < nodeResults.size() ; i++) {

            TracerouteNodeResult nodeResult = nodeResults.get(i);

            int hop = nodeResult.getHop();
            double delay = nodeResult.getDelay();
            String ip = nodeResult.getRouteIp();

            // The cast truncates the delay, so 12.9 prints as 12.
            String delayText = (int) delay + "";

            // A hop with no answer prints "*" as its delay and "timeout" as its address.
            if (TextUtils.isEmpty(ip) || "*".equals(ip)) {
                delayText = "*";
                ip = "timeout";
            }

            sb.append(hop).append("|").append(delayText).append("|")
                    .append(delayText).append("|").append(delayText).append("|").append(ip);
            if (i != nodeResults.size() - 1) {
                sb.append(":");
            }

        }
        JLog.i(this, TAG, "trace info: " + sb.toString());

        return sb.toString();
    }

    public String getDomain() {
        return domain;
    }

    public List<TracerouteNodeResult> getNodeResults() {
        return nodeResults;
    }

    public String getTargetIp() {
        return targetIp;
    }

    public boolean isIpv4() {
        return isIpv4;
    }

    public TracerouteResult setDomain(String domain) {
        this.domain = domain;
        return this;
    }

    public TracerouteResult setIsIpv4(boolean ipv4) {
        isIpv4 = ipv4;
        return this;
    }

    public TracerouteResult setNodeResults(List<TracerouteNodeResult> nodeResults) {
        this.nodeResults = nodeResults;
        return this;
    }

    public TracerouteResult setTargetIp(String targetIp) {
        this.targetIp = targetIp;
        return this;
    }

}// end class
