/*
 * Exposes the message module's server calls as LiveData of Resource. Each method forwards directly
 * to the RepositoryImpl from getRepository(), with no caching or transformation. Callers observe
 * the returned LiveData and unpack it through Resource.handler. Page numbers and ids are passed as
 * strings, and the read-marking calls take a RequestBody built by the caller.
 */
package com.pelnelix.electricguard.module.message;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.pelnelix.electricguard.base.BaseViewModel;
import com.pelnelix.electricguard.net.RepositoryImpl;
import com.pelnelix.electricguard.net.Resource;
import com.pelnelix.electricguard.net.ResponseModel;

import okhttp3.RequestBody;

public class MessageViewModel extends BaseViewModel<RepositoryImpl> {

    public MessageViewModel(Application application) {
        super(application);
    }


    // 查询未读消息数量
    public LiveData<Resource<MessageUnreadResponse>> queryUnReadMessageNumber(){
        return getRepository().queryUnReadMessageNumber();
    }

    // 标记全部未读消息为已读
    public LiveData<Resource<ResponseModel>> readAllUnReadMessage(){
        return getRepository().readAllUnReadMessage();
    }

    // 根据ID标记告警消息为已读
    public LiveData<Resource<ResponseModel>> readAlarmMessage(RequestBody body){
        // The body is the JSON id array built by MessageSafainfoFragment.readAlarmMessage, for
        // example "[42]" for one alarm.
        return getRepository().readAlarmMessage(body);
    }

    // 查询报警信息分页列表
    public LiveData<Resource<MessageSafeinfoResponse>> queryAlarmMessageByPage(String pageNum){
        // pageNum is a 1-based page number in string form, for example "2" for the second page.
        return getRepository().queryAlarmMessageByPage(pageNum);
    }

    // 根据ID查看告警详情
    public LiveData<Resource<MessageDetailResponse>> queryAlarmMessageById(String id){
        return getRepository().queryAlarmMessageById(id);
    }

    // 根据ID标记通知消息为已读
    public LiveData<Resource<ResponseModel>> readNoticeMessage(RequestBody body){
        return getRepository().readNoticeMessage(body);
    }

    // 通知信息分页查询
    public LiveData<Resource<MessageNoticeResponse>> queryNoticeByPage(String pageNume){
        return getRepository().queryNoticeByPage(pageNume);
    }

}
