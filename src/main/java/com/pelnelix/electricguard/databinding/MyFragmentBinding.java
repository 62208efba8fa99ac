/*
 * Holds the ten views of the my_fragment layout, nine TextViews and one ImageView, plus a nullable
 * click listener. Static factories inflate the layout or bind to an existing view. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the overloads
 * that take one, which call ViewDataBinding. The setter is abstract, so which views receive the
 * listener, and when, is decided by the implementing class.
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

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.my_fragment, with one bindable click listener shared by the clickable views.
 */
public abstract class MyFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned; the same holds for every view field
   * below.
   */
  @NonNull
  public final TextView myfAboveusTv;

  @NonNull
  public final TextView myfFaultreportTv;

  /**
   * The only ImageView among the fields; the others are TextViews.
   */
  @NonNull
  public final ImageView myfHeadportraitIv;

  @NonNull
  public final TextView myfInstructionTv;

  @NonNull
  public final TextView myfRemindTv;

  @NonNull
  public final TextView myfSecuritycenterTv;

  @NonNull
  public final TextView myfShareTv;

  @NonNull
  public final TextView myfToolsTv;

  /**
   * This binding sets no text here or on myfUserphoneTv; callers write to them directly.
   */
  @NonNull
  public final TextView myfUsernameTv;

  @NonNull
  public final TextView myfUserphoneTv;

  /**
   * Backing field for getOnClickListener; only an implementing setter writes it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Nine parameters share the TextView type, so an implementation that passes its slots in the
   * wrong order compiles and runs while wiring the wrong views to these fields.
   */
  protected MyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myfAboveusTv, TextView myfFaultreportTv, ImageView myfHeadportraitIv,
      TextView myfInstructionTv, TextView myfRemindTv, TextView myfSecuritycenterTv,
      TextView myfShareTv, TextView myfToolsTv, TextView myfUsernameTv, TextView myfUserphoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myfAboveusTv = myfAboveusTv;
    this.myfFaultreportTv = myfFaultreportTv;
    this.myfHeadportraitIv = myfHeadportraitIv;
    this.myfInstructionTv = myfInstructionTv;
    this.myfRemindTv = myfRemindTv;
    this.myfSecuritycenterTv = myfSecuritycenterTv;
    this.myfShareTv = myfShareTv;
    this.myfToolsTv = myfToolsTv;
    this.myfUsernameTv = myfUsernameTv;
    this.myfUserphoneTv = myfUserphoneTv;
  }

  /**
   * Implementations must store the value and also request a rebind, or the views would keep their
   * old listeners.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until a listener is set, and again after a null one is set.
    return mOnClickListener;
  }

  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MyFragmentBinding>inflateInternal(inflater, R.layout.my_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root that the caller must place
    // in a container.
    return ViewDataBinding.<MyFragmentBinding>inflateInternal(inflater, R.layout.my_fragment, null, false, component);
  }

  public static MyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding returned for the view is not a MyFragmentBinding.
    return (MyFragmentBinding)bind(component, view, R.layout.my_fragment);
  }
}
