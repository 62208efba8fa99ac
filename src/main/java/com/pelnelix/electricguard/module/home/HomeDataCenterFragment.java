/*
 * Data centre screen: a grid of buttons, each opening an alarm list or a live data screen for
 * electric boxes. Every tap goes through onViewClicked, which checks that a box id is stored in
 * SPUtils before it starts any screen. If no id is stored, it shows a toast and stays on this
 * screen. Views and click routing come from Butter Knife annotations, and the layout id comes from
 * getLayoutRes.
 */
package com.pelnelix.electricguard.module.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.module.alarm.AllAlarmActivity;
import com.pelnelix.electricguard.module.alarm.FireAlarmActivity;
import com.pelnelix.electricguard.module.alarm.LeakageAlarmActivity;
import com.pelnelix.electricguard.module.alarm.LeakageSelfAlarmActivity;
import com.pelnelix.electricguard.module.alarm.OverCurrentActivity;
import com.pelnelix.electricguard.module.alarm.OverLoadAlarmActivity;
import com.pelnelix.electricguard.module.alarm.OverVoltageAlarmActivity;
import com.pelnelix.electricguard.module.alarm.ShortAlarmActivity;
import com.pelnelix.electricguard.module.alarm.SurgeAlarmActivity;
import com.pelnelix.electricguard.module.alarm.TemperatureAlarmActivity;
import com.pelnelix.electricguard.module.alarm.ThreePhaseActivity;
import com.pelnelix.electricguard.module.alarm.UnderVoltageAlarmActivity;
import com.pelnelix.electricguard.module.eedata.LeakageCurrentActivity;
import com.pelnelix.electricguard.module.eedata.LoadCurrentActivity;
import com.pelnelix.electricguard.module.eedata.TemperatureActivity;
import com.pelnelix.electricguard.tools.SPUtils;
import com.pelnelix.electricguard.tools.ToastUtil;

/**
 * 数据中心
 */

public class HomeDataCenterFragment extends BaseFragment{
    /**
     * These button fields are filled by Butter Knife, but navigation does not use them and goes
     * through the click handler instead.
     */
    @BindView(R.id.bt_firealert_homedatacenter)
    Button btFirealertHomedatacenter;
    @BindView(R.id.bt_overvoltage_homedatacenter)
    Button btOvervoltageHomedatacenter;
    @BindView(R.id.bt_overcurrent_homedatacenter)
    Button btOvercurrentHomedatacenter;
    @BindView(R.id.bt_overload_homedatacenter)
    Button btOverloadHomedatacenter;
    @BindView(R.id.bt_temperaturealert_homedatacenter)
    Button btTemperaturealertHomedatacenter;
    @BindView(R.id.bt_undervoltage_homedatacenter)
    Button btUndervoltageHomedatacenter;
    @BindView(R.id.bt_threephase_homedatacenter)
    Button btThreephaseHomedatacenter;
    @BindView(R.id.bt_shortcircuit_homedatacenter)
    Button btShortcircuitHomedatacenter;
    @BindView(R.id.bt_leakagealert_homedatacenter)
    Button btLeakagealertHomedatacenter;
    @BindView(R.id.bt_surgealert_homedatacenter)
    Button btSurgealertHomedatacenter;
    @BindView(R.id.bt_allalert_homedatacenter)
    Button btAllalertHomedatacenter;

    @BindView(R.id.bt_leakagecurrent_homedatacenter)
    Button btLeakagecurrentHomedatacenter;
    @BindView(R.id.bt_load_homedatacenter)
    Button btLoadHomedatacenter;
    @BindView(R.id.bt_temperature_homedatacenter)
    Button btTemperatureHomedatacenter;

    /**
     * The factory passes no arguments, which matches the empty managerArguments below.
     */
    public static HomeDataCenterFragment newInstance() {
        return new HomeDataCenterFragment();
    }

    @Override
    public int getLayoutRes() {
        // The base fragment inflates this layout, and the ids in the annotations here must exist
        // in it.
        return R.layout.homedatacenter_fragment;
    }

    /**
     * No arguments are passed in, so there is nothing to read here.
     */
    @Override
    protected void managerArguments() {

    }

    /**
     * Views are bound by annotation, so no manual lookup is done here.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {

    }

    /**
     * Fifteen ids are routed here, including the leakage self-check button, which is bound only
     * for clicks and has no field of its own.
     */
    @OnClick({R.id.bt_allalert_homedatacenter, R.id.bt_firealert_homedatacenter, R.id.bt_leakagealert_homedatacenter,
            R.id.bt_leakageself_homedatacenter, R.id.bt_leakagecurrent_homedatacenter, R.id.bt_load_homedatacenter,
            R.id.bt_overcurrent_homedatacenter, R.id.bt_overload_homedatacenter, R.id.bt_overvoltage_homedatacenter,
            R.id.bt_shortcircuit_homedatacenter, R.id.bt_surgealert_homedatacenter, R.id.bt_temperature_homedatacenter,
            R.id.bt_temperaturealert_homedatacenter, R.id.bt_threephase_homedatacenter, R.id.bt_undervoltage_homedatacenter})
    public void onViewClicked(View view) {
        // Each case uses the same gate: when isHaveBox is true it opens the target screen with no
        // extras, and otherwise the toast is the only result.
        switch (view.getId()) {
            //所有警报
            case R.id.bt_allalert_homedatacenter:
                // For example, tapping "all alarms" while no box id is saved shows the toast and
                // opens nothing.
                if (isHaveBox()) {
                    goToWithNoData(AllAlarmActivity.class);
                }
                break;

            //火警警报
            case R.id.bt_firealert_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(FireAlarmActivity.class);
                }
                break;

            //漏电警报
            case R.id.bt_leakagealert_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(LeakageAlarmActivity.class);
                }
                break;

            //漏电自检警报
            case R.id.bt_leakageself_homedatacenter:
                // The self-check alarm screen has the same box check as the other alarm screens.
                if (isHaveBox()) {
                    goToWithNoData(LeakageSelfAlarmActivity.class);
                }
                break;

            //漏电流
            case R.id.bt_leakagecurrent_homedatacenter:
                // The three live data screens (leakage current, single-phase load, temperature)
                // have the same box check as the alarm screens.
                if (isHaveBox()) {
                    goToWithNoData(LeakageCurrentActivity.class);
                }
                break;

            //单相负载
            case R.id.bt_load_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(LoadCurrentActivity.class);
                }
                break;

            //过流警报
            case R.id.bt_overcurrent_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(OverCurrentActivity.class);
                }
                break;

            //过载警报
            case R.id.bt_overload_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(OverLoadAlarmActivity.class);
                }
                break;

            //过电压警报
            case R.id.bt_overvoltage_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(OverVoltageAlarmActivity.class);
                }
                break;

            //短路警报
            case R.id.bt_shortcircuit_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(ShortAlarmActivity.class);
                }
                break;

            //浪涌警报
            case R.id.bt_surgealert_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(SurgeAlarmActivity.class);
                }
                break;

            //温度
            case R.id.bt_temperature_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(TemperatureActivity.class);
                }
                break;

            //温度警报
            case R.id.bt_temperaturealert_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(TemperatureAlarmActivity.class);
                }
                break;

            //三相不平衡警报
            case R.id.bt_threephase_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(ThreePhaseActivity.class);
                }
                break;

            //欠电压警报
            case R.id.bt_undervoltage_homedatacenter:
                if (isHaveBox()) {
                    goToWithNoData(UnderVoltageAlarmActivity.class);
                }
                break;
        }
    }

    /**
     * 判断是否添加设备
     */
    private boolean isHaveBox() {
        // The selected box id is read from SPUtils under "electricboxid", with "" as the default,
        // so a missing entry counts as no box.
        String box_id = SPUtils.get(BaseApplication.getInstance(), "electricboxid", "").toString();
        // Both null and an empty string mean that no device is registered; any non-empty id
        // passes, whether or not that box still exists.
        if (box_id != null && !TextUtils.isEmpty(box_id)) {
            return true;
        } else {
            // The toast tells the user to add a device first, and returning false keeps the caller
            // from starting a screen that would have no box to load.
            ToastUtil.show(BaseApplication.getInstance(), "暂无设备、请添加设备");
            return false;
        }
    }
}
