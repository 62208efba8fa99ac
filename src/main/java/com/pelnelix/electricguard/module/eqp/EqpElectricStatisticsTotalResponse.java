/*
 * Holds eight energy totals as text: today and the previous day, 7 and 30 days, this month and
 * last month, and this year and last year.
 */
package com.pelnelix.electricguard.module.eqp;

/**
 * Energy totals of a device or line, each as text.
 */
public class EqpElectricStatisticsTotalResponse {

    private String today;
    private String lastDay;
    /**
     * Each total is text, and a missing one stays null, so display code must handle it.
     */
    private String day7;
    private String day30;
    private String month;
    private String lastMonth;
    private String year;
    private String lastYear;

    public String getToday() {
        return today;
    }

    public String getLastDay() {
        return lastDay;
    }

    public String getDay7() {
        return day7;
    }

    public String getDay30() {
        return day30;
    }

    public String getMonth() {
        return month;
    }

    public String getLastMonth() {
        return lastMonth;
    }

    public String getYear() {
        return year;
    }

    public String getLastYear() {
        return lastYear;
    }
}
