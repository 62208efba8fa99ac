/*
 * A Butter Knife binding that looks up the fragment's three views by id and assigns them to its
 * fields; findRequiredViewAsType throws when a view is missing or has another type. unbind nulls
 * those fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.pelnelix.electricguard.module.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class HomeMessageWarningFragment_ViewBinding<T extends HomeMessageWarningFragment> implements Unbinder {
    protected T target;

    @UiThread
    public HomeMessageWarningFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.rvSafeinfoHomemessagewarning = Utils.findRequiredViewAsType(source, R.id.rv_safeinfo_homemessagewarning, "field 'rvSafeinfoHomemessagewarning'", RecyclerView.class);
        target.swipSafeinfoHomemessagewarning = Utils.findRequiredViewAsType(source, R.id.swip_safeinfo_homemessagewarning, "field 'swipSafeinfoHomemessagewarning'", SwipeRefreshLayout.class);
        target.ivNodataHomemessagewarning = Utils.findRequiredViewAsType(source, R.id.iv_nodata_homemessagewarning, "field 'ivNodataHomemessagewarning'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvSafeinfoHomemessagewarning = null;
        target.swipSafeinfoHomemessagewarning = null;
        target.ivNodataHomemessagewarning = null;

        this.target = null;
    }
}
