/*
 * Copies one click listener onto six views of the eqpaddconfirminfo layout and leaves eleven
 * others, found by id, untouched. The constructor maps eighteen slots, casts each into its parent
 * field, clears the tags of the six tagged views and calls invalidateAll so the first pass applies
 * the listener. setOnClickListener and invalidateAll set bits in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings takes and clears the bits and reapplies the listener
 * when either is set.
 */
package com.pelnelix.electricguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelix.electricguard.R;

/**
 * Implementation for R.layout.eqpaddconfirminfo_activity: slot 0 is the root, slots 1-6 are the
 * views that get the click listener (tags binding_N), the rest are found by id.
 */
public class EqpaddconfirminfoActivityBindingImpl extends EqpaddconfirminfoActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views get slots 7-17, right after the six tagged slots; these numbers must
        // match the casts in the constructor.
        sViewsWithIds.put(R.id.eqpaddconfirminfo_eqptype_iv, 7);
        sViewsWithIds.put(R.id.eqpaddconfirminfo_eqpnumber_tv, 8);
        sViewsWithIds.put(R.id.eqpaddconfirminfo_selectmajortype_rl, 9);
        sViewsWithIds.put(R.id.eqpaddconfirminfo_selecteqpmajortype_sp, 10);
        sViewsWithIds.put(R.id.eqpaddconfirminfo_eqpshellmodel_rl, 11);
        sViewsWithIds.put(R.id.eqpaddconfirminfo_eqpshellmodel_sp, 12);
        sViewsWithIds.put(R.id.eqpaddconfirminfo_eqpweiduanmodel_rl, 13);
        sViewsWithIds.put(R.id.eqpaddconfirminfo_eqpweiduanmodel_sp, 14);
        sViewsWithIds.put(R.id.eqpaddconfirminfo_powertype_rl, 15);
        sViewsWithIds.put(R.id.eqpaddconfirminfo_eqpmicrofracturetype_sp, 16);
        sViewsWithIds.put(R.id.eqpaddconfirminfo_nocanadd_tv, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EqpaddconfirminfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: root in 0, tagged views in 1-6 and id-mapped views in 7-17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private EqpaddconfirminfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow field order, so slot numbers jump: eqpaddconfirminfoEqpmicrofracturetypeSp
        // takes bindings[16] because its id maps to 16 above, and
        // eqpaddconfirminfoSelecteqpmajortypeTv takes slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Tags are cleared only on the six tagged views; the id-mapped views are not touched.
        this.eqpaddconfirminfoBackIv.setTag(null);
        this.eqpaddconfirminfoEqpmicrofracturetypeTv.setTag(null);
        this.eqpaddconfirminfoEqpshellmodelTv.setTag(null);
        this.eqpaddconfirminfoEqpweiduanmodelTv.setTag(null);
        this.eqpaddconfirminfoNextBt.setTag(null);
        this.eqpaddconfirminfoSelecteqpmajortypeTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set starting value of mDirtyFlags with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them, yet a pending listener change is still
                // applied because executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still owed; after executeBindings they are 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id handled; other ids return false, and a value of the wrong type
        // fails the cast.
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
            // Example: after a completed pass the flags are 0, this makes them 0x1, and 0x1 & 0x3
            // is nonzero, so the next pass reapplies the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step, so a setter racing with this pass leaves its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x3L) != 0) {

            // Applied to all six views in one step; a null listener is passed through unchanged.
            this.eqpaddconfirminfoBackIv.setOnClickListener(onClickListener);
            this.eqpaddconfirminfoEqpmicrofracturetypeTv.setOnClickListener(onClickListener);
            this.eqpaddconfirminfoEqpshellmodelTv.setOnClickListener(onClickListener);
            this.eqpaddconfirminfoEqpweiduanmodelTv.setOnClickListener(onClickListener);
            this.eqpaddconfirminfoNextBt.setOnClickListener(onClickListener);
            this.eqpaddconfirminfoSelecteqpmajortypeTv.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
