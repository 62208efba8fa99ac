/*
 * Serves as a menu of tool entries, where each tap is routed by view id to an activity. Six
 * entries open the same device-selection screen and differ only in the "type" string they put in
 * the bundle, so that screen decides what follows. The other entries open their own screens with
 * no extras. The fragment uses no view model calls, reads no arguments and keeps no state.
 */
package com.pelnelix.electricguard.module.intelligence;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.databinding.IntelligenceFragmentBinding;
import com.pelnelix.electricguard.module.enablesetting.EnableSettingBatchActivity;
import com.pelnelix.electricguard.module.eqp.EqpLogActivity;
import com.pelnelix.electricguard.module.faultreport.FaultReportActivity;
import com.pelnelix.electricguard.module.leakageselfcheck.LeakageSelfCheckActivity;
import com.pelnelix.electricguard.module.select.selecteqp.EqpSelectActivity;
import com.pelnelix.electricguard.module.timemission.TimeMissionBatchActivity;
import com.pelnelix.electricguard.module.tools.wifi.WifiSettingActivity;
import com.pelnelix.electricguard.module.tools.wifi.WifiSettingFiveGActivity;
import com.pelnelix.electricguard.net.EmptyViewModel;

public class IntelligenceFragment extends BaseFragment<EmptyViewModel, IntelligenceFragmentBinding> {

    @Override
    protected int getContentViewId() {
        return R.layout.intelligence_fragment;
    }

    /**
     * Nothing is read from the fragment arguments, so the menu behaves the same however it is
     * opened.
     */
    @Override
    protected void managerArguments() {

    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This fragment is handed to the layout binding as the click listener, so the clickable
        // views bound in the layout report to onClick below.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Bundle bundle;
        // Ids not listed here fall through without doing anything.
        switch (view.getId()) {
            case R.id.intelligencef_switchcontrol_tv:
                // A fresh bundle is made for each tap, so no earlier "type" value can carry over
                // into the next launch.
                bundle = new Bundle();
                bundle.putString("type", "2");
                goTo(EqpSelectActivity.class, bundle);
                break;
            case R.id.intelligencef_switchrecord_tv:
                bundle = new Bundle();
                bundle.putString("type", "7");
                goTo(EqpSelectActivity.class, bundle);

                break;
            case R.id.intelligencef_alarmstatistics_tv:
                bundle = new Bundle();
                bundle.putString("type", "5");
                goTo(EqpSelectActivity.class, bundle);

                break;
            case R.id.intelligencef_timedata_tv:
                bundle = new Bundle();
                bundle.putString("type", "4");
                goTo(EqpSelectActivity.class, bundle);

                break;
            case R.id.intelligencef_electricstatistics_tv:
                bundle = new Bundle();
                bundle.putString("type", "6");
                goTo(EqpSelectActivity.class, bundle);

                break;
            case R.id.intelligencef_enablesetting_tv:
                // Passing null starts the screen without extras, so these screens get nothing from
                // this menu.
                goTo(EnableSettingBatchActivity.class, null);
                break;
            case R.id.intelligencef_timingtask_tv:
                goTo(TimeMissionBatchActivity.class, null);
                break;
            case R.id.intelligencef_wifisetting24g_tv:
                goTo(WifiSettingActivity.class, null);
                break;
            case R.id.intelligencef_wifisettingfive_tv:
                goTo(WifiSettingFiveGActivity.class, null);
                break;
            // Sharing goes through the same selection screen, using type "8".
            case R.id.intelligencef_share_tv:
                bundle = new Bundle();
                bundle.putString("type", "8");
                goTo(EqpSelectActivity.class, bundle);
                break;
            case R.id.intelligencef_faultreport_tv:
                goTo(FaultReportActivity.class, null);
                break;
            case R.id.intelligencef_leakagestest_tv:
                goTo(LeakageSelfCheckActivity.class, null);
                break;
            case R.id.intelligencef_eqprecord_tv:
                goTo(EqpLogActivity.class, null);
                break;
        }
    }
}
