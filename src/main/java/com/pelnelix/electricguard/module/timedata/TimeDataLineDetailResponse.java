/*
 * Carries the detail of one path for a response: identity and model fields, the path's settings
 * and flags, energy figures over several periods, and the latest electrical readings in total and
 * per phase. It is a plain mutable holder with no logic, so each value is stored and returned
 * exactly as given, with no checks, conversion or defaults. The readings and energy figures are
 * kept as Strings, so units, rounding and number format are fixed by whatever fills the object.
 * Any String value that is never set reads back as null. The setters can be called in any order
 * before the object is read.
 */
package com.pelnelix.electricguard.module.timedata;

public class TimeDataLineDetailResponse {

    /**
     * The three int fields default to 0 rather than null, so an id, path address or creating user
     * that was never set cannot be told apart from a real 0.
     */
    private int id;
    private String eqpNumber;
    private String eqpName;
    private String eqpModel;
    private int pathAddr;
    private String pathModel;
    private String pathName;
    /**
     * These three flags are Strings, and nothing here defines which values mean yes or no. Compare
     * them against the same values the filling code writes, not against booleans.
     */
    private String isTotal;
    private String isLeak;
    private String isHold;
    /**
     * The creation time is kept as text, so sorting or time arithmetic needs the caller to parse
     * it first. Comparing two such Strings only orders them by characters.
     */
    private String createTime;
    private int createUser;
    /**
     * The energy periods are independent values as supplied. Nothing here checks that they agree
     * with each other, for example that today's figure is no larger than the seven-day or total
     * figure.
     */
    private String pathTodayEnergy;
    private String pathYesterdayEnergy;
    private String path7DayEnergy;
    private String path30DayEnergy;
    /**
     * Only a getter is declared for this field and for increaseEnergy, so through accessors they
     * can be read but not assigned, and they stay null unless the field itself is written.
     */
    private String pathTotalEnergy;
    private String softVersion;
    private String hardVersion;
    /**
     * Like the flags, the switch mode, path type and path status are free-form Strings with no
     * allowed set of values enforced here.
     */
    private String switchMode;
    private String pathType;
    private String pathStatus;
    /**
     * G_ 总值, A_/B_/C_ 各相
     * _P 功率, _T 温度, _V 电压, _A 电流, _VAR 无功
     * G_LA 剩余电流
     */

    private String G_P;
    /**
     * Each phase value is independent of the G_ value. Nothing here sums the phases into the total
     * or checks that the phase values agree with it.
     */
    private String A_P;
    private String B_P;
    private String C_P;

    private String G_T;
    private String A_T;
    private String B_T;
    private String C_T;

    private String G_V;
    private String A_V;
    private String B_V;
    private String C_V;

    private String G_A;
    private String A_A;
    private String B_A;
    private String C_A;

    private String G_VAR;
    private String A_VAR;
    private String B_VAR;
    private String C_VAR;

    private String G_LA;
    /**
     * The _PF and _F suffixes are not covered by the key above. Unlike the other quantities, each
     * has only a G_ field and no A_, B_ or C_ fields.
     */
    private String G_PF;

    /**
     * No setter exists for this field; see pathTotalEnergy.
     */
    private String increaseEnergy;

    private String G_F;
    public String getPathTotalEnergy() {
        return pathTotalEnergy;
    }

    public String getIncreaseEnergy() {
        return increaseEnergy;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEqpNumber() {
        return eqpNumber;
    }

    public void setEqpNumber(String eqpNumber) {
        this.eqpNumber = eqpNumber;
    }

    public String getEqpName() {
        return eqpName;
    }

    public void setEqpName(String eqpName) {
        this.eqpName = eqpName;
    }

    public String getEqpModel() {
        return eqpModel;
    }

    public void setEqpModel(String eqpModel) {
        this.eqpModel = eqpModel;
    }

    public int getPathAddr() {
        return pathAddr;
    }

    public void setPathAddr(int pathAddr) {
        this.pathAddr = pathAddr;
    }

    public String getPathModel() {
        return pathModel;
    }

    public void setPathModel(String pathModel) {
        this.pathModel = pathModel;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public String getIsTotal() {
        return isTotal;
    }

    public void setIsTotal(String isTotal) {
        this.isTotal = isTotal;
    }

    public String getIsLeak() {
        return isLeak;
    }

    public void setIsLeak(String isLeak) {
        this.isLeak = isLeak;
    }

    public String getIsHold() {
        return isHold;
    }

    public void setIsHold(String isHold) {
        this.isHold = isHold;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCreateUser() {
        return createUser;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public String getPathTodayEnergy() {
        return pathTodayEnergy;
    }

    public void setPathTodayEnergy(String pathTodayEnergy) {
        this.pathTodayEnergy = pathTodayEnergy;
    }

    public String getPathYesterdayEnergy() {
        return pathYesterdayEnergy;
    }

    public void setPathYesterdayEnergy(String pathYesterdayEnergy) {
        this.pathYesterdayEnergy = pathYesterdayEnergy;
    }

    public String getPath7DayEnergy() {
        return path7DayEnergy;
    }

    public void setPath7DayEnergy(String path7DayEnergy) {
        this.path7DayEnergy = path7DayEnergy;
    }

    public String getPath30DayEnergy() {
        return path30DayEnergy;
    }

    public void setPath30DayEnergy(String path30DayEnergy) {
        this.path30DayEnergy = path30DayEnergy;
    }

    public String getSoftVersion() {
        return softVersion;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

    public String getHardVersion() {
        return hardVersion;
    }

    public void setHardVersion(String hardVersion) {
        this.hardVersion = hardVersion;
    }

    public String getSwitchMode() {
        return switchMode;
    }

    public void setSwitchMode(String switchMode) {
        this.switchMode = switchMode;
    }

    public String getPathType() {
        return pathType;
    }

    public void setPathType(String pathType) {
        this.pathType = pathType;
    }

    public String getPathStatus() {
        return pathStatus;
    }

    public void setPathStatus(String pathStatus) {
        this.pathStatus = pathStatus;
    }

    /**
     * Accessor names keep the field's capital prefix and underscore, for example getG_P for G_P,
     * so anything that maps accessor names to property names sees these forms rather than camel
     * case.
     */
    public String getG_P() {
        return G_P;
    }

    public void setG_P(String G_P) {
        this.G_P = G_P;
    }

    public String getA_P() {
        return A_P;
    }

    public void setA_P(String A_P) {
        this.A_P = A_P;
    }

    public String getB_P() {
        return B_P;
    }

    public void setB_P(String B_P) {
        this.B_P = B_P;
    }

    public String getC_P() {
        return C_P;
    }

    public void setC_P(String C_P) {
        this.C_P = C_P;
    }

    public String getG_T() {
        return G_T;
    }

    public void setG_T(String G_T) {
        this.G_T = G_T;
    }

    public String getA_T() {
        return A_T;
    }

    public void setA_T(String A_T) {
        this.A_T = A_T;
    }

    public String getB_T() {
        return B_T;
    }

    public void setB_T(String B_T) {
        this.B_T = B_T;
    }

    public String getC_T() {
        return C_T;
    }

    public void setC_T(String C_T) {
        this.C_T = C_T;
    }

    public String getG_V() {
        return G_V;
    }

    public void setG_V(String G_V) {
        this.G_V = G_V;
    }

    public String getA_V() {
        return A_V;
    }

    public void setA_V(String A_V) {
        this.A_V = A_V;
    }

    public String getB_V() {
        return B_V;
    }

    public void setB_V(String B_V) {
        this.B_V = B_V;
    }

    public String getC_V() {
        return C_V;
    }

    public void setC_V(String C_V) {
        this.C_V = C_V;
    }

    public String getG_A() {
        return G_A;
    }

    public void setG_A(String G_A) {
        this.G_A = G_A;
    }

    public String getA_A() {
        return A_A;
    }

    public void setA_A(String A_A) {
        this.A_A = A_A;
    }

    public String getB_A() {
        return B_A;
    }

    public void setB_A(String B_A) {
        this.B_A = B_A;
    }

    public String getC_A() {
        return C_A;
    }

    public void setC_A(String C_A) {
        this.C_A = C_A;
    }

    public String getG_VAR() {
        return G_VAR;
    }

    public void setG_VAR(String G_VAR) {
        this.G_VAR = G_VAR;
    }

    public String getA_VAR() {
        return A_VAR;
    }

    public void setA_VAR(String A_VAR) {
        this.A_VAR = A_VAR;
    }

    public String getB_VAR() {
        return B_VAR;
    }

    public void setB_VAR(String B_VAR) {
        this.B_VAR = B_VAR;
    }

    public String getC_VAR() {
        return C_VAR;
    }

    public void setC_VAR(String C_VAR) {
        this.C_VAR = C_VAR;
    }

    /**
     * Residual current is held only as a single G_ value, so there is no per-phase value to read
     * alongside it.
     */
    public String getG_LA() {
        return G_LA;
    }

    public void setG_LA(String G_LA) {
        this.G_LA = G_LA;
    }

    public String getG_PF() {
        return G_PF;
    }

    public void setG_PF(String G_PF) {
        this.G_PF = G_PF;
    }

    /**
     * This is the last accessor pair. A new reading needs its own field and its own getter and
     * setter written the same way, because nothing here is generated.
     */
    public String getG_F() {
        return G_F;
    }

    public void setG_F(String G_F) {
        this.G_F = G_F;
    }
}
