/*
 * Wires a VerificationCodeActivity to its layout: the constructor finds four required views in
 * source and stores them in the target's fields. It also sends clicks on the back button and the
 * countdown text to target.onViewClicked. unbind undoes all of this and may run only once per
 * binding.
 */
package com.pelnelix.electricguard.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.verificationcode.VerificationCodeEditText;

public class VerificationCodeActivity_ViewBinding<T extends VerificationCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back-button view so unbind can remove its click listener after the target field is
   * cleared.
   */
  private View view2131296634;

  private View view2131297467;

  @UiThread
  public VerificationCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when source lacks this id, so binding
    // stops here for a layout without the view.
    view = Utils.findRequiredView(source, R.id.ib_back_verificationcode, "field 'ibBackVerificationcode' and method 'onViewClicked'");
    target.ibBackVerificationcode = Utils.castView(view, R.id.ib_back_verificationcode, "field 'ibBackVerificationcode'", ImageButton.class);
    view2131296634 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
    // once; both views share that one method and pass it the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhoneVerificationcode = Utils.findRequiredViewAsType(source, R.id.tv_phone_verificationcode, "field 'tvPhoneVerificationcode'", TextView.class);
    target.vcetCodeVerificationcode = Utils.findRequiredViewAsType(source, R.id.vcet_code_verificationcode, "field 'vcetCodeVerificationcode'", VerificationCodeEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_countdown_verificationcode, "field 'tvCountdownVerificationcode' and method 'onViewClicked'");
    target.tvCountdownVerificationcode = Utils.castView(view, R.id.tv_countdown_verificationcode, "field 'tvCountdownVerificationcode'", TextView.class);
    view2131297467 = view;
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
    // A null target marks a binding already cleared, so a second unbind fails here with a clear
    // message instead of failing on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ibBackVerificationcode = null;
    target.tvPhoneVerificationcode = null;
    target.vcetCodeVerificationcode = null;
    target.tvCountdownVerificationcode = null;

    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131297467.setOnClickListener(null);
    view2131297467 = null;

    this.target = null;
  }
}
