/*
 * Holds typed references to the views of the timemissionbatchadd_activity layout plus one bindable
 * click listener, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.timemissionbatchadd_activity, which yields the concrete
 * subclass that fills the view fields. The fields are final and assigned once in the constructor.
 * Only the listener changes later, through the abstract setter.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

/**
 * Abstract, with a protected constructor, so callers get instances from the factories below and
 * depend only on the fields and the listener accessors.
 */
public abstract class TimemissionbatchaddActivityBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so a caller can keep the reference
   * for the binding's whole life.
   */
  @NonNull
  public final ImageView tmbaaBackIv;

  @NonNull
  public final RadioButton tmbaaCloseRb;

  @NonNull
  public final RadioButton tmbaaEverydayRb;

  @NonNull
  public final TextView tmbaaHeadnameTv;

  @NonNull
  public final EditText tmbaaNameEt;

  @NonNull
  public final TextView tmbaaNameTv;

  @NonNull
  public final RadioButton tmbaaOpenRb;

  @NonNull
  public final RadioButton tmbaaRepeatRb;

  @NonNull
  public final Button tmbaaSaveBt;

  @NonNull
  public final RelativeLayout tmbaaSelectdateRl;

  @NonNull
  public final TextView tmbaaSelectdateTv;

  @NonNull
  public final TextView tmbaaSelectdatelogTv;

  @NonNull
  public final TextView tmbaaSelecteqplogTv;

  @NonNull
  public final TextView tmbaaSelecteqpsceneTv;

  @NonNull
  public final TextView tmbaaSelecteqpscenelogTv;

  @NonNull
  public final TextView tmbaaSelecteqpsceneshowTv;

  @NonNull
  public final RadioGroup tmbaaSelecteqptypeRg;

  @NonNull
  public final TextView tmbaaSelecteqptypeTv;

  @NonNull
  public final TextView tmbaaSelecteqptypelogTv;

  @NonNull
  public final RelativeLayout tmbaaSelectlineRl;

  @NonNull
  public final TextView tmbaaSelectlineTv;

  @NonNull
  public final TextView tmbaaSelectlineshowTv;

  @NonNull
  public final TextView tmbaaSelecttimeTv;

  @NonNull
  public final TextView tmbaaSelecttimelogTv;

  @NonNull
  public final RadioButton tmbaaSingletimeRb;

  @NonNull
  public final RadioButton tmbaaSukeRb;

  @NonNull
  public final RadioButton tmbaaWeiduanRb;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views arrive already cast, in this parameter order, which the subclass must follow when
   * reading its mapped array; _localFieldCount goes straight to ViewDataBinding.
   */
  protected TimemissionbatchaddActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView tmbaaBackIv, RadioButton tmbaaCloseRb,
      RadioButton tmbaaEverydayRb, TextView tmbaaHeadnameTv, EditText tmbaaNameEt,
      TextView tmbaaNameTv, RadioButton tmbaaOpenRb, RadioButton tmbaaRepeatRb, Button tmbaaSaveBt,
      RelativeLayout tmbaaSelectdateRl, TextView tmbaaSelectdateTv, TextView tmbaaSelectdatelogTv,
      TextView tmbaaSelecteqplogTv, TextView tmbaaSelecteqpsceneTv,
      TextView tmbaaSelecteqpscenelogTv, TextView tmbaaSelecteqpsceneshowTv,
      RadioGroup tmbaaSelecteqptypeRg, TextView tmbaaSelecteqptypeTv,
      TextView tmbaaSelecteqptypelogTv, RelativeLayout tmbaaSelectlineRl,
      TextView tmbaaSelectlineTv, TextView tmbaaSelectlineshowTv, TextView tmbaaSelecttimeTv,
      TextView tmbaaSelecttimelogTv, RadioButton tmbaaSingletimeRb, RadioButton tmbaaSukeRb,
      RadioButton tmbaaWeiduanRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tmbaaBackIv = tmbaaBackIv;
    this.tmbaaCloseRb = tmbaaCloseRb;
    this.tmbaaEverydayRb = tmbaaEverydayRb;
    this.tmbaaHeadnameTv = tmbaaHeadnameTv;
    this.tmbaaNameEt = tmbaaNameEt;
    this.tmbaaNameTv = tmbaaNameTv;
    this.tmbaaOpenRb = tmbaaOpenRb;
    this.tmbaaRepeatRb = tmbaaRepeatRb;
    this.tmbaaSaveBt = tmbaaSaveBt;
    this.tmbaaSelectdateRl = tmbaaSelectdateRl;
    this.tmbaaSelectdateTv = tmbaaSelectdateTv;
    this.tmbaaSelectdatelogTv = tmbaaSelectdatelogTv;
    this.tmbaaSelecteqplogTv = tmbaaSelecteqplogTv;
    this.tmbaaSelecteqpsceneTv = tmbaaSelecteqpsceneTv;
    this.tmbaaSelecteqpscenelogTv = tmbaaSelecteqpscenelogTv;
    this.tmbaaSelecteqpsceneshowTv = tmbaaSelecteqpsceneshowTv;
    this.tmbaaSelecteqptypeRg = tmbaaSelecteqptypeRg;
    this.tmbaaSelecteqptypeTv = tmbaaSelecteqptypeTv;
    this.tmbaaSelecteqptypelogTv = tmbaaSelecteqptypelogTv;
    this.tmbaaSelectlineRl = tmbaaSelectlineRl;
    this.tmbaaSelectlineTv = tmbaaSelectlineTv;
    this.tmbaaSelectlineshowTv = tmbaaSelectlineshowTv;
    this.tmbaaSelecttimeTv = tmbaaSelecttimeTv;
    this.tmbaaSelecttimelogTv = tmbaaSelecttimelogTv;
    this.tmbaaSingletimeRb = tmbaaSingletimeRb;
    this.tmbaaSukeRb = tmbaaSukeRb;
    this.tmbaaWeiduanRb = tmbaaWeiduanRb;
  }

  /**
   * Left to the concrete binding, which records the listener and pushes it to the views; null is
   * allowed.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * Returns the last stored listener, or null if none was set.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated tree is added to
   * root; with false, root only supplies layout params.
   */
  @NonNull
  public static TimemissionbatchaddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; the layout id passed here is what selects this binding class.
   */
  @NonNull
  @Deprecated
  public static TimemissionbatchaddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimemissionbatchaddActivityBinding>inflateInternal(inflater, R.layout.timemissionbatchadd_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static TimemissionbatchaddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and attachToRoot false leave the returned root view detached, so the caller must
   * add it to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static TimemissionbatchaddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimemissionbatchaddActivityBinding>inflateInternal(inflater, R.layout.timemissionbatchadd_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static TimemissionbatchaddActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from R.layout.timemissionbatchadd_activity.
   */
  @Deprecated
  public static TimemissionbatchaddActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TimemissionbatchaddActivityBinding)bind(component, view, R.layout.timemissionbatchadd_activity);
  }
}
