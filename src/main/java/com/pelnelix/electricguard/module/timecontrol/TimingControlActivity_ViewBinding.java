/*
 * Connects the activity's view fields to views found by id in the given root, and routes taps on
 * the back, add and switch buttons to onViewClicked through debouncing listeners. unbind reverses
 * this: it nulls every field, detaches the three listeners and clears the target, so a second call
 * throws IllegalStateException.
 */
package com.pelnelix.electricguard.module.timecontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.weights.DragFloatActionButton;

public class TimingControlActivity_ViewBinding<T extends TimingControlActivity> implements Unbinder {
  protected T target;

  /**
   * References to the three clickable views, kept only so unbind can remove their listeners.
   */
  private View view2131296628;

  private View view2131296681;

  private View view2131296529;

  @UiThread
  public TimingControlActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, cast into its field and stored for unbind before its
    // listener is set.
    view = Utils.findRequiredView(source, R.id.ib_back_timingcontrol, "field 'ibBackTimingcontrol' and method 'onViewClicked'");
    target.ibBackTimingcontrol = Utils.castView(view, R.id.ib_back_timingcontrol, "field 'ibBackTimingcontrol'", ImageButton.class);
    view2131296628 = view;
    // The listener passes the tapped view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the refresh layout need no click handling, so they are looked up and cast in
    // one call.
    target.rvControllistTimingcontrol = Utils.findRequiredViewAsType(source, R.id.rv_controllist_timingcontrol, "field 'rvControllistTimingcontrol'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.float_add_timingcontrol, "field 'floatAddTimingcontrol' and method 'onViewClicked'");
    target.floatAddTimingcontrol = Utils.castView(view, R.id.float_add_timingcontrol, "field 'floatAddTimingcontrol'", DragFloatActionButton.class);
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_switch_timingcontrol, "field 'ibSwitchTimingcontrol' and method 'onViewClicked'");
    target.ibSwitchTimingcontrol = Utils.castView(view, R.id.ib_switch_timingcontrol, "field 'ibSwitchTimingcontrol'", ImageButton.class);
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLsitTimingcontrol = Utils.findRequiredViewAsType(source, R.id.refresh_lsit_timingcontrol, "field 'refreshLsitTimingcontrol'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing the target at the end makes this check fail on any second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibBackTimingcontrol = null;
    target.rvControllistTimingcontrol = null;
    target.floatAddTimingcontrol = null;
    target.ibSwitchTimingcontrol = null;
    target.refreshLsitTimingcontrol = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the activity.
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;

    this.target = null;
  }
}
