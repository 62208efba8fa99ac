/*
 * Holds one equipment record for the group editing screens as plain fields, each with a getter and
 * setter and no other logic. The row adapter reads only the name, number, model, status, type and
 * in-group fields; the rest are carried along without being used by the code shown. Values are
 * whatever the last setter stored: int fields start at 0, and String and Object fields start at
 * null until set.
 */
package com.pelnelix.electricguard.module.groupsetting;

public class GroupEeResponse {

    /**
     * Numeric identifier kept as int, so an unset record reads 0 rather than null, and nothing
     * here checks it against zero.
     */
    private int id;
    private String eqpNumber;
    /**
     * Device kind as text; the adapter maps "1" and "2" to its two icon families and leaves any
     * other value, null included, without an icon change.
     */
    private String type;
    private String eqpType;
    private String eqpModel;
    private String softVersion;
    private String hardVersion;
    private String protocolType;
    private String isOpen;
    private String eqpName;
    /**
     * Connection state as text: the adapter treats "0" as offline and "1" as online, and anything
     * else, null included, gets no styling.
     */
    private String eqpStatus;
    /**
     * Fields typed Object accept any value, with no type checking here, so a reader has to test
     * and cast before using one.
     */
    private Object psk;
    private Object onenetId;
    private String imsi;
    /**
     * Times and counters held as int; this class fixes no unit for them, and values beyond the int
     * range cannot be stored.
     */
    private int createTime;
    private int updateTime;
    private int createUserId;
    private int updateUserId;
    private Object relieveTime;
    private int lastRestartTime;
    private int reportFrequency;
    private int sendFrequency;
    private int projectId;
    private Object totalPower;
    private Object maxTemperature;
    private Object maxCurrent;
    private Object maxVoltage;
    private String projectName;
    private int agentId;
    private Object groupId;
    /**
     * Membership flag as text; only "1" marks the device as in the group, which drives the row's
     * selection check mark.
     */
    private String inGroup;
    private Object agentName;
    private Object pathNum;
    private Object appEqpName;
    private Object pathName;
    private Object isLeak;
    private Object orgId;
    private Object orgName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Shown as given in the row's number field, with no formatting applied.
     */
    public String getEqpNumber() {
        return eqpNumber;
    }

    public void setEqpNumber(String eqpNumber) {
        this.eqpNumber = eqpNumber;
    }

    /**
     * Returns the raw type text with no defaulting, so callers must handle null, as the adapter
     * does by mapping null to an empty string.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEqpType() {
        return eqpType;
    }

    public void setEqpType(String eqpType) {
        this.eqpType = eqpType;
    }

    public String getEqpModel() {
        return eqpModel;
    }

    public void setEqpModel(String eqpModel) {
        this.eqpModel = eqpModel;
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

    public String getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getEqpName() {
        return eqpName;
    }

    public void setEqpName(String eqpName) {
        this.eqpName = eqpName;
    }

    /**
     * Returns the raw status text; the adapter reads it once per bind and switches on it.
     */
    public String getEqpStatus() {
        return eqpStatus;
    }

    public void setEqpStatus(String eqpStatus) {
        this.eqpStatus = eqpStatus;
    }

    public Object getPsk() {
        return psk;
    }

    public void setPsk(Object psk) {
        this.psk = psk;
    }

    public Object getOnenetId() {
        return onenetId;
    }

    public void setOnenetId(Object onenetId) {
        this.onenetId = onenetId;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public int getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(int updateUserId) {
        this.updateUserId = updateUserId;
    }

    public Object getRelieveTime() {
        return relieveTime;
    }

    public void setRelieveTime(Object relieveTime) {
        this.relieveTime = relieveTime;
    }

    public int getLastRestartTime() {
        return lastRestartTime;
    }

    public void setLastRestartTime(int lastRestartTime) {
        this.lastRestartTime = lastRestartTime;
    }

    public int getReportFrequency() {
        return reportFrequency;
    }

    public void setReportFrequency(int reportFrequency) {
        this.reportFrequency = reportFrequency;
    }

    public int getSendFrequency() {
        return sendFrequency;
    }

    public void setSendFrequency(int sendFrequency) {
        this.sendFrequency = sendFrequency;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public Object getTotalPower() {
        return totalPower;
    }

    public void setTotalPower(Object totalPower) {
        this.totalPower = totalPower;
    }

    public Object getMaxTemperature() {
        return maxTemperature;
    }

    public void setMaxTemperature(Object maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public Object getMaxCurrent() {
        return maxCurrent;
    }

    public void setMaxCurrent(Object maxCurrent) {
        this.maxCurrent = maxCurrent;
    }

    public Object getMaxVoltage() {
        return maxVoltage;
    }

    public void setMaxVoltage(Object maxVoltage) {
        this.maxVoltage = maxVoltage;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public Object getGroupId() {
        return groupId;
    }

    public void setGroupId(Object groupId) {
        this.groupId = groupId;
    }

    /**
     * Returns the stored flag unchanged; for the adapter, an empty string and null both count as
     * not in the group.
     */
    public String getInGroup() {
        return inGroup;
    }

    /**
     * A value other than "1" shows the row unselected, and the adapter only applies it when the
     * row is next bound.
     */
    public void setInGroup(String inGroup) {
        this.inGroup = inGroup;
    }

    public Object getAgentName() {
        return agentName;
    }

    public void setAgentName(Object agentName) {
        this.agentName = agentName;
    }

    public Object getPathNum() {
        return pathNum;
    }

    public void setPathNum(Object pathNum) {
        this.pathNum = pathNum;
    }

    public Object getAppEqpName() {
        return appEqpName;
    }

    public void setAppEqpName(Object appEqpName) {
        this.appEqpName = appEqpName;
    }

    public Object getPathName() {
        return pathName;
    }

    public void setPathName(Object pathName) {
        this.pathName = pathName;
    }

    public Object getIsLeak() {
        return isLeak;
    }

    public void setIsLeak(Object isLeak) {
        this.isLeak = isLeak;
    }

    public Object getOrgId() {
        return orgId;
    }

    public void setOrgId(Object orgId) {
        this.orgId = orgId;
    }

    public Object getOrgName() {
        return orgName;
    }

    public void setOrgName(Object orgName) {
        this.orgName = orgName;
    }
}
