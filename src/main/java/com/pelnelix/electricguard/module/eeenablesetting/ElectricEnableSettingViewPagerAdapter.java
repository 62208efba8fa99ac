/*
 * Feeds the settings pager its fragments and two fixed tab titles, alarm settings then
 * early-warning settings, matched to fragments by position.
 */
package com.pelnelix.electricguard.module.eeenablesetting;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelnelix.electricguard.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ElectricEnableSettingViewPagerAdapter extends FragmentPagerAdapter {
    private List<String> tableLayoutList = new ArrayList<>();
    private List<BaseFragment> fragmentList;

    /**
     * getCount follows the fragment list, but only two titles exist, so getPageTitle works just
     * for positions 0 and 1.
     */
    public ElectricEnableSettingViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
        super(fm);
        tableLayoutList.add("报警设置");
        tableLayoutList.add("预警设置");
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
        return tableLayoutList.get(position);
    }
}
