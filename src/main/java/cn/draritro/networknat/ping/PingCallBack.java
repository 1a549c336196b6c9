package cn.draritro.networknat.ping;

/**
 * The code is 0 after a ping and -1 when the domain does not resolve or the ping gives no result.
 */
public interface PingCallBack {

    /**
     * 域名PING完后会回调此方法且传送数据类PingResult
     */
    void onFinished(PingResult result, int code);

}// end interface
