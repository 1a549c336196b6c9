/*
 * Measures this app's own network traffic per interval from the TrafficStats byte counters for its
 * uid. getLastFlow keeps the previous snapshot in a shared static field. The first call only
 * stores a baseline and returns null. Each later call returns the difference since the previous
 * call, stamped with the current time in seconds, and then replaces the baseline.
 */
package cn.draritro.apm.performance.flow;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import cn.draritro.apm.performance.flow.bean.FlowBean;

public class FlowUtils {
    private static final String TAG = "FlowUtils";
    private static FlowBean lastFlow;

    /**
     * 获取应用的流量
     */
    private static FlowBean getAppFlowInfo(Context context) {
        FlowBean flowBean = null;
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(
                PackageManager.GET_PERMISSIONS);
        // Scans the installed packages to find this app's entry and read its uid; if no entry
        // matches, the method returns null.
        for (PackageInfo packageInfo : packages) {
            String packageName = packageInfo.packageName;
            if (!TextUtils.isEmpty(packageName) && packageName.equals(context.getPackageName())) {
                long uidRxBytes = TrafficStats.getUidRxBytes(packageInfo.applicationInfo.uid);
                long uidTxBytes = TrafficStats.getUidTxBytes(packageInfo.applicationInfo.uid);
                flowBean = new FlowBean();
                flowBean.upFlow = uidTxBytes;
                flowBean.downFlow = uidRxBytes;
                flowBean.time = System.currentTimeMillis() / 1000;
                break;
            }

        }
        return flowBean;
    }

    public static FlowBean getLastFlow(Context context) {
        // 判断是否第一次获取
        if (lastFlow == null) {
            lastFlow = getAppFlowInfo(context);
            return null;
        } else {
            // 不是第一次获取 计算上次流量是多少
            FlowBean bean = getAppFlowInfo(context);
            FlowBean deltaFlow = new FlowBean();
            // 最新获取的时间时间
            deltaFlow.time = System.currentTimeMillis() / 1000;
            // For example, a baseline of 1000 and a current count of 5096 give 4096, which is
            // logged as 4 kb by integer division.
            deltaFlow.upFlow = bean.upFlow - lastFlow.upFlow;
            deltaFlow.downFlow = bean.downFlow - lastFlow.downFlow;
            Log.d(TAG, "上传的流量 = " + deltaFlow.upFlow / 1024 + " kb\t下载的流量 = " + deltaFlow.downFlow / 1024 + " kb");
            // The new snapshot becomes the baseline, so the next call measures only the following
            // interval.
            lastFlow = bean;
            Log.d(TAG, lastFlow.toString());
            return deltaFlow;
        }
    }
}
