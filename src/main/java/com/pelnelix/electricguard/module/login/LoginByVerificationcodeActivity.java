/*
 * initContentView and initView are both left empty, so the screen sets no content view and binds
 * nothing; any behaviour comes from BaseActivity alone.
 */
package com.pelnelix.electricguard.module.login;

import android.os.Bundle;

import com.pelnelix.electricguard.base.BaseActivity;

/**
 * 验证码登录页：首个提交中只有账号密码登录页按类名打开它（该按钮在那里被隐藏），
 * 页面本身不在其中，故这里只是可被打开的空页面
 */
public class LoginByVerificationcodeActivity extends BaseActivity {

    @Override
    public void initContentView(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
    }
}
