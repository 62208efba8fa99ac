/*
 * Gives typed access to five views of groupelectricdetail_activity and holds one bindable click
 * listener. The views include a RecyclerView, a header RelativeLayout and a plain View. All static
 * factories resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.groupelectricdetail_activity. The subclass passes the listener only to the back icon,
 * and the other fields are references that the caller sets up directly.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.groupelectricdetail_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class GroupelectricdetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView groupelectricBackIc;

  /**
   * The binding never configures this list; any layout manager or adapter must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView groupelectricEqplistRv;

  @NonNull
  public final TextView groupelectricHeadgroupnameTv;

  /**
   * Typed only as View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View groupelectricHeadoneView;

  @NonNull
  public final RelativeLayout groupelectricHeadtwoRl;

  /**
   * Protected so that writes go through the subclass setter, which schedules the rebind that moves
   * the listener onto the back icon.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments follow alphabetical field order. The subclass supplies each one from its slot index.
   */
  protected GroupelectricdetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView groupelectricBackIc, RecyclerView groupelectricEqplistRv,
      TextView groupelectricHeadgroupnameTv, View groupelectricHeadoneView,
      RelativeLayout groupelectricHeadtwoRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupelectricBackIc = groupelectricBackIc;
    this.groupelectricEqplistRv = groupelectricEqplistRv;
    this.groupelectricHeadgroupnameTv = groupelectricHeadgroupnameTv;
    this.groupelectricHeadoneView = groupelectricHeadoneView;
    this.groupelectricHeadtwoRl = groupelectricHeadtwoRl;
  }

  /**
   * Implementations store the listener and request a rebind; setting the field alone would not
   * reach the back icon.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static GroupelectricdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupelectricdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupelectricdetailActivityBinding>inflateInternal(inflater, R.layout.groupelectricdetail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GroupelectricdetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() where it is
    // needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupelectricdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupelectricdetailActivityBinding>inflateInternal(inflater, R.layout.groupelectricdetail_activity, null, false, component);
  }

  public static GroupelectricdetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupelectricdetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from groupelectricdetail_activity.
    return (GroupelectricdetailActivityBinding)bind(component, view, R.layout.groupelectricdetail_activity);
  }
}
