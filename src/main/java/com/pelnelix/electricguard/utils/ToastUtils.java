/*
 * Shows short toasts through one shared Toast, cancelling the previous one before making the next
 * so that new messages replace old ones.
 */
package com.pelnelix.electricguard.utils;

import android.content.Context;
import android.widget.Toast;

import com.pelnelix.electricguard.base.BaseApplication;

/**
 * 描述：全局Toast，显示新消息前取消上一条
 */
public class ToastUtils {
    /**
     * Application context, read once when the class loads.
     */
    private static Context context = BaseApplication.getmInstance();
    private static Toast toast = null;


    /**
     * 显示短时间的弹窗
     *
     * @param message 提示内容
     */
    public static void showToast(String message) {
        if (toast == null) {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.show();
        } else {
            toast.cancel();
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

}
