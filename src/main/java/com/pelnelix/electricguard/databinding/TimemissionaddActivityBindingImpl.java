/*
 * Fills the timemissionadd_activity binding and wires its eleven clickable views to one listener.
 * The public constructor collects sixteen view slots, and the private one passes them to the
 * parent in field order and forces a first bind. setOnClickListener and invalidateAll set dirty
 * bits and request a rebind. executeBindings clears the bits, and if any was set it gives every
 * clickable view the same listener in one pass.
 */
package com.pelnelix.electricguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelix.electricguard.R;

/**
 * Implementation for R.layout.timemissionadd_activity: slot 0 is the root, slots 1-11 are the views
 * that get the click listener (tags binding_N), the rest are found by id.
 */
public class TimemissionaddActivityBindingImpl extends TimemissionaddActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 15 are filled by id; these are the four views that never get the listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tma_scrooll_sl, 12);
        sViewsWithIds.put(R.id.tma_selectline_rl, 13);
        sViewsWithIds.put(R.id.tma_selectline_sp, 14);
        sViewsWithIds.put(R.id.tma_selectdate_rl, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TimemissionaddActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0, the eleven tagged clickable views at 1 to 11, and the four
        // id-mapped views at 12 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TimemissionaddActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the parent's alphabetical parameters, so tmaCloseRb is read from
        // slot 10 and tmaEverydayRb from slot 5. A reordered list would store the wrong view, or
        // throw ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            );
        // Each of the eleven tagged views has its binding tag cleared after it is stored.
        this.tmaBackIv.setTag(null);
        this.tmaCloseRb.setTag(null);
        this.tmaEverydayRb.setTag(null);
        this.tmaOpenRb.setTag(null);
        this.tmaRepeatRb.setTag(null);
        this.tmaSaveBt.setTag(null);
        this.tmaSelectdateTv.setTag(null);
        this.tmaSelecteqpTv.setTag(null);
        this.tmaSelectlineTv.setTag(null);
        this.tmaSelecttimeTv.setTag(null);
        this.tmaSingletimeRb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass applies the current
        // listener to all eleven views.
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
        // Property 2 is reported before the rebind request, and the getter already returns the new
        // listener at that point.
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
            // Copying and clearing happen under one lock, so a listener set while the views are
            // being updated keeps its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // With flags 0x1 from a setter or 0x2 from invalidateAll, the masked value is nonzero and
        // all eleven setOnClickListener calls run. With 0, none of them run.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tmaBackIv.setOnClickListener(onClickListener);
            this.tmaCloseRb.setOnClickListener(onClickListener);
            this.tmaEverydayRb.setOnClickListener(onClickListener);
            this.tmaOpenRb.setOnClickListener(onClickListener);
            this.tmaRepeatRb.setOnClickListener(onClickListener);
            this.tmaSaveBt.setOnClickListener(onClickListener);
            this.tmaSelectdateTv.setOnClickListener(onClickListener);
            this.tmaSelecteqpTv.setOnClickListener(onClickListener);
            this.tmaSelectlineTv.setOnClickListener(onClickListener);
            this.tmaSelecttimeTv.setOnClickListener(onClickListener);
            this.tmaSingletimeRb.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
