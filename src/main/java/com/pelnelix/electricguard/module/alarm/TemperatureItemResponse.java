/*
 * Holds one item as six independent String properties with plain getters and setters; nothing is
 * checked or derived, so each field stays null until its setter is called.
 */
package com.pelnelix.electricguard.module.alarm;

public class TemperatureItemResponse {
    private String value;
    private String name;
    private String key;
    /**
     * valueA, valueB and valueC are stored apart from value, and nothing here combines or compares
     * them.
     */
    private String valueB;
    private String valueA;
    private String valueC;

    public String getValue() {
        return  value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueB(String valueB) {
        this.valueB = valueB;
    }

    public void setValueA(String valueA) {
        this.valueA = valueA;
    }

    public void setValueC(String valueC) {
        this.valueC = valueC;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValueB() {
        return valueB;
    }

    public String getValueA() {
        return valueA;
    }

    public String getValueC() {
        return valueC;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }
}
