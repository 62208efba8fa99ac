/*
 * Binds the push and message settings screen's back button and list view from the inflated view
 * tree onto its activity's fields, and sends back-button clicks to the activity's onViewClicked
 * through a debouncing listener. unbind undoes both steps and drops the target, so a binding can
 * be cleared only once.
 */
package com.pelnelix.electricguard.module.pushandmessage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class PushAndMessageSettingActivity_ViewBinding<T extends PushAndMessageSettingActivity> implements Unbinder {
    protected T target;
    /**
     * Keeps the back button so unbind can detach the click listener, which holds a reference to
     * the target.
     */
    private View view2131296626;

    @UiThread
    public PushAndMessageSettingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_back_pushandmessagesetting, "field 'ibBackPushandmessagesetting' and method 'onViewClicked'");
        target.ibBackPushandmessagesetting = Utils.castView(view, R.id.ib_back_pushandmessagesetting, "field 'ibBackPushandmessagesetting'", ImageButton.class);
        view2131296626 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvPushlistPushandmessagesetting = Utils.findRequiredViewAsType(source, R.id.rv_pushlist_pushandmessagesetting, "field 'rvPushlistPushandmessagesetting'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails here rather than touching
        // views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ibBackPushandmessagesetting = null;
        target.rvPushlistPushandmessagesetting = null;

        view2131296626.setOnClickListener(null);
        view2131296626 = null;

        this.target = null;
    }
}
