/*
 * Holds a device number and its three report frequencies as returned to the frequency-setting
 * screen. The int fields default to 0 when unset. This class applies no range rule: only the
 * setting screen checks 60–3600, 1–15 and 30–120 before it saves.
 */
package com.pelnelix.electricguard.module.eqp;

public class EqpFrequencySettingResponse {
    private String eqpNumber;
    private int reportFrequency;
    private int alarmSendFrequency;
    private int preSendFrequency;

    public String getEqpNumber() {
        return eqpNumber;
    }

    public void setEqpNumber(String eqpNumber) {
        this.eqpNumber = eqpNumber;
    }

    public int getReportFrequency() {
        return reportFrequency;
    }

    public void setReportFrequency(int reportFrequency) {
        this.reportFrequency = reportFrequency;
    }

    public int getAlarmSendFrequency() {
        return alarmSendFrequency;
    }

    public void setAlarmSendFrequency(int alarmSendFrequency) {
        this.alarmSendFrequency = alarmSendFrequency;
    }

    public int getPreSendFrequency() {
        return preSendFrequency;
    }

    public void setPreSendFrequency(int preSendFrequency) {
        this.preSendFrequency = preSendFrequency;
    }
}
