/*
 * checkPhone only delegates to the inherited isChinaPhoneLegal, so both accept exactly the same
 * numbers.
 */
package com.pelnelix.electricguard.tools;

import com.pelnelix.electricguard.utils.MobileUtil;

/**
 * 旧页面使用的手机号校验名，规则同 {@link MobileUtil#isChinaPhoneLegal(String)}
 */
public class MobilePhoneUtils extends MobileUtil {

    public static boolean checkPhone(String phone) {
        return isChinaPhoneLegal(phone);
    }
}
