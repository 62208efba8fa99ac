/*
 * Gives typed access to the four views of the tools_activity layout and a bindable click listener.
 * Its static inflate and bind methods all pass R.layout.tools_activity to ViewDataBinding, which
 * returns the concrete binding for that layout. The view fields are final and set only in the
 * protected constructor; the listener is read here and written through the abstract setter.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

public abstract class ToolsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView toolsBackIv;

  @NonNull
  public final TextView toolsWifi5gTv;

  @NonNull
  public final TextView toolsWifi5gnetTv;

  @NonNull
  public final TextView toolsWifiTv;

  /**
   * Null until a listener is stored; getOnClickListener returns it as is.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views arrive already cast, in this parameter order; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ToolsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toolsBackIv, TextView toolsWifi5gTv, TextView toolsWifi5gnetTv,
      TextView toolsWifiTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolsBackIv = toolsBackIv;
    this.toolsWifi5gTv = toolsWifi5gTv;
    this.toolsWifi5gnetTv = toolsWifi5gnetTv;
    this.toolsWifiTv = toolsWifiTv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Falls back to DataBindingUtil's default component; attachToRoot decides whether the inflated
   * tree is added to root.
   */
  @NonNull
  public static ToolsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolsActivityBinding>inflateInternal(inflater, R.layout.tools_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ToolsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the returned root view has no parent.
   */
  @NonNull
  @Deprecated
  public static ToolsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolsActivityBinding>inflateInternal(inflater, R.layout.tools_activity, null, false, component);
  }

  public static ToolsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from tools_activity.
   */
  @Deprecated
  public static ToolsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolsActivityBinding)bind(component, view, R.layout.tools_activity);
  }
}
