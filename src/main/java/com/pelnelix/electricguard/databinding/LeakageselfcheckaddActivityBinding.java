/*
 * Holds references to the twelve views of the leakageselfcheckadd_activity layout and one bindable
 * click listener. Static factories inflate or wrap that layout through ViewDataBinding using
 * R.layout.leakageselfcheckadd_activity. The views are two RadioButtons, a Button, an
 * AppCompatSpinner, an ImageView and seven TextViews. A concrete subclass passes them to the
 * protected constructor, after which each final field stays fixed. The abstract setter leaves the
 * choice of which views receive the listener to that subclass.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

public abstract class LeakageselfcheckaddActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lscaBackIv;

  @NonNull
  public final RadioButton lscaRepeatRb;

  @NonNull
  public final TextView lscaRepeattipTv;

  @NonNull
  public final Button lscaSaveBt;

  @NonNull
  public final TextView lscaSelectdateTv;

  @NonNull
  public final TextView lscaSelecteqpTv;

  @NonNull
  public final TextView lscaSelecteqplogTv;

  /**
   * This class sets no adapter or selection listener on the spinner; it only keeps the reference.
   */
  @NonNull
  public final AppCompatSpinner lscaSelectlineSp;

  @NonNull
  public final TextView lscaSelectlineTv;

  @NonNull
  public final TextView lscaSelectlinelogTv;

  @NonNull
  public final TextView lscaSelecttimeTv;

  @NonNull
  public final RadioButton lscaSingletimeRb;

  /**
   * The listener is null until the setter runs, and getOnClickListener returns exactly what was
   * last stored.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameters include two RadioButtons and seven TextViews of the same type. Swapping any
   * such pair in a subclass call would compile and bind the wrong view to a field, so the order
   * must match the field order.
   */
  protected LeakageselfcheckaddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lscaBackIv, RadioButton lscaRepeatRb, TextView lscaRepeattipTv, Button lscaSaveBt,
      TextView lscaSelectdateTv, TextView lscaSelecteqpTv, TextView lscaSelecteqplogTv,
      AppCompatSpinner lscaSelectlineSp, TextView lscaSelectlineTv, TextView lscaSelectlinelogTv,
      TextView lscaSelecttimeTv, RadioButton lscaSingletimeRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lscaBackIv = lscaBackIv;
    this.lscaRepeatRb = lscaRepeatRb;
    this.lscaRepeattipTv = lscaRepeattipTv;
    this.lscaSaveBt = lscaSaveBt;
    this.lscaSelectdateTv = lscaSelectdateTv;
    this.lscaSelecteqpTv = lscaSelecteqpTv;
    this.lscaSelecteqplogTv = lscaSelecteqplogTv;
    this.lscaSelectlineSp = lscaSelectlineSp;
    this.lscaSelectlineTv = lscaSelectlineTv;
    this.lscaSelectlinelogTv = lscaSelectlinelogTv;
    this.lscaSelecttimeTv = lscaSelecttimeTv;
    this.lscaSingletimeRb = lscaSingletimeRb;
  }

  /**
   * The concrete binding decides which of these views get the listener and when it is applied.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Inflates under an optional parent with the default component. With attachToRoot false, the
   * parent only supplies layout parameters.
   */
  @NonNull
  public static LeakageselfcheckaddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeakageselfcheckaddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeakageselfcheckaddActivityBinding>inflateInternal(inflater, R.layout.leakageselfcheckadd_activity, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static LeakageselfcheckaddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LeakageselfcheckaddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeakageselfcheckaddActivityBinding>inflateInternal(inflater, R.layout.leakageselfcheckadd_activity, null, false, component);
  }

  /**
   * Wraps a view that already holds the inflated leakageselfcheckadd_activity layout, using the
   * default component, instead of inflating a new one.
   */
  public static LeakageselfcheckaddActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeakageselfcheckaddActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LeakageselfcheckaddActivityBinding)bind(component, view, R.layout.leakageselfcheckadd_activity);
  }
}
