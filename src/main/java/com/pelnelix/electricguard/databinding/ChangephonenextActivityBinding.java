/*
 * Declares the five views of R.layout.changephonenext_activity that code uses directly (two
 * EditTexts, a TextView, a Button and an ImageView), plus one bindable click listener. A concrete
 * subclass passes the views into the constructor and implements setOnClickListener so the listener
 * reaches the clickable views; getOnClickListener returns the stored field. Static inflate and
 * bind methods resolve this layout id through ViewDataBinding, and the forms without a component
 * use DataBindingUtil's default.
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
 * Binding for R.layout.changephonenext_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class ChangephonenextActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView changephonenextBackIv;

  @NonNull
  public final EditText changephonenextPhoneEt;

  @NonNull
  public final Button changephonenextSureBt;

  @NonNull
  public final TextView changephonenextTipTv;

  @NonNull
  public final EditText changephonenextVerificationcodeEt;

  /**
   * Null until setOnClickListener stores a listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow the fields' alphabetical order rather than layout order. The two EditTexts,
   * phone and verification code, share a type, so swapping them would still compile.
   */
  protected ChangephonenextActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView changephonenextBackIv, EditText changephonenextPhoneEt,
      Button changephonenextSureBt, TextView changephonenextTipTv,
      EditText changephonenextVerificationcodeEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changephonenextBackIv = changephonenextBackIv;
    this.changephonenextPhoneEt = changephonenextPhoneEt;
    this.changephonenextSureBt = changephonenextSureBt;
    this.changephonenextTipTv = changephonenextTipTv;
    this.changephonenextVerificationcodeEt = changephonenextVerificationcodeEt;
  }

  /**
   * Implementations keep the listener in mOnClickListener and schedule it onto the clickable
   * views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ChangephonenextActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangephonenextActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new views to root, and false uses root
    // only for layout parameters.
    return ViewDataBinding.<ChangephonenextActivityBinding>inflateInternal(inflater, R.layout.changephonenext_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChangephonenextActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangephonenextActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view comes back detached.
    return ViewDataBinding.<ChangephonenextActivityBinding>inflateInternal(inflater, R.layout.changephonenext_activity, null, false, component);
  }

  public static ChangephonenextActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangephonenextActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this class.
    return (ChangephonenextActivityBinding)bind(component, view, R.layout.changephonenext_activity);
  }
}
