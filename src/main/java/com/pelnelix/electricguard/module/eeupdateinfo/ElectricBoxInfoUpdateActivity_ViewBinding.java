/*
 * Wires ElectricBoxInfoUpdateActivity to its layout. The constructor finds the back button, save
 * button and name field in the source view, stores them in the activity's fields, and forwards
 * both buttons' clicks to onViewClicked. unbind reverses this and may run only once per binding.
 */
package com.pelnelix.electricguard.module.eeupdateinfo;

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

public class ElectricBoxInfoUpdateActivity_ViewBinding<T extends ElectricBoxInfoUpdateActivity> implements Unbinder {
    protected T target;

    /**
     * Both clicked views are kept so unbind can detach the listeners from the same instances.
     */
    private View view2131296609;
    private View view2131297606;

    @UiThread
    public ElectricBoxInfoUpdateActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the id is absent from the layout, and
        // castView then checks the widget type.
        view = Utils.findRequiredView(source, R.id.ib_back_electricboxinfoupdate, "field 'ibBackElectricboxinfoupdate' and method 'onViewClicked'");
        target.ibBackElectricboxinfoupdate = Utils.castView(view, R.id.ib_back_electricboxinfoupdate, "field 'ibBackElectricboxinfoupdate'", ImageButton.class);
        view2131296609 = view;
        // The debouncing listener ignores a repeat click that follows the previous one too
        // closely, which limits double taps on save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_electricboxinfoupdate, "field 'tvSaveElectricboxinfoupdate' and method 'onViewClicked'");
        target.tvSaveElectricboxinfoupdate = Utils.castView(view, R.id.tv_save_electricboxinfoupdate, "field 'tvSaveElectricboxinfoupdate'", TextView.class);
        view2131297606 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etNewElectricboxinfoupdate = Utils.findRequiredViewAsType(source, R.id.et_new_electricboxinfoupdate, "field 'etNewElectricboxinfoupdate'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.ibBackElectricboxinfoupdate = null;
        target.tvSaveElectricboxinfoupdate = null;
        target.etNewElectricboxinfoupdate = null;

        view2131296609.setOnClickListener(null);
        view2131296609 = null;
        view2131297606.setOnClickListener(null);
        view2131297606 = null;

        this.target = null;
    }
}
