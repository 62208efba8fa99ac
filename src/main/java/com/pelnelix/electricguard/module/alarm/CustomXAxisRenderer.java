/*
 * Only label drawing is changed: each label is split and its parts are stacked, while everything
 * else comes from XAxisRenderer.
 */
package com.pelnelix.electricguard.module.alarm;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X-axis renderer of the bar charts whose labels hold '\n' breaks: each part of a label is drawn
 * on its own line, one line height below the previous one.
 */
public class CustomXAxisRenderer extends XAxisRenderer {

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        if (formattedLabel == null) {
            return;
        }
        // split drops trailing empty parts, so "Mon\n" draws a single line. "Jan\n01" draws Jan at
        // y and 01 one line height lower.
        String[] lines = formattedLabel.split("\n");
        float lineHeight = Utils.getLineHeight(mAxisLabelPaint);
        for (int i = 0; i < lines.length; i++) {
            // Every line keeps the same x, anchor and angle; only y grows, by i line heights.
            Utils.drawXAxisValue(c, lines[i], x, y + i * lineHeight, mAxisLabelPaint, anchor, angleDegrees);
        }
    }
}
