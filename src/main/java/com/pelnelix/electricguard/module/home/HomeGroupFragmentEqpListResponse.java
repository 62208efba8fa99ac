/*
 * Device-list reply read from the backend, each row holding identity, type, model and state fields
 * kept as strings plus a select flag that the screen toggles.
 */
package com.pelnelix.electricguard.module.home;

import java.util.List;

/**
 * Page of the list as the backend sends it; pages is the page count, list the rows of this page.
 */
public class HomeGroupFragmentEqpListResponse {

    private int pages;
    /**
     * Null when no rows were filled in, as the field has no initial value, so check it before
     * reading rows.
     */
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One device. majorType is "1" for a micro breaker and "2" for a shell breaker, eqpStatus "1"
     * when online; select is a flag of the screen only.
     */
    public static class ListBean {

        /**
         * False by default for every row, so a freshly read list starts with nothing selected.
         */
        private boolean select;
        private int id;
        private String eqpNumber;
        private String eqpName;
        private String eqpType;
        /**
         * Held as text, so checks against the codes in the class comment need string equality
         * rather than a number comparison.
         */
        private String majorType;
        private String eqpModel;
        private String softVersion;
        private String protocolType;
        /**
         * Text like majorType, so the online check is also a string comparison.
         */
        private String eqpStatus;
        private String switchStatus;
        private int createUser;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getId() {
            return id;
        }

        public String getEqpNumber() {
            return eqpNumber;
        }

        public String getEqpName() {
            return eqpName;
        }

        public String getEqpType() {
            return eqpType;
        }

        public String getMajorType() {
            return majorType;
        }

        public String getEqpModel() {
            return eqpModel;
        }

        public String getSoftVersion() {
            return softVersion;
        }

        public String getProtocolType() {
            return protocolType;
        }

        public String getEqpStatus() {
            return eqpStatus;
        }

        public String getSwitchStatus() {
            return switchStatus;
        }

        public int getCreateUser() {
            return createUser;
        }
    }
}
