/*
 * Looks up the under-voltage alarm screen's views inside a root view and stores six of them in the
 * activity's fields. Clicks on five views go to the activity's single onViewClicked(View) through
 * debounced listeners. The constructor must finish before the activity uses those fields. unbind()
 * reverses both steps and may run only once per binding.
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
 * Binds the views of a UnderVoltageAlarmActivity to its fields and click handler, and clears them again in
 * unbind().
 */
public class UnderVoltageAlarmActivity_ViewBinding<T extends UnderVoltageAlarmActivity> implements Unbinder {
    /**
     * Protected so that a binding for a subclass can read it. It becomes null at the end of
     * unbind().
     */
    protected T target;

    /**
     * These are held as plain View because unbind() only detaches their listeners. The switch
     * button is stored only here, since it has no field on the activity.
     */
    private View ibSwitchUndervoltagealarmClickView;
    private View undervoltagealarmBackIbClickView;
    private View undervoltagealarmDayRbClickView;
    private View undervoltagealarmMonthRbClickView;
    private View undervoltagealarmSelecttimeTvClickView;

    /**
     * Must run on the UI thread. If an id is missing, findRequiredView throws
     * IllegalStateException with the quoted text in its message. castView throws if the view is of
     * another class.
     */
    @UiThread
    public UnderVoltageAlarmActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.undervoltagealarm_back_ib, "field 'undervoltagealarmBackIb' and method 'onViewClicked'");
        target.undervoltagealarmBackIb = Utils.castView(view, R.id.undervoltagealarm_back_ib, "field 'undervoltagealarmBackIb'", ImageButton.class);
        undervoltagealarmBackIbClickView = view;
        // All DebouncingOnClickListener instances share one static flag. After a click, further
        // clicks on any bound view are dropped until a posted runnable re-enables the flag, so a
        // fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the captured constructor parameter, not this.target, so only
                // removing the listener in unbind() stops these calls.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.undervoltagealarm_day_rb, "field 'undervoltagealarmDayRb' and method 'onViewClicked'");
        target.undervoltagealarmDayRb = Utils.castView(view, R.id.undervoltagealarm_day_rb, "field 'undervoltagealarmDayRb'", RadioButton.class);
        undervoltagealarmDayRbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.undervoltagealarm_month_rb, "field 'undervoltagealarmMonthRb' and method 'onViewClicked'");
        target.undervoltagealarmMonthRb = Utils.castView(view, R.id.undervoltagealarm_month_rb, "field 'undervoltagealarmMonthRb'", RadioButton.class);
        undervoltagealarmMonthRbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.undervoltagealarm_selecttime_tv, "field 'undervoltagealarmSelecttimeTv' and method 'onViewClicked'");
        target.undervoltagealarmSelecttimeTv = Utils.castView(view, R.id.undervoltagealarm_selecttime_tv, "field 'undervoltagealarmSelecttimeTv'", TextView.class);
        undervoltagealarmSelecttimeTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.undervoltagealarmListshowRv = Utils.findRequiredViewAsType(source, R.id.undervoltagealarm_listshow_rv, "field 'undervoltagealarmListshowRv'", RecyclerView.class);
        target.undervoltagealarmRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.undervoltagealarm_refresh_refresh, "field 'undervoltagealarmRefreshRefresh'", SwipeRefreshLayout.class);
        // This view is bound only for its click. Every handler passes the clicked view, so
        // onViewClicked is what tells the five sources apart.
        view = Utils.findRequiredView(source, R.id.ib_switch_undervoltagealarm, "method 'onViewClicked'");
        ibSwitchUndervoltagealarmClickView = view;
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
        // this.target is cleared only after all fields and listeners, so a call after a completed
        // unbind() fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.undervoltagealarmBackIb = null;
        target.undervoltagealarmDayRb = null;
        target.undervoltagealarmMonthRb = null;
        target.undervoltagealarmSelecttimeTv = null;
        target.undervoltagealarmListshowRv = null;
        target.undervoltagealarmRefreshRefresh = null;

        // Removing each listener releases the captured activity reference that the view holds.
        ibSwitchUndervoltagealarmClickView.setOnClickListener(null);
        ibSwitchUndervoltagealarmClickView = null;
        undervoltagealarmBackIbClickView.setOnClickListener(null);
        undervoltagealarmBackIbClickView = null;
        undervoltagealarmDayRbClickView.setOnClickListener(null);
        undervoltagealarmDayRbClickView = null;
        undervoltagealarmMonthRbClickView.setOnClickListener(null);
        undervoltagealarmMonthRbClickView = null;
        undervoltagealarmSelecttimeTvClickView.setOnClickListener(null);
        undervoltagealarmSelecttimeTvClickView = null;

        this.target = null;
    }
}
