/*
 * put and get exist in Context and SharedPreferences forms; the Context forms resolve the shared
 * sp_utils file through the application context and delegate. The stored type is chosen on write
 * by the value's class and on read by the default's class, so a key must always be read with a
 * default of the type it was written with.
 */
package com.pelnelix.electricguard.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取，值的类型由存入的值或读取时的默认值决定：
 * String、Integer、Boolean、Float、Long；其他类型按 toString() 存为字符串
 */
public class SPUtils {

    private static final String FILE_NAME = "sp_utils";

    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据；值为 null 时删除该键
     */
    public static void put(Context context, String key, Object value) {
        put(getPreferences(context), key, value);
    }

    /**
     * 保存到给定的文件（PreferenceUtil 也用它）
     */
    public static void put(SharedPreferences sp, String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        // A null value removes the key, so a later get returns the default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Other types are stored as text, e.g. a Double 1.5 becomes "1.5" and reads back only
            // as a String.
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory copy at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * 读取数据，按默认值的类型读取；键不存在时返回默认值
     */
    public static Object get(Context context, String key, Object defaultValue) {
        return get(getPreferences(context), key, defaultValue);
    }

    /**
     * 从给定的文件读取（PreferenceUtil 也用它）
     */
    public static Object get(SharedPreferences sp, String key, Object defaultValue) {
        // If the stored value has another type, the SharedPreferences getter throws
        // ClassCastException, e.g. an int key read with a String default.
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue == null || defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        }
        // Any other default is looked up by its toString text, and the result is a String, not the
        // default's type.
        return sp.getString(key, defaultValue.toString());
    }

    /**
     * 清除全部数据
     */
    public static void clear(Context context) {
        getPreferences(context).edit().clear().apply();
    }
}
