/*
 * Gives typed access to the three views of the eqpswitchrecord_fragment layout: an empty-state
 * layout, a list and a pull-to-refresh container. There is no bindable variable, so the binding
 * only locates views. The static factories resolve the layout id through ViewDataBinding, which
 * builds the subclass and passes the views into the protected constructor, after which the final
 * fields never change.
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
 * Binding for R.layout.eqpswitchrecord_fragment. It has no bindable variable; the views are found
 * by id.
 */
public abstract class EqpswitchrecordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout eqpsrNodataRl;

  @NonNull
  public final RecyclerView eqpsrRecordRv;

  @NonNull
  public final SwipeRefreshLayout eqpsrRefreshSr;

  /**
   * All views must belong to the tree under _root; _localFieldCount counts observed objects, of
   * which the subclass passes none.
   */
  protected EqpswitchrecordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout eqpsrNodataRl, RecyclerView eqpsrRecordRv,
      SwipeRefreshLayout eqpsrRefreshSr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eqpsrNodataRl = eqpsrNodataRl;
    this.eqpsrRecordRv = eqpsrRecordRv;
    this.eqpsrRefreshSr = eqpsrRefreshSr;
  }

  @NonNull
  public static EqpswitchrecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root supplies layout parameters and receives the view
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqpswitchrecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EqpswitchrecordFragmentBinding>inflateInternal(inflater, R.layout.eqpswitchrecord_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EqpswitchrecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqpswitchrecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the root element's layout_ attributes are not applied until
    // the view is added somewhere.
    return ViewDataBinding.<EqpswitchrecordFragmentBinding>inflateInternal(inflater, R.layout.eqpswitchrecord_fragment, null, false, component);
  }

  public static EqpswitchrecordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EqpswitchrecordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from eqpswitchrecord_fragment, since that layout id selects
    // the binding class.
    return (EqpswitchrecordFragmentBinding)bind(component, view, R.layout.eqpswitchrecord_fragment);
  }
}
