/*
 * Connects a TemperatureAlarmActivity to its layout in the same way. The constructor looks up the
 * back and switch image buttons, the day and month radio buttons, the time text view, a
 * RecyclerView and a SwipeRefreshLayout, and assigns each to a field on the activity. The first
 * five get debounced listeners that all call onViewClicked with the clicked view. unbind reverses
 * this by clearing the activity's fields and the listeners, and it may be called only once.
 */
package com.pelnelix.electricguard.module.alarm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class TemperatureAlarmActivity_ViewBinding<T extends TemperatureAlarmActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; the null check in unbind relies on
   * it.
   */
  protected T target;

  /**
   * These references exist only so unbind can reach the clicked views again after the activity's
   * own fields have been nulled.
   */
  private View backButtonView;

  private View switchView;

  private View dayRadioView;

  private View monthRadioView;

  private View selectTimeView;

  @UiThread
  public TemperatureAlarmActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view is reported against
    // both bindings.
    view = Utils.findRequiredView(source, R.id.temperaturealarm_back_ib, "field 'temperaturealarmBackIb' and method 'onViewClicked'");
    // castView checks that the found view is an ImageButton before it is assigned, so an id placed
    // on the wrong widget type fails here.
    target.temperaturealarmBackIb = Utils.castView(view, R.id.temperaturealarm_back_ib, "field 'temperaturealarmBackIb'", ImageButton.class);
    backButtonView = view;
    // All five listeners forward to the same handler, so adding a clickable view means branching
    // on its id inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_switch_temperaturealarm, "field 'ibSwitchTemperaturealarm' and method 'onViewClicked'");
    target.ibSwitchTemperaturealarm = Utils.castView(view, R.id.ib_switch_temperaturealarm, "field 'ibSwitchTemperaturealarm'", ImageButton.class);
    switchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.temperaturealarm_day_rb, "field 'temperaturealarmDayRb' and method 'onViewClicked'");
    target.temperaturealarmDayRb = Utils.castView(view, R.id.temperaturealarm_day_rb, "field 'temperaturealarmDayRb'", RadioButton.class);
    dayRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.temperaturealarm_month_rb, "field 'temperaturealarmMonthRb' and method 'onViewClicked'");
    target.temperaturealarmMonthRb = Utils.castView(view, R.id.temperaturealarm_month_rb, "field 'temperaturealarmMonthRb'", RadioButton.class);
    monthRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.temperaturealarm_selecttime_tv, "field 'temperaturealarmSelecttimeTv' and method 'onViewClicked'");
    target.temperaturealarmSelecttimeTv = Utils.castView(view, R.id.temperaturealarm_selecttime_tv, "field 'temperaturealarmSelecttimeTv'", TextView.class);
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that need no
    // listener.
    target.temperaturealarmListshowRv = Utils.findRequiredViewAsType(source, R.id.temperaturealarm_listshow_rv, "field 'temperaturealarmListshowRv'", RecyclerView.class);
    target.temperaturealarmRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.temperaturealarm_refresh_refresh, "field 'temperaturealarmRefreshRefresh'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Stops a double unbind; without it the second call would hit a null pointer on the
    // already-cleared backButtonView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity fields are nulled first; the view references kept here stay valid until their
    // listeners are removed below.
    target.temperaturealarmBackIb = null;
    target.ibSwitchTemperaturealarm = null;
    target.temperaturealarmDayRb = null;
    target.temperaturealarmMonthRb = null;
    target.temperaturealarmSelecttimeTv = null;
    target.temperaturealarmListshowRv = null;
    target.temperaturealarmRefreshRefresh = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    switchView.setOnClickListener(null);
    switchView = null;
    dayRadioView.setOnClickListener(null);
    dayRadioView = null;
    monthRadioView.setOnClickListener(null);
    monthRadioView = null;
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;

    // After this, the binding holds no view and no activity.
    this.target = null;
  }
}
