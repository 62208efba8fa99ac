/*
 * Holds typed references to the back image, tab strip and view pager of the sharerecord_activity
 * layout, along with a bindable click listener. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the sharerecord_activity layout. bind wraps a root that is
 * already inflated. The concrete subclass fills the view fields from its slot array and applies
 * the listener on its bind pass; this class only exposes the fields and the getter.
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
 * Binding for R.layout.sharerecord_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class SharerecordActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sharerecordBackIv;

  @NonNull
  public final TabLayout sharerecordLineTl;

  @NonNull
  public final ViewPager sharerecordViewpager;

  /**
   * Written only through setOnClickListener and read back by the getter, so it is null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected SharerecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sharerecordBackIv, TabLayout sharerecordLineTl, ViewPager sharerecordViewpager) {
    // _localFieldCount counts the observable fields the binding watches; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.sharerecordBackIv = sharerecordBackIv;
    this.sharerecordLineTl = sharerecordLineTl;
    this.sharerecordViewpager = sharerecordViewpager;
  }

  /**
   * The implementation stores the listener and schedules a bind pass, so the view receives it on
   * that pass rather than when this method returns.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static SharerecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component registered through DataBindingUtil; with attachToRoot false the parent
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharerecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SharerecordActivityBinding>inflateInternal(inflater, R.layout.sharerecord_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SharerecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharerecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SharerecordActivityBinding>inflateInternal(inflater, R.layout.sharerecord_activity, null, false, component);
  }

  public static SharerecordActivityBinding bind(@NonNull View view) {
    // The view must be the root of sharerecord_activity, since the result is cast to this binding
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharerecordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SharerecordActivityBinding)bind(component, view, R.layout.sharerecord_activity);
  }
}
