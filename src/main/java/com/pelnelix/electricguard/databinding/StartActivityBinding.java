/*
 * Wraps the start_activity layout, which exposes no view fields and no bindable variable. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with the start_activity layout. bind
 * wraps a root that is already inflated. Callers reach the root only through the base class.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.start_activity. The layout has only its root view and no bindable variable.
 */
public abstract class StartActivityBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the subclass maps only the root.
   */
  protected StartActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil; the deprecated overload below lets
    // the caller pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StartActivityBinding>inflateInternal(inflater, R.layout.start_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StartActivityBinding>inflateInternal(inflater, R.layout.start_activity, null, false, component);
  }

  public static StartActivityBinding bind(@NonNull View view) {
    // The view must be the root of start_activity, since the result is cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (StartActivityBinding)bind(component, view, R.layout.start_activity);
  }
}
