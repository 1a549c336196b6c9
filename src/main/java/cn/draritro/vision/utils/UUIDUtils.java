package cn.draritro.vision.utils;

import android.util.Log;

public class UUIDUtils {
    private static boolean isPrintLog = false;
    private static String TAG;

    /**
     * Writes only after setPrint(true); a null tag falls back to "kkk_tools".
     */
    private static void log(String msg) {
        if (isPrintLog) {
            if (TAG != null) {
                Log.d(TAG, msg);
            } else {
                Log.d("kkk_tools", msg);
            }
        }

    }

    public static void setPrint(boolean state, String tag) {
        isPrintLog = state;
        TAG = tag;
    }
}
