/*
 * Holds the six views of the message_fragment layout, among them a TabLayout and a ViewPager, plus
 * a nullable click listener. Static factories inflate the layout or bind to an existing view.
 * Overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * ones that take a component, which call into ViewDataBinding. The view fields are fixed at
 * construction; the listener is stored here but applied to a view only by the subclass.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for R.layout.message_fragment, with one bindable click listener shared by the clickable
 * views.
 */
public abstract class MessageFragmentBinding extends ViewDataBinding {
  /**
   * In the implementation this is the only view that receives the shared listener; the other
   * fields here get none.
   */
  @NonNull
  public final TextView messageAllreadTv;

  @NonNull
  public final TextView messageHeadTv;

  /**
   * No text is set by this binding; code that uses it writes to this view directly.
   */
  @NonNull
  public final TextView messageNoticenumberTv;

  @NonNull
  public final TextView messageSafeinfonumberTv;

  @NonNull
  public final TabLayout messageTl;

  /**
   * This binding does not link the ViewPager and the TabLayout; any pairing happens in the code
   * that uses them.
   */
  @NonNull
  public final ViewPager messageViewpager;

  /**
   * Backing field for getOnClickListener; only the subclass setter writes it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The implementation's super call follows this parameter order and passes slots out of numeric
   * order, such as slot 5 to messageNoticenumberTv and slot 4 to messageSafeinfonumberTv.
   * Reordering two TextView parameters here would silently swap those views.
   */
  protected MessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageAllreadTv, TextView messageHeadTv, TextView messageNoticenumberTv,
      TextView messageSafeinfonumberTv, TabLayout messageTl, ViewPager messageViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageAllreadTv = messageAllreadTv;
    this.messageHeadTv = messageHeadTv;
    this.messageNoticenumberTv = messageNoticenumberTv;
    this.messageSafeinfonumberTv = messageSafeinfonumberTv;
    this.messageTl = messageTl;
    this.messageViewpager = messageViewpager;
  }

  /**
   * Implementations must also flag the change and request a rebind; storing the field alone would
   * not update the view.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until a listener is set, and again after setOnClickListener(null).
    return mOnClickListener;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MessageFragmentBinding>inflateInternal(inflater, R.layout.message_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and is left
    // unattached.
    return ViewDataBinding.<MessageFragmentBinding>inflateInternal(inflater, R.layout.message_fragment, null, false, component);
  }

  public static MessageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding returned for the view is not a
    // MessageFragmentBinding.
    return (MessageFragmentBinding)bind(component, view, R.layout.message_fragment);
  }
}
