/*
 * Launch screen that picks the first destination. With a remembered login it logs in again with
 * the stored name and password, going to HomeActivity on success and LoginActivity otherwise.
 * Without one it waits two seconds through a Handler, then shows the consent dialog on first run
 * or opens LoginActivity. Within this class the Bugly and JPush SDKs start only from the dialog's
 * agree button, which then opens the guide; declining just closes the screen.
 */
package com.pelnelix.electricguard.module.start;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import cn.jpush.android.api.JPushInterface;

import com.tencent.bugly.crashreport.CrashReport;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.StartActivityBinding;
import com.pelnelix.electricguard.jpushsetting.JpushSettingUtil;
import com.pelnelix.electricguard.module.account.AccountViewModel;
import com.pelnelix.electricguard.module.account.LoginActivity;
import com.pelnelix.electricguard.module.account.LoginResponse;
import com.pelnelix.electricguard.module.home.HomeActivity;
import com.pelnelix.electricguard.module.mywebview.MyWebViewActivity;
import com.pelnelix.electricguard.net.Resource;
import com.pelnelix.electricguard.utils.PreferenceUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.SystemUtil;

public class StartActivity extends BaseActivity<AccountViewModel, StartActivityBinding> {

    /**
     * Defaults to true until GuidePageActivity stores false.
     */
    private boolean isFirst;
    /**
     * Created lazily and cleared in onDestroy, so a pending delayed message cannot act after the
     * activity is gone.
     */
    private Handler uiHandler;

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);

        isFirst = (boolean) PreferenceUtil.get("isFirst", true);

        // With isRemember true, the delay and the consent dialog are skipped entirely, even when
        // isFirst is still true.
        if ((boolean) PreferenceUtil.get("isRemember", false)) {
            login(PreferenceUtil.get("loginName", "").toString(),
                    PreferenceUtil.get("loginPwd", "").toString());
        } else {
            // The first call finds uiHandler null and builds it; a later initView on the same
            // instance reuses it and queues another message.
            if (uiHandler == null) {
                uiHandler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(@NonNull Message msg) {
                        // Only message 1 is acted on; it is sent 2000 ms after initView, keeping
                        // the splash layout on screen for two seconds.
                        if (msg.what == 1) {
                            if (isFirst) {
                                createPersonalInformation();
                            } else {
                                //未登录
                                goTo(LoginActivity.class, null);
                                finish();
                            }
                        }
                        return true;
                    }
                });

                uiHandler.sendEmptyMessageDelayed(1, 2000);
            } else {
                uiHandler.sendEmptyMessageDelayed(1, 2000);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uiHandler != null) {
            // A null token removes every pending message, including the delayed 1.
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }

    private void createPersonalInformation() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.personalinformation_item, null);
        // Made non-cancelable so back or an outside touch cannot skip the choice; only the two
        // buttons dismiss it.
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(contentView).show();
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(R.color.empty);

        TextView content_tv = contentView.findViewById(R.id.pii_content_tv);

        SpannableString spannableString = new SpannableString("欢迎使用电卫士APP！我们将通过《用户协议》与《隐私政策》，帮助你了解我们为你提供的服务，及收集、处理个人信息的方式。\n点击”同意“按钮代表你已同意协议及以下约定。\n1.使用更换头像与故障上报功能时，我们会申请摄像头、文件的权限，用于拍照或相册中选择图片，上传图片。\n2.上述权限均不会默认或强制开启收集信息。");

        // Span offsets index into the text above: 16 to 22 covers 《用户协议》 at characters 16 to 21,
        // and 23 to 29 covers 《隐私政策》; rewording the sentence shifts both ranges.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Bundle args = new Bundle();
                // This first span sends where=agreement; the second span below sends
                // useragreement.
                args.putString("where", "agreement");
                goTo(MyWebViewActivity.class, args);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overrides the default link look: theme color and no underline.
                ds.setColor(getResources().getColor(R.color.themecolor));
                ds.setUnderlineText(false);
            }
        }, 16, 22, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle args = new Bundle();
                args.putString("where", "useragreement");
                goTo(MyWebViewActivity.class, args);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.themecolor));
                ds.setUnderlineText(false);
            }
        }, 23, 29, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the ClickableSpan clicks never reach onClick; the press
        // highlight is set to the empty color resource.
        content_tv.setMovementMethod(LinkMovementMethod.getInstance());
        content_tv.setHighlightColor(getResources().getColor(R.color.empty));

        content_tv.setText(spannableString);

        contentView.findViewById(R.id.pii_agree_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //初始化Bugly
                initBugly();

                //初始化JPush
                initJPush();

                // Opening the guide is what later writes isFirst=false, so agreeing once keeps the
                // dialog from returning.
                goTo(GuidePageActivity.class, null);
                dialog.dismiss();
                finish();
            }
        });

        contentView.findViewById(R.id.pii_disagree_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Declining saves nothing, so isFirst stays true and the dialog appears again on
                // the next launch.
                finish();
            }
        });
    }

    /**
     * 登录接口
     */
    private void login(String loginName, String loginPwd) {
        // Observed with this activity as lifecycle owner, so results arriving after destruction
        // are not delivered.
        mViewModel.login(loginName, loginPwd).observe(this, new Observer<Resource<LoginResponse>>() {
            @Override
            public void onChanged(Resource<LoginResponse> loginResponseResource) {
                loginResponseResource.handler(new OnCallback<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse data) {
                        // Stored before navigating; the numeric id is turned into a String by
                        // concatenation, and loginName is rewritten with the value just used.
                        PreferenceUtil.put("x-access-token", data.getXaccessToken());
                        PreferenceUtil.put("userId", data.getId() + "");
                        PreferenceUtil.put("loginName", loginName);
                        JpushSettingUtil.queryIds(data.getId() + "");

                        goTo(HomeActivity.class, null);
                        finish();
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        // A rejected login clears the remember flag and the stored password, so
                        // the next launch takes the delayed path instead of retrying.
                        PreferenceUtil.put("isRemember", false);
                        PreferenceUtil.put("loginPwd", "");

                        Intent intent = new Intent(StartActivity.this, LoginActivity.class);
                        // NEW_TASK with CLEAR_TASK empties the current task, which removes this
                        // screen without calling finish.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Unlike onFailure, an error keeps the remember flag and password, so the
                        // next launch retries the stored login.
                        Intent intent = new Intent(StartActivity.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected int getContentViewId(@Nullable Bundle savedInstanceState) {
        return R.layout.start_activity;
    }

    /**
     * 初始化Bugly
     */
    private void initBugly() {
        Context context = getApplicationContext();

        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = SystemUtil.getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Only the process named after the package uploads reports; a null process name is also
        // treated as that process.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.setIsDevelopmentDevice(context, false);
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * 初始化JPush
     */
    private void initJPush() {
        //推送服务初始化
        JPushInterface.init(this);
        //默认关闭
        JPushInterface.stopPush(this);
    }
}
