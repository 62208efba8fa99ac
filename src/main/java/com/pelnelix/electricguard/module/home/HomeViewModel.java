/*
 * Exposes the home screen's device, group, command and message requests as LiveData by forwarding
 * each call to the repository. Every method passes its arguments through unchanged, except the
 * paged device query, which adds two extra arguments. The view model holds no fields of its own.
 */
package com.pelnelix.electricguard.module.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.pelnelix.electricguard.base.BaseViewModel;
import com.pelnelix.electricguard.module.CommonResultResponse;
import com.pelnelix.electricguard.module.message.MessageUnreadResponse;
import com.pelnelix.electricguard.net.RepositoryImpl;
import com.pelnelix.electricguard.net.Resource;
import com.pelnelix.electricguard.net.ResponseModel;

import java.util.List;

import okhttp3.RequestBody;

public class HomeViewModel extends BaseViewModel<RepositoryImpl> {

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The last two repository arguments are always passed as empty strings, so this query never
     * sets them; page number and size stay strings, for example "1" and "10".
     */
    public LiveData<Resource<HomeGroupFragmentEqpListResponse>> queryGroupListByPage(String pageNum, String pageSize, String groupId) {
        return getRepository().queryGroupEqpListByPage(pageNum, pageSize, groupId, "", "");
    }

    public LiveData<Resource<HomeGroupFragmentEqpInfoResponse>> queryGroupEqpInfo(String groupId) {
        return getRepository().queryGroupEqpInfo(groupId);
    }

    public LiveData<Resource<List<GroupListResponse>>> queryAllGroupList() {
        return getRepository().queryAllGroupList();
    }

    /**
     * Request bodies are built by the caller, and this method passes them through without
     * inspecting them.
     */
    public LiveData<Resource<ResponseModel>> deleteEqp(RequestBody requestBody) {
        return getRepository().deleteEqp(requestBody);
    }

    public LiveData<Resource<ResponseModel>> updateEqp(RequestBody requestBody) {
        return getRepository().updateEqp(requestBody);
    }

    /**
     * Unlike delete and update, restart and lineSwitch deliver an Integer rather than a
     * ResponseModel.
     */
    public LiveData<Resource<Integer>> restartEqp(RequestBody requestBody) {
        return getRepository().restartEqp(requestBody);
    }

    /**
     * Looks up a command's outcome by an id that the caller supplies as a string.
     */
    public LiveData<Resource<CommonResultResponse>> queryCommandResult(String id) {
        return getRepository().queryCommandResult(id);
    }

    public LiveData<Resource<MessageUnreadResponse>> queryUnReadMessageNumber() {
        return getRepository().queryUnReadMessageNumber();
    }

    public LiveData<Resource<Integer>> lineSwitch(RequestBody requestBody) {
        return getRepository().lineSwitch(requestBody);
    }
}
