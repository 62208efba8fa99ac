/*
 * Binds the views of a TimingControlUpdateActivity layout to the activity's fields and sends
 * clicks on seven of them to the activity's single onViewClicked handler. The constructor finds
 * each view by id under the source view and casts it to the field's widget type. For each
 * clickable view it also keeps a private reference, so unbind can detach the listener after the
 * target's fields are gone. unbind is meant to run once after construction: it nulls every bound
 * field and listener, and a second call throws.
 */
package com.pelnelix.electricguard.module.timecontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

/**
 * The type parameter lets a subclass of the activity reuse this binding with its own static type.
 */
public class TimingControlUpdateActivity_ViewBinding<T extends TimingControlUpdateActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which unbind treats as the already-cleared
   * signal.
   */
  protected T target;

  /**
   * Each of the seven click-view fields exists only so unbind can remove the listener it attached.
   */
  private View ibBackClickView;

  private View tvSaveClickView;

  private View tvSelecttypeClickView;

  private View tvSelectdateClickView;

  private View tvSelectrepeatClickView;

  private View tvSelectlineClickView;

  private View tvSelectswitchClickView;

  /**
   * Runs on the UI thread. It expects source to be the root that contains every id below.
   */
  @UiThread
  public TimingControlUpdateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error ButterKnife raises when the id is missing, so a
    // layout without this view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.ib_back_timingcontrolupdate, "field 'ibBackTimingcontrolupdate' and method 'onViewClicked'");
    target.ibBackTimingcontrolupdate = Utils.castView(view, R.id.ib_back_timingcontrolupdate, "field 'ibBackTimingcontrolupdate'", ImageButton.class);
    // Kept separately because unbind nulls the target's field before it clears listeners.
    ibBackClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven clickable views share this handler, so onViewClicked must tell them apart by
        // the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_timingcontrolupdate, "field 'tvSaveTimingcontrolupdate' and method 'onViewClicked'");
    target.tvSaveTimingcontrolupdate = Utils.castView(view, R.id.tv_save_timingcontrolupdate, "field 'tvSaveTimingcontrolupdate'", TextView.class);
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType finds and casts in one step; no listener is attached, so no
    // click-view field is kept.
    target.timepickerSelecttimeTimingcontrolupdate = Utils.findRequiredViewAsType(source, R.id.timepicker_selecttime_timingcontrolupdate, "field 'timepickerSelecttimeTimingcontrolupdate'", TimePicker.class);
    view = Utils.findRequiredView(source, R.id.tv_selecttype_timingcontrolupdate, "field 'tvSelecttypeTimingcontrolupdate' and method 'onViewClicked'");
    target.tvSelecttypeTimingcontrolupdate = Utils.castView(view, R.id.tv_selecttype_timingcontrolupdate, "field 'tvSelecttypeTimingcontrolupdate'", TextView.class);
    tvSelecttypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectdate_timingcontrolupdate, "field 'tvSelectdateTimingcontrolupdate' and method 'onViewClicked'");
    target.tvSelectdateTimingcontrolupdate = Utils.castView(view, R.id.tv_selectdate_timingcontrolupdate, "field 'tvSelectdateTimingcontrolupdate'", TextView.class);
    tvSelectdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound for field access only, without a click listener.
    target.rlSelectdateTimingcontrolupdate = Utils.findRequiredViewAsType(source, R.id.rl_selectdate_timingcontrolupdate, "field 'rlSelectdateTimingcontrolupdate'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_selectrepeat_timingcontrolupdate, "field 'tvSelectrepeatTimingcontrolupdate' and method 'onViewClicked'");
    target.tvSelectrepeatTimingcontrolupdate = Utils.castView(view, R.id.tv_selectrepeat_timingcontrolupdate, "field 'tvSelectrepeatTimingcontrolupdate'", TextView.class);
    tvSelectrepeatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlSelectrepeatTimingcontrolupdate = Utils.findRequiredViewAsType(source, R.id.rl_selectrepeat_timingcontrolupdate, "field 'rlSelectrepeatTimingcontrolupdate'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_selectline_timingcontrolupdate, "field 'tvSelectlineTimingcontrolupdate' and method 'onViewClicked'");
    target.tvSelectlineTimingcontrolupdate = Utils.castView(view, R.id.tv_selectline_timingcontrolupdate, "field 'tvSelectlineTimingcontrolupdate'", TextView.class);
    tvSelectlineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectswitch_timingcontrolupdate, "field 'tvSelectswitchTimingcontrolupdate' and method 'onViewClicked'");
    target.tvSelectswitchTimingcontrolupdate = Utils.castView(view, R.id.tv_selectswitch_timingcontrolupdate, "field 'tvSelectswitchTimingcontrolupdate'", TextView.class);
    tvSelectswitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSelectrepeatlogTimingcontrolupdate = Utils.findRequiredViewAsType(source, R.id.tv_selectrepeatlog_timingcontrolupdate, "field 'tvSelectrepeatlogTimingcontrolupdate'", TextView.class);
    // Last lookup; the activity's bound fields are all set once the constructor returns.
    target.llParentTimingcontrolupdate = Utils.findRequiredViewAsType(source, R.id.ll_parent_timingcontrolupdate, "field 'llParentTimingcontrolupdate'", LinearLayout.class);
  }

  /**
   * CallSuper requires a subclass that overrides unbind to call this version so the bindings are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the view tree after the layout goes
    // away.
    target.ibBackTimingcontrolupdate = null;
    target.tvSaveTimingcontrolupdate = null;
    target.timepickerSelecttimeTimingcontrolupdate = null;
    target.tvSelecttypeTimingcontrolupdate = null;
    target.tvSelectdateTimingcontrolupdate = null;
    target.rlSelectdateTimingcontrolupdate = null;
    target.tvSelectrepeatTimingcontrolupdate = null;
    target.rlSelectrepeatTimingcontrolupdate = null;
    target.tvSelectlineTimingcontrolupdate = null;
    target.tvSelectswitchTimingcontrolupdate = null;
    target.tvSelectrepeatlogTimingcontrolupdate = null;
    target.llParentTimingcontrolupdate = null;

    // Listeners are removed through the saved views, since the target fields they came from were
    // nulled above.
    ibBackClickView.setOnClickListener(null);
    ibBackClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
    tvSelecttypeClickView.setOnClickListener(null);
    tvSelecttypeClickView = null;
    tvSelectdateClickView.setOnClickListener(null);
    tvSelectdateClickView = null;
    tvSelectrepeatClickView.setOnClickListener(null);
    tvSelectrepeatClickView = null;
    tvSelectlineClickView.setOnClickListener(null);
    tvSelectlineClickView = null;
    tvSelectswitchClickView.setOnClickListener(null);
    tvSelectswitchClickView = null;

    // Cleared last, so a later unbind call hits the guard above.
    this.target = null;
  }
}
