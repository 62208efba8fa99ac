/*
 * Reads display size and density from the system resources, and converts dp to pixels with the
 * density of a given context.
 */
package com.pelnelix.electricguard.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 屏幕尺寸工具：宽高（像素）与密度，取自当前显示的度量
 */
public class ScreenUtil {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * 每 dp 的像素数，例如 xxhdpi 为 3.0
     */
    public static float getScreenDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * dp 转像素（四舍五入）
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
