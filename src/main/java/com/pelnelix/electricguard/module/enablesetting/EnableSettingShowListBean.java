/*
 * Holds one settings row for display and editing. value and unit are separate fields, so the unit
 * is never part of the value text.
 */
package com.pelnelix.electricguard.module.enablesetting;

/**
 * One row of a line's enable settings as the fragment shows it: name, value with its unit, enable
 * "Y"/"N", the setting's type code (e.g. "T_LC"), and whether the user changed it.
 */
public class EnableSettingShowListBean {
    private String name;
    private String value;
    private String unit;
    /**
     * enable is text, so code compares it as "Y" or "N" rather than using a boolean.
     */
    private String enable;
    private String type;
    /**
     * change starts false, and only setChange alters it.
     */
    private boolean change;
    private boolean focus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }
}
