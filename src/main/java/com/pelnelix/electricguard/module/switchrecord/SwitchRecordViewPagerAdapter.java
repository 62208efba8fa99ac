/*
 * Supplies the pages of the switch-record tabs: the pager shows the given fragments in list order
 * and titles them from two fixed labels, "open records" then "close records".
 */
package com.pelnelix.electricguard.module.switchrecord;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelnelix.electricguard.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SwitchRecordViewPagerAdapter extends FragmentPagerAdapter {
    private List<String> tableLayoutList = new ArrayList<>();
    /**
     * Owned by the caller; getItem returns these instances instead of creating new ones.
     */
    private List<BaseFragment> fragmentList;

    public SwitchRecordViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
        super(fm);
        tableLayoutList.add("开启记录");
        tableLayoutList.add("关闭记录");
        this.fragmentList = fragmentList;

    }


    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are matched by position: 0 is the open-records label and 1 the close-records
        // label.
        return tableLayoutList.get(position);
    }
}
