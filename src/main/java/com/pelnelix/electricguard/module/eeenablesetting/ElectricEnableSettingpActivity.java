/*
 * Hosts a two-tab pager for one line of one box. It reads eqpNumber, pathAddr and eqpType from the
 * launching intent and passes all three to an alarm fragment and an early-warning fragment.
 * initContentView has to run before initView, because the fragments receive the values when they
 * are constructed. The tab strip is then bound to the pager so tapping a tab switches pages.
 */
package com.pelnelix.electricguard.module.eeenablesetting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;

import java.util.ArrayList;
import java.util.List;

public class ElectricEnableSettingpActivity extends BaseActivity {
    @BindView(R.id.ib_back_enablesetting)
    ImageButton ibBackEnablesetting;
    @BindView(R.id.tablelayout_head_enablesetting)
    TabLayout tablelayoutHeadEnablesetting;
    @BindView(R.id.viewpager_body_enablesetting)
    ViewPager viewpagerBodyEnablesetting;
    private String eqpNumber = "";
    private String eqpType = "";
    private String pathAddr = "";
    private ElectricEnableSettingViewPagerAdapter electricEnableSettingViewPagerAdapter;
    private List<BaseFragment> electricEnableSettingfragmentList = new ArrayList<>();

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.electricenablesettingp_activity);
        StatusBarTools.setStatusTextColor(ElectricEnableSettingpActivity.this, true);
        // An extra the caller left out comes back null and replaces the empty-string default;
        // these keys match the ones the box-line activity puts.
        pathAddr = getIntent().getStringExtra("pathAddr");
        eqpType = getIntent().getStringExtra("eqpType");
        eqpNumber = getIntent().getStringExtra("eqpNumber");
        LogUtil.e("99999999999999999", eqpType);
    }

    @Override
    public void initView() {
        // The order of adds fixes the tab order: the alert fragment pairs with the adapter's first
        // title and the early fragment with the second.
        electricEnableSettingfragmentList.add(new ElectricEnableAlertFragment(eqpNumber, pathAddr,eqpType));
        electricEnableSettingfragmentList.add(new ElectricEnableEarlyFragment(eqpNumber, pathAddr,eqpType));
        electricEnableSettingViewPagerAdapter = new ElectricEnableSettingViewPagerAdapter(getSupportFragmentManager(), electricEnableSettingfragmentList);
        viewpagerBodyEnablesetting.setAdapter(electricEnableSettingViewPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so the tab labels
        // come from the adapter rather than from the layout.
        tablelayoutHeadEnablesetting.setupWithViewPager(viewpagerBodyEnablesetting);
    }

    @OnClick(R.id.ib_back_enablesetting)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_enablesetting:
                onBackPressed();
                break;
        }
    }
}
