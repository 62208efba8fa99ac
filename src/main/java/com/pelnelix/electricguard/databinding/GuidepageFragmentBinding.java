/*
 * Declares the Button and ImageView of guidepage_fragment and a bindable click listener, along
 * with static factories that inflate or bind that layout. The factories all end in inflateInternal
 * or the ViewDataBinding bind call with R.layout.guidepage_fragment. The subclass supplies the
 * views through the protected constructor and implements setOnClickListener.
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
 * Binding for R.layout.guidepage_fragment, with one bindable click listener shared by the clickable
 * views.
 */
public abstract class GuidepageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button gpfGotoBt;

  /**
   * This view gets no click listener from the subclass, unlike gpfGotoBt.
   */
  @NonNull
  public final ImageView gpfImageIv;

  /**
   * Changing it through setOnClickListener also marks the binding dirty; a direct assignment does
   * not update the button.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected GuidepageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button gpfGotoBt, ImageView gpfImageIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpfGotoBt = gpfGotoBt;
    this.gpfImageIv = gpfImageIv;
  }

  /**
   * The subclass stores the listener and requests a rebind. Null removes the listener from the
   * button on the next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static GuidepageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuidepageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuidepageFragmentBinding>inflateInternal(inflater, R.layout.guidepage_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GuidepageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuidepageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters and no attachment.
    return ViewDataBinding.<GuidepageFragmentBinding>inflateInternal(inflater, R.layout.guidepage_fragment, null, false, component);
  }

  public static GuidepageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuidepageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a guidepage_fragment inflation; the result is cast to this type.
    return (GuidepageFragmentBinding)bind(component, view, R.layout.guidepage_fragment);
  }
}
