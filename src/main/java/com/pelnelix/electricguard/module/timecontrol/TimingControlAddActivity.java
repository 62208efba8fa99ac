/*
 * Builds and submits one timed switching rule for the device whose identifier arrives in the "mac"
 * extra. Tapping a form row opens a bottom popup or a child screen, and each choice is stored in a
 * field (weekDayType, weekDay, pathAddr and pathName, or operation). The code then posts a
 * numbered message to WeakHandler, which redraws the matching row. Saving checks those fields in a
 * fixed order, adds the hour and minute from the TimePicker, and sends everything through
 * HttpModel.AddTimingcontrolInfo. A "success" reply sets isSuccess and opens a dialog whose
 * confirm button closes the screen with RESULT_OK.
 */
package com.pelnelix.electricguard.module.timecontrol;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.utils.ScreenUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimingControlAddActivity extends BaseActivity {

    /**
     * ButterKnife fills these fields from the R.id values in timingcontroladd_activity, so they
     * are null until binding has run, and every click handler and handler message relies on them.
     */
    @BindView(R.id.ib_back_timingcontroladd)
    ImageButton ibBackTimingcontroladd;
    @BindView(R.id.tv_save_timingcontroladd)
    TextView tvSaveTimingcontroladd;
    @BindView(R.id.tv_selecttype_timingcontroladd)
    TextView tvSelecttypeTimingcontroladd;
    @BindView(R.id.tv_selectdate_timingcontroladd)
    TextView tvSelectdateTimingcontroladd;
    @BindView(R.id.rl_selectdate_timingcontroladd)
    RelativeLayout rlSelectdateTimingcontroladd;
    @BindView(R.id.tv_selectrepeat_timingcontroladd)
    TextView tvSelectrepeatTimingcontroladd;
    @BindView(R.id.rl_selectrepeat_timingcontroladd)
    RelativeLayout rlSelectrepeatTimingcontroladd;
    @BindView(R.id.tv_selectrepeatlog_timingcontroladd)
    TextView tvSelectrepeatlogTimingcontroladd;
    @BindView(R.id.tv_selectline_timingcontroladd)
    TextView tvSelectlineTimingcontroladd;
    @BindView(R.id.tv_selectswitch_timingcontroladd)
    TextView tvSelectswitchTimingcontroladd;
    @BindView(R.id.timepicker_selecttime_timingcontroladd)
    TimePicker timepickerSelecttimeTimingcontroladd;
    @BindView(R.id.ll_parent_timingcontroladd)
    FrameLayout llParentTimingcontroladd;
    /**
     * Created in initView. Every row update goes through it as a message code from 1 to 5, so
     * clicks must not arrive before initView has run.
     */
    private WeakHandler weakHandler;
    /**
     * weekDayType holds the schedule code: "0" once, "1" every day, "2" weekly, "3" monthly.
     * weekDay holds the day for that code: a yyyy-MM-dd string for once, "0" to "6" for weekly, a
     * number from "1" upward for monthly. Both start as "" rather than null, so the string
     * switches on them fall to their default branch instead of throwing before any choice is made.
     * operation stays null until the switch popup sets "1" or "0".
     */
    private String weekDay = "", weekDayType = "", pathAddr = "", operation,eqpNumber,pathName;
    /**
     * Set only from the server reply in AddTimingcontrolInfo; onBackPressed reads it to decide
     * whether to return RESULT_OK.
     */
    private boolean isSuccess = false;
    /**
     * Sets the layout and dark status bar text, then reads the device identifier. That identifier
     * is sent as eqpNumber on save and is passed to the line selection screen.
     */
    public void initContentView(Bundle savedInstanceState){
        setContentView(R.layout.timingcontroladd_activity);
        StatusBarTools.setStatusTextColor(this,true);
        //取出Intent值
        Intent intent=getIntent();
        // If the caller put no "mac" extra, eqpNumber is null, and null is what gets forwarded and
        // submitted.
        eqpNumber=intent.getStringExtra("mac");
    };
    public void initView(){
        // The no-argument Handler constructor ties the handler to the looper of the calling
        // thread, so creating it here makes handleMessage run on the UI thread.
        weakHandler = new WeakHandler(this);
        changeTimePickerStyle();
    };

    /**
     * The hour, minute and AM/PM wheels inside the platform TimePicker have no public id
     * constants, so their ids are looked up by name in the "android" package. getIdentifier
     * returns 0 when a name is not found.
     */
    private void changeTimePickerStyle() {
        Resources systemResources = Resources.getSystem();
        int hourNumberPickerId = systemResources.getIdentifier("hour", "id", "android");
        int minuteNumberPickerId = systemResources.getIdentifier("minute", "id", "android");
        int amPmNumberPickerId = systemResources.getIdentifier("amPm", "id", "android");
        //获取到时TimePicker后进行操作
        NumberPicker hourNumberPicker = (NumberPicker)timepickerSelecttimeTimingcontroladd.findViewById(hourNumberPickerId);
        NumberPicker minuteNumberPicker = (NumberPicker)timepickerSelecttimeTimingcontroladd.findViewById(minuteNumberPickerId);
        NumberPicker amPmNumberPicker = (NumberPicker)timepickerSelecttimeTimingcontroladd.findViewById(amPmNumberPickerId);
        //去除高亮显示的分割线
        changeTimpickerLine(hourNumberPicker);
        changeTimpickerLine(minuteNumberPicker);
        changeTimpickerLine(amPmNumberPicker);
    }

    /**
     * Uses reflection to swap NumberPicker's private mSelectionDivider drawable for a
     * ColorDrawable of R.color.empty, then calls invalidate so the wheel redraws with the new
     * drawable. Each pass of the loop performs the same assignment, once for each child view.
     */
    private void changeTimpickerLine(NumberPicker numberPicker) {
        int count = numberPicker.getChildCount();
        for (int i = 0; i < count; i++) {
            try {
                // getDeclaredField searches only the exact runtime class. A NumberPicker subclass,
                // or a platform build without this field, throws NoSuchFieldException, which is
                // logged and leaves the divider unchanged.
                Field selectionDividerField = numberPicker.getClass().getDeclaredField("mSelectionDivider");
                selectionDividerField.setAccessible(true);
                ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(this,R.color.empty));
                selectionDividerField.set(numberPicker,colorDrawable);
                numberPicker.invalidate();
            } catch (NoSuchFieldException e) {
                Log.w("setNumberPickerTxtClr", e);
            } catch (IllegalAccessException e) {
                Log.w("setNumberPickerTxtClr", e);
            } catch (IllegalArgumentException e) {
                Log.w("setNumberPickerTxtClr", e);
            }
        }
    }

    /**
     * Single dispatcher for every tappable row. Popup rows store a value and post a handler
     * message; date and line rows start child screens whose results arrive in onActivityResult;
     * the save row validates and submits.
     */
    @OnClick({R.id.ib_back_timingcontroladd, R.id.tv_selecttype_timingcontroladd, R.id.tv_selectdate_timingcontroladd, R.id.tv_selectline_timingcontroladd,R.id.tv_selectrepeat_timingcontroladd,R.id.tv_selectswitch_timingcontroladd,R.id.tv_save_timingcontroladd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_timingcontroladd:
                //返回
                onBackPressed();
                break;
            case R.id.tv_selectswitch_timingcontroladd:
                //选择开关
                new PopUtils(this, R.layout.timingcontrol_selectopenorclose_popup, ScreenUtil.getScreenWidth() / 10 * 9, (int) (120 * ScreenUtil.getScreenDensity()), llParentTimingcontroladd, Gravity.BOTTOM, 0, 0, new PopUtils.ClickListener() {
                    @Override
                    public void setUplistener(final PopUtils.PopBuilder builder) {
                        //弹出的方法
                        TextView openTextView = (TextView) builder.getView(R.id.tv_open_timingcontrolselectooc);
                        openTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //合闸
                                operation = "1";
                                // Message 5 makes the handler copy the chosen operation into the
                                // switch row. The message runs on a later pass of the main loop,
                                // so dismissing the popup right after posting does not cancel it.
                                weakHandler.sendEmptyMessage(5);
                                builder.dismiss();
                            }
                        });
                        TextView closeTextView = (TextView) builder.getView(R.id.tv_close_timingcontrolselectooc);
                        closeTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //分闸
                                operation = "0";
                                weakHandler.sendEmptyMessage(5);
                                builder.dismiss();
                            }
                        });
                    }
                });
                break;
            case R.id.tv_selecttype_timingcontroladd: {
                //选择类型
                new PopUtils(TimingControlAddActivity.this, R.layout.timingcontrol_selecttype_popup, ScreenUtil.getScreenWidth() / 10 * 9, (int) (220 * ScreenUtil.getScreenDensity()), llParentTimingcontroladd, Gravity.BOTTOM, 0, 0, new PopUtils.ClickListener() {
                    // Each of the four choices stores its code in weekDayType and posts message 2.
                    // That message also clears weekDay and both day rows, so a day picked under
                    // the previous type is never submitted with the new one.
                    @Override
                    public void setUplistener(final PopUtils.PopBuilder builder) {
                        //弹出的方法
                        TextView monthTextView = (TextView) builder.getView(R.id.tv_month_timingcontrolselecttype);
                        monthTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //每月
                                weekDayType = "3";
                                // Monthly uses code "3", the value the repeat row and the
                                // handler's case "3" branches check for.
                                weakHandler.sendEmptyMessage(2);
                                builder.dismiss();
                            }
                        });
                        TextView weekTextView = (TextView) builder.getView(R.id.tv_week_timingcontrolselecttype);
                        weekTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //每周
                                weekDayType = "2";
                                weakHandler.sendEmptyMessage(2);
                                builder.dismiss();
                            }
                        });
                        TextView dayTextView = (TextView) builder.getView(R.id.tv_day_timingcontrolselecttype);
                        dayTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //每天
                                weekDayType = "1";
                                weakHandler.sendEmptyMessage(2);
                                builder.dismiss();
                            }
                        });
                        TextView onceTextView = (TextView) builder.getView(R.id.tv_once_timingcontrolselecttype);
                        onceTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //单次
                                weekDayType = "0";
                                weakHandler.sendEmptyMessage(2);
                                builder.dismiss();
                            }
                        });
                    }
                });
                break;
            }
            case R.id.tv_selectrepeat_timingcontroladd:
                //选择重复
                switch (weekDayType){
                    // The repeat row reacts only for weekly and monthly. Once and daily do nothing
                    // here, and while no type is chosen weekDayType is "", which falls to the
                    // default toast.
                    case "0":
                    case "1":
                        //单次和每天无需选择重复
                        break;
                    case "2":{
                        //每周
                        final List<String> weeks = Arrays.asList(getResources().getStringArray(R.array.weeks));
                        // Same popup layout as the monthly branch but fed with the weeks string
                        // array. The popup is 260 density-scaled units tall so the list has room
                        // to scroll.
                        new PopUtils(this, R.layout.timingcontrol_selectrepeate_popup, ScreenUtil.getScreenWidth() / 10 * 9, (int) (260 * ScreenUtil.getScreenDensity()), llParentTimingcontroladd, Gravity.BOTTOM, 0, 0, new PopUtils.ClickListener() {
                            @Override
                            public void setUplistener(final PopUtils.PopBuilder builder) {
                                RecyclerView listRecyclerView = (RecyclerView) builder.getView(R.id.rl_list_tcpp);
                                listRecyclerView.setLayoutManager(new LinearLayoutManager(TimingControlAddActivity.this));
                                TimeControlSelectPopListAdapter recyclerViewAdapter = new TimeControlSelectPopListAdapter(weeks);
                                recyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    // The tapped position indexes the weeks array and is turned
                                    // into a day number with (position + 1) % 7. Position 0 gives
                                    // 1, position 5 gives 6, position 6 gives 7 % 7 = 0. Message 4
                                    // then shows the matching weekday name.
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        //选择星期：周一至周六为 1-6，周日为 0
                                        weekDay = (position + 1) % 7 + "";
                                        weakHandler.sendEmptyMessage(4);
                                        builder.dismiss();
                                    }
                                });
                                listRecyclerView.setAdapter(recyclerViewAdapter);
                            }
                        });
                        break;
                    }
                    case "3":{
                        //每月
                        final List<String> months = Arrays.asList(getResources().getStringArray(R.array.months));
                        new PopUtils(this, R.layout.timingcontrol_selectrepeate_popup, ScreenUtil.getScreenWidth() / 10 * 9, (int) (260 * ScreenUtil.getScreenDensity()), llParentTimingcontroladd, Gravity.BOTTOM, 0, 0, new PopUtils.ClickListener() {
                            @Override
                            public void setUplistener(final PopUtils.PopBuilder builder) {
                                //弹出重复列表选项
                                RecyclerView listRecyclerView = (RecyclerView) builder.getView(R.id.rl_list_tcpp);
                                listRecyclerView.setLayoutManager(new LinearLayoutManager(TimingControlAddActivity.this));
                                TimeControlSelectPopListAdapter recyclerViewAdapter = new TimeControlSelectPopListAdapter(months);
                                recyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    // Monthly days count from 1, so position 0 stores "1" and
                                    // position 14 stores "15". Message 4 shows that number
                                    // unchanged in the repeat row.
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        //选择日期
                                        weekDay = position + 1 + "";
                                        weakHandler.sendEmptyMessage(4);
                                        builder.dismiss();
                                    }
                                });
                                listRecyclerView.setAdapter(recyclerViewAdapter);
                            }
                        });
                        break;
                    }
                    // Reached while weekDayType is still "", meaning no type has been picked yet.
                    default:{
                        ToastUtil.show(TimingControlAddActivity.this,"请选择定时控制类型");
                    }
                }
                break;
            // Only a one-time rule lets the user pick a calendar date. Request code 1 routes the
            // result to the case 1 branch of onActivityResult.
            case R.id.tv_selectdate_timingcontroladd:
                //选择日期
                if (TextUtils.equals("0", weekDayType))
                    TimingControlAddActivity.this.goToWithNoDataForResult(TimingControlSelectDateActivity.class, 1);
                else
                    ToastUtil.show(TimingControlAddActivity.this, "请先选择定时控制类型");
                break;
            // Passes the device identifier so the list screen can show that device's lines.
            // Request code 3 brings back "channel" and "pathName" in onActivityResult.
            case R.id.tv_selectline_timingcontroladd:
                //选择线路
                Bundle bundle=new Bundle();
                bundle.putString("where","选择线路");
                bundle.putString("mac",eqpNumber);
                TimingControlAddActivity.this.goToWithDataForResult(TimingControlSelectListActivity.class,bundle,3);
                break;
            // Checks run in a fixed order and the first failure shows its toast and returns
            // without sending anything. A daily rule skips the day check because message 2 always
            // leaves weekDay empty for it. For example, a weekly rule with no weekday chosen stops
            // at "请选择日期/重复".
            case R.id.tv_save_timingcontroladd:
                //保存
                //验证参数是否符合要求
                if (TextUtils.isEmpty(weekDayType)) {
                    //没有设置控制类型
                    ToastUtil.show(BaseApplication.getInstance(), "请选择类型");
                    return;
                } else if (!(TextUtils.equals("1", weekDayType)) && TextUtils.isEmpty(weekDay)) {
                    //有定时控制类型
                    //根据定时控制类型检验天数是否设置
                    ToastUtil.show(BaseApplication.getInstance(), "请选择日期/重复");
                    return;
                } else if (TextUtils.isEmpty(pathAddr)) {
                    //尚未选择线路
                    ToastUtil.show(BaseApplication.getInstance(), "请选择线路");
                    return;
                } else if (TextUtils.isEmpty(operation)) {
                    //尚未选择执行操作
                    ToastUtil.show(BaseApplication.getInstance(), "请选择执行");
                    return;
                } else {
                    //参数通过验证，提交定时控制
                    AddTimingcontrolInfo();
                }
                break;
        }
    }

    /**
     * Only RESULT_OK results are handled. A cancelled child screen leaves every field exactly as
     * it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Message message;
            switch (requestCode) {
                // Missing extras default to 0. %02d pads a one-digit month or day with a leading
                // zero, so month 3 becomes "03". The label and the submitted value come from the
                // same three numbers, so they always agree.
                case 1:
                    //按日选择控制天数
                    int year = data.getIntExtra("year", 0);
                    int month = data.getIntExtra("month", 0);
                    int day = data.getIntExtra("day", 0);
                    message = new Message();
                    message.what = 1;
                    message.obj = String.format("%04d年%02d月%02d日", year, month, day);
                    weekDay = String.format("%04d-%02d-%02d", year, month, day);
                    // The date label is passed as message.obj; handler case 1 converts it to text
                    // for the date row.
                    weakHandler.sendMessage(message);
                    break;
                // Request code 2 reads a "weekDay" extra and posts message 2 to refresh the type
                // row.
                case 2:
                    //通过每月 每周选择控制天数
                    weekDay = data.getStringExtra("weekDay");
                    weakHandler.sendEmptyMessage(2);
                    break;
                case 3:
                    //选择线路
                    pathAddr = data.getStringExtra("channel");
                    pathName=data.getStringExtra("pathName");
                    weakHandler.sendEmptyMessage(3);
                    break;
            }
        }
    }

    /**
     * After a successful save, leaving sets RESULT_OK before finishing. Without a successful save
     * no result is set, so the caller sees the default cancelled result.
     */
    @Override
    public void onBackPressed() {
        if (isSuccess) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        super.onBackPressed();
    }

    /**
     * Applies the row updates for codes 1 to 5 on the looper it was created on. The
     * weakReference.get() check skips the update once the activity has been garbage collected.
     */
    private class WeakHandler extends Handler {
        private final WeakReference<TimingControlAddActivity> weakReference;

        public WeakHandler(TimingControlAddActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            TimingControlAddActivity activity = weakReference.get();
            if (activity != null) {
                // Codes: 1 date label from msg.obj, 2 type row and row visibility, 3 line name, 4
                // repeat label, 5 operation label.
                switch (msg.what) {
                    case 1:
                        //设置日期
                        tvSelectdateTimingcontroladd.setText(msg.obj.toString());
                        break;
                    // Besides setting the type label, each branch chooses which rows are visible:
                    // once shows only the date row, daily shows neither, weekly and monthly show
                    // only the repeat row. Every branch clears weekDay and both day labels, so
                    // changing the type always requires choosing the day again.
                    case 2:
                        //设置条件类型
                        switch (weekDayType) {
                            case "0":
                                //单次控制
                                tvSelecttypeTimingcontroladd.setText("单次");
                                tvSelecttypeTimingcontroladd.setTextColor(getResources().getColor(R.color.gray_three));
                                rlSelectdateTimingcontroladd.setVisibility(View.VISIBLE);
                                rlSelectrepeatTimingcontroladd.setVisibility(View.GONE);
                                weekDay = "";
                                tvSelectrepeatTimingcontroladd.setText("");
                                tvSelectdateTimingcontroladd.setText("");
                                break;
                            case "1":
                                //天
                                tvSelecttypeTimingcontroladd.setText("每天");
                                tvSelecttypeTimingcontroladd.setTextColor(getResources().getColor(R.color.gray_three));
                                rlSelectdateTimingcontroladd.setVisibility(View.GONE);
                                rlSelectrepeatTimingcontroladd.setVisibility(View.GONE);
                                weekDay = "";
                                tvSelectrepeatTimingcontroladd.setText("");
                                tvSelectdateTimingcontroladd.setText("");
                                break;
                            case "2":
                                //周
                                tvSelecttypeTimingcontroladd.setText("每周");
                                tvSelecttypeTimingcontroladd.setTextColor(getResources().getColor(R.color.gray_three));
                                rlSelectdateTimingcontroladd.setVisibility(View.GONE);
                                rlSelectrepeatTimingcontroladd.setVisibility(View.VISIBLE);
                                weekDay = "";
                                tvSelectrepeatTimingcontroladd.setText("");
                                tvSelectdateTimingcontroladd.setText("");
                                break;
                            case "3":
                                //月
                                tvSelecttypeTimingcontroladd.setText("每月");
                                tvSelecttypeTimingcontroladd.setTextColor(getResources().getColor(R.color.gray_three));
                                rlSelectdateTimingcontroladd.setVisibility(View.GONE);
                                rlSelectrepeatTimingcontroladd.setVisibility(View.VISIBLE);
                                weekDay = "";
                                tvSelectrepeatTimingcontroladd.setText("");
                                tvSelectdateTimingcontroladd.setText("");
                                break;
                            // Any code outside "0" to "3", including the initial "", shows both
                            // rows and clears the type label.
                            default:
                                //没有设置定时控制类型 显示日期和重复
                                tvSelecttypeTimingcontroladd.setText("");
                                rlSelectdateTimingcontroladd.setVisibility(View.VISIBLE);
                                rlSelectrepeatTimingcontroladd.setVisibility(View.VISIBLE);
                                weekDay = "";
                                tvSelectrepeatTimingcontroladd.setText("");
                                tvSelectdateTimingcontroladd.setText("");
                                break;
                        }
                        break;
                    case 3:
                        //设置线路
                        tvSelectlineTimingcontroladd.setText(pathName);
                        break;
                    // The weekly branch maps "0" to "6" to day names and ignores any other weekDay
                    // value, leaving the label unchanged. The monthly branch shows the number as
                    // it is.
                    case 4:
                        //选择重复
                        switch (weekDayType) {
                            case "0":
                            case "1":
                                break;
                            case "2":
                                //周
                                switch (weekDay) {
                                    case "0":
                                        tvSelectrepeatTimingcontroladd.setText("周天");
                                        break;
                                    case "1":
                                        tvSelectrepeatTimingcontroladd.setText("周一");
                                        break;
                                    case "2":
                                        tvSelectrepeatTimingcontroladd.setText("周二");
                                        break;
                                    case "3":
                                        tvSelectrepeatTimingcontroladd.setText("周三");
                                        break;
                                    case "4":
                                        tvSelectrepeatTimingcontroladd.setText("周四");
                                        break;
                                    case "5":
                                        tvSelectrepeatTimingcontroladd.setText("周五");
                                        break;
                                    case "6":
                                        tvSelectrepeatTimingcontroladd.setText("周六");
                                        break;
                                }
                                break;
                            case "3":
                                //月
                                tvSelectrepeatTimingcontroladd.setText(weekDay);
                                break;
                            default:
                                tvSelectrepeatTimingcontroladd.setText("");
                                break;
                        }

                        break;
                    // Only "0" and "1" change the label. Both listeners set one of these before
                    // posting, so operation is never null when this runs.
                    case 5:
                        //选择操作
                        switch (operation) {
                            case "0":
                                //分闸
                                tvSelectswitchTimingcontroladd.setText("分闸");
                                break;
                            case "1":
                                //合闸
                                tvSelectswitchTimingcontroladd.setText("合闸");
                                break;
                        }
                        break;
                }
            }
        }
    }

    /**
     * The time is read from the picker at save time, not when the picker changes. getCurrentHour
     * returns 0 to 23 whatever the display mode, so 9 hours and 5 minutes become "09:05". The
     * "type" entry is always "1". A loading dialog opens before the request and is the first thing
     * closed in the callback.
     */
    private void AddTimingcontrolInfo() {
        String timemove = String.format("%02d:%02d",
                timepickerSelecttimeTimingcontroladd.getCurrentHour(),
                timepickerSelecttimeTimingcontroladd.getCurrentMinute());
        Map<String, Object> parma = new HashMap<>();
        parma.put("eqpNumber",eqpNumber);
        parma.put("pathAddr", pathAddr);
        parma.put("weekDayType", weekDayType);
        parma.put("weekDay", weekDay);
        parma.put("operation", operation);
        parma.put("type","1");
        parma.put("time", timemove);
        LogUtil.e("888888888888888888888888",parma.toString());
        PopUtils.showCommonDialog(this);
        // Success is decided only by the message text equalling "success"; status is not read. Any
        // other message is shown to the user exactly as received, and isSuccess is reset to false.
        HttpModel.AddTimingcontrolInfo(parma, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String status, String message) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", message)) {
                    isSuccess = true;
                    saveInfoSuccess();
                } else {
                    isSuccess = false;
                    ToastUtil.show(BaseApplication.getInstance(), message);
                }
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        weakHandler.removeCallbacksAndMessages(null);
    }
    /**
     * Confirm returns RESULT_OK and closes the screen. Cancel only dismisses the dialog and leaves
     * the form open, but isSuccess stays true, so a later back press also returns RESULT_OK.
     */
    private void saveInfoSuccess() {
        new AlertDialog.Builder(this)
                .setTitle("添加定时控制")
                .setNegativeButton("取消", null)
                .setMessage("添加定时控制成功。")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                })
                .create().show();
    }
}
