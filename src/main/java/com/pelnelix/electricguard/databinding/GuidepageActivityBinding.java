/*
 * Declares typed fields for the three RadioButtons and the ViewPager of guidepage_activity, plus
 * static factories that inflate or bind that layout. There is no bindable variable, so the binding
 * only gives access to views. Every factory ends in inflateInternal or the ViewDataBinding bind
 * call with R.layout.guidepage_activity.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.guidepage_activity. It has no bindable variable; the views are found by id.
 */
public abstract class GuidepageActivityBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton gpaOneRb;

  @NonNull
  public final RadioButton gpaThreeRb;

  @NonNull
  public final RadioButton gpaTwoRb;

  @NonNull
  public final ViewPager gpaViewpager;

  /**
   * The subclass passes the views in field-name order (one, three, two, pager), not in slot order.
   */
  protected GuidepageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton gpaOneRb, RadioButton gpaThreeRb, RadioButton gpaTwoRb, ViewPager gpaViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpaOneRb = gpaOneRb;
    this.gpaThreeRb = gpaThreeRb;
    this.gpaTwoRb = gpaTwoRb;
    this.gpaViewpager = gpaViewpager;
  }

  @NonNull
  public static GuidepageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuidepageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuidepageActivityBinding>inflateInternal(inflater, R.layout.guidepage_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GuidepageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuidepageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<GuidepageActivityBinding>inflateInternal(inflater, R.layout.guidepage_activity, null, false, component);
  }

  public static GuidepageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuidepageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a guidepage_activity inflation; the result is cast to this
    // type.
    return (GuidepageActivityBinding)bind(component, view, R.layout.guidepage_activity);
  }
}
