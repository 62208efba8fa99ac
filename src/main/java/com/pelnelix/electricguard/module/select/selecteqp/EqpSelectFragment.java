package com.pelnelix.electricguard.module.select.selecteqp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.databinding.EqpselectFragmentBinding;
import com.pelnelix.electricguard.module.alarm.AlarmSukeStatisticsActivity;
import com.pelnelix.electricguard.module.alarm.AlarmWeiduanStatisticsActivity;
import com.pelnelix.electricguard.module.enablesetting.EnableSettingActivity;
import com.pelnelix.electricguard.module.enablesetting.EnableSettingSukeActivity;
import com.pelnelix.electricguard.module.eqp.EqpDetailActivity;
import com.pelnelix.electricguard.module.eqp.EqpDetailSukeActivity;
import com.pelnelix.electricguard.module.eqp.EqpElectricStatisticsActivity;
import com.pelnelix.electricguard.module.eqp.EqpViewModel;
import com.pelnelix.electricguard.module.home.HomeGroupFragmentEqpListResponse;
import com.pelnelix.electricguard.module.share.ShareActivity;
import com.pelnelix.electricguard.module.switchrecord.EqpSwitchRecordActivity;
import com.pelnelix.electricguard.module.timedata.TimeDataActivity;
import com.pelnelix.electricguard.module.timedata.TimeDataSukeActivity;
import com.pelnelix.electricguard.utils.PreferenceUtil;
import com.pelnelix.electricguard.utils.ToastUtils;
import com.pelnelix.electricguard.weights.UpdateLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class EqpSelectFragment extends BaseFragment<EqpViewModel, EqpselectFragmentBinding> {

    /**
     * 1-based number of the page last requested. The refresh gesture and both tab clicks reset it
     * to 1, so the next result replaces the list instead of being appended.
     */
    private int pageNum = 1;
    private EqpSelectListAdapter eqpSelectListAdapter;
    private List<HomeGroupFragmentEqpListResponse.ListBean> mEqpList = new ArrayList<>();
    /**
     * Holds only the most recent page fetched beyond the first, just before it is appended.
     */
    private List<HomeGroupFragmentEqpListResponse.ListBean> mMoreEqpList = new ArrayList<>();
    /**
     * Total page count from the latest response; load-more stops once pageNum reaches it.
     */
    private int pages;
    /**
     * Tab filter sent with every query: "1" for the tab checked at start, "2" for the other tab.
     * Type "2" also uses it to choose the detail screen.
     */
    private String majorType;
    private String type;//判断要跳转到哪 1 回传 2 设备详情 3 使能设置 4 数据详情 5 告警统计 6 用电统计 7 分合闸记录 8 分享列表
    /**
     * Filter supplied by the caller and read only when type is "1". There, the value "1" limits
     * which items may be returned.
     */
    private String selectMajorType;
    /**
     * Group whose devices are listed, passed unchanged to every query.
     */
    private String groupId;
    /**
     * Arguments are kept in a Bundle, so managerArguments reads them back when the system
     * recreates the fragment.
     */
    public EqpSelectFragment(String groupId,String type,String majorType) {
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("type", type);
        bundle.putString("selectMajorType", majorType);
        setArguments(bundle);
    }

    /**
     * Fragments need a public no-argument constructor; with this one the fields are filled only
     * from the arguments Bundle.
     */
    public EqpSelectFragment() {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.eqpselect_fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding.setOnClickListener(this);
        binding.eqpsfRefreshSl.setColorSchemeResources(R.color.themecolor);
        // Pull-to-refresh reloads page 1, which replaces the list. onCompleted hides the spinner
        // afterwards.
        binding.eqpsfRefreshSl.setOnRefreshListener(() -> {
            pageNum = 1;
            queryGroupListByPage();
        });

        binding.eqpsfEqplistRv.setLayoutManager(new UpdateLinearLayoutManager(getActivity()));
        eqpSelectListAdapter = new EqpSelectListAdapter(mEqpList);
        eqpSelectListAdapter.setOnItemClickListener((adapter, view, position) -> todoWhat(position));
        // Called when the list is scrolled to its end. Example with pages = 3: two calls raise
        // pageNum to 2 and then 3 and fetch those pages. The next call finds 3 < 3 false, so it
        // ends the load-more state and disables it.
        eqpSelectListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (pageNum < pages) {
                pageNum++;
                queryGroupListByPage();
            } else {
                eqpSelectListAdapter.getLoadMoreModule().loadMoreComplete();
                eqpSelectListAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        });
        binding.eqpsfEqplistRv.setAdapter(eqpSelectListAdapter);

        // setChecked does not fire the click listener, so majorType is set by hand before the
        // first query.
        binding.eqpsfWeiduanRb.setChecked(true);
        majorType = "1";
        queryGroupListByPage();//查询分组设备列表
    }

    @Override
    public void onClick(View v) {
        // Each tab click switches the filter and reloads from page 1, replacing the current list.
        // Clicks on other views bound to this listener match no case and do nothing.
        switch (v.getId()){
            case R.id.eqpsf_suke_rb:
                majorType = "2";
                pageNum = 1;
                queryGroupListByPage();
                break;
            case R.id.eqpsf_weiduan_rb:
                majorType = "1";
                pageNum = 1;
                queryGroupListByPage();
                break;
        }
    }

    @Override
    protected void managerArguments() {
        // Reads the keys written by the three-argument constructor. The caller's majorType is
        // stored as selectMajorType, separate from the tab filter majorType.
        groupId = getArguments().getString("groupId");
        type = getArguments().getString("type");
        selectMajorType = getArguments().getString("selectMajorType");
    }

    /**
     * 查询分组设备列表
     */
    private void queryGroupListByPage(){
        // Requests page pageNum with 20 items per page for groupId, filtered by the current tab's
        // majorType.
        mViewModel.queryGroupListByPage(""+pageNum,"20",groupId,"",majorType).observe(this, resource -> {
            resource.handler(new OnCallback<HomeGroupFragmentEqpListResponse>() {
                @Override
                public void onCompleted() {
                    // Stops the pull-to-refresh spinner once the request finishes.
                    super.onCompleted();
                    if (binding.eqpsfRefreshSl.isRefreshing()){
                        binding.eqpsfRefreshSl.setRefreshing(false);
                    }
                }

                @Override
                public void onSuccess(HomeGroupFragmentEqpListResponse data) {
                    // pages is updated from every response, so the load-more limit follows the
                    // latest count.
                    pages = data.getPages();
                    // A later page is inserted after the existing items at index mEqpList.size(),
                    // and load-more is re-enabled for the next page. Page 1 replaces the whole
                    // list instead.
                    if (pageNum > 1) {
                        mMoreEqpList = data.getList();
                        eqpSelectListAdapter.addData(mEqpList.size(),mMoreEqpList);
                        eqpSelectListAdapter.getLoadMoreModule().loadMoreComplete();
                        eqpSelectListAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    } else {
                        // Only the first page decides whether the empty-list placeholder shows: a
                        // null or empty list shows it, otherwise it is hidden.
                        mEqpList = data.getList();
                        if (mEqpList != null && mEqpList.size()>0){
                            binding.eqpsfNoeqpRl.setVisibility(View.GONE);
                        }else {
                            binding.eqpsfNoeqpRl.setVisibility(View.VISIBLE);
                        }
                        eqpSelectListAdapter.setNewData(mEqpList);
                    }
                }
            });
        });
    }

    /**
     * Acts on the tapped item according to type. Items are looked up in mEqpList by adapter
     * position.
     */
    private void todoWhat(int position){
        switch (type){
            // Returns the item to EqpSelectActivity through backFinish as Intent extras, with
            // eqpId converted to a String.
            case "1":
                EqpSelectActivity activity = (EqpSelectActivity) getActivity();
                // When the caller asked for "1", an item whose own majorType is not "1" is refused
                // with a toast and nothing is returned. With any other selectMajorType, every item
                // is returned with the same extras.
                if (TextUtils.equals("1",selectMajorType)){
                    if (!TextUtils.equals("1",mEqpList.get(position).getMajorType())){
                        ToastUtils.showToast("\u5851\u58f3\u8bbe\u5907\u4e0d\u652f\u6301\u6f0f\u4fdd\u81ea\u68c0");
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("eqpNumber",mEqpList.get(position).getEqpNumber());
                    intent.putExtra("eqpName",mEqpList.get(position).getEqpName());
                    intent.putExtra("eqpType",mEqpList.get(position).getEqpType());
                    intent.putExtra("majorType",mEqpList.get(position).getMajorType());
                    intent.putExtra("eqpId",""+mEqpList.get(position).getId());
                    activity.backFinish(intent);
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("eqpName",mEqpList.get(position).getEqpName());
                    intent.putExtra("eqpNumber",mEqpList.get(position).getEqpNumber());
                    intent.putExtra("eqpType",mEqpList.get(position).getEqpType());
                    intent.putExtra("majorType",mEqpList.get(position).getMajorType());
                    intent.putExtra("eqpId",""+mEqpList.get(position).getId());
                    activity.backFinish(intent);
                }
                break;
            // Picks the detail screen from the current tab filter, not from the item. Tab "1"
            // passes only the id under key "id"; any other tab passes the id under "eqpId" plus
            // number, name, types, model, version and switch status.
            case "2":
                if (TextUtils.equals("1",majorType)){
                    Bundle bundle = new Bundle();
                    bundle.putString("id",""+mEqpList.get(position).getId());
                    goTo(EqpDetailActivity.class,bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("eqpId",""+mEqpList.get(position).getId());
                    bundle.putString("eqpNumber",mEqpList.get(position).getEqpNumber());
                    bundle.putString("eqpName",mEqpList.get(position).getEqpName());
                    bundle.putString("majorType",mEqpList.get(position).getMajorType());
                    bundle.putString("eqpType",mEqpList.get(position).getEqpType());
                    bundle.putString("eqpModel",mEqpList.get(position).getEqpModel());
                    bundle.putString("softVersion",mEqpList.get(position).getSoftVersion());
                    bundle.putString("switchStatus",mEqpList.get(position).getSwitchStatus());
                    goTo(EqpDetailSukeActivity.class,bundle);
                }
                break;
            // Only online devices go on, meaning eqpStatus equals "1"; any other value, including
            // null or empty, shows a toast. The item's own majorType then picks the settings
            // screen, and a majorType other than "1" or "2" does nothing.
            case "3":
                String eqpStatus3 = mEqpList.get(position).getEqpStatus();
                if (eqpStatus3 == null || TextUtils.isEmpty(eqpStatus3) || !TextUtils.equals("1",eqpStatus3)){
                    ToastUtils.showToast("\u5f53\u524d\u8bbe\u5907\u5df2\u79bb\u7ebf");
                    return;
                }

                if (mEqpList.get(position).getMajorType() != null && !TextUtils.isEmpty(mEqpList.get(position).getMajorType())){
                    switch (mEqpList.get(position).getMajorType()){
                        case "1"://微断
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("eqpNumber",mEqpList.get(position).getEqpNumber());
                            bundle3.putString("eqpName",mEqpList.get(position).getEqpName());
                            bundle3.putString("eqpType",mEqpList.get(position).getEqpType());
                            bundle3.putString("majorType",mEqpList.get(position).getMajorType());
                            bundle3.putString("softVersion",mEqpList.get(position).getSoftVersion());
                            goTo(EnableSettingActivity.class,bundle3);
                            break;
                        case "2"://塑壳
                            // This settings screen receives only the number and name.
                            Bundle bundle4 = new Bundle();
                            bundle4.putString("eqpNumber",mEqpList.get(position).getEqpNumber());
                            bundle4.putString("eqpName",mEqpList.get(position).getEqpName());
                            goTo(EnableSettingSukeActivity.class,bundle4);
                            break;
                    }
                }
                break;
            // Same online check as type "3". Both device kinds then pass the same five keys to
            // their own real-time data screen.
            case "4":
                String eqpStatus4 = mEqpList.get(position).getEqpStatus();
                if (eqpStatus4 == null || TextUtils.isEmpty(eqpStatus4) || !TextUtils.equals("1",eqpStatus4)){
                    ToastUtils.showToast("\u5f53\u524d\u8bbe\u5907\u5df2\u79bb\u7ebf");
                    return;
                }
                if (mEqpList.get(position).getMajorType() != null && !TextUtils.isEmpty(mEqpList.get(position).getMajorType())){
                    switch (mEqpList.get(position).getMajorType()){
                        case "1"://微断
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("eqpNumber",mEqpList.get(position).getEqpNumber());
                            bundle1.putString("eqpName",mEqpList.get(position).getEqpName());
                            bundle1.putString("eqpType",mEqpList.get(position).getEqpType());
                            bundle1.putString("majorType",mEqpList.get(position).getMajorType());
                            bundle1.putString("eqpId",""+mEqpList.get(position).getId());
                            goTo(TimeDataActivity.class,bundle1);
                            break;
                        case "2"://塑壳
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("eqpNumber",mEqpList.get(position).getEqpNumber());
                            bundle2.putString("eqpName",mEqpList.get(position).getEqpName());
                            bundle2.putString("eqpType",mEqpList.get(position).getEqpType());
                            bundle2.putString("majorType",mEqpList.get(position).getMajorType());
                            bundle2.putString("eqpId",""+mEqpList.get(position).getId());
                            goTo(TimeDataSukeActivity.class,bundle2);
                            break;
                    }
                }
                break;
            // No online check here. The item's majorType picks the alarm statistics screen, both
            // screens get the same seven keys, and an unknown majorType does nothing.
            case "5":
                if (mEqpList.get(position).getMajorType() != null && !TextUtils.isEmpty(mEqpList.get(position).getMajorType())){
                    switch (mEqpList.get(position).getMajorType()){
                        case "1"://微断
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("eqpNumber",mEqpList.get(position).getEqpNumber());
                            bundle1.putString("eqpName",mEqpList.get(position).getEqpName());
                            bundle1.putString("eqpType",mEqpList.get(position).getEqpType());
                            bundle1.putString("majorType",mEqpList.get(position).getMajorType());
                            bundle1.putString("eqpId",""+mEqpList.get(position).getId());
                            bundle1.putString("eqpModel",mEqpList.get(position).getEqpModel());
                            bundle1.putString("softVersion",mEqpList.get(position).getSoftVersion());
                            goTo(AlarmWeiduanStatisticsActivity.class,bundle1);
                            break;
                        case "2"://塑壳
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("eqpNumber",mEqpList.get(position).getEqpNumber());
                            bundle2.putString("eqpName",mEqpList.get(position).getEqpName());
                            bundle2.putString("eqpType",mEqpList.get(position).getEqpType());
                            bundle2.putString("majorType",mEqpList.get(position).getMajorType());
                            bundle2.putString("eqpId",""+mEqpList.get(position).getId());
                            bundle2.putString("eqpModel",mEqpList.get(position).getEqpModel());
                            bundle2.putString("softVersion",mEqpList.get(position).getSoftVersion());
                            goTo(AlarmSukeStatisticsActivity.class,bundle2);
                            break;
                    }
                }
                break;
            // Opens electricity statistics for any item, online or not, with the same seven keys
            // as type "5".
            case "6":
                Bundle bundle6 = new Bundle();
                bundle6.putString("eqpNumber",mEqpList.get(position).getEqpNumber());
                bundle6.putString("eqpName",mEqpList.get(position).getEqpName());
                bundle6.putString("eqpType",mEqpList.get(position).getEqpType());
                bundle6.putString("majorType",mEqpList.get(position).getMajorType());
                bundle6.putString("eqpId",""+mEqpList.get(position).getId());
                bundle6.putString("eqpModel",mEqpList.get(position).getEqpModel());
                bundle6.putString("softVersion",mEqpList.get(position).getSoftVersion());
                goTo(EqpElectricStatisticsActivity.class,bundle6);
                break;
            // Same keys as type "6", sent to the switch record screen.
            case "7":
                Bundle bundle7 = new Bundle();
                bundle7.putString("eqpNumber",mEqpList.get(position).getEqpNumber());
                bundle7.putString("eqpName",mEqpList.get(position).getEqpName());
                bundle7.putString("eqpType",mEqpList.get(position).getEqpType());
                bundle7.putString("majorType",mEqpList.get(position).getMajorType());
                bundle7.putString("eqpId",""+mEqpList.get(position).getId());
                bundle7.putString("eqpModel",mEqpList.get(position).getEqpModel());
                bundle7.putString("softVersion",mEqpList.get(position).getSoftVersion());
                goTo(EqpSwitchRecordActivity.class,bundle7);
                break;
            case "8":
                // Only the device's creator may share. The saved userId preference, read with ""
                // as default, is compared as a string with createUser; a mismatch shows a toast.
                // The share screen receives only the device number.
                if (TextUtils.equals(PreferenceUtil.get("userId","").toString(),""+mEqpList.get(position).getCreateUser())){
                    Bundle bundle8 = new Bundle();
                    bundle8.putString("eqpNumber",mEqpList.get(position).getEqpNumber());
                    goTo(ShareActivity.class,bundle8);
                }else {
                    ToastUtils.showToast("\u65e0\u6743\u9650\u5206\u4eab\u8bbe\u5907");
                }
                break;
        }
    }
}
