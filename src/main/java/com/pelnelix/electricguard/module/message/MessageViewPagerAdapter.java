/*
 * Adds no behaviour of its own: it hands the fragment and title lists straight to
 * EnableSettingViewPagerAdapter, so the two lists must line up index by index.
 */
package com.pelnelix.electricguard.module.message;

import androidx.fragment.app.FragmentManager;

import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.module.enablesetting.EnableSettingViewPagerAdapter;

import java.util.List;

/**
 * Pager of the message tab: one fragment per tab, titled by the title list.
 */
public class MessageViewPagerAdapter extends EnableSettingViewPagerAdapter {

    public MessageViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList, List<String> titleList) {
        super(fm, fragmentList, titleList);
    }
}
