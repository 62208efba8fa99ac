/*
 * Shows the hour and power of the touched bar in the marker's text view.
 */
package com.pelnelix.electricguard.module.eelinedetail;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.pelnelix.electricguard.R;

/**
 * Marker of a line's 24-hour power bars: the hour of the picked bar (its x index) and its power.
 */
public class ElectricDetailBarChartMarkerView extends MarkerView {

    private final TextView tvMarker;

    public ElectricDetailBarChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvMarker = findViewById(R.id.tv_marker_electricdetail);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The x index wraps to an hour, so x 25.0 gives "01:00". y is formatted with %s, so 12.5
        // shows as "12.5W".
        tvMarker.setText(String.format("%02d:00  %sW", ((int) e.getX()) % 24, e.getY()));
        // The base call runs after the text is set, so the marker is sized for the new text.
        super.refreshContent(e, highlight);
    }
}
