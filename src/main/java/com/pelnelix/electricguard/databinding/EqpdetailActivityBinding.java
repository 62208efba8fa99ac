/*
 * Holds typed references to the views of the eqpdetail_activity layout, plus one bindable click
 * listener that the concrete subclass attaches to its clickable views. The static inflate
 * overloads build a new view tree from that layout through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view tree that already exists. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). Each view field is final and set once in the
 * constructor, so callers may read it for the binding's whole lifetime.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnelix.electricguard.R;

public abstract class EqpdetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView eqpdetailAllselectTv;

  @NonNull
  public final ImageView eqpdetailBackIc;

  @NonNull
  public final TextView eqpdetailCancelTv;

  @NonNull
  public final TextView eqpdetailCloseTv;

  @NonNull
  public final TextView eqpdetailHeadeqpnameTv;

  @NonNull
  public final View eqpdetailHeadthreeView;

  @NonNull
  public final RelativeLayout eqpdetailHeadtwoRl;

  @NonNull
  public final RecyclerView eqpdetailLineRv;

  @NonNull
  public final SwipeRefreshLayout eqpdetailLineSl;

  @NonNull
  public final TextView eqpdetailOpenTv;

  @NonNull
  public final TextView eqpdetailShareTv;

  /**
   * This is the listener last passed to the subclass's setter, and it stays null until then. The
   * subclass reads it when it rebinds, so assigning it here alone changes no view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores each view the subclass has already resolved, unchanged. _localFieldCount tells the base
   * class how many observable fields to track, and the subclass passes 0.
   */
  protected EqpdetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eqpdetailAllselectTv, ImageView eqpdetailBackIc, TextView eqpdetailCancelTv,
      TextView eqpdetailCloseTv, TextView eqpdetailHeadeqpnameTv, View eqpdetailHeadthreeView,
      RelativeLayout eqpdetailHeadtwoRl, RecyclerView eqpdetailLineRv,
      SwipeRefreshLayout eqpdetailLineSl, TextView eqpdetailOpenTv, TextView eqpdetailShareTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eqpdetailAllselectTv = eqpdetailAllselectTv;
    this.eqpdetailBackIc = eqpdetailBackIc;
    this.eqpdetailCancelTv = eqpdetailCancelTv;
    this.eqpdetailCloseTv = eqpdetailCloseTv;
    this.eqpdetailHeadeqpnameTv = eqpdetailHeadeqpnameTv;
    this.eqpdetailHeadthreeView = eqpdetailHeadthreeView;
    this.eqpdetailHeadtwoRl = eqpdetailHeadtwoRl;
    this.eqpdetailLineRv = eqpdetailLineRv;
    this.eqpdetailLineSl = eqpdetailLineSl;
    this.eqpdetailOpenTv = eqpdetailOpenTv;
    this.eqpdetailShareTv = eqpdetailShareTv;
  }

  /**
   * This is abstract because the subclass must both store the listener and schedule the rebind
   * that attaches it to the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static EqpdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. When attachToRoot is true,
    // LayoutInflater adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqpdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EqpdetailActivityBinding>inflateInternal(inflater, R.layout.eqpdetail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EqpdetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqpdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view has no parent
    // until the caller adds it somewhere, for example through setContentView.
    return ViewDataBinding.<EqpdetailActivityBinding>inflateInternal(inflater, R.layout.eqpdetail_activity, null, false, component);
  }

  public static EqpdetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EqpdetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for eqpdetail_activity over an existing view. The cast holds
    // only when that view's tree came from this layout.
    return (EqpdetailActivityBinding)bind(component, view, R.layout.eqpdetail_activity);
  }
}
