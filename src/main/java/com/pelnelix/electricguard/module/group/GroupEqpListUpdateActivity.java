/*
 * Shows a group's devices in two modes built on one data list: a plain list, and an edit list
 * where rows can be ticked, all ticked at once and deleted. getGroupEqpList loads the devices and
 * gives the same list to both adapters. Both pull-to-refresh layouts, a successful delete and a
 * matching EventBus event all call it again. The add button opens GroupEqpAddActivity with the
 * group id, and that screen's type-3 event brings this one up to date. EventBus registration in
 * initView is paired with unregistration in onDestroy.
 */
package com.pelnelix.electricguard.module.group;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.GroupeqpupdateActivityBinding;
import com.pelnelix.electricguard.module.EventBusBean;
import com.pelnelix.electricguard.net.ResponseModel;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;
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

public class GroupEqpListUpdateActivity extends BaseActivity<GroupViewModel, GroupeqpupdateActivityBinding> {
    /**
     * False shows the plain list; each tap on the edit text view flips it and swaps the two
     * panels.
     */
    private boolean isEdit = false;
    private String groupId;
    GroupEqpListUpdateAdapter groupEqpListAdapter;
    GroupEqpListUpdateEditAdapter groupEqpEditAdapter;

    /**
     * After any successful load, both fields point to the same list object, so ticks made in edit
     * mode sit on the same row objects the plain adapter holds.
     */
    List<GroupEqpListUpdateResponse> groupEqpList = new ArrayList<>();
    List<GroupEqpListUpdateResponse> groupEqpEditList = new ArrayList<>();

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.groupeqpupdate_activity;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        groupId = getIntent().getStringExtra("groupId");
        StatusBarTools.setStatusTextColor(GroupEqpListUpdateActivity.this, true);
        binding.setOnClickListener(this);

        binding.geqpuEditrefreshSl.setColorSchemeResources(R.color.themecolor);
        binding.geqpuEditrefreshSl.setOnRefreshListener(() -> getGroupEqpList(groupId));
        binding.geqpuListrefreshSl.setColorSchemeResources(R.color.themecolor);
        binding.geqpuListrefreshSl.setOnRefreshListener(() -> getGroupEqpList(groupId));

        binding.geqpuEqplistRv.setLayoutManager(new UpdateLinearLayoutManager(this));
        groupEqpListAdapter = new GroupEqpListUpdateAdapter(groupEqpList);
        binding.geqpuEqplistRv.setAdapter(groupEqpListAdapter);

        binding.geqpuEditRv.setLayoutManager(new UpdateLinearLayoutManager(this));
        groupEqpEditAdapter = new GroupEqpListUpdateEditAdapter(groupEqpEditList);
        // Positions line up with groupEqpEditList because that list is the one handed to this
        // adapter in the constructor and on every load; after the toggle, the select-all icon is
        // recomputed from it.
        groupEqpEditAdapter.setOnItemClickListener((adapter, view, position) -> {
            boolean select = groupEqpEditList.get(position).isSelect();
            groupEqpEditList.get(position).setSelect(!select);
            groupEqpEditAdapter.notifyDataSetChanged();
            updateAllSelectTip(isAllSelect(groupEqpEditList));
        });
        binding.geqpuEditRv.setAdapter(groupEqpEditAdapter);
        getGroupEqpList(groupId);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbackEvent(EventBusBean eventBusBean) {
        // Only type-3 events for this screen's group trigger a reload; the value is compared as a
        // string, so events for other groups are ignored.
        if (eventBusBean.getType() == 3 && eventBusBean.getValue1() != null) {
            if (TextUtils.equals(groupId, eventBusBean.getValue1().toString())) {
                getGroupEqpList(groupId);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.geqpu_back_iv:
                onBackPressed();
                break;
            case R.id.geqpu_edit_tv:
                isEdit = !isEdit;
                if (isEdit) {
                    binding.geqpuEditTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    binding.geqpuEditTv.setText("取消");
                    binding.geqpuEqplistRl.setVisibility(View.GONE);
                    binding.geqpuEditFl.setVisibility(View.VISIBLE);
                } else {
                    binding.geqpuEditTv.setText("");
                    Drawable editDrawable = getResources().getDrawable(R.mipmap.right_edit_ic, null);
                    binding.geqpuEditTv.setCompoundDrawablesWithIntrinsicBounds(null, null, editDrawable, null);
                    binding.geqpuEqplistRl.setVisibility(View.VISIBLE);
                    binding.geqpuEditFl.setVisibility(View.GONE);
                }
                break;
            case R.id.geqpu_all_tv:
                // Acts as a toggle: if every row is ticked, all are cleared, otherwise all are
                // ticked, e.g. 2 of 3 ticked becomes 3 of 3. An empty list counts as all ticked,
                // so a tap then only switches the icon to unticked.
                if (isAllSelect(groupEqpEditList)) {
                    for (int i = 0; i < groupEqpEditList.size(); i++) {
                        groupEqpEditList.get(i).setSelect(false);
                    }
                    updateAllSelectTip(false);
                } else {
                    for (int i = 0; i < groupEqpEditList.size(); i++) {
                        groupEqpEditList.get(i).setSelect(true);
                    }
                    updateAllSelectTip(true);
                }
                groupEqpEditAdapter.notifyDataSetChanged();
                break;
            case R.id.geqpu_delete_bt:
                deleteGroupEqpList();
                break;
            case R.id.geqpu_addeqp_bt:
                Bundle bundle = new Bundle();
                bundle.putString("groupId", groupId);
                goTo(GroupEqpAddActivity.class, bundle);
                break;
        }
    }

    private void getGroupEqpList(String groupId) {
        mViewModel.queryGroupEqpList(groupId).observe(this, resource -> resource.handler(new OnCallback<List<GroupEqpListUpdateResponse>>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (binding.geqpuEditrefreshSl.isRefreshing()) {
                    binding.geqpuEditrefreshSl.setRefreshing(false);
                }
                if (binding.geqpuListrefreshSl.isRefreshing()) {
                    binding.geqpuListrefreshSl.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(List<GroupEqpListUpdateResponse> data) {
                // A null body leaves both lists and adapters as they were.
                if (data != null) {
                    groupEqpList = data;
                    groupEqpEditList = data;
                    groupEqpListAdapter.setNewData(groupEqpList);
                    groupEqpEditAdapter.setNewData(groupEqpEditList);
                }
            }
        }));
    }

    /**
     * Counts the ticked rows and compares the count with the size, so an empty list returns true.
     */
    private boolean isAllSelect(List<GroupEqpListUpdateResponse> groupEqpList) {
        int selectCount = 0;
        for (int i = 0; i < groupEqpList.size(); i++) {
            if (groupEqpList.get(i).isSelect()) {
                selectCount++;
            }
        }
        return selectCount == groupEqpList.size();
    }

    private void updateAllSelectTip(boolean isAllSelect) {
        if (isAllSelect) {
            Drawable drawable = getResources().getDrawable(R.mipmap.select_yes_ic, null);
            binding.geqpuAllTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.select_no_ic, null);
            binding.geqpuAllTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    /**
     * Sends the ticked device numbers with the group id under "groupId"; with none ticked, it only
     * shows a toast asking for a choice.
     */
    private void deleteGroupEqpList() {
        Map<String, Object> params = new HashMap<>();
        List<Object> eqpNumbers = new ArrayList<>();
        for (int i = 0; i < groupEqpEditList.size(); i++) {
            if (groupEqpEditList.get(i).isSelect()) {
                eqpNumbers.add(groupEqpEditList.get(i).getEqpNumber());
            }
        }
        if (eqpNumbers.size() > 0) {
            params.put("eqpList", eqpNumbers);
            params.put("groupId", groupId);

            String json = new Gson().toJson(params);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
            mViewModel.deleteGroupEqp(requestBody).observe(this, resource -> resource.handler(new OnCallback<ResponseModel>() {
                @Override
                public void onSuccess(ResponseModel data) {
                    // This activity is itself subscribed, so the event also reaches onbackEvent
                    // here, in addition to the direct reload below.
                    EventBus.getDefault().postSticky(new EventBusBean(3, groupId));
                    getGroupEqpList(groupId);
                }
            }));
        } else {
            ToastUtils.showToast("请选择需要删除的设备");
        }
    }
}
