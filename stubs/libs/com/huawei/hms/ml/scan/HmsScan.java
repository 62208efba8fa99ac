/*
 * Plain stand-in of the Huawei scan kit's HmsScan, which no registry serves: one decoded code,
 * with the text it holds.
 */
package com.huawei.hms.ml.scan;

public class HmsScan {

    /** The text held by the code, as read. */
    public String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
