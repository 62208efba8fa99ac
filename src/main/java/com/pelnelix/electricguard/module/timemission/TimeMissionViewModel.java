/*
 * Gives the timed-task screens one place to reach the network repository. Each method passes its
 * arguments unchanged to the same-named method on getRepository() and returns that method's
 * LiveData, wrapped in Resource, for the caller to observe. No state is held and no call order is
 * needed. Queries take plain strings, while create, update, switch and delete calls take a
 * RequestBody the caller has already built.
 */
package com.pelnelix.electricguard.module.timemission;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.pelnelix.electricguard.base.BaseViewModel;
import com.pelnelix.electricguard.module.EqpLinesInfoResponse;
import com.pelnelix.electricguard.net.RepositoryImpl;
import com.pelnelix.electricguard.net.Resource;

import okhttp3.RequestBody;

/*
 * 功能描述：定时任务相关网络请求
 */
public class TimeMissionViewModel extends BaseViewModel<RepositoryImpl> {
    public TimeMissionViewModel(Application application) {
        super(application);
    }

    /**
     * 查询定时任务
     *
     * @param eqpNumber
     * @param pathAddr
     * @param pageNo
     * @param pageSize
     * @return
     */
    public LiveData<Resource<TimeMissionResponse>> queryTimeMission(String eqpNumber, String pathAddr, String pageNo, String pageSize) {
        // pageNo and pageSize are passed on as strings; no paging arithmetic is done here.
        return getRepository().queryTimeMission(eqpNumber, pathAddr, pageNo, pageSize);
    }

    /**
     * 查询定时任务批量列表
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    public LiveData<Resource<TimeMissionResponse>> queryTimeMissionBatch(String pageNo, String pageSize) {
        // Unlike queryTimeMission, this takes no device or line filter, only the page.
        return getRepository().queryTimeMissionBatch(pageNo, pageSize);
    }

    /**
     * 添加定时任务
     *
     * @param body
     * @return
     */
    public LiveData<Resource<Integer>> addTimeMission(RequestBody body) {
        // The caller builds the request body; nothing here checks or changes it.
        return getRepository().addTimeMission(body);
    }

    /**
     * 更新定时任务
     *
     * @param body
     * @return
     */
    public LiveData<Resource<Integer>> updateTimeMission(RequestBody body) {
        return getRepository().updateTimeMission(body);
    }

    /**
     * 删除定时任务
     *
     * @param timeMissionId
     * @return
     */
    public LiveData<Resource<Integer>> deleteTimeMission(String timeMissionId) {
        // Delete takes just the task id as a string rather than a RequestBody.
        return getRepository().deleteTimeMission(timeMissionId);
    }

    /**
     * 查询设备下的线路信息
     *
     * @param eqpNumber
     * @return
     */
    public LiveData<Resource<EqpLinesInfoResponse>> queryLinesInfo(String eqpNumber) {
        // The line selection screen calls this, and its result fills the list there.
        return getRepository().queryLinesInfo(eqpNumber);
    }

    /**
     * 添加批量定时任务
     *
     * @param body
     * @return
     */
    public LiveData<Resource<Integer>> addBatchTimeMission(RequestBody body) {
        return getRepository().addBatchTimeMission(body);
    }

    /**
     * 更新批量定时任务
     *
     * @param body
     * @return
     */
    public LiveData<Resource<Integer>> updateBatchTimeMission(RequestBody body) {
        return getRepository().updateBatchTimeMission(body);
    }

    /**
     * 开关新特性批量定时
     *
     * @param body
     * @return
     */
    public LiveData<Resource<Integer>> openCloseBatchTimeMission(RequestBody body) {
        // New-feature and old batch tasks use separate repository calls for switching and
        // deleting, and the caller picks which pair applies.
        return getRepository().openCloseBatchTimeMission(body);
    }

    /**
     * 开关批量指定任务
     *
     * @param body
     * @return
     */
    public LiveData<Resource<Integer>> openCloseOldBatchTimeMission(RequestBody body) {
        return getRepository().openCloseOldBatchTimeMission(body);
    }

    /**
     * 删除新特性批量定时
     *
     * @param body
     * @return
     */
    public LiveData<Resource<Integer>> deleteBatchTimeMission(RequestBody body) {
        return getRepository().deleteBatchTimeMission(body);
    }

    /**
     * 删除批量指定任务
     *
     * @param body
     * @return
     */
    public LiveData<Resource<Integer>> deleteOldBatchTimeMission(RequestBody body) {
        return getRepository().deleteOldBatchTimeMission(body);
    }

    /**
     * 查询新特新批量定时任务详情
     *
     * @param body
     * @return
     */
    public LiveData<Resource<TimeMissionBatchDetailResponse>> getBatchTimeMission(RequestBody body) {
        // The other RequestBody calls yield an Integer, but this one yields a detail response.
        return getRepository().getBatchTimeMission(body);
    }
}
