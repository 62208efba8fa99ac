/*
 * Holds references to the five views of the leakageselfcheck_activity layout, among them a
 * DragFloatActionButton, a RecyclerView and a SwipeRefreshLayout, plus one bindable click
 * listener. Static factories inflate or wrap that layout through ViewDataBinding with
 * R.layout.leakageselfcheck_activity. LeakageselfcheckActivityBindingImpl below fills the final
 * fields through the protected constructor and applies the listener to lscBackIv and lscAddDfab.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.weights.DragFloatActionButton;

public abstract class LeakageselfcheckActivityBinding extends ViewDataBinding {
  @NonNull
  public final DragFloatActionButton lscAddDfab;

  @NonNull
  public final ImageView lscBackIv;

  @NonNull
  public final RecyclerView lscListRv;

  /**
   * This field is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lscNodataRl;

  @NonNull
  public final SwipeRefreshLayout lscRefreshSl;

  /**
   * This listener is null until setOnClickListener runs. The subclass copies it onto lscAddDfab
   * and lscBackIv only.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass supplies the views in exactly this order. The View-typed parameter accepts any
   * view, so passing the wrong slot there would not fail the cast.
   */
  protected LeakageselfcheckActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragFloatActionButton lscAddDfab, ImageView lscBackIv, RecyclerView lscListRv, View lscNodataRl,
      SwipeRefreshLayout lscRefreshSl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lscAddDfab = lscAddDfab;
    this.lscBackIv = lscBackIv;
    this.lscListRv = lscListRv;
    this.lscNodataRl = lscNodataRl;
    this.lscRefreshSl = lscRefreshSl;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates under an optional parent using the default component. The four-argument overload lets
   * the caller pass the component explicitly.
   */
  @NonNull
  public static LeakageselfcheckActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeakageselfcheckActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeakageselfcheckActivityBinding>inflateInternal(inflater, R.layout.leakageselfcheck_activity, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add the root view to a hierarchy itself.
   */
  @NonNull
  public static LeakageselfcheckActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeakageselfcheckActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeakageselfcheckActivityBinding>inflateInternal(inflater, R.layout.leakageselfcheck_activity, null, false, component);
  }

  /**
   * Wraps a view that already holds the inflated leakageselfcheck_activity layout instead of
   * inflating a new one.
   */
  public static LeakageselfcheckActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeakageselfcheckActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LeakageselfcheckActivityBinding)bind(component, view, R.layout.leakageselfcheck_activity);
  }
}
