package com.pelnelix.electricguard.module.eqp;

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
import com.pelnelix.electricguard.module.home.HomeGroupFragmentEqpListResponse;
import com.pelnelix.electricguard.module.switchrecord.EqpSwitchRecordActivity;
import com.pelnelix.electricguard.module.timedata.TimeDataActivity;
import com.pelnelix.electricguard.module.timedata.TimeDataSukeActivity;
import com.pelnelix.electricguard.utils.ToastUtils;
import com.pelnelix.electricguard.weights.UpdateLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * binding and mViewModel come from BaseFragment. pageNum and pages are shared by refresh, tab
 * switching and load-more, and pages is only known after the first successful response.
 */
public class EqpSelectFragment extends BaseFragment<EqpViewModel, EqpselectFragmentBinding> {

    /**
     * 页号
     */
    int pageNum = 1;
    /**
     * 总页数
     */
    int pages;
    /**
     * 回路列表
     */
    List<HomeGroupFragmentEqpListResponse.ListBean> mEqpList = new ArrayList<>();
    /**
     * 更多回路列表
     */
    List<HomeGroupFragmentEqpListResponse.ListBean> mMoreEqpList = new ArrayList<>();
    /**
     * 分组id
     */
    private String groupId;
    /**
     * 1：设备选择 2：设备详情 3：使能设置 4：实时数据 5：告警统计 6：电能信息 7：开关变位
     */
    private String type;
    /**
     * 上一个页面传过来的设备类型，为‘1’时只能选择微断设备
     */
    private String selectMajorType;
    /**
     * 当前选择的设备类型：‘1’：微断 ‘2’：塑壳
     */
    private String majorType;

    /**
     * Created in initView over mEqpList. Its load-more module carries the paging state that
     * onSuccess and the load-more listener switch on and off.
     */
    EqpSelectListAdapter eqpSelectListAdapter;

    /**
     * @param groupId         分组id
     * @param type            1：设备选择 2：设备详情 3：使能设置 4：实时数据 5：告警统计 6：电能信息 7：开关变位
     * @param equpSelectTpype 上一个页面传过来的设备类型，为‘1’时只能选择微断设备
     */
    public EqpSelectFragment(String groupId, String type, String equpSelectTpype) {
        // The values go into the arguments Bundle rather than into fields, so Android can restore
        // them when it recreates the fragment through the no-argument constructor.
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("type", type);
        bundle.putString("selectMajorType", equpSelectTpype);
        setArguments(bundle);
    }

    /**
     * The framework needs this constructor to re-create the fragment. It sets no arguments itself,
     * so managerArguments relies on arguments restored by the system or set by the other
     * constructor.
     */
    public EqpSelectFragment() {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.eqpselect_fragment;
    }

    @Override
    protected void managerArguments() {
        // Reads back the same keys the three-argument constructor wrote. Nothing else in this
        // class assigns these three fields.
        groupId = getArguments().getString("groupId");
        type = getArguments().getString("type");
        selectMajorType = getArguments().getString("selectMajorType");
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Hands this fragment to the layout's click binding, which is how the two radio buttons
        // reach onClick.
        binding.setOnClickListener(this);

        //刷新
        binding.eqpsfRefreshSl.setColorSchemeResources(R.color.themecolor);
        // Pull-to-refresh always reloads from page 1 with the current majorType. The spinner is
        // stopped in onCompleted.
        binding.eqpsfRefreshSl.setOnRefreshListener(() -> {
            pageNum = 1;
            queryGroupListByPage();
        });

        //回路列表
        binding.eqpsfEqplistRv.setLayoutManager(new UpdateLinearLayoutManager(getActivity()));
        // The adapter starts on the empty mEqpList, and page 1 later swaps in the server's list
        // through setNewData.
        eqpSelectListAdapter = new EqpSelectListAdapter(mEqpList);
        // position is the adapter position and is used directly as an index into mEqpList.
        eqpSelectListAdapter.setOnItemClickListener((adapter, view, position) -> {
            todoWhat(position);
        });
        eqpSelectListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Example: with pages = 3, the loads after page 1 and page 2 request pages 2 and 3.
            // When pageNum is already 3, the else branch ends loading and disables it. pageNum is
            // raised before the request is sent.
            if (pageNum < pages) {
                pageNum++;
                queryGroupListByPage();
            } else {
                // Marks the pending load finished before switching load-more off, so the footer
                // leaves its loading state and no further load is triggered.
                eqpSelectListAdapter.getLoadMoreModule().loadMoreComplete();
                eqpSelectListAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        });
        binding.eqpsfEqplistRv.setAdapter(eqpSelectListAdapter);

        // The micro-breaker tab is the default: the radio button is checked in code and majorType
        // is set to match before the first query.
        binding.eqpsfWeiduanRb.setChecked(true);
        majorType = "1";
        queryGroupListByPage();
    }

    @Override
    public void onClick(View v) {
        // Switching tabs changes the major-type filter and restarts from page 1, so onSuccess
        // replaces the list instead of appending to it.
        switch (v.getId()) {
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

    /**
     * 根据分组id分页查询回路
     */
    private void queryGroupListByPage() {
        // The page number and the page size of 20 are sent as strings, and the empty fourth
        // argument is passed as is. Each call subscribes again, with this fragment as owner, to
        // what the view model returns.
        mViewModel.queryGroupListByPage("" + pageNum, "20", groupId, "", majorType).observe(this, response -> {
            response.handler(new OnCallback<HomeGroupFragmentEqpListResponse>() {
                @Override
                public void onCompleted() {
                    // Clears the pull-to-refresh spinner only when it is showing. The load-more
                    // footer is handled in onSuccess.
                    super.onCompleted();
                    if (binding.eqpsfRefreshSl.isRefreshing()) {
                        binding.eqpsfRefreshSl.setRefreshing(false);
                    }
                }

                @Override
                public void onSuccess(HomeGroupFragmentEqpListResponse data) {
                    // pages is taken from every response, so the load-more check uses the total
                    // for the latest major-type filter.
                    pages = data.getPages();
                    // The branch relies on pageNum being the page just requested: 1 means replace,
                    // anything greater means append.
                    if (pageNum > 1) {
                        mMoreEqpList = data.getList();
                        // Inserting at mEqpList.size() places the new page's rows after those
                        // already shown. For example, after 20 rows from page 1, the next 20 start
                        // at index 20.
                        eqpSelectListAdapter.addData(mEqpList.size(), mMoreEqpList);
                        eqpSelectListAdapter.getLoadMoreModule().loadMoreComplete();
                        // Re-enabling keeps load-more active while pages remain. The listener
                        // disables it once pageNum reaches pages.
                        eqpSelectListAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    } else {
                        // mEqpList now points to the server's list. An empty or null list shows
                        // the no-device placeholder.
                        mEqpList = data.getList();
                        if (mEqpList != null && mEqpList.size() > 0) {
                            binding.eqpsfNoeqpRl.setVisibility(View.GONE);
                        } else {
                            binding.eqpsfNoeqpRl.setVisibility(View.VISIBLE);
                        }
                        eqpSelectListAdapter.setNewData(mEqpList);
                    }
                }
            });
        });
    }

    /**
     * 1：设备选择 2：设备详情 3：使能设置 4：实时数据 5：告警统计 6：电能信息 7：开关变位
     *
     * @param position 点击的条目位置
     */
    private void todoWhat(int position) {
        // type comes from the arguments and chooses the action. A value outside "1" to "7" makes a
        // tap do nothing.
        switch (type) {
            case "1"://1：设备选择
                // Case "1" treats the host activity as EqpSelectActivity and returns the chosen
                // device through its backFinish with an Intent.
                EqpSelectActivity eqpSelectActivity = (EqpSelectActivity) getActivity();
                //上一个页面要求的设备类型
                if (TextUtils.equals("1", selectMajorType)) {//微断
                    //选择的设备类型
                    if (!TextUtils.equals("1", mEqpList.get(position).getMajorType())) {
                        // When the caller asked for micro-breakers only (selectMajorType "1"), a
                        // row whose major type is not "1" is refused with a toast and nothing is
                        // returned.
                        ToastUtils.showToast("塑壳设备不支持漏保自检");
                    } else {
                        // Both branches put the same five extras. eqpId is turned into a String by
                        // concatenating it with an empty string.
                        Intent intent = new Intent();
                        intent.putExtra("eqpNumber", mEqpList.get(position).getEqpNumber());
                        intent.putExtra("eqpName", mEqpList.get(position).getEqpName());
                        intent.putExtra("eqpType", mEqpList.get(position).getEqpType());
                        intent.putExtra("majorType", mEqpList.get(position).getMajorType());
                        intent.putExtra("eqpId", "" + mEqpList.get(position).getId());
                        eqpSelectActivity.backFinish(intent);
                    }
                } else {
                    // Without the micro-breaker restriction, any row of either major type is
                    // returned.
                    Intent intent = new Intent();
                    intent.putExtra("eqpName", mEqpList.get(position).getEqpName());
                    intent.putExtra("eqpNumber", mEqpList.get(position).getEqpNumber());
                    intent.putExtra("eqpType", mEqpList.get(position).getEqpType());
                    intent.putExtra("majorType", mEqpList.get(position).getMajorType());
                    intent.putExtra("eqpId", "" + mEqpList.get(position).getId());
                    eqpSelectActivity.backFinish(intent);
                }
                break;
            case "2"://2：设备详情
                // The detail screen is chosen by the selected tab's majorType, not by the row's
                // own getMajorType().
                if (TextUtils.equals("1", majorType)) {//微断
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + mEqpList.get(position).getId());
                    goTo(EqpDetailActivity.class, bundle);
                } else {//塑壳
                    // The moulded-case detail screen receives eight of the row's fields, while the
                    // micro-breaker screen gets only the id, under the key "id".
                    Bundle bundle = new Bundle();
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
            case "3"://3：使能设置
                //当前的在线状态
                String eqpStatus = mEqpList.get(position).getEqpStatus();
                //判断该设备是否是在线
                if (eqpStatus == null || TextUtils.isEmpty(eqpStatus) || !TextUtils.equals("1", eqpStatus)) {
                    // A device is online only when eqpStatus equals exactly "1". Null, empty or
                    // any other value shows the offline toast and ends this case.
                    ToastUtils.showToast("当前设备已离线");
                    break;
                }
                //判断设备的类型
                if (mEqpList.get(position).getMajorType() == null || TextUtils.isEmpty(mEqpList.get(position).getMajorType())) {
                    // A row without a major type is ignored silently.
                    break;
                }
                // Chooses the settings screen by the row's major type. Values other than "1" and
                // "2" open nothing.
                switch (mEqpList.get(position).getMajorType()) {
                    case "1"://微断
                        Bundle bundle = new Bundle();
                        bundle.putString("eqpNumber", mEqpList.get(position).getEqpNumber());
                        bundle.putString("eqpName", mEqpList.get(position).getEqpName());
                        bundle.putString("eqpType", mEqpList.get(position).getEqpType());
                        bundle.putString("majorType", mEqpList.get(position).getMajorType());
                        goTo(EnableSettingActivity.class, bundle);
                        break;
                    case "2"://塑壳
                        // The moulded-case settings screen gets only the device number and name.
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("eqpNumber", mEqpList.get(position).getEqpNumber());
                        bundle1.putString("eqpName", mEqpList.get(position).getEqpName());
                        goTo(EnableSettingSukeActivity.class, bundle1);
                        break;
                }
                break;
            case "4"://4：实时数据
                //当前的在线状态
                String eqpStatus1 = mEqpList.get(position).getEqpStatus();
                //判断该设备是否是在线
                if (eqpStatus1 == null || TextUtils.isEmpty(eqpStatus1) || !TextUtils.equals("1", eqpStatus1)) {
                    // Same online rule as case "3": only eqpStatus "1" lets real-time data open.
                    ToastUtils.showToast("当前设备已离线");
                    break;
                }
                //判断设备的类型
                if (mEqpList.get(position).getMajorType() == null || TextUtils.isEmpty(mEqpList.get(position).getMajorType())) {
                    break;
                }
                // Both screens receive the same five keys, and only the target activity differs by
                // major type.
                switch (mEqpList.get(position).getMajorType()) {
                    case "1"://微断
                        Bundle bundle = new Bundle();
                        bundle.putString("eqpNumber", mEqpList.get(position).getEqpNumber());
                        bundle.putString("eqpName", mEqpList.get(position).getEqpName());
                        bundle.putString("eqpType", mEqpList.get(position).getEqpType());
                        bundle.putString("majorType", mEqpList.get(position).getMajorType());
                        bundle.putString("eqpId", "" + mEqpList.get(position).getId());
                        goTo(TimeDataActivity.class, bundle);
                        break;
                    case "2"://塑壳
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("eqpNumber", mEqpList.get(position).getEqpNumber());
                        bundle1.putString("eqpName", mEqpList.get(position).getEqpName());
                        bundle1.putString("eqpType", mEqpList.get(position).getEqpType());
                        bundle1.putString("majorType", mEqpList.get(position).getMajorType());
                        bundle1.putString("eqpId", "" + mEqpList.get(position).getId());
                        goTo(TimeDataSukeActivity.class, bundle1);
                        break;
                }
                break;
            case "5"://5：告警统计
                // Alarm statistics skip the online check, so offline devices can still be opened.
                // Only a missing major type blocks the tap.
                if (mEqpList.get(position).getMajorType() == null || TextUtils.isEmpty(mEqpList.get(position).getMajorType())) {
                    break;
                }
                switch (mEqpList.get(position).getMajorType()) {
                    case "1"://微断
                        Bundle bundle = new Bundle();
                        bundle.putString("eqpNumber", mEqpList.get(position).getEqpNumber());
                        bundle.putString("eqpName", mEqpList.get(position).getEqpName());
                        bundle.putString("eqpType", mEqpList.get(position).getEqpType());
                        bundle.putString("majorType", mEqpList.get(position).getMajorType());
                        bundle.putString("eqpId", "" + mEqpList.get(position).getId());
                        bundle.putString("eqpModel", mEqpList.get(position).getEqpModel());//型号
                        bundle.putString("softVersion", mEqpList.get(position).getSoftVersion());//版本号
                        goTo(AlarmWeiduanStatisticsActivity.class, bundle);
                        break;
                    case "2"://塑壳
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("eqpNumber", mEqpList.get(position).getEqpNumber());
                        bundle1.putString("eqpName", mEqpList.get(position).getEqpName());
                        bundle1.putString("eqpType", mEqpList.get(position).getEqpType());
                        bundle1.putString("majorType", mEqpList.get(position).getMajorType());
                        bundle1.putString("eqpId", "" + mEqpList.get(position).getId());
                        bundle1.putString("eqpModel", mEqpList.get(position).getEqpModel());//型号
                        bundle1.putString("softVersion", mEqpList.get(position).getSoftVersion());//版本号
                        goTo(AlarmSukeStatisticsActivity.class, bundle1);
                        break;
                }
                break;
            case "6"://6：电能信息
                // Energy information has neither an online nor a major-type check. It opens one
                // screen for every row and passes seven fields.
                Bundle eneryInfoBundle = new Bundle();
                eneryInfoBundle.putString("eqpNumber", mEqpList.get(position).getEqpNumber());
                eneryInfoBundle.putString("eqpName", mEqpList.get(position).getEqpName());
                eneryInfoBundle.putString("eqpType", mEqpList.get(position).getEqpType());
                eneryInfoBundle.putString("majorType", mEqpList.get(position).getMajorType());
                eneryInfoBundle.putString("eqpId", "" + mEqpList.get(position).getId());
                eneryInfoBundle.putString("eqpModel", mEqpList.get(position).getEqpModel());//型号
                eneryInfoBundle.putString("softVersion", mEqpList.get(position).getSoftVersion());//版本号
                goTo(EqpElectricStatisticsActivity.class, eneryInfoBundle);
                break;
            case "7"://7：开关变位
                // Switch-change records follow the same pattern as case "6", with the same seven
                // fields.
                Bundle switchChangeBundle = new Bundle();
                switchChangeBundle.putString("eqpNumber", mEqpList.get(position).getEqpNumber());
                switchChangeBundle.putString("eqpName", mEqpList.get(position).getEqpName());
                switchChangeBundle.putString("eqpType", mEqpList.get(position).getEqpType());
                switchChangeBundle.putString("majorType", mEqpList.get(position).getMajorType());
                switchChangeBundle.putString("eqpId", "" + mEqpList.get(position).getId());
                switchChangeBundle.putString("eqpModel", mEqpList.get(position).getEqpModel());//型号
                switchChangeBundle.putString("softVersion", mEqpList.get(position).getSoftVersion());//版本号
                goTo(EqpSwitchRecordActivity.class, switchChangeBundle);
                break;
        }
    }
}
