/*
 * Plain data holder that the JSON parser fills through its setters and callers read back through
 * getters; nothing is checked, so a missing field leaves 0 or null.
 */
package com.pelnelix.electricguard.module.homegroup;

/**
 * One group of boxes (project group) as the older API's group list answers it.
 */
public class HomeGroupTabResponse {
    private int id;
    private String name;
    private int eqpNum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getEqpNum() {
        return eqpNum;
    }

    public void setEqpNum(int eqpNum) {
        this.eqpNum = eqpNum;
    }
}
