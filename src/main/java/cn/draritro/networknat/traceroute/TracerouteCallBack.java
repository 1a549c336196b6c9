/*
 * Receives each finished trace; code 0 means it completed, -1 that it failed.
 */
package cn.draritro.networknat.traceroute;

public interface TracerouteCallBack {

    /**
     * 域名分析完后会回调此方法且传送数据类TracerouteResult,需要接口对象注册才能收到回调。
     */
    void onFinished(TracerouteResult result, int code);

}// end interface
