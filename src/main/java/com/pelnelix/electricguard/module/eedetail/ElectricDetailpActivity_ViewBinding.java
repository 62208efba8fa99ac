/*
 * Binds views from the activity's layout to fields of an ElectricDetailpActivity and sends clicks
 * on eight of them to the activity's onViewClicked method. The constructor looks up each required
 * view by id, casts it and stores it in the activity. For each clickable view it also keeps its
 * own reference and installs a debouncing listener. unbind later clears every activity field and
 * uses those kept references to detach the eight listeners. It may run only once per binding.
 */
package com.pelnelix.electricguard.module.eedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.weights.DragFloatActionButton;

/**
 * Holds the activity as target until unbind runs. The eight private View fields exist only so
 * unbind can remove the listeners that the constructor installed.
 */
public class ElectricDetailpActivity_ViewBinding<T extends ElectricDetailpActivity> implements Unbinder {
  protected T target;

  private View ibBackView;

  private View ibSwitchView;

  private View ibDeleteView;

  private View ibUpdateView;

  private View tvSelectallView;

  private View tvDeleteView;

  private View floatAddView;

  private View ibNotonlineView;

  /**
   * Must run on the main thread with the layout already under source. Any missing id, or a view of
   * the wrong type, makes the lookup throw at once, so a layout change that drops or retypes a
   * view fails here rather than later. target is final because each anonymous listener captures
   * it.
   */
  @UiThread
  public ElectricDetailpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable control: it is found, cast into the activity field, saved
    // for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ib_back_electricdetailp, "field 'ibBackElectricdetailp' and method 'onViewClicked'");
    target.ibBackElectricdetailp = Utils.castView(view, R.id.ib_back_electricdetailp, "field 'ibBackElectricdetailp'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener drops a click that arrives before the main thread posts back after
    // the previous one. A fast double tap therefore reaches onViewClicked once. The flag it checks
    // is shared across these listeners, so a tap on another bound control in that window is
    // dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable control passes its own view here, so onViewClicked has to tell them
        // apart from the view it is given.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_switch_electricdetailp, "field 'ibSwitchElectricdetailp' and method 'onViewClicked'");
    target.ibSwitchElectricdetailp = Utils.castView(view, R.id.ib_switch_electricdetailp, "field 'ibSwitchElectricdetailp'", ImageButton.class);
    ibSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only show data are fetched and cast in one call and get no listener, so no View
    // reference is saved for them.
    target.tvNameElectricdetailp = Utils.findRequiredViewAsType(source, R.id.tv_name_electricdetailp, "field 'tvNameElectricdetailp'", TextView.class);
    target.tvMacElectricdetailp = Utils.findRequiredViewAsType(source, R.id.tv_mac_electricdetailp, "field 'tvMacElectricdetailp'", TextView.class);
    target.tvTotalPowerElectricdetailp = Utils.findRequiredViewAsType(source, R.id.tv_totalPower_electricdetailp, "field 'tvTotalPowerElectricdetailp'", TextView.class);
    target.tvMaxTemperatureElectricdetailp = Utils.findRequiredViewAsType(source, R.id.tv_maxTemperature_electricdetailp, "field 'tvMaxTemperatureElectricdetailp'", TextView.class);
    target.tvMaxLeakCurrentElectricdetailp = Utils.findRequiredViewAsType(source, R.id.tv_maxLeakCurrent_electricdetailp, "field 'tvMaxLeakCurrentElectricdetailp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_delete_electricdetailp, "field 'ibDeleteElectricdetailp' and method 'onViewClicked'");
    // This control is cast and stored as a TextView. The activity field must therefore be a
    // TextView or a supertype, and the layout must declare a TextView or a subclass at this id.
    target.ibDeleteElectricdetailp = Utils.castView(view, R.id.ib_delete_electricdetailp, "field 'ibDeleteElectricdetailp'", TextView.class);
    ibDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_update_electricdetailp, "field 'ibUpdateElectricdetailp' and method 'onViewClicked'");
    // Also cast as a TextView, with the same constraint on the field type and the layout as the
    // control above.
    target.ibUpdateElectricdetailp = Utils.castView(view, R.id.ib_update_electricdetailp, "field 'ibUpdateElectricdetailp'", TextView.class);
    ibUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvLinelistElectricdetailp = Utils.findRequiredViewAsType(source, R.id.rv_linelist_electricdetailp, "field 'rvLinelistElectricdetailp'", RecyclerView.class);
    target.swipeRefreshElectricdetailp = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_electricdetailp, "field 'swipeRefreshElectricdetailp'", SwipeRefreshLayout.class);
    target.rvLinedeleteElectricdetailp = Utils.findRequiredViewAsType(source, R.id.rv_linedelete_electricdetailp, "field 'rvLinedeleteElectricdetailp'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_selectall_electricdetailp, "field 'tvSelectallElectricdetailp' and method 'onViewClicked'");
    target.tvSelectallElectricdetailp = Utils.castView(view, R.id.tv_selectall_electricdetailp, "field 'tvSelectallElectricdetailp'", TextView.class);
    tvSelectallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_electricdetailp, "field 'tvDeleteElectricdetailp' and method 'onViewClicked'");
    target.tvDeleteElectricdetailp = Utils.castView(view, R.id.tv_delete_electricdetailp, "field 'tvDeleteElectricdetailp'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDeletebottomElectricdetailp = Utils.findRequiredViewAsType(source, R.id.rl_deletebottom_electricdetailp, "field 'rlDeletebottomElectricdetailp'", RelativeLayout.class);
    // This is a second RecyclerView and SwipeRefreshLayout pair with its own ids. The activity
    // gets separate fields for it, and unbind clears both pairs.
    target.rvLinelistupdateElectricdetailp = Utils.findRequiredViewAsType(source, R.id.rv_linelistupdate_electricdetailp, "field 'rvLinelistupdateElectricdetailp'", RecyclerView.class);
    target.swipeRefreshupdateElectricdetailp = Utils.findRequiredViewAsType(source, R.id.swipe_refreshupdate_electricdetailp, "field 'swipeRefreshupdateElectricdetailp'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.float_add_electricdetailp, "field 'floatAddElectricdetailp' and method 'onViewClicked'");
    // Cast to the app's own DragFloatActionButton, so the layout must declare that class or a
    // subclass at this id, or the cast throws.
    target.floatAddElectricdetailp = Utils.castView(view, R.id.float_add_electricdetailp, "field 'floatAddElectricdetailp'", DragFloatActionButton.class);
    floatAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_notonline_electricdetailp, "field 'ibNotonlineElectricdetailp' and method 'onViewClicked'");
    target.ibNotonlineElectricdetailp = Utils.castView(view, R.id.ib_notonline_electricdetailp, "field 'ibNotonlineElectricdetailp'", ImageButton.class);
    ibNotonlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor: it nulls every field set in the activity, removes each listener it
   * installed, then drops target. A second call throws IllegalStateException because target is
   * already null. Overrides must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ibBackElectricdetailp = null;
    target.ibSwitchElectricdetailp = null;
    target.tvNameElectricdetailp = null;
    target.tvMacElectricdetailp = null;
    target.tvTotalPowerElectricdetailp = null;
    target.tvMaxTemperatureElectricdetailp = null;
    target.tvMaxLeakCurrentElectricdetailp = null;
    target.ibDeleteElectricdetailp = null;
    target.ibUpdateElectricdetailp = null;
    target.rvLinelistElectricdetailp = null;
    target.swipeRefreshElectricdetailp = null;
    target.rvLinedeleteElectricdetailp = null;
    target.tvSelectallElectricdetailp = null;
    target.tvDeleteElectricdetailp = null;
    target.rlDeletebottomElectricdetailp = null;
    target.rvLinelistupdateElectricdetailp = null;
    target.swipeRefreshupdateElectricdetailp = null;
    target.floatAddElectricdetailp = null;
    target.ibNotonlineElectricdetailp = null;


    // Removing each listener means the view no longer holds the anonymous listener, and through it
    // the activity, after unbinding.
    ibBackView.setOnClickListener(null);
    ibBackView = null;

    ibSwitchView.setOnClickListener(null);
    ibSwitchView = null;

    ibDeleteView.setOnClickListener(null);
    ibDeleteView = null;

    ibUpdateView.setOnClickListener(null);
    ibUpdateView = null;

    tvSelectallView.setOnClickListener(null);
    tvSelectallView = null;

    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;

    floatAddView.setOnClickListener(null);
    floatAddView = null;

    ibNotonlineView.setOnClickListener(null);
    ibNotonlineView = null;

    // target is cleared last, so the null check at the top of unbind catches a repeated call.
    this.target = null;
  }
}
