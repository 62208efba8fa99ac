/*
 * Each method wraps one backend endpoint and gives back a MutableLiveData that carries a Resource
 * of the decoded reply. Every method follows the same pattern. It creates a new holder, builds the
 * call through getApiService(), passes both to observeGo from BaseModel, and returns whatever
 * observeGo returns. Six account methods send no token: registerSmsCode, register, resetPassword,
 * retrieveSmsCode, checkSms and login. Every other method first reads the stored "x-access-token"
 * preference, with an empty default, and sends it as the call's first argument. The class keeps no
 * state of its own, so the only input the methods share is whatever token sits in preferences when
 * a call is made.
 */
package com.pelnelix.electricguard.net;

import androidx.lifecycle.MutableLiveData;

import com.pelnelix.electricguard.base.BaseModel;
import com.pelnelix.electricguard.module.CommonResultResponse;
import com.pelnelix.electricguard.module.EqpLinesInfoResponse;
import com.pelnelix.electricguard.module.account.CheckSmsRequstBean;
import com.pelnelix.electricguard.module.account.LoginRequest;
import com.pelnelix.electricguard.module.account.LoginResponse;
import com.pelnelix.electricguard.module.account.RegisterQustBean;
import com.pelnelix.electricguard.module.alarm.AlarmListResponse;
import com.pelnelix.electricguard.module.alarm.AlarmWeiduanChartResponse;
import com.pelnelix.electricguard.module.enablesetting.EnableSettingBatchDetailRespnose;
import com.pelnelix.electricguard.module.enablesetting.EnableSettingBatchResposne;
import com.pelnelix.electricguard.module.enablesetting.EnableSettingResponseBean;
import com.pelnelix.electricguard.module.enablesetting.EnableSettingSukeResponse;
import com.pelnelix.electricguard.module.eqp.EqpAddConfirmInfoQueryResponse;
import com.pelnelix.electricguard.module.eqp.EqpAddConfirmInfoQueryTypeResponse;
import com.pelnelix.electricguard.module.eqp.EqpDetailResponse;
import com.pelnelix.electricguard.module.eqp.EqpDetailSukeResponse;
import com.pelnelix.electricguard.module.eqp.EqpElectricStatisticsChartResponse;
import com.pelnelix.electricguard.module.eqp.EqpElectricStatisticsListResponse;
import com.pelnelix.electricguard.module.eqp.EqpElectricStatisticsTotalResponse;
import com.pelnelix.electricguard.module.eqp.EqpFrequencySettingResponse;
import com.pelnelix.electricguard.module.eqp.EqpLineHoldModelResponse;
import com.pelnelix.electricguard.module.eqp.EqpLogResponse;
import com.pelnelix.electricguard.module.faultreport.FaultReportRecordResponse;
import com.pelnelix.electricguard.module.group.GroupDetailInfoResponse;
import com.pelnelix.electricguard.module.group.GroupElectricDetailChartResponse;
import com.pelnelix.electricguard.module.group.GroupElectricDetailResponse;
import com.pelnelix.electricguard.module.group.GroupEqpListUpdateResponse;
import com.pelnelix.electricguard.module.home.GroupListResponse;
import com.pelnelix.electricguard.module.home.HomeGroupFragmentEqpInfoResponse;
import com.pelnelix.electricguard.module.home.HomeGroupFragmentEqpListResponse;
import com.pelnelix.electricguard.module.leakageselfcheck.LeakageSelfCheckResponse;
import com.pelnelix.electricguard.module.message.MessageDetailResponse;
import com.pelnelix.electricguard.module.message.MessageNoticeResponse;
import com.pelnelix.electricguard.module.message.MessageSafeinfoResponse;
import com.pelnelix.electricguard.module.message.MessageUnreadResponse;
import com.pelnelix.electricguard.module.my.MyUserInfoResponse;
import com.pelnelix.electricguard.module.my.RemindAlertResponse;
import com.pelnelix.electricguard.module.scene.SceneResponse;
import com.pelnelix.electricguard.module.select.selecteqp.SelectEqpMultipleListResponseBean;
import com.pelnelix.electricguard.module.share.ShareGroupDetailResponse;
import com.pelnelix.electricguard.module.share.ShareGroupResponse;
import com.pelnelix.electricguard.module.share.SharePersonnelRecordResponse;
import com.pelnelix.electricguard.module.share.ShareRecordResponse;
import com.pelnelix.electricguard.module.switchrecord.EqpEnableSettingRecordResponse;
import com.pelnelix.electricguard.module.switchrecord.EqpSwitchRecordResponse;
import com.pelnelix.electricguard.module.timedata.TimeDataLineDetailResponse;
import com.pelnelix.electricguard.module.timemission.TimeMissionBatchDetailResponse;
import com.pelnelix.electricguard.module.timemission.TimeMissionResponse;
import com.pelnelix.electricguard.utils.PreferenceUtil;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A layer with no fields that sits between callers and the API service. A caller picks a method,
 * observes the LiveData it returns, and receives the outcome of that one request. Each call builds
 * its own holder, so calling a method twice gives two separate LiveData objects, and an observer
 * of the first never receives the second reply.
 */
public class RepositoryImpl extends BaseModel {

    //注册短信接口
    public MutableLiveData<Resource<ResponseModel<String>>> registerSmsCode(String mobile) {
        // A new holder per call keeps the replies to repeated requests apart. No token is read
        // here; the mobile number is sent exactly as the caller gave it.
        MutableLiveData<Resource<ResponseModel<String>>> mResult = new MutableLiveData<>();
        // Callers should observe the value returned here, because observeGo decides what ends up
        // in the LiveData the caller receives.
        return observeGo(getApiService().registerSmsCode(mobile), mResult);
    }

    //注册接口
    public MutableLiveData<Resource<ResponseModel<String>>> register(String mobile,
                                                                     String smsCode,
                                                                     String password,
                                                                     String conPassword) {
        MutableLiveData<Resource<ResponseModel<String>>> mResult = new MutableLiveData<>();
        // The four inputs go into one RegisterQustBean in the order mobile, smsCode, password,
        // conPassword, and that bean becomes the request body. Nothing here checks that the two
        // passwords match or that any field is filled.
        RegisterQustBean registerQustBean = new RegisterQustBean(mobile, smsCode, password, conPassword);
        return observeGo(getApiService().register(registerQustBean), mResult);
    }

    //找回密码 修改密码
    public MutableLiveData<Resource<ResponseModel<String>>> resetPassword(String mobile,
                                                                          String smsCode,
                                                                          String password,
                                                                          String conPassword) {
        MutableLiveData<Resource<ResponseModel<String>>> mResult = new MutableLiveData<>();
        // Uses the same RegisterQustBean as register, with its fields in the same order. Only the
        // endpoint differs, so a change to the bean's constructor affects both flows at once.
        RegisterQustBean registerQustBean = new RegisterQustBean(mobile, smsCode, password, conPassword);
        return observeGo(getApiService().resetPassword(registerQustBean), mResult);
    }

    //登录后直接修改密码
    public MutableLiveData<Resource<ResponseModel<String>>> updatePassword(RequestBody requestBody) {
        MutableLiveData<Resource<ResponseModel<String>>> mResult = new MutableLiveData<>();
        // Unlike resetPassword, this path sends the stored token. The token is read at call time,
        // so if it is replaced in preferences, the next call picks up the new value. The caller
        // builds the whole RequestBody, including its fields and content type.
        return observeGo(getApiService().updatePassword(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //找回密码获取短信验证码接口
    public MutableLiveData<Resource<ResponseModel<String>>> retrieveSmsCode(String mobile) {
        MutableLiveData<Resource<ResponseModel<String>>> mResult = new MutableLiveData<>();
        // Has the same shape as registerSmsCode: only the mobile number is sent and no token. The
        // one difference is the endpoint.
        return observeGo(getApiService().retrieveSmsCode(mobile), mResult);
    }

    //修改密码获取短信验证码
    public MutableLiveData<Resource<ResponseModel<String>>> updatePassWordSmsCode(String mobile) {
        MutableLiveData<Resource<ResponseModel<String>>> mResult = new MutableLiveData<>();
        // Unlike the two other SMS code calls, this one sends the stored token first and then the
        // mobile number.
        return observeGo(getApiService().updatePassWordSmsCode(PreferenceUtil.get("x-access-token", "").toString(), mobile), mResult);
    }

    //校验短信验证码  注册  找回密码
    public MutableLiveData<Resource<ResponseModel<String>>> checkSms(String mobile, String smsCode) {
        MutableLiveData<Resource<ResponseModel<String>>> mResult = new MutableLiveData<>();
        // mobile and smsCode are wrapped in a CheckSmsRequstBean and sent as the body without a
        // token. The same check serves both the sign-up flow and the password recovery flow.
        CheckSmsRequstBean checkSmsRequstBean = new CheckSmsRequstBean(mobile, smsCode);
        return observeGo(getApiService().checkSms(checkSmsRequstBean), mResult);
    }

    //查询提示音
    public MutableLiveData<Resource<RemindAlertResponse>> queryRemindAlertInfo() {
        MutableLiveData<Resource<RemindAlertResponse>> mResult = new MutableLiveData<>();
        // Only the token is sent. Decoding the reply into RemindAlertResponse happens in the
        // service layer, not here.
        return observeGo(getApiService().queryRemindAlertInfo(PreferenceUtil.get("x-access-token", "").toString()), mResult);
    }

    //设置所有报警提示音
    public MutableLiveData<Resource<ResponseModel>> setAllRemindAlertInfo(RequestBody requestBody) {
        MutableLiveData<Resource<ResponseModel>> mResult = new MutableLiveData<>();
        // The result type is the raw ResponseModel with no type argument, so the reply's payload
        // reaches callers untyped.
        return observeGo(getApiService().setAllRemindAlertInfo(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //设置某一类的具体报警提示音
    public MutableLiveData<Resource<ResponseModel>> setOneRemindAlertInfo(RequestBody requestBody) {
        MutableLiveData<Resource<ResponseModel>> mResult = new MutableLiveData<>();
        // Has the same contract as setAllRemindAlertInfo. Which category gets changed depends
        // entirely on the body the caller builds.
        return observeGo(getApiService().setOneRemindAlertInfo(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //查询自己分享
    public MutableLiveData<Resource<ShareRecordResponse>> queryMyShareEqpByPage(String pageNum, String shareType) {
        MutableLiveData<Resource<ShareRecordResponse>> mResult = new MutableLiveData<>();
        // The page size is fixed at "20"; for example, pageNum "3" asks for the third page of
        // twenty entries. Both values are Strings, so whether pages count from zero or one is left
        // to the caller and the server. shareType is sent last.
        return observeGo(getApiService().queryMyShareEqpByPage(PreferenceUtil.get("x-access-token", "").toString(), pageNum, "20", shareType), mResult);
    }

    //查询共享
    public MutableLiveData<Resource<ShareRecordResponse>> querySharePersonnelEqpByPage(String pageNum, String userMobile) {
        MutableLiveData<Resource<ShareRecordResponse>> mResult = new MutableLiveData<>();
        // Besides the fixed page size "20", a constant "1" is sent as the last argument after
        // userMobile, and callers cannot change it through this method.
        return observeGo(getApiService().querySharePersonnelEqpByPage(PreferenceUtil.get("x-access-token", "").toString(), pageNum, "20", userMobile, "1"), mResult);
    }

    //添加分享人员
    public MutableLiveData<Resource<ResponseModel>> shareEqpPersonal(RequestBody requestBody) {
        MutableLiveData<Resource<ResponseModel>> mResult = new MutableLiveData<>();
        // The caller's body says which people and devices to share with; only the token is added
        // here.
        return observeGo(getApiService().shareEqpPersonal(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //删除分享人员
    public MutableLiveData<Resource<ResponseModel>> deletePersonal(String mobile) {
        MutableLiveData<Resource<ResponseModel>> mResult = new MutableLiveData<>();
        // The person is identified only by the mobile number, which is sent as a plain value after
        // the token rather than in a body.
        return observeGo(getApiService().deletePersonal(PreferenceUtil.get("x-access-token", "").toString(), mobile), mResult);
    }

    //修改人员电话备注
    public MutableLiveData<Resource<ResponseModel>> updatePersonalInfo(RequestBody requestBody) {
        MutableLiveData<Resource<ResponseModel>> mResult = new MutableLiveData<>();
        // The body carries the new phone note for a person; the reply payload stays an untyped
        // ResponseModel.
        return observeGo(getApiService().updatePersonalInfo(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //删除分享设备
    public MutableLiveData<Resource<ResponseModel>> deleteEqpPersonal(RequestBody requestBody) {
        MutableLiveData<Resource<ResponseModel>> mResult = new MutableLiveData<>();
        // Removes shared devices as described in the caller's body. It uses a separate endpoint
        // from deletePersonal, which removes a person by mobile number.
        return observeGo(getApiService().deleteEqpPersonal(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //查询所有分享人员
    public MutableLiveData<Resource<List<SharePersonnelRecordResponse>>> queryMySharePerson() {
        MutableLiveData<Resource<List<SharePersonnelRecordResponse>>> mResult = new MutableLiveData<>();
        // The reply is a plain List rather than a paged wrapper, so no page number or page size is
        // sent, only the token.
        return observeGo(getApiService().queryMySharePerson(PreferenceUtil.get("x-access-token", "").toString()), mResult);
    }

    //查询共享组
    public MutableLiveData<Resource<ShareGroupResponse>> queryShareGroupByPage(String pageNum, String name) {
        MutableLiveData<Resource<ShareGroupResponse>> mResult = new MutableLiveData<>();
        // name follows the fixed page size "20" as the last argument and narrows the share-group
        // query.
        return observeGo(getApiService().queryShareGroupByPage(PreferenceUtil.get("x-access-token", "").toString(), pageNum, "20", name), mResult);
    }

    //添加共享组
    public MutableLiveData<Resource<Integer>> addShareGroup(RequestBody requestBody) {
        MutableLiveData<Resource<Integer>> mResult = new MutableLiveData<>();
        // The share-group create, update and delete calls, along with the calls that edit a
        // group's devices and members, all expect an Integer payload rather than a ResponseModel.
        return observeGo(getApiService().addShareGroup(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //修改共享组
    public MutableLiveData<Resource<Integer>> updateShareGroup(RequestBody requestBody) {
        MutableLiveData<Resource<Integer>> mResult = new MutableLiveData<>();
        // Has the same shape as addShareGroup. Which group changes is decided only by the body.
        return observeGo(getApiService().updateShareGroup(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //删除共享组
    public MutableLiveData<Resource<Integer>> deleteShareGroup(RequestBody requestBody) {
        MutableLiveData<Resource<Integer>> mResult = new MutableLiveData<>();
        // Deletion details travel in the body, not as a path or query value.
        return observeGo(getApiService().deleteShareGroup(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //查询共享组详情
    public MutableLiveData<Resource<ShareGroupDetailResponse>> queryShareGroupDetail(String id) {
        MutableLiveData<Resource<ShareGroupDetailResponse>> mResult = new MutableLiveData<>();
        // Unlike the edit calls around it, this one takes the group id as a plain String argument.
        return observeGo(getApiService().queryShareGroupDetail(PreferenceUtil.get("x-access-token", "").toString(), id), mResult);
    }

    //共享组内设备添加
    public MutableLiveData<Resource<Integer>> shareEqpToGroup(RequestBody requestBody) {
        MutableLiveData<Resource<Integer>> mResult = new MutableLiveData<>();
        // Adds devices to a share group; the body names both the group and the devices.
        return observeGo(getApiService().shareEqpToGroup(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //删除共享组内设备
    public MutableLiveData<Resource<Integer>> deleteEqpToGroup(RequestBody requestBody) {
        MutableLiveData<Resource<Integer>> mResult = new MutableLiveData<>();
        // The counterpart of shareEqpToGroup, with the same Integer result type.
        return observeGo(getApiService().deleteEqpToGroup(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //添加组员
    public MutableLiveData<Resource<Integer>> shareGroupAddPhone(RequestBody requestBody) {
        MutableLiveData<Resource<Integer>> mResult = new MutableLiveData<>();
        // The body lists the members' phones to add to the group.
        return observeGo(getApiService().shareGroupAddPhone(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //删除组员
    public MutableLiveData<Resource<Integer>> shareGroupDeletePhone(RequestBody requestBody) {
        MutableLiveData<Resource<Integer>> mResult = new MutableLiveData<>();
        // Removes members as described in the body, with the same Integer result as the other
        // share-group member calls.
        return observeGo(getApiService().shareGroupDeletePhone(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //修改组员信息
    public MutableLiveData<Resource<Integer>> shareGroupUpdatePhone(RequestBody requestBody) {
        MutableLiveData<Resource<Integer>> mResult = new MutableLiveData<>();
        // Updates member details; this is the third member call, with the same token-first,
        // body-second call shape.
        return observeGo(getApiService().shareGroupUpdatePhone(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //登录接口
    public MutableLiveData<Resource<LoginResponse>> login(String loginName, String loginPwd) {
        MutableLiveData<Resource<LoginResponse>> mResult = new MutableLiveData<>();
        // loginName and loginPwd are wrapped in a LoginRequest body and sent with no token.
        // Nothing in this method writes the returned LoginResponse into preferences.
        LoginRequest loginRequest = new LoginRequest(loginName, loginPwd);
        return observeGo(getApiService().login(loginRequest), mResult);
    }

    //我的用户信息
    public MutableLiveData<Resource<MyUserInfoResponse>> queryUserInfo() {
        MutableLiveData<Resource<MyUserInfoResponse>> mResult = new MutableLiveData<>();
        // Only the token is sent. The reply is decoded as MyUserInfoResponse.
        return observeGo(getApiService().queryUserInfo(PreferenceUtil.get("x-access-token", "").toString()), mResult);
    }

    //更改用户名
    public MutableLiveData<Resource<ResponseModel>> updateUserInfo(RequestBody requestBody) {
        MutableLiveData<Resource<ResponseModel>> mResult = new MutableLiveData<>();
        // The body carries the new user name, and the reply is an untyped ResponseModel.
        return observeGo(getApiService().updateUserInfo(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //注销
    public MutableLiveData<Resource<ResponseModel>> cancelUserInfo(String userId) {
        MutableLiveData<Resource<ResponseModel>> mResult = new MutableLiveData<>();
        // Cancels the account identified by userId, which is sent as a plain String after the
        // token.
        return observeGo(getApiService().cancelUserInfo(PreferenceUtil.get("x-access-token", "").toString(), userId), mResult);
    }

    //添加群组
    public MutableLiveData<Resource<Integer>> addGroup(RequestBody requestBody) {
        MutableLiveData<Resource<Integer>> mResult = new MutableLiveData<>();
        // Creating a group returns an Integer payload, while updating or deleting a group returns
        // ResponseModel.
        return observeGo(getApiService().addGroup(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //修改群组
    public MutableLiveData<Resource<ResponseModel>> updateGroup(RequestBody requestBody) {
        MutableLiveData<Resource<ResponseModel>> mResult = new MutableLiveData<>();
        // The body holds the edited group fields.
        return observeGo(getApiService().updateGroup(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //查询群组内设备信息
    public MutableLiveData<Resource<List<GroupDetailInfoResponse>>> queryGroupInfo(String groupId) {
        MutableLiveData<Resource<List<GroupDetailInfoResponse>>> mResult = new MutableLiveData<>();
        // groupId is sent as a plain String, and the reply is a list of device entries for that
        // group.
        return observeGo(getApiService().queryGroupInfo(PreferenceUtil.get("x-access-token", "").toString(), groupId), mResult);
    }

    //查询群组电能
    public MutableLiveData<Resource<GroupElectricDetailResponse>> queryGroupElectricInfo(String groupId) {
        MutableLiveData<Resource<GroupElectricDetailResponse>> mResult = new MutableLiveData<>();
        // Returns a single electricity summary for the given group.
        return observeGo(getApiService().queryGroupElectricInfo(PreferenceUtil.get("x-access-token", "").toString(), groupId), mResult);
    }

    //查询群组电能图表
    public MutableLiveData<Resource<List<GroupElectricDetailChartResponse>>> queryGroupChartInfo(String groupId, String dateType) {
        MutableLiveData<Resource<List<GroupElectricDetailChartResponse>>> mResult = new MutableLiveData<>();
        // dateType is sent unchanged after groupId and selects which chart data the server
        // returns.
        return observeGo(getApiService().queryGroupChartInfo(PreferenceUtil.get("x-access-token", "").toString(), groupId, dateType), mResult);
    }

    //设备页面查询组内设备
    public MutableLiveData<Resource<HomeGroupFragmentEqpInfoResponse>> queryGroupEqpInfo(String groupId) {
        MutableLiveData<Resource<HomeGroupFragmentEqpInfoResponse>> mResult = new MutableLiveData<>();
        // Uses the same groupId input as queryGroupInfo, but a different endpoint and reply type
        // that serve the device page.
        return observeGo(getApiService().queryGroupEqpInfo(PreferenceUtil.get("x-access-token", "").toString(), groupId), mResult);
    }

    //删除群组
    public MutableLiveData<Resource<ResponseModel>> deleteGroup(RequestBody requestBody) {
        MutableLiveData<Resource<ResponseModel>> mResult = new MutableLiveData<>();
        // The group to delete is described in the body, not passed as an id argument.
        return observeGo(getApiService().deleteGroup(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //创建群组列表
    public MutableLiveData<Resource<List<GroupListResponse>>> queryCreateGroupList() {
        MutableLiveData<Resource<List<GroupListResponse>>> mResult = new MutableLiveData<>();
        // Lists only the groups the user created, whereas queryAllGroupList also covers groups
        // shared with the user.
        return observeGo(getApiService().queryCreateGroupList(PreferenceUtil.get("x-access-token", "").toString()), mResult);
    }

    //查询所有群组列表(创建的+分享过来的)
    public MutableLiveData<Resource<List<GroupListResponse>>> queryAllGroupList() {
        MutableLiveData<Resource<List<GroupListResponse>>> mResult = new MutableLiveData<>();
        // Sends only the token and returns every group visible to the user.
        return observeGo(getApiService().queryAllGroupList(PreferenceUtil.get("x-access-token", "").toString()), mResult);
    }

    //打开设备页面删除设备接口
    public MutableLiveData<Resource<ResponseModel>> deleteGroupEqp(RequestBody requestBody) {
        MutableLiveData<Resource<ResponseModel>> mResult = new MutableLiveData<>();
        // The body names the devices to remove from a group.
        return observeGo(getApiService().deleteGroupEqp(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //打开设备页面添加设备
    public MutableLiveData<Resource<ResponseModel>> setGroupEqp(RequestBody requestBody) {
        MutableLiveData<Resource<ResponseModel>> mResult = new MutableLiveData<>();
        // The counterpart of deleteGroupEqp, with the same body-driven shape.
        return observeGo(getApiService().setGroupEqp(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //群组内设备查询(主页面)
    public MutableLiveData<Resource<HomeGroupFragmentEqpListResponse>> queryGroupEqpListByPage(String pageNum, String pageSize, String groupId, String searchValue, String majorType) {
        MutableLiveData<Resource<HomeGroupFragmentEqpListResponse>> mResult = new MutableLiveData<>();
        // The argument order differs from this method's own parameters. The method takes pageNum,
        // pageSize, groupId, but the service receives groupId first, then pageNum and pageSize;
        // searchValue and majorType keep their order. Unlike most paged calls here, the page size
        // comes from the caller.
        return observeGo(getApiService().queryGroupEqpListByPage(PreferenceUtil.get("x-access-token", "").toString(), groupId, pageNum, pageSize, searchValue, majorType), mResult);
    }

    //群组内修改设备查询
    public MutableLiveData<Resource<List<GroupEqpListUpdateResponse>>> queryGroupEqpList(String groupId) {
        MutableLiveData<Resource<List<GroupEqpListUpdateResponse>>> mResult = new MutableLiveData<>();
        // Returns an unpaged list of the group's devices, used when editing group membership.
        return observeGo(getApiService().queryGroupEqpList(PreferenceUtil.get("x-access-token", "").toString(), groupId), mResult);
    }

    //添加设备前按设备编号查询设备信息
    public MutableLiveData<Resource<EqpAddConfirmInfoQueryResponse>> queryEqpInfo(String eqpNumber) {
        MutableLiveData<Resource<EqpAddConfirmInfoQueryResponse>> mResult = new MutableLiveData<>();
        // Looks up a device by its number before it is added; the number is sent as given, with no
        // trimming.
        return observeGo(getApiService().queryEqpInfo(PreferenceUtil.get("x-access-token", "").toString(), eqpNumber), mResult);
    }

    //选择设备类型
    public MutableLiveData<Resource<EqpAddConfirmInfoQueryTypeResponse>> queryEqpTypeInfo() {
        MutableLiveData<Resource<EqpAddConfirmInfoQueryTypeResponse>> mResult = new MutableLiveData<>();
        // Needs no input besides the token and returns the list of device types to choose from.
        return observeGo(getApiService().queryEqpTypeInfo(PreferenceUtil.get("x-access-token", "").toString()), mResult);
    }

    //添加设备
    public MutableLiveData<Resource<ResponseModel>> addEqp(RequestBody requestBody) {
        MutableLiveData<Resource<ResponseModel>> mResult = new MutableLiveData<>();
        // The body carries the confirmed device details, and the reply is an untyped
        // ResponseModel.
        return observeGo(getApiService().addEqp(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //修改设备
    public MutableLiveData<Resource<ResponseModel>> updateEqp(RequestBody requestBody) {
        MutableLiveData<Resource<ResponseModel>> mResult = new MutableLiveData<>();
        // Has the same shape as addEqp but points at the update endpoint.
        return observeGo(getApiService().updateEqp(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //删除设备
    public MutableLiveData<Resource<ResponseModel>> deleteEqp(RequestBody requestBody) {
        MutableLiveData<Resource<ResponseModel>> mResult = new MutableLiveData<>();
        // The device to remove is identified inside the body.
        return observeGo(getApiService().deleteEqp(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //设备重新启动
    public MutableLiveData<Resource<Integer>> restartEqp(RequestBody requestBody) {
        MutableLiveData<Resource<Integer>> mResult = new MutableLiveData<>();
        // Returns an Integer payload, like the other command-style calls such as lineSwitch and
        // lineLeak.
        return observeGo(getApiService().restartEqp(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //查询主动上报频率
    public MutableLiveData<Resource<EqpFrequencySettingResponse>> queryEqpReportFrequency(String eqpNumber) {
        MutableLiveData<Resource<EqpFrequencySettingResponse>> mResult = new MutableLiveData<>();
        // Reads the device's current reporting frequency, keyed by eqpNumber.
        return observeGo(getApiService().queryEqpReportFrequency(PreferenceUtil.get("x-access-token", "").toString(), eqpNumber), mResult);
    }

    //设置主动上报频率
    public MutableLiveData<Resource<Integer>> setEqpReportFrequency(RequestBody requestBody) {
        MutableLiveData<Resource<Integer>> mResult = new MutableLiveData<>();
        // Sets the reporting frequency from the body and returns an Integer payload.
        return observeGo(getApiService().setEqpReportFrequency(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //查询命令接口
    public MutableLiveData<Resource<CommonResultResponse>> queryCommandResult(String id) {
        MutableLiveData<Resource<CommonResultResponse>> mResult = new MutableLiveData<>();
        // Queries a result by the id given and returns a CommonResultResponse.
        return observeGo(getApiService().queryCommandResult(PreferenceUtil.get("x-access-token", "").toString(), id), mResult);
    }

    //查询设备详情
    public MutableLiveData<Resource<EqpDetailResponse>> queryEqpDetail(String id) {
        MutableLiveData<Resource<EqpDetailResponse>> mResult = new MutableLiveData<>();
        // Takes the device's id, not its eqpNumber as many neighbouring calls do.
        return observeGo(getApiService().queryEqpDetail(PreferenceUtil.get("x-access-token", "").toString(), id), mResult);
    }

    //查询所有断路器型号
    public MutableLiveData<Resource<List<EqpLineHoldModelResponse>>> queryLineModule() {
        MutableLiveData<Resource<List<EqpLineHoldModelResponse>>> mResult = new MutableLiveData<>();
        // Sends only the token and returns every available breaker model as a list.
        return observeGo(getApiService().queryLineModule(PreferenceUtil.get("x-access-token", "").toString()), mResult);
    }

    //添加断路器
    public MutableLiveData<Resource<ResponseModel>> addLineInfo(RequestBody requestBody) {
        MutableLiveData<Resource<ResponseModel>> mResult = new MutableLiveData<>();
        // The body describes the new breaker, and the reply is an untyped ResponseModel.
        return observeGo(getApiService().addLineInfo(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //查询所有断路器
    public MutableLiveData<Resource<EqpLinesInfoResponse>> queryLinesInfo(String eqpNumber) {
        MutableLiveData<Resource<EqpLinesInfoResponse>> mResult = new MutableLiveData<>();
        // Returns all breakers of the device identified by eqpNumber, wrapped in an
        // EqpLinesInfoResponse.
        return observeGo(getApiService().queryLinesInfo(PreferenceUtil.get("x-access-token", "").toString(), eqpNumber), mResult);
    }

    //断路器开关
    public MutableLiveData<Resource<Integer>> lineSwitch(RequestBody requestBody) {
        MutableLiveData<Resource<Integer>> mResult = new MutableLiveData<>();
        // The switch command and target breaker are both in the body, and the reply is an Integer
        // payload.
        return observeGo(getApiService().lineSwitch(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //删除断路器
    public MutableLiveData<Resource<ResponseModel>> deleteLineInfo(RequestBody requestBody) {
        MutableLiveData<Resource<ResponseModel>> mResult = new MutableLiveData<>();
        // The breaker to delete is identified inside the body.
        return observeGo(getApiService().deleteLineInfo(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //查询断路器实时数据
    public MutableLiveData<Resource<TimeDataLineDetailResponse>> queryLineTimeDataInfo(String pathId) {
        MutableLiveData<Resource<TimeDataLineDetailResponse>> mResult = new MutableLiveData<>();
        // Real-time breaker data is looked up by pathId, not by eqpNumber.
        return observeGo(getApiService().queryLineTimeDataInfo(PreferenceUtil.get("x-access-token", "").toString(), pathId), mResult);
    }

    //查询剩余保护时间
    public MutableLiveData<Resource<EqpDetailSukeResponse>> querySukeTimeDataInfo(String id) {
        MutableLiveData<Resource<EqpDetailSukeResponse>> mResult = new MutableLiveData<>();
        // Takes an id and returns the remaining protection time data as an EqpDetailSukeResponse.
        return observeGo(getApiService().querySukeTimeDataInfo(PreferenceUtil.get("x-access-token", "").toString(), id), mResult);
    }

    //断路器漏电操作
    public MutableLiveData<Resource<Integer>> lineLeak(RequestBody requestBody) {
        MutableLiveData<Resource<Integer>> mResult = new MutableLiveData<>();
        // The leakage operation and target are in the body, with the same Integer result as
        // lineSwitch.
        return observeGo(getApiService().lineLeak(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //编辑断路器
    public MutableLiveData<Resource<ResponseModel>> updateLineInfo(RequestBody requestBody) {
        MutableLiveData<Resource<ResponseModel>> mResult = new MutableLiveData<>();
        // Edits a breaker using the body's fields.
        return observeGo(getApiService().updateLineInfo(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //查询定时任务
    public MutableLiveData<Resource<TimeMissionResponse>> queryTimeMission(String eqpNumber, String pathAddr, String pageNum, String pageSize) {
        MutableLiveData<Resource<TimeMissionResponse>> mResult = new MutableLiveData<>();
        // The caller chooses the page size; eqpNumber and pathAddr are sent first to scope the
        // tasks to one breaker.
        return observeGo(getApiService().queryTimeMission(PreferenceUtil.get("x-access-token", "").toString(), eqpNumber, pathAddr, pageNum, pageSize), mResult);
    }

    //查询批量定时任务
    public MutableLiveData<Resource<TimeMissionResponse>> queryTimeMissionBatch(String pageNum,String pageSize) {
        MutableLiveData<Resource<TimeMissionResponse>> mResult = new MutableLiveData<>();
        // The batch variant has no device or breaker scope, just the page number and page size in
        // that order.
        return observeGo(getApiService().queryTimeMissionBatch(PreferenceUtil.get("x-access-token", "").toString(), pageNum,pageSize), mResult);
    }
    //添加定时任务
    public MutableLiveData<Resource<Integer>> addTimeMission(RequestBody requestBody) {
        MutableLiveData<Resource<Integer>> mResult = new MutableLiveData<>();
        // The caller builds the task definition as the body, and the reply is an Integer payload.
        return observeGo(getApiService().addTimeMission(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //编辑定时任务
    public MutableLiveData<Resource<Integer>> updateTimeMission(RequestBody requestBody) {
        MutableLiveData<Resource<Integer>> mResult = new MutableLiveData<>();
        // Has the same shape as addTimeMission but points at the edit endpoint.
        return observeGo(getApiService().updateTimeMission(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //删除某个定时任务
    public MutableLiveData<Resource<Integer>> deleteTimeMission(String timeMissionId) {
        MutableLiveData<Resource<Integer>> mResult = new MutableLiveData<>();
        // Deletes a single task by timeMissionId, sent as a plain String rather than a body.
        return observeGo(getApiService().deleteTimeMission(PreferenceUtil.get("x-access-token", "").toString(), timeMissionId), mResult);
    }

    //查询漏电定时任务
    public MutableLiveData<Resource<LeakageSelfCheckResponse>> queryLeakMission(String eqpNumber, String pathAddr, String pageNum) {
        MutableLiveData<Resource<LeakageSelfCheckResponse>> mResult = new MutableLiveData<>();
        // The page size is fixed at "20", sent after eqpNumber, pathAddr and pageNum.
        return observeGo(getApiService().queryLeakMission(PreferenceUtil.get("x-access-token", "").toString(), eqpNumber, pathAddr, pageNum, "20"), mResult);
    }

    //添加漏电定时任务
    public MutableLiveData<Resource<ResponseModel>> addLeakMission(RequestBody requestBody) {
        MutableLiveData<Resource<ResponseModel>> mResult = new MutableLiveData<>();
        // Leakage tasks return an untyped ResponseModel, unlike the Integer results of the
        // ordinary timed tasks.
        return observeGo(getApiService().addLeakMission(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //编辑漏电定时任务
    public MutableLiveData<Resource<ResponseModel>> updateLeakMission(RequestBody requestBody) {
        MutableLiveData<Resource<ResponseModel>> mResult = new MutableLiveData<>();
        // Edits a leakage task as described in the body.
        return observeGo(getApiService().updateLeakMission(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //删漏电定时任务
    public MutableLiveData<Resource<ResponseModel>> deleteLeakMission(RequestBody requestBody) {
        MutableLiveData<Resource<ResponseModel>> mResult = new MutableLiveData<>();
        // The task to remove is identified in the body, unlike deleteTimeMission, which takes an
        // id argument.
        return observeGo(getApiService().deleteLeakMission(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //查询某一断路器使能设置
    public MutableLiveData<Resource<EnableSettingResponseBean>> queryLineEnableSetting(String eqpNumber, String pathAddr, String type) {
        MutableLiveData<Resource<EnableSettingResponseBean>> mResult = new MutableLiveData<>();
        // type is sent last, after eqpNumber and pathAddr, and together they select one breaker's
        // enable settings.
        return observeGo(getApiService().queryLineEnableSetting(PreferenceUtil.get("x-access-token", "").toString(), eqpNumber, pathAddr, type), mResult);
    }

    //断路器使能设置
    public MutableLiveData<Resource<Integer>> setLineEnableSetting(RequestBody requestBody) {
        MutableLiveData<Resource<Integer>> mResult = new MutableLiveData<>();
        // Applies the enable settings from the body and returns an Integer payload.
        return observeGo(getApiService().setLineEnableSetting(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }
    //总断路器合闸分闸设置
    public MutableLiveData<Resource<Integer>> setControlSetting(RequestBody requestBody) {
        MutableLiveData<Resource<Integer>> mResult = new MutableLiveData<>();
        // The closing or opening command for the main breaker goes in the body, with an Integer
        // result.
        return observeGo(getApiService().setControlSetting(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }
    //查询自动重合闸设置
    public MutableLiveData<Resource<EnableSettingSukeResponse>> queryEqpSukeEnableSetting(String eqpNumber) {
        MutableLiveData<Resource<EnableSettingSukeResponse>> mResult = new MutableLiveData<>();
        // Reads the automatic reclosing settings for the device given by eqpNumber.
        return observeGo(getApiService().queryEqpSukeEnableSetting(PreferenceUtil.get("x-access-token", "").toString(), eqpNumber), mResult);
    }

    //设置自动重合闸使能
    public MutableLiveData<Resource<Integer>> setEqpSukeEnableSetting(RequestBody requestBody) {
        MutableLiveData<Resource<Integer>> mResult = new MutableLiveData<>();
        // Turns automatic reclosing on or off as set in the body.
        return observeGo(getApiService().setEqpSukeEnableSetting(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //设置重合闸次数
    public MutableLiveData<Resource<String>> setPreEqpSukeEnableSetting(RequestBody requestBody) {
        MutableLiveData<Resource<String>> mResult = new MutableLiveData<>();
        // Unlike setEqpSukeEnableSetting, this reply payload is a String rather than an Integer.
        return observeGo(getApiService().setPreEqpSukeEnableSetting(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //设备日志
    public MutableLiveData<Resource<EqpLogResponse>> queryEqpLog(String eqpNumber, String pageNumber) {
        MutableLiveData<Resource<EqpLogResponse>> mResult = new MutableLiveData<>();
        // The parameter is called pageNumber here, but it fills the same slot as pageNum in other
        // calls and is followed by the fixed size "20".
        return observeGo(getApiService().queryEqpLog(PreferenceUtil.get("x-access-token", "").toString(), eqpNumber, pageNumber, "20"), mResult);
    }

    //告警列表
    public MutableLiveData<Resource<AlarmListResponse>> queryEqpAlarmListByPage(String eqpNumber, String majorType, String createTimeBegin, String createTimeEnd, String pageNum) {
        MutableLiveData<Resource<AlarmListResponse>> mResult = new MutableLiveData<>();
        // createTimeBegin and createTimeEnd are forwarded as Strings with no parsing or order
        // check, so their format has to match what the service expects. The page size is fixed at
        // "20".
        return observeGo(getApiService().queryEqpAlarmListByPage(PreferenceUtil.get("x-access-token", "").toString(), eqpNumber, majorType, createTimeBegin, createTimeEnd, pageNum, "20"), mResult);
    }

    //查询自动重合闸报警图表
    public MutableLiveData<Resource<List<AlarmWeiduanChartResponse>>> queryEqpSukeAlarmChart(String eqpNumber, String createTimeBegin, String createTimeEnd, String days) {
        MutableLiveData<Resource<List<AlarmWeiduanChartResponse>>> mResult = new MutableLiveData<>();
        // Unlike the breaker chart below, this call takes no type or pathAddr. The date bounds and
        // days are sent as given.
        return observeGo(getApiService().queryEqpSukeAlarmChart(PreferenceUtil.get("x-access-token", "").toString(), eqpNumber, createTimeBegin, createTimeEnd, days), mResult);
    }

    //查询断路器报警图表
    public MutableLiveData<Resource<List<AlarmWeiduanChartResponse>>> queryEqpWeiduanAlarmChart(String type, String eqpNumber, String pathAddr, String createTimeBegin, String createTimeEnd, String days) {
        MutableLiveData<Resource<List<AlarmWeiduanChartResponse>>> mResult = new MutableLiveData<>();
        // type is sent right after the token, ahead of eqpNumber and pathAddr, followed by the
        // same date bounds and days as the reclosing chart.
        return observeGo(getApiService().queryEqpWeiduanAlarmChart(PreferenceUtil.get("x-access-token", "").toString(), type, eqpNumber, pathAddr, createTimeBegin, createTimeEnd, days), mResult);
    }

    //历史电能查询
    public MutableLiveData<Resource<List<EqpElectricStatisticsListResponse>>> queryEqpElectricStatistics(String eqpNumber, String pathAddr, String dateType, String dateTime) {
        MutableLiveData<Resource<List<EqpElectricStatisticsListResponse>>> mResult = new MutableLiveData<>();
        // dateType and dateTime together select the period, and the reply is a list of statistics
        // rows.
        return observeGo(getApiService().queryEqpElectricStatistics(PreferenceUtil.get("x-access-token", "").toString(), eqpNumber, pathAddr, dateType, dateTime), mResult);
    }

    //查询电能统计
    public MutableLiveData<Resource<EqpElectricStatisticsTotalResponse>> queryEqpElectricStatisticsTotal(String eqpNumber, String majorType, String pathAddr) {
        MutableLiveData<Resource<EqpElectricStatisticsTotalResponse>> mResult = new MutableLiveData<>();
        // The argument order is eqpNumber, majorType, pathAddr, which differs from the chart and
        // list calls, where pathAddr directly follows eqpNumber.
        return observeGo(getApiService().queryEqpElectricStatisticsTotal(PreferenceUtil.get("x-access-token", "").toString(), eqpNumber, majorType, pathAddr), mResult);
    }

    //查询电能图表
    public MutableLiveData<Resource<EqpElectricStatisticsChartResponse>> queryEqpElectricStatisticsChart(String eqpNumber, String pathAddr, String dateType, String dateTime) {
        MutableLiveData<Resource<EqpElectricStatisticsChartResponse>> mResult = new MutableLiveData<>();
        // Takes the same four inputs as queryEqpElectricStatistics, but returns a single chart
        // object instead of a list.
        return observeGo(getApiService().queryEqpElectricStatisticsChart(PreferenceUtil.get("x-access-token", "").toString(), eqpNumber, pathAddr, dateType, dateTime), mResult);
    }

    //添加故障日志
    public MutableLiveData<Resource<ResponseModel>> addFaultResport(RequestBody requestBody) {
        MutableLiveData<Resource<ResponseModel>> mResult = new MutableLiveData<>();
        // The caller's body carries the fault report details; it may include a path returned
        // earlier by uploadPic.
        return observeGo(getApiService().addFaultResport(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //查询故障日志
    public MutableLiveData<Resource<FaultReportRecordResponse>> queryFaultReportByPage(String pageNum, String appSearchText) {
        MutableLiveData<Resource<FaultReportRecordResponse>> mResult = new MutableLiveData<>();
        // appSearchText follows the fixed page size "20" and filters the fault reports.
        return observeGo(getApiService().queryFaultReportByPage(PreferenceUtil.get("x-access-token", "").toString(), pageNum,"20", appSearchText), mResult);
    }

    //查询远程操作记录
    public MutableLiveData<Resource<EqpSwitchRecordResponse>> queryEqpMissionLogByPage(String pageNum, String eqpNumber, String cmdType, String all, String pageSize, String pathAddr) {
        MutableLiveData<Resource<EqpSwitchRecordResponse>> mResult = new MutableLiveData<>();
        // pageSize is this method's fifth parameter but is sent second, right after pageNum.
        // eqpNumber, cmdType, all and pathAddr follow in that order.
        return observeGo(getApiService().queryEqpMissionLogByPage(PreferenceUtil.get("x-access-token", "").toString(), pageNum, pageSize, eqpNumber, cmdType, all, pathAddr), mResult);
    }

    //查询设备定时任务记录
    public MutableLiveData<Resource<EqpSwitchRecordResponse>> queryEqpTimeMissionLogByPage(String pageNum, String eqpNumber) {
        MutableLiveData<Resource<EqpSwitchRecordResponse>> mResult = new MutableLiveData<>();
        // Shares the EqpSwitchRecordResponse type with the other log calls but sends no command
        // filter, only eqpNumber after the fixed page size "20".
        return observeGo(getApiService().queryEqpTimeMissionLogByPage(PreferenceUtil.get("x-access-token", "").toString(), pageNum, "20", eqpNumber), mResult);
    }

    //查询合闸记录
    public MutableLiveData<Resource<EqpSwitchRecordResponse>> queryEqpSwitchMissionLogByPage(String pageNum, String eqpNumber) {
        MutableLiveData<Resource<EqpSwitchRecordResponse>> mResult = new MutableLiveData<>();
        // A fixed "SET-OC" value is appended after eqpNumber, so this log is always narrowed by
        // that value, and callers cannot pass a different one.
        return observeGo(getApiService().queryEqpSwitchMissionLogByPage(PreferenceUtil.get("x-access-token", "").toString(), pageNum, "20", eqpNumber, "SET-OC"), mResult);
    }

    //查询未读消息条数
    public MutableLiveData<Resource<MessageUnreadResponse>> queryUnReadMessageNumber() {
        MutableLiveData<Resource<MessageUnreadResponse>> mResult = new MutableLiveData<>();
        // Only the token is sent, and the reply carries the unread counts.
        return observeGo(getApiService().queryUnReadMessageNumber(PreferenceUtil.get("x-access-token", "").toString()), mResult);
    }

    //一键已读取所有消息
    public MutableLiveData<Resource<ResponseModel>> readAllUnReadMessage() {
        MutableLiveData<Resource<ResponseModel>> mResult = new MutableLiveData<>();
        // Marks every message as read without a body; the token is the only input.
        return observeGo(getApiService().readAllUnReadMessage(PreferenceUtil.get("x-access-token", "").toString()), mResult);
    }

    //已读取报警消息
    public MutableLiveData<Resource<ResponseModel>> readAlarmMessage(RequestBody requestBody) {
        MutableLiveData<Resource<ResponseModel>> mResult = new MutableLiveData<>();
        // The body names the alarm messages to mark as read.
        return observeGo(getApiService().readAlarmMessage(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //查询报警消息列表
    public MutableLiveData<Resource<MessageSafeinfoResponse>> queryAlarmMessageByPage(String pageNum) {
        MutableLiveData<Resource<MessageSafeinfoResponse>> mResult = new MutableLiveData<>();
        // Alarm messages are paged with the fixed size "20".
        return observeGo(getApiService().queryAlarmMessageByPage(PreferenceUtil.get("x-access-token", "").toString(), pageNum, "20"), mResult);
    }

    //查询某一条报警详情
    public MutableLiveData<Resource<MessageDetailResponse>> queryAlarmMessageById(String id) {
        MutableLiveData<Resource<MessageDetailResponse>> mResult = new MutableLiveData<>();
        // Fetches one alarm message by id as a plain String argument.
        return observeGo(getApiService().queryAlarmMessageById(PreferenceUtil.get("x-access-token", "").toString(), id), mResult);
    }

    //读取公告消息
    public MutableLiveData<Resource<ResponseModel>> readNoticeMessage(RequestBody requestBody) {
        MutableLiveData<Resource<ResponseModel>> mResult = new MutableLiveData<>();
        // The notice counterpart of readAlarmMessage, with the same body-driven shape.
        return observeGo(getApiService().readNoticeMessage(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //查询公告消息列表
    public MutableLiveData<Resource<MessageNoticeResponse>> queryNoticeByPage(String pageNum) {
        MutableLiveData<Resource<MessageNoticeResponse>> mResult = new MutableLiveData<>();
        // Notice messages are paged with the fixed size "20", like the alarm list.
        return observeGo(getApiService().queryNoticeByPage(PreferenceUtil.get("x-access-token", "").toString(), pageNum, "20"), mResult);
    }

    //上传图片
    public MutableLiveData<Resource<String>> uploadPic(MultipartBody.Part multipartBody) {
        MutableLiveData<Resource<String>> mResult = new MutableLiveData<>();
        // Sends a single multipart part rather than a RequestBody, so the caller builds the part's
        // field name and file content. The reply payload is a String.
        return observeGo(getApiService().uploadPic(PreferenceUtil.get("x-access-token", "").toString(), multipartBody), mResult);
    }


    //获取场景树形结构
    public MutableLiveData<Resource<List<SceneResponse>>> querySceneTree(String id) {
        MutableLiveData<Resource<List<SceneResponse>>> mResult = new MutableLiveData<>();
        // id picks the scene node whose tree is returned as a list.
        return observeGo(getApiService().querySceneTree(PreferenceUtil.get("x-access-token", "").toString(), id), mResult);
    }

    //场景查询设备
    public MutableLiveData<Resource<List<SelectEqpMultipleListResponseBean>>> queryEqpLineByScene(String id,String majorType) {
        MutableLiveData<Resource<List<SelectEqpMultipleListResponseBean>>> mResult = new MutableLiveData<>();
        // Returns devices for the scene given by id, filtered by majorType, which is sent after
        // the id.
        return observeGo(getApiService().queryEqpLineByScene(PreferenceUtil.get("x-access-token", "").toString(), id,majorType), mResult);
    }

    //批量添加定时任务
    public MutableLiveData<Resource<Integer>> addBatchTimeMission(RequestBody requestBody) {
        MutableLiveData<Resource<Integer>> mResult = new MutableLiveData<>();
        // Adds timed tasks in bulk from the body and returns an Integer, like the single-task add.
        return observeGo(getApiService().addBatchTimeMission(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }
    //批量更新定时任务
    public MutableLiveData<Resource<Integer>> updateBatchTimeMission(RequestBody requestBody) {
        MutableLiveData<Resource<Integer>> mResult = new MutableLiveData<>();
        // Updates batch tasks as described in the body.
        return observeGo(getApiService().updateBatchTimeMission(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }
    //批量开启和关闭定时任务
    public MutableLiveData<Resource<Integer>> openCloseBatchTimeMission(RequestBody requestBody) {
        MutableLiveData<Resource<Integer>> mResult = new MutableLiveData<>();
        // Whether the tasks open or close is decided only by the body.
        return observeGo(getApiService().openCloseBatchTimeMission(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //设备定时任务批量开启和关闭定时任务
    public MutableLiveData<Resource<Integer>> openCloseOldBatchTimeMission(RequestBody requestBody) {
        MutableLiveData<Resource<Integer>> mResult = new MutableLiveData<>();
        // A separate endpoint from openCloseBatchTimeMission, but with the same body-driven shape
        // and Integer result.
        return observeGo(getApiService().openCloseOldBatchTimeMission(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //批量删除定时任务
    public MutableLiveData<Resource<Integer>> deleteBatchTimeMission(RequestBody requestBody) {
        MutableLiveData<Resource<Integer>> mResult = new MutableLiveData<>();
        // Deletes batch tasks named in the body.
        return observeGo(getApiService().deleteBatchTimeMission(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //设备批量删除定时任务
    public MutableLiveData<Resource<Integer>> deleteOldBatchTimeMission(RequestBody requestBody) {
        MutableLiveData<Resource<Integer>> mResult = new MutableLiveData<>();
        // Pairs with openCloseOldBatchTimeMission on the device-side endpoints.
        return observeGo(getApiService().deleteOldBatchTimeMission(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //查询某一条批量任务
    public MutableLiveData<Resource<TimeMissionBatchDetailResponse>> getBatchTimeMission(RequestBody requestBody) {
        MutableLiveData<Resource<TimeMissionBatchDetailResponse>> mResult = new MutableLiveData<>();
        // Even though it only reads one batch, the identifying data travels in a RequestBody
        // rather than as a plain argument.
        return observeGo(getApiService().getBatchTimeMission(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //获取批量使能记录
    public MutableLiveData<Resource<EnableSettingBatchResposne>> getBatchEnableSetting(RequestBody requestBody) {
        MutableLiveData<Resource<EnableSettingBatchResposne>> mResult = new MutableLiveData<>();
        // The filter for the batch enable records goes in the body.
        return observeGo(getApiService().getBatchEnableSetting(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //批量添加使能设置
    public MutableLiveData<Resource<String>> addBatchEnableSetting(RequestBody requestBody) {
        MutableLiveData<Resource<String>> mResult = new MutableLiveData<>();
        // The batch enable-setting edits all return a String payload, not an Integer.
        return observeGo(getApiService().addBatchEnableSetting(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //批量删除使能设置
    public MutableLiveData<Resource<String>> deleteBatchEnableSetting(RequestBody requestBody) {
        MutableLiveData<Resource<String>> mResult = new MutableLiveData<>();
        // Removes batch enable settings as described in the body.
        return observeGo(getApiService().deleteBatchEnableSetting(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //批量修改使能设置
    public MutableLiveData<Resource<String>> updateBatchEnableSetting(RequestBody requestBody) {
        MutableLiveData<Resource<String>> mResult = new MutableLiveData<>();
        // Updates batch enable settings using the body's fields.
        return observeGo(getApiService().updateBatchEnableSetting(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //批量设置使能
    public MutableLiveData<Resource<String>> settingBatchEnableSetting(RequestBody requestBody) {
        MutableLiveData<Resource<String>> mResult = new MutableLiveData<>();
        // Applies a batch enable setting to devices; the body says which ones.
        return observeGo(getApiService().settingBatchEnableSetting(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //获取使能设置的某一批详细记录
    public MutableLiveData<Resource<EnableSettingBatchDetailRespnose>> getBatchEnableSettingDetail(RequestBody requestBody) {
        MutableLiveData<Resource<EnableSettingBatchDetailRespnose>> mResult = new MutableLiveData<>();
        // Reads one batch's detail records; the batch is identified in the body.
        return observeGo(getApiService().getBatchEnableSettingDetail(PreferenceUtil.get("x-access-token", "").toString(), requestBody), mResult);
    }

    //获取批量使能设置操作历史记录
    public MutableLiveData<Resource<EqpEnableSettingRecordResponse>> queryEqpEnableLogByPage(String pageNum, String eqpNumber) {
        MutableLiveData<Resource<EqpEnableSettingRecordResponse>> mResult = new MutableLiveData<>();
        // The page size is fixed at "20" and sent before eqpNumber, the same order that
        // queryEqpTimeMissionLogByPage uses.
        return observeGo(getApiService().queryEqpEnableLogByPage(PreferenceUtil.get("x-access-token", "").toString(), pageNum,"20", eqpNumber), mResult);
    }
}
