/*
 * Small working replacement of Android-PickerView's OnTimeSelectListener (newer API): gets the
 * picked time, and the View that was passed to show(View) (or null).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
