/*
 * Small working replacement of Android-PickerView's CustomListener: gets the caller's own layout
 * (given with setLayoutRes) once it is inflated, so the caller can wire its buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
