/*
 * Exposes the seven views of the timemissionselectline_ativity layout, among them a
 * SwipeRefreshLayout and a RecyclerView, together with one bindable click listener. The static
 * inflate and bind methods all route to ViewDataBinding with
 * R.layout.timemissionselectline_ativity, which returns the concrete subclass that fills the final
 * view fields once in the constructor. After that, only the listener changes, through the abstract
 * setter.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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
 * Abstract; instances come from the inflate and bind factories rather than from the protected
 * constructor.
 */
public abstract class TimemissionselectlineAtivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton tmslaBackIb;

  @NonNull
  public final TextView tmslaHeadtextTv;

  @NonNull
  public final ImageView tmslaNoselectIv;

  @NonNull
  public final SwipeRefreshLayout tmslaRefreshSl;

  @NonNull
  public final TextView tmslaSelectallTv;

  @NonNull
  public final RecyclerView tmslaSelectlistshowRv;

  @NonNull
  public final Button tmslaSureBt;

  /**
   * Null until the subclass's setter stores a listener; getOnClickListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores each view as passed; the subclass supplies them cast from its mapped array in this
   * parameter order.
   */
  protected TimemissionselectlineAtivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton tmslaBackIb, TextView tmslaHeadtextTv,
      ImageView tmslaNoselectIv, SwipeRefreshLayout tmslaRefreshSl, TextView tmslaSelectallTv,
      RecyclerView tmslaSelectlistshowRv, Button tmslaSureBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tmslaBackIb = tmslaBackIb;
    this.tmslaHeadtextTv = tmslaHeadtextTv;
    this.tmslaNoselectIv = tmslaNoselectIv;
    this.tmslaRefreshSl = tmslaRefreshSl;
    this.tmslaSelectallTv = tmslaSelectallTv;
    this.tmslaSelectlistshowRv = tmslaSelectlistshowRv;
    this.tmslaSureBt = tmslaSureBt;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated tree is
   * added to it.
   */
  @NonNull
  public static TimemissionselectlineAtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimemissionselectlineAtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimemissionselectlineAtivityBinding>inflateInternal(inflater, R.layout.timemissionselectline_ativity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component, so the caller attaches binding.getRoot()
   * itself.
   */
  @NonNull
  public static TimemissionselectlineAtivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimemissionselectlineAtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimemissionselectlineAtivityBinding>inflateInternal(inflater, R.layout.timemissionselectline_ativity, null, false, component);
  }

  public static TimemissionselectlineAtivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id, so the view must have been
   * inflated from timemissionselectline_ativity.
   */
  @Deprecated
  public static TimemissionselectlineAtivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TimemissionselectlineAtivityBinding)bind(component, view, R.layout.timemissionselectline_ativity);
  }
}
