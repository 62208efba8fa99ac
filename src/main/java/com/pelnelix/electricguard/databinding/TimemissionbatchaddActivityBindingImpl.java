/*
 * Finds the views of timemissionbatchadd_activity, hands them to the base class, and keeps one
 * click listener applied to fifteen of them. mapBindings fills a 28-slot array: slot 0 is the root
 * ScrollView, slots 1 to 15 are the views that receive the listener, and slots 16 to 27 are
 * located through the id table below. setOnClickListener and invalidateAll set bits in a dirty
 * mask guarded by synchronized(this) and request a rebind. executeBindings takes and clears the
 * mask and, if bit 0x1 or 0x2 was set, pushes the current listener to those fifteen views.
 */
package com.pelnelix.electricguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

public class TimemissionbatchaddActivityBindingImpl extends TimemissionbatchaddActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers for views found by id. For example, R.id.tmbaa_headname_tv maps to 16, and
     * bindings[16] becomes tmbaaHeadnameTv.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tmbaa_headname_tv, 16);
        sViewsWithIds.put(R.id.tmbaa_name_tv, 17);
        sViewsWithIds.put(R.id.tmbaa_selecteqptypelog_tv, 18);
        sViewsWithIds.put(R.id.tmbaa_selecteqptype_rg, 19);
        sViewsWithIds.put(R.id.tmbaa_selecteqpscenelog_tv, 20);
        sViewsWithIds.put(R.id.tmbaa_selecteqpsceneshow_tv, 21);
        sViewsWithIds.put(R.id.tmbaa_selectline_rl, 22);
        sViewsWithIds.put(R.id.tmbaa_selecteqplog_tv, 23);
        sViewsWithIds.put(R.id.tmbaa_selectlineshow_tv, 24);
        sViewsWithIds.put(R.id.tmbaa_selecttimelog_tv, 25);
        sViewsWithIds.put(R.id.tmbaa_selectdate_rl, 26);
        sViewsWithIds.put(R.id.tmbaa_selectdatelog_tv, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * 28 slots cover indices 0 to 27, the highest index used in the id table.
     */
    public TimemissionbatchaddActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private TimemissionbatchaddActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence 0. Each slot is cast in the base constructor's
        // parameter order, e.g. bindings[1] is tmbaaBackIv and bindings[14] is tmbaaCloseRb.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.Button) bindings[15]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Tags are cleared only on the root and on the slot 1 to 15 views; the views found by id
        // keep theirs.
        this.mboundView0.setTag(null);
        this.tmbaaBackIv.setTag(null);
        this.tmbaaCloseRb.setTag(null);
        this.tmbaaEverydayRb.setTag(null);
        this.tmbaaNameEt.setTag(null);
        this.tmbaaOpenRb.setTag(null);
        this.tmbaaRepeatRb.setTag(null);
        this.tmbaaSaveBt.setTag(null);
        this.tmbaaSelectdateTv.setTag(null);
        this.tmbaaSelecteqpsceneTv.setTag(null);
        this.tmbaaSelecteqptypeTv.setTag(null);
        this.tmbaaSelectlineTv.setTag(null);
        this.tmbaaSelecttimeTv.setTag(null);
        this.tmbaaSingletimeRb.setTag(null);
        this.tmbaaSukeRb.setTag(null);
        this.tmbaaWeiduanRb.setTag(null);
        // Records this binding on the root view so later binding lookups for that view return this
        // instance.
        setRootTag(root);
        // Runs after every field is set and replaces the all-ones initial mask with 0x2.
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
        // The field is written outside the lock and the 0x1 bit inside it. Observers of property 2
        // are notified before the rebind is requested.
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
        // Read once, so every view in this pass gets the same listener, even when it is null.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x3L) != 0) {

            this.tmbaaBackIv.setOnClickListener(onClickListener);
            this.tmbaaCloseRb.setOnClickListener(onClickListener);
            this.tmbaaEverydayRb.setOnClickListener(onClickListener);
            this.tmbaaNameEt.setOnClickListener(onClickListener);
            this.tmbaaOpenRb.setOnClickListener(onClickListener);
            this.tmbaaRepeatRb.setOnClickListener(onClickListener);
            this.tmbaaSaveBt.setOnClickListener(onClickListener);
            this.tmbaaSelectdateTv.setOnClickListener(onClickListener);
            this.tmbaaSelecteqpsceneTv.setOnClickListener(onClickListener);
            this.tmbaaSelecteqptypeTv.setOnClickListener(onClickListener);
            this.tmbaaSelectlineTv.setOnClickListener(onClickListener);
            this.tmbaaSelecttimeTv.setOnClickListener(onClickListener);
            this.tmbaaSingletimeRb.setOnClickListener(onClickListener);
            this.tmbaaSukeRb.setOnClickListener(onClickListener);
            this.tmbaaWeiduanRb.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
