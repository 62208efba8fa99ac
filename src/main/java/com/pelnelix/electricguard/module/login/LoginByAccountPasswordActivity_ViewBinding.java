/*
 * Wires the login activity to its layout. The constructor finds every view under source, stores it
 * in the matching field of the activity, and hooks six clickable views to the activity's single
 * onViewClicked handler, passing the clicked view along. The clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners later. Construction must come
 * after the layout is in place, and unbind may run at most once; afterwards the activity's view
 * fields are all null.
 */
package com.pelnelix.electricguard.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.textfield.TextInputEditText;
import com.pelnelix.electricguard.R;

/**
 * Binds the views of LoginByAccountPasswordActivity (written like the generated ButterKnife bindings:
 * fields by id, clicks routed to the annotated method).
 */
public class LoginByAccountPasswordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private LoginByAccountPasswordActivity target;

  /**
   * Clickable views are kept here only so unbind can clear their listeners, because unbind nulls
   * the activity's own fields before it reaches the listeners.
   */
  private View viewbt_verificationcode_loginbyap;
  private View viewbt_login_loginbyap;
  private View viewib_weixin_loginbyap;
  private View viewib_weibo_loginbyap;
  private View viewib_qq_loginbyap;
  private View viewbt_remember_login;

  /**
   * Runs on the main thread. A missing id or a view of the wrong type makes the Utils lookup
   * throw, so the layout must contain all eleven views.
   */
  @UiThread
  public LoginByAccountPasswordActivity_ViewBinding(final LoginByAccountPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field for the error message Utils builds when the view is absent
    // or of the wrong type.
    target.tvHeadwelcomeLoginbyap = Utils.findRequiredViewAsType(source, R.id.tv_headwelcome_loginbyap, "field 'tvHeadwelcomeLoginbyap'", TextView.class);
    target.etUsernameLoginbyap = Utils.findRequiredViewAsType(source, R.id.et_username_loginbyap, "field 'etUsernameLoginbyap'", TextInputEditText.class);
    target.etPasswordLoginbyap = Utils.findRequiredViewAsType(source, R.id.et_password_loginbyap, "field 'etPasswordLoginbyap'", TextInputEditText.class);
    // Clickable views take two steps: findRequiredView returns the plain View that will hold the
    // listener, then castView checks its type before it is assigned to the typed field.
    view = Utils.findRequiredView(source, R.id.bt_verificationcode_loginbyap, "field 'btVerificationcodeLoginbyap' and method 'onViewClicked'");
    target.btVerificationcodeLoginbyap = Utils.castView(view, R.id.bt_verificationcode_loginbyap, "field 'btVerificationcodeLoginbyap'", Button.class);
    viewbt_verificationcode_loginbyap = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap on a button such as login yields one doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six views call the same handler with themselves as the argument, so the handler has
        // to branch on the view's id to know which was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login_loginbyap, "field 'btLoginLoginbyap' and method 'onViewClicked'");
    target.btLoginLoginbyap = Utils.castView(view, R.id.bt_login_loginbyap, "field 'btLoginLoginbyap'", Button.class);
    viewbt_login_loginbyap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSanfangLoginbyap = Utils.findRequiredViewAsType(source, R.id.ll_sanfang_loginbyap, "field 'llSanfangLoginbyap'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_weixin_loginbyap, "field 'ibWeixinLoginbyap' and method 'onViewClicked'");
    target.ibWeixinLoginbyap = Utils.castView(view, R.id.ib_weixin_loginbyap, "field 'ibWeixinLoginbyap'", ImageButton.class);
    viewib_weixin_loginbyap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_weibo_loginbyap, "field 'ibWeiboLoginbyap' and method 'onViewClicked'");
    target.ibWeiboLoginbyap = Utils.castView(view, R.id.ib_weibo_loginbyap, "field 'ibWeiboLoginbyap'", ImageButton.class);
    viewib_weibo_loginbyap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_qq_loginbyap, "field 'ibQqLoginbyap' and method 'onViewClicked'");
    target.ibQqLoginbyap = Utils.castView(view, R.id.ib_qq_loginbyap, "field 'ibQqLoginbyap'", ImageButton.class);
    viewib_qq_loginbyap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_remember_login, "field 'btRememberLogin' and method 'onViewClicked'");
    target.btRememberLogin = Utils.castView(view, R.id.bt_remember_login, "field 'btRememberLogin'", Button.class);
    viewbt_remember_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRememberLogin = Utils.findRequiredViewAsType(source, R.id.iv_remember_login, "field 'ivRememberLogin'", ImageView.class);
  }

  /**
   * Releases the views so the activity stops holding them after its layout is gone; a second call
   * throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because this.target is cleared on the next lines, before the fields are
    // reset.
    LoginByAccountPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later line throws, this binding already counts as
    // unbound.
    this.target = null;

    target.tvHeadwelcomeLoginbyap = null;
    target.etUsernameLoginbyap = null;
    target.etPasswordLoginbyap = null;
    target.btVerificationcodeLoginbyap = null;
    target.btLoginLoginbyap = null;
    target.llSanfangLoginbyap = null;
    target.ibWeixinLoginbyap = null;
    target.ibWeiboLoginbyap = null;
    target.ibQqLoginbyap = null;
    target.btRememberLogin = null;
    target.ivRememberLogin = null;

    // Listeners are removed through the kept references, since the activity's fields were nulled
    // just above; this also drops the anonymous listeners, which hold the activity.
    viewbt_verificationcode_loginbyap.setOnClickListener(null);
    viewbt_verificationcode_loginbyap = null;
    viewbt_login_loginbyap.setOnClickListener(null);
    viewbt_login_loginbyap = null;
    viewib_weixin_loginbyap.setOnClickListener(null);
    viewib_weixin_loginbyap = null;
    viewib_weibo_loginbyap.setOnClickListener(null);
    viewib_weibo_loginbyap = null;
    viewib_qq_loginbyap.setOnClickListener(null);
    viewib_qq_loginbyap = null;
    viewbt_remember_login.setOnClickListener(null);
    viewbt_remember_login = null;
  }
}
