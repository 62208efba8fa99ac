/*
 * Holds one trend bar's value as text; a missing value stays null and must be handled before
 * charting.
 */
package com.pelnelix.electricguard.module.eeenergymonitor;

/**
 * One bar of a line's energy trend (older API): the energy of one day or month, as text.
 */
public class ElectricAnalyseResponse {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
