package com.draritro.overseasdk.network;

import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

/**
 * Plain probes for a debugged, emulated, proxied, virtualised or hooked environment. Each returns
 * true when its sign is found; they only fill the "simulator" request field.
 */
public class EnvironmentChecks {

    public static boolean checkDebugger(Context context) {
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
    }

    public static boolean checkEmulatorFiles(Context context) {
        String[] files = {"/dev/socket/qemud", "/dev/qemu_pipe", "/system/lib/libc_malloc_debug_qemu.so",
                "/sys/qemu_trace", "/system/bin/qemu-props", "/dev/socket/genyd", "/dev/socket/baseband_genyd"};
        for (String path : files) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkProxy(Context context) {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        return !TextUtils.isEmpty(host) && !TextUtils.isEmpty(port) && !"-1".equals(port);
    }

    /** The app's files live under /data/data/<pkg> or /data/user/<n>/<pkg>; a container moves them elsewhere. */
    public static boolean checkVirtualApps(Context context) {
        String path = context.getFilesDir().getAbsolutePath();
        String pkg = Pattern.quote(context.getPackageName());
        return path.startsWith("/data/") && !path.matches("/data/(data|user/\\d+|user_de/\\d+)/" + pkg + "/.*");
    }

    /** A writable /system or a Magisk mount. */
    public static boolean checkMountPoints() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/self/mounts"));
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split(" ");
                if (line.contains("magisk")
                        || (parts.length > 3 && "/system".equals(parts[1]) && parts[3].startsWith("rw"))) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        } finally {
            try {
                if (reader != null) reader.close();
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    public static boolean checkBuildProps() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT) || "sdk".equals(Build.PRODUCT)
                || Build.PRODUCT.startsWith("sdk_gphone");
    }

    public static boolean checkSystemProperties() {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            return "1".equals(get.invoke(null, "ro.kernel.qemu")) || "1".equals(get.invoke(null, "ro.boot.qemu"));
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean checkEmulatorHardware() {
        String hardware = Build.HARDWARE.toLowerCase();
        return hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox86")
                || Build.BOARD.toLowerCase().contains("nox");
    }

    public static boolean checkXposed() {
        try {
            ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedBridge");
            return true;
        } catch (Throwable t) {
            // not loaded
        }
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            if (element.getClassName().startsWith("de.robv.android.xposed")) {
                return true;
            }
        }
        return false;
    }
}
