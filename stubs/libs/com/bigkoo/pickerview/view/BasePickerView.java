/*
 * Small working replacement of Android-PickerView's picker base: instead of its wheels it uses
 * Android's own pickers. Without a layout of the caller's own, show() opens a DatePickerDialog for
 * the date fields asked for and/or a TimePickerDialog for the hour and minute fields, and the
 * picked time goes to the listener when the last one is confirmed. With a layout of the caller's
 * own (setLayoutRes), show() opens a dialog holding DatePicker/TimePicker widgets plus that layout,
 * and returnData() hands the widgets' time to the listener. Fields not asked for keep the values of
 * the picker's date (setDate, else now).
 */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

/**
 * Stands in for the library's wheel overlay with Android's date and time dialogs; current holds
 * the time being picked across dialogs and show calls, and clickView is handed back with it.
 */
public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    /**
     * No picker ever changes the seconds and milliseconds of current, so they stay those of
     * setDate or of construction even when type asks for seconds, unlike the library's seconds
     * wheel.
     */
    private final Calendar current = Calendar.getInstance();
    private View clickView;
    private Dialog dialog;
    private View customView;
    private DatePicker datePicker;
    private TimePicker timePicker;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        if (options.date != null) {
            current.setTimeInMillis(options.date.getTimeInMillis());
        }
        if (options.layoutRes != 0) {
            customView = LayoutInflater.from(options.context).inflate(options.layoutRes, null, false);
            if (options.customListener != null) {
                options.customListener.customLayout(customView);
            }
        }
    }

    /** Called with the picked time. */
    protected abstract void onTimeSelected(Date date, View v);

    public void show() {
        show(null);
    }

    public void show(View v) {
        clickView = v;
        if (isShowing()) {
            return;
        }
        if (customView != null) {
            showCustomDialog();
        } else if (asksDate()) {
            showDateDialog();
        } else {
            showTimeDialog();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** Sets the time the pickers open on. */
    public void setDate(Calendar date) {
        if (date != null) {
            current.setTimeInMillis(date.getTimeInMillis());
        }
    }

    /** Hands the time now in the pickers (or the last picked one) to the listener. */
    public void returnData() {
        if (datePicker != null) {
            current.set(Calendar.YEAR, datePicker.getYear());
            current.set(Calendar.MONTH, datePicker.getMonth());
            current.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
        }
        if (timePicker != null) {
            current.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
            current.set(Calendar.MINUTE, timePicker.getCurrentMinute());
        }
        deliver();
    }

    private void deliver() {
        onTimeSelected(current.getTime(), clickView);
    }

    private boolean asksDate() {
        boolean[] t = mPickerOptions.type;
        return t == null || t[0] || t[1] || t[2];
    }

    private boolean asksTime() {
        boolean[] t = mPickerOptions.type;
        return t != null && (t[3] || t[4] || t[5]);
    }

    private void applyRange(DatePicker picker) {
        if (mPickerOptions.startDate != null) {
            picker.setMinDate(mPickerOptions.startDate.getTimeInMillis());
        }
        if (mPickerOptions.endDate != null) {
            picker.setMaxDate(mPickerOptions.endDate.getTimeInMillis());
        }
    }

    private void showDateDialog() {
        DatePickerDialog dateDialog = new DatePickerDialog(mPickerOptions.context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        current.set(Calendar.YEAR, year);
                        current.set(Calendar.MONTH, month);
                        current.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        if (asksTime()) {
                            showTimeDialog();
                        } else {
                            deliver();
                        }
                    }
                },
                current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));
        applyRange(dateDialog.getDatePicker());
        dateDialog.setCancelable(mPickerOptions.cancelable);
        dialog = dateDialog;
        dateDialog.show();
    }

    /**
     * The time dialog is always 24-hour and offers hours and minutes together, whatever the
     * separate hour and minute flags in type say.
     */
    private void showTimeDialog() {
        TimePickerDialog timeDialog = new TimePickerDialog(mPickerOptions.context,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        current.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        current.set(Calendar.MINUTE, minute);
                        deliver();
                    }
                },
                current.get(Calendar.HOUR_OF_DAY), current.get(Calendar.MINUTE), true);
        timeDialog.setCancelable(mPickerOptions.cancelable);
        dialog = timeDialog;
        timeDialog.show();
    }

    private void showCustomDialog() {
        if (dialog == null) {
            Context context = mPickerOptions.context;
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            if (asksDate()) {
                datePicker = new DatePicker(context);
                applyRange(datePicker);
                content.addView(datePicker);
            }
            if (asksTime()) {
                timePicker = new TimePicker(context);
                timePicker.setIs24HourView(true);
                content.addView(timePicker);
            }
            if (customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            content.addView(customView);
            dialog = new Dialog(context);
            dialog.setContentView(content);
            dialog.setCancelable(mPickerOptions.cancelable);
        }
        if (datePicker != null) {
            datePicker.updateDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH),
                    current.get(Calendar.DAY_OF_MONTH));
        }
        if (timePicker != null) {
            timePicker.setCurrentHour(current.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(current.get(Calendar.MINUTE));
        }
        dialog.show();
    }
}
