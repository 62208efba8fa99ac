/*
 * Holds typed references to one list and two pull-to-refresh containers of the tdldf_fragment
 * layout, with no bindable variable. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with the tdldf_fragment layout. bind wraps a root that is
 * already inflated. Both refresh containers share the SwipeRefreshLayout type, so only their field
 * names tell them apart for callers.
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
 * Binding for R.layout.tdldf_fragment. It has no bindable variable; the views are found by id.
 */
public abstract class TdldfFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tdldfDataRv;

  @NonNull
  public final SwipeRefreshLayout tdldfDataSr;

  @NonNull
  public final SwipeRefreshLayout tdldfLineerrSr;

  /**
   * Parameter order differs from slot order: the subclass passes slot 2 for the list, slot 1 for
   * tdldfDataSr and slot 3 for tdldfLineerrSr. Swapping the two refresh arguments would still
   * compile but bind the wrong views.
   */
  protected TdldfFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tdldfDataRv, SwipeRefreshLayout tdldfDataSr, SwipeRefreshLayout tdldfLineerrSr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tdldfDataRv = tdldfDataRv;
    this.tdldfDataSr = tdldfDataSr;
    this.tdldfLineerrSr = tdldfLineerrSr;
  }

  @NonNull
  public static TdldfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TdldfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TdldfFragmentBinding>inflateInternal(inflater, R.layout.tdldf_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TdldfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TdldfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller attaches the returned root.
    return ViewDataBinding.<TdldfFragmentBinding>inflateInternal(inflater, R.layout.tdldf_fragment, null, false, component);
  }

  public static TdldfFragmentBinding bind(@NonNull View view) {
    // The view must be the root of tdldf_fragment, since the result is cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TdldfFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TdldfFragmentBinding)bind(component, view, R.layout.tdldf_fragment);
  }
}
