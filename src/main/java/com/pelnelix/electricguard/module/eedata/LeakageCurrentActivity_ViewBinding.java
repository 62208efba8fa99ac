/*
 * Binds the leakage current screen by finding fifteen views by id in a root view and storing them
 * in the activity's fields. Eight of them get debounced listeners that pass the clicked view to
 * the activity's onViewClicked(View). The two bar charts and the header and readout text views are
 * only stored. unbind() clears this.target first, then the fields, then the listeners, and a
 * second call throws.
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
 * Binds the views of LeakageCurrentActivity (written like the generated ButterKnife bindings: fields by id,
 * clicks routed to the annotated method).
 */
public class LeakageCurrentActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has started. The check in unbind() relies on this.
   */
  private LeakageCurrentActivity target;

  /**
   * Holders for the eight clickable views, kept only so that unbind() can detach their listeners.
   */
  private View viewib_back_leakagecurrent;
  private View viewib_switch_leakagecurrent;
  private View viewleakagecurrent_selectline_tv;
  private View viewleakagecurrent_day_rb;
  private View viewleakagecurrent_month_rb;
  private View viewleakagecurrent_selecttime_tv;
  private View viewleakagecurrent_last_ib;
  private View viewleakagecurrent_next_ib;

  /**
   * Runs on the UI thread. Each required lookup throws IllegalStateException if source lacks the
   * id, and the quoted text only feeds that message.
   */
  @UiThread
  public LeakageCurrentActivity_ViewBinding(final LeakageCurrentActivity target, View source) {
    this.target = target;

    View view;
    // The refresh layout is found first, before any listener exists, and it gets no click handler.
    target.leakagecurrentRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.leakagecurrent_refresh_refresh, "field 'leakagecurrentRefreshRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_back_leakagecurrent, "field 'ibBackLeakagecurrent' and method 'onViewClicked'");
    target.ibBackLeakagecurrent = Utils.castView(view, R.id.ib_back_leakagecurrent, "field 'ibBackLeakagecurrent'", ImageButton.class);
    viewib_back_leakagecurrent = view;
    // The debounce flag is static and shared with every bound view. After this listener fires,
    // other clicks are dropped until a posted runnable re-enables the flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured constructor parameter, which stays reachable from the view
        // until unbind() removes the listener.
        target.onViewClicked(p0);
      }
    });
    // The switch button is both a field and a click source. onViewClicked receives the ImageButton
    // itself.
    view = Utils.findRequiredView(source, R.id.ib_switch_leakagecurrent, "field 'ibSwitchLeakagecurrent' and method 'onViewClicked'");
    target.ibSwitchLeakagecurrent = Utils.castView(view, R.id.ib_switch_leakagecurrent, "field 'ibSwitchLeakagecurrent'", ImageButton.class);
    viewib_switch_leakagecurrent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leakagecurrentEqpnameTv = Utils.findRequiredViewAsType(source, R.id.leakagecurrent_eqpname_tv, "field 'leakagecurrentEqpnameTv'", TextView.class);
    // Clicking a TextView works because setOnClickListener makes it clickable.
    view = Utils.findRequiredView(source, R.id.leakagecurrent_selectline_tv, "field 'leakagecurrentSelectlineTv' and method 'onViewClicked'");
    target.leakagecurrentSelectlineTv = Utils.castView(view, R.id.leakagecurrent_selectline_tv, "field 'leakagecurrentSelectlineTv'", TextView.class);
    viewleakagecurrent_selectline_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // CompoundButton checks the day and month radio buttons before the listener runs, so
    // onViewClicked already sees the new state. A debounced tap still changes the check without
    // calling onViewClicked.
    view = Utils.findRequiredView(source, R.id.leakagecurrent_day_rb, "field 'leakagecurrentDayRb' and method 'onViewClicked'");
    target.leakagecurrentDayRb = Utils.castView(view, R.id.leakagecurrent_day_rb, "field 'leakagecurrentDayRb'", RadioButton.class);
    viewleakagecurrent_day_rb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leakagecurrent_month_rb, "field 'leakagecurrentMonthRb' and method 'onViewClicked'");
    target.leakagecurrentMonthRb = Utils.castView(view, R.id.leakagecurrent_month_rb, "field 'leakagecurrentMonthRb'", RadioButton.class);
    viewleakagecurrent_month_rb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leakagecurrent_selecttime_tv, "field 'leakagecurrentSelecttimeTv' and method 'onViewClicked'");
    target.leakagecurrentSelecttimeTv = Utils.castView(view, R.id.leakagecurrent_selecttime_tv, "field 'leakagecurrentSelecttimeTv'", TextView.class);
    viewleakagecurrent_selecttime_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last and next image buttons bracket the chart lookups. If a chart id is missing, last is
    // already wired and next is not.
    view = Utils.findRequiredView(source, R.id.leakagecurrent_last_ib, "field 'leakagecurrentLastIb' and method 'onViewClicked'");
    target.leakagecurrentLastIb = Utils.castView(view, R.id.leakagecurrent_last_ib, "field 'leakagecurrentLastIb'", ImageButton.class);
    viewleakagecurrent_last_ib = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These description strings use the field names as written, with underscores. This only
    // affects the exception text.
    target.leakagecurrent_chartheadname_tv = Utils.findRequiredViewAsType(source, R.id.leakagecurrent_chartheadname_tv, "field 'leakagecurrent_chartheadname_tv'", TextView.class);
    // Both BarChart views are required. A layout missing either id makes the constructor throw.
    target.leakagecurrent_chart_barchartday = Utils.findRequiredViewAsType(source, R.id.leakagecurrent_chart_barchartday, "field 'leakagecurrent_chart_barchartday'", BarChart.class);
    target.leakagecurrent_chart_barchartmonth = Utils.findRequiredViewAsType(source, R.id.leakagecurrent_chart_barchartmonth, "field 'leakagecurrent_chart_barchartmonth'", BarChart.class);
    target.leakagecurrentTimeTv = Utils.findRequiredViewAsType(source, R.id.leakagecurrent_time_tv, "field 'leakagecurrentTimeTv'", TextView.class);
    target.leakagecurrentElectricdetectionTv = Utils.findRequiredViewAsType(source, R.id.leakagecurrent_electricdetection_tv, "field 'leakagecurrentElectricdetectionTv'", TextView.class);
    // The final click source. It is stored in its holder so that unbind() can detach it.
    view = Utils.findRequiredView(source, R.id.leakagecurrent_next_ib, "field 'leakagecurrentNextIb' and method 'onViewClicked'");
    target.leakagecurrentNextIb = Utils.castView(view, R.id.leakagecurrent_next_ib, "field 'leakagecurrentNextIb'", ImageButton.class);
    viewleakagecurrent_next_ib = view;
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
    LeakageCurrentActivity target = this.target;
    // Rejects a second unbind, because the first call cleared this.target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first. The local copy keeps target usable for the lines below.
    this.target = null;

    // All fifteen fields are nulled so the activity holds no stale views after unbind().
    target.leakagecurrentRefreshRefresh = null;
    target.ibBackLeakagecurrent = null;
    target.ibSwitchLeakagecurrent = null;
    target.leakagecurrentEqpnameTv = null;
    target.leakagecurrentSelectlineTv = null;
    target.leakagecurrentDayRb = null;
    target.leakagecurrentMonthRb = null;
    target.leakagecurrentSelecttimeTv = null;
    target.leakagecurrentLastIb = null;
    target.leakagecurrent_chartheadname_tv = null;
    target.leakagecurrent_chart_barchartday = null;
    target.leakagecurrent_chart_barchartmonth = null;
    target.leakagecurrentTimeTv = null;
    target.leakagecurrentElectricdetectionTv = null;
    target.leakagecurrentNextIb = null;

    // Removing each listener, not only nulling its holder, releases the captured activity from the
    // view.
    viewib_back_leakagecurrent.setOnClickListener(null);
    viewib_back_leakagecurrent = null;
    viewib_switch_leakagecurrent.setOnClickListener(null);
    viewib_switch_leakagecurrent = null;
    viewleakagecurrent_selectline_tv.setOnClickListener(null);
    viewleakagecurrent_selectline_tv = null;
    viewleakagecurrent_day_rb.setOnClickListener(null);
    viewleakagecurrent_day_rb = null;
    viewleakagecurrent_month_rb.setOnClickListener(null);
    viewleakagecurrent_month_rb = null;
    viewleakagecurrent_selecttime_tv.setOnClickListener(null);
    viewleakagecurrent_selecttime_tv = null;
    viewleakagecurrent_last_ib.setOnClickListener(null);
    viewleakagecurrent_last_ib = null;
    viewleakagecurrent_next_ib.setOnClickListener(null);
    // Afterwards the binding holds neither views nor the activity.
    viewleakagecurrent_next_ib = null;
  }
}
