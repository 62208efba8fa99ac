/*
 * Looks up every view of the load-current screen in the given root, stores each in the matching
 * field of the activity, and sends taps on the back, switch, previous, time, next, day, month and
 * line-picker views to the activity's single onViewClicked, which must tell them apart by the view
 * it is passed. The constructor needs the layout already in place, because each lookup demands its
 * view. unbind undoes both halves and may run only once. The clickable views are also kept in
 * fields here so that unbind can detach their listeners.
 */
package com.pelnelix.electricguard.module.eedata;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.github.mikephil.charting.charts.BarChart;
import com.pelnelix.electricguard.R;

/**
 * Binds the views of LoadCurrentActivity (written like the generated ButterKnife bindings: fields by id,
 * clicks routed to the annotated method).
 */
public class LoadCurrentActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private LoadCurrentActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners; views that take no clicks
   * are not kept.
   */
  private View viewib_back_loadcurrent;
  private View viewib_switch_loadcurrent;
  private View viewloadcurrent_last_ib;
  private View viewloadcurrent_selecttime_tv;
  private View viewloadcurrent_next_ib;
  private View viewloadcurrent_day_rb;
  private View viewloadcurrent_month_rb;
  private View viewloadcurrent_selectline_tv;

  /**
   * Each required lookup throws if the id is absent from source, and each cast throws if the view
   * has another type. A layout change that drops or retypes a view therefore fails here, not later
   * as a null field.
   */
  @UiThread
  public LoadCurrentActivity_ViewBinding(final LoadCurrentActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message for a missing view; it names both
    // the field and the click method that need that view.
    view = Utils.findRequiredView(source, R.id.ib_back_loadcurrent, "field 'ibBackLoadcurrent' and method 'onViewClicked'");
    target.ibBackLoadcurrent = Utils.castView(view, R.id.ib_back_loadcurrent, "field 'ibBackLoadcurrent'", ImageButton.class);
    // Stored before the listener is attached so that unbind reaches exactly this view.
    viewib_back_loadcurrent = view;
    // The debouncing listener drops a second tap that lands before it re-enables itself, so a
    // double tap does not run onViewClicked twice. Every listener passes the tapped view, so
    // onViewClicked must switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_switch_loadcurrent, "field 'ibSwitchLoadcurrent' and method 'onViewClicked'");
    target.ibSwitchLoadcurrent = Utils.castView(view, R.id.ib_switch_loadcurrent, "field 'ibSwitchLoadcurrent'", ImageButton.class);
    viewib_switch_loadcurrent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step and get no listener.
    target.loadcurrentEqpnameTv = Utils.findRequiredViewAsType(source, R.id.loadcurrent_eqpname_tv, "field 'loadcurrentEqpnameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loadcurrent_last_ib, "field 'loadcurrentLastIb' and method 'onViewClicked'");
    target.loadcurrentLastIb = Utils.castView(view, R.id.loadcurrent_last_ib, "field 'loadcurrentLastIb'", ImageButton.class);
    viewloadcurrent_last_ib = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loadcurrent_selecttime_tv, "field 'loadcurrentSelecttimeTv' and method 'onViewClicked'");
    target.loadcurrentSelecttimeTv = Utils.castView(view, R.id.loadcurrent_selecttime_tv, "field 'loadcurrentSelecttimeTv'", TextView.class);
    viewloadcurrent_selecttime_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loadcurrent_next_ib, "field 'loadcurrentNextIb' and method 'onViewClicked'");
    target.loadcurrentNextIb = Utils.castView(view, R.id.loadcurrent_next_ib, "field 'loadcurrentNextIb'", ImageButton.class);
    viewloadcurrent_next_ib = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadcurrentTimeTv = Utils.findRequiredViewAsType(source, R.id.loadcurrent_time_tv, "field 'loadcurrentTimeTv'", TextView.class);
    target.loadcurrentElectricdetectionTv = Utils.findRequiredViewAsType(source, R.id.loadcurrent_electricdetection_tv, "field 'loadcurrentElectricdetectionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loadcurrent_day_rb, "field 'loadcurrentDayRb' and method 'onViewClicked'");
    target.loadcurrentDayRb = Utils.castView(view, R.id.loadcurrent_day_rb, "field 'loadcurrentDayRb'", RadioButton.class);
    viewloadcurrent_day_rb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loadcurrent_month_rb, "field 'loadcurrentMonthRb' and method 'onViewClicked'");
    target.loadcurrentMonthRb = Utils.castView(view, R.id.loadcurrent_month_rb, "field 'loadcurrentMonthRb'", RadioButton.class);
    viewloadcurrent_month_rb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout is only bound here; any refresh listener has to be set by the activity.
    target.loadcurrentRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.loadcurrent_refresh_refresh, "field 'loadcurrentRefreshRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.loadcurrent_selectline_tv, "field 'loadcurrentSelectlineTv' and method 'onViewClicked'");
    target.loadcurrentSelectlineTv = Utils.castView(view, R.id.loadcurrent_selectline_tv, "field 'loadcurrentSelectlineTv'", TextView.class);
    viewloadcurrent_selectline_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadcurrentChartheadnameTv = Utils.findRequiredViewAsType(source, R.id.loadcurrent_chartheadname_tv, "field 'loadcurrentChartheadnameTv'", TextView.class);
    target.loadcurrentChartlogoneTv = Utils.findRequiredViewAsType(source, R.id.loadcurrent_chartlogone_tv, "field 'loadcurrentChartlogoneTv'", TextView.class);
    target.loadcurrentChartlogtwoTv = Utils.findRequiredViewAsType(source, R.id.loadcurrent_chartlogtwo_tv, "field 'loadcurrentChartlogtwoTv'", TextView.class);
    target.loadcurrentChartlogthreeTv = Utils.findRequiredViewAsType(source, R.id.loadcurrent_chartlogthree_tv, "field 'loadcurrentChartlogthreeTv'", TextView.class);
    // Both the day and the month bar charts are bound, and this binding does not decide which one
    // is visible.
    target.loadcurrentChartBarchartday = Utils.findRequiredViewAsType(source, R.id.loadcurrent_chart_barchartday, "field 'loadcurrentChartBarchartday'", BarChart.class);
    target.loadcurrentChartBarchartmonth = Utils.findRequiredViewAsType(source, R.id.loadcurrent_chart_barchartmonth, "field 'loadcurrentChartBarchartmonth'", BarChart.class);
  }

  /**
   * Order matters. target is cleared first, so a repeated call throws instead of touching a
   * finished activity; then the activity's fields are nulled; then the listeners are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoadCurrentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBackLoadcurrent = null;
    target.ibSwitchLoadcurrent = null;
    target.loadcurrentEqpnameTv = null;
    target.loadcurrentLastIb = null;
    target.loadcurrentSelecttimeTv = null;
    target.loadcurrentNextIb = null;
    target.loadcurrentTimeTv = null;
    target.loadcurrentElectricdetectionTv = null;
    target.loadcurrentDayRb = null;
    target.loadcurrentMonthRb = null;
    target.loadcurrentRefreshRefresh = null;
    target.loadcurrentSelectlineTv = null;
    target.loadcurrentChartheadnameTv = null;
    target.loadcurrentChartlogoneTv = null;
    target.loadcurrentChartlogtwoTv = null;
    target.loadcurrentChartlogthreeTv = null;
    target.loadcurrentChartBarchartday = null;
    target.loadcurrentChartBarchartmonth = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so a view that
    // outlives the binding no longer holds it.
    viewib_back_loadcurrent.setOnClickListener(null);
    viewib_back_loadcurrent = null;
    viewib_switch_loadcurrent.setOnClickListener(null);
    viewib_switch_loadcurrent = null;
    viewloadcurrent_last_ib.setOnClickListener(null);
    viewloadcurrent_last_ib = null;
    viewloadcurrent_selecttime_tv.setOnClickListener(null);
    viewloadcurrent_selecttime_tv = null;
    viewloadcurrent_next_ib.setOnClickListener(null);
    viewloadcurrent_next_ib = null;
    viewloadcurrent_day_rb.setOnClickListener(null);
    viewloadcurrent_day_rb = null;
    viewloadcurrent_month_rb.setOnClickListener(null);
    viewloadcurrent_month_rb = null;
    viewloadcurrent_selectline_tv.setOnClickListener(null);
    viewloadcurrent_selectline_tv = null;
  }
}
