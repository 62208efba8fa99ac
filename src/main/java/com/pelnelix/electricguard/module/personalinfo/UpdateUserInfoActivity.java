/*
 * Lets the user change either their display name or their contact phone, as chosen by the "where"
 * intent extra, and shows the old value ("now") as the hint. initContentView reads the extras and
 * the stored username, and initView then sets up the input for the chosen mode and attaches a text
 * watcher. Each edit recomputes isCanSave and posts message 1 to a WeakHandler, which recolors the
 * save button on the main thread. Tapping save while isCanSave holds sends the update and stores
 * the new value locally on success. After the user confirms the success dialog, the activity
 * returns RESULT_OK to its caller.
 */
package com.pelnelix.electricguard.module.personalinfo;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.tools.MobilePhoneUtils;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.tools.SPUtils;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 修改用户资料
 */
public class UpdateUserInfoActivity extends BaseActivity {


    @BindView(R.id.ib_back_updateuserinfo)
    ImageButton ibBackUpdateuserinfo;
    @BindView(R.id.tv_headname_updateuserinfo)
    TextView tvHeadnameUpdateuserinfo;
    /**
     * Only the color of the save text reflects isCanSave, so the view stays clickable and
     * onViewClicked has to check the flag again.
     */
    @BindView(R.id.tv_save_updateuserinfo)
    TextView tvSaveUpdateuserinfo;
    @BindView(R.id.et_new_updateuserinfo)
    EditText etNewUpdateuserinfo;
    @BindView(R.id.tv_tips_updateuserinfo)
    TextView tvTipsUpdateuserinfo;

    //从上一个界面传过来的值
    private String where = "";
    //原来信息值
    private String now = "";
    //保存按钮当前是否可以点击
    private boolean isCanSave = false;

    /**
     * Stored login name, read in initContentView, which falls back to an empty string when no
     * value was saved; it is sent unchanged with each update request together with userId.
     */
    private String username = "";

    //输入框中输入的新值
    private String newValue = "";

    /**
     * Created in initView before the text watcher is attached, so afterTextChanged always finds it
     * set; it holds the activity only weakly.
     */
    private WeakHandler weakHandler;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.updateuserinfo_activity);
        StatusBarTools.setStatusTextColor(this, true);

        username = SPUtils.get(BaseApplication.getInstance(), "username", "").toString();

        where = getIntent().getStringExtra("where");
        // Used only as the hint and as the value that a new entry must differ from before it can
        // be saved.
        now = getIntent().getStringExtra("now");

    }

    @Override
    public void initView() {

        weakHandler = new WeakHandler(this);

        // Only "name" and "phone" configure the input; any other value leaves the layout defaults,
        // and afterTextChanged then never sets isCanSave, so saving stays blocked.
        switch (where) {
            case "name"://修改显示名
                tvHeadnameUpdateuserinfo.setText("修改姓名");
                etNewUpdateuserinfo.setHint(now);
                etNewUpdateuserinfo.setInputType(InputType.TYPE_CLASS_TEXT);
                tvTipsUpdateuserinfo.setText("名称为2~32位字符，支持中文、英文、数字、\"_\"、\" - \"");
                etNewUpdateuserinfo.setMaxLines(32);
                // Rejects the whole inserted chunk if any character in it is not a letter, a
                // digit, an underscore or a hyphen, so pasting "a b" inserts nothing while pasting
                // "a_b" is kept. Any Unicode letter passes, including Chinese characters.
                etNewUpdateuserinfo.setFilters(new InputFilter[]{new InputFilter() {//输入框过滤特殊符号

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        for (int i = start; i < end; i++) {
                            if (!Character.isLetterOrDigit(source.charAt(i)) &&
                                    !Character.toString(source.charAt(i)).equals("_") &&
                                    !Character.toString(source.charAt(i)).equals("-")) {
                                // An empty result replaces the inserted text with nothing.
                                return "";
                            }
                        }
                        // Null keeps the inserted text as typed.
                        return null;
                    }
                }
                });
                break;
            case "phone":
                tvHeadnameUpdateuserinfo.setText("修改联系电话");
                etNewUpdateuserinfo.setHint(now);
                // This only selects a numeric keyboard; the phone format itself is checked in
                // afterTextChanged with MobilePhoneUtils.checkPhone.
                etNewUpdateuserinfo.setInputType(InputType.TYPE_CLASS_NUMBER);
                tvTipsUpdateuserinfo.setText("联系方式只支持手机号");
                break;
        }

        etNewUpdateuserinfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so a value that matches now once spaces are removed counts as unchanged
                // and cannot be saved.
                newValue = editable.toString().trim();

                switch (where) {
                    case "name"://修改显示名
                        if (newValue != null && !TextUtils.isEmpty(newValue)) {
                            //新值与原值不同，则可以保存
                            if (!TextUtils.equals(now, newValue)) {
                                isCanSave = true;
                            } else {
                                //新值与原值为相同值，不能保存
                                isCanSave = false;
                            }
                        } else {
                            //新值为空，不能保存
                            isCanSave = false;
                        }

                        break;
                    case "phone":
                        // Saving a phone needs all three conditions: the value is non-empty, it
                        // differs from now, and MobilePhoneUtils.checkPhone accepts it.
                        if (newValue != null && !TextUtils.isEmpty(newValue)) {
                            //新值与原值不同，则可以保存
                            if (!TextUtils.equals(now, newValue)) {
                                //检测合法手机号
                                if (MobilePhoneUtils.checkPhone(newValue)) {
                                    isCanSave = true;
                                } else {
                                    isCanSave = false;
                                }
                            } else {
                                //新值与原值为相同值，不能保存
                                isCanSave = false;
                            }
                        } else {
                            //新值为空，不能保存
                            isCanSave = false;
                        }

                        break;
                }

                // The button is recolored through the handler; message 1 reads isCanSave when it
                // is handled, which is after the assignment above.
                weakHandler.sendEmptyMessage(1);
            }
        });
    }

    @OnClick({R.id.ib_back_updateuserinfo, R.id.tv_save_updateuserinfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_updateuserinfo:
                this.onBackPressed();
                break;
            case R.id.tv_save_updateuserinfo:
                // An entry that is invalid or unchanged only shows a toast; no request is sent.
                if (isCanSave) {
                    updateUserInfo();
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), "请输入正确内容");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every queued message, so no recolor runs after the activity is
        // destroyed.
        weakHandler.removeCallbacksAndMessages(null);
    }

    /***
     * 修改用户信息
     * ***/
    private void updateUserInfo() {
        // The request carries userId and username from local storage plus exactly one changed
        // field, keyed by mode.
        Map<String, Object> params = new HashMap<>();

        params.put("userId", SPUtils.get(BaseApplication.getInstance(), "userId", "").toString());

        switch (where) {
            case "name"://修改显示名
                params.put("name", newValue);
                params.put("username", username);
                break;
            case "phone":
                params.put("phone", newValue);
                params.put("username", username);
                break;
        }

        // The progress dialog is shown before the request; onResponse cancels it first in both
        // outcomes.
        PopUtils.showCommonDialog(UpdateUserInfoActivity.this);

        HttpModel.updateUserInfo(params, new DefaultResponseListener(new HttpCallback() {//发送修改用户信息请求
            @Override
            public void onResponse(String js, String status) {
                PopUtils.cancelDialog();

                // Only the exact status "success" counts; any other status string is shown to the
                // user as a toast, unchanged.
                if (TextUtils.equals("success", status)) {
                    switch (where) {
                        case "name"://修改显示名
                            // The local copy is updated only after the server accepts, under the
                            // same key as the request field.
                            SPUtils.put(BaseApplication.getInstance(), "name", newValue);
                            break;
                        case "phone":
                            SPUtils.put(BaseApplication.getInstance(), "phone", newValue);
                            break;
                    }

                    updateUserInfoSuccess();

                } else {
                    ToastUtil.show(BaseApplication.getInstance(), status);
                }

            }
        }));
    }

    /***
     * 修改用户信息成功
     * ***/
    private void updateUserInfoSuccess() {
        // The result is set and the activity finished only from the confirm button; dismissing the
        // dialog another way leaves the activity open with no result set.
        new AlertDialog.Builder(this)
                .setTitle("修改用户信息")
                .setMessage("修改用户信息成功。")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //info:返回点击保存事件给上一界面
                        setResult(Activity.RESULT_OK);

                        finish();
                    }
                }).create().show();
    }

    /**
     * Uses the looper of the thread that created it in initView, and returns early once the
     * activity has been collected.
     */
    private class WeakHandler extends Handler {//弱引用

        private final WeakReference<UpdateUserInfoActivity> weakReference;


        public WeakHandler(UpdateUserInfoActivity updateUserInfoActivity) {
            weakReference = new WeakReference<>(updateUserInfoActivity);
        }

        @Override
        public void handleMessage(Message msg) {

            UpdateUserInfoActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }

            // Message 1 turns the save text blue when saving is allowed and gray otherwise;
            // message 2 restores the hint to now.
            switch (msg.what) {
                case 1:
                    if (isCanSave) {
                        tvSaveUpdateuserinfo.setTextColor(getResources().getColor(R.color.normal_blue));
                    } else {
                        tvSaveUpdateuserinfo.setTextColor(getResources().getColor(R.color.gray_nine));
                    }

                    break;
                case 2:
                    etNewUpdateuserinfo.setHint(now);
                    break;
            }
        }
    }
}
