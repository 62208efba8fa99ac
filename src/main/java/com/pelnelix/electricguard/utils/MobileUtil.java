/*
 * Checks a string against one precompiled mainland mobile-number pattern; a null string returns
 * false instead of throwing.
 */
package com.pelnelix.electricguard.utils;

import java.util.regex.Pattern;

/**
 * 手机号校验
 */
public class MobileUtil {

    /**
     * 中国大陆手机号：1 开头、第二位 3-9、共 11 位数字，例如 13812345678
     */
    private static final Pattern CHINA_PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isChinaPhoneLegal(String phone) {
        return phone != null && CHINA_PHONE.matcher(phone).matches();
    }
}
