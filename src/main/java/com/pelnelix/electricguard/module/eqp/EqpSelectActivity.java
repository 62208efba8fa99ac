package com.pelnelix.electricguard.module.eqp;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.EqpselectActivityBinding;
import com.pelnelix.electricguard.module.alarm.AlarmWeiduanStatisticsActivity;
import com.pelnelix.electricguard.module.enablesetting.EnableSettingActivity;
import com.pelnelix.electricguard.module.enablesetting.EnableSettingSukeActivity;
import com.pelnelix.electricguard.module.home.GroupListResponse;
import com.pelnelix.electricguard.module.home.HomeGroupFragmentEqpListResponse;
import com.pelnelix.electricguard.module.switchrecord.EqpSwitchRecordActivity;
import com.pelnelix.electricguard.module.timedata.TimeDataActivity;
import com.pelnelix.electricguard.module.timedata.TimeDataSukeActivity;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;
import com.pelnelix.electricguard.weights.UpdateLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 文件名：EqpSelectActivity
 * <p>
 * 功能描述：选择设备页面
 * 1、搜索设备功能
 * 2、根据分组展示设备
 */
public class EqpSelectActivity extends BaseActivity<EqpViewModel, EqpselectActivityBinding> {


    private String type;//跳转的类型是什么

    /**
     * 以下是分组在viewpager的展示
     */
    List<GroupListResponse> groupList = new ArrayList<>();
    /**
     * 以下是搜索框
     */
    private String searchValue;
    EqpSelectListAdapter eqpSelectListAdapter;
    /**
     * Total page count taken from the latest search response. It stays 0 until the first response
     * arrives, so a load-more before that fails the pageNum < pages test and turns loading off.
     */
    int pages;
    /**
     * One-based page of the current search. It is reset to 1 whenever the keyword changes, so that
     * page's response replaces the list instead of appending to it.
     */
    int pageNum = 1;
    /**
     * The adapter is built over this list, and item clicks read device fields from it by position.
     * A page-1 response assigns a new list here and passes it to setNewData.
     */
    List<HomeGroupFragmentEqpListResponse.ListBean> mEqpList = new ArrayList<>();
    /**
     * Holds only the most recently fetched extra page, which is appended to the adapter.
     */
    List<HomeGroupFragmentEqpListResponse.ListBean> mMoreEqpList = new ArrayList<>();
    private String majorType;//跳转时，进来的设备类型


    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.eqpselect_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(EqpSelectActivity.this, true);
        // 点击事件
        binding.setOnClickListener(EqpSelectActivity.this);
        // Both extras are read here, before queryGroupist runs, so the fragments built later in
        // initViewTitle receive them.
        type = getIntent().getStringExtra("type");
        majorType = getIntent().getStringExtra("majorType");
        // 输入框监听，输入关键字时查询设备列表
        binding.eqpselectSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed, so input made only of spaces counts as empty. It then hides
                // the list and sends no request.
                searchValue = editable.toString().trim();
                if (searchValue.length() > 0) {
                    binding.eqpselectSearchresultRv.setVisibility(View.VISIBLE);
                    pageNum = 1;
                    // For example, typing "ab" sets pageNum to 1 and requests page 1 for "ab".
                    // Typing a further "c" sends a second request for "abc".
                    queryGroupListByPage();
                } else {
                    // The old results stay in the adapter and are only hidden. A response still in
                    // flight is later dropped, because its captured keyword no longer matches the
                    // now-empty searchValue.
                    binding.eqpselectSearchresultRv.setVisibility(View.GONE);
                }
            }
        });
        binding.eqpselectSearchresultRv.setLayoutManager(new UpdateLinearLayoutManager(this));
        eqpSelectListAdapter = new EqpSelectListAdapter(mEqpList);
        // The position indexes into mEqpList, so the adapter rows and that list must line up.
        eqpSelectListAdapter.setOnItemClickListener((adapter, view, position) -> {
            todoWhat(position);
        });
        // For example, with pages = 3, successive triggers request page 2, then page 3. The next
        // trigger finds 3 < 3 false and takes the else branch.
        eqpSelectListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (pageNum < pages) {
                pageNum++;
                queryGroupListByPage();
            } else {
                // Ends the loading indicator and disables further triggers. Loading is turned back
                // on only after a later page beyond 1 loads successfully.
                eqpSelectListAdapter.getLoadMoreModule().loadMoreComplete();
                eqpSelectListAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        });
        binding.eqpselectSearchresultRv.setAdapter(eqpSelectListAdapter);
        // 查询所有分组列表
        queryGroupist();
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled. Any other bound view that is clicked does nothing here.
        if (v.getId() == R.id.eqpselect_back_iv) {
            onBackPressed();
        }
    }

    private void queryGroupist() {
        // Only the success callback is overridden, so groupList and the tabs change only when the
        // group list loads.
        mViewModel.queryAllGroupList().observe(this, listResource -> listResource.handler(new OnCallback<List<GroupListResponse>>() {
            @Override
            public void onSuccess(List<GroupListResponse> data) {
                // Replaces the group list as a whole rather than merging into it.
                groupList = data;
                initViewTitle();
            }
        }));
    }

    // 按分组生成ViewPager的页面和标题
    final void initViewTitle() {
        List<String> titleList = new ArrayList<>();
        List fragmentList = new ArrayList<>();
        for (int i = 0; i < groupList.size(); i++) {
            // Names longer than four characters are cut to their first four plus "...". For
            // example, a seven-character name becomes four characters and "...", while a
            // four-character name is shown unchanged.
            if (groupList.get(i).getName().length() > 4) {
                String mGroupName = groupList.get(i).getName().substring(0, 4) + "...";
                titleList.add(mGroupName);
            } else {
                titleList.add(groupList.get(i).getName());
            }
            // The numeric group id is turned into a string by concatenation. Each fragment is
            // added in the same loop step as its title, so fragmentList and titleList keep equal
            // length and matching indexes.
            fragmentList.add(new EqpSelectFragment("" + groupList.get(i).getId(), type, majorType));
        }

        // The pager adapter pairs each fragment with the title at the same index.
        EqpSelectViewPagerAdapter mViewPagerAdapter = new EqpSelectViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);

        binding.eqpselectViewpager.setAdapter(mViewPagerAdapter);

        // The adapter is set first, so the TabLayout can take its tab titles from that adapter.
        binding.eqpselectGroupTl.setupWithViewPager(binding.eqpselectViewpager);// 将TabLayout和ViewPager关联起来。
    }

    /**
     * 返回
     */
    public void backFinish(Intent intent) {
        // -1 is the value of Activity.RESULT_OK. The caller receives the device extras put into
        // the intent.
        setResult(-1, intent);
        finish();
    }

    /**
     * 按关键字分页查询设备列表
     */
    private void queryGroupListByPage() {
        // The page and keyword are captured at request time so the callback can tell whether its
        // response is still current.
        final int requestPage = pageNum;
        final String requestValue = searchValue;
        // The captured page number is sent as a string. The other arguments are fixed literals
        // apart from the keyword.
        mViewModel.queryGroupListByPage("" + requestPage, "20", "-1", requestValue, "").observe(this, listResource -> listResource.handler(new OnCallback<HomeGroupFragmentEqpListResponse>() {
            @Override
            public void onSuccess(HomeGroupFragmentEqpListResponse data) {
                // Stale responses are dropped. For example, if "ab" is requested and the user then
                // types "abc", the late "ab" reply fails the keyword check. Likewise, a page-2
                // reply that arrives after a keyword change has reset pageNum to 1 fails the page
                // check.
                if (requestPage != pageNum || !TextUtils.equals(requestValue, searchValue)) {
                    return;
                }
                // The page count is updated before branching, so the load-more test always uses
                // the newest total.
                pages = data.getPages();
                if (requestPage > 1) {
                    mMoreEqpList = data.getList();
                    // The insert position mEqpList.size() places the new page after the rows
                    // already shown.
                    eqpSelectListAdapter.addData(mEqpList.size(), mMoreEqpList);
                    eqpSelectListAdapter.getLoadMoreModule().loadMoreComplete();
                    // Clears the loading state and re-enables loading, so scrolling to the end can
                    // request the next page.
                    eqpSelectListAdapter.getLoadMoreModule().setEnableLoadMore(true);
                } else {
                    // For page 1, the fetched list becomes the new backing list, which drops any
                    // earlier results.
                    mEqpList = data.getList();
                    eqpSelectListAdapter.setNewData(mEqpList);
                }
            }
        }));
    }

    /**
     * 选中后需要做什么
     */
    private void todoWhat(int position) {
        // Dispatches on the screen's purpose. A type that matches no case makes a tap do nothing.
        switch (type) {
            case "1":
                // 所有设备都进来
                if (TextUtils.equals("1", majorType)) {
                    // When this screen was opened with majorType "1", only devices whose own
                    // majorType is "1" are returned. Any other device only shows a toast.
                    if (TextUtils.equals("1", mEqpList.get(position).getMajorType())) {
                        Intent intent = new Intent();
                        intent.putExtra("eqpNumber", mEqpList.get(position).getEqpNumber());
                        intent.putExtra("eqpName", mEqpList.get(position).getEqpName());
                        intent.putExtra("eqpType", mEqpList.get(position).getEqpType());
                        intent.putExtra("majorType", mEqpList.get(position).getMajorType());
                        intent.putExtra("eqpId", "" + mEqpList.get(position).getId());
                        backFinish(intent);
                    } else {
                        ToastUtils.showToast("塑壳设备不支持漏保自检");
                    }
                } else {
                    // With any other screen majorType, any tapped device is returned with the same
                    // five extras.
                    Intent intent = new Intent();
                    intent.putExtra("eqpNumber", mEqpList.get(position).getEqpNumber());
                    intent.putExtra("eqpName", mEqpList.get(position).getEqpName());
                    intent.putExtra("eqpType", mEqpList.get(position).getEqpType());
                    intent.putExtra("majorType", mEqpList.get(position).getMajorType());
                    intent.putExtra("eqpId", "" + mEqpList.get(position).getId());
                    backFinish(intent);
                }
                break;
            case "2":
                // 跳转到设备详情的时候
                if (TextUtils.equals("1", majorType)) {
                    // 交流设备
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + mEqpList.get(position).getId());
                    goTo(EqpDetailActivity.class, bundle);
                } else {
                    // 塑壳设备
                    Bundle bundle = new Bundle();
                    // This detail screen is given the device fields directly in the bundle, while
                    // the other branch passes only the id.
                    bundle.putString("eqpId", "" + mEqpList.get(position).getId());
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
                // 跳转到使能设置的时候,判断状态是否为在线
                String state = mEqpList.get(position).getEqpStatus();
                // A device continues only when its status is exactly "1". Any other value,
                // including null, shows the offline toast.
                if (state != null && !TextUtils.isEmpty(state) && TextUtils.equals("1", state)) {
                    if (mEqpList.get(position).getMajorType() != null && !TextUtils.isEmpty(mEqpList.get(position).getMajorType())) {
                        // This local hides the field, so the switch uses the tapped device's
                        // majorType. A value other than "1" or "2" opens nothing.
                        String majorType = mEqpList.get(position).getMajorType();
                        switch (majorType) {
                            case "1":
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("eqpNumber", mEqpList.get(position).getEqpNumber());
                                bundle2.putString("eqpName", mEqpList.get(position).getEqpName());
                                bundle2.putString("eqpType", mEqpList.get(position).getEqpType());
                                bundle2.putString("majorType", mEqpList.get(position).getMajorType());
                                goTo(EnableSettingActivity.class, bundle2);
                                break;
                            case "2":
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("eqpNumber", mEqpList.get(position).getEqpNumber());
                                bundle1.putString("eqpName", mEqpList.get(position).getEqpName());
                                // This screen receives only the device number and name.
                                goTo(EnableSettingSukeActivity.class, bundle1);
                                break;
                        }

                    }
                } else {
                    ToastUtils.showToast("当前设备已离线");
                }
                break;
            case "4":
                // 跳转到实时数据的时候,判断状态是否为在线
                String state1 = mEqpList.get(position).getEqpStatus();
                // The same online gate as case "3": only status "1" continues.
                if (state1 != null && !TextUtils.isEmpty(state1) && TextUtils.equals("1", state1)) {
                    if (mEqpList.get(position).getMajorType() != null && !TextUtils.isEmpty(mEqpList.get(position).getMajorType())) {
                        // Again the device's own majorType picks the screen, and any value other
                        // than "1" or "2" does nothing.
                        String majorType = mEqpList.get(position).getMajorType();
                        switch (majorType) {
                            case "1":
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("eqpNumber", mEqpList.get(position).getEqpNumber());
                                bundle2.putString("eqpName", mEqpList.get(position).getEqpName());
                                bundle2.putString("eqpType", mEqpList.get(position).getEqpType());
                                bundle2.putString("majorType", mEqpList.get(position).getMajorType());
                                bundle2.putString("eqpId", "" + mEqpList.get(position).getId());
                                goTo(TimeDataActivity.class, bundle2);
                                break;
                            case "2":
                                Bundle bundle3 = new Bundle();
                                bundle3.putString("eqpNumber", mEqpList.get(position).getEqpNumber());
                                bundle3.putString("eqpName", mEqpList.get(position).getEqpName());
                                bundle3.putString("eqpType", mEqpList.get(position).getEqpType());
                                bundle3.putString("majorType", mEqpList.get(position).getMajorType());
                                bundle3.putString("eqpId", "" + mEqpList.get(position).getId());
                                goTo(TimeDataSukeActivity.class, bundle3);
                                break;
                        }
                    }
                } else {
                    ToastUtils.showToast("当前设备已离线");
                }
                break;
            case "5":
                // Unlike cases "3" and "4", there is no online check here. Type "1" opens alarm
                // statistics and type "2" opens the same screen as case "4" type "2", with model
                // and version added to the bundle.
                if (mEqpList.get(position).getMajorType() != null && !TextUtils.isEmpty(mEqpList.get(position).getMajorType())) {
                    String majorType = mEqpList.get(position).getMajorType();
                    switch (majorType) {
                        case "1":
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("eqpNumber", mEqpList.get(position).getEqpNumber());
                            bundle2.putString("eqpName", mEqpList.get(position).getEqpName());
                            bundle2.putString("eqpType", mEqpList.get(position).getEqpType());
                            bundle2.putString("majorType", mEqpList.get(position).getMajorType());
                            bundle2.putString("eqpId", "" + mEqpList.get(position).getId());
                            bundle2.putString("eqpModel", mEqpList.get(position).getEqpModel());
                            bundle2.putString("softVersion", mEqpList.get(position).getSoftVersion());
                            goTo(AlarmWeiduanStatisticsActivity.class, bundle2);
                            break;
                        case "2":
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("eqpNumber", mEqpList.get(position).getEqpNumber());
                            bundle3.putString("eqpName", mEqpList.get(position).getEqpName());
                            bundle3.putString("eqpType", mEqpList.get(position).getEqpType());
                            bundle3.putString("majorType", mEqpList.get(position).getMajorType());
                            bundle3.putString("eqpId", "" + mEqpList.get(position).getId());
                            bundle3.putString("eqpModel", mEqpList.get(position).getEqpModel());
                            bundle3.putString("softVersion", mEqpList.get(position).getSoftVersion());
                            goTo(TimeDataSukeActivity.class, bundle3);
                            break;
                    }

                }
                break;

            case "6":
                //进入用电统计页面
                Bundle bundle4 = new Bundle();
                // No status or type check is made, so any tapped device opens electricity
                // statistics with the full set of fields.
                bundle4.putString("eqpNumber", mEqpList.get(position).getEqpNumber());
                bundle4.putString("eqpName", mEqpList.get(position).getEqpName());
                bundle4.putString("eqpType", mEqpList.get(position).getEqpType());
                bundle4.putString("majorType", mEqpList.get(position).getMajorType());
                bundle4.putString("eqpId", "" + mEqpList.get(position).getId());
                bundle4.putString("eqpModel", mEqpList.get(position).getEqpModel());
                bundle4.putString("softVersion", mEqpList.get(position).getSoftVersion());
                goTo(EqpElectricStatisticsActivity.class, bundle4);
                break;


            case "7":
                // Builds the same seven-field bundle as case "6", for the switch record screen.
                Bundle bundle5 = new Bundle();
                bundle5.putString("eqpNumber", mEqpList.get(position).getEqpNumber());
                bundle5.putString("eqpName", mEqpList.get(position).getEqpName());
                bundle5.putString("eqpType", mEqpList.get(position).getEqpType());
                bundle5.putString("majorType", mEqpList.get(position).getMajorType());
                bundle5.putString("eqpId", "" + mEqpList.get(position).getId());
                bundle5.putString("eqpModel", mEqpList.get(position).getEqpModel());
                bundle5.putString("softVersion", mEqpList.get(position).getSoftVersion());
                //进入开关记录页面
                goTo(EqpSwitchRecordActivity.class, bundle5);

                break;
        }

    }
}
