/*
 * Adds no behavior: it passes the activity and the forcedUpgrade flag straight to ProgressDialog.
 */
package com.pelnelix.electricguard.weights;

import android.app.Activity;

/**
 * 带进度条的对话框（0-100），即 {@link ProgressDialog}：forcedUpgrade 为 true 时屏蔽返回键
 */
public class DialogProgressBar extends ProgressDialog {

    public DialogProgressBar(Activity context, boolean forcedUpgrade) {
        super(context, forcedUpgrade);
    }
}
