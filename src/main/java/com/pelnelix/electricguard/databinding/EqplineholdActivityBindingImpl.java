/*
 * Wraps the inflated tree of the line-hold screen in an eleven-slot array: slot 0 is the root,
 * seven tagged views follow, and three untagged views are placed by id through sViewsWithIds. Each
 * slot is cast to the field type the constructor expects. A long of dirty bits tracks pending
 * work, 0x1 for a replaced listener and 0x2 for full invalidation. Setters and invalidateAll set
 * bits and request a rebind. executeBindings snapshots and clears the bits under lock and, if any
 * relevant bit is set, gives the same listener to all seven tappable views.
 */
package com.pelnelix.electricguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelix.electricguard.R;

/**
 * Implementation for R.layout.eqplinehold_activity: slot 0 is the root, slots 1-7 are the views
 * that get the click listener (tags binding_N), the rest are found by id.
 */
public class EqplineholdActivityBindingImpl extends EqplineholdActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 10 hold the three views without binding tags; their numbers must stay below
        // the array size of 11 passed to mapBindings.
        sViewsWithIds.put(R.id.eqplh_lineaddr_tv, 8);
        sViewsWithIds.put(R.id.eqplh_linename_et, 9);
        sViewsWithIds.put(R.id.eqplh_selectemodel_sp, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EqplineholdActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 11 covers slots 0 to 10, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EqplineholdActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order: for example, bindings[4] becomes the leak-no
        // radio button and bindings[3] the leak-yes one, while the total pair uses slots 6 and 5;
        // swapping them would cross the fields without any error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            );
        // Clears the tags mapBindings matched on; the untagged views at slots 8 to 10 need no
        // clearing, and setRootTag then records this binding on the root for later bind calls.
        this.eqplhBackIv.setTag(null);
        this.eqplhLeaknoRb.setTag(null);
        this.eqplhLeakyesRb.setTag(null);
        this.eqplhSaveBt.setTag(null);
        this.eqplhSelectemodelTv.setTag(null);
        this.eqplhTotalnoRb.setTag(null);
        this.eqplhTotalyesRb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x2, so the first pass
        // installs the listener, still null at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR; a pending 0x1 bit is lost harmlessly because both bits
                // trigger the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the bits, and again after any setter or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 2, the id notified below. A value of the wrong type fails the cast with
        // ClassCastException, and other ids return false with nothing changed.
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Example: with mDirtyFlags at 0 after a pass, this gives 0x1, and 0x1 & 0x3 is
            // nonzero, so the next pass rewires all seven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules the pass; executePendingBindings forces it at once when needed.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under one lock means a concurrent setter's bit either lands in this
        // snapshot or is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock, so a listener stored just after the snapshot may be applied now,
        // and its own bit then causes one more identical pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Because both bits cause the same work, the seven views can never end up with different
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            this.eqplhBackIv.setOnClickListener(onClickListener);
            this.eqplhLeaknoRb.setOnClickListener(onClickListener);
            this.eqplhLeakyesRb.setOnClickListener(onClickListener);
            this.eqplhSaveBt.setOnClickListener(onClickListener);
            this.eqplhSelectemodelTv.setOnClickListener(onClickListener);
            this.eqplhTotalnoRb.setOnClickListener(onClickListener);
            this.eqplhTotalyesRb.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
