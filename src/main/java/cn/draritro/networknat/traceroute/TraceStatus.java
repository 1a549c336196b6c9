/*
 * Holds the two status strings a hop result carries: answered (success) or not (failed).
 */
package cn.draritro.networknat.traceroute;

public class TraceStatus {

    /**
     * 当前节点Ping成功
     */
    public static final String STATUS_SUCCESS = "STATUS_SUCCESSFUL";

    /**
     * 当前节点Ping失败
     */
    public static final String STATUS_FAILED = "STATUS_FAILED";
}
