/*
 * Subclasses the pager of the select.selecteqp package under the same simple name, so code in this
 * package can use it without an import.
 */
package com.pelnelix.electricguard.module.eqp;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The device picker's pager under the name this package's copy of EqpSelectActivity uses.
 */
public class EqpSelectViewPagerAdapter extends com.pelnelix.electricguard.module.select.selecteqp.EqpSelectViewPagerAdapter {

    /**
     * Only forwards its arguments; all behaviour comes from the parent.
     */
    public EqpSelectViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm, fragmentList, titleList);
    }
}
