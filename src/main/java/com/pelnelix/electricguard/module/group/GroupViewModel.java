/*
 * Exposes group operations to screens as LiveData of Resource results, each taken from the
 * RepositoryImpl that getRepository() returns. Every method forwards its arguments unchanged to
 * the repository call of the same name; only queryGroupListByPage adds an argument and calls a
 * differently named method. Callers observe the returned LiveData, unwrap it with response.handler
 * and an OnCallback, and build any RequestBody themselves, such as the JSON id array
 * GroupSettingActivity sends to deleteGroup.
 */
package com.pelnelix.electricguard.module.group;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.pelnelix.electricguard.base.BaseViewModel;
import com.pelnelix.electricguard.module.home.GroupListResponse;
import com.pelnelix.electricguard.module.home.HomeGroupFragmentEqpListResponse;
import com.pelnelix.electricguard.net.RepositoryImpl;
import com.pelnelix.electricguard.net.Resource;
import com.pelnelix.electricguard.net.ResponseModel;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Typed on RepositoryImpl so that getRepository() yields the concrete repository with these group
 * calls.
 */
public class GroupViewModel extends BaseViewModel<RepositoryImpl> {
    public GroupViewModel(Application application) {
        super(application);
    }

    /**
     * 新增分组
     * */
    public LiveData<Resource<Integer>> addGroup(RequestBody requestBody) {
        // Unlike the other writes here, adding yields an Integer result rather than a
        // ResponseModel.
        return getRepository().addGroup(requestBody);
    }

    /**
     * 修改分组
     * */
    public LiveData<Resource<ResponseModel>> updateGroup(RequestBody requestBody) {
        return getRepository().updateGroup(requestBody);
    }

    /**
     * 删除分组
     * */
    public LiveData<Resource<ResponseModel>> deleteGroup(RequestBody requestBody) {
        return getRepository().deleteGroup(requestBody);
    }

    /**
     * 查询分组信息
     * */
    public LiveData<Resource<List<GroupDetailInfoResponse>>> queryGroupInfo(String groupId) {
        return getRepository().queryGroupInfo(groupId);
    }

    /**
     * 查询电量信息
     * */
    public LiveData<Resource<GroupElectricDetailResponse>> queryGroupElectricInfo(String groupId) {
        return getRepository().queryGroupElectricInfo(groupId);
    }

    /**
     * 查询电量图表信息
     * */
    public LiveData<Resource<List<GroupElectricDetailChartResponse>>> queryGroupChartInfo(String groupId, String dateType) {
        return getRepository().queryGroupChartInfo(groupId, dateType);
    }

    /**
     * 创建的分组列表
     * */
    public LiveData<Resource<List<GroupListResponse>>> queryCreateGroupList(){
        return getRepository().queryCreateGroupList();
    }

    /**
     * 全部分组列表
     * */
    public LiveData<Resource<List<GroupListResponse>>> queryAllGroupList(){
        return getRepository().queryAllGroupList();
    }

    /**
     * 查询分组设备列表
     * */
    public LiveData<Resource<List<GroupEqpListUpdateResponse>>> queryGroupEqpList(String groupId){
        return getRepository().queryGroupEqpList(groupId);
    }

    /**
     * 删除设备分组
     * */
    public LiveData<Resource<ResponseModel>> deleteGroupEqp(RequestBody requestBody){
        return getRepository().deleteGroupEqp(requestBody);
    }

    /**
     * 设备设置分组
     * */
    public LiveData<Resource<ResponseModel>> setGroupEqp(RequestBody requestBody){
        return getRepository().setGroupEqp(requestBody);
    }

    /**
     * 分页查询分组设备列表
     * */
    public LiveData<Resource<HomeGroupFragmentEqpListResponse>> queryGroupListByPage(String pageNum, String pageSize, String groupId, String searchValue){
        // The fifth repository argument is always an empty string, and the paging values are
        // passed through as the strings given.
        return getRepository().queryGroupEqpListByPage(pageNum, pageSize, groupId, searchValue, "");
    }
}
