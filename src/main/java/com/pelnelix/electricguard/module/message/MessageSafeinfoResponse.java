/*
 * Holds a page of alarm messages with getters only. Each row names the alarm type, the box by
 * number and name, its path, a free-text info and the read status.
 */
package com.pelnelix.electricguard.module.message;

import java.util.List;

/**
 * Page of the list as the backend sends it; pages is the page count, list the rows of this page.
 */
public class MessageSafeinfoResponse {

    private int pages;
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One alarm message; status is "1" once read and "0" before; alarmTime reads "yyyy-MM-dd HH:mm:ss".
     */
    public static class ListBean {

        private int id;
        private String alarmTypeName;
        private String eqpNumber;
        private String eqpName;
        private String pathName;
        private String info;
        /**
         * Compared as text; null when absent, which equals neither "1" nor "0".
         */
        private String status;
        /**
         * The string carries no zone, so a SimpleDateFormat with this pattern reads it as time in
         * the device's own zone.
         */
        private String alarmTime;

        public int getId() {
            return id;
        }

        public String getAlarmTypeName() {
            return alarmTypeName;
        }

        public String getEqpNumber() {
            return eqpNumber;
        }

        public String getEqpName() {
            return eqpName;
        }

        public String getPathName() {
            return pathName;
        }

        public String getInfo() {
            return info;
        }

        public String getStatus() {
            return status;
        }

        public String getAlarmTime() {
            return alarmTime;
        }
    }
}
