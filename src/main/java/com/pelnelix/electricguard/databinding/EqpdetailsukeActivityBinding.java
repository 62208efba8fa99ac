/*
 * Holds typed references to the 62 views of the eqpdetailsuke_activity layout, plus one bindable
 * click listener. The views are a bar chart, a radio group with two radio buttons, two
 * RecyclerViews, a SwipeRefreshLayout, image views, two LinearLayouts, and many TextViews and
 * plain Views. The inflate overloads build the tree from that layout, and the bind overloads wrap
 * one that already exists. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setOnClickListener is abstract, so the concrete subclass
 * decides which views receive the listener. Nothing here sets text, data, adapters or listeners on
 * any view, so all of that falls to the caller.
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

public abstract class EqpdetailsukeActivityBinding extends ViewDataBinding {
  /**
   * This is a BarChart from the charting library. The class only keeps the reference, so chart
   * data, axes and styling are left to the caller.
   */
  @NonNull
  public final BarChart eqpeskAlarmchartBarchart;

  @NonNull
  public final TextView eqpeskAlarmdataheadTv;

  /**
   * A RadioGroup. Its checked state is plain view state, not a bound variable, so callers register
   * any checked-change listener on it directly.
   */
  @NonNull
  public final RadioGroup eqpeskAlarmdaysRg;

  @NonNull
  public final TextView eqpeskAlarmdetailTv;

  /**
   * One of three ImageView fields, with eqpeskEqplogIv and eqpeskOtherIv. Like every view field
   * here, it is final and set only in the constructor.
   */
  @NonNull
  public final ImageView eqpeskBackIv;

  @NonNull
  public final TextView eqpeskCurrentTv;

  @NonNull
  public final TextView eqpeskCurrentuniteTv;

  @NonNull
  public final ImageView eqpeskEqplogIv;

  @NonNull
  public final TextView eqpeskEqpmodelTv;

  @NonNull
  public final TextView eqpeskEqpnameTv;

  @NonNull
  public final TextView eqpeskEqpnumberTv;

  @NonNull
  public final TextView eqpeskEsheadTv;

  /**
   * Fields typed only as View, like this one, expose just the base View API. Any more specific
   * behavior needs a cast by the caller.
   */
  @NonNull
  public final View eqpeskFivebgView;

  @NonNull
  public final View eqpeskFourbgView;

  @NonNull
  public final TextView eqpeskGpTv;

  @NonNull
  public final TextView eqpeskGpuniteTv;

  @NonNull
  public final TextView eqpeskHeadnameTv;

  @NonNull
  public final TextView eqpeskLcTv;

  @NonNull
  public final TextView eqpeskLcunitTv;

  @NonNull
  public final TextView eqpeskMoreswitchrecordTv;

  @NonNull
  public final View eqpeskOnebgView;

  @NonNull
  public final ImageView eqpeskOtherIv;

  /**
   * A SwipeRefreshLayout. Nothing in this class sets its refresh listener or ends its refreshing
   * state, so callers must do both.
   */
  @NonNull
  public final SwipeRefreshLayout eqpeskRefreshSl;

  /**
   * One of two RadioButton fields, with eqpeskThirtydayRb. Whether either sits inside
   * eqpeskAlarmdaysRg is set by the layout, not by this class.
   */
  @NonNull
  public final RadioButton eqpeskSevendayRb;

  @NonNull
  public final TextView eqpeskSevendayTv;

  @NonNull
  public final View eqpeskSevendayView;

  @NonNull
  public final TextView eqpeskSevendayunitTv;

  @NonNull
  public final View eqpeskSixbgView;

  @NonNull
  public final TextView eqpeskSwitchTv;

  /**
   * The first of two RecyclerViews. This class sets no adapter or layout manager, and RecyclerView
   * shows no rows until the caller supplies both.
   */
  @NonNull
  public final RecyclerView eqpeskSwitchrecordRv;

  /**
   * One of two LinearLayout fields. Each is followed in field order by a group of text views
   * sharing its name stem.
   */
  @NonNull
  public final LinearLayout eqpeskSwitchrecordheadLl;

  @NonNull
  public final TextView eqpeskSwitchrecordheadTv;

  @NonNull
  public final TextView eqpeskSwitchrecordheadoneTv;

  @NonNull
  public final TextView eqpeskSwitchrecordheadthreeTv;

  @NonNull
  public final TextView eqpeskSwitchrecordheadtwoTv;

  /**
   * Paired by name stem with eqpeskSwitchrecordRv. Which one is visible at a given time is not
   * decided anywhere in this class.
   */
  @NonNull
  public final TextView eqpeskSwitchrecordnodaTv;

  @NonNull
  public final TextView eqpeskTcTv;

  @NonNull
  public final TextView eqpeskTcunitTv;

  @NonNull
  public final RadioButton eqpeskThirtydayRb;

  @NonNull
  public final TextView eqpeskThirtydayTv;

  @NonNull
  public final View eqpeskThirtydayView;

  @NonNull
  public final TextView eqpeskThirtydayunitTv;

  @NonNull
  public final View eqpeskThreebgView;

  @NonNull
  public final TextView eqpeskTimeTv;

  /**
   * The second RecyclerView. It needs its own adapter and layout manager, separate from
   * eqpeskSwitchrecordRv.
   */
  @NonNull
  public final RecyclerView eqpeskTimecontrolRv;

  @NonNull
  public final LinearLayout eqpeskTimecontrolheadLl;

  @NonNull
  public final TextView eqpeskTimecontrolheadTv;

  @NonNull
  public final TextView eqpeskTimecontrolheadfourTv;

  @NonNull
  public final TextView eqpeskTimecontrolheadoneTv;

  @NonNull
  public final TextView eqpeskTimecontrolheadthreeTv;

  @NonNull
  public final TextView eqpeskTimecontrolheadtwoTv;

  /**
   * Paired by name stem with eqpeskTimecontrolRv, in the same way eqpeskSwitchrecordnodaTv pairs
   * with eqpeskSwitchrecordRv.
   */
  @NonNull
  public final TextView eqpeskTimecontrolnodaTv;

  @NonNull
  public final TextView eqpeskTimedataheadTv;

  @NonNull
  public final TextView eqpeskTodayTv;

  @NonNull
  public final View eqpeskTodayView;

  @NonNull
  public final TextView eqpeskTodayunitTv;

  @NonNull
  public final View eqpeskTwobgView;

  @NonNull
  public final TextView eqpeskVoltageTv;

  @NonNull
  public final TextView eqpeskVoltageuniteTv;

  @NonNull
  public final TextView eqpeskYesterdayTv;

  @NonNull
  public final View eqpeskYesterdayView;

  @NonNull
  public final TextView eqpeskYesterdayunitTv;

  /**
   * This is the listener last stored by the subclass's setter. It stays null until that setter
   * runs, and reading it here changes no view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters come sorted by field name, not by layout position. A subclass must pass each view
   * in exactly this sequence, because swapping two views of the same type would compile but wire
   * the wrong view to each field.
   */
  protected EqpdetailsukeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart eqpeskAlarmchartBarchart, TextView eqpeskAlarmdataheadTv,
      RadioGroup eqpeskAlarmdaysRg, TextView eqpeskAlarmdetailTv, ImageView eqpeskBackIv,
      TextView eqpeskCurrentTv, TextView eqpeskCurrentuniteTv, ImageView eqpeskEqplogIv,
      TextView eqpeskEqpmodelTv, TextView eqpeskEqpnameTv, TextView eqpeskEqpnumberTv,
      TextView eqpeskEsheadTv, View eqpeskFivebgView, View eqpeskFourbgView, TextView eqpeskGpTv,
      TextView eqpeskGpuniteTv, TextView eqpeskHeadnameTv, TextView eqpeskLcTv,
      TextView eqpeskLcunitTv, TextView eqpeskMoreswitchrecordTv, View eqpeskOnebgView,
      ImageView eqpeskOtherIv, SwipeRefreshLayout eqpeskRefreshSl, RadioButton eqpeskSevendayRb,
      TextView eqpeskSevendayTv, View eqpeskSevendayView, TextView eqpeskSevendayunitTv,
      View eqpeskSixbgView, TextView eqpeskSwitchTv, RecyclerView eqpeskSwitchrecordRv,
      LinearLayout eqpeskSwitchrecordheadLl, TextView eqpeskSwitchrecordheadTv,
      TextView eqpeskSwitchrecordheadoneTv, TextView eqpeskSwitchrecordheadthreeTv,
      TextView eqpeskSwitchrecordheadtwoTv, TextView eqpeskSwitchrecordnodaTv, TextView eqpeskTcTv,
      TextView eqpeskTcunitTv, RadioButton eqpeskThirtydayRb, TextView eqpeskThirtydayTv,
      View eqpeskThirtydayView, TextView eqpeskThirtydayunitTv, View eqpeskThreebgView,
      TextView eqpeskTimeTv, RecyclerView eqpeskTimecontrolRv,
      LinearLayout eqpeskTimecontrolheadLl, TextView eqpeskTimecontrolheadTv,
      TextView eqpeskTimecontrolheadfourTv, TextView eqpeskTimecontrolheadoneTv,
      TextView eqpeskTimecontrolheadthreeTv, TextView eqpeskTimecontrolheadtwoTv,
      TextView eqpeskTimecontrolnodaTv, TextView eqpeskTimedataheadTv, TextView eqpeskTodayTv,
      View eqpeskTodayView, TextView eqpeskTodayunitTv, View eqpeskTwobgView,
      TextView eqpeskVoltageTv, TextView eqpeskVoltageuniteTv, TextView eqpeskYesterdayTv,
      View eqpeskYesterdayView, TextView eqpeskYesterdayunitTv) {
    // _localFieldCount tells the base class how many observable fields to track, and it is set
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.eqpeskAlarmchartBarchart = eqpeskAlarmchartBarchart;
    this.eqpeskAlarmdataheadTv = eqpeskAlarmdataheadTv;
    this.eqpeskAlarmdaysRg = eqpeskAlarmdaysRg;
    this.eqpeskAlarmdetailTv = eqpeskAlarmdetailTv;
    this.eqpeskBackIv = eqpeskBackIv;
    this.eqpeskCurrentTv = eqpeskCurrentTv;
    this.eqpeskCurrentuniteTv = eqpeskCurrentuniteTv;
    this.eqpeskEqplogIv = eqpeskEqplogIv;
    this.eqpeskEqpmodelTv = eqpeskEqpmodelTv;
    this.eqpeskEqpnameTv = eqpeskEqpnameTv;
    this.eqpeskEqpnumberTv = eqpeskEqpnumberTv;
    this.eqpeskEsheadTv = eqpeskEsheadTv;
    this.eqpeskFivebgView = eqpeskFivebgView;
    this.eqpeskFourbgView = eqpeskFourbgView;
    this.eqpeskGpTv = eqpeskGpTv;
    this.eqpeskGpuniteTv = eqpeskGpuniteTv;
    this.eqpeskHeadnameTv = eqpeskHeadnameTv;
    this.eqpeskLcTv = eqpeskLcTv;
    this.eqpeskLcunitTv = eqpeskLcunitTv;
    this.eqpeskMoreswitchrecordTv = eqpeskMoreswitchrecordTv;
    this.eqpeskOnebgView = eqpeskOnebgView;
    this.eqpeskOtherIv = eqpeskOtherIv;
    this.eqpeskRefreshSl = eqpeskRefreshSl;
    this.eqpeskSevendayRb = eqpeskSevendayRb;
    this.eqpeskSevendayTv = eqpeskSevendayTv;
    this.eqpeskSevendayView = eqpeskSevendayView;
    this.eqpeskSevendayunitTv = eqpeskSevendayunitTv;
    this.eqpeskSixbgView = eqpeskSixbgView;
    this.eqpeskSwitchTv = eqpeskSwitchTv;
    this.eqpeskSwitchrecordRv = eqpeskSwitchrecordRv;
    this.eqpeskSwitchrecordheadLl = eqpeskSwitchrecordheadLl;
    this.eqpeskSwitchrecordheadTv = eqpeskSwitchrecordheadTv;
    this.eqpeskSwitchrecordheadoneTv = eqpeskSwitchrecordheadoneTv;
    this.eqpeskSwitchrecordheadthreeTv = eqpeskSwitchrecordheadthreeTv;
    this.eqpeskSwitchrecordheadtwoTv = eqpeskSwitchrecordheadtwoTv;
    this.eqpeskSwitchrecordnodaTv = eqpeskSwitchrecordnodaTv;
    this.eqpeskTcTv = eqpeskTcTv;
    this.eqpeskTcunitTv = eqpeskTcunitTv;
    this.eqpeskThirtydayRb = eqpeskThirtydayRb;
    this.eqpeskThirtydayTv = eqpeskThirtydayTv;
    this.eqpeskThirtydayView = eqpeskThirtydayView;
    this.eqpeskThirtydayunitTv = eqpeskThirtydayunitTv;
    this.eqpeskThreebgView = eqpeskThreebgView;
    this.eqpeskTimeTv = eqpeskTimeTv;
    this.eqpeskTimecontrolRv = eqpeskTimecontrolRv;
    this.eqpeskTimecontrolheadLl = eqpeskTimecontrolheadLl;
    this.eqpeskTimecontrolheadTv = eqpeskTimecontrolheadTv;
    this.eqpeskTimecontrolheadfourTv = eqpeskTimecontrolheadfourTv;
    this.eqpeskTimecontrolheadoneTv = eqpeskTimecontrolheadoneTv;
    this.eqpeskTimecontrolheadthreeTv = eqpeskTimecontrolheadthreeTv;
    this.eqpeskTimecontrolheadtwoTv = eqpeskTimecontrolheadtwoTv;
    this.eqpeskTimecontrolnodaTv = eqpeskTimecontrolnodaTv;
    this.eqpeskTimedataheadTv = eqpeskTimedataheadTv;
    this.eqpeskTodayTv = eqpeskTodayTv;
    this.eqpeskTodayView = eqpeskTodayView;
    this.eqpeskTodayunitTv = eqpeskTodayunitTv;
    this.eqpeskTwobgView = eqpeskTwobgView;
    this.eqpeskVoltageTv = eqpeskVoltageTv;
    this.eqpeskVoltageuniteTv = eqpeskVoltageuniteTv;
    this.eqpeskYesterdayTv = eqpeskYesterdayTv;
    this.eqpeskYesterdayView = eqpeskYesterdayView;
    this.eqpeskYesterdayunitTv = eqpeskYesterdayunitTv;
  }

  /**
   * This is abstract because the concrete subclass stores the listener and chooses which views
   * receive it on rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the stored listener, or null if no setter call has happened yet.
    return mOnClickListener;
  }

  @NonNull
  public static EqpdetailsukeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, LayoutInflater adds the new
    // tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqpdetailsukeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties this class to eqpdetailsuke_activity. inflateInternal builds the
    // binding that matches that id.
    return ViewDataBinding.<EqpdetailsukeActivityBinding>inflateInternal(inflater, R.layout.eqpdetailsuke_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EqpdetailsukeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EqpdetailsukeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root has no parent until the
    // caller attaches it.
    return ViewDataBinding.<EqpdetailsukeActivityBinding>inflateInternal(inflater, R.layout.eqpdetailsuke_activity, null, false, component);
  }

  public static EqpdetailsukeActivityBinding bind(@NonNull View view) {
    // Wraps an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EqpdetailsukeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree came from eqpdetailsuke_activity.
    return (EqpdetailsukeActivityBinding)bind(component, view, R.layout.eqpdetailsuke_activity);
  }
}
