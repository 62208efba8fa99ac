/*
 * Shows one electrical line's load readings as a bar chart, either per hour of a chosen day or per
 * day of a chosen month, and lets the user step from bar to bar. Device number and name come from
 * SPUtils. initView then fetches the device's lines, adopts the first one, and requests its chart
 * data; the returned list is drawn by loadBarChartData. All view updates go through uiHandler
 * message codes, which network callbacks, chart listeners and buttons post. isOneDay and
 * timestringtype together pick day or month mode, while barPosition is the highlighted bar index
 * shared by chart taps and the previous/next buttons.
 */
package com.pelnelix.electricguard.module.eedata;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePickerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.module.alarm.ChartResponse;
import com.pelnelix.electricguard.module.eeswitchcontrol.ElectricBoxSwitchResponse;
import com.pelnelix.electricguard.module.selectboxlinesingle.SelectBoxLineSingleActivity;
import com.pelnelix.electricguard.module.selectee.SelectElectricBoxActivity;
import com.pelnelix.electricguard.utils.DateUtil;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.tools.SPUtils;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.TimePickerUtil;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 负荷电流
 */
public class LoadCurrentActivity extends BaseActivity {

    /**
     * Views bound by ButterKnife from loadcurrent_activity. Both bar charts are bound, and message
     * 21 decides which one is visible for the current mode.
     */
    @BindView(R.id.ib_back_loadcurrent)
    ImageButton ibBackLoadcurrent;
    @BindView(R.id.ib_switch_loadcurrent)
    ImageButton ibSwitchLoadcurrent;
    @BindView(R.id.loadcurrent_eqpname_tv)
    TextView loadcurrentEqpnameTv;
    @BindView(R.id.loadcurrent_last_ib)
    ImageButton loadcurrentLastIb;
    @BindView(R.id.loadcurrent_selecttime_tv)
    TextView loadcurrentSelecttimeTv;
    @BindView(R.id.loadcurrent_next_ib)
    ImageButton loadcurrentNextIb;
    @BindView(R.id.loadcurrent_time_tv)
    TextView loadcurrentTimeTv;
    @BindView(R.id.loadcurrent_electricdetection_tv)
    TextView loadcurrentElectricdetectionTv;
    @BindView(R.id.loadcurrent_day_rb)
    RadioButton loadcurrentDayRb;
    @BindView(R.id.loadcurrent_month_rb)
    RadioButton loadcurrentMonthRb;
    @BindView(R.id.loadcurrent_refresh_refresh)
    SwipeRefreshLayout loadcurrentRefreshRefresh;
    @BindView(R.id.loadcurrent_selectline_tv)
    TextView loadcurrentSelectlineTv;
    @BindView(R.id.loadcurrent_chartheadname_tv)
    TextView loadcurrentChartheadnameTv;
    @BindView(R.id.loadcurrent_chartlogone_tv)
    TextView loadcurrentChartlogoneTv;
    @BindView(R.id.loadcurrent_chartlogtwo_tv)
    TextView loadcurrentChartlogtwoTv;
    @BindView(R.id.loadcurrent_chartlogthree_tv)
    TextView loadcurrentChartlogthreeTv;
    @BindView(R.id.loadcurrent_chart_barchartday)
    BarChart loadcurrentChartBarchartday;
    @BindView(R.id.loadcurrent_chart_barchartmonth)
    BarChart loadcurrentChartBarchartmonth;

    /**
     * 设备编号
     */
    private String eqpNumber = "";
    /**
     * 设备名称
     */
    private String eqpName = "";
    /**
     * 是否是一天
     */
    private boolean isOneDay = true;
    /**
     * yyyy-MM-dd
     */
    private String timestringday = "";
    /**
     * yyyy-MM
     */
    private String timestringmonth = "";
    /**
     * 类型（1.一天，2.一月）
     */
    private String timestringtype = "1";

    /**
     * 当前的时间
     */
    private String nowTimeDay = "";
    /**
     * 当前的时间
     */
    private String nowTimeMonth = "";


    /**
     * 当前柱位置
     */
    private int barPosition = 0;

    //选择时间和时间型
    private TimePickerView yyyyMMddTPView;
    /**
     * Both pickers are built once in initTimePicker. onViewClicked shows the day picker when
     * isOneDay is true and the month picker otherwise.
     */
    private TimePickerView yyyyMMTPView;

    //电气参数
    private List<ChartResponse> electricAnalyseResponseList = new ArrayList<>();

    /**
     * 当前的线路编号
     */
    private String pathAddr = "";
    /**
     * 当前的线路名称
     */
    private String pathName = "";


    /**
     * 当前的小时
     */
    private int hours;
    /**
     * 当前的天
     */
    private int nowDay;

    /**
     * 预警阈值
     */
    private String t_P_V = "";
    /**
     * 报警阈值
     */
    private String pre_T_P_V = "";
    /**
     * pathType
     */
    private String pathType = "";

    /**
     * 是否异常上报
     */
    private boolean isAnomalous = false;
    /**
     * 箱变的数组
     */
    private List<ElectricBoxSwitchResponse> mMaintainList = new ArrayList<>();

    /**
     * The device number read here is what both HTTP requests send. onActivityResult re-reads the
     * same two keys after the user switches device.
     */
    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.loadcurrent_activity);
        StatusBarTools.setStatusTextColor(this, true);
        eqpNumber = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
        eqpName = SPUtils.get(BaseApplication.getInstance(), "eqpName", "").toString();
    }

    /**
     * Today's date is stored twice. nowTimeDay/nowTimeMonth keep today for comparison in
     * loadBarChartData, while timestringday/timestringmonth hold the selected period and change
     * with the pickers. hours and nowDay give the bar to highlight when today or this month is on
     * screen.
     */
    @Override
    public void initView() {
        loadcurrentEqpnameTv.setText(eqpName);
        nowTimeDay = timestringday = DateUtil.getCurDateStr("yyyy-MM-dd");
        nowTimeMonth = timestringmonth = DateUtil.getCurDateStr("yyyy-MM");
        hours = DateUtil.getHours(new Date());
        nowDay = DateUtil.getDay(new Date());
        loadcurrentSelecttimeTv.setText(timestringday);
        // The hour label starts at 0; the delayed highlight message posted after data loads
        // replaces it with the highlighted bar's hour.
        loadcurrentTimeTv.setText(timestringday + "  0点");
        loadcurrentChartheadnameTv.setText(timestringday + "日负荷情况(W)");

        //初始化时间选择器
        initTimePicker();
        //初始化下拉
        loadcurrentRefreshRefresh.setColorSchemeColors(Color.rgb(51, 166, 255));
        // A pull to refresh reloads the current mode's period. It only does so once a line is
        // chosen; pathAddr is rejected when null, empty or the literal text "null".
        loadcurrentRefreshRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (pathAddr != null && !TextUtils.isEmpty(pathAddr) && !TextUtils.equals("null", pathAddr)) {
                    if (isOneDay) {
                        getEELoadCurrentChart(timestringtype, timestringday);
                    } else {
                        getEELoadCurrentChart(timestringtype, timestringmonth);
                    }
                } else {
                    // No request is sent on this branch, so message 31 will never arrive to stop
                    // the spinner; it is stopped here instead.
                    loadcurrentRefreshRefresh.setRefreshing(false);
                    ToastUtil.show(LoadCurrentActivity.this, "请选择线路");
                }


            }
        });

        loadcurrentRefreshRefresh.setRefreshing(false);
        //初始化两个图
        setBarChart(loadcurrentChartBarchartday, true);
        setBarChart(loadcurrentChartBarchartmonth, false);
        //获取设备线路信息
        getElectricBoxUpdateLineInfo();

    }

    @OnClick({R.id.ib_back_loadcurrent, R.id.ib_switch_loadcurrent, R.id.loadcurrent_day_rb, R.id.loadcurrent_month_rb, R.id.loadcurrent_last_ib, R.id.loadcurrent_next_ib, R.id.loadcurrent_selecttime_tv, R.id.loadcurrent_selectline_tv})
    public void onViewClicked(View view) {
        // All bound clicks arrive here and are told apart by view id.
        switch (view.getId()) {

            case R.id.ib_back_loadcurrent:
                onBackPressed();
                break;
            case R.id.ib_switch_loadcurrent:
                //切换设备(选择箱变)
                Bundle bundle = new Bundle();
                bundle.putString("noonline", "true");
                // Request code 0x01 is matched in onActivityResult to reload the device and its
                // lines.
                goToWithDataForResult(SelectElectricBoxActivity.class, bundle, 0x01);
                break;
            case R.id.loadcurrent_day_rb:
                // The mode only changes when the user picks the other mode. isOneDay and
                // timestringtype are set together, and message 21 swaps the visible chart and
                // labels before the fetch. Picking the current mode again just shows a toast.
                if (loadcurrentDayRb.isChecked()) {
                    if (isOneDay) {
                        ToastUtil.show(BaseApplication.getInstance(), "正在查看一天负荷数据");
                    } else {
                        isOneDay = true;
                        //选择天
                        timestringtype = "1";
                        uiHandler.sendEmptyMessage(21);
                        getEELoadCurrentChart(timestringtype, timestringday);
                    }
                }

                break;
            case R.id.loadcurrent_month_rb:

                if (loadcurrentMonthRb.isChecked()) {
                    if (isOneDay) {
                        isOneDay = false;
                        //选择月
                        timestringtype = "2";
                        uiHandler.sendEmptyMessage(21);
                        getEELoadCurrentChart(timestringtype, timestringmonth);
                    } else {
                        ToastUtil.show(BaseApplication.getInstance(), "正在查看一个月负荷数据");
                    }
                }


                break;
            case R.id.loadcurrent_last_ib:
                // Previous/next act only once data is loaded. They post 2/3 for the day chart or
                // 11/12 for the month chart, and those handler cases move barPosition.
                if (electricAnalyseResponseList.size() > 0) {
                    if (isOneDay) {
                        uiHandler.sendEmptyMessage(2);
                    } else {
                        uiHandler.sendEmptyMessage(11);
                    }
                }

                break;
            case R.id.loadcurrent_next_ib:

                if (electricAnalyseResponseList.size() > 0) {
                    if (isOneDay) {
                        uiHandler.sendEmptyMessage(3);
                    } else {
                        uiHandler.sendEmptyMessage(12);
                    }
                }

                break;
            case R.id.loadcurrent_selecttime_tv:

                // The picker shown matches the mode, so each picker only ever sets the selection
                // string for its own mode.
                if (isOneDay) {
                    yyyyMMddTPView.show();
                } else {
                    yyyyMMTPView.show();
                }

                break;
            case R.id.loadcurrent_selectline_tv:

                //选择线路
                Bundle bundle1 = new Bundle();
                // The device number and current path address are passed to the line chooser, whose
                // result is handled under request code 0x02.
                bundle1.putString("where", "选择线路");
                bundle1.putString("mac", eqpNumber);
                bundle1.putString("pathAddr", pathAddr);
                goToWithDataForResult(SelectBoxLineSingleActivity.class, bundle1, 0x02);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results change state; a cancelled chooser leaves the current device, line
        // and chart as they are.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 0x01:

                        // After a device switch, the same SPUtils keys read in initContentView are
                        // read again. The data list and both charts are cleared (25), the line
                        // label is blanked (23), and then the line lookup runs again, adopting the
                        // new device's first line and reloading its chart.
                        eqpNumber = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
                        eqpName = SPUtils.get(BaseApplication.getInstance(), "eqpName", "").toString();
                        //清空之前的记录
                        electricAnalyseResponseList.clear();
                        uiHandler.sendEmptyMessage(25);
                        pathName = "";
                        uiHandler.sendEmptyMessage(23);
                        //获取设备线路信息
                        getElectricBoxUpdateLineInfo();
                        break;
                    // The chosen line arrives in the extras "channel", "pathName", "pathType",
                    // "pre_T_CL_V" and "t_CL_V". A missing or "null" pathType becomes "380".
                    case 0x02:
                        //选择路线结果

                        pathAddr = data.getStringExtra("channel");
                        pathName = data.getStringExtra("pathName");
                        pathType = data.getStringExtra("pathType");
                        if (pathType == null || TextUtils.equals("null", pathType)) {
                            pathType = "380";
                        }
                        pre_T_P_V = data.getStringExtra("pre_T_CL_V");
                        t_P_V = data.getStringExtra("t_CL_V");


                        // If either threshold extra is absent, isAnomalous is set and
                        // loadBarChartData colours every bar green.
                        if (pre_T_P_V != null && t_P_V != null) {
                            isAnomalous = false;
                        } else {
                            isAnomalous = true;
                        }

                        electricAnalyseResponseList.clear();
                        uiHandler.sendEmptyMessage(23);
                        PopUtils.showCommonDialog(LoadCurrentActivity.this);
                        // The period is chosen by timestringtype here, which onViewClicked always
                        // keeps in step with isOneDay.
                        if (TextUtils.equals("1", timestringtype)) {
                            getEELoadCurrentChart(timestringtype, timestringday);
                        } else {
                            getEELoadCurrentChart(timestringtype, timestringmonth);
                        }
                        break;

                }
                break;
            case RESULT_CANCELED:
                break;
        }
    }


    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        // Each picker callback stores only its own selection string, refreshes the selected-period
        // label (24) and fetches with the current timestringtype.
        yyyyMMddTPView = TimePickerUtil.yyyyMMddTPView(this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(23)
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                timestringday = DateUtil.date2Str(date, "yyyy-MM-dd");
                uiHandler.sendEmptyMessage(24);
                PopUtils.showCommonDialog(LoadCurrentActivity.this);
                getEELoadCurrentChart(timestringtype, timestringday);
            }
        });

        yyyyMMTPView = TimePickerUtil.yyyyMMTPView(this,

                new TimePickerView.OnTimeSelectListener() {
                    @TargetApi(23)
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        timestringmonth = DateUtil.date2Str(date, "yyyy-MM");
                        uiHandler.sendEmptyMessage(24);
                        PopUtils.showCommonDialog(LoadCurrentActivity.this);
                        getEELoadCurrentChart(timestringtype, timestringmonth);

                    }
                }
        );


    }

    /**
     * 设置柱状图
     *
     * @param mChart
     */
    private void setBarChart(BarChart mChart, boolean isOneDay) {

        // The isOneDay parameter shadows the field, and the listener below captures the parameter.
        // So the day chart always posts message 1 and the month chart always posts 10, whatever
        // mode is current.
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.setLogEnabled(false);
        // 背景色
        mChart.setBackgroundColor(Color.WHITE);
        mChart.getDescription().setEnabled(false);
        mChart.setNoDataText("暂时没有数据");
        mChart.setDrawGridBackground(false);
        mChart.setDrawBorders(false);
        // 可以拖动
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);

        // Scaling is disabled, so only the fixed zoom below applies, and the user can only drag
        // along the x axis.
        mChart.setScaleEnabled(false);
        mChart.setScaleXEnabled(false);
        mChart.setScaleYEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
        //点击和拖动会自动高亮
        mChart.setHighlightPerDragEnabled(true);
        mChart.setHighlightPerTapEnabled(true);
        //滑动能否惯性
        mChart.setDragDecelerationEnabled(true);
        mChart.setDragDecelerationFrictionCoef(0.8f);

        if (isOneDay) {
            // The x axis is zoomed 3x for 24 hours and 4x for up to 31 days, so only part of the
            // bars fit on screen at once.
            mChart.zoom(3, 1, 0, 0);
        } else {
            mChart.zoom(4, 1, 0, 0);
        }

        // A tap or drag highlight posts the chart's message, and the handler reads the highlight
        // back to fill the time and value labels.
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (isOneDay) {
                    uiHandler.sendEmptyMessage(1);
                } else {
                    uiHandler.sendEmptyMessage(10);
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        mChart.getLegend().setEnabled(false);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //为X轴的内容进行数据变换
        if (isOneDay) {
            // Only whole, non-negative x values get a label, taken modulo 24. For example, 13.0
            // gives "13点" and 13.5 gives "".
            xAxis.setValueFormatter(new ValueFormatter() {
                private final String[] mActivities = new String[]{"0点", "1点", "2点", "3点", "4点", "5点", "6点", "7点", "8点", "9点",
                        "10点", "11点", "12点", "13点", "14点", "15点", "16点", "17点", "18点", "19点", "20点", "21点", "22点", "23点"};

                @Override
                public String getFormattedValue(float value) {
                    if (value < 0 || value != (int) value) {
                        return "";
                    } else {
                        return mActivities[(int) value % mActivities.length];
                    }
                }
            });
        } else {
            // The labels run "1日" to "31日", so bar index i is day i+1; message 10 uses the same
            // offset, (barPosition + 1) + "日".
            final List<String> monthList = new ArrayList<>();
            for (int i = 0; i < 31; i++) {
                monthList.add((i + 1) + "日");
            }
            xAxis.setValueFormatter(new ValueFormatter() {
                String[] strArrayTrue = monthList.toArray(new String[0]);

                @Override
                public String getFormattedValue(float value) {
                    if (value < 0 || value != (int) value) {
                        return "";
                    } else {
                        return strArrayTrue[(int) value % strArrayTrue.length];
                    }
                }
            });
        }

        YAxis axisRight = mChart.getAxisRight();
        axisRight.setDrawAxisLine(false);
        axisRight.setDrawLabels(false);
        axisRight.setDrawGridLines(false);
        YAxis axisLeft = mChart.getAxisLeft();
        // The left axis starts at zero, and the label count of 10 is not forced. The right axis
        // draws nothing.
        axisLeft.setAxisMinimum(0f);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setLabelCount(10, false);
        //设置网格线颜色
        axisLeft.setGridColor(0xFF999999);
        axisLeft.setGridLineWidth(1);
        axisLeft.enableGridDashedLine(4, 10.0f, 0);


    }

    /**
     * 加载柱状图数据
     *
     * @param mChart
     * @param list
     */
    private void loadBarChartData(BarChart mChart, List<ChartResponse> list) {
        // Each response value is parsed as a float and becomes the bar at x = i in list order. The
        // value must be numeric text, or Float.parseFloat throws.
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            float v = Float.parseFloat(list.get(i).getValue());
            yVals1.add(new BarEntry(i, (v)));
            // Bars are all green when isAnomalous is set or either threshold is empty or "null".
            // Otherwise a value up to t_P_V is green, below pre_T_P_V is yellow, and anything else
            // is red. For example, with t_P_V "100" and pre_T_P_V "150": 80 is green, 120 is
            // yellow and 150 is red.
            if (isAnomalous || TextUtils.isEmpty(t_P_V) || TextUtils.isEmpty(pre_T_P_V)
                    || TextUtils.equals("null", t_P_V) || TextUtils.equals("null", pre_T_P_V)) {
                colors.add(Color.rgb(95, 189, 79));
            } else {
                if (v <= Double.parseDouble(t_P_V)) {
                    //正常
                    colors.add(Color.rgb(95, 189, 79));
                } else if (v < Double.parseDouble(pre_T_P_V)) {
                    //预警
                    colors.add(Color.rgb(253, 205, 90));
                } else {
                    //报警
                    colors.add(Color.rgb(237, 62, 85));

                }
            }


        }
        BarDataSet set1;
        set1 = new BarDataSet(yVals1, "");
        // Values are hidden above the bars. A tapped bar is tinted black at alpha 55.
        set1.setDrawValues(false);
        set1.setHighlightEnabled(true);
        set1.setColors(colors);
        set1.setHighLightAlpha(55);
        set1.setHighLightColor(Color.BLACK);

        BarData data = new BarData(set1);
        // The bar width is a fraction of one x unit, so each bar takes 0.4 of its slot.
        data.setBarWidth(0.4f);//bar宽度为百分比

        mChart.setData(data);
        mChart.animateY(2000);//动画
        mChart.invalidate();
        //马上高亮当前最新的那根柱
        if (isOneDay) {
            // The bar highlighted first depends on the period shown. For today it is the current
            // hour (at 14:xx, bar 14). For the current month it is nowDay - 1 (on the 9th, index
            // 8). Any other period starts at bar 0.
            if (TextUtils.equals(nowTimeDay, timestringday)) {

                barPosition = hours;
            } else {
                barPosition = 0;
            }
        } else {
            if (TextUtils.equals(nowTimeMonth, timestringmonth)) {
                barPosition = nowDay - 1;
            } else {
                barPosition = 0;
            }
        }

        // The view is centred on the chosen bar and that bar is highlighted in the chart's only
        // data set (index 0).
        mChart.centerViewTo(barPosition, 0f, null);
        mChart.highlightValue(barPosition, 0, 0);
        //延时点击效果，为了显示时间和第一条数据
        if (isOneDay) {
            // One second later, message 1 or 10 reads the highlight back and fills the time and
            // value labels for that bar.
            uiHandler.sendEmptyMessageDelayed(1, 1000);
        } else {
            uiHandler.sendEmptyMessageDelayed(10, 1000);
        }
    }


    /**
     * This handler, created with no Looper argument, runs on the thread that built the activity.
     * Codes 1–3 drive the day chart (labels, previous, next) and 10–12 the month chart. 21
     * switches mode, 22 draws the data, 23 shows the device and line names, 24 shows the selected
     * period, 25 clears both charts, and 31 closes the dialog and refresh spinner.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                //高亮某条hour数据
                case 1:
                    loadcurrentChartheadnameTv.setText(timestringday + "日负荷情况(W)");
                    Highlight[] highlighted = loadcurrentChartBarchartday.getHighlighted();
                    if (highlighted != null) {
                        // The first highlight's x is taken as the bar index and also as the hour.
                        // For example, x 5 shows "yyyy-MM-dd  5点" with the list's value at index
                        // 5.
                        barPosition = (int) highlighted[0].getX();
                        loadcurrentTimeTv.setText(timestringday + "  " + barPosition + "点");
                        loadcurrentElectricdetectionTv.setText(electricAnalyseResponseList.get(barPosition).getValue() + " W");
                    }

                    break;
                //高亮上一条数据
                case 2:
                    // Stepping back recentres and re-highlights the chart, then posts 1 so the
                    // labels follow the new bar. At index 0 only a toast is shown.
                    if (barPosition >= 1) {
                        barPosition = barPosition - 1;
                        loadcurrentChartBarchartday.centerViewTo(barPosition, 0f, null);
                        loadcurrentChartBarchartday.highlightValue(barPosition, 0, 0);
                        uiHandler.sendEmptyMessage(1);
                    } else {
                        ToastUtil.show(BaseApplication.getInstance(), "已经是第一条数据");
                    }

                    break;
                //高亮下一条数据
                case 3:
                    // Stepping forward in the day chart stops at index 23, the last hour label.
                    if (barPosition >= 23) {
                        ToastUtil.show(BaseApplication.getInstance(), "已经是最后一条数据");
                    } else {
                        barPosition = barPosition + 1;
                        loadcurrentChartBarchartday.centerViewTo(barPosition, 0f, null);
                        loadcurrentChartBarchartday.highlightValue(barPosition, 0, 0);
                        uiHandler.sendEmptyMessage(1);
                    }
                    break;
                //高亮月具体一条数据
                case 10:
                    Highlight[] highlightedMonth = loadcurrentChartBarchartmonth.getHighlighted();

                    // As in case 1, the highlight is null when the bar asked for has no data, for
                    // example on an empty month.
                    if (highlightedMonth != null) {
                        barPosition = (int) highlightedMonth[0].getX();

                        // The month label adds one to the index because bar 0 is day 1.
                        loadcurrentTimeTv.setText(timestringmonth + "  " + (barPosition + 1) + "日");
                        loadcurrentElectricdetectionTv.setText(electricAnalyseResponseList.get(barPosition).getValue() + " W");
                    }


                    break;
                //高亮月上一条数据
                case 11:
                    if (barPosition >= 1) {
                        barPosition = barPosition - 1;
                        loadcurrentChartBarchartmonth.centerViewTo(barPosition, 0f, null);
                        loadcurrentChartBarchartmonth.highlightValue(barPosition, 0, 0);
                        uiHandler.sendEmptyMessage(10);
                    } else {
                        ToastUtil.show(BaseApplication.getInstance(), "已经是第一条数据");
                    }
                    break;
                //高亮月下一条数据
                case 12:
                    // Stepping forward in the month chart is bounded by the list size. For
                    // example, with 30 values it stops at index 29.
                    if (barPosition >= electricAnalyseResponseList.size() - 1) {
                        ToastUtil.show(BaseApplication.getInstance(), "已经是最后一条数据");
                    } else {
                        barPosition = barPosition + 1;
                        loadcurrentChartBarchartmonth.centerViewTo(barPosition, 0f, null);
                        loadcurrentChartBarchartmonth.highlightValue(barPosition, 0, 0);
                        uiHandler.sendEmptyMessage(10);
                    }
                    break;
                case 21:
                    //刷新时间


                    if (isOneDay) {
                        loadcurrentSelecttimeTv.setText(timestringday);
                        loadcurrentChartheadnameTv.setText(timestringday + "日负荷情况(W)");

                        loadcurrentChartBarchartday.setVisibility(View.VISIBLE);
                        loadcurrentChartBarchartmonth.setVisibility(View.GONE);

                    } else {
                        loadcurrentSelecttimeTv.setText(timestringmonth);
                        loadcurrentChartheadnameTv.setText(timestringmonth + "月份负荷情况(W)");

                        loadcurrentChartBarchartday.setVisibility(View.GONE);
                        loadcurrentChartBarchartmonth.setVisibility(View.VISIBLE);

                    }

                    break;
                case 22:
                    // 刷新数据图
                    if (isOneDay) {
                        loadBarChartData(loadcurrentChartBarchartday, electricAnalyseResponseList);
                    } else {
                        loadBarChartData(loadcurrentChartBarchartmonth, electricAnalyseResponseList);
                    }
                    break;
                case 23:
                    //刷新线路
                    loadcurrentEqpnameTv.setText(eqpName);
                    loadcurrentSelectlineTv.setText(pathName);

                    break;
                case 24:
                    //刷新时间
                    if (isOneDay) {
                        loadcurrentSelecttimeTv.setText(timestringday);
                    } else {
                        loadcurrentSelecttimeTv.setText(timestringmonth);
                    }
                    break;
                case 25:
                    //清空数据
                    loadcurrentChartBarchartmonth.clear();
                    loadcurrentChartBarchartday.clear();
                    loadcurrentTimeTv.setText(nowTimeDay);
                    loadcurrentElectricdetectionTv.setText("0 mA");
                    break;

                case 31:
                    // Every chart response posts this first, whether it succeeded or not, so the
                    // loading dialog and refresh spinner always close.
                    PopUtils.cancelDialog();
                    loadcurrentRefreshRefresh.setRefreshing(false);
                    break;
            }
        }
    };

    /**
     * 获取负荷图表数据并展示
     */

    private void getEELoadCurrentChart(String type, String time) {

        // type "1" pairs with a "yyyy-MM-dd" time and type "2" with "yyyy-MM". Both are sent
        // together with the device number and the current pathAddr.
        PopUtils.showCommonDialog(LoadCurrentActivity.this);

        HttpModel.getEELoadCurrentChart(eqpNumber, type, time, pathAddr, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String result, String code) {

                uiHandler.sendEmptyMessage(31);

                switch (code) {
                    case "success":
                        // The list reference is replaced by the parsed array, not refilled. A null
                        // parse becomes an empty list so the size checks in onViewClicked and
                        // message 12 keep working.
                        electricAnalyseResponseList = JSONObject.parseArray(result, ChartResponse.class);
                        if (electricAnalyseResponseList == null) {
                            electricAnalyseResponseList = new ArrayList<>();
                        }
                        LogUtil.e("888888888888888", electricAnalyseResponseList + "");
                        // Message 22 draws the new list, and loadBarChartData then highlights the
                        // starting bar.
                        uiHandler.sendEmptyMessage(22);

                        break;
                    default:
                        // Any non-success code is shown to the user as toast text, and the current
                        // list is kept.
                        ToastUtil.show(BaseApplication.getInstance(), code);
                        break;
                }
            }
        }));
    }

    /**
     * 得到箱变电气参数线路信息
     */
    public void getElectricBoxUpdateLineInfo() {
        // The device's lines are requested with the flag "1". Each response first closes the
        // dialog and clears mMaintainList.
        PopUtils.showCommonDialog(LoadCurrentActivity.this);

        HttpModel.getElectricEquipmentLineInfo(eqpNumber, "1", new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String result, String code) {
                PopUtils.cancelDialog();
                mMaintainList.clear();

                switch (code) {
                    case "success":
                        if (result != null && !TextUtils.isEmpty(result)) {
                            mMaintainList = JSONObject.parseArray(result, ElectricBoxSwitchResponse.class);

                            // Only the first line is adopted: its address, name, type and two
                            // thresholds. isAnomalous is set by the same rule onActivityResult
                            // uses.
                            if (mMaintainList != null && mMaintainList.size() > 0) {
                                pathAddr = mMaintainList.get(0).getPathAddr();
                                pathName = mMaintainList.get(0).getPathName();
                                pathType = mMaintainList.get(0).getPathType();
                                pre_T_P_V = mMaintainList.get(0).getPre_T_P_V();
                                t_P_V = mMaintainList.get(0).getT_P_V();
                                if (pre_T_P_V != null && t_P_V != null) {
                                    isAnomalous = false;
                                } else {
                                    isAnomalous = true;
                                }
                                uiHandler.sendEmptyMessage(23);
                                PopUtils.showCommonDialog(LoadCurrentActivity.this);

                                //获取第一条线路的电气参数图表
                                if (isOneDay) {
                                    // The first line's chart is fetched for whichever mode is
                                    // current. An empty line list instead only shows a toast, and
                                    // no chart request is made.
                                    getEELoadCurrentChart(timestringtype, timestringday);
                                } else {
                                    getEELoadCurrentChart(timestringtype, timestringmonth);
                                }
                            } else {
                                ToastUtil.show(LoadCurrentActivity.this, "设备无线路信息");
                            }
                        }

                        break;
                    default:
                        ToastUtil.show(BaseApplication.getInstance(), code);
                        break;
                }
            }
        }));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages are removed, including the delayed 1/10 highlight posts, so none reach
        // the views after the activity is destroyed.
        uiHandler.removeCallbacksAndMessages(null);
    }


}
