/*
 * Holds typed references to the back image, tab strip and pager of R.layout.remindalert_activity,
 * plus one click listener variable. The static inflate and bind methods create a binding or attach
 * one to an existing view. The concrete subclass fills the fields through the protected
 * constructor and copies the listener onto the views when a binding pass runs. Callers get an
 * instance from inflate or bind, then call setOnClickListener; the listener reaches the views on
 * the next pass, not at once.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.remindalert_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class RemindalertActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView remindalertBackIv;

  @NonNull
  public final TabLayout remindalertLineTl;

  @NonNull
  public final ViewPager remindalertViewpager;

  /**
   * The subclass reads this during its binding pass; null leaves the bound views with no click
   * handler.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected RemindalertActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView remindalertBackIv, TabLayout remindalertLineTl, ViewPager remindalertViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remindalertBackIv = remindalertBackIv;
    this.remindalertLineTl = remindalertLineTl;
    this.remindalertViewpager = remindalertViewpager;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind instead of touching the
   * views directly.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * Returns the last value set, even if no binding pass has copied it onto the views yet.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static RemindalertActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated forms take an explicit binding component; the plain forms pass
   * DataBindingUtil.getDefaultComponent(). With attachToRoot true, the inflated view is also added
   * to root.
   */
  @NonNull
  @Deprecated
  public static RemindalertActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemindalertActivityBinding>inflateInternal(inflater, R.layout.remindalert_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RemindalertActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemindalertActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemindalertActivityBinding>inflateInternal(inflater, R.layout.remindalert_activity, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.remindalert_activity, and uses the default binding
   * component.
   */
  public static RemindalertActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemindalertActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (RemindalertActivityBinding)bind(component, view, R.layout.remindalert_activity);
  }
}
