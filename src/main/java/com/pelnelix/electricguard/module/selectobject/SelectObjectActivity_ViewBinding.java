/*
 * Connects SelectObjectActivity's annotated fields to views under a root view and wires the back
 * and confirm views to onViewClicked. unbind reverses all of this. The constructor binds once, and
 * unbind may run only once after it.
 */
package com.pelnelix.electricguard.module.selectobject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class SelectObjectActivity_ViewBinding<T extends SelectObjectActivity> implements Unbinder {
  protected T target;

  private View ibBackSelectobjectView;

  private View tvSureSelectobjectView;

  @UiThread
  public SelectObjectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.ib_back_selectobject, "field 'ibBackSelectobject' and method 'onViewClicked'");
    target.ibBackSelectobject = Utils.castView(view, R.id.ib_back_selectobject, "field 'ibBackSelectobject'", ImageButton.class);
    // The clickable view is kept separately so unbind can remove its listener after the target
    // field is nulled.
    ibBackSelectobjectView = view;
    // DebouncingOnClickListener ignores clicks that land before a post to the main thread
    // re-enables clicking, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadnameSelectobject = Utils.findRequiredViewAsType(source, R.id.tv_headname_selectobject, "field 'tvHeadnameSelectobject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure_selectobject, "field 'tvSureSelectobject' and method 'onViewClicked'");
    target.tvSureSelectobject = Utils.castView(view, R.id.tv_sure_selectobject, "field 'tvSureSelectobject'", TextView.class);
    tvSureSelectobjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvListSelectobject = Utils.findRequiredViewAsType(source, R.id.rv_list_selectobject, "field 'rvListSelectobject'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibBackSelectobject = null;
    target.tvHeadnameSelectobject = null;
    target.tvSureSelectobject = null;
    target.rvListSelectobject = null;

    ibBackSelectobjectView.setOnClickListener(null);
    ibBackSelectobjectView = null;
    tvSureSelectobjectView.setOnClickListener(null);
    tvSureSelectobjectView = null;

    this.target = null;
  }
}
