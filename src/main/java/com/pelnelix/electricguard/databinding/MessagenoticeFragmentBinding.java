/*
 * Holds the three views of the messagenotice_fragment layout, a RecyclerView, a RelativeLayout and
 * a SwipeRefreshLayout, and has no bindable variable. Static factories either inflate the layout
 * or bind to an existing view. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one, which call
 * into ViewDataBinding. Adapter, visibility and refresh handling are all left to the code that
 * holds this binding.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.messagenotice_fragment. It has no bindable variable; the views are found by
 * id.
 */
public abstract class MessagenoticeFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once from slot 2 of the implementation; this binding sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView msnInfoRv;

  /**
   * This binding never changes its visibility; callers toggle it themselves.
   */
  @NonNull
  public final RelativeLayout msnNodataRl;

  /**
   * Filled from slot 1; no refresh callback is attached by this binding.
   */
  @NonNull
  public final SwipeRefreshLayout msnRefreshSr;

  /**
   * The implementation passes slots 2, 3 and 1 in this parameter order; the three parameter types
   * differ, so a mismatch throws ClassCastException.
   */
  protected MessagenoticeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView msnInfoRv, RelativeLayout msnNodataRl, SwipeRefreshLayout msnRefreshSr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msnInfoRv = msnInfoRv;
    this.msnNodataRl = msnNodataRl;
    this.msnRefreshSr = msnRefreshSr;
  }

  @NonNull
  public static MessagenoticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagenoticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MessagenoticeFragmentBinding>inflateInternal(inflater, R.layout.messagenotice_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MessagenoticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagenoticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root unattached and without parent layout parameters.
    return ViewDataBinding.<MessagenoticeFragmentBinding>inflateInternal(inflater, R.layout.messagenotice_fragment, null, false, component);
  }

  public static MessagenoticeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessagenoticeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding returned for the view is not a
    // MessagenoticeFragmentBinding.
    return (MessagenoticeFragmentBinding)bind(component, view, R.layout.messagenotice_fragment);
  }
}
