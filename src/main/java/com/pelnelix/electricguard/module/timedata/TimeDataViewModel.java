/*
 * Thin view model that forwards each query to the repository and returns its LiveData of Resource
 * unchanged. Callers observe that LiveData and get results with the activity's lifecycle.
 */
package com.pelnelix.electricguard.module.timedata;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.pelnelix.electricguard.base.BaseViewModel;
import com.pelnelix.electricguard.module.EqpLinesInfoResponse;
import com.pelnelix.electricguard.module.eqp.EqpDetailSukeResponse;
import com.pelnelix.electricguard.net.RepositoryImpl;
import com.pelnelix.electricguard.net.Resource;

public class TimeDataViewModel extends BaseViewModel<RepositoryImpl> {

    public TimeDataViewModel(Application application) {
        super(application);
    }

    public LiveData<Resource<EqpLinesInfoResponse>> queryLinesInfo(String eqpNumber) {
        return getRepository().queryLinesInfo(eqpNumber);
    }

    public LiveData<Resource<TimeDataLineDetailResponse>> queryLineTimeDataInfo(String pathId) {
        return getRepository().queryLineTimeDataInfo(pathId);
    }

    /**
     * Used by the activity to fill the three-phase table. The id passed in is the eqpId intent
     * extra.
     */
    public LiveData<Resource<EqpDetailSukeResponse>> querySukeTimeDataInfo(String id) {
        return getRepository().querySukeTimeDataInfo(id);
    }
}
