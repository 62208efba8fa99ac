/*
 * Holds twelve lists of key, value and name entries as two lists for each of six measures: top
 * temperature, low voltage, top voltage, leak, top power and top current. One list of each pair
 * holds LeakBean entries and the other holds PreLeakBean entries. Callers fill the object through
 * the setters and read it back through the getters; nothing here computes, sorts or checks the
 * entries.
 */
package com.pelnelix.electricguard.module.alarm;

import java.util.List;

public class AlarmEarlyChartResponse {

    /**
     * Every list field starts as null and stays null until its setter runs; no getter swaps a null
     * for an empty list.
     */
    private List<LeakBean> topTemperature;
    /**
     * The two entry types carry the same three String fields but are separate classes, so a
     * LeakBean list cannot be passed to a PreLeakBean setter or the other way round.
     */
    private List<PreLeakBean> preTopTemperature;
    private List<LeakBean>lowVoltage;
    private List<PreLeakBean>preLowVoltage;
    private List<LeakBean> topVoltage;
    private List<PreLeakBean> preTopVoltage;
    private List<LeakBean> leak;
    private List<PreLeakBean> preLeak;
    private List<LeakBean> topPower;
    private List<PreLeakBean> preTopPower;
    private List<LeakBean> topCurrent;
    private List<PreLeakBean> preTopCurrent;

    public List<LeakBean> getTopTemperature() {
        return topTemperature;
    }

    /**
     * Each setter keeps the exact list reference it is given rather than a copy, so later changes
     * to the caller's list show through the getter, and passing null clears the field.
     */
    public void setTopTemperature(List<LeakBean> topTemperature) {
        this.topTemperature = topTemperature;
    }

    public List<PreLeakBean> getPreTopTemperature() {
        return preTopTemperature;
    }

    public void setPreTopTemperature(List<PreLeakBean> preTopTemperature) {
        this.preTopTemperature = preTopTemperature;
    }

    public List<LeakBean> getLowVoltage() {
        return lowVoltage;
    }

    public void setLowVoltage(List<LeakBean> lowVoltage) {
        this.lowVoltage = lowVoltage;
    }

    public List<PreLeakBean> getPreLowVoltage() {
        return preLowVoltage;
    }

    public void setPreLowVoltage(List<PreLeakBean> preLowVoltage) {
        this.preLowVoltage = preLowVoltage;
    }

    public List<LeakBean> getTopVoltage() {
        return topVoltage;
    }

    public void setTopVoltage(List<LeakBean> topVoltage) {
        this.topVoltage = topVoltage;
    }

    public List<PreLeakBean> getPreTopVoltage() {
        return preTopVoltage;
    }

    public void setPreTopVoltage(List<PreLeakBean> preTopVoltage) {
        this.preTopVoltage = preTopVoltage;
    }

    public List<LeakBean> getLeak() {
        return leak;
    }

    public void setLeak(List<LeakBean> leak) {
        this.leak = leak;
    }

    public List<PreLeakBean> getPreLeak() {
        return preLeak;
    }

    public void setPreLeak(List<PreLeakBean> preLeak) {
        this.preLeak = preLeak;
    }

    public List<LeakBean> getTopPower() {
        return topPower;
    }

    public void setTopPower(List<LeakBean> topPower) {
        this.topPower = topPower;
    }

    public List<PreLeakBean> getPreTopPower() {
        return preTopPower;
    }

    public void setPreTopPower(List<PreLeakBean> preTopPower) {
        this.preTopPower = preTopPower;
    }

    public List<LeakBean> getTopCurrent() {
        return topCurrent;
    }

    public void setTopCurrent(List<LeakBean> topCurrent) {
        this.topCurrent = topCurrent;
    }

    public List<PreLeakBean> getPreTopCurrent() {
        return preTopCurrent;
    }

    public void setPreTopCurrent(List<PreLeakBean> preTopCurrent) {
        this.preTopCurrent = preTopCurrent;
    }

    /**
     * Key, value and name are all kept as Strings with no parsing, so a number in value stays text
     * exactly as set, and a null stays null.
     */
    public static class PreLeakBean {

        private String key;

        private String value;

        private String name;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    /**
     * Matches PreLeakBean field for field, but a change to one entry type does not carry over to
     * the other.
     */
    public static class LeakBean {

        private String key;

        private String value;

        private String name;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
