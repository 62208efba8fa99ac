/*
 * Collects a new phone number, asks the backend to send it a register SMS code, and submits the
 * number with that code to update the signed-in user's record. The tip view also works as the
 * send-code button. A successful send starts a 60-second CountDownTimer that shows the seconds
 * left on the button, and isCanGetMessage blocks further sends until onFinish reopens it. On a
 * successful update the number is stored locally as both phone and loginName and the screen
 * closes. onDestroy cancels the timer so it stops updating the view.
 */
package com.pelnelix.electricguard.module.account;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.ChangephonenextActivityBinding;
import com.pelnelix.electricguard.net.ResponseModel;
import com.pelnelix.electricguard.utils.MobileUtil;
import com.pelnelix.electricguard.utils.PreferenceUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Second step of changing the phone (opened by ChangePhoneActivity): the new phone gets an SMS
 * code, and the phone with that code is sent as the user's new phone (which is also the login
 * name).
 */
public class ChangePhoneNextActivity extends BaseActivity<AccountViewModel, ChangephonenextActivityBinding> {

    /**
     * Gates the send-code tap. It starts true so the first tap goes through, and stays false from
     * createTime until the countdown's onFinish, so taps during the 60 seconds are ignored.
     */
    private boolean isCanGetMessage = true;
    /**
     * Built on the first successful send and reused for later ones; nulled in onDestroy.
     */
    private CountDownTimer timer;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.changephonenext_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        // Makes this activity the click handler for the layout's views, which onClick tells apart
        // by id.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.changephonenext_back_iv:
                onBackPressed();
                break;
            case R.id.changephonenext_tip_tv: {
                if (!isCanGetMessage) {
                    return;
                }
                String phone = getStringByUI(binding.changephonenextPhoneEt);
                // The number is checked before any request, so an invalid number never reaches the
                // backend.
                if (!MobileUtil.isChinaPhoneLegal(phone)) {
                    ToastUtils.showToast("请输入正确的手机号");
                    return;
                }
                // The new phone must not be registered yet: the register code is the one for it.
                mViewModel.registerSmsCode(phone).observe(this, resource -> resource.handler(new OnCallback<ResponseModel<String>>() {
                    @Override
                    public void onSuccess(ResponseModel<String> data) {
                        // The countdown starts only when the backend accepts the request, so a
                        // failed send leaves the button usable.
                        createTime();
                    }
                }));
                break;
            }
            case R.id.changephonenext_sure_bt: {
                // The number is checked again here because the field may have been edited after
                // the code was sent. The code is only checked for being non-empty; whether it
                // matches is decided by the server that receives it.
                String phone = getStringByUI(binding.changephonenextPhoneEt);
                if (!MobileUtil.isChinaPhoneLegal(phone)) {
                    ToastUtils.showToast("请输入正确的手机号");
                    return;
                }
                String smsCode = getStringByUI(binding.changephonenextVerificationcodeEt);
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showToast("请输入短信验证码");
                    return;
                }
                updatePhone(phone, smsCode);
                break;
            }
        }
    }

    private void updatePhone(String phone, String smsCode) {
        Map<String, Object> params = new HashMap<>();
        // The user id comes from the stored userId preference, turned into a string with toString.
        params.put("id", PreferenceUtil.get("userId", "").toString());
        params.put("phone", phone);
        params.put("smsCode", smsCode);
        String json = new Gson().toJson(params);
        // The body is the Gson JSON of the three fields, for example
        // {"phone":"13500000001","smsCode":"1234","id":"7"}. The key order follows the HashMap and
        // is not fixed.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        mViewModel.updateUserInfo(requestBody).observe(this, resource -> resource.handler(new OnCallback<ResponseModel>() {
            @Override
            public void onSuccess(ResponseModel data) {
                // Both preferences change only after the server accepts the update. The phone is
                // also the login name, so writing them earlier could leave the local login on a
                // number the server never took.
                PreferenceUtil.put("phone", phone);
                PreferenceUtil.put("loginName", phone);
                ToastUtils.showToast("手机号修改成功");
                finish();
            }
        }));
    }

    final void createTime() {
        if (timer == null) {
            // The countdown runs 60 * 1000 ms in total with a tick every 1000 ms. The shown
            // seconds are truncated, so 42 700 ms left shows as 42s.
            timer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks keep arriving on the main thread until cancel, so the text is left
                    // alone once the activity is finishing.
                    if (!isFinishing()) {
                        binding.changephonenextTipTv.setText(millisUntilFinished / 1000 + "s");
                    }
                }

                @Override
                public void onFinish() {
                    // Restores the button text and reopens the gate for another send.
                    binding.changephonenextTipTv.setText("重新获取");
                    isCanGetMessage = true;
                }
            };
        }
        // The gate closes before start, so a second tap cannot start the timer again while it
        // runs.
        isCanGetMessage = false;
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the pending ticks and onFinish. Nulling the field means a later
        // createTime builds a fresh timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
