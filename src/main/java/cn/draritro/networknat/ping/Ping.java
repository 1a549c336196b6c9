package cn.draritro.networknat.ping;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Resolves one domain and passes one PingResult to the callback, with code 0 after a ping and -1
 * when DNS resolution fails or the ping gives no result (then the result is null).
 */
public class Ping implements Runnable {

    private String domain;

    private ExecutorService threadPool;

    private PingCallBack callBack;

    public Ping(String domain, PingCallBack callBack){
        this.domain = domain;
        this.callBack = callBack;
    }

    /**
     * 解析域名http://和https://
     */
    private void filterDomain() {
        Pattern p = Pattern.compile("(?<=http[s]?://)[^/:\\s]+");
        Matcher matcher = p.matcher(domain);
        if (matcher.find()) {
            domain = matcher.group();
        }
    }

    @Override
    public void run() {

        try {
            filterDomain();
            threadPool = Executors.newFixedThreadPool(3);
            InetAddress address = InetAddress.getByName(domain);

            List<PingTask> pingTasks = new ArrayList<>();
            pingTasks.add(new PingTask(address));
            // invokeAny blocks until the single task finishes. A null result is passed to the
            // callback with code -1.
            PingResult pingResult = threadPool.invokeAny(pingTasks);
            if (this.callBack != null) {
                callBack.onFinished(pingResult, pingResult == null ? -1 : 0);
            }

        } catch (UnknownHostException e) {
            e.printStackTrace();

            PingResult pingResult = new PingResult();
            pingResult.setDomain(domain).setDnsResolved(false);
            if (this.callBack != null) {
                callBack.onFinished(pingResult, -1);
            }

        } catch (InterruptedException e) {
            // Interrupted or failed executions report nothing to the callback.
            e.printStackTrace();

        } catch (ExecutionException e) {
            e.printStackTrace();

        } finally {
            // The pool is shut down on every path, which interrupts a ping that is still running.
            if (threadPool != null && !threadPool.isShutdown()) {
                threadPool.shutdownNow();
            }
        }
    }
}
