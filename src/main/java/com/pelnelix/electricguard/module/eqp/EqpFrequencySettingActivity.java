/*
 * Screen that loads a device's three report frequencies and saves edited values back. initView
 * reads eqpNumber from the intent and then queries the current values into the three text fields.
 * eqpNumber is the shared key for both the query and the save request. On save, each field is
 * parsed and range-checked; the JSON request is sent only if all three pass, and on success the
 * screen closes.
 */
package com.pelnelix.electricguard.module.eqp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.EqpfrequencysettingActivityBinding;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EqpFrequencySettingActivity extends BaseActivity<EqpViewModel, EqpfrequencysettingActivityBinding> {

    private String eqpNumber;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.eqpfrequencysetting_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this,true);
        binding.setOnClickListener(this);

        eqpNumber=getIntent().getStringExtra("eqpNumber");

        // Must run after eqpNumber is read, since it is the only value the query is keyed on.
        queryEqpReportFrequency();
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.eqpfs_back_iv:
                onBackPressed();
                break;
            case R.id.eqpfs_save_bt:
                String reportFrequencyStr=binding.eqpfsReportfrequencyEt.getText().toString().trim();
                String preSendFrequencyStr=binding.eqpfsPresendfrequencyEt.getText().toString().trim();
                String alarmSendFrequencyStr=binding.eqpfsAlarmsendfrequencyEt.getText().toString().trim();

                // Checks run in the order report, alarm, pre-send and return at the first failure,
                // so only one toast shows even when several fields are wrong.
                if(reportFrequencyStr==null||TextUtils.isEmpty(reportFrequencyStr)){
                    ToastUtils.showToast("请填写正确的数据上报频率");
                    return;
                }
                // Non-digit or out-of-int-range text parses to -1, which fails every range check
                // below.
                int reportFrequency=parseOrInvalid(reportFrequencyStr);
                // Inclusive range: 60 and 3600 pass, 59 and 3601 fail, and -1 from unparsable text
                // fails too.
                if(reportFrequency<60||reportFrequency>3600){
                    ToastUtils.showToast("请填写正确的数据上报频率");
                    return;
                }

                if(alarmSendFrequencyStr==null||TextUtils.isEmpty(alarmSendFrequencyStr)){
                    ToastUtils.showToast("请填写正确的报警上报频率");
                    return;
                }
                int alarmSendFrequency=parseOrInvalid(alarmSendFrequencyStr);
                // Alarm frequency must be 1 to 15 inclusive; for example, 0 or 16 shows the alarm
                // toast.
                if(alarmSendFrequency<1||alarmSendFrequency>15){
                    ToastUtils.showToast("请填写正确的报警上报频率");
                    return;
                }

                if(preSendFrequencyStr==null||TextUtils.isEmpty(preSendFrequencyStr)){
                    ToastUtils.showToast("请填写正确的预警上报频率");
                    return;
                }
                int preSendFrequency=parseOrInvalid(preSendFrequencyStr);
                // Pre-send frequency must be 30 to 120 inclusive; 29 fails, 30 passes.
                if(preSendFrequency<30||preSendFrequency>120){
                    ToastUtils.showToast("请填写正确的预警上报频率");
                    return;
                }
                // The argument order is report, alarm, pre-send, which differs from the order the
                // fields were read, so keep it matched to the method's parameters.
                setEqpReportFrequency(reportFrequency,alarmSendFrequency,preSendFrequency);

                break;
        }
    }

    /**
     * The -1 sentinel works because every lower bound is positive. Integer.parseInt accepts a
     * leading sign, so "+90" parses to 90. Empty text never reaches here because callers test for
     * it first.
     */
    private static int parseOrInvalid(String text){
        try{
            return Integer.parseInt(text);
        }catch(NumberFormatException e){
            return -1;
        }
    }

    //查询上报频率设置
    private void queryEqpReportFrequency(){
        mViewModel.queryEqpReportFrequency(eqpNumber).observe(this, resource -> resource.handler(new OnCallback<EqpFrequencySettingResponse>() {
            @Override
            public void onSuccess(EqpFrequencySettingResponse data) {
                // Concatenating with "" turns each int into text, so a field missing from the
                // response shows "0".
                binding.eqpfsAlarmsendfrequencyEt.setText(""+data.getAlarmSendFrequency());
                binding.eqpfsPresendfrequencyEt.setText(""+data.getPreSendFrequency());
                binding.eqpfsReportfrequencyEt.setText(""+data.getReportFrequency());
            }
        }));
    }

    //设置上报频率
    private void setEqpReportFrequency(int reportFrequency,int alarmSendFrequency,int preSendFrequency){
        // The frequencies are boxed Integers, so Gson writes them as JSON numbers, while eqpNumber
        // is written as a string.
        Map<String,Object> params = new HashMap<>();
        params.put("eqpNumber",eqpNumber);
        params.put("reportFrequency",reportFrequency);
        params.put("alarmSendFrequency",alarmSendFrequency);
        params.put("preSendFrequency",preSendFrequency);
        String json = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        mViewModel.setEqpReportFrequency(requestBody).observe(this, resource -> resource.handler(new OnCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // The returned Integer is not read; any success result shows the toast and closes
                // the screen.
                ToastUtils.showToast("上报频率修改完成");
                finish();
            }
        }));
    }
}
