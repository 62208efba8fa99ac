/*
 * Builds pickers with the older TimePickerView.Builder API, unlike DateUtil, and returns them
 * unshown. The setType flags follow year, month, day, hour, minute, second, so only the first
 * three or two columns appear; the initial selection is the current moment.
 */
package com.pelnelix.electricguard.tools;

import android.content.Context;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;

/**
 * 日期选择器：创建后由调用方 show()，选中的日期交给 listener
 */
public class TimePickerUtil {

    /**
     * 年月日选择器，打开时为今天
     */
    public static TimePickerView yyyyMMddTPView(Context context, TimePickerView.OnTimeSelectListener listener) {
        return new TimePickerView.Builder(context, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(Calendar.getInstance())
                .build();
    }

    /**
     * 年月选择器，打开时为本月
     */
    public static TimePickerView yyyyMMTPView(Context context, TimePickerView.OnTimeSelectListener listener) {
        return new TimePickerView.Builder(context, listener)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDate(Calendar.getInstance())
                .build();
    }
}
