/*
 * Wires the leakage-detection screen's views into a LeakageDetectionActivity. The constructor
 * looks up ten views by id under the given root and stores them in the activity's fields. Six of
 * those views also get a click listener that forwards to the activity's onViewClicked, and they
 * are kept in this binding too, so unbind can detach their listeners after it clears the
 * activity's fields. Construct once on the UI thread with the inflated root, then call unbind
 * exactly once; a second call throws.
 */
package com.pelnelix.electricguard.module.eeelectricleakage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.weights.RadioGroupEx;

public class LeakageDetectionActivity_ViewBinding<T extends LeakageDetectionActivity> implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    protected T target;

    /**
     * The six clickable views, held here so unbind can remove their listeners without relying on
     * the activity's fields, which it nulls first.
     */
    private View ibBackView;
    private View ibSwitchView;
    private View ivOpenorcloseView;
    private View tvDetectionView;
    private View tvSelectlineView;
    private View ibNotonlineView;

    @UiThread
    public LeakageDetectionActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view through lookup, cast and listener setup.
        View view;
        // Each lookup throws, naming the quoted field, if the id is missing under the root or the
        // view has another type, so the layout and the activity's field types must match.
        target.datepickerDayLeakagedetection = Utils.findRequiredViewAsType(source, R.id.datepicker_day_leakagedetection, "field 'datepickerDayLeakagedetection'", DatePicker.class);
        target.timepickerHourminuteLeakagedetection = Utils.findRequiredViewAsType(source, R.id.timepicker_hourminute_leakagedetection, "field 'timepickerHourminuteLeakagedetection'", TimePicker.class);
        // Clickable views are found once as plain View and then cast for the field, so the field
        // and the listener always refer to the same view object.
        view = Utils.findRequiredView(source, R.id.ib_back_leakagedetection, "field 'ibBackLeakagedetection' and method 'onViewClicked'");
        target.ibBackLeakagedetection = Utils.castView(view, R.id.ib_back_leakagedetection, "field 'ibBackLeakagedetection'", ImageButton.class);
        ibBackView = view;
        // The debouncing listener ignores a click that comes before the re-enable posted by the
        // last accepted click has run, and all such listeners share that guard. Each accepted
        // click passes the clicked view to the single onViewClicked, so one handler serves all six
        // views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_switch_leakagedetection, "field 'ibSwitchLeakagedetection' and method 'onViewClicked'");
        target.ibSwitchLeakagedetection = Utils.castView(view, R.id.ib_switch_leakagedetection, "field 'ibSwitchLeakagedetection'", ImageButton.class);
        ibSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_openorclose_leakagedetection, "field 'ivOpenorcloseLeakagedetection' and method 'onViewClicked'");
        target.ivOpenorcloseLeakagedetection = Utils.castView(view, R.id.iv_openorclose_leakagedetection, "field 'ivOpenorcloseLeakagedetection'", ImageView.class);
        ivOpenorcloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detection_leakagedetection, "field 'tvDetectionLeakagedetection' and method 'onViewClicked'");
        target.tvDetectionLeakagedetection = Utils.castView(view, R.id.tv_detection_leakagedetection, "field 'tvDetectionLeakagedetection'", TextView.class);
        tvDetectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The name label, and further down the radio group, are only assigned to fields and get no
        // listener, so unbind has nothing to detach for them.
        target.tvNameLeakagedetection = Utils.findRequiredViewAsType(source, R.id.tv_name_leakagedetection, "field 'tvNameLeakagedetection'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_selectline_leakagedetection, "field 'tvSelectlineLeakagedetection' and method 'onViewClicked'");
        target.tvSelectlineLeakagedetection = Utils.castView(view, R.id.tv_selectline_leakagedetection, "field 'tvSelectlineLeakagedetection'", TextView.class);
        tvSelectlineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_notonline_leakagedetection, "field 'ibNotonlineLeakagedetection' and method 'onViewClicked'");
        target.ibNotonlineLeakagedetection = Utils.castView(view, R.id.ib_notonline_leakagedetection, "field 'ibNotonlineLeakagedetection'", ImageButton.class);
        ibNotonlineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.radiogroupexSelectedlineLeakagedetection = Utils.findRequiredViewAsType(source, R.id.radiogroupex_selectedline_leakagedetection, "field 'radiogroupexSelectedlineLeakagedetection'", RadioGroupEx.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Rejects a second unbind, since the first one leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the fields keeps the activity from reaching views of a torn-down layout after
        // unbind.
        target.datepickerDayLeakagedetection = null;
        target.timepickerHourminuteLeakagedetection = null;
        target.ibBackLeakagedetection = null;
        target.ibSwitchLeakagedetection = null;
        target.ivOpenorcloseLeakagedetection = null;
        target.tvDetectionLeakagedetection = null;
        target.tvNameLeakagedetection = null;
        target.tvSelectlineLeakagedetection = null;
        target.ibNotonlineLeakagedetection = null;
        target.radiogroupexSelectedlineLeakagedetection = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the activity as target.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        ibSwitchView.setOnClickListener(null);
        ibSwitchView = null;
        ivOpenorcloseView.setOnClickListener(null);
        ivOpenorcloseView = null;
        tvDetectionView.setOnClickListener(null);
        tvDetectionView = null;
        tvSelectlineView.setOnClickListener(null);
        tvSelectlineView = null;
        ibNotonlineView.setOnClickListener(null);
        ibNotonlineView = null;

        // Marks the binding as cleared, so a later unbind hits the null check and throws.
        this.target = null;
    }
}
