/*
 * Connects a temperature screen's layout to the matching fields and click handler of a
 * TemperatureActivity, and later undoes that connection. The constructor looks up each required
 * view in the source view and assigns it to a field on the target. For the clickable views it also
 * attaches a listener that forwards the click to target.onViewClicked. It keeps its own reference
 * to every clickable view so that unbind can detach those listeners. Unbind then clears the
 * target's fields and finally drops the target, so the constructor must run before unbind and
 * unbind can succeed only once.
 */
package com.pelnelix.electricguard.module.eedata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.pelnelix.electricguard.R;

/**
 * The type parameter lets the binding accept TemperatureActivity or a subclass of it, and the
 * fields it writes are ones that TemperatureActivity declares.
 */
public class TemperatureActivity_ViewBinding<T extends TemperatureActivity> implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and unbind uses its null value to detect a
   * second call.
   */
  protected T target;

  /**
   * Only clickable views are stored in fields like this one, because unbind needs them to remove
   * the listeners the constructor attached; display-only views are written to the target and not
   * kept here.
   */
  private View view2131297245;

  private View view2131297254;

  private View view2131297260;

  private View view2131297266;

  private View view2131297259;

  private View view2131297261;

  private View view2131296678;

  private View view2131297264;

  @UiThread
  public TemperatureActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and it uses the descriptive
    // string in that error to name the field and method that wanted the view. castView on the next
    // line reuses the same view and checks that it is an ImageButton.
    view = Utils.findRequiredView(source, R.id.temperature_back_ib, "field 'temperatureBackIb' and method 'onViewClicked'");
    target.temperatureBackIb = Utils.castView(view, R.id.temperature_back_ib, "field 'temperatureBackIb'", ImageButton.class);
    view2131297245 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap produces one
    // doClick call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this single handler and passes the view that was
        // clicked, so onViewClicked has to tell the buttons apart by the view it receives, for
        // example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.temperature_day_rb, "field 'temperatureDayRb' and method 'onViewClicked'");
    target.temperatureDayRb = Utils.castView(view, R.id.temperature_day_rb, "field 'temperatureDayRb'", RadioButton.class);
    view2131297254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.temperature_month_rb, "field 'temperatureMonthRb' and method 'onViewClicked'");
    target.temperatureMonthRb = Utils.castView(view, R.id.temperature_month_rb, "field 'temperatureMonthRb'", RadioButton.class);
    view2131297260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.temperature_selecttime_tv, "field 'temperatureSelecttimeTv' and method 'onViewClicked'");
    target.temperatureSelecttimeTv = Utils.castView(view, R.id.temperature_selecttime_tv, "field 'temperatureSelecttimeTv'", TextView.class);
    view2131297266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType performs the lookup and the cast in one call; it is used for views
    // that get no listener.
    target.temperatureChartheadnameTv = Utils.findRequiredViewAsType(source, R.id.temperature_chartheadname_tv, "field 'temperatureChartheadnameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.temperature_last_ib, "field 'temperatureLastIb' and method 'onViewClicked'");
    target.temperatureLastIb = Utils.castView(view, R.id.temperature_last_ib, "field 'temperatureLastIb'", ImageButton.class);
    view2131297259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.temperature_next_ib, "field 'temperatureNextIb' and method 'onViewClicked'");
    target.temperatureNextIb = Utils.castView(view, R.id.temperature_next_ib, "field 'temperatureNextIb'", ImageButton.class);
    view2131297261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.temperatureTimeTv = Utils.findRequiredViewAsType(source, R.id.temperature_time_tv, "field 'temperatureTimeTv'", TextView.class);
    // The swipe-to-refresh container is bound only as a field, and any refresh listener has to be
    // set up by the target itself.
    target.temperatureRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.temperature_refresh_refresh, "field 'temperatureRefreshRefresh'", SwipeRefreshLayout.class);
    target.temperatureElectricdetectionATv = Utils.findRequiredViewAsType(source, R.id.temperature_electricdetection_a_tv, "field 'temperatureElectricdetectionATv'", TextView.class);
    target.temperatureElectricdetectionBTv = Utils.findRequiredViewAsType(source, R.id.temperature_electricdetection_b_tv, "field 'temperatureElectricdetectionBTv'", TextView.class);
    target.temperatureElectricdetectionCTv = Utils.findRequiredViewAsType(source, R.id.temperature_electricdetection_c_tv, "field 'temperatureElectricdetectionCTv'", TextView.class);
    // This toggle button follows the same listener pattern as the ones above, even though its id
    // prefix differs from the other ids.
    view = Utils.findRequiredView(source, R.id.ib_switch_temperature, "field 'ibSwitchTemperature' and method 'onViewClicked'");
    target.ibSwitchTemperature = Utils.castView(view, R.id.ib_switch_temperature, "field 'ibSwitchTemperature'", ImageButton.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.temperatureEqpnameTv = Utils.findRequiredViewAsType(source, R.id.temperature_eqpname_tv, "field 'temperatureEqpnameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.temperature_selectline_tv, "field 'temperatureSelectlineTv' and method 'onViewClicked'");
    target.temperatureSelectlineTv = Utils.castView(view, R.id.temperature_selectline_tv, "field 'temperatureSelectlineTv'", TextView.class);
    view2131297264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.temperatureChartlogoneTv = Utils.findRequiredViewAsType(source, R.id.temperature_chartlogone_tv, "field 'temperatureChartlogoneTv'", TextView.class);
    target.temperatureChartlogtwoTv = Utils.findRequiredViewAsType(source, R.id.temperature_chartlogtwo_tv, "field 'temperatureChartlogtwoTv'", TextView.class);
    target.temperatureChartlogthreeTv = Utils.findRequiredViewAsType(source, R.id.temperature_chartlogthree_tv, "field 'temperatureChartlogthreeTv'", TextView.class);
    target.temperatureThreeLl = Utils.findRequiredViewAsType(source, R.id.temperature_three_ll, "field 'temperatureThreeLl'", LinearLayout.class);
    target.temperatureTemperatureoneTv = Utils.findRequiredViewAsType(source, R.id.temperature_temperatureone_tv, "field 'temperatureTemperatureoneTv'", TextView.class);
    target.temperatureOneLl = Utils.findRequiredViewAsType(source, R.id.temperature_one_ll, "field 'temperatureOneLl'", LinearLayout.class);
    // Four bar charts are bound, two for the day views and two for the month views. They are
    // fields only, and the target decides which chart is shown and fills it with data.
    target.temperatureChartBarchartdayone = Utils.findRequiredViewAsType(source, R.id.temperature_chart_barchartdayone, "field 'temperatureChartBarchartdayone'", BarChart.class);
    target.temperatureChartBarchartdaythree = Utils.findRequiredViewAsType(source, R.id.temperature_chart_barchartdaythree, "field 'temperatureChartBarchartdaythree'", BarChart.class);
    target.temperatureChartBarchartmonthone = Utils.findRequiredViewAsType(source, R.id.temperature_chart_barchartmonthone, "field 'temperatureChartBarchartmonthone'", BarChart.class);
    target.temperatureChartBarchartmonththree = Utils.findRequiredViewAsType(source, R.id.temperature_chart_barchartmonththree, "field 'temperatureChartBarchartmonththree'", BarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of failing later with a NullPointerException on the
    // already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's view fields stops the activity from keeping the destroyed layout
    // reachable after unbind.
    target.temperatureBackIb = null;
    target.temperatureDayRb = null;
    target.temperatureMonthRb = null;
    target.temperatureSelecttimeTv = null;
    target.temperatureChartheadnameTv = null;
    target.temperatureLastIb = null;
    target.temperatureNextIb = null;
    target.temperatureTimeTv = null;
    target.temperatureRefreshRefresh = null;
    target.temperatureElectricdetectionATv = null;
    target.temperatureElectricdetectionBTv = null;
    target.temperatureElectricdetectionCTv = null;
    target.ibSwitchTemperature = null;
    target.temperatureEqpnameTv = null;
    target.temperatureSelectlineTv = null;
    target.temperatureChartlogoneTv = null;
    target.temperatureChartlogtwoTv = null;
    target.temperatureChartlogthreeTv = null;
    target.temperatureThreeLl = null;
    target.temperatureTemperatureoneTv = null;
    target.temperatureOneLl = null;
    target.temperatureChartBarchartdayone = null;
    target.temperatureChartBarchartdaythree = null;
    target.temperatureChartBarchartmonthone = null;
    target.temperatureChartBarchartmonththree = null;

    // Each anonymous listener holds a reference to target, so leaving it on the view would keep
    // the activity reachable from the view tree. The listener is removed first, and only then is
    // the stored view reference dropped.
    view2131297245.setOnClickListener(null);
    view2131297245 = null;
    view2131297254.setOnClickListener(null);
    view2131297254 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131297266.setOnClickListener(null);
    view2131297266 = null;
    view2131297259.setOnClickListener(null);
    view2131297259 = null;
    view2131297261.setOnClickListener(null);
    view2131297261 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131297264.setOnClickListener(null);
    view2131297264 = null;

    // Cleared last so that the null check at the top of unbind fails on any later call.
    this.target = null;
  }
}
