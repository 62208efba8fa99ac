/*
 * Marker that shows the y value of the highlighted radar entry with a "kW·h" suffix, in a text
 * view found in the given layout.
 */
package com.pelnelix.electricguard.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.pelnelix.electricguard.R;

/**
 * Marker of the energy radar chart: the electricity quantity of the picked circuit.
 */
public class RadarMarkerView extends MarkerView {

    private final TextView contentTv;

    public RadarMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // The given layout must contain R.id.earm_content_tv, or contentTv is null and
        // refreshContent fails.
        contentTv = findViewById(R.id.earm_content_tv);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Example: y = 12.5 shows "12.5kW·h". Plain float concatenation, with no rounding or
        // formatting.
        contentTv.setText(e.getY() + "kW·h");
        // Called after setText, so the parent measures and lays out the marker with the new text.
        super.refreshContent(e, highlight);
    }
}
