/*
 * Keeps one shared loading dialog in a static field. showDialog reuses it while the same context
 * asks, and builds a new one when another context asks. Every call resets cancel behaviour and
 * listener before showing the dialog if it is hidden. setInstance drops the reference, so the next
 * showDialog builds afresh.
 */
package com.pelnelix.electricguard.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.pelnelix.electricguard.R;

/**
 * 加载中对话框（转动的进度圈），每个页面共用一个实例
 */
public class CustomAnimationDialog extends Dialog {

    /**
     * The shared instance; it is replaced when another screen asks for the dialog, and
     * setInstance() drops it when its screen goes away.
     */
    private static CustomAnimationDialog instance;

    /**
     * Compared by identity in showDialog to tell whether the cached dialog belongs to the calling
     * screen.
     */
    private final Context ownerContext;

    public CustomAnimationDialog(Context context) {
        super(context, R.style.CustomAnimationProgressDialog);
        this.ownerContext = context;
    }

    /**
     * 显示加载对话框
     *
     * @param context        所在页面
     * @param cancelable     返回键能否取消
     * @param cancelListener 取消时的回调，可为 null
     * @return 显示中的对话框
     */
    public static CustomAnimationDialog showDialog(Context context, boolean cancelable,
                                                   OnCancelListener cancelListener) {
        // Example: screen A shows the dialog, then screen B asks. The contexts differ, so B gets a
        // new dialog, and A's dialog is left exactly as it was, neither dismissed nor reused.
        if (instance == null || instance.ownerContext != context) {
            instance = new CustomAnimationDialog(context);
        }
        instance.setCancelable(cancelable);
        // Touches outside never cancel the dialog; only the back key can, and only when cancelable
        // is true.
        instance.setCanceledOnTouchOutside(false);
        // Replaced on every call, so passing null removes the listener from an earlier call.
        instance.setOnCancelListener(cancelListener);
        // A repeat call on a visible dialog only updates its settings and does not show it twice.
        if (!instance.isShowing()) {
            instance.show();
        }
        return instance;
    }

    /**
     * 丢弃共用的实例（页面销毁时调用），下次 showDialog 会新建
     */
    public static void setInstance() {
        instance = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_animation_dialog);
    }
}
