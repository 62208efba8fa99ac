/*
 * Plain holder of one page of the alarm list: setters fill it, and getters return the values
 * unchanged, with no check or conversion. Before setList is called the list is null and totalPage
 * is 0, so readers must handle both cases.
 */
package com.pelnelix.electricguard.module.alarm;

import java.util.List;

/**
 * One page of an alarm list of the older API: totalPage is the page count, list the rows of this
 * page.
 */
public class AllAlarmListResponse {

    private int totalPage;
    /**
     * Rows of this page. getList returns the same list object that was set, so any change made
     * through it also changes this page.
     */
    private List<ListEntity> list;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * One alarm row. Every field, alarmTime included, is kept as raw text and is never parsed
     * here.
     */
    public static class ListEntity {

        private String alarmTypeName;
        private String info;
        private String pathName;
        private String orgName;
        private String alarmTime;

        public String getAlarmTypeName() {
            return alarmTypeName;
        }

        public void setAlarmTypeName(String alarmTypeName) {
            this.alarmTypeName = alarmTypeName;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getPathName() {
            return pathName;
        }

        public void setPathName(String pathName) {
            this.pathName = pathName;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getAlarmTime() {
            return alarmTime;
        }

        public void setAlarmTime(String alarmTime) {
            this.alarmTime = alarmTime;
        }
    }
}
