/*
 * Collects the views of timemissionselectline_ativity into an eight-slot array and keeps one click
 * listener on tmslaBackIb, tmslaSelectallTv and tmslaSureBt. Slots 1 to 3 hold those three views,
 * slots 4 to 7 are found by id through the table below, and slot 0 is the root LinearLayout. A
 * dirty mask under synchronized(this) records a listener change (0x1) or a full invalidation
 * (0x2). executeBindings takes and clears the mask and reapplies the listener when either bit is
 * set.
 */
package com.pelnelix.electricguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

public class TimemissionselectlineAtivityBindingImpl extends TimemissionselectlineAtivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, tmsla_headtext_tv lands in slot 4 and becomes tmslaHeadtextTv, and slot 7
        // becomes tmslaNoselectIv.
        sViewsWithIds.put(R.id.tmsla_headtext_tv, 4);
        sViewsWithIds.put(R.id.tmsla_refresh_sl, 5);
        sViewsWithIds.put(R.id.tmsla_selectlistshow_rv, 6);
        sViewsWithIds.put(R.id.tmsla_noselect_iv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TimemissionselectlineAtivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TimemissionselectlineAtivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order: slot 1 is tmslaBackIb, slot 2 is
        // tmslaSelectallTv and slot 3 is tmslaSureBt. The views that get no listener come from
        // slots 4 to 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and slots 1 to 3 have their tags cleared; the views found by id keep
        // theirs.
        this.mboundView0.setTag(null);
        this.tmslaBackIb.setTag(null);
        this.tmslaSelectallTv.setTag(null);
        this.tmslaSureBt.setTag(null);
        setRootTag(root);
        // Called last, replacing the all-ones initial mask with 0x2 so the first pass applies the
        // current listener, which may still be null.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the generated id of the onClickListener variable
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x3L) != 0) {

            this.tmslaBackIb.setOnClickListener(onClickListener);
            this.tmslaSelectallTv.setOnClickListener(onClickListener);
            this.tmslaSureBt.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
