/*
 * Plain stand-in of MPAndroidChart's Utils: dp conversion, text measuring and the drawing of one
 * x-axis label at an anchor (what a custom XAxisRenderer calls).
 */
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class Utils {

    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        // Uses the system density here; the library uses the metrics from Utils.init and returns
        // dp unchanged before init.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float getLineHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    /**
     * Draws text so that the anchor point (fractions of its width and line height, e.g. 0.5/0 for
     * "centred, hanging below") sits at x/y, turned by angleDegrees around that point.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor,
                                      float angleDegrees) {
        if (text == null) {
            return;
        }
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        float width = paint.measureText(text);
        float lineHeight = getLineHeight(paint);
        float ax = anchor == null ? 0f : anchor.x;
        float ay = anchor == null ? 0f : anchor.y;
        float dx = -width * ax;
        float dy = -paint.getFontMetrics().ascent - lineHeight * ay;
        if (angleDegrees != 0f) {
            c.save();
            // Turns the text around the anchored point; the library turns it around the text's
            // centre.
            c.translate(x, y);
            c.rotate(angleDegrees);
            c.drawText(text, dx, dy, paint);
            c.restore();
        } else {
            c.drawText(text, x + dx, y + dy, paint);
        }
        paint.setTextAlign(align);
    }
}
