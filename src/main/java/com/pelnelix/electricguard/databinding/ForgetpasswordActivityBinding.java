/*
 * Declares the fields for R.layout.forgetpassword_activity, with one bindable listener for the
 * clickable views and the static factories that create the binding. The fields are two EditTexts,
 * a TextView, a Button and forgetpasswordBackIv. Every factory resolves to ViewDataBinding with
 * this layout id, and the non-deprecated overloads fill in DataBindingUtil's default component.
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
 * Binding for R.layout.forgetpassword_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class ForgetpasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView forgetpasswordBackIv;

  @NonNull
  public final EditText forgetpasswordPhoneEt;

  @NonNull
  public final TextView forgetpasswordTipTv;

  @NonNull
  public final Button forgetpasswordVerificationBt;

  @NonNull
  public final EditText forgetpasswordVerificationcodeEt;

  /**
   * One listener serves forgetpasswordBackIv, forgetpasswordTipTv and
   * forgetpasswordVerificationBt; it can tell them apart only by the View passed in on each click.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass supplies the views in this exact order, already cast to these types;
   * _localFieldCount is forwarded unchanged.
   */
  protected ForgetpasswordActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView forgetpasswordBackIv, EditText forgetpasswordPhoneEt,
      TextView forgetpasswordTipTv, Button forgetpasswordVerificationBt,
      EditText forgetpasswordVerificationcodeEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetpasswordBackIv = forgetpasswordBackIv;
    this.forgetpasswordPhoneEt = forgetpasswordPhoneEt;
    this.forgetpasswordTipTv = forgetpasswordTipTv;
    this.forgetpasswordVerificationBt = forgetpasswordVerificationBt;
    this.forgetpasswordVerificationcodeEt = forgetpasswordVerificationcodeEt;
  }

  /**
   * Implementations mark the listener as dirty and request a rebind rather than touching the views
   * directly.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot true the tree is added to root right away; with false the caller must add
   * it.
   */
  @NonNull
  public static ForgetpasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgetpasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgetpasswordActivityBinding>inflateInternal(inflater, R.layout.forgetpassword_activity, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument inflate with a null root and attachToRoot false.
   */
  @NonNull
  public static ForgetpasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgetpasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForgetpasswordActivityBinding>inflateInternal(inflater, R.layout.forgetpassword_activity, null, false, component);
  }

  /**
   * Expects the root of an existing tree built from this layout.
   */
  public static ForgetpasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgetpasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ForgetpasswordActivityBinding)bind(component, view, R.layout.forgetpassword_activity);
  }
}
