/*
 * Adapts NoHttp's listener callbacks to the single two-string HttpCallback. Successful replies are
 * decoded according to the request's what code, and failures become localized error text. A 401
 * result code ends the session and sends the user to the login screen instead of calling back.
 * Otherwise callers always get a response string, empty when there is no data, plus a message.
 */
package com.pelnelix.electricguard.http;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.jpushsetting.JpushSettingUtil;
import com.pelnelix.electricguard.module.login.LoginByAccountPasswordActivity;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.tools.SPUtils;
import com.pelnelix.electricguard.tools.ToastUtil;

public class DefaultResponseListener implements OnResponseListener {
    /**
     * Receives every outcome except the 401 case, where it is never called.
     */
    private HttpCallback mHttpCallback;

    public DefaultResponseListener(HttpCallback onResponseListener) {
        super();
        this.mHttpCallback = onResponseListener;
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(int what, Response response) {
        // Logs the what code and the full body for every successful reply before decoding it.
        LogUtil.i("请求区分", what + "");
        LogUtil.i("服务器返回数据", response.get().toString());
        switch (what) {
            case 0:
                //登陆成功获取Token
                LoginResult mLoginResult = JSONObject.parseObject(response.get().toString(), LoginResult.class);
                if (mLoginResult.getAccess_token() != null) {
                    mHttpCallback.onResponse(response.get().toString(), "success");
                } else {
                    mHttpCallback.onResponse(response.get().toString(), mLoginResult.getMsg());
                }
                break;
            // what 2 hands over the raw body with the success text, without checking the HTTP
            // status or parsing anything.
            case 2:
                mHttpCallback.onResponse(response.get().toString(), "success");
                break;
            case 1:
            default:
                // Any status other than 200, for example 500, yields an empty response and the
                // fixed unknown-error text before any parsing is tried.
                if (response.responseCode() != 200) {
                    mHttpCallback.onResponse("", "未知异常");
                } else {
                    Result mResult = JSONObject.parseObject(response.get().toString(), Result.class);
                    if (mResult != null) {
                        switch (mResult.getCode()) {
                            case 0:
                                // Example: a code 0 body with data null or empty text gives ("",
                                // msg); with data [1,2] it gives ("[1,2]", msg).
                                if (mResult.getData() == null || TextUtils.isEmpty(mResult.getData().toString())) {
                                    mHttpCallback.onResponse("", mResult.getMsg());
                                } else {
                                    mHttpCallback.onResponse(mResult.getData().toString(), mResult.getMsg());
                                }
                                break;
                            // This clears the push alias, stops token polling, resets the
                            // remember, token time and face recognition preferences, shows a toast
                            // and restarts at the login screen; the callback is not called, so the
                            // waiting caller gets no reply.
                            case 401:
                                JpushSettingUtil.deleteAlias();
                                CheckTokenUtil.stopService();
                                SPUtils.put(BaseApplication.getInstance(), "isRemember", false);
                                SPUtils.put(BaseApplication.getInstance(), "tokentime", 0l);
                                SPUtils.put(BaseApplication.getInstance(), "facerecognition", false);
                                ToastUtil.show(BaseApplication.getInstance(), "登录失效，请重新登录");
                                Intent intent = new Intent(BaseApplication.getInstance(), LoginByAccountPasswordActivity.class);
                                // NEW_TASK is needed because the activity is started from the
                                // application context; CLEAR_TASK removes every existing activity,
                                // so back cannot return to a signed-in screen.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                                BaseApplication.getInstance().startActivity(intent);
                                break;
                            default:
                                mHttpCallback.onResponse("", mResult.getMsg());
                                break;
                        }
                    } else {
                        // A body that parses to null also ends with the unknown-error text.
                        mHttpCallback.onResponse("", "未知异常");
                    }
                }
                break;
        }
    }

    @Override
    public void onFailed(int what, Response response) {
        // Holds a string resource id, which is resolved to text only when the callback is made.
        int message;
        Exception exception = response.getException();
        // Checks run in order and the first matching type wins; a null or unlisted exception falls
        // through to the unknown-error string.
        if (exception instanceof NetworkError) {// 网络不好
            message = R.string.http_exception_network;
        } else if (exception instanceof TimeoutError) {// 请求超时
            message = R.string.http_exception_connect_timeout;
        } else if (exception instanceof UnKnownHostError) {// 找不到服务器
            message = R.string.http_exception_host;
        } else if (exception instanceof URLError) {// URL是错的
            message = R.string.http_exception_url;
        } else {
            message = R.string.http_exception_unknow_error;
        }
        // Failures always pass an empty response, the same as a successful reply with no data, so
        // only mess tells the two apart.
        mHttpCallback.onResponse("", BaseApplication.getInstance().getString(message));
    }

    @Override
    public void onFinish(int what) {

    }
}
