/*
 * Attaches nine views of the line selection screen to their activity fields and wires four of them
 * — back, save, select-all and bt_open — to the activity's single onViewClicked handler through
 * debouncing listeners. The activity tells the four apart by view id. unbind nulls every field,
 * detaches the four listeners and drops the target, after which any further unbind call throws.
 */
package com.pelnelix.electricguard.module.selectboxlinesingle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class SelectBoxLineSingleActivity_ViewBinding<T extends SelectBoxLineSingleActivity> implements Unbinder {
    protected T target;

    /**
     * Each of the four view fields keeps one clickable view, in the order back, save, select-all
     * and bt_open, so unbind can remove its listener.
     */
    private View view2131297304;

    private View view2131297310;

    private View view2131296390;

    private View view2131296376;

    @UiThread
    public SelectBoxLineSingleActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout, and the description
        // string names the field and the method for that error.
        view = Utils.findRequiredView(source, R.id.timingcontrolselectlist_back_ib, "field 'timingcontrolselectlistBackIb' and method 'onViewClicked'");
        target.timingcontrolselectlistBackIb = Utils.castView(view, R.id.timingcontrolselectlist_back_ib, "field 'timingcontrolselectlistBackIb'", ImageButton.class);
        view2131297304 = view;
        // The debouncing listener forwards a click only when no other click was handled moments
        // before, so a double tap on save cannot submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are looked up and cast in a single findRequiredViewAsType
        // call.
        target.timingcontrolselectlistHeadtextTv = Utils.findRequiredViewAsType(source, R.id.timingcontrolselectlist_headtext_tv, "field 'timingcontrolselectlistHeadtextTv'", TextView.class);
        target.timingcontrolselectlistSelectlistshowRv = Utils.findRequiredViewAsType(source, R.id.timingcontrolselectlist_selectlistshow_rv, "field 'timingcontrolselectlistSelectlistshowRv'", RecyclerView.class);
        target.timingcontrolselectlistRefreshSl = Utils.findRequiredViewAsType(source, R.id.timingcontrolselectlist_refresh_sl, "field 'timingcontrolselectlistRefreshSl'", SwipeRefreshLayout.class);
        target.timingcontrolselectlistNoselectIv = Utils.findRequiredViewAsType(source, R.id.timingcontrolselectlist_noselect_iv, "field 'timingcontrolselectlistNoselectIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.timingcontrolselectlist_save_tv, "field 'timingcontrolselectlistSaveTv' and method 'onViewClicked'");
        target.timingcontrolselectlistSaveTv = Utils.castView(view, R.id.timingcontrolselectlist_save_tv, "field 'timingcontrolselectlistSaveTv'", TextView.class);
        view2131297310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Select-all and bt_open both feed onViewClicked; only leak mode makes their bar visible.
        view = Utils.findRequiredView(source, R.id.bt_selectall_timingcontrolselectlist, "field 'btSelectallTimingcontrolselectlist' and method 'onViewClicked'");
        target.btSelectallTimingcontrolselectlist = Utils.castView(view, R.id.bt_selectall_timingcontrolselectlist, "field 'btSelectallTimingcontrolselectlist'", Button.class);
        view2131296390 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_open_timingcontrolselectlist, "field 'btOpenTimingcontrolselectlist' and method 'onViewClicked'");
        target.btOpenTimingcontrolselectlist = Utils.castView(view, R.id.bt_open_timingcontrolselectlist, "field 'btOpenTimingcontrolselectlist'", Button.class);
        view2131296376 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The bar holding the select-all and bt_open buttons is bound last; the activity toggles
        // its visibility by mode.
        target.llSelectmanyTimingcontrolselectlist = Utils.findRequiredViewAsType(source, R.id.ll_selectmany_timingcontrolselectlist, "field 'llSelectmanyTimingcontrolselectlist'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means this binding was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.timingcontrolselectlistBackIb = null;
        target.timingcontrolselectlistHeadtextTv = null;
        target.timingcontrolselectlistSelectlistshowRv = null;
        target.timingcontrolselectlistRefreshSl = null;
        target.timingcontrolselectlistNoselectIv = null;
        target.timingcontrolselectlistSaveTv = null;
        target.btSelectallTimingcontrolselectlist = null;
        target.btOpenTimingcontrolselectlist = null;
        target.llSelectmanyTimingcontrolselectlist = null;

        // Removing the listeners frees the views from the anonymous listeners, which still refer
        // to the target.
        view2131297304.setOnClickListener(null);
        view2131297304 = null;
        view2131297310.setOnClickListener(null);
        view2131297310 = null;
        view2131296390.setOnClickListener(null);
        view2131296390 = null;
        view2131296376.setOnClickListener(null);
        view2131296376 = null;

        this.target = null;
    }
}
