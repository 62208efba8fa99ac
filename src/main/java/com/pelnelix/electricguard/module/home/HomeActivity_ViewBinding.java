/*
 * Butter Knife binding for HomeActivity that finds the container and five bottom views in the
 * given source view, assigns them to the activity's fields and routes their clicks to
 * onViewClicked. The constructor must run after the activity's layout is in place, because each
 * view is required. unbind reverses the work: it clears the activity's fields, detaches every
 * click listener it set and drops its own references. After that, calling unbind again throws.
 */
package com.pelnelix.electricguard.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  /**
   * The target is held only until unbind, and a null value marks bindings as already cleared.
   */
  protected T target;

  /**
   * Each clickable view is kept in its own field so that unbind can remove the listener that was
   * attached here.
   */
  private View view2131296575;

  private View view2131296576;

  private View view2131296572;

  private View view2131296574;

  private View view2131296577;

  @UiThread
  public HomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.homeContainerFl = Utils.findRequiredViewAsType(source, R.id.home_container_fl, "field 'homeContainerFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.home_home_tv, "field 'homeHomeTv' and method 'onViewClicked'");
    target.homeHomeTv = Utils.castView(view, R.id.home_home_tv, "field 'homeHomeTv'", TextView.class);
    view2131296575 = view;
    // Butter Knife's debouncing listener drops clicks that arrive before the previous one has
    // finished, so one quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views share one handler, which has to tell them apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_information_tv, "field 'homeInformationTv' and method 'onViewClicked'");
    target.homeInformationTv = Utils.castView(view, R.id.home_information_tv, "field 'homeInformationTv'", TextView.class);
    view2131296576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_add_iv, "field 'homeAddIv' and method 'onViewClicked'");
    target.homeAddIv = Utils.castView(view, R.id.home_add_iv, "field 'homeAddIv'", ImageView.class);
    view2131296572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_data_tv, "field 'homeDataTv' and method 'onViewClicked'");
    target.homeDataTv = Utils.castView(view, R.id.home_data_tv, "field 'homeDataTv'", TextView.class);
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_my_tv, "field 'homeMyTv' and method 'onViewClicked'");
    target.homeMyTv = Utils.castView(view, R.id.home_my_tv, "field 'homeMyTv'", TextView.class);
    view2131296577 = view;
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
    // A second unbind, or one after the target was cleared, fails fast instead of reaching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeContainerFl = null;
    target.homeHomeTv = null;
    target.homeInformationTv = null;
    target.homeAddIv = null;
    target.homeDataTv = null;
    target.homeMyTv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks that point back into the activity.
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;

    // The target is cleared last, after all field and listener clean-up, which puts the binding
    // into its cleared state.
    this.target = null;
  }
}
