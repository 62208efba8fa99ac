/*
 * Plain stand-in of MPAndroidChart's RadarEntry: the value on one spoke of a radar chart; its x is
 * its index.
 */
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {

    public RadarEntry(float value) {
        super(0f, value);
    }

    public RadarEntry(float value, Object data) {
        super(0f, value, data);
    }

    public float getValue() {
        return getY();
    }
}
