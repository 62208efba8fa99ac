/*
 * Plain stand-in of MPAndroidChart's LineChart: draws each visible line data set as a path
 * (straight, stepped or smoothed), with its fill, circles and value labels; a selected value gets
 * lines through it in the set's highlight colour.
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
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws the line data sets with the transformer and content area of the parent class, and draws
 * selection lines where the base class has recorded a selection.
 */
public class LineChart extends BarLineChartBase<LineData> {

    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas c) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (set == null || !set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            Transformer trans = getTransformer(set.getAxisDependency());
            int count = set.getEntryCount();
            float[] px = new float[count];
            float[] py = new float[count];
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                px[i] = trans.pixelX(e.getX());
                py[i] = trans.pixelY(e.getY());
            }
            Path path = new Path();
            path.moveTo(px[0], py[0]);
            for (int i = 1; i < count; i++) {
                if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(px[i], py[i - 1]);
                    path.lineTo(px[i], py[i]);
                } else if (set.getMode() == LineDataSet.Mode.LINEAR) {
                    path.lineTo(px[i], py[i]);
                } else {
                    float mid = px[i - 1] + (px[i] - px[i - 1]) / 2f;
                    path.cubicTo(mid, py[i - 1], mid, py[i], px[i], py[i]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                YAxis axis = getAxis(set.getAxisDependency());
                // The fill edge comes only from the axis range: zero when the axis spans zero,
                // otherwise the axis minimum. No fill formatter or fill drawable is consulted,
                // unlike MPAndroidChart.
                float baseValue = axis.mAxisMinimum <= 0f && axis.mAxisMaximum >= 0f ? 0f : axis.mAxisMinimum;
                float base = trans.pixelY(baseValue);
                Path fill = new Path(path);
                fill.lineTo(px[count - 1], base);
                fill.lineTo(px[0], base);
                fill.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                c.drawPath(fill, mRenderPaint);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            c.drawPath(path, mRenderPaint);
            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                float radius = set.getCircleRadius();
                for (int i = 0; i < count; i++) {
                    if (!isInContentX(px[i])) {
                        continue;
                    }
                    mRenderPaint.setColor(set.getCircleColor(i));
                    c.drawCircle(px[i], py[i], radius, mRenderPaint);
                    // The hole is always white and half the radius, whereas MPAndroidChart uses
                    // the set's circle hole colour and hole radius.
                    if (set.isDrawCircleHoleEnabled()) {
                        mRenderPaint.setColor(Color.WHITE);
                        c.drawCircle(px[i], py[i], radius / 2f, mRenderPaint);
                    }
                }
            }
        }
    }

    @Override
    protected void drawHighlighted(Canvas c, Highlight[] highs) {
        for (Highlight high : highs) {
            if (high == null) {
                continue;
            }
            ILineDataSet set = mData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled() || !set.isDrawHighlightIndicators()) {
                continue;
            }
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) {
                continue;
            }
            Transformer trans = getTransformer(set.getAxisDependency());
            float x = trans.pixelX(e.getX());
            float y = trans.pixelY(e.getY());
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getHighLightColor());
            // Both lines are always drawn at a fixed width of 0.5dp. MPAndroidChart instead takes
            // the set's highlight line width and its separate vertical and horizontal indicator
            // switches.
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mRenderPaint);
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mRenderPaint);
        }
    }

    @Override
    protected void drawValues(Canvas c) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (set == null || !set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            Transformer trans = getTransformer(set.getAxisDependency());
            float lift = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f) + Utils.convertDpToPixel(3f);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = trans.pixelX(e.getX());
                if (!isInContentX(x)) {
                    continue;
                }
                drawValueText(c, set, set.getValueFormatter().getFormattedValue(e.getY()), x,
                        trans.pixelY(e.getY()) - lift);
            }
        }
    }
}
