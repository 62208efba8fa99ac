/*
 * Gives activities the fault-report requests as LiveData of Resource results. Each method passes
 * its arguments straight to the RepositoryImpl from getRepository(). The ViewModel stores nothing
 * itself, so each call returns whatever LiveData the repository builds for it, and callers observe
 * each one separately.
 */
package com.pelnelix.electricguard.module.faultreport;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.pelnelix.electricguard.base.BaseViewModel;
import com.pelnelix.electricguard.module.EqpLinesInfoResponse;
import com.pelnelix.electricguard.net.RepositoryImpl;
import com.pelnelix.electricguard.net.Resource;
import com.pelnelix.electricguard.net.ResponseModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FaultReportViewModel extends BaseViewModel<RepositoryImpl> {

    public FaultReportViewModel(Application application) {
        super(application);
    }

    /**
     * 通过eqpNumber查询出所有回路选项
     *
     * @param eqpNumber
     * @return
     */
    public LiveData<Resource<EqpLinesInfoResponse>> queryLinesInfo(String eqpNumber) {
        return getRepository().queryLinesInfo(eqpNumber);
    }

    /**
     * 新增故障上报
     *
     * @param body
     * @return
     */
    public LiveData<Resource<ResponseModel>> addFaultResport(RequestBody body) {
        return getRepository().addFaultResport(body);
    }

    /**
     * 分页查询故障上报数据
     *
     * @param pageNum
     * @return
     */
    public LiveData<Resource<FaultReportRecordResponse>> queryFaultReportByPage(String pageNum, String appSearchText) {
        return getRepository().queryFaultReportByPage(pageNum, appSearchText);
    }

    /**
     * 上传图片
     *
     * @param file
     * @return
     */
    public LiveData<Resource<String>> uploadPic(MultipartBody.Part file) {
        return getRepository().uploadPic(file);
    }
}
