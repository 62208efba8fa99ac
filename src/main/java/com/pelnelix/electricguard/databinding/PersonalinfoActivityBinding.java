/*
 * Exposes the account and name texts, back and head-portrait images and logout button of
 * personalinfo_activity as final fields, along with a bindable click listener. The subclass
 * implements setOnClickListener and pushes the listener to the views. The static inflate and bind
 * methods create or attach the binding through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() unless a component is given.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.personalinfo_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class PersonalinfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView piAccountTv;

  @NonNull
  public final ImageView piBackIv;

  @NonNull
  public final ImageView piHeadportraitIv;

  @NonNull
  public final Button piLogoutBt;

  @NonNull
  public final TextView piNameTv;

  /**
   * Read by the subclass during executeBindings and returned as is by getOnClickListener,
   * including null when none has been set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Fields are final and set once here, so the view references never change for the life of the
   * binding.
   */
  protected PersonalinfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView piAccountTv, ImageView piBackIv, ImageView piHeadportraitIv, Button piLogoutBt,
      TextView piNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.piAccountTv = piAccountTv;
    this.piBackIv = piBackIv;
    this.piHeadportraitIv = piHeadportraitIv;
    this.piLogoutBt = piLogoutBt;
    this.piNameTv = piNameTv;
  }

  /**
   * The new value reaches the views only after the rebind this call requests, not inside the call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static PersonalinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, which passes R.layout.personalinfo_activity with the
    // caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalinfoActivityBinding>inflateInternal(inflater, R.layout.personalinfo_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalinfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attachToRoot is false, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form, but with no parent and the given component.
    return ViewDataBinding.<PersonalinfoActivityBinding>inflateInternal(inflater, R.layout.personalinfo_activity, null, false, component);
  }

  public static PersonalinfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalinfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only if view came from personalinfo_activity.
    return (PersonalinfoActivityBinding)bind(component, view, R.layout.personalinfo_activity);
  }
}
