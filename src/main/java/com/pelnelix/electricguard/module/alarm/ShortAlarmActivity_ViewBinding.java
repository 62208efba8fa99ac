/*
 * Attaches a ShortAlarmActivity to its layout. The constructor finds each required view in source,
 * casts it and assigns it to target. The back button, time text and day and month radio buttons
 * get debouncing listeners that call target.onViewClicked. The switch button gets only a listener
 * and no field. Every clicked view is remembered for unbind. The constructor runs on the UI thread
 * once the layout exists. unbind releases everything exactly once.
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
 * Binds the views of a ShortAlarmActivity to its fields and click handler, and clears them again in
 * unbind().
 */
public class ShortAlarmActivity_ViewBinding<T extends ShortAlarmActivity> implements Unbinder {
    /**
     * Non-null until unbind sets it to null, which lets unbind detect a repeat call.
     */
    protected T target;

    /**
     * Views holding listeners, kept so unbind can remove them. ibSwitchShortalarmClickView is the
     * only reference to the switch button.
     */
    private View shortalarmBackIbClickView;
    private View shortalarmSelecttimeTvClickView;
    private View shortalarmDayRbClickView;
    private View shortalarmMonthRbClickView;
    private View ibSwitchShortalarmClickView;

    @UiThread
    public ShortAlarmActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // A missing id or a view of the wrong type makes findRequiredView or castView throw
        // IllegalStateException that names this description.
        view = Utils.findRequiredView(source, R.id.shortalarm_back_ib, "field 'shortalarmBackIb' and method 'onViewClicked'");
        target.shortalarmBackIb = Utils.castView(view, R.id.shortalarm_back_ib, "field 'shortalarmBackIb'", ImageButton.class);
        shortalarmBackIbClickView = view;
        // One onViewClicked serves every clickable view, so it must tell them apart by id.
        // Debouncing drops clicks that come before the main thread re-enables clicking.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shortalarm_selecttime_tv, "field 'shortalarmSelecttimeTv' and method 'onViewClicked'");
        target.shortalarmSelecttimeTv = Utils.castView(view, R.id.shortalarm_selecttime_tv, "field 'shortalarmSelecttimeTv'", TextView.class);
        shortalarmSelecttimeTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shortalarm_day_rb, "field 'shortalarmDayRb' and method 'onViewClicked'");
        target.shortalarmDayRb = Utils.castView(view, R.id.shortalarm_day_rb, "field 'shortalarmDayRb'", RadioButton.class);
        shortalarmDayRbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shortalarm_month_rb, "field 'shortalarmMonthRb' and method 'onViewClicked'");
        target.shortalarmMonthRb = Utils.castView(view, R.id.shortalarm_month_rb, "field 'shortalarmMonthRb'", RadioButton.class);
        shortalarmMonthRbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list and the refresh layout are bound without listeners, so unbind only nulls them.
        target.shortalarmListshowRv = Utils.findRequiredViewAsType(source, R.id.shortalarm_listshow_rv, "field 'shortalarmListshowRv'", RecyclerView.class);
        target.shortalarmRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.shortalarm_refresh_refresh, "field 'shortalarmRefreshRefresh'", SwipeRefreshLayout.class);
        // The switch button is looked up for its click only; target has no field for it, so unbind
        // nulls none.
        view = Utils.findRequiredView(source, R.id.ib_switch_shortalarm, "method 'onViewClicked'");
        ibSwitchShortalarmClickView = view;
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
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Six fields are nulled; the switch button has no field to clear.
        target.shortalarmBackIb = null;
        target.shortalarmSelecttimeTv = null;
        target.shortalarmDayRb = null;
        target.shortalarmMonthRb = null;
        target.shortalarmListshowRv = null;
        target.shortalarmRefreshRefresh = null;

        // Listeners capture target, so removing them, the switch button's included, stops the
        // views from referencing the activity.
        shortalarmBackIbClickView.setOnClickListener(null);
        shortalarmBackIbClickView = null;
        shortalarmSelecttimeTvClickView.setOnClickListener(null);
        shortalarmSelecttimeTvClickView = null;
        shortalarmDayRbClickView.setOnClickListener(null);
        shortalarmDayRbClickView = null;
        shortalarmMonthRbClickView.setOnClickListener(null);
        shortalarmMonthRbClickView = null;
        ibSwitchShortalarmClickView.setOnClickListener(null);
        ibSwitchShortalarmClickView = null;

        // Cleared last, so later calls hit the guard above.
        this.target = null;
    }
}
