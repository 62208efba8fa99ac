/*
 * Carries twelve named settings, each a ValueBean of key, value and enable strings, with plain
 * getters and setters. The fields form six pairs: each unprefixed name such as T_V has a
 * Pre_-prefixed twin such as Pre_T_V. When mapped by field name, as Gson does by default, JSON
 * keys must match these exact spellings, including case. T_LC and Pre_T_LC are also the type
 * strings the list adapter treats as read-only.
 */
package com.pelnelix.electricguard.module.enablesetting;

public class EnableSettingResponseBean {

    /**
     * Each entry stays null when the response omits it, so callers must check before reading its
     * value.
     */
    private ValueBean Pre_L_V;
    private ValueBean Pre_T_V;
    private ValueBean Pre_T_C;
    private ValueBean Pre_T_T;
    private ValueBean Pre_T_LC;
    private ValueBean Pre_T_P;
    private ValueBean L_V;
    private ValueBean T_P;
    private ValueBean T_LC;
    private ValueBean T_T;
    private ValueBean T_C;
    private ValueBean T_V;

    public ValueBean getPre_L_V() {
        return Pre_L_V;
    }

    public void setPre_L_V(ValueBean Pre_L_V) {
        this.Pre_L_V = Pre_L_V;
    }

    public ValueBean getPre_T_V() {
        return Pre_T_V;
    }

    public void setPre_T_V(ValueBean Pre_T_V) {
        this.Pre_T_V = Pre_T_V;
    }

    public ValueBean getPre_T_C() {
        return Pre_T_C;
    }

    public void setPre_T_C(ValueBean Pre_T_C) {
        this.Pre_T_C = Pre_T_C;
    }

    public ValueBean getPre_T_T() {
        return Pre_T_T;
    }

    public void setPre_T_T(ValueBean Pre_T_T) {
        this.Pre_T_T = Pre_T_T;
    }

    public ValueBean getPre_T_LC() {
        return Pre_T_LC;
    }

    public void setPre_T_LC(ValueBean Pre_T_LC) {
        this.Pre_T_LC = Pre_T_LC;
    }

    public ValueBean getPre_T_P() {
        return Pre_T_P;
    }

    public void setPre_T_P(ValueBean Pre_T_P) {
        this.Pre_T_P = Pre_T_P;
    }

    public ValueBean getL_V() {
        return L_V;
    }

    public void setL_V(ValueBean L_V) {
        this.L_V = L_V;
    }

    public ValueBean getT_P() {
        return T_P;
    }

    public void setT_P(ValueBean T_P) {
        this.T_P = T_P;
    }

    public ValueBean getT_LC() {
        return T_LC;
    }

    public void setT_LC(ValueBean T_LC) {
        this.T_LC = T_LC;
    }

    public ValueBean getT_T() {
        return T_T;
    }

    public void setT_T(ValueBean T_T) {
        this.T_T = T_T;
    }

    public ValueBean getT_C() {
        return T_C;
    }

    public void setT_C(ValueBean T_C) {
        this.T_C = T_C;
    }

    public ValueBean getT_V() {
        return T_V;
    }

    public void setT_V(ValueBean T_V) {
        this.T_V = T_V;
    }

    /**
     * All three parts are kept as strings with no parsing or validation, so numeric values and the
     * enable flag are left for callers to interpret.
     */
    public static class ValueBean {

        private String key;
        private String value;
        private String enable;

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

        public String getEnable() {
            return enable;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }
    }
}
