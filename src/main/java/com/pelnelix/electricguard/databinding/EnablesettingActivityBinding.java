/*
 * Holds typed references to the views of R.layout.enablesetting_activity and one click listener.
 * Every static inflate and bind factory ends in ViewDataBinding with this layout id. The concrete
 * subclass stores the listener and pushes it onto the views when it rebinds; this class only
 * declares the setter and exposes the getter. Callers inflate, call setOnClickListener, and the
 * pending rebind then attaches the listener.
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
 * Binding for R.layout.enablesetting_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class EnablesettingActivityBinding extends ViewDataBinding {
  /**
   * The five view references are assigned once in the constructor and never change; the subclass
   * supplies them from its slot array, so this parameter order must match the order it casts them
   * in.
   */
  @NonNull
  public final ImageView esBackIv;

  @NonNull
  public final TextView esHeadeqpnameTv;

  @NonNull
  public final TabLayout esLineTl;

  @NonNull
  public final RelativeLayout esNoholdRl;

  @NonNull
  public final ViewPager esViewpager;

  /**
   * Written only by the subclass setter, so the getter returns the newest value even before a
   * rebind has attached it to any view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected EnablesettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView esBackIv, TextView esHeadeqpnameTv, TabLayout esLineTl, RelativeLayout esNoholdRl,
      ViewPager esViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esBackIv = esBackIv;
    this.esHeadeqpnameTv = esHeadeqpnameTv;
    this.esLineTl = esLineTl;
    this.esNoholdRl = esNoholdRl;
    this.esViewpager = esViewpager;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static EnablesettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent on; the overloads differ only in where the component
    // comes from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnablesettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnablesettingActivityBinding>inflateInternal(inflater, R.layout.enablesetting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EnablesettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnablesettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the root view to a hierarchy itself.
    return ViewDataBinding.<EnablesettingActivityBinding>inflateInternal(inflater, R.layout.enablesetting_activity, null, false, component);
  }

  public static EnablesettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnablesettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout and casts it to
    // this type.
    return (EnablesettingActivityBinding)bind(component, view, R.layout.enablesetting_activity);
  }
}
