/*
 * Runs the login request through HomeModel and reports progress and errors to a HomeView. login
 * shows progress, then posts the username and password as a JSON body to BaseUrl plus
 * /sys/login/mobile. Every callback hides the progress indicator first.
 */
package com.pelnelix.electricguard.module.home;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.JsonObjectRequest;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpUrlConstant;

import java.util.HashMap;
import java.util.Map;

public class HomePresenter {

    private HomeView homeView;
    private HomeModel homeModel;

    public HomePresenter(HomeView homeView){
        this.homeView = homeView;
        homeModel = new HomeModel();

    }

    /**
     * 登录
     */
    public void login(Context context,String username,String password){
        homeView.showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("username",username);
        params.put("password",password);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/sys/login/mobile",
                RequestMethod.POST);
        jsonObjectRequest.setDefineRequestBodyForJson(JSON.toJSONString(params));
        homeModel.request(context, jsonObjectRequest, new HttpCallback() {
            @Override
            public void onResponse(String result, String responseCode) {
                homeView.hideProgress();
                // The status string also serves as the message: any status other than "success" is
                // shown as a toast word for word.
                switch (responseCode) {
                    case "success":

                        break;
                    default:
                        homeView.showToastMessage(responseCode);
                        break;
                }
            }
        });
    }


}
