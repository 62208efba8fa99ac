/*
 * Mutable reply envelope. code is a primitive that defaults to 0 when it is never set, which the
 * convention above reads as success.
 */
package com.pelnelix.electricguard.http;

/**
 * 旧接口的应答外壳 {code, msg, data}：code 0 为成功（msg 为 "success"），401 为登录失效；
 * DefaultResponseListener 把 data 的文本交给页面
 */
public class Result {

    private int code;
    private String msg;
    /**
     * Typed as Object, so callers must cast or convert the payload themselves.
     */
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
