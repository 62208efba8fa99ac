/*
 * Carries one control-command result record as a plain mutable holder: the device, its path, the
 * command sent and its outcome, plus who created it and when. There is no logic; each setter
 * stores its argument unchanged and each getter returns it, with no validation, so any field may
 * be null or empty.
 */
package com.pelnelix.electricguard.module;

// 控制结果的
public class CommonResultResponse {
    /**
     * Primitive int, so it reads 0 until set, and 0 cannot be told apart from an unset id.
     */
    private int id;

    private String eqpNumber;

    private String eqpName;

    private String pathAddr;

    private String pathName;

    private String cmdType;

    private String operation;// 回路操作

    private String cmdValue;

    /**
     * Result, reason and failure details are separate free-form strings; nothing here ties them
     * together, so a consumer must check each one itself.
     */
    private String cmdResult;

    private String reason;

    private String failInfo;

    /**
     * Kept as text, not a date type, so ordering or comparing times needs parsing by the caller.
     */
    private String createTime;

    /**
     * The creator is held twice, as an int key here and as a display name below; setting one does
     * not update the other.
     */
    private int createUser;

    private String createUserName;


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

    public String getPathAddr() {
        return pathAddr;
    }

    public void setPathAddr(String pathAddr) {
        this.pathAddr = pathAddr;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public String getCmdType() {
        return cmdType;
    }

    public void setCmdType(String cmdType) {
        this.cmdType = cmdType;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getCmdValue() {
        return cmdValue;
    }

    public void setCmdValue(String cmdValue) {
        this.cmdValue = cmdValue;
    }

    public String getCmdResult() {
        return cmdResult;
    }

    public void setCmdResult(String cmdResult) {
        this.cmdResult = cmdResult;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getFailInfo() {
        return failInfo;
    }

    public void setFailInfo(String failInfo) {
        this.failInfo = failInfo;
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

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }
}
