/*
 * Hosts the reminder settings as two tabs. It creates one RemindAlertFragment per title index,
 * puts them in a ViewPager and links that pager to a tab layout. The only handled click is the
 * back icon.
 */
package com.pelnelix.electricguard.module.my;

import android.os.Bundle;
import android.view.View;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.databinding.RemindalertActivityBinding;
import com.pelnelix.electricguard.net.EmptyViewModel;
import com.pelnelix.electricguard.utils.StatusBarTools;

import java.util.ArrayList;
import java.util.List;

public class RemindAlertActivity extends BaseActivity<EmptyViewModel, RemindalertActivityBinding> {

    /**
     * The position in this array becomes the fragment's type index, 0 or 1. RemindAlertFragment
     * sends that index plus one to the server and builds lists only for these two indices.
     */
    private String[] titles = {"微断设备","塑壳设备"};

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.remindalert_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(RemindAlertActivity.this, true);
        binding.setOnClickListener(this);

        List<String> stringList = new ArrayList<>();
        List<BaseFragment> fragmentList = new ArrayList<>();
        // Titles and fragments are filled in the same loop, so tab i always matches fragment i.
        for(int i=0;i<titles.length;i++){
            stringList.add(titles[i]);
            fragmentList.add(new RemindAlertFragment(i));
        }
        RemindAlertViewPagerAdapter mViewPagerAdapter = new RemindAlertViewPagerAdapter(getSupportFragmentManager(), fragmentList,stringList);

        binding.remindalertViewpager.setAdapter(mViewPagerAdapter);

        // Called after setAdapter so the tab layout links to a pager that already has its pages.
        binding.remindalertLineTl.setupWithViewPager(binding.remindalertViewpager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.remindalert_back_iv:
                onBackPressed();
                break;
        }
    }
}
