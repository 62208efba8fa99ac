/*
 * Holds the wifisetting screen's views as final fields together with one bindable click listener.
 * It offers static inflate and bind entry points that pass R.layout.wifisetting_activity to
 * ViewDataBinding and cast the result to this abstract type. WifisettingActivityBindingImpl
 * implements the abstract setter and calls the protected constructor with views it has already
 * located. getOnClickListener only reads back the field that setter writes.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.wifisetting_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class WifisettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView wifisBackIv;

  @NonNull
  public final Button wifisLinkBt;

  @NonNull
  public final TextView wifisMessageTv;

  @NonNull
  public final EditText wifisPasswordEt;

  @NonNull
  public final EditText wifisSsidEt;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already found, so the constructor only stores them. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected WifisettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView wifisBackIv, Button wifisLinkBt, TextView wifisMessageTv, EditText wifisPasswordEt,
      EditText wifisSsidEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifisBackIv = wifisBackIv;
    this.wifisLinkBt = wifisLinkBt;
    this.wifisMessageTv = wifisMessageTv;
    this.wifisPasswordEt = wifisPasswordEt;
    this.wifisSsidEt = wifisSsidEt;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static WifisettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifisettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<WifisettingActivityBinding>inflateInternal(inflater, R.layout.wifisetting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WifisettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifisettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout is inflated on its own and not attached to any view
    // tree.
    return ViewDataBinding.<WifisettingActivityBinding>inflateInternal(inflater, R.layout.wifisetting_activity, null, false, component);
  }

  public static WifisettingActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifisettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of a wifisetting_activity layout, because the generic result is cast
    // to this type.
    return (WifisettingActivityBinding)bind(component, view, R.layout.wifisetting_activity);
  }
}
