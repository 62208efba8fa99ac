/*
 * Holds one named point of a series, with a total value and three per-phase values.
 */
package com.pelnelix.electricguard.module.eelinedetail;

/**
 * One point of a line's power or temperature series (older API): its name and value, with the A, B and C phase values of a three-phase line.
 */
public class ElectricLineDetailPowerResponse {
    private String name;
    /**
     * The values are floats, so an absent one reads 0 rather than null and cannot be told apart
     * from a real zero reading.
     */
    private float value;
    /**
     * Each phase value is its own field; value is not computed from them here.
     */
    private float valueA;
    private float valueB;
    private float valueC;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public float getValueA() {
        return valueA;
    }

    public void setValueA(float valueA) {
        this.valueA = valueA;
    }

    public float getValueB() {
        return valueB;
    }

    public void setValueB(float valueB) {
        this.valueB = valueB;
    }

    public float getValueC() {
        return valueC;
    }

    public void setValueC(float valueC) {
        this.valueC = valueC;
    }
}
