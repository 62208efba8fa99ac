/*
 * Wires one View.OnClickListener onto the ten tagged views of my_fragment. The constructor maps
 * the inflated tree into an 11-slot array and hands the typed views to the base class. It then
 * clears their tags and calls invalidateAll, so the first executeBindings applies whatever
 * listener is current. setOnClickListener stores the listener, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the dirty bits under the lock, and reassigns the
 * listener to every view when bit 0x1 or 0x2 was set.
 */
package com.pelnelix.electricguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelix.electricguard.R;

/**
 * Implementation for R.layout.my_fragment: slot 0 is the root, slots 1-10 are the views that get
 * the click listener (tags binding_N).
 */
public class MyFragmentBindingImpl extends MyFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view in this layout is found through its binding_N tag, never by
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 for the root LinearLayout and 1 to 10 for the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example
        // myfAboveusTv comes from slot 10 and myfHeadportraitIv from slot 1, so a wrong index here
        // gives a ClassCastException or a swapped view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The binding_N tags were needed only to locate the views during mapBindings, and they are
        // cleared once the views are held in fields.
        this.myfAboveusTv.setTag(null);
        this.myfFaultreportTv.setTag(null);
        this.myfHeadportraitIv.setTag(null);
        this.myfInstructionTv.setTag(null);
        this.myfRemindTv.setTag(null);
        this.myfSecuritycenterTv.setTag(null);
        this.myfShareTv.setTag(null);
        this.myfToolsTv.setTag(null);
        this.myfUsernameTv.setTag(null);
        this.myfUserphoneTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first binding pass is
        // a full one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet reached the views; executeBindings resets
            // the value to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this class accepts; any other id returns false so the caller
        // can tell the value was not taken.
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
            // Or-ed in rather than assigned, so a pending full-rebind bit 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observable fields are registered and
        // there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a bit set by another thread
            // afterwards triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // The mask 0x3 covers both the listener bit and the full-rebind bit. After construction
        // the flags are 0x2, and 0x2 & 0x3 = 2, so the listener is applied even while it is still
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.myfAboveusTv.setOnClickListener(onClickListener);
            this.myfFaultreportTv.setOnClickListener(onClickListener);
            this.myfHeadportraitIv.setOnClickListener(onClickListener);
            this.myfInstructionTv.setOnClickListener(onClickListener);
            this.myfRemindTv.setOnClickListener(onClickListener);
            this.myfSecuritycenterTv.setOnClickListener(onClickListener);
            this.myfShareTv.setOnClickListener(onClickListener);
            this.myfToolsTv.setOnClickListener(onClickListener);
            this.myfUsernameTv.setOnClickListener(onClickListener);
            this.myfUserphoneTv.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
