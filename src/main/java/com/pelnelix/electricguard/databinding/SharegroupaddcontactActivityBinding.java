/*
 * Exposes the seven views of the sharegroupaddcontact_activity layout as final fields, including
 * two EditTexts and a RecyclerView inside a SwipeRefreshLayout, with one click listener variable.
 * inflate creates the tree and binding, and bind attaches to an existing tree, both through
 * ViewDataBinding. The subclass's setOnClickListener stores the listener here and schedules it
 * onto the button and the two image views. The text fields and the list receive no listener.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.sharegroupaddcontact_activity, with one bindable click listener shared by
 * the clickable views.
 */
public abstract class SharegroupaddcontactActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button sgacaAddcontactBt;

  @NonNull
  public final ImageView sgacaBackIv;

  @NonNull
  public final RecyclerView sgacaListRv;

  @NonNull
  public final SwipeRefreshLayout sgacaListSl;

  @NonNull
  public final EditText sgacaNameEt;

  @NonNull
  public final EditText sgacaPhoneEt;

  @NonNull
  public final ImageView sgacaReadcontactIv;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Takes views already located in the tree; _localFieldCount counts the observable fields
   * watched.
   */
  protected SharegroupaddcontactActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button sgacaAddcontactBt, ImageView sgacaBackIv,
      RecyclerView sgacaListRv, SwipeRefreshLayout sgacaListSl, EditText sgacaNameEt,
      EditText sgacaPhoneEt, ImageView sgacaReadcontactIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sgacaAddcontactBt = sgacaAddcontactBt;
    this.sgacaBackIv = sgacaBackIv;
    this.sgacaListRv = sgacaListRv;
    this.sgacaListSl = sgacaListSl;
    this.sgacaNameEt = sgacaNameEt;
    this.sgacaPhoneEt = sgacaPhoneEt;
    this.sgacaReadcontactIv = sgacaReadcontactIv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static SharegroupaddcontactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharegroupaddcontactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the caller attaches
    // getRoot().
    return ViewDataBinding.<SharegroupaddcontactActivityBinding>inflateInternal(inflater, R.layout.sharegroupaddcontact_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SharegroupaddcontactActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharegroupaddcontactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root itself.
    return ViewDataBinding.<SharegroupaddcontactActivityBinding>inflateInternal(inflater, R.layout.sharegroupaddcontact_activity, null, false, component);
  }

  public static SharegroupaddcontactActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharegroupaddcontactActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated sharegroupaddcontact_activity layout; the lookup result
    // is cast to this type.
    return (SharegroupaddcontactActivityBinding)bind(component, view, R.layout.sharegroupaddcontact_activity);
  }
}
