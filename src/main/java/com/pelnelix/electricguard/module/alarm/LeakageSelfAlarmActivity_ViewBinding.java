/*
 * Connects a LeakageSelfAlarmActivity's views to its fields. The constructor finds each required
 * view in source by id, casts it and stores it on target. For the clickable views it also attaches
 * a debouncing listener that calls target.onViewClicked, and it keeps its own reference to each of
 * them so that unbind can later remove the listeners. The constructor must run on the UI thread
 * once the layout exists. unbind may run only once after that; it leaves target's view fields
 * null.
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
 * Binds the views of a LeakageSelfAlarmActivity to its fields and click handler, and clears them again in
 * unbind().
 */
public class LeakageSelfAlarmActivity_ViewBinding<T extends LeakageSelfAlarmActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listeners; these are the same views that are stored
     * on the target.
     */
    private View leakageselfalarmDayRbClickView;
    private View leakageselfalarmMonthRbClickView;
    private View leakageselfalarmBackIbClickView;
    private View leakageselfalarmSelecttimeTvClickView;
    private View ibSwitchLeakageselfalarmClickView;

    @UiThread
    public LeakageSelfAlarmActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // If the id is absent from source, findRequiredView throws an IllegalStateException that
        // names this description, so the layout must contain every id bound here.
        view = Utils.findRequiredView(source, R.id.leakageselfalarm_back_ib, "field 'leakageselfalarmBackIb' and method 'onViewClicked'");
        target.leakageselfalarmBackIb = Utils.castView(view, R.id.leakageselfalarm_back_ib, "field 'leakageselfalarmBackIb'", ImageButton.class);
        leakageselfalarmBackIbClickView = view;
        // Every clickable view forwards to the same onViewClicked, which must tell them apart by
        // view id. The debouncing listener drops further clicks until the main thread re-enables
        // clicking after the last one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.leakageselfalarm_day_rb, "field 'leakageselfalarmDayRb' and method 'onViewClicked'");
        target.leakageselfalarmDayRb = Utils.castView(view, R.id.leakageselfalarm_day_rb, "field 'leakageselfalarmDayRb'", RadioButton.class);
        leakageselfalarmDayRbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.leakageselfalarm_month_rb, "field 'leakageselfalarmMonthRb' and method 'onViewClicked'");
        target.leakageselfalarmMonthRb = Utils.castView(view, R.id.leakageselfalarm_month_rb, "field 'leakageselfalarmMonthRb'", RadioButton.class);
        leakageselfalarmMonthRbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.leakageselfalarm_selecttime_tv, "field 'leakageselfalarmSelecttimeTv' and method 'onViewClicked'");
        target.leakageselfalarmSelecttimeTv = Utils.castView(view, R.id.leakageselfalarm_selecttime_tv, "field 'leakageselfalarmSelecttimeTv'", TextView.class);
        leakageselfalarmSelecttimeTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The refresh layout and the list are bound as fields only. They have no listener, so they
        // need no click-view field.
        target.leakageselfalarmRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.leakageselfalarm_refresh_refresh, "field 'leakageselfalarmRefreshRefresh'", SwipeRefreshLayout.class);
        target.leakageselfalarmListshowRv = Utils.findRequiredViewAsType(source, R.id.leakageselfalarm_listshow_rv, "field 'leakageselfalarmListshowRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ib_switch_leakageselfalarm, "field 'ibSwitchLeakageselfalarm' and method 'onViewClicked'");
        target.ibSwitchLeakageselfalarm = Utils.castView(view, R.id.ib_switch_leakageselfalarm, "field 'ibSwitchLeakageselfalarm'", ImageButton.class);
        ibSwitchLeakageselfalarmClickView = view;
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
        // A second unbind throws here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the fields means the target no longer references its views after unbind.
        target.leakageselfalarmBackIb = null;
        target.leakageselfalarmDayRb = null;
        target.leakageselfalarmMonthRb = null;
        target.leakageselfalarmSelecttimeTv = null;
        target.leakageselfalarmRefreshRefresh = null;
        target.leakageselfalarmListshowRv = null;
        target.ibSwitchLeakageselfalarm = null;

        // Each listener captures target, so removing it stops the views from keeping the activity
        // reachable.
        leakageselfalarmDayRbClickView.setOnClickListener(null);
        leakageselfalarmDayRbClickView = null;
        leakageselfalarmMonthRbClickView.setOnClickListener(null);
        leakageselfalarmMonthRbClickView = null;
        leakageselfalarmBackIbClickView.setOnClickListener(null);
        leakageselfalarmBackIbClickView = null;
        leakageselfalarmSelecttimeTvClickView.setOnClickListener(null);
        leakageselfalarmSelecttimeTvClickView = null;
        ibSwitchLeakageselfalarmClickView.setOnClickListener(null);
        ibSwitchLeakageselfalarmClickView = null;

        // Cleared last, after the fields and listeners, so the guard above trips on any later
        // call.
        this.target = null;
    }
}
