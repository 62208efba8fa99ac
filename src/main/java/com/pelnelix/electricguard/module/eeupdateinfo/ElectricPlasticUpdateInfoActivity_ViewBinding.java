/*
 * Connects the views of the ElectricPlasticUpdateInfoActivity layout to the activity's fields, and
 * sends clicks on the back button, the update text and the node text to target.onViewClicked. The
 * constructor looks up every view in the given source, so it must run after that layout is
 * inflated. unbind undoes the binding: it clears the activity's fields, detaches the three click
 * listeners and drops the target. A second unbind call throws.
 */
package com.pelnelix.electricguard.module.eeupdateinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelnelix.electricguard.R;

public class ElectricPlasticUpdateInfoActivity_ViewBinding<T extends ElectricPlasticUpdateInfoActivity> implements Unbinder {
    /**
     * Holds the activity until unbind. After unbind it is null, and unbind reads that null as
     * "already unbound".
     */
    protected T target;

    /**
     * The clickable views are kept here so unbind can remove their listeners after the activity's
     * own fields are nulled.
     */
    private View ibBackViewRef;

    private View tvUpdateViewRef;

    private View tvNodeViewRef;

    @UiThread
    public ElectricPlasticUpdateInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // findRequiredView fails if the id is absent from source. The description string names
        // both the field and the click method so the failure message points at them.
        view = Utils.findRequiredView(source, R.id.ib_back_electricplasticupdate, "field 'ibBackElectricplasticupdate' and method 'onViewClicked'");
        // castView checks that the found view is an ImageButton before it is stored in the
        // activity field.
        target.ibBackElectricplasticupdate = Utils.castView(view, R.id.ib_back_electricplasticupdate, "field 'ibBackElectricplasticupdate'", ImageButton.class);
        ibBackViewRef = view;
        // Butterknife's debouncing listener drops clicks that arrive in quick succession, so a
        // rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views share this one handler, so the activity must tell them
                // apart by view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_update_electricplasticupdate, "field 'tvUpdateElectricplasticupdate' and method 'onViewClicked'");
        target.tvUpdateElectricplasticupdate = Utils.castView(view, R.id.tv_update_electricplasticupdate, "field 'tvUpdateElectricplasticupdate'", TextView.class);
        tvUpdateViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are looked up and cast in one step. No reference to them is
        // kept, because unbind has no listener to clear.
        target.spinerEqpmodelElectricplasticupdate = Utils.findRequiredViewAsType(source, R.id.spiner_eqpmodel_electricplasticupdate, "field 'spinerEqpmodelElectricplasticupdate'", AppCompatSpinner.class);
        target.etEqpNameElectricplasticupdate = Utils.findRequiredViewAsType(source, R.id.et_eqpName_electricplasticupdate, "field 'etEqpNameElectricplasticupdate'", EditText.class);
        // This view is cast to TextView rather than EditText, so the activity field must be
        // declared with a type that accepts a TextView.
        target.etMacElectricplasticupdate = Utils.findRequiredViewAsType(source, R.id.et_mac_electricplasticupdate, "field 'etMacElectricplasticupdate'", TextView.class);
        target.etLinenameElectricplasticupdate = Utils.findRequiredViewAsType(source, R.id.et_linename_electricplasticupdate, "field 'etLinenameElectricplasticupdate'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_node_electricplasticupdate, "field 'tvNodeElectricplasticupdate' and method 'onViewClicked'");
        target.tvNodeElectricplasticupdate = Utils.castView(view, R.id.tv_node_electricplasticupdate, "field 'tvNodeElectricplasticupdate'", TextView.class);
        tvNodeViewRef = view;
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
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ibBackElectricplasticupdate = null;
        target.tvUpdateElectricplasticupdate = null;
        target.spinerEqpmodelElectricplasticupdate = null;
        target.etEqpNameElectricplasticupdate = null;
        target.etMacElectricplasticupdate = null;
        target.etLinenameElectricplasticupdate = null;
        target.tvNodeElectricplasticupdate = null;

        // Each listener is removed before its reference is dropped, so a view that outlives the
        // binding no longer calls into the activity.
        ibBackViewRef.setOnClickListener(null);
        ibBackViewRef = null;
        tvUpdateViewRef.setOnClickListener(null);
        tvUpdateViewRef = null;
        tvNodeViewRef.setOnClickListener(null);
        tvNodeViewRef = null;

        // Marks the binding as cleared for the check at the top of unbind.
        this.target = null;
    }
}
