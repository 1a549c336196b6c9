/*
 * Traces the route to one host by running 25 single ping probes, with TTL 1 through 25, in
 * parallel on a private ten-thread pool, then reading their results in TTL order. A URL is first
 * cut down to its host, and the host is resolved once to an address that all probes share. Hop
 * results are added to a TracerouteResult until the first hop whose answering address equals the
 * target, and the callback then gets the result with code 0. Any exception instead delivers a
 * result with an empty target and code -1, and the finally block shuts the private pool down.
 */
package cn.draritro.networknat.traceroute;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @description: 网络质量分析网络追踪模块
 */
public class Traceroute implements Runnable {

    private String domain;

    private InetAddress address;

    private TracerouteCallBack callBack;

    private ExecutorService threadPool;

    private String TAG = "vision_net";

    public Traceroute(String domain, TracerouteCallBack callBack) {
        this.domain = domain;
        this.callBack = callBack;
    }

    private void filterDomain() {
        String regex = "(?<=http[s]?://)[^/:\\s]+";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(domain);
        if (matcher.find()) {
            domain = matcher.group();
        }
    }

    @Override
    public void run() {
        try {
            threadPool = Executors.newFixedThreadPool(10);
            filterDomain();
            // 通过域名获取ip地址
            address = InetAddress.getByName(domain);
            // ping 25次
            List<Callable<TracerouteNodeResult>> tasks = new ArrayList<>();
            for (int i = 0; i < 25; i++) {
                TracerouteTask task = new TracerouteTask(address, i + 1);
                tasks.add(task);
            }

            // 执行tasks
            List<Future<TracerouteNodeResult>> results = threadPool.invokeAll(tasks);
            if (null == results) {
                if (callBack != null) {
                    callBack.onFinished(null, -1);
                }
                return;
            }

            // 测试的结果
            TracerouteResult result = new TracerouteResult(address.getHostAddress());
            if (null != address) {
                result.setIsIpv4(address instanceof Inet4Address);
            }
            result.setDomain(domain);

            for (int i = 0; i < results.size(); i++) {
                Future<TracerouteNodeResult> future = results.get(i);

                if (null == future) {
                    continue;
                }

                TracerouteNodeResult nodeResult = future.get();
                result.getNodeResults().add(nodeResult);

                // Later hops are dropped once the target answers: if hops 1 to 9 come from routers
                // and hop 10 from the target, only ten nodes are reported.
                if (nodeResult.isFinalRoute()) {
                    // 抵达目标,停止收集后续路由节点
                    if (callBack != null) {
                        callBack.onFinished(result, 0);
                    }
                    return;
                }
            }
            if (callBack != null) {
                callBack.onFinished(result, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callBack != null) {
                TracerouteResult tracerouteResult = new TracerouteResult("");
                tracerouteResult.setDomain(domain);
                callBack.onFinished(tracerouteResult, -1);
            }
        } finally {
            if (null != threadPool && !threadPool.isShutdown()) {
                threadPool.shutdown();
            }
        }
    }
}// end class
