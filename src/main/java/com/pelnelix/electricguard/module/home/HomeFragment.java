/*
 * Loads the user's groups through HomeViewModel into the groups list and lets the pager rebuild
 * its pages from that list; the tabs follow the pager through setupWithViewPager. The list is
 * reloaded on start and after returning from group setting, and each reload replaces every page.
 */
package com.pelnelix.electricguard.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.databinding.HomeFragmentBinding;
import com.pelnelix.electricguard.module.eqp.EqpManagementActivity;
import com.pelnelix.electricguard.module.group.GroupSettingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The first home tab: one tab per group of the user, each showing that group's devices in a
 * HomeGroupFragment; beside the tabs, group setting and the full device list.
 */
public class HomeFragment extends BaseFragment<HomeViewModel, HomeFragmentBinding> {
    /**
     * The pager's only data: page count, titles and each page's group id are read from here when
     * the adapter asks, so any change must be followed by notifyDataSetChanged.
     */
    private final List<GroupListResponse> groups = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.home_fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter is set before setupWithViewPager, so the tab layout takes its titles from
        // getPageTitle; both stay empty until queryGroups returns.
        binding.homefGroupVp.setAdapter(new GroupPagerAdapter(getChildFragmentManager()));
        binding.homefGroupTl.setupWithViewPager(binding.homefGroupVp);
        binding.homefGroupsettingTv.setOnClickListener(this);
        binding.homefMoreTv.setOnClickListener(this);
        queryGroups();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.homef_groupsetting_tv:
                // The tabs reload when group setting returns (request code 2).
                goToWithDataForResult(GroupSettingActivity.class, null, 2);
                break;
            case R.id.homef_more_tv:
                goTo(EqpManagementActivity.class, null);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from that request reloads the groups, whatever the resultCode, cancel
        // included.
        if (requestCode == 2) {
            queryGroups();
        }
    }

    private void queryGroups() {
        // Observed with the view's lifecycle owner, so no result is delivered after the view is
        // destroyed; only onSuccess is overridden here.
        mViewModel.queryAllGroupList().observe(getViewLifecycleOwner(), resource -> resource.handler(new OnCallback<List<GroupListResponse>>() {
            @Override
            public void onSuccess(List<GroupListResponse> data) {
                groups.clear();
                // A null reply leaves the list empty, giving no pages and no tabs.
                if (data != null) {
                    groups.addAll(data);
                }
                binding.homefGroupVp.getAdapter().notifyDataSetChanged();
            }
        }));
    }

    private class GroupPagerAdapter extends FragmentStatePagerAdapter {
        GroupPagerAdapter(FragmentManager fm) {
            // With this behaviour only the visible page reaches the resumed state; its neighbours
            // stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each page is built from the group's id turned to text, e.g. id 12 becomes "12".
            return new HomeGroupFragment(groups.get(position).getId() + "");
        }

        @Override
        public int getCount() {
            return groups.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reloaded groups rebuild every page, so no page keeps a removed group.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return groups.get(position).getName();
        }
    }
}
