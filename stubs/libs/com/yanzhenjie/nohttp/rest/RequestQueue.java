/*
 * Small working replacement of NoHttp's RequestQueue: runs the added requests with OkHttp on a pool
 * of worker threads and calls each request's listener on the main thread, as NoHttp does. Any HTTP
 * answer counts as a success (the listener reads responseCode()); no answer, a bad URL or an
 * answer that cannot be parsed is a failure.
 */
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

public class RequestQueue {

    private final int threadPoolSize;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Request<?>> running = new ArrayList<>();
    private ExecutorService executor;

    public RequestQueue(int threadPoolSize) {
        this.threadPoolSize = Math.max(1, threadPoolSize);
    }

    public synchronized void start() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(threadPoolSize, new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "NoHttp-queue");
                    thread.setDaemon(true);
                    return thread;
                }
            });
        }
    }

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        start();
        synchronized (this) {
            running.add(request);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!request.isCanceled() && listener != null) {
                    listener.onStart(what);
                }
            }
        });
        final ExecutorService pool;
        synchronized (this) {
            pool = executor;
        }
        // Requests reach the pool in the order they were added, whereas NoHttp's queue orders
        // waiting requests by their priority.
        pool.execute(new Runnable() {
            @Override
            public void run() {
                final RestResponse<T> response = execute(request);
                synchronized (RequestQueue.this) {
                    running.remove(request);
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (request.isCanceled() || listener == null) {
                            return;
                        }
                        if (response.isSucceed()) {
                            listener.onSucceed(what, response);
                        } else {
                            listener.onFailed(what, response);
                        }
                        listener.onFinish(what);
                    }
                });
            }
        });
    }

    /** Cancels every queued or running request whose cancel sign is the given object. */
    public void cancelBySign(Object sign) {
        List<Request<?>> copy;
        synchronized (this) {
            copy = new ArrayList<>(running);
        }
        for (Request<?> request : copy) {
            if (sign != null && sign.equals(request.getCancelSign())) {
                request.cancel();
            }
        }
    }

    public void cancelAll() {
        List<Request<?>> copy;
        synchronized (this) {
            copy = new ArrayList<>(running);
        }
        for (Request<?> request : copy) {
            request.cancel();
        }
    }

    private <T> RestResponse<T> execute(Request<T> request) {
        String url = request.buildUrl();
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            return new RestResponse<>(null, -1, new URLError("The url is not valid: " + url));
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(httpUrl);
        for (Map.Entry<String, String> header : request.headers().entrySet()) {
            builder.header(header.getKey(), header.getValue() == null ? "" : header.getValue());
        }
        builder.method(request.getRequestMethod().name(), request.buildBody());
        Call call = NoHttp.getClient().newCall(builder.build());
        request.setCall(call);
        int code = -1;
        try (okhttp3.Response answer = call.execute()) {
            code = answer.code();
            ResponseBody body = answer.body();
            byte[] bytes = body == null ? new byte[0] : body.bytes();
            String contentType = answer.header("Content-Type");
            T result = request.parseResponse(contentType, bytes);
            return new RestResponse<>(result, code, null);
        } catch (UnknownHostException e) {
            return new RestResponse<>(null, code, new UnKnownHostError(e.getMessage(), e));
        } catch (SocketTimeoutException e) {
            return new RestResponse<>(null, code, new TimeoutError(e.getMessage(), e));
        } catch (IOException e) {
            return new RestResponse<>(null, code, new NetworkError(e.getMessage(), e));
        } catch (Exception e) {
            return new RestResponse<>(null, code, e);
        }
    }
}
