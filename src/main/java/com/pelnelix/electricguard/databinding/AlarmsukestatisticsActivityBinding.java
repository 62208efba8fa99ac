/*
 * Abstract binding for the alarm-statistics layout, holding its list, back icon and refresh
 * container as final fields, plus one bindable click listener. The static inflate overloads all
 * funnel into inflateInternal with R.layout.alarmsukestatistics_activity, and bind wraps an
 * already inflated view of that layout. The listener is changed through the abstract
 * setOnClickListener. The list and refresh container are exposed for the activity to fill and
 * control directly.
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
 * Binding for R.layout.alarmsukestatistics_activity, with one bindable click listener shared by the
 * clickable views.
 */
public abstract class AlarmsukestatisticsActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView assaAlarmlistRv;

  @NonNull
  public final ImageView assaBackIv;

  @NonNull
  public final SwipeRefreshLayout assaRefreshSl;

  /**
   * Read back by getOnClickListener, which returns only what the implementation stored here.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The arguments arrive in field order; the implementation maps its binding slots onto them.
   */
  protected AlarmsukestatisticsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView assaAlarmlistRv, ImageView assaBackIv,
      SwipeRefreshLayout assaRefreshSl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assaAlarmlistRv = assaAlarmlistRv;
    this.assaBackIv = assaBackIv;
    this.assaRefreshSl = assaRefreshSl;
  }

  /**
   * Abstract, so the implementing class decides which views receive the listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static AlarmsukestatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmsukestatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, and the binding wraps this layout's own
    // root view, not root.
    return ViewDataBinding.<AlarmsukestatisticsActivityBinding>inflateInternal(inflater, R.layout.alarmsukestatistics_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AlarmsukestatisticsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmsukestatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes of the XML root are not resolved against one.
    return ViewDataBinding.<AlarmsukestatisticsActivityBinding>inflateInternal(inflater, R.layout.alarmsukestatistics_activity, null, false, component);
  }

  public static AlarmsukestatisticsActivityBinding bind(@NonNull View view) {
    // The view should be the root of this layout, because the lookup asks the mapper for
    // R.layout.alarmsukestatistics_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmsukestatisticsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlarmsukestatisticsActivityBinding)bind(component, view, R.layout.alarmsukestatistics_activity);
  }
}
