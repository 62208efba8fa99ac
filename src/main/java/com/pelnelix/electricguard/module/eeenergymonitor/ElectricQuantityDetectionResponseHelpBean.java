/*
 * Holds the parsed energy-usage response. Its total object carries month, last-month and year
 * figures for the whole box. Its path list carries the same figures per circuit, plus that
 * circuit's box number, address and name. JSON keys map to fields by matching names. Keys absent
 * from the response leave the doubles at 0.0 and the object and list references null.
 */
package com.pelnelix.electricguard.module.eeenergymonitor;

import java.util.List;

public class ElectricQuantityDetectionResponseHelpBean {


    /**
     * Source of the three summary totals. The activity reads it without a null check, so a
     * successful response must carry it.
     */
    private TotalBean total;
    /**
     * Replaces the activity's row list on each successful response.
     */
    private List<PathBean> path;

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public List<PathBean> getPath() {
        return path;
    }

    public void setPath(List<PathBean> path) {
        this.path = path;
    }

    /**
     * Static, so the parser can create it without an enclosing instance.
     */
    public static class TotalBean {
        /**
         * lastMonth : 0.0
         * month : 0.0
         * year : 0.0
         */

        private double lastMonth;
        private double month;
        private double year;

        public double getLastMonth() {
            return lastMonth;
        }

        public void setLastMonth(double lastMonth) {
            this.lastMonth = lastMonth;
        }

        public double getMonth() {
            return month;
        }

        public void setMonth(double month) {
            this.month = month;
        }

        public double getYear() {
            return year;
        }

        public void setYear(double year) {
            this.year = year;
        }
    }

    /**
     * One circuit of the box. pathName and pathAddr identify the row that is handed to
     * ElectricTrentActivity.
     */
    public static class PathBean {
        /**
         * eqpNumber : ED-18050401
         * lastMonth : 0.0
         * month : 0.0
         * pathAddr : 01
         * pathName : 1号回路
         * year : 0.0
         */

        private String eqpNumber;
        private double lastMonth;
        private double month;
        private String pathAddr;
        private String pathName;
        private double year;

        public String getEqpNumber() {
            return eqpNumber;
        }

        public void setEqpNumber(String eqpNumber) {
            this.eqpNumber = eqpNumber;
        }

        public double getLastMonth() {
            return lastMonth;
        }

        public void setLastMonth(double lastMonth) {
            this.lastMonth = lastMonth;
        }

        public double getMonth() {
            return month;
        }

        public void setMonth(double month) {
            this.month = month;
        }

        public String getPathAddr() {
            return pathAddr;
        }

        public void setPathAddr(String pathAddr) {
            this.pathAddr = pathAddr;
        }

        public String getPathName() {
            return pathName;
        }

        public void setPathName(String pathName) {
            this.pathName = pathName;
        }

        public double getYear() {
            return year;
        }

        public void setYear(double year) {
            this.year = year;
        }
    }
}
