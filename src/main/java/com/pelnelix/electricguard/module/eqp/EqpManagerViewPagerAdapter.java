/*
 * Adds nothing to the device picker's pager; it only gives the management screen its own type
 * name.
 */
package com.pelnelix.electricguard.module.eqp;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelnelix.electricguard.module.select.selecteqp.EqpSelectViewPagerAdapter;

import java.util.List;

/**
 * Pager of the device management screen: one EqpManagerFragment per group tab, the same titled
 * pager as the device picker's.
 */
public class EqpManagerViewPagerAdapter extends EqpSelectViewPagerAdapter {

    /**
     * Both lists are passed unchanged to the parent constructor.
     */
    public EqpManagerViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm, fragmentList, titleList);
    }
}
