/*
 * Runs a repeating network probe on its own HandlerThread. start posts message 1120; each time it
 * is handled, a ping runs over the domain list and the message is posted again five minutes later.
 * stop removes pending messages and quits the thread. Every ping result is reported through
 * NetReporter.reportPing. A resolved domain whose maximum delay is above 460 or whose loss is
 * above zero also gets a traceroute, reported through reportTraceroute. The single shared instance
 * keeps its domain list across start and stop calls.
 */
package com.draritro.overseasdk.netreport;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import cn.draritro.networknat.ping.PingCallBack;
import cn.draritro.networknat.ping.PingResult;
import cn.draritro.networknat.ping.PingTaskManager;
import cn.draritro.networknat.traceroute.TraceroutTaskManager;
import cn.draritro.networknat.traceroute.TracerouteCallBack;
import cn.draritro.networknat.traceroute.TracerouteResult;

import com.draritro.overseasdk.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 网络测试探针
 */
public class NetworkProbe {
    /**
     * handler and handlerThread are created lazily by scheduleCycle and set back to null by
     * release, so a later start builds fresh ones.
     */
    private Handler handler;
    private HandlerThread handlerThread;
    private String logTag = "3KSDK";
    // 监控域名列表
    private List<String> domains = new ArrayList<>();
    // 外部实例
    private PingTaskManager pingManager;
    /**
     * Holds only the most recent traceroute manager. Each ping over the threshold replaces it, so
     * release stops only the latest one.
     */
    private TraceroutTaskManager tracerouteManager;


    /**
     * volatile for the double-checked locking in getInstance, so a thread that sees a non-null
     * instance also sees a fully constructed probe.
     */
    private static volatile NetworkProbe instance;

    /**
     * Copies the four DomainList entries into its own list, so start passes its emptiness check
     * without setDomains.
     */
    private NetworkProbe() {
        // 默认使用公开域名列表
        domains.addAll(DomainList.getAllDomainList());
    }

    /**
     *
     * 启动循环调度
     *
     * @param context
     */
    private void scheduleCycle(Context context) {
        // After release sets this to null, the next start creates and starts a new thread.
        if (handlerThread == null) {
            handlerThread = new HandlerThread(NetworkProbe.class.getSimpleName());
            handlerThread.start();
        }

        if (handler == null) {
            // The handler captures the context from the scheduleCycle call that created it. A
            // later start with another context reuses that handler, and that context, until
            // release drops it.
            handler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 1120) {
                        runPingCycle(context); // 执行Ping监控
                    }
                }
            };
        }

        // A cycle already waiting in the queue makes this start a no-op.
        if (handler.hasMessages(1120)) {
            Logger.log(logTag, "已存在任务,忽略此次启动");
            return;
        }

        // The first cycle runs as soon as the handler thread takes the message, with no initial
        // delay.
        handler.sendEmptyMessage(1120);
    }

    /**
     * 获取实例单例
     *
     * @return
     */
    public static NetworkProbe getInstance() {
        if (instance == null) {
            synchronized (NetworkProbe.class) {
                if (instance == null) {
                    instance = new NetworkProbe();
                }
            }
        }
        return instance;
    }


    /**
     * Caller domains come first and the four DomainList hosts are appended after them. Duplicates
     * are not removed, so a caller list that already includes one of those hosts holds it twice. A
     * null list leaves only the DomainList hosts.
     */
    public void setDomains(List<String> userDomains) {
        domains.clear();
        if (userDomains != null) {
            domains.addAll(userDomains);
        }
        //再追加公开域名，防止用户没有把公开使用的域名带上
        List<String> allDomainList = DomainList.getAllDomainList();
        domains.addAll(allDomainList);
    }


    /**
     * 循环ping检测
     *
     * @param context
     */
    private void runPingCycle(Context context) {
        // The timestamp only feeds the log line.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String now = formatter.format(new Date(System.currentTimeMillis()));
        Logger.log(logTag, "循环PING " + now);
        // A new manager is made each cycle. The field keeps the latest one so release can stop it.
        pingManager = PingTaskManager.newInstance();
        pingManager.setPingCallBack(new PingCallBack() {
            @Override
            public void onFinished(PingResult pingResult, int status) {
                // A null result is dropped without a report.
                if (pingResult != null) {
                    Logger.log(logTag, "Ping onFinished: " + pingResult);
                    ApiLogEntity pingEntity = new ApiLogEntity();
                    pingEntity.setDomainName(pingResult.getDomain())
                            .setDomainIp4(pingResult.getIpv4())
                            .setDomainIp6(pingResult.getIpv6())
                            .setMaxDelay(pingResult.getMaxDelay())
                            .setMinDelay(pingResult.getMinDelay())
                            .setAvgDelay(pingResult.getAvgDelay())
                            .setLossPercent(pingResult.getLossPercent())
                            .setDnsResolved(pingResult.isDnsResolved());

                    NetReporter.reportPing(context, pingEntity);

                    //延迟过高或丢包时执行traceroute并上报
                    if (pingResult.isDnsResolved()) {
                        // Unresolved domains never get a traceroute. The comparison uses the raw
                        // double, so 460.5 triggers one even though the ping report shows 460.
                        if (pingResult.getMaxDelay() > 460.0d || pingResult.getLossPercent() > 0) {
                            Logger.log(logTag, pingResult.getDomain() + " 延迟或者丢包超出限定值,执行 trace");
                            tracerouteManager = TraceroutTaskManager.newInstance();
                            tracerouteManager.setTraceCallBack(new TracerouteCallBack() {
                                @Override
                                public void onFinished(TracerouteResult result, int status) {
                                    if (result != null) {
                                        Logger.log(logTag, "traceroute onFinished: " + result);
                                        ApiLogEntity traceEntity = new ApiLogEntity();
                                        traceEntity.setDomainName(result.getDomain());
                                        // The target ip goes into exactly one of the two address
                                        // fields, chosen by its family.
                                        if (result.isIpv4()) {
                                            traceEntity.setDomainIp4(result.getTargetIp());
                                        } else {
                                            traceEntity.setDomainIp6(result.getTargetIp());
                                        }
                                        traceEntity.setTrInfo(result.convertTraceInfo());
                                        NetReporter.reportTraceroute(context, traceEntity);
                                    }
                                }
                            });

                            // Traces only the domain that crossed the threshold.
                            tracerouteManager.traceSingle(context, pingResult.getDomain());
                        }
                    }
                }
            }
        }
        );
        // Passes the probe's own list object, not a copy.
        pingManager.setDomains(domains);
        pingManager.startTask(context);


        // 5分钟后调度下一次ping; stop() on another thread may have released the handler meanwhile.
        Handler cycleHandler = handler;
        if (cycleHandler != null) {
            cycleHandler.sendEmptyMessageDelayed(1120, 300000L);
        }
    }

    /**
     * 启动网络探针
     */
    public void start(Context context) {
        // The check runs before any thread or handler is created, so a throw leaves no background
        // work behind.
        if (domains == null || domains.isEmpty()) {
            throw new IllegalArgumentException("ping域名列表不能为空,请先调用serDomains()或者使用register(context,list)方法");
        }
        scheduleCycle(context);
    }

    public void stop() {
        release();
    }

    /**
     *
     * 资源释放
     *
     */
    private void release() {
        // 清理Handler及其相关资源
        if (handler != null) {
            // Passing null removes every pending message and callback, including the queued next
            // cycle.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (handlerThread != null) {
            // quit ends the looper without running messages still in its queue.
            handlerThread.quit();
            handlerThread = null;
        }

        // The managers are stopped but their fields are kept; the next cycle replaces them with
        // new instances.
        if (pingManager != null) {
            pingManager.stopTask(); // 确保停止内部执行
        }

        if (tracerouteManager != null) {
            tracerouteManager.stopTask();
        }
    }
}
