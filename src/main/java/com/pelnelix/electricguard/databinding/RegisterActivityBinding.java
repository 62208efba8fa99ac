/*
 * Holds the views of register_activity as final fields, among them the phone and verification-code
 * inputs, the verification button and the agreement and tip texts. It also declares a bindable
 * click listener. setOnClickListener is left to the implementing class, which pushes the listener
 * to the clickable views. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to an existing view; both default to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.register_activity, with one bindable click listener shared by the clickable
 * views.
 */
public abstract class RegisterActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView registerAgreeTv;

  @NonNull
  public final TextView registerAgreementTv;

  @NonNull
  public final ImageView registerBackIv;

  @NonNull
  public final EditText registerPhoneEt;

  @NonNull
  public final TextView registerTipTv;

  @NonNull
  public final TextView registerUseragreementTv;

  @NonNull
  public final Button registerVerificationBt;

  @NonNull
  public final EditText registerVerificationcodeEt;

  /**
   * The single listener shared by all clickable views; null until setOnClickListener is called.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each argument is stored in the matching final field; the base receives only the component,
   * root and local field count.
   */
  protected RegisterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView registerAgreeTv, TextView registerAgreementTv, ImageView registerBackIv,
      EditText registerPhoneEt, TextView registerTipTv, TextView registerUseragreementTv,
      Button registerVerificationBt, EditText registerVerificationcodeEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerAgreeTv = registerAgreeTv;
    this.registerAgreementTv = registerAgreementTv;
    this.registerBackIv = registerBackIv;
    this.registerPhoneEt = registerPhoneEt;
    this.registerTipTv = registerTipTv;
    this.registerUseragreementTv = registerUseragreementTv;
    this.registerVerificationBt = registerVerificationBt;
    this.registerVerificationcodeEt = registerVerificationcodeEt;
  }

  /**
   * Abstract so the implementation can mark the value dirty and request a rebind as it stores it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the stored value, which the views may not carry yet if a rebind is still pending.
    return mOnClickListener;
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument form passes R.layout.register_activity to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes an explicit component; root and attachToRoot go to
    // inflateInternal unchanged.
    return ViewDataBinding.<RegisterActivityBinding>inflateInternal(inflater, R.layout.register_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterActivityBinding>inflateInternal(inflater, R.layout.register_activity, null, false, component);
  }

  public static RegisterActivityBinding bind(@NonNull View view) {
    // Uses the default component for an already-inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from register_activity.
    return (RegisterActivityBinding)bind(component, view, R.layout.register_activity);
  }
}
