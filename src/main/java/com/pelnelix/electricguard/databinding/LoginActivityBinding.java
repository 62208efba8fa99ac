/*
 * Gives callers typed handles to nine views of the login_activity layout (two EditTexts, six
 * TextViews and a Button) and holds one bindable click listener that a subclass puts on the
 * clickable views. setOnClickListener is left to the subclass, and getOnClickListener returns
 * whatever that setter last stored. The inflate overloads and bind all resolve through
 * ViewDataBinding with R.layout.login_activity; overloads without a component use
 * DataBindingUtil's default.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.login_activity, with one bindable click listener shared by the clickable
 * views.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it stays tied to one view for
   * the life of the binding.
   */
  @NonNull
  public final EditText loginAccountnumberEt;

  @NonNull
  public final TextView loginAgreeTv;

  @NonNull
  public final TextView loginAgreementTv;

  @NonNull
  public final TextView loginForgetpasswordTv;

  @NonNull
  public final Button loginLoginBt;

  @NonNull
  public final EditText loginPasswordEt;

  @NonNull
  public final TextView loginRegisterTv;

  @NonNull
  public final TextView loginRememberpasswordTv;

  @NonNull
  public final TextView loginUseragreementTv;

  /**
   * The setter writes this field and executeBindings reads it. Assigning it directly skips the
   * dirty flag and the notification the setter raises, so the views keep the old listener until
   * some other rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views arrive in field-name order. Six parameters share the TextView type, so passing two slots
   * in the wrong order would compile and bind the wrong views.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText loginAccountnumberEt, TextView loginAgreeTv, TextView loginAgreementTv,
      TextView loginForgetpasswordTv, Button loginLoginBt, EditText loginPasswordEt,
      TextView loginRegisterTv, TextView loginRememberpasswordTv, TextView loginUseragreementTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginAccountnumberEt = loginAccountnumberEt;
    this.loginAgreeTv = loginAgreeTv;
    this.loginAgreementTv = loginAgreementTv;
    this.loginForgetpasswordTv = loginForgetpasswordTv;
    this.loginLoginBt = loginLoginBt;
    this.loginPasswordEt = loginPasswordEt;
    this.loginRegisterTv = loginRegisterTv;
    this.loginRememberpasswordTv = loginRememberpasswordTv;
    this.loginUseragreementTv = loginUseragreementTv;
  }

  /**
   * The implementation stores the listener, flags it dirty, notifies observers and requests a
   * rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns null until a listener has been set.
    return mOnClickListener;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; a non-null root also supplies the top
    // view's layout parameters.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is not attached and gets no parent layout parameters.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
