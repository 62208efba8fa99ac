/*
 * Shows and runs leakage self-tests for the electric box whose id is stored under "electricboxid"
 * in SPUtils. When the view is set up, a loading dialog opens and the box detail is fetched; the
 * callback writes name, mac, eqpType and eqpStatus into fields and posts numbered messages to
 * WeakHandler, which updates the views. Picking another box (request 1) clears the line selection
 * and fetches again. Picking lines (request 2, allowed only while eqpStatus is "1") fills
 * showList, which is drawn as chips and handed with command "leak" to
 * ElectricEquipmentSwitchImplementActivity. Network callbacks and the handler share state only
 * through these fields and the message codes 1, 2, 3, 9 and 10.
 */
package com.pelnelix.electricguard.module.eeelectricleakage;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.JsonObjectRequest;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.http.CallServer;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.http.HttpUrlConstant;
import com.pelnelix.electricguard.module.eedetail.ElectricBoxDetailResponse;
import com.pelnelix.electricguard.module.eeswitchcontrol.ElectricBoxSwitchResponse;
import com.pelnelix.electricguard.module.eeswitchcontrol.ElectricEquipmentSwitchImplementActivity;
import com.pelnelix.electricguard.module.selectboxlinesingle.SelectBoxLineSingleActivity;
import com.pelnelix.electricguard.module.selectee.SelectElectricBoxActivity;
import com.pelnelix.electricguard.utils.DateUtil;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.tools.SPUtils;
import com.pelnelix.electricguard.utils.ScreenUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.ToastUtil;
import com.pelnelix.electricguard.weights.RadioGroupEx;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LeakageDetectionActivity extends BaseActivity {

    @BindView(R.id.ib_back_leakagedetection)
    ImageButton ibBackLeakagedetection;
    @BindView(R.id.tv_name_leakagedetection)
    TextView tvNameLeakagedetection;
    @BindView(R.id.ib_switch_leakagedetection)
    ImageButton ibSwitchLeakagedetection;
    @BindView(R.id.ib_notonline_leakagedetection)
    ImageButton ibNotonlineLeakagedetection;
    @BindView(R.id.tv_selectline_leakagedetection)
    TextView tvSelectlineLeakagedetection;
    @BindView(R.id.datepicker_day_leakagedetection)
    DatePicker datepickerDayLeakagedetection;
    @BindView(R.id.timepicker_hourminute_leakagedetection)
    TimePicker timepickerHourminuteLeakagedetection;
    @BindView(R.id.iv_openorclose_leakagedetection)
    ImageView ivOpenorcloseLeakagedetection;
    @BindView(R.id.radiogroupex_selectedline_leakagedetection)
    RadioGroupEx radiogroupexSelectedlineLeakagedetection;
    @BindView(R.id.tv_detection_leakagedetection)
    TextView tvDetectionLeakagedetection;

    /**
     * Carries every view update out of network callbacks; set to null in onDestroy, which the
     * detail callback checks before posting.
     */
    private WeakHandler weakHandler;
    /**
     * Box number from the detail response; sent as "mac" and "eqpNumber" in requests and in the
     * bundle for line selection.
     */
    private String mac = "";
    private String name = "";
    /**
     * Passed to eakageDetectionInfo; set to null when another box is picked.
     */
    private String pathAddr = "";
    /**
     * Shown in the line field by message 3; reset to "" when another box is picked.
     */
    private String pathName = "";
    private String eqpType = "";
    /**
     * Only "1" counts as online: it hides the offline icon and allows line selection.
     */
    private String eqpStatus = "";
    /**
     * day, hour and minute come from the comma-separated leakCheckDate in getLeakageDetectionInfo
     * and stay 0 until then.
     */
    private int day;
    private int hour;
    private int minute;
    /**
     * The text "true" shows the on icon in message 1; any other value, null included, shows the
     * off icon.
     */
    private String check;
    /**
     * year and month are taken once in initView and combined with the server day when the date
     * picker is filled.
     */
    private int year;
    private int month;


    /**
     * Lines returned by SelectBoxLineSingleActivity; null until the first request 2 result, and
     * drawn as chips by message 2.
     */
    private ArrayList<ElectricBoxSwitchResponse> showList;


    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.leakagedetection_activity);
        StatusBarTools.setStatusTextColor(this, true);
    }

    @Override
    public void initView() {
        // Must exist before the message below and before any callback posts to it.
        weakHandler = new WeakHandler(LeakageDetectionActivity.this);
        ((ViewGroup) ((ViewGroup) datepickerDayLeakagedetection.getChildAt(0))
                .getChildAt(0)).getChildAt(0).setVisibility(View.GONE);
        ((ViewGroup) ((ViewGroup) datepickerDayLeakagedetection.getChildAt(0))
                .getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
        year = DateUtil.year();
        month = DateUtil.month();
        // Message 9 opens the loading dialog; message 10, sent from the detail callback, closes
        // it.
        weakHandler.sendEmptyMessage(9);
        getElectricBoxDetailInfo();
    }

    /**
     * Looks up the platform's internal NumberPicker ids by resource name, then restyles the day,
     * hour, minute and AM/PM pickers one after another.
     */
    private void changeTimePickerStyle() {
        Resources systemResources = Resources.getSystem();
        int hourNumberPickerId = systemResources.getIdentifier("hour", "id", "android");
        int minuteNumberPickerId = systemResources.getIdentifier("minute", "id", "android");
        int amPmNumberPickerId = systemResources.getIdentifier("amPm", "id", "android");
        int dayNumberPickerId = systemResources.getIdentifier("day", "id", "android");
        //得到 时间控件等实例
        NumberPicker datepickerDayLeakagedetectionDay = (NumberPicker) datepickerDayLeakagedetection.findViewById(dayNumberPickerId);
        NumberPicker timepickerHourminuteLeakagedetectionHour = (NumberPicker) timepickerHourminuteLeakagedetection.findViewById(hourNumberPickerId);
        NumberPicker timepickerHourminuteLeakagedetectionMinute = (NumberPicker) timepickerHourminuteLeakagedetection.findViewById(minuteNumberPickerId);
        NumberPicker timepickerHourminuteLeakagedetectionAmPm = (NumberPicker) timepickerHourminuteLeakagedetection.findViewById(amPmNumberPickerId);

        changeTimpickerLine(datepickerDayLeakagedetectionDay);
        changeTimpickerLine(timepickerHourminuteLeakagedetectionHour);
        changeTimpickerLine(timepickerHourminuteLeakagedetectionMinute);
        changeTimpickerLine(timepickerHourminuteLeakagedetectionAmPm);

    }

    /**
     * Uses reflection to replace the private mSelectionDivider drawable with a ColorDrawable of
     * R.color.empty, then gives the picker a fixed width. Each reflection failure is logged and
     * the width is still applied.
     */
    private void changeTimpickerLine(NumberPicker numberPicker) {
        int count = numberPicker.getChildCount();
        for (int i = 0; i < count; i++) {
            try {
                Field declaredField = numberPicker.getClass().getDeclaredField("mSelectionDivider");
                declaredField.setAccessible(true);
                declaredField.set(numberPicker, new ColorDrawable(ContextCompat.getColor(LeakageDetectionActivity.this,R.color.empty)));
                numberPicker.invalidate();
            } catch (NoSuchFieldException e) {

                Log.w("setNumberPickerTxtClr", e);
            } catch (IllegalAccessException e) {

                Log.w("setNumberPickerTxtClr", e);
            } catch (IllegalArgumentException e) {

                Log.w("setNumberPickerTxtClr", e);
            }
        }
        float density = ScreenUtil.getScreenDensity();
        // The width is 55 dp turned into pixels, e.g. density 2.0 gives 110 px; the 10 px side
        // margins are not scaled.
        float v = 55 * density;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) v, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10,0,10,0);
        numberPicker.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.iv_openorclose_leakagedetection,R.id.ib_back_leakagedetection, R.id.ib_switch_leakagedetection, R.id.ib_notonline_leakagedetection, R.id.tv_selectline_leakagedetection, R.id.tv_detection_leakagedetection})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ib_back_leakagedetection:
                onBackPressed();
                break;
            case R.id.ib_notonline_leakagedetection:
            case R.id.ib_switch_leakagedetection:
                // Both the switch button and the offline icon open the box picker under request
                // code 1.
                goToWithNoDataForResult(SelectElectricBoxActivity.class, 1);
                break;
            case R.id.tv_selectline_leakagedetection:
                // Line selection needs an online box; the picker is told the caller is "leak" and
                // which mac to list lines for.
                if (TextUtils.equals("1",eqpStatus)){
                    Bundle selectPathbundle=new Bundle();
                    selectPathbundle.putString("where","leak");
                    selectPathbundle.putString("mac",mac);
                    goToWithDataForResult(SelectBoxLineSingleActivity.class,selectPathbundle,2);
                }else{
                    ToastUtil.show(BaseApplication.getInstance(), "选中的设备不在线，请切换设备");
                }
                break;
            case R.id.tv_detection_leakagedetection:
                // The self-test screen is opened only with at least one chosen line, and without
                // waiting for a result.
                if (showList!=null&&showList.size()>0) {
                    bundle = new Bundle();
                    bundle.putString("command", "leak");
                    bundle.putString("commandname", "手动自检");
                    bundle.putString("eqpNumber", mac);
                    bundle.putString("eqpType", eqpType);
                    bundle.putParcelableArrayList("list", showList);
                    goToWithData(ElectricEquipmentSwitchImplementActivity.class, bundle);
                }else{
                    ToastUtil.show(this,"请选择需要自检线路");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages so no UI update runs after destroy. The detail callback returns
        // early once weakHandler is null.
        weakHandler.removeCallbacksAndMessages(null);
        weakHandler=null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers return early, so fields and views keep their current state.
        if (resultCode!=Activity.RESULT_OK){
            return;
        }
        switch (requestCode){
            case 1:
                // A new box makes the old lines invalid: the path fields are reset, the detail is
                // fetched again, and chips are rebuilt only if there were some to clear.
                pathAddr=null;
                pathName="";
                getElectricBoxDetailInfo();
                if (showList!=null&&showList.size()>0) {
                    showList.clear();
                    weakHandler.sendEmptyMessage(2);
                }
                break;
            case 2:
                // Replaces the list wholesale; if the extra is missing this is null and message 2
                // hides the chip group.
                showList = data.getParcelableArrayListExtra("list");
                weakHandler.sendEmptyMessage(2);
                break;
        }
    }

    /***
     * description: 获取电箱详情
     */
    public void getElectricBoxDetailInfo() {
        // The box id is read again on every call, so a refetch uses whatever id is stored at that
        // moment.
        HttpModel.getElectricEquipmentDetailInfo(SPUtils.get(BaseApplication.getInstance(), "electricboxid", "").toString(), new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String responseString, String errorMessage) {
                if (weakHandler == null) {
                    return;
                }
                // The dialog is closed before parsing, whether or not the request succeeded.
                weakHandler.sendEmptyMessage(10);
                if (TextUtils.equals("success",errorMessage)) {
                    ElectricBoxDetailResponse electricBoxDetailResponse = JSONObject.parseObject(responseString, ElectricBoxDetailResponse.class);
                    name = electricBoxDetailResponse.getAppEqpName();
                    // Falls back to eqpName when appEqpName is null or empty.
                    if (name == null || TextUtils.isEmpty(name)) {
                        name = electricBoxDetailResponse.getEqpName();
                    }
                    mac = electricBoxDetailResponse.getEqpNumber();
                    eqpType=electricBoxDetailResponse.getEqpType();
                    eqpStatus=electricBoxDetailResponse.getEqpStatus();
                    weakHandler.sendEmptyMessage(3);
                }else{
                    ToastUtil.show(BaseApplication.getInstance(), errorMessage);
                }
                // Posted on both branches; message 1 changes nothing until the schedule fields
                // have been set above zero.
                weakHandler.sendEmptyMessage(1);
            }
        }));
    }


    /**
     * Created on the main thread in initView, so its messages run there. It holds the activity
     * only weakly, while the cases read the outer instance's fields.
     */
    private class WeakHandler extends Handler {
        private final WeakReference<LeakageDetectionActivity> weakReference;

        public WeakHandler(LeakageDetectionActivity activity) {
            this.weakReference = new WeakReference<LeakageDetectionActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Drops the message once the activity has been collected.
            LeakageDetectionActivity activity = weakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 1:
                        // For example, day 15, hour 8 and minute 30 fill the date as year/month/15
                        // and the time as 8:30. If hour is 0, the whole block is skipped.
                        if (day> 0 && hour > 0&& minute >= 0) {
                            datepickerDayLeakagedetection.init(year,month,day,null);
                            // setHour and setMinute exist from API 23 on; on older devices only
                            // the date and icon are updated.
                            if (Build.VERSION.SDK_INT >= 23) {
                                timepickerHourminuteLeakagedetection.setHour(hour);
                                timepickerHourminuteLeakagedetection.setMinute(minute);
                            }
                            if (TextUtils.equals("true",check)){
                                ivOpenorcloseLeakagedetection.setImageResource(R.drawable.facesetting_on_ic);
                            }else{
                                ivOpenorcloseLeakagedetection.setImageResource(R.drawable.facesetting_off_ic);
                            }
                        }
                        break;
                    case 2:
                        if (showList!=null&&showList.size()>0) {
                            // Both branches replace any pathName text shown by message 3.
                            tvSelectlineLeakagedetection.setText(" ");
                        }else{
                            tvSelectlineLeakagedetection.setText("");
                        }
                        // Old chips are removed first, so posting message 2 again does not
                        // duplicate them.
                        radiogroupexSelectedlineLeakagedetection.removeAllViews();
                        if (showList != null && showList.size() > 0) {
                            radiogroupexSelectedlineLeakagedetection.setVisibility(View.VISIBLE);
                            for (int i = 0; i < showList.size(); i++) {
                                // One plain TextView per chosen line shows its pathName; margins
                                // and padding are raw pixels.
                                TextView button = new TextView(LeakageDetectionActivity.this);
                                button.setTextSize(12);
                                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                linearParams.setMargins(6, 3, 6, 3);
                                button.setLayoutParams(linearParams);
                                button.setPadding(16, 6, 16, 6);
                                button.setTextColor(getResources().getColor(R.color.gray_three));
                                button.setBackground(getResources().getDrawable(R.drawable.bg_normalbackgroud_radiussixty_square));
                                button.setText(showList.get(i).getPathName());
                                radiogroupexSelectedlineLeakagedetection.addView(button);
                            }
                        } else {
                            radiogroupexSelectedlineLeakagedetection.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        tvNameLeakagedetection.setText(name);
                        tvSelectlineLeakagedetection.setText(pathName);
                        // The offline icon is shown for any status other than "1", null included.
                        if (TextUtils.equals("1",eqpStatus)){
                            ibNotonlineLeakagedetection.setVisibility(View.GONE);
                        }else{
                            ibNotonlineLeakagedetection.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 9:
                        PopUtils.showCommonDialog(LeakageDetectionActivity.this);
                        break;
                    case 10:
                        PopUtils.cancelDialog();
                        break;
                }
            }
        }
    }

    /***
     * description: 设置定时自检
     */
    public void setUpdateLeakageDetectionInfo(String day,String hour,String minute,String check) {

        Map<String, Object> data = new HashMap<>();
        data.put("mac", mac);
        PopUtils.showCommonDialog(this);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/path/leak/save", RequestMethod.POST);
        jsonObjectRequest.setHeader("Authorization", SPUtils.get(BaseApplication.getInstance(), "token", "").toString());
        // Tags the request with this activity as its cancel sign.
        jsonObjectRequest.setCancelSign(this);
        jsonObjectRequest.set("mac", mac);
        jsonObjectRequest.set("eqpType", eqpType);
        jsonObjectRequest.set("check", check);
        jsonObjectRequest.set("day", day);
        jsonObjectRequest.set("hour", hour);
        jsonObjectRequest.set("minute", minute);
        jsonObjectRequest.setDefineRequestBodyForJson(new JSONObject(data).toJSONString());

        CallServer.getInstance().request(1, jsonObjectRequest, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String responseString, String errorMessage) {
                PopUtils.cancelDialog();
                if (!TextUtils.equals("success",errorMessage)) {
                    ToastUtil.show(BaseApplication.getInstance(), errorMessage);
                }
            }
        }));
    }

    /***
     * description: 查询漏电自检信息
     */
    public void getLeakageDetectionInfo() {
        // Fetches the saved schedule for the current mac. leakCheckDate is split on commas:
        // "15,8,30" gives day 15, hour 8 and minute 30 and posts message 1. With fewer than three
        // parts nothing changes, and a null body or parsed object shows a toast.
        PopUtils.showCommonDialog(this);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/path/leak/page", RequestMethod.GET);
        jsonObjectRequest.setHeader("Authorization", SPUtils.get(BaseApplication.getInstance(), "token", "").toString());
        jsonObjectRequest.setCancelSign(this);
        jsonObjectRequest.set("mac", mac);

        CallServer.getInstance().request(1, jsonObjectRequest, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String responseString, String errorMessage) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success",errorMessage)) {
                    if (responseString != null) {
                        LeakageDetectionResponse leakageDetectionResponse = JSONObject.parseObject(responseString, LeakageDetectionResponse.class);
                        if (leakageDetectionResponse != null) {
                            String[] leakCheckDate = leakageDetectionResponse.getLeakCheckDate().split(",");
                            if (leakCheckDate.length >= 3) {
                                day = Integer.parseInt(leakCheckDate[0]);
                                hour = Integer.parseInt(leakCheckDate[1]);
                                minute = Integer.parseInt(leakCheckDate[2]);
                                check = leakageDetectionResponse.getExecleakCheck();
                                // Message 1 copies the parsed values into the pickers and the
                                // on/off icon.
                                weakHandler.sendEmptyMessage(1);
                            }
                        }else{
                            ToastUtil.show(BaseApplication.getInstance(), "此电箱未设置自动检测");
                        }
                    }else{
                        ToastUtil.show(BaseApplication.getInstance(), "此电箱未设置自动检测");
                    }
                }else{
                    ToastUtil.show(BaseApplication.getInstance(), errorMessage);
                }
            }
        }));
    }

    /**
     * Starts a manual leakage check through HttpModel with the current mac, eqpType and pathAddr,
     * and shows a toast for success or for the error message.
     */
    public void eakageDetectionInfo() {
        PopUtils.showCommonDialog(this);
        HttpModel.ElectricEquipmentLineLeakageDetention(mac,eqpType,pathAddr, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String responseString, String errorMessage) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success",errorMessage)) {
                    ToastUtil.show(BaseApplication.getInstance(), "手动检测成功");
                    return;
                }
                ToastUtil.show(BaseApplication.getInstance(), errorMessage);
            }
        }));
    }
}
