/*
 * Forwards the leakage self-check task requests (query, add, update and delete) and the device's
 * line info query to the repository, and returns the LiveData it gets back. It adds no logic or
 * state of its own.
 */
package com.pelnelix.electricguard.module.leakageselfcheck;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.pelnelix.electricguard.base.BaseViewModel;
import com.pelnelix.electricguard.module.EqpLinesInfoResponse;
import com.pelnelix.electricguard.net.RepositoryImpl;
import com.pelnelix.electricguard.net.Resource;
import com.pelnelix.electricguard.net.ResponseModel;

import okhttp3.RequestBody;

public class LeakMissionViewModel extends BaseViewModel<RepositoryImpl> {

    public LeakMissionViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The page number is sent as a string, and the query is scoped to one device number and one
     * line address.
     */
    public LiveData<Resource<LeakageSelfCheckResponse>> queryLeakMission(String eqpNumber, String pathAddr, String pageNum) {
        return getRepository().queryLeakMission(eqpNumber, pathAddr, pageNum);
    }

    /**
     * Add, update and delete take a JSON body that the caller has already built.
     */
    public LiveData<Resource<ResponseModel>> addLeakMission(RequestBody requestBody) {
        return getRepository().addLeakMission(requestBody);
    }

    public LiveData<Resource<ResponseModel>> updateLeakMission(RequestBody requestBody) {
        return getRepository().updateLeakMission(requestBody);
    }

    public LiveData<Resource<ResponseModel>> deleteLeakMission(RequestBody requestBody) {
        return getRepository().deleteLeakMission(requestBody);
    }

    public LiveData<Resource<EqpLinesInfoResponse>> queryLinesInfo(String eqpNumber) {
        return getRepository().queryLinesInfo(eqpNumber);
    }
}
