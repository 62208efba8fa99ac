/*
 * Holds the backend's classification of a scanned number: its major type, type, model and whether
 * it may be added.
 */
package com.pelnelix.electricguard.module.eqp;

/**
 * What the backend knows of a scanned device number, and whether it may be added.
 */
public class EqpAddConfirmInfoQueryResponse {

    private String majorType;
    private String eqpType;
    private String eqpModel;
    /**
     * canAdd is a primitive, so a response without it reads as false.
     */
    private boolean canAdd;

    public String getMajorType() {
        return majorType;
    }

    public String getEqpType() {
        return eqpType;
    }

    public String getEqpModel() {
        return eqpModel;
    }

    public boolean isCanAdd() {
        return canAdd;
    }
}
