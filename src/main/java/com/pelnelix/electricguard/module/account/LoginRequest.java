/*
 * Fixed request body. Both values are set once by the constructor, and this class has no getters
 * or setters.
 */
package com.pelnelix.electricguard.module.account;

/**
 * Body of the login call: the login name and the password as typed.
 */
public class LoginRequest {

    private String loginName;
    private String loginPwd;

    public LoginRequest(String loginName, String loginPwd) {
        this.loginName = loginName;
        this.loginPwd = loginPwd;
    }
}
