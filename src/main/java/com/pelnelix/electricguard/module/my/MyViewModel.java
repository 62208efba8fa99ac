/*
 * Passes calls straight through to RepositoryImpl, returning its LiveData of Resource unchanged.
 * MyFragment observes the user-info query, and RemindAlertFragment uses the three remind-alert
 * calls.
 */
package com.pelnelix.electricguard.module.my;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.pelnelix.electricguard.base.BaseViewModel;
import com.pelnelix.electricguard.net.RepositoryImpl;
import com.pelnelix.electricguard.net.Resource;
import com.pelnelix.electricguard.net.ResponseModel;

import okhttp3.RequestBody;

public class MyViewModel extends BaseViewModel<RepositoryImpl> {

    public MyViewModel(Application application) {
        super(application);
    }

    public LiveData<Resource<RemindAlertResponse>> queryRemindAlertInfo() {
        return getRepository().queryRemindAlertInfo();
    }

    /**
     * The body is JSON built by the caller. Both setter calls answer with a plain ResponseModel.
     */
    public LiveData<Resource<ResponseModel>> setAllRemindAlertInfo(RequestBody body) {
        return getRepository().setAllRemindAlertInfo(body);
    }

    public LiveData<Resource<ResponseModel>> setOneRemindAlertInfo(RequestBody body) {
        return getRepository().setOneRemindAlertInfo(body);
    }

    public LiveData<Resource<MyUserInfoResponse>> queryUserInfo() {
        return getRepository().queryUserInfo();
    }
}
