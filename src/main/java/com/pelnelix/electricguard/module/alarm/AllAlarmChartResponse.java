/*
 * Mutable name and value pair with setters, so it can be built in code as well as filled from a
 * reply. value is text and needs parsing before it can be used as a number.
 */
package com.pelnelix.electricguard.module.alarm;

/**
 * One bar of the all-alarms chart: the alarm kind's name and its count as text.
 */
public class AllAlarmChartResponse {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
