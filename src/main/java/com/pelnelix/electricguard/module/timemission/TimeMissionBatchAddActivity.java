/*
 * Collects a timed open-or-close task for a group of breakers and sends it as JSON to be added or
 * updated through the view model. The form holds a name, device type, scene, linked devices, time,
 * loop type, day or weekdays and a command. Starting with an "id" extra switches to detail mode:
 * the task is fetched, updateUi fills the form, and save then calls update instead of add. Scene
 * and device choices come back through onActivityResult under request codes 1 and 2. Changing the
 * device type clears the scene and devices chosen so far.
 */
package com.pelnelix.electricguard.module.timemission;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.TimemissionbatchaddActivityBinding;
import com.pelnelix.electricguard.module.PopTitleRvListBean;
import com.pelnelix.electricguard.module.PopTitleRvListSelectMannyAdapter;
import com.pelnelix.electricguard.module.scene.SceneResponse;
import com.pelnelix.electricguard.module.scene.SceneSelectActivity;
import com.pelnelix.electricguard.module.select.selecteqp.SelectEqpMultipleActivity;
import com.pelnelix.electricguard.module.select.selecteqp.SelectEqpMultipleResultBean;
import com.pelnelix.electricguard.utils.DateUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.StringUtilsMy;
import com.pelnelix.electricguard.utils.ToastUtils;
import com.pelnelix.electricguard.weights.PopupWindowBuilderMy;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Form state lives in the string fields below, where an empty string means not chosen yet; nothing
 * is sent until the save click passes every check in onClick.
 */
public class TimeMissionBatchAddActivity extends BaseActivity<TimeMissionViewModel, TimemissionbatchaddActivityBinding> {
    /**
     * A non-empty id puts the screen in detail mode, which changes the title, loads the task and
     * makes save call updateTimeMission.
     */
    private String id;//如果是修改或者查询的时候会有
    /**
     * Filled only from loaded details and sent back as is by updateTimeMission;
     * addBatchTimeMission does not send it.
     */
    private String isPause = ""; //是否暂停
    private String timingTaskName = "";//任务名称
    private String sceneId = "";//场景id
    private String sceneName = "";//场景name
    private List<SelectEqpMultipleResultBean> eqpNumberList;//关联设备列表
    /**
     * Holds a yyyy-MM-dd date when loopType is "0", comma-separated weekday codes such as "1,3,0"
     * when it is "2", and stays empty for "1".
     */
    private String day = "";//天数
    private String time = "";//时间精确到分钟   14:00
    private String majorType = "";//类型    1微断 2塑壳
    private String operation = "";//执行命令    open close
    private String loopType = "";//0：单次，1：每天，2：周
    /**
     * Both pickers are built on first use and then reused, so later openings keep the last picked
     * value.
     */
    private TimePickerView pvCustomTime, pvCustomDate;
    /**
     * Holds one entry per name in R.array.weeks; the entry at index 6 maps to weekday code 0 and
     * every other index i maps to i+1.
     */
    private List<PopTitleRvListBean> selectRepeatList;//每周循环日期选项

    /**
     * Passed to SceneSelectActivity and replaced by what it returns, so the scene picker can show
     * the previous choice.
     */
    private ArrayList<SceneResponse> mSelectedList = new ArrayList<>();

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.timemissionbatchadd_activity;
    }

    @Override
    public void initView() {
        //设置状态栏文字颜色
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
        eqpNumberList = new ArrayList<>();
        // Built before any details load, because updateUi marks weekday entries in this list.
        createWeekDayData();
        id = getIntent().getStringExtra("id");
        if (id != null && !TextUtils.isEmpty(id)) {
            binding.tmbaaHeadnameTv.setText("任务详情");
            getBatchTimeMission(id);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tmbaa_back_iv:
                onBackPressed();
                break;
            // Checks run in form order, and the first missing value shows a toast and stops the
            // save.
            case R.id.tmbaa_save_bt: {
                timingTaskName = binding.tmbaaNameEt.getText().toString().trim();
                if (timingTaskName == null || TextUtils.isEmpty(timingTaskName)) {
                    ToastUtils.showToast("请填写任务名称");
                    return;
                }
                if (sceneId == null || TextUtils.isEmpty(sceneId)) {
                    ToastUtils.showToast("请选择场景");
                    return;
                }
                if (eqpNumberList == null || eqpNumberList.size() <= 0) {
                    ToastUtils.showToast("请选择关联设备");
                    return;
                }
                if (time == null || TextUtils.isEmpty(time)) {
                    ToastUtils.showToast("请选择时间");
                    return;
                }
                if (loopType == null || TextUtils.isEmpty(loopType)) {
                    ToastUtils.showToast("请选择类型");
                    return;
                }
                // Every loop type except "1" (every day) needs a date or a set of weekdays.
                if (!TextUtils.equals("1", loopType)) {
                    if (day == null || TextUtils.isEmpty(day)) {
                        ToastUtils.showToast("请选择日期");
                        return;
                    }
                }
                if (operation == null || TextUtils.isEmpty(operation)) {
                    ToastUtils.showToast("请选择执行命令");
                    return;
                }

                if (id == null || TextUtils.isEmpty(id)) {
                    addBatchTimeMission();
                } else {
                    updateTimeMission();
                }


                break;
            }
            case R.id.tmbaa_weiduan_rb:
                // Clicking the type that is already chosen changes nothing; switching types resets
                // the scene and devices, because the device picker is opened with both values.
                if (!TextUtils.equals("1", majorType)) {
                    majorType = "1";
                    initMajortpe();
                }
                break;
            case R.id.tmbaa_suke_rb:
                if (!TextUtils.equals("2", majorType)) {
                    majorType = "2";
                    initMajortpe();
                }
                break;
            case R.id.tmbaa_selectline_tv:
                // The device picker gets the type and the scene, so both must be chosen first.
                if (majorType == null || TextUtils.isEmpty(majorType)) {
                    ToastUtils.showToast("请选择设备类型");
                    return;
                }
                if (sceneId == null || TextUtils.isEmpty(sceneId)) {
                    ToastUtils.showToast("请选择设备场景");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("sceneId", sceneId);
                bundle.putString("majorType", majorType);
                // Sends the current selection so the picker can show it; the result arrives as
                // request code 2.
                bundle.putParcelableArrayList("eqpNumberList", (ArrayList<? extends Parcelable>) eqpNumberList);

                goToForResult(SelectEqpMultipleActivity.class, bundle, 2);
                break;
            case R.id.tmbaa_selectdate_tv:
                selectDate();
                break;
            case R.id.tmbaa_selecttime_tv:
                selectTime();
                break;
            case R.id.tmbaa_selecteqpscene_tv: {
                Bundle bundle1 = new Bundle();
                bundle1.putParcelableArrayList("mSelectedList", mSelectedList);
                // The result arrives as request code 1 and is handled in onActivityResult.
                goToForResult(SceneSelectActivity.class, bundle1, 1);
                break;
            }
            case R.id.tmbaa_singletime_rb:
                // Switching loop type clears day, since a date and a weekday list cannot stand in
                // for each other; "every day" also hides the date row.
                if (!TextUtils.equals("0", loopType)) {
                    loopType = "0";
                    day = "";
                    binding.tmbaaSelectdateTv.setText("请选择日期");
                    binding.tmbaaSelectdateTv.setTextColor(getResources().getColor(R.color.gray_nine, null));
                    binding.tmbaaSelectdateRl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tmbaa_everyday_rb:
                if (!TextUtils.equals("1", loopType)) {
                    loopType = "1";
                    day = "";
                    binding.tmbaaSelectdateTv.setText("请选择日期");
                    binding.tmbaaSelectdateTv.setTextColor(getResources().getColor(R.color.gray_nine, null));
                    binding.tmbaaSelectdateRl.setVisibility(View.GONE);
                }
                break;
            case R.id.tmbaa_repeat_rb:
                if (!TextUtils.equals("2", loopType)) {
                    loopType = "2";
                    day = "";
                    binding.tmbaaSelectdateTv.setText("请选择日期");
                    binding.tmbaaSelectdateTv.setTextColor(getResources().getColor(R.color.gray_nine, null));
                    binding.tmbaaSelectdateRl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tmbaa_open_rb:
                operation = "open";
                break;
            case R.id.tmbaa_close_rb:
                operation = "close";
                break;
            default:
                break;
        }
    }

    /**
     * Resets the scene and the device selection, both state and labels, after a type change.
     */
    private void initMajortpe() {
        sceneId = "";
        sceneName = "";
        mSelectedList.clear();
        binding.tmbaaSelecteqpsceneTv.setText("选择设备场景");
        binding.tmbaaSelecteqpsceneTv.setTextColor(getResources().getColor(R.color.gray_nine, null));
        eqpNumberList.clear();
        binding.tmbaaSelectlineTv.setText("关联设备");
        binding.tmbaaSelectlineTv.setTextColor(getResources().getColor(R.color.gray_nine, null));
    }

    /**
     * The selected Date is formatted as HH:mm, so 14:05 in the picker becomes "14:05". The sure
     * button calls returnData, which hands the picked value to the first callback, and then closes
     * the picker.
     */
    private void selectTime() {
        if (pvCustomTime != null) {
            pvCustomTime.show();
        } else {
            pvCustomTime = DateUtil.initCustomTimePicker(this, (date, view) -> {
                //选中事件回调
                time = DateUtil.getStrFormatFromDate(date, "HH:mm");
                binding.tmbaaSelecttimeTv.setText(time);
                binding.tmbaaSelecttimeTv.setTextColor(getResources().getColor(R.color.gray_three, null));
            }, view -> {
                //自定义布局监听事件
                view.findViewById(R.id.stpi_cancel_bt).setOnClickListener(view2 -> pvCustomTime.dismiss());
                view.findViewById(R.id.stpi_sure_bt).setOnClickListener(view2 -> {
                    pvCustomTime.returnData();
                    pvCustomTime.dismiss();
                });

            });
        }
    }
    /**
     * Only loop types "0" and "2" open a picker; "1" has its row hidden, and an empty loopType
     * matches no case, so nothing opens.
     */
    private void selectDate(){
        switch (loopType){
            case "0":
                if (pvCustomDate != null) {
                    pvCustomDate.show();
                } else {
                    Calendar selectCalendar = Calendar.getInstance();//设置时间可选范围

                    pvCustomDate = DateUtil.initCustomDatePicker(this, (date, view) -> {
                        //选中事件回调
                        day = DateUtil.getStrFormatFromDate(date, "yyyy-MM-dd");
                        binding.tmbaaSelectdateTv.setText(day);
                        binding.tmbaaSelectdateTv.setTextColor(getResources().getColor(R.color.gray_three, null));
                    }, view -> {
                        //自定义布局监听事件
                        view.findViewById(R.id.sdpi_cancel_bt).setOnClickListener(view2 -> pvCustomDate.dismiss());
                        view.findViewById(R.id.sdpi_sure_bt).setOnClickListener(view2 -> {
                            pvCustomDate.returnData();
                            pvCustomDate.dismiss();
                        });
                    },selectCalendar,null,selectCalendar);
                }
                break;
            case "2":
                selectWeekDay();
                break;
        }

    }
    /**
     * Opens a multi-select popup of weekdays anchored to the back icon; choices are only turned
     * into day when sure is pressed.
     */
    private void selectWeekDay() {
        // Created each time the popup opens, so codes from earlier openings are not carried over.
        StringBuffer sb = new StringBuffer();
        PopupWindowBuilderMy.creatNewPop(this, R.layout.pop_title_rvlist, binding.tmbaaBackIv, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                pop -> {
                    RecyclerView poptrv_list_rv = (RecyclerView) pop.getView(R.id.poptrv_list_rv);
                    poptrv_list_rv.setLayoutManager(new LinearLayoutManager(this));
                    PopTitleRvListSelectMannyAdapter pto_Edapter = new PopTitleRvListSelectMannyAdapter(selectRepeatList);
                    pto_Edapter.setOnItemClickListener((adapter, view, position) -> {
                        // Toggles the entry in the shared list, so choices stay marked between
                        // openings and after details have been loaded.
                        selectRepeatList.get(position).setSelect(!selectRepeatList.get(position).isSelect());
                        pto_Edapter.notifyDataSetChanged();
                    });
                    poptrv_list_rv.setAdapter(pto_Edapter);

                    pop.getView(R.id.poptrv_cancel_bt).setOnClickListener(view -> pop.dismiss());
                    pop.getView(R.id.poptrv_sure_bt).setOnClickListener(view -> {
                        // 列表第7项(周日)对应 0，其余为序号+1
                        for (int i = 0; i < selectRepeatList.size(); i++) {
                            if (selectRepeatList.get(i).isSelect()) {
                                if (i == 6) {
                                    sb.append(0 + ",");
                                } else {
                                    sb.append(i + 1 + ",");
                                }
                            }
                        }
                        day = sb.toString();

                        if (day.endsWith(",")) {
                            day = day.substring(0, day.length() - 1);
                        }
                        // When nothing is picked, day stays empty, the label keeps its old text,
                        // and save will later stop at the date check.
                        if (day.length() > 0) {

                            binding.tmbaaSelectdateTv.setText(StringUtilsMy.getStrByDay(day));
                            binding.tmbaaSelectdateTv.setTextColor(getResources().getColor(R.color.gray_three, null));
                        } else {
                            ToastUtils.showToast("请选择循环日期");
                        }
                        pop.dismiss();

                    });
                });

    }

    /**
     * The null guard means the list is built only once; each entry's tag is its index as a string.
     */
    private void createWeekDayData() {
        if (selectRepeatList == null) {
            selectRepeatList = new ArrayList<>();
            String[] weeks = getResources().getStringArray(R.array.weeks);
            for (int i = 0; i < weeks.length; i++) {
                selectRepeatList.add(new PopTitleRvListBean(weeks[i], false, i + ""));
            }
        }
    }

    /**
     * Built with the no-argument constructor during activity creation, so it runs on the main
     * thread; message 1 copies sceneName into the scene label.
     */
    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                binding.tmbaaSelecteqpsceneTv.setText(sceneName);
                binding.tmbaaSelecteqpsceneTv.setTextColor(getResources().getColor(R.color.gray_three, null));
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current choices unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1: {
                //选择场景
                sceneId = data.getStringExtra("sceneId");
                sceneName = data.getStringExtra("name");
                mSelectedList = data.getParcelableArrayListExtra("mSelectedList");
                uiHandler.sendEmptyMessage(1);
                break;
            }
            case 2:
                //选择关联设备
                eqpNumberList = data.getParcelableArrayListExtra("result");
                binding.tmbaaSelectlineTv.setText("关联" + eqpNumberList.size() + "个设备");
                binding.tmbaaSelectlineTv.setTextColor(getResources().getColor(R.color.gray_three, null));
                break;
        }
    }

    /**
     * Rejects names that fail standardStrName64, with a toast saying 2 to 64 characters. It then
     * sends the full form plus id and isPause. On success it sets RESULT_OK and finishes so the
     * caller can react.
     */
    private void updateTimeMission() {
        if(!StringUtilsMy.standardStrName64(timingTaskName)){
            ToastUtils.showToast("名称长度为2-64位字符");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("eqpNumberList", eqpNumberList);
        params.put("timingTaskName", timingTaskName);
        params.put("sceneId", sceneId);
        params.put("isPause", isPause);
        params.put("sceneName", sceneName);
        params.put("day", day);
        params.put("time", time);
        params.put("majorType", majorType);
        params.put("operation", operation);
        params.put("loopType", loopType);
        String json = new Gson().toJson(params);
        // Every request in this screen sends its map as a UTF-8 JSON body built this way.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        mViewModel.updateBatchTimeMission(body).observe(this, resource -> resource.handler(new OnCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ToastUtils.showToast("定时任务修改成功");
                TimeMissionBatchAddActivity.this.setResult(Activity.RESULT_OK);
                TimeMissionBatchAddActivity.this.finish();
            }
        }));
    }

    /**
     * Sends the same fields as the update request but with no id or isPause. On success it returns
     * RESULT_OK and closes the screen.
     */
    private void addBatchTimeMission() {
        if(!StringUtilsMy.standardStrName64(timingTaskName)){
            ToastUtils.showToast("名称长度为2-64位字符");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("eqpNumberList", eqpNumberList);
        params.put("timingTaskName", timingTaskName);
        params.put("sceneId", sceneId);
        params.put("sceneName", sceneName);
        params.put("day", day);
        params.put("time", time);
        params.put("majorType", majorType);
        params.put("operation", operation);
        params.put("loopType", loopType);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        mViewModel.addBatchTimeMission(body).observe(this, resource -> resource.handler(new OnCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ToastUtils.showToast("定时任务添加成功");
                TimeMissionBatchAddActivity.this.setResult(Activity.RESULT_OK);
                TimeMissionBatchAddActivity.this.finish();
            }
        }));
    }
    /**
     * Fetches one task by id and passes the response to updateUi; nothing changes on screen until
     * the reply arrives.
     */
    private void getBatchTimeMission(String id) {

        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        mViewModel.getBatchTimeMission(body).observe(this, resource -> resource.handler(new OnCallback<TimeMissionBatchDetailResponse>() {
            @Override
            public void onSuccess(TimeMissionBatchDetailResponse data) {
                updateUi(data);
            }
        }));
    }

    /**
     * Copies the response into the form fields and matching views. Values are assigned straight to
     * the fields because setChecked on the radio buttons does not go through onClick, so the
     * loop-type reset there does not run.
     */
    final void updateUi(TimeMissionBatchDetailResponse data) {
        isPause = data.getIsPause();
        binding.tmbaaNameEt.setText(data.getTimingTaskName());

        //1、设置设备类型  1微断 2塑壳
        if (data.getMajorType() != null) {
            majorType = data.getMajorType();
            // In detail mode the type and scene show as plain text, so they cannot be changed, but
            // their values stay set for the device picker.
            binding.tmbaaSelecteqptypeRg.setVisibility(View.GONE);
            binding.tmbaaSelecteqptypeTv.setVisibility(View.VISIBLE);
            binding.tmbaaSelecteqptypeTv.setTextColor(getResources().getColor(R.color.gray_three, null));
            switch (data.getMajorType()){
                case "1":
                    binding.tmbaaSelecteqptypeTv.setText("微断主机");
                    break;
                case "2":
                    binding.tmbaaSelecteqptypeTv.setText("塑壳断路器");
                    break;
                default:
                    binding.tmbaaSelecteqptypeTv.setText("");
                    break;
            }
        }
        sceneId = data.getSceneId();
        sceneName = data.getSceneName();
        binding.tmbaaSelecteqpsceneTv.setVisibility(View.GONE);
        binding.tmbaaSelecteqpsceneshowTv.setVisibility(View.VISIBLE);
        binding.tmbaaSelecteqpsceneshowTv.setText(data.getSceneName());
        // When the response lists no devices, eqpNumberList keeps the empty list from initView and
        // the label is unchanged.
        if (data.getTimingEntityList() != null && data.getTimingEntityList().size() > 0) {
            binding.tmbaaSelectlineTv.setTextColor(getResources().getColor(R.color.gray_three, null));
            binding.tmbaaSelectlineTv.setText("关联" + data.getTimingEntityList().size() + "个设备");
            eqpNumberList = data.getTimingEntityList();
        }
        //2、设置时间
        time = data.getTime();
        binding.tmbaaSelecttimeTv.setText(time);
        binding.tmbaaSelecttimeTv.setTextColor(getResources().getColor(R.color.gray_three, null));
        //3、设置日期时间
        loopType = data.getLoopType();
        day = data.getDay();
        // Any loop type other than "0" and "1", including "2", is treated as weekly.
        switch (loopType){
            case "0":
                binding.tmbaaSingletimeRb.setChecked(true);
                binding.tmbaaSelectdateTv.setText(day);
                binding.tmbaaSelectdateTv.setTextColor(getResources().getColor(R.color.gray_three, null));
                break;
            case "1":
                binding.tmbaaEverydayRb.setChecked(true);
                binding.tmbaaSelectdateRl.setVisibility(View.GONE);
                break;
            default:
                // A day containing "-" is a date rather than a weekday list, so no entries are
                // marked. For example, "1,0" marks index 0 for code 1 and index 6 for code 0.
                if (day != null && !TextUtils.isEmpty(day) && !day.contains("-")) {
                    String[] weekday = day.split(",");
                    for (int i = 0; i < weekday.length; i++) {

                        if (Integer.parseInt(weekday[i]) == 0) {
                            selectRepeatList.get(6).setSelect(true);
                        } else {
                            selectRepeatList.get(Integer.parseInt(weekday[i])-1).setSelect(true);
                        }
                    }
                }
                binding.tmbaaRepeatRb.setChecked(true);
                binding.tmbaaSelectdateTv.setText(StringUtilsMy.getStrByDay(day));
                binding.tmbaaSelectdateTv.setTextColor(getResources().getColor(R.color.gray_three, null));
                break;
        }

        // Applied after the switch so the date label is dark in every case.
        binding.tmbaaSelectdateTv.setTextColor(getResources().getColor(R.color.gray_three, null));
        //  4、设置执行命令
        operation = data.getOperation();

        // An operation other than "open" or "close" is still stored, but it leaves both command
        // buttons unchecked.
        switch (operation){
            case "open":
                binding.tmbaaOpenRb.setChecked(true);
                break;
            case "close":
                binding.tmbaaCloseRb.setChecked(true);
                break;
        }


    }
}
