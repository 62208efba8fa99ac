/*
 * Connects ElectricTrentActivity to its layout in the same way: each required view is looked up in
 * source, cast and stored on the target. Six of them also get a click listener that forwards to
 * target.onViewClicked and are kept in fields for unbind: the back button, the one-day and
 * one-month radio buttons, the last and next buttons and the select-time text. The remaining text
 * views and the day and month bar charts are bound without listeners. unbind nulls all twelve
 * target fields, clears the six listeners and then the target, and it fails if called twice.
 */
package com.pelnelix.electricguard.module.eeenergymonitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.pelnelix.electricguard.R;

public class ElectricTrentActivity_ViewBinding<T extends ElectricTrentActivity> implements Unbinder {
  /**
   * Kept until unbind. Each View field below is a clickable view whose listener unbind must clear.
   */
  protected T target;

  /**
   * Back button.
   */
  private View view2131296466;

  /**
   * One-day radio button.
   */
  private View view2131296473;

  /**
   * One-month radio button.
   */
  private View view2131296474;

  /**
   * The electrictrendLastIb button.
   */
  private View view2131296471;

  /**
   * The electrictrendNextIb button.
   */
  private View view2131296472;

  /**
   * Select-time text view, the only text view here with a click listener.
   */
  private View view2131296475;

  /**
   * Must run on the UI thread. Any missing id throws, and the error message names the field.
   */
  @UiThread
  public ElectricTrentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.electrictrend_back_ib, "field 'electrictrendBackIb' and method 'onViewClicked'");
    target.electrictrendBackIb = Utils.castView(view, R.id.electrictrend_back_ib, "field 'electrictrendBackIb'", ImageButton.class);
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.electrictrendHeadnameTv = Utils.findRequiredViewAsType(source, R.id.electrictrend_headname_tv, "field 'electrictrendHeadnameTv'", TextView.class);
    // Radio buttons get plain click listeners rather than checked-change ones. So onViewClicked
    // runs on every tap, including a tap on the option that is already checked.
    view = Utils.findRequiredView(source, R.id.electrictrend_oneday_rb, "field 'electrictrendOnedayRb' and method 'onViewClicked'");
    target.electrictrendOnedayRb = Utils.castView(view, R.id.electrictrend_oneday_rb, "field 'electrictrendOnedayRb'", RadioButton.class);
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.electrictrend_onemonth_rb, "field 'electrictrendOnemonthRb' and method 'onViewClicked'");
    target.electrictrendOnemonthRb = Utils.castView(view, R.id.electrictrend_onemonth_rb, "field 'electrictrendOnemonthRb'", RadioButton.class);
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.electrictrend_last_ib, "field 'electrictrendLastIb' and method 'onViewClicked'");
    target.electrictrendLastIb = Utils.castView(view, R.id.electrictrend_last_ib, "field 'electrictrendLastIb'", ImageButton.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.electrictrend_next_ib, "field 'electrictrendNextIb' and method 'onViewClicked'");
    target.electrictrendNextIb = Utils.castView(view, R.id.electrictrend_next_ib, "field 'electrictrendNextIb'", ImageButton.class);
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.electrictrendTimeTv = Utils.findRequiredViewAsType(source, R.id.electrictrend_time_tv, "field 'electrictrendTimeTv'", TextView.class);
    target.electrictrendElectricdetectionTv = Utils.findRequiredViewAsType(source, R.id.electrictrend_electricdetection_tv, "field 'electrictrendElectricdetectionTv'", TextView.class);
    // The day and month charts are both bound, but no listener is attached, so taps on them are
    // not forwarded.
    target.electrictrendBarchartbydayBarchart = Utils.findRequiredViewAsType(source, R.id.electrictrend_barchartbyday_barchart, "field 'electrictrendBarchartbydayBarchart'", BarChart.class);
    target.electrictrendBarchartbymonthBarchart = Utils.findRequiredViewAsType(source, R.id.electrictrend_barchartbymonth_barchart, "field 'electrictrendBarchartbymonthBarchart'", BarChart.class);
    // Unlike the other text views, this one is clickable and forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.electrictrend_selecttime_tv, "field 'electrictrendSelecttimeTv' and method 'onViewClicked'");
    target.electrictrendSelecttimeTv = Utils.castView(view, R.id.electrictrend_selecttime_tv, "field 'electrictrendSelecttimeTv'", TextView.class);
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.electrictrendTitletwoTv = Utils.findRequiredViewAsType(source, R.id.electrictrend_titletwo_tv, "field 'electrictrendTitletwoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.electrictrendBackIb = null;
    target.electrictrendHeadnameTv = null;
    target.electrictrendOnedayRb = null;
    target.electrictrendOnemonthRb = null;
    target.electrictrendLastIb = null;
    target.electrictrendNextIb = null;
    target.electrictrendTimeTv = null;
    target.electrictrendElectricdetectionTv = null;
    target.electrictrendBarchartbydayBarchart = null;
    target.electrictrendBarchartbymonthBarchart = null;
    target.electrictrendSelecttimeTv = null;
    target.electrictrendTitletwoTv = null;

    // Each listener is detached before its view field is dropped, so the views stop calling into
    // the unbound activity.
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;

    // Cleared last, after every field reached through it has been nulled.
    this.target = null;
  }
}
