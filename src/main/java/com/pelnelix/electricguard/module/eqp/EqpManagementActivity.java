/*
 * Drives the equipment management screen. On start it fetches all groups and builds one
 * EqpManagerFragment tab per group, while the search box runs a separate paged query whose results
 * appear in their own list. Typing non-empty text resets to page 1 and queries; clearing it only
 * hides that list. Load-more advances pageNum until it reaches pages from the last accepted reply,
 * and a reply is dropped if pageNum or searchValue changed after it was sent. The add button
 * checks camera permission before opening ScanKitActivity.
 */
package com.pelnelix.electricguard.module.eqp;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.EqpmanagerActivityBinding;
import com.pelnelix.electricguard.module.home.GroupListResponse;
import com.pelnelix.electricguard.module.home.HomeGroupFragmentEqpListAdapter;
import com.pelnelix.electricguard.module.home.HomeGroupFragmentEqpListResponse;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.weights.UpdateLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class EqpManagementActivity extends BaseActivity<EqpViewModel, EqpmanagerActivityBinding> {
    HomeGroupFragmentEqpListAdapter homeGroupFragmentEqpListAdapter;
    /**
     * Replaced wholesale by the group query reply; initViewTitle reads it to build the tabs.
     */
    private List<GroupListResponse> groupList = new ArrayList<>();
    private String searchValue;
    int pageNum = 1;
    int pages;
    List<HomeGroupFragmentEqpListResponse.ListBean> mEqpList = new ArrayList<>();
    List<HomeGroupFragmentEqpListResponse.ListBean> mMoreEqpList = new ArrayList<>();
    /**
     * Request code sent with the camera permission request so its result can be matched.
     */
    public static final int RC_CAMERA = 0x01;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.eqpmanager_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);

        binding.eqpmSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchValue = s.toString().trim();
                // Clearing the box hides results without a query, and the old rows stay in the
                // adapter until the next search.
                if (searchValue.length() > 0) {
                    pageNum = 1;
                    binding.eqpmSearchresultRv.setVisibility(View.VISIBLE);
                    queryGroupListByPage();
                } else {
                    binding.eqpmSearchresultRv.setVisibility(View.GONE);
                }

            }
        });


        binding.eqpmSearchresultRv.setLayoutManager(new UpdateLinearLayoutManager(this));
        homeGroupFragmentEqpListAdapter = new HomeGroupFragmentEqpListAdapter(mEqpList);
        homeGroupFragmentEqpListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Example: with pages = 2, one extra fetch loads page 2; the next pull marks the
            // module complete and disables it.
            if (pageNum < pages) {
                pageNum++;
                queryGroupListByPage();
            } else {
                homeGroupFragmentEqpListAdapter.getLoadMoreModule().loadMoreComplete();
                homeGroupFragmentEqpListAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        });

        binding.eqpmSearchresultRv.setAdapter(homeGroupFragmentEqpListAdapter);

        // Tabs are built only after the group list reply arrives, so the pager stays empty until
        // then.
        queryGroupist();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.eqpm_back_iv:
                onBackPressed();
                break;
            case R.id.eqpm_addeqp_tv:
                checkCameraPermissions();

                break;
        }
    }

    private void queryGroupist() {
        mViewModel.queryAllGroupList().observe(this, resource -> resource.handler(new OnCallback<List<GroupListResponse>>() {
            @Override
            public void onSuccess(List<GroupListResponse> data) {
                groupList = data;
                initViewTitle();
            }
        }));
    }

    private void initViewTitle() {
        List<String> groupListStr = new ArrayList<>();
        List list = new ArrayList<>();
        // Titles and fragments are added in the same order, so tab i takes both its title and its
        // fragment from groupList.get(i); an empty group list yields a pager with no tabs.
        for (int i = 0; i < groupList.size(); i++) {
            groupListStr.add(groupList.get(i).getName());

            // The group id is handed to the fragment as a string, e.g. id 7 becomes "7".
            EqpManagerFragment eqpManagerFragment = new EqpManagerFragment("" + groupList.get(i).getId());
            list.add(eqpManagerFragment);
        }
        EqpManagerViewPagerAdapter adapter = new EqpManagerViewPagerAdapter(getSupportFragmentManager(), list, groupListStr);
        binding.eqpmViewpager.setAdapter(adapter);
        // Linking the TabLayout after the adapter is set makes the tabs follow the adapter's
        // pages.
        binding.eqpmGroupTl.setupWithViewPager(binding.eqpmViewpager);
    }


    private void queryGroupListByPage() {
        final int requestPage = pageNum;
        final String requestValue = searchValue;
        // Only the page number and search text vary between calls; the other arguments are fixed
        // strings passed as they are.
        mViewModel.queryGroupListByPage("" + requestPage, "20", "-1", requestValue, "").observe(this, resource -> resource.handler(new OnCallback<HomeGroupFragmentEqpListResponse>() {
            @Override
            public void onSuccess(HomeGroupFragmentEqpListResponse data) {
                // A reply for an older page or an earlier search text is dropped, so fast typing
                // can't append or show stale results.
                if (requestPage != pageNum || !TextUtils.equals(requestValue, searchValue)) {
                    return;
                }

                pages = data.getPages();
                if (requestPage > 1) {
                    mMoreEqpList = data.getList();
                    // Inserting at the current list size appends the new page after the rows
                    // already shown.
                    homeGroupFragmentEqpListAdapter.addData(mEqpList.size(), mMoreEqpList);
                    homeGroupFragmentEqpListAdapter.getLoadMoreModule().loadMoreComplete();
                    homeGroupFragmentEqpListAdapter.getLoadMoreModule().setEnableLoadMore(true);
                } else {
                    // Page 1 replaces the result rows; this screen has no empty-state view for an
                    // empty reply.
                    mEqpList = data.getList();
                    homeGroupFragmentEqpListAdapter.setNewData(mEqpList);
                }
            }

        }));
    }


    private void checkCameraPermissions() {
        String[] perms = {Manifest.permission.CAMERA};
        // With permission already granted the scan screen opens at once; otherwise EasyPermissions
        // shows the rationale text and asks, and this method opens nothing after the request.
        if (EasyPermissions.hasPermissions(this, perms)) {
            goTo(ScanKitActivity.class, null);
        } else {
            EasyPermissions.requestPermissions(this, "App扫码需要用到拍摄权限", RC_CAMERA, perms);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to EasyPermissions so it can process the RC_CAMERA request
        // for this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
