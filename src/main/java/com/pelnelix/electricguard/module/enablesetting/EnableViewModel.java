/*
 * Gives screens one entry point for reading and writing line and device enable settings, line
 * details and batch setting templates. Every method passes its arguments unchanged to the
 * repository from getRepository() and returns that repository's LiveData. The view model itself
 * keeps no state, cache or validation. Callers observe the returned LiveData and unwrap the
 * Resource to get success data or an error.
 */
package com.pelnelix.electricguard.module.enablesetting;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.pelnelix.electricguard.base.BaseViewModel;
import com.pelnelix.electricguard.module.EqpLinesInfoResponse;
import com.pelnelix.electricguard.module.timedata.TimeDataLineDetailResponse;
import com.pelnelix.electricguard.net.RepositoryImpl;
import com.pelnelix.electricguard.net.Resource;
import com.pelnelix.electricguard.net.ResponseModel;

import okhttp3.RequestBody;

public class EnableViewModel extends BaseViewModel<RepositoryImpl> {

    public EnableViewModel(Application application) {
        super(application);
    }


    /**
     * 根据设备编号查询线路列表
     */
    public LiveData<Resource<EqpLinesInfoResponse>> queryLinesInfo(String rtuaNumber) {
        // The device number goes through as given; a null or empty value is not rejected here.
        return getRepository().queryLinesInfo(rtuaNumber);
    }

    /**
     * 查询线路投退设置
     */
    public LiveData<Resource<EnableSettingResponseBean>> queryLineEnableSetting(String rtuaNumber, String logicId, String comPortId) {
        return getRepository().queryLineEnableSetting(rtuaNumber, logicId, comPortId);
    }

    /**
     * 设置投退
     */
    public LiveData<Resource<Integer>> setLineEnableSetting(RequestBody body) {
        // Write calls return different result types: Integer here and for the remote-control and
        // threshold setters, String for the pre-warning and batch writes, and ResponseModel for
        // the line update.
        return getRepository().setLineEnableSetting(body);
    }

    /**
     * 遥控设置
     */
    public LiveData<Resource<Integer>> setControlSetting(RequestBody body) {
        return getRepository().setControlSetting(body);
    }

    /**
     * 查询投退信息
     */
    public LiveData<Resource<EnableSettingSukeResponse>> queryEqpSukeEnableSetting(String pathId) {
        return getRepository().queryEqpSukeEnableSetting(pathId);
    }

    /**
     * 设置阈值或投退
     */
    public LiveData<Resource<Integer>> setEqpSukeEnableSetting(RequestBody body) {
        return getRepository().setEqpSukeEnableSetting(body);
    }

    /**
     * 设置预警投退
     */
    public LiveData<Resource<String>> setPreEqpSukeEnableSetting(RequestBody body) {
        // Returns Resource<String>, unlike the Integer that setEqpSukeEnableSetting returns, so
        // observers of the two calls need different callback types.
        return getRepository().setPreEqpSukeEnableSetting(body);
    }

    /**
     * 查询线路信息
     */
    public LiveData<Resource<TimeDataLineDetailResponse>> queryLineTimeDataInfo(String landlineId) {
        return getRepository().queryLineTimeDataInfo(landlineId);
    }

    /**
     * 修改线路信息
     */
    public LiveData<Resource<ResponseModel>> updateLineInfo(RequestBody body) {
        return getRepository().updateLineInfo(body);
    }

    /**
     * All batch methods take a ready-made RequestBody, so the caller builds the JSON and sets the
     * media type.
     */
    public LiveData<Resource<EnableSettingBatchResposne>> getBatchEnableSetting(RequestBody body) {
        return getRepository().getBatchEnableSetting(body);
    }

    public LiveData<Resource<String>> addBatchEnableSetting(RequestBody body) {
        return getRepository().addBatchEnableSetting(body);
    }

    public LiveData<Resource<String>> deleteBatchEnableSetting(RequestBody body) {
        return getRepository().deleteBatchEnableSetting(body);
    }

    public LiveData<Resource<String>> updateBatchEnableSetting(RequestBody body) {
        return getRepository().updateBatchEnableSetting(body);
    }

    public LiveData<Resource<String>> settingBatchEnableSetting(RequestBody body) {
        return getRepository().settingBatchEnableSetting(body);
    }

    // 获取批量投退定值通配详情
    public LiveData<Resource<EnableSettingBatchDetailRespnose>> getBatchEnableSettingDetail(RequestBody body) {
        return getRepository().getBatchEnableSettingDetail(body);
    }
}
