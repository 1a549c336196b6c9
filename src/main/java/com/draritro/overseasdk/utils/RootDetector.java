/*
 * Flags a device as suspicious or rooted and offers a short-toast helper. isSuspicious runs the
 * EnvironmentChecks probes in a fixed order and stops at the first that reports true. isRooted
 * tests the build tags, then a known root APK path, then several ways of finding an su binary
 * through shell commands. No state is kept between calls.
 */
package com.draritro.overseasdk.utils;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.draritro.overseasdk.network.EnvironmentChecks;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class RootDetector {
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Later checks run only when every earlier one returned false, and an exception from any check
     * yields false instead of propagating.
     */
    public static boolean isSuspicious(Context context) {
        try {

            if (EnvironmentChecks.checkDebugger(context.getApplicationContext())) {
                return true;
            }
            else if (EnvironmentChecks.checkEmulatorFiles(context.getApplicationContext())) {
                return true;
            }
            else if (EnvironmentChecks.checkProxy(context.getApplicationContext())) {
                return true;
            }
            else if (EnvironmentChecks.checkVirtualApps(context.getApplicationContext())) {
                return true;
            }
            else if (EnvironmentChecks.checkMountPoints()) {
                return true;
            }
            else if (EnvironmentChecks.checkBuildProps()) {
                return true;
            }
            else if (EnvironmentChecks.checkSystemProperties()) {
                return true;
            }
            else if (EnvironmentChecks.checkEmulatorHardware()) {
                return true;
            }
            else if (EnvironmentChecks.checkXposed()) {
                return true;
            }
        } catch (Exception e) {
         return false;
        }

        return false;
    }

    /**
     * Returns at the first positive sign, so the costlier shell commands run only when the tag and
     * file tests both fail.
     */
    public static boolean isRooted() {
        // Check build tags
        String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true;
        }

        // Check common root files
        try {
            File f = new File("/system/app/Superuser.apk");
            if (f.exists()) {
                return true;
            }
        } catch (Exception e) {
            // Ignored
        }

        // Look for an su binary via 'which'
        return canExecuteCommand("/system/xbin/which su")
                || canExecuteCommand("/system/bin/which su")
                || canExecuteCommand("which su")
                || canExecuteCommand("busybox which su");
    }

    /**
     * True only when the command starts and prints at least one line on stdout; if "which su"
     * finds nothing it prints nothing, and exec throwing for a missing program gives false.
     */
    private static boolean canExecuteCommand(String command) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = in.readLine();
            return line != null;
        } catch (Exception e) {
            return false;
        } finally {
            // Destroying in finally releases the child process whether the read succeeded or
            // threw.
            if (process != null) {
                process.destroy();
            }
        }
    }
}
