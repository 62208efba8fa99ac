/*
 * Serves the fragments and the tab titles from two lists given at construction, matched by index.
 */
package com.pelnelix.electricguard.module.enablesetting;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of one fragment per tab, each titled by the entry of the title list at the same index.
 */
public class EnableSettingViewPagerAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragmentList;
    private List<String> titleList;

    /**
     * Both lists are stored as the given references, not copied. titleList needs at least as many
     * entries as fragmentList, or getPageTitle throws for the later tabs.
     */
    public EnableSettingViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragmentList, List<String> titleList) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The tab count comes from the fragments alone, so extra titles are never shown.
        return fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
