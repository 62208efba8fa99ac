/*
 * Connects the activity's annotated fields and click handler to views under a given root. The
 * constructor looks up each view by id, casts it to the field's type and stores it on the target.
 * It routes back and save clicks to onViewClicked through DebouncingOnClickListener. unbind
 * reverses this by clearing the fields and listeners, and it can succeed only once.
 */
package com.pelnelix.electricguard.module.timecontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class TimingControlSelectListActivity_ViewBinding<T extends TimingControlSelectListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View backIbView;

  private View saveTvView;

  @UiThread
  public TimingControlSelectListActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is absent, so a missing view
    // fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.timingcontrolselectlist_back_ib, "field 'timingcontrolselectlistBackIb' and method 'onViewClicked'");
    target.timingcontrolselectlistBackIb = Utils.castView(view, R.id.timingcontrolselectlist_back_ib, "field 'timingcontrolselectlistBackIb'", ImageButton.class);
    backIbView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap on save does not call
    // setResult and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timingcontrolselectlistHeadtextTv = Utils.findRequiredViewAsType(source, R.id.timingcontrolselectlist_headtext_tv, "field 'timingcontrolselectlistHeadtextTv'", TextView.class);
    target.timingcontrolselectlistSelectlistshowRv = Utils.findRequiredViewAsType(source, R.id.timingcontrolselectlist_selectlistshow_rv, "field 'timingcontrolselectlistSelectlistshowRv'", RecyclerView.class);
    target.timingcontrolselectlistRefreshSl = Utils.findRequiredViewAsType(source, R.id.timingcontrolselectlist_refresh_sl, "field 'timingcontrolselectlistRefreshSl'", SwipeRefreshLayout.class);
    target.timingcontrolselectlistNoselectIv = Utils.findRequiredViewAsType(source, R.id.timingcontrolselectlist_noselect_iv, "field 'timingcontrolselectlistNoselectIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.timingcontrolselectlist_save_tv, "field 'timingcontrolselectlistSaveTv' and method 'onViewClicked'");
    target.timingcontrolselectlistSaveTv = Utils.castView(view, R.id.timingcontrolselectlist_save_tv, "field 'timingcontrolselectlistSaveTv'", TextView.class);
    saveTvView = view;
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
    // target is cleared at the end of this method, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.timingcontrolselectlistBackIb = null;
    target.timingcontrolselectlistHeadtextTv = null;
    target.timingcontrolselectlistSelectlistshowRv = null;
    target.timingcontrolselectlistRefreshSl = null;
    target.timingcontrolselectlistNoselectIv = null;
    target.timingcontrolselectlistSaveTv = null;

    // Removing the listeners means the views no longer hold references to the target.
    backIbView.setOnClickListener(null);
    backIbView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;

    this.target = null;
  }
}
