/*
 * Lets a logged-in user change the password with an SMS code sent to the phone number stored in
 * preferences. Tapping the tip text requests the code, and on success a 60-second countdown starts
 * and sets isCanGetMessage to false. The confirm button then checks that flag, the code, the old
 * password, the new password's rule and its repeat, and posts all four as JSON. On success the
 * remembered login is cleared and the login screen opens on a fresh task.
 */
package com.pelnelix.electricguard.module.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.ChangepasswordActivityBinding;
import com.pelnelix.electricguard.net.ResponseModel;
import com.pelnelix.electricguard.utils.EditTextUtils;
import com.pelnelix.electricguard.utils.PreferenceUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChangePasswordActivity extends BaseActivity<AccountViewModel, ChangepasswordActivityBinding> {
    /**
     * True while a new SMS code may be requested; the confirm button only proceeds while it is
     * false, that is, after a successful request and until the countdown ends.
     */
    private boolean isCanGetMessage = true;
    private String phone;
    private CountDownTimer timer;

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
        // The number comes from preferences rather than user input, so the code always goes to the
        // stored phone; an empty string is the default when none is saved.
        phone = PreferenceUtil.get("phone", "").toString();
        binding.changepPhoneTv.setText(phone);
        EditTextUtils.setEditTextViewInputSpaceNo(binding.changepNewpasswordagainEt);
        EditTextUtils.setEditTextViewInputSpaceNo(binding.changepNewpasswordEt);
        EditTextUtils.setEditTextViewInputSpaceNo(binding.changepOldpasswordEt);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.changep_back_iv:
                onBackPressed();
                break;
            case R.id.changep_tip_tv:
                // Ignores taps during the countdown, so a second code cannot be requested before
                // it ends.
                if (!isCanGetMessage) return;
                retrieveSms(phone);
                break;
            case R.id.changep_sure_bt:
                // Here true means no code is pending in a running countdown, so submission is
                // refused.
                if (isCanGetMessage) {
                    ToastUtils.showToast("请获取验证码");
                    return;
                }
                String smsCode = getStringByUI(binding.changepVerificationcodeEt);
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showToast("请输入短信验证码");
                    return;
                }
                String oldPassword = getStringByUI(binding.changepOldpasswordEt);
                if (TextUtils.isEmpty(oldPassword)) {
                    ToastUtils.showToast("请输入原密码");
                    return;
                }
                String password = getStringByUI(binding.changepNewpasswordEt);
                // Rejects whitespace and passwords made only of Chinese characters, only digits,
                // only letters or only symbols; length 8 to 20. Example: "abcdefgh" fails,
                // "abcd1234" passes.
                String passwordExpression = "(?!.*\\s)(?!^[\\u4e00-\\u9fa5]+$)(?!^[0-9]+$)(?!^[A-Za-z]+$)(?!^[^A-Za-z0-9]+$)^.{8,20}$";
                if (!Pattern.matches(passwordExpression, password)) {
                    ToastUtils.showToast("8-20位密码，字母/数字/符号至少两种");
                    return;
                }
                String conPassword = getStringByUI(binding.changepNewpasswordagainEt);
                // TextUtils.equals compares content rather than references and treats two nulls as
                // equal.
                if (!TextUtils.equals(password, conPassword)) {
                    ToastUtils.showToast("请确定两次输入密码一致");
                    return;
                }
                resetPassword(smsCode, oldPassword, password, conPassword);
                break;
        }
    }

    private void retrieveSms(String phone) {
        mViewModel.updatePassWordSmsCode(phone).observe(this, resource -> resource.handler(new OnCallback<ResponseModel<String>>() {
            @Override
            public void onSuccess(ResponseModel<String> data) {
                createTime();
            }
        }));
    }

    private void resetPassword(String smsCode, String oldPassword, String password, String conPassword) {
        // Keys are the field names in the JSON body, and Gson writes the map as a flat object such
        // as {"code":"123456","oldPwd":...}, in no fixed key order.
        Map<String, String> map = new HashMap<>();
        map.put("code", smsCode);
        map.put("oldPwd", oldPassword);
        map.put("confirmPwd", conPassword);
        map.put("pwd", password);

        String json = new Gson().toJson(map);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        mViewModel.updatePassword(requestBody).observe(this, resource -> resource.handler(new OnCallback<ResponseModel<String>>() {
            @Override
            public void onSuccess(ResponseModel<String> data) {

                ToastUtils.showToast("密码修改成功，请重新登录");
                // Drops the stored remember flag and password, since the saved password no longer
                // matches the account.
                PreferenceUtil.put("isRemember", false);
                PreferenceUtil.put("loginPwd", "");

                Intent intent = new Intent(ChangePasswordActivity.this, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK finishes every activity in the current task, so Back
                // from the login screen cannot return to the logged-in screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }));
    }

    /**
     * Creates the 60-second timer with one-second ticks only once and restarts the same instance
     * on later calls. Both branches set isCanGetMessage to false until onFinish sets it back to
     * true. Example: with 42,300 ms left the label shows 42s, because integer division drops the
     * fraction.
     */
    final void createTime() {
        if (timer == null) {
            timer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (!isFinishing())
                        binding.changepTipTv.setText((millisUntilFinished / 1000) + "s");
                }

                @Override
                public void onFinish() {
                    binding.changepTipTv.setText("重新获取");
                    isCanGetMessage = true;
                }
            }.start();
            isCanGetMessage = false;
        } else {
            isCanGetMessage = false;
            timer.start();
        }
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.changepassword_activity;
    }
}
