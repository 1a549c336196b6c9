/*
 * Stores and reads SDK settings in one private SharedPreferences file that all methods share.
 * putValue writes according to the value's type, getValue reads according to the default's type,
 * and getStoredValue returns whatever is stored for a key. DialogManager reads "enableNavigation"
 * and "language" this way.
 */
package com.draritro.overseasdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

public class PreferenceUtils {

    /**
     * 通过存储的key值和默认数据类型
     *
     * @param context    context
     * @param key        存储的key
     * @param defaultValue 默认数据类型,只能是String,Integer,Boolean,Float,Long
     * @return 存储的值,类型不支持时返回null
     */
    public static Object getValue(Context context, String key, Object defaultValue) {
        SharedPreferences sp = getPreferences(context);
        // The default's class picks the getter, e.g. a Boolean default reads with getBoolean. An
        // unsupported default such as a Double gives null, and a key stored with another type
        // makes the getter throw ClassCastException.
        if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        return null;
    }

    /**
     * 通过存储的key值
     *
     * @param context context
     * @param key     key
     * @param value   存储的值,支持String,Integer,Boolean,Long,Float,String,JSONArray,JSONObject
     */
    public static void putValue(Context context, String key, Object value) {
        SharedPreferences.Editor edit = getPreferences(context).edit();
        if (value instanceof String) {
            edit.putString(key, value.toString());
        } else if (value instanceof Integer) {
            edit.putInt(key, Integer.parseInt(value.toString()));
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            edit.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            edit.putFloat(key, (Float) value);
        } else if (value instanceof JSONArray) {
            edit.putString(key, value.toString());
        } else if (value instanceof JSONObject) {
            edit.putString(key, value.toString());
        } else {
            throw new IllegalArgumentException("unsupported object");
        }
        // apply updates memory immediately and writes to disk in the background. A null or
        // unsupported value throws before anything is written.
        edit.apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("kkkSdkSetting", Context.MODE_PRIVATE);
    }

    /**
     * 取出保存的数据
     *
     * @param context context
     * @param key     key
     * @return 保存的值,不存在时返回null
     */
    public static Object getStoredValue(Context context, String key) {
        SharedPreferences preferences = getPreferences(context);
        // Returns the value with its stored type, or null when the key is absent, so callers cast
        // it themselves.
        Map<String, ?> resultSet = preferences.getAll();
        return resultSet.get(key);
    }

}
