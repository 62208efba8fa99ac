/*
 * Lets the user browse and delete the groups returned by queryCreateGroupList. The screen holds
 * two panes: a plain list whose rows open GroupDetailActivity, and a selectable edit list with
 * select-all and delete; the edit button swaps which pane is visible. Both panes load through
 * getGroupList, which runs at startup, on either pull-to-refresh, after a delete, and whenever a
 * type-3 EventBusBean arrives. After a load both list fields point at the same returned list, so
 * selections made in edit mode live on the very objects the plain list shows. The activity
 * registers with EventBus in initView and unregisters in onDestroy.
 */
package com.pelnelix.electricguard.module.group;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.GroupsettingActivityBindingImpl;
import com.pelnelix.electricguard.module.EventBusBean;
import com.pelnelix.electricguard.module.home.GroupListResponse;
import com.pelnelix.electricguard.net.ResponseModel;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;
import com.pelnelix.electricguard.weights.UpdateLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupSettingActivity extends BaseActivity<GroupViewModel, GroupsettingActivityBindingImpl> {

    /**
     * Both start as separate empty lists; after the first successful load they are reassigned to
     * one shared list.
     */
    List<GroupListResponse> groupList = new ArrayList<>();
    List<GroupListResponse> groupEditList = new ArrayList<>();

    GroupListAdapter groupListAdapter;
    GroupEditListAdapter groupEditListAdapter;

    /**
     * True while the edit pane is shown; only the edit button flips it.
     */
    private boolean isEdit = false;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.groupsetting_activity;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);

        binding.groupsettingEditrefreshSl.setColorSchemeResources(R.color.themecolor);
        binding.groupsettingListrefreshSl.setColorSchemeResources(R.color.themecolor);

        // Either pane's pull-down reloads the same data, and onCompleted stops both spinners.
        binding.groupsettingEditrefreshSl.setOnRefreshListener(()-> getGroupList());
        binding.groupsettingListrefreshSl.setOnRefreshListener(()-> getGroupList());
        binding.groupsettingEqplistRv.setLayoutManager(new UpdateLinearLayoutManager(this));
        groupListAdapter = new GroupListAdapter(groupList);
        groupListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Reads the groupList field at click time, which after a load is the list the adapter
            // holds, so position indexes the tapped row; concatenation turns the id into a string.
            bundle.putString("groupId", ""+groupList.get(position).getId());
            bundle.putString("groupName", ""+groupList.get(position).getName());
            goTo(GroupDetailActivity.class, bundle);
        });
        binding.groupsettingEqplistRv.setAdapter(groupListAdapter);
        binding.groupsettingEditRv.setLayoutManager(new UpdateLinearLayoutManager(this));
        groupEditListAdapter = new GroupEditListAdapter(groupEditList);
        // A child click flips that group's flag, redraws the edit list and recomputes the
        // select-all mark from the whole list.
        groupEditListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            boolean select = groupEditList.get(position).isSelect();
            groupEditList.get(position).setSelect(!select);
            groupEditListAdapter.notifyDataSetChanged();
            updateAllSelectTip(isAllSelect(groupEditList));
        });
        binding.groupsettingEditRv.setAdapter(groupEditListAdapter);

        getGroupList();

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbackEvent(EventBusBean eventBusBean) {
        // Clearing before the reload empties both adapters at once; after a load the two fields
        // reference one list, so either clear empties it.
        if (eventBusBean.getType() == 3) {//刷新数据
            groupEditList.clear();
            groupList.clear();
            groupListAdapter.notifyDataSetChanged();
            groupEditListAdapter.notifyDataSetChanged();
            getGroupList();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.groupsetting_back_iv:
                onBackPressed();
                break;
            case R.id.float_add_timingcontrol:
                goTo(GroupAddActivity.class, null);
                break;
            case R.id.groupsetting_edit_tv:
                // Leaving edit mode keeps the current selections, so they are still there when the
                // pane is shown again.
                isEdit = !isEdit;
                if (isEdit) {
                    // In edit mode the button drops its icon and reads "取消"; leaving restores the
                    // right-side edit icon with empty text.
                    binding.groupsettingEditTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    binding.groupsettingEditTv.setText("取消");
                    binding.groupsettingEditFl.setVisibility(View.VISIBLE);
                    binding.groupsettingEqplistFl.setVisibility(View.GONE);
                } else {
                    binding.groupsettingEditTv.setText("");
                    Drawable drawable = getResources().getDrawable(R.mipmap.right_edit_ic, null);
                    binding.groupsettingEditTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    binding.groupsettingEditFl.setVisibility(View.GONE);
                    binding.groupsettingEqplistFl.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.groupsetting_all_tv:
                // Works as a toggle: with 3 groups of which 2 are selected, all 3 become selected
                // and the mark is checked; a second tap clears all 3.
                if (isAllSelect(groupEditList)) {
                    for (int i=0; i<groupEditList.size(); i++) groupEditList.get(i).setSelect(false);
                    updateAllSelectTip(false);
                } else {
                    for (int i=0; i<groupEditList.size(); i++) groupEditList.get(i).setSelect(true);
                    updateAllSelectTip(true);
                }
                groupEditListAdapter.notifyDataSetChanged();
                break;
            case R.id.groupsetting_delete_bt:
                deleteGroupList();
                break;
        }
    }


    final void getGroupList() {
        // Success replaces both adapters' data with the same returned list.
        mViewModel.queryCreateGroupList().observe(this, response -> response.handler(new OnCallback<List<GroupListResponse>>(){
            @Override
            public void onSuccess(List<GroupListResponse> data) {
                groupList = data;
                groupEditList = data;
                groupListAdapter.setNewData(groupList);
                groupEditListAdapter.setNewData(groupEditList);
            }
            @Override
            public void onCompleted() {
                super.onCompleted();
                if(binding.groupsettingListrefreshSl.isRefreshing()) binding.groupsettingListrefreshSl.setRefreshing(false);
                if(binding.groupsettingEditrefreshSl.isRefreshing()) binding.groupsettingEditrefreshSl.setRefreshing(false);
            }
        }));
    }


    private void deleteGroupList() {
        // Selected ids are gathered in list order; with groups 3 and 7 selected, the body is the
        // JSON array [3,7] sent as UTF-8 application/json.
        List<Integer> ids = new ArrayList<>();
        for (int i=0; i<groupEditList.size(); i++) {
            if (groupEditList.get(i).isSelect()) ids.add(groupEditList.get(i).getId());
        }
        // With nothing selected, a toast asks for a group to be chosen and no request is made.
        if (ids.size() <= 0) {
            ToastUtils.showToast("请选择需要删除的分组");
            return;
        }
        String json = new Gson().toJson(ids);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        mViewModel.deleteGroup(requestBody).observe(this, response -> response.handler(new OnCallback<ResponseModel>(){
            @Override
            public void onSuccess(ResponseModel data) {
                // The event also reaches this activity's own subscriber, which clears the lists
                // and reloads alongside the direct reload below; being sticky, it is kept for
                // subscribers that register later.
                EventBus.getDefault().postSticky(new EventBusBean(3));
                getGroupList();
            }
        }));
    }

    /**
     * Counts selected items and compares that count with the size, so an empty list counts as all
     * selected and a select-all tap then only shows the unchecked mark.
     */
    private boolean isAllSelect(List<GroupListResponse> list) {
        int selectNum = 0;
        for (int i=0; i<list.size(); i++) {
            if (list.get(i).isSelect()) selectNum++;
        }
        if (selectNum == list.size()) return true;
        else return false;
    }

    /**
     * The mark is drawn as the left compound drawable of the select-all text.
     */
    private void updateAllSelectTip(boolean isAllSelect) {
        if (isAllSelect) {
            Drawable drawable = getResources().getDrawable(R.mipmap.select_yes_ic, null);
            binding.groupsettingAllTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.select_no_ic, null);
            binding.groupsettingAllTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }
}
