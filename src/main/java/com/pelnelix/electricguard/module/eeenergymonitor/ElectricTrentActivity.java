/*
 * Shows a line's energy use as bar charts, with one bar per hour of a chosen day or one bar per
 * day of a chosen month. Prev/next buttons step through the bars, and a date picker chooses the
 * period for each mode. initView sets today's date and month, configures both charts and requests
 * day data. getElectricEnergy fetches data and stores the parsed list for the current mode. Every
 * view change then runs through uiHandler message codes, and the isOneDay flag decides which
 * chart, list and position each click and reply uses.
 */
package com.pelnelix.electricguard.module.eeenergymonitor;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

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
import com.pelnelix.electricguard.utils.DateUtil;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.TimePickerUtil;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 电能监测-配电线路能耗管理详情
 */
public class ElectricTrentActivity extends BaseActivity {
    @BindView(R.id.electrictrend_back_ib)
    ImageButton electrictrendBackIb;
    @BindView(R.id.electrictrend_headname_tv)
    TextView electrictrendHeadnameTv;
    @BindView(R.id.electrictrend_oneday_rb)
    RadioButton electrictrendOnedayRb;
    @BindView(R.id.electrictrend_onemonth_rb)
    RadioButton electrictrendOnemonthRb;
    @BindView(R.id.electrictrend_time_tv)
    TextView electrictrendTimeTv;
    @BindView(R.id.electrictrend_electricdetection_tv)
    TextView electrictrendElectricdetectionTv;
    @BindView(R.id.electrictrend_titletwo_tv)
    TextView electrictrendTitletwoTv;
    @BindView(R.id.electrictrend_last_ib)
    ImageButton electrictrendLastIb;
    @BindView(R.id.electrictrend_barchartbyday_barchart)
    BarChart electrictrendBarchartbydayBarchart;
    @BindView(R.id.electrictrend_next_ib)
    ImageButton electrictrendNextIb;
    @BindView(R.id.electrictrend_barchartbymonth_barchart)
    BarChart electrictrendBarchartbymonthBarchart;
    @BindView(R.id.electrictrend_selecttime_tv)
    TextView electrictrendSelecttimeTv;
    private String pathName = "";
    private String pathAddr = "";
    private String eqpNumber = "";
    /**
     * True while the hourly chart is shown; click, handler and reply branches pick the day or
     * month side by this flag.
     */
    private boolean isOneDay = true;
    private TimePickerView yyyyMMddTPView;
    private TimePickerView yyyyMMTPView;
    /**
     * The day and month being viewed, as yyyy-MM-dd and yyyy-MM text; the *Now fields keep the
     * values set when the screen opened, so they can be compared with the viewed period.
     */
    private String timeByDay = "";
    private String timeByDayNow = "";
    private String timeByMonth = "";
    private String timeByMonthNow = "";
    /**
     * Zero-based index of the highlighted bar: the hour in the day chart, and the day minus one in
     * the month chart.
     */
    private int barPosition = 0;
    private int barMonthPosition = 0;
    private ArrayList<BarEntry> entriesByDay = new ArrayList<>();
    private ArrayList<BarEntry> entriesByMonth = new ArrayList<>();
    /**
     * Hour and day of month read once in initView and not refreshed afterwards; they place the
     * first highlight when the current day or month is viewed.
     */
    private int hours;
    private int nowDay;
    /**
     * Replaced wholesale by each successful reply; index i holds the value for bar i.
     */
    private List<ElectricAnalyseResponse> electricAnalyseResponseListByDay = new ArrayList<>();
    private List<ElectricAnalyseResponse> electricAnalyseResponseListByMonth = new ArrayList<>();

    /**
     * Built without a looper argument, so it runs on the main thread that creates the activity;
     * chart listeners, clicks and the network reply post codes here so all view updates run there
     * in order. Codes 1 to 3 serve the day chart and 9 to 11 the month chart.
     */
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // This code is sent after a highlightValue call or a value selection. The
                    // chart keeps no highlight for an hour that has no data, for example the
                    // current hour of a day returned with fewer points, and then the labels stay.
                    Highlight[] highlighteds = electrictrendBarchartbydayBarchart.getHighlighted();
                    if (highlighteds == null) {
                        break;
                    }
                    // The highlight's x is the bar index, since loadBarChartDataByDay places entry
                    // i at x = i; an x of 14 makes the label read the day followed by 14点.
                    barPosition = (int) highlighteds[0].getX();
                    electrictrendTimeTv.setText(timeByDay + "  " + barPosition + "点");
                    // As in case 9, a highlight may sit past the end of a day returned with fewer
                    // points than the highlighted hour, so the value is only read when the index exists.
                    if (barPosition < electricAnalyseResponseListByDay.size()) {
                        electrictrendElectricdetectionTv.setText(electricAnalyseResponseListByDay.get(barPosition).getValue());
                    }
                    break;
                case 2:
                    // Hour 0 is the first bar, so stepping back stops there; otherwise the view is
                    // centred on the new bar, that bar is highlighted, and code 1 then refreshes
                    // the labels from the highlight.
                    if (barPosition > 0) {
                        barPosition--;
                        electrictrendBarchartbydayBarchart.centerViewTo(barPosition, 0, null);
                        electrictrendBarchartbydayBarchart.highlightValue(barPosition, 0, 0);
                        uiHandler.sendEmptyMessage(1);
                    } else {
                        ToastUtil.show(BaseApplication.getInstance(), "已经是0时数据");
                    }
                    break;
                case 3:
                    // Stepping stops at hour 23 or at the last hour that has data.
                    if (barPosition < 23 && barPosition < electricAnalyseResponseListByDay.size() - 1) {
                        barPosition++;
                        electrictrendBarchartbydayBarchart.centerViewTo(barPosition, 0, null);
                        electrictrendBarchartbydayBarchart.highlightValue(barPosition, 0, 0);
                        uiHandler.sendEmptyMessage(1);
                    } else {
                        ToastUtil.show(BaseApplication.getInstance(), "已经是23时数据");
                    }
                    break;
                case 4:
                    loadBarChartDataByDay(electrictrendBarchartbydayBarchart);
                    break;
                case 5:
                    loadBarChartDataByMonth(electrictrendBarchartbymonthBarchart);
                    break;
                case 7:
                    electrictrendBarchartbydayBarchart.setVisibility(View.GONE);
                    electrictrendBarchartbymonthBarchart.setVisibility(View.VISIBLE);
                    // Switches to month mode and empties the month chart so the previously loaded
                    // bars are not shown; the chart shows its no-data text until code 5 arrives
                    // with the reply.
                    electrictrendTitletwoTv.setText(timeByMonth + "月份" + pathName + "用电趋势");
                    electrictrendSelecttimeTv.setText(timeByMonth);
                    electrictrendBarchartbymonthBarchart.clear();
                    break;
                case 8:
                    electrictrendBarchartbydayBarchart.setVisibility(View.VISIBLE);
                    electrictrendBarchartbymonthBarchart.setVisibility(View.GONE);
                    // Mirror of code 7 for day mode: the day chart is shown, emptied and left
                    // waiting for code 4.
                    electrictrendTitletwoTv.setText(timeByDay + "日" + pathName + "用电趋势");
                    electrictrendSelecttimeTv.setText(timeByDay);
                    electrictrendBarchartbydayBarchart.clear();
                    break;
                case 9:
                    // As in case 1, a day that has no data keeps no highlight and the labels stay.
                    Highlight[] barMonthHighlights = electrictrendBarchartbymonthBarchart.getHighlighted();
                    if (barMonthHighlights == null) {
                        break;
                    }
                    barMonthPosition = (int) barMonthHighlights[0].getX();
                    // Month bars are zero-based while the label shows the calendar day, so index 4
                    // reads as day 5.
                    electrictrendTimeTv.setText(timeByMonth + "  " + (barMonthPosition + 1) + "日");
                    if (barMonthPosition < electricAnalyseResponseListByMonth.size()) {
                        electrictrendElectricdetectionTv.setText(electricAnalyseResponseListByMonth.get(barMonthPosition).getValue());
                    }
                    break;
                case 10:
                    if (barMonthPosition > 0) {
                        barMonthPosition--;
                        electrictrendBarchartbymonthBarchart.centerViewTo(barMonthPosition, 0, null);
                        electrictrendBarchartbymonthBarchart.highlightValue(barMonthPosition, 0, 0);
                        uiHandler.sendEmptyMessage(9);
                    } else {
                        ToastUtil.show(BaseApplication.getInstance(), "已经是第一天数据");
                    }
                    break;
                case 11:
                    // Unlike code 3 there is no fixed cap; the last bar that has data is the
                    // limit, so a 30-entry month stops at index 29.
                    if (barMonthPosition < electricAnalyseResponseListByMonth.size() - 1) {
                        barMonthPosition++;
                        electrictrendBarchartbymonthBarchart.centerViewTo(barMonthPosition, 0, null);
                        electrictrendBarchartbymonthBarchart.highlightValue(barMonthPosition, 0, 0);
                        uiHandler.sendEmptyMessage(9);
                    } else {
                        ToastUtil.show(BaseApplication.getInstance(), "已经是最后一天数据");
                    }
                    break;
                case 24:
                    // Refreshes only the header texts after a picker choice; the chart keeps its
                    // old bars until the new reply replaces them.
                    if (isOneDay) {
                        electrictrendSelecttimeTv.setText(timeByDay);
                        electrictrendTitletwoTv.setText(timeByDay + "日" + pathName + "用电趋势");
                    } else {
                        electrictrendSelecttimeTv.setText(timeByMonth);
                        electrictrendTitletwoTv.setText(timeByMonth + "月份" + pathName + "用电趋势");
                    }
                    break;
            }
        }
    };

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // initView uses pathName in the headers, and getElectricEnergy sends eqpNumber and
        // pathAddr with every request.
        setContentView(R.layout.electrictrend_activity);
        StatusBarTools.setStatusTextColor(this, true);
        pathName = getIntent().getStringExtra("pathName");
        eqpNumber = getIntent().getStringExtra("eqpNumber");
        pathAddr = getIntent().getStringExtra("pathAddr");
    }

    @Override
    public void initView() {
        electrictrendHeadnameTv.setText(pathName + "用电趋势");
        // The chained assignment gives the *Now copies and the viewed period the same starting
        // text, so the first load counts as viewing the current day.
        timeByDayNow = timeByDay = DateUtil.getCurDateStr("yyyy-MM-dd");
        timeByMonthNow = timeByMonth = DateUtil.getCurDateStr("yyyy-MM");
        hours = DateUtil.getHours(new Date());
        nowDay = DateUtil.getDay(new Date());
        electrictrendSelecttimeTv.setText(timeByDay);
        electrictrendTimeTv.setText(timeByDay + "  0点");
        electrictrendTitletwoTv.setText(timeByDay + "日" + pathName + "用电趋势");
        initTimePicker();
        // Both charts are configured up front even though only the day chart is visible; switching
        // modes later only toggles visibility and reloads data.
        setBarChart(electrictrendBarchartbydayBarchart, true);
        setBarChart(electrictrendBarchartbymonthBarchart, false);
        getElectricEnergy("1", timeByDay);//按天查询数据
    }

    @OnClick({R.id.electrictrend_back_ib, R.id.electrictrend_last_ib, R.id.electrictrend_next_ib, R.id.electrictrend_oneday_rb, R.id.electrictrend_onemonth_rb, R.id.electrictrend_selecttime_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.electrictrend_back_ib://返回
                onBackPressed();
                break;
            case R.id.electrictrend_last_ib://上一个
                // Stepping is posted only when the current mode's list has data, because codes 2,
                // 3, 10 and 11 move a highlight over existing bars.
                if (isOneDay) {//24小时
                    if (electricAnalyseResponseListByDay.size() > 0) {
                        uiHandler.sendEmptyMessage(2);
                    }
                } else {//一个月
                    if (electricAnalyseResponseListByMonth.size() > 0) {
                        uiHandler.sendEmptyMessage(10);
                    }
                }
                break;
            case R.id.electrictrend_next_ib://下一个
                if (isOneDay) {//24小时
                    if (electricAnalyseResponseListByDay.size() > 0) {
                        uiHandler.sendEmptyMessage(3);
                    }
                } else {//一个月
                    if (electricAnalyseResponseListByMonth.size() > 0) {
                        uiHandler.sendEmptyMessage(11);
                    }
                }
                break;
            case R.id.electrictrend_oneday_rb://24小时
                // Clicking the mode that is already selected only shows a toast. A switch sets the
                // flag before posting, so code 8 and the reply handler both see the new mode, and
                // it reuses the last date chosen for that mode.
                if (electrictrendOnedayRb.isChecked()) {
                    if (isOneDay) {//24小时
                        ToastUtil.show(BaseApplication.getInstance(), "正在查看线路一天用电趋势");
                    } else {
                        isOneDay = true;
                        uiHandler.sendEmptyMessage(8);
                        getElectricEnergy("1", timeByDay);//按天查询数据
                    }
                }
                break;
            case R.id.electrictrend_onemonth_rb://一个月
                if (electrictrendOnemonthRb.isChecked()) {
                    if (isOneDay) {//24小时
                        isOneDay = false;
                        uiHandler.sendEmptyMessage(7);
                        getElectricEnergy("2", timeByMonth);//按月查询数据
                    } else {
                        ToastUtil.show(BaseApplication.getInstance(), "正在查看线路一个月用电趋势");
                    }
                }
                break;
            case R.id.electrictrend_selecttime_tv:
                // The picker matches the mode: a full date for the day chart, year and month for
                // the month chart.
                if (isOneDay) {//24小时
                    yyyyMMddTPView.show();
                } else {//一个月
                    yyyyMMTPView.show();
                }
                break;
        }
    }

    /**
     * The isOneDay parameter shadows the field of the same name, so inside this method and its
     * listener the value is fixed per chart.
     */
    private void setBarChart(BarChart electricBarChart, boolean isOneDay) {

        electricBarChart.setDrawBarShadow(false);
        electricBarChart.setDrawValueAboveBar(true);

        electricBarChart.setLogEnabled(false);

        electricBarChart.setBackgroundColor(Color.WHITE);
        electricBarChart.getDescription().setEnabled(false);
        electricBarChart.setNoDataText("暂时没有数据");

        // 柱状图背景表格线
        electricBarChart.setDrawGridBackground(false);

        electricBarChart.setDrawBorders(false);
        electricBarChart.setTouchEnabled(true);
        electricBarChart.setDragEnabled(true);
        // Gesture zoom is off so the only scale is the fixed zoom set below; dragging pans across
        // the bars instead.
        electricBarChart.setScaleEnabled(false);
        electricBarChart.setScaleXEnabled(false);
        electricBarChart.setScaleYEnabled(false);
        electricBarChart.setPinchZoom(false);

        // 触摸双击
        electricBarChart.setDoubleTapToZoomEnabled(false);

        electricBarChart.setHighlightPerDragEnabled(true);
        electricBarChart.setHighlightPerTapEnabled(true);
        electricBarChart.setDragDecelerationEnabled(true);
        electricBarChart.setDragDecelerationFrictionCoef(0.8f);

        if (isOneDay) {
            // Scales the x axis by 3 for the day chart and by 4 for the month chart, so about a
            // third or a quarter of the range is visible. The rest is reached by dragging or
            // through centerViewTo.
            electricBarChart.zoom(3f, 1f, 0, 0);
        } else {
            electricBarChart.zoom(4f, 1f, 0, 0);
        }

        // Each chart's listener posts its own refresh code, 1 for the day chart and 9 for the
        // month chart, using the parameter value captured when the listener was made.
        electricBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (isOneDay) {
                    uiHandler.sendEmptyMessage(1);
                } else {
                    uiHandler.sendEmptyMessage(9);
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // 不显示图例
        electricBarChart.getLegend().setEnabled(false);

        // 设置坐标系
        XAxis xAxis = electricBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setEnabled(true);

        xAxis.setDrawAxisLine(false);
        // 不绘制格网线
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        if (isOneDay) {// 设置时间
            xAxis.setValueFormatter(new ValueFormatter() {
                private final String[] mActivities = new String[]{
                        "0点", "1点", "2点", "3点", "4点", "5点", "6点", "7点", "8点", "9点", "10点", "11点",
                        "12点", "13点", "14点", "15点", "16点", "17点", "18点", "19点", "20点", "21点", "22点", "23点"
                };

                @Override
                public String getFormattedValue(float value) {
                    // Only whole, non-negative axis values get a label and fractions return an
                    // empty string; the modulo wraps indices past 23, so 25 would read 1点.
                    if (value >= 0 && value == (int) value) {
                        return mActivities[(int) (value % mActivities.length)];
                    } else {
                        return "";
                    }
                }
            });
        } else {//设置日期
            List<String> listDay = new ArrayList<>();
            // Builds the labels 1日 to 31日 for indices 0 to 30, so index 0 is the first day of the
            // month.
            for (int isDay = 0; isDay < 31; isDay++) {
                listDay.add((isDay + 1) + "日");
            }

            xAxis.setValueFormatter(new ValueFormatter() {
                String[] strArrayTrue = listDay.toArray(new String[0]);

                @Override
                public String getFormattedValue(float value) {
                    if (value >= 0 && value == (int) value) {
                        return strArrayTrue[(int) value % strArrayTrue.length];
                    } else {
                        return "";
                    }
                }
            });
        }
        // 获取右侧Y轴
        YAxis rightAxis = electricBarChart.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);
        // 获取左侧Y轴
        YAxis leftAxis = electricBarChart.getAxisLeft();
        // The value axis starts at zero; setLabelCount with false asks for about ten labels
        // without forcing that exact count.
        leftAxis.setAxisMinimum(0);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setLabelCount(10, false);
        // 设置网格样式
        leftAxis.setGridColor(0xff999999);
        leftAxis.setGridLineWidth(1);
        leftAxis.enableGridDashedLine(4, 10, 0);

    }

    private void loadBarChartDataByDay(BarChart electricBarChart) {
        // Entries are rebuilt from electricAnalyseResponseListByDay on each call, with bar i at x
        // = i, which is the index that codes 1, 2 and 3 treat as the hour.
        entriesByDay.clear();
        List<Integer> colorlist = new ArrayList<>();

        for (int i = 0; i < electricAnalyseResponseListByDay.size(); i++) {
            // Float.parseFloat throws on text that is not a number, so each returned value must be
            // a numeric string.
            entriesByDay.add(new BarEntry(i, Float.parseFloat(electricAnalyseResponseListByDay.get(i).getValue())));
            // Colours bars in four groups of hours: 19 to 21 take the first colour, 8 to 10 and 15
            // to 18 the second, 7, 11 to 14 and 22 the third, and 0 to 6 with 23 the fourth.
            switch (i) {
                case 19:
                case 20:
                case 21:
                    colorlist.add(Color.rgb(242, 101, 73));
                    break;
                case 8:
                case 9:
                case 10:
                case 15:
                case 16:
                case 17:
                case 18:
                    colorlist.add(Color.rgb(246, 194, 55));
                    break;
                case 7:
                case 11:
                case 12:
                case 13:
                case 14:
                case 22:
                    colorlist.add(Color.rgb(65, 205, 164));
                    break;
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 23:
                    colorlist.add(Color.rgb(49, 184, 225));
                    break;
            }
        }

        BarDataSet set = new BarDataSet(entriesByDay, "");
        // Per-bar values are not drawn; codes 1 and 9 show the selected bar's value in
        // electrictrendElectricdetectionTv instead.
        set.setDrawValues(false);
        set.setHighlightEnabled(true);
        set.setColors(colorlist);
        set.setHighLightAlpha(55);
        set.setHighLightColor(Color.BLACK);

        BarData data = new BarData(set);
        // A width of 0.4 on bars spaced one unit apart leaves a gap of 0.6 between neighbours.
        data.setBarWidth(0.4f);

        electricBarChart.setData(data);
        electricBarChart.animateY(2000);
        electricBarChart.invalidate();

        // When the viewed day is today the first highlight goes to the bar at x = hours, for
        // example x = 14 when hours is 14; for any other day it goes to hour 0.
        if (TextUtils.equals(timeByDayNow, timeByDay)) {
            electricBarChart.highlightValue(hours, 0, 0);
            electricBarChart.centerViewTo(hours, 0, null);
        } else {
            electricBarChart.highlightValue(0, 0, 0);
            electricBarChart.centerViewTo(0, 0, null);
        }

        // The labels are refreshed one second later from whatever highlight the chart then holds;
        // code 1 also copies it into barPosition, so stepping continues from that hour.
        uiHandler.sendEmptyMessageDelayed(1, 1000);
    }

    private void loadBarChartDataByMonth(BarChart electricBarChart) {
        entriesByMonth.clear();
        List<Integer> colorlist = new ArrayList<>();

        for (int i = 0; i < electricAnalyseResponseListByMonth.size(); i++) {
            // All month bars share one colour, and bar i stands for day i + 1.
            entriesByMonth.add(new BarEntry(i, Float.parseFloat(electricAnalyseResponseListByMonth.get(i).getValue())));
            colorlist.add(Color.rgb(79, 154, 253));
        }

        BarDataSet set = new BarDataSet(entriesByMonth, "");
        set.setDrawValues(false);
        set.setHighlightEnabled(true);
        set.setColors(colorlist);
        set.setHighLightAlpha(55);
        set.setHighLightColor(Color.BLACK);

        BarData data = new BarData(set);
        data.setBarWidth(0.4f);

        electricBarChart.setData(data);
        electricBarChart.animateY(2000);
        electricBarChart.invalidate();

        // In the current month the view starts on today's bar, index nowDay - 1, so day 15 is
        // index 14; in any other month it starts on the first day.
        if (TextUtils.equals(timeByMonthNow, timeByMonth)) {
            electricBarChart.centerViewTo(nowDay - 1, 0, null);
            electricBarChart.highlightValue(nowDay - 1, 0, 0);
        } else {
            electricBarChart.centerViewTo(0, 0, null);
            electricBarChart.highlightValue(0, 0, 0);
        }

        // As with the day chart, code 9 reads the highlight one second later and sets
        // barMonthPosition from it.
        uiHandler.sendEmptyMessageDelayed(9, 1000);
    }

    private void initTimePicker() {
        // Each picker stores the chosen period in the field for its own mode, refreshes the
        // headers through code 24 and requests that period's data. The choice persists when the
        // user switches modes and back.
        yyyyMMddTPView = TimePickerUtil.yyyyMMddTPView(this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                timeByDay = DateUtil.date2Str(date, "yyyy-MM-dd");
                uiHandler.sendEmptyMessage(24);
                PopUtils.showCommonDialog(ElectricTrentActivity.this);
                getElectricEnergy("1", timeByDay);//按天查询数据
            }
        });

        yyyyMMTPView = TimePickerUtil.yyyyMMTPView(this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                timeByMonth = DateUtil.date2Str(date, "yyyy-MM");
                uiHandler.sendEmptyMessage(24);
                PopUtils.showCommonDialog(ElectricTrentActivity.this);
                getElectricEnergy("2", timeByMonth);//按月查询数据
            }
        });
    }

    private void getElectricEnergy(String timeType, String dateTime) {
        // Both step positions return to 0 before the request, so stepping starts from the first
        // bar until code 1 or 9 sets the position from the new highlight.
        barMonthPosition = barPosition = 0;
        PopUtils.showCommonDialog(this);
        // timeType "1" asks for a day given as yyyy-MM-dd and "2" for a month given as yyyy-MM,
        // matching every caller in this class.
        HttpModel.getElectricEquipmentLineEnergy(eqpNumber, pathAddr, timeType, dateTime, new DefaultResponseListener(
                new HttpCallback() {
                    @Override
                    public void onResponse(String data, String msgInfo) {
                        // The wait dialog is closed on any reply, before the message text is
                        // checked.
                        PopUtils.cancelDialog();
                        switch (msgInfo) {
                            case "success"://成功
                                // The list to fill is chosen by the mode that is current when the
                                // reply arrives, and the chart is rebuilt on the handler through
                                // code 4 or 5.
                                if (isOneDay) {
                                    electricAnalyseResponseListByDay = JSONObject.parseArray(data, ElectricAnalyseResponse.class);
                                    uiHandler.sendEmptyMessage(4);
                                } else {
                                    electricAnalyseResponseListByMonth = JSONObject.parseArray(data, ElectricAnalyseResponse.class);
                                    uiHandler.sendEmptyMessage(5);
                                }
                                break;
                            default:
                                // Any other message text is shown as a toast, and the lists and
                                // charts keep their previous contents.
                                ToastUtil.show(BaseApplication.getInstance(), msgInfo);
                                break;
                        }
                    }
                })
        );
    }
}
