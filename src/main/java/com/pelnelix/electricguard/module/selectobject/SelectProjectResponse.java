/*
 * Holds a project's id and name as parsed, plus a select flag that starts false on each new
 * object; setSelect is the only way to change it, so the picker keeps its choice on the row.
 */
package com.pelnelix.electricguard.module.selectobject;

/**
 * One project of the older API's project list, with the picker's selection mark.
 */
public class SelectProjectResponse {
    private int id;
    private String projectName;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
