/*
 * Declares the frequency-setting screen's three text inputs, back image and save button as public
 * fields, along with inflate and bind factories for its layout. A subclass supplies the views from
 * the layout mapping and implements setOnClickListener, and getOnClickListener returns the stored
 * field. The factories that take no component use the default DataBindingComponent, and every
 * inflate overload reaches inflateInternal with the same layout resource.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

public abstract class EqpfrequencysettingActivityBinding extends ViewDataBinding {

  @NonNull
  public final EditText eqpfsAlarmsendfrequencyEt;

  @NonNull
  public final ImageView eqpfsBackIv;

  // bindable
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  @NonNull
  public final EditText eqpfsPresendfrequencyEt;

  @NonNull
  public final EditText eqpfsReportfrequencyEt;

  @NonNull
  public final Button eqpfsSaveBt;

  /**
   * Only assigns fields. The parameter order fixes the order in which the subclass must pass its
   * mapped views, so the alarm-send input comes first.
   */
  protected EqpfrequencysettingActivityBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull EditText eqpfsAlarmsendfrequencyEt,
      @NonNull ImageView eqpfsBackIv, @NonNull EditText eqpfsPresendfrequencyEt,
      @NonNull EditText eqpfsReportfrequencyEt, @NonNull Button eqpfsSaveBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eqpfsAlarmsendfrequencyEt = eqpfsAlarmsendfrequencyEt;
    this.eqpfsBackIv = eqpfsBackIv;
    this.eqpfsPresendfrequencyEt = eqpfsPresendfrequencyEt;
    this.eqpfsReportfrequencyEt = eqpfsReportfrequencyEt;
    this.eqpfsSaveBt = eqpfsSaveBt;
  }

  /**
   * Implementations must store the listener and request a rebind. Clicks reach the views only
   * after the next binding pass.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * When attachToRoot is true the new tree is added to root, and the binding for the inflated
   * layout is still returned.
   */
  @NonNull
  public static EqpfrequencysettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EqpfrequencysettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EqpfrequencysettingActivityBinding>inflateInternal(inflater, R.layout.eqpfrequencysetting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EqpfrequencysettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EqpfrequencysettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EqpfrequencysettingActivityBinding>inflateInternal(inflater, R.layout.eqpfrequencysetting_activity, null, false, component);
  }

  /**
   * The view must be the root inflated from this layout for the cast to the subclass to hold.
   */
  public static EqpfrequencysettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EqpfrequencysettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EqpfrequencysettingActivityBinding)bind(component, view, R.layout.eqpfrequencysetting_activity);
  }
}
