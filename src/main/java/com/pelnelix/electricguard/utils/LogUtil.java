/*
 * Thin wrappers over android.util.Log at the debug, info and error levels. String.valueOf turns a
 * null message into the text "null".
 */
package com.pelnelix.electricguard.utils;

import android.util.Log;

/**
 * 日志工具：按级别写入 Android 日志（Logcat）
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
