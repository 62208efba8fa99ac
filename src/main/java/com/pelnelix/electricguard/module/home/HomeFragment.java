package com.pelnelix.electricguard.module.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.databinding.HomeFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The first home tab: one tab per group of the user, each showing that group's devices in a
 * HomeGroupFragment.
 */
public class HomeFragment extends BaseFragment<HomeViewModel, HomeFragmentBinding> {
    private final List<GroupListResponse> groups = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.home_fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding.homefGroupVp.setAdapter(new GroupPagerAdapter(getChildFragmentManager()));
        binding.homefGroupTl.setupWithViewPager(binding.homefGroupVp);
        mViewModel.queryAllGroupList().observe(getViewLifecycleOwner(), resource -> resource.handler(new OnCallback<List<GroupListResponse>>() {
            @Override
            public void onSuccess(List<GroupListResponse> data) {
                groups.clear();
                if (data != null) {
                    groups.addAll(data);
                }
                binding.homefGroupVp.getAdapter().notifyDataSetChanged();
            }
        }));
    }

    private class GroupPagerAdapter extends FragmentStatePagerAdapter {
        GroupPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return new HomeGroupFragment(groups.get(position).getId() + "");
        }

        @Override
        public int getCount() {
            return groups.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return groups.get(position).getName();
        }
    }
}
