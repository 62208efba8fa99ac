/*
 * A tools screen with a back button and a Wi-Fi settings button. It sets its layout and status bar
 * text colour during setup, and one handler dispatches both clicks by view id.
 */
package com.pelnelix.electricguard.module.eetools;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.module.tools.wifi.WifiSettingFiveGActivity;
import com.pelnelix.electricguard.utils.StatusBarTools;

public class EEToolsActivity extends BaseActivity {
    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.eetools_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {

    }

    /**
     * The binding class attaches both ids to this method, each through a debouncing listener, so
     * the switch tells the two buttons apart only by getId.
     */
    @OnClick({R.id.ib_back_eetools, R.id.bt_wifisetting_eetools})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_eetools:
                onBackPressed();
                break;
            case R.id.bt_wifisetting_eetools:
                // Passes the WifiSettingFiveGActivity class to goToWithNoData.
                goToWithNoData(WifiSettingFiveGActivity.class);
                break;
        }
    }
}
