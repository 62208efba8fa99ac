/*
 * Binds the five views of UpdateUserInfoActivity by ID onto its fields, routes both clickable
 * views to onViewClicked, and on unbind clears the fields and the listeners.
 */
package com.pelnelix.electricguard.module.personalinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class UpdateUserInfoActivity_ViewBinding<T extends UpdateUserInfoActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131296633;

  private View view2131297612;

  @UiThread
  public UpdateUserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the layout lacks the ID, so the view IDs and field names must
    // stay in step with the layout.
    view = Utils.findRequiredView(source, R.id.ib_back_updateuserinfo, "field 'ibBackUpdateuserinfo' and method 'onViewClicked'");
    target.ibBackUpdateuserinfo = Utils.castView(view, R.id.ib_back_updateuserinfo, "field 'ibBackUpdateuserinfo'", ImageButton.class);
    view2131296633 = view;
    // Wraps the click in ButterKnife's debouncing listener, which ignores a click that follows too
    // quickly after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadnameUpdateuserinfo = Utils.findRequiredViewAsType(source, R.id.tv_headname_updateuserinfo, "field 'tvHeadnameUpdateuserinfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_updateuserinfo, "field 'tvSaveUpdateuserinfo' and method 'onViewClicked'");
    target.tvSaveUpdateuserinfo = Utils.castView(view, R.id.tv_save_updateuserinfo, "field 'tvSaveUpdateuserinfo'", TextView.class);
    view2131297612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewUpdateuserinfo = Utils.findRequiredViewAsType(source, R.id.et_new_updateuserinfo, "field 'etNewUpdateuserinfo'", EditText.class);
    target.tvTipsUpdateuserinfo = Utils.findRequiredViewAsType(source, R.id.tv_tips_updateuserinfo, "field 'tvTipsUpdateuserinfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibBackUpdateuserinfo = null;
    target.tvHeadnameUpdateuserinfo = null;
    target.tvSaveUpdateuserinfo = null;
    target.etNewUpdateuserinfo = null;
    target.tvTipsUpdateuserinfo = null;

    // Removing the listeners stops the views from holding references back to the target.
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131297612.setOnClickListener(null);
    view2131297612 = null;

    this.target = null;
  }
}
