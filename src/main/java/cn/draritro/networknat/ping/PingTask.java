/*
 * Runs the system ping command for one resolved address through CommandTask.execCommand and turns
 * the output into a PingResult. It sends four echo requests, and uses ping6 instead of ping for an
 * Inet6Address. Ping submits the task to its pool, and call() returns null when the command
 * throws.
 */
package cn.draritro.networknat.ping;

import cn.draritro.jarvis.log.JLog;
import cn.draritro.networknat.CommandTask;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;

/**
 * 实现定义运行PING命令
 * 完成解析PING命令的返回结果
 */
public class PingTask extends CommandTask<PingResult> {

    private static final String TAG = "vision_net";
    private InetAddress address;

    public PingTask(InetAddress address) {
        this.address = address;
    }

    /**
     * 解析PING命令数据
     *
     * @param data 解析的数据
     * @return PING的部分结果
     */
    private PingResult parsePingData(String data) {
        // Its fields keep their defaults wherever the address is neither an Inet4Address nor an
        // Inet6Address.
        PingResult pingResult = new PingResult();

        // The address text for either family. It goes to ipv6 when the address is an
        // Inet6Address.
        String hostAddress = this.address.getHostAddress();

        double maxDelay = getPingMaxDelay(data);
        double minDelay = getPingMinDelay(data);
        double avgDelay = getPingAvgDelay(data);
        int lossPercent = getLossPercent(data);

        if (address instanceof Inet4Address) {
            pingResult.setIsIpv4(true).setIpv4(hostAddress);

        } else if (address instanceof Inet6Address) {
            pingResult.setIsIpv4(false).setIpv6(hostAddress);
        }

        pingResult.setMaxDelay(maxDelay)
                .setMinDelay(minDelay)
                .setAvgDelay(avgDelay)
                .setLossPercent(lossPercent)
                .setDomain(this.address.getHostName());

        return pingResult;
    }
    @Override
    protected void parseErrorInfo(String msg) {
    }

    @Override
    public PingResult call() {
        // Falls back to an empty host when no address was given.
        String host = this.address == null ? "" : this.address.getHostAddress();

        //Linux环境下Ping的命令
        String command = String.format("ping -c 4 " +
                                               " %s",
                                       host);

        if (address instanceof Inet6Address) {
            // substring(4) drops the leading "ping", so the command becomes "ping6 -c 4
            // <address>".
            command = "ping6" + command.substring(4);
        }

        JLog.i(this, TAG, "开始执行PING命令: " + command);

        // Stays null when the command throws, and Ping passes that null on to the callback with
        // code -1.
        PingResult pingResult = null;
        try {
            String pingData = execCommand(command);
            JLog.i(this, TAG, "ping" + address.getHostAddress() + " 结果: \n" + pingData);
            // Runs only when execCommand returned normally, so an interrupt or I/O failure skips
            // parsing.
            pingResult = this.parsePingData(pingData);

        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return pingResult;
    }
}
