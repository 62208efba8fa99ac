/*
 * Plain stand-in of MPAndroidChart's RadarData: the data sets of a radar chart (one value per
 * spoke in each).
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarData extends ChartData<IRadarDataSet> {

    public RadarData() {
        super();
    }

    public RadarData(IRadarDataSet... dataSets) {
        super(dataSets);
    }

    public RadarData(List<IRadarDataSet> dataSets) {
        super(dataSets);
    }

    /** A radar highlight's x is the spoke index. */
    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        IRadarDataSet set = getDataSetByIndex(highlight.getDataSetIndex());
        // A missing data set gives null here; the library calls through it and throws.
        return set == null ? null : set.getEntryForIndex((int) highlight.getX());
    }
}
