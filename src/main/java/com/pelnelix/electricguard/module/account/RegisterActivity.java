/*
 * Runs the first step of sign-up. The user enters a phone number, requests an SMS code, ticks the
 * agreement box and submits the code for checking. onClick gates each request on local checks
 * before calling the AccountViewModel, and observes the LiveData results with this screen as
 * owner. The isCanGetMessage flag and one reusable CountDownTimer together allow only one code
 * request per 60-second countdown. Once the code checks out, the phone and code go to
 * RegisterPasswordActivity with request code 1, and a RESULT_OK reply closes this screen too.
 */
package com.pelnelix.electricguard.module.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.RegisterActivityBinding;
import com.pelnelix.electricguard.module.mywebview.MyWebViewActivity;
import com.pelnelix.electricguard.net.ResponseModel;
import com.pelnelix.electricguard.utils.MobileUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;

public class RegisterActivity extends BaseActivity<AccountViewModel, RegisterActivityBinding> {

    /**
     * Cleared when a countdown starts and set again by onFinish; while false, taps on the resend
     * text do nothing.
     */
    private boolean isCanGetMessage = true;
    /**
     * Created on the first successful code request and reused after that; cancelled and dropped in
     * onDestroy.
     */
    private CountDownTimer timer;
    /**
     * The register_agree_tv case keeps this flag in step with the box icon, and submitting the
     * code is refused while it is false.
     */
    private boolean isReadAndGGreen = false;

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);

        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_back_iv:
                onBackPressed();
                break;
            case R.id.register_verification_bt:
                // The empty-code check runs before the agreement check, so an empty code gets its
                // own message even if the box is unticked. The phone field is not validated again
                // on this path.
                String smsCode = getStringByUI(binding.registerVerificationcodeEt);
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showToast("请输入短信验证码");
                    return;
                }
                if (!isReadAndGGreen) {
                    ToastUtils.showToast("请阅读并同意");
                    return;
                }
                checkSms(getStringByUI(binding.registerPhoneEt), smsCode);
                break;
            case R.id.register_agree_tv:
                //同意协议
                if (isReadAndGGreen) {
                    Drawable drawableNotAgree = getResources().getDrawable(R.mipmap.login_agree_n_ic, null);
                    binding.registerAgreeTv.setCompoundDrawablesWithIntrinsicBounds(drawableNotAgree, null, null, null);
                    isReadAndGGreen = false;
                } else {
                    Drawable drawableAgree = getResources().getDrawable(R.mipmap.login_agree_s_ic, null);
                    binding.registerAgreeTv.setCompoundDrawablesWithIntrinsicBounds(drawableAgree, null, null, null);
                    isReadAndGGreen = true;
                }
                break;
            case R.id.register_agreement_tv:
                //注册协议
                Bundle bundle = new Bundle();
                // The "where" extra tells MyWebViewActivity which document to show.
                bundle.putString("where", "agreement");
                goTo(MyWebViewActivity.class, bundle);
                break;
            case R.id.register_useragreement_tv:
                //用户协议
                Bundle bundle1 = new Bundle();
                bundle1.putString("where", "useragreement");
                goTo(MyWebViewActivity.class, bundle1);
                break;
            case R.id.register_tip_tv:
                //发送短信
                if (!isCanGetMessage) {
                    return;
                }
                String phone = getStringByUI(binding.registerPhoneEt);
                //验证手机号是否正确
                if (!MobileUtil.isChinaPhoneLegal(phone)) {
                    ToastUtils.showToast("请输入正确的手机号");
                    return;
                }
                // The countdown starts only on a successful response, so a failed request leaves
                // the resend text tappable.
                registerSms(phone);
                break;
        }
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.register_activity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            // Request code 1 matches goToForResult in checkSms. RegisterPasswordActivity returns
            // RESULT_OK after registering, so both screens close together.
            case 1:
                //注册
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from writing to the views after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null ;
        }
    }

    private void registerSms(String phone) {
        mViewModel.registerSmsCode(phone).observe(this, item -> item.handler(new OnCallback<ResponseModel<String>>() {
            @Override
            public void onSuccess(ResponseModel<String> data) {
                createTime();
            }
        }));
    }

    private void checkSms(String mobile, String smsCode) {
        mViewModel.checkSms(mobile, smsCode).observe(this, item -> item.handler(new OnCallback<ResponseModel<String>>() {
            @Override
            public void onSuccess(ResponseModel<String> data) {
                // Reads the fields again instead of using the method's arguments, so whatever text
                // they hold when the response arrives is what gets forwarded.
                String smsCodeReturn = getStringByUI(binding.registerVerificationcodeEt);
                String mobileReturn = getStringByUI(binding.registerPhoneEt);
                Bundle bundle = new Bundle();
                bundle.putString("smsCode", smsCodeReturn);
                bundle.putString("mobile", mobileReturn);
                goToForResult(RegisterPasswordActivity.class, bundle, 1);
            }
        }));
    }

    final void createTime() {
        if (timer == null) {
            // 60000 ms in total, ticking every 1000 ms.
            timer = new CountDownTimer(60 * 1000, 1 * 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    if (!isFinishing()) {
                        // Integer division truncates; for example, 45300 ms left shows "45s".
                        binding.registerTipTv.setText(millisUntilFinished / 1000 + "s");
                    }
                }

                @Override
                public void onFinish() {
                    binding.registerTipTv.setText("重新获取");
                    isCanGetMessage = true;
                }
            };
            timer.start();
            isCanGetMessage = false;
        } else {
            // Calling start on the existing timer runs the full 60 seconds again and blocks resend
            // taps until onFinish.
            isCanGetMessage = false;
            timer.start();
        }
    }

}
