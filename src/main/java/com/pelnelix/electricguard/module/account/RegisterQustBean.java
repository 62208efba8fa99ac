/*
 * Fixed four-field body set once by the constructor. Nothing here checks that password equals
 * conPassword.
 */
package com.pelnelix.electricguard.module.account;

/**
 * Body of the register and reset-password calls: mobile, SMS code, password and its repeat.
 */
public class RegisterQustBean {

    private String mobile;
    private String smsCode;
    private String password;
    private String conPassword;

    public RegisterQustBean(String mobile, String smsCode, String password, String conPassword) {
        this.mobile = mobile;
        this.smsCode = smsCode;
        this.password = password;
        this.conPassword = conPassword;
    }
}
