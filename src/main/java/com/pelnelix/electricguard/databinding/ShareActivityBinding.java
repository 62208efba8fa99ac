/*
 * Exposes the three views of the share_activity layout as final fields, with one click listener
 * variable. inflate creates the tree and binding together, and bind attaches a binding to an
 * existing tree, both via ViewDataBinding. The subclass implements setOnClickListener, which
 * stores the listener here and schedules attaching it to all three views.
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
 * Binding for R.layout.share_activity, with one bindable click listener shared by the clickable
 * views.
 */
public abstract class ShareActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shareBackIv;

  @NonNull
  public final TextView shareGroupshareTv;

  @NonNull
  public final TextView sharePersonalshareTv;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable fields watched; the views arrive already located
   * in the tree.
   */
  protected ShareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView shareBackIv, TextView shareGroupshareTv, TextView sharePersonalshareTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareBackIv = shareBackIv;
    this.shareGroupshareTv = shareGroupshareTv;
    this.sharePersonalshareTv = sharePersonalshareTv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ShareActivityBinding>inflateInternal(inflater, R.layout.share_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ShareActivityBinding>inflateInternal(inflater, R.layout.share_activity, null, false, component);
  }

  public static ShareActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated share_activity layout; the lookup result is cast to
    // this type.
    return (ShareActivityBinding)bind(component, view, R.layout.share_activity);
  }
}
