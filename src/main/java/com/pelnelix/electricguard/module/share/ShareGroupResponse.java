/*
 * Carries one page of share groups, each row a summary made of counts rather than full detail. The
 * getters hand back the fields unchanged, so a list that was never set stays null.
 */
package com.pelnelix.electricguard.module.share;

import java.util.List;

/**
 * Page of the list as the backend sends it; pages is the page count, list the rows of this page.
 */
public class ShareGroupResponse {

    private int pages;
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One group in the list. id, userCount and eqpCount are plain ints, so each reads 0 when it
     * was never given a value.
     */
    public static class ListBean {

        private int id;
        private String name;
        private int userCount;
        private int eqpCount;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getUserCount() {
            return userCount;
        }

        public int getEqpCount() {
            return eqpCount;
        }
    }
}
