/*
 * Holds an agent's id and name as parsed, plus a select flag that starts false on every new object
 * and changes only through setSelect, so the pick state lives on the row itself.
 */
package com.pelnelix.electricguard.module.selectobject;

/**
 * One agent of the older API's agent list, with the picker's selection mark.
 */
public class AgentResponse {
    private int id;
    private String agentName;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
