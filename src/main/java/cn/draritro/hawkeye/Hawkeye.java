/*
 * Exposes a lazily created singleton that passes GET and POST requests to Netbowl, which queues
 * them on the ThreadPoolTask pool, and that switches JLog output on and off. A ReportData object
 * made with the instance collects request statistics. onDestory closes logging, shuts the pool
 * down and clears the singleton, so the next getInstance builds a fresh instance with new, zeroed
 * ReportData.
 */
package cn.draritro.hawkeye;

import android.content.Context;
import android.text.TextUtils;

import cn.draritro.hawkeye.log.JLog;
import cn.draritro.hawkeye.net.Netbowl;
import cn.draritro.hawkeye.net.ThreadPoolTask;
import cn.draritro.hawkeye.net.imps.INetCallBack;

import java.io.UnsupportedEncodingException;

/** 对外装载的具体方法 */
public class Hawkeye {
    private static Hawkeye instance = null;
    private Context mContext = null;

    // 日志文件上报数据
    private ReportData mReportData = null;

    private Hawkeye() {
        mReportData = new ReportData();
    }

    public static Hawkeye getInstance() {
        if (instance == null) {
            synchronized (Hawkeye.class) {
                if (instance == null) {
                    instance = new Hawkeye();
                }
            }
        }
        return instance;
    }

    public void closeLog() {
        // 初始化日志打印
        JLog.init(false);
        // init(false) first makes every JLog print call return early; destory then releases each
        // printer.
        JLog.destory();
    }

    public void get(String url, INetCallBack callback) {
        // A null or empty url is dropped here, and the callback is not called.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Netbowl.bowlGET(url, callback);
    }

    public Context getContext() {
        return mContext;
    }

    public boolean isMaxWorkNumInThreadPool() {
        // 10000 为线程池任务队列容量
        long canWork = 10000L - ThreadPoolTask.getInstance().getTaskCount();
        // Returns true once the pool's task count reaches 10000; for example, a count of 9999
        // leaves canWork at 1 and gives false.
        return canWork <= 0;
    }

    public ReportData obtainReportData() {
        return mReportData;
    }

    public void onDestory() {
        closeLog();
        ThreadPoolTask.getInstance().destory();
        instance = null;
    }

    public void openLog() {
        // 初始化日志打印
        JLog.init(true);
    }

    /**
     * UnsupportedEncodingException comes from the UTF-8 conversion of params in RunnableFactory.
     */
    public void post(String url, String params, INetCallBack callback)
            throws UnsupportedEncodingException {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Netbowl.bowlPOST(url, params, callback);
    }

    public void post(String url, byte[] params, INetCallBack callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Netbowl.bowlPOST(url, params, callback);
    }

}
