/*
 * Abstract binding for the scan layout, holding its six views as final fields, with no bindable
 * variable. All inflate overloads funnel into inflateInternal with
 * R.layout.activity_scankitdefined. bind wraps an already inflated view of that layout. The views
 * are only exposed for the activity to use directly.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.activity_scankitdefined. It has no bindable variable; the views are found by
 * id.
 */
public abstract class ActivityScankitdefinedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btImgScankitdefined;

  @NonNull
  public final FrameLayout flRimScankitdefined;

  @NonNull
  public final ImageView ivBackScankitdefined;

  @NonNull
  public final ImageView ivFlushScankitdefined;

  @NonNull
  public final ImageView ivScanarsScankitdefined;

  @NonNull
  public final TextView tvScantipIvScankitdefined;

  /**
   * The arguments come in field order, and the implementation maps its slot numbers onto them.
   */
  protected ActivityScankitdefinedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btImgScankitdefined, FrameLayout flRimScankitdefined,
      ImageView ivBackScankitdefined, ImageView ivFlushScankitdefined,
      ImageView ivScanarsScankitdefined, TextView tvScantipIvScankitdefined) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btImgScankitdefined = btImgScankitdefined;
    this.flRimScankitdefined = flRimScankitdefined;
    this.ivBackScankitdefined = ivBackScankitdefined;
    this.ivFlushScankitdefined = ivFlushScankitdefined;
    this.ivScanarsScankitdefined = ivScanarsScankitdefined;
    this.tvScantipIvScankitdefined = tvScantipIvScankitdefined;
  }

  /**
   * Uses the default component set through DataBindingUtil, which can be null.
   */
  @NonNull
  public static ActivityScankitdefinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScankitdefinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, and the returned binding wraps this
    // layout's own root view, not root.
    return ViewDataBinding.<ActivityScankitdefinedBinding>inflateInternal(inflater, R.layout.activity_scankitdefined, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScankitdefinedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScankitdefinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the XML root are not resolved against one, so the
    // caller sets layout params when adding the view.
    return ViewDataBinding.<ActivityScankitdefinedBinding>inflateInternal(inflater, R.layout.activity_scankitdefined, null, false, component);
  }

  public static ActivityScankitdefinedBinding bind(@NonNull View view) {
    // The view should be the root of this layout, because the lookup asks the mapper for
    // R.layout.activity_scankitdefined.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScankitdefinedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScankitdefinedBinding)bind(component, view, R.layout.activity_scankitdefined);
  }
}
