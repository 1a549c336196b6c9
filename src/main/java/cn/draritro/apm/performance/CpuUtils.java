/*
 * Estimates this app's CPU usage and returns it as a percentage string with one decimal place.
 * From Android 8.0 on, it runs top once and reads the CPU column from the row that begins with
 * this process id, dividing by the core count. Below 8.0, it compares two snapshots of /proc/stat
 * and this process's stat file, and keeps the open files and the previous totals in static fields
 * between calls. Any rate under 1 is raised by 1 before formatting.
 */
package cn.draritro.apm.performance;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;

public class CpuUtils {

    private static final String TAG = "CpuUtils";
    private static float mLastCpuRate = 0f;
    private static boolean mAboveAndroidO = false;
    private static RandomAccessFile mProcStatFile;
    private static RandomAccessFile mAppStatFile;
    /**
     * Boxed so that null can mean "no earlier sample yet" on the pre-8.0 path.
     */
    private static Long mLastCpuTime;
    private static Long mLastAppCpuTime;

    public static String executeCpuData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0
            mAboveAndroidO = true;
        }
        if (mAboveAndroidO) {
            try {
                mLastCpuRate = getCpuDataForO();
            } catch (Exception e) {
                e.printStackTrace();
                mLastCpuRate = 0;
            }
            // For example, 0 becomes 1.0 and 0.4 becomes 1.4, while 1.0 or more is left unchanged.
            if (mLastCpuRate < 1f) {
                mLastCpuRate += 1f;
            }
        } else {
            mLastCpuRate = getCPUData();
            Log.d(TAG, "mLastCpuRate =" + mLastCpuRate);
            if (mLastCpuRate < 1f) {
                mLastCpuRate += 1f;
            }
        }
        // The ".0" pattern keeps one fraction digit with half-even rounding, so 12.34 prints as
        // "12.3".
        DecimalFormat fmt = new DecimalFormat(".0");
        String resultRate = fmt.format(mLastCpuRate);
        Log.d(TAG, "是否是8.0及其以上：" + mAboveAndroidO);
        Log.d(TAG, "cpu rate info is =" + resultRate + "%");
        return resultRate;
    }

    private static float getCPUData() {
        float cpuRate = 0;
        try {
            // Both files are opened on the first call and kept open; later calls seek back to the
            // start so that readLine sees the kernel's current snapshot.
            if (mProcStatFile == null || mAppStatFile == null) {
                mProcStatFile = new RandomAccessFile("/proc/stat", "r");
                mAppStatFile = new RandomAccessFile("/proc/" + android.os.Process.myPid() + "/stat", "r");
            } else {
                mProcStatFile.seek(0L);
                mAppStatFile.seek(0L);
            }
            String procStatString = mProcStatFile.readLine();
            String appStatString = mAppStatFile.readLine();
            // The first line of /proc/stat is "cpu" followed by two spaces, so split(" ") leaves
            // an empty token at index 1. The counters therefore begin at index 2, and indexes 2 to
            // 8 are the user, nice, system, idle, iowait, irq and softirq totals.
            String[] procStats = procStatString.split(" ");
            String[] appStats = appStatString.split(" ");
            long cpuTime = Long.parseLong(procStats[2]) + Long.parseLong(procStats[3]) + Long.parseLong(procStats[4])
                    + Long.parseLong(procStats[5]) + Long.parseLong(procStats[6]) + Long.parseLong(procStats[7])
                    + Long.parseLong(procStats[8]);
            // Zero-based tokens 13 and 14 are the process's user and system CPU time (fields utime
            // and stime).
            long appTime = Long.parseLong(appStats[13]) + Long.parseLong(appStats[14]);
            // The first successful call only records a baseline and reports 0.
            if (mLastCpuTime == null && mLastAppCpuTime == null) {
                mLastCpuTime = cpuTime;
                mLastAppCpuTime = appTime;
                return cpuRate;
            }
            // The app's share of all CPU ticks since the last call. For example, 30 app ticks out
            // of 600 total ticks gives 5.0.
            cpuRate = (float) (appTime - mLastAppCpuTime) / (cpuTime - mLastCpuTime) * 100.0F;
            mLastCpuTime = cpuTime;
            mLastAppCpuTime = appTime;
        } catch (Exception e) {
        }
        // A read or parse failure is swallowed and gives 0, and in that case the stored totals are
        // not advanced.
        return cpuRate;
    }

    /**
     * Finds the header column for CPU. For example, "PID USER PR NI VIRT RES SHR S %CPU %MEM"
     * yields 8; any line without "CPU" yields -1.
     */
    private static int getCPUIndex(String line) {
        if (line.contains("CPU")) {
            String[] titles = line.split("\\s+");
            for (int i = 0; i < titles.length; i++) {
                if (titles[i].contains("CPU")) {
                    return i;
                }
            }
        }
        return -1;
    }

    private static float getCpuDataForO() {
        Process process = null;
        float cpuRate = 0;
        int cpuIndex = -1;
        try {
            process = Runtime.getRuntime().exec("top -n 1 -s 8");
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = "";
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                Log.d(TAG, "line = " + line);
                if (TextUtils.isEmpty(line)) {
                    continue;
                }
                int headerIndex = getCPUIndex(line);
                // The header has to be seen before a process row can be read, because cpuIndex
                // stays -1 until then.
                if (headerIndex != -1) {
                    cpuIndex = headerIndex;
                    continue;
                }
                if (line.startsWith(String.valueOf(android.os.Process.myPid())) && cpuIndex != -1) {
                    Log.d(TAG, "cpuIndex = " + cpuIndex + " \tcurrentLine = " + line);
                    String[] param = line.split("\\s+");
                    if (param.length <= cpuIndex) {
                        continue;
                    }
                    String cpu = param[cpuIndex];
                    if (cpu.endsWith("%")) {
                        cpu = cpu.substring(0, cpu.lastIndexOf("%"));
                    }
                    // top's figure is divided by the number of processors, so a value of 200 on 8
                    // processors gives 25.0.
                    cpuRate = Float.parseFloat(cpu) / Runtime.getRuntime().availableProcessors();
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The top process is destroyed whether or not a matching row was found.
            if (process != null) {
                process.destroy();
            }
        }
        return cpuRate;
    }
}
