/*
 * A full-width dialog at the bottom of the screen with three choices. Photo and album each dismiss
 * the dialog and then notify the OnSelectListener, if one is set; cancel only dismisses.
 */
package com.pelnelix.electricguard.weights;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelnelix.electricguard.R;

/**
 * 选择头像/图片来源的底部对话框：拍照、从相册选择、取消；选择后对话框关闭
 */
public class HeadPortraitDialog extends Dialog {

    /**
     * Neither method is called for cancel or for any other way of closing without a choice.
     */
    public interface OnSelectListener {
        /** 拍照 */
        void photograph();

        /** 从相册中选 */
        void album();
    }

    /**
     * May be null, and the buttons then only dismiss. It is read at click time, so it can be set
     * before or after the dialog is shown.
     */
    private OnSelectListener selectListener;

    public HeadPortraitDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.head_portrait_dialog);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
        findViewById(R.id.hpd_photograph_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is already dismissing when the callback runs, so the callback can
                // open a camera or gallery screen without this dialog in the way.
                dismiss();
                if (selectListener != null) {
                    selectListener.photograph();
                }
            }
        });
        findViewById(R.id.hpd_album_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (selectListener != null) {
                    selectListener.album();
                }
            }
        });
        findViewById(R.id.hpd_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
