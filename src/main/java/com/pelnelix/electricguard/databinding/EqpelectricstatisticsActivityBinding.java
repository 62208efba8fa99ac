/*
 * Declares the electricity statistics screen's views as public fields and offers static factories
 * that inflate or bind that layout. A subclass receives the views from the layout mapping and
 * implements setOnClickListener, and the listener is kept in a protected field that the getter
 * exposes. The overloads without a component fall through to the default DataBindingComponent, and
 * every inflate overload ends in inflateInternal with the same layout resource.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelnelix.electricguard.R;

public abstract class EqpelectricstatisticsActivityBinding extends ViewDataBinding {

  @NonNull
  public final ImageView eqpesBackIv;

  // bindable
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  @NonNull
  public final RecyclerView eqpesElectriclistRv;

  @NonNull
  public final SwipeRefreshLayout eqpesElectriclistSl;

  @NonNull
  public final TextView eqpesHeadnameTv;

  @NonNull
  public final FrameLayout eqpesLineeFl;

  @NonNull
  public final AppCompatSpinner eqpesLineeSp;

  /**
   * Only stores the views. The ViewDataBinding constructor records the root and the count of
   * observed fields, which the implementation passes as 0.
   */
  protected EqpelectricstatisticsActivityBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageView eqpesBackIv,
      @NonNull RecyclerView eqpesElectriclistRv,
      @NonNull SwipeRefreshLayout eqpesElectriclistSl, @NonNull TextView eqpesHeadnameTv,
      @NonNull FrameLayout eqpesLineeFl, @NonNull AppCompatSpinner eqpesLineeSp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eqpesBackIv = eqpesBackIv;
    this.eqpesElectriclistRv = eqpesElectriclistRv;
    this.eqpesElectriclistSl = eqpesElectriclistSl;
    this.eqpesHeadnameTv = eqpesHeadnameTv;
    this.eqpesLineeFl = eqpesLineeFl;
    this.eqpesLineeSp = eqpesLineeSp;
  }

  /**
   * Implementations store the listener and schedule a rebind, so the views receive it only on the
   * next binding pass.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  /**
   * Returns the last value set, which may be null. It is not read back from the views.
   */
  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * attachToRoot is passed through unchanged, and when it is true the inflated tree is added to
   * root, following LayoutInflater rules.
   */
  @NonNull
  public static EqpelectricstatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EqpelectricstatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EqpelectricstatisticsActivityBinding>inflateInternal(inflater, R.layout.eqpelectricstatistics_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static EqpelectricstatisticsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EqpelectricstatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EqpelectricstatisticsActivityBinding>inflateInternal(inflater, R.layout.eqpelectricstatistics_activity, null, false, component);
  }

  /**
   * The view must be the root inflated from this layout for the cast to hold.
   */
  public static EqpelectricstatisticsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EqpelectricstatisticsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EqpelectricstatisticsActivityBinding)bind(component, view, R.layout.eqpelectricstatistics_activity);
  }
}
