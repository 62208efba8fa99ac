/*
 * Resolves the views of eqpdetail_activity into a 12-slot array, passes them to the base class,
 * and uses one dirty-flag word to decide when the click listener must be reattached.
 * setOnClickListener, reached directly or through setVariable with id 2, raises flag 0x1 and
 * requests a rebind, while invalidateAll sets flag 0x2. executeBindings then snapshots and clears
 * the flags under the object lock. If either flag was set, it gives the current listener to the
 * six clickable views.
 */
package com.pelnelix.electricguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

public class EqpdetailActivityBindingImpl extends EqpdetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to array slots 7 to 11 for views that are found by id alone. Slots 0 to 6 hold
        // the root and the six clickable views, which mapBindings locates by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eqpdetail_headthree_view, 7);
        sViewsWithIds.put(R.id.eqpdetail_line_sl, 8);
        sViewsWithIds.put(R.id.eqpdetail_line_rv, 9);
        sViewsWithIds.put(R.id.eqpdetail_headtwo_rl, 10);
        sViewsWithIds.put(R.id.eqpdetail_headeqpname_tv, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EqpdetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers slots 0 through 11, one more than the highest slot put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EqpdetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow argument order: eqpdetailAllselectTv is slot 3 and
        // eqpdetailBackIc is slot 1. Each cast must therefore match the index that mapBindings
        // assigned.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views. The views found by id carried
        // no such tag and are left alone.
        this.eqpdetailAllselectTv.setTag(null);
        this.eqpdetailBackIc.setTag(null);
        this.eqpdetailCancelTv.setTag(null);
        this.eqpdetailCloseTv.setTag(null);
        this.eqpdetailOpenTv.setTag(null);
        this.eqpdetailShareTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any earlier flags with 0x2, which
                // still passes the 0x3 test in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts. A value of another type throws
        // ClassCastException, and any other id returns false.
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
        // The listener is stored before the flag is raised, so the rebind that the flag triggers
        // sees the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because, with zero local fields, no observed object can dirty
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and zeroed under the lock, a setter call that arrives
        // during the rest of this method raises a fresh flag instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // After construction the flags are 0x2, and after a later setter call they are 0x1. Both
        // give a nonzero result when ANDed with 0x3, so both reattach the listener, and a null
        // listener is passed to each view as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.eqpdetailAllselectTv.setOnClickListener(onClickListener);
            this.eqpdetailBackIc.setOnClickListener(onClickListener);
            this.eqpdetailCancelTv.setOnClickListener(onClickListener);
            this.eqpdetailCloseTv.setOnClickListener(onClickListener);
            this.eqpdetailOpenTv.setOnClickListener(onClickListener);
            this.eqpdetailShareTv.setOnClickListener(onClickListener);
        }
    }


    /**
     * Every bit starts set, but the constructor's invalidateAll overwrites the value with 0x2
     * before any rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
