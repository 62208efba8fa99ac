/*
 * Exposes the device-sharing server calls to screens: every method forwards its arguments
 * unchanged to the RepositoryImpl from BaseViewModel and returns the repository's LiveData of
 * Resource, so a screen observes the result rather than receiving it directly. No state is kept
 * here, and page numbers, search strings and request bodies are all built by the caller.
 * Person-level sharing calls carry a ResponseModel or record payload, while group calls carry an
 * Integer.
 */
package com.pelnelix.electricguard.module.share;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.pelnelix.electricguard.base.BaseViewModel;
import com.pelnelix.electricguard.net.RepositoryImpl;
import com.pelnelix.electricguard.net.Resource;
import com.pelnelix.electricguard.net.ResponseModel;

import java.util.List;

import okhttp3.RequestBody;

public class ShareViewModel extends BaseViewModel<RepositoryImpl> {
    /**
     * The Application is handed to BaseViewModel, which supplies getRepository() used by every
     * method below.
     */
    public ShareViewModel(@NonNull Application application) {
        super(application);
    }

    //==========获取我接受的分享设备列表==========
    public LiveData<Resource<ShareRecordResponse>> queryMyShareEqpByPage(String pageNum, String shareType) {
        // Both paging and filter values travel as Strings, so callers format the page number
        // themselves; nothing is checked or defaulted here.
        return getRepository().queryMyShareEqpByPage(pageNum, shareType);
    }

    //==========获取我的分享设备列表==========
    public LiveData<Resource<ShareRecordResponse>> querySharePersonnelEqpByPage(String pageNum, String userMobile) {
        return getRepository().querySharePersonnelEqpByPage(pageNum, userMobile);
    }

    //==========扫码添加分享设备==========
    public LiveData<Resource<ResponseModel>> shareEqpPersonal(RequestBody requestBody) {
        return getRepository().shareEqpPersonal(requestBody);
    }

    //==========将设备从我的分享取消==========
    public LiveData<Resource<ResponseModel>> deletePersonal(String mobile) {
        // The removal is identified only by the mobile string passed in.
        return getRepository().deletePersonal(mobile);
    }

    //=========更新设备共享人备注===========
    public LiveData<Resource<ResponseModel>> updatePersonalInfo(RequestBody requestBody) {
        return getRepository().updatePersonalInfo(requestBody);
    }

    //========把分享的设备从分享人列表里面删除==========
    public LiveData<Resource<ResponseModel>> deleteEqpPersonal(RequestBody requestBody) {
        return getRepository().deleteEqpPersonal(requestBody);
    }

    //==========查看我分享的设备的分享人============
    public LiveData<Resource<List<SharePersonnelRecordResponse>>> queryMySharePerson() {
        return getRepository().queryMySharePerson();
    }

    //==========分页查询服务端分组列表=============
    public LiveData<Resource<ShareGroupResponse>> queryShareGroupByPage(String pageNum, String name) {
        return getRepository().queryShareGroupByPage(pageNum, name);
    }

    //==========添加分享分组===========
    public LiveData<Resource<Integer>> addShareGroup(RequestBody requestBody) {
        // Group calls return Resource of Integer rather than ResponseModel, so observers read a
        // number instead of a response model.
        return getRepository().addShareGroup(requestBody);
    }

    //==========更新分组名称或者备注===========
    public LiveData<Resource<Integer>> updateShareGroup(RequestBody requestBody) {
        return getRepository().updateShareGroup(requestBody);
    }

    //===========删除分组===========
    public LiveData<Resource<Integer>> deleteShareGroup(RequestBody requestBody) {
        return getRepository().deleteShareGroup(requestBody);
    }

    //============查看分组详情===========
    public LiveData<Resource<ShareGroupDetailResponse>> queryShareGroupDetail(String id) {
        return getRepository().queryShareGroupDetail(id);
    }

    //==========添加设备到分组===========
    public LiveData<Resource<Integer>> shareEqpToGroup(RequestBody requestBody) {
        return getRepository().shareEqpToGroup(requestBody);
    }

    //==========删除设备从分组===========
    public LiveData<Resource<Integer>> deleteEqpToGroup(RequestBody requestBody) {
        return getRepository().deleteEqpToGroup(requestBody);
    }

    //==========将共享人添加到分组===========
    public LiveData<Resource<Integer>> shareGroupAddPhone(RequestBody requestBody) {
        return getRepository().shareGroupAddPhone(requestBody);
    }

    //===============将共享人从分组删除===========
    public LiveData<Resource<Integer>> shareGroupDeletePhone(RequestBody requestBody) {
        return getRepository().shareGroupDeletePhone(requestBody);
    }

    //===========更新分组状态===========
    public LiveData<Resource<Integer>> shareGroupUpdatePhone(RequestBody requestBody) {
        return getRepository().shareGroupUpdatePhone(requestBody);
    }
}
