/*
 * Binds an OverVoltageAlarmActivity to its layout. The constructor looks up each id in source as a
 * required view, casts it and stores it on target. Each of the five clickable views also gets a
 * debouncing listener that forwards to target.onViewClicked, and is remembered in a private field.
 * The constructor runs on the UI thread after the layout exists. unbind undoes the fields,
 * listeners and target once; a second call throws.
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

/**
 * Binds the views of a OverVoltageAlarmActivity to its fields and click handler, and clears them again in
 * unbind().
 */
public class OverVoltageAlarmActivity_ViewBinding<T extends OverVoltageAlarmActivity> implements Unbinder {
    /**
     * Holds the activity from construction until unbind; its null value marks the binding as
     * cleared.
     */
    protected T target;

    /**
     * The views that carry listeners, remembered only so unbind can detach those listeners.
     */
    private View overvoltagealarmBackIbClickView;
    private View overvoltagealarmDayRbClickView;
    private View overvoltagealarmMonthRbClickView;
    private View overvoltagealarmSelecttimeTvClickView;
    private View ibSwitchOvervoltagealarmClickView;

    @UiThread
    public OverVoltageAlarmActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // If the id is missing or the view is not the expected type, findRequiredView or castView
        // throws IllegalStateException mentioning this description.
        view = Utils.findRequiredView(source, R.id.overvoltagealarm_back_ib, "field 'overvoltagealarmBackIb' and method 'onViewClicked'");
        target.overvoltagealarmBackIb = Utils.castView(view, R.id.overvoltagealarm_back_ib, "field 'overvoltagealarmBackIb'", ImageButton.class);
        overvoltagealarmBackIbClickView = view;
        // All listeners call one onViewClicked, which must branch on view id. Debouncing discards
        // clicks arriving before the main thread re-enables clicking after the last accepted one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.overvoltagealarm_day_rb, "field 'overvoltagealarmDayRb' and method 'onViewClicked'");
        target.overvoltagealarmDayRb = Utils.castView(view, R.id.overvoltagealarm_day_rb, "field 'overvoltagealarmDayRb'", RadioButton.class);
        overvoltagealarmDayRbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.overvoltagealarm_month_rb, "field 'overvoltagealarmMonthRb' and method 'onViewClicked'");
        target.overvoltagealarmMonthRb = Utils.castView(view, R.id.overvoltagealarm_month_rb, "field 'overvoltagealarmMonthRb'", RadioButton.class);
        overvoltagealarmMonthRbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.overvoltagealarm_selecttime_tv, "field 'overvoltagealarmSelecttimeTv' and method 'onViewClicked'");
        target.overvoltagealarmSelecttimeTv = Utils.castView(view, R.id.overvoltagealarm_selecttime_tv, "field 'overvoltagealarmSelecttimeTv'", TextView.class);
        overvoltagealarmSelecttimeTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The refresh layout and the list are fields only, with no click handling, so unbind only
        // nulls them.
        target.overvoltagealarmRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.overvoltagealarm_refresh_refresh, "field 'overvoltagealarmRefreshRefresh'", SwipeRefreshLayout.class);
        target.overvoltagealarmListshowRv = Utils.findRequiredViewAsType(source, R.id.overvoltagealarm_listshow_rv, "field 'overvoltagealarmListshowRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ib_switch_overvoltagealarm, "field 'ibSwitchOvervoltagealarm' and method 'onViewClicked'");
        target.ibSwitchOvervoltagealarm = Utils.castView(view, R.id.ib_switch_overvoltagealarm, "field 'ibSwitchOvervoltagealarm'", ImageButton.class);
        ibSwitchOvervoltagealarmClickView = view;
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
        // A repeated unbind fails here, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity drops its view references so they are not held after unbinding.
        target.overvoltagealarmBackIb = null;
        target.overvoltagealarmDayRb = null;
        target.overvoltagealarmMonthRb = null;
        target.overvoltagealarmSelecttimeTv = null;
        target.overvoltagealarmRefreshRefresh = null;
        target.overvoltagealarmListshowRv = null;
        target.ibSwitchOvervoltagealarm = null;

        // The listeners capture target; removing them stops the views from referencing the
        // activity.
        overvoltagealarmBackIbClickView.setOnClickListener(null);
        overvoltagealarmBackIbClickView = null;
        overvoltagealarmDayRbClickView.setOnClickListener(null);
        overvoltagealarmDayRbClickView = null;
        overvoltagealarmMonthRbClickView.setOnClickListener(null);
        overvoltagealarmMonthRbClickView = null;
        overvoltagealarmSelecttimeTvClickView.setOnClickListener(null);
        overvoltagealarmSelecttimeTvClickView = null;
        ibSwitchOvervoltagealarmClickView.setOnClickListener(null);
        ibSwitchOvervoltagealarmClickView = null;

        // Cleared last, so any later unbind hits the guard above.
        this.target = null;
    }
}
