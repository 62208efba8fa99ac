/*
 * Small working replacement of Android-PickerView's TimePickerView (newer API, built with
 * TimePickerBuilder): Android's own date/time pickers for the fields asked for (see
 * BasePickerView); the picked time goes to the builder's OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

/**
 * Delivers the time from Android's dialogs, not the library's wheels, to the builder's listener.
 */
public class TimePickerView extends BasePickerView {

    private final OnTimeSelectListener timeSelectListener;

    public TimePickerView(PickerOptions pickerOptions, OnTimeSelectListener listener) {
        super(pickerOptions);
        this.timeSelectListener = listener;
    }

    @Override
    protected void onTimeSelected(Date date, View v) {
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(date, v);
        }
    }
}
