/*
 * Holds typed references to the back image and three text rows of R.layout.safecenter_activity,
 * plus one click listener. The static inflate and bind methods create a binding or attach one to
 * an existing view. The subclass fills the four fields and, on each binding pass, sets the same
 * listener on all four views. One listener therefore handles back, change-password, logout and
 * phone taps, and it tells them apart by the View it receives.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.safecenter_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class SafecenterActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView safecenterBackIv;

  @NonNull
  public final TextView safecenterChangepasswordTv;

  @NonNull
  public final TextView safecenterLogoutTv;

  @NonNull
  public final TextView safecenterPhoneTv;

  /**
   * Shared by all four views. Setting it replaces the handler on each of them at the next pass,
   * and null removes it from all four.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments arrive in field order; the subclass supplies them from slots 1 to 4.
   */
  protected SafecenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView safecenterBackIv, TextView safecenterChangepasswordTv, TextView safecenterLogoutTv,
      TextView safecenterPhoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.safecenterBackIv = safecenterBackIv;
    this.safecenterChangepasswordTv = safecenterChangepasswordTv;
    this.safecenterLogoutTv = safecenterLogoutTv;
    this.safecenterPhoneTv = safecenterPhoneTv;
  }

  /**
   * The subclass marks the listener dirty and schedules a rebind instead of updating the views at
   * once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * Returns the last value set, even before a pass has copied it onto the views.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static SafecenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variants take an explicit binding component; the plain ones pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static SafecenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SafecenterActivityBinding>inflateInternal(inflater, R.layout.safecenter_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SafecenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafecenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SafecenterActivityBinding>inflateInternal(inflater, R.layout.safecenter_activity, null, false, component);
  }

  public static SafecenterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type; the view must come from
   * R.layout.safecenter_activity.
   */
  @Deprecated
  public static SafecenterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SafecenterActivityBinding)bind(component, view, R.layout.safecenter_activity);
  }
}
