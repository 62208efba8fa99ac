/*
 * ButterKnife binding for HomeGroupFragment. The constructor finds each bound view in the inflated
 * root, assigns it to the matching fragment field, and attaches a click listener to each of the
 * ten buttons that forwards to onViewClicked. unbind reverses all of this: it nulls the fragment's
 * view fields, detaches every listener and drops its own references, after which a second call
 * fails.
 */
package com.pelnelix.electricguard.module.homegroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelnelix.electricguard.R;

public class HomeGroupFragment_ViewBinding<T extends HomeGroupFragment> implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these fields keeps one clickable view, only so that unbind can remove its listener
   * later.
   */
  private View view2131296588;

  private View view2131296590;

  private View view2131296580;

  private View view2131296583;

  private View view2131296582;

  private View view2131296585;

  private View view2131296586;

  private View view2131296579;

  private View view2131296584;

  private View view2131296581;

  /**
   * findRequiredViewAsType and findRequiredView throw when the id is absent from source or has the
   * wrong type. The description string names the field or method in that error.
   */
  @UiThread
  public HomeGroupFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.homegroupTablaout = Utils.findRequiredViewAsType(source, R.id.homegroup_tablaout, "field 'homegroupTablaout'", TabLayout.class);
    target.homegroupAppbarlayout = Utils.findRequiredViewAsType(source, R.id.homegroup_appbarlayout, "field 'homegroupAppbarlayout'", AppBarLayout.class);
    target.weartherTemperatureHomegroup = Utils.findRequiredViewAsType(source, R.id.wearther_temperature_homegroup, "field 'weartherTemperatureHomegroup'", TextView.class);
    target.weartherWeaHomegroup = Utils.findRequiredViewAsType(source, R.id.wearther_wea_homegroup, "field 'weartherWeaHomegroup'", TextView.class);
    target.weartherLocationHomegroup = Utils.findRequiredViewAsType(source, R.id.wearther_location_homegroup, "field 'weartherLocationHomegroup'", TextView.class);
    target.weartherWealogHomegroup = Utils.findRequiredViewAsType(source, R.id.wearther_wealog_homegroup, "field 'weartherWealogHomegroup'", ImageView.class);
    target.homegroupViewpager = Utils.findRequiredViewAsType(source, R.id.homegroup_viewpager, "field 'homegroupViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.homegroup_switchcontrol_bt, "method 'onViewClicked'");
    view2131296588 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's reset has
    // run, so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homegroup_timingcontrol_bt, "method 'onViewClicked'");
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homegroup_energytesting_bt, "method 'onViewClicked'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homegroup_missingreportselfcheck_bt, "method 'onViewClicked'");
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homegroup_lineinfo_bt, "method 'onViewClicked'");
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homegroup_opencloserecord_bt, "method 'onViewClicked'");
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homegroup_pushsetting_bt, "method 'onViewClicked'");
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homegroup_enablesetting_bt, "method 'onViewClicked'");
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homegroup_more_iv, "method 'onViewClicked'");
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homegroup_groupsetting_iv, "method 'onViewClicked'");
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment no longer holds these views once its layout is gone; any later access to them
    // sees null.
    target.homegroupTablaout = null;
    target.homegroupAppbarlayout = null;
    target.weartherTemperatureHomegroup = null;
    target.weartherWeaHomegroup = null;
    target.weartherLocationHomegroup = null;
    target.weartherWealogHomegroup = null;
    target.homegroupViewpager = null;

    // Each listener is removed before the reference is dropped, so the view can no longer call
    // back into the fragment.
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;

    this.target = null;
  }
}
