/*
 * Small working replacement of NoHttp's response object: holds what RequestQueue hands the listener.
 */
package com.yanzhenjie.nohttp.rest;

class RestResponse<T> implements Response<T> {

    private final T result;
    private final int code;
    private final Exception exception;

    RestResponse(T result, int code, Exception exception) {
        this.result = result;
        this.code = code;
        this.exception = exception;
    }

    @Override
    public T get() {
        return result;
    }

    @Override
    public int responseCode() {
        return code;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public boolean isSucceed() {
        return exception == null;
    }
}
