/*
 * Read-only holder of one person's mobile, name and count. count is an int, so it reads 0 when it
 * was never set.
 */
package com.pelnelix.electricguard.module.share;

/**
 * One person the user shares devices with, and how many.
 */
public class SharePersonnelRecordResponse {

    private String mobile;
    private String userName;
    private int count;

    public String getMobile() {
        return mobile;
    }

    public String getUserName() {
        return userName;
    }

    public int getCount() {
        return count;
    }
}
