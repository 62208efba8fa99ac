/*
 * Holds the views of R.layout.faultreportrecord_activity (an EditText, a SwipeRefreshLayout, a
 * RecyclerView, a RelativeLayout and frrBackIv) plus one bindable click listener. The inflate and
 * bind factories delegate to ViewDataBinding with this layout's id and return the concrete
 * subclass. Only frrBackIv receives the listener, so the owning code drives the other views
 * through these fields.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.faultreportrecord_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class FaultreportrecordActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView frrBackIv;

  @NonNull
  public final RecyclerView frrListRv;

  @NonNull
  public final RelativeLayout frrNodataRl;

  @NonNull
  public final SwipeRefreshLayout frrRefreshSr;

  @NonNull
  public final EditText frrSearchEt;

  /**
   * Change this only through setOnClickListener, which also flags the change. The getter returns
   * whatever was last set, which is null at first.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Keeps the five views in the order the subclass passes them; the fields are final, so the same
   * views stay for the life of the binding.
   */
  protected FaultreportrecordActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView frrBackIv, RecyclerView frrListRv, RelativeLayout frrNodataRl,
      SwipeRefreshLayout frrRefreshSr, EditText frrSearchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frrBackIv = frrBackIv;
    this.frrListRv = frrListRv;
    this.frrNodataRl = frrNodataRl;
    this.frrRefreshSr = frrRefreshSr;
    this.frrSearchEt = frrSearchEt;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FaultreportrecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a caller supply a specific DataBindingComponent; the
   * three-argument overload passes the default one instead.
   */
  @NonNull
  @Deprecated
  public static FaultreportrecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaultreportrecordActivityBinding>inflateInternal(inflater, R.layout.faultreportrecord_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FaultreportrecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the tree comes back unattached.
   */
  @NonNull
  @Deprecated
  public static FaultreportrecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FaultreportrecordActivityBinding>inflateInternal(inflater, R.layout.faultreportrecord_activity, null, false, component);
  }

  public static FaultreportrecordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already be the root of this layout's tree, because the lookup uses
   * R.layout.faultreportrecord_activity.
   */
  @Deprecated
  public static FaultreportrecordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FaultreportrecordActivityBinding)bind(component, view, R.layout.faultreportrecord_activity);
  }
}
