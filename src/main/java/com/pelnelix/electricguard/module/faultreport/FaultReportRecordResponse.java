/*
 * Carries one page of fault reports read from the backend; it has no setters, so code outside the
 * class can only read its values.
 */
package com.pelnelix.electricguard.module.faultreport;

import java.util.List;

/**
 * Page of the list as the backend sends it; pages is the page count, list the rows of this page.
 */
public class FaultReportRecordResponse {

    private int pages;
    /**
     * Left null when no list was filled in, since the field has no initial value.
     */
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One fault report; pathAddr is null for a report on the device itself, imgPath holds
     * the picture URLs separated by ",".
     */
    public static class ListBean {

        private String eqpNumber;
        private String eqpName;
        private String pathAddr;
        private String pathName;
        private String content;
        /**
         * Split on "," to get each URL; a single picture gives a value with no comma.
         */
        private String imgPath;
        /**
         * Kept as the backend's text; no date parsing happens here.
         */
        private String createTime;

        public String getEqpNumber() {
            return eqpNumber;
        }

        public String getEqpName() {
            return eqpName;
        }

        public String getPathAddr() {
            return pathAddr;
        }

        public String getPathName() {
            return pathName;
        }

        public String getContent() {
            return content;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
