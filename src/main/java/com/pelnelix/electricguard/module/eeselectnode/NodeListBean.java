/*
 * Holds the id and name of one picked node as text; both stay null until set through their
 * setters.
 */
package com.pelnelix.electricguard.module.eeselectnode;

/**
 * A node (organisation) picked on the node web page.
 */
public class NodeListBean {
    private String orgId;
    private String orgName;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
