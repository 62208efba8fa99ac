/*
 * Mutable row for the real-time list, holding a display label, the reading's key, and either one
 * value or three per-phase values, all as Strings. key has a setter but no getter, so once set it
 * cannot be read back through this class.
 */
package com.pelnelix.electricguard.module.timedata;

/**
 * One row of the real-time values: the shown name, the reading's key (e.g. "G_V"), and its value,
 * or the values of phases A, B and C.
 */
public class TimeDataLineDetailListShowBean {
    private String keyShow;
    private String key;
    private String value;
    /**
     * Nothing here ties the per-phase values to value, so a row may carry them alongside it or
     * instead of it.
     */
    private String valueA;
    private String valueB;
    private String valueC;

    public String getKeyShow() {
        return keyShow;
    }

    public void setKeyShow(String keyShow) {
        this.keyShow = keyShow;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueA() {
        return valueA;
    }

    public void setValueA(String valueA) {
        this.valueA = valueA;
    }

    public String getValueB() {
        return valueB;
    }

    public void setValueB(String valueB) {
        this.valueB = valueB;
    }

    public String getValueC() {
        return valueC;
    }

    public void setValueC(String valueC) {
        this.valueC = valueC;
    }
}
