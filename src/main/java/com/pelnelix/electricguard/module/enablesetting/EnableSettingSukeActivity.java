/*
 * Lets the user view and change one device's enable settings for a single alarm or early-warning
 * item at a time. A tap on a setting row stores the item's model code and whether it is an alarm
 * (isAlarm), then queries the device's current settings. The reply opens a bottom popup filled
 * with the stored status code and threshold. The popup's radio buttons and text field write into
 * the shared fields status and valueUpdate. Confirming turns these into a JSON map that one of two
 * view-model calls posts, picked by isAlarm. Because the query callback switches on model, model
 * must be set before each query starts.
 */
package com.pelnelix.electricguard.module.enablesetting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.EnablesettingsukeActivityBinding;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;
import com.pelnelix.electricguard.weights.PopupWindowBuilderMy;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EnableSettingSukeActivity extends BaseActivity<EnableViewModel, EnablesettingsukeActivityBinding> {


    /**
     * Device number read from the launch intent; it is the key for the query and the eqpNumber
     * entry of every write request, and it is null if the extra is missing.
     */
    private String eqpNumber;
    private String eqpName;
    /**
     * Model code of the item being edited. It is set only in onClick and read later by the query
     * callback, the editable-field check and the value-key switches, so it stays null until a row
     * that sets it is tapped.
     */
    private String model;
    /**
     * Threshold text shared by the query callback, the text watchers and the send methods;
     * whatever it holds when a request is built is what gets sent as value.
     */
    String valueUpdate = "";
    /**
     * Two-character status code sent as status; it is loaded from the query reply and then
     * replaced by any radio-button click in the open popup.
     */
    private String status;

    /**
     * Chosen per row in onClick; on confirm, the value popup uses it to pick the alarm endpoint or
     * the early-warning endpoint.
     */
    private boolean isAlarm = true;
    /**
     * Last reply whose data part was non-null; the callback reads every field from it.
     */
    private EnableSettingSukeResponse nowData;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.enablesettingsuke_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        // Hands the binding this activity as listener, so the layout's clickable views end up in
        // onClick below.
        binding.setOnClickListener(this);
        eqpNumber = getIntent().getStringExtra("eqpNumber");
        eqpName = getIntent().getStringExtra("eqpName");
        binding.esskEqpnameTv.setText(eqpName);
    }


    @Override
    public void onClick(View v) {
        // Each branch sets isAlarm and model before querying, because the callback reads both only
        // when the reply arrives; the three early-warning rows set isAlarm to false.
        switch (v.getId()) {
            case R.id.essk_back_iv:
                onBackPressed();
                break;
            case R.id.essk_leakage_tv://漏电报警
                isAlarm = true;
                model = "T_LC_E";
                queryEqpSukeEnableSetting(eqpNumber);
                break;
            case R.id.essk_lackphase_tv://缺相报警
                isAlarm = true;
                model = "P_L";
                queryEqpSukeEnableSetting(eqpNumber);
                break;
            case R.id.essk_lll_tv://三相不平衡
                isAlarm = true;
                model = "T_I_E";
                queryEqpSukeEnableSetting(eqpNumber);
                break;
            case R.id.essk_overcurrent_tv://过流报警
                isAlarm = true;
                model = "T_C_E";
                queryEqpSukeEnableSetting(eqpNumber);
                break;
            case R.id.essk_overcurrentpr_tv://过流预警
                isAlarm = false;
                model = "Pre_T_C_E";
                queryEqpSukeEnableSetting(eqpNumber);
                break;
            case R.id.essk_overload_tv://过负荷
                isAlarm = true;

                break;
            case R.id.essk_overvoltage_tv://过压报警
                isAlarm = true;
                model = "T_V_E";
                queryEqpSukeEnableSetting(eqpNumber);
                break;
            case R.id.essk_overvoltagepr_tv://过压预警
                isAlarm = false;
                model = "Pre_T_V_E";
                queryEqpSukeEnableSetting(eqpNumber);
                break;
            case R.id.essk_temperature_tv://温度报警
                isAlarm = true;
                model = "O_T_P";
                queryEqpSukeEnableSetting(eqpNumber);
                break;
            case R.id.essk_undervoltage_tv://欠压报警
                isAlarm = true;
                model = "L_V_E";
                queryEqpSukeEnableSetting(eqpNumber);
                break;
            case R.id.essk_undervoltagepr_tv://欠压预警
                isAlarm = false;
                model = "Pre_L_V_E";
                queryEqpSukeEnableSetting(eqpNumber);
                break;
        }
    }

    /**
     * Fetches fresh settings on every tap rather than reusing nowData, so the popup always opens
     * with the device's latest stored values.
     */
    private void queryEqpSukeEnableSetting(String eqpNumber) {
        mViewModel.queryEqpSukeEnableSetting(eqpNumber).observe(this, resource -> resource.handler(new OnCallback<EnableSettingSukeResponse>() {
            @Override
            public void onSuccess(EnableSettingSukeResponse data) {
                // A reply without a data part only shows a failure toast, and no popup opens.
                if (data.getData() != null) {
                    nowData = data;
                    // Each case copies the stored threshold into valueUpdate and the stored code
                    // into status before the popup opens, so confirming without edits sends back
                    // the current values. Example: for T_C_E with threshold "50", the popup shows
                    // 50 A with the switch icon on, because only this case passes "Y".
                    switch (model) {
                        case "T_LC_E":
                            valueUpdate = nowData.getData().getT_LC_V();
                            status = nowData.getData().getT_LC_E();
                            updateEnableSettingValuePop("漏电报警", nowData.getData().getT_LC_E(), "N", nowData.getData().getT_LC_V(), "mA", true);
                            break;
                        case "P_L":
                            valueUpdate = nowData.getData().getT_I_V();
                            status = nowData.getData().getP_L();
                            // Passes isShow false, so the popup hides the value label, field and
                            // unit; the "10" is never shown.
                            updateEnableSettingValuePop("缺相报警", nowData.getData().getP_L(), "N", "10", "%", false);
                            break;
                        case "T_I_E":
                            valueUpdate = nowData.getData().getT_I_V();
                            status = nowData.getData().getT_I_E();
                            // The threshold is shown as a fixed "10" %; the field stays
                            // non-focusable here because the value popup enables editing only for
                            // T_C_E, Pre_T_C_E and O_T_P.
                            updateEnableSettingValuePop("三相不平衡", nowData.getData().getT_I_E(), "N", "10", "%", true);
                            break;
                        case "T_C_E":
                            valueUpdate = nowData.getData().getT_C_V();
                            status = nowData.getData().getT_C_E();
                            updateEnableSettingValuePop("过流报警", nowData.getData().getT_C_E(), "Y", nowData.getData().getT_C_V(), "A", true);
                            break;
                        case "Pre_T_C_E":
                            status = nowData.getData().getPre_T_C_E();
                            valueUpdate = nowData.getData().getPre_T_C_V();
                            // All three early-warning items open the two-option popup with the
                            // value shown and editable.
                            updateEnableSettingEarlyValuePop("过流预警", nowData.getData().getPre_T_C_E(), nowData.getData().getPre_T_C_V(), "A", true, true);
                            break;
                        case "T_V_E":
                            valueUpdate = nowData.getData().getT_V_V();
                            status = nowData.getData().getT_V_E();
                            updateEnableSettingValuePop("过压报警", nowData.getData().getT_V_E(), "N", nowData.getData().getT_V_V(), "V", true);
                            break;
                        case "Pre_T_V_E":
                            valueUpdate = nowData.getData().getPre_T_V_V();
                            status = nowData.getData().getPre_T_V_E();
                            updateEnableSettingEarlyValuePop("过压预警", nowData.getData().getPre_T_V_E(), nowData.getData().getPre_T_V_V(), "V", true, true);
                            break;
                        case "O_T_P":
                            valueUpdate = nowData.getData().getO_T_T();
                            status = nowData.getData().getO_T_P();
                            updateEnableSettingValuePop("温度报警", nowData.getData().getO_T_P(), "N", nowData.getData().getO_T_T(), "℃", true);
                            break;
                        case "L_V_E":
                            valueUpdate = nowData.getData().getL_V_V();
                            status = nowData.getData().getL_V_E();
                            updateEnableSettingValuePop("欠压报警", nowData.getData().getL_V_E(), "N", nowData.getData().getL_V_V(), "V", true);
                            break;
                        case "Pre_L_V_E":
                            valueUpdate = nowData.getData().getPre_L_V_V();
                            status = nowData.getData().getPre_L_V_E();
                            updateEnableSettingEarlyValuePop("欠压预警", nowData.getData().getPre_L_V_E(), nowData.getData().getPre_L_V_V(), "V", true, true);
                            break;
                    }
                } else {
                    ToastUtils.showToast("获取数据失败");
                }
            }
        }));
    }

    /**
     * Builds the alarm write request. Every request carries eqpNumber, model and status, and value
     * is added only for O_T_P, T_C_E and Pre_T_C_E. Other models send no threshold even if one is
     * shown.
     */
    private void setEqpSukeEnableSetting() {
        Map<String, String> params = new HashMap<>();
        params.put("eqpNumber", eqpNumber);
        params.put("model", model);
        params.put("status", status);
        switch (model) {
            case "O_T_P"://温度报警
            case "T_C_E"://过流报警
            case "Pre_T_C_E"://过流预警
                params.put("value", valueUpdate);
                break;
            default:
                break;
        }
        String par = new Gson().toJson(params);
        // OkHttp 3 form of RequestBody.create, with the media type first and the JSON string
        // second.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), par);

        mViewModel.setEqpSukeEnableSetting(body).observe(this, resource -> resource.handler(new OnCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // Success here means only that the server accepted the command; the device applies
                // it later, as the toast says.
                ToastUtils.showToast("指令下发成功，请等待设备响应");
            }
        }));

    }

    /**
     * Builds the early-warning write request. It is used by the value popup when isAlarm is false
     * and by every confirm in the early popup. Here value is added for T_C_E and the three Pre_
     * models.
     */
    private void setPreEqpSukeEnableSetting() {
        Map<String, String> params = new HashMap<>();
        params.put("eqpNumber", eqpNumber);
        params.put("model", model);
        params.put("status", status);
        switch (model) {
            case "T_C_E"://过流报警
            case "Pre_L_V_E"://欠压预警
            case "Pre_T_V_E"://过压预警
            case "Pre_T_C_E"://过流预警
                params.put("value", valueUpdate);
                break;
            default:
                break;
                
        }
        String par = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), par);

        mViewModel.setPreEqpSukeEnableSetting(body).observe(this, resource -> resource.handler(new OnCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.showToast("指令下发成功，请等待设备响应");
            }
        }));
    }


    /**
     * Popup for alarm items, anchored at the bottom near the back icon. statusNow pre-checks one
     * of four radio buttons, enable picks the switch image ("Y" shows it on, anything else off),
     * and isShow controls whether the threshold row appears.
     */
    private void updateEnableSettingValuePop(String modelName, String statusNow, String enable, String value, String unit, boolean isShow) {
        PopupWindowBuilderMy.creatNewPop(this, R.layout.enablesettingsuke_updatepop_item, binding.esskBackIv, Gravity.BOTTOM,
                pop -> {
                    TextView esskupiValueTv = pop.getView(R.id.esskupi_value_tv);
                    EditText esskupiValueEt = pop.getView(R.id.esskupi_value_et);
                    TextView esskupiUnitTv = pop.getView(R.id.esskupi_unit_tv);
                    if (!isShow) {
                        esskupiUnitTv.setVisibility(View.GONE);
                        esskupiValueEt.setVisibility(View.GONE);
                        esskupiValueTv.setVisibility(View.GONE);
                    }
                    TextView esskupiAlarmnameTv = pop.getView(R.id.esskupi_alarmname_tv);
                    esskupiAlarmnameTv.setText(modelName);
                    ImageView esskupiOpenCloseTv = pop.getView(R.id.esskupi_openclose_tv);
                    if (TextUtils.equals("Y", enable)) {
                        esskupiOpenCloseTv.setImageResource(R.mipmap.switch_openlist_ic);
                    } else {
                        esskupiOpenCloseTv.setImageResource(R.mipmap.switch_closelist_ic);
                    }

                    RadioButton esskupiNoclosenoalarmRb = pop.getView(R.id.esskupi_noclosenoalarm_rb);
                    RadioButton esskupiNoclosealarmRb = pop.getView(R.id.esskupi_noclosealarm_rb);
                    RadioButton esskupiClosenoalarmRb = pop.getView(R.id.esskupi_closenoalarm_rb);
                    RadioButton esskupiClosealarmRb = pop.getView(R.id.esskupi_closealarm_rb);
                    // A code other than the four known ones leaves every button unchecked, while
                    // status keeps the value set by the query callback.
                    if (statusNow != null && !TextUtils.isEmpty(statusNow)) {
                        switch (statusNow) {
                            case "00":
                                esskupiNoclosenoalarmRb.setChecked(true);
                                break;
                            case "01":
                                esskupiNoclosealarmRb.setChecked(true);
                                break;
                            case "10":
                                esskupiClosenoalarmRb.setChecked(true);
                                break;
                            case "11":
                                esskupiClosealarmRb.setChecked(true);
                                break;
                        }
                    }
                    // Each radio click overwrites the shared status, so the confirm button sends
                    // the last option clicked, or the queried code if none was clicked.
                    esskupiNoclosenoalarmRb.setOnClickListener(v -> status = "00");
                    esskupiNoclosealarmRb.setOnClickListener(v -> status = "01");
                    esskupiClosenoalarmRb.setOnClickListener(v -> status = "10");
                    esskupiClosealarmRb.setOnClickListener(v -> status = "11");

                    // The text is set before any watcher is attached, so it does not change
                    // valueUpdate; that already holds the queried threshold.
                    esskupiValueEt.setText(value);
                    // Only these three models can edit the threshold. For them, every edit copies
                    // the trimmed text into valueUpdate. For the others the field is not
                    // focusable, and the queried value is what gets sent.
                    if (TextUtils.equals("T_C_E", model) || TextUtils.equals("Pre_T_C_E", model) || TextUtils.equals("O_T_P", model)) {
                        esskupiValueEt.setFocusable(true);
                        esskupiValueEt.setFocusableInTouchMode(true);
                        esskupiValueEt.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                // Runs before every text change, calling
                                // PopupWindowBuilderMy.update with the back icon and CENTER for
                                // each keystroke.
                                PopupWindowBuilderMy.update(binding.esskBackIv, Gravity.CENTER);
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                valueUpdate = s.toString().trim();
                            }
                        });
                    } else {
                        esskupiValueEt.setFocusable(false);
                        esskupiValueEt.setFocusableInTouchMode(false);
                    }
                    esskupiUnitTv.setText(unit);
                    View esskupiCancelBt = pop.getView(R.id.esskupi_cancle_bt);
                    View esskupiSureBt = pop.getView(R.id.esskupi_sure_bt);
                    esskupiCancelBt.setOnClickListener(v -> pop.dismiss());

                    // On confirm, a non-empty valueUpdate is parsed as a double and cut to an int,
                    // and the int replaces it as text: "12.7" becomes "12". Text that
                    // Double.parseDouble rejects throws NumberFormatException from this handler.
                    // An empty value leaves intValue at 0.
                    esskupiSureBt.setOnClickListener(v -> {
                        int intValue = 0;
                        if (valueUpdate != null && !TextUtils.isEmpty(valueUpdate)) {
                            Double b = Double.parseDouble(valueUpdate);
                            intValue = new Double(b).intValue();
                            valueUpdate = intValue + "";
                        }
                        if (isAlarm) {
                            // Only overcurrent has a range check, 1 to 10000 inclusive. "0.5"
                            // truncates to 0 and is rejected, as is an empty value. On rejection
                            // the method returns, so the popup stays open for another try.
                            if (TextUtils.equals("T_C_E", model) && (intValue < 1 || intValue > 10000)) {
                                ToastUtils.showToast("过流阈值范围：1-10000");
                                return;
                            }
                            setEqpSukeEnableSetting();
                        } else {
                            setPreEqpSukeEnableSetting();
                        }
                        pop.dismiss();
                    });
                });
    }

    /**
     * Popup for early-warning items, with two radio options ("00", "01") in place of four and no
     * switch image. isCanChange decides whether the threshold may be edited and whether an empty
     * value blocks confirming.
     */
    private void updateEnableSettingEarlyValuePop(String modelName, String statusNow, String value, String unit, boolean isShow, boolean isCanChange) {
        PopupWindowBuilderMy.creatNewPop(this, R.layout.enablesettingbatchsuke_popearly_item, binding.esskBackIv, Gravity.BOTTOM,
                pop -> {
                    TextView esbspeiValueTv = pop.getView(R.id.esbspei_value_tv);
                    EditText esbspeiValueEt = pop.getView(R.id.esbspei_value_et);
                    TextView esbspeiUnitTv = pop.getView(R.id.esbspei_unit_tv);
                    if (!isShow) {
                        esbspeiUnitTv.setVisibility(View.GONE);
                        esbspeiValueEt.setVisibility(View.GONE);
                        esbspeiValueTv.setVisibility(View.GONE);
                    }
                    TextView esskupiAlarmnameTv = pop.getView(R.id.esbspei_alarmname_tv);
                    esskupiAlarmnameTv.setText(modelName);

                    RadioButton esbspeiNoclosenoalarmRb = pop.getView(R.id.esbspei_noclosenoalarm_rb);
                    RadioButton esbspeiNoclosealarmRb = pop.getView(R.id.esbspei_noclosealarm_rb);
                    esbspeiNoclosenoalarmRb.setOnClickListener(v -> status = "00");
                    esbspeiNoclosealarmRb.setOnClickListener(v -> status = "01");
                    // Any code other than "00" or "01" leaves both options unchecked.
                    if (statusNow != null && !TextUtils.isEmpty(statusNow)) {
                        switch (statusNow) {
                            case "00":
                                esbspeiNoclosenoalarmRb.setChecked(true);
                                break;
                            case "01":
                                esbspeiNoclosealarmRb.setChecked(true);
                                break;
                        }
                    }
                    // Resets status to the queried code after the listeners are wired, so a code
                    // left over from an earlier popup is not sent; it is null if the reply had
                    // none.
                    status = statusNow;
                    if (isCanChange) {
                        esbspeiValueEt.setFocusable(true);
                        esbspeiValueEt.setFocusableInTouchMode(true);
                        esbspeiValueEt.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                PopupWindowBuilderMy.update(binding.esskBackIv, Gravity.CENTER);
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                valueUpdate = s.toString().trim();
                            }
                        });
                    } else {
                        esbspeiValueEt.setFocusable(false);
                        esbspeiValueEt.setFocusableInTouchMode(false);
                    }
                    // valueUpdate is set after the watcher is attached, so the setText on the next
                    // line also fires the watcher when isCanChange is true. valueUpdate then ends
                    // up as the trimmed text shown in the field.
                    valueUpdate = value;
                    esbspeiValueEt.setText(value);
                    esbspeiUnitTv.setText(unit);
                    View esskupiCancelBt = pop.getView(R.id.esbspei_cancle_bt);
                    View esskupiSureBt = pop.getView(R.id.esbspei_sure_bt);
                    esskupiCancelBt.setOnClickListener(v -> pop.dismiss());

                    esskupiSureBt.setOnClickListener(v -> {
                        // Editable items need a non-empty threshold. No number parsing happens on
                        // this path, so "12.5" is sent exactly as typed, unlike the value popup,
                        // which truncates.
                        if (isCanChange) {
                            if (valueUpdate == null || TextUtils.isEmpty(valueUpdate)) {
                                ToastUtils.showToast("请输入阈值");
                                return;
                            }
                        }
                        setPreEqpSukeEnableSetting();
                        pop.dismiss();
                    });
                });
    }

}
