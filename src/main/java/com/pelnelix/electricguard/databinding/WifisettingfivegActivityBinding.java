/*
 * Holds the views of the wifisettingfiveg screen and one bindable click listener. It exposes
 * static inflate and bind factories keyed on R.layout.wifisettingfiveg_activity.
 * WifisettingfivegActivityBindingImpl supplies the abstract setter and fills the final view fields
 * through the protected constructor. getOnClickListener returns whatever that setter last stored.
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
 * Binding for R.layout.wifisettingfiveg_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class WifisettingfivegActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText wififsApSsid;

  @NonNull
  public final ImageView wififsBackIv;

  @NonNull
  public final Button wififsLink;

  @NonNull
  public final TextView wififsMessage;

  @NonNull
  public final EditText wififsPassword;

  @NonNull
  public final EditText wififsSsid;

  @NonNull
  public final TextView wififsVersion;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives views that are already located and only stores them. _localFieldCount tells
   * ViewDataBinding how many observable fields it must watch.
   */
  protected WifisettingfivegActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText wififsApSsid, ImageView wififsBackIv, Button wififsLink,
      TextView wififsMessage, EditText wififsPassword, EditText wififsSsid,
      TextView wififsVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wififsApSsid = wififsApSsid;
    this.wififsBackIv = wififsBackIv;
    this.wififsLink = wififsLink;
    this.wififsMessage = wififsMessage;
    this.wififsPassword = wififsPassword;
    this.wififsSsid = wififsSsid;
    this.wififsVersion = wififsVersion;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static WifisettingfivegActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifisettingfivegActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. When it is false, root only
    // lends its layout parameters.
    return ViewDataBinding.<WifisettingfivegActivityBinding>inflateInternal(inflater, R.layout.wifisettingfiveg_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WifisettingfivegActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifisettingfivegActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the returned root has no layout parameters
    // from a container.
    return ViewDataBinding.<WifisettingfivegActivityBinding>inflateInternal(inflater, R.layout.wifisettingfiveg_activity, null, false, component);
  }

  public static WifisettingfivegActivityBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifisettingfivegActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a wifisettingfiveg_activity layout, because the generic result
    // is cast to this type.
    return (WifisettingfivegActivityBinding)bind(component, view, R.layout.wifisettingfiveg_activity);
  }
}
