/*
 * Shows one group's name, device totals and energy, lets the user rename the group, and links to
 * its device list and electricity detail, all keyed by the groupId extra read in initView.
 * queryGroupInfo fills the views and caches the name for the rename popup. updateGroup sends the
 * new name with the id, then announces the change with a sticky type-3 EventBus event and reloads.
 * The same event, posted elsewhere for this group, also triggers a reload here.
 */
package com.pelnelix.electricguard.module.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.GroupdetailActivityBinding;
import com.pelnelix.electricguard.module.EventBusBean;
import com.pelnelix.electricguard.net.ResponseModel;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.StringUtilsMy;
import com.pelnelix.electricguard.utils.ToastUtils;
import com.pelnelix.electricguard.weights.PopupWindowBuilderMy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分组详情页
 */
public class GroupDetailActivity extends BaseActivity<GroupViewModel, GroupdetailActivityBinding> {
    /**
     * Read from the groupId intent extra; passed on to both child screens and matched against
     * incoming events.
     */
    String groupId;
    /**
     * Last loaded name, used to prefill the rename popup; it is null until the first reply, which
     * leaves the field empty.
     */
    private String groupName;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.groupdetail_activity;
    }

    @Override
    public void initView() {
        // Registered first so that events posted for this group while the screen is open reach
        // onbackEvent.
        EventBus.getDefault().register(this);
        // If the extra is absent, groupId is null and incoming events never match.
        groupId = getIntent().getStringExtra("groupId");

        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
        queryGroupInfo(groupId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.groupdetail_back_iv:
                onBackPressed();
                break;
            case R.id.groupdetail_groupname_tv:
                updateGroupNamePop();
                break;
            // Both child screens receive the same groupId under the key groupId.
            case R.id.groupdetail_eqpnumber_tv:
                Bundle bundle = new Bundle();
                bundle.putString("groupId", groupId);
                goTo(GroupEqpListUpdateActivity.class, bundle);
                break;
            case R.id.groupdetail_electricdetail_tv:
                Bundle bundle1 = new Bundle();
                bundle1.putString("groupId", groupId);
                goTo(GroupElectricDetailActivity.class, bundle1);
                break;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbackEvent(EventBusBean eventBusBean) {
        // Only type-3 events whose value1 string equals this groupId cause a reload.
        if (eventBusBean.getType() == 3) {
            if (eventBusBean.getValue1() != null && TextUtils.equals(groupId, eventBusBean.getValue1().toString())) {
                queryGroupInfo(groupId);
            }
        }
    }

    /**
     * 分组详情
     *
     * @param groupId
     */
    final void queryGroupInfo(String groupId) {
        mViewModel.queryGroupInfo(groupId).observe(this, resource -> {
            resource.handler(new OnCallback<List<GroupDetailInfoResponse>>() {
                @Override
                public void onSuccess(List<GroupDetailInfoResponse> data) {
                    // Only the first list entry is shown; a null or empty reply leaves the
                    // previous values and groupName unchanged.
                    if (data != null && data.size() > 0) {
                        groupName = data.get(0).getName();
                        binding.groupdetailGroupnameTv.setText(data.get(0).getName());
                        binding.groupdetailEqpnumberTv.setText(data.get(0).getCountVO().getTotalCount() + "");
                        binding.groupdetailOnlinenumberTv.setText(data.get(0).getCountVO().getOnlineCount() + "");
                        binding.groupdetailOfflinenumberTv.setText(data.get(0).getCountVO().getOfflineCount() + "");
                        // Counts and energy are turned into text by string concatenation, so they
                        // appear exactly as the reply gives them.
                        binding.groupdetailElectricTv.setText(data.get(0).getTotalEnergy() + "");
                    }
                }
            });
        });
    }

    /**
     * 修改分组名称弹窗
     */
    private void updateGroupNamePop() {
        PopupWindowBuilderMy.creatNewPop(this, R.layout.groupadd_groupname_item, binding.groupdetailBackIv, Gravity.CENTER, my -> {
            TextView headTv = (TextView) my.getView(R.id.groupadd_head_tv);
            headTv.setText("分组名称");
            EditText nameEt = (EditText) my.getView(R.id.groupadd_name_et);
            nameEt.setText(groupName);
            View cancelTv = my.getView(R.id.groupadd_cancel_tv);
            cancelTv.setOnClickListener(ignored -> {
                my.dismiss();
            });
            View sureTv = my.getView(R.id.groupadd_sure_tv);
            sureTv.setOnClickListener(ignored -> {
                String name = nameEt.getText().toString().trim();
                // The popup closes and updateGroup runs only for names that pass standardStrName;
                // otherwise it stays open and shows a toast.
                if (StringUtilsMy.standardStrName(name)) {
                    updateGroup(name);
                    my.dismiss();
                } else {
                    ToastUtils.showToast("分组名称长度为2-32位字符");
                }
            });
            View deleteIv = my.getView(R.id.groupadd_delete_iv);
            deleteIv.setOnClickListener(ignored -> {
                nameEt.setText("");
            });
        });
    }

    /**
     * 修改分组名称
     *
     * @param groupName
     */
    private void updateGroup(String groupName) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("name", groupName);
        // The body carries both keys, e.g. {"name":"Floor 2","id":"57"}, with id sent as a string.
        map.put("id", groupId);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        mViewModel.updateGroup(body).observe(this, resource -> {
            resource.handler(new OnCallback<ResponseModel>() {
                @Override
                public void onSuccess(ResponseModel data) {
                    // postSticky also delivers to this activity, whose matching onbackEvent starts
                    // a reload alongside the direct queryGroupInfo below; the sticky copy is kept
                    // for later subscribers.
                    EventBus.getDefault().postSticky(new EventBusBean(3, groupId));
                    queryGroupInfo(groupId);
                }
            });
        });
    }
}
