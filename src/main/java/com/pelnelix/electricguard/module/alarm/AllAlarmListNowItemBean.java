/*
 * Holds one alarm record as mutable fields, each read and written only through its own getter and
 * setter, with no checks, conversion or derived values. A field that is never set keeps the Java
 * default: null for the strings, 0 for the ints.
 */
package com.pelnelix.electricguard.module.alarm;

public class AllAlarmListNowItemBean {
    private String pathName;
    private String node;
    /**
     * Independent of alarmTime, alarmTimeDay and alarmTimeHour; none of these is computed from
     * another, so a writer that changes one must set the others itself if they are to agree.
     */
    private String datetime;
    /**
     * The numeric typenumber and the string fields type and alarmType are stored separately, and
     * nothing here keeps them consistent.
     */
    private int typenumber;
    private String orgName;
    /**
     * Held as an int, so it reads 0 when unset and can only carry values up to 2147483647.
     */
    private int createTime;
    /**
     * Reads 0 when never set, so 0 cannot be told apart from a missing value; the same holds for
     * projectId.
     */
    private int id;
    /**
     * isdel and isDel are two distinct fields with their own accessors (getIsdel and getIsDel);
     * setting one leaves the other unchanged.
     */
    private String isdel;
    private String type;
    private String mac;
    private String info;
    private String  eqpNumber;
    private String pathAddr;
    private String pathAddrTitle;
    private String alarmTime;
    private String alarmTimeDay;
    private String alarmTimeHour;
    private String alarmType;
    private String alarmTypeName;
    private String pathType;
    /**
     * The flags isRead, isDel and isSync are strings, not booleans, so callers have to compare
     * text and handle null when the field was never set.
     */
    private String isRead;
    private String isDel;
    private String isSync;
    private String eqpName;
    private int projectId;
    private String projectName;

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setTypenumber(int typenumber) {
        this.typenumber = typenumber;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getPathName() {
        return pathName;
    }

    public String getNode() {
        return node;
    }

    public String getDatetime() {
        return datetime;
    }

    public int getTypenumber() {
        return typenumber;
    }

    public String getOrgName() {
        return orgName;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getIsdel() {
        return isdel;
    }

    public String getType() {
        return type;
    }

    public String getMac() {
        return mac;
    }

    public String getInfo() {
        return info;
    }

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

    public String getPathAddrTitle() {
        return pathAddrTitle;
    }

    public void setPathAddrTitle(String pathAddrTitle) {
        this.pathAddrTitle = pathAddrTitle;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getAlarmTimeDay() {
        return alarmTimeDay;
    }

    public void setAlarmTimeDay(String alarmTimeDay) {
        this.alarmTimeDay = alarmTimeDay;
    }

    public String getAlarmTimeHour() {
        return alarmTimeHour;
    }

    public void setAlarmTimeHour(String alarmTimeHour) {
        this.alarmTimeHour = alarmTimeHour;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public String getAlarmTypeName() {
        return alarmTypeName;
    }

    public void setAlarmTypeName(String alarmTypeName) {
        this.alarmTypeName = alarmTypeName;
    }

    public String getPathType() {
        return pathType;
    }

    public void setPathType(String pathType) {
        this.pathType = pathType;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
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

    public String getEqpName() {
        return eqpName;
    }

    public void setEqpName(String eqpName) {
        this.eqpName = eqpName;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
