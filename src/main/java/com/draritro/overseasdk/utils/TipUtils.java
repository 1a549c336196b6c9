package com.draritro.overseasdk.utils;

import android.app.Activity;

/**
 * Shows a short tip on the activity's UI thread; callers may be on a network thread.
 */
public class TipUtils {
    public static void showTip(final Activity activity, final String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(activity, message);
            }
        });
    }
}
