/*
 * Holds typed references to the views of the timedatasuke_activity layout and one click-listener
 * property. Static inflate and bind methods build or attach a binding for that layout.
 * TimedatasukeActivityBindingImpl passes the views in through the constructor, and when bindings
 * run it sets the listener on the clickable view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.timedatasuke_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class TimedatasukeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView timedatasukeBackIv;

  @NonNull
  public final LineChart timedatasukeChartdayLc;

  @NonNull
  public final RecyclerView timedatasukeDataRv;

  @NonNull
  public final TextView timedatasukeEqpnameTv;

  @NonNull
  public final TextView timedatasukeTimeTv;

  @NonNull
  public final TabLayout timedatasukeTypeTl;

  @NonNull
  public final TextView timedatasukeTypenameTv;

  /**
   * The subclass's setOnClickListener writes this field and its executeBindings reads it. Null is
   * allowed, and it removes the listener from the views at the next rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view argument is kept in its final field for the binding's life. _localFieldCount goes to
   * the base class unchanged.
   */
  protected TimedatasukeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView timedatasukeBackIv, LineChart timedatasukeChartdayLc,
      RecyclerView timedatasukeDataRv, TextView timedatasukeEqpnameTv, TextView timedatasukeTimeTv,
      TabLayout timedatasukeTypeTl, TextView timedatasukeTypenameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timedatasukeBackIv = timedatasukeBackIv;
    this.timedatasukeChartdayLc = timedatasukeChartdayLc;
    this.timedatasukeDataRv = timedatasukeDataRv;
    this.timedatasukeEqpnameTv = timedatasukeEqpnameTv;
    this.timedatasukeTimeTv = timedatasukeTimeTv;
    this.timedatasukeTypeTl = timedatasukeTypeTl;
    this.timedatasukeTypenameTv = timedatasukeTypenameTv;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind; it does not
   * touch the views at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  /**
   * May return a listener that a pending rebind has not yet set on the views.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true it also receives the inflated
   * view.
   */
  @NonNull
  public static TimedatasukeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimedatasukeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimedatasukeActivityBinding>inflateInternal(inflater, R.layout.timedatasuke_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TimedatasukeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static TimedatasukeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimedatasukeActivityBinding>inflateInternal(inflater, R.layout.timedatasuke_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated timedatasuke_activity layout, and the result is cast
   * to this type.
   */
  public static TimedatasukeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimedatasukeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimedatasukeActivityBinding)bind(component, view, R.layout.timedatasuke_activity);
  }
}
