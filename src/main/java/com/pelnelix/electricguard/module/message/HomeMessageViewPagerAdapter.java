/*
 * Supplies a pager with the fragments passed in, one page each, and two fixed tab titles.
 * getPageTitle therefore serves only positions 0 and 1.
 */
package com.pelnelix.electricguard.module.message;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelnelix.electricguard.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeMessageViewPagerAdapter extends FragmentPagerAdapter {
    private List<String> tableLayoutList = new ArrayList<>();
    private List<BaseFragment> fragmentList;

    public HomeMessageViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
        super(fm);
        // Title order must match fragmentList order, since page i takes title i.
        this.tableLayoutList.add("安全信息");
        this.tableLayoutList.add("通知公告");
        // The list is used as given, so its order sets the page order.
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
