/*
 * Holds typed references to the views of the sharegroupdetail_activity layout, plus one click
 * listener that the concrete subclass attaches to the clickable views. An instance comes from
 * inflate, which builds a new view tree, or from bind, which wraps a tree that was already
 * inflated. Both use the layout sharegroupdetail_activity, and they use the default binding
 * component unless the deprecated overloads pass one in. Screen code reads the public view fields
 * and calls setOnClickListener, whose body is in the subclass.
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

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.sharegroupdetail_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class SharegroupdetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sharegroupdetailBackIv;

  @NonNull
  public final TextView sharegroupdetailCheckallpeopleTv;

  @NonNull
  public final RecyclerView sharegroupdetailEqplistRv;

  @NonNull
  public final RecyclerView sharegroupdetailGrouppeopleRv;

  @NonNull
  public final TextView sharegroupdetailHeadgroupnameTv;

  @NonNull
  public final Button sharegroupdetailShareBt;

  /**
   * Last listener given to setOnClickListener. getOnClickListener returns it as it is, so it reads
   * null until a listener has been set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Only subclasses call this, after they have located every view. _localFieldCount goes to
   * ViewDataBinding as the number of observable field slots. Each view argument is stored
   * directly, so the public fields are fixed once construction ends.
   */
  protected SharegroupdetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView sharegroupdetailBackIv,
      TextView sharegroupdetailCheckallpeopleTv, RecyclerView sharegroupdetailEqplistRv,
      RecyclerView sharegroupdetailGrouppeopleRv, TextView sharegroupdetailHeadgroupnameTv,
      Button sharegroupdetailShareBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sharegroupdetailBackIv = sharegroupdetailBackIv;
    this.sharegroupdetailCheckallpeopleTv = sharegroupdetailCheckallpeopleTv;
    this.sharegroupdetailEqplistRv = sharegroupdetailEqplistRv;
    this.sharegroupdetailGrouppeopleRv = sharegroupdetailGrouppeopleRv;
    this.sharegroupdetailHeadgroupnameTv = sharegroupdetailHeadgroupnameTv;
    this.sharegroupdetailShareBt = sharegroupdetailShareBt;
  }

  /**
   * Abstract because the subclass must both store the listener and schedule a rebind that pushes
   * it onto the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static SharegroupdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but the caller gives the binding component in place of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static SharegroupdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SharegroupdetailActivityBinding>inflateInternal(inflater, R.layout.sharegroupdetail_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static SharegroupdetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharegroupdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SharegroupdetailActivityBinding>inflateInternal(inflater, R.layout.sharegroupdetail_activity, null, false, component);
  }

  /**
   * The view must have been inflated from sharegroupdetail_activity; otherwise the cast in the
   * overload below fails.
   */
  public static SharegroupdetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharegroupdetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SharegroupdetailActivityBinding)bind(component, view, R.layout.sharegroupdetail_activity);
  }
}
