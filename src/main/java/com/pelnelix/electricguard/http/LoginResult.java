/*
 * Mutable holder for the oauth login reply's two text fields. The getters return whatever was last
 * stored, or null for a field that was never set.
 */
package com.pelnelix.electricguard.http;

/**
 * oauth 方式登录的应答（请求区分 0）：成功时带 access_token，失败时只有 msg
 */
public class LoginResult {

    private String access_token;
    private String msg;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
