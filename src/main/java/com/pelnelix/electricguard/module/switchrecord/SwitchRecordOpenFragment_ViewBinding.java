/*
 * Connects SwitchRecordOpenFragment's layout to its @BindView fields and its @OnClick handler. The
 * constructor looks up the four filter radio buttons, the record list and the swipe-refresh layout
 * and writes them into the target. It then attaches a listener to five views that calls
 * onViewClicked, where the tapped id picks the record type and reloads page 1. The five clickable
 * views are also held here for unbind, which must run once, after the constructor, and nulls both
 * sides.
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

public class SwitchRecordOpenFragment_ViewBinding<T extends SwitchRecordOpenFragment> implements Unbinder {
    /**
     * Assigned in the constructor and nulled at the end of unbind; unbind treats null as already
     * unbound.
     */
    protected T target;

    /**
     * Clickable views kept only so unbind can remove their listeners; each is set once in the
     * constructor.
     */
    private View view2131297079;

    private View view2131297081;

    private View view2131297082;

    private View view2131297078;

    private View view2131297080;

    /**
     * Must run on the UI thread. findRequiredView throws when an id is missing from source, naming
     * the field or method in its message, so binding fails early on a layout without any of these
     * views.
     */
    @UiThread
    public SwitchRecordOpenFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rb_switchall_switchrecordclose, "field 'rbSwitchallSwitchrecordclose' and method 'onViewClicked'");
        target.rbSwitchallSwitchrecordclose = Utils.castView(view, R.id.rb_switchall_switchrecordclose, "field 'rbSwitchallSwitchrecordclose'", RadioButton.class);
        view2131297079 = view;
        // Each listener forwards the tapped view so onViewClicked can switch on its id; the
        // debouncing wrapper ignores repeat taps in quick succession.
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
        // The list and the refresh layout are only looked up by type; they get no click handler.
        target.rvRecordlistSwitchrecordclose = Utils.findRequiredViewAsType(source, R.id.rv_recordlist_switchrecordclose, "field 'rvRecordlistSwitchrecordclose'", RecyclerView.class);
        target.swipRefreshSwitchrecordclose = Utils.findRequiredViewAsType(source, R.id.swip_refresh_switchrecordclose, "field 'swipRefreshSwitchrecordclose'", SwipeRefreshLayout.class);
        // This view has no field in the fragment and only gets a listener; onViewClicked reloads
        // with type "1" on every tap of it, without checking a checked state.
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

        // Removing the listeners frees the anonymous classes holding the fragment, so views that
        // outlive the binding no longer keep it alive.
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
