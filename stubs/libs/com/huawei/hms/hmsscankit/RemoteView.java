/*
 * Plain stand-in of the Huawei scan kit's RemoteView, as scanning needs a camera: a plain preview
 * area (dark, with the scan frame outlined) that takes the activity's lifecycle calls and a
 * flashlight switch, and reports a code to its OnResultCallback only when a test hands it one
 * through deliverResult(String).
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {

    private final Rect boundingBox;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnResultCallback onResultCallback;
    private OnLightVisibleCallBack onLightVisibleCallBack;
    private boolean lightOn;
    private boolean destroyed;

    private RemoteView(Context context, Rect boundingBox) {
        super(context);
        this.boundingBox = boundingBox;
        setBackgroundColor(Color.BLACK);
        setWillNotDraw(false);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2f);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.onResultCallback = callback;
    }

    /**
     * Only stored, never called here; the kit's view calls it when ambient light changes whether
     * the flashlight button should show.
     */
    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        this.onLightVisibleCallBack = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
        destroyed = false;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        destroyed = true;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    /**
     * Only flips the flag getLightStatus reports; the kit's view switches the camera flashlight.
     */
    public void switchLight() {
        lightOn = !lightOn;
    }

    /**
     * Test hook: hands the view a code as if the camera had read it; the result callback gets it
     * (on the calling thread) unless the view has been destroyed.
     */
    public void deliverResult(String originalValue) {
        if (destroyed || onResultCallback == null) {
            return;
        }
        onResultCallback.onResult(new HmsScan[]{new HmsScan(originalValue)});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (boundingBox != null) {
            canvas.drawRect(boundingBox, framePaint);
        }
    }

    public static class Builder {

        private Activity context;
        private Rect boundingBox;
        private int format;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        /**
         * The extra formats are dropped, and build ignores format; the kit's builder limits
         * scanning to the given formats.
         */
        public Builder setFormat(int format, int... formats) {
            this.format = format;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, boundingBox);
        }
    }
}
