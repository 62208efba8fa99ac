/*
 * Holds typed references to the five views of R.layout.enablesettingbatch_activity and one click
 * listener. Its static inflate and bind factories all pass this layout id to ViewDataBinding, and
 * the default-component overloads forward to the deprecated ones. The concrete subclass implements
 * the setter and attaches the listener to esbaAddDfab and esbaBackIv during rebinding; this class
 * keeps only the field and its getter.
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
 * Binding for R.layout.enablesettingbatch_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class EnablesettingbatchActivityBinding extends ViewDataBinding {
  /**
   * The subclass supplies each reference once at construction; esbaAddDfab is cast to
   * DragFloatActionButton, so the layout must declare that class at that slot.
   */
  @NonNull
  public final DragFloatActionButton esbaAddDfab;

  @NonNull
  public final ImageView esbaBackIv;

  @NonNull
  public final RelativeLayout esbaNodataRl;

  @NonNull
  public final SwipeRefreshLayout esbaRefresh;

  @NonNull
  public final RecyclerView esbaRvlist;

  /**
   * Shared by the two clickable views; the getter can return a value that has not yet been
   * attached if a rebind is still pending.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected EnablesettingbatchActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DragFloatActionButton esbaAddDfab, ImageView esbaBackIv,
      RelativeLayout esbaNodataRl, SwipeRefreshLayout esbaRefresh, RecyclerView esbaRvlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esbaAddDfab = esbaAddDfab;
    this.esbaBackIv = esbaBackIv;
    this.esbaNodataRl = esbaNodataRl;
    this.esbaRefresh = esbaRefresh;
    this.esbaRvlist = esbaRvlist;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static EnablesettingbatchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and honours the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnablesettingbatchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters, or none if it is null.
    return ViewDataBinding.<EnablesettingbatchActivityBinding>inflateInternal(inflater, R.layout.enablesettingbatch_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EnablesettingbatchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnablesettingbatchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnablesettingbatchActivityBinding>inflateInternal(inflater, R.layout.enablesettingbatch_activity, null, false, component);
  }

  public static EnablesettingbatchActivityBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnablesettingbatchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing this binding type.
    return (EnablesettingbatchActivityBinding)bind(component, view, R.layout.enablesettingbatch_activity);
  }
}
