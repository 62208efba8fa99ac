/*
 * Gives typed access to the views of the eqpselect_activity layout and carries one click listener
 * for it. The static inflate and bind methods pass the layout id to ViewDataBinding, which builds
 * the concrete subclass and fills the five view fields through the protected constructor. A caller
 * then hands a listener to setOnClickListener, whose subclass implementation stores it in
 * mOnClickListener and schedules a rebind that attaches it to the clickable view. The view fields
 * are final, so one binding stays tied to one inflated view tree.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.eqpselect_activity, with one bindable click listener shared by the clickable
 * views.
 */
public abstract class EqpselectActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView eqpselectBackIv;

  @NonNull
  public final TabLayout eqpselectGroupTl;

  @NonNull
  public final EditText eqpselectSearchEt;

  @NonNull
  public final RecyclerView eqpselectSearchresultRv;

  @NonNull
  public final ViewPager eqpselectViewpager;

  /**
   * Written only by the subclass's setOnClickListener; it is null until a listener is supplied,
   * and getOnClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks; every view argument
   * must belong to the same inflated tree as _root.
   */
  protected EqpselectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView eqpselectBackIv, TabLayout eqpselectGroupTl, EditText eqpselectSearchEt,
      RecyclerView eqpselectSearchresultRv, ViewPager eqpselectViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eqpselectBackIv = eqpselectBackIv;
    this.eqpselectGroupTl = eqpselectGroupTl;
    this.eqpselectSearchEt = eqpselectSearchEt;
    this.eqpselectSearchresultRv = eqpselectSearchresultRv;
    this.eqpselectViewpager = eqpselectViewpager;
  }

  /**
   * Implementations store the listener and request a rebind; passing null detaches click handling
   * from the bound views on the next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static EqpselectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqpselectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EqpselectActivityBinding>inflateInternal(inflater, R.layout.eqpselect_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EqpselectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqpselectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater does not apply the root element's layout_ attributes until the
    // view is added to a container.
    return ViewDataBinding.<EqpselectActivityBinding>inflateInternal(inflater, R.layout.eqpselect_activity, null, false, component);
  }

  public static EqpselectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EqpselectActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from eqpselect_activity, because the lookup is
    // keyed by that layout id.
    return (EqpselectActivityBinding)bind(component, view, R.layout.eqpselect_activity);
  }
}
