/*
 * Plain stand-in of MPAndroidChart's IPieDataSet: a pie data set as the pie chart draws it.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {

    /** How far (in pixels) a selected slice moves out. */
    float getSelectionShift();
}
