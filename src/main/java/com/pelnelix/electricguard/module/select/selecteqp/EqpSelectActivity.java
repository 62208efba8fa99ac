/*
 * Lets the user pick a device, either by browsing tabs with one fragment per group or by typing
 * into a search box that pages through matching devices. The two "type" and "majorType" extras
 * from the launching intent decide what a tap on a search result does. It may hand the device back
 * as the activity result, open one of several detail, setting, statistics, record or share
 * screens, or show a toast instead. Search replies are paged: page 1 replaces the list, later
 * pages are appended by the adapter's load-more hook, and late replies for an older page or older
 * text are dropped.
 */
package com.pelnelix.electricguard.module.select.selecteqp;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.EqpselectActivityBinding;
import com.pelnelix.electricguard.module.alarm.AlarmWeiduanStatisticsActivity;
import com.pelnelix.electricguard.module.enablesetting.EnableSettingActivity;
import com.pelnelix.electricguard.module.enablesetting.EnableSettingSukeActivity;
import com.pelnelix.electricguard.module.eqp.EqpDetailActivity;
import com.pelnelix.electricguard.module.eqp.EqpDetailSukeActivity;
import com.pelnelix.electricguard.module.eqp.EqpElectricStatisticsActivity;
import com.pelnelix.electricguard.module.eqp.EqpViewModel;
import com.pelnelix.electricguard.module.home.GroupListResponse;
import com.pelnelix.electricguard.module.home.HomeGroupFragmentEqpListResponse;
import com.pelnelix.electricguard.module.share.ShareActivity;
import com.pelnelix.electricguard.module.switchrecord.EqpSwitchRecordActivity;
import com.pelnelix.electricguard.module.timedata.TimeDataActivity;
import com.pelnelix.electricguard.module.timedata.TimeDataSukeActivity;
import com.pelnelix.electricguard.utils.PreferenceUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;
import com.pelnelix.electricguard.weights.UpdateLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class EqpSelectActivity extends BaseActivity<EqpViewModel, EqpselectActivityBinding> {

    private String type;
    /**
     * Device category filter from the launching intent; "1" limits which items type "1" may return
     * and which detail screen type "2" opens.
     */
    private String majorType;
    /**
     * Replaced wholesale by the group query reply; one tab and one fragment are built per entry.
     */
    private List<GroupListResponse> groupList = new ArrayList<>();
    /**
     * Trimmed search text, read again in each search reply to discard replies for text the user
     * has since changed.
     */
    private String searchValue;
    private EqpSelectListAdapter eqpSelectListAdapter;
    /**
     * Next search page to request, starting at 1; reset to 1 on every non-empty text change and
     * raised only by the load-more listener.
     */
    private int pageNum = 1;
    /**
     * Total page count from the latest accepted search reply; it stays 0 until the first reply, so
     * an early load-more call sees 1 < 0 and turns load-more off.
     */
    private int pages;
    private List<HomeGroupFragmentEqpListResponse.ListBean> mEqpList = new ArrayList<>();
    /**
     * Holds only the most recent appended page, not the running total.
     */
    private List<HomeGroupFragmentEqpListResponse.ListBean> mMoreEqpList = new ArrayList<>();

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        // Layout inflated by the base activity into the data-binding class named in the type
        // parameters.
        return R.layout.eqpselect_activity;
    }

    @Override
    public void initView() {

        // Passing true asks the status bar tools to use their dark-text setting, matching a light
        // title bar.
        StatusBarTools.setStatusTextColor(this, true);

        // The layout binding forwards its clicks to onClick, where only the back icon is handled.
        binding.setOnClickListener(this);

        type = getIntent().getStringExtra("type");

        majorType = getIntent().getStringExtra("majorType");

        binding.eqpselectSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means whitespace-only input counts as empty and hides the list without
                // any request.
                searchValue = s.toString().trim();
                if (searchValue.length()>0) {

                    // Showing the result list and resetting to page 1 happen on every keystroke,
                    // so each edit starts a fresh page 1 query and older replies are dropped by
                    // the check in the reply.
                    binding.eqpselectSearchresultRv.setVisibility(View.VISIBLE);
                    pageNum = 1;
                    queryGroupListByPage();

                } else {

                    // Only the view is hidden; the previous results stay in the adapter and
                    // reappear with the next search's page 1 reply.
                    binding.eqpselectSearchresultRv.setVisibility(View.GONE);

                }
            }
        });

        //搜索出相关设备列表
        binding.eqpselectSearchresultRv.setLayoutManager(new UpdateLinearLayoutManager(this));
        eqpSelectListAdapter = new EqpSelectListAdapter(mEqpList);

        eqpSelectListAdapter.setOnItemClickListener((adapter, view, position) -> todoWhat(position));
        eqpSelectListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Example with pages = 3: the first two load-more calls fetch pages 2 and 3, and the
            // third finds 3 < 3 false and turns load-more off.
            if (pageNum < pages) {
                pageNum++;
                queryGroupListByPage();

            } else {
                // Ending the load state before disabling stops the footer from staying in its
                // loading state.
                eqpSelectListAdapter.getLoadMoreModule().loadMoreComplete();
                eqpSelectListAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        });

        binding.eqpselectSearchresultRv.setAdapter(eqpSelectListAdapter);


        // The group tabs load independently of the search list, and a failed reply leaves the
        // pager without tabs.
        queryGroupist();
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is matched; clicks on other views routed here are ignored.
        switch (v.getId()) {
            case R.id.eqpselect_back_iv:
                onBackPressed();
                break;
        }
    }

    /**
     * Requests every group and, on success only, stores them and rebuilds the tab pager.
     */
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
        // Titles and fragments are filled in the same loop, so tab i always belongs to fragment i.
        List<String> title = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < groupList.size(); i++) {
            // Names longer than four characters are cut to their first four plus "...", so
            // "ABCDEFG" becomes "ABCD..."; a four-character name is shown whole.
            if (groupList.get(i).getName().length() > 4) {
                title.add(groupList.get(i).getName().substring(0, 4) + "...");
            } else {
                title.add(groupList.get(i).getName());
            }
            // The group id is turned into a string and passed with both intent extras, so each
            // fragment can filter by its group and act as this activity does.
            fragmentList.add(new EqpSelectFragment(groupList.get(i).getId() + "", type, majorType));
        }

        EqpSelectViewPagerAdapter adapter = new EqpSelectViewPagerAdapter(getSupportFragmentManager(), fragmentList, title);
        binding.eqpselectViewpager.setAdapter(adapter);
        // Linking the tab layout to the pager makes it take its tab titles from the adapter's
        // title list.
        binding.eqpselectGroupTl.setupWithViewPager(binding.eqpselectViewpager);

    }

    /**
     * Hands the chosen device back to the caller with RESULT_OK and closes this screen; public, so
     * code holding this activity can return a result the same way.
     */
    public void backFinish(Intent intent) {

        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 根据设备编号或者设备名称查找相关设备
     */
    private void queryGroupListByPage() {

        // Page and text are captured before the asynchronous call so the reply can be compared
        // with the state at the time it arrives.
        final int requestPage = pageNum;
        final String requestValue = searchValue;
        // The page number goes out as a string, while the other arguments are fixed apart from the
        // search text.
        mViewModel.queryGroupListByPage(requestPage + "", "20", "-1", requestValue, "").observe(this, resource -> resource.handler(new OnCallback<HomeGroupFragmentEqpListResponse>() {
            @Override
            public void onSuccess(HomeGroupFragmentEqpListResponse data) {
                // Example: typing "ab" then "abc" sends two page 1 requests; if the "ab" reply
                // arrives after searchValue is "abc", it is ignored, and a page 2 reply arriving
                // after a reset to page 1 is dropped the same way.
                if (requestPage != pageNum || !TextUtils.equals(requestValue, searchValue)) {
                    return;
                }
                pages = data.getPages();
                // Page 1 replaces the whole result list, and any later page is appended. The total
                // page count is refreshed on every reply for the current request, so it follows the
                // server as the search text changes.
                if (requestPage > 1) {
                    mMoreEqpList = data.getList();

                    // New items are inserted at the old size of mEqpList, which puts them after
                    // the rows already shown.
                    eqpSelectListAdapter.addData(mEqpList.size(), mMoreEqpList);

                    eqpSelectListAdapter.getLoadMoreModule().loadMoreComplete();
                    // Load-more is turned back on after each appended page; once the last page is
                    // reached, the listener itself turns it off.
                    eqpSelectListAdapter.getLoadMoreModule().setEnableLoadMore(true);

                } else {
                    mEqpList = data.getList();
                    // A new page 1 swaps the adapter's data for the new list, so results from the
                    // previous search text disappear.
                    eqpSelectListAdapter.setNewData(mEqpList);
                }

            }
        }));

    }

    /**
     * 点击Item
     */
    private void todoWhat(int position) {

        // The action depends on the type extra; a value matching no case makes the tap do nothing.
        switch (type) {
            case "1":
                // When the filter is "1", only items whose own majorType is "1" may be returned;
                // any other item shows a toast and the screen stays open.
                if (TextUtils.equals("1", majorType)) {
                    if (TextUtils.equals("1", mEqpList.get(position).getMajorType())) {
                        Intent intent = new Intent();
                        intent.putExtra("eqpNumber", mEqpList.get(position).getEqpNumber());
                        intent.putExtra("eqpName", mEqpList.get(position).getEqpName());
                        intent.putExtra("eqpType", mEqpList.get(position).getEqpType());
                        intent.putExtra("majorType", mEqpList.get(position).getMajorType());
                        intent.putExtra("eqpId", mEqpList.get(position).getId() + "");
                        backFinish(intent);
                    } else {
                        ToastUtils.showToast("塑壳设备不支持漏保自检");
                    }

                } else {
                    // Without the "1" filter, any tapped item is returned with the same five
                    // extras, the id turned into a string.
                    Intent intent = new Intent();
                    intent.putExtra("eqpNumber", mEqpList.get(position).getEqpNumber());
                    intent.putExtra("eqpName", mEqpList.get(position).getEqpName());
                    intent.putExtra("eqpType", mEqpList.get(position).getEqpType());
                    intent.putExtra("majorType", mEqpList.get(position).getMajorType());
                    intent.putExtra("eqpId", mEqpList.get(position).getId() + "");
                    backFinish(intent);
                }
                break;
            case "2":
                // The filter, not the item's own category, decides the detail screen: "1" opens
                // EqpDetailActivity with just the id, and anything else opens the Suke detail
                // screen with the full field set.
                if (TextUtils.equals("1", majorType)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mEqpList.get(position).getId() + "");
                    goTo(EqpDetailActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("eqpId", mEqpList.get(position).getId() + "");
                    bundle.putString("eqpNumber", mEqpList.get(position).getEqpNumber());
                    bundle.putString("eqpName", mEqpList.get(position).getEqpName());
                    bundle.putString("majorType", mEqpList.get(position).getMajorType());
                    bundle.putString("eqpType", mEqpList.get(position).getEqpType());
                    bundle.putString("eqpModel", mEqpList.get(position).getEqpModel());
                    bundle.putString("softVersion", mEqpList.get(position).getSoftVersion());
                    bundle.putString("switchStatus", mEqpList.get(position).getSwitchStatus());
                    goTo(EqpDetailSukeActivity.class, bundle);
                }
                break;
            case "3":
                String eqpStatus = mEqpList.get(position).getEqpStatus();
                // Only an item whose eqpStatus is exactly "1" goes on; any other or missing status
                // shows the offline toast.
                if (eqpStatus != null && !TextUtils.isEmpty(eqpStatus) && TextUtils.equals("1", eqpStatus)) {
                    if (mEqpList.get(position).getMajorType() != null && !TextUtils.isEmpty(mEqpList.get(position).getMajorType())) {
                        // Item categories other than "1" and "2" fall through with no screen and
                        // no toast.
                        switch (mEqpList.get(position).getMajorType()) {
                            case "1":
                                //漏保
                                Bundle bundle = new Bundle();
                                bundle.putString("eqpNumber", mEqpList.get(position).getEqpNumber());
                                bundle.putString("eqpName", mEqpList.get(position).getEqpName());
                                bundle.putString("eqpType", mEqpList.get(position).getEqpType());
                                bundle.putString("majorType", mEqpList.get(position).getMajorType());
                                bundle.putString("softVersion", mEqpList.get(position).getSoftVersion());
                                goTo(EnableSettingActivity.class, bundle);
                                break;
                            case "2":
                                //塑壳
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("eqpNumber", mEqpList.get(position).getEqpNumber());
                                bundle2.putString("eqpName", mEqpList.get(position).getEqpName());
                                // The Suke settings screen gets only the number and name, while
                                // the category "1" screen also gets type, category and software
                                // version.
                                goTo(EnableSettingSukeActivity.class, bundle2);
                                break;
                        }
                    }
                } else {
                    ToastUtils.showToast("当前设备已离线");
                }
                break;
            case "4":
                String eqpStatus2 = mEqpList.get(position).getEqpStatus();
                // Same online gate as case "3": the status must equal "1", or the offline toast is
                // shown.
                if (eqpStatus2 != null && !TextUtils.isEmpty(eqpStatus2) && TextUtils.equals("1", eqpStatus2)) {
                    if (mEqpList.get(position).getMajorType() != null && !TextUtils.isEmpty(mEqpList.get(position).getMajorType())) {
                        switch (mEqpList.get(position).getMajorType()) {
                            case "1":
                                //漏保
                                Bundle bundle = new Bundle();
                                bundle.putString("eqpNumber", mEqpList.get(position).getEqpNumber());
                                bundle.putString("eqpName", mEqpList.get(position).getEqpName());
                                bundle.putString("eqpType", mEqpList.get(position).getEqpType());
                                bundle.putString("majorType", mEqpList.get(position).getMajorType());
                                bundle.putString("eqpId", mEqpList.get(position).getId() + "");
                                // Both categories pass the same five fields; only the target
                                // screen differs.
                                goTo(TimeDataActivity.class, bundle);
                                break;
                            case "2":
                                //塑壳
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("eqpNumber", mEqpList.get(position).getEqpNumber());
                                bundle1.putString("eqpName", mEqpList.get(position).getEqpName());
                                bundle1.putString("eqpType", mEqpList.get(position).getEqpType());
                                bundle1.putString("majorType", mEqpList.get(position).getMajorType());
                                bundle1.putString("eqpId", mEqpList.get(position).getId() + "");
                                goTo(TimeDataSukeActivity.class, bundle1);
                                break;
                        }
                    }
                } else {
                    ToastUtils.showToast("当前设备已离线");
                }
                break;
            case "5":
                // No online check here; statistics open for offline devices too, and an empty or
                // unknown category does nothing.
                if (mEqpList.get(position).getMajorType() != null && !TextUtils.isEmpty(mEqpList.get(position).getMajorType())) {
                    switch (mEqpList.get(position).getMajorType()) {
                        case "1":
                            //漏保
                            Bundle bundle = new Bundle();
                            bundle.putString("eqpNumber", mEqpList.get(position).getEqpNumber());
                            bundle.putString("eqpName", mEqpList.get(position).getEqpName());
                            bundle.putString("eqpType", mEqpList.get(position).getEqpType());
                            bundle.putString("majorType", mEqpList.get(position).getMajorType());
                            bundle.putString("eqpId", mEqpList.get(position).getId() + "");
                            bundle.putString("eqpModel", mEqpList.get(position).getEqpModel());
                            bundle.putString("softVersion", mEqpList.get(position).getSoftVersion());
                            goTo(AlarmWeiduanStatisticsActivity.class, bundle);
                            break;
                        case "2":
                            //塑壳
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("eqpNumber", mEqpList.get(position).getEqpNumber());
                            bundle2.putString("eqpName", mEqpList.get(position).getEqpName());
                            bundle2.putString("eqpType", mEqpList.get(position).getEqpType());
                            bundle2.putString("majorType", mEqpList.get(position).getMajorType());
                            bundle2.putString("eqpId", mEqpList.get(position).getId() + "");
                            bundle2.putString("eqpModel", mEqpList.get(position).getEqpModel());
                            bundle2.putString("softVersion", mEqpList.get(position).getSoftVersion());
                            // A category "2" item opens the Suke time-data screen, not a
                            // statistics screen, with the same seven fields as category "1".
                            goTo(TimeDataSukeActivity.class, bundle2);
                            break;
                    }

                }
                break;
            case "6":
                // Cases "6" and "7" open their screens for any item, whatever its status or
                // category.
                Bundle bundle = new Bundle();
                bundle.putString("eqpNumber",mEqpList.get(position).getEqpNumber());
                bundle.putString("eqpName", mEqpList.get(position).getEqpName());
                bundle.putString("eqpType", mEqpList.get(position).getEqpType());
                bundle.putString("majorType", mEqpList.get(position).getMajorType());
                bundle.putString("eqpId", mEqpList.get(position).getId() + "");
                bundle.putString("eqpModel", mEqpList.get(position).getEqpModel());
                bundle.putString("softVersion", mEqpList.get(position).getSoftVersion());
                goTo(EqpElectricStatisticsActivity.class, bundle);
                break;
            case "7":
                Bundle bundle2 = new Bundle();
                bundle2.putString("eqpNumber",mEqpList.get(position).getEqpNumber());
                bundle2.putString("eqpName", mEqpList.get(position).getEqpName());
                bundle2.putString("eqpType", mEqpList.get(position).getEqpType());
                bundle2.putString("majorType", mEqpList.get(position).getMajorType());
                bundle2.putString("eqpId", mEqpList.get(position).getId() + "");
                bundle2.putString("eqpModel", mEqpList.get(position).getEqpModel());
                bundle2.putString("softVersion", mEqpList.get(position).getSoftVersion());
                goTo(EqpSwitchRecordActivity.class, bundle2);
                break;
            case "8":
                // Sharing is allowed only when the stored userId, read with an empty default,
                // equals the item's createUser turned into a string; otherwise a no-permission
                // toast is shown.
                if (TextUtils.equals(PreferenceUtil.get("userId", "").toString(), mEqpList.get(position).getCreateUser() + "")) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("eqpNumber", mEqpList.get(position).getEqpNumber());
                    // The share screen gets only the device number.
                    goTo(ShareActivity.class, bundle3);
                } else {
                    ToastUtils.showToast("无权限分享设备");
                }
                break;
        }
    }

}
