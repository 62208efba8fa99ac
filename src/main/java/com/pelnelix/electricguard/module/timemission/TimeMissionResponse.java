/*
 * Carries one page of timing tasks. Each ListBean says what to switch (a device, line or scene),
 * when to switch it (time, day, loopType) and how (operation). setIsPause is the only setter, so
 * the pause flag is the one field code can change on a row that has been loaded.
 */
package com.pelnelix.electricguard.module.timemission;

import java.util.List;

/**
 * Page of the list as the backend sends it; pages is the page count, list the rows of this page.
 */
public class TimeMissionResponse {

    private int pages;
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One timing task. isPause is "1" when paused; isNew "0" for a task in the current format;
     * taskId is set for a task that belongs to a batch.
     */
    public static class ListBean {

        private int id;
        private String taskId;
        private String timingTaskName;
        private String eqpName;
        private String pathName;
        private String sceneName;
        /**
         * eqpNumberCount is a plain int, so it reads 0 when no count was received.
         */
        private int eqpNumberCount;
        private String time;
        private String day;
        private String loopType;
        private String operation;
        private String isPause;
        private String isNew;
        /**
         * createUser is an int user id, unlike the String id in
         * ShareGroupDetailResponse.UserListBean.
         */
        private int createUser;
        /**
         * Returned as held, so it is null when the list was absent.
         */
        private List<String> shareEqpNumberList;

        public int getId() {
            return id;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTimingTaskName() {
            return timingTaskName;
        }

        public String getEqpName() {
            return eqpName;
        }

        public String getPathName() {
            return pathName;
        }

        public String getSceneName() {
            return sceneName;
        }

        public int getEqpNumberCount() {
            return eqpNumberCount;
        }

        public String getTime() {
            return time;
        }

        public String getDay() {
            return day;
        }

        public String getLoopType() {
            return loopType;
        }

        public String getOperation() {
            return operation;
        }

        public String getIsPause() {
            return isPause;
        }

        /**
         * Changes only this object; nothing here passes the new state on anywhere.
         */
        public void setIsPause(String isPause) {
            this.isPause = isPause;
        }

        public String getIsNew() {
            return isNew;
        }

        public int getCreateUser() {
            return createUser;
        }

        public List<String> getShareEqpNumberList() {
            return shareEqpNumberList;
        }
    }
}
