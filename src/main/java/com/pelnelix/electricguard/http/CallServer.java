/*
 * Wraps one shared NoHttp request queue, created with a concurrency of three, behind a lazy
 * singleton; every screen submits and cancels through it, so cancelAll affects all callers at
 * once.
 */
package com.pelnelix.electricguard.http;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

public class CallServer {

    private static CallServer sInstance;
    private RequestQueue mRequestQueue;

    /**
     * The second null check inside the class lock stops two threads that both passed the first
     * check from each building a queue.
     */
    public static CallServer getInstance() {
        if (sInstance == null)
            synchronized (CallServer.class) {
                if (sInstance == null)
                    sInstance = new CallServer();
            }
        return sInstance;
    }

    private CallServer() {
        mRequestQueue = NoHttp.newRequestQueue(3);
    }

    /**
     * what reaches the listener unchanged; DefaultResponseListener treats 0 as login, 2 as a raw
     * body and any other value as a wrapped result.
     */
    public <T> void request(int what, Request request, OnResponseListener callback) {
        mRequestQueue.add(what, request, callback);
    }

    public void cancelBySign(Object sign) {
        mRequestQueue.cancelBySign(sign);
    }

    public void cancelAll() {
        mRequestQueue.cancelAll();
    }
}
