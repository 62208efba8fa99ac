/*
 * Holds one entry of the fault report image strip: either the string returned by an upload, or an
 * empty string flagged isFirst that marks the add-image placeholder.
 */
package com.pelnelix.electricguard.module.faultreport;

public class FaultReportImageBean {

    private String imageUrl;
    private boolean isFirst;

    public FaultReportImageBean(String imageUrl, boolean isFirst) {
        this.imageUrl = imageUrl;
        this.isFirst = isFirst;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isFirst() {
        return isFirst;
    }
}
