/*
 * Declares the views of R.layout.alarmweiduanstatistics_activity that code reaches directly (a
 * list, a back image and a refresh layout), plus one bindable click listener, and offers static
 * inflate and bind entry points. A concrete subclass passes the views to the constructor and
 * implements setOnClickListener; getOnClickListener only reads the stored field. Every inflate and
 * bind overload ends in a ViewDataBinding call with this layout id, and the shorter ones fill in
 * DataBindingUtil's default component.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.alarmweiduanstatistics_activity, with one bindable click listener shared by
 * the clickable views.
 */
public abstract class AlarmweiduanstatisticsActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView awsaAlarmlistRv;

  @NonNull
  public final ImageView awsaBackIv;

  @NonNull
  public final SwipeRefreshLayout awsaRefreshSl;

  /**
   * Null until setOnClickListener stores a listener; assigning the field directly would neither
   * set the dirty bit nor request a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected AlarmweiduanstatisticsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView awsaAlarmlistRv, ImageView awsaBackIv,
      SwipeRefreshLayout awsaRefreshSl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awsaAlarmlistRv = awsaAlarmlistRv;
    this.awsaBackIv = awsaBackIv;
    this.awsaRefreshSl = awsaRefreshSl;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static AlarmweiduanstatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmweiduanstatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new views to root, while false uses root
    // only for layout parameters.
    return ViewDataBinding.<AlarmweiduanstatisticsActivityBinding>inflateInternal(inflater, R.layout.alarmweiduanstatistics_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AlarmweiduanstatisticsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmweiduanstatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root view is detached and the caller has to add it
    // somewhere.
    return ViewDataBinding.<AlarmweiduanstatisticsActivityBinding>inflateInternal(inflater, R.layout.alarmweiduanstatistics_activity, null, false, component);
  }

  public static AlarmweiduanstatisticsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmweiduanstatisticsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this class.
    return (AlarmweiduanstatisticsActivityBinding)bind(component, view, R.layout.alarmweiduanstatistics_activity);
  }
}
