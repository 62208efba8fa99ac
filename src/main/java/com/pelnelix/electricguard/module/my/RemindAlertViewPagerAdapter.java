/*
 * Passes its fragment and title lists unchanged to EnableSettingViewPagerAdapter and adds nothing
 * else, so tab count and titles follow those lists, which must share one order.
 */
package com.pelnelix.electricguard.module.my;

import androidx.fragment.app.FragmentManager;

import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.module.enablesetting.EnableSettingViewPagerAdapter;

import java.util.List;

/**
 * Pager of the remind-alert device types: one fragment per tab, titled by the title list.
 */
public class RemindAlertViewPagerAdapter extends EnableSettingViewPagerAdapter {

    public RemindAlertViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList, List<String> titleList) {
        super(fm, fragmentList, titleList);
    }
}
