/*
 * Wires an OverLoadAlarmActivity to its layout. For each id the constructor finds the required
 * view in source, casts it and assigns it to a field of target. The back button, switch button,
 * day and month radio buttons and time text also get a debouncing listener that calls
 * target.onViewClicked, and each of them is remembered here. Construction happens on the UI thread
 * once the layout exists. unbind then nulls the fields, removes the listeners and drops target,
 * and may be called only once.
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
 * Binds the views of a OverLoadAlarmActivity to its fields and click handler, and clears them again in
 * unbind().
 */
public class OverLoadAlarmActivity_ViewBinding<T extends OverLoadAlarmActivity> implements Unbinder {
    /**
     * Null after unbind; that null is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Private copies of the clickable views, kept so their listeners can be removed in unbind.
     */
    private View overloadalarmBackIbClickView;
    private View ibSwitchOverloadalarmClickView;
    private View overloadalarmDayRbClickView;
    private View overloadalarmMonthRbClickView;
    private View overloadalarmSelecttimeTvClickView;

    @UiThread
    public OverLoadAlarmActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // findRequiredView and castView throw IllegalStateException, with the given description in
        // the message, when the id is missing or the view has another type.
        view = Utils.findRequiredView(source, R.id.overloadalarm_back_ib, "field 'overloadalarmBackIb' and method 'onViewClicked'");
        target.overloadalarmBackIb = Utils.castView(view, R.id.overloadalarm_back_ib, "field 'overloadalarmBackIb'", ImageButton.class);
        overloadalarmBackIbClickView = view;
        // Every listener calls the same onViewClicked, so the activity tells the views apart by
        // id. The debouncing wrapper ignores clicks that come before the main thread re-enables
        // clicking.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_switch_overloadalarm, "field 'ibSwitchOverloadalarm' and method 'onViewClicked'");
        target.ibSwitchOverloadalarm = Utils.castView(view, R.id.ib_switch_overloadalarm, "field 'ibSwitchOverloadalarm'", ImageButton.class);
        ibSwitchOverloadalarmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.overloadalarm_day_rb, "field 'overloadalarmDayRb' and method 'onViewClicked'");
        target.overloadalarmDayRb = Utils.castView(view, R.id.overloadalarm_day_rb, "field 'overloadalarmDayRb'", RadioButton.class);
        overloadalarmDayRbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.overloadalarm_month_rb, "field 'overloadalarmMonthRb' and method 'onViewClicked'");
        target.overloadalarmMonthRb = Utils.castView(view, R.id.overloadalarm_month_rb, "field 'overloadalarmMonthRb'", RadioButton.class);
        overloadalarmMonthRbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list is bound between the clickable views but gets no listener, so it has no
        // click-view field.
        target.overloadalarmListshowRv = Utils.findRequiredViewAsType(source, R.id.overloadalarm_listshow_rv, "field 'overloadalarmListshowRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.overloadalarm_selecttime_tv, "field 'overloadalarmSelecttimeTv' and method 'onViewClicked'");
        target.overloadalarmSelecttimeTv = Utils.castView(view, R.id.overloadalarm_selecttime_tv, "field 'overloadalarmSelecttimeTv'", TextView.class);
        overloadalarmSelecttimeTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.overloadalarmRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.overloadalarm_refresh_refresh, "field 'overloadalarmRefreshRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a second unbind, since target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing these leaves the activity without references to its views once unbinding is
        // done.
        target.overloadalarmBackIb = null;
        target.ibSwitchOverloadalarm = null;
        target.overloadalarmDayRb = null;
        target.overloadalarmMonthRb = null;
        target.overloadalarmListshowRv = null;
        target.overloadalarmSelecttimeTv = null;
        target.overloadalarmRefreshRefresh = null;

        // Each listener captured target; removing it means the views no longer reach the activity
        // through it.
        overloadalarmBackIbClickView.setOnClickListener(null);
        overloadalarmBackIbClickView = null;
        ibSwitchOverloadalarmClickView.setOnClickListener(null);
        ibSwitchOverloadalarmClickView = null;
        overloadalarmDayRbClickView.setOnClickListener(null);
        overloadalarmDayRbClickView = null;
        overloadalarmMonthRbClickView.setOnClickListener(null);
        overloadalarmMonthRbClickView = null;
        overloadalarmSelecttimeTvClickView.setOnClickListener(null);
        overloadalarmSelecttimeTvClickView = null;

        // Cleared after everything else, so the guard above rejects later calls.
        this.target = null;
    }
}
