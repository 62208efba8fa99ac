/*
 * Connects ElectricEuipmentSettingActivity's header, save button and two edit fields to its
 * fields, and routes back and save clicks to its onViewClicked. unbind clears every field and
 * listener and may be called once only; a second call throws IllegalStateException.
 */
package com.pelnelix.electricguard.module.eesetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class ElectricEuipmentSettingActivity_ViewBinding<T extends ElectricEuipmentSettingActivity> implements Unbinder {
    /**
     * Cleared by unbind, which is how a second unbind is detected.
     */
    protected T target;

    private View ibBackView;
    private View tvSaveView;

    @UiThread
    public ElectricEuipmentSettingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws an exception naming this field and method when the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.ib_back_ees, "field 'ibBackEes' and method 'onViewClicked'");
        target.ibBackEes = Utils.castView(view, R.id.ib_back_ees, "field 'ibBackEes'", ImageButton.class);
        ibBackView = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // fast double tap on save starts only one upload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHeadnameEes = Utils.findRequiredViewAsType(source, R.id.tv_headname_ees, "field 'tvHeadnameEes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save_ees, "field 'tvSaveEes' and method 'onViewClicked'");
        target.tvSaveEes = Utils.castView(view, R.id.tv_save_ees, "field 'tvSaveEes'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The edit fields get no listeners here. The activity's initView adds text watchers to
        // them, so they must be bound before initView runs.
        target.etDataEes = Utils.findRequiredViewAsType(source, R.id.et_data_ees, "field 'etDataEes'", EditText.class);
        target.etAlarmEes = Utils.findRequiredViewAsType(source, R.id.et_alarm_ees, "field 'etAlarmEes'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.ibBackEes = null;
        target.tvHeadnameEes = null;
        target.tvSaveEes = null;
        target.etDataEes = null;
        target.etAlarmEes = null;

        // The listeners are removed and the views dropped, so nothing in this object still reaches
        // the activity.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;

        this.target = null;
    }
}
