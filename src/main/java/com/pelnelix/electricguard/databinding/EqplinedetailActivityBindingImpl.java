/*
 * Concrete binding for the eqplinedetail_activity layout. A static table maps view ids to slots in
 * an array that mapBindings fills from the inflated tree, and the private constructor hands those
 * slots to the parent constructor in its parameter order. Only one variable, the click listener,
 * is bound; it is tracked with two dirty bits in mDirtyFlags. Setting the listener (directly or
 * through setVariable) marks a bit and requests a rebind, and executeBindings later pushes the
 * current listener onto nine views, with mDirtyFlags guarded by synchronizing on this binding.
 */
package com.pelnelix.electricguard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

public class EqplinedetailActivityBindingImpl extends EqplinedetailActivityBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array, using slots 10 to 61.
        // Slots 0 to 9 are absent here; they hold the root and the nine views that receive the
        // listener, which the constructor later un-tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eqpld_refresh_sl, 10);
        sViewsWithIds.put(R.id.eqpld_onebg_view, 11);
        sViewsWithIds.put(R.id.eqpld_eqplog_iv, 12);
        sViewsWithIds.put(R.id.eqpld_lock_iv, 13);
        sViewsWithIds.put(R.id.eqpld_linename_tv, 14);
        sViewsWithIds.put(R.id.eqpld_eqpnumber_tv, 15);
        sViewsWithIds.put(R.id.eqpld_eqpname_tv, 16);
        sViewsWithIds.put(R.id.eqpld_twobg_view, 17);
        sViewsWithIds.put(R.id.eqpld_today_view, 18);
        sViewsWithIds.put(R.id.eqpld_todayunit_tv, 19);
        sViewsWithIds.put(R.id.eqpld_today_tv, 20);
        sViewsWithIds.put(R.id.eqpld_yesterday_view, 21);
        sViewsWithIds.put(R.id.eqpld_yesterdayunit_tv, 22);
        sViewsWithIds.put(R.id.eqpld_yesterday_tv, 23);
        sViewsWithIds.put(R.id.eqpld_sevenday_view, 24);
        sViewsWithIds.put(R.id.eqpld_sevendayunit_tv, 25);
        sViewsWithIds.put(R.id.eqpld_sevenday_tv, 26);
        sViewsWithIds.put(R.id.eqpld_thirtyday_view, 27);
        sViewsWithIds.put(R.id.eqpld_thirtydayunit_tv, 28);
        sViewsWithIds.put(R.id.eqpld_thirtyday_tv, 29);
        sViewsWithIds.put(R.id.eqpld_threebg_view, 30);
        sViewsWithIds.put(R.id.eqpld_timedatahead_tv, 31);
        sViewsWithIds.put(R.id.eqpld_voltage_tv, 32);
        sViewsWithIds.put(R.id.eqpld_voltageunite_tv, 33);
        sViewsWithIds.put(R.id.eqpld_current_tv, 34);
        sViewsWithIds.put(R.id.eqpld_currentunite_tv, 35);
        sViewsWithIds.put(R.id.eqpld_temperature_tv, 36);
        sViewsWithIds.put(R.id.eqpld_temperatureunite_tv, 37);
        sViewsWithIds.put(R.id.eqpld_leakage_tv, 38);
        sViewsWithIds.put(R.id.eqpld_leakageunite_tv, 39);
        sViewsWithIds.put(R.id.eqpld_power_tv, 40);
        sViewsWithIds.put(R.id.eqpld_powerunite_tv, 41);
        sViewsWithIds.put(R.id.eqpld_fourbg_view, 42);
        sViewsWithIds.put(R.id.eqpld_alarmdatahead_tv, 43);
        sViewsWithIds.put(R.id.eqpld_alarmdays_rg, 44);
        sViewsWithIds.put(R.id.eqpld_alarmchart_barchart, 45);
        sViewsWithIds.put(R.id.eqpld_fivebg_view, 46);
        sViewsWithIds.put(R.id.eqpld_timecontrolhead_ll, 47);
        sViewsWithIds.put(R.id.eqpld_timecontrolheadone_tv, 48);
        sViewsWithIds.put(R.id.eqpld_timecontrolheadtwo_tv, 49);
        sViewsWithIds.put(R.id.eqpld_timecontrolheadthree_tv, 50);
        sViewsWithIds.put(R.id.eqpld_timecontrolheadfour_tv, 51);
        sViewsWithIds.put(R.id.eqpld_timecontrol_rv, 52);
        sViewsWithIds.put(R.id.eqpld_timecontrolnoda_tv, 53);
        sViewsWithIds.put(R.id.eqpld_sixbg_view, 54);
        sViewsWithIds.put(R.id.eqpld_switchrecordhead_tv, 55);
        sViewsWithIds.put(R.id.eqpld_switchrecordhead_ll, 56);
        sViewsWithIds.put(R.id.eqpld_switchrecordheadone_tv, 57);
        sViewsWithIds.put(R.id.eqpld_switchrecordheadtwo_tv, 58);
        sViewsWithIds.put(R.id.eqpld_switchrecordheadthree_tv, 59);
        sViewsWithIds.put(R.id.eqpld_switchrecordnoda_tv, 60);
        sViewsWithIds.put(R.id.eqpld_switchrecord_rv, 61);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EqplinedetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 62 is the array length, covering slots 0 to 61. Since 61 is the highest slot in
        // sViewsWithIds, adding a view needs both a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] is cast to the type of the matching parent constructor parameter; for
     * example, slot 45 comes from eqpld_alarmchart_barchart and becomes the BarChart. The local
     * field count is 0 because nothing observable is bound, which matches onFieldChange always
     * returning false.
     */
    private EqplinedetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.RadioGroup) bindings[44]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[54]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags on the nine listener views and the root, so the tags used during mapping
        // do not stay on the views.
        this.eqpldAlarmdetailTv.setTag(null);
        this.eqpldBackIv.setTag(null);
        this.eqpldEsheadTv.setTag(null);
        this.eqpldMoreswitchrecordTv.setTag(null);
        this.eqpldSevendayRb.setTag(null);
        this.eqpldSwitchTv.setTag(null);
        this.eqpldThirtydayRb.setTag(null);
        this.eqpldTimeTv.setTag(null);
        this.eqpldTimecontrolheadTv.setTag(null);
        // Slot 0 is the root, a FrameLayout kept here privately; the parent class exposes no field
        // for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root view with this binding so that later lookups from the root return this
        // instance.
        setRootTag(root);
        // Forces the first executeBindings pass, so each of the nine views gets the listener even
        // if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 is flag 1 in the mapping at the end of the
                // class, and it alone is enough to pass the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the same id passed to notifyPropertyChanged below. Any other id returns false and
        // ignores the value, and a value with id 2 that is not a View.OnClickListener fails the
        // cast with ClassCastException.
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
        // Stored before the bit is set, so the pass triggered below reads the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // ORs in flag 0 so a pending invalidateAll bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks first, then requests the rebind that actually applies the
        // listener to the views.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter call that lands after this point
        // sets a fresh bit and requests another pass, so its update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so this pass applies the most recent listener stored
        // before the copy.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x3 is flag 0 (listener changed) OR flag 1 (invalidate all). For example, after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the listener is applied; after a
        // setter call alone the flags are 0x1, which also applies it; with 0 nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {
            // All nine views share one listener, so the listener must tell the clicks apart by the
            // clicked view.
            this.eqpldAlarmdetailTv.setOnClickListener(onClickListener);
            this.eqpldBackIv.setOnClickListener(onClickListener);
            this.eqpldEsheadTv.setOnClickListener(onClickListener);
            this.eqpldMoreswitchrecordTv.setOnClickListener(onClickListener);
            this.eqpldSevendayRb.setOnClickListener(onClickListener);
            this.eqpldSwitchTv.setOnClickListener(onClickListener);
            this.eqpldThirtydayRb.setOnClickListener(onClickListener);
            this.eqpldTimeTv.setOnClickListener(onClickListener);
            this.eqpldTimecontrolheadTv.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
