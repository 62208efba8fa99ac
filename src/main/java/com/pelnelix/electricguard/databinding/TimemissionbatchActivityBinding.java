/*
 * Exposes the views of the timemissionbatch_activity layout as typed final fields and holds one
 * bindable click listener. Static inflate and bind methods serve that layout.
 * TimemissionbatchActivityBindingImpl fills the fields, and when bindings run it sets the listener
 * on the add button and the back image.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
 * Binding for R.layout.timemissionbatch_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class TimemissionbatchActivityBinding extends ViewDataBinding {
  @NonNull
  public final DragFloatActionButton tmbaAddDfab;

  @NonNull
  public final ImageView tmbaBackIv;

  /**
   * Found by id only; the shared listener is not set on it.
   */
  @NonNull
  public final RelativeLayout tmbaNodataRl;

  @NonNull
  public final SwipeRefreshLayout tmbaRefresh;

  @NonNull
  public final RecyclerView tmbaRvlist;

  /**
   * The last value passed to setOnClickListener. Null removes the listener from both clickable
   * views on the next rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores the five views exactly as passed; nothing is looked up here.
   */
  protected TimemissionbatchActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DragFloatActionButton tmbaAddDfab, ImageView tmbaBackIv,
      RelativeLayout tmbaNodataRl, SwipeRefreshLayout tmbaRefresh, RecyclerView tmbaRvlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tmbaAddDfab = tmbaAddDfab;
    this.tmbaBackIv = tmbaBackIv;
    this.tmbaNodataRl = tmbaNodataRl;
    this.tmbaRefresh = tmbaRefresh;
    this.tmbaRvlist = tmbaRvlist;
  }

  /**
   * The implementation marks the listener dirty and asks for a rebind; it does not set the
   * listener at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * Returns the stored field, which a pending rebind may not yet have applied.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default component; when attachToRoot is true the new view is added to root.
   */
  @NonNull
  public static TimemissionbatchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimemissionbatchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimemissionbatchActivityBinding>inflateInternal(inflater, R.layout.timemissionbatch_activity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root view.
   */
  @NonNull
  public static TimemissionbatchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimemissionbatchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimemissionbatchActivityBinding>inflateInternal(inflater, R.layout.timemissionbatch_activity, null, false, component);
  }

  /**
   * Expects the root of a timemissionbatch_activity layout and casts the result to this type.
   */
  public static TimemissionbatchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimemissionbatchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimemissionbatchActivityBinding)bind(component, view, R.layout.timemissionbatch_activity);
  }
}
