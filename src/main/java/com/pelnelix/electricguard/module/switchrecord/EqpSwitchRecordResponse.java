/*
 * Carries one page of switching commands for a device. Every field of a row is a String exactly as
 * received, so nothing here parses the time or the result code.
 */
package com.pelnelix.electricguard.module.switchrecord;

import java.util.List;

/**
 * Page of the list as the backend sends it; pages is the page count, list the rows of this page.
 */
public class EqpSwitchRecordResponse {

    private int pages;
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One switching command; operation is "open" or "close", cmdResult "0" on success,
     * createTime reads "yyyy-MM-dd HH:mm:ss".
     */
    public static class ListBean {

        private String pathName;
        private String operation;
        private String reason;
        private String cmdResult;
        private String failInfo;
        private String createUserName;
        private String mobile;
        private String createTime;

        public String getPathName() {
            return pathName;
        }

        public String getOperation() {
            return operation;
        }

        public String getReason() {
            return reason;
        }

        public String getCmdResult() {
            return cmdResult;
        }

        public String getFailInfo() {
            return failInfo;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getMobile() {
            return mobile;
        }

        /**
         * Returned as the raw string; turning it into a date is left to the caller.
         */
        public String getCreateTime() {
            return createTime;
        }
    }
}
