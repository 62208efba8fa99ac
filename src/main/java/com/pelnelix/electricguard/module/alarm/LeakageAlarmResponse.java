/*
 * Carries the count of one chart point as unparsed text; value stays null if it was never set.
 */
package com.pelnelix.electricguard.module.alarm;

/**
 * One point of an alarm kind's chart (an hour of the day or a day of the month): the count as
 * text.
 */
public class LeakageAlarmResponse {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
