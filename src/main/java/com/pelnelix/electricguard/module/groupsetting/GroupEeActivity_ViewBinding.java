/*
 * Connects GroupEeActivity's search field, search button, device list and count label to its
 * fields, and routes clicks on the back and confirm buttons to onViewClicked. Those two buttons
 * are found by id but stored only here, not in the activity. unbind clears the four fields,
 * detaches both listeners and may run only once.
 */
package com.pelnelix.electricguard.module.groupsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class GroupEeActivity_ViewBinding<T extends GroupEeActivity> implements Unbinder {
  protected T target;

  private View ibBackViewRef;

  private View sureViewRef;

  /**
   * Must run on the UI thread against the inflated layout. Each lookup fails if its id is missing.
   */
  @UiThread
  public GroupEeActivity_ViewBinding(final T target, View source) {
    this.target = target;
    View view;
    target.etSearchGroupee = Utils.findRequiredViewAsType(source, R.id.et_search_groupee, "field 'etSearchGroupee'", EditText.class);
    target.btSearchGroupee = Utils.findRequiredViewAsType(source, R.id.bt_search_groupee, "field 'btSearchGroupee'", Button.class);
    target.rvSwitchboxGroupee = Utils.findRequiredViewAsType(source, R.id.rv_switchbox_groupee, "field 'rvSwitchboxGroupee'", RecyclerView.class);
    target.tvEenumberGroupee = Utils.findRequiredViewAsType(source, R.id.tv_eenumber_groupee, "field 'tvEenumberGroupee'", TextView.class);
    // The description mentions only the method because this view has no activity field.
    view = Utils.findRequiredView(source, R.id.ib_back_groupee, "method 'onViewClicked'");
    ibBackViewRef = view;
    // The debouncing listener drops a click that closely follows another, so one tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure_groupee, "method 'onViewClicked'");
    sureViewRef = view;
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
    // A second unbind throws here instead of failing on the null references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.etSearchGroupee = null;
    target.btSearchGroupee = null;
    target.rvSwitchboxGroupee = null;
    target.tvEenumberGroupee = null;

    // The listeners are removed before the references are dropped, so the buttons stop calling the
    // activity.
    ibBackViewRef.setOnClickListener(null);
    ibBackViewRef = null;
    sureViewRef.setOnClickListener(null);
    sureViewRef = null;

    this.target = null;
  }
}
