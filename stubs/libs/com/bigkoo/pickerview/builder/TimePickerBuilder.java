/*
 * Small working replacement of Android-PickerView's TimePickerBuilder (newer API): collects the
 * picker's settings and builds a view.TimePickerView. The fields to pick (setType), the start date,
 * the range, the caller's own layout and cancelability are used; the wheel look settings are kept
 * only.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Builds a view.TimePickerView backed by Android's date and time dialogs, not the library's
 * wheels.
 */
public class TimePickerBuilder {

    private final PickerOptions mPickerOptions = new PickerOptions();
    private final OnTimeSelectListener listener;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mPickerOptions.context = context;
        this.listener = listener;
    }

    /** year, month, day, hours, minutes, seconds. */
    public TimePickerBuilder setType(boolean[] type) {
        mPickerOptions.type = type;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        mPickerOptions.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        mPickerOptions.startDate = startDate;
        mPickerOptions.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLayoutRes(int res, CustomListener customListener) {
        mPickerOptions.layoutRes = res;
        mPickerOptions.customListener = customListener;
        return this;
    }

    /**
     * Labels, centre label, divider colour and decor view are kept in PickerOptions but never
     * read, unlike the library's wheel view.
     */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String minutes, String seconds) {
        mPickerOptions.labelYear = year;
        mPickerOptions.labelMonth = month;
        mPickerOptions.labelDay = day;
        mPickerOptions.labelHours = hours;
        mPickerOptions.labelMinutes = minutes;
        mPickerOptions.labelSeconds = seconds;
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        mPickerOptions.isCenterLabel = isCenterLabel;
        return this;
    }

    public TimePickerBuilder setDividerColor(int dividerColor) {
        mPickerOptions.dividerColor = dividerColor;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        mPickerOptions.decorView = decorView;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mPickerOptions, listener);
    }
}
