/*
 * Starts a forgotten-password reset in two steps. The phone number must pass
 * MobileUtil.isChinaPhoneLegal before an SMS code is requested, and a successful request starts a
 * 60-second countdown that blocks repeat requests. Verifying sends the phone and code to checkSms;
 * on success it opens ForgetPasswordPasswordActivity with both values under request code 1. When
 * that screen returns RESULT_OK, this one finishes too.
 */
package com.pelnelix.electricguard.module.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.ForgetpasswordActivityBinding;
import com.pelnelix.electricguard.net.ResponseModel;
import com.pelnelix.electricguard.utils.MobileUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;

public class ForgetPasswordActivity extends BaseActivity<AccountViewModel, ForgetpasswordActivityBinding> {
    private boolean isCanGetMessage = true;
    private CountDownTimer timer;

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forgetpassword_back_iv:
                onBackPressed();
                break;
            case R.id.forgetpassword_tip_tv:
                // Taps during the countdown are ignored, and the phone is read from the field on
                // each tap, so the number as currently typed is the one checked and sent.
                if (!isCanGetMessage) return;
                String phone = getStringByUI(binding.forgetpasswordPhoneEt);
                if (!MobileUtil.isChinaPhoneLegal(phone)) {
                    ToastUtils.showToast("请输入正确的手机号");
                    return;
                }
                retrieveSms(phone);
                break;
            case R.id.forgetpassword_verification_bt:
                String smsCode = getStringByUI(binding.forgetpasswordVerificationcodeEt);
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showToast("请输入短信验证码");
                    return;
                }
                // The phone field is read again here without the format check, so the server's
                // check of phone and code decides whether the user may proceed.
                checkSms(getStringByUI(binding.forgetpasswordPhoneEt), smsCode);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as pressing Back on the next screen, keeps this
        // screen open so the user can retry.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            // 1 is the request code passed to goToForResult in checkSms.
            case 1:
                finish();
                break;
        }
    }

    private void retrieveSms(String phone) {
        mViewModel.retrieveSmsCode(phone).observe(this, resource -> resource.handler(new OnCallback<ResponseModel<String>>() {
            @Override
            public void onSuccess(ResponseModel<String> data) {
                /* 短信发送成功 */
                createTime();
            }
        }));
    }

    private void checkSms(String phone, String smsCode) {
        mViewModel.checkSms(phone, smsCode).observe(this, resource -> resource.handler(new OnCallback<ResponseModel<String>>() {
            @Override
            public void onSuccess(ResponseModel<String> data) {
                // The values are reread from the fields when the response arrives, so the bundle
                // carries what the fields hold then, under the keys smsCode and mobile that the
                // next screen reads.
                String smsCode = getStringByUI(binding.forgetpasswordVerificationcodeEt);
                String phone = getStringByUI(binding.forgetpasswordPhoneEt);
                Bundle bundle = new Bundle();
                bundle.putString("smsCode", smsCode);
                bundle.putString("mobile", phone);
                goToForResult(ForgetPasswordPasswordActivity.class, bundle, 1);
            }
        }));
    }

    /**
     * Builds the timer once and restarts it on later calls; isCanGetMessage stays false until
     * onFinish restores the 重新获取 label and re-enables requests.
     */
    final void createTime() {
        if (timer == null) {
            timer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (!isFinishing())
                        binding.forgetpasswordTipTv.setText((millisUntilFinished / 1000) + "s");
                }

                @Override
                public void onFinish() {
                    binding.forgetpasswordTipTv.setText("重新获取");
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
        return R.layout.forgetpassword_activity;
    }
}
