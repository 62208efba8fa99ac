/*
 * Plain stand-in of MPAndroidChart's BarChart: draws each entry of the visible bar data sets as a
 * bar from 0 to its value, the data's bar width wide (optionally with a grey shadow behind and
 * the value above or inside it); a selected bar is drawn over in the set's highlight colour.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws each entry as one filled rectangle from zero to its y, placed through its set's
 * Transformer; only the shadow, value position and highlight options exist here.
 */
public class BarChart extends BarLineChartBase<BarData> {

    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /** The whole x range includes half a bar on each side, so the outer bars show fully. */
    @Override
    protected void calcMinMax() {
        // Half a bar of padding is always added here, whereas the library adds it only after
        // setFitBars(true).
        super.calcMinMax();
        if (mData != null) {
            mXChartMin -= mData.getBarWidth() / 2f;
            mXChartMax += mData.getBarWidth() / 2f;
        }
    }

    private RectF barRect(Transformer trans, BarEntry e) {
        float half = mData.getBarWidth() / 2f;
        float top = Math.max(e.getY(), 0f);
        float bottom = Math.min(e.getY(), 0f);
        return new RectF(trans.pixelX(e.getX() - half), trans.pixelY(top),
                trans.pixelX(e.getX() + half), trans.pixelY(bottom));
    }

    @Override
    protected void drawData(Canvas c) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            if (set == null || !set.isVisible()) {
                continue;
            }
            Transformer trans = getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                RectF bar = barRect(trans, e);
                if (bar.right < mViewPortHandler.contentLeft() || bar.left > mViewPortHandler.contentRight()) {
                    continue;
                }
                if (mDrawBarShadow) {
                    // The shadow is always this fixed grey, unlike the library, which uses each
                    // set's bar shadow colour.
                    mRenderPaint.setColor(Color.rgb(215, 215, 215));
                    c.drawRect(bar.left, mViewPortHandler.contentTop(), bar.right, mViewPortHandler.contentBottom(),
                            mRenderPaint);
                }
                mRenderPaint.setColor(set.getColor(i));
                c.drawRect(bar, mRenderPaint);
            }
        }
    }

    @Override
    protected void drawHighlighted(Canvas c, Highlight[] highs) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (Highlight high : highs) {
            if (high == null) {
                continue;
            }
            IBarDataSet set = mData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) {
                continue;
            }
            mRenderPaint.setColor(set.getHighLightColor());
            mRenderPaint.setAlpha(set.getHighLightAlpha());
            c.drawRect(barRect(getTransformer(set.getAxisDependency()), e), mRenderPaint);
        }
    }

    @Override
    protected void drawValues(Canvas c) {
        float space = Utils.convertDpToPixel(4.5f);
        for (IBarDataSet set : mData.getDataSets()) {
            if (set == null || !set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            Transformer trans = getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float x = trans.pixelX(e.getX());
                if (!isInContentX(x)) {
                    continue;
                }
                float y = trans.pixelY(e.getY());
                boolean negative = e.getY() < 0f;
                float textSize = set.getValueTextSize();
                float textY;
                if (mDrawValueAboveBar) {
                    textY = negative ? y + space + textSize : y - space;
                } else {
                    textY = negative ? y - space : y + space + textSize;
                }
                drawValueText(c, set, set.getValueFormatter().getFormattedValue(e.getY()), x, textY);
            }
        }
    }
}
