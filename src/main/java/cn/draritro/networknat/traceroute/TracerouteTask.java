/*
 * Runs one probe: a single ping toward the target whose TTL is this task's hop number, then turns
 * the output into a TracerouteNodeResult. The command runs through the inherited execCommand and
 * is timed by wall clock around that call. Parsing first uses the address from getTraceIp, with
 * half the measured command time as delay, then falls back to the address from getPingIP with the
 * average delay from getPingAvgDelay. If neither yields an address, the node keeps its failed
 * defaults.
 */
package cn.draritro.networknat.traceroute;

import android.text.TextUtils;

import cn.draritro.jarvis.log.JLog;
import cn.draritro.networknat.CommandTask;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Locale;

public class TracerouteTask extends CommandTask<TracerouteNodeResult> {

    private static final String TAG = "vision_net";

    private InetAddress address;

    private String targetIp;

    private int hop;

    public TracerouteTask(InetAddress address, int hop) {

        this.address = address;
        this.hop = hop;
    }

    @Override
    protected void parseErrorInfo(String str) {

    }

    /**
     * 解析ping数据
     *
     * @param data   ping返回结果
     * @param delayNum 执行ping命令的耗时
     * @return 解析结果
     */
    private TracerouteNodeResult parsePingData(String data, long delayNum) {

        // Runs only after call has set targetIp, which the node needs in order to detect the final
        // hop.
        TracerouteNodeResult nodeResult = new TracerouteNodeResult(hop, targetIp);

        String traceIp = getTraceIp(data);

        // 从ping返回的结果中解析出ip
        String pingIp = getPingIP(data);

        // 从ping返回的结果中解析出延迟
        double pingDelay = getPingAvgDelay(data);

        if (!TextUtils.isEmpty(traceIp)) {

            // 解析到路由节点ip, 延迟取delayNum/2
            nodeResult.setRouteIp(traceIp).setDelay( delayNum / 2f);
        } else if (!TextUtils.isEmpty(pingIp)) {

            // 解析到ping的ip, 延迟取平均延迟
            nodeResult.setRouteIp(pingIp).setDelay( pingDelay);
        } else {

            // 尝试ping但失败
            nodeResult.setDelay( 0);
        }

        return nodeResult;
    }

    @Override
    public TracerouteNodeResult call() {
        TracerouteNodeResult result = null;

        // The target is resolved to text here rather than in the constructor; a null address gives
        // an empty target.
        targetIp = (address == null ? "" : address.getHostAddress());

        String command = String.format(Locale.getDefault(), "ping -c 1  -t %d %s", hop, targetIp);
        try {
            // 当前时间
            long timeStart = System.currentTimeMillis();
            // 执行Ping操作
            String commandResult = execCommand(command);
            long timeEnd = System.currentTimeMillis();
            // 延迟
            long delayNum = timeEnd - timeStart;
            JLog.i(this, TAG, "结束执行命令: " + command + "\t" + "时间: " + timeEnd + "\t" + "耗时:" + delayNum);
            JLog.i(this, TAG, "Traceroute结果" + hop + " : \n" + commandResult);
            // 解析Ping返回的数据
            result = parsePingData(commandResult, delayNum);
            JLog.i(this, TAG, "转换对象: " + result.toString());
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The result stays null when the command is interrupted or fails with an IOException,
        // after the stack trace is printed.
        return result;
    }//end call()
}//end class
