package com.pelnelix.electricguard.scankit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.StringUtils;

import java.io.IOException;

/**
 * 扫描二维码
 */
public class ScanKitDefinedActivity extends BaseActivity {
    /**
     * Kept from initContentView so that initView can hand the same bundle to remoteView.onCreate.
     */
    Bundle savedInstanceState;

    private RemoteView remoteView;
    /**
     * Side of the square scan frame in dp; initView converts it to pixels.
     */
    final int SCAN_FRAME_SIZE = 240;
    /**
     * Request code for the gallery pick; onActivityResult decodes only results that carry it.
     */
    public static final int REQUEST_CODE_PHOTO = 0X1113;

    /**
     * Extra key under which the scanned text is returned to the caller, for both camera and
     * picked-image scans.
     */
    public static final String SCAN_RESULT = "scanResult";
    int mScreenWidth;
    int mScreenHeight;
    @BindView(R.id.fl_rim_scankitdefined)
    FrameLayout flRimScankitdefined;
    @BindView(R.id.iv_flush_scankitdefined)
    ImageView ivFlushScankitdefined;
    @BindView(R.id.tv_scantip_iv_scankitdefined)
    TextView tvScantipIvScankitdefined;
    @BindView(R.id.iv_scanars_scankitdefined)
    ImageView ivScanarsScankitdefined;
    @BindView(R.id.iv_back_scankitdefined)
    ImageView ivBackScankitdefined;
    @BindView(R.id.bt_img_scankitdefined)
    ImageView btImgScankitdefined;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // This must come before setContentView, because Android rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_scankitdefined);
        StatusBarTools.setStatusTextColor(this, true);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void initView() {
        float scale = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;

        // The width and height of the viewfinder are 240 dp. Convert dp to px.
        int scanFrameSize = (int) (SCAN_FRAME_SIZE * scale);

        // Set the scanning area, centered on the screen.
        Rect rect = new Rect();
        // Centres the box on the screen. With density 3.0 the frame is 720 px, so on a 1080 x 2340
        // screen the box is left 180, right 900, top 810, bottom 1530. An odd pixel size loses one
        // pixel to integer division.
        rect.left = mScreenWidth / 2 - scanFrameSize / 2;
        rect.right = mScreenWidth / 2 + scanFrameSize / 2;
        rect.top = mScreenHeight / 2 - scanFrameSize / 2;
        rect.bottom = mScreenHeight / 2 + scanFrameSize / 2;

        /**
         * 1.Obtain the View object of the camera.
         * 2.Set the scanning result callback.
         * 3.Load the lifecycle onCreate() method of the activity.
         * 4.Add the View object to the layout.
         */
        // Obtain a remoteView, and set the default view and the scanning result callback.
        remoteView =
                new RemoteView.Builder()
                        .setContext(this)
                        .setBoundingBox(rect)
                        .setFormat(0)
                        .build();
        // The flash button is only ever made visible here and is never hidden again.
        remoteView.setOnLightVisibleCallback(
                new OnLightVisibleCallBack() {
                    @Override
                    public void onVisibleChanged(boolean isVisible) {
                        // Show the flashlight button once the scan kit reports it visible.
                        if (isVisible) {
                            ivFlushScankitdefined.setVisibility(View.VISIBLE);
                        }
                    }
                });
        remoteView.setOnResultCallback(
                new OnResultCallback() {
                    @Override
                    public void onResult(HmsScan[] result) {
                        // Only a non-empty first result is accepted and later entries are ignored.
                        // A null or empty result leaves the scanner running.
                        if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                            Intent intent = new Intent();
                            // The caller receives the text after StringUtils.extractNumbers, not
                            // the raw value.
                            intent.putExtra(SCAN_RESULT, StringUtils.extractNumbers(result[0].getOriginalValue()));
                            setResult(RESULT_OK, intent);
                            // setResult must come before finish so the caller sees RESULT_OK with
                            // the extra.
                            finish();
                        }

                    }
                });
        // Load the lifecycle onCreate() method of the activity on the remoteview. Otherwise, the camera cannot be enabled.
        remoteView.onCreate(savedInstanceState);
        // Set the layout parameters.
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Add the View object of the camera to the layout.
        flRimScankitdefined.addView(remoteView, params);

    }


    @OnClick({R.id.iv_flush_scankitdefined, R.id.iv_back_scankitdefined, R.id.bt_img_scankitdefined})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The icon follows the status read before switchLight is called. If the light was on,
            // it goes off and the off icon is shown, and the reverse.
            case R.id.iv_flush_scankitdefined:

                // Control the flashlight status based on the current flashlight status.
                if (remoteView.getLightStatus()) {
                    // Flashlight on
                    remoteView.switchLight();
                    ivFlushScankitdefined.setImageResource(R.drawable.scankitdefined_flashlight_off);
                } else {
                    // Flashlight off
                    remoteView.switchLight();
                    ivFlushScankitdefined.setImageResource(R.drawable.scankitdefined_flashlight_on);
                }
                break;
            case R.id.iv_back_scankitdefined:
                // The user touches the return image to exit the current activity and return to the previous one.
                onBackPressed();
                break;
            case R.id.bt_img_scankitdefined:
                // The user touches the image button to pick an image to decode.
                Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Limits the picker to image types in external media.
                pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(pickIntent, REQUEST_CODE_PHOTO);
                break;
        }
    }

    /**
     * remoteView is built in initView, so it must exist before onStart. Every lifecycle forward
     * below dereferences it.
     */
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
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    // Manage the return information of a system activity.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks, null data and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_PHOTO) {
                try {
                    // Loads the full bitmap from the picked URI and throws IOException if it
                    // cannot be read.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());

                    // Call the image decoding API on the picked image.
                    HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(ScanKitDefinedActivity.this,
                            bitmap,
                            new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());
                    // Check whether the decoding result is empty.
                    if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                        // If decoding finds nothing, no result is set and the activity stays open
                        // for another try.
                        Intent intent = new Intent();
                        intent.putExtra(SCAN_RESULT, StringUtils.extractNumbers(hmsScans[0].getOriginalValue()));
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                } catch (IOException e) {
                    // An unreadable picture is only logged; the activity stays open with no result
                    // set.
                    e.printStackTrace();
                }
            }
        }
    }

}
