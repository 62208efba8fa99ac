/*
 * A loading dialog in the CustomAnimationProgressDialog style that shows a message given at
 * construction. Its show and dismiss wrappers do nothing when the dialog is already in that state.
 */
package com.pelnelix.electricguard.weights;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.pelnelix.electricguard.R;

/**
 * 带文字的加载中对话框，例如 "重启中..."
 */
public class CustomAnimationTextDialog extends Dialog {

    /**
     * Copied into the layout's text view only in onCreate, which runs the first time the dialog is
     * shown.
     */
    private final String text;

    public CustomAnimationTextDialog(Context context, String text) {
        super(context, R.style.CustomAnimationProgressDialog);
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_animation_text_dialog);
        TextView textView = findViewById(R.id.catd_text_tv);
        textView.setText(text);
        // Touches outside don't close it; cancelability itself is left unchanged here.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 显示（已显示时不变）
     */
    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    /**
     * 关闭（未显示时不变）
     */
    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
