/*
 * Adds no fields or methods of its own. The constructor passes the fragment manager, the fragment
 * list and the title list straight on, so all paging behavior comes from
 * EnableSettingViewPagerAdapter.
 */
package com.pelnelix.electricguard.module.share;

import androidx.fragment.app.FragmentManager;

import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.module.enablesetting.EnableSettingViewPagerAdapter;

import java.util.List;

/**
 * Pager of the two directions of share records: one fragment per tab, titled by the title list.
 */
public class ShareRecordViewPagerAdapter extends EnableSettingViewPagerAdapter {

    /**
     * Takes BaseFragment elements. EqpSwitchRecordViewPagerAdapter and TimeDataViewPagerAdapter
     * pass plain Fragment lists to the same superclass constructor.
     */
    public ShareRecordViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList, List<String> titleList) {
        super(fm, fragmentList, titleList);
    }
}
