/*
 * Small working replacement of Android-PickerView's older TimePickerView (com.bigkoo.pickerview,
 * with its nested Builder and OnTimeSelectListener): Android's own date/time pickers for the fields
 * asked for (see view.BasePickerView); the picked time goes to the Builder's listener. The fields
 * to pick (setType), the start date, the range and cancelability are used; the wheel look settings
 * are kept only.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Unlike the library's wheel overlay, it shows Android's own date and time dialogs through
 * BasePickerView and passes the picked Date to the Builder's listener.
 */
public class TimePickerView extends BasePickerView {

    private final OnTimeSelectListener timeSelectListener;

    public TimePickerView(Builder builder) {
        super(builder.options);
        this.timeSelectListener = builder.timeSelectListener;
    }

    @Override
    protected void onTimeSelected(Date date, View v) {
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(date, v);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {

        private final PickerOptions options = new PickerOptions();
        private final OnTimeSelectListener timeSelectListener;

        public Builder(Context context, OnTimeSelectListener listener) {
            options.context = context;
            this.timeSelectListener = listener;
        }

        /** year, month, day, hours, minutes, seconds. */
        public Builder setType(boolean[] type) {
            options.type = type;
            return this;
        }

        public Builder setDate(Calendar date) {
            options.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            options.startDate = startDate;
            options.endDate = endDate;
            return this;
        }

        /**
         * Labels, centre label, divider colour, text size and decor view are stored but never read
         * here, unlike the library, which draws its wheels with them.
         */
        public Builder setLabel(String year, String month, String day, String hours, String minutes, String seconds) {
            options.labelYear = year;
            options.labelMonth = month;
            options.labelDay = day;
            options.labelHours = hours;
            options.labelMinutes = minutes;
            options.labelSeconds = seconds;
            return this;
        }

        public Builder isCenterLabel(boolean isCenterLabel) {
            options.isCenterLabel = isCenterLabel;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            options.dividerColor = dividerColor;
            return this;
        }

        public Builder setContentSize(int textSize) {
            options.textSizeContent = textSize;
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            options.decorView = decorView;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
