/*
 * Static string helpers that keep no state. They map route numbers and comma-separated weekday
 * codes to Chinese labels and check name and equipment-number lengths and formats. They also split
 * strings into fixed-size chunks, extract the first digit run, and test for digits-only or
 * special-character input.
 */
package com.pelnelix.electricguard.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtilsMy {


    //线路编号 1-20 转为中文线路名称
    public static String getStrByPathAddr(String pathaddr) {
        if (pathaddr == null) {
            return "";
        }
        switch (pathaddr) {
            case "1":
                return "线路一";
            case "2":
                return "线路二";
            case "3":
                return "线路三";
            case "4":
                return "线路四";
            case "5":
                return "线路五";
            case "6":
                return "线路六";
            case "7":
                return "线路七";
            case "8":
                return "线路八";
            case "9":
                return "线路九";
            case "10":
                return "线路十";
            case "11":
                return "线路十一";
            case "12":
                return "线路十二";
            case "13":
                return "线路十三";
            case "14":
                return "线路十四";
            case "15":
                return "线路十五";
            case "16":
                return "线路十六";
            case "17":
                return "线路十七";
            case "18":
                return "线路十八";
            case "19":
                return "线路十九";
            case "20":
                return "线路二十";
        }
        return "";

    }

    //用逗号(,)分隔：
    //         周日： 0 | 周一：1 |  周二： 2 | 周三： 3 | 周四： 4 | 周五： 5 | 周六： 6
    public static String getStrByDay(String day) {
        if (day == null||TextUtils.isEmpty(day)){
            return "";
        }
        String[] split = day.split(",");
        // A string of only commas, such as ",,", splits to an empty array because Java's split
        // drops trailing empty parts.
        if ( split.length<=0){
            return "";
        }
        StringBuffer item = new StringBuffer();
        // Unrecognised tokens, including ones with spaces, are skipped, and each day is appended
        // with a leading comma; for example, "1,3" builds ",星期一,星期三".
        for(int i=0;i< split.length;i++){
            String s = split[i];
            switch (s) {
                case "0":
                    item.append(",星期日");
                    break;
                case "1":
                    item.append(",星期一");
                    break;
                case "2":
                    item.append(",星期二");
                    break;
                case "3":
                    item.append(",星期三");
                    break;
                case "4":
                    item.append(",星期四");
                    break;
                case "5":
                    item.append(",星期五");
                    break;
                case "6":
                    item.append(",星期六");
                    break;
            }
        }
        String str = item.toString();
        // Dropping the first comma turns that into "星期一,星期三", and if no token matched, the result
        // is empty.
        if (str.startsWith(",")){
            str = str.substring(1);
        }
        if (str.endsWith(",")){
            str = str.substring(0,str.length()-1);
        }
        return str;
    }


    //名字标准判断Boolean  2-32
    public static boolean standardStrName(String name) {
        // Accepts 2 to 32 characters inclusive, counted as UTF-16 chars, and the content itself is
        // not checked.
        if (name == null || TextUtils.isEmpty(name)) {
            return false;
        } else if (name.length() > 32) {
            return false;
        } else if (name.length() < 2) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same rule as standardStrName with an upper bound of 64.
     */
    public static boolean standardStrName64(String name) {
        if (name == null || TextUtils.isEmpty(name)) {
            return false;
        } else if (name.length() > 64) {
            return false;
        } else if (name.length() < 2) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Requires a length of 12 to 16 first, then both a BigDecimal parse and the plain decimal
     * pattern must succeed.
     */
    public static boolean standardStrEqpNumber(String mEt) {
        if (mEt == null || TextUtils.isEmpty(mEt)) {
            return false;
        } else if (mEt.length() > 16) {
            return false;
        } else if (mEt.length() < 12) {
            return false;
        }
        Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");//小数部分可选
        try {
            BigDecimal big = new BigDecimal(mEt);
            big.toString();//能否解析为数字
        } catch (Exception e) {
            return false;
        }
        // The regex also rejects forms BigDecimal accepts, such as "12345678901E2" with an
        // exponent or a leading plus. A minus sign or decimal point counts toward the length.
        if (!pattern.matcher(mEt).matches()) {
            return false;
        }
        return true;
    }

    /**
     * @param source     源字符串
     * @param eachLength 每隔指定串长度
     * @return 分割后的字符串数组
     */
    public static String[] SplitStringIntoMultipart(String source, int eachLength) {
        // A null source throws NullPointerException here.
        if (source.length() == 0) {
            return new String[0];
        }
        if (source.length() <= eachLength) {
            return new String[]{source};
        }
        // Rounds length / eachLength up; for example, "abcdefg" with 3 has 7 % 3 = 1, giving 3
        // slices "abc", "def", "g". A zero eachLength with non-empty source throws
        // ArithmeticException here.
        int silceCount = source.length() % eachLength == 0 ? source.length() / eachLength :
                source.length() / eachLength + 1;
        String[] proftArray = new String[silceCount];
        for (int i = 0; i < silceCount - 1; i++) {
            proftArray[i] = source.substring(i * eachLength, (i + 1) * eachLength);
        }
        // The last slice takes whatever remains, which is shorter than eachLength when the length
        // is not a multiple of it.
        proftArray[silceCount - 1] = source.substring(
                eachLength * (silceCount - 1));
        return proftArray;
    }
    public static String extractNumbers(String prestring){//提取字符串中的数字
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(prestring);
        // Returns only the first digit run, so "ab12cd34" gives "12". With no digit, group()
        // throws IllegalStateException.
        matcher.find();
        return matcher.group();
    }

    /**
     * 判断字符串是都是数字
     */
    public static boolean isNumeric(String str) {
        // matches() needs the whole string to be ASCII digits. The empty string passes because *
        // allows zero digits, while "-1" and "1.5" fail.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    public static boolean haveSpecialSymbols(String strEnter) {
        LogUtil.e("7777777777777777", strEnter);
        boolean flag = false;
        //这里定义的特殊字符
        Pattern p = Pattern.compile("[+\\-`~!@#$^&*()=|{}':;\",\\[\\].<>/?~\uff01@#\uffe5\ufffd?\ufffd?*\uff08\uff09\u2014\ufffd?|\uff5b\uff5d\u300a\ufffd?\u3010\ufffd?\u00b7\u2018\uff1b\uff1a\ufffd?\ufffd?\u3002\uff0c\u3001\uff1f]");
        // Tests one character at a time against the character class and stops at the first hit, so
        // the result is true if any character is listed.
        for (int i = 0; i < strEnter.length(); i++) {
            String s = String.valueOf(strEnter.charAt(i));
            Matcher m = p.matcher(s);
            flag = m.matches();
            if (flag) {
                break;
            }
        }
        return flag;
    }
}
