/*
 * Binds a RecyclerView and a SwipeRefreshLayout from the inflated root into an
 * ElectricEnableAlertFragment's fields, and unbind later clears them.
 */
package com.pelnelix.electricguard.module.eeenablesetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class ElectricEnableAlertFragment_ViewBinding<T extends ElectricEnableAlertFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ElectricEnableAlertFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has a different type, so a layout
    // without these ids fails when the binding is built rather than later.
    target.rvAlertEnablesettingaf = Utils.findRequiredViewAsType(source, R.id.rv_alert_enablesettingaf, "field 'rvAlertEnablesettingaf'", RecyclerView.class);
    target.swiprefreshRefreshalertEnablesettingaf = Utils.findRequiredViewAsType(source, R.id.swiprefresh_refreshalert_enablesettingaf, "field 'swiprefreshRefreshalertEnablesettingaf'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvAlertEnablesettingaf = null;
    target.swiprefreshRefreshalertEnablesettingaf = null;

    this.target = null;
  }
}
