/*
 * Holds typed references to the views of the sharegroupupdatecontact_activity layout, including a
 * SwipeRefreshLayout around the contact list, plus one bindable click listener. inflate creates
 * the view tree, and bind wraps an existing one. Both default to DataBindingUtil's default
 * component. The subclass carries the listener onto the views, and callers reach the list, refresh
 * layout and text views through the public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.sharegroupupdatecontact_activity, with one bindable click listener shared by
 * the clickable views.
 */
public abstract class SharegroupupdatecontactActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sgucaBackIv;

  @NonNull
  public final RecyclerView sgucaContactRv;

  @NonNull
  public final SwipeRefreshLayout sgucaContactSl;

  @NonNull
  public final TextView sgucaEditTv;

  @NonNull
  public final TextView sgucaHeadnameTv;

  /**
   * Stays null until setOnClickListener runs. getOnClickListener returns exactly this value.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Subclasses pass views that are already found. _localFieldCount is handed to ViewDataBinding as
   * the number of observed fields, and the subclass passes 0.
   */
  protected SharegroupupdatecontactActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView sgucaBackIv, RecyclerView sgucaContactRv,
      SwipeRefreshLayout sgucaContactSl, TextView sgucaEditTv, TextView sgucaHeadnameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sgucaBackIv = sgucaBackIv;
    this.sgucaContactRv = sgucaContactRv;
    this.sgucaContactSl = sgucaContactSl;
    this.sgucaEditTv = sgucaEditTv;
    this.sgucaHeadnameTv = sgucaHeadnameTv;
  }

  /**
   * Implemented in the subclass, which both stores the listener and schedules the views to receive
   * it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * root may be null. When attachToRoot is false, root only lends layout parameters.
   */
  @NonNull
  public static SharegroupupdatecontactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Differs from the overload above only by taking an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static SharegroupupdatecontactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SharegroupupdatecontactActivityBinding>inflateInternal(inflater, R.layout.sharegroupupdatecontact_activity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view has no container layout parameters.
   */
  @NonNull
  public static SharegroupupdatecontactActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharegroupupdatecontactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SharegroupupdatecontactActivityBinding>inflateInternal(inflater, R.layout.sharegroupupdatecontact_activity, null, false, component);
  }

  /**
   * The view must come from sharegroupupdatecontact_activity, or the cast in the two-argument
   * overload fails.
   */
  public static SharegroupupdatecontactActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharegroupupdatecontactActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SharegroupupdatecontactActivityBinding)bind(component, view, R.layout.sharegroupupdatecontact_activity);
  }
}
