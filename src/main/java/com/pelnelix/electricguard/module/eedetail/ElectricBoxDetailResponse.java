/*
 * Holds a box's detail as parsed from the response, with one private field per value and a plain
 * getter and setter for each; nothing is computed or checked here. Every value, readings and flags
 * included, is kept as text. Callers that compare or chart a value must parse it and must handle a
 * field the response left out, which stays null.
 */
package com.pelnelix.electricguard.module.eedetail;

/**
 * A box's detail as the older API answers it (/eqp/info/{id}): names, number, kind, state, readings and, for a plastic-shell device, its line and owner.
 */
public class ElectricBoxDetailResponse {
    /**
     * Two names are kept side by side, and nothing here chooses between them, so the caller
     * decides which one to show.
     */
    private String eqpName;
    private String appEqpName;
    private String eqpNumber;
    /**
     * type and eqpType are separate fields; neither is derived from the other.
     */
    private String type;
    private String eqpType;
    private String eqpModel;
    private String eqpStatus;
    private String softVersion;
    /**
     * Power, temperature and current readings are strings, not numbers, so parsing a null or empty
     * reading is left to the caller.
     */
    private String totalPower;
    private String maxTemperature;
    private String maxCurrent;
    /**
     * Agent, project and organisation each come as an id with a matching name; a pair is
     * consistent only if the response sends both halves.
     */
    private String agentId;
    private String agentName;
    private String projectId;
    private String projectName;
    private String pathName;
    /**
     * A flag held as a String, so any test must compare text rather than read a boolean.
     */
    private String isLeak;
    private String orgId;
    private String orgName;

    public String getEqpName() {
        return eqpName;
    }

    public void setEqpName(String eqpName) {
        this.eqpName = eqpName;
    }

    public String getAppEqpName() {
        return appEqpName;
    }

    public void setAppEqpName(String appEqpName) {
        this.appEqpName = appEqpName;
    }

    public String getEqpNumber() {
        return eqpNumber;
    }

    public void setEqpNumber(String eqpNumber) {
        this.eqpNumber = eqpNumber;
    }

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

    public String getEqpStatus() {
        return eqpStatus;
    }

    public void setEqpStatus(String eqpStatus) {
        this.eqpStatus = eqpStatus;
    }

    public String getSoftVersion() {
        return softVersion;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

    public String getTotalPower() {
        return totalPower;
    }

    public void setTotalPower(String totalPower) {
        this.totalPower = totalPower;
    }

    public String getMaxTemperature() {
        return maxTemperature;
    }

    public void setMaxTemperature(String maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public String getMaxCurrent() {
        return maxCurrent;
    }

    public void setMaxCurrent(String maxCurrent) {
        this.maxCurrent = maxCurrent;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public String getIsLeak() {
        return isLeak;
    }

    public void setIsLeak(String isLeak) {
        this.isLeak = isLeak;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
