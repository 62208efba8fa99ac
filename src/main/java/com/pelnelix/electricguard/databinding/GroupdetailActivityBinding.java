/*
 * Exposes the seven views of groupdetail_activity as typed fields, plus one bindable click
 * listener, with static inflate and bind factories for that layout. The factories all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.groupdetail_activity.
 * Callers then hand a listener to setOnClickListener. The subclass gives it to the back icon and
 * three text views; the online, offline and electric text views are plain references for the
 * caller to fill.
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
 * Binding for R.layout.groupdetail_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class GroupdetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView groupdetailBackIv;

  @NonNull
  public final TextView groupdetailElectricTv;

  @NonNull
  public final TextView groupdetailElectricdetailTv;

  @NonNull
  public final TextView groupdetailEqpnumberTv;

  @NonNull
  public final TextView groupdetailGroupnameTv;

  @NonNull
  public final TextView groupdetailOfflinenumberTv;

  @NonNull
  public final TextView groupdetailOnlinenumberTv;

  /**
   * One listener shared by every clickable view. It is protected so that changes go through the
   * subclass setter, which marks the binding dirty.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters come in alphabetical name order, not layout order. The subclass picks each one from
   * its own slot index.
   */
  protected GroupdetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView groupdetailBackIv, TextView groupdetailElectricTv,
      TextView groupdetailElectricdetailTv, TextView groupdetailEqpnumberTv,
      TextView groupdetailGroupnameTv, TextView groupdetailOfflinenumberTv,
      TextView groupdetailOnlinenumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupdetailBackIv = groupdetailBackIv;
    this.groupdetailElectricTv = groupdetailElectricTv;
    this.groupdetailElectricdetailTv = groupdetailElectricdetailTv;
    this.groupdetailEqpnumberTv = groupdetailEqpnumberTv;
    this.groupdetailGroupnameTv = groupdetailGroupnameTv;
    this.groupdetailOfflinenumberTv = groupdetailOfflinenumberTv;
    this.groupdetailOnlinenumberTv = groupdetailOnlinenumberTv;
  }

  /**
   * Implementations must both store the listener and request a rebind, or the views keep the
   * previous one.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static GroupdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. The cast to this type holds only because
    // inflateInternal builds the matching subclass.
    return ViewDataBinding.<GroupdetailActivityBinding>inflateInternal(inflater, R.layout.groupdetail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GroupdetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<GroupdetailActivityBinding>inflateInternal(inflater, R.layout.groupdetail_activity, null, false, component);
  }

  public static GroupdetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupdetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from groupdetail_activity.
    return (GroupdetailActivityBinding)bind(component, view, R.layout.groupdetail_activity);
  }
}
