/*
 * Holds the token pair as parsed from JSON; both values stay strings, so a caller that needs the
 * lifetime as a number converts expire itself.
 */
package com.pelnelix.electricguard.module.login;

/**
 * 旧接口登录（账号密码、第三方）应答的 data：访问令牌和它的有效秒数
 */
public class LoginResponse {

    private String token;
    private String expire;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }
}
