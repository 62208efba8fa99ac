/*
 * Detail screen for one alarm message: reads the message id from the "id" intent extra, asks
 * MessageViewModel for that message, and fills the type, value, path, equipment and time views
 * when the reply arrives. After a successful fill it posts an EventBus event of type 5, which
 * MessageNoticeFragment answers by reloading its first page.
 */
package com.pelnelix.electricguard.module.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.MessagedetailActivityBinding;
import com.pelnelix.electricguard.module.EventBusBean;
import com.pelnelix.electricguard.utils.StatusBarTools;

import org.greenrobot.eventbus.EventBus;

public class MessageDetailActivity extends BaseActivity<MessageViewModel, MessagedetailActivityBinding> {

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.messagedetail_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this,true);
        binding.setOnClickListener(this);
        String id = getIntent().getStringExtra("id");
        queryAlarmMessageById(id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mda_back_iv:
                onBackPressed();
                break;
        }
    }

    private void queryAlarmMessageById(String id) {
        // The result is observed with this activity as the LiveData owner, so the callback is tied
        // to the activity's lifecycle; only onSuccess is overridden, so nothing is shown on
        // failure.
        mViewModel.queryAlarmMessageById(id).observe(this, resource -> resource.handler(new OnCallback<MessageDetailResponse>() {

            @Override
            public void onSuccess(MessageDetailResponse data) {
                binding.mdaTypeTv.setText(data.getAlarmTypeName());
                // For the leakage-alarm type name the info value is hidden and the value field
                // reads "--"; every other type shows info unchanged.
                if (TextUtils.equals("漏电报警", data.getAlarmTypeName())){
                    binding.mdaValueTv.setText("--");
                }else{
                    binding.mdaValueTv.setText(data.getInfo());
                }
                binding.mdaPathnameTv.setText(data.getPathName());
                binding.mdaEqpnameTv.setText(data.getEqpName());
                binding.mdaEqpnumberTv.setText(data.getEqpNumber());
                binding.mdaTimeTv.setText(data.getAlarmTime());
                // Posted only after a successful load, so a failed query never triggers the list
                // reload.
                EventBus.getDefault().post(new EventBusBean(5));


            }
        }));
    }
}
