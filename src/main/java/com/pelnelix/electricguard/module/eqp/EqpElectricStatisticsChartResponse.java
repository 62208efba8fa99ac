/*
 * Holds six series of points, one current and one previous series for each of day, month and year.
 * Any list the response omits stays null.
 */
package com.pelnelix.electricguard.module.eqp;

import java.util.List;

/**
 * Energy series of a device or line: this and the previous day, month and year.
 */
public class EqpElectricStatisticsChartResponse {

    /**
     * The day and month lists end in ChartList, while the year lists are named yearChart and
     * lastYearChart.
     */
    private List<ListBean> todayChartList;
    private List<ListBean> yesterdayChartList;
    private List<ListBean> monthChartList;
    private List<ListBean> lastMonthChartList;
    private List<ListBean> yearChart;
    private List<ListBean> lastYearChart;

    public List<ListBean> getTodayChartList() {
        return todayChartList;
    }

    public List<ListBean> getYesterdayChartList() {
        return yesterdayChartList;
    }

    public List<ListBean> getMonthChartList() {
        return monthChartList;
    }

    public List<ListBean> getLastMonthChartList() {
        return lastMonthChartList;
    }

    public List<ListBean> getYearChart() {
        return yearChart;
    }

    public List<ListBean> getLastYearChart() {
        return lastYearChart;
    }

    /**
     * One point: key is the date text, name its label, value the energy as text.
     */
    public static class ListBean {

        /**
         * All three parts are text. The value must be parsed before it can be charted, and a null
         * or empty value needs handling.
         */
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
}
