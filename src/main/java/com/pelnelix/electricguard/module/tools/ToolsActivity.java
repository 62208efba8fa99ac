/*
 * Shows the tools screen and routes taps on it to other screens. The base class inflates the
 * layout returned by getContentViewId. initView registers this activity as the binding's click
 * listener, so taps on the bound views arrive in onClick, which picks a destination by view id.
 */
package com.pelnelix.electricguard.module.tools;

import android.os.Bundle;
import android.view.View;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.ToolsActivityBinding;
import com.pelnelix.electricguard.module.mywebview.MyWebViewActivity;
import com.pelnelix.electricguard.module.tools.wifi.WifiSettingActivity;
import com.pelnelix.electricguard.module.tools.wifi.WifiSettingFiveGActivity;
import com.pelnelix.electricguard.net.EmptyViewModel;
import com.pelnelix.electricguard.utils.StatusBarTools;

public class ToolsActivity extends BaseActivity<EmptyViewModel, ToolsActivityBinding> {
    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.tools_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        // Without this call no tap in the layout reaches onClick.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through with no action.
        switch (v.getId()){
            case R.id.tools_wifi5g_tv:
                goTo(WifiSettingFiveGActivity.class,null);
                break;
            case R.id.tools_wifi5gnet_tv:
                // The web view screen receives the extra "where" set to "wifi5g"; what it does
                // with that value is decided there.
                Bundle bundle = new Bundle();
                bundle.putString("where","wifi5g");
                    goTo(MyWebViewActivity.class,bundle);
                break;
            case R.id.tools_back_iv:
                onBackPressed();
                break;
            case R.id.tools_wifi_tv:
                goTo(WifiSettingActivity.class,null);
                break;
        }
    }
}
