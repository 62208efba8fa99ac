/*
 * Carries one page of leakage self-check tasks, the page count beside this page's rows. Both
 * classes offer getters only, so nothing here changes a value once it is filled in.
 */
package com.pelnelix.electricguard.module.leakageselfcheck;

import java.util.List;

/**
 * Page of the list as the backend sends it; pages is the page count, list the rows of this page.
 */
public class LeakageSelfCheckResponse {

    /**
     * A primitive int, so an answer without this field reads as 0 pages rather than failing.
     */
    private int pages;
    /**
     * Left null, not empty, when the answer carries no list, so callers check before iterating.
     */
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One leakage self-check task; loopType "0" runs once on leakDate, otherwise monthly on day
     * leakDate; isPause "1" when paused.
     */
    public static class ListBean {

        private int id;
        private String eqpName;
        private String pathName;
        private String leakTime;
        private String leakDate;
        /**
         * Held as a string, so a test against "0" needs equals rather than ==; a missing value is
         * null and matches neither branch.
         */
        private String loopType;
        private String isPause;

        public int getId() {
            return id;
        }

        public String getEqpName() {
            return eqpName;
        }

        public String getPathName() {
            return pathName;
        }

        public String getLeakTime() {
            return leakTime;
        }

        public String getLeakDate() {
            return leakDate;
        }

        public String getLoopType() {
            return loopType;
        }

        public String getIsPause() {
            return isPause;
        }
    }
}
