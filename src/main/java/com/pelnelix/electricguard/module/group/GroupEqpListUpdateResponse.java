/*
 * One device row of a group's device list; its only changeable state is select, which the screen
 * toggles while the rest stays as read.
 */
package com.pelnelix.electricguard.module.group;

/**
 * One device of a group; select is a flag of the screen only.
 */
public class GroupEqpListUpdateResponse {

    /**
     * Starts false, the default for a boolean field, so no row is selected until setSelect is
     * called.
     */
    private boolean select;
    private String eqpNumber;
    private String eqpName;
    private String eqpModel;
    private String softVersion;
    private String majorType;
    private String eqpStatus;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getEqpNumber() {
        return eqpNumber;
    }

    public String getEqpName() {
        return eqpName;
    }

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
