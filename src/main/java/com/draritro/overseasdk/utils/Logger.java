package com.draritro.overseasdk.utils;

import android.util.Log;

/**
 * The SDK's log: android.util.Log, silent unless setDebug(true) was called. The one-argument
 * forms use the tag given to setDebug, "3KSDK" when none was given.
 */
public class Logger {
    private static boolean debug = false;
    private static String defaultTag = "3KSDK";

    public static void setDebug(boolean enable, String tag) {
        debug = enable;
        if (tag != null) {
            defaultTag = tag;
        }
    }

    public static void v(String msg) {
        v(defaultTag, msg);
    }

    public static void v(String tag, String msg) {
        if (debug) Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (debug) Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        d(defaultTag, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String msg) {
        d(defaultTag, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (debug) Log.i(tag, String.valueOf(msg));
    }

    public static void info(String msg) {
        i(defaultTag, msg);
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        if (debug) Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (debug) Log.e(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        e(defaultTag, msg);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }
}
