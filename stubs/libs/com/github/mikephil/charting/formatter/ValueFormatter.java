/*
 * Plain stand-in of MPAndroidChart's ValueFormatter: turns a value into the text drawn for it.
 * Axes ask getAxisLabel for their labels and data sets ask getFormattedValue for value labels;
 * both end in getFormattedValue, which callers override.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    private final DecimalFormat defaultFormat = new DecimalFormat("0.#");

    public String getFormattedValue(float value) {
        // Prints 2.0 as "2"; the library returns String.valueOf, which gives "2.0".
        return defaultFormat.format(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
