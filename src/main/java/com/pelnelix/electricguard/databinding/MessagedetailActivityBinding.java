/*
 * Holds the seven views of the messagedetail_activity layout, an ImageView and six TextViews, plus
 * a nullable click listener. Static factories inflate the layout or bind to an existing view.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * ones that take a component, which call ViewDataBinding. This binding writes no text into the
 * TextViews; it exposes them as final fields for callers to fill. The subclass setter alone
 * decides when the listener reaches a view.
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

/**
 * Binding for R.layout.messagedetail_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class MessagedetailActivityBinding extends ViewDataBinding {
  /**
   * In the implementation this is the only view that receives the shared listener.
   */
  @NonNull
  public final ImageView mdaBackIv;

  /**
   * This binding never sets text here or on the other TextViews below; callers write to them
   * directly.
   */
  @NonNull
  public final TextView mdaEqpnameTv;

  @NonNull
  public final TextView mdaEqpnumberTv;

  @NonNull
  public final TextView mdaPathnameTv;

  @NonNull
  public final TextView mdaTimeTv;

  @NonNull
  public final TextView mdaTypeTv;

  @NonNull
  public final TextView mdaValueTv;

  /**
   * Backing field for getOnClickListener; written only by the subclass setter.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The implementation passes slots 1, 5, 6, 4, 7, 2, 3 in this parameter order. Changing the
   * order of the TextView parameters would assign the wrong views without any error, because every
   * one of them has the same type.
   */
  protected MessagedetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mdaBackIv, TextView mdaEqpnameTv, TextView mdaEqpnumberTv, TextView mdaPathnameTv,
      TextView mdaTimeTv, TextView mdaTypeTv, TextView mdaValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mdaBackIv = mdaBackIv;
    this.mdaEqpnameTv = mdaEqpnameTv;
    this.mdaEqpnumberTv = mdaEqpnumberTv;
    this.mdaPathnameTv = mdaPathnameTv;
    this.mdaTimeTv = mdaTimeTv;
    this.mdaTypeTv = mdaTypeTv;
    this.mdaValueTv = mdaValueTv;
  }

  /**
   * Implementations must also raise a dirty bit and request a rebind, or the stored value would
   * never reach mdaBackIv.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until a listener is set; it reflects the stored field, not the view's current listener.
    return mOnClickListener;
  }

  @NonNull
  public static MessagedetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagedetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MessagedetailActivityBinding>inflateInternal(inflater, R.layout.messagedetail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MessagedetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagedetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach getRoot() itself, for example
    // through setContentView.
    return ViewDataBinding.<MessagedetailActivityBinding>inflateInternal(inflater, R.layout.messagedetail_activity, null, false, component);
  }

  public static MessagedetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessagedetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding returned for the view is not a
    // MessagedetailActivityBinding.
    return (MessagedetailActivityBinding)bind(component, view, R.layout.messagedetail_activity);
  }
}
