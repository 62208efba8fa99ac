/*
 * Holds typed references to the list and its pull-to-refresh container in the tdldtpf_fragment
 * layout, with no bindable variable. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with the tdldtpf_fragment layout. bind wraps a root that is
 * already inflated. The subclass supplies both views from its slot array.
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
 * Binding for R.layout.tdldtpf_fragment. It has no bindable variable; the views are found by id.
 */
public abstract class TdldtpfFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tdldtpfDataRv;

  @NonNull
  public final SwipeRefreshLayout tdldtpfDataSr;

  /**
   * The list comes first here but sits at slot 2; the refresh container is slot 1.
   */
  protected TdldtpfFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tdldtpfDataRv, SwipeRefreshLayout tdldtpfDataSr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tdldtpfDataRv = tdldtpfDataRv;
    this.tdldtpfDataSr = tdldtpfDataSr;
  }

  @NonNull
  public static TdldtpfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil; with attachToRoot false the parent
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TdldtpfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TdldtpfFragmentBinding>inflateInternal(inflater, R.layout.tdldtpf_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TdldtpfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TdldtpfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TdldtpfFragmentBinding>inflateInternal(inflater, R.layout.tdldtpf_fragment, null, false, component);
  }

  public static TdldtpfFragmentBinding bind(@NonNull View view) {
    // The view must be the root of tdldtpf_fragment, since the result is cast to this binding
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TdldtpfFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TdldtpfFragmentBinding)bind(component, view, R.layout.tdldtpf_fragment);
  }
}
