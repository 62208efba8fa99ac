/*
 * Hooks a ThreePhaseActivity up to its layout. Each required view is found in source by id, cast,
 * and stored on target. The back button, time text and day and month radio buttons also get a
 * debouncing listener calling target.onViewClicked, and the switch button gets that listener with
 * no field at all. Each clicked view is remembered so unbind can detach it. The constructor runs
 * on the UI thread once the layout exists. unbind may run only once.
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
 * Binds the views of a ThreePhaseActivity to its fields and click handler, and clears them again in
 * unbind().
 */
public class ThreePhaseActivity_ViewBinding<T extends ThreePhaseActivity> implements Unbinder {
    /**
     * Held until unbind; null afterwards, which the guard in unbind checks.
     */
    protected T target;

    /**
     * Views with listeners, kept so unbind can detach them. For the switch button this is the only
     * reference kept.
     */
    private View ibSwitchThreephasealarmClickView;
    private View threephasealarmBackIbClickView;
    private View threephasealarmSelecttimeTvClickView;
    private View threephasealarmDayRbClickView;
    private View threephasealarmMonthRbClickView;

    @UiThread
    public ThreePhaseActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // findRequiredView or castView throws IllegalStateException with this description when the
        // id is missing from source or the view has another type.
        view = Utils.findRequiredView(source, R.id.threephasealarm_back_ib, "field 'threephasealarmBackIb' and method 'onViewClicked'");
        target.threephasealarmBackIb = Utils.castView(view, R.id.threephasealarm_back_ib, "field 'threephasealarmBackIb'", ImageButton.class);
        threephasealarmBackIbClickView = view;
        // Every listener forwards to the same onViewClicked, which distinguishes views by id.
        // Debouncing ignores clicks until the main thread re-enables clicking after the previous
        // one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.threephasealarm_selecttime_tv, "field 'threephasealarmSelecttimeTv' and method 'onViewClicked'");
        target.threephasealarmSelecttimeTv = Utils.castView(view, R.id.threephasealarm_selecttime_tv, "field 'threephasealarmSelecttimeTv'", TextView.class);
        threephasealarmSelecttimeTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.threephasealarm_day_rb, "field 'threephasealarmDayRb' and method 'onViewClicked'");
        target.threephasealarmDayRb = Utils.castView(view, R.id.threephasealarm_day_rb, "field 'threephasealarmDayRb'", RadioButton.class);
        threephasealarmDayRbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.threephasealarm_month_rb, "field 'threephasealarmMonthRb' and method 'onViewClicked'");
        target.threephasealarmMonthRb = Utils.castView(view, R.id.threephasealarm_month_rb, "field 'threephasealarmMonthRb'", RadioButton.class);
        threephasealarmMonthRbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list and the refresh layout are bound as plain fields with no listener.
        target.threephasealarmListshowRv = Utils.findRequiredViewAsType(source, R.id.threephasealarm_listshow_rv, "field 'threephasealarmListshowRv'", RecyclerView.class);
        target.threephasealarmRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.threephasealarm_refresh_refresh, "field 'threephasealarmRefreshRefresh'", SwipeRefreshLayout.class);
        // Bound for its click only: no field of target receives the switch button.
        view = Utils.findRequiredView(source, R.id.ib_switch_threephasealarm, "method 'onViewClicked'");
        ibSwitchThreephasealarmClickView = view;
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
        // Throws on a repeated unbind, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Only the six bound fields are nulled; the switch button has none.
        target.threephasealarmBackIb = null;
        target.threephasealarmSelecttimeTv = null;
        target.threephasealarmDayRb = null;
        target.threephasealarmMonthRb = null;
        target.threephasealarmListshowRv = null;
        target.threephasealarmRefreshRefresh = null;

        // The anonymous listeners capture target, so they are removed to keep the views from
        // referencing the activity.
        ibSwitchThreephasealarmClickView.setOnClickListener(null);
        ibSwitchThreephasealarmClickView = null;
        threephasealarmBackIbClickView.setOnClickListener(null);
        threephasealarmBackIbClickView = null;
        threephasealarmSelecttimeTvClickView.setOnClickListener(null);
        threephasealarmSelecttimeTvClickView = null;
        threephasealarmDayRbClickView.setOnClickListener(null);
        threephasealarmDayRbClickView = null;
        threephasealarmMonthRbClickView.setOnClickListener(null);
        threephasealarmMonthRbClickView = null;

        // Cleared after the fields and listeners, so a further unbind trips the guard.
        this.target = null;
    }
}
