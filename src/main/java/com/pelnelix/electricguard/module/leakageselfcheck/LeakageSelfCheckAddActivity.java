/*
 * Builds one new scheduled leakage check task from a device, a line, a date and a time, and posts
 * it to the view model as JSON. Intent extras can prefill the device and line. Picking a device
 * (request 1) or a line (request 2) comes back through onActivityResult, and updateUiByInfo
 * redraws the labels. Each click writes into shared fields that the save handler checks in order
 * before addLeakMission sends them. The loopType field decides whether the date is a calendar date
 * or a monthly day, so switching it clears any chosen date.
 */
package com.pelnelix.electricguard.module.leakageselfcheck;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.LeakageselfcheckaddActivityBinding;
import com.pelnelix.electricguard.module.EqpLinesInfoResponse;
import com.pelnelix.electricguard.module.PopTitleRvListBean;
import com.pelnelix.electricguard.module.PopTitleRvListSelectOneAdapter;
import com.pelnelix.electricguard.module.select.selecteqp.EqpSelectActivity;
import com.pelnelix.electricguard.module.timemission.TimeMissionSelectLineActivity;
import com.pelnelix.electricguard.net.ResponseModel;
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

/**
 * 漏电自检任务新建
 */
public class LeakageSelfCheckAddActivity extends BaseActivity<LeakMissionViewModel, LeakageselfcheckaddActivityBinding> {
    /**
     * Device fields come from the intent extras or from the request 1 result. The eqpNumber value
     * is required to save and is passed to the line picker.
     */
    private String eqpName, eqpType, eqpNumber, majorType;
    /**
     * pathAddr must be non-empty to save. It is cleared whenever a new device is picked, but
     * pathName is left in place.
     */
    private String pathName, pathAddr;
    /**
     * Holds "yyyy-MM-dd" for a single task, or a two-digit day "01".."31" for a repeating one. It
     * is reset to "" whenever the loop type changes.
     */
    private String leakDate;
    private String leakDateShow;
    private String leakTime;
    private String loopType = "0";//0 单次，1重复
    /**
     * When true, updateUiByInfo shows the spinner and loads lines from the server. In this class
     * it is only ever set to false.
     */
    private boolean isSelectLine = false;//是否选择line
    List<EqpLinesInfoResponse.PathListBean> eqpLineList = new ArrayList<>();
    /**
     * Both pickers are built on the first tap and reused on later taps, so each keeps its last
     * position.
     */
    private TimePickerView pvCustomDate;
    private TimePickerView pvCustomTime;
    /**
     * Built lazily by selectRepeat, once per activity.
     */
    private List<PopTitleRvListBean> selectRepeatList;

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this,true);
        binding.setOnClickListener(this);
        // Any extra may be null. updateUiByInfo then shows the "please select" prompts in grey.
        eqpNumber = getIntent().getStringExtra("eqpNumber");
        eqpName = getIntent().getStringExtra("eqpName");
        eqpType = getIntent().getStringExtra("eqpType");
        majorType = getIntent().getStringExtra("majorType");
        pathAddr = getIntent().getStringExtra("pathAddr");
        pathName = getIntent().getStringExtra("pathName");
        updateUiByInfo();
        // setChecked does not fire the click listener, so loopType stays at its initial "0", which
        // matches this radio.
        binding.lscaSingletimeRb.setChecked(true);
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.leakageselfcheckadd_activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lsca_back_iv:
                onBackPressed();
                break;
            case R.id.lsca_selecteqp_tv:
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "1");
                bundle1.putString("majorType", "1");
                // Request code 1 is matched in onActivityResult to replace the device fields.
                goToForResult(EqpSelectActivity.class, bundle1, 1);
                break;
            case R.id.lsca_selectline_tv:
                Bundle bundle2 = new Bundle();
                // eqpNumber may still be null here if no device has been chosen.
                bundle2.putString("eqpNumber", eqpNumber);
                goToForResult(TimeMissionSelectLineActivity.class, bundle2, 2);
                break;
            case R.id.lsca_singletime_rb:
                // The two loop types store leakDate in different formats, so the label and the
                // value are cleared to stop a date of one kind being saved under the other.
                loopType = "0";
                binding.lscaRepeattipTv.setVisibility(View.INVISIBLE);
                binding.lscaSelectdateTv.setText("选择日期");
                binding.lscaSelectdateTv.setTextColor(getResources().getColor(R.color.gray_nine, null));
                leakDate = "";
                break;
            case R.id.lsca_repeat_rb:
                loopType = "1";
                binding.lscaRepeattipTv.setVisibility(View.VISIBLE);
                binding.lscaSelectdateTv.setText("选择日期");
                binding.lscaSelectdateTv.setTextColor(getResources().getColor(R.color.gray_nine, null));
                leakDate = "";
                break;
            case R.id.lsca_selectdate_tv:
                //选择日期
                switch (loopType) {
                    case "0":
                        //单次
                        if (pvCustomDate != null) {
                            pvCustomDate.show();
                        } else {
                            Calendar endDate = Calendar.getInstance();
                            // Stores the picked date twice: a Chinese-style form for the label and
                            // "yyyy-MM-dd" for the request.
                            pvCustomDate = DateUtil.initCustomDatePicker(this, (date, v1) -> {
                                leakDateShow = DateUtil.getStrFormatFromDate(date, "yyyy年MM月dd日");
                                leakDate = DateUtil.getStrFormatFromDate(date, "yyyy-MM-dd");
                                binding.lscaSelectdateTv.setText(leakDateShow);
                                binding.lscaSelectdateTv.setTextColor(getResources().getColor(R.color.gray_three, null));
                            }, view -> {
                                // The picker uses a custom layout, so its own cancel and confirm
                                // buttons are wired here.
                                view.findViewById(R.id.sdpi_cancel_bt).setOnClickListener(v2 -> pvCustomDate.dismiss());
                                view.findViewById(R.id.sdpi_sure_bt).setOnClickListener(v2 -> {
                                    // returnData runs the select callback above before dismiss
                                    // closes the dialog. Without it, confirming would not store
                                    // the date.
                                    pvCustomDate.returnData();
                                    pvCustomDate.dismiss();
                                });
                            }, endDate, null, endDate);
                        }
                        break;
                    case "1":
                        //重复
                        selectRepeat();
                        break;
                }
                break;
            case R.id.lsca_selecttime_tv:
                //选择时间
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                } else {
                    pvCustomTime = DateUtil.initCustomTimePicker(this, (date, v1) -> {
                        LogUtil.e("999999999999999999999999",DateUtil.getStrFormatFromDate(date, "HH:mm"));
                        // "HH:mm" is zero-padded 24-hour time, so 8:05 PM becomes "20:05".
                        leakTime = DateUtil.getStrFormatFromDate(date, "HH:mm");
                        binding.lscaSelecttimeTv.setText(leakTime);
                        binding.lscaSelecttimeTv.setTextColor(getResources().getColor(R.color.gray_three, null));
                    }, view -> {
                        view.findViewById(R.id.stpi_cancel_bt).setOnClickListener(v2 -> pvCustomTime.dismiss());
                        view.findViewById(R.id.stpi_sure_bt).setOnClickListener(v2 -> {
                            pvCustomTime.returnData();
                            pvCustomTime.dismiss();
                        });
                    });
                }
                break;
            case R.id.lsca_save_bt:
                //保存
                if (eqpNumber == null || TextUtils.isEmpty(eqpNumber)) {
                    ToastUtils.showToast("未选择设备");
                    return;
                }
                if (pathAddr == null || TextUtils.isEmpty(pathAddr)) {
                    ToastUtils.showToast("未选择线路");
                    return;
                }
                if (leakTime == null || TextUtils.isEmpty(leakTime)) {
                    ToastUtils.showToast("未选择时间");
                    return;
                }
                if (leakDate == null || TextUtils.isEmpty(leakDate)) {
                    ToastUtils.showToast("未选择日期");
                    return;
                }
                addLeakMission();
                break;
        }
    }

    //选择设备和线路回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a non-OK code and leaves every field unchanged. The data
        // extras are read only past this point.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                // The new device replaces all four device fields.
                eqpName = data.getStringExtra("eqpName");
                eqpType = data.getStringExtra("eqpType");
                eqpNumber = data.getStringExtra("eqpNumber");
                majorType = data.getStringExtra("majorType");
                isSelectLine = false;
                // The old line belonged to the previous device, so pathAddr is cleared and the
                // line label falls back to the prompt until a new line is picked.
                pathAddr = "";
                updateUiByInfo();
                break;
            case 2:
                // The line picker returns both the display name and the address that is sent on
                // save.
                pathName = data.getStringExtra("pathName");
                pathAddr = data.getStringExtra("pathAddr");
                binding.lscaSelectlineTv.setText(pathName);
                binding.lscaSelectlineTv.setTextColor(getResources().getColor(R.color.gray_three, null));
                break;
        }
    }

    private void queryLinesInfo(String equNum) {
        // Only the success callback is handled. On success the path list is stored and the spinner
        // is rebuilt from it.
        mViewModel.queryLinesInfo(equNum).observe(this, resource -> resource.handler(new OnCallback<EqpLinesInfoResponse>() {
            @Override
            public void onSuccess(EqpLinesInfoResponse data) {
                eqpLineList = data.getPathList();
                eqpLineSpinner();
            }
        }));
    }

    //线路下拉框
    final void eqpLineSpinner() {
        // These are parallel lists of the lines whose isHold is "1", so a spinner position indexes
        // both the name and the address.
        List<String> eqpLinesNameList = new ArrayList<>();
        List<String> eqpLineAddr = new ArrayList<>();
        for (int i = 0; i < eqpLineList.size(); i++) {
            if (eqpLineList.get(i).getIsHold() != null && !TextUtils.isEmpty(eqpLineList.get(i).getIsHold()) && TextUtils.equals("1", eqpLineList.get(i).getIsHold())) {
                eqpLinesNameList.add(eqpLineList.get(i).getPathName());
                // The + "" turns the address into a string; a null address becomes the text
                // "null".
                eqpLineAddr.add(eqpLineList.get(i).getPathAddr() + "");
            }
        }
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, R.layout.spinner_selectmodelright_item, eqpLinesNameList);
        binding.lscaSelectlineSp.setAdapter(spinnerAdapter);
        binding.lscaSelectlineSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                pathName = eqpLinesNameList.get(position);
                pathAddr = eqpLineAddr.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Opens the dropdown straight away so the user can pick a line without a second tap.
        binding.lscaSelectlineSp.performClick();
    }

    private void selectRepeat() {
        if (selectRepeatList == null) {
            selectRepeatList = new ArrayList<>();
            // Creates the entries "1日".."31日", with keys "0".."30" matching the zero-based
            // positions.
            for (int i = 0; i < 31; i++) {
                selectRepeatList.add(new PopTitleRvListBean((i + 1) + "日", false, i + ""));
            }
        }
        PopupWindowBuilderMy.creatNewPop(this,
                R.layout.pop_title_rvlist,
                binding.lscaSelectdateTv,
                Gravity.CENTER, popup -> {
                    RecyclerView recyclerView = (RecyclerView) popup.getView(R.id.poptrv_list_rv);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    PopTitleRvListSelectOneAdapter adapter = new PopTitleRvListSelectOneAdapter(selectRepeatList);
                    adapter.setOnItemClickListener(((adapter1, view, position) -> {
                        // Position is zero-based. For example, position 4 gives leakDate "05" and
                        // the label "5日".
                        leakDate = String.format("%02d", position + 1);
                        binding.lscaSelectdateTv.setText((position + 1) + "日");
                        binding.lscaSelectdateTv.setTextColor(getResources().getColor(R.color.gray_three, null));
                        popup.dismiss();
                    }));
                    recyclerView.setAdapter(adapter);
                    // The button row is hidden because tapping an item commits the choice and
                    // closes the popup.
                    popup.getView(R.id.poptrv_bts_ll).setVisibility(View.GONE);
                });
    }

    private void addLeakMission() {
        // A raw map, serialized by Gson. Null fields such as an unset eqpType are dropped by
        // Gson's defaults.
        Map map = new HashMap();
        map.put("eqpNumber", eqpNumber);
        map.put("eqpType", eqpType);
        map.put("majorType", majorType);
        // The line address is sent only when majorType is exactly "1", with a comma appended, so
        // "12" becomes "12,".
        if (majorType != null && !TextUtils.isEmpty(majorType) && TextUtils.equals("1", majorType)) {
            map.put("pathAddr", pathAddr + ",");
        }
        map.put("leakDate", leakDate);
        map.put("leakTime", leakTime);
        map.put("loopType", loopType);
        String strCon = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strCon);
        mViewModel.addLeakMission(body).observe(this, resource -> resource.handler(new OnCallback<ResponseModel>() {
            @Override
            public void onSuccess(ResponseModel data) {
                ToastUtils.showToast("漏电自检添加成功");
                // RESULT_OK tells the launching screen that a task was added before this one
                // closes.
                setResult(Activity.RESULT_OK);
                finish();
            }
        }));
    }

    /**
     * Shows the device name or a grey prompt. Then it shows either the line spinner, which
     * triggers a server query, or the line label, depending on isSelectLine.
     */
    private void updateUiByInfo() {
        if (eqpNumber != null && !TextUtils.isEmpty(eqpNumber)) {
            binding.lscaSelecteqpTv.setText(eqpName);
            binding.lscaSelecteqpTv.setTextColor(getResources().getColor(R.color.gray_three, null));
        } else {
            binding.lscaSelecteqpTv.setText("请选择设备");
            binding.lscaSelecteqpTv.setTextColor(getResources().getColor(R.color.gray_nine, null));
        }
        if (isSelectLine) {
            binding.lscaSelectlineTv.setVisibility(View.GONE);
            binding.lscaSelectlineSp.setVisibility(View.VISIBLE);
            queryLinesInfo(eqpNumber);
        } else {
            binding.lscaSelectlineTv.setVisibility(View.VISIBLE);
            binding.lscaSelectlineSp.setVisibility(View.GONE);
            if (pathAddr != null && !TextUtils.isEmpty(pathAddr)) {
                binding.lscaSelectlineTv.setText(pathName);
                binding.lscaSelectlineTv.setTextColor(getResources().getColor(R.color.gray_three, null));
            } else {
                binding.lscaSelectlineTv.setText("请选择线路");
                binding.lscaSelectlineTv.setTextColor(getResources().getColor(R.color.gray_nine, null));
            }
        }
    }
}
