/*
 * Holds typed references to a pull-to-refresh container and a list for
 * R.layout.remindalert_fragment; the layout has no variable. The static inflate and bind methods
 * create the binding, and the subclass supplies the two views to the protected constructor. Since
 * nothing is bound, callers work with the fields directly, for example to set the list adapter or
 * the refresh listener.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.remindalert_fragment. It has no bindable variable; the views are found by
 * id.
 */
public abstract class RemindalertFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView raEqpRv;

  @NonNull
  public final SwipeRefreshLayout raRefreshSr;

  /**
   * _localFieldCount is the number of observable fields watched; the subclass passes 0.
   */
  protected RemindalertFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView raEqpRv, SwipeRefreshLayout raRefreshSr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.raEqpRv = raEqpRv;
    this.raRefreshSr = raRefreshSr;
  }

  @NonNull
  public static RemindalertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemindalertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<RemindalertFragmentBinding>inflateInternal(inflater, R.layout.remindalert_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RemindalertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemindalertFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is added
    // to a container.
    return ViewDataBinding.<RemindalertFragmentBinding>inflateInternal(inflater, R.layout.remindalert_fragment, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.remindalert_fragment, and uses the default binding
   * component.
   */
  public static RemindalertFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemindalertFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RemindalertFragmentBinding)bind(component, view, R.layout.remindalert_fragment);
  }
}
