/*
 * Screen that lists the members of one share group and lets the user add, rename or remove them.
 * The group id arrives as an intent extra, and every server call goes through the view model as an
 * observed result. A member is added from the typed phone and name fields, or from a contact
 * picked in the address book, which fills those same fields. After an add, delete or rename
 * succeeds, a sticky event is posted and queryShareGroupDetail reloads the list; that reload is
 * the only place contactsList is filled. Long-pressing a row opens a small popup offering delete
 * or rename.
 */
package com.pelnelix.electricguard.module.share;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.SharegroupaddcontactActivityBinding;
import com.pelnelix.electricguard.module.EventBusBean;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.utils.PopUtils;
import com.pelnelix.electricguard.utils.ScreenUtil;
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

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 分享组加联系人
 */

public class ShareGroupAddContactActivity extends BaseActivity<ShareViewModel, SharegroupaddcontactActivityBinding> {
    /**
     * Backing list for contactsAdapter. It is cleared and rebuilt on every reload, so entries
     * never pile up across refreshes.
     */
    private List<ShareGroupDetailContactsBean> contactsList = new ArrayList<>();
    private ShareGroupAddContactsAdapter contactsAdapter;
    /**
     * Group id taken from the "id" intent extra in initView. It is the query key, and it is sent
     * as groupId in add and delete requests.
     */
    String groupId;
    private String eqpNumber;
    /**
     * Request code used both for the READ_CONTACTS permission request and for the contact picker
     * started with startActivityForResult.
     */
    public static final int RC_CAMERA = 1;//通讯录权限请求码

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
        // Extras are read before the first query at the end of this method; a missing "id" extra
        // leaves groupId null, and that null is passed on unchanged.
        groupId = getIntent().getStringExtra("id");
        eqpNumber = getIntent().getStringExtra("eqpNumber");

        binding.sgacaListSl.setColorSchemeResources(R.color.themecolor);
        // Pull-to-refresh repeats the same group query, and the query's callbacks hide the spinner
        // again.
        binding.sgacaListSl.setOnRefreshListener(() -> queryShareGroupDetail(groupId));
        binding.sgacaListRv.setLayoutManager(new LinearLayoutManager(this));
        contactsAdapter = new ShareGroupAddContactsAdapter(contactsList);
        contactsAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The row position indexes contactsList directly; the adapter is built from that
                // same list and reset with it.
                deleteAndUpdatePop(view, contactsList.get(position).getId(), contactsList.get(position)
                        .getPhone(), contactsList.get(position).getUserName());
                return false;
            }
        });
        binding.sgacaListRv.setAdapter(contactsAdapter);
        queryShareGroupDetail(groupId);
    }

    @Override
    public void onClick(View v) {
        // Only three view ids are handled; clicks on any other view do nothing.
        switch (v.getId()) {
            case R.id.sgaca_back_iv:
                onBackPressed();
                break;
            case R.id.sgaca_readcontact_iv:
                checkCameraPermissions();
                break;
            case R.id.sgaca_addcontact_bt:
                String phone = binding.sgacaPhoneEt.getText().toString().trim();
                // Only emptiness is checked for the phone; no format check is made here.
                if (phone.length() <= 0) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                String name = binding.sgacaNameEt.getText().toString().trim();
                // The name must be 1 to 5 characters after trimming. For example, "Li Lei" (6
                // characters) is rejected and "Lilei" (5) passes.
                if (name == null || TextUtils.isEmpty(name) || name.length() > 5) {
                    ToastUtils.showToast("名字长度限制最长5个字");
                    return;
                }
                shareGroupAddPhone(phone, name);
                break;
        }
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.sharegroupaddcontact_activity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is treated as a contact pick, since the picker is the only activity this
        // class starts for a result. A cancelled pick leaves the fields untouched.
        if (resultCode == Activity.RESULT_OK) {
            ContentResolver reContentResolverol = getContentResolver();
            Uri contactData = data.getData();
            @SuppressWarnings("deprecation")
            Cursor cursor = managedQuery(contactData, null, null, null, null);
            cursor.moveToFirst();
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // Phone numbers are stored in the data table, so they are fetched by CONTACT_ID rather
            // than read from the contact row.
            Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                    null,
                    null);

            // Each phone row overwrites both fields, so a contact with several numbers ends up
            // showing the last one returned. With no phone rows, the fields stay as they were.
            while (phone.moveToNext()) {
                String phoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // Only spaces are stripped, e.g. "138 1234 5678" becomes "13812345678"; dashes or
                // a leading plus stay in place.
                phoneNumber = phoneNumber.replace(" ", "");
                // The name comes from the contact cursor, not the phone cursor, so it is the same
                // on every pass.
                String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
                binding.sgacaPhoneEt.setText(phoneNumber);
                binding.sgacaNameEt.setText(contactName);
                LogUtil.e("99999999999999999999999", phoneNumber);
            }
        }
    }

    /**
     * 读取通讯录权限
     */
    private void checkCameraPermissions() {
        String[] perms = {Manifest.permission.READ_CONTACTS};
        // If permission is already granted, the system contact picker opens at once. Otherwise
        // this method only requests the permission and does not open the picker.
        if (EasyPermissions.hasPermissions(this, perms)) {
            Intent intent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, RC_CAMERA);
        } else {
            EasyPermissions.requestPermissions(this, "APP需要读取通讯录权限", RC_CAMERA, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions route the grant or denial for RC_CAMERA to callbacks on
        // this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    final void queryShareGroupDetail(String id) {
        // Cleared before the request and the adapter is told at once, so the list shows empty
        // until onSuccess refills it.
        contactsList.clear();
        contactsAdapter.notifyDataSetChanged();
        // The group's member list is turned into contact beans in onSuccess; onCompleted only
        // stops the refresh spinner when it is showing.
        mViewModel.queryShareGroupDetail(id).observe(this, resource -> resource.handler(new OnCallback<ShareGroupDetailResponse>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (binding.sgacaListSl.isRefreshing()) {
                    binding.sgacaListSl.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(ShareGroupDetailResponse data) {
                binding.sgacaListSl.setRefreshing(false);
                // Each server user becomes one bean. Mobile maps to phone, and userName and id are
                // kept because the long-press popup needs them for delete and rename.
                List<ShareGroupDetailResponse.UserListBean> userList = data.getUserList();
                for (int i = 0; i < userList.size(); i++) {
                    ShareGroupDetailContactsBean bean = new ShareGroupDetailContactsBean();
                    bean.setPhone(userList.get(i).getMobile());
                    bean.setUserName(userList.get(i).getUserName());
                    bean.setId(userList.get(i).getId());
                    contactsList.add(bean);
                }
                // The adapter is reset with the same refilled list and then told to redraw.
                contactsAdapter.setNewInstance(contactsList);
                contactsAdapter.notifyDataSetChanged();
            }
        }));
    }

    /**
     * 添加成员
     *
     * @param userName 姓名
     * @param mobile   手机号
     */
    private void shareGroupAddPhone(String mobile, String userName) {
        // Builds a body such as
        // {"userList":[{"mobile":"13812345678","userName":"Lilei"}],"groupId":"42"}. Key order
        // within each HashMap is not fixed, and the list carries exactly one member here.
        Map<String, String> userListMap = new HashMap<>();
        userListMap.put("mobile", mobile);
        userListMap.put("userName", userName);
        List<Map<String, String>> userList = new ArrayList<>();
        userList.add(userListMap);
        Map<String, Object> data = new HashMap<>();
        data.put("userList", userList);
        data.put("groupId", groupId);
        String json = new Gson().toJson(data);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        mViewModel.shareGroupAddPhone(requestBody).observe(this, resource -> resource.handler(new OnCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // Event code 7 is posted sticky, so a subscriber that registers later still
                // receives it. The same code is posted after add, delete and rename, and each then
                // reloads the list.
                EventBus.getDefault().postSticky(new EventBusBean(7));
                ToastUtils.showToast("添加联系人成功");
                queryShareGroupDetail(groupId);
            }
        }));
    }

    /**
     * 删除成员
     *
     * @param mobile 手机号
     */
    private void shareGroupDeletePhone(String mobile) {
        Map<String, Object> data = new HashMap<>();
        // Gson writes the one-element array as a JSON list, giving
        // {"mobileList":["13812345678"],"groupId":"42"}. Members are removed by phone number, not
        // by id.
        String[] mobileArray = {mobile};
        data.put("mobileList", mobileArray);
        data.put("groupId", groupId);
        String json = new Gson().toJson(data);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        mViewModel.shareGroupDeletePhone(requestBody).observe(this, resource -> resource.handler(new OnCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                EventBus.getDefault().postSticky(new EventBusBean(7));
                ToastUtils.showToast("删除成功");
                queryShareGroupDetail(groupId);
            }
        }));
    }

    /**
     * 修改联系人
     *
     * @param id       id
     * @param userName 姓名
     */
    private void shareGroupUpdatePhone(String id, String userName) {
        // Rename is keyed by member id alone, with no groupId; the body looks like
        // {"id":"15","userName":"Lilei"}.
        Map<String, String> data = new HashMap<>();
        data.put("id", id);
        data.put("userName", userName);
        String json = new Gson().toJson(data);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        mViewModel.shareGroupUpdatePhone(requestBody).observe(this, resource -> resource.handler(new OnCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                EventBus.getDefault().postSticky(new EventBusBean(7));
                ToastUtils.showToast("修改成功");
                queryShareGroupDetail(groupId);
            }
        }));
    }

    /**
     * 删除修改popWindow
     *
     * @param view 长按的条目
     */
    private void deleteAndUpdatePop(View view, String id, String mobile, String userName) {
        // The popup is a third of the screen wide and 120 density-scaled units tall, e.g. 360 by
        // 360 pixels on a 1080-pixel-wide screen at density 3.0.
        int screen_width = ScreenUtil.getScreenWidth() / 3;
        int screen_height = (int) (120 * ScreenUtil.getScreenDensity());
        // The pressed row view is the anchor, and its measured height is passed along with the
        // other placement values.
        new PopUtils(this, R.layout.sharegroup_deleteupdate_popitem, screen_width,
                screen_height, view,
                false, 5, 0, view.getMeasuredHeight(), new PopUtils.ClickListener() {
            @Override
            public void setUplistener(final PopUtils.PopBuilder builder) {
                // Each action closes the popup first. Delete uses the row's phone number; rename
                // passes on the row's id and current name.
                builder.getView(R.id.sgdu_delete_tv).setOnClickListener(v -> {
                    builder.dismiss();
                    shareGroupDeletePhone(mobile);
                });
                builder.getView(R.id.sgdu_update_tv).setOnClickListener(v -> {
                    builder.dismiss();
                    updateNamePop(id, userName);
                });
            }
        });
    }

    /**
     * 修改姓名pop
     *
     * @param id   联系人id
     * @param name 当前姓名
     */
    private void updateNamePop(String id, String name) {
        // The rename dialog reuses the group-name layout with its heading text replaced, and it is
        // anchored to the back icon and centred.
        PopupWindowBuilderMy.creatNewPop(this, R.layout.groupadd_groupname_item,
                binding.sgacaBackIv, Gravity.CENTER,
                popBuilder -> {
                    final EditText groupNameEt;
                    TextView nameHeadTv = (TextView) popBuilder.getView(R.id.groupadd_head_tv);
                    nameHeadTv.setText("分享人名字");
                    groupNameEt = (EditText) popBuilder.getView(R.id.groupadd_name_et);
                    groupNameEt.setText(name);
                    View cancelTv = popBuilder.getView(R.id.groupadd_cancel_tv);
                    View sureTv = popBuilder.getView(R.id.groupadd_sure_tv);
                    View deleteIv = popBuilder.getView(R.id.groupadd_delete_iv);
                    cancelTv.setOnClickListener(v -> popBuilder.dismiss());
                    sureTv.setOnClickListener(v -> {
                        String name1 = groupNameEt.getText().toString().trim();
                        // Names under 6 characters, including an empty one, are sent. Longer names
                        // keep the dialog open and show a toast.
                        if (name1.length() < 6) {
                            popBuilder.dismiss();
                            shareGroupUpdatePhone(id, name1);
                        } else {
                            ToastUtils.showToast("名字长度限制最大5个字");
                        }
                    });
                    deleteIv.setOnClickListener(v -> {
                        // The clear icon only empties the field; nothing is sent until the confirm
                        // button is pressed.
                        groupNameEt.setText("");
                    });
                });
    }
}
