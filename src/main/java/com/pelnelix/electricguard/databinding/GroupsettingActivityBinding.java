/*
 * Declares the typed view fields and a bindable click listener for groupsetting_activity, plus
 * static factories that inflate or bind that layout. Every inflate overload ends in
 * inflateInternal with R.layout.groupsetting_activity, and every bind overload ends in the
 * ViewDataBinding bind call with the same id. The concrete subclass supplies the views through the
 * protected constructor and implements setOnClickListener.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.pelnelix.electricguard.weights.DragFloatActionButton;

/**
 * Binding for R.layout.groupsetting_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class GroupsettingActivityBinding extends ViewDataBinding {
  /**
   * A DragFloatActionButton; the subclass gives it the same click listener as the other clickable
   * views.
   */
  @NonNull
  public final DragFloatActionButton floatAddTimingcontrol;

  @NonNull
  public final TextView groupsettingAllTv;

  @NonNull
  public final ImageView groupsettingBackIv;

  @NonNull
  public final Button groupsettingDeleteBt;

  @NonNull
  public final FrameLayout groupsettingEditFl;

  @NonNull
  public final RecyclerView groupsettingEditRv;

  @NonNull
  public final TextView groupsettingEditTv;

  @NonNull
  public final SwipeRefreshLayout groupsettingEditrefreshSl;

  @NonNull
  public final FrameLayout groupsettingEqplistFl;

  @NonNull
  public final RecyclerView groupsettingEqplistRv;

  @NonNull
  public final SwipeRefreshLayout groupsettingListrefreshSl;

  /**
   * Set through the subclass's setOnClickListener, which also marks the binding dirty. Assigning
   * the field directly skips that step, so the views keep their old listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected GroupsettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragFloatActionButton floatAddTimingcontrol, TextView groupsettingAllTv,
      ImageView groupsettingBackIv, Button groupsettingDeleteBt, FrameLayout groupsettingEditFl,
      RecyclerView groupsettingEditRv, TextView groupsettingEditTv,
      SwipeRefreshLayout groupsettingEditrefreshSl, FrameLayout groupsettingEqplistFl,
      RecyclerView groupsettingEqplistRv, SwipeRefreshLayout groupsettingListrefreshSl) {
    // The fields are final and assigned once here, from views the subclass has already cast out of
    // its binding array.
    super(_bindingComponent, _root, _localFieldCount);
    this.floatAddTimingcontrol = floatAddTimingcontrol;
    this.groupsettingAllTv = groupsettingAllTv;
    this.groupsettingBackIv = groupsettingBackIv;
    this.groupsettingDeleteBt = groupsettingDeleteBt;
    this.groupsettingEditFl = groupsettingEditFl;
    this.groupsettingEditRv = groupsettingEditRv;
    this.groupsettingEditTv = groupsettingEditTv;
    this.groupsettingEditrefreshSl = groupsettingEditrefreshSl;
    this.groupsettingEqplistFl = groupsettingEqplistFl;
    this.groupsettingEqplistRv = groupsettingEqplistRv;
    this.groupsettingListrefreshSl = groupsettingListrefreshSl;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind. Null is accepted and
   * removes the listener from the views on the next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static GroupsettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupsettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is built; the type argument only fixes the declared
    // return type.
    return ViewDataBinding.<GroupsettingActivityBinding>inflateInternal(inflater, R.layout.groupsetting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GroupsettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupsettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<GroupsettingActivityBinding>inflateInternal(inflater, R.layout.groupsetting_activity, null, false, component);
  }

  public static GroupsettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupsettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a groupsetting_activity inflation; the returned
    // binding is cast to this type.
    return (GroupsettingActivityBinding)bind(component, view, R.layout.groupsetting_activity);
  }
}
