/*
 * Small working replacement of Android-PickerView's PickerOptions: the settings a picker builder
 * was given. The fields to pick, the start date and the date range are used; the look settings of
 * the original wheels are only kept.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;

/**
 * Unlike the library, the labels, divider colour, text size and decor view are stored only; no
 * wheel reads them.
 */
public class PickerOptions {

    public Context context;
    /** Which fields to pick: year, month, day, hours, minutes, seconds. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int layoutRes;
    public CustomListener customListener;
    public ViewGroup decorView;
    public String labelYear, labelMonth, labelDay, labelHours, labelMinutes, labelSeconds;
    public boolean isCenterLabel = true;
    public int dividerColor;
    public int textSizeContent;
    public boolean cancelable = true;
}
