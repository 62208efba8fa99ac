/*
 * Shows the members of one share group, whose id comes from the intent extra "id", in a
 * pull-to-refresh list. Members can be added through a separate screen, deleted, or renamed
 * through a long-press popup and a name dialog. Each successful delete or rename posts a sticky
 * EventBus event of type 7. This activity subscribes to that event and refetches the group detail,
 * so the list is rebuilt from the server instead of being edited locally. The contact list is a
 * single instance shared with the adapter, so any change to it must be followed by an adapter
 * notify.
 */
package com.pelnelix.electricguard.module.share;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.SharegroupupdatecontactActivityBinding;
import com.pelnelix.electricguard.module.EventBusBean;
import com.pelnelix.electricguard.utils.PopUtils;
import com.pelnelix.electricguard.utils.ScreenUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;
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

public class ShareGroupUpdateContactActivity extends BaseActivity<ShareViewModel, SharegroupupdatecontactActivityBinding> {
    /**
     * Backing list handed to the adapter in initView; queryShareGroupDetail clears and refills
     * this same instance.
     */
    List<ShareGroupDetailContactsBean> contactsList = new ArrayList<>();
    ShareGroupAddContactsAdapter contactsAdapter;
    private String groupId;
    /**
     * Gates deletion by a plain tap; nothing in this class assigns it, so it keeps its false
     * default.
     */
    private boolean isEdit = false;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.sharegroupupdatecontact_activity;
    }

    @Override
    public void initView() {
        // Registration must come before the first fetch can trigger a delete or rename, and it is
        // balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
        groupId = getIntent().getStringExtra("id");
        binding.sgucaContactSl.setColorSchemeResources(R.color.themecolor);
        // A swipe refetches the whole group; the spinner is stopped in onCompleted of that
        // request.
        binding.sgucaContactSl.setOnRefreshListener(() -> queryShareGroupDetail(groupId));
        binding.sgucaContactRv.setLayoutManager(new UpdateLinearLayoutManager(this));
        contactsAdapter = new ShareGroupAddContactsAdapter(contactsList);
        contactsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // An item flagged as first-one opens the add screen with request code 1 instead of
            // acting on a member.
            if (contactsList.get(position).isFirstOne()) {
                Bundle bundle = new Bundle();
                bundle.putString("id", groupId);
                goToForResult(ShareGroupAddContactActivity.class, bundle, 1);
            } else if (isEdit) {
                shareGroupDeletePhone(contactsList.get(position).getPhone());
            }
        });
        contactsAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Passes the tapped row view so the popup can be placed relative to it; returning
                // false reports the long press as not consumed.
                deleteAndUpdatePop(view, contactsList.get(position).getId(), contactsList.get(position).getPhone(), contactsList.get(position).getUserName());
                return false;
            }
        });
        binding.sgucaContactRv.setAdapter(contactsAdapter);
        queryShareGroupDetail(groupId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sguca_back_iv:
                onBackPressed();
                break;
            // Opens the same add screen, with the same bundle and request code, as tapping a
            // first-one item.
            case R.id.sguca_edit_tv:
                Bundle bundle = new Bundle();
                bundle.putString("id", groupId);
                goToForResult(ShareGroupAddContactActivity.class, bundle, 1);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbackEvent(EventBusBean eventBusBean) {
        // Only type 7, posted after a successful delete or rename, triggers a reload; other event
        // types are ignored.
        if (eventBusBean.getType() == 7) {
            queryShareGroupDetail(groupId);
        }
    }

    /**
     * 获取某分享组的信息
     */
    private void queryShareGroupDetail(String id) {
        // Clearing before the request empties the backing list and the adapter is told at once;
        // onSuccess clears it again in case another fetch filled it in the meantime.
        contactsList.clear();
        contactsAdapter.notifyDataSetChanged();
        // The response is routed through the resource handler; onCompleted and onSuccess are the
        // two outcomes handled here.
        mViewModel.queryShareGroupDetail(id).observe(this, resource -> resource.handler(new OnCallback<ShareGroupDetailResponse>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                // Guarded so that the initial load, which was not started by a swipe, leaves the
                // refresh widget untouched.
                if (binding.sgucaContactSl.isRefreshing()) {
                    binding.sgucaContactSl.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(ShareGroupDetailResponse data) {
                contactsList.clear();
                List<ShareGroupDetailResponse.UserListBean> userList = data.getUserList();
                // The header shows the member count. For example, three users give "全部成员（3）".
                binding.sgucaHeadnameTv.setText("全部成员（" + userList.size() + "）");
                for (int i = 0; i < userList.size(); i++) {
                    ShareGroupDetailContactsBean contact = new ShareGroupDetailContactsBean();
                    contact.setPhone(userList.get(i).getMobile());
                    contact.setUserName(userList.get(i).getUserName());
                    contact.setId(userList.get(i).getId());
                    contactsList.add(contact);
                }
                // Re-sets the same list instance on the adapter, then notifies so the rebuilt rows
                // are drawn.
                contactsAdapter.setNewInstance(contactsList);
                contactsAdapter.notifyDataSetChanged();
            }
        }));
    }

    /**
     * 删除分享组中指定的手机号
     */
    private void shareGroupDeletePhone(String phone) {
        //传人的参数
        Map<String, Object> params = new HashMap<>();
        // Gson writes the String array as a JSON array, giving a body of the form
        // {"mobileList":["<phone>"],"groupId":"<id>"}. This matches the list shape the server call
        // expects, even for a single number.
        params.put("mobileList", new String[]{phone});
        params.put("groupId", groupId);

        Gson gson = new Gson();
        String paramsJson = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), paramsJson);

        mViewModel.shareGroupDeletePhone(requestBody).observe(this, resource -> resource.handler(new OnCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // Rather than removing the row locally, this event makes onbackEvent reload the
                // whole group.
                EventBus.getDefault().postSticky(new EventBusBean(7));
                ToastUtils.showToast("删除成功");
            }
        }));
    }

    /**
     * 修改分享组中指定的人名
     */
    private void shareGroupUpdatePhone(String phoneId, String userNameNew) {
        //传人的参数
        Map<String, Object> params = new HashMap<>();
        // Here the key is the member record id from the list, not the phone number.
        params.put("id", phoneId);
        params.put("userName", userNameNew);

        Gson gson = new Gson();
        String paramsJson = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), paramsJson);

        mViewModel.shareGroupUpdatePhone(requestBody).observe(this, resource -> resource.handler(new OnCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // As with delete, the list is refreshed only through the type 7 event.
                EventBus.getDefault().postSticky(new EventBusBean(7));
                ToastUtils.showToast("修改成功");
            }
        }));
    }

    /**
     * 长按删除和修改弹窗
     */
    private void deleteAndUpdatePop(View view, String phoneId, String phone, String userName) {
        // The popup width is one third of the screen width. For example, a 1080 px screen gives
        // 360.
        int screenWidth = ScreenUtil.getScreenWidth() / 3;
        // Converts 120 dp to pixels. For example, at density 3.0 this gives 360 px.
        int popHeight = (int) (120 * ScreenUtil.getScreenDensity());
        // Passes the row's measured height as the vertical offset given to PopUtils.
        int offsetHeight = view.getMeasuredHeight();
        new PopUtils(this, R.layout.sharegroup_deleteupdate_popitem, screenWidth, popHeight, view, false, 5, 0, offsetHeight, new PopUtils.ClickListener() {
            @Override
            public void setUplistener(PopUtils.PopBuilder mpop) {
                /**
                 * 从分享组删除指定的联系人
                 */
                mpop.getView(R.id.sgdu_delete_tv).setOnClickListener(v -> {
                    // Dismissing before the request means the popup is gone whether or not the
                    // delete succeeds.
                    mpop.dismiss();
                    shareGroupDeletePhone(phone);
                });

                /**
                 * 修改指定联系人的名字
                 */
                mpop.getView(R.id.sgdu_update_tv).setOnClickListener(v -> {
                    mpop.dismiss();
                    // Passes the current name so the dialog opens pre-filled with it.
                    updateNamePop(phoneId, userName);
                });
            }
        });
    }

    /**
     * 修改名字弹窗
     */
    private void updateNamePop(String id, String name) {
        // The dialog is anchored on the back icon and shown centered.
        PopupWindowBuilderMy.creatNewPop(this, R.layout.groupadd_groupname_item, binding.sgucaBackIv, Gravity.CENTER, pop -> {
            TextView headTv = (TextView) pop.getView(R.id.groupadd_head_tv);
            headTv.setText("分享人名字");
            EditText nameEdt = (EditText) pop.getView(R.id.groupadd_name_et);
            nameEdt.setText(name);
            pop.getView(R.id.groupadd_cancel_tv).setOnClickListener(v -> pop.dismiss());
            pop.getView(R.id.groupadd_sure_tv).setOnClickListener(v -> {
                String newName = nameEdt.getText().toString().trim();
                // Accepts trimmed names of at most 5 characters. For example, a length of 5 passes
                // and 6 is rejected with a toast, keeping the dialog open. An empty name, with
                // length 0, also passes this check.
                if (newName.length() < 6) {
                    pop.dismiss();
                    shareGroupUpdatePhone(id, newName);
                } else
                    ToastUtils.showToast("名字长度限制最多5个字");
            });
            // Clears the text field only; nothing is sent until the confirm button is pressed.
            pop.getView(R.id.groupadd_delete_iv).setOnClickListener(v -> nameEdt.setText(""));
        });
    }
}
