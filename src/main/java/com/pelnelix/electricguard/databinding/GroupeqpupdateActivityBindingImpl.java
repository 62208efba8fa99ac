/*
 * Maps the inflated view tree into a 12-slot array, passes eleven views to the parent binding and
 * keeps the root LinearLayout for itself. Its one variable is a click listener. Setting the
 * listener raises dirty bit 0x1, and invalidateAll sets bit 0x2. After requestRebind, the library
 * runs executeBindings, which reads and clears both bits under the object lock and then puts the
 * listener on five views. Mapping and tag clearing must finish in the constructor before
 * invalidateAll schedules the first pass.
 */
package com.pelnelix.electricguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelix.electricguard.R;

/**
 * Implementation for R.layout.groupeqpupdate_activity: slot 0 is the root, slots 1-5 are the views
 * that get the click listener (tags binding_N), the rest are found by id.
 */
public class GroupeqpupdateActivityBindingImpl extends GroupeqpupdateActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6-11 come after the root and the five tagged views, which is why mapBindings is
        // asked for 12 slots; adding an id here needs a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.geqpu_eqplist_rl, 6);
        sViewsWithIds.put(R.id.geqpu_listrefresh_sl, 7);
        sViewsWithIds.put(R.id.geqpu_eqplist_rv, 8);
        sViewsWithIds.put(R.id.geqpu_edit_fl, 9);
        sViewsWithIds.put(R.id.geqpu_editrefresh_sl, 10);
        sViewsWithIds.put(R.id.geqpu_edit_rv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GroupeqpupdateActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GroupeqpupdateActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must follow the parent constructor's parameter order, since a slot holding
        // another view type fails its cast with ClassCastException. The 0 means the binding tracks
        // no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        // Clears the binding_N tags that mapBindings used to find these five views, so no marker
        // stays on them after mapping.
        this.geqpuAddeqpBt.setTag(null);
        this.geqpuAllTv.setTag(null);
        this.geqpuBackIv.setTag(null);
        this.geqpuDeleteBt.setTag(null);
        this.geqpuEditTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies whatever listener is set by then, or null if
        // none is.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of ORing them. Bit 0x2 alone passes the 0x3 test in
     * executeBindings, so a full rebind reapplies the listener even when it never changed.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 2, the same id setOnClickListener reports to notifyPropertyChanged; any
     * other id returns false and changes nothing. A value that is not an OnClickListener throws
     * ClassCastException.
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

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and clearing the flags under the lock means a listener set during the pass marks a
     * new pass instead of being lost. Example: 0x2 from the constructor plus 0x1 from
     * setOnClickListener gives 0x3, and 0x3 & 0x3 is nonzero, so all five views get the listener.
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

            this.geqpuAddeqpBt.setOnClickListener(onClickListener);
            this.geqpuAllTv.setOnClickListener(onClickListener);
            this.geqpuBackIv.setOnClickListener(onClickListener);
            this.geqpuDeleteBt.setOnClickListener(onClickListener);
            this.geqpuEditTv.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
