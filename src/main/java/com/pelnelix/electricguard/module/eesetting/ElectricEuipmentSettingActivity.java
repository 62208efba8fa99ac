/*
 * Lets the user edit two reporting intervals of one piece of equipment, identified by the
 * eqpNumber extra, and sends them to the server. initView loads the current values through
 * getElectricBoxInfo, text watchers keep reportFrequency and sendFrequency in step with the two
 * edit fields, and save checks their ranges before setElectricBoxInfo uploads them. After an
 * upload, the reply is passed to WeakHandler with a five second delay; inspectSetResult then asks
 * the server for the command outcome, closes the progress dialog and shows a success or failure
 * dialog. WeakHandler and the HTTP callbacks share the two frequency fields and the handler
 * reference, which onDestroy clears.
 */
package com.pelnelix.electricguard.module.eesetting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.module.eeswitchcontrol.ElectricBoxDetailSwitchInspectResponse;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.StringUtils;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.lang.ref.WeakReference;

public class ElectricEuipmentSettingActivity extends BaseActivity {


    @BindView(R.id.ib_back_ees)
    ImageButton ibBackEes;
    @BindView(R.id.tv_headname_ees)
    TextView tvHeadnameEes;
    @BindView(R.id.tv_save_ees)
    TextView tvSaveEes;
    @BindView(R.id.et_alarm_ees)
    EditText etAlarmEes;
    @BindView(R.id.et_data_ees)
    EditText etDataEes;

    /**
     * Holds the value of the data field. Save accepts only 60 to 3600, and 0 marks input that was
     * empty or too long.
     */
    private int reportFrequency;
    /**
     * Holds the value of the alarm field; save accepts only 1 to 15.
     */
    private int sendFrequency;
    private String eqpName;
    private String eqpNumber;
    /**
     * Null after onDestroy; the callbacks test it before posting, so responses that arrive late do
     * nothing.
     */
    private WeakHandler weakHandler;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.electricequipmentsetting_activity);
        StatusBarTools.setStatusTextColor(this, true);
        weakHandler = new WeakHandler(this);

        eqpName=getIntent().getStringExtra("eqpName");
        eqpNumber=getIntent().getStringExtra("eqpNumber");

    }


    @Override
    public void initView() {
        tvHeadnameEes.setText(eqpName);

        etAlarmEes.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Accepts one or two characters: "5" gives 5, while "" or "100" give 0 and a toast, so
            // clearing the field also shows the toast.
            @Override
            public void afterTextChanged(Editable s) {
                String data = s.toString().trim();
                if (data.length() > 0 && data.length() < 3) {
                    sendFrequency = Integer.parseInt(data);
                } else {
                    sendFrequency = 0;
                    ToastUtil.show(ElectricEuipmentSettingActivity.this,"请填写正确的报警/预警上报频率");
                }
            }

        });
        etDataEes.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Accepts one to four characters: "300" gives 300, while "12345" gives 0 and a
                // toast.
                String data = s.toString().trim();
                if (data.length() > 0 && data.length() < 5) {
                    reportFrequency = Integer.parseInt(data);
                } else {
                    ToastUtil.show(ElectricEuipmentSettingActivity.this,"请填写正确的实时数据上报频率");
                    reportFrequency = 0;
                }
            }

        });

        getElectricBoxInfo();
    }


    @OnClick({R.id.ib_back_ees, R.id.tv_save_ees})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_ees:
                onBackPressed();
                break;
            case R.id.tv_save_ees:
                // The data interval is checked first, so when both values are wrong only its toast
                // appears. For example, 30 fails here even if the alarm value is valid.
                if (reportFrequency < 60 || reportFrequency > 3600) {
                    ToastUtil.show(this,"请填写正确的实时数据上报频率");
                } else if (sendFrequency < 1 || sendFrequency > 15) {
                    ToastUtil.show(this,"请填写正确的报警/预警上报频率");
                } else {
                    setElectricBoxInfo();
                }
                break;
        }

    }


    /**
     * Created in initContentView, so it uses that thread's looper. Message 1 fills the fields,
     * message 2 starts the result check with the server's reply, and message 3 closes the progress
     * dialog.
     */
    private class WeakHandler extends Handler {
        private WeakReference<ElectricEuipmentSettingActivity> weakReference;

        public WeakHandler(ElectricEuipmentSettingActivity weakReference) {
            this.weakReference = new WeakReference<ElectricEuipmentSettingActivity>(weakReference);
        }

        @Override
        public void handleMessage(Message msg) {
            if (weakReference.get() == null) {
                return;
            }

            switch (msg.what) {
                case 1:
                    // Zero means no value was loaded, so the field stays empty. setText fires the
                    // watchers, which parse the same text back: 300 becomes "300" and then 300
                    // again.
                    if (reportFrequency > 0) {
                        etDataEes.setText(reportFrequency + "");
                    }
                    if (sendFrequency > 0) {
                        etAlarmEes.setText(sendFrequency + "");
                    }
                    break;
                case 2:
                    inspectSetResult(msg.obj.toString());
                    break;
                case 3:
                    PopUtils.cancelDialog();
                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (weakHandler != null) {
            // Dropping queued messages stops a pending delayed message 2 from starting the result
            // check after the screen is gone.
            weakHandler.removeCallbacksAndMessages(null);
            weakHandler = null;
        }
    }


    /**
     * 发送指令给设备
     */
    private void setElectricBoxInfo() {
        // The dialog stays open through the upload and the delay. On the success path, message 3
        // sent from inspectSetResult closes it; the error branch below closes it directly.
        PopUtils.showCommonDialog(this);
        HttpModel.updateEquipmentReportTime(eqpNumber, reportFrequency, sendFrequency, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String result, String errorMessage) {
                if (TextUtils.equals("success", errorMessage)) {
                    if (result == null || TextUtils.equals("null", result)) {
                    } else {
                        Message msg = new Message();
                        msg.what = 2;
                        msg.obj = result;
                        // The outcome is queried only after five seconds, and the reply text
                        // itself is passed on as the body of that query.
                        if (weakHandler != null) weakHandler.sendMessageDelayed(msg, 5000);

                    }
                } else {
                    PopUtils.cancelDialog();
                    ToastUtil.show(BaseApplication.getInstance(), errorMessage);
                }
            }

        }));

    }


    /**
     * 获取基础数据
     */

    private void getElectricBoxInfo() {
        PopUtils.showCommonDialog(this);
        HttpModel.getEquipmentReportTime(eqpNumber, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String result, String errorMessage) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", errorMessage)) {
                    JSONObject jsonObject = JSONObject.parseObject(result);
                    // Each value is taken only if it is present and numeric; otherwise the field
                    // keeps its previous value, which is 0 on the first load.
                    if (jsonObject.get("reportFrequency") != null && StringUtils.isNumeric(jsonObject.get("reportFrequency").toString())) {
                        reportFrequency = (Integer) jsonObject.get("reportFrequency");
                    }

                    if (jsonObject.get("sendFrequency") != null && StringUtils.isNumeric(jsonObject.get("sendFrequency").toString())) {
                        sendFrequency = (Integer) jsonObject.get("sendFrequency");
                    }

                    // The fields are filled through the handler, which reads the two values just
                    // stored.
                    if (weakHandler != null) weakHandler.sendEmptyMessage(1);
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), errorMessage);
                }
            }

        }));

    }

    private void inspectSetResult(String jsonObject) {
        HttpModel.inspectCotrolElectricEuipmentlineOnOrOff(jsonObject, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String result, String errorMessage) {
                // Returns without closing the dialog when the activity has already been destroyed.
                if (weakHandler == null) return;
                weakHandler.sendEmptyMessage(3);

                if (TextUtils.equals("success", errorMessage)) {
                    ElectricBoxDetailSwitchInspectResponse baseResponse = JSONObject.parseObject(result, ElectricBoxDetailSwitchInspectResponse.class);
                    // A cmdResult of "0" counts as success; any other value, including null, is
                    // reported as failure.
                    if (TextUtils.equals("0", baseResponse.getCmdResult())) {
                        deleteInfoSuccess("设置成功。", true);
                    } else {
                        deleteInfoSuccess("设置失败。", false);
                    }
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), errorMessage);
                }
            }

        }));

    }


    private void deleteInfoSuccess(String message, boolean isSuccess) {
        new AlertDialog.Builder(ElectricEuipmentSettingActivity.this)
                .setTitle("设置数据，报警/预警上报频率")
                .setMessage(message)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Success leaves the screen through onBackPressed; failure only closes the
                        // dialog, so the user can edit the values and save again.
                        if (isSuccess) {
                            onBackPressed();
                        } else {
                            dialog.cancel();
                        }
                    }
                }).create().show();

    }


}
