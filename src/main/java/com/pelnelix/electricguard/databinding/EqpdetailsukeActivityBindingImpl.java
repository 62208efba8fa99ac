/*
 * Connects the equipment detail screen's layout to a single click listener. Construction maps the
 * view tree into a 63-slot array, hands the typed views to the base class, clears their binding
 * tags and calls invalidateAll so that a first pass runs. Setting the listener, directly or
 * through setVariable, sets a dirty bit and requests a rebind. executeBindings later reads and
 * clears the bits under the object lock, and when either bit is set it attaches the same listener
 * to all nine clickable views.
 */
package com.pelnelix.electricguard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnelix.electricguard.R;

public class EqpdetailsukeActivityBindingImpl extends EqpdetailsukeActivityBinding {

    /**
     * No included layouts exist here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to fixed slots 10 to 62 of the bindings array, while slots 1 to 9 and
     * the root in slot 0 are found through their binding tags. Each slot must match the index the
     * private constructor reads. For example, eqpesk_alarmchart_barchart goes to slot 44, which is
     * cast to BarChart there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eqpesk_refresh_sl, 10);
        sViewsWithIds.put(R.id.eqpesk_onebg_view, 11);
        sViewsWithIds.put(R.id.eqpesk_eqplog_iv, 12);
        sViewsWithIds.put(R.id.eqpesk_eqpname_tv, 13);
        sViewsWithIds.put(R.id.eqpesk_eqpnumber_tv, 14);
        sViewsWithIds.put(R.id.eqpesk_eqpmodel_tv, 15);
        sViewsWithIds.put(R.id.eqpesk_twobg_view, 16);
        sViewsWithIds.put(R.id.eqpesk_today_view, 17);
        sViewsWithIds.put(R.id.eqpesk_todayunit_tv, 18);
        sViewsWithIds.put(R.id.eqpesk_today_tv, 19);
        sViewsWithIds.put(R.id.eqpesk_yesterday_view, 20);
        sViewsWithIds.put(R.id.eqpesk_yesterdayunit_tv, 21);
        sViewsWithIds.put(R.id.eqpesk_yesterday_tv, 22);
        sViewsWithIds.put(R.id.eqpesk_sevenday_view, 23);
        sViewsWithIds.put(R.id.eqpesk_sevendayunit_tv, 24);
        sViewsWithIds.put(R.id.eqpesk_sevenday_tv, 25);
        sViewsWithIds.put(R.id.eqpesk_thirtyday_view, 26);
        sViewsWithIds.put(R.id.eqpesk_thirtydayunit_tv, 27);
        sViewsWithIds.put(R.id.eqpesk_thirtyday_tv, 28);
        sViewsWithIds.put(R.id.eqpesk_threebg_view, 29);
        sViewsWithIds.put(R.id.eqpesk_timedatahead_tv, 30);
        sViewsWithIds.put(R.id.eqpesk_voltage_tv, 31);
        sViewsWithIds.put(R.id.eqpesk_voltageunite_tv, 32);
        sViewsWithIds.put(R.id.eqpesk_current_tv, 33);
        sViewsWithIds.put(R.id.eqpesk_currentunite_tv, 34);
        sViewsWithIds.put(R.id.eqpesk_gp_tv, 35);
        sViewsWithIds.put(R.id.eqpesk_gpunite_tv, 36);
        sViewsWithIds.put(R.id.eqpesk_lc_tv, 37);
        sViewsWithIds.put(R.id.eqpesk_lcunit_tv, 38);
        sViewsWithIds.put(R.id.eqpesk_tc_tv, 39);
        sViewsWithIds.put(R.id.eqpesk_tcunit_tv, 40);
        sViewsWithIds.put(R.id.eqpesk_fourbg_view, 41);
        sViewsWithIds.put(R.id.eqpesk_alarmdatahead_tv, 42);
        sViewsWithIds.put(R.id.eqpesk_alarmdays_rg, 43);
        sViewsWithIds.put(R.id.eqpesk_alarmchart_barchart, 44);
        sViewsWithIds.put(R.id.eqpesk_fivebg_view, 45);
        sViewsWithIds.put(R.id.eqpesk_timecontrolhead_ll, 46);
        sViewsWithIds.put(R.id.eqpesk_timecontrolheadone_tv, 47);
        sViewsWithIds.put(R.id.eqpesk_timecontrolheadtwo_tv, 48);
        sViewsWithIds.put(R.id.eqpesk_timecontrolheadthree_tv, 49);
        sViewsWithIds.put(R.id.eqpesk_timecontrolheadfour_tv, 50);
        sViewsWithIds.put(R.id.eqpesk_timecontrolnoda_tv, 51);
        sViewsWithIds.put(R.id.eqpesk_timecontrol_rv, 52);
        sViewsWithIds.put(R.id.eqpesk_sixbg_view, 53);
        sViewsWithIds.put(R.id.eqpesk_switchrecordhead_tv, 54);
        sViewsWithIds.put(R.id.eqpesk_switchrecordhead_ll, 55);
        sViewsWithIds.put(R.id.eqpesk_switchrecordheadone_tv, 56);
        sViewsWithIds.put(R.id.eqpesk_switchrecordheadtwo_tv, 57);
        sViewsWithIds.put(R.id.eqpesk_switchrecordheadthree_tv, 58);
        sViewsWithIds.put(R.id.eqpesk_switchrecordnoda_tv, 59);
        sViewsWithIds.put(R.id.eqpesk_switchrecord_rv, 60);
        sViewsWithIds.put(R.id.eqpesk_headname_tv, 61);
        sViewsWithIds.put(R.id.eqpesk_other_iv, 62);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills an array of 63 entries, one for each slot from 0 to 62,
     * before the private constructor casts them.
     */
    public EqpdetailsukeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the base constructor's parameter order, not slot order, so any change
     * to either one must be mirrored here. A mismatched type fails its cast with
     * ClassCastException. For example, slot 44 must be the BarChart and slot 10 the
     * SwipeRefreshLayout. The leading 0 is the local field count, so no observables are tracked.
     */
    private EqpdetailsukeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.RadioGroup) bindings[43]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[41]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[62]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[53]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // These nine views and the root were located by their binding tags, and clearing the tags
        // leaves getTag() null for app code.
        this.eqpeskAlarmdetailTv.setTag(null);
        this.eqpeskBackIv.setTag(null);
        this.eqpeskEsheadTv.setTag(null);
        this.eqpeskMoreswitchrecordTv.setTag(null);
        this.eqpeskSevendayRb.setTag(null);
        this.eqpeskSwitchTv.setTag(null);
        this.eqpeskThirtydayRb.setTag(null);
        this.eqpeskTimeTv.setTag(null);
        this.eqpeskTimecontrolheadTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on that view finds it
        // instead of building a new one.
        setRootTag(root);
        // Schedules the first pass, so the listener is applied even if setOnClickListener is never
        // called, in which case it is null.
        invalidateAll();
    }

    /**
     * Replaces the bits with 0x2 rather than OR-ing them in. Because executeBindings tests the
     * mask 0x3, this alone reapplies the current listener to every clickable view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true between a setter or invalidateAll call and the next executeBindings, since only
     * that method resets the bits to 0.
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
     * Id 2 is the same id this class passes to notifyPropertyChanged for the listener. Any other
     * id is ignored and returns false. A value of the wrong type throws ClassCastException at the
     * cast.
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
     * The views change only when executeBindings runs, not inside this call. Passing null later
     * removes the listener from all nine views.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Copies and zeroes the bits inside the lock, so a setter racing with this pass sets a fresh
     * bit and schedules another pass instead of being lost. Example: after construction the bits
     * are 0x2, and 0x2 & 0x3 is nonzero, so the listener is attached. A second pass with no setter
     * call in between sees 0 and does nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all nine views get the same instance within this pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.eqpeskAlarmdetailTv.setOnClickListener(onClickListener);
            this.eqpeskBackIv.setOnClickListener(onClickListener);
            this.eqpeskEsheadTv.setOnClickListener(onClickListener);
            this.eqpeskMoreswitchrecordTv.setOnClickListener(onClickListener);
            this.eqpeskSevendayRb.setOnClickListener(onClickListener);
            this.eqpeskSwitchTv.setOnClickListener(onClickListener);
            this.eqpeskThirtydayRb.setOnClickListener(onClickListener);
            this.eqpeskTimeTv.setOnClickListener(onClickListener);
            this.eqpeskTimecontrolheadTv.setOnClickListener(onClickListener);
        }
    }

    /**
     * No observable fields are registered, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
