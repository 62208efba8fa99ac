/*
 * Stores and reads app-wide settings in one private SharedPreferences file. The file is fetched
 * through the application instance on every call, and SPUtils does the type-dependent writing and
 * reading.
 */
package com.pelnelix.electricguard.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.tools.SPUtils;

/**
 * SharedPreferences 存取（应用级），值的类型由存入的值或读取时的默认值决定：
 * String、Integer、Boolean、Float、Long；其他类型按 toString() 存为字符串
 */
public class PreferenceUtil {

    private static final String FILE_NAME = "preference_util";

    /**
     * Not cached; every call needs BaseApplication.getInstance() to return the running
     * application, or it throws.
     */
    private static SharedPreferences getPreferences() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据；值为 null 时删除该键
     */
    public static void put(String key, Object value) {
        SPUtils.put(getPreferences(), key, value);
    }

    /**
     * 读取数据，按默认值的类型读取；键不存在时返回默认值
     */
    public static Object get(String key, Object defaultValue) {
        return SPUtils.get(getPreferences(), key, defaultValue);
    }

    /**
     * 清除全部数据
     */
    public static void clear() {
        // apply() empties the in-memory values at once and writes the file in the background.
        getPreferences().edit().clear().apply();
    }
}
