/*
 * Read-only model of one page and its ListBean rows. Nothing here sets the fields, so when the
 * reply leaves them out, pages stays 0 and list stays null.
 */
package com.pelnelix.electricguard.module.alarm;

import java.util.List;

/**
 * Page of the list as the backend sends it; pages is the page count, list the rows of this page.
 */
public class AlarmListResponse {

    private int pages;
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One alarm row, all text. alarmTime is kept in whatever format it arrives in and is not
     * parsed into a date.
     */
    public static class ListBean {

        private String alarmTypeName;
        private String info;
        private String pathName;
        private String alarmTime;

        public String getAlarmTypeName() {
            return alarmTypeName;
        }

        public String getInfo() {
            return info;
        }

        public String getPathName() {
            return pathName;
        }

        public String getAlarmTime() {
            return alarmTime;
        }
    }
}
