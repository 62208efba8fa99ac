/*
 * Read-only envelope with no setters, and isSuccess decides by code alone, so a 200 with null data
 * still counts as success and Resource.response passes that null on.
 */
package com.pelnelix.electricguard.net;

/**
 * Envelope of every answer of the newer API: code 200 is success, msg the server's message and data
 * the payload.
 */
public class ResponseModel<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
