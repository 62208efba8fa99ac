/*
 * Row model built with its name, picked state and value. Only the picked state can change
 * afterwards, through setSelect, so a list can toggle its rows in place.
 */
package com.pelnelix.electricguard.module;

/**
 * One row of a titled pick list in a popup: its name, whether it is picked, and its value.
 */
public class PopTitleRvListBean {
    private String itemName;
    private boolean select;
    private String itemValue;

    public PopTitleRvListBean(String itemName, boolean select, String itemValue) {
        this.itemName = itemName;
        this.select = select;
        this.itemValue = itemValue;
    }

    public String getItemName() {
        return itemName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
