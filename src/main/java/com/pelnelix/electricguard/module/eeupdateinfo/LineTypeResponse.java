/*
 * Holds one dictionary entry's value as text; the entry has no separate label field.
 */
package com.pelnelix.electricguard.module.eeupdateinfo;

/**
 * One entry of the older API's dictionary list (/sys/dict/list): a device or line model.
 */
public class LineTypeResponse {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
