/*
 * Connects the close-record fragment's layout to its fields and its click handler. The constructor
 * finds seven views in the inflated source and stores four radio buttons, the record list and the
 * refresh layout in the target. It also routes taps on five views to target.onViewClicked. Those
 * five clickable views are kept here as well, so unbind can detach their listeners. unbind must
 * run once, after the constructor, and leaves both the target's view fields and this object's
 * references null.
 */
package com.pelnelix.electricguard.module.switchrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class SwitchRecordCloseFragment_ViewBinding<T extends SwitchRecordCloseFragment> implements Unbinder {
    /**
     * Set by the constructor and cleared at the end of unbind; a null value is how unbind detects
     * that it was already called.
     */
    protected T target;

    /**
     * Clickable views held only so unbind can remove their listeners; each is assigned once in the
     * constructor.
     */
    private View view2131297079;

    private View view2131297081;

    private View view2131297082;

    private View view2131297078;

    private View view2131297080;

    /**
     * Runs on the UI thread. findRequiredView throws if an id is absent from source, and the
     * quoted text names the field or method that needed it. A layout missing any of these ids
     * therefore fails while binding rather than later.
     */
    @UiThread
    public SwitchRecordCloseFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rb_switchall_switchrecordclose, "field 'rbSwitchallSwitchrecordclose' and method 'onViewClicked'");
        target.rbSwitchallSwitchrecordclose = Utils.castView(view, R.id.rb_switchall_switchrecordclose, "field 'rbSwitchallSwitchrecordclose'", RadioButton.class);
        view2131297079 = view;
        // Each listener passes the tapped view itself, so onViewClicked can branch on its id;
        // Butter Knife's debouncing wrapper ignores repeat taps in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_switchonekey_switchrecordclose, "field 'rbSwitchonekeySwitchrecordclose' and method 'onViewClicked'");
        target.rbSwitchonekeySwitchrecordclose = Utils.castView(view, R.id.rb_switchonekey_switchrecordclose, "field 'rbSwitchonekeySwitchrecordclose'", RadioButton.class);
        view2131297081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_switchtimetask_switchrecordclose, "field 'rbSwitchtimetaskSwitchrecordclose' and method 'onViewClicked'");
        target.rbSwitchtimetaskSwitchrecordclose = Utils.castView(view, R.id.rb_switchtimetask_switchrecordclose, "field 'rbSwitchtimetaskSwitchrecordclose'", RadioButton.class);
        view2131297082 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_switchalert_switchrecordclose, "field 'rbSwitchalertSwitchrecordclose' and method 'onViewClicked'");
        target.rbSwitchalertSwitchrecordclose = Utils.castView(view, R.id.rb_switchalert_switchrecordclose, "field 'rbSwitchalertSwitchrecordclose'", RadioButton.class);
        view2131297078 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list and the refresh layout are only looked up and cast; they get no click handler.
        target.rvRecordlistSwitchrecordclose = Utils.findRequiredViewAsType(source, R.id.rv_recordlist_switchrecordclose, "field 'rvRecordlistSwitchrecordclose'", RecyclerView.class);
        target.swipRefreshSwitchrecordclose = Utils.findRequiredViewAsType(source, R.id.swip_refresh_switchrecordclose, "field 'swipRefreshSwitchrecordclose'", SwipeRefreshLayout.class);
        // This view only gets a click handler; no field of the target receives it.
        view = Utils.findRequiredView(source, R.id.rb_switchonekey_humanrecordclose, "method 'onViewClicked'");
        view2131297080 = view;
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
        // Throws on a second call because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rbSwitchallSwitchrecordclose = null;
        target.rbSwitchonekeySwitchrecordclose = null;
        target.rbSwitchtimetaskSwitchrecordclose = null;
        target.rbSwitchalertSwitchrecordclose = null;
        target.rvRecordlistSwitchrecordclose = null;
        target.swipRefreshSwitchrecordclose = null;

        // Removing the listeners drops the anonymous classes that hold the target, so views that
        // outlive the binding no longer reference it.
        view2131297079.setOnClickListener(null);
        view2131297079 = null;
        view2131297081.setOnClickListener(null);
        view2131297081 = null;
        view2131297082.setOnClickListener(null);
        view2131297082 = null;
        view2131297078.setOnClickListener(null);
        view2131297078 = null;
        view2131297080.setOnClickListener(null);
        view2131297080 = null;

        this.target = null;
    }
}
