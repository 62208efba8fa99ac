/*
 * Holds typed references to eleven views of groupeqpupdate_activity and one bindable click
 * listener, with static inflate and bind factories for that layout. The views form two sets, each
 * named with a recycler view and a swipe-refresh layout: the eqplist set (geqpuEqplistRl,
 * geqpuEqplistRv, geqpuListrefreshSl) and the edit set (geqpuEditFl, geqpuEditRv,
 * geqpuEditrefreshSl). Add and delete buttons and three text or image views complete the fields.
 * Every factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.groupeqpupdate_activity, and the concrete subclass decides which views receive the
 * listener.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
 * Binding for R.layout.groupeqpupdate_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class GroupeqpupdateActivityBinding extends ViewDataBinding {
  /**
   * A final field filled once in the constructor; like every view field here, it is never
   * reassigned.
   */
  @NonNull
  public final Button geqpuAddeqpBt;

  @NonNull
  public final TextView geqpuAllTv;

  @NonNull
  public final ImageView geqpuBackIv;

  /**
   * Typed as Button, so click handling can come from the shared listener or be set by the caller
   * directly.
   */
  @NonNull
  public final Button geqpuDeleteBt;

  /**
   * A container for the edit set, exposed so the caller can change it directly, for example its
   * visibility.
   */
  @NonNull
  public final FrameLayout geqpuEditFl;

  @NonNull
  public final RecyclerView geqpuEditRv;

  @NonNull
  public final TextView geqpuEditTv;

  /**
   * Refresh gestures on this layout are not handled by the binding; any refresh listener must be
   * attached by the caller.
   */
  @NonNull
  public final SwipeRefreshLayout geqpuEditrefreshSl;

  @NonNull
  public final RelativeLayout geqpuEqplistRl;

  @NonNull
  public final RecyclerView geqpuEqplistRv;

  /**
   * Separate from geqpuEditrefreshSl, so each list's refresh state is driven on its own.
   */
  @NonNull
  public final SwipeRefreshLayout geqpuListrefreshSl;

  /**
   * Protected so that changes go through the subclass setter, which marks the binding dirty and
   * requests a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters come in alphabetical name order. The subclass supplies each one from the slot
   * holding that view.
   */
  protected GroupeqpupdateActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button geqpuAddeqpBt, TextView geqpuAllTv, ImageView geqpuBackIv,
      Button geqpuDeleteBt, FrameLayout geqpuEditFl, RecyclerView geqpuEditRv, TextView geqpuEditTv,
      SwipeRefreshLayout geqpuEditrefreshSl, RelativeLayout geqpuEqplistRl,
      RecyclerView geqpuEqplistRv, SwipeRefreshLayout geqpuListrefreshSl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.geqpuAddeqpBt = geqpuAddeqpBt;
    this.geqpuAllTv = geqpuAllTv;
    this.geqpuBackIv = geqpuBackIv;
    this.geqpuDeleteBt = geqpuDeleteBt;
    this.geqpuEditFl = geqpuEditFl;
    this.geqpuEditRv = geqpuEditRv;
    this.geqpuEditTv = geqpuEditTv;
    this.geqpuEditrefreshSl = geqpuEditrefreshSl;
    this.geqpuEqplistRl = geqpuEqplistRl;
    this.geqpuEqplistRv = geqpuEqplistRv;
    this.geqpuListrefreshSl = geqpuListrefreshSl;
  }

  /**
   * Implementations store the listener and request a rebind. Writing mOnClickListener alone would
   * not reach any view.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static GroupeqpupdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupeqpupdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the XML. The cast holds because inflateInternal builds the subclass
    // registered for that layout.
    return ViewDataBinding.<GroupeqpupdateActivityBinding>inflateInternal(inflater, R.layout.groupeqpupdate_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GroupeqpupdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupeqpupdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to the view
    // hierarchy.
    return ViewDataBinding.<GroupeqpupdateActivityBinding>inflateInternal(inflater, R.layout.groupeqpupdate_activity, null, false, component);
  }

  public static GroupeqpupdateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupeqpupdateActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from groupeqpupdate_activity.
    return (GroupeqpupdateActivityBinding)bind(component, view, R.layout.groupeqpupdate_activity);
  }
}
