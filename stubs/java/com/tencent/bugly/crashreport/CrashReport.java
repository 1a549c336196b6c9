// Stand-in for Tencent Bugly's CrashReport: no crash upload; prints that it was started.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context) {
        System.out.println("Bugly crash report initialized");
    }
}
