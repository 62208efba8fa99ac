/*
 * Passes each of the fragment's four record queries unchanged to the RepositoryImpl from
 * getRepository. Each returns the repository's LiveData of Resource so the fragment can observe
 * the result, and this class keeps no state of its own.
 */
package com.pelnelix.electricguard.module.switchrecord;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.pelnelix.electricguard.base.BaseViewModel;
import com.pelnelix.electricguard.net.RepositoryImpl;
import com.pelnelix.electricguard.net.Resource;

public class EqpSwitchRecordViewModel extends BaseViewModel<RepositoryImpl> {

    public EqpSwitchRecordViewModel(Application application) {
        super(application);
    }

    /**
     * Only the mission-log query carries filters: command type, all flag, page size and path
     * address, all passed as strings.
     */
    public LiveData<Resource<EqpSwitchRecordResponse>> queryEqpMissionLogByPage(String pageNum, String eqpNumber, String cmdType, String all, String pageSize,String pathAddr) {
        return getRepository().queryEqpMissionLogByPage(pageNum, eqpNumber, cmdType, all,pageSize,pathAddr);
    }

    public LiveData<Resource<EqpSwitchRecordResponse>> queryEqpTimeMissionLogByPage(String pageNum, String eqpNumber) {
        return getRepository().queryEqpTimeMissionLogByPage(pageNum, eqpNumber);
    }

    public LiveData<Resource<EqpSwitchRecordResponse>> queryEqpSwitchMissionLogByPage(String pageNum, String eqpNumber) {
        return getRepository().queryEqpSwitchMissionLogByPage(pageNum, eqpNumber);
    }

    public LiveData<Resource<EqpEnableSettingRecordResponse>> queryEqpEnableLogByPage(String pageNum, String eqpNumber) {
        return getRepository().queryEqpEnableLogByPage(pageNum, eqpNumber);
    }
}
