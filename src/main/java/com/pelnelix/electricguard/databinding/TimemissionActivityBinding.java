/*
 * Exposes the views of the timemission_activity layout as typed final fields and carries one
 * bindable click listener. Static inflate and bind methods create or attach a binding.
 * TimemissionActivityBindingImpl fills the fields from the layout, and when bindings run it sets
 * the listener on the add button and the back image.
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
 * Binding for R.layout.timemission_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class TimemissionActivityBinding extends ViewDataBinding {
  @NonNull
  public final DragFloatActionButton timemissionAddDfab;

  @NonNull
  public final ImageView timemissionBackIv;

  @NonNull
  public final RecyclerView timemissionListRv;

  @NonNull
  public final RelativeLayout timemissionNodataRl;

  @NonNull
  public final SwipeRefreshLayout timemissionRefreshSl;

  /**
   * Holds the last listener given to setOnClickListener; the views receive it only when
   * executeBindings runs.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The five views are stored as given, and the constructor does no lookup or checks of its own.
   */
  protected TimemissionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragFloatActionButton timemissionAddDfab, ImageView timemissionBackIv,
      RecyclerView timemissionListRv, RelativeLayout timemissionNodataRl,
      SwipeRefreshLayout timemissionRefreshSl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timemissionAddDfab = timemissionAddDfab;
    this.timemissionBackIv = timemissionBackIv;
    this.timemissionListRv = timemissionListRv;
    this.timemissionNodataRl = timemissionNodataRl;
    this.timemissionRefreshSl = timemissionRefreshSl;
  }

  /**
   * Setting a listener schedules a rebind; it does not apply the listener immediately.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * Reads the stored field, which can be ahead of what the views currently hold.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated view is added to root.
   */
  @NonNull
  public static TimemissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimemissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimemissionActivityBinding>inflateInternal(inflater, R.layout.timemission_activity, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller attaches the returned root view, for example with
   * setContentView.
   */
  @NonNull
  public static TimemissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimemissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimemissionActivityBinding>inflateInternal(inflater, R.layout.timemission_activity, null, false, component);
  }

  /**
   * Expects the root view of a timemission_activity layout and casts the result to this type.
   */
  public static TimemissionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimemissionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimemissionActivityBinding)bind(component, view, R.layout.timemission_activity);
  }
}
