/*
 * Binds the settings activity's back button, tab strip and pager to its fields and routes
 * back-button clicks through a debouncing listener to onViewClicked. unbind nulls the three
 * fields, detaches that listener and clears the target, after which another unbind throws.
 */
package com.pelnelix.electricguard.module.eeenablesetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelnelix.electricguard.R;

public class ElectricEnableSettingpActivity_ViewBinding<T extends ElectricEnableSettingpActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the back button's listener.
   */
  private View view2131296617;

  @UiThread
  public ElectricEnableSettingpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing back button in the layout fails binding here with the given description.
    view = Utils.findRequiredView(source, R.id.ib_back_enablesetting, "field 'ibBackEnablesetting' and method 'onViewClicked'");
    target.ibBackEnablesetting = Utils.castView(view, R.id.ib_back_enablesetting, "field 'ibBackEnablesetting'", ImageButton.class);
    view2131296617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab strip and pager get no listeners; a missing view or one of the wrong type fails
    // binding at this point.
    target.tablelayoutHeadEnablesetting = Utils.findRequiredViewAsType(source, R.id.tablelayout_head_enablesetting, "field 'tablelayoutHeadEnablesetting'", TabLayout.class);
    target.viewpagerBodyEnablesetting = Utils.findRequiredViewAsType(source, R.id.viewpager_body_enablesetting, "field 'viewpagerBodyEnablesetting'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ibBackEnablesetting = null;
    target.tablelayoutHeadEnablesetting = null;
    target.viewpagerBodyEnablesetting = null;

    view2131296617.setOnClickListener(null);
    view2131296617 = null;

    this.target = null;
  }
}
