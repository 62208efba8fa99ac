/*
 * Holds one batch timing task's details as read-only fields. It has getters but no setters or
 * constructor, so values come in only through code that fills the fields directly.
 */
package com.pelnelix.electricguard.module.timemission;

import com.pelnelix.electricguard.module.select.selecteqp.SelectEqpMultipleResultBean;

import java.util.List;

public class TimeMissionBatchDetailResponse {

    /**
     * Boxed, so it is null when no id was filled in.
     */
    private Integer id;
    private String sceneId;
    private String majorType;
    private String operation;
    private String loopType;
    private String timingTaskName;
    private String day;
    private String time;
    private String isDel;
    private String isPause;
    private String isNew;
    private String createTime;
    private String eqpNumberCount;
    private String eqpNum;
    private String eqpNumber;
    private String eqpName;
    private String sceneName;
    /**
     * An Integer here, while most other fields are strings, so comparisons with a stored string id
     * need it converted to text first.
     */
    private Integer createUser;
    private String createUserName;
    /**
     * Devices attached to the task, as selection result beans. Null when no list was filled in.
     */
    private List<SelectEqpMultipleResultBean> timingEntityList;

    public Integer getId() {
        return id;
    }

    public String getTimingTaskName() {
        return timingTaskName;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getEqpNum() {
        return eqpNum;
    }

    public String getEqpNumber() {
        return eqpNumber;
    }

    public String getMajorType() {
        return majorType;
    }

    public String getEqpName() {
        return eqpName;
    }

    public String getLoopType() {
        return loopType;
    }

    public String getDay() {
        return day;
    }

    public String getTime() {
        return time;
    }

    public String getOperation() {
        return operation;
    }

    public String getIsPause() {
        return isPause;
    }

    public String getIsDel() {
        return isDel;
    }

    public String getIsNew() {
        return isNew;
    }

    public Integer getCreateUser() {
        return createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSceneName() {
        return sceneName;
    }

    /**
     * Kept as a string, so a count is shown exactly as received.
     */
    public String getEqpNumberCount() { return eqpNumberCount;
    }

    public List<SelectEqpMultipleResultBean> getTimingEntityList() {
        return timingEntityList;
    }
}
