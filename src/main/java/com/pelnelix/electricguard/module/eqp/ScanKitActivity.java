/*
 * Hosts a camera scanner inside the layout's frame, limited to a square in the middle of the
 * screen, and hands the first usable code to the confirm screen. The scanner view is built in
 * initView, and every lifecycle callback is forwarded to it, so initView must have run before
 * onStart. A confirming flag blocks further results until the confirm screen returns. onClick
 * handles the back and flashlight buttons.
 */
package com.pelnelix.electricguard.module.eqp;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.ActivityScankitdefinedBinding;
import com.pelnelix.electricguard.net.EmptyViewModel;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.StringUtilsMy;

/**
 * 扫码添加设备：扫到的设备号（取其中的数字，同 ScanKitDefinedActivity）像手动录入的一样交给
 * EqpAddConfirmInfoActivity 确认信息；确认页添加成功返回后本页关闭。
 */
public class ScanKitActivity extends BaseActivity<EmptyViewModel, ActivityScankitdefinedBinding> {
    /**
     * Side of the square scan frame in dp.
     */
    private static final int SCAN_FRAME_SIZE = 240;
    /**
     * Kept from getContentViewId because initView takes no bundle, but the scanner's onCreate
     * needs it.
     */
    private Bundle savedInstanceState;
    private RemoteView remoteView;
    /**
     * Set when a result opens the confirm screen and cleared when that screen returns, so a code
     * seen in several frames opens only one screen.
     */
    private boolean confirming;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        return R.layout.activity_scankitdefined;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        // 240 dp in pixels; at density 3.0 this is 720.
        int scanFrameSize = (int) (SCAN_FRAME_SIZE * getResources().getDisplayMetrics().density);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // Centres the square. On a 1080 by 2340 screen with a 720-pixel frame, the box runs left
        // 180, top 810, right 900, bottom 1530.
        Rect rect = new Rect(width / 2 - scanFrameSize / 2, height / 2 - scanFrameSize / 2,
                width / 2 + scanFrameSize / 2, height / 2 + scanFrameSize / 2);
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build();
        // The flashlight button appears once the scanner's light callback reports true, and this
        // code never hides it again.
        remoteView.setOnLightVisibleCallback(isVisible -> {
            if (isVisible) {
                binding.ivFlushScankitdefined.setVisibility(View.VISIBLE);
            }
        });
        remoteView.setOnResultCallback(this::onScanResult);
        remoteView.onCreate(savedInstanceState);
        binding.flRimScankitdefined.addView(remoteView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        binding.ivBackScankitdefined.setOnClickListener(this);
        binding.ivFlushScankitdefined.setOnClickListener(this);
    }

    private void onScanResult(HmsScan[] result) {
        // Only a code that holds digits is taken; otherwise the scanner keeps running.
        if (result == null || result.length == 0 || result[0] == null
                || TextUtils.isEmpty(result[0].getOriginalValue())
                || !result[0].getOriginalValue().matches(".*\\d.*") || confirming) {
            return;
        }
        confirming = true;
        Bundle bundle = new Bundle();
        bundle.putString("eqpNumber", StringUtilsMy.extractNumbers(result[0].getOriginalValue()));
        // Request code 1 is what onActivityResult matches to clear the flag and close this screen.
        goToForResult(EqpAddConfirmInfoActivity.class, bundle, 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_scankitdefined:
                onBackPressed();
                break;
            case R.id.iv_flush_scankitdefined:
                // The icon follows the light state read back after switching, not a local toggle,
                // so it shows the scanner's actual state.
                remoteView.switchLight();
                binding.ivFlushScankitdefined.setImageResource(remoteView.getLightStatus()
                        ? R.drawable.scankitdefined_flashlight_on : R.drawable.scankitdefined_flashlight_off);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flag is cleared for any result, so backing out of the confirm screen lets scanning
        // resume.
        if (requestCode == 1) {
            confirming = false;
        }
        // A device added from the scanned number closes the scanner too.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }
}
