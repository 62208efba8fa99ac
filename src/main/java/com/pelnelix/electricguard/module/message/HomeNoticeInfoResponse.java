/*
 * Parsed from one page of the notice list. total and totalPage describe the whole result, while
 * list holds only this page's rows, and setters on every field let the JSON parser fill them.
 * Missing numbers read as 0 and a missing list as null.
 */
package com.pelnelix.electricguard.module.message;

import java.util.List;

/**
 * A page of notices of the older API (sys/msg/log/notice/page), as HomeMessageNoticeFragment reads it.
 */
public class HomeNoticeInfoResponse {
    private int total;
    /**
     * The page count. A caller paging from 1 has more to load while its page is below this value;
     * 0 means there is nothing to load at all.
     */
    private int totalPage;
    /**
     * Only this page's rows; null rather than empty when the answer has no list.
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
        /**
         * A primitive int, so a notice without an id reads as 0.
         */
        private int noticeId;
        /** Milliseconds. */
        private long sendTime;
        private String title;
        private String imageUrl;
        private String description;
        private String sendName;

        public int getNoticeId() {
            return noticeId;
        }

        public void setNoticeId(int noticeId) {
            this.noticeId = noticeId;
        }

        /**
         * A long in milliseconds, so it can go straight into java.util.Date or a formatter without
         * scaling.
         */
        public long getSendTime() {
            return sendTime;
        }

        public void setSendTime(long sendTime) {
            this.sendTime = sendTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getSendName() {
            return sendName;
        }

        public void setSendName(String sendName) {
            this.sendName = sendName;
        }
    }
}
