/*
 * Hands out a per-install identifier: a random UUID kept in private shared preferences under a
 * fixed key, created on the first request and read back on every later one. Debug logging of a
 * newly made identifier stays off until setPrint turns it on, and it uses the given tag or a fixed
 * fallback tag.
 */
package cn.draritro.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.UUID;

public class UUIDUtils {
    private static final String SP_NAME = "kkk_tools";
    private static final String SP_KEY_UUID = "uuid";
    private static boolean isPrintLog = false;
    private static String TAG;

    private static void log(String msg) {
        if (isPrintLog) {
            if (TAG != null) {
                Log.d(TAG, msg);
            } else {
                Log.d("kkk_tools", msg);
            }
        }

    }

    /**
     * A null tag is allowed; log then falls back to the fixed tag.
     */
    public static void setPrint(boolean state, String tag) {
        isPrintLog = state;
        TAG = tag;
    }

    /**
     * A random UUID made on the first call and kept in preferences, so every later call returns it.
     */
    public static synchronized String getUUID(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String uuid = sp.getString(SP_KEY_UUID, "");
        // A missing key yields the empty default from the line above, which is treated as not yet
        // created.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            // apply writes to disk asynchronously but updates the in-memory preferences first;
            // together with the class lock, a second caller reads the stored value instead of
            // making its own.
            sp.edit().putString(SP_KEY_UUID, uuid).apply();
            log("new uuid: " + uuid);
        }
        return uuid;
    }
}
