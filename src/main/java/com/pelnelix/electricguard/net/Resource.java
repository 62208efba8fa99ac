/*
 * Immutable snapshot of a request's state, with one factory per state, so each instance carries
 * only the fields its state uses and the rest stay null or zero. response turns the server
 * envelope into success or fail by its code. handler then routes the snapshot to the matching
 * OnHandleCallback method, so a screen only has to implement onSuccess.
 */
package com.pelnelix.electricguard.net;

import com.pelnelix.electricguard.utils.ToastUtils;

/**
 * One state of a request as a screen observes it: loading, success with the envelope's data, a
 * failure with the server's message, an error (network, parsing), or download progress.
 */
public class Resource<T> {
    /**
     * Values of state; handler switches on them, so a new state needs a case there too.
     */
    public static final int LOADING = 0;
    public static final int SUCCESS = 1;
    public static final int FAIL = 2;
    public static final int ERROR = 3;
    public static final int PROGRESS = 4;

    public final int state;
    public final T data;
    public final String errorMsg;
    public final Throwable error;
    /**
     * precent and total are set only by progress and are 0 in every other state.
     */
    public final int precent;
    public final long total;

    private Resource(int state, T data, String errorMsg, Throwable error, int precent, long total) {
        this.state = state;
        this.data = data;
        this.errorMsg = errorMsg;
        this.error = error;
        this.precent = precent;
        this.total = total;
    }

    public static <T> Resource<T> loading() {
        return new Resource<>(LOADING, null, null, null, 0, 0);
    }

    /**
     * Success needs a non-null envelope whose code is 200; anything else is FAIL with no data,
     * e.g. code 401 with msg "x" gives FAIL carrying "x", and a null envelope gives FAIL with a
     * null message.
     */
    public static <T> Resource<T> response(ResponseModel<T> model) {
        if (model != null && model.isSuccess()) {
            return new Resource<>(SUCCESS, model.getData(), null, null, 0, 0);
        }
        return new Resource<>(FAIL, null, model == null ? null : model.getMsg(), null, 0, 0);
    }

    public static <T> Resource<T> error(Throwable t) {
        return new Resource<>(ERROR, null, null, t, 0, 0);
    }

    public static <T> Resource<T> progress(int precent, long total) {
        return new Resource<>(PROGRESS, null, null, null, precent, total);
    }

    /**
     * Hands this state to the callback; every state but loading and progress ends with onCompleted.
     */
    public void handler(OnHandleCallback<T> callback) {
        switch (state) {
            case LOADING:
                callback.onLoading();
                break;
            case SUCCESS:
                callback.onSuccess(data);
                break;
            case FAIL:
                callback.onFailure(errorMsg);
                break;
            case ERROR:
                callback.onError(error);
                break;
            case PROGRESS:
                callback.onProgress(precent, total);
                return;
        }
        // PROGRESS has already returned, so only SUCCESS, FAIL and ERROR get here and fire
        // onCompleted once, after their own callback.
        if (state != LOADING) {
            callback.onCompleted();
        }
    }

    /** A screen's callback: it gives onSuccess; the rest show the message or do nothing unless overridden. */
    public interface OnHandleCallback<T> {
        default void onLoading() {
        }

        void onSuccess(T data);

        default void onFailure(String msg) {
            ToastUtils.showToast(msg);
        }

        default void onError(Throwable error) {
            ToastUtils.showToast("网络异常，请稍后重试");
        }

        default void onCompleted() {
        }

        default void onProgress(int precent, long total) {
        }
    }
}
