/*
 * Binds the three views a HomeMessageNoticeFragment uses (the list, its pull-to-refresh wrapper
 * and the empty-state image) to the target's fields. unbind clears those fields and the target.
 */
package com.pelnelix.electricguard.module.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class HomeMessageNoticeFragment_ViewBinding<T extends HomeMessageNoticeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeMessageNoticeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if source lacks the id or the view has
    // another type, so all three views must exist in the layout.
    target.rvSafeinfoHomemessagenotice = Utils.findRequiredViewAsType(source, R.id.rv_safeinfo_homemessagenotice, "field 'rvSafeinfoHomemessagenotice'", RecyclerView.class);
    target.swipSafeinfoHomemessagenotice = Utils.findRequiredViewAsType(source, R.id.swip_safeinfo_homemessagenotice, "field 'swipSafeinfoHomemessagenotice'", SwipeRefreshLayout.class);
    target.ivNodataHomemessagenotice = Utils.findRequiredViewAsType(source, R.id.iv_nodata_homemessagenotice, "field 'ivNodataHomemessagenotice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvSafeinfoHomemessagenotice = null;
    target.swipSafeinfoHomemessagenotice = null;
    target.ivNodataHomemessagenotice = null;

    this.target = null;
  }
}
