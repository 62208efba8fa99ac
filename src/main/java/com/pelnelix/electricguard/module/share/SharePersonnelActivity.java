/*
 * Screen that lists the people one device has been shared with, and lets the user share it with a
 * new phone number, rename a share or remove one. initView registers for events, wires the list
 * and pull-to-refresh, then loads the list. Sharing and deleting reload the list on success
 * through queryMySharePerson. Renaming instead posts an event of type 8, which onbackEvent
 * receives and turns into the same reload. The contact picker can fill the phone and name fields
 * once contact-reading permission is held, and mList always holds the rows the adapter is showing.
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

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.SharepersonalActivityBinding;
import com.pelnelix.electricguard.module.EventBusBean;
import com.pelnelix.electricguard.net.Resource;
import com.pelnelix.electricguard.net.ResponseModel;
import com.pelnelix.electricguard.utils.MobileUtil;
import com.pelnelix.electricguard.utils.PopUtils;
import com.pelnelix.electricguard.utils.PreferenceUtil;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class SharePersonnelActivity extends BaseActivity<ShareViewModel, SharepersonalActivityBinding> {
    /**
     * Replaced as a whole on each successful query; the click listeners index into it by adapter
     * position, so it must stay the same list the adapter was given.
     */
    private List<SharePersonnelRecordResponse> mList = new ArrayList<>();
    private SharePersonnelRecordAdapter mAdapter;
    private String eqpNumber;// 传过来的 设备编号
    private Uri uri_DATA = Uri.parse("content://com.android.contacts/data");


    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.sharepersonal_activity;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; without it onbackEvent never receives the
        // rename event and the list would not refresh after a rename.
        EventBus.getDefault().register(this);
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
        // getStringExtra gives null when the extra is absent; this value becomes the only entry of
        // eqpNumberList when sharing and is handed on to the record screen.
        eqpNumber = getIntent().getStringExtra("eqpNumber");

        binding.sharegroupGrouplistSl.setColorSchemeResources(R.color.themecolor);
        // A pull reruns the query; the spinner is turned off again in the query callback's
        // onCompleted or onSuccess.
        binding.sharegroupGrouplistSl.setOnRefreshListener(() -> queryMySharePerson());

        binding.sharegroupGrouplistRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SharePersonnelRecordAdapter(mList);
        // Tapping a row opens its record screen with that person's mobile and name plus the
        // current device number.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("mobile", mList.get(position).getMobile());
            bundle.putString("userName", mList.get(position).getUserName());
            bundle.putString("eqpNumber", eqpNumber);
            goTo(SharePersonnelRecordActivity.class, bundle);
        });

        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // The pressed row view is the anchor the rename/delete popup is positioned against.
            deleteAndUpdatePop(view, mList.get(position).getMobile(), mList.get(position).getUserName());
            // Returning true consumes the long press, so the item click does not also fire.
            return true;
        });
        binding.sharegroupGrouplistRv.setAdapter(mAdapter);
        queryMySharePerson();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sharepersonal_back_iv:
                onBackPressed();
                break;
            case R.id.sharepersonal_readcontact_iv:
                checkCameraPermissions();
                break;
            case R.id.sharepersonal_share_bt:
                String phone = binding.sharepersonalPhoneEt.getText().toString().trim();
                // The format check runs before anything else, so an invalid number never reaches
                // the self-share check or the request.
                if (!MobileUtil.isChinaPhoneLegal(phone)) {
                    ToastUtils.showToast("请输入正确手机号");
                    return;
                }
                // The name is not validated here; an empty name is sent as is.
                String name = binding.sharepersonalNameEt.getText().toString().trim();
                // Sharing is refused when the entered number equals the stored login name, so the
                // user cannot share the device with their own account.
                if (!TextUtils.equals(PreferenceUtil.get("loginName", "").toString(), phone)) {
                    shareEqpPersonal(phone, name);
                } else {
                    ToastUtils.showToast("设备无法分享给自己");
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick leaves the fields untouched; requestCode
        // is not checked because the contact picker is the only activity started for a result
        // here.
        if (resultCode == Activity.RESULT_OK) { //返回成功
            ContentResolver reContentResolverol = getContentResolver();
            //  处理返回的data;
            Uri contactData = data.getData();
            // The picked contact URI yields one row, and its _ID is the key for the phone lookup
            // below.
            Cursor cursor = managedQuery(contactData, null, null, null, null);
            cursor.moveToFirst();
            String contactId = cursor.getString(cursor
                    .getColumnIndex(ContactsContract.Contacts._ID));
            // Fetches every phone row stored for that contact, matched on CONTACT_ID.
            Cursor phone = reContentResolverol.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                            + " = " + contactId, null, null);
            // Each phone row overwrites the two fields, so when a contact has several numbers the
            // last row returned is the one left on screen.
            while (phone.moveToNext()) {
                String phoneNumber = phone
                        .getString(phone
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));//获取联系人手机号
                // Spaces are removed so that a number stored as "138 0013 8000" lands in the field
                // as "13800138000".
                phoneNumber = phoneNumber.replace(" ", "");
                // The name comes from the contact cursor, not the phone cursor, so it is the same
                // on every pass of the loop.
                String name = cursor
                        .getString(cursor
                                .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));//获取联系人姓名
                binding.sharepersonalPhoneEt.setText(phoneNumber);
                binding.sharepersonalNameEt.setText(name);
            }
        }
    }

    //权限请求
    private void checkCameraPermissions() {
        // With READ_CONTACTS already granted the picker opens at once; otherwise only the
        // permission request is made here, with request code 1.
        String[] perms = {Manifest.permission.READ_CONTACTS};
        if (EasyPermissions.hasPermissions(SharePersonnelActivity.this, perms)) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, RC_CAMERA);
        } else {
            EasyPermissions.requestPermissions(SharePersonnelActivity.this, "APP需要读取通讯录权限", 1, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions so it can dispatch grant or denial to this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, SharePersonnelActivity.this);
    }

    /**
     * Request code for the contact picker started in checkCameraPermissions.
     */
    public static final int RC_CAMERA = 1;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //修改名字的事件接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbackEvent(EventBusBean bean) {
        // Type 8 is the event updatePersonalInfo posts after a successful rename; other event
        // types are ignored here.
        if (bean.getType() == 8) {
            queryMySharePerson();
        }
    }

    //设备分享给别人
    private void shareEqpPersonal(String phone, String userName) {
        // The body becomes
        // {"userList":[{"mobile":phone,"userName":name}],"eqpNumberList":[eqpNumber]}, one person
        // and one device; Gson writes the String[] as a JSON array.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("userName", userName);

        List<Map<String, String>> userList = new ArrayList<>();
        userList.add(map);

        Map<String, Object> map2 = new HashMap<>();
        String[] eqpNumberList = new String[]{eqpNumber};
        map2.put("userList", userList);
        map2.put("eqpNumberList", eqpNumberList);

        String sendStr = new Gson().toJson(map2);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), sendStr);
        mViewModel.shareEqpPersonal(body).observe(this, new Observer<Resource<ResponseModel>>() {
            @Override
            public void onChanged(Resource<ResponseModel> resource) {
                resource.handler(new OnCallback<ResponseModel>() {
                    @Override
                    public void onSuccess(ResponseModel data) {
                        // On success the list is reloaded, so the new person appears without a
                        // manual refresh.
                        ToastUtils.showToast("分享成功");
                        queryMySharePerson();
                    }
                });
            }
        });
    }


    /**
     * Confirmation popup centered over the list, titled with the phone number; confirm dismisses
     * it before starting the delete, cancel only dismisses.
     */
    private void deleteTipPop(String phone) {
        PopupWindowBuilderMy.creatNewPop(this, R.layout.pop_tip, binding.sharegroupGrouplistSl, Gravity.CENTER, builder -> {
            TextView titleTv = (TextView) builder.getView(R.id.tippop_title_tv);
            titleTv.setText(phone);
            TextView contentTv = (TextView) builder.getView(R.id.tippop_content_tv);
            contentTv.setText("确定要删除此联系人？");
            builder.getView(R.id.tippop_sure_tv).setOnClickListener(view1 -> {
                builder.dismiss();
                deletePersonal(phone);
            });
            builder.getView(R.id.tippop_cancel_tv).setOnClickListener(v -> builder.dismiss());
        });
    }

    //删除分享人
    private void deletePersonal(String mobile) {
        // Only the mobile number is sent; the device number is not part of this request.
        mViewModel.deletePersonal(mobile).observe(this, new Observer<Resource<ResponseModel>>() {
            @Override
            public void onChanged(Resource<ResponseModel> resource) {
                resource.handler(new OnCallback<ResponseModel>() {
                    @Override
                    public void onSuccess(ResponseModel data) {
                        ToastUtils.showToast("删除成功");
                        queryMySharePerson();
                    }
                });
            }
        });
    }

    //查询已分享列表
    final void queryMySharePerson() {
        mViewModel.queryMySharePerson().observe(this, new Observer<Resource<List<SharePersonnelRecordResponse>>>() {
            @Override
            public void onChanged(Resource<List<SharePersonnelRecordResponse>> resource) {
                resource.handler(new OnCallback<List<SharePersonnelRecordResponse>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (binding.sharegroupGrouplistSl.isRefreshing()) {
                            binding.sharegroupGrouplistSl.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onSuccess(List<SharePersonnelRecordResponse> data) {
                        binding.sharegroupGrouplistSl.setRefreshing(false);
                        // The field is pointed at the new data before the adapter gets it, so row
                        // clicks read from the same list that is displayed.
                        mList = data;
                        mAdapter.setNewData(mList);
                    }
                });
            }
        });
    }

    //长按删除和修改弹出框
    private void deleteAndUpdatePop(View view, String mobile, String userName) {
        // The popup is a third of the screen wide and 120 density-scaled pixels tall; on a 1080 px
        // wide screen at density 3 that gives 360 by 360 px.
        int width = ScreenUtil.getScreenWidth() / 3;
        int height = (int) (ScreenUtil.getScreenDensity() * 120);
        // The row's measured height is passed as the last offset argument to the popup.
        int xOff = view.getMeasuredHeight();
        new PopUtils(SharePersonnelActivity.this, R.layout.sharegroup_deleteupdate_popitem, width, height,
                view, false, Gravity.RIGHT, 0, xOff, new PopUtils.ClickListener() {
                    @Override
                    public void setUplistener(final PopUtils.PopBuilder builder) {
                        // Delete goes through a confirmation popup first; rename opens an edit
                        // popup prefilled with the current name.
                        builder.getView(R.id.sgdu_delete_tv).setOnClickListener(view1 -> {
                            builder.dismiss();
                            deleteTipPop(mobile);
                        });
                        builder.getView(R.id.sgdu_update_tv).setOnClickListener(view1 -> {
                            builder.dismiss();
                            updateNamePop(mobile, userName);
                        });
                    }
                });

    }

    //修改分享人姓名
    private void updateNamePop(String mobile, String userName) {
        // Centered popup anchored on the back icon; the field starts with the current name and the
        // clear icon empties it.
        PopupWindowBuilderMy.creatNewPop(this, R.layout.groupadd_groupname_item, binding.sharepersonalBackIv, Gravity.CENTER, builder -> {
            TextView groupTv = (TextView) builder.getView(R.id.groupadd_head_tv);
            groupTv.setText("分享人名字");
            EditText groupEt = (EditText) builder.getView(R.id.groupadd_name_et);
            groupEt.setText(userName);
            builder.getView(R.id.groupadd_cancel_tv).setOnClickListener(v -> builder.dismiss());
            builder.getView(R.id.groupadd_sure_tv).setOnClickListener(view2 -> {
                String grouptwoStr = groupEt.getText().toString().trim();    //分享人名字
                // A trimmed length under 6 is accepted, so "张三" (2) is sent and a 6-character name
                // is rejected with a toast while the popup stays open; an empty name passes the
                // check.
                if (grouptwoStr.length() < 6) {
                    builder.dismiss();
                    updatePersonalInfo(mobile, grouptwoStr);
                } else {
                    ToastUtils.showToast("名字长度限制最多5个字");
                }
            });
            builder.getView(R.id.groupadd_delete_iv).setOnClickListener(v -> groupEt.setText(""));
        });
    }

    //修改分享人信息
    private void updatePersonalInfo(String mobile, String userName) {
        // The body is {"mobile":mobile,"userName":userName}; the share is identified by phone
        // number alone.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("userName", userName);
        String sendStr = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), sendStr);
        mViewModel.updatePersonalInfo(body).observe(this, new Observer<Resource<ResponseModel>>() {
            @Override
            public void onChanged(Resource<ResponseModel> resource) {
                resource.handler(new OnCallback<ResponseModel>() {
                    @Override
                    public void onSuccess(ResponseModel data) {
                        // The list is not reloaded here directly; the type-8 event reaches
                        // onbackEvent on this registered activity, which does the reload, and
                        // being sticky it is also kept for sticky subscribers.
                        EventBus.getDefault().postSticky(new EventBusBean(8));
                        ToastUtils.showToast("修改成功");
                    }
                });
            }
        });
    }
}
