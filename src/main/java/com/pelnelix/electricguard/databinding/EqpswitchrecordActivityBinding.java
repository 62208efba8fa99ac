/*
 * Gives typed access to the four views of the eqpswitchrecord_activity layout, among them a tab
 * layout and a pager, plus one bindable click listener. The inflate and bind factories pass
 * R.layout.eqpswitchrecord_activity to ViewDataBinding, which builds the concrete subclass and
 * sets the final view fields through the protected constructor. The subclass's setOnClickListener
 * records the listener in mOnClickListener and requests a rebind. getOnClickListener returns it.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.eqpswitchrecord_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class EqpswitchrecordActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView eqpsrBackIv;

  @NonNull
  public final TextView eqpsrHeadeqpnameTv;

  @NonNull
  public final TabLayout eqpsrLineTl;

  @NonNull
  public final ViewPager eqpsrViewpager;

  /**
   * Set only by the subclass's setOnClickListener; stays null until a listener is passed.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks; every view must come
   * from the tree under _root.
   */
  protected EqpswitchrecordActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView eqpsrBackIv, TextView eqpsrHeadeqpnameTv,
      TabLayout eqpsrLineTl, ViewPager eqpsrViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eqpsrBackIv = eqpsrBackIv;
    this.eqpsrHeadeqpnameTv = eqpsrHeadeqpnameTv;
    this.eqpsrLineTl = eqpsrLineTl;
    this.eqpsrViewpager = eqpsrViewpager;
  }

  /**
   * Stores the listener and requests a rebind; null clears the back image's click handler on the
   * next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static EqpswitchrecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; the view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqpswitchrecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EqpswitchrecordActivityBinding>inflateInternal(inflater, R.layout.eqpswitchrecord_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EqpswitchrecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqpswitchrecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are not applied until the view
    // is placed in a container.
    return ViewDataBinding.<EqpswitchrecordActivityBinding>inflateInternal(inflater, R.layout.eqpswitchrecord_activity, null, false, component);
  }

  public static EqpswitchrecordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EqpswitchrecordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the eqpswitchrecord_activity id, so the cast fits only views inflated from
    // that layout.
    return (EqpswitchrecordActivityBinding)bind(component, view, R.layout.eqpswitchrecord_activity);
  }
}
