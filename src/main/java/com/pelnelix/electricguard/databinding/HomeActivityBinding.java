/*
 * Declares the typed views of home_activity, a container FrameLayout, an ImageView and four
 * TextViews, plus a bindable click listener and static factories that inflate or bind that layout.
 * The inflate overloads end in inflateInternal and the bind overloads in the ViewDataBinding bind
 * call, all with R.layout.home_activity. The subclass fills the fields through the protected
 * constructor and implements setOnClickListener.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

/**
 * Binding for R.layout.home_activity, with one bindable click listener shared by the clickable
 * views.
 */
public abstract class HomeActivityBinding extends ViewDataBinding {
  /**
   * The subclass does not give this view the shared click listener.
   */
  @NonNull
  public final ImageView homeAddIv;

  /**
   * Found by id; the subclass binds nothing to it.
   */
  @NonNull
  public final FrameLayout homeContainerFl;

  @NonNull
  public final TextView homeDataTv;

  @NonNull
  public final TextView homeHomeTv;

  @NonNull
  public final TextView homeInformationTv;

  @NonNull
  public final TextView homeMyTv;

  /**
   * Updated through setOnClickListener, which marks the binding dirty; assigning the field
   * directly leaves the TextViews with their old listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters are in field-name order, so the subclass passes slot 6 first and slot 5 second.
   */
  protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeAddIv, FrameLayout homeContainerFl, TextView homeDataTv, TextView homeHomeTv,
      TextView homeInformationTv, TextView homeMyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAddIv = homeAddIv;
    this.homeContainerFl = homeContainerFl;
    this.homeDataTv = homeDataTv;
    this.homeHomeTv = homeHomeTv;
    this.homeInformationTv = homeInformationTv;
    this.homeMyTv = homeMyTv;
  }

  /**
   * The subclass stores the listener and schedules a rebind that puts it on the four TextViews;
   * null clears it from them.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot false means root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, null, false, component);
  }

  public static HomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a home_activity inflation; the result is cast to this type.
    return (HomeActivityBinding)bind(component, view, R.layout.home_activity);
  }
}
