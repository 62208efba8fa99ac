/*
 * value stays a String, so chart code has to parse it before plotting. A missing value is null.
 */
package com.pelnelix.electricguard.module.alarm;

/**
 * One bar of an alarm chart: the alarm type name and its count as text.
 */
public class AlarmWeiduanChartResponse {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
