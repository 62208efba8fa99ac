/*
 * Mutable holder for one energy-statistics row of a device line: ids and names of the device, line
 * and scene, an energy reading, its time split into month, day and hour text, and flag and
 * creation-time strings. It has only plain getters and setters with no checks or conversions, so
 * each field starts at its Java default (null, 0 or 0.0) until set, and nothing keeps the time
 * parts consistent with energyTime.
 */
package com.pelnelix.electricguard.module.eqp;

public class EqpElectricStatisticsListResponse {
    /**
     * Its accessors are isFirst and setFirst, so bean-style tools see a property named first, not
     * isFirst.
     */
    private boolean isFirst=false;
    private String id;
    private String eqpNumber;
    private String eqpName;
    private String pathId;
    /**
     * An int, unlike the string ids around it, so an unset address reads as 0 rather than null.
     */
    private int pathAddr;
    private String pathName;
    /**
     * energy is the only numeric reading; totalEnergy below is text, so any sum or comparison with
     * it must parse it first.
     */
    private double energy;
    private String totalEnergy;
    private String energyTime;
    /**
     * The month, day and hour parts are stored apart from energyTime and are not derived from it
     * here; each setter changes only its own field.
     */
    private String energyTimeMonth;
    private String energyTimeDay;
    private String energyTimeHour;
    private String freqOfEnergy;
    private String sceneId;
    private String sceneName;
    private String pathType;
    /**
     * Both flags are strings and are compared as text; null means the value was never set.
     */
    private String isDel;
    private String isSync;
    private String createTime;

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getPathId() {
        return pathId;
    }

    public void setPathId(String pathId) {
        this.pathId = pathId;
    }

    public int getPathAddr() {
        return pathAddr;
    }

    public void setPathAddr(int pathAddr) {
        this.pathAddr = pathAddr;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public double getEnergy() {
        return energy;
    }

    public void setEnergy(double energy) {
        this.energy = energy;
    }

    public String getTotalEnergy() {
        return totalEnergy;
    }

    public void setTotalEnergy(String totalEnergy) {
        this.totalEnergy = totalEnergy;
    }

    public String getEnergyTime() {
        return energyTime;
    }

    public void setEnergyTime(String energyTime) {
        this.energyTime = energyTime;
    }

    public String getEnergyTimeMonth() {
        return energyTimeMonth;
    }

    public void setEnergyTimeMonth(String energyTimeMonth) {
        this.energyTimeMonth = energyTimeMonth;
    }

    public String getEnergyTimeDay() {
        return energyTimeDay;
    }

    public void setEnergyTimeDay(String energyTimeDay) {
        this.energyTimeDay = energyTimeDay;
    }

    public String getEnergyTimeHour() {
        return energyTimeHour;
    }

    public void setEnergyTimeHour(String energyTimeHour) {
        this.energyTimeHour = energyTimeHour;
    }

    public String getFreqOfEnergy() {
        return freqOfEnergy;
    }

    public void setFreqOfEnergy(String freqOfEnergy) {
        this.freqOfEnergy = freqOfEnergy;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public String getPathType() {
        return pathType;
    }

    public void setPathType(String pathType) {
        this.pathType = pathType;
    }

    public String getIsDel() {
        return isDel;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
