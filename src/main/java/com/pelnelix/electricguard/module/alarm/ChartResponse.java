/*
 * Holds one chart value exactly as received, as text; it is null until setValue is called.
 */
package com.pelnelix.electricguard.module.alarm;

/**
 * One bar of a box's leakage or load chart (older API): the value of one day or month, as text.
 */
public class ChartResponse {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
