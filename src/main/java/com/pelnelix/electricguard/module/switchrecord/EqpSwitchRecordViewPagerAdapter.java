/*
 * Only forwards its constructor arguments. It adds no fields or methods, so all paging behavior
 * comes from EnableSettingViewPagerAdapter.
 */
package com.pelnelix.electricguard.module.switchrecord;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelnelix.electricguard.module.enablesetting.EnableSettingViewPagerAdapter;

import java.util.List;

/**
 * Pager of the record tabs: the same titled pager as EnableSettingViewPagerAdapter.
 */
public class EqpSwitchRecordViewPagerAdapter extends EnableSettingViewPagerAdapter {

    /**
     * Takes plain Fragment elements, where ShareRecordViewPagerAdapter passes BaseFragment ones to
     * the same superclass constructor.
     */
    public EqpSwitchRecordViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm, fragmentList, titleList);
    }
}
