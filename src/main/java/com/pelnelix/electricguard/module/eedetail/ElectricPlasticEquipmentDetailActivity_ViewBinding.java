/*
 * Binds the views of an ElectricPlasticEquipmentDetailActivity's layout to its fields. Three image
 * buttons forward clicks to onViewClicked, while the text labels and three charts are only looked
 * up and stored. The constructor sets every field and installs the listeners. unbind clears the
 * fields and uses the View references kept here to detach the three listeners; it may run only
 * once.
 */
package com.pelnelix.electricguard.module.eedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.pelnelix.electricguard.R;

/**
 * The three private View fields mirror the clickable buttons and exist only so unbind can detach
 * their listeners.
 */
public class ElectricPlasticEquipmentDetailActivity_ViewBinding<T extends ElectricPlasticEquipmentDetailActivity> implements Unbinder {
  protected T target;

  private View ibBackEpedaView;

  private View ibDeleteEpedaView;

  private View ibUpdateEpedaView;

  /**
   * Must run on the main thread with source holding the inflated layout. Each lookup throws at
   * once if its id is absent or the view has another type, so every id listed here must exist in
   * that layout.
   */
  @UiThread
  public ElectricPlasticEquipmentDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back_epeda, "field 'ibBackEpeda' and method 'onViewClicked'");
    target.ibBackEpeda = Utils.castView(view, R.id.ib_back_epeda, "field 'ibBackEpeda'", ImageButton.class);
    ibBackEpedaView = view;
    // The debouncing wrapper drops a tap that comes before the main thread posts back after the
    // previous one. All three buttons pass their own view to the same onViewClicked, which has to
    // tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_delete_epeda, "field 'ibDeleteEpeda' and method 'onViewClicked'");
    target.ibDeleteEpeda = Utils.castView(view, R.id.ib_delete_epeda, "field 'ibDeleteEpeda'", ImageButton.class);
    ibDeleteEpedaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_update_epeda, "field 'ibUpdateEpeda' and method 'onViewClicked'");
    target.ibUpdateEpeda = Utils.castView(view, R.id.ib_update_epeda, "field 'ibUpdateEpeda'", ImageButton.class);
    ibUpdateEpedaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views only display data, so each is found and cast in one step and gets no
    // listener.
    target.tvNameEpeda = Utils.findRequiredViewAsType(source, R.id.tv_name_epeda, "field 'tvNameEpeda'", TextView.class);
    target.tvMacEpeda = Utils.findRequiredViewAsType(source, R.id.tv_mac_epeda, "field 'tvMacEpeda'", TextView.class);
    target.tvAavEpeda = Utils.findRequiredViewAsType(source, R.id.tv_aav_epeda, "field 'tvAavEpeda'", TextView.class);
    target.tvAaaEpeda = Utils.findRequiredViewAsType(source, R.id.tv_aaa_epeda, "field 'tvAaaEpeda'", TextView.class);
    target.tvAawpEpeda = Utils.findRequiredViewAsType(source, R.id.tv_aawp_epeda, "field 'tvAawpEpeda'", TextView.class);
    target.tvAatEpeda = Utils.findRequiredViewAsType(source, R.id.tv_aat_epeda, "field 'tvAatEpeda'", TextView.class);
    target.tvBavEpeda = Utils.findRequiredViewAsType(source, R.id.tv_bav_epeda, "field 'tvBavEpeda'", TextView.class);
    target.tvBaaEpeda = Utils.findRequiredViewAsType(source, R.id.tv_baa_epeda, "field 'tvBaaEpeda'", TextView.class);
    target.tvBawpEpeda = Utils.findRequiredViewAsType(source, R.id.tv_bawp_epeda, "field 'tvBawpEpeda'", TextView.class);
    target.tvBatEpeda = Utils.findRequiredViewAsType(source, R.id.tv_bat_epeda, "field 'tvBatEpeda'", TextView.class);
    target.tvCavEpeda = Utils.findRequiredViewAsType(source, R.id.tv_cav_epeda, "field 'tvCavEpeda'", TextView.class);
    target.tvCaaEpeda = Utils.findRequiredViewAsType(source, R.id.tv_caa_epeda, "field 'tvCaaEpeda'", TextView.class);
    target.tvCawpEpeda = Utils.findRequiredViewAsType(source, R.id.tv_cawp_epeda, "field 'tvCawpEpeda'", TextView.class);
    target.tvCatEpeda = Utils.findRequiredViewAsType(source, R.id.tv_cat_epeda, "field 'tvCatEpeda'", TextView.class);
    target.tvTimeEpeda = Utils.findRequiredViewAsType(source, R.id.tv_time_epeda, "field 'tvTimeEpeda'", TextView.class);
    // Each chart view must be the matching PieChart, BarChart or LineChart class from the charting
    // library, or a subclass, or the cast throws.
    target.piechartPowerElectriclinedetail = Utils.findRequiredViewAsType(source, R.id.piechart_power_epeda, "field 'piechartPowerElectriclinedetail'", PieChart.class);
    target.barchartPowerElectriclinedetail = Utils.findRequiredViewAsType(source, R.id.barchart_power_epeda, "field 'barchartPowerElectriclinedetail'", BarChart.class);
    target.linechartTemperatureElectriclinedetail = Utils.findRequiredViewAsType(source, R.id.linechart_temperature_epeda, "field 'linechartTemperatureElectriclinedetail'", LineChart.class);
    target.tvEqpnameEpeda = Utils.findRequiredViewAsType(source, R.id.tv_eqpname_epeda, "field 'tvEqpnameEpeda'", TextView.class);
  }

  /**
   * Nulls every activity field the constructor set, then detaches the three click listeners so the
   * buttons stop holding listeners that capture the activity. target is cleared last, so a second
   * call throws IllegalStateException. Overrides must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ibBackEpeda = null;
    target.ibDeleteEpeda = null;
    target.ibUpdateEpeda = null;
    target.tvNameEpeda = null;
    target.tvMacEpeda = null;
    target.tvAavEpeda = null;
    target.tvAaaEpeda = null;
    target.tvAawpEpeda = null;
    target.tvAatEpeda = null;
    target.tvBavEpeda = null;
    target.tvBaaEpeda = null;
    target.tvBawpEpeda = null;
    target.tvBatEpeda = null;
    target.tvCavEpeda = null;
    target.tvCaaEpeda = null;
    target.tvCawpEpeda = null;
    target.tvCatEpeda = null;
    target.tvTimeEpeda = null;
    target.piechartPowerElectriclinedetail = null;
    target.barchartPowerElectriclinedetail = null;
    target.linechartTemperatureElectriclinedetail = null;
    target.tvEqpnameEpeda = null;


    ibBackEpedaView.setOnClickListener(null);
    ibBackEpedaView = null;

    ibDeleteEpedaView.setOnClickListener(null);
    ibDeleteEpedaView = null;

    ibUpdateEpedaView.setOnClickListener(null);
    ibUpdateEpedaView = null;

    this.target = null;
  }
}
