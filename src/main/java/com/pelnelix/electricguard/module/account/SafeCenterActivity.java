/*
 * Account security hub: shows the phone number saved in preferences and opens the change-password,
 * log-out or change-phone screen on tap, making no requests of its own.
 */
package com.pelnelix.electricguard.module.account;

import android.os.Bundle;
import android.view.View;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.SafecenterActivityBinding;
import com.pelnelix.electricguard.net.EmptyViewModel;
import com.pelnelix.electricguard.utils.PreferenceUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;

public class SafeCenterActivity extends BaseActivity<EmptyViewModel, SafecenterActivityBinding> {
    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);

        binding.setOnClickListener(this);
        // The empty-string default means a missing "phone" preference shows a blank field.
        binding.safecenterPhoneTv.setText(PreferenceUtil.get("phone", "").toString());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.safecenter_back_iv:
                onBackPressed();
                break;
            case R.id.safecenter_changepassword_tv:
                // A null bundle means these screens open with no extras.
                goTo(ChangePasswordActivity.class,null);
                break;
            case R.id.safecenter_logout_tv:
                goTo(LogOutActivity.class,null);
                break;
            // Tapping the shown phone number itself opens the change-phone screen.
            case R.id.safecenter_phone_tv:
                goTo(ChangePhoneActivity.class,null);
                break;
        }
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.safecenter_activity;
    }
}
