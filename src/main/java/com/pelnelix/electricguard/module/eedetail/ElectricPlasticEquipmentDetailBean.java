/*
 * Carries one record of path attributes and measured values as plain strings, exposing each field
 * through a getter and setter pair with no checking or conversion.
 */
package com.pelnelix.electricguard.module.eedetail;

/**
 * Every field starts as null and stays null until its setter runs. Nothing here parses or
 * validates the text, so callers must convert numbers themselves and handle null or non-numeric
 * values.
 */
public class ElectricPlasticEquipmentDetailBean {

    /**
     * The first seven fields are identifiers and status text, kept exactly as supplied. Their
     * allowed values are not fixed in this class.
     */
    private String eqpNumber;
    private String pathAddr;
    private String pathStatus;
    private String pathType;
    private String pathModel;
    private String switchStatus;
    private String pathName;
    /**
     * The remaining fields use prefixes a_, b_, c_ and g_ with suffixes such as _V, _A, _P and _T,
     * so one suffix can occur under several prefixes. For example, _V appears as a_V, b_V, c_V and
     * g_V.
     */
    private String g_E; // 电能
    private String g_PF;// 功率因数
    private String g_LA;// 滞相无功
    private String g_VAR;// 无功
    private String g_F;// 频率
    private String c_P;// 线路有功
    private String c_T;
    private String g_A;// 零序电流
    private String a_T; // a相温度
    private String b_V;// 电压
    private String c_V;// 电压
    private String b_A;// 电流
    private String c_A;// 电流
    private String g_V;// 电压
    private String a_A;// 电流
    private String b_T; // b相温度
    private String a_P;// 有功功率
    private String a_V;// 电压
    private String g_T;// 母线温度
    private String g_P;// 有功功率
    private String b_P;// 有功功率

    /**
     * Each getter returns the stored reference unchanged, so it yields null for any field that was
     * never set.
     */
    public String getEqpNumber() {
        return eqpNumber;
    }

    public void setEqpNumber(String eqpNumber) {
        this.eqpNumber = eqpNumber;
    }

    public String getPathAddr() {
        return pathAddr;
    }

    public void setPathAddr(String pathAddr) {
        this.pathAddr = pathAddr;
    }

    public String getPathStatus() {
        return pathStatus;
    }

    public void setPathStatus(String pathStatus) {
        this.pathStatus = pathStatus;
    }

    public String getPathType() {
        return pathType;
    }

    public void setPathType(String pathType) {
        this.pathType = pathType;
    }

    public String getPathModel() {
        return pathModel;
    }

    public void setPathModel(String pathModel) {
        this.pathModel = pathModel;
    }

    public String getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(String switchStatus) {
        this.switchStatus = switchStatus;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    /**
     * Accessor names keep the field's exact spelling, with the first letter upper-cased after get
     * or set, such as getG_PF for g_PF. Anything that matches fields to accessors by name depends
     * on this pattern.
     */
    public String getG_E() {
        return g_E;
    }

    public void setG_E(String g_E) {
        this.g_E = g_E;
    }

    public String getG_PF() {
        return g_PF;
    }

    public void setG_PF(String g_PF) {
        this.g_PF = g_PF;
    }

    public String getG_LA() {
        return g_LA;
    }

    public void setG_LA(String g_LA) {
        this.g_LA = g_LA;
    }

    public String getG_VAR() {
        return g_VAR;
    }

    public void setG_VAR(String g_VAR) {
        this.g_VAR = g_VAR;
    }

    public String getG_F() {
        return g_F;
    }

    public void setG_F(String g_F) {
        this.g_F = g_F;
    }


    public String getC_P() {
        return c_P;
    }

    public void setC_P(String c_P) {
        this.c_P = c_P;
    }

    public String getC_T() {
        return c_T;
    }

    public void setC_T(String c_T) {
        this.c_T = c_T;
    }

    public String getG_A() {
        return g_A;
    }

    public void setG_A(String g_A) {
        this.g_A = g_A;
    }

    public String getA_T() {
        return a_T;
    }

    public void setA_T(String a_T) {
        this.a_T = a_T;
    }

    public String getB_V() {
        return b_V;
    }

    public void setB_V(String b_V) {
        this.b_V = b_V;
    }

    public String getC_V() {
        return c_V;
    }

    public void setC_V(String c_V) {
        this.c_V = c_V;
    }

    public String getB_A() {
        return b_A;
    }

    public void setB_A(String b_A) {
        this.b_A = b_A;
    }

    public String getC_A() {
        return c_A;
    }

    public void setC_A(String c_A) {
        this.c_A = c_A;
    }

    public String getG_V() {
        return g_V;
    }

    public void setG_V(String g_V) {
        this.g_V = g_V;
    }

    public String getA_A() {
        return a_A;
    }

    public void setA_A(String a_A) {
        this.a_A = a_A;
    }

    public String getB_T() {
        return b_T;
    }

    public void setB_T(String b_T) {
        this.b_T = b_T;
    }

    public String getA_P() {
        return a_P;
    }

    public void setA_P(String a_P) {
        this.a_P = a_P;
    }

    public String getA_V() {
        return a_V;
    }

    public void setA_V(String a_V) {
        this.a_V = a_V;
    }

    public String getG_T() {
        return g_T;
    }

    public void setG_T(String g_T) {
        this.g_T = g_T;
    }

    public String getG_P() {
        return g_P;
    }

    public void setG_P(String g_P) {
        this.g_P = g_P;
    }

    public String getB_P() {
        return b_P;
    }

    /**
     * Like every setter here, this one stores the value as given, including null, and overwrites
     * the previous value.
     */
    public void setB_P(String b_P) {
        this.b_P = b_P;
    }
}
