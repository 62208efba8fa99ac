/*
 * Plain stand-in of MPAndroidChart's PieChart: draws the slices of the pie data set in its colours
 * (a selected slice moved out by the set's selection shift), the hole with its see-through ring,
 * the centre text, and the entry labels and values if asked. The legend lists the slices. A tap on
 * a slice selects it (its Highlight x is the slice index).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends PieRadarChartBase<PieData> {

    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEntryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence mCenterText = "";
    private boolean mDrawCenterText = true;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawEntryLabels = true;

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mEntryLabelPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelPaint.setColor(Color.WHITE);
        mEntryLabelPaint.setTextSize(Utils.convertDpToPixel(13f));
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** Radius of the hole, in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    /** Radius of the see-through ring around the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    /** The slice angles (degrees), in entry order. */
    private float[] sliceAngles(IPieDataSet set) {
        float sum = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            sum += Math.abs(set.getEntryForIndex(i).getY());
        }
        float[] angles = new float[set.getEntryCount()];
        for (int i = 0; i < angles.length; i++) {
            angles[i] = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
        }
        return angles;
    }

    private boolean isHighlighted(int index) {
        if (!valuesToHighlight()) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if (h != null && (int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected List<Object[]> getLegendEntries() {
        List<Object[]> entries = new ArrayList<>();
        IPieDataSet set = mData.getDataSet();
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            entries.add(new Object[]{set.getEntryForIndex(i).getLabel(), set.getColor(i)});
        }
        return entries;
    }

    @Override
    protected void drawChart(Canvas c) {
        prepareArea();
        IPieDataSet set = mData.getDataSet();
        float radius = getRadius();
        float cx = getCenterX();
        float cy = getCenterY();
        if (set != null && set.isVisible()) {
            float[] angles = sliceAngles(set);
            float angle = mRotationAngle;
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < angles.length; i++) {
                float shift = isHighlighted(i) ? set.getSelectionShift() : 0f;
                float[] shiftAt = pointAt(shift, angle + angles[i] / 2f);
                float dx = shiftAt[0] - cx;
                float dy = shiftAt[1] - cy;
                RectF oval = new RectF(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
                mRenderPaint.setColor(set.getColor(i));
                c.drawArc(oval, angle, angles[i], true, mRenderPaint);
                angle += angles[i];
            }
        }
        if (mDrawHole) {
            mRenderPaint.setColor(mTransparentCircleColor);
            mRenderPaint.setAlpha(mTransparentCircleAlpha);
            c.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mRenderPaint);
            mRenderPaint.setColor(mHoleColor);
            c.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mRenderPaint);
        }
        if (set != null && set.isVisible()) {
            drawLabels(c, set, radius);
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            // The text breaks only at "\n" and is never wrapped to the hole's width. The library
            // lays the centre text out in a StaticLayout bounded by the hole, which wraps long
            // lines.
            String[] lines = mCenterText.toString().split("\n");
            float lineHeight = Utils.getLineHeight(mCenterTextPaint);
            float y = cy - lineHeight * lines.length / 2f - mCenterTextPaint.getFontMetrics().ascent;
            for (String line : lines) {
                c.drawText(line, cx, y, mCenterTextPaint);
                y += lineHeight;
            }
        }
    }

    private void drawLabels(Canvas c, IPieDataSet set, float radius) {
        if (!mDrawEntryLabels && !set.isDrawValuesEnabled()) {
            return;
        }
        float[] angles = sliceAngles(set);
        float angle = mRotationAngle;
        float labelRadius = mDrawHole ? radius - (radius - radius * mHoleRadiusPercent / 100f) / 2f : radius * 0.6f;
        for (int i = 0; i < angles.length; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float[] p = pointAt(labelRadius, angle + angles[i] / 2f);
            float y = p[1];
            if (mDrawEntryLabels && e.getLabel() != null) {
                // Here the entry label goes on top and the value one line below it. The library's
                // pie renderer draws the value at the point and the entry label one line height
                // beneath it.
                c.drawText(e.getLabel(), p[0], y, mEntryLabelPaint);
                y += Utils.getLineHeight(mEntryLabelPaint);
            }
            if (set.isDrawValuesEnabled()) {
                // The raw y value goes through getFormattedValue, so a formatter that only
                // overrides getPieLabel has no effect in this stub. The library's pie renderer
                // calls getPieLabel(value, entry), whose default falls back to getFormattedValue.
                drawValueText(c, set, set.getValueFormatter().getFormattedValue(e.getY()), p[0], y);
            }
            angle += angles[i];
        }
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSet() == null) {
            return null;
        }
        prepareArea();
        if (distanceToCenter(x, y) > getRadius()) {
            return null;
        }
        IPieDataSet set = mData.getDataSet();
        float touched = ((getAngleForPoint(x, y) - mRotationAngle) % 360f + 360f) % 360f;
        float[] angles = sliceAngles(set);
        float start = 0f;
        for (int i = 0; i < angles.length; i++) {
            if (touched >= start && touched < start + angles[i]) {
                return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
            }
            start += angles[i];
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight high, Entry e) {
        IPieDataSet set = mData.getDataSet();
        int index = (int) high.getX();
        if (set == null || index < 0 || index >= set.getEntryCount()) {
            return null;
        }
        float[] angles = sliceAngles(set);
        float angle = mRotationAngle;
        for (int i = 0; i < index; i++) {
            angle += angles[i];
        }
        float radius = getRadius();
        float offset = mDrawHole ? (radius - radius / 100f * mHoleRadiusPercent) / 2f : radius / 2f;
        float shift = isHighlighted(index) ? set.getSelectionShift() : 0f;
        return pointAt(radius - offset + shift, angle + angles[index] / 2f);
    }
}
