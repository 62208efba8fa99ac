/*
 * Wires ElectricEquipmentSwitchImplementActivity to its layout. The constructor looks up six views
 * in source, stores them in the activity's fields and routes clicks on the overlay and on the
 * close button to onViewClicked. The two clickable views are kept in fields, so unbind can detach
 * their listeners and clear every binding.
 */
package com.pelnelix.electricguard.module.eeswitchcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class ElectricEquipmentSwitchImplementActivity_ViewBinding<T extends ElectricEquipmentSwitchImplementActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the click listener set on it.
     */
    private View view2131230869;

    private View view2131230991;

    @UiThread
    public ElectricEquipmentSwitchImplementActivity_ViewBinding(final T target, View source) {
        // target is kept so unbind can null its fields.
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.view_transparent_eesimplementactivity, "field 'viewTransparentEesimplementactivity' and method 'onViewClicked'");
        target.viewTransparentEesimplementactivity = view;
        view2131230869 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHeadnameEesimplementactivity = Utils.findRequiredViewAsType(source, R.id.tv_headname_eesimplementactivity, "field 'tvHeadnameEesimplementactivity'", TextView.class);
        target.tvHeadtipEesimplementactivity = Utils.findRequiredViewAsType(source, R.id.tv_headtip_eesimplementactivity, "field 'tvHeadtipEesimplementactivity'", TextView.class);
        target.rvLinelistEesimplementactivity = Utils.findRequiredViewAsType(source, R.id.rv_linelist_eesimplementactivity, "field 'rvLinelistEesimplementactivity'", RecyclerView.class);
        target.rlContainerEesimplementactivity = Utils.findRequiredViewAsType(source, R.id.rl_container_eesimplementactivity, "field 'rlContainerEesimplementactivity'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ib_close_eesimplementactivity, "field 'ibCloseEesimplementactivity' and method 'onViewClicked'");
        // castView checks that the found view is an ImageButton before assigning it.
        target.ibCloseEesimplementactivity = Utils.castView(view, R.id.ib_close_eesimplementactivity, "field 'ibCloseEesimplementactivity'", ImageButton.class);
        view2131230991 = view;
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
        // A second unbind call throws, since target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewTransparentEesimplementactivity = null;
        target.tvHeadnameEesimplementactivity = null;
        target.tvHeadtipEesimplementactivity = null;
        target.rvLinelistEesimplementactivity = null;
        target.rlContainerEesimplementactivity = null;
        target.ibCloseEesimplementactivity = null;

        // Removing the listeners stops these views from calling back into the activity after
        // unbinding.
        view2131230869.setOnClickListener(null);
        view2131230869 = null;
        view2131230991.setOnClickListener(null);
        view2131230991 = null;

        this.target = null;
    }
}
