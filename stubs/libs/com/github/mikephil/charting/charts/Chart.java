/*
 * Plain stand-in of MPAndroidChart's Chart (the library is not served by any registry): the base of
 * the chart views. It keeps the data, the x axis, legend, description, marker, selection and
 * listener, draws "no data" text or the chart plainly (each kind draws its own data), and turns a
 * tap into a selection: the listener gets the tapped Entry and its Highlight, a second tap on the
 * same value clears it. Animations are not played: asking for one only redraws.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply drawChart, getHighlightByTouchPoint and getMarkerPosition, and this base class
 * ties them together. A tap ends in performTapHighlight, which passes through highlightValue,
 * which sets mIndicesToHighlight and mLastHighlighted, and then redraws. onDraw then draws the
 * chart, then the legend, the description, and the markers for whatever is selected, in that
 * order, so later layers paint over earlier ones.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    protected XAxis mXAxis = new XAxis();
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected IMarker mMarker;
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mIndicesToHighlight;
    protected Highlight mLastHighlighted;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected String mNoDataText = "No chart data available.";
    protected boolean mTouchEnabled = true;
    protected boolean mHighLightPerTapEnabled = true;
    protected boolean mDragDecelerationEnabled = true;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    /**
     * This stub only stores the flag and never logs anything, unlike MPAndroidChart, which writes
     * debug messages to the Android log when it is enabled.
     */
    protected boolean mLogEnabled;
    protected float mExtraLeftOffset;
    protected float mExtraTopOffset;
    protected float mExtraRightOffset;
    protected float mExtraBottomOffset;

    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLegendTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mMoved;
    private final int mTouchSlop;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    // ---- data ----

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        mLastHighlighted = null;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data: the chart shows its no-data text. */
    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        mLastHighlighted = null;
        invalidate();
    }

    /** Removes all data sets from the data. */
    public void clearValues() {
        if (mData != null) {
            mData.getDataSets().clear();
        }
        mIndicesToHighlight = null;
        mLastHighlighted = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    /** Re-reads the data's ranges; call after changing the entries. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    // ---- components ----

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    // ---- settings ----

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    /** Kept between 0 and 1 (0.999 at most). */
    public void setDragDecelerationFrictionCoef(float newValue) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, newValue));
    }

    public void setLogEnabled(boolean enabled) {
        mLogEnabled = enabled;
    }

    /** Extra room around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        setExtraLeftOffset(left);
        setExtraTopOffset(top);
        setExtraRightOffset(right);
        setExtraBottomOffset(bottom);
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    // ---- animations: not played, the chart is redrawn at once ----

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    // ---- selection ----

    /** Selects the value nearest x in the given data set and tells the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, Float.NaN, dataSetIndex, true);
    }

    public void highlightValue(float x, float y, int dataSetIndex) {
        highlightValue(x, y, dataSetIndex, true);
    }

    public void highlightValue(float x, float y, int dataSetIndex, boolean callListener) {
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSetCount()) {
            highlightValue(null, callListener);
        } else {
            highlightValue(new Highlight(x, y, dataSetIndex), callListener);
        }
    }

    /** Selects the given value (null clears) and, if asked, tells the listener. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high == null || mData == null) {
            mIndicesToHighlight = null;
            high = null;
        } else {
            e = mData.getEntryForHighlight(high);
            if (e == null) {
                mIndicesToHighlight = null;
                high = null;
            } else {
                mIndicesToHighlight = new Highlight[]{high};
            }
        }
        mLastHighlighted = high;
        if (callListener && mSelectionListener != null) {
            if (!valuesToHighlight()) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, high);
            }
        }
        invalidate();
    }

    /** Sets the selection without telling the listener (null clears). */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        mLastHighlighted = mIndicesToHighlight == null ? null : mIndicesToHighlight[0];
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    /** The value at a pixel, or null. */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Where (pixels x, y) the marker of a selected value goes, or null when it is not shown. */
    protected abstract float[] getMarkerPosition(Highlight high, Entry e);

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mLastX = x;
                mMoved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mMoved && (Math.abs(x - mDownX) > mTouchSlop || Math.abs(y - mDownY) > mTouchSlop)) {
                    mMoved = true;
                }
                if (mMoved) {
                    onDrag(x - mLastX, x, y);
                }
                mLastX = x;
                return true;
            // The drag-deceleration settings are stored but never read here, so a drag stops as
            // soon as the finger lifts. MPAndroidChart instead keeps scrolling after the lift and
            // slows down by the friction coefficient.
            case MotionEvent.ACTION_UP:
                if (!mMoved) {
                    performClick();
                    performTapHighlight(x, y);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** A drag by dx pixels (charts with axes scroll or move the selection). */
    protected void onDrag(float dx, float x, float y) {
    }

    /** A tap: selects the value there, or clears the selection when it was already selected. */
    protected void performTapHighlight(float x, float y) {
        if (!mHighLightPerTapEnabled) {
            return;
        }
        Highlight h = getHighlightByTouchPoint(x, y);
        if (h == null || h.equalTo(mLastHighlighted)) {
            highlightValue(null, true);
        } else {
            highlightValue(h, true);
        }
    }

    // ---- drawing ----

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        if (mData == null) {
            if (mNoDataText != null && mNoDataText.length() > 0) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        drawChart(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** Draws the axes and data. */
    protected abstract void drawChart(Canvas canvas);

    /** The legend's entries: label and colour of each data set. */
    protected List<Object[]> getLegendEntries() {
        // Each data set gives exactly one entry here, coloured by getColor(). MPAndroidChart
        // instead gives a data set with several colours one form per colour and puts the label
        // only on the last form.
        List<Object[]> entries = new ArrayList<>();
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set == null) {
                continue;
            }
            entries.add(new Object[]{set.getLabel(), set.getColor()});
        }
        return entries;
    }

    /** The room (left, top, right, bottom) the legend takes outside the content. */
    protected float[] getLegendOffsets() {
        float[] offsets = new float[4];
        if (mData == null || !mLegend.isEnabled() || mLegend.isDrawInsideEnabled()) {
            return offsets;
        }
        List<Object[]> entries = getLegendEntries();
        if (entries.isEmpty()) {
            return offsets;
        }
        mLegendTextPaint.setTextSize(mLegend.getTextSize());
        float lineHeight = Utils.getLineHeight(mLegendTextPaint);
        if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL
                && mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER) {
            float width = maxEntryWidth(entries) + mLegend.getXOffset();
            if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                offsets[0] = width;
            } else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                offsets[2] = width;
            }
            return offsets;
        }
        float height = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL
                ? entries.size() * (lineHeight + mLegend.getYEntrySpace()) : lineHeight;
        height += mLegend.getYOffset();
        if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            offsets[1] = height;
        } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
            offsets[3] = height;
        }
        return offsets;
    }

    private float entryWidth(Object[] entry) {
        String label = (String) entry[0];
        return mLegend.getFormSize() + mLegend.getFormToTextSpace()
                + (label == null ? 0f : mLegendTextPaint.measureText(label));
    }

    private float maxEntryWidth(List<Object[]> entries) {
        float max = 0f;
        for (Object[] entry : entries) {
            max = Math.max(max, entryWidth(entry));
        }
        return max;
    }

    protected void drawLegend(Canvas c) {
        if (!mLegend.isEnabled()) {
            return;
        }
        List<Object[]> entries = getLegendEntries();
        if (entries.isEmpty()) {
            return;
        }
        mLegendTextPaint.setTextSize(mLegend.getTextSize());
        mLegendTextPaint.setColor(mLegend.getTextColor());
        mLegendTextPaint.setTextAlign(Paint.Align.LEFT);
        float lineHeight = Utils.getLineHeight(mLegendTextPaint);
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float blockWidth;
        float blockHeight;
        if (vertical) {
            blockWidth = maxEntryWidth(entries);
            blockHeight = entries.size() * lineHeight + (entries.size() - 1) * mLegend.getYEntrySpace();
        } else {
            blockWidth = 0f;
            for (Object[] entry : entries) {
                blockWidth += entryWidth(entry);
            }
            blockWidth += (entries.size() - 1) * mLegend.getXEntrySpace();
            blockHeight = lineHeight;
        }
        float left;
        switch (mLegend.getHorizontalAlignment()) {
            case RIGHT:
                left = getWidth() - mLegend.getXOffset() - blockWidth;
                break;
            case CENTER:
                left = (getWidth() - blockWidth) / 2f;
                break;
            default:
                left = mLegend.getXOffset();
                break;
        }
        float top;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                top = mLegend.getYOffset();
                break;
            case CENTER:
                top = (getHeight() - blockHeight) / 2f;
                break;
            default:
                top = getHeight() - mLegend.getYOffset() - blockHeight;
                break;
        }
        float x = left;
        float y = top;
        float formSize = mLegend.getFormSize();
        for (Object[] entry : entries) {
            String label = (String) entry[0];
            int color = (Integer) entry[1];
            float formTop = y + (lineHeight - formSize) / 2f;
            mLegendFormPaint.setColor(color);
            switch (mLegend.getForm()) {
                case NONE:
                case EMPTY:
                    break;
                case CIRCLE:
                    mLegendFormPaint.setStyle(Paint.Style.FILL);
                    c.drawCircle(x + formSize / 2f, formTop + formSize / 2f, formSize / 2f, mLegendFormPaint);
                    break;
                case LINE:
                    mLegendFormPaint.setStyle(Paint.Style.STROKE);
                    mLegendFormPaint.setStrokeWidth(Utils.convertDpToPixel(3f));
                    c.drawLine(x, formTop + formSize / 2f, x + formSize, formTop + formSize / 2f, mLegendFormPaint);
                    break;
                default:
                    mLegendFormPaint.setStyle(Paint.Style.FILL);
                    c.drawRect(x, formTop, x + formSize, formTop + formSize, mLegendFormPaint);
                    break;
            }
            if (label != null) {
                c.drawText(label, x + formSize + mLegend.getFormToTextSpace(),
                        y - mLegendTextPaint.getFontMetrics().ascent, mLegendTextPaint);
            }
            if (vertical) {
                y += lineHeight + mLegend.getYEntrySpace();
            } else {
                x += entryWidth(entry) + mLegend.getXEntrySpace();
            }
        }
    }

    protected void drawDescription(Canvas c) {
        if (!mDescription.isEnabled() || mDescription.getText() == null || mDescription.getText().isEmpty()) {
            return;
        }
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        c.drawText(mDescription.getText(), getWidth() - mDescription.getXOffset(),
                getHeight() - mDescription.getYOffset(), mDescPaint);
    }

    protected void drawMarkers(Canvas c) {
        if (mMarker == null || !valuesToHighlight()) {
            return;
        }
        for (Highlight high : mIndicesToHighlight) {
            if (high == null) {
                continue;
            }
            Entry e = mData.getEntryForHighlight(high);
            if (e == null) {
                continue;
            }
            float[] pos = getMarkerPosition(high, e);
            if (pos == null) {
                continue;
            }
            mMarker.refreshContent(e, high);
            mMarker.draw(c, pos[0], pos[1]);
        }
    }

    /** Draws a value label centred at x with its baseline at y. */
    protected void drawValueText(Canvas c, IDataSet<? extends Entry> set, String text, float x, float y) {
        mValuePaint.setTextSize(set.getValueTextSize());
        mValuePaint.setColor(set.getValueTextColor());
        mValuePaint.setTypeface(set.getValueTypeface());
        c.drawText(text, x, y, mValuePaint);
    }
}
