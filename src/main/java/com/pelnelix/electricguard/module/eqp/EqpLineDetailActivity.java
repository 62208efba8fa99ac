/*
 * Shows one branch line of a device (live readings, switch state, time-control tasks, recent
 * switch records and an alarm bar chart) and lets the user send an open/close command for it.
 * initView reads the line's identity from the launching intent, then starts four view-model
 * queries whose lifecycle-bound callbacks fill the bindings and adapters; pull-to-refresh repeats
 * them. A switch command goes through lineSwitch, which posts a delayed message to WeakHandler.
 * The handler calls queryCommandResult, which re-posts itself until a result arrives or three
 * lookups have run. pathStatus, resultCount, isCanSwitch and isRefresh carry state across these
 * steps.
 */
package com.pelnelix.electricguard.module.eqp;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.customview.CustomAnimationDialog;
import com.pelnelix.electricguard.databinding.EqplinedetailActivityBinding;
import com.pelnelix.electricguard.module.CommonResultResponse;
import com.pelnelix.electricguard.module.LineChartMarkerView;
import com.pelnelix.electricguard.module.alarm.AlarmWeiduanChartResponse;
import com.pelnelix.electricguard.module.alarm.AlarmWeiduanStatisticsActivity;
import com.pelnelix.electricguard.module.alarm.CustomXAxisRenderer;
import com.pelnelix.electricguard.module.switchrecord.EqpSwitchRecordActivity;
import com.pelnelix.electricguard.module.switchrecord.EqpSwitchRecordResponse;
import com.pelnelix.electricguard.module.timedata.TimeDataActivity;
import com.pelnelix.electricguard.module.timedata.TimeDataLineDetailResponse;
import com.pelnelix.electricguard.module.timemission.TimeMissionActivity;
import com.pelnelix.electricguard.module.timemission.TimeMissionResponse;
import com.pelnelix.electricguard.utils.DateUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;
import com.pelnelix.electricguard.weights.UpdateLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 支线详情页面
 * 分合闸命令结果 cmdResult： "0"成功 "2"失败 "3"有报警不能操作
 */
public class EqpLineDetailActivity extends BaseActivity<EqpViewModel, EqplinedetailActivityBinding> {

    /**
     * Identity of the device and line, copied from intent extras in initView and reused as query
     * parameters and as Bundle values for the pages opened from onClick.
     */
    private String eqpNumber;
    private String pathId;
    private String pathName;
    private String eqpType;
    private String majorType;
    /**
     * Current switch state. Only "open" and "close" draw a switch icon; any other value, null
     * included, is drawn as a network timeout. It starts from the intent, is replaced by each
     * live-data response and is flipped locally after a successful command.
     */
    String pathStatus;
    /**
     * Remote-control mode: "0" and "2" show the unlocked icon, while onClick refuses to switch for
     * "1", "3", null or empty.
     */
    private String switchMode;
    private String eqpId;
    private String softVersion;
    private String eqpModel;
    private String eqpName;
    private String pathAddr;
    /**
     * Alarm chart period in days, "7" or "30". It is kept in a field so that pull-to-refresh
     * reloads the chart for the last chosen period.
     */
    private String alarmDay="7";

    private EqpLineDetailSwitchRecordAdapter switchRecordAdapter;
    EqpLineDetailTimeMissionAdapter timeMissionAdapter;
    /**
     * Backing lists for the two adapters; the query callbacks replace them with the response lists
     * rather than filling them.
     */
    List<TimeMissionResponse.ListBean> timeMissionList = new ArrayList<>();
    private List<EqpSwitchRecordResponse.ListBean> switchRecordList = new ArrayList<>();
    /**
     * Progress dialog shown while a switch command is pending; result handling closes it, and
     * onDestroy dismisses it again.
     */
    private CustomAnimationDialog dialog;
    /**
     * Set once a switch command is sent, so that leaving the page reports RESULT_OK to the caller.
     */
    private boolean isRefresh = false;
    /**
     * Blocks a second switch tap until the submit request of the previous command completes.
     * onClick clears it, and lineSwitch's onCompleted restores it.
     */
    private boolean isCanSwitch = true;
    /**
     * Created lazily when the first delayed result lookup is scheduled; cleared in onDestroy
     * together with its pending messages.
     */
    WeakHandler weakHandler;
    /**
     * Number of result lookups for the current command. lineSwitch resets it, and
     * queryCommandResult uses it both to stop retrying and to shorten each retry delay.
     */
    int resultCount=0;

    @Override
    public void initView() {

        StatusBarTools.setStatusTextColor(this,false);
        binding.setOnClickListener(this);

        binding.eqpldRefreshSl.setColorSchemeResources(R.color.themecolor);
        // Refresh repeats the four initial queries with the stored pathId and alarmDay. Only the
        // line-data query's onCompleted stops the spinner, so the other three can still be loading
        // after it disappears.
        binding.eqpldRefreshSl.setOnRefreshListener(() -> {
            queryLineDataInfo(pathId);
            queryTimeMission();
            queryEqpMissionLogByPage();
            queryEqpWeiduanAlarmChart(alarmDay);
            binding.eqpldTimeTv.setText(DateUtil.getCurDateStr("yyyy/MM/dd HH:mm"));
        });

        // Extras must be read before updateSwitchStatus and the queries below, which read
        // pathStatus, pathId, eqpNumber and pathAddr.
        eqpId = getIntent().getStringExtra("eqpId");
        softVersion = getIntent().getStringExtra("softVersion");
        eqpModel = getIntent().getStringExtra("eqpModel");

        pathName = getIntent().getStringExtra("pathName");
        pathId = getIntent().getStringExtra("pathId");
        eqpNumber = getIntent().getStringExtra("eqpNumber");
        eqpName = getIntent().getStringExtra("eqpName");
        majorType = getIntent().getStringExtra("majorType");
        pathStatus = getIntent().getStringExtra("pathStatus");
        pathAddr = getIntent().getStringExtra("pathAddr");
        eqpType = getIntent().getStringExtra("eqpType");
        switchMode = getIntent().getStringExtra("switchMode");
        // Only "0" and "2" count as remote control open; any other value, or a missing one, shows
        // the locked icon.
        if(switchMode != null && !TextUtils.isEmpty(switchMode)){
            if (TextUtils.equals("0", switchMode) || TextUtils.equals("2",switchMode)) {
                //遥控功能 已开放
                binding.eqpldLockIv.setImageResource(R.mipmap.lock_openlist_ic);
            } else {
                //遥控功能 已锁定
                binding.eqpldLockIv.setImageResource(R.mipmap.lock_closelist_ic);
            }
        } else {
            //遥控功能 已锁定
            binding.eqpldLockIv.setImageResource(R.mipmap.lock_closelist_ic);
        }
        // Draws the switch from the intent's pathStatus until the live-data response replaces it.
        updateSwitchStatus();

        binding.eqpldTimeTv.setText(DateUtil.getCurDateStr("yyyy/MM/dd HH:mm"));
        binding.eqpldLinenameTv.setText(pathName);

        binding.eqpldEqpnameTv.setText(eqpName);
        binding.eqpldEqpnumberTv.setText(eqpNumber);

        // Types "1" and "2" pick a device icon; any other value leaves the layout's default image.
        if(majorType != null && !TextUtils.isEmpty(majorType)){
            switch (majorType){
                case "1":
                    binding.eqpldEqplogIv.setImageResource(R.mipmap.weiduanlist_online_ic);
                    break;
                case "2":
                    binding.eqpldEqplogIv.setImageResource(R.mipmap.sukelist_online_ic);
                    break;
            }
        }

        // Adapters are attached before the queries start, because the success callbacks call
        // setNewData on them.
        binding.eqpldTimecontrolRv.setLayoutManager(new UpdateLinearLayoutManager(this));
        timeMissionAdapter = new EqpLineDetailTimeMissionAdapter(timeMissionList);
        binding.eqpldTimecontrolRv.setAdapter(timeMissionAdapter);

        binding.eqpldSwitchrecordRv.setLayoutManager(new UpdateLinearLayoutManager(this));
        switchRecordAdapter = new EqpLineDetailSwitchRecordAdapter(switchRecordList);
        binding.eqpldSwitchrecordRv.setAdapter(switchRecordAdapter);

        queryLineDataInfo(pathId);
        queryTimeMission();
        queryEqpMissionLogByPage();
        queryEqpWeiduanAlarmChart(alarmDay);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.eqpld_back_iv:
                this.onBackPressed();
                break;
            case R.id.eqpld_moreswitchrecord_tv:
                // Each navigation case packs the line's identity into a Bundle for its target
                // page; the set of keys differs per page.
                Bundle bundleSwitchRecord = new Bundle();
                bundleSwitchRecord.putString("eqpNumber", eqpNumber);
                bundleSwitchRecord.putString("majorType", majorType);
                bundleSwitchRecord.putString("eqpName", eqpName);
                goTo(EqpSwitchRecordActivity.class, bundleSwitchRecord);
                break;
            case R.id.eqpld_alarmdetail_tv:
                Bundle bundleAlarm = new Bundle();
                bundleAlarm.putString("eqpNumber", eqpNumber);
                bundleAlarm.putString("eqpName", eqpName);
                bundleAlarm.putString("eqpType", eqpType);
                bundleAlarm.putString("pathAddr", pathAddr);
                goTo(AlarmWeiduanStatisticsActivity.class,bundleAlarm);
                break;
            case R.id.eqpld_sevenday_rb:
                // The new period is stored before reloading, so a later refresh keeps it.
                alarmDay="7";
                queryEqpWeiduanAlarmChart(alarmDay);
                break;
            case R.id.eqpld_thirtyday_rb:
                alarmDay="30";
                queryEqpWeiduanAlarmChart(alarmDay);
                break;
            case R.id.eqpld_time_tv://分时用电
                Bundle bundleTimeData = new Bundle();
                bundleTimeData.putString("eqpNumber",eqpNumber);
                bundleTimeData.putString("eqpName",eqpName);
                bundleTimeData.putString("pathAddr",pathAddr);
                bundleTimeData.putString("pathName",pathName);
                goTo(TimeDataActivity.class,bundleTimeData);
                break;
            case R.id.eqpld_timecontrolhead_tv:
                Bundle bundleTimeMission = new Bundle();
                bundleTimeMission.putString("eqpNumber",eqpNumber);
                bundleTimeMission.putString("eqpName",eqpName);
                bundleTimeMission.putString("eqpType",eqpType);
                bundleTimeMission.putString("majorType", majorType);
                bundleTimeMission.putString("pathAddr",pathAddr);
                bundleTimeMission.putString("pathName",pathName);
                // This page is opened for a result with request code 1, unlike the others, which
                // use goTo.
                goToForResult(TimeMissionActivity.class,bundleTimeMission,1);
                break;
            case R.id.eqpld_eshead_tv://电能统计
                Bundle bundleHead = new Bundle();
                bundleHead.putString("eqpNumber", eqpNumber);
                bundleHead.putString("eqpName", eqpName);
                bundleHead.putString("eqpType", eqpType);
                bundleHead.putString("majorType", majorType);
                bundleHead.putString("eqpId", eqpId);
                bundleHead.putString("eqpModel", eqpModel);
                bundleHead.putString("softVersion", softVersion);
                bundleHead.putString("pathAddr", pathAddr);
                goTo(EqpElectricStatisticsActivity.class, bundleHead);
                break;
            case R.id.eqpld_switch_tv://分合闸
                // Rejects the tap while the previous command's submit request is still in flight.
                if(!isCanSwitch){
                    ToastUtils.showToast("分合闸命令过于频繁，请稍后重试");
                    return;
                }
                // Only modes "1" and "3", or a missing mode, are refused here. Any other value
                // lets the command go out, even one that drew the locked icon in initView.
                if(switchMode != null && !TextUtils.isEmpty(switchMode)){
                    if (TextUtils.equals("1", switchMode) || TextUtils.equals("3", switchMode)) {
                        ToastUtils.showToast("当前线路本地已锁定，无法操作");
                        return;
                    }
                } else {
                    ToastUtils.showToast("当前线路本地已锁定，无法操作");
                    return;
                }

                // The operation sent is the opposite of the current state: an "open" line is sent
                // "close", and a "close" line is sent "open". Any other status, such as a timeout,
                // sends nothing and leaves isCanSwitch and isRefresh unchanged.
                if(pathStatus != null){
                    switch (pathStatus){
                        case "open":
                            isCanSwitch=false;
                            //分闸
                            lineSwitch(eqpNumber, eqpType, "close", pathAddr,pathName);
                            isRefresh=true;
                            break;
                        case "close":
                            isCanSwitch=false;
                            //合闸
                            lineSwitch(eqpNumber, eqpType, "open", pathAddr,pathName);
                            isRefresh=true;
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // After a switch command, the result code is set before closing, so the calling page can
        // tell the line's state may have changed.
        if(isRefresh){
            setResult(Activity.RESULT_OK);
            finish();
        }
        super.onBackPressed();
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.eqplinedetail_activity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog left open by a pending command and drops the reference.
        if(null != dialog){
            dialog.dismiss();
            CustomAnimationDialog.setInstance();
            dialog = null;
        }
        if(weakHandler != null){
            // Removing every callback and message stops a delayed result lookup from firing after
            // the page is gone.
            weakHandler.removeCallbacksAndMessages(null);
            weakHandler=null;
        }
    }

    //获取支线的实时数据
    private void queryLineDataInfo(String pathId){
        // The observer is bound to this activity's lifecycle; a successful response overwrites the
        // readings and the switch state.
        mViewModel.queryLineTimeDataInfo(pathId).observe(this, timeDataLineDetailResponseResource ->
                timeDataLineDetailResponseResource.handler(new OnCallback<TimeDataLineDetailResponse>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Ends the pull-to-refresh spinner when this query finishes. On the first
                        // load no refresh is running, so nothing changes.
                        if(binding.eqpldRefreshSl.isRefreshing()){
                            binding.eqpldRefreshSl.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onSuccess(TimeDataLineDetailResponse data) {
                        updateLineInfo(data);
                    }
                }));
    }

    final void updateLineInfo(TimeDataLineDetailResponse data){
        // The server's status replaces any local value, including one flipped after a command,
        // before the icon is redrawn.
        pathStatus=data.getPathStatus();
        updateSwitchStatus();
        binding.eqpldTodayTv.setText(data.getPathTodayEnergy());
        binding.eqpldYesterdayTv.setText(data.getPathYesterdayEnergy());
        binding.eqpldSevendayTv.setText(data.getPath7DayEnergy());
        binding.eqpldThirtydayTv.setText(data.getPath30DayEnergy());
        binding.eqpldVoltageTv.setText(data.getG_V());
        binding.eqpldCurrentTv.setText(data.getG_A());
        binding.eqpldTemperatureTv.setText(data.getG_T());
        binding.eqpldLeakageTv.setText(data.getG_LA());
        binding.eqpldPowerTv.setText(data.getG_P());
    }

    final void updateSwitchStatus(){
        // Only the exact strings "open" and "close" pick a switch icon with empty text. Every
        // other value and null show "网络超时" with the timeout icon.
        Drawable drawable=null;
        if(pathStatus != null){
            switch (pathStatus){
                case "open":
                    binding.eqpldSwitchTv.setText("");
                    drawable = getResources().getDrawable(R.mipmap.switch_openlist_ic,null);
                    break;
                case "close":
                    binding.eqpldSwitchTv.setText("");
                    drawable = getResources().getDrawable(R.mipmap.switch_closelist_ic,null);
                    break;
                default:
                    binding.eqpldSwitchTv.setText("网络超时");
                    drawable = getResources().getDrawable(R.mipmap.eqpsi_overtime_ic,null);
                    break;
            }
        } else {
            binding.eqpldSwitchTv.setText("网络超时");
            drawable = getResources().getDrawable(R.mipmap.eqpsi_overtime_ic,null);
        }
        // The chosen icon is placed left of the text at its intrinsic size.
        binding.eqpldSwitchTv.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
    }

    //获取支线的时控任务
    private void queryTimeMission(){
        mViewModel.queryTimeMission(eqpNumber,pathAddr,"1","3").observe(this, timeMissionResponseResource ->
                timeMissionResponseResource.handler(new OnCallback<TimeMissionResponse>() {
                    @Override
                    public void onSuccess(TimeMissionResponse data) {
                        // The response list itself becomes the field and the adapter's data.
                        timeMissionList = data.getList();
                        timeMissionAdapter.setNewData(timeMissionList);

                        // A null or empty list shows the no-data hint. INVISIBLE keeps the hint's
                        // space in the layout when it is hidden.
                        if(timeMissionList != null && timeMissionList.size() > 0){
                            binding.eqpldTimecontrolnodaTv.setVisibility(View.INVISIBLE);
                        } else {
                            binding.eqpldTimecontrolnodaTv.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    //获取支线的分合闸日志
    private void queryEqpMissionLogByPage(){
        mViewModel.queryEqpMissionLogByPage("1",eqpNumber,"","1","5",pathAddr).observe(this, eqpSwitchRecordResponseResource ->
                eqpSwitchRecordResponseResource.handler(new OnCallback<EqpSwitchRecordResponse>() {
                    @Override
                    public void onSuccess(EqpSwitchRecordResponse data) {
                        // Same handling as the time-control list: the response list replaces the
                        // field, and the hint shows when the list is null or empty.
                        switchRecordList=data.getList();
                        switchRecordAdapter.setNewData(switchRecordList);

                        if(switchRecordList != null && switchRecordList.size() > 0){
                            binding.eqpldSwitchrecordnodaTv.setVisibility(View.INVISIBLE);
                        } else {
                            binding.eqpldSwitchrecordnodaTv.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    // 下发分合闸命令
    private void lineSwitch(String eqpNumber,String eqpType,String operation,String pathAddr,String pathName){
        // Each new command restarts the lookup count. The submit success raises it to 1, so the
        // first result lookup runs with resultCount 1.
        resultCount=0;
        showDialog();
        // The four fields are serialized by Gson into a JSON object and sent as an
        // application/json UTF-8 request body.
        Map params = new HashMap();
        params.put("eqpNumber", eqpNumber);
        params.put("eqpType", eqpType);
        params.put("operation", operation);
        params.put("pathAddr", pathAddr);
        Gson gson = new Gson();
        String strEntity = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        mViewModel.lineSwitch(requestBody).observe(this, integerResource ->
                integerResource.handler(new OnCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        //提交成功五秒后获取提交结果
                        Message message = new Message();
                        // The returned integer is the command id that queryCommandResult looks up.
                        // The path name travels in obj so the result toasts can name the line.
                        message.arg1 = data;
                        message.obj= pathName;
                        message.what = 1;
                        // The handler is created on demand; the first result lookup is scheduled
                        // 5000 ms after the submit succeeds.
                        if(weakHandler == null){
                            initHandler();
                            weakHandler.sendMessageDelayed(message,5000);
                        } else {
                            weakHandler.sendMessageDelayed(message,5000);
                        }
                        resultCount++;
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Re-enables switching once the submit request completes, without waiting
                        // for the command's result.
                        isCanSwitch=true;
                    }
                }));
    }

    //历史告警统计 查询
    private void queryEqpWeiduanAlarmChart(String alarmDay){
        // The chart is redrawn with the fixed flag "1", which selects the theme color in
        // setBarChartData.
        mViewModel.queryEqpWeiduanAlarmChart("1",eqpNumber,pathAddr,"","",alarmDay).observe(this, listResource ->
                listResource.handler(new OnCallback<List<AlarmWeiduanChartResponse>>() {
                    @Override
                    public void onSuccess(List<AlarmWeiduanChartResponse> data) {
                        setBarChart("1",binding.eqpldAlarmchartBarchart,data);
                    }

                }));
    }

    //历史告警统计 查询结果展示
    final void setBarChart(String flag,BarChart barChart,List<AlarmWeiduanChartResponse> chartDataList){
        // One label per data point, at the same index as its bar entry, so the x-axis formatter
        // can map a bar's x value to its name.
        String[] mActivities = new String[chartDataList.size()];
        // 名称每两个字符换一行
        for (int i=0;i< chartDataList.size();i++){
            // Names are cut into two-character lines. For example, "ABCDEFG" (7) becomes
            // AB/CD/EF/G, "ABCDE" (5) becomes AB/CD/E, "ABC" becomes AB/C, and names of up to two
            // characters stay whole.
            switch (chartDataList.get(i).getName().length()){
                case 7:
                case 8:
                    String str = chartDataList.get(i).getName();
                    mActivities[i] = str.substring(0,2)+"\n"+str.substring(2,4)+"\n"+str.substring(4,6)+"\n"+str.substring(6);
                    break;
                case 5:
                case 6:
                    String str1 = chartDataList.get(i).getName();
                    mActivities[i] = str1.substring(0,2)+"\n"+str1.substring(2,4)+"\n"+str1.substring(4);
                    break;
                case 3:
                case 4:
                    String str3 = chartDataList.get(i).getName();
                    mActivities[i] = str3.substring(0,2)+"\n"+str3.substring(2);
                    break;
                case 0:
                case 1:
                case 2:
                    mActivities[i] = chartDataList.get(i).getName();
                    break;
            }
        }
        //图表
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.setLogEnabled(false);
        barChart.setBackgroundColor(Color.WHITE);
        barChart.getDescription().setEnabled(false);
        barChart.setNoDataText("暂时没有数据");
        barChart.setDrawGridBackground(false);
        barChart.setDrawBorders(false);
        // 手势
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        // Scaling and zooming are off, while dragging and tap/drag highlighting stay on, so
        // touching a bar highlights it and shows the marker view.
        barChart.setScaleEnabled(false);
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setHighlightPerDragEnabled(true);
        barChart.setHighlightPerTapEnabled(true);
        barChart.setDragDecelerationEnabled(true);
        barChart.setDragDecelerationFrictionCoef(0.8f);
        //图例
        Legend legend = barChart.getLegend();
        legend.setEnabled(false);
        // The extra bottom offset leaves room for the multi-line x labels built above.
        barChart.setExtraBottomOffset(36f);
        barChart.setExtraLeftOffset(6f);
        barChart.setExtraRightOffset(6f);
        // CustomXAxisRenderer replaces the default x-axis renderer; it is built from the chart's
        // own viewport, x axis and left-axis transformer.
        barChart.setXAxisRenderer(new CustomXAxisRenderer(barChart.getViewPortHandler(), barChart.getXAxis(), barChart.getTransformer(YAxis.AxisDependency.LEFT)));
        //自定义标记视图
        LineChartMarkerView mv = new LineChartMarkerView(this,R.layout.linechart_radar_markerview);
        mv.setChartView(barChart);
        barChart.setMarker(mv);
        //X轴
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setEnabled(true);
        // Granularity 1 keeps labels on whole x values, matching the integer indexes of the bar
        // entries.
        xAxis.setGranularity(1f);
        xAxis.setTextSize(9f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value){
                if(value>=0 && mActivities.length > 0){
                    // The label index wraps modulo the label count. An empty data list has no
                    // labels, so every label is an empty string.
                    return mActivities[((int)value)%mActivities.length];
                }
                return "";
            }
        });
        xAxis.setLabelCount(10);
        //y轴
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);
        YAxis leftAxis = barChart.getAxisLeft();
        // Pins the left axis at zero so bars rise from the baseline.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridColor(0xFF999999);
        leftAxis.setGridLineWidth(0f);
        leftAxis.setGranularity(0f);
        leftAxis.enableGridDashedLine(4f,10f,0f);
        setBarChartData(flag,barChart,chartDataList);
    }

    private void setBarChartData(String flag, BarChart barChart,List<AlarmWeiduanChartResponse> chartDataList){
        // Each bar's x is its list index. Values are parsed as doubles and truncated to int, so
        // "3.7" gives 3, and a null or empty value gives a zero bar, so every label slot still has
        // a bar.
        ArrayList<BarEntry> yVlas = new ArrayList<BarEntry>();
        for (int i=0;i<chartDataList.size();i++){
            if(chartDataList.get(i).getValue()!=null && !TextUtils.isEmpty(chartDataList.get(i).getValue())){
                BarEntry yVal = new BarEntry( i,(int)Double.parseDouble(chartDataList.get(i).getValue()));
                yVlas.add(yVal);
            } else {
                BarEntry yVal = new BarEntry( i,0f);
                yVlas.add(yVal);
            }
        }
        BarDataSet barDataSet = new BarDataSet(yVlas,"");
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(true);
        // Flag "1" uses the theme color and any other flag uses blue; this page only passes "1".
        if(TextUtils.equals("1",flag)){
            barDataSet.setColor(getResources().getColor(R.color.themecolor,null));
        } else {
            barDataSet.setColor(getResources().getColor(R.color.blue,null));
        }
        // A highlighted bar is painted fully opaque red.
        barDataSet.setHighLightAlpha(255);
        barDataSet.setHighLightColor(Color.RED);
        BarData barData = new BarData(barDataSet);
        // Each bar takes 0.3 of its one-unit x slot.
        barData.setBarWidth(0.3f);
        barData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Drops the fractional part by cutting at the decimal point: 5.0f becomes "5.0"
                // and then "5". setDrawValues(false) above keeps the values themselves from being
                // drawn on the bars.
                String dValue = value+"";
                if(dValue.length()==0){
                    return dValue;
                }
                return dValue.substring(0,dValue.indexOf("."));
            }
        });
        barChart.setData(barData);
        // Bars grow upward over 2000 ms each time the chart is loaded.
        barChart.animateY(2000);
        barChart.invalidate();
    }

    private void showDialog(){
        // The dialog is kept in a field so closeDialog and onDestroy can dismiss it.
        dialog = CustomAnimationDialog.showDialog(this,false,null);
        dialog.show();
    }

    final void closeDialog(){
        // Does nothing when no dialog was created or it is already hidden, since several result
        // branches call it.
        if(null != dialog && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    final void initHandler() {
        weakHandler = new WeakHandler(this);
    }

    /**
     * Delivers the delayed result lookups through its Looper, and holds the activity only through
     * a WeakReference.
     */
    class WeakHandler extends Handler {
        private final WeakReference<EqpLineDetailActivity> weakReference;

        public WeakHandler(EqpLineDetailActivity eqpLineDetailActivity) {
            weakReference = new WeakReference<>(eqpLineDetailActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity has been collected, the message is dropped. Only what == 1 is
            // handled, with arg1 as the command id and obj as the path name.
            final EqpLineDetailActivity eqpLineDetailActivity = weakReference.get();

            if (eqpLineDetailActivity == null) {
                return;
            }
            if(msg.what == 1){
                queryCommandResult(msg.arg1,msg.obj.toString());
            }
        }
    }

    private void queryCommandResult(int id,String pathName) {
        // The command id is sent as a string. Any cmdResult other than "0", "2" and "3" is treated
        // as still pending and retried.
        mViewModel.queryCommandResult(""+id).observe(this, commonResultResponseResource ->
                commonResultResponseResource.handler(new OnCallback<CommonResultResponse>() {
                    @Override
                    public void onSuccess(CommonResultResponse data) {
                        if(data != null &&data.getCmdResult()!=null){
                            if(data.getCmdResult() != null && !TextUtils.isEmpty(data.getCmdResult()) && TextUtils.equals("0",data.getCmdResult())){
                                closeDialog();
                                com.pelnelix.electricguard.utils.ToastUtils.showToast(pathName+"命令执行成功");
                                // On success the state is flipped locally rather than queried
                                // again: "open" becomes "close" and the reverse, then the icon is
                                // redrawn.
                                switch (pathStatus){
                                    case "open":
                                        pathStatus="close";
                                        break;
                                    case "close":
                                        pathStatus="open";
                                        break;
                                }
                                updateSwitchStatus();
                            } else if(TextUtils.equals("3",data.getCmdResult())){
                                closeDialog();
                                com.pelnelix.electricguard.utils.ToastUtils.showToast(pathName+"线路有报警信息，不能执行分合闸操作");
                            } else if(TextUtils.equals("2",data.getCmdResult())){
                                closeDialog();
                                com.pelnelix.electricguard.utils.ToastUtils.showToast(pathName+"分合闸命令执行失败");
                            } else {
                                // Trace for a command that stays pending: the first lookup, at 5 s
                                // with resultCount 1, retries after 4 s and sets the count to 2.
                                // The second retries after 3 s and sets it to 3. The third finds 3
                                // > 2 and gives up, so three lookups run, at about 5, 9 and 12 s.
                                if(resultCount > 2){
                                    closeDialog();
                                    ToastUtils.showToast("状态获取中，请下拉刷新获取开关状态");
                                } else {
                                    //结果未返回时延时重新查询，最多查询三次
                                    Message message = new Message();
                                    message.arg1= id;
                                    message.obj = pathName;
                                    message.what = 1;
                                    if(weakHandler == null){
                                        initHandler();
                                        weakHandler.sendMessageDelayed(message,(5-resultCount)*1000);
                                    } else {
                                        weakHandler.sendMessageDelayed(message,(5-resultCount)*1000);
                                    }
                                }
                                resultCount++;
                            }
                            // Returns so that the failure handling below runs only for a null
                            // response or a null cmdResult.
                            return;
                        }
                        // A missing response or result is reported as a failed command, and the
                        // switch icon is redrawn from the unchanged pathStatus.
                        closeDialog();
                        ToastUtils.showToast(pathName+"分合闸命令执行失败");
                        updateSwitchStatus();//开关状态刷新
                    }
                }));
    }
}
