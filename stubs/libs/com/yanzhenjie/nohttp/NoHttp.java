/*
 * Small working replacement of the NoHttp client (com.yanzhenjie.nohttp), which no registry serves:
 * only what the app calls. Requests are sent with OkHttp; results come back on the main thread.
 */
package com.yanzhenjie.nohttp;

import android.content.Context;

import com.yanzhenjie.nohttp.rest.RequestQueue;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class NoHttp {

    private static OkHttpClient sClient;

    private NoHttp() {
    }

    /** Prepares the shared HTTP client (the context is not needed here). */
    public static void initialize(Context context) {
        getClient();
    }

    /** The one OkHttp client all queues send with (10 s connect and read time-out, as NoHttp's default). */
    public static synchronized OkHttpClient getClient() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        return sClient;
    }

    /** A started queue that runs at most threadPoolSize requests at once. */
    public static RequestQueue newRequestQueue(int threadPoolSize) {
        RequestQueue queue = new RequestQueue(threadPoolSize);
        queue.start();
        return queue;
    }
}
