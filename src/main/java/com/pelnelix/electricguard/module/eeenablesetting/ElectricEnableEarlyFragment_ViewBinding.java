/*
 * Binds a RecyclerView and a SwipeRefreshLayout found under the given root into an
 * ElectricEnableEarlyFragment, using ids ending in "ef", and clears those fields again on unbind.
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

public class ElectricEnableEarlyFragment_ViewBinding<T extends ElectricEnableEarlyFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ElectricEnableEarlyFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type throws during construction, naming the quoted field,
    // so the fragment's layout must contain both views.
    target.rvAlertEnablesettingef = Utils.findRequiredViewAsType(source, R.id.rv_alert_enablesettingef, "field 'rvAlertEnablesettingef'", RecyclerView.class);
    target.swiprefreshRefreshalertEnablesettingef = Utils.findRequiredViewAsType(source, R.id.swiprefresh_refreshalert_enablesettingef, "field 'swiprefreshRefreshalertEnablesettingef'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind is rejected, because target becomes null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvAlertEnablesettingef = null;
    target.swiprefreshRefreshalertEnablesettingef = null;

    this.target = null;
  }
}
