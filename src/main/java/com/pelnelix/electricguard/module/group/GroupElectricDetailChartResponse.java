/*
 * Read-only holder of one chart point; all three values stay strings, so plotting needs value
 * parsed into a number.
 */
package com.pelnelix.electricguard.module.group;

/**
 * One point of a group's energy chart: key and name are date texts, value the energy as text.
 */
public class GroupElectricDetailChartResponse {

    private String key;
    private String name;
    private String value;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
