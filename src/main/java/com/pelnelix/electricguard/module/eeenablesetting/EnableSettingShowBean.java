/*
 * Holds one editable settings row. The four text fields carry the row's data, and the three
 * booleans track the row's state in the list.
 */
package com.pelnelix.electricguard.module.eeenablesetting;

/**
 * One row of a line's alarm or early-warning settings: kind (type), shown name, threshold value and enable flag, with the row's editing state.
 */
public class EnableSettingShowBean {
    private String name;
    private String type;
    /**
     * The threshold is text, so it can be empty or non-numeric until the caller checks it.
     */
    private String value;
    private String enable;
    /**
     * change, focus and back all start false and change only through their setters; nothing here
     * ties them to value or enable.
     */
    private boolean change;
    private boolean focus;
    private boolean back;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public boolean isBack() {
        return back;
    }

    public void setBack(boolean back) {
        this.back = back;
    }
}
