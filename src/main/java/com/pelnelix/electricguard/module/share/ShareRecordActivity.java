/*
 * Hosts the two share-record tabs, "我的分享" and "分享给我的". Each tab is a ShareRecordFragment built
 * with the tab's index as its type. The fragments go to a ViewPager, and the TabLayout is linked
 * to that pager. Only the back button is handled here.
 */
package com.pelnelix.electricguard.module.share;

import android.os.Bundle;
import android.view.View;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.databinding.SharerecordActivityBinding;
import com.pelnelix.electricguard.net.EmptyViewModel;
import com.pelnelix.electricguard.utils.StatusBarTools;

import java.util.ArrayList;
import java.util.List;

public class ShareRecordActivity extends BaseActivity<EmptyViewModel, SharerecordActivityBinding> {

    /**
     * The position of each title fixes the fragment type: index 0 gives type 0 and index 1 gives
     * type 1.
     */
    private String[] titles = new String[]{"我的分享", "分享给我的"};

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.sharerecord_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(ShareRecordActivity.this, true);
        binding.setOnClickListener(this);

        List<String> mTitles = new ArrayList<>();
        List<BaseFragment> mFragments = new ArrayList<>();

        for (int i = 0; i < titles.length; i++) {
            mTitles.add(titles[i]);
            // The same index i goes to the fragment, so a tab and its fragment always match.
            mFragments.add(new ShareRecordFragment(i));
        }

        ShareRecordViewPagerAdapter viewPagerAdapter = new ShareRecordViewPagerAdapter(getSupportFragmentManager(),
                mFragments, mTitles);
        binding.sharerecordViewpager.setAdapter(viewPagerAdapter);
        // Builds the tabs from the pager adapter and keeps tab selection and page swipes in step.
        binding.sharerecordLineTl.setupWithViewPager(binding.sharerecordViewpager);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sharerecord_back_iv:
                onBackPressed();
                break;
        }

    }
}
