/*
 * Plain stand-in of MPAndroidChart's RadarChart: one spoke per entry index; draws the web (spokes
 * and rings at the y axis' label values, in the web colour and alpha), one polygon per visible
 * data set (filled if asked) and each spoke's label from the x axis' value formatter. A tap selects
 * the nearest set's value on the nearest spoke (its Highlight x is the spoke index).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class RadarChart extends PieRadarChartBase<RadarData> {

    private final YAxis mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private final Paint mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    /** Alpha (0..255) of the web. */
    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    private int spokeCount() {
        int max = 0;
        for (IRadarDataSet set : mData.getDataSets()) {
            max = Math.max(max, set.getEntryCount());
        }
        return max;
    }

    private float sliceAngle() {
        int n = spokeCount();
        return n == 0 ? 0f : 360f / n;
    }

    /** Distance from the centre of a value, from the y axis' range. */
    private float distanceFor(float value, float radius) {
        float range = mYAxis.mAxisRange == 0f ? 1f : mYAxis.mAxisRange;
        return (value - mYAxis.mAxisMinimum) / range * radius;
    }

    /** Room kept around the web for the spoke labels. */
    private float labelRoom() {
        mLabelPaint.setTextSize(mXAxis.getTextSize());
        return mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? Utils.getLineHeight(mLabelPaint) * 1.5f : 0f;
    }

    @Override
    public float getRadius() {
        return Math.max(0f, super.getRadius() - labelRoom());
    }

    private void prepareRadar() {
        prepareArea();
        mYAxis.calculate(mData.getYMin(null), mData.getYMax(null));
        mYAxis.computeAxisValues(mYAxis.mAxisMinimum, mYAxis.mAxisMaximum);
    }

    @Override
    protected void drawChart(Canvas c) {
        prepareRadar();
        int n = spokeCount();
        float radius = getRadius();
        float slice = sliceAngle();
        float cx = getCenterX();
        float cy = getCenterY();
        mWebPaint.setStyle(Paint.Style.STROKE);
        mWebPaint.setColor(mWebColor);
        mWebPaint.setAlpha(mWebAlpha);
        mWebPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        for (int i = 0; i < n; i++) {
            float[] p = pointAt(radius, mRotationAngle + i * slice);
            c.drawLine(cx, cy, p[0], p[1], mWebPaint);
        }
        // The rings use the same colour, alpha and 1dp width as the spokes. The library draws the
        // inner web with its own colour and line width (setWebColorInner, setWebLineWidthInner),
        // so there setWebColor changes only the spokes.
        for (int j = 0; j < mYAxis.mEntryCount && n > 0; j++) {
            float r = distanceFor(mYAxis.mEntries[j], radius);
            Path ring = new Path();
            for (int i = 0; i < n; i++) {
                float[] p = pointAt(r, mRotationAngle + i * slice);
                if (i == 0) {
                    ring.moveTo(p[0], p[1]);
                } else {
                    ring.lineTo(p[0], p[1]);
                }
            }
            ring.close();
            c.drawPath(ring, mWebPaint);
        }
        for (IRadarDataSet set : mData.getDataSets()) {
            if (set == null || !set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                RadarEntry e = set.getEntryForIndex(i);
                float[] p = pointAt(distanceFor(e.getY(), radius), mRotationAngle + i * slice);
                if (i == 0) {
                    path.moveTo(p[0], p[1]);
                } else {
                    path.lineTo(p[0], p[1]);
                }
            }
            path.close();
            if (set.isDrawFilledEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                c.drawPath(path, mRenderPaint);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            c.drawPath(path, mRenderPaint);
            if (set.isDrawValuesEnabled()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    RadarEntry e = set.getEntryForIndex(i);
                    float[] p = pointAt(distanceFor(e.getY(), radius), mRotationAngle + i * slice);
                    // Values go through getFormattedValue with the entry's y, so a formatter that
                    // only overrides getRadarLabel has no effect in this stub. The library's radar
                    // renderer calls getRadarLabel(entry), whose default falls back to
                    // getFormattedValue.
                    drawValueText(c, set, set.getValueFormatter().getFormattedValue(e.getY()), p[0], p[1]);
                }
            }
        }
        if (valuesToHighlight()) {
            drawHighlighted(c, radius, slice);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mLabelPaint.setTextSize(mXAxis.getTextSize());
            mLabelPaint.setColor(mXAxis.getTextColor());
            float labelDistance = radius + Utils.getLineHeight(mLabelPaint) * 0.75f;
            for (int i = 0; i < n; i++) {
                float[] p = pointAt(labelDistance, mRotationAngle + i * slice);
                String label = mXAxis.getValueFormatter().getAxisLabel(i, mXAxis);
                Utils.drawXAxisValue(c, label, p[0], p[1], mLabelPaint, new MPPointF(0.5f, 0.5f), 0f);
            }
        }
        if (mYAxis.isEnabled() && mYAxis.isDrawLabelsEnabled()) {
            mLabelPaint.setTextSize(mYAxis.getTextSize());
            mLabelPaint.setColor(mYAxis.getTextColor());
            for (int j = 0; j < mYAxis.mEntryCount; j++) {
                float[] p = pointAt(distanceFor(mYAxis.mEntries[j], radius), mRotationAngle);
                Utils.drawXAxisValue(c, mYAxis.getFormattedLabel(j), p[0] + mYAxis.getXOffset(), p[1], mLabelPaint,
                        new MPPointF(0f, 0.5f), 0f);
            }
        }
    }

    private void drawHighlighted(Canvas c, float radius, float slice) {
        for (Highlight high : mIndicesToHighlight) {
            if (high == null) {
                continue;
            }
            IRadarDataSet set = mData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            RadarEntry e = set.getEntryForIndex((int) high.getX());
            if (e == null || !set.isDrawHighlightCircleEnabled()) {
                continue;
            }
            float[] p = pointAt(distanceFor(e.getY(), radius), mRotationAngle + (int) high.getX() * slice);
            // Only the circle is drawn, and only when the set enables it. The library's radar
            // renderer also draws the set's highlight indicator lines through the point, whether
            // or not the circle is enabled.
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(2f));
            c.drawCircle(p[0], p[1], Utils.convertDpToPixel(4f), mRenderPaint);
        }
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        prepareRadar();
        int n = spokeCount();
        float radius = getRadius();
        if (n == 0 || distanceToCenter(x, y) > radius + labelRoom()) {
            return null;
        }
        float slice = sliceAngle();
        float a = ((getAngleForPoint(x, y) - mRotationAngle) % 360f + 360f) % 360f;
        int index = (int) ((a + slice / 2f) / slice) % n;
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IRadarDataSet set = mData.getDataSetByIndex(i);
            if (set == null || !set.isVisible() || !set.isHighlightEnabled()) {
                continue;
            }
            RadarEntry e = set.getEntryForIndex(index);
            if (e == null) {
                continue;
            }
            float[] p = pointAt(distanceFor(e.getY(), radius), mRotationAngle + index * slice);
            float d = (float) Math.hypot(p[0] - x, p[1] - y);
            if (d < bestDistance) {
                bestDistance = d;
                best = new Highlight(index, e.getY(), i);
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Highlight high, Entry e) {
        return pointAt(distanceFor(e.getY(), getRadius()), mRotationAngle + (int) high.getX() * sliceAngle());
    }
}
