/*
 * Holds one page of the alarm list: counts for the whole result plus this page's rows, all
 * settable so the JSON parser can fill them. Each row keeps the alarm's time, type name, and the
 * box and path it came from, while first starts false on every row the parser builds.
 */
package com.pelnelix.electricguard.module.message;

import java.util.List;

/**
 * A page of alarm messages of the older API (sys/msg/log/alarm/list/page), as
 * HomeMessageWarningFragment reads it; first marks the first message of a day (set by the screen).
 */
public class HomeSafeInfoResponse {
    private int total;
    /**
     * Page count of the whole result; it reads 0 when the field is missing.
     */
    private int totalPage;
    /**
     * Rows of this page only; null when the answer carries no list.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /** Milliseconds. */
        private long createTime;
        private String alarmTypeName;
        private String eqpName;
        private String pathName;
        /**
         * Held as a string, so a box number with leading zeros or letters passes through
         * unchanged.
         */
        private String eqpNumber;
        /**
         * Starts false on every parsed row, so the day marks must be set again whenever rows are
         * added or reordered.
         */
        private boolean first;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getAlarmTypeName() {
            return alarmTypeName;
        }

        public void setAlarmTypeName(String alarmTypeName) {
            this.alarmTypeName = alarmTypeName;
        }

        public String getEqpName() {
            return eqpName;
        }

        public void setEqpName(String eqpName) {
            this.eqpName = eqpName;
        }

        public String getPathName() {
            return pathName;
        }

        public void setPathName(String pathName) {
            this.pathName = pathName;
        }

        public String getEqpNumber() {
            return eqpNumber;
        }

        public void setEqpNumber(String eqpNumber) {
            this.eqpNumber = eqpNumber;
        }

        public boolean isFirst() {
            return first;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }
    }
}
