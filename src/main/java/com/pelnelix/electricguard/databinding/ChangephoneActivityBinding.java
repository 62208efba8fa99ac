/*
 * Declares the ImageView and Button of R.layout.changephone_activity, together with a bindable
 * click listener meant for both. A subclass supplies the two views and implements
 * setOnClickListener; getOnClickListener reads the field back. All static inflate and bind
 * overloads resolve this layout id through ViewDataBinding, and the ones without a component
 * argument use DataBindingUtil's default component.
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
 * Binding for R.layout.changephone_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class ChangephoneActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView changephoneBackIv;

  @NonNull
  public final Button changephoneNextBt;

  /**
   * Null until setOnClickListener stores a listener; the subclass reads it when it rebinds the
   * views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Both views arrive already found by the subclass and stay fixed, since the fields are final.
   */
  protected ChangephoneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView changephoneBackIv, Button changephoneNextBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changephoneBackIv = changephoneBackIv;
    this.changephoneNextBt = changephoneNextBt;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ChangephoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangephoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new views to root, and false uses root
    // only for layout parameters.
    return ViewDataBinding.<ChangephoneActivityBinding>inflateInternal(inflater, R.layout.changephone_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChangephoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangephoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root view detached.
    return ViewDataBinding.<ChangephoneActivityBinding>inflateInternal(inflater, R.layout.changephone_activity, null, false, component);
  }

  public static ChangephoneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangephoneActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this class.
    return (ChangephoneActivityBinding)bind(component, view, R.layout.changephone_activity);
  }
}
