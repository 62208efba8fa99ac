/*
 * Exposes the views of the selectline_ativity layout as final fields and carries one click
 * listener variable for them. The static inflate methods create the view tree together with its
 * binding. bind attaches a binding to a tree that already exists. Both go through ViewDataBinding
 * with the default component unless one is passed. The subclass implements setOnClickListener,
 * which stores the listener here and schedules a pass that attaches it to the clickable views, so
 * callers obtain the binding first and then set the listener.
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

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.selectline_ativity, with one bindable click listener shared by the clickable
 * views.
 */
public abstract class SelectlineAtivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton tmslaBackIb;

  @NonNull
  public final ImageView tmslaNoselectIv;

  @NonNull
  public final TextView tmslaSelectallTv;

  @NonNull
  public final RecyclerView tmslaSelectlistshowRv;

  @NonNull
  public final Button tmslaSureBt;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives views that have already been located in the tree; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected SelectlineAtivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton tmslaBackIb, ImageView tmslaNoselectIv, TextView tmslaSelectallTv,
      RecyclerView tmslaSelectlistshowRv, Button tmslaSureBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tmslaBackIb = tmslaBackIb;
    this.tmslaNoselectIv = tmslaNoselectIv;
    this.tmslaSelectallTv = tmslaSelectallTv;
    this.tmslaSelectlistshowRv = tmslaSelectlistshowRv;
    this.tmslaSureBt = tmslaSureBt;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static SelectlineAtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectlineAtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds getRoot()
    // itself.
    return ViewDataBinding.<SelectlineAtivityBinding>inflateInternal(inflater, R.layout.selectline_ativity, root, attachToRoot, component);
  }

  @NonNull
  public static SelectlineAtivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectlineAtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays detached until the caller adds it to a
    // container.
    return ViewDataBinding.<SelectlineAtivityBinding>inflateInternal(inflater, R.layout.selectline_ativity, null, false, component);
  }

  public static SelectlineAtivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectlineAtivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated selectline_ativity layout; the lookup result is
    // cast to this type.
    return (SelectlineAtivityBinding)bind(component, view, R.layout.selectline_ativity);
  }
}
