/*
 * Builds and dispatches every network request the app makes to its own backend and to three
 * external lookup services, one static method per call. Each method creates a NoHttp request,
 * copies its arguments into query parameters or a fastjson-serialized JSON body, and for most
 * backend calls attaches the saved login token as a header. The request and the caller's listener
 * are then handed to the CallServer singleton, so results reach the caller only through that
 * listener, never as a return value. The class keeps no state; the token, user id and project id
 * are read from SPUtils at call time, so a value saved before a call is the one that call sends.
 */
package com.pelnelix.electricguard.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.JsonObjectRequest;
import com.yanzhenjie.nohttp.rest.StringRequest;
import com.pelnelix.electricguard.utils.AESUtil;
import com.pelnelix.electricguard.tools.SPUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.pelnelix.electricguard.base.BaseApplication.getInstance;

/**
 * Stateless holder of static request builders; nothing here is instance-specific, so methods can
 * be called from anywhere without construction.
 */
public class HttpModel {

    /**
     * Sends the account login: a JSON body with a fixed client marker, the phone-or-email as
     * username and the AES-encrypted password. No token header is attached. The whole body sits in
     * a try because encryption may throw; in that case the stack trace is printed, no request is
     * sent and the listener is never called, so a caller waiting on the listener gets no callback
     * at all.
     */
    public static void loginByAccount(String phoneOrEmial,String pwd,DefaultResponseListener responseListener) {
        try {
            Map<String,Object> params = new HashMap<>();
            // Fixed value sent with every account login, independent of the arguments.
            params.put("client","app");
            params.put("username",phoneOrEmial);
            //密码使用AES加密后传给后端
            params.put("password", AESUtil.aesEncrypt(pwd));
            // Built against the backend base URL and posted with no token header, unlike most
            // calls below.
            JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/sys/login", RequestMethod.POST);
            // fastjson's JSONObject wraps the map, and toJSONString produces the body text;
            // because the map is a HashMap, key order in the body is not fixed, which a JSON
            // parser on the server ignores.
            JSONObject jsonObject  = new JSONObject(params);
            request.setDefineRequestBodyForJson(jsonObject.toJSONString());
            // Request id 1 is used for every backend call in this class; only the external-service
            // calls below pass 2.
            CallServer.getInstance().request(1,request,responseListener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Fetches the current user's profile with a token-authenticated GET that carries no query
     * parameters, so the server can only identify the user from the token header.
     */
    public static void getUserInfo(String info,DefaultResponseListener responseListener) {
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/sys/user/info", RequestMethod.GET);
        // The token is looked up by key at call time and converted with toString, so whatever type
        // was stored is turned into text rather than cast.
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * Asks the backend to check pushes for the given user; the user id is appended to the path
     * as-is, so "42" gives a path ending in check-push/42. There is no listener argument: the
     * callback is created here and its onResponse body is empty, so the caller receives nothing
     * from this call.
     */
    public static void getPushMessage(String userId) {
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/sys/user/check-push/"+userId, RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        // The listener is built inline around an HttpCallback rather than supplied by the caller,
        // which is why this method has no listener parameter.
        CallServer.getInstance().request(1,request,new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String json, String msg) {
            }
        }));
    }

    // 三方登录
    public static void loginBySanFang(String openId,String providerId,String accessToken, Object expireTime,String refreshToken,DefaultResponseListener responseListener) {
        // Posts a social login with the provider's open id, provider id and tokens; no token
        // header is sent. The map is serialized to JSON like the other POST bodies.
        Map<String,Object> params = new HashMap<>();
        params.put("openId",openId);
        params.put("providerId",providerId);
        params.put("accessToken",accessToken);
        // expireTime is typed Object and turned into text by string concatenation, so a number
        // 7200 is sent as "7200" and a null argument is sent as the four-character string "null",
        // not as a JSON null.
        params.put("expireTime",expireTime+"");
        params.put("refreshToken",refreshToken);
        // Same unauthenticated pattern as the account login: base URL plus path, POST, no token
        // header.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/sys/login/social", RequestMethod.POST);
        request.setDefineRequestBodyForJson(new JSONObject(params).toJSONString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    // 验证码登陆
    public static void loginByVerificationCode(String mobile,String smsCode,DefaultResponseListener responseListener) {
        // Posts a mobile-number login with the SMS code; besides the two arguments, the body
        // carries a fixed app key and a fixed zone value on every call.
        Map<String,Object> params = new HashMap<>();
        params.put("mobile",mobile);
        params.put("smsCode",smsCode);
        params.put("appKey","YOUR_SMS_APP_KEY");
        params.put("zone","86");
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/sys/login/mobile", RequestMethod.POST);
        // JSON.toJSONString serializes the map directly; the resulting body has the same shape as
        // wrapping it in a JSONObject first, as the other methods do.
        request.setDefineRequestBodyForJson(JSON.toJSONString(params));
        CallServer.getInstance().request(1,request,responseListener);
    }


    /**
     * 获取天气
     * @param responseListener
     */
    public static void getWeatherApi(DefaultResponseListener responseListener) {
        // Calls an external weather service instead of the backend base URL, so no token header is
        // added. Version, app id and secret go in as query parameters through set, and the request
        // is dispatched with id 2 rather than 1.
        JsonObjectRequest request = new JsonObjectRequest("http://www.tianqiapi.com/api", RequestMethod.GET);
        request.set("version","v6");
        request.set("appid","YOUR_TIANQI_APP_ID");
        request.set("appsecret","YOUR_TIANQI_APP_SECRET");
        CallServer.getInstance().request(2,request,responseListener);
    }

    /**
     * Queries an external IP-location service; the only parameter is its key, and like the weather
     * call it is sent without a token and with request id 2.
     */
    public static void getGaodIpLocationApi(DefaultResponseListener responseListener) {
        JsonObjectRequest request = new JsonObjectRequest("https://restapi.amap.com/v3/ip?", RequestMethod.GET);
        request.set("key","YOUR_AMAP_KEY");
        CallServer.getInstance().request(2,request,responseListener);
    }

    /**
     * Looks up weather for a city from the same external service as the IP lookup; the city
     * argument is passed through unchanged, and the id 2 again sets this apart from backend calls.
     */
    public static void getGaoCityWeatherApi(String city,DefaultResponseListener responseListener) {
        JsonObjectRequest request = new JsonObjectRequest("https://restapi.amap.com/v3/weather/weatherInfo?", RequestMethod.GET);
        request.set("key","YOUR_AMAP_KEY");
        request.set("city",city);
        CallServer.getInstance().request(2,request,responseListener);
    }

    /**
     * 添加电式锁
     * @param pName
     * @param eqpType
     * @param eqpTypeC
     * @param eqpNum
     * @param eqpName
     * @param eqpModel
     * @param responseListener
     */
    public static void addElectricEquipmentInfo(String pName,String eqpType,String eqpTypeC,String eqpNum,String eqpName,String eqpModel,String groupId,DefaultResponseListener responseListener) {
        // Builds the body for saving a new device. The argument names do not match the JSON keys:
        // pName is sent as projectId, eqpType as type and eqpTypeC as eqpType, so a change to
        // either side must keep this crossing intact.
        Map<String,Object> params = new HashMap<>();
        params.put("projectId",pName);
        params.put("type",eqpType);
        params.put("eqpType",eqpTypeC);
        params.put("eqpNumber",eqpNum);
        params.put("eqpName",eqpName);
        params.put("eqpModel",eqpModel);
        params.put("groupId",groupId);

        // Posts to the same save endpoint as the plastic-case variant below; the two differ only
        // in which keys the body carries.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/save", RequestMethod.POST);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.setDefineRequestBodyForJson(new JSONObject(params).toJSONString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 添加电工盒/塑壳
     * @param pName
     * @param eqpType
     * @param eqpTypeC
     * @param eqpNum
     * @param eqpName
     * @param eqpModel
     * @param responseListener
     */
    public static void addPlasticEquipmentInfo(String pName,String eqpType,String eqpTypeC,String eqpNum,String eqpName,String eqpModel,String pathName,String isLeak,String orgId,String orgName,String groupId,DefaultResponseListener responseListener) {
        // Saves a device of the other kind with the same crossed mapping as the method above
        // (pName to projectId, eqpType to type, eqpTypeC to eqpType) plus incoming path name,
        // leak-protection flag, organisation id and name, and group id.
        Map<String,Object> params = new HashMap<>();
        params.put("projectId",pName);
        params.put("eqpType",eqpTypeC);
        params.put("type",eqpType);
        params.put("eqpNumber",eqpNum);
        params.put("eqpName",eqpName);
        params.put("eqpModel",eqpModel);
        params.put("pathName",pathName); // 进线回路
        params.put("isLeak",isLeak); // 漏电保护功能
        params.put("orgId",orgId); // 组织信息
        params.put("orgName",orgName);
        params.put("groupId",groupId);
        // Shares the save endpoint and token header with the previous method; only the extra body
        // keys distinguish the two requests.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/save", RequestMethod.POST);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.setDefineRequestBodyForJson(new JSONObject(params).toJSONString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 修改设备信息
     * @param id
     * @param eqpNum
     * @param eqpType
     * @param eqpName
     * @param projectId
     * @param responseListener
     */
    public static void UpdateElectricEquipmentInfo(String id,String eqpNum,String eqpType,String eqpName,String projectId,DefaultResponseListener responseListener) {
        // Updates a device by id. Here the eqpType argument goes straight into the eqpType key and
        // no type key is sent, unlike the save methods where eqpTypeC fills eqpType.
        Map<String,Object> params = new HashMap<>();
        params.put("id",id);
        params.put("eqpNumber",eqpNum);
        params.put("eqpType",eqpType);
        params.put("eqpName",eqpName);
        params.put("projectId",projectId);
        // Posts to the update endpoint that the full-record update below also uses.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/update", RequestMethod.POST);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.setDefineRequestBodyForJson(new JSONObject(params).toJSONString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    public static void UpdateElectricPlasticEquipmentInfo(String id,String agencyId,String agentName,String projectId,String projectName,String eqpNum,String type,String eqpType,String eqpModel,String eqpName,String pathName,String isLeak,String orgId,String orgName,DefaultResponseListener responseListener) {
        // Sends a full device record for update, including agency id, agent name, project name and
        // both type and eqpType as separate arguments; each argument maps to the key of the same
        // meaning, with eqpNum sent as eqpNumber.
        Map<String,Object> params = new HashMap<>();
        params.put("id",id);
        params.put("agencyId",agencyId);
        params.put("agentName",agentName);
        params.put("projectId",projectId);
        params.put("projectName",projectName);
        params.put("eqpNumber",eqpNum);
        params.put("type",type);
        params.put("eqpType",eqpType);
        params.put("eqpModel",eqpModel);
        params.put("eqpName",eqpName);
        params.put("pathName",pathName);
        params.put("isLeak",isLeak); // 漏电保护功能
        params.put("orgId",orgId); // 组织信息
        params.put("orgName",orgName);
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/update", RequestMethod.POST);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.setDefineRequestBodyForJson(new JSONObject(params).toJSONString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 设置设备上报频率
     * @param eqpNum
     * @param timeIntervalD
     * @param timeIntervalS
     * @param responseListener
     */
    public static void updateEquipmentReportTime(String eqpNum,int timeIntervalD,int timeIntervalS,DefaultResponseListener responseListener) {
        // Sets a device's reporting and sending intervals. The two ints are put into the map as
        // numbers, so fastjson writes them as JSON numbers (30 becomes 30, not "30");
        // timeIntervalD fills reportFrequency and timeIntervalS fills sendFrequency.
        Map<String,Object> params = new HashMap<>();
        params.put("eqpNumber",eqpNum);
        params.put("reportFrequency",timeIntervalD);
        params.put("sendFrequency",timeIntervalS);
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/setReport", RequestMethod.POST);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.setDefineRequestBodyForJson(new JSONObject(params).toJSONString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    public static void equipmentRestart(String eqpNum,DefaultResponseListener responseListener) {
        // Asks the backend to restart a device; the body holds only the device number.
        Map<String,Object> params = new HashMap<>();
        params.put("eqpNumber",eqpNum);
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/restart", RequestMethod.POST);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.setDefineRequestBodyForJson(new JSONObject(params).toJSONString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 获取电式锁上报时间
     * @param eqpNum
     * @param responseListener
     */
    public static void getEquipmentReportTime(String eqpNum,DefaultResponseListener responseListener) {
        // Reads a device's current report settings; the device number is sent as a query parameter
        // on a token-authenticated GET.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/to-set-report", RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.set("eqpNumber",eqpNum);
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 删除电式锁
     * @param id
     * @param responseListener
     */
    public static void deleteElectricEquipmentInfo(String id,DefaultResponseListener responseListener) {
        // Deletes one device. The body is a JSON array rather than an object, so an id "15" is
        // posted as ["15"]; the endpoint takes a list even though this method only ever puts one
        // id in it.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/delete", RequestMethod.POST);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        // A fresh array is built per call and holds exactly the one id passed in.
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(id);
        request.setDefineRequestBodyForJson(jsonArray.toJSONString());
        CallServer.getInstance().request(1,request,responseListener);

    }

    /**
     * 获取设备列表
     * @param page
     * @param key
     * @param responseListener
     */
    public static void getElectricEquipmentList(String page,String key,DefaultResponseListener responseListener) {
        // Pages through the user's devices with a fixed page size of 10; current is the page
        // number from the caller and eqpName carries the search text.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/page/user", RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.set("size","10");
        request.set("current",page);
        request.set("eqpName",key);
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 获取设备详情
     * @param id
     * @param responseListener
     */
    public static void getElectricEquipmentDetailInfo(String id,DefaultResponseListener responseListener) {
        // The device id is concatenated into the path, so the id must already be in the form the
        // path expects; no query parameters are added.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/info/"+id, RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 获取控制盒指定回路信息
     * @param eqpNum
     * @param isHold
     * @param responseListener
     */
    public static void getElectricEquipmentLineInfo(String eqpNum,String isHold,DefaultResponseListener responseListener) {
        // Lists a device's circuits, filtered by the isHold value the caller passes as a query
        // parameter.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/path/app/list", RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.set("eqpNumber",eqpNum);
        request.set("isHold",isHold);
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 设备类型字典
     * @param idType
     * @param responseListener
     */
    public static void getEqpTypeInfoList(String idType,DefaultResponseListener responseListener) {
        // Fetches dictionary entries of the given type, with the type sent as a query parameter.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/sys/dict/list", RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.set("type",idType);
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 检测是否设置了电箱的总回路
     * @param eqpNum
     * @param responseListener
     */
    public static void checkElectricHaveTotal(String eqpNum,DefaultResponseListener responseListener) {
        // Asks whether the device's total circuit is set, keyed by the device number in the query.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/check-total", RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.set("eqpNumber",eqpNum);
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 电箱回路设置
     * @param eqpNum
     * @param eqpAddr
     * @param pName
     * @param isLeak
     * @param eqpC
     * @param lineType
     * @param eqpModel
     * @param orgName
     * @param orgId
     * @param responseListener
     */
    public static void saveElectricLineInfo(String eqpNum,String eqpAddr,String pName,String isLeak,String eqpC,String lineType,String eqpModel,String orgName,String orgId,DefaultResponseListener responseListener) {
        // Builds the body for saving a circuit. Argument names and keys are crossed: eqpAddr fills
        // isHold, pName fills pathAddr, eqpC fills isTotal, lineType fills pathModel and eqpModel
        // fills pathName. Callers must pass values in this parameter order to land in the right
        // keys.
        Map<String,Object> params = new HashMap<>();
        params.put("isHold",eqpAddr);
        params.put("pathAddr",pName);
        params.put("isLeak",isLeak);
        params.put("isTotal",eqpC);
        params.put("pathModel",lineType);
        params.put("pathName",eqpModel);
        // Device number, organisation name and organisation id map directly to keys of the same
        // meaning.
        params.put("eqpNumber",eqpNum);
        params.put("orgName",orgName);
        params.put("orgId",orgId);

        // Posted with the token header to the circuit save endpoint; the update method below sends
        // almost the same body to a different path.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/path/save", RequestMethod.POST);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.setDefineRequestBodyForJson(new JSONObject(params).toJSONString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 获取指定回路信息
     * @param eqpNum
     * @param pathAddr
     * @param responseListener
     */
    public static void getEquipmentLineInfo(String eqpNum,String pathAddr,DefaultResponseListener responseListener) {
        // Reads realtime data for one circuit, identified by device number and circuit address in
        // the query.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/path/realtime", RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.set("eqpNumber",eqpNum);
        request.set("pathAddr",pathAddr);
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 回路设置修改请求
     * @param id
     * @param eqpNum
     * @param eqpAddr
     * @param pName
     * @param isLeak
     * @param eqpC
     * @param lineType
     * @param eqpModel
     * @param orgName
     * @param orgId
     * @param responseListener
     */
    public static void updateElectricLineInfo(String id,String eqpNum,String eqpAddr,String pName,String isLeak,String eqpC,String lineType,String eqpModel,String orgName,String orgId,DefaultResponseListener responseListener) {
        // Updates a circuit by id using the same crossed argument-to-key mapping as the save
        // method, with one difference: isHold is not taken from the arguments but set to a fixed
        // value.
        Map<String,Object> params = new HashMap<>();
        params.put("id",id);
        // isHold is sent as "1" on every update whatever the caller passes as eqpAddr.
        params.put("isHold","1"); // 修改回路为1
        params.put("pathAddr",pName);
        params.put("isLeak",isLeak);
        params.put("isTotal",eqpC);
        params.put("pathModel",lineType);
        params.put("pathName",eqpModel);
        params.put("eqpNumber",eqpNum);
        params.put("orgName",orgName);
        params.put("orgId",orgId);

        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/path/update", RequestMethod.POST);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.setDefineRequestBodyForJson(new JSONObject(params).toJSONString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 删除指定电箱回路信息
     * @param ids
     * @param responseListener
     */
    public static void deleteElectricLineInfo(JSONArray ids, DefaultResponseListener responseListener) {
        // The caller builds the JSON array of circuit ids; it is serialized and posted unchanged,
        // so an empty array is posted as [].
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/path/delete", RequestMethod.POST);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.setDefineRequestBodyForJson(ids.toJSONString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 远程开关请求
     * @param eqpNum
     * @param pathAddr
     * @param pName
     * @param eqpType
     * @param operate
     * @param responseListener
     */
    public static void cotrolElectricEuipmentlineOnOrOff(String eqpNum,String pathAddr,String pName,String eqpType,String operate,DefaultResponseListener responseListener) {
        // Sends a switch command for one circuit; all five values are copied into the body under
        // device number, circuit address, circuit name, device type and operation.
        Map<String,Object> params = new HashMap<>();

        params.put("eqpNumber",eqpNum);
        params.put("pathAddr",pathAddr);
        params.put("pathName",pName);
        params.put("eqpType",eqpType);
        // operate is forwarded as the operation string exactly as given; this method does not
        // check or translate it.
        params.put("operation",operate);
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/path/switch", RequestMethod.POST);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.setDefineRequestBodyForJson(new JSONObject(params).toJSONString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 批量开关回路
     * @param eqpNum
     * @param pathAddr
     * @param pName
     * @param eqpType
     * @param operate
     * @param responseListener
     */
    public static void cotrolElectricEuipmentManylineOnOrOff(String eqpNum,String pathAddr,String pName,String eqpType,String operate,DefaultResponseListener responseListener) {
        // Same endpoint and body as the single-circuit switch, plus a batch marker; the server
        // tells the two apart only by that extra key.
        Map<String,Object> params = new HashMap<>();
        params.put("eqpNumber",eqpNum);
        params.put("pathAddr",pathAddr);
        params.put("pathName",pName);
        params.put("eqpType",eqpType);
        params.put("operation",operate);
        // Batch flag, the sole difference from the single-circuit switch request.
        params.put("isBatch","Y");
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/path/switch", RequestMethod.POST);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.setDefineRequestBodyForJson(new JSONObject(params).toJSONString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 查询指令记录
     * @param id
     * @param responseListener
     */
    public static void inspectCotrolElectricEuipmentlineOnOrOff(String id,DefaultResponseListener responseListener) {
        // Fetches one command log entry, with the id appended to the path.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/cmd/log/info/"+id, RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 开关操作记录
     * @param eqpNum
     * @param pathAddr
     * @param statusType
     * @param current
     * @param responseListener
     */
    public static void getElectricEquipmentSwitchRecode(String eqpNum,String pathAddr,String statusType,String current,DefaultResponseListener responseListener) {
        // Pages through switch command records, 20 per page. The pathAddr argument is sent under
        // the operation key, not pathAddr, and the command type is fixed so only that kind of
        // record is requested.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/cmd/log/page", RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.set("eqpNumber",eqpNum);
        // Note the key: the value passed as pathAddr is what the server receives as operation.
        request.set("operation",pathAddr);
        request.set("cmdType","SET-OC");
        request.set("type",statusType);
        request.set("current",current);
        request.set("size","20");
        CallServer.getInstance().request(1,request,responseListener);
    }

    // 获取计时控制列表
    public static void getEESwitchRecode(String eqpNumber, DefaultResponseListener responseListener) {
        // Lists timing-control entries for one device; only the device number is sent.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/path/timing/list", RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.set("eqpNumber",eqpNumber);
        CallServer.getInstance().request(1,request,responseListener);
    }

    // 添加计时控制信息
    public static void AddTimingcontrolInfo(Map<String, Object> params,DefaultResponseListener responseListener) {
        // Saves a timing-control entry from a map the caller fills; this method adds no keys of
        // its own, so every required field must already be in params.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/path/timing/save", RequestMethod.POST);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.setDefineRequestBodyForJson(new JSONObject(params).toJSONString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    // 计时控制暂停修改
    public static void updateTimingcontrolInfo(String id,String pause, DefaultResponseListener responseListener) {
        // Changes only the pause state of a timing entry, sending its id and the isPause value as
        // given.
        Map<String,Object> params = new HashMap<>();
        params.put("id",id);
        params.put("isPause",pause);
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/path/timing/update", RequestMethod.POST);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.setDefineRequestBodyForJson(new JSONObject(params).toJSONString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    // 删除计时控制
    public static void deleteTimingcontrolInfo(int id,DefaultResponseListener responseListener) {
        // Deletes a timing entry by concatenating the int id into the path; the POST has no body,
        // so the id in the path is the only identifier sent.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/path/timing/delete/"+id, RequestMethod.POST);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        CallServer.getInstance().request(1,request,responseListener);
    }


    /**
     * 电式锁首页电能
     * @param sn
     * @param responseListener
     */
    public static void getElectricInfoByEquipment(String sn,DefaultResponseListener responseListener) {
        // Requests the device's energy summary as a StringRequest, so the listener receives the
        // raw response text instead of a parsed JSON object.
        StringRequest request = new StringRequest(HttpUrlConstant.BaseUrl + "/app/energy/count-by-eqp", RequestMethod.GET);
        // The stored token is cast to String here rather than converted with toString as in most
        // methods, so a non-String value under that key would throw ClassCastException before the
        // request is sent.
        request.setHeader("token", (String) SPUtils.get(getInstance(),"token",""));
        // Parameters are added with add on this request type; the other energy and chart calls
        // below follow the same pattern.
        request.add("eqpNumber",sn);
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 获取电能数据
     * @param deviceSN
     * @param pathAddr
     * @param type
     * @param dt
     * @param responseListener
     */
    public static void getElectricEquipmentLineEnergy(String deviceSN,String pathAddr,String type,String dt,DefaultResponseListener responseListener) {
        // Requests month or day energy chart data for one circuit; dateType and dateTime are
        // forwarded as the caller formats them, with no range computed here.
        StringRequest request = new StringRequest(HttpUrlConstant.BaseUrl + "/app/energy/chart/month-day", RequestMethod.GET);
        request.setHeader("token", (String) SPUtils.get(getInstance(),"token",""));
        request.add("eqpNumber",deviceSN);
        request.add("pathAddr",pathAddr);
        request.add("dateType",type);
        request.add("dateTime",dt);
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 回路峰谷平数据
     * @param eqpNum
     * @param pathAddr
     * @param responseListener
     */
    public static void getElectricBoxLinePowerInfo(String eqpNum,String pathAddr,DefaultResponseListener responseListener) {
        // Reads peak, valley and flat energy figures for one circuit of a device.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/energy/eqp-path/peak-valley", RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.set("eqpNumber",eqpNum);
        request.set("pathAddr",pathAddr);
        CallServer.getInstance().request(1,request,responseListener);
    }

    // 三相功率异常数据
    public static void getElectricBoxLineOverPowerInfo(String eqpNum,String pathAddr,DefaultResponseListener responseListener) {
        // Reads the 24-hour power analysis for one circuit, identified by device number and
        // circuit address.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/analysis/power/24-hours", RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.set("eqpNumber",eqpNum);
        request.set("pathAddr",pathAddr);
        CallServer.getInstance().request(1,request,responseListener);
    }

    // 回路温度异常
    public static void getElectricBoxLineTemperatureInfo(String eqpNum,String pathAddr,DefaultResponseListener responseListener) {
        // Reads the 24-hour maximum-temperature analysis for one circuit, with the same two query
        // keys as the power analysis.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/analysis/temperature-max/24-hours", RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.set("eqpNumber",eqpNum);
        request.set("pathAddr",pathAddr);
        CallServer.getInstance().request(1,request,responseListener);
    }

    // 漏电检测
    public static void ElectricEquipmentLineLeakageDetention(String eqpNumber,String eqpType,String pathAddr,DefaultResponseListener responseListener){
        // Posts a leakage test command for one circuit; the body carries device number, device
        // type and circuit address.
        Map<String,Object> params = new HashMap<>();
        params.put("eqpNumber",eqpNumber);
        params.put("eqpType",eqpType);
        params.put("pathAddr",pathAddr);
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/path/leak", RequestMethod.POST);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.setDefineRequestBodyForJson(new JSONObject(params).toJSONString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 获取推送消息列表
     * @param responseListener
     */
    public static void getPushAndMessageSetting(DefaultResponseListener responseListener) {
        // Lists message settings for the current user; the saved user id is read at call time and
        // appended to the path.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/sys/msg/set/list/"+SPUtils.get(getInstance(),"userId","").toString(), RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 设置消息开关
     * @param responseListener
     */
    public static void setPushAndMessageInfo(JSONArray object,DefaultResponseListener responseListener) {
        // Posts the caller's array of message settings unchanged as the body.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/sys/msg/set", RequestMethod.POST);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.setDefineRequestBodyForJson(object.toJSONString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 获取推送设置列表
     * @param eqpNumber
     * @param pathNumber
     * @param type
     * @param responseListener
     */
    public static void getEEEnableSettingList(String eqpNumber,String pathNumber,String type,DefaultResponseListener responseListener) {
        // Reads enable settings for one circuit; the pathNumber argument is sent under the
        // pathAddr key, and type selects which settings set is returned.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/path/enable/info", RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.set("eqpNumber",eqpNumber);
        request.set("pathAddr",pathNumber);
        request.set("type",type);
        CallServer.getInstance().request(1,request,responseListener);
    }

    public static void setEEEnableSetting(Map<String, Object> params,DefaultResponseListener responseListener) {
        // Saves alarm settings from a caller-filled map with no keys added here, so the caller
        // owns the complete body.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/path/alarm/set", RequestMethod.POST);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.setDefineRequestBodyForJson(new JSONObject(params).toJSONString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    public static void getWarningInfo(String pageIndex,DefaultResponseListener responseListener) {
        // Pages alarm messages 20 at a time; this endpoint takes limit rather than size for the
        // page length, and the user id comes from the saved value, not an argument.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/sys/msg/log/alarm/list/page", RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.set("limit","20");
        request.set("current",pageIndex);
        request.set("userId",SPUtils.get(getInstance(),"userId","").toString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    public static void getEELoadCurrentChart(String eqpNumber,String dateType,String date,String pathAddr,DefaultResponseListener responseListener) {
        // Requests load-current chart data; device number, date type, date and circuit address go
        // in as query parameters without any date-range derivation.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/app/power/chart/count-by-eqp", RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.add("eqpNumber",eqpNumber);
        request.add("dateType",dateType);
        request.add("dateTime",date);
        request.add("pathAddr",pathAddr);
        CallServer.getInstance().request(1,request,responseListener);
    }

    public static void getEELeakageCurrentChart(String eqpNumber,String dateType,String date,String pathAddr,DefaultResponseListener responseListener) {
        // Requests leakage-current chart data with the same four query parameters as the
        // load-current chart.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/app/leak/chart/count-by-eqp", RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.add("eqpNumber",eqpNumber);
        request.add("dateType",dateType);
        request.add("dateTime",date);
        request.add("pathAddr",pathAddr);
        CallServer.getInstance().request(1,request,responseListener);
    }

    public static void getTemperatureChart(String eqpNumber,String dateType,String date,String pathAddr,DefaultResponseListener responseListener){
        // Requests temperature chart data as raw text through a StringRequest, with the same four
        // parameters as the current charts.
        StringRequest request = new StringRequest(HttpUrlConstant.BaseUrl + "/app/temperature/chart/count-by-eqp", RequestMethod.GET);
        request.setHeader("token", (String) SPUtils.get(getInstance(),"token",""));
        request.add("eqpNumber",eqpNumber);
        request.add("dateType",dateType);
        request.add("dateTime",date);
        request.add("pathAddr",pathAddr);
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 获取告警详情
     * @param startTime
     * @param endTime
     * @param responseListener
     */
    public static void getEEAlertChartInfo(String eqpNumber,String type,String startTime,String endTime,DefaultResponseListener responseListener) {
        // Counts alarms by type over a range the caller supplies directly in startTime and
        // endTime, unlike the alarm methods further down that derive the range from a date type.
        StringRequest request = new StringRequest(HttpUrlConstant.BaseUrl + "/alarm/count-by-type", RequestMethod.GET);
        request.setHeader("token", (String) SPUtils.get(getInstance(),"token",""));
        request.set("eqpNumber",eqpNumber);
        request.set("type",type);
        request.set("startTime",startTime);
        request.set("endTime",endTime);
        CallServer.getInstance().request(1,request,responseListener);
    }

    public static void getEEAlertInfo(String eqpNumber,String type,String startTime,String endTime,String current,DefaultResponseListener responseListener) {
        // Pages alarms 20 at a time over a caller-given range. The token header is set in between
        // the parameters; all of these only need to be in place before the request is passed to
        // CallServer.
        StringRequest request = new StringRequest(HttpUrlConstant.BaseUrl + "/alarm/app/list/page", RequestMethod.GET);
        request.set("eqpNumber",eqpNumber);
        request.set("type",type);
        request.setHeader("token", (String) SPUtils.get(getInstance(),"token",""));
        request.set("startTime",startTime);
        request.set("endTime",endTime);
        request.set("current",current);
        request.set("size","20");
        CallServer.getInstance().request(1,request,responseListener);
    }

    // 漏电告警折线图
    public static void getEELeakageWarningChartInfo(String eqpNumber,String dataType,String time,int freq,DefaultResponseListener responseListener) {
        // Requests the leakage alarm chart. The time range is derived from dataType in two steps:
        // the string is mapped to an int, which then picks how time is expanded into startTime and
        // endTime; the same pattern repeats in the alarm methods below.
        StringRequest request = new StringRequest(HttpUrlConstant.BaseUrl + "/alarm/leak-chart", RequestMethod.GET);
        request.setHeader("token", (String) SPUtils.get(getInstance(),"token",""));
        request.add("eqpNumber",eqpNumber);
        request.add("dateType",dataType);
        // Intermediate selector: 0 means a single day, 1 means a month, -1 means no range.
        int a;
        // A switch on a String calls hashCode on it, so a null dataType throws
        // NullPointerException here and the request is never sent.
        switch (dataType) {
            case "1":
                a = 0;
                break;
            case "2":
                a = 1;
                break;
            // Any other value, such as "3", sends no startTime or endTime at all, leaving only
            // device number and date type.
            default:
                a = -1;
                break;
        }
        switch (a) {
            case 0:
                // Day range: time is taken as a whole date D and expanded to "D 00:00:00" through
                // "D 23:59:59".
                request.add("startTime",time+" 00:00:00");
                request.add("endTime",time+" 23:59:59");
                break;
            case 1:
                // Month range: time is a month M, and freq is used as the last day number. With
                // freq 30 the range is "M-01 00:00:00" to "M-30 23:59:59".
                request.add("startTime",time+"-01"+" 00:00:00");
                // freq is zero-padded to two digits here, so freq 5 gives "M-05 23:59:59".
                request.add("endTime",time + "-" + String.format("%02d",freq) + " 23:59:59");
                break;
        }
        CallServer.getInstance().request(1,request,responseListener);
    }
    // 漏电列表
    public static void getEELeakageListInfo(String eqpNumber,String dataType,String time,int freq,String pageIndex,DefaultResponseListener responseListener) {
        // Pages leakage alarms 20 at a time using the same dataType-to-range logic; this list
        // request sends the derived range but does not add dateType itself as a parameter.
        StringRequest request = new StringRequest(HttpUrlConstant.BaseUrl + "/alarm/leak-list", RequestMethod.GET);
        request.setHeader("token", (String) SPUtils.get(getInstance(),"token",""));
        request.add("eqpNumber",eqpNumber);
        int a;
        switch (dataType) {
            case "1":
                a = 0;
                break;
            case "2":
                a = 1;
                break;
            default:
                a = -1;
                break;
        }
        switch (a) {
            case 0:
                request.add("startTime",time+" 00:00:00");
                request.add("endTime",time+" 23:59:59");
                break;
            case 1:
                request.add("startTime",time+"-01"+" 00:00:00");
                // freq is appended without padding in this method, so freq 5 gives "M-5 23:59:59",
                // while the leakage chart writes "M-05".
                request.add("endTime",time + "-" + freq + " 23:59:59");
                break;
        }
        request.add("size","20");
        request.add("current",pageIndex);
        CallServer.getInstance().request(1,request,responseListener);

    }
    // 过载告警列表
    public static void getOverloadListInfo(String eqpNumber,String dataType,String time,int freq,String pageIndex,DefaultResponseListener responseListener) {
        // Pages overload alarms 20 at a time; dateType is sent alongside the derived range, and
        // the range is built exactly as in the leakage methods.
        StringRequest request = new StringRequest(HttpUrlConstant.BaseUrl + "/alarm/power-list", RequestMethod.GET);
        request.setHeader("token", (String) SPUtils.get(getInstance(),"token",""));
        request.add("eqpNumber",eqpNumber);
        request.add("dateType",dataType);
        int a;
        switch (dataType) {
            case "1":
                a = 0;
                break;
            case "2":
                a = 1;
                break;
            default:
                a = -1;
                break;
        }
        switch (a) {
            case 0:
                request.add("startTime",time+" 00:00:00");
                request.add("endTime",time+" 23:59:59");
                break;
            case 1:
                request.add("startTime",time+"-01"+" 00:00:00");
                // Month end without padding: freq 9 yields "M-9 23:59:59".
                request.add("endTime",time + "-" + freq + " 23:59:59");
                break;
        }
        request.add("current",pageIndex);
        request.add("size","20");
        CallServer.getInstance().request(1,request,responseListener);
    }
    // 过载告警折线图
    public static void getOverloadChartInfo(String eqpNumber,String dataType,String time,int freq,DefaultResponseListener responseListener) {
        // Requests the overload alarm chart with the same day or month range derivation; unknown
        // dataType values send no range.
        StringRequest request = new StringRequest(HttpUrlConstant.BaseUrl + "/alarm/power-chart", RequestMethod.GET);
        request.setHeader("token", (String) SPUtils.get(getInstance(),"token",""));
        request.add("eqpNumber",eqpNumber);
        request.add("dateType",dataType);
        int a;
        switch (dataType) {
            case "1":
                a = 0;
                break;
            case "2":
                a = 1;
                break;
            default:
                a = -1;
                break;
        }
        switch (a) {
            case 0:
                request.add("startTime",time+" 00:00:00");
                request.add("endTime",time+" 23:59:59");
                break;
            case 1:
                request.add("startTime",time+"-01"+" 00:00:00");
                // Like the leakage chart, this month end is zero-padded, so freq 9 yields "M-09
                // 23:59:59".
                request.add("endTime",time + "-" + String.format("%02d",freq) + " 23:59:59");
                break;
        }
        CallServer.getInstance().request(1,request,responseListener);
    }
    // 载流告警列表
    public static void getOverCurrentListInfo(String eqpNumber,String dataType,String time,String pageIndex,int freq,DefaultResponseListener responseListener) {
        // Pages current alarms 20 at a time. In this signature pageIndex comes before freq, the
        // reverse of the other alarm list methods, so callers must pass arguments in this order.
        StringRequest request = new StringRequest(HttpUrlConstant.BaseUrl + "/alarm/current-list", RequestMethod.GET);
        request.setHeader("token", (String) SPUtils.get(getInstance(),"token",""));
        request.add("eqpNumber",eqpNumber);
        request.add("dateType",dataType);
        int a;
        switch (dataType) {
            case "1":
                a = 0;
                break;
            case "2":
                a = 1;
                break;
            default:
                a = -1;
                break;
        }
        switch (a) {
            case 0:
                request.add("startTime",time+" 00:00:00");
                request.add("endTime",time+" 23:59:59");
                break;
            case 1:
                request.add("startTime",time+"-01"+" 00:00:00");
                // Unpadded month end: freq 31 gives "M-31", freq 1 gives "M-1".
                request.add("endTime",time + "-" + freq + " 23:59:59");
                break;
        }
        request.add("current",pageIndex);
        request.add("size","20");
        CallServer.getInstance().request(1,request,responseListener);
    }
    // 载流告警折线图
    public static void getOverCurrentChartInfo(String eqpNumber,String dataType,String time,int freq,DefaultResponseListener responseListener) {
        // Requests the current alarm chart; dataType "1" gives a one-day range, "2" a month range
        // ending on day freq.
        StringRequest request = new StringRequest(HttpUrlConstant.BaseUrl + "/alarm/current-chart", RequestMethod.GET);
        request.setHeader("token", (String) SPUtils.get(getInstance(),"token",""));
        request.add("eqpNumber",eqpNumber);
        request.add("dateType",dataType);
        int a;
        switch (dataType) {
            case "1":
                a = 0;
                break;
            case "2":
                a = 1;
                break;
            default:
                a = -1;
                break;
        }
        switch (a) {
            case 0:
                request.add("startTime",time+" 00:00:00");
                request.add("endTime",time+" 23:59:59");
                break;
            case 1:
                request.add("startTime",time+"-01"+" 00:00:00");
                request.add("endTime",time + "-" + freq + " 23:59:59");
                break;
        }
        CallServer.getInstance().request(1,request,responseListener);
    }

    // 过压告警列表
    public static void getOverVoltageListInfo(String eqpNumber,String dataType,String time,int freq,String pageIndex,DefaultResponseListener responseListener) {
        // Pages over-voltage alarms 20 at a time over the derived day or month range.
        StringRequest request = new StringRequest(HttpUrlConstant.BaseUrl + "/alarm/voltage-list", RequestMethod.GET);
        request.setHeader("token", (String) SPUtils.get(getInstance(),"token",""));
        request.add("eqpNumber",eqpNumber);
        request.add("dateType",dataType);
        int a;
        switch (dataType) {
            case "1":
                a = 0;
                break;
            case "2":
                a = 1;
                break;
            default:
                a = -1;
                break;
        }
        switch (a) {
            case 0:
                request.add("startTime",time+" 00:00:00");
                request.add("endTime",time+" 23:59:59");
                break;
            case 1:
                request.add("startTime",time+"-01"+" 00:00:00");
                request.add("endTime",time + "-" + freq + " 23:59:59");
                break;
        }
        request.add("current",pageIndex);
        request.add("size","20");
        CallServer.getInstance().request(1,request,responseListener);
    }
    // 过压告警折线图
    public static void getOverVoltageChartInfo(String eqpNumber,String dataType,String time,int freq,DefaultResponseListener responseListener) {
        // Requests the over-voltage alarm chart over the derived range; no paging keys are added
        // for charts.
        StringRequest request = new StringRequest(HttpUrlConstant.BaseUrl + "/alarm/voltage-chart", RequestMethod.GET);
        request.setHeader("token", (String) SPUtils.get(getInstance(),"token",""));
        request.add("eqpNumber",eqpNumber);
        request.add("dateType",dataType);
        int a;
        switch (dataType) {
            case "1":
                a = 0;
                break;
            case "2":
                a = 1;
                break;
            default:
                a = -1;
                break;
        }
        switch (a) {
            case 0:
                request.add("startTime",time+" 00:00:00");
                request.add("endTime",time+" 23:59:59");
                break;
            case 1:
                request.add("startTime",time+"-01"+" 00:00:00");
                request.add("endTime",time + "-" + freq + " 23:59:59");
                break;
        }
        CallServer.getInstance().request(1,request,responseListener);
    }

    // 低压告警列表
    public static void getUnderVoltageListInfo(String eqpNumber,String dataType,String time,int freq,String pageIndex,DefaultResponseListener responseListener) {
        // Pages low-voltage alarms 20 at a time; the derived range and dateType are both sent.
        StringRequest request = new StringRequest(HttpUrlConstant.BaseUrl + "/alarm/low-voltage-list", RequestMethod.GET);
        request.setHeader("token", (String) SPUtils.get(getInstance(),"token",""));
        request.add("eqpNumber",eqpNumber);
        request.add("dateType",dataType);
        int a;
        switch (dataType) {
            case "1":
                a = 0;
                break;
            case "2":
                a = 1;
                break;
            default:
                a = -1;
                break;
        }
        switch (a) {
            case 0:
                request.add("startTime",time+" 00:00:00");
                request.add("endTime",time+" 23:59:59");
                break;
            case 1:
                request.add("startTime",time+"-01"+" 00:00:00");
                request.add("endTime",time + "-" + freq + " 23:59:59");
                break;
        }
        request.add("current",pageIndex);
        request.add("size","20");
        CallServer.getInstance().request(1,request,responseListener);
    }
    // 低压告警折线图
    public static void getUnderVoltageChartInfo(String eqpNumber,String dataType,String time,int freq,DefaultResponseListener responseListener) {
        // Requests the low-voltage alarm chart with the shared range derivation and unpadded month
        // end.
        StringRequest request = new StringRequest(HttpUrlConstant.BaseUrl + "/alarm/low-voltage-chart", RequestMethod.GET);
        request.setHeader("token", (String) SPUtils.get(getInstance(),"token",""));
        request.add("eqpNumber",eqpNumber);
        request.add("dateType",dataType);
        int a;
        switch (dataType) {
            case "1":
                a = 0;
                break;
            case "2":
                a = 1;
                break;
            default:
                a = -1;
                break;
        }
        switch (a) {
            case 0:
                request.add("startTime",time+" 00:00:00");
                request.add("endTime",time+" 23:59:59");
                break;
            case 1:
                request.add("startTime",time+"-01"+" 00:00:00");
                request.add("endTime",time + "-" + freq + " 23:59:59");
                break;
        }
        CallServer.getInstance().request(1,request,responseListener);
    }

    // 温度告警列表
    public static void getTemperatureWarningListInfo(String eqpNumber,String dataType,String time,int freq,String pageIndex,DefaultResponseListener responseListener) {
        // Pages temperature alarms 20 at a time over the derived range.
        StringRequest request = new StringRequest(HttpUrlConstant.BaseUrl + "/alarm/temperature-list", RequestMethod.GET);
        request.setHeader("token", (String) SPUtils.get(getInstance(),"token",""));
        request.add("eqpNumber",eqpNumber);
        request.add("dateType",dataType);

        int a;
        switch (dataType) {
            case "1":
                a = 0;
                break;
            case "2":
                a = 1;
                break;
            default:
                a = -1;
                break;
        }
        switch (a) {
            case 0:
                request.add("startTime",time+" 00:00:00");
                request.add("endTime",time+" 23:59:59");
                break;
            case 1:
                request.add("startTime",time+"-01"+" 00:00:00");
                request.add("endTime",time + "-" + freq + " 23:59:59");
                break;
        }
        request.add("current",pageIndex);
        request.add("size","20");
        CallServer.getInstance().request(1,request,responseListener);
    }
    // 温度告警折线图
    public static void getTemperatureWarningChartInfo(String eqpNumber,String dataType,String time,int freq,DefaultResponseListener responseListener) {
        // Requests the temperature alarm chart; for dataType "2" with freq 28 the range runs "M-01
        // 00:00:00" to "M-28 23:59:59".
        StringRequest request = new StringRequest(HttpUrlConstant.BaseUrl + "/alarm/temperature-chart", RequestMethod.GET);
        request.setHeader("token", (String) SPUtils.get(getInstance(),"token",""));
        request.add("eqpNumber",eqpNumber);
        request.add("dateType",dataType);
        int a;
        switch (dataType) {
            case "1":
                a = 0;
                break;
            case "2":
                a = 1;
                break;
            default:
                a = -1;
                break;
        }
        switch (a) {
            case 0:
                request.add("startTime",time+" 00:00:00");
                request.add("endTime",time+" 23:59:59");
                break;
            case 1:
                request.add("startTime",time+"-01"+" 00:00:00");
                request.add("endTime",time + "-" + freq + " 23:59:59");
                break;
        }
        CallServer.getInstance().request(1,request,responseListener);
    }

    // 短路告警列表
    public static void getEEShortOutWarningListInfo(String eqpNumber,String dataType,String time,int freq,String pageIndex,DefaultResponseListener responseListener) {
        // Pages short-circuit alarms 20 at a time over the derived range.
        StringRequest request = new StringRequest(HttpUrlConstant.BaseUrl + "/alarm/short-list", RequestMethod.GET);
        request.setHeader("token", (String) SPUtils.get(getInstance(),"token",""));
        request.add("eqpNumber",eqpNumber);
        request.add("dateType",dataType);
        int a;
        switch (dataType) {
            case "1":
                a = 0;
                break;
            case "2":
                a = 1;
                break;
            default:
                a = -1;
                break;
        }
        switch (a) {
            case 0:
                request.add("startTime",time+" 00:00:00");
                request.add("endTime",time+" 23:59:59");
                break;
            case 1:
                request.add("startTime",time+"-01"+" 00:00:00");
                request.add("endTime",time + "-" + freq + " 23:59:59");
                break;
        }
        request.add("current",pageIndex);
        request.add("size","20");
        CallServer.getInstance().request(1,request,responseListener);
    }
    // 短路告警折线图
    public static void getEEShortOutWarningChartInfo(String eqpNumber,String dataType,String time,int freq,DefaultResponseListener responseListener){
        // Requests the short-circuit alarm chart over the derived day or month range.
        StringRequest request = new StringRequest(HttpUrlConstant.BaseUrl + "/alarm/short-chart", RequestMethod.GET);
        request.setHeader("token", (String) SPUtils.get(getInstance(),"token",""));
        request.add("eqpNumber",eqpNumber);
        request.add("dateType",dataType);
        int a;
        switch (dataType) {
            case "1":
                a = 0;
                break;
            case "2":
                a = 1;
                break;
            default:
                a = -1;
                break;
        }
        switch (a) {
            case 0:
                request.add("startTime",time+" 00:00:00");
                request.add("endTime",time+" 23:59:59");
                break;
            case 1:
                request.add("startTime",time+"-01"+" 00:00:00");
                request.add("endTime",time + "-" + freq + " 23:59:59");
                break;
        }
        CallServer.getInstance().request(1,request,responseListener);
    }

    // 火警时间统计
    public static void getEEFireWarnChartInfo(String eqpNumber,String dataType,String time,int freq,DefaultResponseListener responseListener){
        // Requests the fire alarm count chart with the shared range derivation.
        StringRequest request = new StringRequest(HttpUrlConstant.BaseUrl + "/alarm/fire-chart", RequestMethod.GET);
        request.setHeader("token", (String) SPUtils.get(getInstance(),"token",""));
        request.add("eqpNumber",eqpNumber);
        request.add("dateType",dataType);
        int a;
        switch (dataType) {
            case "1":
                a = 0;
                break;
            case "2":
                a = 1;
                break;
            default:
                a = -1;
                break;
        }
        switch (a) {
            case 0:
                request.add("startTime",time+" 00:00:00");
                request.add("endTime",time+" 23:59:59");
                break;
            case 1:
                request.add("startTime",time+"-01"+" 00:00:00");
                request.add("endTime",time + "-" + freq + " 23:59:59");
                break;
        }
        CallServer.getInstance().request(1,request,responseListener);
    }
    // 火警告警列表
    public static void getEEFireWarnListInfo(String eqpNumber,String dataType,String time,int freq,String pageIndex,DefaultResponseListener responseListener){
        // Pages fire alarms 20 at a time; size and current are added before dateType and the
        // range, which only changes their order in the query, not their meaning.
        StringRequest request = new StringRequest(HttpUrlConstant.BaseUrl + "/alarm/fire-list", RequestMethod.GET);
        request.setHeader("token", (String) SPUtils.get(getInstance(),"token",""));
        request.add("eqpNumber",eqpNumber);
        request.add("size","20");
        request.add("current",pageIndex);

        request.add("dateType",dataType);
        int a;
        switch (dataType) {
            case "1":
                a = 0;
                break;
            case "2":
                a = 1;
                break;
            default:
                a = -1;
                break;
        }
        switch (a) {
            case 0:
                request.add("startTime",time+" 00:00:00");
                request.add("endTime",time+" 23:59:59");
                break;
            case 1:
                request.add("startTime",time+"-01"+" 00:00:00");
                request.add("endTime",time + "-" + freq + " 23:59:59");
                break;
        }
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 获取三项不平衡折线图
     * @param eqpNumber
     * @param dataType
     * @param time
     * @param freq
     * @param responseListener
     */
    public static void getEEThreePhaseChartInfo(String eqpNumber,String dataType,String time,int freq,DefaultResponseListener responseListener) {
        // Requests the three-phase imbalance chart; dateType is added before the device number
        // here, but the range derivation is the same as the other charts.
        StringRequest request = new StringRequest(HttpUrlConstant.BaseUrl + "/alarm/triPhase-chart", RequestMethod.GET);
        request.setHeader("token", (String) SPUtils.get(getInstance(),"token",""));
        request.add("dateType",dataType);
        request.add("eqpNumber",eqpNumber);
        int a;
        switch (dataType) {
            case "1":
                a = 0;
                break;
            case "2":
                a = 1;
                break;
            default:
                a = -1;
                break;
        }
        switch (a) {
            case 0:
                request.add("startTime",time+" 00:00:00");
                request.add("endTime",time+" 23:59:59");
                break;
            case 1:
                request.add("startTime",time+"-01"+" 00:00:00");
                request.add("endTime",time + "-" + freq + " 23:59:59");
                break;
        }
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 三项不平衡告警列表
     * @param eqpNumber
     * @param dataType
     * @param time
     * @param freq
     * @param pageIndex
     * @param responseListener
     */
    public static void getThreePhaseListInfo(String eqpNumber,String dataType,String time,int freq,String pageIndex,DefaultResponseListener responseListener) {
        // Pages three-phase imbalance alarms with a page size of 15, not the 20 used by the other
        // alarm lists, so page numbers do not line up with them.
        StringRequest request = new StringRequest(HttpUrlConstant.BaseUrl + "/alarm/triPhase-list", RequestMethod.GET);
        request.setHeader("token", (String) SPUtils.get(getInstance(),"token",""));
        request.add("eqpNumber",eqpNumber);
        request.add("current",pageIndex);
        request.add("size","15");
        request.add("dateType",dataType);
        int a;
        switch (dataType) {
            case "1":
                a = 0;
                break;
            case "2":
                a = 1;
                break;
            default:
                a = -1;
                break;
        }
        switch (a) {
            case 0:
                request.add("startTime",time+" 00:00:00");
                request.add("endTime",time+" 23:59:59");
                break;
            case 1:
                request.add("startTime",time+"-01"+" 00:00:00");
                request.add("endTime",time + "-" + freq + " 23:59:59");
                break;
        }
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 获取浪涌告警折线图
     * @param eqpNumber
     * @param dataType
     * @param time
     * @param freq
     * @param responseListener
     */
    public static void getEESurgeWarningChart(String eqpNumber,String dataType,String time,int freq,DefaultResponseListener responseListener) {
        // Requests the surge alarm chart over the derived day or month range.
        StringRequest request = new StringRequest(HttpUrlConstant.BaseUrl + "/alarm/surge-chart", RequestMethod.GET);
        request.setHeader("token", (String) SPUtils.get(getInstance(),"token",""));
        request.add("eqpNumber",eqpNumber);
        request.add("dateType",dataType);
        int a;
        switch (dataType) {
            case "1":
                a = 0;
                break;
            case "2":
                a = 1;
                break;
            default:
                a = -1;
                break;
        }
        switch (a) {
            case 0:
                request.add("startTime",time+" 00:00:00");
                request.add("endTime",time+" 23:59:59");
                break;
            case 1:
                request.add("startTime",time+"-01"+" 00:00:00");
                request.add("endTime",time + "-" + freq + " 23:59:59");
                break;
        }
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 获取浪涌告警列表
     * @param eqpNumber
     * @param dataType
     * @param time
     * @param freq
     * @param pageIndex
     * @param responseListener
     */
    public static void getEESurgeWarningList(String eqpNumber,String dataType,String time,int freq,String pageIndex,DefaultResponseListener responseListener) {
        // Pages surge alarms 20 at a time over the derived range, with paging keys added first.
        StringRequest request = new StringRequest(HttpUrlConstant.BaseUrl + "/alarm/surge-list", RequestMethod.GET);
        request.setHeader("token", (String) SPUtils.get(getInstance(),"token",""));
        request.add("eqpNumber",eqpNumber);
        request.add("size","20");
        request.add("current",pageIndex);
        request.add("dateType",dataType);
        int a;
        switch (dataType) {
            case "1":
                a = 0;
                break;
            case "2":
                a = 1;
                break;
            default:
                a = -1;
                break;
        }
        switch (a) {
            case 0:
                request.add("startTime",time+" 00:00:00");
                request.add("endTime",time+" 23:59:59");
                break;
            case 1:
                request.add("startTime",time+"-01"+" 00:00:00");
                request.add("endTime",time + "-" + freq + " 23:59:59");
                break;
        }
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 获取通知消息接口
     * @param pageIndex
     * @param responseListener
     */
    public static void getNoticeInfo(String pageIndex,DefaultResponseListener responseListener) {
        // Pages notices 20 at a time for the saved project id and user id, both read at call time
        // rather than passed in.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/sys/msg/log/notice/page", RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.set("size","20");
        request.set("current",pageIndex);
        request.set("projectId",SPUtils.get(getInstance(),"projectId","").toString());
        request.set("userId",SPUtils.get(getInstance(),"userId","").toString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 获取经销商
     * @param responseListener
     */
    public static void getAgentInfo(DefaultResponseListener responseListener) {
        // Lists agents with a token-authenticated GET that takes no parameters.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/sys/user/agent/list", RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 获取关联项目
     * @param id
     * @param responseListener
     */
    public static void getProjectInfo(String id, DefaultResponseListener responseListener) {
        // Lists projects for the given agent id, sent as the agentId query parameter.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/project/list", RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.set("agentId",id);
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * Lists banners for the current user; the token is the only identifying value sent.
     */
    public static void getHomeBannerList(DefaultResponseListener responseListener) {
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/sys/banner/list-by-user", RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 获取新版本
     * @param responseListener
     */
    public static void checkNewVersion(DefaultResponseListener responseListener) {
        // Asks for the current version; the final path segment is a fixed 0, so this method cannot
        // ask for any other one.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/sys/version/current/0", RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 上传头像
     * @param responseListener
     */
    public static void upLoadPicture(File pickPic,DefaultResponseListener responseListener) {
        // Uploads a head image for the saved user id, which is appended to the path at call time.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/file/upload/user/head/img/"+SPUtils.get(getInstance(),"userId","").toString(), RequestMethod.POST);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        // The File is added as a request parameter named file; with a file parameter the body is
        // sent as form data rather than the JSON body the other POST methods set.
        request.add("file",pickPic);
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 修改用户信息
     * @param params
     * @param responseListener
     */
    public static void updateUserInfo(Map<String, Object> params, DefaultResponseListener responseListener) {
        // Posts a user update from a caller-filled map; no keys are added, so the caller decides
        // which fields change.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/sys/user/update", RequestMethod.POST);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.setDefineRequestBodyForJson(new JSONObject(params).toJSONString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 获取分组列表
     * @param responseListener
     */
    public static void getGroupList(DefaultResponseListener responseListener) {
        // Lists the current user's groups with no parameters beyond the token.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/project/group/list", RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 获取分组设备列表
     * @param groupId
     * @param responseListener
     */
    public static void getGroupEqpList(String groupId,String name,String pageNum,DefaultResponseListener responseListener) {
        // Pages devices in one group 20 at a time, with eqpName as the search text and pageNum as
        // the current page.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/page/group", RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.set("groupId",groupId);
        request.set("size","20");
        request.set("current",pageNum);
        request.set("eqpName",name);
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 新增分组
     * @param groupName
     * @param responseListener
     */
    public static void addEeGroupInfo(String groupName,DefaultResponseListener responseListener) {
        // Creates a group whose body holds only the name.
        Map<String,Object> params = new HashMap<>();
        params.put("name",groupName);
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/project/group/save", RequestMethod.POST);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.setDefineRequestBodyForJson(new JSONObject(params).toJSONString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 修改分组名称
     * @param id
     * @param groupName
     * @param responseListener
     */
    public static void updateEeGroupInfo(String id,String groupName,DefaultResponseListener responseListener) {
        // Renames a group; the body carries its id and the new name.
        Map<String,Object> params = new HashMap<>();
        params.put("id",id);
        params.put("name",groupName);
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/project/group/update", RequestMethod.POST);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.setDefineRequestBodyForJson(new JSONObject(params).toJSONString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 删除分组
     * @param id
     * @param responseListener
     */
    public static void deleteEeGroupInfo(String id,DefaultResponseListener responseListener) {
        // Deletes one group by posting a one-element JSON array, so an id "8" is sent as ["8"],
        // matching the array shape of the device delete.
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(id);
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/project/group/delete", RequestMethod.POST);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.setDefineRequestBodyForJson(jsonArray.toJSONString());
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 获取分组下没有分组的设备列表
     * @param groupId
     * @param groupEqpName
     * @param responseListener
     */
    public static void getGroupAllEqpList(String groupId,String groupEqpName,DefaultResponseListener responseListener) {
        // Lists all devices relevant to a group, filtered by name, with no paging parameters, so
        // the whole result comes back in one response.
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/list/group", RequestMethod.GET);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.set("groupId",groupId);
        request.set("eqpName",groupEqpName);
        CallServer.getInstance().request(1,request,responseListener);
    }

    /**
     * 新增分组设备
     * @param id
     * @param name
     * @param eqpNumList
     * @param responseListener
     */
    public static void SetGroupEqpList(String id,String name,List<String> eqpNumList,DefaultResponseListener responseListener) {
        // Sets a group's devices. The list of device numbers is serialized by fastjson as a JSON
        // array under eqpList, so two numbers give eqpList: ["A1","A2"], and an empty list sends
        // [].
        Map<String,Object> params = new HashMap<>();
        params.put("id",id);
        params.put("name",name);
        params.put("eqpList",eqpNumList);
        JsonObjectRequest request = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/project/group/set", RequestMethod.POST);
        request.setHeader("token",SPUtils.get(getInstance(),"token","").toString());
        request.setDefineRequestBodyForJson(new JSONObject(params).toJSONString());
        CallServer.getInstance().request(1,request,responseListener);
    }

}
