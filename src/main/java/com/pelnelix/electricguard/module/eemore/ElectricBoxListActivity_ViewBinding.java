/*
 * Connects the box-list screen's back button, search field, search button, list, refresh layout
 * and group spinner to the activity's fields. Only the back button gets a click listener here,
 * which calls onViewClicked. unbind nulls the same fields and detaches that listener, and throws
 * IllegalStateException if called again.
 */
package com.pelnelix.electricguard.module.eemore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class ElectricBoxListActivity_ViewBinding<T extends ElectricBoxListActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the back button's listener.
   */
  private View view9c1;

  @UiThread
  public ElectricBoxListActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back_electricboxlist, "field 'ibBackElectricboxlist' and method 'onViewClicked'");
    target.ibBackElectricboxlist = Utils.castView(view, R.id.ib_back_electricboxlist, "field 'ibBackElectricboxlist'", ImageButton.class);
    view9c1 = view;
    // Clicks that arrive before the previous one has been handled are dropped, so onViewClicked
    // runs once per quick tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearchElectricboxlist = Utils.findRequiredViewAsType(source, R.id.et_search_electricboxlist, "field 'etSearchElectricboxlist'", EditText.class);
    target.btSearchElectricboxlist = Utils.findRequiredViewAsType(source, R.id.bt_search_electricboxlist, "field 'btSearchElectricboxlist'", Button.class);
    target.rvListElectricboxlist = Utils.findRequiredViewAsType(source, R.id.rv_list_electricboxlist, "field 'rvListElectricboxlist'", RecyclerView.class);
    target.srRefreshElectricboxlist = Utils.findRequiredViewAsType(source, R.id.sr_refresh_electricboxlist, "field 'srRefreshElectricboxlist'", SwipeRefreshLayout.class);
    target.spinerGroupElectricboxlist = Utils.findRequiredViewAsType(source, R.id.spiner_group_electricboxlist, "field 'spinerGroupElectricboxlist'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target set to null is the signal that bindings are gone; a second unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ibBackElectricboxlist = null;
    target.etSearchElectricboxlist = null;
    target.btSearchElectricboxlist = null;
    target.rvListElectricboxlist = null;
    target.srRefreshElectricboxlist = null;
    target.spinerGroupElectricboxlist = null;

    // Detaching the listener releases the closure's hold on the activity before the button
    // reference is cleared.
    view9c1.setOnClickListener(null);
    view9c1 = null;

    this.target = null;
  }
}
