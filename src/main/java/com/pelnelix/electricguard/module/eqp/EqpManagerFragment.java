/*
 * Shows a group's devices in a paged, pull-to-refresh list, filtered by a major type of "1" or
 * "2", and runs per-device actions from popups. Every load goes through queryGroupListByPage with
 * the shared pageNum, a page size of 20, groupId and majorType; page 1 replaces the list and later
 * pages append to it. Tapping a row's child view opens an action popup whose items navigate to
 * other screens or send JSON requests (restart, rename, delete, switch), while tapping the row
 * opens a detail screen. After a restart succeeds, a 5-second countdown runs, then the command
 * result is queried and shown in a result popup. A successful rename or delete posts a sticky
 * EventBus event of type 4 and reloads page 1.
 */
package com.pelnelix.electricguard.module.eqp;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.databinding.EqpselectFragmentBinding;
import com.pelnelix.electricguard.module.CommonResultResponse;
import com.pelnelix.electricguard.module.EventBusBean;
import com.pelnelix.electricguard.module.enablesetting.EnableSettingSukeActivity;
import com.pelnelix.electricguard.module.home.HomeGroupFragmentEqpListAdapter;
import com.pelnelix.electricguard.module.home.HomeGroupFragmentEqpListResponse;
import com.pelnelix.electricguard.module.leakageselfcheck.LeakageSelfCheckActivity;
import com.pelnelix.electricguard.module.share.ShareActivity;
import com.pelnelix.electricguard.module.timemission.TimeMissionActivity;
import com.pelnelix.electricguard.net.ResponseModel;
import com.pelnelix.electricguard.utils.PreferenceUtil;
import com.pelnelix.electricguard.utils.ToastUtils;
import com.pelnelix.electricguard.weights.CustomAnimationTextDialog;
import com.pelnelix.electricguard.weights.PopupWindowBuilderMy;
import com.pelnelix.electricguard.weights.UpdateLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EqpManagerFragment extends BaseFragment<EqpViewModel, EqpselectFragmentBinding> {
    /**
     * Current list filter sent with every query; the weiduan radio button sets "1" and the suke
     * radio button sets "2".
     */
    private String majorType = "1";

    HomeGroupFragmentEqpListAdapter homeGroupFragmentEqpListAdapter;
    /**
     * One-based page index of the next or most recent request; every reload path resets it to 1
     * before querying.
     */
    int pageNum = 1;
    /**
     * Total page count from the last successful response; onLoadMore compares pageNum with it to
     * decide whether another page exists.
     */
    int pages;
    List<HomeGroupFragmentEqpListResponse.ListBean> mEqpList = new ArrayList();
    /**
     * Holds only the page most recently appended by load-more; it is replaced on each later page.
     */
    List<HomeGroupFragmentEqpListResponse.ListBean> mMoreEqpList = new ArrayList();
    /**
     * Set from the row whose action popup was opened last; deleteEqp reads this field, so a delete
     * acts on that row's device.
     */
    private String eqpNumber;
    private String groupId;
    /**
     * Created on the first restart and reused afterwards; restarting it begins a new 5-second
     * countdown.
     */
    private CountDownTimer timer;
    //最近一次重启命令的id，倒计时结束时查询
    private String commandId;
    private CustomAnimationTextDialog customAnimationTextDialog;

    /**
     * The group id goes into the arguments bundle rather than a field, so it is restored when the
     * system recreates the fragment through the no-argument constructor.
     */
    public EqpManagerFragment(String groupId) {
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        setArguments(bundle);
    }

    public EqpManagerFragment() {
    }


    @Override
    protected int getContentViewId() {
        return R.layout.eqpselect_fragment;
    }

    @Override
    protected void managerArguments() {
        // Runs before initView queries the list, so groupId is set before the first request.
        groupId = getArguments().getString("groupId");
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration lasts until onDestroy unregisters; it lets onbackEvent receive type-4
        // events.
        EventBus.getDefault().register(this);
        binding.setOnClickListener(this);

        //设置下拉刷新颜色
        binding.eqpsfRefreshSl.setColorSchemeResources(R.color.themecolor);//设置刷新控件颜色
        //设置刷新的监听
        binding.eqpsfRefreshSl.setOnRefreshListener(() -> {
            //  进行刷新操作
            pageNum = 1;
            queryGroupListByPage();
        });
        //初始化recyclerview的布局
        binding.eqpsfEqplistRv.setLayoutManager(new UpdateLinearLayoutManager(getActivity()));
        //创建recyclerview适配器
        homeGroupFragmentEqpListAdapter = new HomeGroupFragmentEqpListAdapter(mEqpList);
        // Child-view clicks open the action popup that matches the row's majorType; a null, empty
        // or unknown majorType does nothing.
        homeGroupFragmentEqpListAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            String majorType = mEqpList.get(i).getMajorType();
            if (majorType != null && !TextUtils.isEmpty(majorType)) {
                switch (majorType) {
                    case "1":
                        eqpNumber = mEqpList.get(i).getEqpNumber();
                        // The creator id is converted with string concatenation, so a null creator
                        // becomes the text "null" in the later share check.
                        createPopWeiduan("" + mEqpList.get(i).getId(), mEqpList.get(i).getEqpNumber(),
                                mEqpList.get(i).getEqpName(), mEqpList.get(i).getProtocolType(),
                                mEqpList.get(i).getEqpType(), mEqpList.get(i).getMajorType(),
                                mEqpList.get(i).getEqpStatus(),""+mEqpList.get(i).getCreateUser());
                        break;
                    case "2":
                        eqpNumber = mEqpList.get(i).getEqpNumber();
                        createPopSuke("" + mEqpList.get(i).getId(), mEqpList.get(i).getEqpNumber(),
                                mEqpList.get(i).getEqpName(), mEqpList.get(i).getEqpType(),
                                mEqpList.get(i).getMajorType(), mEqpList.get(i).getSwitchStatus(),
                                mEqpList.get(i).getEqpStatus(),""+mEqpList.get(i).getCreateUser());
                        break;
                }
            }
        });

        // Row clicks open a detail screen: type "1" passes only the id, while type "2" passes the
        // row's fields so the suke detail screen can fill itself from the bundle.
        homeGroupFragmentEqpListAdapter.setOnItemClickListener((adapter, view, i) -> {
            String majorType = mEqpList.get(i).getMajorType();
            if (majorType != null && !TextUtils.isEmpty(majorType)) {
                switch (majorType) {
                    case "1":
                        Bundle bundle = new Bundle();
                        bundle.putString("id", "" + mEqpList.get(i).getId());
                        goTo(EqpDetailActivity.class, bundle);
                        break;
                    case "2":
                        Bundle bb = new Bundle();
                        bb.putString("eqpId", "" + mEqpList.get(i).getId());
                        bb.putString("eqpNumber", mEqpList.get(i).getEqpNumber());
                        bb.putString("eqpName", mEqpList.get(i).getEqpName());
                        bb.putString("majorType", mEqpList.get(i).getMajorType());
                        bb.putString("eqpType", mEqpList.get(i).getEqpType());
                        bb.putString("eqpModel", mEqpList.get(i).getEqpModel());
                        bb.putString("softVersion", mEqpList.get(i).getSoftVersion());
                        bb.putString("switchStatus", mEqpList.get(i).getSwitchStatus());
                        goTo(EqpDetailSukeActivity.class, bb);
                        break;
                }
            }
        });
        //设置刷新加载更多
        homeGroupFragmentEqpListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With pages = 3, pageNum 1 and 2 each advance and fetch; at pageNum 3 the footer
                // is completed and load-more is switched off, so the listener does not fire again.
                if (pageNum < pages) {
                    pageNum++;
                    queryGroupListByPage();
                } else {
                    homeGroupFragmentEqpListAdapter.getLoadMoreModule().loadMoreComplete();
                    // Load-more stays off until a later page-2-or-higher response turns it back on
                    // in onSuccess.
                    homeGroupFragmentEqpListAdapter.getLoadMoreModule().setEnableLoadMore(false);
                }
            }
        });
        binding.eqpsfEqplistRv.setAdapter(homeGroupFragmentEqpListAdapter);
        // The weiduan option starts checked so the initial majorType "1" matches what the user
        // sees.
        binding.eqpsfWeiduanRb.setChecked(true);
        queryGroupListByPage();
    }

    @Override
    public void onClick(View v) {
        // Switching the filter resets to page 1 so the new type's first page replaces the old
        // list.
        switch (v.getId()) {
            case R.id.eqpsf_weiduan_rb:
                majorType = "1";
                pageNum = 1;
                queryGroupListByPage();
                break;
            case R.id.eqpsf_suke_rb:
                majorType = "2";
                pageNum = 1;
                queryGroupListByPage();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here matches the registration in initView, so the bus does not call a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbackEvent(EventBusBean eventBusBean) {
        // Type 4 is the event deleteEqp and updateEqp post after a successful change; any other
        // type is ignored.
        if (eventBusBean.getType() == 4) {
            pageNum = 1;
            queryGroupListByPage();
        }
    }

    /**
     * 设备列表
     */
    final void queryGroupListByPage() {
        // The arguments are page number, page size "20", group id, an empty fourth filter and
        // majorType, all as strings.
        mViewModel.queryGroupListByPage("" + pageNum,
                "20", groupId, "", majorType)
                .observe(this, resource -> resource.handler(new OnCallback<HomeGroupFragmentEqpListResponse>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (binding.eqpsfRefreshSl.isRefreshing()) {
                            binding.eqpsfRefreshSl.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onSuccess(HomeGroupFragmentEqpListResponse data) {
                        // The page count is refreshed on every response, so the load-more check
                        // uses the latest total.
                        pages = data.getPages();
                        // Pages after the first are inserted at the end of the current list, then
                        // the load-more footer is completed and re-enabled for the next page.
                        if (pageNum > 1) {
                            mMoreEqpList = data.getList();
                            homeGroupFragmentEqpListAdapter.addData(mEqpList.size(), mMoreEqpList);
                            homeGroupFragmentEqpListAdapter.getLoadMoreModule().loadMoreComplete();
                            homeGroupFragmentEqpListAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        } else {
                            // Page 1 replaces the backing list; an empty or null list shows the
                            // empty-state view, and anything else hides it.
                            mEqpList = data.getList();
                            if (mEqpList != null && mEqpList.size() > 0) {
                                binding.eqpsfNoeqpRl.setVisibility(View.GONE);
                            } else {
                                binding.eqpsfNoeqpRl.setVisibility(View.VISIBLE);
                            }
                            homeGroupFragmentEqpListAdapter.setNewData(mEqpList);
                        }
                    }
                }));
    }

    /**
     * 微端弹窗
     */
    private void createPopWeiduan(String id, String eqpNumber,
                                  String nowEqpName, String protocolType,
                                  String eqpType, String majorType, String eqpStatus,String createUser) {
        // Builds the weiduan action popup centred over the refresh layout; each item either
        // dismisses and navigates or checks the device state first.
        PopupWindowBuilderMy.creatNewPop(getActivity(), R.layout.homegroup_weiduanpop,
                binding.eqpsfRefreshSl,
                Gravity.CENTER, my -> {
                    my.getView(R.id.homegroupweiduan_timemission_tv).setOnClickListener(view -> {
                        my.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("eqpNumber", eqpNumber);
                        bundle.putString("eqpName", nowEqpName);
                        bundle.putString("eqpType", eqpType);
                        bundle.putString("majorType", majorType);
                        goTo(TimeMissionActivity.class, bundle);
                    });
                    my.getView(R.id.homegroupweiduan_leakcheckself_tv).setOnClickListener(view -> {
                        my.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("eqpNumber", eqpNumber);
                        bundle.putString("eqpName", nowEqpName);
                        bundle.putString("eqpType", eqpType);
                        bundle.putString("majorType", majorType);
                        goTo(LeakageSelfCheckActivity.class, bundle);
                    });
                    my.getView(R.id.homegroupweiduan_share_tv).setOnClickListener(view -> {
                        my.dismiss();
                      // Sharing is allowed only when the stored user id equals the device's
                      // creator; otherwise a no-permission toast appears and nothing else happens.
                      String userId =  PreferenceUtil.get("userId","").toString();
                        if (TextUtils.equals(userId,createUser)){
                            Bundle bundle = new Bundle();
                            bundle.putString("eqpNumber", eqpNumber);
                            goTo(ShareActivity.class, bundle);
                        }else {
                            ToastUtils.showToast("无权限分享设备");
                        }
                    });
                    my.getView(R.id.homegroupweiduan_frequency_tv).setOnClickListener(view -> {
                        if (eqpStatus != null || !TextUtils.isEmpty(eqpStatus)) {
                            // Frequency settings require eqpStatus "1" and protocolType "2"; for
                            // example, an online device with protocolType "1" gets the
                            // not-supported toast. In the refused cases the popup stays open.
                            if (TextUtils.equals("1", eqpStatus)) {
                                if (protocolType != null && !TextUtils.isEmpty(protocolType) && TextUtils.equals("2", protocolType)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("eqpNumber", eqpNumber);
                                    goTo(EqpFrequencySettingActivity.class,bundle);
                                    my.dismiss();
                                } else {
                                    ToastUtils.showToast("此设备不支持修改上报频率");
                                }
                            } else {
                                ToastUtils.showToast("设备离线，请检查设备状态");
                            }
                        } else {
                            ToastUtils.showToast("设备离线，请检查设备状态");
                        }
                    });
                    my.getView(R.id.homegroupweiduan_restart_tv).setOnClickListener(view -> {
                        if (eqpStatus != null || !TextUtils.isEmpty(eqpStatus)) {
                            // Restart is offered only when eqpStatus is "1"; the popup is closed
                            // before the confirmation popup opens.
                            if (TextUtils.equals("1", eqpStatus)) {
                                my.dismiss();
                                restartTipPop(eqpNumber, nowEqpName);
                            } else {
                                ToastUtils.showToast("设备离线，请检查设备状态");
                            }
                        } else {
                            ToastUtils.showToast("设备离线，请检查设备状态");
                        }
                    });
                    my.getView(R.id.homegroupweiduan_update_tv).setOnClickListener(view -> {
                        my.dismiss();
                        updateEqpNamePop(id, nowEqpName, eqpNumber);
                    });
                    my.getView(R.id.homegroupweiduan_delete_tv).setOnClickListener(view -> {
                        my.dismiss();
                        deleteTipPop(nowEqpName);
                    });
                });
    }

    /**
     * 设备重启
     */
    private void restartTipPop(String eqpNumber, String eqpName) {
        // Confirmation popup; only the sure button calls restartEqp, and cancel just closes it.
        PopupWindowBuilderMy.creatNewPop(getActivity(), R.layout.pop_tip, binding.eqpsfRefreshSl,
                Gravity.CENTER, my -> {
                    TextView title = (TextView) my.getView(R.id.tippop_title_tv);
                    title.setText(eqpName);
                    TextView content = (TextView) my.getView(R.id.tippop_content_tv);
                    content.setText("确定要重启设备？");

                    my.getView(R.id.tippop_sure_tv).setOnClickListener(view -> {
                        my.dismiss();
                        restartEqp(eqpNumber);
                    });
                    my.getView(R.id.tippop_cancel_tv).setOnClickListener(view -> {
                        my.dismiss();
                    });
                });
    }

    /**
     * 重启设备
     */
    private void restartEqp(String eqpNumber) {
        // Request body is a one-key JSON object, {"eqpNumber": eqpNumber}, sent as UTF-8 JSON.
        Map<String, String> map = new HashMap<>();
        map.put("eqpNumber", eqpNumber);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        mViewModel.restartEqp(requestBody).observe(this, resource -> resource.handler(new OnCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                //判断重启任务是否完成
                createTime("" + data);
                // The progress dialog is built once and reused; it is shown right after the timer
                // starts, so it already exists when onFinish dismisses it five seconds later.
                if (customAnimationTextDialog == null) {
                    customAnimationTextDialog = new CustomAnimationTextDialog(getActivity(), "重启中...");
                    customAnimationTextDialog.showDialog();
                } else {
                    customAnimationTextDialog.showDialog();
                }
            }
        }));
    }

    /**
     * 删除列表提示
     */
    private void deleteTipPop(String eqpName) {
        // Only the title comes from the argument; the device that gets deleted is the one in the
        // eqpNumber field.
        PopupWindowBuilderMy.creatNewPop(getActivity(), R.layout.pop_tip, binding.eqpsfRefreshSl,
                Gravity.CENTER, my -> {
                    TextView title = (TextView) my.getView(R.id.tippop_title_tv);
                    title.setText(eqpName);
                    TextView content = (TextView) my.getView(R.id.tippop_content_tv);
                    content.setText("确定要删除设备？");
                    my.getView(R.id.tippop_sure_tv).setOnClickListener(view -> {
                        my.dismiss();
                        deleteEqp();
                    });
                    my.getView(R.id.tippop_cancel_tv).setOnClickListener(view -> {
                        my.dismiss();
                    });
                });
    }

    /**
     * 删除
     */
    private void deleteEqp() {
        // The delete endpoint takes a JSON array of device numbers; here it always holds one
        // element.
        List<String> list = new ArrayList<>();
        list.add(eqpNumber);
        Gson gson = new Gson();
        String json = gson.toJson(list);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        mViewModel.deleteEqp(requestBody).observe(this, resource -> resource.handler(new OnCallback<ResponseModel>() {
            @Override
            public void onSuccess(ResponseModel data) {
                // The sticky type-4 event tells other subscribers the device list changed; the
                // local reload of page 1 follows.
                EventBus.getDefault().postSticky(new EventBusBean(4));
                pageNum = 1;
                queryGroupListByPage();
            }
        }));
    }

    /**
     * 时间倒计时
     * 主要用于判断重启任务是否完成
     */
    private void createTime(String id) {
        // Stored in a field rather than captured, so onFinish always queries the id of the most
        // recent restart, even when the existing timer is reused.
        commandId = id;
        if (null == timer) {
            // 5000 ms total with 1000 ms ticks; onTick does nothing, and only onFinish matters.
            timer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    customAnimationTextDialog.dismissDialog();
                    queryCommandResult(commandId);
                }
            }.start();
        } else {
            // Calling start on the existing timer begins a new 5-second countdown.
            timer.start();
        }
    }

    /**
     * 查询命令执行结果
     */
    private void queryCommandResult(String id) {
        mViewModel.queryCommandResult(id).observe(this, resource -> resource.handler(new OnCallback<CommonResultResponse>() {
            @Override
            public void onSuccess(CommonResultResponse data) {
                // Only a cmdResult of exactly "0" counts as success; null, empty or any other
                // value is reported as failure.
                if (data.getCmdResult() != null && !TextUtils.isEmpty(data.getCmdResult()) && TextUtils.equals("0", data.getCmdResult())) {
                    //重启成功
                    resultTipPop(true, "设备重启成功");
                } else {
                    //重启失败
                    resultTipPop(false, "设备重启失败");
                }
            }

        }));
    }

    /**
     * 命令执行结果提示
     */
    final void resultTipPop(boolean result, String content) {
        // The icon follows the boolean result; pressing the acknowledge button reloads page 1
        // before closing, so the list shows the device's state after the command.
        PopupWindowBuilderMy.creatNewPop(getActivity(), R.layout.pop_result, binding.eqpsfRefreshSl,
                Gravity.CENTER, my -> {
                    ImageView resultPopLogIv = (ImageView) my.getView(R.id.resultpop_log_iv);
                    if (result) {
                        resultPopLogIv.setImageResource(R.mipmap.resultpop_success_ic);
                    } else {
                        resultPopLogIv.setImageResource(R.mipmap.resultpop_fail_ic);
                    }
                    TextView resultPopContentTv = (TextView) my.getView(R.id.resultpop_content_tv);
                    resultPopContentTv.setText(content);
                    my.getView(R.id.resultpop_know_tv).setOnClickListener(view -> {
                        pageNum = 1;
                        queryGroupListByPage();
                        my.dismiss();
                    });
                });
    }

    /**
     * 设备修改
     */
    private void updateEqpNamePop(String id, String nowEqpName, String eqpNumber) {
        // Reuses the group-name edit layout for a device rename, prefilled with the current name.
        PopupWindowBuilderMy.creatNewPop(getActivity(), R.layout.groupadd_groupname_item, binding.eqpsfRefreshSl,
                Gravity.CENTER, my -> {
                    TextView title = (TextView) my.getView(R.id.groupadd_head_tv);
                    title.setText("设备修改");
                    EditText nameEt = (EditText) my.getView(R.id.groupadd_name_et);
                    nameEt.setText(nowEqpName);
                    my.getView(R.id.groupadd_cancel_tv).setOnClickListener(view -> {
                        my.dismiss();
                    });
                    my.getView(R.id.groupadd_sure_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The name is trimmed before sending, so text with surrounding spaces
                            // is saved without them.
                            String eqpName = nameEt.getText().toString().trim();
                            updateEqp(id, eqpName, eqpNumber);
                            my.dismiss();
                        }
                    });
                    my.getView(R.id.groupadd_delete_iv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The clear icon only empties the field; nothing is sent until the
                            // sure button is pressed.
                            nameEt.setText("");
                        }
                    });
                });
    }

    /**
     * 设备修改
     */
    final void updateEqp(String id, String eqpName, String eqpNumber) {
        // JSON body {"id", "eqpName", "eqpNumber"}; id is the row id that createPop* turned into a
        // string.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("eqpName", eqpName);
        map.put("eqpNumber", eqpNumber);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        mViewModel.updateEqp(requestBody).observe(this, resource -> resource.handler(new OnCallback<ResponseModel>() {
            @Override
            public void onSuccess(ResponseModel data) {
                EventBus.getDefault().postSticky(new EventBusBean(4));
                pageNum = 1;
                queryGroupListByPage();
            }
        }));
    }

    /**
     * 塑壳弹窗
     */
    private void createPopSuke(String sukeEqPid, String sukeEqpNumber,
                               String sukeEqpName, String sukeEqpType,
                               String sukeMajorType, String switchStatus, String eqpStatus, String createUser) {
        // Builds the suke action popup; the switch item's top icon shows the current switchStatus,
        // and its click sends the opposite operation.
        PopupWindowBuilderMy.creatNewPop(getActivity(), R.layout.homegroup_sukepop,
                binding.eqpsfRefreshSl,
                Gravity.CENTER, my -> {
                    TextView switchTv = (TextView) my.getView(R.id.homegroupweiduan_switch_tv);
                    // Only the exact value "open" shows the open icon; any other value, null
                    // included, shows the closed icon.
                    if (TextUtils.equals("open", switchStatus)) {
                        Drawable top = getActivity().getResources().getDrawable(R.mipmap.switch_openlist_ic, null);
                        switchTv.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
                    } else {
                        Drawable top = getActivity().getResources().getDrawable(R.mipmap.switch_closelist_ic, null);
                        switchTv.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
                    }

                    my.getView(R.id.homegroupweiduan_switch_tv).setOnClickListener(view -> {
                        if (eqpStatus != null || !TextUtils.isEmpty(eqpStatus)) {
                            if (TextUtils.equals("1", eqpStatus)) {
                                // The command inverts the state shown on the list row: "open"
                                // sends "close", and any other status sends "open". The popup
                                // closes only when a command is sent.
                                if (TextUtils.equals("open", switchStatus)) {
                                    sukeSwitch(sukeEqpNumber, sukeEqpType, "close");
                                } else {
                                    sukeSwitch(sukeEqpNumber, sukeEqpType, "open");

                                }
                                my.dismiss();
                            } else {
                                ToastUtils.showToast("设备离线，请检查设备状态");
                            }
                        } else {
                            ToastUtils.showToast("设备离线，请检查设备状态");
                        }
                    });
                    my.getView(R.id.homegroupweiduan_timecontrol_tv).setOnClickListener(view -> {
                        my.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("eqpNumber", sukeEqpNumber);
                        bundle.putString("eqpName", sukeEqpName);
                        bundle.putString("eqpType", sukeEqpType);
                        bundle.putString("majorType", sukeMajorType);
                        goTo(TimeMissionActivity.class, bundle);
                    });
                    my.getView(R.id.homegroupweiduan_share_tv).setOnClickListener(view -> {
                        my.dismiss();
                        String userId =  PreferenceUtil.get("userId","").toString();
                        if (TextUtils.equals(userId,createUser)){
                            Bundle bundle = new Bundle();
                            bundle.putString("eqpNumber", eqpNumber);
                            goTo(ShareActivity.class, bundle);
                        }else {
                            ToastUtils.showToast("无权限分享设备");
                        }
                    });
                    my.getView(R.id.homegroupweiduan_enablesetting_tv).setOnClickListener(view -> {
                        // The enable-settings screen opens only for eqpStatus "1"; otherwise a
                        // device-offline toast appears and the popup stays open.
                        if (eqpStatus != null || !TextUtils.isEmpty(eqpStatus)) {
                            if (TextUtils.equals("1", eqpStatus)) {
                                my.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putString("eqpNumber", sukeEqpNumber);
                                bundle.putString("eqpName", sukeEqpName);
                                goTo(EnableSettingSukeActivity.class, bundle);
                            } else {
                                ToastUtils.showToast("设备离线，请检查设备状态");
                            }
                        } else {
                            ToastUtils.showToast("设备离线，请检查设备状态");
                        }

                    });
                    my.getView(R.id.homegroupweiduan_update_tv).setOnClickListener(view -> {
                        my.dismiss();
                        updateEqpNamePop(sukeEqPid, sukeEqpName, eqpNumber);
                    });
                    my.getView(R.id.homegroupweiduan_delete_tv).setOnClickListener(view -> {
                        my.dismiss();
                        deleteTipPop(sukeEqpName);
                    });
                });
    }

    /**
     * 塑壳开关
     */
    private void sukeSwitch(String eqpNumber, String eqpType, String operation) {
        // JSON body with eqpNumber, eqpType and operation ("open" or "close"), posted through
        // lineSwitch.
        Map<String, String> map = new HashMap<>();
        map.put("eqpNumber", eqpNumber);
        map.put("eqpType", eqpType);
        map.put("operation", operation);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        mViewModel.lineSwitch(requestBody).observe(this, resource -> resource.handler(new OnCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // After a success toast, page 1 is reloaded so the row's switchStatus shows the
                // result of the command.
                ToastUtils.showToast("命令下发成功");
                pageNum = 1;
                queryGroupListByPage();
            }

            @Override
            public void onError(Throwable throwable) {
            }
        }));
    }


}
