package com.pelnelix.electricguard.tools;

import com.pelnelix.electricguard.utils.StringUtilsMy;

/**
 * 旧页面使用的字符串工具名；方法（如 isNumeric、extractNumbers）即 {@link StringUtilsMy} 的方法
 */
public class StringUtils extends StringUtilsMy {
}
