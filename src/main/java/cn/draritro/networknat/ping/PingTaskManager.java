/*
 * Runs one Ping per configured domain on a fixed pool of three threads, and all pings report to a
 * single callback. Calls must come in order: setDomains creates the pool and keeps at most eight
 * domains, setPingCallBack must come before startTask, and stopTask discards the pool.
 */
package cn.draritro.networknat.ping;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 管理Ping任务的执行
 */

public class PingTaskManager {

    private static final double LIMIT_TRACE_DELAY = 460;

    /**
     * 最大的线程池数量
     */
    private final int MAX_THREAD_POOL_SIZE = 3;
    /**
     * 请求分析的域名的最多数量
     */
    private int MAX_DOMAIN_SIZE = 8;
    private String TAG = "vision_net";
    private static PingTaskManager instance;
    private List<String> domains = new ArrayList<>();
    private ExecutorService threadPool;

    private PingTaskManager() {
    }

    /**
     * Returns a new manager on every call, so nothing is shared between callers.
     */
    public static PingTaskManager newInstance() {
        synchronized (PingTaskManager.class) {
            return new PingTaskManager();
        }
    }

    private PingCallBack callBack;


    /**
     * Shuts down any earlier pool but lets its queued pings finish. A null or empty list still
     * leaves a fresh pool and no domains.
     */
    public void setDomains(List<String> domains) {
        if (threadPool != null) {
            threadPool.shutdown();
        }

        threadPool = Executors.newFixedThreadPool(MAX_THREAD_POOL_SIZE);
        this.domains.clear();
        if (domains == null || domains.isEmpty()) {
            return;
        }

        // Keeps only the first MAX_DOMAIN_SIZE entries, so ten domains are cut down to the first
        // eight.
        if (domains.size() > MAX_DOMAIN_SIZE) {
            for (int i = 0; i < MAX_DOMAIN_SIZE; i++) {
                this.domains.add(domains.get(i));
            }
        } else {
            this.domains.addAll(domains);
        }
    }

    /**
     * Each Ping captures the callback when startTask builds it, so a later change does not reach
     * pings already submitted.
     */
    public void setPingCallBack(PingCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 启动任务执行
     */
    public void startTask(Context context) {

        if (domains == null || domains.size() == 0) {
            throw new IllegalArgumentException("尚未设置要分析的域名,请先调用setDomains()");
        }

        for (String domain : domains) {
            Ping ping = new Ping(domain, callBack);
            // After stopTask the pool is null, so nothing is submitted until setDomains builds a
            // new pool.
            if (threadPool != null && !threadPool.isShutdown()) {
                threadPool.execute(ping);
            }
        }
    }

    /**
     * 停止任务执行
     */
    public void stopTask() {
        if (threadPool != null && !threadPool.isShutdown()) {
            // shutdown stops new submissions while queued and running pings complete and still
            // call back.
            threadPool.shutdown();
            threadPool = null;
        }
    }
}
