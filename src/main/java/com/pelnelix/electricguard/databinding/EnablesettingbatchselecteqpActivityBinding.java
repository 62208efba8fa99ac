/*
 * Gives typed access to the four views of R.layout.enablesettingbatchselecteqp_activity and holds
 * the click listener that a concrete subclass applies to them. Callers get an instance through
 * inflate or bind, which pass the layout id and a binding component to ViewDataBinding. The
 * subclass built there fills the final fields from the inflated tree. The listener is set through
 * the abstract setOnClickListener and read back through getOnClickListener.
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
 * Binding for R.layout.enablesettingbatchselecteqp_activity, with one bindable click listener
 * shared by the clickable views.
 */
public abstract class EnablesettingbatchselecteqpActivityBinding extends ViewDataBinding {
  /**
   * All four view fields are assigned once in the constructor, and all four receive the shared
   * listener when bindings execute.
   */
  @NonNull
  public final ImageView esbsaBackIv;

  @NonNull
  public final TextView esbsaSelecteqpTv;

  @NonNull
  public final TextView esbsaSelectsceneTv;

  @NonNull
  public final Button esbsaSureBt;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Called only from subclasses whose views are already located; the subclass passes 0 for
   * _localFieldCount because nothing here is observed.
   */
  protected EnablesettingbatchselecteqpActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView esbsaBackIv, TextView esbsaSelecteqpTv,
      TextView esbsaSelectsceneTv, Button esbsaSureBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esbsaBackIv = esbsaBackIv;
    this.esbsaSelecteqpTv = esbsaSelecteqpTv;
    this.esbsaSelectsceneTv = esbsaSelectsceneTv;
    this.esbsaSureBt = esbsaSureBt;
  }

  /**
   * Implementations must store the listener, mark the binding dirty and request a rebind so the
   * views pick it up.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static EnablesettingbatchselecteqpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, so ordinary callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnablesettingbatchselecteqpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnablesettingbatchselecteqpActivityBinding>inflateInternal(inflater, R.layout.enablesettingbatchselecteqp_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EnablesettingbatchselecteqpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent view and attachToRoot false, so the returned root is not added to
    // any layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnablesettingbatchselecteqpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnablesettingbatchselecteqpActivityBinding>inflateInternal(inflater, R.layout.enablesettingbatchselecteqp_activity, null, false, component);
  }

  public static EnablesettingbatchselecteqpActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnablesettingbatchselecteqpActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout id to ViewDataBinding.bind and casts the result to this type.
    return (EnablesettingbatchselecteqpActivityBinding)bind(component, view, R.layout.enablesettingbatchselecteqp_activity);
  }
}
