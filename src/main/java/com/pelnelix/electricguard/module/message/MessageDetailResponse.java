/*
 * Data holder for one alarm message as returned by the detail query; it has getters but no
 * setters, so its values are set by whatever builds it from the response, not by calls in this
 * code. MessageDetailActivity reads the type name, info, path name, equipment name and number and
 * alarm time from it.
 */
package com.pelnelix.electricguard.module.message;

public class MessageDetailResponse {


    private Integer id;//消息id
    private String eqpNumber;
    private String eqpName;
    private Integer pathAddr;
    private String pathName;
    private String sceneName;//场所名称
    private Integer userId;
    private String alarmType;
    /**
     * Display name of the alarm type; the detail screen compares it with the leakage-alarm name to
     * decide whether info is shown.
     */
    private String alarmTypeName;
    private String msgContent;
    /**
     * Shown as the value text on the detail screen, except for leakage alarms.
     */
    private String info;
    private String status;
    private String alarmTime;//报警时间
    private String createTime;
    private String createUser;
    private String updateTime;


    public Integer getId() {
        return id;
    }

    public String getEqpNumber() {
        return eqpNumber;
    }

    public String getEqpName() {
        return eqpName;
    }

    public Integer getPathAddr() {
        return pathAddr;
    }

    public String getPathName() {
        return pathName;
    }

    public String getSceneName() {
        return sceneName;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public String getAlarmTypeName() {
        return alarmTypeName;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getInfo() {
        return info;
    }

    public String getStatus() {
        return status;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
