/*
 * Reads hardware facts from Linux sysfs and procfs files and Android system services: CPU core
 * count, highest CPU frequency, CPU model and total memory. It also returns the locale country and
 * a stored random UUID. Numeric readers return a negative value when a value can't be read.
 * getCpuMaxFreq uses getCpuCount to know how many per-core files to try, and falls back to
 * readCpuInfoValue, which scans procfs text with parseIntAt. getTotalMemory uses the same scanner
 * on older releases.
 */
package com.draritro.overseasdk.utils;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.UUID;

/**
 * Gets the hardware info
 */
public class HardwareInfo {

    /**
     * Takes the largest value among the per-core cpuinfo_max_freq files, which the kernel reports
     * in kHz. The fallback multiplies "cpu MHz" from /proc/cpuinfo by 1000 so both sources are in
     * kHz, and -1 means unknown.
     */
    public static int getCpuMaxFreq() {
        int result = -1;
        FileInputStream is = null ;
        try {
            int freq = -1;
            // If getCpuCount returns -1 this loop does not run, and the /proc/cpuinfo fallback is
            // used.
            for (int i = 0; i < getCpuCount(); i++) {
                String filename =
                        "/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq";
                File cpuInfoMaxFreqFile = new File(filename);
                if (cpuInfoMaxFreqFile.exists()) {
                    byte[] buffer = new byte[128];
                    is = new FileInputStream(cpuInfoMaxFreqFile);
                    try {
                        is.read(buffer);
                        int endIndex = 0;
                        //Trim the first number out of the byte buffer.
                        while (buffer[endIndex] >= '0'
                                && buffer[endIndex] <= '9'
                                && endIndex < buffer.length) endIndex++;
                        // Only the leading digit run is parsed, e.g. "1804800\n" gives 1804800. A
                        // file starting with a non-digit gives "", and the NumberFormatException
                        // skips that core.
                        String digits = new String(buffer, 0, endIndex);
                        Integer newFreq = Integer.parseInt(digits);

                        if (newFreq > freq) {
                            freq = newFreq;
                        }
                    } catch (NumberFormatException e) {
                        //Fall through and use /proc/cpuinfo.
                    } finally {
                        is.close();
                        is = null ;
                    }
                }
            }
            if (freq == -1) {
                is = new FileInputStream("/proc/cpuinfo");
                try {
                    // For example, "cpu MHz : 1800.000" parses as 1800, since the digits stop at
                    // the dot, giving 1800000. A missing key gives -1, and -1000 never beats freq
                    // = -1, so the result stays -1.
                    int cpuInfoFreq = 1000 * readCpuInfoValue("cpu MHz", is);
                    freq = cpuInfoFreq > freq ? cpuInfoFreq : freq;
                } finally {
                    is.close();
                    is = null ;
                }
            }
            result = freq;
        } catch (IOException e) {
            //Fall through and return unknown.
        }
        return result;
    }

    public static String getCpuModel(){
        try {
            FileReader fr = new FileReader("/proc/cpuinfo");
            BufferedReader br = new BufferedReader(fr);
            String firstLine = br.readLine();
            // Splits the first line once, at the first colon followed by whitespace, e.g.
            // "Processor : X" gives "X".
            String[] keyAndValue = firstLine.split(":\\s+", 2);
            return keyAndValue[1];
        } catch (FileNotFoundException fileNotFoundException) {
            fileNotFoundException.printStackTrace();
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
        return null;
    }


    public static int getCpuCount() {
        // API 10 and below are treated as single core.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) return 1;
        int cores;
        try {
            // Counts the entries cpuDirFilter accepts. listFiles returns null when the directory
            // can't be listed, which surfaces as the caught NullPointerException and gives -1.
            cores = new File("/sys/devices/system/cpu/").listFiles(cpuDirFilter).length;
        } catch (SecurityException e) {
            cores = -1;
        } catch (NullPointerException e) {
            cores = -1;
        }
        return cores;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static long getTotalMemory(Context context) {

        // From API 16, totalMem comes in bytes from ActivityManager. Older releases parse MemTotal
        // in kB from /proc/meminfo, hence × 1024, e.g. 3841236 kB gives 3933425664. A missing key
        // there yields -1024.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            ActivityManager activityManager =
                    (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            activityManager.getMemoryInfo(memoryInfo);
            return memoryInfo.totalMem;
        }

        long totalMemory = -1;
        FileInputStream is = null;
        try {
            is = new FileInputStream("/proc/meminfo");
            totalMemory = 1024L * readCpuInfoValue("MemTotal", is);
        } catch (IOException e) {
            //Do nothing. Return the default defined above.
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    //Do nothing.
                }
            }
        }

        return totalMemory;
    }

    public static String getCountryCode(Context context) {
        // Returns the country of the resources' current locale, e.g. "US", or "" when the locale
        // has no country.
        return  context.getResources().getConfiguration().locale.getCountry();
    }

    // An IOException thrown from the FileInputStream is treated as an indication
    // that the device's CPU info can't be read for some reason, but isn't fatal.
    private static int readCpuInfoValue(String key, FileInputStream is){

        // Only one read of at most 1024 bytes is scanned, so a key that appears later in the file
        // is not found and -1 is returned.
        byte[] buffer = new byte[1024];

        try {
            int length = is.read(buffer);
            for (int i = 0; i < length; i++) {
                // Candidates are line starts, meaning index 0 or the byte after a newline. The key
                // must match the start of the line as a prefix.
                if (buffer[i] == '\n' || i == 0) {
                    if (buffer[i] == '\n') i++;
                    for (int j = i; j < length; j++) {
                        int textIndex = j - i;
                        //Text doesn't match query at some point.
                        if (buffer[j] != key.charAt(textIndex)) {
                            break;
                        }
                        //Text matches query here.
                        if (textIndex == key.length() - 1) {
                            // j points at the key's last character, so parseIntAt searches the
                            // rest of that line for the first digit run, e.g. "MemTotal:  3841236
                            // kB" gives 3841236.
                            return parseIntAt(buffer, j);
                        }
                    }
                }
            }

            //Ignore any exceptions and fall through to return unknown value.
        } catch (IOException e) {
        } catch (NumberFormatException e) {
        }
        return -1;
    }

    /**
     * Scans from i to the end of the line and returns -1 if a newline comes before any digit. The
     * four-argument String constructor builds buffer[i..end) with 0 as each character's high byte.
     */
    private static int parseIntAt(byte[] buffer, int i) {
        for (; i < buffer.length; i++) {
            if (buffer[i] == '\n') {
                break;
            }
            if(buffer[i] >= '0' && buffer[i] <= '9'){
                int end = i + 1;
                for (; end < buffer.length; end++) {
                    if(buffer[end] < '0' || buffer[end] > '9') break;
                }
                return Integer.parseInt(new String(buffer, 0, i, end - i));
            }
        }
        return -1;
    }

    /**
     * Accepts files named "cpu" followed only by digits.
     */
    private static final FileFilter cpuDirFilter = new FileFilter() {
        // For example, cpu0 and cpu12 pass while cpufreq and cpuidle fail. A bare "cpu" also
        // passes, since the digit loop never runs.
        @Override public boolean accept(File path) {
            String fileName = path.getName();
            if (fileName.startsWith("cpu")) {
                for (int i = 3; i < fileName.length(); i++) {
                    if (fileName.charAt(i) < '0' || fileName.charAt(i) > '9') {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    };
    /**
     * Returns the UUID stored under "uuid". When the stored value is empty, a new one is generated
     * and saved, so later calls return the same string while it stays stored.
     */
    public static String getUuid(Context context) {

        String deviceUuid = (String) PreferenceUtils.getValue(context, "uuid", "");
        if(TextUtils.isEmpty(deviceUuid)){
            UUID uuid = UUID.randomUUID();
            deviceUuid = uuid.toString();
            PreferenceUtils.putValue(context, "uuid", deviceUuid);
        }
        return deviceUuid;
    }
}
