/*
 * Connects ElectricQuantityDetectionActivity to its layout. The constructor finds each required
 * view in source, casts it to the field's type and stores it on the target. For the back,
 * total-data-chart and total-detection buttons it also keeps the view and installs a click
 * listener that forwards to target.onViewClicked. unbind reverses this: it nulls the target's
 * fields, removes the three listeners and drops the target, and it may be called only once.
 */
package com.pelnelix.electricguard.module.eeenergymonitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class ElectricQuantityDetectionActivity_ViewBinding<T extends ElectricQuantityDetectionActivity> implements Unbinder {
  /**
   * Holds the activity between construction and unbind. The three View fields below exist so that
   * unbind can reach the views whose listeners were set.
   */
  protected T target;

  /**
   * Back button, kept so unbind can detach its listener.
   */
  private View view2131296451;

  /**
   * Total-data-chart button, kept so unbind can detach its listener.
   */
  private View view2131296457;

  /**
   * Total-detection button, kept so unbind can detach its listener.
   */
  private View view2131296458;

  /**
   * Must run on the UI thread. A missing id makes the lookup throw with the quoted field
   * description, so a layout lacking any of these views fails at bind time instead of later.
   */
  @UiThread
  public ElectricQuantityDetectionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.electricquantitydetection_back_ib, "field 'electricquantitydetectionBackIb' and method 'onViewClicked'");
    target.electricquantitydetectionBackIb = Utils.castView(view, R.id.electricquantitydetection_back_ib, "field 'electricquantitydetectionBackIb'", ImageButton.class);
    view2131296451 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.electricquantitydetection_totaldatachart_ib, "field 'electricquantitydetectionTotaldatachartIb' and method 'onViewClicked'");
    target.electricquantitydetectionTotaldatachartIb = Utils.castView(view, R.id.electricquantitydetection_totaldatachart_ib, "field 'electricquantitydetectionTotaldatachartIb'", ImageButton.class);
    view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in a single step.
    target.electricquantitydetectionMonthdetectionTv = Utils.findRequiredViewAsType(source, R.id.electricquantitydetection_monthdetection_tv, "field 'electricquantitydetectionMonthdetectionTv'", TextView.class);
    target.electricquantitydetectionLastmonthdetectionTv = Utils.findRequiredViewAsType(source, R.id.electricquantitydetection_lastmonthdetection_tv, "field 'electricquantitydetectionLastmonthdetectionTv'", TextView.class);
    target.electricquantitydetectionYeardetectionTv = Utils.findRequiredViewAsType(source, R.id.electricquantitydetection_yeardetection_tv, "field 'electricquantitydetectionYeardetectionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.electricquantitydetection_totaldetection_bt, "field 'electricquantitydetectionTotaldetectionBt' and method 'onViewClicked'");
    target.electricquantitydetectionTotaldetectionBt = Utils.castView(view, R.id.electricquantitydetection_totaldetection_bt, "field 'electricquantitydetectionTotaldetectionBt'", Button.class);
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.electricquantitydetectionLinesdataRv = Utils.findRequiredViewAsType(source, R.id.electricquantitydetection_linesdata_rv, "field 'electricquantitydetectionLinesdataRv'", RecyclerView.class);
    target.electricquantitydetectionRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.electricquantitydetection_refresh_refresh, "field 'electricquantitydetectionRefreshRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.electricquantitydetectionBackIb = null;
    target.electricquantitydetectionTotaldatachartIb = null;
    target.electricquantitydetectionMonthdetectionTv = null;
    target.electricquantitydetectionLastmonthdetectionTv = null;
    target.electricquantitydetectionYeardetectionTv = null;
    target.electricquantitydetectionTotaldetectionBt = null;
    target.electricquantitydetectionLinesdataRv = null;
    target.electricquantitydetectionRefreshRefresh = null;

    // Clearing the listeners means these views no longer call into the activity through them.
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;

    // Cleared last, after every field reached through it has been nulled.
    this.target = null;
  }
}
