/*
 * Holds typed references to the list, the empty-state panel and the pull-to-refresh container of
 * sharerecord_fragment; the layout has no bindable variable. The static inflate overloads all
 * reach ViewDataBinding.inflateInternal with the sharerecord_fragment layout. bind wraps a root
 * that is already inflated. The subclass supplies the view references from its slot array, and
 * this class only exposes them as fields.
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
 * Binding for R.layout.sharerecord_fragment. It has no bindable variable; the views are found by
 * id.
 */
public abstract class SharerecordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView srfEqpRv;

  @NonNull
  public final RelativeLayout srfNodataRl;

  @NonNull
  public final SwipeRefreshLayout srfRefreshSr;

  /**
   * The parameter order is not the slot order: the subclass passes slots 2, 3 and 1 for the list,
   * the panel and the refresh container.
   */
  protected SharerecordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView srfEqpRv, RelativeLayout srfNodataRl, SwipeRefreshLayout srfRefreshSr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srfEqpRv = srfEqpRv;
    this.srfNodataRl = srfNodataRl;
    this.srfRefreshSr = srfRefreshSr;
  }

  @NonNull
  public static SharerecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharerecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SharerecordFragmentBinding>inflateInternal(inflater, R.layout.sharerecord_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SharerecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharerecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SharerecordFragmentBinding>inflateInternal(inflater, R.layout.sharerecord_fragment, null, false, component);
  }

  public static SharerecordFragmentBinding bind(@NonNull View view) {
    // The view must be the root of sharerecord_fragment, because the result is cast to this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharerecordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SharerecordFragmentBinding)bind(component, view, R.layout.sharerecord_fragment);
  }
}
