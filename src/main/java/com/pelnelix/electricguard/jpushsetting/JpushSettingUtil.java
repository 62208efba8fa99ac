/*
 * Binds this device to a user alias in JPush, and first clears that alias through JPush's device
 * REST API. queryIds fetches the registration ids already bound to the alias. deleteAliasIds then
 * posts a request to remove them. Every path, whether success or network failure, ends in
 * JpushInit, which resumes push and hands an alias action to TagAliasOperatorHelper. deleteAlias
 * runs a local alias action numbered from a counter kept in preferences.
 */
package com.pelnelix.electricguard.jpushsetting;

import android.text.TextUtils;
import android.util.Base64;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.utils.PreferenceUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class JpushSettingUtil {
    public static void JpushInit(String user_code) {

        LogUtil.e("8888888888888888", user_code);

        // If push has been stopped, it is resumed before the alias action is issued.
        boolean isPush = JPushInterface.isPushStopped(BaseApplication.getmInstance());
        if (isPush) {
            JPushInterface.resumePush(BaseApplication.getmInstance());
        }

        TagAliasOperatorHelper.TagAliasBean jpushBean = new TagAliasOperatorHelper.TagAliasBean();
        jpushBean.action = 2;
        jpushBean.alias = user_code;
        jpushBean.isAliasAction = true;
        // The sequence argument 000 is an octal literal equal to 0, and the stored counter used by
        // deleteAlias is neither read nor updated here.
        TagAliasOperatorHelper.getInstance().handleAction(BaseApplication.getmInstance(), 000, jpushBean);

        JPushInterface.resumePush(BaseApplication.getmInstance());

    }
    /**
     * 删除设备id绑定的别名
     */
    public static void deleteAlias() {
        // The counter persists under the key sequence, and a missing or non-positive value
        // restarts it. Example: a stored 4 becomes 5 here, then 6 after the pre-increment below,
        // and 6 is saved.
        int sequence = (int) PreferenceUtil.get("sequence", 0);
        if (sequence > 0)
            sequence = sequence + 1;
        else
            sequence = 1;

        TagAliasOperatorHelper.TagAliasBean jpushBean = new TagAliasOperatorHelper.TagAliasBean();
        jpushBean.action = 3;
        jpushBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(BaseApplication.getmInstance(), ++sequence, jpushBean);
        PreferenceUtil.put("sequence", sequence);
    }

    /**
     * 查询极光内设备id绑定别名的设备id
     */
    public static void queryIds(final String user_code) {
        OkHttpClient client = new OkHttpClient();
        // Base64.DEFAULT adds line breaks to its output, so the next line strips them before the
        // value goes into a header.
        String authorization = Base64.encodeToString("YOUR_JPUSH_APP_KEY:YOUR_JPUSH_MASTER_SECRET".getBytes(), Base64.DEFAULT);
        authorization = authorization.replaceAll("\r|\n", ""); //有换行符等字符需要过滤掉
        final Request request = new Request.Builder()
                .url("https://device.jpush.cn/v3/aliases/" + user_code)
                .addHeader("Authorization", "Basic " + authorization)
                .addHeader("platform", "android")
                .build();
        // enqueue runs the request asynchronously, so this method returns at once and the
        // callbacks run on an OkHttp worker thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("88888888888888888", "query alias failed: " + e.getMessage());
                // A failed lookup skips the cleanup and goes straight to rebinding the alias.
                JpushInit(user_code);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                LogUtil.e("88888888888888888", string);
                if (!TextUtils.isEmpty(string)) {
                    // The registration_ids parsed from the body become the list of ids to remove.
                    JpushQuerayAliasResponse jpushQuerayAliasResponse = JSONObject.parseObject(string, JpushQuerayAliasResponse.class);
                    List<String> resultIds = jpushQuerayAliasResponse.getRegistration_ids();
                    deleteAliasIds(user_code, resultIds);
                } else {
                    // An empty body still sends a removal request, with an empty list.
                    deleteAliasIds(user_code, new ArrayList<String>());
                }
                response.close();
                call.cancel();
            }
        });

    }

    private static void deleteAliasIds(final String user_code, List<String> removeIds) {
        String number = user_code;
        Map<String, List<String>> remove = new HashMap<>();
        remove.put("remove", removeIds);
        // The result serializes as {"registration_ids":{"remove":["id1","id2"]}}.
        Map<String, Map<String, List<String>>> jpushSet = new HashMap();
        jpushSet.put("registration_ids", remove);

        Gson gson = new Gson();
        String jpushSetAlis = gson.toJson(jpushSet);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jpushSetAlis);
        OkHttpClient client = new OkHttpClient();

        String authorization = Base64.encodeToString("YOUR_JPUSH_APP_KEY:YOUR_JPUSH_MASTER_SECRET".getBytes(), Base64.DEFAULT);
        authorization = authorization.replaceAll("\r|\n", ""); //有换行符等字符需要过滤掉

        // This posts to the same alias URL that queryIds reads, asking JPush to unbind the listed
        // ids from the alias.
        final Request request = new Request.Builder()
                .url("https://device.jpush.cn/v3/aliases/" + number)
                .addHeader("Authorization", "Basic " + authorization)
                .addHeader("platform", "android")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("88888888888888888", "delete alias failed: " + e.getMessage());
                JpushInit(user_code);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                LogUtil.e("88888888888888888", string);
                // The alias is rebound to this device whatever status the response carries.
                JpushInit(user_code);
                response.close();
            }
        });
    }

}
