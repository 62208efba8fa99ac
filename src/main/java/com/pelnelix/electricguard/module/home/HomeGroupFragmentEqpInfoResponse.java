/*
 * Three counts for one group as read from the backend; nothing here checks that online and offline
 * add up to the total.
 */
package com.pelnelix.electricguard.module.home;

/**
 * Device counts of one group.
 */
public class HomeGroupFragmentEqpInfoResponse {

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
