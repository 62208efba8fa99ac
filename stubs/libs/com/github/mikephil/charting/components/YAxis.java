/*
 * Plain stand-in of MPAndroidChart's YAxis: a vertical axis (left or right) and where its labels
 * go; its range gets 10 % room above and below the data unless fixed.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        super();
        mAxisDependency = position;
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = dataMin;
        float max = dataMax;
        // Unlike MPAndroidChart, which measures the range after applying custom bounds and uses
        // its configurable top and bottom spaces, this stub always pads by 10 % of the data's own
        // range and forces top above bottom.
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
            range = Math.abs(max - min);
        }
        float bottom = mCustomAxisMin ? mAxisMinimum : min - range / 100f * 10f;
        float top = mCustomAxisMax ? mAxisMaximum : max + range / 100f * 10f;
        if (top <= bottom) {
            top = bottom + 1f;
        }
        mAxisMinimum = bottom;
        mAxisMaximum = top;
        mAxisRange = Math.abs(top - bottom);
    }
}
