/*
 * Holds typed references to the back image, a name text view, the tab strip, the pager and a
 * RelativeLayout panel of the timedata_activity layout, plus a bindable click listener. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the timedata_activity layout. bind
 * wraps a root that is already inflated. The subclass fills the fields from its six-slot array and
 * applies the listener to the back image on its bind pass. The binding only exposes the text view
 * and panel and never writes to them.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.timedata_activity, with one bindable click listener shared by the clickable
 * views.
 */
public abstract class TimedataActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView timedataBackIv;

  @NonNull
  public final TextView timedataEqpnameTv;

  @NonNull
  public final TabLayout timedataLineTl;

  @NonNull
  public final RelativeLayout timedataNoholdRl;

  @NonNull
  public final ViewPager timedataViewpager;

  /**
   * Set only through setOnClickListener, so it stays null until a listener is given; the getter
   * returns whatever was last set, even before the view has received it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameter order is not the slot order: timedataNoholdRl comes from slot 5 and
   * timedataViewpager from slot 4.
   */
  protected TimedataActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView timedataBackIv, TextView timedataEqpnameTv, TabLayout timedataLineTl,
      RelativeLayout timedataNoholdRl, ViewPager timedataViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timedataBackIv = timedataBackIv;
    this.timedataEqpnameTv = timedataEqpnameTv;
    this.timedataLineTl = timedataLineTl;
    this.timedataNoholdRl = timedataNoholdRl;
    this.timedataViewpager = timedataViewpager;
  }

  /**
   * The implementation records the listener and schedules a bind pass; the back image picks it up
   * on that pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static TimedataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil; with attachToRoot false the parent
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimedataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimedataActivityBinding>inflateInternal(inflater, R.layout.timedata_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TimedataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimedataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimedataActivityBinding>inflateInternal(inflater, R.layout.timedata_activity, null, false, component);
  }

  public static TimedataActivityBinding bind(@NonNull View view) {
    // The view must be the root of timedata_activity, since the result is cast to this binding
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimedataActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimedataActivityBinding)bind(component, view, R.layout.timedata_activity);
  }
}
