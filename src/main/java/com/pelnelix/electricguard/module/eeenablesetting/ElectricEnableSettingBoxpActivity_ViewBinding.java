/*
 * Binds the box-line activity's ten view fields to views in the layout and routes clicks on its
 * back, switch and offline buttons to onViewClicked. The constructor finds each required view by
 * id and casts it to the field's type. It attaches a DebouncingOnClickListener to each of the
 * three clickable views and keeps those views in private fields. unbind reverses this: it nulls
 * every bound field, detaches the three listeners and clears the target, so a second call throws.
 */
package com.pelnelix.electricguard.module.eeenablesetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class ElectricEnableSettingBoxpActivity_ViewBinding<T extends ElectricEnableSettingBoxpActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; null means the bindings are already
   * released.
   */
  protected T target;

  /**
   * Each of these three fields keeps one clickable view so unbind can detach its listener later.
   */
  private View view2131296613;

  private View view2131296664;

  private View view2131296653;

  @UiThread
  public ElectricEnableSettingBoxpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, so
    // binding stops at the first missing view.
    view = Utils.findRequiredView(source, R.id.ib_back_electricenablesettingboxp, "field 'ibBackElectricenablesettingboxp' and method 'onViewClicked'");
    target.ibBackElectricenablesettingboxp = Utils.castView(view, R.id.ib_back_electricenablesettingboxp, "field 'ibBackElectricenablesettingboxp'", ImageButton.class);
    view2131296613 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_switch_electricenablesettingboxp, "field 'ibSwitchElectricenablesettingboxp' and method 'onViewClicked'");
    target.ibSwitchElectricenablesettingboxp = Utils.castView(view, R.id.ib_switch_electricenablesettingboxp, "field 'ibSwitchElectricenablesettingboxp'", ImageButton.class);
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call; a view of the wrong type in the layout
    // fails here instead of at first use.
    target.tvNameElectricenablesettingboxp = Utils.findRequiredViewAsType(source, R.id.tv_name_electricenablesettingboxp, "field 'tvNameElectricenablesettingboxp'", TextView.class);
    target.tvMacElectricenablesettingboxp = Utils.findRequiredViewAsType(source, R.id.tv_mac_electricenablesettingboxp, "field 'tvMacElectricenablesettingboxp'", TextView.class);
    target.tvTotalPowerElectricenablesettingboxp = Utils.findRequiredViewAsType(source, R.id.tv_totalPower_electricenablesettingboxp, "field 'tvTotalPowerElectricenablesettingboxp'", TextView.class);
    target.tvMaxTemperatureElectricenablesettingboxp = Utils.findRequiredViewAsType(source, R.id.tv_maxTemperature_electricenablesettingboxp, "field 'tvMaxTemperatureElectricenablesettingboxp'", TextView.class);
    target.tvMaxLeakCurrentElectricenablesettingboxp = Utils.findRequiredViewAsType(source, R.id.tv_maxLeakCurrent_electricenablesettingboxp, "field 'tvMaxLeakCurrentElectricenablesettingboxp'", TextView.class);
    target.rvLinelistElectricenablesettingboxp = Utils.findRequiredViewAsType(source, R.id.rv_linelist_electricenablesettingboxp, "field 'rvLinelistElectricenablesettingboxp'", RecyclerView.class);
    target.swipeRefreshElectricenablesettingboxp = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_electricenablesettingboxp, "field 'swipeRefreshElectricenablesettingboxp'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_notonline_electricenablesettingboxp, "field 'ibNotonlineElectricenablesettingboxp' and method 'onViewClicked'");
    target.ibNotonlineElectricenablesettingboxp = Utils.castView(view, R.id.ib_notonline_electricenablesettingboxp, "field 'ibNotonlineElectricenablesettingboxp'", ImageButton.class);
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so a repeated unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, any code in the activity that reaches these fields gets null instead of a view.
    target.ibBackElectricenablesettingboxp = null;
    target.ibSwitchElectricenablesettingboxp = null;
    target.tvNameElectricenablesettingboxp = null;
    target.tvMacElectricenablesettingboxp = null;
    target.tvTotalPowerElectricenablesettingboxp = null;
    target.tvMaxTemperatureElectricenablesettingboxp = null;
    target.tvMaxLeakCurrentElectricenablesettingboxp = null;
    target.rvLinelistElectricenablesettingboxp = null;
    target.swipeRefreshElectricenablesettingboxp = null;
    target.ibNotonlineElectricenablesettingboxp = null;

    // Each listener is removed before its view reference is dropped, so no later click can call
    // onViewClicked on the unbound activity.
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;

    this.target = null;
  }
}
