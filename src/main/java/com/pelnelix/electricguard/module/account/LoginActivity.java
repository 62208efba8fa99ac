/*
 * Signs the user in with a phone number and password, and keeps two toggles: remember password and
 * agreement accepted. initView fills in the account from preferences, and fills in the password
 * only when isRemember was saved as true. onClick checks the inputs in a fixed order before login
 * sends the request. On success, the token, id and profile fields are written to preferences, the
 * id is passed to JpushSettingUtil.queryIds, and HomeActivity replaces this screen. An EventBus
 * subscription lets type-1 events overwrite the account field.
 */
package com.pelnelix.electricguard.module.account;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.LoginActivityBinding;
import com.pelnelix.electricguard.jpushsetting.JpushSettingUtil;
import com.pelnelix.electricguard.module.EventBusBean;
import com.pelnelix.electricguard.module.home.HomeActivity;
import com.pelnelix.electricguard.module.mywebview.MyWebViewActivity;
import com.pelnelix.electricguard.utils.EditTextUtils;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.utils.MobileUtil;
import com.pelnelix.electricguard.utils.PreferenceUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户界面登陆
 */
public class LoginActivity extends BaseActivity<AccountViewModel, LoginActivityBinding> {

    /**
     * Loaded from preferences in initView but saved back only in login's success callback, so a
     * toggle without a successful login is not persisted.
     */
    boolean isRemember = false;//记住密码，默认不勾选

    /**
     * Never loaded from preferences, so it starts false on every launch and the agreement must be
     * ticked again before login can proceed.
     */
    private boolean isReadAndGree = false;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.login_activity;
    }

    @Override
    public void initView() {
        // Paired with unregister in onDestroy. Without that call the bus would keep a reference to
        // the destroyed activity and keep delivering events to it.
        EventBus.getDefault().register(this);
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
        binding.loginAccountnumberEt.setText(PreferenceUtil.get("loginName","").toString());
        isRemember = (boolean) PreferenceUtil.get("isRemember",false);
        if (isRemember){
            binding.loginPasswordEt.setText(PreferenceUtil.get("loginPwd","").toString());
        }
        EditTextUtils.setEditTextViewInputSpaceNo(binding.loginPasswordEt);
        // Paints the remember checkbox icon to match the value just loaded, since the layout does
        // not know the saved state.
        isRemmberPassword();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it writes to a view. Only type 1 is handled; its value1
     * becomes the account text, and all other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbackEvent(EventBusBean eventBusBean){
        if (eventBusBean.getType() == 1){
            binding.loginAccountnumberEt.setText(eventBusBean.getValue1().toString());
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_login_bt: {
                //登陆

                String loginName = getStringByUI(binding.loginAccountnumberEt);

                String loginPwd = getStringByUI(binding.loginPasswordEt);
                // The checks stop at the first failure, so for a bad phone number with an empty
                // password only the phone toast is shown.
                if (!MobileUtil.isChinaPhoneLegal(loginName)) {
                    ToastUtils.showToast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(loginPwd)) {
                    ToastUtils.showToast("密码不能为空");
                    return;
                }
                // Even with a valid phone number and password, no request is sent until the
                // agreement toggle is on.
                if (!isReadAndGree) {
                    ToastUtils.showToast("请阅读并同意");
                    return;
                }
                login(loginName, loginPwd);
                break;
            }
            case R.id.login_register_tv:
                //注册
                goTo(RegisterActivity.class,null);
                break;

            case R.id.login_forgetpassword_tv:
                //忘记密码
                goTo(ForgetPasswordActivity.class,null);
                break;
            case R.id.login_rememberpassword_tv:
                //是否要记住密码
                isRemember = !isRemember;
                isRemmberPassword();
                break;
            case R.id.login_useragreement_tv:
                //用户协议
                Bundle bundle = new Bundle();
                bundle.putString("where","useragreement");
                goTo(MyWebViewActivity.class,bundle);
                break;
            case R.id.login_agreement_tv: {
                //用户隐私协议
                Bundle bundle1 = new Bundle();
                bundle1.putString("where","agreement");
                goTo(MyWebViewActivity.class,bundle1);
                break;
            }
            case R.id.login_agree_tv:
                // Repainted right after flipping, so the icon always reflects isReadAndGree.
                isReadAndGree = !isReadAndGree;
                isReadAndGree();
                break;
        }
    }

    /**
     * 记住密码
     */
    private void isRemmberPassword() {
        // Sets only the left compound drawable. The selected and unselected icons are the same
        // ones the agreement toggle uses.
        Drawable drawable;
        if (isRemember) {
             drawable = getResources().getDrawable(R.mipmap.login_agree_s_ic, null);
            binding.loginRememberpasswordTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            drawable = getResources().getDrawable(R.mipmap.login_agree_n_ic, null);
            binding.loginRememberpasswordTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    /**
     * 是否同意用户隐私协议
     */
    private void isReadAndGree() {
        Drawable drawable;
        if (isReadAndGree) {
            drawable = getResources().getDrawable(R.mipmap.login_agree_s_ic, null);
            binding.loginAgreeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            drawable = getResources().getDrawable(R.mipmap.login_agree_n_ic, null);
            binding.loginAgreeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }


    /**
     * 登陆
     */
    private void login(String loginName, String loginPwd) {
        mViewModel.login(loginName, loginPwd).observe(this, resource -> {
            resource.handler(new OnCallback<LoginResponse>() {
                @Override
                public void onSuccess(LoginResponse data) {

                    LogUtil.e("999999999999999",data.toString());
                    // Both fields are saved so initView can fill them in next time.
                    PreferenceUtil.put("loginName", loginName);
                    if (isRemember) {
                        PreferenceUtil.put("loginPwd", loginPwd);
                    } else {
                        // With remember off, the stored password is overwritten with an empty
                        // string, so a password saved by an earlier remembered login is removed
                        // and initView will not fill it in.
                        PreferenceUtil.put("loginPwd", "");
                    }
                    PreferenceUtil.put("isRemember",isRemember);
                    PreferenceUtil.put("x-access-token", data.getXaccessToken());
                    // The numeric id is turned into text by concatenation; for example, id 42 is
                    // stored as "42". LogOutActivity later reads it under this key.
                    PreferenceUtil.put("userId",data.getId()+"");
                    JpushSettingUtil.queryIds(data.getId()+"");
                    // Optional profile fields are written only when non-null, so a null leaves any
                    // previously stored value unchanged.
                    if (data.getActualName() != null){
                        PreferenceUtil.put("actualName",data.getActualName());
                    }
                    if (data.getNickName() != null){
                        PreferenceUtil.put("nickName",data.getNickName());
                    }
                    if (data.getHeadImg() != null){
                        PreferenceUtil.put("headImg",data.getHeadImg());
                    }
                    // finish() after goTo removes this screen from the back stack, so Back from
                    // HomeActivity does not return to login.
                    goTo(HomeActivity.class,null);
                    finish();
                }
            });
        });
    }

}
