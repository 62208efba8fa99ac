/*
 * Holds three string values of a leakage check as plain get/set properties, with no parsing,
 * defaults or validation. Every field stays null until its setter runs, and the dates are kept
 * exactly as given, so any format handling is left to the reader.
 */
package com.pelnelix.electricguard.module.eeelectricleakage;

public class LeakageDetectionResponse {
    // 手动检测
    private String execleakCheck ;
    // 最后一次检测时间
    private String lastLeakCheckDate ;
    // 执行检测时间
    private String leakCheckDate ;

    public String getExecleakCheck() {
        return execleakCheck;
    }

    public void setExecleakCheck(String execleakCheck) {
        this.execleakCheck = execleakCheck;
    }

    public String getLastLeakCheckDate() {
        return lastLeakCheckDate;
    }

    public void setLastLeakCheckDate(String lastLeakCheckDate) {
        this.lastLeakCheckDate = lastLeakCheckDate;
    }

    public String getLeakCheckDate() {
        return leakCheckDate;
    }

    public void setLeakCheckDate(String leakCheckDate) {
        this.leakCheckDate = leakCheckDate;
    }
}
