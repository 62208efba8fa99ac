/*
 * Connects a SurgeAlarmActivity to its inflated layout: the constructor finds seven views by id
 * under source and stores them in the activity's fields. Clicks on five of them go to the
 * activity's one onViewClicked method, which has to tell them apart by the view it receives. The
 * binding keeps its own references to those five views so that unbind can remove their listeners.
 * Create it on the UI thread after inflation, and call unbind at most once.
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

public class SurgeAlarmActivity_ViewBinding<T extends SurgeAlarmActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these five fields holds the same view as the matching activity field, kept only so
   * unbind can detach its listener.
   */
  private View backButtonView;

  private View switchView;

  private View dayRadioView;

  private View monthRadioView;

  private View selectTimeView;

  @UiThread
  public SurgeAlarmActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // This variable is reused for every clickable lookup, so each result is copied into its field
    // before the next lookup overwrites it.
    View view;
    // Throws an IllegalStateException quoting this description if the id is missing under source,
    // so a wrong layout fails at bind time, not later on a null field.
    view = Utils.findRequiredView(source, R.id.surgealarm_back_ib, "field 'surgealarmBackIb' and method 'onViewClicked'");
    target.surgealarmBackIb = Utils.castView(view, R.id.surgealarm_back_ib, "field 'surgealarmBackIb'", ImageButton.class);
    backButtonView = view;
    // Debouncing drops a repeat click that arrives before the previous one has been handled, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_switch_surgealarm, "field 'ibSwitchSurgealarm' and method 'onViewClicked'");
    target.ibSwitchSurgealarm = Utils.castView(view, R.id.ib_switch_surgealarm, "field 'ibSwitchSurgealarm'", ImageButton.class);
    switchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.surgealarm_day_rb, "field 'surgealarmDayRb' and method 'onViewClicked'");
    target.surgealarmDayRb = Utils.castView(view, R.id.surgealarm_day_rb, "field 'surgealarmDayRb'", RadioButton.class);
    dayRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.surgealarm_month_rb, "field 'surgealarmMonthRb' and method 'onViewClicked'");
    target.surgealarmMonthRb = Utils.castView(view, R.id.surgealarm_month_rb, "field 'surgealarmMonthRb'", RadioButton.class);
    monthRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.surgealarm_selecttime_tv, "field 'surgealarmSelecttimeTv' and method 'onViewClicked'");
    target.surgealarmSelecttimeTv = Utils.castView(view, R.id.surgealarm_selecttime_tv, "field 'surgealarmSelecttimeTv'", TextView.class);
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These two views take no clicks, so only the activity field refers to them.
    target.surgealarmListshowRv = Utils.findRequiredViewAsType(source, R.id.surgealarm_listshow_rv, "field 'surgealarmListshowRv'", RecyclerView.class);
    target.surgealarmRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.surgealarm_refresh_refresh, "field 'surgealarmRefreshRefresh'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws here, before it touches the view fields
    // that were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.surgealarmBackIb = null;
    target.ibSwitchSurgealarm = null;
    target.surgealarmDayRb = null;
    target.surgealarmMonthRb = null;
    target.surgealarmSelecttimeTv = null;
    target.surgealarmListshowRv = null;
    target.surgealarmRefreshRefresh = null;

    // Each anonymous listener holds the activity, so detaching it stops a view that outlives the
    // activity from keeping the activity reachable.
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

    this.target = null;
  }
}
