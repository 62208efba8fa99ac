/*
 * Connects the enablesettingbatchadd_activity views to the binding and attaches one click listener
 * to five of them whenever a dirty bit is set. mapBindings fills fifteen slots: the root
 * LinearLayout at 0, the tagged back image and four radio buttons at 1 to 5, and nine views found
 * by id at 6 to 14. The constructor hands the slots to the superclass, clears the tags and
 * invalidates. Setting the listener marks 0x1 and invalidateAll marks 0x2. executeBindings reads
 * and clears both under the lock and reapplies the listener if either was set.
 */
package com.pelnelix.electricguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelix.electricguard.R;

/**
 * Implementation for R.layout.enablesettingbatchadd_activity: slot 0 is the root, slots 1-5 are the
 * views that get the click listener (tags binding_N), the rest are found by id.
 */
public class EnablesettingbatchaddActivityBindingImpl extends EnablesettingbatchaddActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The nine id lookups take slots 6 to 14, right after the five tagged slots, so each slot
        // holds exactly one view.
        sViewsWithIds.put(R.id.esbaa_head_tv, 6);
        sViewsWithIds.put(R.id.esbaa_all_fl, 7);
        sViewsWithIds.put(R.id.esbaa_name_et, 8);
        sViewsWithIds.put(R.id.esbaa_type_rg, 9);
        sViewsWithIds.put(R.id.esbaa_type_tv, 10);
        sViewsWithIds.put(R.id.esbaa_enabletype_rg, 11);
        sViewsWithIds.put(R.id.esbaa_enabletype_tv, 12);
        sViewsWithIds.put(R.id.esbaa_rvlist_weiduan, 13);
        sViewsWithIds.put(R.id.esbaa_rvlist_suke, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EnablesettingbatchaddActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, indices 0 to 14, one past the highest slot number 14 used in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EnablesettingbatchaddActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: esbaaAlarmRb comes first from slot 4,
        // and esbaaWeiduanRb comes last from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioButton) bindings[2]
            );
        // Clears the lookup tags on exactly the five views that will receive the listener; views
        // found by id had none.
        this.esbaaAlarmRb.setTag(null);
        this.esbaaBackIv.setTag(null);
        this.esbaaEarlyRb.setTag(null);
        this.esbaaSukeRb.setTag(null);
        this.esbaaWeiduanRb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first rebind attaches the current listener, or
        // null if none has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. A pending 0x1 is lost but covered, because 0x2 alone
                // passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any nonzero value, including the all-ones start value
            // before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable handled; other ids return false. A value of the wrong type
        // throws ClassCastException here.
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
            // The bit is recorded under the lock before the rebind request, so the scheduled pass
            // cannot miss it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, the same id setVariable accepts, before the views
        // receive the listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, since the local field count is 0, no field change ever marks
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared atomically. Example: after setOnClickListener the
            // flags are 0x1, 0x1 & 0x3 = 1, and all five views are updated; a second pass with
            // flags 0 skips them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x3L) != 0) {

            // Each of the five views gets the same instance, so passing null removes the listener
            // from all of them at once.
            this.esbaaAlarmRb.setOnClickListener(onClickListener);
            this.esbaaBackIv.setOnClickListener(onClickListener);
            this.esbaaEarlyRb.setOnClickListener(onClickListener);
            this.esbaaSukeRb.setOnClickListener(onClickListener);
            this.esbaaWeiduanRb.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
