/*
 * Shows one shared loading dialog with a frame animation, held in a static field so the static
 * methods can show, hide, query and change its cancelability without holding an instance.
 * showDialog builds and shows it only when none exists, and its dismiss listener clears the static
 * field so the next call builds a fresh one. On creation it sets its layout and turns off
 * background dimming, and when it gains window focus it starts the animation drawn behind its
 * loading image.
 */
package com.pelnelix.electricguard.weights;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.pelnelix.electricguard.R;

/**
 * 带加载动画的等待提示框
 */

public class FacerecognitionDialog extends Dialog {

    /**
     * Current shared instance; while it is null the hide, query and cancelable helpers do nothing
     * or return false.
     */
    private static FacerecognitionDialog dialog = null;

    private Context context;

    /**
     * Optional extra dismiss callback, called first from the shared dismiss listener when it is
     * non-null.
     */
    private static DialogInterface.OnDismissListener myDismm;

    public FacerecognitionDialog(Context context) {
        super(context);
        this.context = context;
    }

    public FacerecognitionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 显示进度等待的提示框
     *
     * @param context 上下文标示
     */
    public static void showDialog(Context context) {
        // A second call while a dialog exists does nothing, so repeated calls never stack dialogs,
        // and that call's context is ignored.
        if (dialog == null) {
            FacerecognitionDialog.dialog = new FacerecognitionDialog(context, R.style.CustomAnimationProgressDialog);
            FacerecognitionDialog.dialog.setCancelable(true);
            FacerecognitionDialog.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (FacerecognitionDialog.myDismm != null) {
                        FacerecognitionDialog.myDismm.onDismiss(dialog);
                    }
                    dialog.cancel();
                    // Clears the shared reference only if it still points at this dialog, so a
                    // newer instance stored there is kept.
                    if (FacerecognitionDialog.dialog == dialog) {
                        FacerecognitionDialog.dialog = null;
                    }
                }
            });
            FacerecognitionDialog.dialog.show();
        }
    }

    /**
     * 隐藏进度等待提示框
     */
    public static void dismissDialog() {

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static boolean isShow() {

        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    /**
     * 设置是否可以取消等待框
     *
     * @param cancelable true 可以
     */
    public static void setDialogCancelable(Boolean cancelable) {

        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.facerecognition_progressdialog);
        setScreeBrightness();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The window is also removed when the owning activity is destroyed without a dismiss.
        if (FacerecognitionDialog.dialog == this) {
            FacerecognitionDialog.dialog = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The image is read from the shared instance, not from this, so the method returns early
        // once that was cleared; the image's background must be an AnimationDrawable or the cast
        // throws.
        if (FacerecognitionDialog.dialog == null) {
            return;
        }
        ImageView loadingImageView = (ImageView) dialog.findViewById(R.id.iv_progressloading_facerecognition);
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingImageView.getBackground();
        animationDrawable.start();
    }

    private void setScreeBrightness() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // A dim amount of zero leaves the screen behind the dialog undimmed.
        layoutParams.dimAmount = 0f;
        window.setAttributes(layoutParams);
    }
}
