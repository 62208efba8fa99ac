/*
 * Forwards a prepared NoHttp request to the shared CallServer instance and keeps no state, so one
 * model can serve any number of calls.
 */
package com.pelnelix.electricguard.module.home;

import android.content.Context;

import com.pelnelix.electricguard.http.CallServer;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.yanzhenjie.nohttp.rest.Request;

/**
 * Sends the home presenter's requests on the app's request queue; the answer reaches the callback
 * as DefaultResponseListener hands it on.
 */
public class HomeModel {

    public void request(Context context, Request request, HttpCallback callback) {
        // Each call wraps the callback in its own listener, so answers to overlapping requests
        // never reach the wrong callback.
        CallServer.getInstance().request(1, request, new DefaultResponseListener(callback));
    }
}
