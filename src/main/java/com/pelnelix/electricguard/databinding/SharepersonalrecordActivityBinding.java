/*
 * Holds typed references to the views of the sharepersonalrecord_activity layout: three text
 * views, a list in a SwipeRefreshLayout, a back image and a share button. It also holds one
 * bindable click listener. Instances come from inflate, which creates the view tree, or from bind,
 * which wraps an existing tree. Both use the default binding component unless a deprecated
 * overload supplies one. The subclass writes the listener onto the clickable views, and callers
 * fill the text views and the list through the public fields.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding for R.layout.sharepersonalrecord_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class SharepersonalrecordActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sharepersonalrecordBackIv;

  @NonNull
  public final RecyclerView sharepersonalrecordEqplistRv;

  @NonNull
  public final SwipeRefreshLayout sharepersonalrecordEqplistSl;

  @NonNull
  public final TextView sharepersonalrecordHeadnameTv;

  @NonNull
  public final TextView sharepersonalrecordMobileTv;

  @NonNull
  public final Button sharepersonalrecordShareBt;

  @NonNull
  public final TextView sharepersonalrecordUsernameTv;

  /**
   * Null until setOnClickListener runs. getOnClickListener hands back this reference unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Only subclasses construct this, with views they have already located. Each field is final, so
   * the view references cannot change after construction.
   */
  protected SharepersonalrecordActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView sharepersonalrecordBackIv,
      RecyclerView sharepersonalrecordEqplistRv, SwipeRefreshLayout sharepersonalrecordEqplistSl,
      TextView sharepersonalrecordHeadnameTv, TextView sharepersonalrecordMobileTv,
      Button sharepersonalrecordShareBt, TextView sharepersonalrecordUsernameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sharepersonalrecordBackIv = sharepersonalrecordBackIv;
    this.sharepersonalrecordEqplistRv = sharepersonalrecordEqplistRv;
    this.sharepersonalrecordEqplistSl = sharepersonalrecordEqplistSl;
    this.sharepersonalrecordHeadnameTv = sharepersonalrecordHeadnameTv;
    this.sharepersonalrecordMobileTv = sharepersonalrecordMobileTv;
    this.sharepersonalrecordShareBt = sharepersonalrecordShareBt;
    this.sharepersonalrecordUsernameTv = sharepersonalrecordUsernameTv;
  }

  /**
   * Abstract because storing the listener must be paired with a rebind request, and the subclass
   * supplies that step.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * Returns the stored value even if a rebind that would attach it to the views is still pending.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * A null root is allowed. With attachToRoot false, root only provides layout parameters and the
   * inflated view is not added to it.
   */
  @NonNull
  public static SharepersonalrecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the three-argument overload, but the binding component is given by the caller.
   */
  @NonNull
  @Deprecated
  public static SharepersonalrecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SharepersonalrecordActivityBinding>inflateInternal(inflater, R.layout.sharepersonalrecord_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no container layout parameters.
   */
  @NonNull
  public static SharepersonalrecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharepersonalrecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SharepersonalrecordActivityBinding>inflateInternal(inflater, R.layout.sharepersonalrecord_activity, null, false, component);
  }

  /**
   * Expects a view already inflated from sharepersonalrecord_activity. Any other layout makes the
   * cast in the overload below fail.
   */
  public static SharepersonalrecordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharepersonalrecordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SharepersonalrecordActivityBinding)bind(component, view, R.layout.sharepersonalrecord_activity);
  }
}
