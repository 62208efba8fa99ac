/*
 * Row model for BaseRecyclerViewAdapterHelper's multi-type lists, where getItemType selects the
 * row layout. Nothing here sets the fields, so header rows simply leave the alarm fields null.
 */
package com.pelnelix.electricguard.module.alarm;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the sectioned alarm list: item type 1 is a section header, 2 an alarm row with its
 * address, line, type and time.
 */
public class AllAlarmHelpBean implements MultiItemEntity {

    private int itemType;
    private String address;
    private String line;
    private String type;
    private String time;

    /**
     * Defaults to 0 when never set, which matches neither the header type nor the alarm row type.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getAddress() {
        return address;
    }

    public String getLine() {
        return line;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }
}
