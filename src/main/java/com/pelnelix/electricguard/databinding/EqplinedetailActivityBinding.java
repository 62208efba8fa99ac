/*
 * Binds the eqplinedetail_activity layout. It holds a final, non-null reference to each view in
 * that layout, plus one bindable click listener. A subclass passes the views to the constructor in
 * a fixed order. The static inflate and bind overloads all route to ViewDataBinding with the
 * layout resource id; the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The listener setter is abstract, so the subclass decides
 * how the listener reaches the views, while getOnClickListener simply returns the field that
 * setter writes.
 */
package com.pelnelix.electricguard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.pelnelix.electricguard.R;

/**
 * Abstract, so callers obtain an instance only through inflate or bind, which return the concrete
 * subclass cast to this type.
 */
public abstract class EqplinedetailActivityBinding extends ViewDataBinding {
  /**
   * Each view field from here on is final and marked NonNull, and is set only in the constructor,
   * so a binding keeps the same view objects for its whole life.
   */
  @NonNull
  public final BarChart eqpldAlarmchartBarchart;

  @NonNull
  public final TextView eqpldAlarmdataheadTv;

  @NonNull
  public final RadioGroup eqpldAlarmdaysRg;

  @NonNull
  public final TextView eqpldAlarmdetailTv;

  @NonNull
  public final ImageView eqpldBackIv;

  @NonNull
  public final TextView eqpldCurrentTv;

  @NonNull
  public final TextView eqpldCurrentuniteTv;

  @NonNull
  public final ImageView eqpldEqplogIv;

  @NonNull
  public final TextView eqpldEqpnameTv;

  @NonNull
  public final TextView eqpldEqpnumberTv;

  @NonNull
  public final TextView eqpldEsheadTv;

  @NonNull
  public final View eqpldFivebgView;

  @NonNull
  public final View eqpldFourbgView;

  @NonNull
  public final TextView eqpldLeakageTv;

  @NonNull
  public final TextView eqpldLeakageuniteTv;

  @NonNull
  public final TextView eqpldLinenameTv;

  @NonNull
  public final ImageView eqpldLockIv;

  @NonNull
  public final TextView eqpldMoreswitchrecordTv;

  @NonNull
  public final View eqpldOnebgView;

  @NonNull
  public final TextView eqpldPowerTv;

  @NonNull
  public final TextView eqpldPoweruniteTv;

  @NonNull
  public final SwipeRefreshLayout eqpldRefreshSl;

  @NonNull
  public final RadioButton eqpldSevendayRb;

  @NonNull
  public final TextView eqpldSevendayTv;

  @NonNull
  public final View eqpldSevendayView;

  @NonNull
  public final TextView eqpldSevendayunitTv;

  @NonNull
  public final View eqpldSixbgView;

  @NonNull
  public final TextView eqpldSwitchTv;

  @NonNull
  public final RecyclerView eqpldSwitchrecordRv;

  @NonNull
  public final LinearLayout eqpldSwitchrecordheadLl;

  @NonNull
  public final TextView eqpldSwitchrecordheadTv;

  @NonNull
  public final TextView eqpldSwitchrecordheadoneTv;

  @NonNull
  public final TextView eqpldSwitchrecordheadthreeTv;

  @NonNull
  public final TextView eqpldSwitchrecordheadtwoTv;

  @NonNull
  public final TextView eqpldSwitchrecordnodaTv;

  @NonNull
  public final TextView eqpldTemperatureTv;

  @NonNull
  public final TextView eqpldTemperatureuniteTv;

  @NonNull
  public final RadioButton eqpldThirtydayRb;

  @NonNull
  public final TextView eqpldThirtydayTv;

  @NonNull
  public final View eqpldThirtydayView;

  @NonNull
  public final TextView eqpldThirtydayunitTv;

  @NonNull
  public final View eqpldThreebgView;

  @NonNull
  public final TextView eqpldTimeTv;

  @NonNull
  public final RecyclerView eqpldTimecontrolRv;

  @NonNull
  public final LinearLayout eqpldTimecontrolheadLl;

  @NonNull
  public final TextView eqpldTimecontrolheadTv;

  @NonNull
  public final TextView eqpldTimecontrolheadfourTv;

  @NonNull
  public final TextView eqpldTimecontrolheadoneTv;

  @NonNull
  public final TextView eqpldTimecontrolheadthreeTv;

  @NonNull
  public final TextView eqpldTimecontrolheadtwoTv;

  @NonNull
  public final TextView eqpldTimecontrolnodaTv;

  @NonNull
  public final TextView eqpldTimedataheadTv;

  @NonNull
  public final TextView eqpldTodayTv;

  @NonNull
  public final View eqpldTodayView;

  @NonNull
  public final TextView eqpldTodayunitTv;

  @NonNull
  public final View eqpldTwobgView;

  @NonNull
  public final TextView eqpldVoltageTv;

  @NonNull
  public final TextView eqpldVoltageuniteTv;

  @NonNull
  public final TextView eqpldYesterdayTv;

  @NonNull
  public final View eqpldYesterdayView;

  @NonNull
  public final TextView eqpldYesterdayunitTv;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The parameters are positional and many share the type TextView. A caller that passes them out
   * of order still compiles but wires the wrong view into a field, so the subclass must match this
   * order exactly.
   */
  protected EqplinedetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart eqpldAlarmchartBarchart, TextView eqpldAlarmdataheadTv,
      RadioGroup eqpldAlarmdaysRg, TextView eqpldAlarmdetailTv, ImageView eqpldBackIv,
      TextView eqpldCurrentTv, TextView eqpldCurrentuniteTv, ImageView eqpldEqplogIv,
      TextView eqpldEqpnameTv, TextView eqpldEqpnumberTv, TextView eqpldEsheadTv,
      View eqpldFivebgView, View eqpldFourbgView, TextView eqpldLeakageTv,
      TextView eqpldLeakageuniteTv, TextView eqpldLinenameTv, ImageView eqpldLockIv,
      TextView eqpldMoreswitchrecordTv, View eqpldOnebgView, TextView eqpldPowerTv,
      TextView eqpldPoweruniteTv, SwipeRefreshLayout eqpldRefreshSl, RadioButton eqpldSevendayRb,
      TextView eqpldSevendayTv, View eqpldSevendayView, TextView eqpldSevendayunitTv,
      View eqpldSixbgView, TextView eqpldSwitchTv, RecyclerView eqpldSwitchrecordRv,
      LinearLayout eqpldSwitchrecordheadLl, TextView eqpldSwitchrecordheadTv,
      TextView eqpldSwitchrecordheadoneTv, TextView eqpldSwitchrecordheadthreeTv,
      TextView eqpldSwitchrecordheadtwoTv, TextView eqpldSwitchrecordnodaTv,
      TextView eqpldTemperatureTv, TextView eqpldTemperatureuniteTv, RadioButton eqpldThirtydayRb,
      TextView eqpldThirtydayTv, View eqpldThirtydayView, TextView eqpldThirtydayunitTv,
      View eqpldThreebgView, TextView eqpldTimeTv, RecyclerView eqpldTimecontrolRv,
      LinearLayout eqpldTimecontrolheadLl, TextView eqpldTimecontrolheadTv,
      TextView eqpldTimecontrolheadfourTv, TextView eqpldTimecontrolheadoneTv,
      TextView eqpldTimecontrolheadthreeTv, TextView eqpldTimecontrolheadtwoTv,
      TextView eqpldTimecontrolnodaTv, TextView eqpldTimedataheadTv, TextView eqpldTodayTv,
      View eqpldTodayView, TextView eqpldTodayunitTv, View eqpldTwobgView,
      TextView eqpldVoltageTv, TextView eqpldVoltageuniteTv, TextView eqpldYesterdayTv,
      View eqpldYesterdayView, TextView eqpldYesterdayunitTv) {
    // Must run first; it hands the root view and the count of observed local fields to
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments only copy references; no view is looked up or changed here.
    this.eqpldAlarmchartBarchart = eqpldAlarmchartBarchart;
    this.eqpldAlarmdataheadTv = eqpldAlarmdataheadTv;
    this.eqpldAlarmdaysRg = eqpldAlarmdaysRg;
    this.eqpldAlarmdetailTv = eqpldAlarmdetailTv;
    this.eqpldBackIv = eqpldBackIv;
    this.eqpldCurrentTv = eqpldCurrentTv;
    this.eqpldCurrentuniteTv = eqpldCurrentuniteTv;
    this.eqpldEqplogIv = eqpldEqplogIv;
    this.eqpldEqpnameTv = eqpldEqpnameTv;
    this.eqpldEqpnumberTv = eqpldEqpnumberTv;
    this.eqpldEsheadTv = eqpldEsheadTv;
    this.eqpldFivebgView = eqpldFivebgView;
    this.eqpldFourbgView = eqpldFourbgView;
    this.eqpldLeakageTv = eqpldLeakageTv;
    this.eqpldLeakageuniteTv = eqpldLeakageuniteTv;
    this.eqpldLinenameTv = eqpldLinenameTv;
    this.eqpldLockIv = eqpldLockIv;
    this.eqpldMoreswitchrecordTv = eqpldMoreswitchrecordTv;
    this.eqpldOnebgView = eqpldOnebgView;
    this.eqpldPowerTv = eqpldPowerTv;
    this.eqpldPoweruniteTv = eqpldPoweruniteTv;
    this.eqpldRefreshSl = eqpldRefreshSl;
    this.eqpldSevendayRb = eqpldSevendayRb;
    this.eqpldSevendayTv = eqpldSevendayTv;
    this.eqpldSevendayView = eqpldSevendayView;
    this.eqpldSevendayunitTv = eqpldSevendayunitTv;
    this.eqpldSixbgView = eqpldSixbgView;
    this.eqpldSwitchTv = eqpldSwitchTv;
    this.eqpldSwitchrecordRv = eqpldSwitchrecordRv;
    this.eqpldSwitchrecordheadLl = eqpldSwitchrecordheadLl;
    this.eqpldSwitchrecordheadTv = eqpldSwitchrecordheadTv;
    this.eqpldSwitchrecordheadoneTv = eqpldSwitchrecordheadoneTv;
    this.eqpldSwitchrecordheadthreeTv = eqpldSwitchrecordheadthreeTv;
    this.eqpldSwitchrecordheadtwoTv = eqpldSwitchrecordheadtwoTv;
    this.eqpldSwitchrecordnodaTv = eqpldSwitchrecordnodaTv;
    this.eqpldTemperatureTv = eqpldTemperatureTv;
    this.eqpldTemperatureuniteTv = eqpldTemperatureuniteTv;
    this.eqpldThirtydayRb = eqpldThirtydayRb;
    this.eqpldThirtydayTv = eqpldThirtydayTv;
    this.eqpldThirtydayView = eqpldThirtydayView;
    this.eqpldThirtydayunitTv = eqpldThirtydayunitTv;
    this.eqpldThreebgView = eqpldThreebgView;
    this.eqpldTimeTv = eqpldTimeTv;
    this.eqpldTimecontrolRv = eqpldTimecontrolRv;
    this.eqpldTimecontrolheadLl = eqpldTimecontrolheadLl;
    this.eqpldTimecontrolheadTv = eqpldTimecontrolheadTv;
    this.eqpldTimecontrolheadfourTv = eqpldTimecontrolheadfourTv;
    this.eqpldTimecontrolheadoneTv = eqpldTimecontrolheadoneTv;
    this.eqpldTimecontrolheadthreeTv = eqpldTimecontrolheadthreeTv;
    this.eqpldTimecontrolheadtwoTv = eqpldTimecontrolheadtwoTv;
    this.eqpldTimecontrolnodaTv = eqpldTimecontrolnodaTv;
    this.eqpldTimedataheadTv = eqpldTimedataheadTv;
    this.eqpldTodayTv = eqpldTodayTv;
    this.eqpldTodayView = eqpldTodayView;
    this.eqpldTodayunitTv = eqpldTodayunitTv;
    this.eqpldTwobgView = eqpldTwobgView;
    this.eqpldVoltageTv = eqpldVoltageTv;
    this.eqpldVoltageuniteTv = eqpldVoltageuniteTv;
    this.eqpldYesterdayTv = eqpldYesterdayTv;
    this.eqpldYesterdayView = eqpldYesterdayView;
    this.eqpldYesterdayunitTv = eqpldYesterdayunitTv;
  }

  /**
   * The implementation must both store the listener in mOnClickListener and trigger a rebind,
   * because the views receive the listener only when bindings execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last listener passed to the setter, or null if none was set; it does not read
    // the listener back from any view.
    return mOnClickListener;
  }

  /**
   * root supplies the parent for layout parameters, and attachToRoot true adds the inflated tree
   * to root. Delegates with the default binding component.
   */
  @NonNull
  public static EqplinedetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static EqplinedetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.eqplinedetail_activity through ViewDataBinding.inflateInternal. The
    // generic argument makes the result come back as this type, and component may be null.
    return ViewDataBinding.<EqplinedetailActivityBinding>inflateInternal(inflater, R.layout.eqplinedetail_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is not attached anywhere and the caller must add the root
   * view to a container itself.
   */
  @NonNull
  public static EqplinedetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static EqplinedetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, which matches the one-argument overload above.
    return ViewDataBinding.<EqplinedetailActivityBinding>inflateInternal(inflater, R.layout.eqplinedetail_activity, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; it reuses the default component in the same
   * way as the inflate overloads.
   */
  public static EqplinedetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static EqplinedetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the layout id R.layout.eqplinedetail_activity, then casts the result
    // to this type.
    return (EqplinedetailActivityBinding)bind(component, view, R.layout.eqplinedetail_activity);
  }
}
