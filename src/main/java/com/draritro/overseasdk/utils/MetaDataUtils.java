/*
 * Reads application meta-data declared in the manifest, returning a caller-chosen default when the
 * entry is absent or cannot be read.
 */
package com.draritro.overseasdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class MetaDataUtils {
    /**
     * 从AndroidManifest.xml中获取字符串类型的meta数据
     *
     * @param context   ctx
     * @param key       key
     * @param defaultValue 默认值
     * @return meta数据,不存在时返回默认值
     */
    public static String getMetaString(Context context, String key, String defaultValue) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // The default is returned when the app has no meta-data bundle, the key is missing, or
            // the lookup throws. A value of another type, e.g. an integer, makes Bundle.getString
            // return null rather than the default.
            Bundle metaData = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null && metaData.containsKey(key)) {
                return metaData.getString(key);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultValue;
    }

    public static String getMetaStringOrEmpty(Context context, String key) {
        return getMetaString(context, key, "");
    }

    /**
     * 从AndroidManifest.xml中获取数字类型的meta数据
     *
     * @param ctx ctx
     * @param key key
     * @return meta数据,不存在时返回-1
     */
    public static int getMetaInt(Context ctx, String key) {
        // -1 also marks an absent entry, so a stored -1 cannot be told apart from a missing key.
        return getMetaIntOrDefault(ctx, key, -1);
    }

    /**
     * 从AndroidManifest.xml中获取数字类型的meta数据
     *
     * @param ctx      ctx
     * @param key      key
     * @param defaultValue 默认值
     * @return meta数据,不存在时返回默认值
     */
    public static int getMetaIntOrDefault(Context ctx, String key, int defaultValue) {
        PackageManager packageManager = ctx.getPackageManager();
        try {
            Bundle metaData = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null && metaData.containsKey(key)) {
                // Bundle.getInt returns 0 when the key holds a value of another type, e.g. a
                // string, so the default applies only to missing entries and failures.
                return metaData.getInt(key);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultValue;
    }
}
