/*
 * Mutable bean with a getter and a setter for each field of one timed switch of a line. Only id is
 * numeric. The time, operation, repeat type, weekday and pause flag are all Strings, so their
 * allowed values are not enforced here, and any check falls to the code that reads them.
 */
package com.pelnelix.electricguard.module.timecontrol;

/**
 * One timed control of a box line (older API): time HH:mm, operation, repeat type and day, pause flag.
 */
public class TimingControlResponse {
    private int id;
    private String pathName;
    private String time;
    private String operation;
    private String weekDayType;
    private String weekDay;
    /**
     * isPause is a String flag rather than a boolean, so it has to be compared by value.
     */
    private String isPause;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getWeekDayType() {
        return weekDayType;
    }

    public void setWeekDayType(String weekDayType) {
        this.weekDayType = weekDayType;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public String getIsPause() {
        return isPause;
    }

    public void setIsPause(String isPause) {
        this.isPause = isPause;
    }
}
