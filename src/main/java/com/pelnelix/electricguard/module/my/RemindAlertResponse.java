/*
 * All four lists share ListBean, so code that handles one section handles any of them. Setters
 * exist only for the fields the screen changes: name, status and tip.
 */
package com.pelnelix.electricguard.module.my;

import java.util.List;

/**
 * Alarm reminder switches per alarm type: alarm and pre-alarm rows for micro breakers, and the
 * same two for shell (suke) breakers.
 */
public class RemindAlertResponse {

    private List<ListBean> alarmList;
    private List<ListBean> preList;
    private List<ListBean> shellAlarmList;
    private List<ListBean> shellPreList;

    public List<ListBean> getAlarmList() {
        return alarmList;
    }

    public List<ListBean> getPreList() {
        return preList;
    }

    public List<ListBean> getShellAlarmList() {
        return shellAlarmList;
    }

    public List<ListBean> getShellPreList() {
        return shellPreList;
    }

    /**
     * One switch: alarmType is its code, alarmValue its name, status "open" or "close". tip is
     * set by the screen only, to label the first row of a section.
     */
    public static class ListBean {

        /**
         * Has no setter, so the code stays as the backend sent it while the other fields change.
         */
        private String alarmType;
        private String alarmValue;
        /**
         * Compared as text against "open" and "close"; null or any other value matches neither.
         */
        private String status;
        /**
         * Null on every parsed row until the screen sets it.
         */
        private String tip;

        public String getAlarmType() {
            return alarmType;
        }

        public String getAlarmValue() {
            return alarmValue;
        }

        public void setAlarmValue(String alarmValue) {
            this.alarmValue = alarmValue;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }
}
