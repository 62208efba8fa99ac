/*
 * Holds a page of notices with getters only. Each ListBean row carries the notice's id, title,
 * content, read flag and update time as the backend spells them.
 */
package com.pelnelix.electricguard.module.message;

import java.util.List;

/**
 * Page of the list as the backend sends it; pages is the page count, list the rows of this page.
 */
public class MessageNoticeResponse {

    private int pages;
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One notice; isRead is "1" once read and "0" before.
     */
    public static class ListBean {

        private int id;
        private String title;
        private String content;
        /**
         * A string flag, so tests need equals("1") or equals("0"); a missing value reads as null
         * and matches neither.
         */
        private String isRead;
        private String updateTime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getIsRead() {
            return isRead;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
