/*
 * Uses the same value layout as TimeDataLineDetailListShowBean: one value or three per-phase
 * values, all as Strings. Unlike that class, key can be read back through a getter. Every field
 * here is mutable.
 */
package com.pelnelix.electricguard.module.timedata;

/**
 * One point of a history chart as the backend sends it: name (the hour of the day), key (the
 * date, e.g. "2021-03-05") and the reading's value, or the values of phases A, B and C. The
 * setters are for fastjson.
 */
public class TimeDataLineDetailTypeBean {
    private String name;
    private String key;
    /**
     * value serves single readings, and valueA, valueB and valueC serve per-phase ones. Nothing
     * here enforces that only one set is filled.
     */
    private String value;
    private String valueA;
    private String valueB;
    private String valueC;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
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
