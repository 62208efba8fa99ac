/*
 * Exposes the equipment screens' server calls as LiveData of Resource, one method per call. Each
 * method returns whatever the matching RepositoryImpl method from getRepository returns, with the
 * arguments passed unchanged and in the same order. The class keeps no state of its own. Callers
 * such as EqpSwitchImplementActivity observe the returned LiveData with their own lifecycle and
 * read data or failures through Resource.handler.
 */
package com.pelnelix.electricguard.module.eqp;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.pelnelix.electricguard.base.BaseViewModel;
import com.pelnelix.electricguard.module.CommonResultResponse;
import com.pelnelix.electricguard.module.EqpLinesInfoResponse;
import com.pelnelix.electricguard.module.alarm.AlarmWeiduanChartResponse;
import com.pelnelix.electricguard.module.home.GroupListResponse;
import com.pelnelix.electricguard.module.home.HomeGroupFragmentEqpInfoResponse;
import com.pelnelix.electricguard.module.home.HomeGroupFragmentEqpListResponse;
import com.pelnelix.electricguard.module.switchrecord.EqpSwitchRecordResponse;
import com.pelnelix.electricguard.module.timedata.TimeDataLineDetailResponse;
import com.pelnelix.electricguard.module.timemission.TimeMissionResponse;
import com.pelnelix.electricguard.net.RepositoryImpl;
import com.pelnelix.electricguard.net.Resource;
import com.pelnelix.electricguard.net.ResponseModel;

import java.util.List;

import okhttp3.RequestBody;

public class EqpViewModel extends BaseViewModel<RepositoryImpl> {
    /**
     * The Application goes to BaseViewModel; no other setup is done here.
     */
    public EqpViewModel(Application application) {
        super(application);
    }


    /**
     * Both group queries take no arguments and return the repository's list result as is.
     */
    public LiveData<Resource<List<GroupListResponse>>> queryCreateGroupList() {
        return getRepository().queryCreateGroupList();
    }

    public LiveData<Resource<List<GroupListResponse>>> queryAllGroupList() {
        return getRepository().queryAllGroupList();
    }

    /**
     * Wraps the repository method named queryGroupEqpListByPage. Paging values are strings and are
     * passed as given, so any number formatting is the caller's job.
     */
    public LiveData<Resource<HomeGroupFragmentEqpListResponse>> queryGroupListByPage
            (String pageNum, String pageSize, String groupId,
             String searchValue,
             String majorType) {
        return getRepository().queryGroupEqpListByPage(pageNum, pageSize, groupId, searchValue, majorType);
    }

    /**
     * The capitalized name forwards to the repository's addEqp with the same body.
     */
    public LiveData<Resource<ResponseModel>> AddEqp(RequestBody requestBody) {
        return getRepository().addEqp(requestBody);
    }

    /**
     * Looks up equipment by its number; the type query below takes no input.
     */
    public LiveData<Resource<EqpAddConfirmInfoQueryResponse>> queryEqpInfo(String eqpNumber) {
        return getRepository().queryEqpInfo(eqpNumber);
    }

    public LiveData<Resource<EqpAddConfirmInfoQueryTypeResponse>> queryEqpTypeInfo() {
        return getRepository().queryEqpTypeInfo();
    }

    public LiveData<Resource<EqpFrequencySettingResponse>> queryEqpReportFrequency(String eqpNumber) {
        return getRepository().queryEqpReportFrequency(eqpNumber);
    }

    /**
     * Body-based calls take a prebuilt RequestBody. The caller builds the JSON, as lineSwitch does
     * in EqpSwitchImplementActivity.
     */
    public LiveData<Resource<Integer>> setEqpReportFrequency(RequestBody requestBody) {
        return getRepository().setEqpReportFrequency(requestBody);
    }

    /**
     * Takes the check id stored after a successful lineSwitch. EqpSwitchImplementActivity reads
     * cmdResult and operation from the returned response.
     */
    public LiveData<Resource<CommonResultResponse>> queryCommandResult(String id) {
        return getRepository().queryCommandResult(id);
    }

    public LiveData<Resource<EqpDetailResponse>> queryEqpDetail(String id) {
        return getRepository().queryEqpDetail(id);
    }

    public LiveData<Resource<List<EqpLineHoldModelResponse>>> queryLineModule() {
        return getRepository().queryLineModule();
    }

    /**
     * Adding, deleting and updating line information each take a caller-built body and return a
     * plain ResponseModel.
     */
    public LiveData<Resource<ResponseModel>> addLineInfo(RequestBody requestBody) {
        return getRepository().addLineInfo(requestBody);
    }

    public LiveData<Resource<ResponseModel>> deleteLineInfo(RequestBody requestBody) {
        return getRepository().deleteLineInfo(requestBody);
    }

    public LiveData<Resource<EqpLinesInfoResponse>> queryLinesInfo(String eqpNumber) {
        return getRepository().queryLinesInfo(eqpNumber);
    }

    public LiveData<Resource<Integer>> lineLeak(RequestBody requestBody) {
        return getRepository().lineLeak(requestBody);
    }

    /**
     * EqpSwitchImplementActivity posts a JSON map of eqpNumber, eqpType, operation, pathAddr and
     * isBatch here. It keeps the Integer result as the path's check id for queryCommandResult.
     */
    public LiveData<Resource<Integer>> lineSwitch(RequestBody requestBody) {
        return getRepository().lineSwitch(requestBody);
    }

    public LiveData<Resource<ResponseModel>> updateLineInfo(RequestBody requestBody) {
        return getRepository().updateLineInfo(requestBody);
    }

    /**
     * Equipment log, one page per call, selected by pageNumber.
     */
    public LiveData<Resource<EqpLogResponse>> queryEqpLog(String eqpNumber, String pageNumber) {
        return getRepository().queryEqpLog(eqpNumber, pageNumber);
    }

    /**
     * Takes the path address and the date values as strings. The repository receives them in this
     * order: eqpNumber, pathAddr, dateType, dateTime.
     */
    public LiveData<Resource<List<EqpElectricStatisticsListResponse>>> queryEqpElectricStatistics(
            String eqpNumber, String pathAddr, String dateType, String dateTime) {
        return getRepository().queryEqpElectricStatistics(eqpNumber, pathAddr, dateType, dateTime);
    }

    /**
     * The total query swaps in majorType before pathAddr and takes no date.
     */
    public LiveData<Resource<EqpElectricStatisticsTotalResponse>> queryEqpElectricStatisticsTotal(
            String eqpNumber, String majorType, String pathAddr) {
        return getRepository().queryEqpElectricStatisticsTotal(eqpNumber, majorType, pathAddr);
    }

    public LiveData<Resource<EqpElectricStatisticsChartResponse>> queryEqpElectricStatisticsChart(
            String eqpNumber, String pathAddr, String dateType, String dateTime) {
        return getRepository().queryEqpElectricStatisticsChart(eqpNumber, pathAddr, dateType, dateTime);
    }

    public LiveData<Resource<TimeDataLineDetailResponse>> queryLineTimeDataInfo(String pathId) {
        return getRepository().queryLineTimeDataInfo(pathId);
    }

    /**
     * Task list for one path, paged by pageNum and pageSize.
     */
    public LiveData<Resource<TimeMissionResponse>> queryTimeMission(
            String eqpNumber, String pathAddr, String pageNum, String pageSize) {
        return getRepository().queryTimeMission(eqpNumber, pathAddr, pageNum, pageSize);
    }

    /**
     * Parameter order, with pageNum before eqpNumber and pageSize fifth, must stay in step with
     * the repository method. All six are strings, so a swapped pair would still compile.
     */
    public LiveData<Resource<EqpSwitchRecordResponse>> queryEqpMissionLogByPage(String pageNum,
                                                                                String eqpNumber,
                                                                                String cmdType,
                                                                                String all,
                                                                                String pageSize,
                                                                                String pathAddr) {
        return getRepository().queryEqpMissionLogByPage(pageNum, eqpNumber, cmdType, all, pageSize, pathAddr);
    }

    public LiveData<Resource<EqpDetailSukeResponse>> querySukeTimeDataInfo(String id) {
        return getRepository().querySukeTimeDataInfo(id);
    }

    /**
     * Six string filters, type first, then equipment, path and time range; their order matters for
     * the same reason as above.
     */
    public LiveData<Resource<List<AlarmWeiduanChartResponse>>> queryEqpWeiduanAlarmChart
            (String type, String eqpNumber, String pathAddr, String createTimeBegin, String createTimeEnd, String days) {
        return getRepository().queryEqpWeiduanAlarmChart(type, eqpNumber, pathAddr, createTimeBegin, createTimeEnd, days);
    }

    public LiveData<Resource<List<AlarmWeiduanChartResponse>>> queryEqpSukeAlarmChart
            (String eqpNumber, String createTimeBegin, String createTimeEnd, String days) {
        return getRepository().queryEqpSukeAlarmChart(eqpNumber, createTimeBegin, createTimeEnd, days);
    }

    /**
     * Restart shares the Integer result type of lineLeak and lineSwitch.
     */
    public LiveData<Resource<Integer>> restartEqp(RequestBody requestBody) {
        return getRepository().restartEqp(requestBody);
    }

    public LiveData<Resource<HomeGroupFragmentEqpInfoResponse>> queryGroupEqpInfo(String groupId) {
        return getRepository().queryGroupEqpInfo(groupId);
    }

    public LiveData<Resource<ResponseModel>> updateEqp(RequestBody requestBody) {
        return getRepository().updateEqp(requestBody);
    }

    /**
     * Update and delete of equipment both take a caller-built body and return a plain
     * ResponseModel.
     */
    public LiveData<Resource<ResponseModel>> deleteEqp(RequestBody requestBody) {
        return getRepository().deleteEqp(requestBody);
    }
}
