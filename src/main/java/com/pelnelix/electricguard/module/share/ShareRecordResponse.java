/*
 * Carries one page of shared devices. Each ListBean names a device by number and name, and may
 * nest an EqpMasterVOBean with the model, software version, type and status. Code that needs those
 * extra fields must go through getEqpMasterVO first and allow for a null there.
 */
package com.pelnelix.electricguard.module.share;

import java.util.List;

/**
 * Page of the list as the backend sends it; pages is the page count, list the rows of this page.
 */
public class ShareRecordResponse {

    private int pages;
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One shared device; eqpMasterVO carries the device's own data and may be null.
     */
    public static class ListBean {

        private int id;
        private String eqpNumber;
        private String eqpName;
        private EqpMasterVOBean eqpMasterVO;

        public int getId() {
            return id;
        }

        public String getEqpNumber() {
            return eqpNumber;
        }

        public String getEqpName() {
            return eqpName;
        }

        public EqpMasterVOBean getEqpMasterVO() {
            return eqpMasterVO;
        }
    }

    /**
     * Device data nested inside a ListBean. All four values stay Strings as received, and nothing
     * here checks them.
     */
    public static class EqpMasterVOBean {

        private String eqpModel;
        private String softVersion;
        private String majorType;
        private String eqpStatus;

        public String getEqpModel() {
            return eqpModel;
        }

        public String getSoftVersion() {
            return softVersion;
        }

        public String getMajorType() {
            return majorType;
        }

        public String getEqpStatus() {
            return eqpStatus;
        }
    }
}
