/*
 * ButterKnife binding for HomeGroupListFragment: it assigns the list's RecyclerView and
 * SwipeRefreshLayout from the inflated root, and unbind nulls both fields and the target, so a
 * second unbind throws.
 */
package com.pelnelix.electricguard.module.homegroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class HomeGroupListFragment_ViewBinding<T extends HomeGroupListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeGroupListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw if the id is absent from source or the view has the wrong type.
    target.homegrouplistRv = Utils.findRequiredViewAsType(source, R.id.homegrouplist_rv, "field 'homegrouplistRv'", RecyclerView.class);
    target.homegrouplistRefresh = Utils.findRequiredViewAsType(source, R.id.homegrouplist_refresh, "field 'homegrouplistRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homegrouplistRv = null;
    target.homegrouplistRefresh = null;

    this.target = null;
  }
}
