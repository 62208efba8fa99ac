/*
 * Ties an OverCurrentActivity to its layout. The constructor looks up each required id in source,
 * casts the view to the field's type and assigns it to target. The five clickable views also get a
 * debouncing listener that forwards to target.onViewClicked, and a private reference to each is
 * kept for later removal. The constructor runs on the UI thread after the layout is in place.
 * unbind reverses all of this exactly once and throws on any further call.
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
 * Binds the views of a OverCurrentActivity to its fields and click handler, and clears them again in
 * unbind().
 */
public class OverCurrentActivity_ViewBinding<T extends OverCurrentActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; the null value is what marks the binding as
     * released.
     */
    protected T target;

    /**
     * The views that received listeners, held so unbind can detach them without going through
     * target.
     */
    private View overcurrentMonthRbClickView;
    private View overcurrentDayRbClickView;
    private View overcurrentBackIbClickView;
    private View overcurrentSelecttimeTvClickView;
    private View ibSwitchOvercurrentClickView;

    @UiThread
    public OverCurrentActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // A missing id or a view of the wrong type makes findRequiredView or castView throw
        // IllegalStateException, so the layout must match these ids and types.
        view = Utils.findRequiredView(source, R.id.overcurrent_month_rb, "field 'overcurrentMonthRb' and method 'onViewClicked'");
        target.overcurrentMonthRb = Utils.castView(view, R.id.overcurrent_month_rb, "field 'overcurrentMonthRb'", RadioButton.class);
        overcurrentMonthRbClickView = view;
        // All five clickable views share one onViewClicked, so the activity must choose its action
        // by view id. Debouncing drops clicks that arrive before the main thread re-enables
        // clicking.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.overcurrent_day_rb, "field 'overcurrentDayRb' and method 'onViewClicked'");
        target.overcurrentDayRb = Utils.castView(view, R.id.overcurrent_day_rb, "field 'overcurrentDayRb'", RadioButton.class);
        overcurrentDayRbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.overcurrent_back_ib, "field 'overcurrentBackIb' and method 'onViewClicked'");
        target.overcurrentBackIb = Utils.castView(view, R.id.overcurrent_back_ib, "field 'overcurrentBackIb'", ImageButton.class);
        overcurrentBackIbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_switch_overcurrent, "field 'ibSwitchOvercurrent' and method 'onViewClicked'");
        target.ibSwitchOvercurrent = Utils.castView(view, R.id.ib_switch_overcurrent, "field 'ibSwitchOvercurrent'", ImageButton.class);
        ibSwitchOvercurrentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.overcurrent_selecttime_tv, "field 'overcurrentSelecttimeTv' and method 'onViewClicked'");
        target.overcurrentSelecttimeTv = Utils.castView(view, R.id.overcurrent_selecttime_tv, "field 'overcurrentSelecttimeTv'", TextView.class);
        overcurrentSelecttimeTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list and the refresh layout are bound as fields only. They get no listener, so
        // nothing about them is kept for unbind to detach.
        target.overcurrentListshowRv = Utils.findRequiredViewAsType(source, R.id.overcurrent_listshow_rv, "field 'overcurrentListshowRv'", RecyclerView.class);
        target.overcurrentRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.overcurrent_refresh_refresh, "field 'overcurrentRefreshRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this, the activity's view fields are null, so any code touching them after unbind
        // would fail.
        target.overcurrentMonthRb = null;
        target.overcurrentDayRb = null;
        target.overcurrentBackIb = null;
        target.ibSwitchOvercurrent = null;
        target.overcurrentSelecttimeTv = null;
        target.overcurrentListshowRv = null;
        target.overcurrentRefreshRefresh = null;

        // The anonymous listeners hold target, so they are removed to stop the views from
        // referencing the activity.
        overcurrentMonthRbClickView.setOnClickListener(null);
        overcurrentMonthRbClickView = null;
        overcurrentDayRbClickView.setOnClickListener(null);
        overcurrentDayRbClickView = null;
        overcurrentBackIbClickView.setOnClickListener(null);
        overcurrentBackIbClickView = null;
        overcurrentSelecttimeTvClickView.setOnClickListener(null);
        overcurrentSelecttimeTvClickView = null;
        ibSwitchOvercurrentClickView.setOnClickListener(null);
        ibSwitchOvercurrentClickView = null;

        // Done last, so the guard at the top trips on any repeat call.
        this.target = null;
    }
}
