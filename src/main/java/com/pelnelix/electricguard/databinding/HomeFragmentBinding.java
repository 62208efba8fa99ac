/*
 * Gives callers typed handles to the four views of the home_fragment layout (a TabLayout, a
 * ViewPager and two TextViews) and the static ways to get a binding. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.home_fragment. bind wraps a view that is
 * already inflated. In both cases the data binding library chooses the concrete object, so callers
 * never call the constructor. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.home_fragment. It has no bindable variable; the views are found by id.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the whole life of the binding.
   */
  @NonNull
  public final TabLayout homefGroupTl;

  @NonNull
  public final ViewPager homefGroupVp;

  @NonNull
  public final TextView homefGroupsettingTv;

  @NonNull
  public final TextView homefMoreTv;

  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout homefGroupTl, ViewPager homefGroupVp, TextView homefGroupsettingTv,
      TextView homefMoreTv) {
    // The local field count is the number of observable fields the subclass watches; this class
    // only passes it on.
    super(_bindingComponent, _root, _localFieldCount);
    this.homefGroupTl = homefGroupTl;
    this.homefGroupVp = homefGroupVp;
    this.homefGroupsettingTv = homefGroupsettingTv;
    this.homefMoreTv = homefMoreTv;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; a non-null root also supplies the
    // layout parameters for the tree's top view.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree is never attached and gets no parent layout parameters.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
