/*
 * Exposes the nine views of the sharegroup_activity layout as final fields, including an EditText,
 * a SwipeRefreshLayout and a RecyclerView, plus one click listener variable. inflate builds the
 * tree and its binding together, and bind attaches to an existing tree, both through
 * ViewDataBinding with the default component unless one is passed. The subclass implements
 * setOnClickListener, storing the listener here and scheduling it onto the clickable views. The
 * list, refresh layout and EditText are only exposed and get no listener.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Binding for R.layout.sharegroup_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class SharegroupActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sharegroupBackIv;

  @NonNull
  public final ImageView sharegroupCreatenewgroupIv;

  @NonNull
  public final ImageView sharegroupCreatenewgroupOneIv;

  @NonNull
  public final RelativeLayout sharegroupCreatenewgroupRl;

  @NonNull
  public final TextView sharegroupCreatenewgroupTv;

  @NonNull
  public final TextView sharegroupCreatenewgrouponeTv;

  @NonNull
  public final RecyclerView sharegroupGrouplistRv;

  @NonNull
  public final SwipeRefreshLayout sharegroupGrouplistSl;

  @NonNull
  public final EditText sharegroupSearchEt;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views arrive already located; _localFieldCount is the number of observable fields watched, and
   * SharegroupActivityBindingImpl passes 0.
   */
  protected SharegroupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sharegroupBackIv, ImageView sharegroupCreatenewgroupIv,
      ImageView sharegroupCreatenewgroupOneIv, RelativeLayout sharegroupCreatenewgroupRl,
      TextView sharegroupCreatenewgroupTv, TextView sharegroupCreatenewgrouponeTv,
      RecyclerView sharegroupGrouplistRv, SwipeRefreshLayout sharegroupGrouplistSl,
      EditText sharegroupSearchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sharegroupBackIv = sharegroupBackIv;
    this.sharegroupCreatenewgroupIv = sharegroupCreatenewgroupIv;
    this.sharegroupCreatenewgroupOneIv = sharegroupCreatenewgroupOneIv;
    this.sharegroupCreatenewgroupRl = sharegroupCreatenewgroupRl;
    this.sharegroupCreatenewgroupTv = sharegroupCreatenewgroupTv;
    this.sharegroupCreatenewgrouponeTv = sharegroupCreatenewgrouponeTv;
    this.sharegroupGrouplistRv = sharegroupGrouplistRv;
    this.sharegroupGrouplistSl = sharegroupGrouplistSl;
    this.sharegroupSearchEt = sharegroupSearchEt;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static SharegroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharegroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root; if it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SharegroupActivityBinding>inflateInternal(inflater, R.layout.sharegroup_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SharegroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SharegroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is returned detached and must be added by the caller.
    return ViewDataBinding.<SharegroupActivityBinding>inflateInternal(inflater, R.layout.sharegroup_activity, null, false, component);
  }

  public static SharegroupActivityBinding bind(@NonNull View view) {
    // The view must be the root of an inflated sharegroup_activity layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharegroupActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SharegroupActivityBinding)bind(component, view, R.layout.sharegroup_activity);
  }
}
