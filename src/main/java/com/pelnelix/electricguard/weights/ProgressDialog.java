/*
 * Centered update-progress dialog, 70% of the screen wide, showing a progress bar and its number.
 * The constructor inflates the layout, sizes the window and finds the views, so setProgress works
 * right away, even before show. When forcedUpgrade is set, the back key is swallowed.
 */
package com.pelnelix.electricguard.weights;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.utils.ScreenUtil;

public class ProgressDialog extends Dialog {



    private Activity context;//上下文
    private ProgressBar pgbar_eecprogressbar;//进度条
    private TextView tv_progress_eecprogressbar;//进度
    /**
     * When true, the back key cannot close the dialog.
     */
    private boolean forcedUpgrade;

    public ProgressDialog(Activity context, boolean forcedUpgrade) {
        super(context, R.style.UpdateDialog);
        this.context = context;
        this.forcedUpgrade = forcedUpgrade;
        // Runs in the constructor, so both views exist before any setProgress call.
        init();

    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.eecprogressbar, null);
        setContentView(view);
        setWindowSize();
        initView(view);
    }

    /**
     * 初始化控件
     */
    private void initView(View view) {
        pgbar_eecprogressbar = (ProgressBar) view.findViewById(R.id.pgbar_eecprogressbar);
        tv_progress_eecprogressbar = (TextView) view.findViewById(R.id.tv_progress_eecprogressbar);
        // Returning true consumes the back key; every other key returns false and keeps its
        // default handling, so only back is blocked.
        if (forcedUpgrade) {//强制升级屏蔽返回键
            this.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK)
                        return true;
                    else
                        return false;
                }
            });
        }
    }

    /**
     * 设置宽高
     */
    private void setWindowSize() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 70% of the screen width, so 1080 pixels gives 756; the height follows the
        // content.
        lp.width = (int) (ScreenUtil.getScreenWidth() * 0.7f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    /**
     * 设置进度
     *
     * @param progress
     */
    public void setProgress(int progress) {
        // The text shows the bare number, such as 42, while the bar itself clamps values outside
        // its range.
        tv_progress_eecprogressbar.setText(progress + "");
        pgbar_eecprogressbar.setProgress(progress);
    }
}
