/*
 * Holds the detail of one group as read from the backend, with the device counts nested in
 * CountVOBean.
 */
package com.pelnelix.electricguard.module.group;

/**
 * One group with its device counts and total energy.
 */
public class GroupDetailInfoResponse {

    private String name;
    /**
     * Energy stays text, so any arithmetic on it needs parsing first.
     */
    private String totalEnergy;
    /**
     * Null when no counts were filled in, as it has no initial value.
     */
    private CountVOBean countVO;

    public String getName() {
        return name;
    }

    public String getTotalEnergy() {
        return totalEnergy;
    }

    public CountVOBean getCountVO() {
        return countVO;
    }

    public static class CountVOBean {

        private int totalCount;
        private int onlineCount;
        private int offlineCount;

        public int getTotalCount() {
            return totalCount;
        }

        public int getOnlineCount() {
            return onlineCount;
        }

        public int getOfflineCount() {
            return offlineCount;
        }
    }
}
