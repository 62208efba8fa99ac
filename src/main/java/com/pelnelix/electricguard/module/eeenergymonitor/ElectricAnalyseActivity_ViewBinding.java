/*
 * Binds ElectricAnalyseActivity's annotated fields to views in a given root and routes back-button
 * clicks to onViewClicked; unbind undoes all of it.
 */
package com.pelnelix.electricguard.module.eeenergymonitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.pelnelix.electricguard.R;

public class ElectricAnalyseActivity_ViewBinding<T extends ElectricAnalyseActivity> implements Unbinder {
  /**
   * Cleared by unbind, and null there means bindings are already gone.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View electricanalyseBackIbView;

  @UiThread
  public ElectricAnalyseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.electricanalyse_back_ib, "field 'electricanalyseBackIb' and method 'onViewClicked'");
    target.electricanalyseBackIb = Utils.castView(view, R.id.electricanalyse_back_ib, "field 'electricanalyseBackIb'", ImageButton.class);
    electricanalyseBackIbView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.electricanalyseRedarchartChart = Utils.findRequiredViewAsType(source, R.id.electricanalyse_redarchart_chart, "field 'electricanalyseRedarchartChart'", RadarChart.class);
    target.electricanalyseRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.electricanalyse_refresh_refresh, "field 'electricanalyseRefreshRefresh'", SwipeRefreshLayout.class);
    target.electricanalyseLinechartChart = Utils.findRequiredViewAsType(source, R.id.electricanalyse_linechart_chart, "field 'electricanalyseLinechartChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.electricanalyseBackIb = null;
    target.electricanalyseRedarchartChart = null;
    target.electricanalyseRefreshRefresh = null;
    target.electricanalyseLinechartChart = null;

    // Removing the listener drops the button's reference to the activity.
    electricanalyseBackIbView.setOnClickListener(null);
    electricanalyseBackIbView = null;

    this.target = null;
  }
}
