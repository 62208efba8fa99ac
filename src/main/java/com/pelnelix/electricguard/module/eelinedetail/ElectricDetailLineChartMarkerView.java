/*
 * Shows the hour and temperature of the touched point in the marker's text view. It looks up the
 * same text view id as the bar marker, so both layouts must contain that view.
 */
package com.pelnelix.electricguard.module.eelinedetail;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.pelnelix.electricguard.R;

/**
 * Marker of a line's 24-hour temperature curve: the hour of the picked point (its x index) and its
 * temperature.
 */
public class ElectricDetailLineChartMarkerView extends MarkerView {

    private final TextView tvMarker;

    public ElectricDetailLineChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvMarker = findViewById(R.id.tv_marker_electricdetail);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // x 23.0 gives "23:00", and x 24.0 wraps to "00:00"; y 36.5 shows as "36.5℃".
        tvMarker.setText(String.format("%02d:00  %s℃", ((int) e.getX()) % 24, e.getY()));
        super.refreshContent(e, highlight);
    }
}
