/*
 * Connects the timing-control add screen's views to its activity's fields using ButterKnife
 * helpers, and wires seven of them to the activity's single click handler. The constructor looks
 * up each required view by id in the given root and casts it into the matching target field. For
 * clickable views it also keeps a private reference and installs a debouncing listener that
 * forwards to target.onViewClicked. unbind() reverses all of this: it nulls the bound fields,
 * detaches the listeners and clears the target, so it can succeed only once after construction.
 */
package com.pelnelix.electricguard.module.timecontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class TimingControlAddActivity_ViewBinding<T extends TimingControlAddActivity> implements Unbinder {
  /**
   * Protected so a subclass that overrides unbind can still reach the activity; it becomes null
   * after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Holds the back button apart from the activity's field so that unbind can still remove its
   * listener after that field is nulled; the six View fields below serve the same purpose for
   * their controls.
   */
  private View ibBackClickView;

  private View selectTypeClickView;

  private View selectDateClickView;

  private View selectRepeatClickView;

  private View selectLineClickView;

  private View selectSwitchClickView;

  private View saveClickView;

  @UiThread
  public TimingControlAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // For clickable views the View is fetched once and then used for both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.ib_back_timingcontroladd, "field 'ibBackTimingcontroladd' and method 'onViewClicked'");
    target.ibBackTimingcontroladd = Utils.castView(view, R.id.ib_back_timingcontroladd, "field 'ibBackTimingcontroladd'", ImageButton.class);
    ibBackClickView = view;
    // The debouncing listener drops further clicks, on this or any other debounced view, until the
    // UI thread re-enables them on its next pass, so a fast double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener passes the clicked view to the same onViewClicked, so one handler serves
        // all seven controls.
        target.onViewClicked(clickedView);
      }
    });
    target.timepickerSelecttimeTimingcontroladd = Utils.findRequiredViewAsType(source, R.id.timepicker_selecttime_timingcontroladd, "field 'timepickerSelecttimeTimingcontroladd'", TimePicker.class);
    view = Utils.findRequiredView(source, R.id.tv_selecttype_timingcontroladd, "field 'tvSelecttypeTimingcontroladd' and method 'onViewClicked'");
    target.tvSelecttypeTimingcontroladd = Utils.castView(view, R.id.tv_selecttype_timingcontroladd, "field 'tvSelecttypeTimingcontroladd'", TextView.class);
    selectTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectdate_timingcontroladd, "field 'tvSelectdateTimingcontroladd' and method 'onViewClicked'");
    target.tvSelectdateTimingcontroladd = Utils.castView(view, R.id.tv_selectdate_timingcontroladd, "field 'tvSelectdateTimingcontroladd'", TextView.class);
    selectDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two RelativeLayouts, the repeat log text and the parent frame are bound for access only,
    // with no click handling.
    target.rlSelectdateTimingcontroladd = Utils.findRequiredViewAsType(source, R.id.rl_selectdate_timingcontroladd, "field 'rlSelectdateTimingcontroladd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_selectrepeat_timingcontroladd, "field 'tvSelectrepeatTimingcontroladd' and method 'onViewClicked'");
    target.tvSelectrepeatTimingcontroladd = Utils.castView(view, R.id.tv_selectrepeat_timingcontroladd, "field 'tvSelectrepeatTimingcontroladd'", TextView.class);
    selectRepeatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlSelectrepeatTimingcontroladd = Utils.findRequiredViewAsType(source, R.id.rl_selectrepeat_timingcontroladd, "field 'rlSelectrepeatTimingcontroladd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_selectline_timingcontroladd, "field 'tvSelectlineTimingcontroladd' and method 'onViewClicked'");
    target.tvSelectlineTimingcontroladd = Utils.castView(view, R.id.tv_selectline_timingcontroladd, "field 'tvSelectlineTimingcontroladd'", TextView.class);
    selectLineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectswitch_timingcontroladd, "field 'tvSelectswitchTimingcontroladd' and method 'onViewClicked'");
    target.tvSelectswitchTimingcontroladd = Utils.castView(view, R.id.tv_selectswitch_timingcontroladd, "field 'tvSelectswitchTimingcontroladd'", TextView.class);
    selectSwitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_timingcontroladd, "field 'tvSaveTimingcontroladd' and method 'onViewClicked'");
    target.tvSaveTimingcontroladd = Utils.castView(view, R.id.tv_save_timingcontroladd, "field 'tvSaveTimingcontroladd'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSelectrepeatlogTimingcontroladd = Utils.findRequiredViewAsType(source, R.id.tv_selectrepeatlog_timingcontroladd, "field 'tvSelectrepeatlogTimingcontroladd'", TextView.class);
    // The cast is to FrameLayout, so the layout must declare this id as a FrameLayout or a
    // subclass of it.
    target.llParentTimingcontroladd = Utils.findRequiredViewAsType(source, R.id.ll_parent_timingcontroladd, "field 'llParentTimingcontroladd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields drops its references to these views.
    target.ibBackTimingcontroladd = null;
    target.timepickerSelecttimeTimingcontroladd = null;
    target.tvSelecttypeTimingcontroladd = null;
    target.tvSelectdateTimingcontroladd = null;
    target.rlSelectdateTimingcontroladd = null;
    target.tvSelectrepeatTimingcontroladd = null;
    target.rlSelectrepeatTimingcontroladd = null;
    target.tvSelectlineTimingcontroladd = null;
    target.tvSelectswitchTimingcontroladd = null;
    target.tvSaveTimingcontroladd = null;
    target.tvSelectrepeatlogTimingcontroladd = null;
    target.llParentTimingcontroladd = null;

    // Listeners are removed through the private references because the matching activity fields
    // were just nulled; this also releases the captured target.
    ibBackClickView.setOnClickListener(null);
    ibBackClickView = null;
    selectTypeClickView.setOnClickListener(null);
    selectTypeClickView = null;
    selectDateClickView.setOnClickListener(null);
    selectDateClickView = null;
    selectRepeatClickView.setOnClickListener(null);
    selectRepeatClickView = null;
    selectLineClickView.setOnClickListener(null);
    selectLineClickView = null;
    selectSwitchClickView.setOnClickListener(null);
    selectSwitchClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;

    // Cleared last so that the null check above rejects any later call.
    this.target = null;
  }
}
