/*
 * Shows one share group: its name, its devices in a vertical list and its members in a four-column
 * grid, all loaded through the view model by the group id from the intent. initView wires both
 * adapters and starts the first query. Sharing the current device, or confirming a device
 * deletion, sends a JSON body to the view model and, on success, posts a sticky EventBusBean of
 * type 7. This activity is itself registered on EventBus, so onbackEvent receives that event,
 * clears the member grid and runs the group query again, and every successful change ends in a
 * reload.
 */
package com.pelnelix.electricguard.module.share;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.SharegroupdetailActivityBinding;
import com.pelnelix.electricguard.module.EventBusBean;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;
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

public class ShareGroupDetailActivity extends BaseActivity<ShareViewModel, SharegroupdetailActivityBinding> {
    /**
     * Both are read from the intent extras "eqpNumber" and "id"; id is the group id sent with
     * every query, share and delete, and eqpNumberNow is the device the share button adds.
     */
    private String eqpNumberNow, id;

    ShareGroupDetailEqpListAdapter eqpListAdapter;
    /**
     * Replaced by the server list on each successful query; the long-click handler reads this
     * field at click time, so positions match the list the adapter was last given.
     */
    List<ShareGroupDetailResponse.GroupEqpListBean> eqpListBeanList = new ArrayList<>();

    ShareGroupDetailContactsAdapter contactsAdapter;
    /**
     * The same list object is handed to the contacts adapter; queryShareGroupDetail refills it
     * with member tiles followed by one add tile.
     */
    List<ShareGroupDetailContactsBean> contactsList = new ArrayList<>();


    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.sharegroupdetail_activity;
    }

    @Override
    public void initView() {
        // Pairs with the unregister in onDestroy; without this registration the type 7 reload
        // events would not arrive.
        EventBus.getDefault().register(this);

        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
        eqpNumberNow = getIntent().getStringExtra("eqpNumber");
        id = getIntent().getStringExtra("id");

        binding.sharegroupdetailEqplistRv.setLayoutManager(new LinearLayoutManager(this));
        eqpListAdapter = new ShareGroupDetailEqpListAdapter(eqpListBeanList);
        eqpListAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the device by adapter position and asks for confirmation before
                // removing it from this group.
                deleteTipPop(id,eqpListBeanList.get(position).getEqpNumber(),eqpListBeanList.get(position).getEqpName());
                return false;
            }
        });
        binding.sharegroupdetailEqplistRv.setAdapter(eqpListAdapter);

        binding.sharegroupdetailGrouppeopleRv.setLayoutManager(new GridLayoutManager(this, 4));
        contactsAdapter = new ShareGroupDetailContactsAdapter(contactsList);
        // Only the trailing add tile reacts to taps; it opens the add-contact screen with the
        // group id and the current device number, and member tiles do nothing here.
        contactsAdapter.setOnItemClickListener((adapter, view, i) -> {
            if (contactsList.get(i).isFirstOne()) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("eqpNumber", eqpNumberNow);
                goTo(ShareGroupAddContactActivity.class, bundle);
            }
        });
        binding.sharegroupdetailGrouppeopleRv.setAdapter(contactsAdapter);

        // Initial load; every later load comes from onbackEvent.
        queryShareGroupDetail(id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sharegroupdetail_back_iv:
                onBackPressed();
                break;
            case R.id.sharegroupdetail_share_bt:
                shareEqpToGroup(id, eqpNumberNow);
                break;
            case R.id.sharegroupdetail_checkallpeople_tv:
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                // Only the group id is passed here, while the add-contact screen also gets the
                // device number.
                goTo(ShareGroupUpdateContactActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering events to this screen after it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbackEvent(EventBusBean eventBusBean) {
        // Type 7 is the value posted after a successful share or delete; other types are ignored.
        if (eventBusBean.getType() == 7) {
            // Emptying the grid first means stale members are not shown while the new query is in
            // flight.
            contactsList.clear();
            contactsAdapter.notifyDataSetChanged();
            queryShareGroupDetail(id);
        }
    }

    /**
     * 查看分组详情
     */
    private void queryShareGroupDetail(String id) {
        mViewModel.queryShareGroupDetail(id).observe(this, response->{
            response.handler(new OnCallback<ShareGroupDetailResponse>() {
                @Override
                public void onSuccess(ShareGroupDetailResponse data) {
                    binding.sharegroupdetailHeadgroupnameTv.setText(data.getName());

                    // Reassigning the field keeps the long-click lookup in step with the rows the
                    // adapter now shows.
                    eqpListBeanList = data.getGroupEqpList();
                    eqpListAdapter.setNewData(eqpListBeanList);

                    contactsList.clear();
                    List<ShareGroupDetailResponse.UserListBean> userList = data.getUserList();
                    // The break comes after the add, so indices 0 through 6 are added: for a group
                    // of 10 users, i = 6 is added and then 6 > 5 stops the loop, giving 7 member
                    // tiles plus the add tile, at most 8 tiles in two rows of four.
                    for (int i = 0; i < userList.size(); i++) {
                        ShareGroupDetailContactsBean bean = new ShareGroupDetailContactsBean();
                        bean.setPhone(userList.get(i).getMobile());
                        bean.setUserName(userList.get(i).getUserName());
                        contactsList.add(bean);
                        if (i > 5) break;
                    }
                    // Appended last so the add tile always ends the grid.
                    ShareGroupDetailContactsBean bean = new ShareGroupDetailContactsBean();
                    bean.setPhone("添加");
                    bean.setFirstOne(true);
                    contactsList.add(bean);
                    // setNewInstance gets the same list object, and notifyDataSetChanged forces a
                    // full redraw after the in-place changes.
                    contactsAdapter.setNewInstance(contactsList);
                    contactsAdapter.notifyDataSetChanged();
                }
            });
        });
    }

    /**
     * 分享设备到组
     */
    private void shareEqpToGroup(String groupId, String eqpNumber) {

        final Map map = new HashMap();
        // Gson writes the String[] as a JSON array, so the body is
        // {"eqpNumberList":[eqpNumber],"groupId":groupId} with a single device.
        map.put("eqpNumberList", new String[]{eqpNumber});
        map.put("groupId", groupId);
        String s = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);

        mViewModel.shareEqpToGroup(body).observe(this, response -> {
            response.handler(new OnCallback<Integer>() {
                @Override
                public void onSuccess(Integer data) {
                    // A sticky event also stays on EventBus after delivery, so subscribers that
                    // register later still receive the latest type 7 event; here it triggers the
                    // reload in onbackEvent.
                    EventBus.getDefault().postSticky(new EventBusBean(7));
                    ToastUtils.showToast("设备分享成功");
                }
            });
        });

    }

    /**
     * 删除组设备
     */
    private void deleteEqpToGroup(String groupId, String eqpNumber) {

        final Map map = new HashMap();
        // Same body shape as shareEqpToGroup; only the view-model call differs.
        map.put("eqpNumberList", new String[]{eqpNumber});
        map.put("groupId", groupId);
        String s = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);

        mViewModel.deleteEqpToGroup(body).observe(this, response -> {
            response.handler(new OnCallback<Integer>() {
                @Override
                public void onSuccess(Integer data) {
                    // Triggers the same reload as a share, so the deleted device leaves the list.
                    EventBus.getDefault().postSticky(new EventBusBean(7));
                    ToastUtils.showToast("设备删除成功");
                }
            });
        });

    }

    /**
     * 删除组设备弹窗
     */
    private void deleteTipPop(String groupId, String eqpNumber, String eqpName) {
        // The popup is anchored to the back icon and centered; the group id and device number are
        // captured for the confirm button.
        PopupWindowBuilderMy.creatNewPop(this, R.layout.pop_tip, binding.sharegroupdetailBackIv, Gravity.CENTER, my -> {
            TextView titleTv = my.getView(R.id.tippop_title_tv);
            titleTv.setText(eqpName);
            TextView contentTv = my.getView(R.id.tippop_content_tv);
            contentTv.setText("确定要删除此设备？");
            TextView sureTv = my.getView(R.id.tippop_sure_tv);
            sureTv.setOnClickListener(view -> {
                // The popup closes before the delete is sent; the result comes back asynchronously
                // through the view model.
                my.dismiss();
                deleteEqpToGroup(groupId, eqpNumber);
            });
            TextView cancelTv = my.getView(R.id.tippop_cancel_tv);
            cancelTv.setOnClickListener(view -> my.dismiss());
        });
    }
}
