/*
 * Marker popup for a pie chart that shows one line for the highlighted slice, built from its
 * label, value and attached data object. For example, label "A", value 12.5 and data "x" give "A:
 * 12.5 x".
 */
package com.pelnelix.electricguard.module.eelinedetail;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.pelnelix.electricguard.R;

/**
 * 该类是自定义Marker类，可以在点击某点的时候显示数据内容
 */
public class ElectricDetailPieChartMarkerView extends MarkerView {

    private TextView tv_marker_electricdetail;

    public ElectricDetailPieChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tv_marker_electricdetail = (TextView) findViewById(R.id.tv_marker_electricdetail);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The cast expects the marker to be attached to a pie chart; any other Entry type throws
        // ClassCastException. A null data object prints as "null".
        PieEntry entry = (PieEntry) e;
        tv_marker_electricdetail.setText(entry.getLabel() + ": " + entry.getValue() + " " + entry.getData());
        super.refreshContent(e, highlight);
    }

}
