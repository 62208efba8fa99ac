/*
 * Base class for full-width dialogs placed at the bottom of the screen. onCreate inflates the
 * layout from the subclass's getLayoutId, binds its ButterKnife fields, then makes the window
 * transparent, full width, content height and bottom-aligned.
 */
package com.pelnelix.electricguard.weights;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

/**
 * 从底部弹出、占满屏宽的对话框：子类给出布局（getLayoutId），其 ButterKnife 绑定（X_ViewBinding）在
 * onCreate 里完成
 */
public abstract class BottomDialog extends Dialog {

    public BottomDialog(Context context) {
        super(context);
    }

    /**
     * 对话框的布局
     */
    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; Android throws if a feature is
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        // Binding looks views up in the content view, so it must follow setContentView; a
        // subclass's bound fields stay null until onCreate has run.
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            // Replaces the default dialog background, so only the subclass layout's own drawing
            // shows across the full width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
    }
}
