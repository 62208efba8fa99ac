/*
 * Holds typed references to the views of the sharepersonal_activity layout: two EditText fields, a
 * group list in a SwipeRefreshLayout, two image views and a button. It also holds one bindable
 * click listener. inflate builds the tree, and bind wraps one that already exists. Without an
 * explicit component, both use the default one. The subclass handles pushing the listener onto the
 * clickable views, and callers use the public fields to read input and manage the list.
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
 * Binding for R.layout.sharepersonal_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class SharepersonalActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sharegroupGrouplistRv;

  @NonNull
  public final SwipeRefreshLayout sharegroupGrouplistSl;

  @NonNull
  public final ImageView sharepersonalBackIv;

  @NonNull
  public final EditText sharepersonalNameEt;

  @NonNull
  public final EditText sharepersonalPhoneEt;

  @NonNull
  public final ImageView sharepersonalReadcontactIv;

  @NonNull
  public final Button sharepersonalShareBt;

  /**
   * Holds the listener last passed to setOnClickListener, and is null before that.
   * getOnClickListener returns this same reference.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Subclasses call this after locating every view. Each argument is stored as given, and
   * _localFieldCount tells ViewDataBinding how many observed fields to track.
   */
  protected SharepersonalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sharegroupGrouplistRv, SwipeRefreshLayout sharegroupGrouplistSl,
      ImageView sharepersonalBackIv, EditText sharepersonalNameEt, EditText sharepersonalPhoneEt,
      ImageView sharepersonalReadcontactIv, Button sharepersonalShareBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sharegroupGrouplistRv = sharegroupGrouplistRv;
    this.sharegroupGrouplistSl = sharegroupGrouplistSl;
    this.sharepersonalBackIv = sharepersonalBackIv;
    this.sharepersonalNameEt = sharepersonalNameEt;
    this.sharepersonalPhoneEt = sharepersonalPhoneEt;
    this.sharepersonalReadcontactIv = sharepersonalReadcontactIv;
    this.sharepersonalShareBt = sharepersonalShareBt;
  }

  /**
   * Left abstract so the subclass can record the change and request a rebind, which moves the
   * listener onto the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * Reflects only the stored field, not whatever listener is currently attached to the views
   * before a pending rebind runs.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * When attachToRoot is false, root contributes layout parameters only. When it is true, the
   * inflated view is also added to root.
   */
  @NonNull
  public static SharepersonalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly. The non-deprecated overloads pass the default one
   * here.
   */
  @NonNull
  @Deprecated
  public static SharepersonalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SharepersonalActivityBinding>inflateInternal(inflater, R.layout.sharepersonal_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static SharepersonalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharepersonalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SharepersonalActivityBinding>inflateInternal(inflater, R.layout.sharepersonal_activity, null, false, component);
  }

  /**
   * The view must already be an inflated sharepersonal_activity tree, or the cast below fails.
   */
  public static SharepersonalActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharepersonalActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SharepersonalActivityBinding)bind(component, view, R.layout.sharepersonal_activity);
  }
}
