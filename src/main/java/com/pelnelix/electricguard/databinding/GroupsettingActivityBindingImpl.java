/*
 * Builds the 12-slot view array for groupsetting_activity, hands eleven views to the parent and
 * keeps the root FrameLayout. One click listener is its only variable. setOnClickListener or
 * setVariable set dirty bit 0x1 and invalidateAll sets 0x2. executeBindings, run after
 * requestRebind, swaps the bits out under the lock and applies the listener to five views,
 * including the DragFloatActionButton. invalidateAll runs last in the constructor, after mapping
 * and tag clearing.
 */
package com.pelnelix.electricguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelix.electricguard.R;

/**
 * Implementation for R.layout.groupsetting_activity: slot 0 is the root, slots 1-5 are the views
 * that get the click listener (tags binding_N), the rest are found by id.
 */
public class GroupsettingActivityBindingImpl extends GroupsettingActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views are found by id into slots 6-11; slots 1-5 come from binding_N tags, so
        // mapBindings needs 12 slots in all.
        sViewsWithIds.put(R.id.groupsetting_eqplist_fl, 6);
        sViewsWithIds.put(R.id.groupsetting_listrefresh_sl, 7);
        sViewsWithIds.put(R.id.groupsetting_eqplist_rv, 8);
        sViewsWithIds.put(R.id.groupsetting_edit_fl, 9);
        sViewsWithIds.put(R.id.groupsetting_editrefresh_sl, 10);
        sViewsWithIds.put(R.id.groupsetting_edit_rv, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public GroupsettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GroupsettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the slot order. The parent's parameters are in field-name order, so
        // slot 5 comes first and slot 4 comes fourth; a wrong pairing throws ClassCastException on
        // inflation.
        super(bindingComponent, root, 0
            , (com.pelnelix.electricguard.weights.DragFloatActionButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        // Clears the tags mapBindings used to locate the five tagged views; views found by id keep
        // their own tags.
        this.floatAddTimingcontrol.setTag(null);
        this.groupsettingAllTv.setTag(null);
        this.groupsettingBackIv.setTag(null);
        this.groupsettingDeleteBt.setTag(null);
        this.groupsettingEditTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the root can be traced back to this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 alone, discarding any earlier bits, which is enough because executeBindings
     * treats either bit as a reason to reapply the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Turns true as soon as any bit is set and false again once executeBindings has reset the
     * flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 is the only id handled, matching the id notifyPropertyChanged receives in
     * setOnClickListener; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so a pass that sees bit 0x1 also sees the
     * new value. The rebind is deferred rather than done here.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Always false, because the layout registers no observable fields whose changes could arrive
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The listener is read after the flags are cleared. A setOnClickListener call from another
     * thread in between is applied now and also triggers one more pass. Example: flags 0x1 give
     * 0x1 & 0x3 = 1, so the five views get the current listener.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x3L) != 0) {

            this.floatAddTimingcontrol.setOnClickListener(onClickListener);
            this.groupsettingAllTv.setOnClickListener(onClickListener);
            this.groupsettingBackIv.setOnClickListener(onClickListener);
            this.groupsettingDeleteBt.setOnClickListener(onClickListener);
            this.groupsettingEditTv.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
