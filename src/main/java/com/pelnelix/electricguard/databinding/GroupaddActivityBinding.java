/*
 * Holds typed references to the four views of the groupadd_activity layout and one bindable click
 * listener, and offers static factories that create the binding. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.groupadd_activity.
 * Callers therefore receive a concrete subclass, whose setter pushes the listener onto the views
 * on the next rebind.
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
 * Binding for R.layout.groupadd_activity, with one bindable click listener shared by the clickable
 * views.
 */
public abstract class GroupaddActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView groupaddBackIv;

  @NonNull
  public final TextView groupaddEqpTv;

  @NonNull
  public final TextView groupaddNameTv;

  @NonNull
  public final Button groupaddSureBt;

  /**
   * Read through getOnClickListener. Writes go through the subclass setter, because it must also
   * mark the binding dirty before the views change.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected GroupaddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView groupaddBackIv, TextView groupaddEqpTv, TextView groupaddNameTv,
      Button groupaddSureBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupaddBackIv = groupaddBackIv;
    this.groupaddEqpTv = groupaddEqpTv;
    this.groupaddNameTv = groupaddNameTv;
    this.groupaddSureBt = groupaddSureBt;
  }

  /**
   * Implementations store the listener and request a rebind. Assigning mOnClickListener directly
   * would leave the views holding their old listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static GroupaddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless the app has
    // set one. With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupaddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupaddActivityBinding>inflateInternal(inflater, R.layout.groupadd_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GroupaddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container or pass it to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupaddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupaddActivityBinding>inflateInternal(inflater, R.layout.groupadd_activity, null, false, component);
  }

  public static GroupaddActivityBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the same default component as the inflate
    // overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupaddActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from groupadd_activity.
    return (GroupaddActivityBinding)bind(component, view, R.layout.groupadd_activity);
  }
}
