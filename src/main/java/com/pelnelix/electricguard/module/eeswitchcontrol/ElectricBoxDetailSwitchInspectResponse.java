/*
 * Holds the result code and the requested operation of one command, both as text.
 */
package com.pelnelix.electricguard.module.eeswitchcontrol;

/**
 * Result of a command sent to a box line (older API's command log): cmdResult "0" done, "1" timed out, "2" failed; operation is what was asked.
 */
public class ElectricBoxDetailSwitchInspectResponse {
    /**
     * The code is a String, so a check must compare it against "0", "1" or "2" as text.
     */
    private String cmdResult;
    private String operation;

    public String getCmdResult() {
        return cmdResult;
    }

    public void setCmdResult(String cmdResult) {
        this.cmdResult = cmdResult;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }
}
