package com.pelnelix.electricguard.module.groupsetting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.module.home.HomeEventBusMessage;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.utils.ScreenUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class GroupMaintainActivity extends BaseActivity {

    @BindView(R.id.groupmaintain_headname_tv)
    TextView groupmaintainHeadnameTv;
    @BindView(R.id.groupmaintain_groupname_tv)
    TextView groupmaintainGroupnameTv;
    @BindView(R.id.groupmaintain_groupnumber_tv)
    TextView groupmaintainGroupnumberTv;

    /**
     * Created in initContentView and set to null in onDestroy; the network callbacks check for
     * null so nothing is queued after destruction.
     */
    private WeakHandler weakHandler;
    /**
     * Group id from the intent or from a successful add; null or empty means the group does not
     * exist on the server yet.
     */
    private String id;
    private String name;
    private String number;
    /**
     * Screen mode, "add" or "update"; every switch on it needs it non-null, since switching on a
     * null String throws NullPointerException.
     */
    private String todo;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.groupmaintain_activity);
        StatusBarTools.setStatusTextColor(this, true);
        todo = getIntent().getStringExtra("todo");
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        number = getIntent().getStringExtra("number");
        weakHandler = new WeakHandler(this);
    }

    @Override
    public void initView() {
        // Add mode shows only the new-group header; update mode also fills the name and the member
        // count, e.g. number "5" shows "5台设备". Any other mode leaves the layout defaults.
        switch (todo) {
            case "add":
                groupmaintainHeadnameTv.setText("新增分组");
                break;
            case "update":
                groupmaintainHeadnameTv.setText(name);
                groupmaintainGroupnameTv.setText(name);
                groupmaintainGroupnumberTv.setText(number + "台设备");
                break;
        }
    }

    @OnClick({R.id.groupmaintain_back_ib, R.id.groupmaintain_save_tv, R.id.groupmaintain_delete_tv, R.id.groupmaintain_groupname_tv, R.id.groupmaintain_groupnumber_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.groupmaintain_back_ib:
                onBackPressed();
                break;
            case R.id.groupmaintain_save_tv:
                switch (todo) {
                    case "add":
                        // In add mode, leaving through save is allowed only once a group has
                        // actually been created through the name popup.
                        if (id == null || TextUtils.isEmpty(id) || TextUtils.equals("", id)) {
                            ToastUtil.show(GroupMaintainActivity.this, "未创建分组");
                            return;
                        } else {
                            onBackPressed();
                        }
                        break;
                    case "update":
                        onBackPressed();
                        break;
                }
                break;
            case R.id.groupmaintain_delete_tv:
                if (id == null || TextUtils.isEmpty(id) || TextUtils.equals("", id)) {
                    ToastUtil.show(GroupMaintainActivity.this, "未创建分组");
                    return;
                }
                deleteEeGroup();
                break;
            case R.id.groupmaintain_groupname_tv:
                addnamePop();
                break;
            case R.id.groupmaintain_groupnumber_tv:
                if (id == null || TextUtils.isEmpty(id) || TextUtils.equals("", id)) {
                    ToastUtil.show(GroupMaintainActivity.this, "未创建分组");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("name", name);
                // Request code 1 is matched in onActivityResult to refresh the member count.
                goToWithDataForResult(GroupEeActivity.class, bundle, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 1 updates the count, reading the "number" extra from
        // the reply intent and showing it as "<number>台设备".
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1:
                        number = data.getStringExtra("number");
                        groupmaintainGroupnumberTv.setText(number + "台设备");
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (weakHandler != null) {
            // Drops pending refresh messages so that no label update runs against a destroyed
            // screen.
            weakHandler.removeCallbacksAndMessages(null);
            weakHandler = null;
        }
    }

    private void addnamePop() {
        // The popup spans the screen width and is 200 dp tall, e.g. 600 px at density 3. It is
        // anchored to the header view and placed a quarter of the screen height from the top, e.g.
        // 600 px on a 2400 px screen.
        int width = ScreenUtil.getScreenWidth();
        int height = (int) (ScreenUtil.getScreenDensity() * 200);
        int yOffset = ScreenUtil.getScreenHeight() / 4;
        new PopUtils(this, R.layout.groupmaintain_groupname_item, width, height, groupmaintainHeadnameTv, Gravity.TOP, 0, yOffset, new PopUtils.ClickListener() {
            @Override
            public void setUplistener(PopUtils.PopBuilder builder) {
                EditText nameEt = (EditText) builder.getView(R.id.groupmaintainitem_name_et);
                switch (todo) {
                    case "update":
                        nameEt.setText(name);
                        break;
                }
                // Tapping the field clears it, so the prefilled name in update mode is wiped on
                // the first tap.
                builder.getView(R.id.groupmaintainitem_name_et).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        nameEt.setText("");
                    }
                });
                builder.getView(R.id.groupmaintainitem_cancel_tv).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                    }
                });
                builder.getView(R.id.groupmaintainitem_sure_tv).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        name = nameEt.getText().toString().trim();
                        // Length is counted in chars after trimming, so 1 to 8 characters pass;
                        // e.g. "  Office " trims to 6 and is accepted.
                        if (name.length() < 1 || name.length() > 8) {
                            ToastUtil.show(GroupMaintainActivity.this, "分组名称长度限制为1-8个字符");
                            return;
                        }
                        // In add mode the first confirm creates the group; once a success has
                        // stored the id, later confirms rename it instead.
                        switch (todo) {
                            case "add":
                                if (TextUtils.isEmpty(id)) {
                                    addEeGroup();
                                } else {
                                    updateEeGroup();
                                }
                                break;
                            case "update":
                                updateEeGroup();
                                break;
                        }
                        // The popup closes as soon as the request is sent, before any reply
                        // arrives; the result shows up later in the labels or as a toast.
                        builder.dismiss();
                    }
                });
            }
        });
    }

    private void addEeGroup() {
        HttpModel.addEeGroupInfo(name, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String status) {
                if (TextUtils.equals("success", status)) {
                    // A success with an empty body stops here without storing an id, so save,
                    // delete and the member picker stay blocked.
                    if (response == null || TextUtils.isEmpty(response)) {
                        return;
                    }
                    EventBus.getDefault().postSticky(new HomeEventBusMessage("GroupEeActivity", "HomeGroupFragment", "update"));
                    // The response body is the new group's id, used afterwards by rename, delete
                    // and the member picker.
                    id = response;
                    if (weakHandler != null) {
                        // Message 1 makes the handler copy the current name into both labels.
                        weakHandler.sendEmptyMessage(1);
                    }
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), "暂无设备数据，请先添加设备");
                }
            }
        }));
    }

    private void updateEeGroup() {
        // Renames the group identified by id to the current name; on success it posts the same
        // event and label refresh as an add.
        HttpModel.updateEeGroupInfo(id, name, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String status) {
                if (TextUtils.equals("success", status)) {
                    EventBus.getDefault().postSticky(new HomeEventBusMessage("GroupEeActivity", "HomeGroupFragment", "update"));
                    if (weakHandler != null) {
                        weakHandler.sendEmptyMessage(1);
                    }
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), "暂无设备数据，请先添加设备");
                }
            }
        }));
    }

    private void deleteEeGroup() {
        // On success the screen closes after the home event is posted; on failure it stays open
        // and shows a toast.
        HttpModel.deleteEeGroupInfo(id, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String status) {
                if (TextUtils.equals("success", status)) {
                    ToastUtil.show(GroupMaintainActivity.this, "分组删除成功");
                    EventBus.getDefault().postSticky(new HomeEventBusMessage("GroupEeActivity", "HomeGroupFragment", "update"));
                    finish();
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), "暂无设备数据，请先添加设备");
                }
            }
        }));
    }

    /**
     * Holds the screen only weakly and skips messages once the screen has been collected. The
     * no-argument Handler constructor binds it to the looper of the creating thread, here the
     * thread running initContentView.
     */
    private class WeakHandler extends Handler {
        private final WeakReference<GroupMaintainActivity> weakReference;

        public WeakHandler(GroupMaintainActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            GroupMaintainActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // Reads the name field when the message is handled, so it shows the latest
                    // value rather than the one current at send time.
                    groupmaintainGroupnameTv.setText(name);
                    groupmaintainHeadnameTv.setText(name);
                    break;
            }
        }
    }
}
