/*
 * Binds the line detail screen's views to fields of the target activity and sends back-button
 * clicks to its onViewClicked. unbind clears the same fields and the listener. The constructor
 * runs on the UI thread after the layout is inflated. Every id is required, so a missing view
 * throws when binding. unbind works once; a second call throws IllegalStateException because
 * target has already been set to null.
 */
package com.pelnelix.electricguard.module.eelinedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.pelnelix.electricguard.R;

public class ElectricLineDetailActivity_ViewBinding<T extends ElectricLineDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View view843;

  @UiThread
  public ElectricLineDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back_electriclinedetail, "field 'ibBackElectriclinedetail' and method 'onViewClicked'");
    target.ibBackElectriclinedetail = Utils.castView(view, R.id.ib_back_electriclinedetail, "field 'ibBackElectriclinedetail'", ImageButton.class);
    view843 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds the view and casts it, and throws if the id is absent or the
    // view is of another class.
    target.tvLinenameElectriclinedetail = Utils.findRequiredViewAsType(source, R.id.tv_linename_electriclinedetail, "field 'tvLinenameElectriclinedetail'", TextView.class);
    target.tvTimeElectriclinedetail = Utils.findRequiredViewAsType(source, R.id.tv_time_electriclinedetail, "field 'tvTimeElectriclinedetail'", TextView.class);
    target.piechartPowerElectriclinedetail = Utils.findRequiredViewAsType(source, R.id.piechart_power_electriclinedetail, "field 'piechartPowerElectriclinedetail'", PieChart.class);
    target.barchartPowerElectriclinedetail = Utils.findRequiredViewAsType(source, R.id.barchart_power_electriclinedetail, "field 'barchartPowerElectriclinedetail'", BarChart.class);
    target.linechartTemperatureElectriclinedetail = Utils.findRequiredViewAsType(source, R.id.linechart_temperature_electriclinedetail, "field 'linechartTemperatureElectriclinedetail'", LineChart.class);
    target.srRefreshElectriclinedetail = Utils.findRequiredViewAsType(source, R.id.sr_refresh_electriclinedetail, "field 'srRefreshElectriclinedetail'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks bindings that were already cleared, which guards against a second
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ibBackElectriclinedetail = null;
    target.tvLinenameElectriclinedetail = null;
    target.tvTimeElectriclinedetail = null;
    target.piechartPowerElectriclinedetail = null;
    target.barchartPowerElectriclinedetail = null;
    target.linechartTemperatureElectriclinedetail = null;
    target.srRefreshElectriclinedetail = null;

    // The anonymous listener captures target, so the listener is detached before the reference is
    // dropped; otherwise the button would keep the activity reachable.
    view843.setOnClickListener(null);
    view843 = null;

    this.target = null;
  }
}
