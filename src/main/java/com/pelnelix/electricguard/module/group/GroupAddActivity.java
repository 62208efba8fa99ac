/*
 * Creates a device group in two steps. The name row opens a popup whose confirmed name is posted
 * to the server, and once the server returns the new id, the equipment row opens
 * GroupEqpListUpdateActivity for that group. isCreateGroup and groupId are the shared state that
 * gates both rows. After creation, and whenever a type-3 EventBus event names this group,
 * queryGroupInfo refreshes the device count.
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
import com.pelnelix.electricguard.databinding.GroupaddActivityBinding;
import com.pelnelix.electricguard.module.EventBusBean;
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
 * 新增分组页面
 */
public class GroupAddActivity extends BaseActivity<GroupViewModel, GroupaddActivityBinding> {
    /**
     * Turns true only after addGroup succeeds; it blocks a second name popup and unlocks the
     * equipment row.
     */
    boolean isCreateGroup = false;
    /**
     * Server-assigned id held as a string; it is null before creation, so incoming type-3 events
     * never match until then.
     */
    String groupId;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.groupadd_activity;
    }

    @Override
    public void initView() {
        // Registration has to happen before addGroup can post, since the activity reacts to its
        // own type-3 event.
        EventBus.getDefault().register(this);
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.groupadd_back_iv:
                onBackPressed();
                break;
            case R.id.groupadd_name_tv:
                // Once a group exists its name is fixed on this screen, and a toast says so
                // instead of opening the popup.
                if (!isCreateGroup) {
                    addnamePop();
                } else {
                    ToastUtils.showToast("已创建分组");
                }
                break;
            case R.id.groupadd_eqp_tv:
                // Tapping the equipment row before the group exists does nothing.
                if (isCreateGroup) {
                    Bundle bundle = new Bundle();
                    bundle.putString("groupId",groupId);
                    goTo(GroupEqpListUpdateActivity.class,bundle);
                }
                break;
            case R.id.groupadd_sure_bt:
                // Confirm only closes the screen, because the group was already saved when its
                // name was confirmed.
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbackEvent(EventBusBean eventBusBean) {
        // Reacts only to type 3 whose value1 string equals groupId: after creating group 57, an
        // event carrying 57 reloads the count, and one carrying 58 is ignored.
        if (eventBusBean.getType() == 3) {
            if (eventBusBean.getValue1() != null && TextUtils.equals(groupId, eventBusBean.getValue1().toString())) {
                queryGroupInfo(groupId);
            }
        }
    }

    /**
     * 新增分组
     *
     * @param name
     */
    private void addGroup(final String name) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("name", name);
        // The JSON body has the single key name, e.g. {"name":"Floor 2"}.
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        mViewModel.addGroup(body).observe(this, resource -> {
            resource.handler(new OnCallback<Integer>() {
                @Override
                public void onSuccess(Integer data) {
                    // The Integer id becomes the string groupId, e.g. 57 becomes "57", and the
                    // name row then shows the chosen name in grey.
                    groupId = data + "";
                    isCreateGroup = true;
                    binding.groupaddNameTv.setText(name);
                    binding.groupaddNameTv.setTextColor(getResources().getColor(R.color.gray_three, null));
                    // postSticky also delivers at once to registered subscribers, this activity
                    // included, so its own onbackEvent loads the new group's count; the sticky
                    // copy is kept for later subscribers.
                    EventBus.getDefault().postSticky(new EventBusBean(3, groupId));
                }
            });
        });
    }

    /**
     * 分组名称弹窗
     */
    private void addnamePop() {
        PopupWindowBuilderMy.creatNewPop(this, R.layout.groupadd_groupname_item, binding.groupaddBackIv, Gravity.CENTER, my -> {
            TextView headTv = (TextView) my.getView(R.id.groupadd_head_tv);
            headTv.setText("分组名称");
            EditText nameEt = (EditText) my.getView(R.id.groupadd_name_et);
            View cancelTv = my.getView(R.id.groupadd_cancel_tv);
            cancelTv.setOnClickListener(ignored -> {
                my.dismiss();
            });
            View sureTv = my.getView(R.id.groupadd_sure_tv);
            sureTv.setOnClickListener(ignored -> {
                String name = nameEt.getText().toString().trim();
                // The popup closes only for a name that standardStrName accepts; otherwise it
                // stays open and a toast states the 2 to 32 character rule.
                if (StringUtilsMy.standardStrName(name)) {
                    addGroup(name);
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
     * 分组详情
     *
     * @param groupId
     */
    private void queryGroupInfo(String groupId) {
        mViewModel.queryGroupInfo(groupId).observe(this, resource -> {
            resource.handler(new OnCallback<List<GroupDetailInfoResponse>>() {
                @Override
                public void onSuccess(List<GroupDetailInfoResponse> data) {
                    // Only the first entry is read, and its total shows as N followed by 台设备; a
                    // null or empty reply leaves the text unchanged.
                    if (data != null && data.size() > 0) {
                        binding.groupaddEqpTv.setText(data.get(0).getCountVO().getTotalCount() + "台设备");
                    }
                }
            });
        });
    }
}
