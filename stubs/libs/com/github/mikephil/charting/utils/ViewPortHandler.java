/*
 * Plain stand-in of MPAndroidChart's ViewPortHandler: the chart's size, the content area inside
 * its offsets, and the horizontal zoom and scroll (kept as a scale and a start fraction of the
 * whole x range).
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF contentRect = new RectF();
    private float chartWidth;
    private float chartHeight;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float maxScaleX = Float.MAX_VALUE;
    private float maxScaleY = Float.MAX_VALUE;
    /** Start of the visible part, as a fraction (0..1 - 1/scaleX) of the whole x range. */
    private float startFraction;

    public void setChartDimens(float width, float height) {
        // Only stores the size; the library also re-applies the offsets, so call restrainViewPort
        // afterwards.
        this.chartWidth = width;
        this.chartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        // Clamped so width and height stay at least 0; the library does not clamp.
        contentRect.set(offsetLeft, offsetTop, Math.max(offsetLeft, chartWidth - offsetRight),
                Math.max(offsetTop, chartHeight - offsetBottom));
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float contentLeft() {
        return contentRect.left;
    }

    public float contentRight() {
        return contentRect.right;
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    public float contentWidth() {
        return contentRect.width();
    }

    public float contentHeight() {
        return contentRect.height();
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setMaximumScaleX(float maxScaleX) {
        // 0 becomes 1 here, which locks the zoom; in the library 0 means no limit.
        this.maxScaleX = maxScaleX < 1f ? 1f : maxScaleX;
        setScale(scaleX, scaleY);
    }

    public void setMaximumScaleY(float maxScaleY) {
        this.maxScaleY = maxScaleY < 1f ? 1f : maxScaleY;
        setScale(scaleX, scaleY);
    }

    public float getStartFraction() {
        return startFraction;
    }

    /** Sets the zoom, kept between 1 and the maximum scales. */
    public void setScale(float newScaleX, float newScaleY) {
        scaleX = Math.max(1f, Math.min(maxScaleX, newScaleX));
        scaleY = Math.max(1f, Math.min(maxScaleY, newScaleY));
        setStartFraction(startFraction);
    }

    /** Scrolls so the visible part starts at the given fraction of the whole x range (clamped). */
    public void setStartFraction(float fraction) {
        float max = 1f - 1f / scaleX;
        startFraction = Math.max(0f, Math.min(max, fraction));
    }
}
