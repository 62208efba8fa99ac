/*
 * Collects and confirms the new password to finish sign-up, using the phone and SMS code that
 * RegisterActivity passes in as extras. The confirm button checks the password format and the
 * match locally, then calls the AccountViewModel register request with this screen as observer. On
 * success it posts an EventBusBean carrying the phone on the default EventBus, sets RESULT_OK and
 * finishes, which also closes the calling RegisterActivity.
 */
package com.pelnelix.electricguard.module.account;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.RegisterpasswordActivityBinding;
import com.pelnelix.electricguard.module.EventBusBean;
import com.pelnelix.electricguard.net.ResponseModel;
import com.pelnelix.electricguard.utils.EditTextUtils;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class RegisterPasswordActivity extends BaseActivity<AccountViewModel, RegisterpasswordActivityBinding> {

    private String smsCode;
    private String mobile;

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
        // getStringExtra returns null if the launching intent lacks these extras, and the nulls
        // would go into register unchecked.
        smsCode = getIntent().getStringExtra("smsCode");
        mobile = getIntent().getStringExtra("mobile");

        EditTextUtils.setEditTextViewInputSpaceNo(binding.registerpasswordPasswordagainEt);
        EditTextUtils.setEditTextViewInputSpaceNo(binding.registerpasswordPasswordEt);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.registerpassword_back_iv:
                onBackPressed();
                break;
            case R.id.registerpassword_sure_bt:
                String password = getStringByUI(binding.registerpasswordPasswordEt);

                // The lookaheads reject any whitespace, and reject passwords made only of CJK
                // ideographs, only digits, only Latin letters, or only characters that are none of
                // these. The rest requires 8 to 20 characters. For example, "password" fails as
                // letters only, "12345678" fails as digits only, and "pass1234" passes.
                String regex = "(?!.*\\s)(?!^[\\u4e00-\\u9fa5]+$)(?!^[0-9]+$)(?!^[A-Za-z]+$)(?!^[^A-Za-z0-9]+$)^.{8,20}$";
                if (!Pattern.matches(regex, password)) {
                    ToastUtils.showToast("8-20位密码，字母/数字/符号至少两种");
                    return;
                }

                String conPassword = getStringByUI(binding.registerpasswordPasswordagainEt);
                // Runs only after the format check, so the confirmation never needs its own format
                // check: being equal, it already passes.
                if (!TextUtils.equals(password, conPassword)) {
                    ToastUtils.showToast("请确定两次输入密码一致");
                    return;
                }
                register(mobile, smsCode, password, conPassword);
                break;
        }
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.registerpassword_activity;
    }

    private void register(String phone, String smsCode,String password, String conPassword) {
        mViewModel.register(phone, smsCode,password, conPassword).observe(this, item -> item.handler(new OnCallback<ResponseModel<String>>() {
            @Override
            public void onSuccess(ResponseModel<String> data) {
                EventBus.getDefault().post(new EventBusBean(1,phone));
                // setResult must come before finish so that RegisterActivity gets RESULT_OK for
                // request code 1 and closes as well.
                setResult(Activity.RESULT_OK);
                finish();
            }
        }));
    }


}
