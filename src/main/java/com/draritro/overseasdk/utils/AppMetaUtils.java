package com.draritro.overseasdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

public class AppMetaUtils {

    /**
     *  Domain setting from the "3KWAN_Domain" meta-data, or -1 if not set.
     */
    public static int getDomain(Context context) {
        return MetaDataUtils.getMetaIntOrDefault(context, "3KWAN_Domain", -1);
    }

    /**
     *  Game ID from the "3KWAN_GAME_ID" meta-data, or -1 if not set.
     */
    public static int getGameId(Context context) {
        return MetaDataUtils.getMetaIntOrDefault(context, "3KWAN_GAME_ID", -1);
    }

    /**
     * Get the stored language, or "zh_tw" if none is stored
     */
    public static String getLanguage(Context context) {
        Object storedLanguage = PreferenceUtils.getStoredValue(context, "language");
        // A missing stored value becomes an empty string, so it falls back to "zh_tw" the same way
        // an empty value does.
        String language = storedLanguage == null ? "" : storedLanguage.toString();
        if (TextUtils.isEmpty(language)) language = "zh_tw";
        return language;
    }

    /**
     * Platform id from the "3KWAN_Platform_Id" meta-data, or -1 if not set.
     */
    public static int getPlatformId(Context context) {
        return MetaDataUtils.getMetaIntOrDefault(context, "3KWAN_Platform_Id", -1);
    }

    /**
     * Channel id from the "3KWAN_ChannelId" meta-data, or -1 if not set.
     */
    public static int getChannelId(Context context) {
        return MetaDataUtils.getMetaIntOrDefault(context, "3KWAN_ChannelId", -1);
    }


    // Reads the Adjust app id from the application's manifest meta-data; "" if absent
    public static String getAdjustAppId(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo app = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = app.metaData;
            if (bundle != null && bundle.containsKey("ADJUST_APPID")) {
                String appid = bundle.getString("ADJUST_APPID");
                // A key that is present but holds a null or empty value still gives "", never
                // null. Other values are returned with surrounding whitespace removed.
                return TextUtils.isEmpty(appid) ? "" : appid.trim();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
