/*
 * Plain stand-in of MPAndroidChart's Transformer: turns chart values into pixels for one y axis,
 * from the visible x range, the axis' y range and the content area (the chart sets these before
 * each drawing).
 */
package com.github.mikephil.charting.utils;

public class Transformer {

    private final ViewPortHandler viewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** Sets the visible x range and the y range that fill the content area. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        this.xMin = xChartMin;
        // A zero range becomes 1 here; the library's scale turns infinite and is set to 0, which
        // puts every value on one pixel.
        this.xRange = deltaX == 0f ? 1f : deltaX;
        this.yMin = yChartMin;
        this.yRange = deltaY == 0f ? 1f : deltaY;
    }

    public float pixelX(float x) {
        return viewPortHandler.contentLeft() + (x - xMin) / xRange * viewPortHandler.contentWidth();
    }

    public float pixelY(float y) {
        return viewPortHandler.contentBottom() - (y - yMin) / yRange * viewPortHandler.contentHeight();
    }

    /** The x value at the given pixel column. */
    public float valueX(float px) {
        float width = viewPortHandler.contentWidth();
        return width == 0f ? xMin : xMin + (px - viewPortHandler.contentLeft()) / width * xRange;
    }
}
