/*
 * Queues one Traceroute job per domain on a shared fixed pool of three threads, so at most three
 * domains are traced at once while the rest wait in the pool's queue. Callers set the domain list
 * and the callback, then call startTask for the whole list or traceSingle for one domain. Every
 * job reports through that same callback. stopTask shuts the pool down and drops it, and the next
 * start builds a fresh pool on demand.
 */
package cn.draritro.networknat.traceroute;

import android.content.Context;
import android.text.TextUtils;

import cn.draritro.jarvis.log.JLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @description: 网络质量分析网络追踪模块: 任务管理器
 */
public class TraceroutTaskManager {

    private static TraceroutTaskManager instance;

    private TracerouteCallBack callBack;

    private ExecutorService threadPool;

    private List<String> domains;

    private final int MAX_THREAD_POOL_SIZE = 3;

    private int MAX_DOMAIN_SIZE = 8;

    private String TAG = "vision_net";

    private TraceroutTaskManager() {
        domains = new ArrayList<>();
    }

    private void createThreadPool() {
        if (null != threadPool) {
            threadPool.shutdown();
        }
        threadPool = Executors.newFixedThreadPool(MAX_THREAD_POOL_SIZE);
    }

    public static TraceroutTaskManager newInstance() {
        synchronized (TraceroutTaskManager.class) {
            return new TraceroutTaskManager();
        }
    }

    /**
     * 获取Trace请求的域名
     */
    public void setDomains(List<String> domains) {
        // Clearing first makes each call replace the previous list; a null or empty argument
        // leaves it empty, and startTask then throws.
        this.domains.clear();
        if (domains != null && !domains.isEmpty()) {

            // Only the first MAX_DOMAIN_SIZE entries are kept: a list of 10 domains keeps indexes
            // 0 to 7.
            if (domains.size() > MAX_DOMAIN_SIZE) {

                for (int i = 0; i < MAX_DOMAIN_SIZE; i++) {
                    this.domains.add(domains.get(i));
                }

            } else {
                this.domains.addAll(domains);
            }
        }

    }

    public void setTraceCallBack(TracerouteCallBack callBack) {
        this.callBack = callBack;
    }

    public void startTask(Context context) {
        if (domains == null || domains.size() == 0) {
            throw new IllegalArgumentException("尚未设置要分析的域名,请先调用setDomains()");
        }
        for (String domain : domains) {
            // The callback is captured when the job is built, so setTraceCallBack must come before
            // starting.
            Traceroute traceroute = new Traceroute(domain, callBack);
            //执行域名分析任务
            if (null == threadPool || threadPool.isShutdown()) {
                // The pool is built on first use and rebuilt after stopTask, so starting again
                // after a stop works.
                createThreadPool();
            }
            threadPool.execute(traceroute);
        }
    }

    public void stopTask() {
        if (null != threadPool && !threadPool.isShutdown()) {
            // shutdown only refuses new jobs; traces already queued or running still finish and
            // still call back.
            threadPool.shutdown();
            threadPool = null;
        }
    }

    public void traceSingle(Context context, String domain) {
        if (TextUtils.isEmpty(domain)) {
            JLog.e(this, TAG, "需要trace的域名为空");
            return;
        }
        Traceroute traceroute = new Traceroute(domain, callBack);
        //执行域名分析任务
        if (null == threadPool || threadPool.isShutdown()) {
            createThreadPool();
        }
        threadPool.execute(traceroute);

    }


}// end class
