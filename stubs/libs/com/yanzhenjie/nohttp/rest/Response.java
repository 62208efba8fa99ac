/*
 * Small working replacement of NoHttp's Response: the result of one request (parsed value, HTTP
 * code, or the exception that made it fail).
 */
package com.yanzhenjie.nohttp.rest;

/**
 * NoHttp's Response also has getHeaders and isFromCache, which this stub leaves out.
 */
public interface Response<T> {

    /** The parsed result, or null when the request failed. */
    T get();

    /** The HTTP status code, or -1 when no answer came. */
    int responseCode();

    /** Why the request failed, or null. */
    Exception getException();

    boolean isSucceed();
}
