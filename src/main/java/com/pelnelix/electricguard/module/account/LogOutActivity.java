/*
 * Deletes the signed-in account once the user confirms in a dialog, then wipes local state and
 * restarts at the login screen. A tap on the logout button opens the dialog. Its positive button
 * reads the stored userId and passes it to cancelUserInfo, which observes the view model's request
 * and acts only in the success callback. If the dialog is cancelled or the request fails, nothing
 * local is cleared.
 */
package com.pelnelix.electricguard.module.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.LogoutActivityBinding;
import com.pelnelix.electricguard.jpushsetting.JpushSettingUtil;
import com.pelnelix.electricguard.net.ResponseModel;
import com.pelnelix.electricguard.utils.PreferenceUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;

/**
 * 注销账号
 */
public class LogOutActivity extends BaseActivity<AccountViewModel, LogoutActivityBinding> {

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.logout_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this,true);
        // Routes taps from the bound layout to onClick below, which handles only the back icon and
        // the logout button.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.logout_back_iv:
                onBackPressed();
                break;
            case R.id.logout_logout_bt:{
                logout();
                break;
            }
        }
    }


    /**
     * 弹窗确保用户注销账号
     */
    private void logout() {

        new AlertDialog.Builder(this).setTitle("账号注销").setNegativeButton("取消",null).setMessage("确认注销账号吗？").setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Reads the id saved by LoginActivity after a successful login, falling back to an
                // empty string when nothing was saved under userId.
                String userId = PreferenceUtil.get("userId","").toString();
                cancelUserInfo(userId);
            }
        }).create().show();
    }


    /**
     * 注销账号
     */
    private void cancelUserInfo(String userId) {

        mViewModel.cancelUserInfo(userId).observe(this,resource -> {
            resource.handler(new OnCallback<ResponseModel>() {
                @Override
                public void onSuccess(ResponseModel data) {
                    // The preferences are cleared first and isFirst is written back afterwards, so
                    // that flag survives the wipe as false. Swapping these two calls would erase
                    // it.
                    PreferenceUtil.clear();
                    JpushSettingUtil.deleteAlias();
                    PreferenceUtil.put("isFirst",false);
                    ToastUtils.showToast("注销账号成功");
                    Intent intent = new Intent(LogOutActivity.this, com.pelnelix.electricguard.module.account.LoginActivity.class);
                    // NEW_TASK with CLEAR_TASK drops the whole back stack, including this
                    // activity, so Back from the login screen cannot return to signed-in pages.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            });
        });
    }

}
