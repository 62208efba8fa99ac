/*
 * Shows an edit form for one timed open/close rule on a device line and posts the edited rule to
 * the server. initContentView copies the rule's values from the launching Intent into string
 * fields. initView fills the form and picks "单次" or "重复" mode by whether weekDay is non-empty.
 * Picker screens (request codes 1 and 3) and the open/close popup overwrite those fields, and each
 * change is redrawn by sending a numbered message to WeakHandler. Saving builds the time string,
 * checks the required fields and sends a JSON POST. A "success" reply sets isSuccess and offers a
 * dialog that finishes with RESULT_OK.
 */
package com.pelnelix.electricguard.module.timecontrol;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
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
import com.pelnelix.electricguard.http.HttpUrlConstant;
import com.pelnelix.electricguard.utils.DateUtil;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.tools.SPUtils;
import com.pelnelix.electricguard.utils.ScreenUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TimingControlUpdateActivity extends BaseActivity {
    @BindView(R.id.ib_back_timingcontrolupdate)
    ImageButton ibBackTimingcontrolupdate;
    @BindView(R.id.tv_save_timingcontrolupdate)
    TextView tvSaveTimingcontrolupdate;
    @BindView(R.id.tv_selectswitch_timingcontrolupdate)
    TextView tvSelectswitchTimingcontrolupdate;
    @BindView(R.id.tv_selectline_timingcontrolupdate)
    TextView tvSelectlineTimingcontrolupdate;
    @BindView(R.id.tv_selecttype_timingcontrolupdate)
    TextView tvSelecttypeTimingcontrolupdate;
    @BindView(R.id.rl_selectdate_timingcontrolupdate)
    RelativeLayout rlSelectdateTimingcontrolupdate;
    @BindView(R.id.tv_selectdate_timingcontrolupdate)
    TextView tvSelectdateTimingcontrolupdate;
    @BindView(R.id.timepicker_selecttime_timingcontrolupdate)
    TimePicker timepickerSelecttimeTimingcontrolupdate;
    @BindView(R.id.tv_selectrepeat_timingcontrolupdate)
    TextView tvSelectrepeatTimingcontrolupdate;
    @BindView(R.id.tv_selectrepeatlog_timingcontrolupdate)
    TextView tvSelectrepeatlogTimingcontrolupdate;
    @BindView(R.id.rl_selectrepeat_timingcontrolupdate)
    RelativeLayout rlSelectrepeatTimingcontrolupdate;
    @BindView(R.id.ll_parent_timingcontrolupdate)
    LinearLayout llParentTimingcontrolupdate;


    /**
     * Queues the view refreshes numbered 1 to 5; its pending messages are dropped in onDestroy.
     */
    private WeakHandler weakHandler;
    /**
     * Sent to the server unchanged as "id"; only the launching Intent sets it.
     */
    private String id = "";
    /**
     * Only used to tell the line picker which device's lines to list.
     */
    private String mac = "";
    /**
     * Line identifier, sent as "addr" by updateTimingcontrolInfo; replaced by the request-code-3
     * result.
     */
    private String channel = "";
    /**
     * From the Intent, a non-empty value is parsed as a "yyyy-MM-dd" date and selects "单次" mode.
     * Repeat mode needs it non-empty at save time, as filled by the request-code-2 result.
     */
    private String weekDay = "";
    /**
     * Arrives as "HH:mm" for the picker, then is rebuilt on save as the value sent to the server.
     */
    private String time = "";
    /**
     * Either "open" or "close" once the popup is used; sent as "operation" and drives the switch
     * label.
     */
    private String status = "";
    private String pathName = "";
    private String dateName = "";
    /**
     * Date prefix "yyyy-MM-dd " with a trailing space so it can be glued straight onto the time.
     * It stays empty in repeat mode, so the sent time is just "HH:mm:ss".
     */
    private String timeSigle = "";
    /**
     * Display form of the chosen date, written by initView or the date result and shown by message
     * 1.
     */
    private String timeYearMonthDay = "";

    /**
     * Either "单次" or "重复"; both branches of initView set it, and later code compares against these
     * exact strings.
     */
    private String type = "";
    /**
     * Set only by the server reply; onBackPressed uses it to report RESULT_OK to the caller.
     */
    private boolean isSuccess = false;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.timingcontrolupdate_activity);
        StatusBarTools.setStatusTextColor(this, true);
        weakHandler = new WeakHandler(this);
        Intent intent = getIntent();
        weekDay = intent.getStringExtra("weekDay");
        dateName = intent.getStringExtra("dateName");
        time = intent.getStringExtra("time");
        channel = intent.getStringExtra("channel");
        pathName = intent.getStringExtra("pathName");
        status = intent.getStringExtra("status");
        id = intent.getStringExtra("id");
        mac = intent.getStringExtra("mac");
    }

    @Override
    public void initView() {
        changeTimePickerStyle();
        if (weekDay != null && !TextUtils.isEmpty(weekDay)) { //单次
            type = "单次";
            // Parsing and re-formatting with the same pattern normalises the date before it
            // becomes the prefix of the saved time.
            Date date = DateUtil.str2Date(weekDay, "yyyy-MM-dd");
            timeSigle = DateUtil.date2Str(date, "yyyy-MM-dd");
            timeSigle = timeSigle + " ";
            timeYearMonthDay = DateUtil.date2Str(date, "yyyy年MM月dd日");
            tvSelectdateTimingcontrolupdate.setText(timeYearMonthDay);

            Date date1 = DateUtil.str2Date(time, "HH:mm");
            int hours = DateUtil.getHours(date1);
            int minute = DateUtil.getMinute(date1);
            // TimePicker.setHour and setMinute exist only from API 23, so on older systems the
            // picker keeps its default time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                timepickerSelecttimeTimingcontrolupdate.setHour(hours);
                timepickerSelecttimeTimingcontrolupdate.setMinute(minute);
            }
        } else {
            type = "重复";
            Date date1 = DateUtil.str2Date(time, "HH:mm");
            int hours = DateUtil.getHours(date1);
            int minute = DateUtil.getMinute(date1);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                timepickerSelecttimeTimingcontrolupdate.setHour(hours);
                timepickerSelecttimeTimingcontrolupdate.setMinute(minute);
            }
            tvSelectrepeatTimingcontrolupdate.setText(dateName);

        }
        // Message 4 shows the type and shows the date row or the repeat row. Because it is queued,
        // this runs after initView returns.
        weakHandler.sendEmptyMessage(4);
        tvSelectlineTimingcontrolupdate.setText(pathName);
        // Only the exact value "open" gives the "合闸" label; null or any other status shows "分闸".
        if (status != null && TextUtils.equals("open", status)) {
            tvSelectswitchTimingcontrolupdate.setText("合闸");
        } else {
            tvSelectswitchTimingcontrolupdate.setText("分闸");
        }
    }

    /**
     * Looks up the platform's internal NumberPicker ids inside the TimePicker and blanks each
     * one's selection divider. This expects the spinner-style picker that contains hour, minute
     * and AM/PM NumberPickers.
     */
    private void changeTimePickerStyle() {
        Resources systemResources = Resources.getSystem();
        int hourNumberPickerId = systemResources.getIdentifier("hour", "id", "android");
        int minuteNumberPickerId = systemResources.getIdentifier("minute", "id", "android");
        int amPmPickerId = systemResources.getIdentifier("amPm", "id", "android");
        NumberPicker hourPicker = (NumberPicker) timepickerSelecttimeTimingcontrolupdate.findViewById(hourNumberPickerId);
        NumberPicker minutePicker = (NumberPicker) timepickerSelecttimeTimingcontrolupdate.findViewById(minuteNumberPickerId);
        NumberPicker amPmPicker = (NumberPicker) timepickerSelecttimeTimingcontrolupdate.findViewById(amPmPickerId);
        changeTimpickerLine(hourPicker);
        changeTimpickerLine(minutePicker);
        changeTimpickerLine(amPmPicker);
    }

    /**
     * Uses reflection on the private mSelectionDivider field and replaces it with a drawable of
     * R.color.empty. If the field is absent or inaccessible, the failure is only logged and the
     * default divider stays.
     */
    private void changeTimpickerLine(NumberPicker hourPicker) {
        final int count = hourPicker.getChildCount();
        for (int i = 0; i < count; i++) {
            try {
                Field declaredField = hourPicker.getClass().getDeclaredField("mSelectionDivider");
                declaredField.setAccessible(true);
                declaredField.set(hourPicker, new ColorDrawable(ContextCompat.getColor(this, R.color.empty)));
                hourPicker.invalidate();
            } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
                Log.w("setNumberPickerTxtClr", e);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any queued refresh messages so none are handled after the activity is destroyed.
        weakHandler.removeCallbacksAndMessages(null);
    }


    @OnClick({R.id.ib_back_timingcontrolupdate, R.id.tv_selectdate_timingcontrolupdate, R.id.tv_selectrepeat_timingcontrolupdate, R.id.tv_save_timingcontrolupdate, R.id.tv_selectline_timingcontrolupdate, R.id.tv_selectswitch_timingcontrolupdate, R.id.tv_selecttype_timingcontrolupdate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_timingcontrolupdate:
                onBackPressed();
                break;
            // Opens the line picker with request code 3; its result brings back channel and
            // pathName.
            case R.id.tv_selectline_timingcontrolupdate:
                Bundle bundle = new Bundle();
                bundle.putString("where", "选择线路");
                bundle.putString("mac", mac);
                goToWithDataForResult(TimingControlSelectListActivity.class, bundle, 3);
                break;
            // Opens the calendar screen with request code 1; the chosen year, month and day come
            // back through onActivityResult.
            case R.id.tv_selectdate_timingcontrolupdate: //日历选择
                if (TextUtils.isEmpty(type)) {
                    ToastUtil.show(BaseApplication.getInstance(), "请先选择定时控制类型");
                    return;
                }
                goToWithNoDataForResult(TimingControlSelectDateActivity.class, 1);
                break;
            case R.id.tv_selectrepeat_timingcontrolupdate:
                if (TextUtils.isEmpty(type)) {
                    ToastUtil.show(BaseApplication.getInstance(), "请先选择定时控制类型");
                    return;
                }
                int screenWidth_rep = ScreenUtil.getScreenWidth() / 10;
                float screenDensity_rep = ScreenUtil.getScreenDensity();

                break;
            // Save path: the time string is built first, then type, line and action are checked,
            // then the date or repeat value depending on mode. The first failing check shows a
            // toast and stops the request.
            case R.id.tv_save_timingcontrolupdate:

                LogUtil.e("000000000000000000000000000", "mac: " + mac);
                LogUtil.e("000000000000000000000000000", "channel: " + channel);
                LogUtil.e("000000000000000000000000000", "weekDay: " + weekDay);
                LogUtil.e("000000000000000000000000000", "status: " + status);
                LogUtil.e("000000000000000000000000000", "pathName: " + pathName);
                LogUtil.e("000000000000000000000000000", "dateName: " + dateName);


                time = "";
                time = timeSigle + timepickerSelecttimeTimingcontrolupdate.getCurrentHour() + ":" + timepickerSelecttimeTimingcontrolupdate.getCurrentMinute();
                // Overwrites the previous assignment with zero-padded fields. For example, hour 8
                // and minute 5 give "08:05:00", prefixed by timeSigle in single mode.
                time = timeSigle + String.format("%02d:%02d:%02d", timepickerSelecttimeTimingcontrolupdate.getCurrentHour(), timepickerSelecttimeTimingcontrolupdate.getCurrentMinute(), 0);
                LogUtil.e("000000000000000000000000000", "time: " + time);


                if (TextUtils.isEmpty(type)) {
                    ToastUtil.show(BaseApplication.getInstance(), "请选择类型");
                    return;
                }
                if (TextUtils.isEmpty(channel)) {
                    ToastUtil.show(BaseApplication.getInstance(), "请选择线路");
                    return;
                }
                if (TextUtils.isEmpty(status)) {
                    ToastUtil.show(BaseApplication.getInstance(), "请选择执行");
                    return;
                }
                if (TextUtils.equals("单次", type)) {
                    // A real prefix is "yyyy-MM-dd " (11 characters), so five or fewer characters
                    // means no date was ever chosen.
                    if (timeSigle.length() <= 5) {
                        ToastUtil.show(BaseApplication.getInstance(), "请选择日期");
                        return;
                    }
                }

                if (TextUtils.equals("重复", type)) {
                    if (TextUtils.isEmpty(weekDay)) {
                        ToastUtil.show(BaseApplication.getInstance(), "请选择重复");
                        return;
                    }
                }


                updateTimingcontrolInfo();
                break;
            // Popup 9/10 of the screen wide and 120 density units high, anchored at the bottom of
            // the root layout. Each choice sets status, queues message 5 to relabel the switch,
            // and closes the popup.
            case R.id.tv_selectswitch_timingcontrolupdate:
                int screenWidth = ScreenUtil.getScreenWidth() / 10 * 9;
                float screenDensity = ScreenUtil.getScreenDensity();
                new PopUtils(this, R.layout.timingcontrol_selectopenorclose_popup, screenWidth, (int) (screenDensity * 120), llParentTimingcontrolupdate, Gravity.BOTTOM, 0, 0,
                        new PopUtils.ClickListener() {
                            @Override
                            public void setUplistener(PopUtils.PopBuilder popBuilder) {
                                ((TextView) popBuilder.getView(R.id.tv_open_timingcontrolselectooc)).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        LogUtil.e("88888888888888888888888", "开");
                                        status = "open";
                                        weakHandler.sendEmptyMessage(5);
                                        popBuilder.dismiss();
                                    }
                                });
                                ((TextView) popBuilder.getView(R.id.tv_close_timingcontrolselectooc)).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        LogUtil.e("8888888888888888888888888", "关");
                                        status = "close";
                                        weakHandler.sendEmptyMessage(5);
                                        popBuilder.dismiss();
                                    }
                                });

                            }
                        });

                break;
            // Same popup size with the type layout, but its builder attaches no listeners, so
            // choosing there changes nothing.
            case R.id.tv_selecttype_timingcontrolupdate:
                int screenWidth_btom = ScreenUtil.getScreenWidth() / 10 * 9;
                float screenDensity_btom = ScreenUtil.getScreenDensity();
                new PopUtils(this, R.layout.timingcontrol_selecttype_popup, screenWidth_btom, (int) (screenDensity_btom * 120), llParentTimingcontrolupdate, Gravity.BOTTOM, 0, 0, new PopUtils.ClickListener() {
                    @Override
                    public void setUplistener(PopUtils.PopBuilder popBuilder) {
                    }
                });
                break;
            default:
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                int year = data.getIntExtra("year", 0);
                int month = data.getIntExtra("month", 0);
                int day = data.getIntExtra("day", 0);
                // Missing extras default to 0. Month 3 and day 9 become "03" and "09", and the
                // trailing space lets the time be appended directly.
                timeSigle = String.format("%04d-%02d-%02d ", year, month, day);
                timeYearMonthDay = String.format("%04d年%02d月%02d日", year, month, day);
                weakHandler.sendEmptyMessage(1);
                break;
            case 2:
                weekDay = data.getStringExtra("weekDay");
                dateName = data.getStringExtra("weekDayShow");
                weakHandler.sendEmptyMessage(2);
                break;
            case 3:
                channel = data.getStringExtra("channel");
                pathName = data.getStringExtra("pathName");
                weakHandler.sendEmptyMessage(3);
                break;
            default:
        }
    }

    @Override
    public void onBackPressed() {
        if (isSuccess) {
            setResult(RESULT_OK);
            finish();
        }
        super.onBackPressed();
    }

    /**
     * Builds the request body from the current fields. Repeat mode sends weekDay, dateName and
     * weekDayType "2"; single mode sends weekDayType "1" with blank weekDay and dateName. The
     * stored token goes in the "token" header, and the request is tagged with this activity for
     * cancellation.
     */
    private void updateTimingcontrolInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("addr", channel);
        params.put("time", time);
        if (TextUtils.equals("重复", type)) {
            params.put("weekDay", weekDay);
            params.put("dateName", dateName);
            params.put("weekDayType", "2");
        }
        if (TextUtils.equals("单次", type)) {
            params.put("weekDayType", "1");
            params.put("weekDay", "");
            params.put("dateName", "");
        }
        params.put("operation", status);
        params.put("pathName", pathName);
        // A progress dialog stays up until the callback below cancels it.
        PopUtils.showCommonDialog(this);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/path/timing/update", RequestMethod.POST);
        jsonObjectRequest.setHeader("token", SPUtils.get(BaseApplication.getInstance(), "token", "").toString());
        jsonObjectRequest.setCancelSign(this);
        jsonObjectRequest.setDefineRequestBodyForJson(new JSONObject(params).toJSONString());
        CallServer.getInstance().request(1, jsonObjectRequest, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String path, String data) {
                PopUtils.cancelDialog();
                // Only the exact reply text "success" counts as saved; any other reply text is
                // shown to the user as a toast.
                if (TextUtils.equals("success", data)) {
                    isSuccess = true;
                    updateInfoSuccess();
                } else {
                    isSuccess = false;
                    ToastUtil.show(BaseApplication.getInstance(), data);
                }
            }
        }));
    }

    /**
     * Confirm returns RESULT_OK and closes the screen. Cancel just dismisses the dialog, and
     * isSuccess is already true, so a later back press still reports success.
     */
    private void updateInfoSuccess() {
        new AlertDialog
                .Builder(this)
                .setTitle("修改定时控制")
                .setNegativeButton("取消", null)
                .setMessage("修改定时控制成功。")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setResult(RESULT_OK);
                        finish();
                    }
                })
                .create()
                .show();
    }

    /**
     * Posts to the same update path as updateTimingcontrolInfo, but the body uses the key
     * "channel" instead of "addr" and has no weekDayType. The token is sent in an "Authorization"
     * header instead of "token".
     */
    private void deleteTimingcontrolInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("channel", channel);
        params.put("time", time);
        if (TextUtils.equals("重复", type)) {
            params.put("weekDay", weekDay);
            params.put("dateName", dateName);
        }
        if (TextUtils.equals("单次", type)) {
            params.put("weekDay", "");
            params.put("dateName", "");
        }
        params.put("operation", status);
        params.put("pathName", pathName);
        PopUtils.showCommonDialog(this);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(HttpUrlConstant.BaseUrl + "/eqp/path/timing/update", RequestMethod.POST);
        jsonObjectRequest.setHeader("Authorization", SPUtils.get(BaseApplication.getInstance(), "token", "").toString());
        jsonObjectRequest.setCancelSign(this);
        jsonObjectRequest.setDefineRequestBodyForJson(new JSONObject(params).toJSONString());
        CallServer.getInstance().request(1, jsonObjectRequest, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String path, String data) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", data)) {
                    isSuccess = true;
                    updateInfoSuccess();
                } else {
                    isSuccess = false;
                    ToastUtil.show(BaseApplication.getInstance(), data);
                }
            }
        }));
    }

    /**
     * Turns message codes into view updates: 1 date text, 2 repeat text, 3 line name, 4 type and
     * row visibility, 5 switch label. It reads the activity's fields directly, so it shows the
     * values they hold when the message runs.
     */
    private class WeakHandler extends Handler {

        private final WeakReference<TimingControlUpdateActivity> weakReference;

        public WeakHandler(TimingControlUpdateActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Stops if the activity has already been collected, so no view is touched.
            TimingControlUpdateActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    tvSelectdateTimingcontrolupdate.setText(timeYearMonthDay);
                    break;
                case 2:
                    tvSelectrepeatTimingcontrolupdate.setText(dateName);
                    break;
                case 3:
                    tvSelectlineTimingcontrolupdate.setText(pathName);
                    break;
                case 4:
                    tvSelecttypeTimingcontrolupdate.setText(type);
                    // A string switch would throw on null, but initView always sets type before
                    // queuing message 4. Any value other than the two modes leaves both rows as
                    // they are.
                    switch (type) {
                        case "单次":
                            rlSelectdateTimingcontrolupdate.setVisibility(View.VISIBLE);
                            rlSelectrepeatTimingcontrolupdate.setVisibility(View.GONE);
                            break;
                        case "重复":
                            rlSelectdateTimingcontrolupdate.setVisibility(View.GONE);
                            rlSelectrepeatTimingcontrolupdate.setVisibility(View.VISIBLE);
                            break;
                        default:
                    }
                    break;
                case 5:
                    // Same labelling as in initView: only "open" shows "合闸", anything else shows
                    // "分闸".
                    if (status != null && TextUtils.equals("open", status)) {
                        tvSelectswitchTimingcontrolupdate.setText("合闸");
                    } else {
                        tvSelectswitchTimingcontrolupdate.setText("分闸");
                    }
                    break;
                default:
            }
        }
    }
}
