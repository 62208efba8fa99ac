/*
 * Turns the y value of a chart entry into whole-count text for a marker view.
 */
package com.pelnelix.electricguard.module.alarm;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.pelnelix.electricguard.R;

/**
 * Marker of the all-alarms bar charts: shows the count of the picked bar.
 */
public class AllAlarmRadarMarkerView extends MarkerView {

    private final TextView contentTv;

    public AllAlarmRadarMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // The layout passed in must contain earm_content_tv; without it contentTv is null and
        // refreshContent fails.
        contentTv = findViewById(R.id.earm_content_tv);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The cast truncates, so a y of 3.9 shows as 3次. The text is set before
        // super.refreshContent so the marker is measured with the new text.
        contentTv.setText((int) e.getY() + "次");
        super.refreshContent(e, highlight);
    }
}
