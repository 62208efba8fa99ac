/*
 * One static toast is shared by all callers: each show cancels the previous one even if it is
 * still visible, so rapid calls leave only the latest message.
 */
package com.pelnelix.electricguard.tools;

import android.content.Context;
import android.widget.Toast;

/**
 * 短时提示：显示新消息前取消上一条，连续提示时新消息替换旧消息
 */
public class ToastUtil {

    private static Toast toast;

    public static void show(Context context, String message) {
        if (toast != null) {
            toast.cancel();
        }
        // The application context keeps no Activity alive through the static field.
        toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }
}
