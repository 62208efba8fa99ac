/*
 * Sets a new password for the account identified by the mobile number and SMS code in the starting
 * intent's extras. The confirm button checks the password against the strength rule and the repeat
 * field, then sends phone, code and both passwords to resetPassword. On success it returns
 * RESULT_OK, which tells ForgetPasswordActivity to finish as well.
 */
package com.pelnelix.electricguard.module.account;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.ForgetpasswordnewpasswordActivityBinding;
import com.pelnelix.electricguard.net.ResponseModel;
import com.pelnelix.electricguard.utils.EditTextUtils;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;

import java.util.regex.Pattern;

public class ForgetPasswordPasswordActivity extends BaseActivity<AccountViewModel, ForgetpasswordnewpasswordActivityBinding> {
    private String smsCode;
    private String mobile;

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
        // These extras are put by ForgetPasswordActivity.checkSms; if the screen is started
        // without them, both fields stay null.
        smsCode = getIntent().getStringExtra("smsCode");
        mobile = getIntent().getStringExtra("mobile");
        EditTextUtils.setEditTextViewInputSpaceNo(binding.forgetpasswordnewpasswordPasswordEt);
        EditTextUtils.setEditTextViewInputSpaceNo(binding.forgetpasswordnewpasswordPasswordagainEt);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forgetpasswordnewpassword_back_iv:
                onBackPressed();
                break;
            case R.id.forgetpasswordnewpassword_sure_bt:
                String password = getStringByUI(binding.forgetpasswordnewpasswordPasswordEt);
                // Same rule as the change-password screen: 8 to 20 characters, no whitespace, and
                // not made of one character class alone. "12345678" fails as digits only, "ab
                // 12345" fails for the space, and "ab1" fails on length.
                String passwordExpression = "(?!.*\\s)(?!^[\\u4e00-\\u9fa5]+$)(?!^[0-9]+$)(?!^[A-Za-z]+$)(?!^[^A-Za-z0-9]+$)^.{8,20}$";
                if (!Pattern.matches(passwordExpression, password)) {
                    ToastUtils.showToast("8-20位密码，字母/数字/符号至少两种");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToast("请输入密码");
                    return;
                }
                String conPassword = getStringByUI(binding.forgetpasswordnewpasswordPasswordagainEt);
                // Passes only if both fields hold the same text; the first has already passed the
                // rule, so the repeat needs no separate check.
                if (!TextUtils.equals(password, conPassword)) {
                    ToastUtils.showToast("请确定两次输入密码一致");
                    return;
                }
                resetPassword(mobile, smsCode, password, conPassword);
                break;
        }
    }

    private void resetPassword(String phone, String smsCode, String password, String conPassword) {
        mViewModel.resetPassword(phone, smsCode, password, conPassword).observe(this, resource -> resource.handler(new OnCallback<ResponseModel<String>>() {
            @Override
            public void onSuccess(ResponseModel<String> data) {
                ToastUtils.showToast("密码重置成功");
                setResult(Activity.RESULT_OK);
                finish();
            }
        }));
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.forgetpasswordnewpassword_activity;
    }
}
