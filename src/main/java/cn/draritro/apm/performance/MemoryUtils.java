/*
 * Reports memory figures in megabytes: this process's total PSS through ActivityManager, the VM
 * heap limit from Runtime, and the system's available memory. Each method is independent and reads
 * fresh values on every call.
 */
package cn.draritro.apm.performance;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.util.Log;

/**
 * @desc 内存探针
 */
public class MemoryUtils {

    private static final String TAG = "MemoryUtils";

    /**
     * 获取正在运行的App内存使用情况（单位：M）
     */
    public static float getMemoryData(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        float totalPss = 0;
        int pids[] = new int[]{android.os.Process.myPid()};
        try {
            Debug.MemoryInfo[] memInfo = am.getProcessMemoryInfo(pids);
            if (memInfo.length > 0) {
                // getTotalPss is in kilobytes, so 204800 gives 200.0. A negative value or a failed
                // query leaves the result at 0.
                int pss = memInfo[0].getTotalPss();
                if (pss >= 0) {
                    totalPss = pss / 1024.0f;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(TAG, "getMemoryData = " + totalPss);
        return totalPss;
    }

    /**
     * 应用程序运行时能够分配的最大内存值M
     */
    public static int getMemoryMax() {
        // Dividing the byte count twice by 1024 with integer division truncates, so 268435456
        // bytes gives 256.
        return (int) (Runtime.getRuntime().maxMemory() / 1024 / 1024);
    }

    /**
     * 获取手机可用内存值M
     */
    public static int getSysFreeMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(outInfo);
        // availMem is in bytes and is truncated to whole megabytes in the same way.
        return (int) (outInfo.availMem / 1024 / 1024);
    }
}
