package com.pelnelix.electricguard.module.enablesetting;

/**
 * Holds one setting item of a batch enable template: its name, value, unit, enable flag, selection
 * flag and serial number. EnableSettingBatchAddAdapter edits its value and enable state,
 * EnableSettingBatchAddSukeAdapter shows its selection, and EnableSettingBatchDetailRespnose
 * carries a list of these items.
 */
public class EnableSettingBatchAddBean {
    private Integer createBy;
    private String createTime;
    private Integer delFlag;
    private Integer estId;
    private Integer id;
    private String itemEnable;
    private String itemValue;
    private String name;
    private String settingType;
    private String unit;
    private Integer updateBy;
    private String updateTime;
    private Integer serialNumber;
    private String checkStatus;//0未被选中，1选中

    /**
     * Sets seven fields; the rest stay null unless filled by other means.
     */
    public EnableSettingBatchAddBean(Integer serialNumber, String itemEnable, String itemValue, String checkStatus, String name, String settingType, String unit) {
        this.serialNumber = serialNumber;
        this.itemEnable = itemEnable;
        this.itemValue = itemValue;
        this.checkStatus = checkStatus;
        this.name = name;
        this.settingType = settingType;
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSettingType() {
        return settingType;
    }

    public void setSettingType(String settingType) {
        this.settingType = settingType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns a String, so adapters compare it with text such as "0"; a null serial number becomes
     * "null".
     */
    public String getSerialNumber() {
        return serialNumber + "";
    }

    public void setSerialNumber(Integer serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getItemEnable() {
        return itemEnable;
    }

    public void setItemEnable(String itemEnable) {
        this.itemEnable = itemEnable;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }
}
