/*
 * Holds one template's detail: id, name, type, setting type and its item list; it has only
 * getters, so its fields are filled from outside, such as by a JSON parser.
 */
package com.pelnelix.electricguard.module.enablesetting;

import java.util.List;

public class EnableSettingBatchDetailRespnose {

    private Integer id;
    private String enableName;
    private String type;
    private String settingType;
    private List<EnableSettingBatchAddBean> items;

    public Integer getId() {
        return id;
    }

    public String getEnableName() {
        return enableName;
    }

    public String getType() {
        return type;
    }

    public String getSettingType() {
        return settingType;
    }

    public List<EnableSettingBatchAddBean> getItems() {
        return items;
    }
}
