/*
 * Screen for creating a scheduled switch task on a device. It reads the device and line from the
 * launching intent or from picker screens, and collects the time, date or weekdays, the open or
 * close command and the repeat type in fields. The save button checks those fields and posts them
 * to the view model as a JSON body. On success it returns RESULT_OK to the caller and closes. The
 * line row appears only when majorType is "1", and updateUiByInfo redraws the device and line rows
 * whenever that information changes.
 */
package com.pelnelix.electricguard.module.timemission;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.TimemissionaddActivityBinding;
import com.pelnelix.electricguard.module.EqpLinesInfoResponse;
import com.pelnelix.electricguard.module.PopTitleRvListBean;
import com.pelnelix.electricguard.module.PopTitleRvListSelectMannyAdapter;
import com.pelnelix.electricguard.module.select.selecteqp.EqpSelectActivity;
import com.pelnelix.electricguard.utils.DateUtil;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;
import com.pelnelix.electricguard.weights.PopupWindowBuilderMy;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TimeMissionAddActivity extends BaseActivity<TimeMissionViewModel, TimemissionaddActivityBinding> {

    /**
     * Weekday choices for the repeat mode. They are built once and then reused, so ticks stay set
     * between openings of the popup.
     */
    private List<PopTitleRvListBean> selectRepeatList;
    private String eqpName, eqpNumber, eqpType, majorType, pathAddr, pathName;//当前选择的设备及线路信息
    private boolean isSelectLine = false;//是否用下拉框选择线路
    /**
     * Both pickers are created on first use in onClick and reused afterwards.
     */
    private TimePickerView pvCustomDate;
    private TimePickerView pvCustomTime;
    private String operation = "open";//执行命令 open close
    private String loopType = "0";//定时器类型：0（表示单次定时）；1（表示每日定时）；2（表示循环定时）
    /**
     * day holds the form sent to the server: yyyy-MM-dd for a single run, a comma-separated
     * weekday list for a repeat, or empty for daily. time is HH:mm.
     */
    private String day, time;
    private String dayShow;//展示给用户看的日期
    List<EqpLinesInfoResponse.PathListBean> eqpLineList = new ArrayList<>();//当前设备的线路list

    @Override
    public void initView() {

        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
        eqpNumber = getIntent().getStringExtra("eqpNumber");
        eqpName = getIntent().getStringExtra("eqpName");
        eqpType = getIntent().getStringExtra("eqpType");
        majorType = getIntent().getStringExtra("majorType");
        pathAddr = getIntent().getStringExtra("pathAddr");
        pathName = getIntent().getStringExtra("pathName");
        updateUiByInfo();
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.timemissionadd_activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        // Request code 1 is used for the device picker and 2 for the line picker. onActivityResult
        // relies on these codes.
        switch (v.getId()) {
            case R.id.tma_back_iv:
                onBackPressed();
                break;
            case R.id.tma_selecteqp_tv:
                bundle = new Bundle();
                bundle.putString("type", "1");//选择设备类型：创建定时任务时选择设备
                goToForResult(EqpSelectActivity.class, bundle, 1);
                break;
            case R.id.tma_selectline_tv:
                bundle = new Bundle();
                bundle.putString("eqpNumber", eqpNumber);
                // The line picker is given the current eqpNumber. It can be null if no device has
                // been chosen yet.
                goToForResult(TimeMissionSelectLineActivity.class, bundle, 2);
                break;
            case R.id.tma_singletime_rb:
                // Each repeat-type button clears day and resets the date label only when the type
                // actually changes. A date from one mode never carries into another, where its
                // format would be wrong. Daily mode also hides the date row.
                if (!TextUtils.equals("0", loopType)) {
                    loopType = "0";
                    day = "";
                    binding.tmaSelectdateTv.setText("选择日期");
                    binding.tmaSelectdateTv.setTextColor(getResources().getColor(R.color.gray_nine, null));
                    binding.tmaSelectdateRl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tma_everyday_rb:
                if (!TextUtils.equals("1", loopType)) {
                    loopType = "1";
                    day = "";
                    binding.tmaSelectdateTv.setText("选择日期");
                    binding.tmaSelectdateTv.setTextColor(getResources().getColor(R.color.gray_nine, null));
                    binding.tmaSelectdateRl.setVisibility(View.GONE);
                }
                break;
            case R.id.tma_repeat_rb:
                if (!TextUtils.equals("2", loopType)) {
                    loopType = "2";
                    day = "";
                    binding.tmaSelectdateTv.setText("选择日期");
                    binding.tmaSelectdateTv.setTextColor(getResources().getColor(R.color.gray_nine, null));
                    binding.tmaSelectdateRl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tma_open_rb:
                operation = "open";
                break;
            case R.id.tma_close_rb:
                operation = "close";
                break;
            case R.id.tma_selecttime_tv:
                // The time picker is built once. Its custom layout wires the sure button to
                // returnData, which fires the select callback that stores time and shows it.
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                } else {
                    pvCustomTime = DateUtil.initCustomTimePicker(TimeMissionAddActivity.this, (date, v1) -> {
                        LogUtil.e("999999999999999999999999", DateUtil.getStrFormatFromDate(date, "HH:mm"));
                        time = DateUtil.getStrFormatFromDate(date, "HH:mm");
                        binding.tmaSelecttimeTv.setText(time);
                        binding.tmaSelecttimeTv.setTextColor(getResources().getColor(R.color.gray_three, null));
                    }, v1 -> {
                        v1.findViewById(R.id.stpi_cancel_bt).setOnClickListener(v2 -> pvCustomTime.dismiss());
                        v1.findViewById(R.id.stpi_sure_bt).setOnClickListener(v3 -> {
                            pvCustomTime.returnData();
                            pvCustomTime.dismiss();
                        });
                    });

                }

                break;
            case R.id.tma_selectdate_tv:
                // What the date row does depends on the repeat type: a calendar for a single run,
                // nothing for daily, and the weekday popup for a repeat.
                switch (loopType) {
                    case "0"://单次定时
                        if (pvCustomDate != null) {
                            pvCustomDate.show();
                        } else {
                            // The current date is passed to the picker builder as its Calendar
                            // arguments.
                            Calendar selectedDate = Calendar.getInstance();
                            pvCustomDate = DateUtil.initCustomDatePicker(TimeMissionAddActivity.this, (date, v1) -> {
                                dayShow = DateUtil.getStrFormatFromDate(date, "yyyy年MM月dd日");//展示给用户看
                                day = DateUtil.getStrFormatFromDate(date, "yyyy-MM-dd");
                                binding.tmaSelectdateTv.setText(dayShow);
                                binding.tmaSelectdateTv.setTextColor(getResources().getColor(R.color.gray_three, null));
                            }, v1 -> {
                                v1.findViewById(R.id.sdpi_cancel_bt).setOnClickListener(v2 -> pvCustomDate.dismiss());
                                v1.findViewById(R.id.sdpi_sure_bt).setOnClickListener(v3 -> {
                                    pvCustomDate.returnData();
                                    pvCustomDate.dismiss();
                                });
                            }, selectedDate, null, selectedDate);
                        }
                        break;
                    case "1"://每日定时
                        //每日定时不需要选择日期
                        break;
                    case "2"://循环定时
                        selectWeekDay();
                        break;
                }
                break;

            case R.id.tma_save_bt:
                // The checks run in the order the user fills the form, and the first one that
                // fails shows a toast and stops the save. The date is required for every type
                // except daily ("1").
                if (eqpNumber == null || TextUtils.isEmpty(eqpNumber)) {
                    ToastUtils.showToast("未选择设备");
                    return;
                }
                // A line address is required only for devices whose majorType is "1". These are
                // the same devices that show the line row.
                if (majorType != null && !TextUtils.isEmpty(majorType) && TextUtils.equals("1", majorType)) {
                    if (pathAddr == null || TextUtils.isEmpty(pathAddr)) {
                        ToastUtils.showToast("未选择线路");
                        return;
                    }
                }
                if (time == null || TextUtils.isEmpty(time)) {
                    ToastUtils.showToast("未选择时间");
                    return;
                }
                if (!TextUtils.equals("1", loopType) && (day == null || TextUtils.isEmpty(day))) {
                    ToastUtils.showToast("未选择日期");
                    return;
                }
                if (operation == null || TextUtils.isEmpty(operation)) {
                    ToastUtils.showToast("未选择执行命令");
                    return;
                }
                addTimeMission();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every field unchanged.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1:
                eqpName = data.getStringExtra("eqpName");
                eqpNumber = data.getStringExtra("eqpNumber");
                majorType = data.getStringExtra("majorType");
                eqpType = data.getStringExtra("eqpType");
                // A new device clears pathAddr, so a line chosen for the old device is not saved
                // with the new one. Because pathAddr is empty, updateUiByInfo shows the "select
                // line" placeholder even though pathName keeps its old value.
                isSelectLine = false;
                pathAddr = "";
                updateUiByInfo();
                break;
            // Only the line label is updated here. The device fields and row visibility stay as
            // they are.
            case 2://更改选择的线路填充内容
                pathName = data.getStringExtra("pathName");
                pathAddr = data.getStringExtra("pathAddr");
                binding.tmaSelectlineTv.setText(pathName);
                binding.tmaSelectlineTv.setTextColor(getResources().getColor(R.color.gray_three, null));
                break;
        }
    }

    //查询设备拥有的线路
    private void queryLinesInfo(String eqpNumber) {
        // The result arrives asynchronously through the LiveData observer. The spinner is filled
        // only in onSuccess, so a failed query leaves eqpLineList as it was.
        mViewModel.queryLinesInfo(eqpNumber).observe(this, resource -> resource.handler(new OnCallback<EqpLinesInfoResponse>() {
            @Override
            public void onSuccess(EqpLinesInfoResponse data) {
                eqpLineList = data.getPathList();
                eqpLineSpinner();
            }
        }));
    }

    /**
     * Fills the line spinner and then opens its dropdown with performClick. The name and address
     * lists are built in the same loop, so one spinner position gives the matching address.
     */
    final void eqpLineSpinner() {
        List<String> eqpLinesNameList = new ArrayList<>();//设备的线路list
        final List<String> eqpLineAddr = new ArrayList<>();//设备的线路地址
        for (int i = 0; i < eqpLineList.size(); i++) {
            // Only lines whose isHold is "1" are offered. For example, if three lines have isHold
            // "1", "0", "1", the spinner shows the first and third.
            if (eqpLineList.get(i).getIsHold() != null && !TextUtils.isEmpty(eqpLineList.get(i).getIsHold()) && TextUtils.equals("1", eqpLineList.get(i).getIsHold())) {
                eqpLinesNameList.add(eqpLineList.get(i).getPathName());
                // Appending an empty string turns the address into a String, whatever type
                // getPathAddr returns.
                eqpLineAddr.add(eqpLineList.get(i).getPathAddr() + "");
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_selectmodelright_item, eqpLinesNameList);
        binding.tmaSelectlineSp.setAdapter(adapter);
        binding.tmaSelectlineSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing an item sets both pathName and pathAddr from the same index, so the
                // save check then finds a line.
                pathName = eqpLinesNameList.get(position);
                pathAddr = eqpLineAddr.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.tmaSelectlineSp.performClick();
    }

    //选择重复星期
    private void selectWeekDay() {
        // The buffers are created fresh on each call, so the weekday string is rebuilt from the
        // current ticks every time the sure button is pressed.
        StringBuffer stringBuffer = new StringBuffer();
        StringBuffer stringBufferName = new StringBuffer();
        if (selectRepeatList == null) {
            selectRepeatList = new ArrayList<>();
            // One item is built per entry in R.array.weeks, and its position is stored as the item
            // id.
            String[] weeksName = getResources().getStringArray(R.array.weeks);
            for (int i = 0; i < weeksName.length; i++) {
                selectRepeatList.add(new PopTitleRvListBean(weeksName[i], false, i + ""));
            }
        }
        PopupWindowBuilderMy.creatNewPop(this, R.layout.pop_title_rvlist, binding.tmaScroollSl, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, my -> {
            RecyclerView rv = (RecyclerView) my.getView(R.id.poptrv_list_rv);
            rv.setLayoutManager(new LinearLayoutManager(this));
            PopTitleRvListSelectMannyAdapter adapter = new PopTitleRvListSelectMannyAdapter(selectRepeatList);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // A tap flips that weekday's tick. The adapter is then fully refreshed to redraw
                // it.
                selectRepeatList.get(position).setSelect(!selectRepeatList.get(position).isSelect());
                adapter.notifyDataSetChanged();
            });
            rv.setAdapter(adapter);
            my.getView(R.id.poptrv_cancel_bt).setOnClickListener(v -> my.dismiss());
            my.getView(R.id.poptrv_sure_bt).setOnClickListener(v -> {
                for (int i = 0; i < selectRepeatList.size(); i++) {
                    if (selectRepeatList.get(i).isSelect()) {
                        // List position 6 is sent as 0 and every other position as position + 1.
                        // This follows the server's day codes given in addTimeMission, where
                        // Sunday is 0. For example, ticking positions 1 and 3 builds "2,4," and
                        // the trailing comma is trimmed below to give "2,4".
                        if (i == 6) {
                            stringBuffer.append("0,");
                        } else {
                            stringBuffer.append((i + 1) + ",");
                        }
                        stringBufferName.append(selectRepeatList.get(i).getItemName() + " ");
                    }
                }
                day = stringBuffer.toString();
                if (day.endsWith(",")) {
                    day = day.substring(0, day.length() - 1);
                }

                // If nothing is ticked, day ends up empty and a toast asks for a repeat day. The
                // label is not changed, and the save check will still reject the empty day.
                if (day.length() > 0) {
                    binding.tmaSelectdateTv.setText(stringBufferName.toString());
                    binding.tmaSelectdateTv.setTextColor(getResources().getColor(R.color.gray_three, null));
                } else {
                    ToastUtils.showToast("请选择循环日期");
                }
                my.dismiss();
            });
        });

    }


    //添加定时任务
    private void addTimeMission() {
        // Keys and values go straight into the JSON body. Fields the user never set, such as
        // eqpType, are sent as they are.
        Map<String, Object> params = new HashMap<>();
        params.put("eqpNumber", eqpNumber);//String 设备编号
        params.put("eqpType", eqpType);//String 设备类型
        params.put("majorType", majorType);//String 设备类型 为1时需要线路地址
        if (majorType != null && !TextUtils.isEmpty(majorType) && TextUtils.equals("1", majorType)) {
            // The address is sent with a trailing comma, so "3" becomes "3,". The parameter is
            // left out completely when majorType is not "1".
            params.put("pathAddr", pathAddr + ",");//String 线路地址 在后面添加,号
        }
        params.put("day", day);//String 执行日期 当loopType为0时为单次时间 格式为yyyy-MM-dd 当loopType为1时为每日时间 为空 当loopType为2为每周时间时为星期 星期日为0 星期一为1 如周二和周四则为 2,4
        params.put("time", time);//String 执行时间 格式为HH:mm
        params.put("operation", operation);//String 执行命令 open 或 close
        params.put("loopType", loopType);//String 循环类型 0为单次时间 1为每日时间 2为每周时间
        String json = new Gson().toJson(params);
        // The JSON is sent as a UTF-8 application/json request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        mViewModel.addTimeMission(body).observe(this, resource -> resource.handler(new OnCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ToastUtils.showToast("定时任务添加成功");
                // RESULT_OK lets the calling screen know a task was added. Only success is handled
                // here.
                setResult(RESULT_OK);
                finish();
            }
        }));
    }

    /**
     * Redraws the device and line rows from the current fields. Chosen values are shown in
     * gray_three and placeholders in gray_nine.
     */
    private void updateUiByInfo() {
        if (eqpNumber == null || TextUtils.isEmpty(eqpNumber)) {
            binding.tmaSelecteqpTv.setText("请选择设备");
            binding.tmaSelecteqpTv.setTextColor(getResources().getColor(R.color.gray_nine, null));
        } else {
            binding.tmaSelecteqpTv.setText(eqpName);
            binding.tmaSelecteqpTv.setTextColor(getResources().getColor(R.color.gray_three, null));
        }
        if (majorType != null && !TextUtils.isEmpty(majorType) && TextUtils.equals("1", majorType)) {
            binding.tmaSelectlineRl.setVisibility(View.VISIBLE);

            // When isSelectLine is true, the line is chosen from a spinner filled by the server
            // query. Otherwise the text row is shown, and it opens the line picker screen when
            // tapped.
            if (isSelectLine) {
                binding.tmaSelectlineTv.setVisibility(View.GONE);
                binding.tmaSelectlineSp.setVisibility(View.VISIBLE);
                queryLinesInfo(eqpNumber);
            } else {
                binding.tmaSelectlineTv.setVisibility(View.VISIBLE);
                binding.tmaSelectlineSp.setVisibility(View.GONE);
                if (pathAddr == null || TextUtils.isEmpty(pathAddr)) {
                    binding.tmaSelectlineTv.setText("请选择线路");
                    binding.tmaSelectlineTv.setTextColor(getResources().getColor(R.color.gray_nine, null));
                } else {
                    binding.tmaSelectlineTv.setText(pathName);
                    binding.tmaSelectlineTv.setTextColor(getResources().getColor(R.color.gray_three, null));
                }
            }
        } else {
            // For devices other than majorType "1", the whole line row is hidden. Any pathAddr
            // left over is not sent, because addTimeMission checks majorType as well.
            binding.tmaSelectlineRl.setVisibility(View.GONE);
        }
    }

}
