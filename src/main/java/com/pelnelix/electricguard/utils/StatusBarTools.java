/*
 * Switches an activity's status bar between dark icons on a white bar and light icons on the bar's
 * existing color. It changes window flags and the light-status-bar bit of the decor view's system
 * UI visibility.
 */
package com.pelnelix.electricguard.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具
 */
public class StatusBarTools {

    /**
     * 设置状态栏文字颜色
     *
     * @param dark true：白色状态栏、黑色文字图标；false：保留主题的状态栏颜色、白色文字图标
     */
    public static void setStatusTextColor(Activity activity, boolean dark) {
        // Light status bar icons exist only from API 23 on; older versions keep the theme's bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Starts from the current visibility bits, so other system UI flags the screen has set are
        // kept and only the light-status-bar bit changes.
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            // A translucent status bar ignores setStatusBarColor, and the window must draw the
            // system bar backgrounds itself for the white color to show.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
