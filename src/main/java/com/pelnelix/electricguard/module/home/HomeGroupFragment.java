/*
 * Shows the devices of one group as a paged, pull-to-refresh list with total, online and offline
 * counts, and lets the user act on a device through popups. The group id travels in the fragment
 * arguments, and managerArguments copies it into groupId, which the list and count queries send. A
 * row tap opens a detail screen chosen by majorType "1" or "2". A child-view tap opens that type's
 * action popup, whose actions either start another activity or call the view model (delete,
 * rename, restart, switch) and then reload from page 1. A reload also happens whenever an
 * EventBusBean of type 4 arrives, and delete and rename post that same type. A restart starts a
 * five-second timer, after which the command result is queried and shown in a result popup.
 */
package com.pelnelix.electricguard.module.home;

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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.databinding.HomegroupFragmentBinding;
import com.pelnelix.electricguard.module.CommonResultResponse;
import com.pelnelix.electricguard.module.EventBusBean;
import com.pelnelix.electricguard.module.enablesetting.EnableSettingSukeActivity;
import com.pelnelix.electricguard.module.eqp.EqpDetailActivity;
import com.pelnelix.electricguard.module.eqp.EqpDetailSukeActivity;
import com.pelnelix.electricguard.module.eqp.EqpFrequencySettingActivity;
import com.pelnelix.electricguard.module.leakageselfcheck.LeakageSelfCheckActivity;
import com.pelnelix.electricguard.module.share.ShareActivity;
import com.pelnelix.electricguard.module.timemission.TimeMissionActivity;
import com.pelnelix.electricguard.net.ResponseModel;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.utils.PreferenceUtil;
import com.pelnelix.electricguard.utils.StringUtilsMy;
import com.pelnelix.electricguard.utils.ToastUtils;
import com.pelnelix.electricguard.weights.CustomAnimationTextDialog;
import com.pelnelix.electricguard.weights.PopupWindowBuilderMy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeGroupFragment extends BaseFragment<HomeViewModel, HomegroupFragmentBinding> {
    private String groupId;
    /**
     * pageNum is the 1-based page requested next by queryGroupList, and pages is the page count
     * from the latest response; the load-more listener compares the two.
     */
    int pageNum = 1;
    int pages;
    HomeGroupFragmentEqpListAdapter homeGroupFragmentEqpListAdapter;
    /**
     * mEqpList is the list handed to the adapter by setNewData, and the click listeners read rows
     * from it by adapter position.
     */
    List<HomeGroupFragmentEqpListResponse.ListBean> mEqpList = new ArrayList<>();
    /**
     * mMoreEqpList holds only the most recently fetched page after the first, which is appended at
     * index mEqpList.size().
     */
    List<HomeGroupFragmentEqpListResponse.ListBean> mMoreEqpList = new ArrayList<>();
    /**
     * eqpNumber holds the number of the device whose action popup was opened last, because
     * deleteEqp reads this field rather than taking a parameter.
     */
    private String eqpNumber;
    /**
     * Only one restart countdown exists at a time, since createTime cancels this timer before
     * replacing it.
     */
    private CountDownTimer timer;

    /**
     * The id is stored in the argument Bundle under "groupId" instead of a field, so it survives
     * with the fragment's arguments and is read back in managerArguments.
     */
    public HomeGroupFragment(String groupId) {
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        setArguments(bundle);

    }

    /**
     * The framework recreates fragments through a public no-argument constructor; the group id
     * then comes from the saved arguments rather than from this constructor.
     */
    public HomeGroupFragment() {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.homegroup_fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration here pairs with unregister in onDestroy and enables onbackEvent to receive
        // type-4 refresh events.
        EventBus.getDefault().register(this);
//刷新
        binding.homegroupfRefreshSl.setColorSchemeResources(R.color.themecolor);
        // A pull refresh restarts paging at 1 and reloads both the list and the counts; the list
        // query's onCompleted turns the spinner off.
        binding.homegroupfRefreshSl.setOnRefreshListener(() -> {
            pageNum = 1;
            queryGroupList();
            queryGroupEqpInfo();
        });


        binding.homegroupfListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeGroupFragmentEqpListAdapter = new HomeGroupFragmentEqpListAdapter(mEqpList);
        // Child taps open an action popup by majorType: "1" for createPopWeiduan and "2" for
        // createPopSuke; null, empty or any other value does nothing. The tapped device's number
        // is saved in the eqpNumber field first so a later delete targets it.
        homeGroupFragmentEqpListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LogUtil.e("888888888888888888888", mEqpList.get(position).getEqpName());
            String majorType = mEqpList.get(position).getMajorType();
            if (majorType != null && !TextUtils.isEmpty(majorType)) {
                LogUtil.e("888888888888888888888", "塑壳设备");
                switch (majorType) {
                    case "1":
                        LogUtil.e("888888888888888888888", "微断设备");
                        eqpNumber = mEqpList.get(position).getEqpNumber();
                        // Id and creator are concatenated with "" so they reach the popup as
                        // strings, for example id 15 becomes "15", which later lets createUser be
                        // compared as text with the stored userId.
                        createPopWeiduan("" + mEqpList.get(position).getId(), mEqpList.get(position).getEqpNumber(), mEqpList.get(position).getEqpName(), mEqpList.get(position).getProtocolType(), mEqpList.get(position).getEqpType(), mEqpList.get(position).getMajorType(), mEqpList.get(position).getEqpStatus(), "" + mEqpList.get(position).getCreateUser());
                        break;
                    case "2":
                        LogUtil.e("888888888888888888888", "塑壳设备");
                        eqpNumber = mEqpList.get(position).getEqpNumber();
                        createPopSuke("" + mEqpList.get(position).getId(), mEqpList.get(position).getEqpNumber(), mEqpList.get(position).getEqpName(),
                                mEqpList.get(position).getEqpType(), mEqpList.get(position).getMajorType(), mEqpList.get(position).getSwitchStatus(), mEqpList.get(position).getEqpStatus(), "" + mEqpList.get(position).getCreateUser());

                        break;
                }

            }

        });
        // Row taps open detail screens: type "1" passes only the id under key "id", while type "2"
        // passes eight fields, with the id under "eqpId" instead.
        homeGroupFragmentEqpListAdapter.setOnItemClickListener((adapter, view, position) -> {
            String majorType = mEqpList.get(position).getMajorType();
            LogUtil.e("88888888888888888", majorType);
            if (majorType != null && !TextUtils.isEmpty(majorType)) {
                switch (majorType) {
                    case "1":
                        Bundle bundle = new Bundle();
                        bundle.putString("id", "" + mEqpList.get(position).getId());
                        goTo(EqpDetailActivity.class, bundle);
                        break;
                    case "2":
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("eqpId", "" + mEqpList.get(position).getId());
                        bundle2.putString("eqpNumber", mEqpList.get(position).getEqpNumber());
                        bundle2.putString("eqpName", mEqpList.get(position).getEqpName());
                        bundle2.putString("majorType", mEqpList.get(position).getMajorType());
                        bundle2.putString("eqpType", mEqpList.get(position).getEqpType());
                        bundle2.putString("eqpModel", mEqpList.get(position).getEqpModel());
                        bundle2.putString("softVersion", mEqpList.get(position).getSoftVersion());
                        bundle2.putString("switchStatus", mEqpList.get(position).getSwitchStatus());

                        goTo(EqpDetailSukeActivity.class, bundle2);


                        break;
                }

            }

        });
        // Paging worked through with pages = 3: the first trigger raises pageNum to 2, the second
        // raises it to 3, and the third finds pageNum equal to pages, so it ends the loading state
        // and switches load-more off.
        homeGroupFragmentEqpListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (pageNum < pages) {
                pageNum++;
                queryGroupList();
            } else {
                // loadMoreComplete is called before disabling so the footer leaves its loading
                // state instead of spinning.
                homeGroupFragmentEqpListAdapter.getLoadMoreModule().loadMoreComplete();
                homeGroupFragmentEqpListAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }

        });

        // The adapter is attached before the first queries run, so their results land in an
        // adapter already shown by the RecyclerView.
        binding.homegroupfListRv.setAdapter(homeGroupFragmentEqpListAdapter);

//获取分组下设备总数、在线和离线数量
        queryGroupEqpInfo();

//获取设备列表
        queryGroupList();
    }


    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching a fragment that
        // is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)                            //在ui线程执行
    public void onbackEvent(EventBusBean event) {
        // Only type 4 triggers a reload; deleteEqp and updateEqp post this type, and since this
        // instance is registered it also receives its own posts and reloads here too.
        if (event.getType() == 4) {

            pageNum = 1;
            queryGroupList();
            queryGroupEqpInfo();
        }
    }

    final void queryGroupList() {
        // Each call requests page pageNum with a page size of "20" for groupId, and the LiveData
        // is observed with this fragment as lifecycle owner.
        mViewModel.queryGroupListByPage("" + pageNum, "20", groupId).observe(this, resource -> resource.handler(new OnCallback<HomeGroupFragmentEqpListResponse>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                // Runs whether or not the request succeeded, so the pull-to-refresh spinner is
                // cleared after both outcomes.
                if (binding.homegroupfRefreshSl.isRefreshing()) {
                    binding.homegroupfRefreshSl.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(HomeGroupFragmentEqpListResponse data) {
                // pages is overwritten on every response so the load-more check uses the latest
                // page count.
                pages = data.getPages();
                // Later pages are appended and load-more is re-enabled for the next page; page 1
                // replaces the whole list and alone decides whether the empty-group view is shown.
                if (pageNum > 1) {
                    mMoreEqpList = data.getList();
                    homeGroupFragmentEqpListAdapter.addData(mEqpList.size(), mMoreEqpList);
                    homeGroupFragmentEqpListAdapter.getLoadMoreModule().loadMoreComplete();
                    homeGroupFragmentEqpListAdapter.getLoadMoreModule().setEnableLoadMore(true);
                } else {
                    // mEqpList now points at the response list, which setNewData below hands to
                    // the adapter, so the click listeners read the newly loaded rows.
                    mEqpList = data.getList();

                    if (mEqpList != null && mEqpList.size() > 0) {
                        binding.homegroupfNoeqpRl.setVisibility(View.GONE);

                    } else {
                        binding.homegroupfNoeqpRl.setVisibility(View.VISIBLE);

                    }

                    homeGroupFragmentEqpListAdapter.setNewData(mEqpList);
                }
            }
        }));
    }

    //获取分组下设备总数、在线和离线数量
    final void queryGroupEqpInfo() {
        // Fills the three header labels with a fixed prefix followed by the count from the
        // response.
        mViewModel.queryGroupEqpInfo(groupId).observe(this, resource -> resource.handler(new OnCallback<HomeGroupFragmentEqpInfoResponse>() {
            @Override
            public void onSuccess(HomeGroupFragmentEqpInfoResponse data) {
                binding.homegroupfAlleqpTv.setText("设备总数：" + data.getTotalCount());
                binding.homegroupfOnlineeqpTv.setText("在线：" + data.getOnlineCount());
                binding.homegroupfOfflineeqpTv.setText("离线：" + data.getOfflineCount());

            }
        }));
    }

    /**
     * Builds the popup for type "1" devices; the listeners capture these parameters, so each
     * action works on the row tapped when the popup opened.
     */
    private void createPopWeiduan(String id, String eqpNumber, String nowEqpName, String protocolType, String eqpType, String majorType, String eqpStatus, String createUser) {

        PopupWindowBuilderMy.creatNewPop(getActivity(), R.layout.homegroup_weiduanpop, binding.homegroupfHeadLl, Gravity.CENTER, my -> {
            my.getView(R.id.homegroupweiduan_timemission_tv).setOnClickListener(v -> {
                my.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("eqpNumber", eqpNumber);
                bundle.putString("eqpName", nowEqpName);
                bundle.putString("eqpType", eqpType);
                bundle.putString("majorType", majorType);

                goTo(TimeMissionActivity.class, bundle);

            });
            my.getView(R.id.homegroupweiduan_leakcheckself_tv).setOnClickListener(v -> {
                my.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("eqpNumber", eqpNumber);
                bundle.putString("eqpName", nowEqpName);
                bundle.putString("eqpType", eqpType);
                bundle.putString("majorType", majorType);

                goTo(LeakageSelfCheckActivity.class, bundle);

            });
            my.getView(R.id.homegroupweiduan_share_tv).setOnClickListener(v -> {
                my.dismiss();
                // Sharing is allowed only when the stored userId string equals createUser, for
                // example stored "42" against creator 42 passed as "42"; otherwise a no-permission
                // toast is shown.
                if (TextUtils.equals(PreferenceUtil.get("userId", "").toString(), createUser)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("eqpNumber", eqpNumber);
                    goTo(ShareActivity.class, bundle);
                } else {
                    ToastUtils.showToast("无权限分享设备");
                }

            });
            my.getView(R.id.homegroupweiduan_frequency_tv).setOnClickListener(v -> {
                // The whole condition passes only when eqpStatus equals "1"; null, empty or any
                // other value shows the offline toast and returns without dismissing the popup.
                if (eqpStatus == null && TextUtils.isEmpty(eqpStatus) || !TextUtils.equals("1", eqpStatus)) {
                    ToastUtils.showToast("设备离线，请检查设备状态");
                    return;
                }
                // Only protocolType "2" opens frequency settings, and the popup is dismissed only
                // in that case, so it stays open after the unsupported-device toast.
                if (protocolType != null && !TextUtils.isEmpty(protocolType) && TextUtils.equals("2", protocolType)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("eqpNumber", eqpNumber);
                    goTo(EqpFrequencySettingActivity.class, bundle);
                    my.dismiss();
                } else {
                    ToastUtils.showToast("此设备不支持修改上报频率");
                }

            });

            // Restart needs the device online and then asks for confirmation through restartTipPop
            // rather than sending the command at once.
            my.getView(R.id.homegroupweiduan_restart_tv).setOnClickListener(v -> {
                if (eqpStatus == null && TextUtils.isEmpty(eqpStatus) || !TextUtils.equals("1", eqpStatus)) {
                    ToastUtils.showToast("设备离线，请检查设备状态");
                    return;
                }
                my.dismiss();
                restartTipPop(eqpNumber, nowEqpName);
            });
            my.getView(R.id.homegroupweiduan_update_tv).setOnClickListener(v -> {
                my.dismiss();
                updateEqpNamePop(id, nowEqpName, eqpNumber);
            });
            // Deletion needs the same creator check as sharing; deleteTipPop receives only the
            // name for its title, while the number comes from the eqpNumber field.
            my.getView(R.id.homegroupweiduan_delete_tv).setOnClickListener(v -> {
                my.dismiss();

                if (TextUtils.equals(PreferenceUtil.get("userId", "").toString(), createUser)) {
                    deleteTipPop(nowEqpName);
                } else {
                    ToastUtils.showToast("无权限删除设备");
                }

            });
        });

    }

    /**
     * Builds the popup for type "2" devices, where openStatus is the row's switchStatus and
     * selects both the icon and the command sent.
     */
    private void createPopSuke(String sukeEqPid, String sukeEqpNumber, String sukeEqpName, String sukeEqpType, String sukeMajorType, String openStatus, String eqpStatus, String createUser) {

        PopupWindowBuilderMy.creatNewPop(getActivity(), R.layout.homegroup_sukepop, binding.homegroupfHeadLl, Gravity.CENTER, my -> {
            TextView homegroupweiduan_switch_tv = my.getView(R.id.homegroupweiduan_switch_tv);

            // "open" shows the open icon; any other value, null included, shows the closed icon.
            if (TextUtils.equals("open", openStatus)) {
                Drawable drawableNow = this.getActivity().getResources().getDrawable(R.mipmap.switch_openlist_ic, null);
                homegroupweiduan_switch_tv.setCompoundDrawablesWithIntrinsicBounds(null, drawableNow, null, null);
            } else {
                Drawable drawableNow = this.getActivity().getResources().getDrawable(R.mipmap.switch_closelist_ic, null);
                homegroupweiduan_switch_tv.setCompoundDrawablesWithIntrinsicBounds(null, drawableNow, null, null);
            }

            my.getView(R.id.homegroupweiduan_switch_tv).setOnClickListener(v -> {
                if (eqpStatus == null && TextUtils.isEmpty(eqpStatus) || !TextUtils.equals("1", eqpStatus)) {
                    ToastUtils.showToast("设备离线，请检查设备状态");
                    return;
                }
                // Sends the opposite of the current state: "open" sends "close", and anything else
                // sends "open".
                if (TextUtils.equals("open", openStatus)) {
                    sukeSwitch(sukeEqpNumber, sukeEqpType, "close");
                } else {
                    sukeSwitch(sukeEqpNumber, sukeEqpType, "open");
                }

                my.dismiss();
            });
            my.getView(R.id.homegroupweiduan_timecontrol_tv).setOnClickListener(v -> {
                my.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("eqpNumber", sukeEqpNumber);
                bundle.putString("eqpName", sukeEqpName);
                bundle.putString("eqpType", sukeEqpType);
                bundle.putString("majorType", sukeMajorType);
                goTo(TimeMissionActivity.class, bundle);

            });
            // The share bundle reads the eqpNumber field, which the child-tap listener set to this
            // row's number just before opening the popup.
            my.getView(R.id.homegroupweiduan_share_tv).setOnClickListener(v -> {
                my.dismiss();
                if (TextUtils.equals(PreferenceUtil.get("userId", "").toString(), createUser)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("eqpNumber", eqpNumber);
                    goTo(ShareActivity.class, bundle);
                } else {
                    ToastUtils.showToast("无权限分享设备");
                }

            });

            // Enable settings needs the device online; when offline the popup stays open because
            // the return comes before dismiss.
            my.getView(R.id.homegroupweiduan_enablesetting_tv).setOnClickListener(v -> {
                if (eqpStatus == null && TextUtils.isEmpty(eqpStatus) || !TextUtils.equals("1", eqpStatus)) {
                    ToastUtils.showToast("设备离线，请检查设备状态");
                    return;
                }
                my.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("eqpNumber", sukeEqpNumber);
                bundle.putString("eqpName", sukeEqpName);
                goTo(EnableSettingSukeActivity.class, bundle);

            });
            my.getView(R.id.homegroupweiduan_update_tv).setOnClickListener(v -> {
                my.dismiss();
                updateEqpNamePop(sukeEqPid, sukeEqpName, eqpNumber);
            });
            my.getView(R.id.homegroupweiduan_delete_tv).setOnClickListener(v -> {
                my.dismiss();
                if (TextUtils.equals(PreferenceUtil.get("userId", "").toString(), createUser)) {
                    deleteTipPop(sukeEqpName);
                } else {
                    ToastUtils.showToast("无权限删除设备");
                }
            });
        });

    }

    /**
     * Confirmation popup for deletion; only the confirm button calls deleteEqp, after dismissing
     * the popup.
     */
    private void deleteTipPop(String eqpName) {
        PopupWindowBuilderMy.creatNewPop(getActivity(), R.layout.pop_tip, binding.homegroupfHeadLl, Gravity.CENTER, my -> {
            TextView tippop_title_tv = my.getView(R.id.tippop_title_tv);
            tippop_title_tv.setText(eqpName);

            TextView tippop_content_tv = my.getView(R.id.tippop_content_tv);
            tippop_content_tv.setText("确定要删除设备？");

            my.getView(R.id.tippop_sure_tv).setOnClickListener(v -> {
                my.dismiss();
                deleteEqp();

            });
            my.getView(R.id.tippop_cancel_tv).setOnClickListener(v -> {
                my.dismiss();

            });


        });

    }

    /**
     * Confirmation popup for restart; confirm dismisses and then sends the restart command for the
     * given number.
     */
    private void restartTipPop(String eqpNumber, String eqpName) {
        PopupWindowBuilderMy.creatNewPop(getActivity(), R.layout.pop_tip, binding.homegroupfHeadLl, Gravity.CENTER, my -> {
            TextView tippop_title_tv = my.getView(R.id.tippop_title_tv);
            tippop_title_tv.setText(eqpName);

            TextView tippop_content_tv = my.getView(R.id.tippop_content_tv);
            tippop_content_tv.setText("确定要重启设备？");

            my.getView(R.id.tippop_sure_tv).setOnClickListener(v -> {
                my.dismiss();
                restartEqp(eqpNumber);

            });
            my.getView(R.id.tippop_cancel_tv).setOnClickListener(v -> {
                my.dismiss();

            });


        });

    }

    /**
     * Created on the first successful restart and reused afterwards; the timer's onFinish
     * dismisses it.
     */
    CustomAnimationTextDialog customAnimationTextDialog;

    /**
     * Sends a JSON array holding the one number, for example ["A1"], then on success toasts, posts
     * a type-4 event and reloads page 1 and the counts.
     */
    private void deleteEqp() {

        List<String> eqpNumberList = new ArrayList<>();
        eqpNumberList.add(eqpNumber);

        Gson gson = new Gson();
        String s = gson.toJson(eqpNumberList);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);

        mViewModel.deleteEqp(body).observe(this, resource -> resource.handler(new OnCallback<ResponseModel>() {
            @Override
            public void onSuccess(ResponseModel data) {
                ToastUtils.showToast("设备删除成功，自动刷新请稍等");
                EventBus.getDefault().postSticky(new EventBusBean(4));
                pageNum = 1;
                queryGroupList();
                queryGroupEqpInfo();

            }
        }));

    }

    /**
     * Rename popup anchored on the list, prefilled with the current name; confirm trims the input
     * and leaves the popup open when StringUtilsMy.standardStrName rejects it, with a toast naming
     * a 2 to 32 character rule.
     */
    private void updateEqpNamePop(String id, String nowEqpName, String eqpNumber) {
        PopupWindowBuilderMy.creatNewPop(getActivity(), R.layout.groupadd_groupname_item, binding.homegroupfListRv, Gravity.CENTER, my -> {
            TextView groupadd_head_tv = my.getView(R.id.groupadd_head_tv);
            groupadd_head_tv.setText("设备修改");
            EditText groupadd_name_et = my.getView(R.id.groupadd_name_et);
            groupadd_name_et.setText(nowEqpName);
            my.getView(R.id.groupadd_cancel_tv).setOnClickListener(v -> {
                my.dismiss();
            });
            my.getView(R.id.groupadd_sure_tv).setOnClickListener(v -> {
                String nowEqpName1 = groupadd_name_et.getText().toString().trim();
                if (!StringUtilsMy.standardStrName(nowEqpName1)) {
                    ToastUtils.showToast("设备名称长度为2-32位字符");
                    return;
                }
                updateEqp(id, nowEqpName1, eqpNumber);
                my.dismiss();
            });

            // Clears the name field so the user can type a new name from empty.
            my.getView(R.id.groupadd_delete_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    groupadd_name_et.setText("");
                }
            });

        });


    }

    /**
     * Sends a JSON object with id, eqpName and eqpNumber; on success it posts a type-4 event and
     * reloads page 1 of the list, and the counts are not queried here.
     */
    private void updateEqp(String id, String eqpName, String eqpNumber) {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("id", id);
        mMap.put("eqpName", eqpName);
        mMap.put("eqpNumber", eqpNumber);

        Gson gson = new Gson();
        String s = gson.toJson(mMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);
        mViewModel.updateEqp(body).observe(this, resource -> resource.handler(new OnCallback<ResponseModel>() {
            @Override
            public void onSuccess(ResponseModel data) {
                EventBus.getDefault().postSticky(new EventBusBean(4));
                pageNum = 1;
                queryGroupList();
            }
        }));

    }

    /**
     * Sends {"eqpNumber": ...}; the Integer in a successful response is the command id, which
     * createTime polls after its delay while the progress dialog is shown.
     */
    private void restartEqp(String eqpNumber) {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("eqpNumber", eqpNumber);
        Gson gson = new Gson();
        String s = gson.toJson(mMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);
        mViewModel.restartEqp(body).observe(this, resource -> resource.handler(new OnCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // The timer starts before the dialog is shown, and its five-second delay gives
                // showDialog time to run before onFinish dismisses it.
                createTime("" + data);
                if (customAnimationTextDialog == null) {
                    customAnimationTextDialog = new CustomAnimationTextDialog(getActivity(), "重启中...");
                    customAnimationTextDialog.showDialog();
                } else {
                    customAnimationTextDialog.showDialog();
                }


            }
        }));
    }

    final void createTime(String id) {
        // a new timer per command, so the result query uses the current command id
        if (timer != null) {
            timer.cancel();
        }
        // Lasts 5000 ms with 1000 ms ticks that do nothing; only onFinish matters, for example
        // command id 123 is queried once after about five seconds.
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                //重启结果
                customAnimationTextDialog.dismissDialog();
                // The result is queried once; there is no retry if the device has not reported
                // yet.
                queryCommandResult(id);
            }
        }.start();
    }

    /**
     * A cmdResult of exactly "0" counts as a successful restart; null, empty or any other value
     * shows the failure popup.
     */
    private void queryCommandResult(String id) {
        mViewModel.queryCommandResult(id).observe(this, resource -> resource.handler(new OnCallback<CommonResultResponse>() {
            @Override
            public void onSuccess(CommonResultResponse data) {
                LogUtil.e("888888888888888888888", data.getCmdResult());

                if (data.getCmdResult() != null && !TextUtils.isEmpty(data.getCmdResult()) && TextUtils.equals("0", data.getCmdResult())) {
                    resultTipPop(true, "设备重启成功");
                } else {
                    resultTipPop(false, "设备重启失败");
                }
            }
        }));
    }

    /**
     * Shows a success or failure icon with the message; pressing the acknowledge button reloads
     * page 1 and the counts, then closes the popup.
     */
    final void resultTipPop(boolean resultBoolean, String content) {
        PopupWindowBuilderMy.creatNewPop(getActivity(), R.layout.pop_result, binding.homegroupfHeadLl, Gravity.CENTER, my -> {
            ImageView resultpop_log_iv = my.getView(R.id.resultpop_log_iv);
            if (resultBoolean) {
                resultpop_log_iv.setImageResource(R.mipmap.resultpop_success_ic);
            } else {
                resultpop_log_iv.setImageResource(R.mipmap.resultpop_fail_ic);
            }
            TextView resultpop_content_tv = my.getView(R.id.resultpop_content_tv);
            resultpop_content_tv.setText(content);
            my.getView(R.id.resultpop_know_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    pageNum = 1;
                    queryGroupList();
                    queryGroupEqpInfo();
                    my.dismiss();

                }
            });

        });
    }

    /**
     * Sends a JSON object with eqpNumber, eqpType and operation ("open" or "close"); on success it
     * toasts and reloads page 1 of the list.
     */
    private void sukeSwitch(String eqpNumber, String eqpType, String operation) {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("eqpNumber", eqpNumber);
        mMap.put("eqpType", eqpType);
        mMap.put("operation", operation);
        Gson gson = new Gson();
        String s = gson.toJson(mMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);
        mViewModel.lineSwitch(body).observe(this, resource -> resource.handler(new OnCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {

                ToastUtils.showToast("命令下发成功");
                pageNum = 1;
                queryGroupList();

            }

            // An empty onError replaces whatever the base OnCallback does on failure, for this
            // switch request only.
            @Override
            public void onError(Throwable throwable) {

            }
        }));

    }

    @Override
    protected void managerArguments() {
        // Reads the key written by the one-argument constructor, so groupId is set from the
        // arguments rather than passed in directly.
        groupId = getArguments().getString("groupId");
    }

    @Override
    public void onClick(View v) {

    }


}
