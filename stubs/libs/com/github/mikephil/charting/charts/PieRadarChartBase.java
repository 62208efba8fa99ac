/*
 * Plain stand-in of MPAndroidChart's PieRadarChartBase: a round chart (pie or radar) drawn in the
 * largest circle that fits the content area, starting at the rotation angle (degrees clockwise
 * from 3 o'clock). Turning it by touch is not offered; the rotation settings are kept.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected float mRotationAngle = 270f;
    protected boolean mRotationEnabled = true;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
    }

    /** Sets the content area inside the legend and extra offsets. */
    protected void prepareArea() {
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        float[] legend = getLegendOffsets();
        mViewPortHandler.restrainViewPort(legend[0] + mExtraLeftOffset, legend[1] + mExtraTopOffset,
                legend[2] + mExtraRightOffset, legend[3] + mExtraBottomOffset);
    }

    public float getCenterX() {
        return mViewPortHandler.getContentRect().centerX();
    }

    public float getCenterY() {
        return mViewPortHandler.getContentRect().centerY();
    }

    /** The radius of the circle the chart is drawn in. */
    public float getRadius() {
        // The pie takes this whole half-side as its radius, so a slice moved out by its selection
        // shift can reach past the content area. The library's pie instead shrinks its circle by
        // the data set's selection shift, so the moved slice stays inside.
        return Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
    }

    /** The angle (degrees clockwise from 3 o'clock, 0..360) of a pixel seen from the centre. */
    public float getAngleForPoint(float x, float y) {
        double angle = Math.toDegrees(Math.atan2(y - getCenterY(), x - getCenterX()));
        return (float) ((angle % 360 + 360) % 360);
    }

    public float distanceToCenter(float x, float y) {
        float dx = x - getCenterX();
        float dy = y - getCenterY();
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /** The point at the given distance from the centre in the given direction (degrees). */
    protected float[] pointAt(float distance, float angleDegrees) {
        double rad = Math.toRadians(angleDegrees);
        return new float[]{(float) (getCenterX() + distance * Math.cos(rad)),
                (float) (getCenterY() + distance * Math.sin(rad))};
    }
}
