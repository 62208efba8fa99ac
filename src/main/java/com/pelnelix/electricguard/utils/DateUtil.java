/*
 * Every method builds a fresh SimpleDateFormat or Calendar in the device's default time zone, so
 * results follow that zone and no formatter is shared between threads. Formatting goes through
 * date2Str and parsing through str2Date, whose null results on empty or unmatched input decide the
 * fallbacks of the "yyyy-MM-dd" comparisons getGapCount and isDateOneBigger. The picker methods
 * all funnel into showPicker with a column mask and a layout, and unlike TimePickerUtil they show
 * the picker before returning it.
 */
package com.pelnelix.electricguard.utils;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pelnelix.electricguard.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：按给定格式（如 "yyyy-MM-dd"、"yyyy年MM月dd日"、"HH:mm"）格式化和解析，
 * 取年月日时分，月份天数，以及自定义布局的日期/时间选择器
 */
public class DateUtil {

    /**
     * The only pattern the two string comparisons accept; strings of other shapes fail to parse
     * and give those methods' fallback values.
     */
    private static final String DAY_PATTERN = "yyyy-MM-dd";

    /**
     * A new instance on each call because SimpleDateFormat keeps mutable state and is not
     * thread-safe; an invalid pattern throws IllegalArgumentException.
     */
    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /**
     * date must not be null; the fields come out in the default time zone.
     */
    private static Calendar calendarOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * 当前时间
     */
    public static Date now() {
        return new Date();
    }

    /**
     * 当前时间按格式输出，例如 getCurDateStr("yyyy-MM") 得到 "2024-02"
     */
    public static String getCurDateStr(String pattern) {
        return date2Str(new Date(), pattern);
    }

    /**
     * 日期按格式输出；日期为 null 时返回 ""
     */
    public static String date2Str(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return format(pattern).format(date);
    }

    public static String getStrFormatFromDate(Date date, String pattern) {
        return date2Str(date, pattern);
    }

    /**
     * 毫秒时间戳按格式输出
     */
    public static String getStrFormatFromeLong(long time, String pattern) {
        // time is milliseconds since the epoch; the same instant prints differently in different
        // time zones.
        return date2Str(new Date(time), pattern);
    }

    /**
     * 按格式解析字符串；为空或格式不符时返回 null
     */
    public static Date str2Date(String str, String pattern) {
        if (str == null || str.length() == 0) {
            return null;
        }
        try {
            // Lenient by default and reads only from the start: a month of 13 rolls into the next
            // year and text after a match is ignored; a failure to match is logged and gives null.
            return format(pattern).parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getYear(Date date) {
        return calendarOf(date).get(Calendar.YEAR);
    }

    /**
     * 月份，1-12
     */
    public static int getMonth(Date date) {
        // Calendar months count from 0, hence the +1.
        return calendarOf(date).get(Calendar.MONTH) + 1;
    }

    /**
     * 月中的日，1-31
     */
    public static int getDay(Date date) {
        return calendarOf(date).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 小时，0-23
     */
    public static int getHours(Date date) {
        return calendarOf(date).get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Date date) {
        return calendarOf(date).get(Calendar.MINUTE);
    }

    /**
     * 当前年份
     */
    public static int year() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 当前月份，按 Calendar 从 0 开始（0 为一月），可直接交给 DatePicker
     */
    public static int month() {
        // No +1 here, unlike getMonth, so the two differ by one for the same moment.
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    /**
     * 某年某月的天数，月份 1-12，例如 (2024, 2) 得到 29
     */
    public static int getMonthOfDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time fields and day 1 is set explicitly, so today's day of month
        // cannot push a short month into the next one before getActualMaximum; a month outside
        // 1-12 rolls into a neighbouring year.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 当前月的天数
     */
    public static int getDays() {
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 两个 "yyyy-MM-dd" 日期相差的天数（结束减开始）；任一无法解析时返回 0
     */
    public static int getGapCount(String startDate, String endDate) {
        Date start = str2Date(startDate, DAY_PATTERN);
        Date end = str2Date(endDate, DAY_PATTERN);
        // An unparsable input returns 0, the same as two equal dates. Otherwise the day count is
        // rounded: 23 hours is 82,800,000 ms, 0.96 days, which becomes 1. The result is negative
        // when endDate is earlier.
        if (start == null || end == null) {
            return 0;
        }
        // Rounded, so a day that is 23 or 25 hours long across a clock change still counts as one.
        return (int) Math.round((end.getTime() - start.getTime()) / (24d * 60 * 60 * 1000));
    }

    /**
     * 第一个 "yyyy-MM-dd" 日期不早于第二个时返回 true（同一天也为 true）；无法解析时返回 false
     */
    public static boolean isDateOneBigger(String one, String two) {
        Date first = str2Date(one, DAY_PATTERN);
        Date second = str2Date(two, DAY_PATTERN);
        if (first == null || second == null) {
            return false;
        }
        return !first.before(second);
    }

    /**
     * 防止点击过快，见 {@link SystemUtil#isFastClick()}
     *
     * @return true：本次点击可以处理
     */
    public static boolean isFastClick() {
        return SystemUtil.isFastClick();
    }

    /**
     * 年月日选择器（自定义布局 dateutil_datepicker，取消/确定按钮由 customListener 设置），创建后立即显示
     *
     * @param startDate    可选的最早日期，null 为不限
     * @param endDate      可选的最晚日期，null 为不限
     * @param selectedDate 打开时选中的日期，null 为今天
     */
    public static TimePickerView initCustomDatePicker(Context context, OnTimeSelectListener listener,
                                                      CustomListener customListener, Calendar startDate,
                                                      Calendar endDate, Calendar selectedDate) {
        // The six flags are year, month, day, hour, minute, second; here year, month and day show.
        return showPicker(context, listener, customListener, startDate, endDate, selectedDate,
                new boolean[]{true, true, true, false, false, false}, R.layout.dateutil_datepicker);
    }

    /**
     * 年月选择器，参数同 {@link #initCustomDatePicker}
     */
    public static TimePickerView initCustomDateMonthPicker(Context context, OnTimeSelectListener listener,
                                                           CustomListener customListener, Calendar startDate,
                                                           Calendar endDate, Calendar selectedDate) {
        return showPicker(context, listener, customListener, startDate, endDate, selectedDate,
                new boolean[]{true, true, false, false, false, false}, R.layout.dateutil_datepicker);
    }

    /**
     * 年份选择器，参数同 {@link #initCustomDatePicker}
     */
    public static TimePickerView initCustomDateYearPicker(Context context, OnTimeSelectListener listener,
                                                          CustomListener customListener, Calendar startDate,
                                                          Calendar endDate, Calendar selectedDate) {
        return showPicker(context, listener, customListener, startDate, endDate, selectedDate,
                new boolean[]{true, false, false, false, false, false}, R.layout.dateutil_datepicker);
    }

    /**
     * 时分选择器（自定义布局 dateutil_timepicker），打开时为当前时间，创建后立即显示
     */
    public static TimePickerView initCustomTimePicker(Context context, OnTimeSelectListener listener,
                                                      CustomListener customListener) {
        // No range and the current time preselected; only the hour and minute columns show.
        return showPicker(context, listener, customListener, null, null, Calendar.getInstance(),
                new boolean[]{false, false, false, true, true, false}, R.layout.dateutil_timepicker);
    }

    private static TimePickerView showPicker(Context context, OnTimeSelectListener listener,
                                             CustomListener customListener, Calendar startDate,
                                             Calendar endDate, Calendar selectedDate, boolean[] type,
                                             int layoutRes) {
        // customListener is called with the inflated layout.
        TimePickerBuilder builder = new TimePickerBuilder(context, listener)
                .setType(type)
                .setLayoutRes(layoutRes, customListener);
        // A range is applied only when at least one bound is given; with both null the library's
        // default range stays.
        if (startDate != null || endDate != null) {
            builder.setRangDate(startDate, endDate);
        }
        builder.setDate(selectedDate != null ? selectedDate : Calendar.getInstance());
        TimePickerView pickerView = builder.build();
        // Shown before returning; the returned view lets the caller dismiss it.
        pickerView.show();
        return pickerView;
    }
}
