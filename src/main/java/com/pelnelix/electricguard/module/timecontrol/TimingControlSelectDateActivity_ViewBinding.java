/*
 * Binds the date-selection screen's back button, save text and date picker to its activity's
 * fields through ButterKnife helpers. Clicks on the back button and the save text are routed to
 * the activity's onViewClicked through debouncing listeners. The constructor throws if any of the
 * three ids is missing or has the wrong type. unbind() nulls the fields, detaches both listeners
 * and clears the target, and a second call throws IllegalStateException.
 */
package com.pelnelix.electricguard.module.timecontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class TimingControlSelectDateActivity_ViewBinding<T extends TimingControlSelectDateActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the activity's field so that unbind can detach the listener after that field
   * is cleared; saveClickView works the same way for the save text.
   */
  private View ibBackClickView;

  private View saveClickView;

  @UiThread
  public TimingControlSelectDateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back_timingcontrolselectdate, "field 'ibBackTimingcontrolselectdate' and method 'onViewClicked'");
    target.ibBackTimingcontrolselectdate = Utils.castView(view, R.id.ib_back_timingcontrolselectdate, "field 'ibBackTimingcontrolselectdate'", ImageButton.class);
    ibBackClickView = view;
    // Debouncing blocks further clicks until the UI thread re-enables them, which keeps a quick
    // double tap on save from running the save branch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_timingcontrolselectdate, "field 'tvSaveTimingcontrolselectdate' and method 'onViewClicked'");
    target.tvSaveTimingcontrolselectdate = Utils.castView(view, R.id.tv_save_timingcontrolselectdate, "field 'tvSaveTimingcontrolselectdate'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The picker is bound without a listener; the activity reads its year, month and day only when
    // save is clicked.
    target.datepickerSelectdateTimingcontrolselectdate = Utils.findRequiredViewAsType(source, R.id.datepicker_selectdate_timingcontrolselectdate, "field 'datepickerSelectdateTimingcontrolselectdate'", DatePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibBackTimingcontrolselectdate = null;
    target.tvSaveTimingcontrolselectdate = null;
    target.datepickerSelectdateTimingcontrolselectdate = null;

    // Listeners are detached through the private references because the activity's fields were
    // nulled just above.
    ibBackClickView.setOnClickListener(null);
    ibBackClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;

    this.target = null;
  }
}
