/*
 * Binds LeakageAlarmActivity to its inflated layout. The constructor finds each required view by
 * id under source, casts it to the declared widget type and assigns it to the activity. It also
 * installs debounced click listeners on five views, and every listener forwards to the activity's
 * onViewClicked. unbind reverses this by nulling seven activity fields and removing the five
 * listeners. It throws if it is called after bindings were already cleared.
 */
package com.pelnelix.electricguard.module.alarm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class LeakageAlarmActivity_ViewBinding<T extends LeakageAlarmActivity> implements Unbinder {
    /**
     * Activity receiving the views. It is non-null from construction until the end of unbind.
     */
    protected T target;

    /**
     * These five fields keep the views that got click listeners, so unbind can find them without
     * going through the activity.
     */
    private View backIbClickView;

    private View dayRbClickView;

    private View monthRbClickView;

    private View selecttimeTvClickView;

    private View ibSwitchLeakagealarmClickView;

    @UiThread
    public LeakageAlarmActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // A missing id makes findRequiredView throw, using the description text to name the field
        // and handler.
        view = Utils.findRequiredView(source, R.id.leakagealarm_back_ib, "field 'leakagealarmBackIb' and method 'onViewClicked'");
        // castView fails if the view found is not an ImageButton, so a layout change of widget
        // type surfaces here at bind time.
        target.leakagealarmBackIb = Utils.castView(view, R.id.leakagealarm_back_ib, "field 'leakagealarmBackIb'", ImageButton.class);
        backIbClickView = view;
        // Clicks pass through the debouncing wrapper, which ignores repeats arriving before the
        // prior click is handled. They then reach the shared handler with the clicked view as the
        // argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.leakagealarm_day_rb, "field 'leakagealarmDayRb' and method 'onViewClicked'");
        target.leakagealarmDayRb = Utils.castView(view, R.id.leakagealarm_day_rb, "field 'leakagealarmDayRb'", RadioButton.class);
        dayRbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.leakagealarm_month_rb, "field 'leakagealarmMonthRb' and method 'onViewClicked'");
        target.leakagealarmMonthRb = Utils.castView(view, R.id.leakagealarm_month_rb, "field 'leakagealarmMonthRb'", RadioButton.class);
        monthRbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // A TextView is also wired to the same handler, so onViewClicked must distinguish this
        // view from the buttons.
        view = Utils.findRequiredView(source, R.id.leakagealarm_selecttime_tv, "field 'leakagealarmSelecttimeTv' and method 'onViewClicked'");
        target.leakagealarmSelecttimeTv = Utils.castView(view, R.id.leakagealarm_selecttime_tv, "field 'leakagealarmSelecttimeTv'", TextView.class);
        selecttimeTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // findRequiredViewAsType combines the lookup and the type check. These two views get no
        // click listener.
        target.leakagealarmListshowRv = Utils.findRequiredViewAsType(source, R.id.leakagealarm_listshow_rv, "field 'leakagealarmListshowRv'", RecyclerView.class);
        target.leakagealarmRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.leakagealarm_refresh_refresh, "field 'leakagealarmRefreshRefresh'", SwipeRefreshLayout.class);
        // Unlike the fire alarm binding, this switch button is also stored in an activity field as
        // an ImageButton.
        view = Utils.findRequiredView(source, R.id.ib_switch_leakagealarm, "field 'ibSwitchLeakagealarm' and method 'onViewClicked'");
        target.ibSwitchLeakagealarm = Utils.castView(view, R.id.ib_switch_leakagealarm, "field 'ibSwitchLeakagealarm'", ImageButton.class);
        ibSwitchLeakagealarmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.leakagealarmBackIb = null;
        target.leakagealarmDayRb = null;
        target.leakagealarmMonthRb = null;
        target.leakagealarmSelecttimeTv = null;
        target.leakagealarmListshowRv = null;
        target.leakagealarmRefreshRefresh = null;
        // Seven fields are nulled, including the switch button, which has both a field and a
        // listener.
        target.ibSwitchLeakagealarm = null;

        // Removing the listeners matters because each one holds target, and a view would otherwise
        // keep the activity referenced through it.
        backIbClickView.setOnClickListener(null);
        backIbClickView = null;
        dayRbClickView.setOnClickListener(null);
        dayRbClickView = null;
        monthRbClickView.setOnClickListener(null);
        monthRbClickView = null;
        selecttimeTvClickView.setOnClickListener(null);
        selecttimeTvClickView = null;
        ibSwitchLeakagealarmClickView.setOnClickListener(null);
        ibSwitchLeakagealarmClickView = null;

        // Set to null last, so the null check above fails on any later call.
        this.target = null;
    }
}
