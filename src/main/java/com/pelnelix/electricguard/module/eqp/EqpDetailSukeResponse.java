/*
 * Read-only model of a device detail reply. It holds identity, type, version and timing fields,
 * energy totals as strings, and sixteen measurement strings in four groups of G, A, B and C. The
 * class declares no setters and no constructor, and nothing in it assigns the private fields.
 * Values therefore arrive only through reflective field writes such as Gson's, and callers read
 * them through the getters.
 */
package com.pelnelix.electricguard.module.eqp;

import com.google.gson.annotations.SerializedName;

public  class EqpDetailSukeResponse {
    /**
     * The explicit names equal the field names, so these JSON keys stay exactly G_T and so on even
     * if the Gson instance uses a field naming policy that would rename them. The remaining fields
     * rely on their Java names.
     */
    @SerializedName("G_T")
    private String G_T;
    @SerializedName("A_T")
    private String A_T;
    @SerializedName("B_T")
    private String B_T;
    @SerializedName("C_T")
    private String C_T;

    @SerializedName("G_P")
    private String G_P;
    @SerializedName("A_P")
    private String A_P;
    @SerializedName("B_P")
    private String B_P;
    @SerializedName("C_P")
    private String C_P;

    @SerializedName("G_V")
    private String G_V;
    @SerializedName("A_V")
    private String A_V;
    @SerializedName("B_V")
    private String B_V;
    @SerializedName("C_V")
    private String C_V;

    @SerializedName("G_A")
    private String G_A;
    @SerializedName("A_A")
    private String A_A;
    @SerializedName("B_A")
    private String B_A;
    @SerializedName("C_A")
    private String C_A;

    /**
     * Integer rather than int: a key missing from the JSON leaves the value null instead of 0.
     * Unboxing it without a null check throws NullPointerException; the same applies to the other
     * Integer fields.
     */
    private Integer id;
    private String eqpNumber;
    private String majorType;
    private String eqpType;
    private String eqpModel;
    private String protocolType;
    private String eqpName;
    private String eqpStatus;
    private String hardVersion;
    private String softVersion;
    private Integer alarmSendFrequency;
    private Integer preSendFrequency;
    private String lastRestartTime;
    private String isOpen;
    private String createTime;
    private String updateTime;
    private Integer createUser;
    /**
     * userId, createLoginName and cmdMode appear only in this class, not in EqpDetailResponse's
     * nested device bean.
     */
    private Integer userId;
    private String createLoginName;
    private String address;
    private String inGroup;
    private String switchStatus;
    private String dayEnergy;
    private String monthEnergy;
    private String yearEnergy;
    private String totalEnergy;
    private String cmdMode;
    /**
     * A single String here, unlike the List of PathListBean in EqpDetailResponse. Any structure
     * inside it is left for the caller to parse.
     */
    private String pathList;

    public String getA_T() {
        return A_T;
    }

    public String getB_T() {
        return B_T;
    }

    public String getC_T() {
        return C_T;
    }

    public String getG_T() {
        return G_T;
    }

    public Integer getId() {
        return id;
    }

    public String getEqpNumber() {
        return eqpNumber;
    }

    public String getMajorType() {
        return majorType;
    }

    public String getEqpType() {
        return eqpType;
    }

    public String getEqpModel() {
        return eqpModel;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public String getEqpName() {
        return eqpName;
    }

    public String getEqpStatus() {
        return eqpStatus;
    }

    public String getHardVersion() {
        return hardVersion;
    }

    public String getSoftVersion() {
        return softVersion;
    }

    public Integer getAlarmSendFrequency() {
        return alarmSendFrequency;
    }

    public Integer getPreSendFrequency() {
        return preSendFrequency;
    }

    public String getLastRestartTime() {
        return lastRestartTime;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getCreateUser() {
        return createUser;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getCreateLoginName() {
        return createLoginName;
    }

    public String getAddress() {
        return address;
    }

    public String getPathList() {
        return pathList;
    }

    public String getInGroup() {
        return inGroup;
    }

    public String getSwitchStatus() {
        return switchStatus;
    }

    public String getDayEnergy() {
        return dayEnergy;
    }

    public String getMonthEnergy() {
        return monthEnergy;
    }

    public String getYearEnergy() {
        return yearEnergy;
    }

    public String getTotalEnergy() {
        return totalEnergy;
    }

    public String getCmdMode() {
        return cmdMode;
    }

    public String getG_A() {
        return G_A;
    }

    public String getA_A() {
        return A_A;
    }

    public String getB_A() {
        return B_A;
    }

    public String getC_A() {
        return C_A;
    }

    public String getG_V() {
        return G_V;
    }

    public String getA_V() {
        return A_V;
    }

    public String getB_V() {
        return B_V;
    }

    public String getC_V() {
        return C_V;
    }

    public String getG_P() {
        return G_P;
    }

    public String getA_P() {
        return A_P;
    }

    public String getB_P() {
        return B_P;
    }

    public String getC_P() {
        return C_P;
    }

}
