/*
 * Adds no behaviour to MarkerView. It only inflates the layout resource it is given, so the
 * marker's look comes entirely from that layout.
 */
package com.pelnelix.electricguard.module;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;

/**
 * Marker of the line charts, drawn from the given layout at the selected value.
 */
public class LineChartMarkerView extends MarkerView {

    public LineChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
