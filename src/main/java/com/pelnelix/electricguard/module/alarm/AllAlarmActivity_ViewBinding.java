/*
 * Binds the views of an AllAlarmActivity layout, found under the given root view, to the
 * activity's fields, and sends clicks from six of those views to the activity's single
 * onViewClicked. The constructor must run first. It does all lookups, casts and listener wiring at
 * once on the UI thread. unbind then reverses this exactly once: it nulls the activity's fields,
 * detaches each listener and drops the activity. A lookup or cast that fails throws during
 * construction, so layout mismatches surface before any click.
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

public class AllAlarmActivity_ViewBinding<T extends AllAlarmActivity> implements Unbinder {
  /**
   * The bound activity; it is set to null at the end of unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's click listener; the five other view fields below
   * serve the same role for their clickable views.
   */
  private View view2131296326;

  private View view2131296661;

  private View view2131296332;

  private View view2131296329;

  private View view2131296325;

  private View view2131296328;

  @UiThread
  public AllAlarmActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the root has no view with this id, and the description string
    // names the field and method in that error, so a missing view fails at bind time rather than
    // as a later null.
    view = Utils.findRequiredView(source, R.id.allalarm_back_ib, "field 'allalarmBackIb' and method 'onViewClicked'");
    target.allalarmBackIb = Utils.castView(view, R.id.allalarm_back_ib, "field 'allalarmBackIb'", ImageButton.class);
    view2131296326 = view;
    // The debouncing listener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method, so the activity has to tell them apart by
        // the view passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // The list and refresh layout get no click listener, so no view field keeps them and unbind
    // only has to null them on the activity.
    target.allalarmListshowRv = Utils.findRequiredViewAsType(source, R.id.allalarm_listshow_rv, "field 'allalarmListshowRv'", RecyclerView.class);
    target.allalarmRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.allalarm_refresh_refresh, "field 'allalarmRefreshRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_switch_allalarm, "field 'ibSwitchAllalarm' and method 'onViewClicked'");
    target.ibSwitchAllalarm = Utils.castView(view, R.id.ib_switch_allalarm, "field 'ibSwitchAllalarm'", ImageButton.class);
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allalarm_starttime_tv, "field 'allalarmStarttimeTv' and method 'onViewClicked'");
    target.allalarmStarttimeTv = Utils.castView(view, R.id.allalarm_starttime_tv, "field 'allalarmStarttimeTv'", TextView.class);
    view2131296332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allalarm_endtime_tv, "field 'allalarmEndtimeTv' and method 'onViewClicked'");
    target.allalarmEndtimeTv = Utils.castView(view, R.id.allalarm_endtime_tv, "field 'allalarmEndtimeTv'", TextView.class);
    view2131296329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allalarm_alarmchart_rb, "field 'allalarmAlarmchartRb' and method 'onViewClicked'");
    target.allalarmAlarmchartRb = Utils.castView(view, R.id.allalarm_alarmchart_rb, "field 'allalarmAlarmchartRb'", RadioButton.class);
    view2131296325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allalarm_earlychart_rb, "field 'allalarmEarlychartRb' and method 'onViewClicked'");
    target.allalarmEarlychartRb = Utils.castView(view, R.id.allalarm_earlychart_rb, "field 'allalarmEarlychartRb'", RadioButton.class);
    view2131296328 = view;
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
    T target = this.target;
    // A second unbind finds the activity reference already cleared and throws instead of
    // dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.allalarmBackIb = null;
    target.allalarmListshowRv = null;
    target.allalarmRefreshRefresh = null;
    target.ibSwitchAllalarm = null;
    target.allalarmStarttimeTv = null;
    target.allalarmEndtimeTv = null;
    target.allalarmAlarmchartRb = null;
    target.allalarmEarlychartRb = null;

    // Removing each listener before dropping the field stops the view from keeping the activity
    // reachable through the anonymous listener that captured it.
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131296329.setOnClickListener(null);
    view2131296329 = null;
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;

    // Cleared last, so a call that throws part way through leaves the reference in place.
    this.target = null;
  }
}
