/*
 * Hands its fragment and title lists on to EnableSettingViewPagerAdapter untouched. Unlike the
 * message and remind pagers, its constructor takes plain Fragment items rather than BaseFragment.
 */
package com.pelnelix.electricguard.module.select.selecteqp;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelnelix.electricguard.module.enablesetting.EnableSettingViewPagerAdapter;

import java.util.List;

/**
 * Pager of the device picker's group tabs: one fragment per tab, titled by the title list.
 */
public class EqpSelectViewPagerAdapter extends EnableSettingViewPagerAdapter {

    public EqpSelectViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm, fragmentList, titleList);
    }
}
