/*
 * Plain stand-in of MPAndroidChart's PieEntry: one slice (value and label); its x is its index.
 */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class PieEntry extends Entry {

    private String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    /** The icon is not drawn here. */
    public PieEntry(float value, String label, Drawable icon, Object data) {
        // The icon is dropped here; the library stores it on the entry.
        super(0f, value, data);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
