/*
 * Holds one page of device online and offline events, together with the total page count.
 */
package com.pelnelix.electricguard.module.eqp;

import java.util.List;

/**
 * Page of the list as the backend sends it; pages is the page count, list the rows of this page.
 */
public class EqpLogResponse {

    /**
     * pages is a primitive, so a response without it reads 0; stopping at the last page is left to
     * the caller.
     */
    private int pages;
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One online/offline event of a device; type "1" is online.
     */
    public static class ListBean {

        private String eqpNumber;
        private String eqpName;
        private String majorType;
        private String type;
        /**
         * createTime is kept as text and is not parsed here; type is also text, so checks compare
         * strings.
         */
        private String createTime;

        public String getEqpNumber() {
            return eqpNumber;
        }

        public String getEqpName() {
            return eqpName;
        }

        public String getMajorType() {
            return majorType;
        }

        public String getType() {
            return type;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
