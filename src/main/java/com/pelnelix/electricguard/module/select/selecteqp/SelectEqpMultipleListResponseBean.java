/*
 * Holds one device entry from the scene query, plus two pieces of screen state: the select flag
 * and the chosen lines, kept as pathList with their comma-joined addresses in pathAddr. The
 * activity changes that state through the setters as row taps, line-picker results and earlier
 * picks are applied. The other fields come from the response and are read by the adapter and the
 * confirm step.
 */
package com.pelnelix.electricguard.module.select.selecteqp;

import com.pelnelix.electricguard.module.select.selectline.SelectLineBean;

import java.util.ArrayList;

/**
 * 选择设备（多选）界面列表数据类
 */
public class SelectEqpMultipleListResponseBean {

    private String createTime;
    private Integer createUser;
    private String createLoginName;
    private Integer id;
    private String isOpen;
    private String eqpNumber;
    private String majorType;
    private String eqpType;
    private String eqpName;
    private String eqpModel;
    private String cmdMode;
    private String protocolType;
    private Integer preSendFrequency;
    private Integer alarmSendFrequency;
    private String address;
    private String eqpStatus;
    private String switchStatus;
    private String softVersion;
    private String hardVersion;
    private String lastRestartTime;
    private String updateTime;
    private String yearEnergy;
    private String monthEnergy;
    private String totalEnergy;
    private String dayEnergy;
    private String inGroup;
    private String userId;
    /**
     * Comma-joined addresses of the chosen lines, such as "3,5,"; empty after a row is unchecked,
     * and null until something sets it.
     */
    private String pathAddr; // 入地址了回路
    /**
     * May be null or empty; for type "1" the activity drops entries that have no lines.
     */
    private ArrayList<SelectLineBean> pathList; // 入地址了回路
    /**
     * Starts false; set from earlier picks, row taps, select-all and line-picker results.
     */
    private boolean isSelect = false;

    public void setPathList(ArrayList<SelectLineBean> pathList) {
        this.pathList = pathList;
    }

    public String getPathAddr() {
        return pathAddr;
    }

    public void setPathAddr(String pathAddr) {
        this.pathAddr = pathAddr;
    }

    public ArrayList<SelectLineBean> getPathList() {
        return pathList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getEqpStatus() {
        return eqpStatus;
    }

    public String getSoftVersion() {
        return softVersion;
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

    public String getEqpName() {
        return eqpName;
    }

    public String getEqpModel() {
        return eqpModel;
    }

}
