/*
 * Wires a PersonalInfoActivity to its layout by filling each of its seven annotated fields from
 * the source view. The four image buttons also get a debouncing click listener that forwards to
 * onViewClicked, which tells them apart by view id. The buttons are also kept in their own fields
 * so unbind can detach those listeners. unbind then clears all seven activity fields and the
 * target, and a repeat call throws.
 */
package com.pelnelix.electricguard.module.personalinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class PersonalInfoActivity_ViewBinding<T extends PersonalInfoActivity> implements Unbinder {
  protected T target;

  private View view2131296624;

  private View view2131296656;

  private View view2131296649;

  private View view2131296691;

  /**
   * Every listed id must be present in source with the expected type, since findRequiredView and
   * castView fail otherwise. A layout change that drops or retypes one of these views breaks here
   * when the activity binds.
   */
  @UiThread
  public PersonalInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each button is found once as a plain View, cast into its field, remembered in a view field
    // for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.ib_back_personalinfo, "field 'ibBackPersonalinfo' and method 'onViewClicked'");
    target.ibBackPersonalinfo = Utils.castView(view, R.id.ib_back_personalinfo, "field 'ibBackPersonalinfo'", ImageButton.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHeadportraitPersonalinfo = Utils.findRequiredViewAsType(source, R.id.iv_headportrait_personalinfo, "field 'ivHeadportraitPersonalinfo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ib_headportrait_personalinfo, "field 'ibHeadportraitPersonalinfo' and method 'onViewClicked'");
    target.ibHeadportraitPersonalinfo = Utils.castView(view, R.id.ib_headportrait_personalinfo, "field 'ibHeadportraitPersonalinfo'", ImageButton.class);
    view2131296649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUsernamePersonalinfo = Utils.findRequiredViewAsType(source, R.id.iv_username_personalinfo, "field 'ivUsernamePersonalinfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_username_personalinfo, "field 'ibUsernamePersonalinfo' and method 'onViewClicked'");
    target.ibUsernamePersonalinfo = Utils.castView(view, R.id.ib_username_personalinfo, "field 'ibUsernamePersonalinfo'", ImageButton.class);
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPhonePersonalinfo = Utils.findRequiredViewAsType(source, R.id.iv_phone_personalinfo, "field 'ivPhonePersonalinfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_phone_personalinfo, "field 'ibPhonePersonalinfo' and method 'onViewClicked'");
    target.ibPhonePersonalinfo = Utils.castView(view, R.id.ib_phone_personalinfo, "field 'ibPhonePersonalinfo'", ImageButton.class);
    view2131296656 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibBackPersonalinfo = null;
    target.ivHeadportraitPersonalinfo = null;
    target.ibHeadportraitPersonalinfo = null;
    target.ivUsernamePersonalinfo = null;
    target.ibUsernamePersonalinfo = null;
    target.ivPhonePersonalinfo = null;
    target.ibPhonePersonalinfo = null;

    // Each of the four remembered buttons loses its listener, because the anonymous listeners
    // reference target and would otherwise keep the activity reachable from the views.
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;

    this.target = null;
  }
}
