/*
 * Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 20dp at density 2.625 is 52.5,
 * plus 0.5 gives 53.
 */
package com.pelnelix.electricguard.tools;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DimenUtil {

    /**
     * dp 转像素（四舍五入）
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * sp 转像素（四舍五入），随系统字体缩放
     */
    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
