/*
 * Runs the account and password login screen. Saved preferences pre-fill the username, and the
 * password too when "remember" was on. Text watchers track whether both fields are non-empty and
 * post messages to a handler that restyles the login button or clears the password. The login
 * button checks the input and calls login(), which on success saves the remember choice, the
 * token, the expiry and the fetch time. It then chains into getUserInfo(), which saves profile and
 * role data, starts token checking and push setup, and opens HomeActivity. loginBySanFang follows
 * the same token-then-userinfo path using the third-party fields.
 */
package com.pelnelix.electricguard.module.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.textfield.TextInputEditText;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.http.CheckTokenUtil;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.jpushsetting.JpushSettingUtil;
import com.pelnelix.electricguard.module.home.HomeActivity;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.tools.SPUtils;
import com.pelnelix.electricguard.utils.PreferenceUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.lang.ref.WeakReference;

public class LoginByAccountPasswordActivity extends BaseActivity {
    @BindView(R.id.tv_headwelcome_loginbyap)
    TextView tvHeadwelcomeLoginbyap;
    @BindView(R.id.et_username_loginbyap)
    TextInputEditText etUsernameLoginbyap;
    @BindView(R.id.et_password_loginbyap)
    TextInputEditText etPasswordLoginbyap;
    @BindView(R.id.bt_verificationcode_loginbyap)
    Button btVerificationcodeLoginbyap;
    @BindView(R.id.bt_login_loginbyap)
    Button btLoginLoginbyap;
    @BindView(R.id.ll_sanfang_loginbyap)
    LinearLayout llSanfangLoginbyap;
    @BindView(R.id.ib_weixin_loginbyap)
    ImageButton ibWeixinLoginbyap;
    @BindView(R.id.ib_weibo_loginbyap)
    ImageButton ibWeiboLoginbyap;
    @BindView(R.id.ib_qq_loginbyap)
    ImageButton ibQqLoginbyap;
    @BindView(R.id.bt_remember_login)
    Button btRememberLogin;
    @BindView(R.id.iv_remember_login)
    ImageView ivRememberLogin;
    /**
     * Flipped by the remember button in memory only. It is written to preferences only after a
     * successful login.
     */
    private boolean isRemember = false;
    /**
     * Loaded from preferences for pre-filling, then overwritten with the trimmed field text when
     * login is tapped. login() sends these two fields.
     */
    private String account = "";
    private String password = "";
    /**
     * Set by the two text watchers. Message 1 (enabled style) is posted only when both are true.
     */
    private boolean isUserNameOk = false;
    private boolean isPassWordOk = false;
    /**
     * The five third-party fields are passed unchanged to HttpModel.loginBySanFang.
     */
    private String openId = "";//第三方openId
    private String providerId = "";//第三方providerId
    private String accessToken = "";//第三方accessToken
    private long expireTime ;//第三方expire_in
    private String refreshToken = "";//第三方refreshToken
    /**
     * Created in initContentView and nulled in onDestroy. The password watcher creates a new one
     * if it finds it null.
     */
    private WeakHandler weakHandler;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.loginbyaccountpassword_activity);
        StatusBarTools.setStatusTextColor(this, true);
        // The handler and the saved values are set up here because initView reads weakHandler,
        // account, password and isRemember.
        weakHandler = new WeakHandler(this);
        // SPUtils.get returns Object, so each cast must match the type of the default passed in.
        isRemember = (boolean) SPUtils.get(this, "isRemember", false);
        account = (String) SPUtils.get(this, "username", "");
        password = (String) SPUtils.get(this, "password", "");
    }

    @Override
    public void initView() {
        // This screen hides the verification-code switch and the third-party login row. Their
        // click cases only run if they are shown elsewhere.
        btVerificationcodeLoginbyap.setVisibility(View.GONE);
        tvHeadwelcomeLoginbyap.setText("欢迎登录电卫士");
        llSanfangLoginbyap.setVisibility(View.GONE);

        //监听用户名输入框的输入
        etUsernameLoginbyap.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input is trimmed, so a name made only of spaces counts as empty.
                String userName = s.toString().trim();
                if (userName != null && !TextUtils.isEmpty(userName)) {
                    isUserNameOk = true;
                    // Example: the password is typed first, so isPassWordOk is true but the button
                    // keeps the disabled style. Typing one name character then sets isUserNameOk
                    // and posts message 1.
                    if (isPassWordOk && isUserNameOk) {
                        //用户名和密码都已输入，启用登录按钮
                         weakHandler.sendEmptyMessage(1);
                    }
                } else {
                    //用户名为空时
                    isUserNameOk = false;
                    //禁用登录按钮
                    weakHandler.sendEmptyMessage(2);
                    //清除密码输入框内容
                    weakHandler.sendEmptyMessage(3);
                }
            }
        });

        //监听当输入框有输入密码时
        etPasswordLoginbyap.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString().trim();
                if (password != null && !TextUtils.isEmpty(password)) {
                    isPassWordOk = true;
                    // isPassWordOk was just set, so this in effect only checks the username flag.
                    if (isPassWordOk && isUserNameOk) {
                        //知识点：检查是否输入了密码框,改变之后,去除两端空格 true ，且用户名输入正确
                        //想要改变登录按钮的颜色
                        // 创建 handler
                        if (weakHandler != null) {
                            weakHandler.sendEmptyMessage(1);
                        } else {
                            // In this branch the handler is rebuilt but no message is sent, so the
                            // button style stays as it was until the next edit.
                            weakHandler = new WeakHandler(LoginByAccountPasswordActivity.this);
                        }
                    }
                } else {
                    //知识点：检查密码输入框改变之后,去除两端空格,输入为空时、或者删除为空时
                    isPassWordOk = false;
                    //禁用登录按钮
                    if (weakHandler != null) {
                        weakHandler.sendEmptyMessage(2);
                    } else {
                        weakHandler = new WeakHandler(LoginByAccountPasswordActivity.this);
                    }
                }
            }
        });

        //获取sp中的用户名和密码且显示
        if (account != null && !TextUtils.isEmpty(account)) {
            etUsernameLoginbyap.setText(account);
        }

        // Saved passwords are only restored when remembered. When remember was off, login stores
        // an empty password anyway.
        if (isRemember) {
            etPasswordLoginbyap.setText(password);
            ivRememberLogin.setImageResource(R.drawable.login_remember_ic);
        } else {
            ivRememberLogin.setImageResource(R.drawable.login_unremember_ic);
        }

    }


    @OnClick({R.id.bt_login_loginbyap, R.id.bt_verificationcode_loginbyap, R.id.ib_weixin_loginbyap, R.id.ib_qq_loginbyap, R.id.ib_weibo_loginbyap, R.id.bt_remember_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login_loginbyap:
                // The handler's button style does not block clicks, so the input is checked again
                // here before calling login().
                account = etUsernameLoginbyap.getText().toString().trim();
                password = etPasswordLoginbyap.getText().toString().trim();
                if (account == null || TextUtils.isEmpty(account)) {
                    ToastUtil.show(BaseApplication.getInstance(), "请输入要登陆的账号");

                } else if (password == null || TextUtils.isEmpty(password)) {
                    ToastUtil.show(BaseApplication.getInstance(), "账号密码不能为空");

                } else {
                    login();
                }
                break;
            case R.id.bt_verificationcode_loginbyap://跳转到到验证码登录的界面

                // The screen is finished after opening the verification-code screen, so Back does
                // not return to it.
                goToWithNoData(LoginByVerificationcodeActivity.class);
                finish();
                break;
            case R.id.ib_weixin_loginbyap:
                LogUtil.e("888888888888888888888888", "微博登录");
                break;
            case R.id.bt_remember_login:
                // Only the icon and the in-memory flag change here. The choice is saved by login()
                // on success.
                isRemember = !isRemember;
                if (isRemember) {
                    ivRememberLogin.setImageResource(R.drawable.login_remember_ic);
                } else {
                    ivRememberLogin.setImageResource(R.drawable.login_unremember_ic);
                }
                break;
        }
    }


    //创建 handler
    private class WeakHandler extends Handler {
        /**
         * A weak reference, so a queued message does not keep a destroyed activity alive.
         * handleMessage does nothing once it is cleared.
         */
        private final WeakReference<LoginByAccountPasswordActivity> weakReference;

        public WeakHandler(LoginByAccountPasswordActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LoginByAccountPasswordActivity activity = weakReference.get();
            if (activity != null) {
                // The message codes are 1 for the enabled background, 2 for the disabled
                // background and 3 to clear the password field. Only the background changes, not
                // whether the button is enabled.
                switch (msg.what) {
                    // 启用登录按钮
                    case 1:
                        btLoginLoginbyap.setBackground(getResources().getDrawable(R.drawable.bg_blueradiustwenty_square));
                        break;
                    // 禁用登录按钮
                    case 2:
                        btLoginLoginbyap.setBackground(getResources().getDrawable(R.drawable.bg_notblueradiustwenty_square));
                        break;
                    // 清除密码输入框内容
                    case 3:
                        etPasswordLoginbyap.setText("");
                        break;
                    default:
                        break;
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (weakHandler != null) {
            // Drops pending messages so none touch the views after destroy. The null lets the
            // watchers see that the handler is gone.
            weakHandler.removeCallbacksAndMessages(null);
            weakHandler = null;
        }
    }

    //登录方法
    public void login() {
        // The progress dialog is closed as the first step of the callback, whatever the result.
        PopUtils.showCommonDialog(this);
        HttpModel.loginByAccount(account, password, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String code) {
                PopUtils.cancelDialog();
                // Any code other than "success" is shown to the user as the toast text.
                if (TextUtils.equals("success", code)) {
                    SPUtils.put(LoginByAccountPasswordActivity.this, "username", account);
                    // The password is stored only when remember is on, otherwise as an empty
                    // string. That is why initView restores it only in the remember case.
                    SPUtils.put(LoginByAccountPasswordActivity.this, "password", isRemember ? password : "");
                    SPUtils.put(LoginByAccountPasswordActivity.this, "isRemember", isRemember);
                    LoginResponse loginResponse = JSONObject.parseObject(response, LoginResponse.class);
                    if (loginResponse.getToken() != null) {
                        String token = loginResponse.getToken();
                        String expire = loginResponse.getExpire();
                        if (expire != null) {
                            // The expire string is stored as an int, and a missing expire is
                            // stored as 0.
                            SPUtils.put(LoginByAccountPasswordActivity.this, "expire", Integer.parseInt(expire));
                        } else {
                            SPUtils.put(LoginByAccountPasswordActivity.this, "expire", 0);
                        }
                        //记录获取token的时间（秒）
                        SPUtils.put(LoginByAccountPasswordActivity.this, "tokentime", System.currentTimeMillis() / 1000);
                        SPUtils.put(BaseApplication.getInstance(), "username", account);
                        // The token is written both to SPUtils and to PreferenceUtil under
                        // "x-access-token", so readers of either store get the same value.
                        SPUtils.put(BaseApplication.getInstance(), "token", token);
                        PreferenceUtil.put("x-access-token", token);
                        SPUtils.put(BaseApplication.getInstance(), "wherelogin", "账号登录");
                        // The screen is not left here. Navigation happens only after the user info
                        // call succeeds.
                        getUserInfo(token);
                    } else {
                        ToastUtil.show(BaseApplication.getInstance(), "登录失败，请重新登录");
                    }
                } else {
                    // The username is saved even on failure, so the next visit pre-fills it.
                    SPUtils.put(LoginByAccountPasswordActivity.this, "username", account);
                    ToastUtil.show(BaseApplication.getInstance(), code);
                }
            }
        }));
    }

    //获取用户信息登录方法
    public void getUserInfo(String token) {
        PopUtils.showCommonDialog(this);
        HttpModel.getUserInfo(token, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String userinfo, String code) {
                //获得获取用户信息报文
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", code)) {
                        //开启访问令牌失败 定时器
                        CheckTokenUtil.startServer();
                        UserInfoResponse userInfoResponse = JSONObject.parseObject(userinfo, UserInfoResponse.class);
                        String name = userInfoResponse.getSysUser().getName();
                        if (name != null) {
                            SPUtils.put(BaseApplication.getInstance(), "name", name);
                        }
                        String createtime = userInfoResponse.getSysUser().getCreateTime();
                        LogUtil.e("000000000000000000000", createtime);
                        if (createtime != null) {
                            SPUtils.put(BaseApplication.getInstance(), "createtime", createtime);
                        }
                        String phone = userInfoResponse.getSysUser().getPhone();
                        if (phone != null) {
                            SPUtils.put(BaseApplication.getInstance(), "phone", phone);
                        }
                        String imageurl = userInfoResponse.getSysUser().getImageUrl();
                        if (imageurl != null) {
                            SPUtils.put(BaseApplication.getInstance(), "imageUrl", imageurl);
                        } else {
                            SPUtils.put(BaseApplication.getInstance(), "imageUrl", "");
                        }
                        //保存用户id,role,在他之后调用接口
                        String userId = userInfoResponse.getSysUser().getUserId() + "";
                        SPUtils.put(BaseApplication.getInstance(), "userId", userId);
                        LogUtil.e("00000000000000000000000", "userId: " + userId);
                        JpushSettingUtil.JpushInit(userId);
                        HttpModel.getPushMessage(userId);
                        String role = userInfoResponse.getSysUser().getRoleCode() + "";
                        SPUtils.put(BaseApplication.getInstance(), "role", role);
                        //按角色保存agencyId,projectId
                        switch (role) {
                            case "admin":
                                break;
                            case "agent":
                                //需要保存 agencyId
                                String agencyId = userInfoResponse.getSysUser().getUserId() + "";
                                SPUtils.put(BaseApplication.getInstance(), "agencyId", agencyId);
                                break;
                            case "project_admin":
                                //需要保存 agencyId,projectId
                                String projectId = userInfoResponse.getSysUser().getProjectId() + "";
                                SPUtils.put(BaseApplication.getInstance(), "projectId", projectId);
                                String agencyId1 = userInfoResponse.getSysUser().getAgentId();
                                SPUtils.put(BaseApplication.getInstance(), "agencyId", agencyId1);
                                break;
                            case "phone_user":
                                break;
                        }


                        //跳转到主页
                        goToWithNoData(HomeActivity.class);
                        finish();
                } else {
                        ToastUtil.show(BaseApplication.getInstance(), code);
                }
            }
        }));
    }

    //第三方登录方法
    public void loginBySanFang(final String wherelogin) {
        PopUtils.showCommonDialog(this);
        HttpModel.loginBySanFang(openId, providerId, accessToken, expireTime, refreshToken, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String code) {
                PopUtils.cancelDialog();
                // "success" parses the token. Every other code is shown to the user as the toast
                // text.
                switch (code) {
                    case "success":
                        LoginResponse sanfangloginResponse = JSONObject.parseObject(response, LoginResponse.class);
                        if (sanfangloginResponse.getToken() != null) {
                            String tokenkey = sanfangloginResponse.getToken();
                            String expire = sanfangloginResponse.getExpire();
                            if (expire != null) {
                                SPUtils.put(LoginByAccountPasswordActivity.this, "expire", Integer.parseInt(expire));
                            } else {
                                SPUtils.put(LoginByAccountPasswordActivity.this, "expire", 0);
                            }
                            SPUtils.put(LoginByAccountPasswordActivity.this, "tokentime", System.currentTimeMillis() / 1000);
                            SPUtils.put(BaseApplication.getInstance(), "token", tokenkey);
                            SPUtils.put(BaseApplication.getInstance(), "wherelogin", wherelogin);
                            //getUserInfo方法获取用户信息
                            getUserInfo(tokenkey);
                        } else {
                            ToastUtil.show(BaseApplication.getInstance(), "登录失败，请重新登录");
                            break;
                        }
                        break;
                    default:
                        ToastUtil.show(BaseApplication.getInstance(), code);

                        break;
                }
            }
        }));
    }
}
