/*
 * Gives callers typed handles to the ImageView and Button of the logout_activity layout, plus one
 * bindable click listener that a subclass applies to both. setOnClickListener is left to the
 * subclass, and getOnClickListener returns whatever that setter last stored. The inflate overloads
 * and bind resolve through ViewDataBinding with R.layout.logout_activity.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.logout_activity, with one bindable click listener shared by the clickable
 * views.
 */
public abstract class LogoutActivityBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so they stay tied to the same
   * views.
   */
  @NonNull
  public final ImageView logoutBackIv;

  @NonNull
  public final Button logoutLogoutBt;

  /**
   * The setter writes this and executeBindings reads it. A direct write skips the dirty flag and
   * the notification, so the views keep the old listener until some other rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LogoutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoutBackIv, Button logoutLogoutBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutBackIv = logoutBackIv;
    this.logoutLogoutBt = logoutLogoutBt;
  }

  /**
   * The implementation stores the listener, marks it dirty, notifies observers and requests a
   * rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns null until a listener has been set.
    return mOnClickListener;
  }

  @NonNull
  public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; a non-null root also supplies the top
    // view's layout parameters.
    return ViewDataBinding.<LogoutActivityBinding>inflateInternal(inflater, R.layout.logout_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is not attached and gets no parent layout parameters.
    return ViewDataBinding.<LogoutActivityBinding>inflateInternal(inflater, R.layout.logout_activity, null, false, component);
  }

  public static LogoutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LogoutActivityBinding)bind(component, view, R.layout.logout_activity);
  }
}
