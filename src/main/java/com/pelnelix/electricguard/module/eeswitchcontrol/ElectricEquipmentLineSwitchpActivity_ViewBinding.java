/*
 * Binds widgets from one screen's view tree to fields of an ElectricEquipmentLineSwitchpActivity
 * and routes clicks on nine of them to the activity's single onViewClicked method. The constructor
 * looks up each widget by id under a root view, casts it to the field's widget type and stores it
 * on the target. For each clickable widget it also keeps a private reference, so its listener can
 * be detached later. unbind undoes all of this and then drops the target, so each binding can be
 * cleared only once.
 */
package com.pelnelix.electricguard.module.eeswitchcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

/**
 * The type parameter lets the same binding serve the activity or any subclass of it, since it only
 * touches fields and onViewClicked declared on the activity type.
 */
public class ElectricEquipmentLineSwitchpActivity_ViewBinding<T extends ElectricEquipmentLineSwitchpActivity> implements Unbinder {
  /**
   * Holds the activity whose fields are filled in; it is set once in the constructor, and unbind
   * sets it to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * This and the following private View fields each keep one widget that received a click
   * listener, and only unbind reads them. Widgets bound without a listener need no such field,
   * because nothing has to be detached from them.
   */
  private View view2131296614;

  private View view2131296665;

  private View view2131296654;

  private View view2131296392;

  private View view2131296389;

  private View view2131296357;

  private View view2131296358;

  private View view2131296375;

  private View view2131297601;

  /**
   * source is the root of the view tree to search. Every lookup is required, so a layout lacking
   * any of these ids makes the constructor fail instead of leaving a field null. The quoted text
   * passed with each lookup names the field and method for that failure's message.
   */
  @UiThread
  public ElectricEquipmentLineSwitchpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A single local is reused for every clickable widget, holding the uncast view long enough to
    // store it and attach its listener.
    View view;
    // Clickable widgets are found as a plain View and cast in a second step, rather than fetched
    // already typed, because the uncast reference is also needed for the listener and the private
    // field.
    view = Utils.findRequiredView(source, R.id.ib_back_electricequipmentlineswitchp, "field 'ibBackElectricequipmentlineswitchp' and method 'onViewClicked'");
    target.ibBackElectricequipmentlineswitchp = Utils.castView(view, R.id.ib_back_electricequipmentlineswitchp, "field 'ibBackElectricequipmentlineswitchp'", ImageButton.class);
    view2131296614 = view;
    // The debouncing listener from the binding library ignores a click that arrives while an
    // earlier one is still pending, so a quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same onViewClicked with the clicked view, so the activity
        // has to tell the widgets apart by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_switch_electricequipmentlineswitchp, "field 'ibSwitchElectricequipmentlineswitchp' and method 'onViewClicked'");
    target.ibSwitchElectricequipmentlineswitchp = Utils.castView(view, R.id.ib_switch_electricequipmentlineswitchp, "field 'ibSwitchElectricequipmentlineswitchp'", ImageButton.class);
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only widgets are fetched already cast to their type and get no listener, so no
    // private reference is kept for them.
    target.tvNameElectricequipmentlineswitchp = Utils.findRequiredViewAsType(source, R.id.tv_name_electricequipmentlineswitchp, "field 'tvNameElectricequipmentlineswitchp'", TextView.class);
    target.tvMacElectricequipmentlineswitchp = Utils.findRequiredViewAsType(source, R.id.tv_mac_electricequipmentlineswitchp, "field 'tvMacElectricequipmentlineswitchp'", TextView.class);
    target.tvTotalPowerElectricequipmentlineswitchp = Utils.findRequiredViewAsType(source, R.id.tv_totalPower_electricequipmentlineswitchp, "field 'tvTotalPowerElectricequipmentlineswitchp'", TextView.class);
    target.tvMaxTemperatureElectricequipmentlineswitchp = Utils.findRequiredViewAsType(source, R.id.tv_maxTemperature_electricequipmentlineswitchp, "field 'tvMaxTemperatureElectricequipmentlineswitchp'", TextView.class);
    target.tvMaxLeakCurrentElectricequipmentlineswitchp = Utils.findRequiredViewAsType(source, R.id.tv_maxLeakCurrent_electricequipmentlineswitchp, "field 'tvMaxLeakCurrentElectricequipmentlineswitchp'", TextView.class);
    target.rvLinelistElectricequipmentlineswitchp = Utils.findRequiredViewAsType(source, R.id.rv_linelist_electricequipmentlineswitchp, "field 'rvLinelistElectricequipmentlineswitchp'", RecyclerView.class);
    target.swipeRefreshElectricequipmentlineswitchp = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_electricequipmentlineswitchp, "field 'swipeRefreshElectricequipmentlineswitchp'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_notonline_electricequipmentlineswitchp, "field 'ibNotonlineElectricequipmentlineswitchp' and method 'onViewClicked'");
    target.ibNotonlineElectricequipmentlineswitchp = Utils.castView(view, R.id.ib_notonline_electricequipmentlineswitchp, "field 'ibNotonlineElectricequipmentlineswitchp'", ImageButton.class);
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_selectmany_electricequipmentlineswitchp, "field 'btSelectmanyElectricequipmentlineswitchp' and method 'onViewClicked'");
    target.btSelectmanyElectricequipmentlineswitchp = Utils.castView(view, R.id.bt_selectmany_electricequipmentlineswitchp, "field 'btSelectmanyElectricequipmentlineswitchp'", Button.class);
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_selectall_electricequipmentlineswitchp, "field 'btSelectallElectricequipmentlineswitchp' and method 'onViewClicked'");
    target.btSelectallElectricequipmentlineswitchp = Utils.castView(view, R.id.bt_selectall_electricequipmentlineswitchp, "field 'btSelectallElectricequipmentlineswitchp'", Button.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel_electricequipmentlineswitchp, "field 'btCancelElectricequipmentlineswitchp' and method 'onViewClicked'");
    target.btCancelElectricequipmentlineswitchp = Utils.castView(view, R.id.bt_cancel_electricequipmentlineswitchp, "field 'btCancelElectricequipmentlineswitchp'", Button.class);
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This widget stays a plain View with no cast and no listener, so the activity can only read
    // or change it generically, such as its visibility.
    target.viewCancelElectricequipmentlineswitchp = Utils.findRequiredView(source, R.id.view_cancel_electricequipmentlineswitchp, "field 'viewCancelElectricequipmentlineswitchp'");
    view = Utils.findRequiredView(source, R.id.bt_close_electricequipmentlineswitchp, "field 'btCloseElectricequipmentlineswitchp' and method 'onViewClicked'");
    target.btCloseElectricequipmentlineswitchp = Utils.castView(view, R.id.bt_close_electricequipmentlineswitchp, "field 'btCloseElectricequipmentlineswitchp'", Button.class);
    view2131296358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_open_electricequipmentlineswitchp, "field 'btOpenElectricequipmentlineswitchp' and method 'onViewClicked'");
    target.btOpenElectricequipmentlineswitchp = Utils.castView(view, R.id.bt_open_electricequipmentlineswitchp, "field 'btOpenElectricequipmentlineswitchp'", Button.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSelectmanyElectricequipmentlineswitchp = Utils.findRequiredViewAsType(source, R.id.ll_selectmany_electricequipmentlineswitchp, "field 'llSelectmanyElectricequipmentlineswitchp'", LinearLayout.class);
    target.rvSelectmanyElectricequipmentlineswitchp = Utils.findRequiredViewAsType(source, R.id.rv_selectmany_electricequipmentlineswitchp, "field 'rvSelectmanyElectricequipmentlineswitchp'", RecyclerView.class);
    // A TextView is wired for clicks the same way as the buttons, and it goes through the same
    // onViewClicked path.
    view = Utils.findRequiredView(source, R.id.tv_restart_electricequipmentlineswitchp, "field 'tvRestartElectricequipmentlineswitchp' and method 'onViewClicked'");
    target.tvRestartElectricequipmentlineswitchp = Utils.castView(view, R.id.tv_restart_electricequipmentlineswitchp, "field 'tvRestartElectricequipmentlineswitchp'", TextView.class);
    view2131297601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * CallSuper requires any override of unbind to call this version, or the target's fields and the
   * listeners would stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or any unbind after the target was cleared, throws here before touching
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting every bound field to null releases the widgets from the activity, so after unbind
    // any use of these fields by the activity sees null.
    target.ibBackElectricequipmentlineswitchp = null;
    target.ibSwitchElectricequipmentlineswitchp = null;
    target.tvNameElectricequipmentlineswitchp = null;
    target.tvMacElectricequipmentlineswitchp = null;
    target.tvTotalPowerElectricequipmentlineswitchp = null;
    target.tvMaxTemperatureElectricequipmentlineswitchp = null;
    target.tvMaxLeakCurrentElectricequipmentlineswitchp = null;
    target.rvLinelistElectricequipmentlineswitchp = null;
    target.swipeRefreshElectricequipmentlineswitchp = null;
    target.ibNotonlineElectricequipmentlineswitchp = null;
    target.btSelectmanyElectricequipmentlineswitchp = null;
    target.btSelectallElectricequipmentlineswitchp = null;
    target.btCancelElectricequipmentlineswitchp = null;
    target.viewCancelElectricequipmentlineswitchp = null;
    target.btCloseElectricequipmentlineswitchp = null;
    target.btOpenElectricequipmentlineswitchp = null;
    target.llSelectmanyElectricequipmentlineswitchp = null;
    target.rvSelectmanyElectricequipmentlineswitchp = null;
    target.tvRestartElectricequipmentlineswitchp = null;

    // Each listener is removed before its reference is dropped. Otherwise the widget would keep a
    // listener that still holds the activity through the captured target, and clicks after unbind
    // would still call onViewClicked.
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131297601.setOnClickListener(null);
    view2131297601 = null;

    // The target is cleared last, after all field and listener cleanup has used it, so a repeated
    // unbind reaches the guard above.
    this.target = null;
  }
}
