/*
 * Only forwards its constructor arguments. It adds no fields or methods, so all paging behavior
 * comes from EnableSettingViewPagerAdapter.
 */
package com.pelnelix.electricguard.module.timedata;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelnelix.electricguard.module.enablesetting.EnableSettingViewPagerAdapter;

import java.util.List;

/**
 * Pager of one real-time data page per line: the same titled pager as EnableSettingViewPagerAdapter.
 */
public class TimeDataViewPagerAdapter extends EnableSettingViewPagerAdapter {

    /**
     * Takes a plain Fragment list and hands both lists on unchanged.
     */
    public TimeDataViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm, fragmentList, titleList);
    }
}
