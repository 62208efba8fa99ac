/*
 * Plain stand-in of MPAndroidChart's BarLineChartBase: a chart with an x axis and a left and a
 * right y axis. Before drawing it works out the axes' ranges and labels, the content area inside
 * the labels, legend and extra offsets, and the visible part of the x range (horizontal zoom and
 * scroll); then it draws grid, axis lines, the data (by the subclass), the selection and labels.
 * A drag scrolls a zoomed chart, or moves the selection when it is not zoomed.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewParent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Replaces the library's matrix-based viewport with a start fraction and a horizontal scale:
 * prepare turns them into the visible x range on each draw and before hit tests, and both
 * transformers map values to pixels from that range.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>>
        extends Chart<T> {

    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);

    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mDragEnabled = true;
    protected boolean mPinchZoomEnabled;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;

    /** The whole x range of the data. */
    protected float mXChartMin;
    protected float mXChartMax;

    private final float mMinOffset = Utils.convertDpToPixel(15f);
    private final Paint mGridBackgroundPaint = new Paint();
    private final Paint mBorderPaint = new Paint();
    private final Paint mYLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    // ---- axes ----

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    // ---- settings ----

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    // ---- zoom and scroll ----

    /**
     * Zooms by the given factors (relative to the current zoom) keeping the pixel x in place;
     * zoom stays between 1 and the maximum scale.
     */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // Unlike the library, only the pixel x stays fixed; y is not used as a zoom centre.
        // Example: content 0..400, start 0, scale 1 and x 100 give rel 0.25 and fraction 0.25;
        // after scaleX 2 the start becomes 0.25 - 0.125 = 0.125.
        float oldScale = mViewPortHandler.getScaleX();
        float width = mViewPortHandler.contentWidth();
        float rel = width > 0f ? Math.max(0f, Math.min(1f, (x - mViewPortHandler.contentLeft()) / width)) : 0f;
        float fractionAtPoint = mViewPortHandler.getStartFraction() + rel / oldScale;
        mViewPortHandler.setScale(oldScale * scaleX, mViewPortHandler.getScaleY() * scaleY);
        mViewPortHandler.setStartFraction(fractionAtPoint - rel / mViewPortHandler.getScaleX());
        invalidate();
    }

    /** Scrolls so that the x value is in the middle of the visible part. */
    public void centerViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        // Only x is centred; yValue and axis are ignored, unlike the library, which also centres
        // y. Example: range 0..10, scale 2 and x 5 give a start of 0.5 - 0.25 = 0.25, so 2.5..7.5
        // shows.
        calcMinMax();
        float full = mXChartMax - mXChartMin;
        if (full > 0f) {
            mViewPortHandler.setStartFraction((xValue - mXChartMin) / full - 0.5f / mViewPortHandler.getScaleX());
        }
        invalidate();
    }

    @Override
    protected void onDrag(float dx, float x, float y) {
        if (mDragEnabled && mViewPortHandler.getScaleX() > 1f) {
            float width = mViewPortHandler.contentWidth();
            if (width > 0f) {
                mViewPortHandler.setStartFraction(mViewPortHandler.getStartFraction()
                        - dx / width / mViewPortHandler.getScaleX());
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                invalidate();
            }
        } else if (mDragEnabled && mHighlightPerDragEnabled) {
            Highlight h = getHighlightByTouchPoint(x, y);
            if (h != null && !h.equalTo(mLastHighlighted)) {
                highlightValue(h, true);
            }
        }
    }

    // ---- ranges ----

    /** Sets the whole x range and the y axes' ranges from the data. */
    protected void calcMinMax() {
        mXChartMin = mData == null ? 0f : mData.getXMin();
        mXChartMax = mData == null ? 0f : mData.getXMax();
        if (mData != null) {
            mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
            mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        calcMinMax();
    }

    private float yLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()
                || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            return 0f;
        }
        mYLabelPaint.setTextSize(axis.getTextSize());
        float max = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            max = Math.max(max, mYLabelPaint.measureText(axis.getFormattedLabel(i)));
        }
        return max + axis.getXOffset() * 2f;
    }

    /** Works out ranges, labels, the content area and the visible x range. */
    protected void prepare() {
        calcMinMax();
        mAxisLeft.computeAxisValues(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRight.computeAxisValues(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
        float[] legend = getLegendOffsets();
        float left = legend[0] + yLabelWidth(mAxisLeft);
        float right = legend[2] + yLabelWidth(mAxisRight);
        float top = legend[1];
        float bottom = legend[3];
        float xLabels = mXAxisRenderer.getRequiredHeight();
        XAxis.XAxisPosition position = mXAxis.getPosition();
        if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED) {
            bottom += xLabels;
        }
        if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
            top += xLabels;
        }
        mViewPortHandler.restrainViewPort(
                Math.max(mMinOffset, left) + mExtraLeftOffset,
                Math.max(mMinOffset, top) + mExtraTopOffset,
                Math.max(mMinOffset, right) + mExtraRightOffset,
                Math.max(mMinOffset, bottom) + mExtraBottomOffset);
        float full = mXChartMax - mXChartMin;
        if (full <= 0f) {
            full = 1f;
        }
        float visibleRange = full / mViewPortHandler.getScaleX();
        float visibleMin = mXChartMin + mViewPortHandler.getStartFraction() * full;
        mLeftAxisTransformer.prepareMatrixValuePx(visibleMin, visibleRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(visibleMin, visibleRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mXAxis.computeAxisValues(visibleMin, visibleMin + visibleRange);
    }

    // ---- drawing ----

    @Override
    protected void drawChart(Canvas canvas) {
        prepare();
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        if (mDrawBorders) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        }
        mXAxisRenderer.renderGridLines(canvas);
        drawYGridLines(canvas, mAxisLeft, mLeftAxisTransformer);
        drawYGridLines(canvas, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer.renderAxisLine(canvas);
        drawYAxisLine(canvas, mAxisLeft, mViewPortHandler.contentLeft());
        drawYAxisLine(canvas, mAxisRight, mViewPortHandler.contentRight());
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        if (valuesToHighlight()) {
            drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(save);
        drawValues(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        drawYLabels(canvas, mAxisLeft, mLeftAxisTransformer, true);
        drawYLabels(canvas, mAxisRight, mRightAxisTransformer, false);
    }

    /** Draws the data sets (inside the content area). */
    protected abstract void drawData(Canvas canvas);

    /** Draws the selected values (inside the content area). */
    protected abstract void drawHighlighted(Canvas canvas, Highlight[] highs);

    /** Draws the value labels of the sets that show them. */
    protected abstract void drawValues(Canvas canvas);

    private void drawYGridLines(Canvas c, YAxis axis, Transformer trans) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        mLinePaint.setColor(axis.getGridColor());
        mLinePaint.setStrokeWidth(axis.getGridLineWidth());
        mLinePaint.setPathEffect(axis.getGridDashPathEffect());
        for (int i = 0; i < axis.mEntryCount; i++) {
            float y = trans.pixelY(axis.mEntries[i]);
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLinePaint);
        }
        mLinePaint.setPathEffect(null);
    }

    private void drawYAxisLine(Canvas c, YAxis axis, float x) {
        if (!axis.isEnabled() || !axis.isDrawAxisLineEnabled()) {
            return;
        }
        mLinePaint.setColor(axis.getAxisLineColor());
        mLinePaint.setStrokeWidth(axis.getAxisLineWidth());
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mLinePaint);
    }

    private void drawYLabels(Canvas c, YAxis axis, Transformer trans, boolean left) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        mYLabelPaint.setTextSize(axis.getTextSize());
        mYLabelPaint.setColor(axis.getTextColor());
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float x;
        if (left) {
            mYLabelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? mViewPortHandler.contentLeft() - axis.getXOffset()
                    : mViewPortHandler.contentLeft() + axis.getXOffset();
        } else {
            mYLabelPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? mViewPortHandler.contentRight() + axis.getXOffset()
                    : mViewPortHandler.contentRight() - axis.getXOffset();
        }
        float half = Utils.getLineHeight(mYLabelPaint) / 2f;
        float baseline = -mYLabelPaint.getFontMetrics().ascent - half;
        for (int i = 0; i < axis.mEntryCount; i++) {
            float y = trans.pixelY(axis.mEntries[i]);
            c.drawText(axis.getFormattedLabel(i), x, y + baseline + axis.getYOffset(), mYLabelPaint);
        }
    }

    /** True when pixel x lies in the content area (with a pixel of tolerance). */
    protected boolean isInContentX(float px) {
        return px >= mViewPortHandler.contentLeft() - 1f && px <= mViewPortHandler.contentRight() + 1f;
    }

    /**
     * Unlike the library's highlighter, there is no maximum highlight distance: the nearest entry
     * by x in each visible set is taken however far away the touch is.
     */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        prepareIfNeeded();
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (set == null || !set.isVisible() || !set.isHighlightEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            Transformer trans = getTransformer(set.getAxisDependency());
            Entry e = set.getEntryForXValue(trans.valueX(x), Float.NaN);
            if (e == null) {
                continue;
            }
            float dx = Math.abs(trans.pixelX(e.getX()) - x);
            float dy = Math.abs(trans.pixelY(e.getY()) - y);
            // An entry wins on x if it is more than half a pixel nearer; within half a pixel, the
            // one nearer in y wins. Example: set 0 at dx 3, dy 40 and set 1 at dx 3.3, dy 10 give
            // set 1.
            if (dx < bestDx - 0.5f || (Math.abs(dx - bestDx) <= 0.5f && dy < bestDy)) {
                best = new Highlight(e.getX(), e.getY(), i);
                bestDx = dx;
                bestDy = dy;
            }
        }
        return best;
    }

    /** Lays the chart out for hit-testing when it has not been drawn since the data changed. */
    private void prepareIfNeeded() {
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        prepare();
    }

    @Override
    protected float[] getMarkerPosition(Highlight high, Entry e) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(high.getDataSetIndex());
        if (set == null) {
            return null;
        }
        Transformer trans = getTransformer(set.getAxisDependency());
        float x = trans.pixelX(e.getX());
        if (!isInContentX(x)) {
            return null;
        }
        return new float[]{x, trans.pixelY(e.getY())};
    }
}
