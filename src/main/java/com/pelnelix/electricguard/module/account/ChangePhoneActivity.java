/*
 * Shows a back button and a next button. The next button opens ChangePhoneNextActivity and then
 * finishes this screen, so Back from the next screen skips it. It uses EmptyViewModel because it
 * makes no network calls.
 */
package com.pelnelix.electricguard.module.account;

import android.os.Bundle;
import android.view.View;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.ChangephoneActivityBinding;
import com.pelnelix.electricguard.net.EmptyViewModel;
import com.pelnelix.electricguard.utils.StatusBarTools;

public class ChangePhoneActivity extends BaseActivity<EmptyViewModel, ChangephoneActivityBinding> {
    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.changephone_back_iv:
                onBackPressed();
                break;
            case R.id.changephone_next_bt:
                goTo(ChangePhoneNextActivity.class, null);
                finish();
                break;
        }
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.changephone_activity;
    }
}
