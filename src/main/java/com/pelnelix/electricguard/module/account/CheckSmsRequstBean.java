/*
 * Fixed two-field request body. Both values are set once by the constructor, and no method here
 * reads them back.
 */
package com.pelnelix.electricguard.module.account;

/**
 * Body of the SMS code check: the mobile and the code the user typed.
 */
public class CheckSmsRequstBean {

    private String mobile;
    private String smsCode;

    public CheckSmsRequstBean(String mobile, String smsCode) {
        this.mobile = mobile;
        this.smsCode = smsCode;
    }
}
