/*
 * Thin ViewModel for the alarm screens: each method forwards its arguments unchanged to the
 * repository from BaseViewModel and returns the repository's LiveData of Resource for the caller
 * to observe.
 */
package com.pelnelix.electricguard.module.alarm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.pelnelix.electricguard.base.BaseViewModel;
import com.pelnelix.electricguard.net.RepositoryImpl;
import com.pelnelix.electricguard.net.Resource;

import java.util.List;

/**
 * Describe:报警ViewModel
 */

public class AlarmViewModel extends BaseViewModel<RepositoryImpl> {
    public AlarmViewModel(@NonNull Application application) {
        super(application);
    }

    //查询设备报警列表
    public LiveData<Resource<AlarmListResponse>> queryEqpAlarmListByPage(String eqpNumber, String majorType, String createTimeBegin, String createTimeEnd, String pageNum) {
        // pageNum is taken as a String, so callers convert the page number to text before calling.
        return getRepository().queryEqpAlarmListByPage(eqpNumber, majorType, createTimeBegin, createTimeEnd, pageNum);
    }

    //查询设备总闸报警统计图表
    public LiveData<Resource<List<AlarmWeiduanChartResponse>>> queryEqpSukeAlarmChart(String eqpNumber, String createTimeBegin, String createTimeEnd, String days) {
        return getRepository().queryEqpSukeAlarmChart(eqpNumber, createTimeBegin, createTimeEnd, days);
    }

    //查询设备尾端报警统计图表
    public LiveData<Resource<List<AlarmWeiduanChartResponse>>> queryEqpWeiduanAlarmChart(String type, String eqpNumber, String pathAddr, String createTimeBegin, String createTimeEnd, String days) {
        // Takes a type and a pathAddr in addition to the arguments of queryEqpSukeAlarmChart.
        return getRepository().queryEqpWeiduanAlarmChart(type, eqpNumber, pathAddr, createTimeBegin, createTimeEnd, days);
    }
}
