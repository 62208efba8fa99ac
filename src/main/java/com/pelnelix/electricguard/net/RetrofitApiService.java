/*
 * Declares the HTTP endpoints the app calls, so that Retrofit can generate a client from them.
 * Each method maps one request (verb, relative path, token header, and query, path or body values)
 * to an RxJava Observable that emits the decoded body. Almost every call wraps its payload in
 * ResponseModel. All calls except the account and SMS-code calls, downloads, uploads and checkSms
 * send the session token in the x-access-token header. Most writes take a prebuilt okhttp
 * RequestBody, so callers choose its JSON shape. Paths have no leading slash, so they resolve
 * against the base URL set on the Retrofit instance.
 */
package com.pelnelix.electricguard.net;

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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit.create builds the implementation and the interface itself holds no state. With an
 * RxJava call adapter, each returned Observable is cold: nothing is sent until subscription, and
 * each new subscription sends a fresh request. A non-2xx status reaches the subscriber as an
 * HttpException through onError rather than as a ResponseModel.
 */
public interface RetrofitApiService {

    /**
     * Sends no token header. The register, resetPassword and SMS-code calls up to resetPassword
     * send none either, except updatePassWordSmsCode. The LoginRequest bean is serialised by
     * whichever converter factory the Retrofit instance registers.
     */
    @POST("mobile/login")
    Observable<ResponseModel<LoginResponse>> login(@Body LoginRequest loginRequest);

    /**
     * The phone number goes out as the mobile query parameter. A null phone makes Retrofit drop
     * the key entirely, so the request then reaches the server with no mobile at all.
     */
    @GET("sendSms/register")
    Observable<ResponseModel<String >> registerSmsCode(@Query("mobile") String phone);

    @GET("sendSms/retrieve/password")
    Observable<ResponseModel<String >> retrieveSmsCode(@Query("mobile") String phone);

    /**
     * Unlike the two code requests above, this one also sends the session token, so it can only be
     * built once a token is available.
     */
    @GET("sendSms/update/password")
    Observable<ResponseModel<String>> updatePassWordSmsCode(@Header("x-access-token") String token,@Query("mobile") String phone);


    /**
     * register and resetPassword take the same RegisterQustBean and differ only in their path.
     */
    @POST("register")
    Observable<ResponseModel<String>> register(@Body RegisterQustBean bean);

    @POST("reset/password")
    Observable<ResponseModel<String >> resetPassword(@Body RegisterQustBean bean);

    /**
     * pageNum and pageSize are strings that Retrofit writes as given. For example, "1" and "20"
     * produce ?pageNum=1&pageSize=20; which page number comes first is the server's rule.
     */
    @GET("app/v1/alarm/send/log/page/query")
    Observable<ResponseModel<MessageSafeinfoResponse>> queryAlarmMessageByPage(@Header("x-access-token") String token, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize );

    /**
     * Any filter passed as null omits that query key. Passing only eqpNumber, pageNum and pageSize
     * therefore sends no time bounds and no majorType. Keys appear in parameter order.
     */
    @GET("app/v1/alarm/page/query")
    Observable<ResponseModel<AlarmListResponse>> queryEqpAlarmListByPage(@Header("x-access-token") String token, @Query("eqpNumber") String eqpNumber, @Query("majorType") String majorType, @Query("createTimeBegin") String createTimeBegin, @Query("createTimeEnd") String createTimeEnd
            , @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);
    /**
     * The id is substituted into the path and URL-encoded by Retrofit. A null id makes Retrofit
     * throw IllegalArgumentException while building the request, so nothing is sent.
     */
    @GET("app/v1/alarm/send/log/info/{id}")
    Observable<ResponseModel<MessageDetailResponse>> queryAlarmMessageById(@Header("x-access-token") String token, @Path("id") String id );

    /**
     * The RequestBody is sent exactly as the caller built it, and the returned payload is itself
     * read as a ResponseModel. readNoticeMessage below follows the same pattern for notices.
     */
    @POST("app/v1/alarm/send/log/batch")
    Observable<ResponseModel<ResponseModel>> readAlarmMessage(@Header("x-access-token") String token, @Body RequestBody body);

    @GET("app/v1/notice/send/page/query")
    Observable<ResponseModel<MessageNoticeResponse>> queryNoticeByPage(@Header("x-access-token") String token, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize );

    @POST("app/v1/notice/send/batch")
    Observable<ResponseModel<ResponseModel>> readNoticeMessage(@Header("x-access-token") String token, @Body RequestBody body);

    /**
     * Pairs with readAllUnReadMessage: this call returns the unread count, and that one marks
     * messages read.
     */
    @GET("app/v1/msg/no-read")
    Observable<ResponseModel<MessageUnreadResponse>> queryUnReadMessageNumber(@Header("x-access-token") String token);

    @POST("app/v1/msg/set-read")
    Observable<ResponseModel<ResponseModel>> readAllUnReadMessage(@Header("x-access-token") String token);

    /**
     * Here eqpNumber is a path segment, while queryLinesInfo below takes the same kind of number
     * as a query parameter.
     */
    @GET("app/v1/eqp/scan/{eqpNumber}")
    Observable<ResponseModel<EqpAddConfirmInfoQueryResponse>> queryEqpInfo(@Header("x-access-token") String token, @Path("eqpNumber") String eqpNumber);

    @GET("app/v1/eqp/path/list")
    Observable<ResponseModel<EqpLinesInfoResponse>> queryLinesInfo(@Header("x-access-token") String token, @Query("eqpNumber") String eqpNumber);

    @GET("app/v1/eqp/module/all")
    Observable<ResponseModel<EqpAddConfirmInfoQueryTypeResponse>> queryEqpTypeInfo(@Header("x-access-token") String token);


    /**
     * The path has no app/v1 prefix, so it resolves directly under the base URL. The id query key
     * is dropped when null.
     */
    @GET("scene/tree")
    Observable<ResponseModel<List<SceneResponse>>> querySceneTree(@Header("x-access-token") String token,@Query("id") String id);

    @POST("app/v1/eqp/add")
    Observable<ResponseModel<ResponseModel>> addEqp(@Header("x-access-token") String token, @Body RequestBody body);

    /**
     * Uses the same path as queryGroupInfo, which adds a groupId filter and decodes into
     * GroupDetailInfoResponse. Retrofit allows this because it parses each method independently.
     */
    @GET("app/v1/group/list")
    Observable<ResponseModel<List<GroupListResponse>>> queryCreateGroupList(@Header("x-access-token") String token);



    /**
     * id is a path segment and must not be null. majorType is a query key that is left out when
     * null.
     */
    @GET("eqp/list/with-path/bind/{id}")
    Observable<ResponseModel<List<SelectEqpMultipleListResponseBean>>> queryEqpLineByScene(@Header("x-access-token") String token, @Path("id") String id, @Query("majorType") String majorType);


    @GET("app/v1/eqp/energy/{id}")
    Observable<ResponseModel<EqpDetailResponse>> queryEqpDetail(@Header("x-access-token") String token, @Path("id") String id );


    /**
     * Takes the same four filters, in the same order, as queryEqpElectricStatisticsChart; the two
     * differ only in path and response type.
     */
    @GET("app/v1/energy/list")
    Observable<ResponseModel<List<EqpElectricStatisticsListResponse>>> queryEqpElectricStatistics(@Header("x-access-token") String token, @Query("eqpNumber") String eqpNumber
            , @Query("pathAddr") String pathAddr, @Query("dateType") String dateType, @Query("dateTime") String dateTime);

    /**
     * Takes majorType but no dateType or dateTime, unlike the list and chart calls around it.
     */
    @GET("app/v1/energy/count")
    Observable<ResponseModel<EqpElectricStatisticsTotalResponse>> queryEqpElectricStatisticsTotal(@Header("x-access-token") String token, @Query("eqpNumber") String eqpNumber
            , @Query("majorType") String majorType, @Query("pathAddr") String pathAddr);

    /**
     * Same arguments as the list call above, so callers can issue both with one set of values.
     */
    @GET("app/v1/energy/chart")
    Observable<ResponseModel<EqpElectricStatisticsChartResponse>> queryEqpElectricStatisticsChart(@Header("x-access-token") String token, @Query("eqpNumber") String eqpNumber
            , @Query("pathAddr") String pathAddr, @Query("dateType") String dateType, @Query("dateTime") String dateTime);


    /**
     * Paging arguments come after eqpNumber here, whereas the command-log queries below put them
     * first.
     */
    @GET("app/v1/eqp/log/page/query")
    Observable<ResponseModel<EqpLogResponse>> queryEqpLog(@Header("x-access-token") String token, @Query("eqpNumber") String eqpNumber, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * Takes seven String arguments after the token, in this fixed order. Swapping two of them
     * still compiles, so call sites must match the order exactly. Null values drop their keys.
     */
    @GET("app/v1/cmd/send/log/page/query")
    Observable<ResponseModel<EqpSwitchRecordResponse>> queryEqpMissionLogByPage(@Header("x-access-token") String token, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("eqpNumber") String eqpNumber,  @Query("cmdType") String cmdType,  @Query("all") String all,  @Query("pathAddr") String pathAddr);

    /**
     * Returns a single CommonResultResponse for one command-log entry, looked up by its path id,
     * rather than a page.
     */
    @GET("app/v1/cmd/send/log/info/{id}")
    Observable<ResponseModel<CommonResultResponse>> queryCommandResult(@Header("x-access-token") String token, @Path("id") String id);

    /**
     * Shares EqpSwitchRecordResponse with the two neighbouring log queries. It differs from
     * queryEqpMissionLogByPage by having its own path and no all or pathAddr keys.
     */
    @GET("app/v1/eqp/path/switch/page/query")
    Observable<ResponseModel<EqpSwitchRecordResponse>> queryEqpSwitchMissionLogByPage(@Header("x-access-token") String token, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("eqpNumber") String eqpNumber,  @Query("cmdType") String cmdType);

    /**
     * Same response type again, filtered only by eqpNumber and paging.
     */
    @GET("app/v1/eqp/path/timing/page/query")
    Observable<ResponseModel<EqpSwitchRecordResponse>> queryEqpTimeMissionLogByPage(@Header("x-access-token") String token, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("eqpNumber") String eqpNumber);

    @HTTP(method = "DELETE",path = "app/v1/eqp/delete-by-number", hasBody = true)
    Observable<ResponseModel<ResponseModel>> deleteEqp(@Header("x-access-token") String token, @Body RequestBody body);

    /**
     * Path id lookup. querySukeTimeDataInfo below uses a sibling path and decodes a different
     * response type.
     */
    @GET("app/v1/eqp/path/info/{id}")
    Observable<ResponseModel<TimeDataLineDetailResponse>> queryLineTimeDataInfo(@Header("x-access-token") String token, @Path("id") String id);

    @GET("app/v1/eqp/info/{id}")
    Observable<ResponseModel<EqpDetailSukeResponse>> querySukeTimeDataInfo(@Header("x-access-token") String token, @Path("id") String id);

    /**
     * Returns a bare Integer payload rather than a nested model. setControlSetting,
     * setLineEnableSetting, lineLeak and lineSwitch share this shape.
     */
    @POST("app/v1/eqp/restart")
    Observable<ResponseModel<Integer>> restartEqp(@Header("x-access-token") String token, @Body RequestBody body);

    @POST("app/v1/eqp/path/lockControlSetting")
    Observable<ResponseModel<Integer>> setControlSetting(@Header("x-access-token") String token, @Body RequestBody body);


    @POST("app/v1/eqp/path/alarm/set")
    Observable<ResponseModel<Integer>> setLineEnableSetting(@Header("x-access-token") String token, @Body RequestBody body);

    /**
     * type is sent as given and, like eqpNumber and pathAddr, is left off the URL when null.
     */
    @GET("app/v1/eqp/path/enable/info")
    Observable<ResponseModel<EnableSettingResponseBean>> queryLineEnableSetting(@Header("x-access-token") String token, @Query("eqpNumber") String eqpNumber, @Query("pathAddr") String pathAddr, @Query("type") String type);


    /**
     * Reads the value that setEqpReportFrequency writes. The reader keys on eqpNumber as a query
     * parameter; the setter carries everything in its body.
     */
    @GET("app/v1/eqp/set-report/query")
    Observable<ResponseModel<EqpFrequencySettingResponse>> queryEqpReportFrequency(@Header("x-access-token") String token, @Query("eqpNumber") String eqpNumber);

    @POST("app/v1/eqp/set-report")
    Observable<ResponseModel<Integer>> setEqpReportFrequency(@Header("x-access-token") String token, @Body RequestBody body);

    /**
     * Read side of setEqpSukeEnableSetting. setPreEqpSukeEnableSetting posts to the same path with
     * a /pre suffix and returns a String instead of an Integer.
     */
    @GET("app/v1/eqp/shell/enable/info")
    Observable<ResponseModel<EnableSettingSukeResponse>> queryEqpSukeEnableSetting(@Header("x-access-token") String token, @Query("eqpNumber") String eqpNumber);

    @POST("app/v1/eqp/shell/enable/set")
    Observable<ResponseModel<Integer>> setEqpSukeEnableSetting(@Header("x-access-token") String token, @Body RequestBody body);

    /**
     * Same response type as queryEqpWeiduanAlarmChart, which adds type and pathAddr. days is sent
     * together with both time bounds, and any null argument is omitted.
     */
    @GET("app/v1/alarm/shell/chart")
    Observable<ResponseModel<List<AlarmWeiduanChartResponse>>> queryEqpSukeAlarmChart(@Header("x-access-token") String token, @Query("eqpNumber") String eqpNumber, @Query("createTimeBegin") String createTimeBegin, @Query("createTimeEnd") String createTimeEnd, @Query("days") String days);

    @GET("app/v1/alarm/chart")
    Observable<ResponseModel<List<AlarmWeiduanChartResponse>>> queryEqpWeiduanAlarmChart(@Header("x-access-token") String token, @Query("type") String type, @Query("eqpNumber") String eqpNumber
            , @Query("pathAddr") String pathAddr, @Query("createTimeBegin") String createTimeBegin, @Query("createTimeEnd") String createTimeEnd, @Query("days") String days);


    /**
     * Differs from queryCreateGroupList only by the /query suffix; both decode into a list of
     * GroupListResponse.
     */
    @GET("app/v1/group/list/query")
    Observable<ResponseModel<List<GroupListResponse>>> queryAllGroupList(@Header("x-access-token") String token);

    @POST("app/v1/eqp/path/leak")
    Observable<ResponseModel<Integer>> lineLeak(@Header("x-access-token") String token, @Body RequestBody body);

    @POST("app/v1/eqp/path/switch")
    Observable<ResponseModel<Integer>> lineSwitch(@Header("x-access-token") String token, @Body RequestBody body);

    /**
     * Removes devices from a group via POST, not DELETE, and reads a nested ResponseModel.
     */
    @POST("app/v1/group/eqp/remove")
    Observable<ResponseModel<ResponseModel>> deleteGroupEqp(@Header("x-access-token") String token, @Body RequestBody body);


    /**
     * addGroup returns an Integer payload, while updateGroup below returns a nested ResponseModel.
     */
    @POST("app/v1/group/add")
    Observable<ResponseModel<Integer>> addGroup(@Header("x-access-token") String token, @Body RequestBody body);

    @POST("app/v1/group/update")
    Observable<ResponseModel<ResponseModel>> updateGroup(@Header("x-access-token") String token, @Body RequestBody body);


    /**
     * The group id is a path segment here, but a groupId query key in queryGroupChartInfo.
     */
    @GET("app/v1/group/info/{id}")
    Observable<ResponseModel<GroupElectricDetailResponse>> queryGroupElectricInfo(@Header("x-access-token") String token, @Path("id") String id);

    @GET("app/v1/group/energy")
    Observable<ResponseModel<List<GroupElectricDetailChartResponse>>> queryGroupChartInfo(@Header("x-access-token") String token, @Query("groupId") String groupId, @Query("dateType") String dateType);



    /**
     * Same path as queryCreateGroupList, with groupId added as a query key.
     */
    @GET("app/v1/group/list")
    Observable<ResponseModel<List<GroupDetailInfoResponse>>> queryGroupInfo(@Header("x-access-token") String token,  @Query("groupId") String groupId);

    @GET("app/v1/group/eqp/list/query/{groupId}")
    Observable<ResponseModel<List<GroupEqpListUpdateResponse>>> queryGroupEqpList(@Header("x-access-token") String token, @Path("groupId") String groupId);


    @GET("app/v1/eqp/count/query-by-group/{groupId}")
    Observable<ResponseModel<HomeGroupFragmentEqpInfoResponse>> queryGroupEqpInfo(@Header("x-access-token") String token, @Path("groupId") String groupId);

    /**
     * searchValue and majorType are optional filters. For example, groupId "5", pageNum "1",
     * pageSize "10" and two nulls give ?groupId=5&pageNum=1&pageSize=10.
     */
    @GET("app/v1/eqp/page/query-by-group")
    Observable<ResponseModel<HomeGroupFragmentEqpListResponse>> queryGroupEqpListByPage(@Header("x-access-token") String token, @Query("groupId") String groupId, @Query("pageNum") String pageNum
            , @Query("pageSize") String pageSize, @Query("searchValue") String searchValue, @Query("majorType") String majorType);

    @POST("app/v1/group/set")
    Observable<ResponseModel<ResponseModel>> setGroupEqp(@Header("x-access-token") String token, @Body RequestBody body);

    /**
     * The static Content-Type header makes Retrofit override whatever media type the RequestBody
     * was built with, so the body is declared as JSON. The other PUT methods here use the same
     * pattern.
     */
    @Headers({"Content-Type: application/json"})
    @PUT("app/v1/eqp/path/update")
    Observable<ResponseModel<ResponseModel>> updateLineInfo(@Header("x-access-token") String token, @Body RequestBody body);

    @HTTP(method = "DELETE", path = "app/v1/eqp/path/deleteByIds", hasBody = true)
    Observable<ResponseModel<ResponseModel>> deleteLineInfo(@Header("x-access-token") String token, @Body RequestBody body);

    @POST("app/v1/eqp/path/add")
    Observable<ResponseModel<ResponseModel>> addLineInfo(@Header("x-access-token") String token, @Body RequestBody body);

    @Headers({"Content-Type: application/json"})
    @PUT("app/v1/eqp/update")
    Observable<ResponseModel<ResponseModel>> updateEqp(@Header("x-access-token") String token, @Body RequestBody body);

    @HTTP(method = "DELETE", path = "app/v1/group/deleteByIds", hasBody = true)
    Observable<ResponseModel<ResponseModel>> deleteGroup(@Header("x-access-token") String token, @Body RequestBody body);

    @POST("app/v1/timing/add")
    Observable<ResponseModel<Integer>> addTimeMission(@Header("x-access-token") String token, @Body RequestBody body);

    @Headers({"Content-Type: application/json"})
    @PUT("app/v1/timing/update")
    Observable<ResponseModel<ResponseModel>> updateTimeMission(@Header("x-access-token") String token, @Body RequestBody body);

    /**
     * Unlike the other DELETE calls, the target here is named only by the id path segment.
     */
    @HTTP(method = "DELETE", path = "app/v1/timing/delete/{id}", hasBody = true)
    Observable<ResponseModel<ResponseModel>> deleteTimeMission(@Header("x-access-token") String token, @Path("id") String id);

    /**
     * Shares TimeMissionResponse with queryTimeMissionBatch, which pages without device or line
     * filters.
     */
    @GET("app/v1/timing/page/query")
    Observable<ResponseModel<TimeMissionResponse>> queryTimeMission(@Header("x-access-token") String token, @Query("eqpNumber") String eqpNumber, @Query("pathAddr") String pathAddr, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * Leak missions follow the same pattern as timed missions: POST to add, DELETE with a body,
     * JSON PUT to update, and a paged GET.
     */
    @POST("app/v1/leak/add")
    Observable<ResponseModel<Integer>> addLeakMission(@Header("x-access-token") String token, @Body RequestBody body);
    @HTTP(method = "DELETE", path = "app/v1/leak/deleteByIds", hasBody = true)
    Observable<ResponseModel<ResponseModel>> deleteLeakMission(@Header("x-access-token") String token, @Body RequestBody body);
    @Headers({"Content-Type: application/json"})
    @PUT("app/v1/leak/update")
    Observable<ResponseModel<ResponseModel>> updateLeakMission(@Header("x-access-token") String token, @Body RequestBody body);
    @GET("app/v1/leak/page/query")
    Observable<ResponseModel<LeakageSelfCheckResponse>> queryLeakMission(@Header("x-access-token") String token, @Query("eqpNumber") String eqpNumber, @Query("pathAddr") String pathAddr, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);


    /**
     * Fault reports are created by POST, and queryFaultReportByPage below lists them.
     */
    @POST("app/v1/fault/add")
    Observable<ResponseModel<ResponseModel>> addFaultResport(@Header("x-access-token") String token, @Body RequestBody body);

    /**
     * The faultText argument is sent under the wire name appSearchText, which differs from the
     * Java parameter name.
     */
    @GET("app/v1/fault/page/query")
    Observable<ResponseModel<FaultReportRecordResponse>> queryFaultReportByPage(@Header("x-access-token") String token, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("appSearchText") String faultText);

    /**
     * Reads the alert settings that the two POST calls below change, either one entry at a time or
     * all at once.
     */
    @GET("app/v1/user/msg/set/alarm")
    Observable<ResponseModel<RemindAlertResponse>> queryRemindAlertInfo(@Header("x-access-token") String token);

    @POST("app/v1/user/msg/set")
    Observable<ResponseModel<ResponseModel>> setOneRemindAlertInfo(@Header("x-access-token") String token, @Body RequestBody body);

    @POST("app/v1/user/msg/set/all")
    Observable<ResponseModel<ResponseModel>> setAllRemindAlertInfo(@Header("x-access-token") String token, @Body RequestBody body);

    @GET("app/v1/user/info")
    Observable<ResponseModel<MyUserInfoResponse>> queryUserInfo(@Header("x-access-token") String token);

    @Headers({"Content-Type: application/json"})
    @PUT("app/v1/user/update")
    Observable<ResponseModel<ResponseModel>> updateUserInfo(@Header("x-access-token") String token, @Body RequestBody body);

    /**
     * A GET with userId in the path performs the cancel action. Because the Observable is cold,
     * every extra subscription sends the request again.
     */
    @GET("app/v1/user/cancel/{userId}")
    Observable<ResponseModel<ResponseModel>> cancelUserInfo(@Header("x-access-token") String token, @Path("userId") String userId);

    @GET("app/v1/eqp/path/module/all")
    Observable<ResponseModel<List<EqpLineHoldModelResponse>>> queryLineModule(@Header("x-access-token") String token);

    /**
     * The path sits under share/ without the app/v1 prefix, yet updates the user name.
     */
    @Headers({"Content-Type: application/json"})
    @PUT("share/update/user-name")
    Observable<ResponseModel<ResponseModel>> updatePersonalInfo(@Header("x-access-token") String token, @Body RequestBody body);

    /**
     * Same path as querySharePersonnelEqpByPage. That method inserts mobile between pageSize and
     * shareType, so the positional String arguments of the two do not line up.
     */
    @GET("app/v1/share/page/query")
    Observable<ResponseModel<ShareRecordResponse>> queryMyShareEqpByPage(@Header("x-access-token") String token, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("shareType") String shareType);

    @GET("app/v1/share/page/query")
    Observable<ResponseModel<ShareRecordResponse>> querySharePersonnelEqpByPage(@Header("x-access-token") String token, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("mobile") String mobile, @Query("shareType") String shareType);

    /**
     * Returns a plain list with no paging arguments.
     */
    @GET("app/v1/share/user/list/query")
    Observable<ResponseModel<List<SharePersonnelRecordResponse>>> queryMySharePerson(@Header("x-access-token") String token);

    @POST("app/v1/share/user/add")
    Observable<ResponseModel<ResponseModel>> shareEqpPersonal(@Header("x-access-token") String token, @Body RequestBody body);

    /**
     * The phone number travels as a path segment, not in a body. Retrofit rejects a null value
     * before sending.
     */
    @HTTP(method = "DELETE", path = "app/v1/share/deleteByMobile/{mobile}", hasBody = true)
    Observable<ResponseModel<ResponseModel>> deletePersonal(@Header("x-access-token") String token,  @Path("mobile") String phone);

    @HTTP(method = "DELETE", path = "app/v1/share/deleteByIds", hasBody = true)
    Observable<ResponseModel<ResponseModel>> deleteEqpPersonal(@Header("x-access-token") String token, @Body RequestBody body);



    /**
     * Share groups have their own CRUD under app/v1/sys/group. Members are added or removed by
     * POST and updated by JSON PUT; devices are added and removed by POST.
     */
    @GET("app/v1/sys/group/page/query")
    Observable<ResponseModel<ShareGroupResponse>> queryShareGroupByPage(@Header("x-access-token") String token, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("name") String name);

    @GET("app/v1/sys/group/info/{id}")
    Observable<ResponseModel<ShareGroupDetailResponse>> queryShareGroupDetail(@Header("x-access-token") String token, @Path("id") String id);

    @POST("app/v1/sys/group/add")
    Observable<ResponseModel<Integer>> addShareGroup(@Header("x-access-token") String token, @Body RequestBody body);

    @Headers({"Content-Type: application/json"})
    @PUT("app/v1/sys/group/update")
    Observable<ResponseModel<ResponseModel>> updateShareGroup(@Header("x-access-token") String token, @Body RequestBody body);

    @HTTP(method = "DELETE", path = "app/v1/sys/group/deleteByIds", hasBody = true)
    Observable<ResponseModel<ResponseModel>> deleteShareGroup(@Header("x-access-token") String token, @Body RequestBody body);

    /**
     * Adding and removing devices both use POST and return an Integer payload.
     */
    @POST("app/v1/sys/group/eqp/add")
    Observable<ResponseModel<Integer>> shareEqpToGroup(@Header("x-access-token") String token, @Body RequestBody body);

    @POST("app/v1/sys/group/eqp/delete")
    Observable<ResponseModel<Integer>> deleteEqpToGroup(@Header("x-access-token") String token, @Body RequestBody body);

    /**
     * Add and delete member calls are POSTs, while shareGroupUpdatePhone is a PUT with a forced
     * JSON content type.
     */
    @POST("app/v1/sys/group/user/add")
    Observable<ResponseModel<Integer>> shareGroupAddPhone(@Header("x-access-token") String token, @Body RequestBody body);

    @POST("app/v1/sys/group/user/delete")
    Observable<ResponseModel<Integer>> shareGroupDeletePhone(@Header("x-access-token") String token, @Body RequestBody body);

    @Headers({"Content-Type: application/json"})
    @PUT("app/v1/sys/group/user/update")
    Observable<ResponseModel<ResponseModel>> shareGroupUpdatePhone(@Header("x-access-token") String token, @Body RequestBody body);
    
    /**
     * The batch timing endpoints sit under timingTask/ with no app/v1 prefix and use POST
     * throughout, including for delete and for reading one mission.
     */
    @POST("timingTask/app/add")
    Observable<ResponseModel<Integer>> addBatchTimeMission(@Header("x-access-token") String token, @Body RequestBody body);

    @POST("timingTask/app/update")
    Observable<ResponseModel<ResponseModel>> updateBatchTimeMission(@Header("x-access-token") String token, @Body RequestBody body);

    @POST("timingTask/delete")
    Observable<ResponseModel<ResponseModel>> deleteBatchTimeMission(@Header("x-access-token") String token, @Body RequestBody body);

    @POST("timingTask/app/updateIsPause")
    Observable<ResponseModel<ResponseModel>> openCloseBatchTimeMission(@Header("x-access-token") String token, @Body RequestBody body);

    /**
     * The ByOld and Old counterparts have the same signatures as deleteBatchTimeMission and
     * openCloseBatchTimeMission but post to separate paths.
     */
    @POST("timingTask/deleteByOld")
    Observable<ResponseModel<ResponseModel>> deleteOldBatchTimeMission(@Header("x-access-token") String token, @Body RequestBody body);

    @POST("timingTask/app/updateIsPauseOld")
    Observable<ResponseModel<ResponseModel>> openCloseOldBatchTimeMission(@Header("x-access-token") String token, @Body RequestBody body);

    /**
     * A read done by POST: the lookup key goes in the body, and a TimeMissionBatchDetailResponse
     * comes back.
     */
    @POST("timingTask/app/info")
    Observable<ResponseModel<TimeMissionBatchDetailResponse>> getBatchTimeMission(@Header("x-access-token") String token, @Body RequestBody body);

    @GET("timingTask/app/page/query")
    Observable<ResponseModel<TimeMissionResponse>> queryTimeMissionBatch(@Header("x-access-token") String token, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * Template writes (add, update, delete, setting) return a String payload. get and list post a
     * body and decode typed responses.
     */
    @POST("enable-settings-template/add")
    Observable<ResponseModel<String>> addBatchEnableSetting(@Header("x-access-token") String token, @Body RequestBody body);

    @POST("enable-settings-template/update")
    Observable<ResponseModel<String>> updateBatchEnableSetting(@Header("x-access-token") String token, @Body RequestBody body);

    @POST("enable-settings-template/delete")
    Observable<ResponseModel<String>> deleteBatchEnableSetting(@Header("x-access-token") String token, @Body RequestBody body);

    @POST("enable-settings-template/get")
    Observable<ResponseModel<EnableSettingBatchDetailRespnose>> getBatchEnableSettingDetail(@Header("x-access-token") String token, @Body RequestBody body);

    /**
     * The only GET among the template calls: a paged history filtered by eqpNumber.
     */
    @GET("enable-settings-template/history")
    Observable<ResponseModel<EqpEnableSettingRecordResponse>> queryEqpEnableLogByPage(@Header("x-access-token") String token, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize, @Query("eqpNumber") String eqpNumber);

    @POST("enable-settings-template/setting")
    Observable<ResponseModel<String>> settingBatchEnableSetting(@Header("x-access-token") String token, @Body RequestBody body);

    @POST("enable-settings-template/list")
    Observable<ResponseModel<EnableSettingBatchResposne>> getBatchEnableSetting(@Header("x-access-token") String token, @Body RequestBody body);

    /**
     * Same base path as setEqpSukeEnableSetting, with a /pre suffix and a String result.
     */
    @POST("app/v1/eqp/shell/enable/set/pre")
    Observable<ResponseModel<String>> setPreEqpSukeEnableSetting(@Header("x-access-token") String token, @Body RequestBody body);


    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * Overload that adds a RANGE header to resume a download. HTTP header names are
     * case-insensitive, so it acts as Range, and the value must be a complete spec such as
     * bytes=1024- to fetch from byte 1024 on. A partial 206 reply comes back only if the server
     * supports ranges.
     */
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String fileUrl, @Header("RANGE") String start);

    @Multipart
    @POST("file/upload")
    Observable<ResponseModel<String>> uploadPic(@Query("x-access-token")String token, @Part MultipartBody.Part file);

    /**
     * Sends a part named type plus one part per map entry, named by its key. Retrofit rejects null
     * keys or values in the PartMap. No token is sent.
     */
    @Multipart
    @POST("upload/picss")
    Observable<ResponseModel<String>> uploadPicss(@Part("type") RequestBody type, @PartMap Map<String, RequestBody> params);

    //快捷验证码接口
    @POST("sendSms/check")
    Observable<ResponseModel<String>> checkSms(@Body CheckSmsRequstBean bean);

    /**
     * A JSON PUT that needs both the token header and a body, whereas checkSms just above posts a
     * bean without any token.
     */
    @Headers({"Content-Type: application/json"})
    @PUT("app/v1/user/updatePwd")
    Observable<ResponseModel<String>> updatePassword(@Header("x-access-token")String token,@Body RequestBody body);


}
