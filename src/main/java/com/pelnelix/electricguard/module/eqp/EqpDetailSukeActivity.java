/*
 * Shows one device's detail screen and lets the user switch it open or closed. initView reads the
 * device fields from the launching Intent, sets up both lists, and starts five independent
 * queries: electricity totals, real-time readings, timed missions, switch records and the alarm
 * bar chart. Pull-to-refresh runs the same five again. Each query observes a ViewModel result and
 * writes the data straight into the binding. A switch tap flips switchStatus at once and locks
 * further taps, then sends the command. Ten seconds later the command result is checked, the flip
 * is undone on failure, and the lock is released.
 */
package com.pelnelix.electricguard.module.eqp;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.pelnelix.electricguard.databinding.EqpdetailsukeActivityBinding;
import com.pelnelix.electricguard.module.CommonResultResponse;
import com.pelnelix.electricguard.module.LineChartMarkerView;
import com.pelnelix.electricguard.module.alarm.AlarmSukeStatisticsActivity;
import com.pelnelix.electricguard.module.alarm.AlarmWeiduanChartResponse;
import com.pelnelix.electricguard.module.alarm.CustomXAxisRenderer;
import com.pelnelix.electricguard.module.switchrecord.EqpSwitchRecordActivity;
import com.pelnelix.electricguard.module.switchrecord.EqpSwitchRecordResponse;
import com.pelnelix.electricguard.module.timedata.TimeDataSukeActivity;
import com.pelnelix.electricguard.module.timemission.TimeMissionActivity;
import com.pelnelix.electricguard.module.timemission.TimeMissionResponse;
import com.pelnelix.electricguard.utils.DateUtil;
import com.pelnelix.electricguard.utils.ToastUtils;
import com.pelnelix.electricguard.weights.UpdateLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EqpDetailSukeActivity extends BaseActivity<EqpViewModel, EqpdetailsukeActivityBinding> {
    /**
     * Device fields from the launching Intent. getStringExtra returns null for any extra that was
     * not supplied, so each one may be null.
     */
    private String eqpId,eqpNumber,eqpName,majorType,eqpType,eqpModel,softVersion;
    /**
     * Either "open" or "close" when the device state is known. Any other value, including null, is
     * shown as a network timeout. It starts from the Intent and is then overwritten by real-time
     * data and by switch commands.
     */
    String switchStatus;
    /**
     * Alarm range in days, either "7" or "30". It is kept in a field so pull-to-refresh reloads
     * the range last picked with the radio buttons.
     */
    private String alarmDay = "7";
    List<TimeMissionResponse.ListBean> timeMissionList = new ArrayList<>(); // 定时控制列表
    EqpLineDetailTimeMissionAdapter timeMissionAdapter;
    private List<EqpSwitchRecordResponse.ListBean> switchRecordList = new ArrayList<>(); // 分合闸记录列表
    private EqpLineDetailSwitchRecordAdapter switchRecordAdapter;
    boolean isCanSwitch = true; // 是否可以执行分合闸命令
    /**
     * Command id from a successful lineSwitch call. The countdown reads it only when it finishes,
     * so a newer command's id replaces an older one before the query runs.
     */
    int resultId; // 分合闸命令返回结果id
    /**
     * Created on the first switch command and restarted for later ones, so only one countdown
     * object ever exists.
     */
    private CountDownTimer timer;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.eqpdetailsuke_activity;
    }

    @Override
    public void initView() {
        binding.setOnClickListener(this);
        binding.eqpeskRefreshSl.setColorSchemeResources(R.color.themecolor);
        // The refresh spinner is stopped only in queryLineTimeDataInfo's onCompleted, so the other
        // four queries do not affect when it disappears.
        binding.eqpeskRefreshSl.setOnRefreshListener(() -> {
            queryEqpElectricStatisticsTotal(); // 电量统计
            queryLineTimeDataInfo(eqpId); // 实时数据
            queryTimeMission(); // 定时任务
            queryEqpMissionLogByPage(); // 分合闸记录
            queryEqpSukeAlarmChart(alarmDay); // 历史告警-柱状图
        });
        // These reads follow the refresh listener, which is safe because the lambda reads eqpId
        // only when a refresh actually happens.
        eqpId = getIntent().getStringExtra("eqpId");
        eqpNumber = getIntent().getStringExtra("eqpNumber");
        eqpName = getIntent().getStringExtra("eqpName");
        majorType = getIntent().getStringExtra("majorType");
        eqpType = getIntent().getStringExtra("eqpType");
        eqpModel = getIntent().getStringExtra("eqpModel");
        softVersion = getIntent().getStringExtra("softVersion");
        switchStatus = getIntent().getStringExtra("switchStatus");
        binding.eqpeskTimeTv.setText(DateUtil.getCurDateStr("yyyy/MM/dd HH:mm"));
        binding.eqpeskHeadnameTv.setText(eqpName);
        binding.eqpeskEqpnameTv.setText(eqpName);
        binding.eqpeskEqpnumberTv.setText(eqpNumber);
        binding.eqpeskEqpmodelTv.setText(eqpModel);
        // A majorType other than "1" or "2" leaves the layout's default icon in place.
        if ((majorType!=null)&&!TextUtils.isEmpty(majorType)) {
            switch (majorType) {
                case "1": //微段
                    binding.eqpeskEqplogIv.setImageResource(R.mipmap.weiduanlist_online_ic);
                    break;
                case "2": //SUKE
                    binding.eqpeskEqplogIv.setImageResource(R.mipmap.sukelist_online_ic);
                    break;
            }
        }
        // Both adapters must exist before the queries below start, because the query callbacks
        // call setNewData on them.
        binding.eqpeskTimecontrolRv.setLayoutManager(new UpdateLinearLayoutManager(this));
        timeMissionAdapter = new EqpLineDetailTimeMissionAdapter(timeMissionList);
        binding.eqpeskTimecontrolRv.setAdapter(timeMissionAdapter);
        binding.eqpeskSwitchrecordRv.setLayoutManager(new UpdateLinearLayoutManager(this));
        switchRecordAdapter = new EqpLineDetailSwitchRecordAdapter(switchRecordList);
        binding.eqpeskSwitchrecordRv.setAdapter(switchRecordAdapter);
        // Shows the status passed in the Intent straight away, until the real-time query brings in
        // the current one.
        updateSwitchStatus();

        queryEqpElectricStatisticsTotal(); // 电量统计
        queryLineTimeDataInfo(eqpId); // 实时数据
        queryTimeMission(); // 定时任务
        queryEqpMissionLogByPage(); // 分合闸记录
        queryEqpSukeAlarmChart(alarmDay); // 历史告警-柱状图
    }

    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.eqpesk_back_iv://后退
                onBackPressed();
                break;
            case R.id.eqpesk_eshead_tv: //电量统计
                bundle = new Bundle();
                bundle.putString("eqpNumber",eqpNumber);
                bundle.putString("eqpName",eqpName);
                bundle.putString("eqpType",eqpType);
                bundle.putString("majorType",majorType);
                bundle.putString("eqpId",eqpId);
                bundle.putString("eqpModel",eqpModel);
                bundle.putString("softVersion",softVersion);
                goTo(EqpElectricStatisticsActivity.class,bundle);
                break;
            case R.id.eqpesk_time_tv: //实时数据
                // Real-time data opens only for a known open or closed state. Any other status
                // shows the timeout toast instead.
                if ((TextUtils.equals("open",switchStatus)) || (TextUtils.equals("close",switchStatus))) {
                    bundle = new Bundle();
                    bundle.putString("eqpNumber",eqpNumber);
                    bundle.putString("eqpName",eqpName);
                    bundle.putString("eqpId",eqpId);
                    goTo(TimeDataSukeActivity.class,bundle);
                } else {
                    ToastUtils.showToast("设备网络超时");
                }
                break;
            case R.id.eqpesk_timecontrolhead_tv: //定时控制
                bundle = new Bundle();
                bundle.putString("eqpNumber",eqpNumber);
                bundle.putString("eqpName",eqpName);
                bundle.putString("eqpType",eqpType);
                bundle.putString("majorType",majorType);
                goToForResult(TimeMissionActivity.class,bundle,1);
                break;
            case R.id.eqpesk_moreswitchrecord_tv: //更多分合闸记录
                bundle = new Bundle();
                bundle.putString("eqpNumber",eqpNumber);
                bundle.putString("majorType",majorType);
                bundle.putString("eqpName",eqpName);
                goTo(EqpSwitchRecordActivity.class,bundle);
                break;
            case R.id.eqpesk_alarmdetail_tv: //告警统计详情
                bundle = new Bundle();
                bundle.putString("eqpNumber",eqpNumber);
                bundle.putString("eqpName",eqpName);
                bundle.putString("eqpType",eqpType);
                bundle.putString("majorType",majorType);
                bundle.putString("eqpId",eqpId);
                bundle.putString("eqpModel",eqpModel);
                bundle.putString("softVersion",softVersion);
                goTo(AlarmSukeStatisticsActivity.class,bundle);
                break;
            case R.id.eqpesk_switch_tv: //分合闸
                // 不可分合闸
                if (!isCanSwitch) {
                    ToastUtils.showToast("分合闸命令过于频繁，请稍后重试");
                    return;
                }
                // With no status, no target operation can be chosen. An unknown status string also
                // sends nothing and leaves the lock untouched.
                if (switchStatus==null)
                    return;
                switch (switchStatus) {
                    case "open":
                        // Switching is locked before the request goes out, so repeated taps during
                        // a pending command only show the "too frequent" toast. It is unlocked
                        // when lineSwitch fails, or when queryCommandResult answers or fails.
                        isCanSwitch = false;
                        // The operation sent is the opposite of the current state, so an open
                        // switch is told to "close".
                        lineSwitch(eqpNumber,eqpType,"close"); // 控制分闸
                        break;
                    case "close":
                        isCanSwitch = false;
                        lineSwitch(eqpNumber,eqpType,"open"); // 控制合闸
                        break;
                }
                break;
            case R.id.eqpesk_sevenday_rb: //历史告警 最近7天
                alarmDay = "7";
                queryEqpSukeAlarmChart(alarmDay); // 最近7天告警统计
                break;
            case R.id.eqpesk_thirtyday_rb: //历史告警 最近30天
                alarmDay = "30";
                queryEqpSukeAlarmChart(alarmDay); // 最近30天告警统计
                break;
        }
    }

    /**
     * 更新分合闸显示状态
     */
    final void updateSwitchStatus() {
        Drawable drawable;
        // Text is cleared for the two known states so only the icon shows. Every other case, null
        // included, gets the timeout text and icon.
        if (switchStatus!=null) {
            switch (switchStatus) {
                case "open":
                    binding.eqpeskSwitchTv.setText("");
                    drawable = getResources().getDrawable(R.mipmap.switch_openlist_ic,null);
                    break;
                case "close":
                    binding.eqpeskSwitchTv.setText("");
                    drawable = getResources().getDrawable(R.mipmap.switch_closelist_ic,null);
                    break;
                default:
                    binding.eqpeskSwitchTv.setText("网络超时");
                    drawable = getResources().getDrawable(R.mipmap.eqpsi_overtime_ic,null);
                    break;
            }
        } else {
            binding.eqpeskSwitchTv.setText("网络超时");
            drawable = getResources().getDrawable(R.mipmap.eqpsi_overtime_ic,null);
        }
        // The chosen icon goes to the left of the text at its intrinsic size.
        binding.eqpeskSwitchTv.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
    }

    /**
     * 电量统计
     */
    private void queryEqpElectricStatisticsTotal() {
        mViewModel.queryEqpElectricStatisticsTotal(eqpNumber, majorType, "")
                .observe(this, resource -> resource.handler(new OnCallback<EqpElectricStatisticsTotalResponse>() {

                    @Override
                    public void onSuccess(EqpElectricStatisticsTotalResponse data) {
                        // Values are shown as the server's strings, with no formatting.
                        binding.eqpeskTodayTv.setText(data.getToday());
                        binding.eqpeskYesterdayTv.setText(data.getLastDay());
                        binding.eqpeskSevendayTv.setText(data.getDay7());
                        binding.eqpeskThirtydayTv.setText(data.getDay30());
                    }
                }));
    }

    /**
     * sukeirt实时数据
     * @param id id
     */
    private void queryLineTimeDataInfo(String id) {
        mViewModel.querySukeTimeDataInfo(id)
                .observe(this, resource -> resource.handler(new OnCallback<EqpDetailSukeResponse>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        //判断是否在刷新
                        if (binding.eqpeskRefreshSl.isRefreshing()) {
                            binding.eqpeskRefreshSl.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onSuccess(EqpDetailSukeResponse data) {
                        binding.eqpeskVoltageTv.setText(data.getG_V());
                        binding.eqpeskCurrentTv.setText(data.getG_A());
                        binding.eqpeskGpTv.setText(data.getG_P());
                        binding.eqpeskTcTv.setText(data.getG_T());
                        // The server's status replaces any local optimistic flip made by
                        // lineSwitch.
                        switchStatus = data.getSwitchStatus();
                        updateSwitchStatus();
                    }
                }));
    }

    /**
     * 定时控制
     */
    private void queryTimeMission() {
        mViewModel.queryTimeMission(eqpNumber,"","1","3")
                .observe(this, resource -> resource.handler(new OnCallback<TimeMissionResponse>() {
                    @Override
                    public void onSuccess(TimeMissionResponse data) {
                        //刷新页面
                        timeMissionList = data.getList();
                        timeMissionAdapter.setNewData(timeMissionList);
                        if (timeMissionList!=null&&timeMissionList.size()>0) {
                            binding.eqpeskTimecontrolnodaTv.setVisibility(View.INVISIBLE); // 隐藏无数据提示
                        } else {
                            binding.eqpeskTimecontrolnodaTv.setVisibility(View.VISIBLE); // 显示无数据提示
                        }
                    }
                }));
    }

    /**
     * 分合闸记录列表
     */
    private void queryEqpMissionLogByPage() {
        mViewModel.queryEqpMissionLogByPage("1",eqpNumber,"","1","5","")
                .observe(this, resource -> resource.handler(new OnCallback<EqpSwitchRecordResponse>() {
                    @Override
                    public void onSuccess(EqpSwitchRecordResponse data) {
                        //刷新页面
                        switchRecordList = data.getList();
                        switchRecordAdapter.setNewData(switchRecordList);
                        if (switchRecordList!=null && switchRecordList.size()>0) {
                            binding.eqpeskSwitchrecordnodaTv.setVisibility(View.INVISIBLE); // 隐藏无数据提示
                            binding.eqpeskMoreswitchrecordTv.setVisibility(View.VISIBLE); // 更多按钮显示
                        } else {
                            binding.eqpeskSwitchrecordnodaTv.setVisibility(View.VISIBLE); // 显示无数据提示
                            binding.eqpeskMoreswitchrecordTv.setVisibility(View.GONE); // 更多按钮隐藏
                        }
                    }
                }));
    }

    /**
     * sukeirt分合闸命令
     * @param eqpNumber 设备编号
     * @param eqpType 设备类型
     * @param operation 操作类型
     */
    private void lineSwitch(String eqpNumber, String eqpType, String operation) {
        // Builds a JSON object with eqpNumber, eqpType and operation keys and posts it as the
        // request body. The key order depends on the HashMap.
        Map<String,Object> map = new HashMap<>();
        map.put("eqpNumber",eqpNumber);
        map.put("eqpType",eqpType);
        map.put("operation",operation);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        mViewModel.lineSwitch(requestBody)
                .observe(this, resource -> resource.handler(new OnCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        //刷新显示
                        switch (switchStatus) {
                            case "open":
                                switchStatus = "close";
                                break;
                            case "close":
                                switchStatus = "open";
                                break;
                        }
                        updateSwitchStatus();
                        // The id is stored before the countdown starts so onFinish can read it.
                        resultId = data;
                        createTime();
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        //恢复是否可以执行分合闸命令
                        isCanSwitch = true;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        //恢复是否可以执行分合闸命令
                        isCanSwitch = true;
                    }
                }));
    }

    /**
     * 10秒后查询分合闸命令结果
     * @param resultId 命令返回id
     */
    private void queryCommandResult(String resultId) {
        mViewModel.queryCommandResult(resultId)
                .observe(this, resource -> resource.handler(new OnCallback<CommonResultResponse>() {
                    @Override
                    public void onSuccess(CommonResultResponse data) {
                        // Only a cmdResult of exactly "0" counts as success. Any other value, and
                        // also a null or empty one, undoes the optimistic flip.
                        if ((data.getCmdResult()!=null)&&!TextUtils.isEmpty(data.getCmdResult())) {
                            if (TextUtils.equals("0",data.getCmdResult())) {
                                ToastUtils.showToast("命令执行成功");
                            } else {
                                ToastUtils.showToast("分合闸命令执行失败");
                                // Reverses lineSwitch's flip, so an attempted close that failed
                                // shows "open" again.
                                if (switchStatus != null) switch (switchStatus) {
                                    case "open":
                                        switchStatus = "close";
                                        break;
                                    case "close":
                                        switchStatus = "open";
                                        break;
                                }
                                updateSwitchStatus();
                            }
                        } else {
                            ToastUtils.showToast("分合闸命令执行失败");
                            if (switchStatus != null) switch (switchStatus) {
                                case "open":
                                    switchStatus = "close";
                                    break;
                                case "close":
                                    switchStatus = "open";
                                    break;
                            }
                            updateSwitchStatus();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // The lock is released whenever the query ends, so the button is usable
                        // again whether the command succeeded, failed or could not be queried.
                        isCanSwitch = true;
                    }
                }));
    }

    /**
     * 创建倒计时
     */
    final void createTime() {
        // CountDownTimer.start on an existing timer restarts the full 10 seconds, so a new command
        // resets the wait.
        if (timer == null) {
            timer = new CountDownTimer(10*1000,1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // The countdown uses 1-second ticks, but the ticks do nothing. Only this
                    // finish step, 10 seconds after start, sends the result query.
                    queryCommandResult(""+resultId);
                }
            }.start();
        } else {
            timer.start();
        }
    }

    /**
     * 历史告警 近7天/近30天
     */
    private void queryEqpSukeAlarmChart(String days) {
        mViewModel.queryEqpSukeAlarmChart(eqpNumber,"","",days)
                .observe(this, resource -> resource.handler(new OnCallback<List<AlarmWeiduanChartResponse>>() {
                    @Override
                    public void onSuccess(List<AlarmWeiduanChartResponse> data) {
                        setBarChart(binding.eqpeskAlarmchartBarchart, data);
                    }
                }));
    }

    /**
     * 告警统计图表柱状图
     * @param barChart 表
     * @param chartDataList 数据
     */
    private void setBarChart(final BarChart barChart, List<AlarmWeiduanChartResponse> chartDataList) {
        // Builds one x-axis label per data point by splitting the name into lines of two
        // characters each.
        String[] mActivities = new String[chartDataList.size()];
        String str1;
        for (int i=0; i<chartDataList.size(); i++) {
            // For example, "ABCDEF" (length 6) becomes "AB\nCD\nEF", and "ABCDE" (length 5)
            // becomes "AB\nCD\nE". Names of two characters or fewer are kept as they are. Names
            // longer than eight leave their slot unset.
            switch (chartDataList.get(i).getName().length()) {
                case 8:
                    str1 = chartDataList.get(i).getName();
                    mActivities[i] = str1.substring(0, 2) +"\n"+ str1.substring(2, 4) +"\n"+ str1.substring(4, 6) +"\n"+ str1.substring(6, 8);
                    break;
                case 7:
                    str1 = chartDataList.get(i).getName();
                    mActivities[i] = str1.substring(0, 2) +"\n"+ str1.substring(2, 4) +"\n"+ str1.substring(4, 6) +"\n"+ str1.substring(6, 7);
                    break;
                case 6: case 5:
                    str1 = chartDataList.get(i).getName();
                    mActivities[i] = str1.substring(0, 2) +"\n"+ str1.substring(2, 4) +"\n"+ str1.substring(4);
                    break;
                case 4: case 3:
                    str1 = chartDataList.get(i).getName();
                    mActivities[i] = str1.substring(0, 2) +"\n"+ str1.substring(2);
                    break;
                case 2: case 1: case 0:
                    mActivities[i] = chartDataList.get(i).getName();
                    break;
                default:
                    break;
            }
        }
        barChart.setDrawBarShadow(false); // 阴影
        barChart.setDrawValueAboveBar(true); // 值在上面
        barChart.setLogEnabled(false); // 关闭日志
        barChart.setBackgroundColor(Color.WHITE); // 背景色
        barChart.getDescription().setEnabled(false); // 隐藏右下方的信息
        barChart.setNoDataText("暂时没有数据"); // 没有数据的时候
        barChart.setDrawGridBackground(false); // 不绘制网格背景
        barChart.setDrawBorders(false); // 不绘制边框
        barChart.setTouchEnabled(true); // 可点击
        barChart.setDragEnabled(true); //可拖拽
        barChart.setScaleEnabled(false); // 不可缩放
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false); // 禁止双击缩放
        barChart.setHighlightPerDragEnabled(true);
        barChart.setHighlightPerTapEnabled(true); // 可获取点击的值
        barChart.setDragDecelerationEnabled(true); // 拖动后减速
        barChart.setDragDecelerationFrictionCoef(0.8f); // 拖动减速摩擦系数
        Legend l = barChart.getLegend(); // 图例
        l.setEnabled(false); // 不显示左下方的色块
        // Leaves room below the plot for labels of up to four lines.
        barChart.setExtraBottomOffset(36f); //底部间距
        barChart.setXAxisRenderer(new CustomXAxisRenderer(barChart.getViewPortHandler(),
                barChart.getXAxis(),
                barChart.getTransformer(YAxis.AxisDependency.LEFT)));
        LineChartMarkerView mv = new LineChartMarkerView(this, R.layout.linechart_radar_markerview);
        // 设置MarkerView为这个图表充当标记
        mv.setChartView(barChart);
        barChart.setMarker(mv);
        // X轴标记
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // X轴在底部
        xAxis.setEnabled(true); // 开启X轴
        // A granularity of 1 keeps x values on whole numbers, which match the entry indexes set in
        // setBarChartData.
        xAxis.setGranularity(1f); // 颗粒，最小频率
        xAxis.setTextSize(9.5f); // 文字大小
        xAxis.setDrawAxisLine(false); // 不绘制轴线
        xAxis.setDrawGridLines(false); // 不绘制网格线
        ValueFormatter formatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The value is used as a label index, wrapped by the label count. With 7 labels, a
                // value of 8 shows label 1. Negative values show nothing.
                if (value >= 0){
                    // 按索引循环取标签
                    return mActivities[(int) value % mActivities.length];
                } else {
                    return "";
                }
            }
        };
        xAxis.setLabelCount(11);
        xAxis.setValueFormatter(formatter);
        // 设置y轴
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLabels(false); // 刻度
        rightAxis.setDrawGridLines(false); //网格
        YAxis leftAxis = barChart.getAxisLeft();
        // The y axis starts at zero so bar heights are read from a zero base.
        leftAxis.setAxisMinimum(0);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setLabelCount(10, false); // 标签个数
        leftAxis.setGridColor(Color.parseColor("#999999"));
        leftAxis.setGridLineWidth(0);
        leftAxis.setGranularity(0);
        leftAxis.enableGridDashedLine(4, 10, 0); // 虚线
        // 对图表赋值
        setBarChartData(barChart, chartDataList);
    }

    /**
     * 为表设置数据
     * @param barChart 表
     * @param chartDataList 表数据
     */
    private void setBarChartData(BarChart barChart, List<AlarmWeiduanChartResponse> chartDataList) {
        ArrayList<BarEntry> yValues = new ArrayList<>();
        for (int i=0; i<chartDataList.size(); i++) {
            if ((chartDataList.get(i).getValue()!=null)&&!TextUtils.isEmpty(chartDataList.get(i).getValue())) {
                // The value string is parsed as a double and truncated toward zero, so "3.7" plots
                // as 3. A null or empty value plots as 0.
                yValues.add(new BarEntry(i, (int) Double.parseDouble(chartDataList.get(i).getValue())));
            } else {
                yValues.add(new BarEntry(i, 0));
            }
        }
        BarDataSet barDataSet = new BarDataSet(yValues, "");
        // 其他样式配置
        barDataSet.setDrawValues(false); // 不在柱形图上显示数值
        barDataSet.setHighlightEnabled(true); // 点击时高亮显示
        // 颜色与高亮
        barDataSet.setColor(getResources().getColor(R.color.themecolor,null));
        barDataSet.setHighLightAlpha(255);
        barDataSet.setHighLightColor(Color.RED);

        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.3f); // 柱形图宽度
        barData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) { // 数值格式（定义为整数）
                String result = value+"";
                if (result.length() == 0) {
                    return result;
                }
                // Keeps the text before the decimal point, so 3.0 is shown as "3".
                return result.substring(0,result.indexOf("."));
            }
        });
        barChart.setData(barData);
        // Plays a 2-second animation that grows the bars upward, then redraws with the new data.
        barChart.animateY(2000); // y轴动画
        barChart.invalidate();
    }
}
