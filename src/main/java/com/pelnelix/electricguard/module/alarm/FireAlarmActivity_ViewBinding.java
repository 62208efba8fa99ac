/*
 * Connects FireAlarmActivity to its inflated layout. The constructor looks up each required view
 * in the source hierarchy by resource id and stores typed references in the activity's fields. It
 * also routes clicks on five views to the activity's single onViewClicked method. The click views
 * are kept here so unbind can detach their listeners later. unbind must follow the constructor and
 * may run only once.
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

public class FireAlarmActivity_ViewBinding<T extends FireAlarmActivity> implements Unbinder {
    /**
     * Activity being bound. The constructor sets it and unbind clears it last, which is how a
     * repeated unbind is detected.
     */
    protected T target;

    /**
     * Each ...ClickView field holds a view that received a listener, so unbind can remove that
     * listener even for a view with no activity field.
     */
    private View backIbClickView;

    private View dayRbClickView;

    private View monthRbClickView;

    private View selecttimeTvClickView;

    private View ibSwitchFirealarmClickView;

    @UiThread
    public FireAlarmActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is not found under source. The description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.firealarm_back_ib, "field 'firealarmBackIb' and method 'onViewClicked'");
        // castView checks that the found view is an ImageButton and fails with the field
        // description if the layout uses another type.
        target.firealarmBackIb = Utils.castView(view, R.id.firealarm_back_ib, "field 'firealarmBackIb'", ImageButton.class);
        backIbClickView = view;
        // DebouncingOnClickListener drops extra clicks that arrive before the previous one has
        // been handled. It passes the clicked view on, so onViewClicked can tell which control
        // fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.firealarm_day_rb, "field 'firealarmDayRb' and method 'onViewClicked'");
        target.firealarmDayRb = Utils.castView(view, R.id.firealarm_day_rb, "field 'firealarmDayRb'", RadioButton.class);
        dayRbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.firealarm_month_rb, "field 'firealarmMonthRb' and method 'onViewClicked'");
        target.firealarmMonthRb = Utils.castView(view, R.id.firealarm_month_rb, "field 'firealarmMonthRb'", RadioButton.class);
        monthRbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.firealarm_selecttime_tv, "field 'firealarmSelecttimeTv' and method 'onViewClicked'");
        target.firealarmSelecttimeTv = Utils.castView(view, R.id.firealarm_selecttime_tv, "field 'firealarmSelecttimeTv'", TextView.class);
        selecttimeTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The list and refresh layout get fields but no listeners, so unbind only has to null
        // their fields.
        target.firealarmListshowRv = Utils.findRequiredViewAsType(source, R.id.firealarm_listshow_rv, "field 'firealarmListshowRv'", RecyclerView.class);
        target.firealarmRefreshRefresh = Utils.findRequiredViewAsType(source, R.id.firealarm_refresh_refresh, "field 'firealarmRefreshRefresh'", SwipeRefreshLayout.class);
        // This switch button has a listener but no activity field, so only its click view is
        // recorded.
        view = Utils.findRequiredView(source, R.id.ib_switch_firealarm, "method 'onViewClicked'");
        ibSwitchFirealarmClickView = view;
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
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.firealarmBackIb = null;
        target.firealarmDayRb = null;
        target.firealarmMonthRb = null;
        target.firealarmSelecttimeTv = null;
        target.firealarmListshowRv = null;
        target.firealarmRefreshRefresh = null;

        // Each listener captures target, so all five click views are detached here, including the
        // switch button that has no field.
        backIbClickView.setOnClickListener(null);
        backIbClickView = null;
        dayRbClickView.setOnClickListener(null);
        dayRbClickView = null;
        monthRbClickView.setOnClickListener(null);
        monthRbClickView = null;
        selecttimeTvClickView.setOnClickListener(null);
        selecttimeTvClickView = null;
        ibSwitchFirealarmClickView.setOnClickListener(null);
        ibSwitchFirealarmClickView = null;

        // Cleared last, so the null check above rejects any later call.
        this.target = null;
    }
}
