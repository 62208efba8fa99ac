/*
 * check stays null until setCheck runs, and getCheck returns the very list that was set.
 */
package com.pelnelix.electricguard.module.alarm;

import java.util.List;

/**
 * Chart of the leakage self-check alarms: check holds one point per hour of the day or per day of
 * the month.
 */
public class LeakageSelfAlarmResponse {

    private List<CheckBean> check;

    public List<CheckBean> getCheck() {
        return check;
    }

    public void setCheck(List<CheckBean> check) {
        this.check = check;
    }

    /**
     * A single point whose value is held as text, not as a number.
     */
    public static class CheckBean {

        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
