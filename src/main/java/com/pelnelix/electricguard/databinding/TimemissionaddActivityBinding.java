/*
 * Exposes the fifteen views of the timemissionadd_activity layout as typed final fields and holds
 * one click listener shared by all the clickable ones. Static inflate and bind methods serve the
 * layout. TimemissionaddActivityBindingImpl fills the fields from the layout and sets the listener
 * on eleven of these views: the back image, the five radio buttons, the save button and the four
 * selection texts.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.timemissionadd_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class TimemissionaddActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tmaBackIv;

  @NonNull
  public final RadioButton tmaCloseRb;

  @NonNull
  public final RadioButton tmaEverydayRb;

  @NonNull
  public final RadioButton tmaOpenRb;

  @NonNull
  public final RadioButton tmaRepeatRb;

  @NonNull
  public final Button tmaSaveBt;

  /**
   * Found by id only and never given the listener.
   */
  @NonNull
  public final ScrollView tmaScroollSl;

  /**
   * The shared listener is set on tmaSelectdateTv, not on this container.
   */
  @NonNull
  public final RelativeLayout tmaSelectdateRl;

  @NonNull
  public final TextView tmaSelectdateTv;

  @NonNull
  public final TextView tmaSelecteqpTv;

  @NonNull
  public final RelativeLayout tmaSelectlineRl;

  /**
   * This view is not given the shared listener. As an AdapterView it throws on setOnClickListener,
   * so its selection events need an item-selected listener.
   */
  @NonNull
  public final AppCompatSpinner tmaSelectlineSp;

  @NonNull
  public final TextView tmaSelectlineTv;

  @NonNull
  public final TextView tmaSelecttimeTv;

  @NonNull
  public final RadioButton tmaSingletimeRb;

  /**
   * Shared by all eleven clickable views; a handler tells them apart by the clicked view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Takes the fifteen views in alphabetical field order, which is not their slot order. The
   * subclass maps each slot to the matching parameter.
   */
  protected TimemissionaddActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView tmaBackIv, RadioButton tmaCloseRb, RadioButton tmaEverydayRb,
      RadioButton tmaOpenRb, RadioButton tmaRepeatRb, Button tmaSaveBt, ScrollView tmaScroollSl,
      RelativeLayout tmaSelectdateRl, TextView tmaSelectdateTv, TextView tmaSelecteqpTv,
      RelativeLayout tmaSelectlineRl, AppCompatSpinner tmaSelectlineSp, TextView tmaSelectlineTv,
      TextView tmaSelecttimeTv, RadioButton tmaSingletimeRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tmaBackIv = tmaBackIv;
    this.tmaCloseRb = tmaCloseRb;
    this.tmaEverydayRb = tmaEverydayRb;
    this.tmaOpenRb = tmaOpenRb;
    this.tmaRepeatRb = tmaRepeatRb;
    this.tmaSaveBt = tmaSaveBt;
    this.tmaScroollSl = tmaScroollSl;
    this.tmaSelectdateRl = tmaSelectdateRl;
    this.tmaSelectdateTv = tmaSelectdateTv;
    this.tmaSelecteqpTv = tmaSelecteqpTv;
    this.tmaSelectlineRl = tmaSelectlineRl;
    this.tmaSelectlineSp = tmaSelectlineSp;
    this.tmaSelectlineTv = tmaSelectlineTv;
    this.tmaSelecttimeTv = tmaSelecttimeTv;
    this.tmaSingletimeRb = tmaSingletimeRb;
  }

  /**
   * The implementation records the listener and requests a rebind, and the eleven views get it in
   * executeBindings.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * Can be newer than the listener the views currently hold while a rebind is pending.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * root gives layout parameters, and when attachToRoot is true it becomes the parent of the new
   * view.
   */
  @NonNull
  public static TimemissionaddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimemissionaddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimemissionaddActivityBinding>inflateInternal(inflater, R.layout.timemissionadd_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and does not attach, leaving placement to the caller.
   */
  @NonNull
  public static TimemissionaddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimemissionaddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimemissionaddActivityBinding>inflateInternal(inflater, R.layout.timemissionadd_activity, null, false, component);
  }

  /**
   * The view must be the root of a timemissionadd_activity layout, and the result is cast to this
   * type.
   */
  public static TimemissionaddActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimemissionaddActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimemissionaddActivityBinding)bind(component, view, R.layout.timemissionadd_activity);
  }
}
