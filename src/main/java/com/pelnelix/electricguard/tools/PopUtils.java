/*
 * Static holders keep at most one loading, one text and one tip dialog across all screens. Each
 * show method refuses a finishing Activity and closes the dialog of its kind before building a new
 * one; the loading and text dialogs also skip the call when the same screen already shows them.
 * The cancel methods dismiss only a dialog still showing and always clear the field, so they can
 * be called repeatedly or before any show.
 */
package com.pelnelix.electricguard.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.pelnelix.electricguard.customview.CustomAnimationDialog;
import com.pelnelix.electricguard.weights.CustomAnimationTextDialog;

import java.lang.ref.WeakReference;

/**
 * 旧页面使用的弹窗工具：弹窗本身即 {@link com.pelnelix.electricguard.utils.PopUtils}（构造即显示，
 * PopBuilder 取控件）；另有各页面共用的加载中对话框、带文字的执行中对话框和提示对话框，
 * 同一时间各只显示一个
 */
public class PopUtils extends com.pelnelix.electricguard.utils.PopUtils {

    private static final String TEXT_DIALOG_TEXT = "执行中...";

    private static Dialog commonDialog;
    private static Dialog textDialog;
    private static Dialog tipDialog;
    /**
     * The screens the loading and text dialogs were shown on, held weakly.
     */
    private static WeakReference<Context> commonOwner = new WeakReference<>(null);
    /**
     * Used only for the identity check in isShowingFor; the dialog fields themselves still hold
     * their context until cancelled.
     */
    private static WeakReference<Context> textOwner = new WeakReference<>(null);

    public PopUtils(Context context, int layoutResId, int width, int height,
                    View v, int gravity, int x, int y, ClickListener callBack) {
        super(context, layoutResId, width, height, v, gravity, x, y, callBack);
    }

    public PopUtils(Context context, int layoutResId, int width, int height,
                    View v, boolean isBlack, int gravity, int x, int y, ClickListener callBack) {
        super(context, layoutResId, width, height, v, isBlack, gravity, x, y, callBack);
    }

    /**
     * 显示加载中对话框；已在显示时不变
     */
    public static void showCommonDialog(Context context) {
        if (isShowingFor(commonDialog, commonOwner, context) || !canShow(context)) {
            return;
        }
        // Closes a dialog left on another screen before the field is overwritten, which would
        // otherwise lose the only reference to it.
        cancelDialog();
        commonOwner = new WeakReference<>(context);
        commonDialog = new CustomAnimationDialog(context);
        // A touch outside the dialog does not close it.
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
    }

    /**
     * 关闭加载中对话框
     */
    public static void cancelDialog() {
        close(commonDialog);
        commonDialog = null;
    }

    /**
     * 显示 "执行中..." 对话框；已在显示时不变
     */
    public static void showCommonTextDialog(Context context) {
        if (isShowingFor(textDialog, textOwner, context) || !canShow(context)) {
            return;
        }
        cancelTextDialog();
        textOwner = new WeakReference<>(context);
        textDialog = new CustomAnimationTextDialog(context, TEXT_DIALOG_TEXT);
        textDialog.show();
    }

    public static void cancelTextDialog() {
        close(textDialog);
        textDialog = null;
    }

    /**
     * 显示一条提示，直到 cancelTipDialog 或用户关闭
     */
    public static void showCommonTipDialog(Context context, String tip) {
        if (!canShow(context)) {
            return;
        }
        // Unlike the other two, a tip is rebuilt on every call, even for the same screen,
        // replacing the one on show.
        cancelTipDialog();
        tipDialog = new AlertDialog.Builder(context).setMessage(tip).create();
        tipDialog.show();
    }

    public static void cancelTipDialog() {
        close(tipDialog);
        tipDialog = null;
    }

    private static boolean isShowingFor(Dialog dialog, WeakReference<Context> owner, Context context) {
        // A cleared weak reference yields null, so a dialog whose owner was collected never counts
        // as showing for a live screen.
        return dialog != null && dialog.isShowing() && owner.get() == context;
    }

    private static boolean canShow(Context context) {
        // Application and service contexts always pass; only a finishing Activity is refused.
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }

    private static void close(Dialog dialog) {
        // Dialogs already dismissed or never shown are skipped; callers null the field either way.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The screen the dialog belonged to is already gone.
                e.printStackTrace();
            }
        }
    }
}
