/*
 * Shows the leakage current of one line of an electric box as a bar chart, either per hour for a
 * chosen day or per day for a chosen month. On start it reads the box id and name from SPUtils and
 * sets up both charts. It then fetches the box's lines, selects the first one and requests chart
 * data for the current day or month. The box chooser, line chooser, date pickers, day/month
 * buttons and pull-to-refresh all lead back to the same getEELeakageCurrentChart request, whose
 * result loadBarChartData draws with bars coloured by the line's two thresholds. Visible updates
 * go through numbered messages to uiHandler, which shares barPosition, isOneDay and
 * electricAnalyseResponseList with the click handlers to move the highlighted bar and update the
 * time and value labels.
 */
package com.pelnelix.electricguard.module.eedata;

import android.annotation.TargetApi;
import android.content.Intent;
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

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePickerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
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
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.tools.SPUtils;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.TimePickerUtil;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Both bar charts stay in the layout, but only one is visible at a time, chosen by isOneDay. The
 * two charts share one data list and one highlight index.
 */
public class LeakageCurrentActivity extends BaseActivity {


    @BindView(R.id.leakagecurrent_refresh_refresh)
    SwipeRefreshLayout leakagecurrentRefreshRefresh;
    @BindView(R.id.ib_back_leakagecurrent)
    ImageButton ibBackLeakagecurrent;
    @BindView(R.id.ib_switch_leakagecurrent)
    ImageButton ibSwitchLeakagecurrent;
    @BindView(R.id.leakagecurrent_eqpname_tv)
    TextView leakagecurrentEqpnameTv;
    @BindView(R.id.leakagecurrent_selectline_tv)
    TextView leakagecurrentSelectlineTv;
    @BindView(R.id.leakagecurrent_day_rb)
    RadioButton leakagecurrentDayRb;
    @BindView(R.id.leakagecurrent_month_rb)
    RadioButton leakagecurrentMonthRb;
    @BindView(R.id.leakagecurrent_selecttime_tv)
    TextView leakagecurrentSelecttimeTv;
    @BindView(R.id.leakagecurrent_last_ib)
    ImageButton leakagecurrentLastIb;
    @BindView(R.id.leakagecurrent_chartheadname_tv)
    TextView leakagecurrent_chartheadname_tv;
    /**
     * Hourly chart: the bar at x index 0 to 23 is that hour of the selected day.
     */
    @BindView(R.id.leakagecurrent_chart_barchartday)
    BarChart leakagecurrent_chart_barchartday;
    /**
     * Daily chart: the bar at x index i is day i + 1 of the selected month.
     */
    @BindView(R.id.leakagecurrent_chart_barchartmonth)
    BarChart leakagecurrent_chart_barchartmonth;
    @BindView(R.id.leakagecurrent_time_tv)
    TextView leakagecurrentTimeTv;
    @BindView(R.id.leakagecurrent_electricdetection_tv)
    TextView leakagecurrentElectricdetectionTv;
    @BindView(R.id.leakagecurrent_next_ib)
    ImageButton leakagecurrentNextIb;


    /**
     * Built once in initTimePicker; picking a value stores it, relabels the screen and fetches new
     * chart data.
     */
    private TimePickerView yyyyMMddTPView;
    private TimePickerView yyyyMMTPView;


    /**
     * Box id read from the SPUtils key "mac"; it is sent with every request and passed to the line
     * chooser.
     */
    private String eqpNumber = "";


    private String eqpName = "";

    //显示的是一天还是一个月的数据
    private boolean isOneDay = true;//true 表示当前用户想要查看一天数据

    /**
     * Selected day as yyyy-MM-dd. It starts as today and is changed only by the day picker.
     */
    private String timestringday = "";

    /**
     * Selected month as yyyy-MM. It starts as the current month and is changed only by the month
     * picker.
     */
    private String timestringmonth = "";

    /**
     * Sent as the timeType request parameter: "1" for day, "2" for month. The day and month button
     * handlers keep it in step with isOneDay.
     */
    private String timestringtype = "1";//根据用户的选择，选择一天还是一个月的数据


    /**
     * Captured once in initView. When today's chart is shown, this hour becomes the default
     * highlighted bar, e.g. 14 at 14:30.
     */
    private int hours;//当前的小时
    /**
     * Day of month, captured once in initView. Minus one, it gives today's bar index in the month
     * chart.
     */
    private int nowDay;//当前的天


    /**
     * Today's date strings. loadBarChartData compares them with the selected ones to decide
     * whether to highlight the current hour or day, or else the first bar.
     */
    private String nowTimeDay = "";
    private String nowTimeMonth = "";

    //当前的高亮柱子
    private int barPosition = 0;


    /**
     * Latest chart response: index i is hour i in day mode and day i + 1 in month mode. Each
     * successful fetch replaces the list, and an empty list stands in for a null parse result.
     */
    private List<ChartResponse> electricAnalyseResponseList = new ArrayList<>();


    /**
     * Line id sent with chart requests. While it is null, empty or "null", pull-to-refresh refuses
     * to fetch.
     */
    private String pathAddr = "";

    private String pathName = "";


    /**
     * Lower threshold: values up to and including it are coloured green.
     */
    private String t_CL_V = "";

    /**
     * Upper threshold: values at or above it are red, and values between the two thresholds are
     * yellow.
     */
    private String pre_T_CL_V = "";


    private String pathType = "";


    /**
     * True when either threshold is missing, empty or "null". loadBarChartData then colours every
     * bar green without parsing the thresholds.
     */
    private boolean isAnomalous = false;


    /**
     * 电箱下的所有的线路
     */
    private List<ElectricBoxSwitchResponse> mMaintainList = new ArrayList<>();


    /**
     * Runs updates by message code: 1 to 3 handle the day highlight, 10 to 12 the month highlight,
     * 21 to 25 labels, chart data and reset, and 31 closes the loading dialog and the refresh
     * spinner. It is created without a Looper, so it runs on the thread that constructs the
     * activity, the main thread.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://日图表的高亮移动

                    leakagecurrent_chartheadname_tv.setText(timestringday + "日漏电流情况(mA)");
                    // Reads back whatever the chart has highlighted, whether it came from a tap, a
                    // drag or highlightValue. The x of the first highlight becomes barPosition.
                    Highlight[] barLineHighlight = leakagecurrent_chart_barchartday.getHighlighted();

                    if (barLineHighlight != null) {
                        //更新当前的选中的项目
                        barPosition = (int) barLineHighlight[0].getX();

                        // For an x of 14, this shows the selected day followed by "14点".
                        leakagecurrentTimeTv.setText(timestringday + "  " + barPosition + "点");
                        // The highlight may sit past the end of a list with fewer points than the
                        // highlighted hour, so the value is only read when the index exists.
                        if (barPosition < electricAnalyseResponseList.size()) {
                            leakagecurrentElectricdetectionTv.setText(electricAnalyseResponseList.get(barPosition).getValue() + " mA");
                        }

                    }


                    break;
                case 2://上一个

                    // Stops at bar 0. Otherwise it moves one bar left, scrolls to it, highlights
                    // it and posts message 1 to refresh the labels from the new highlight.
                    if (barPosition >= 1) {
                        barPosition--;
                        leakagecurrent_chart_barchartday.centerViewTo(barPosition, 0, null);//移动图表到指定的x，y轴位置
                        leakagecurrent_chart_barchartday.highlightValue(barPosition, 0, 0);//y随便选一个

                        //底层更新UI
                        uiHandler.sendEmptyMessage(1);

                    } else {
                        ToastUtil.show(BaseApplication.getInstance(), "已经是第一条数据");
                    }
                    break;
                case 3://下一个
                    // The day chart always ends at hour 23, whatever the list length, so the next
                    // button stops there.
                    if (barPosition >= 23) {
                        ToastUtil.show(BaseApplication.getInstance(), "已经是最后一条数据");
                    } else {
                        barPosition++;
                        leakagecurrent_chart_barchartday.centerViewTo(barPosition, 0, null);//移动图表到指定的x，y轴位置
                        leakagecurrent_chart_barchartday.highlightValue(barPosition, 0, 0);//y随便选一个
                        uiHandler.sendEmptyMessage(1);

                    }
                    break;
                case 10://月图表的高亮移动

                    // Month version of message 1; it leaves the chart title unchanged.
                    Highlight[] barLineHighlightmonth = leakagecurrent_chart_barchartmonth.getHighlighted();

                    if (barLineHighlightmonth != null) {
                        //更新当前的选中的项目
                        barPosition = (int) barLineHighlightmonth[0].getX();

                        // Bar indexes start at zero, so x 0 shows as day 1 and x 30 as day 31.
                        leakagecurrentTimeTv.setText(timestringmonth + "  " + (barPosition + 1) + "日");
                        if (barPosition < electricAnalyseResponseList.size()) {
                            leakagecurrentElectricdetectionTv.setText(electricAnalyseResponseList.get(barPosition).getValue() + " mA");
                        }
                    }


                    break;
                case 11://上一个

                    if (barPosition >= 1) {
                        barPosition--;
                        leakagecurrent_chart_barchartmonth.centerViewTo(barPosition, 0, null);//移动图表到指定的x，y轴位置
                        leakagecurrent_chart_barchartmonth.highlightValue(barPosition, 0, 0);//y随便选一个
                        uiHandler.sendEmptyMessage(10);


                    } else {
                        ToastUtil.show(BaseApplication.getInstance(), "已经是第一条数据");
                    }
                    break;
                case 12://下一个

                    // Unlike the day chart, the month end follows the list length; with 30
                    // entries, for example, navigation stops at index 29.
                    if (barPosition >= electricAnalyseResponseList.size() - 1) {
                        ToastUtil.show(BaseApplication.getInstance(), "已经是最后一条数据");
                    } else {
                        barPosition++;
                        leakagecurrent_chart_barchartmonth.centerViewTo(barPosition, 0, null);//移动图表到指定的x，y轴位置
                        leakagecurrent_chart_barchartmonth.highlightValue(barPosition, 0, 0);//y随便选一个
                        uiHandler.sendEmptyMessage(10);


                    }


                    break;
                case 21:
                    //保证是最新的时间
                    if (isOneDay) {
                        leakagecurrentSelecttimeTv.setText(timestringday);
                        leakagecurrent_chartheadname_tv.setText(timestringday + "日漏电流情况(mA)");
                        leakagecurrent_chart_barchartday.setVisibility(View.VISIBLE);
                        leakagecurrent_chart_barchartmonth.setVisibility(View.GONE);

                    } else {
                        leakagecurrentSelecttimeTv.setText(timestringmonth);
                        leakagecurrent_chartheadname_tv.setText(timestringmonth + "月份漏电流情况(mA)");
                        leakagecurrent_chart_barchartday.setVisibility(View.GONE);
                        leakagecurrent_chart_barchartmonth.setVisibility(View.VISIBLE);
                    }


                    break;
                case 22:

                    // Draws the latest list into the chart of the current mode; this is the only
                    // place data reaches a chart.
                    if (isOneDay) {

                        loadBarChartData(leakagecurrent_chart_barchartday, electricAnalyseResponseList);

                    } else {
                        loadBarChartData(leakagecurrent_chart_barchartmonth, electricAnalyseResponseList);
                    }

                    break;
                case 23:

                    // Shows the current box and line names after either one changes.
                    leakagecurrentEqpnameTv.setText(eqpName);
                    leakagecurrentSelectlineTv.setText(pathName);

                    break;


                case 24:
                    //保证是最新的时间
                    if (isOneDay) {
                        leakagecurrentSelecttimeTv.setText(timestringday);
                        leakagecurrent_chartheadname_tv.setText(timestringday + "日漏电流情况(mA)");
                    } else {
                        leakagecurrentSelecttimeTv.setText(timestringmonth);
                        leakagecurrent_chartheadname_tv.setText(timestringmonth + "月份漏电流情况(mA)");
                    }


                    break;
                case 25:

                    // Sent after a new box is chosen. It empties both charts and resets the time
                    // and value labels until the new line's data arrives.
                    leakagecurrent_chart_barchartday.clear();
                    leakagecurrent_chart_barchartmonth.clear();

                    leakagecurrentTimeTv.setText(nowTimeDay);
                    leakagecurrentElectricdetectionTv.setText("0 mA");

                    break;
                case 31:
                    // Sent at the start of every chart response, success or not, so the dialog and
                    // the pull-to-refresh spinner close in both cases.
                    PopUtils.cancelDialog();
                    leakagecurrentRefreshRefresh.setRefreshing(false);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void initContentView(Bundle savedInstanceState) {

        //填充
        setContentView(R.layout.leakagecurrent_activity);


        StatusBarTools.setStatusTextColor(this, true);

        // Box id and name come from shared preferences under "mac" and "eqpName", both defaulting
        // to empty strings.
        eqpNumber = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
        eqpName = SPUtils.get(BaseApplication.getInstance(), "eqpName", "").toString();

    }

    @Override
    public void initView() {

        leakagecurrentEqpnameTv.setText(eqpName);


        // The selected and current date strings both start as today; they differ only after a
        // picker is used.
        nowTimeDay = timestringday = DateUtil.getCurDateStr("yyyy-MM-dd");
        nowTimeMonth = timestringmonth = DateUtil.getCurDateStr("yyyy-MM");


        hours = DateUtil.getHours(new Date());
        nowDay = DateUtil.getDay(new Date());


        leakagecurrentSelecttimeTv.setText(timestringday);
        leakagecurrentTimeTv.setText(timestringday + "  0点");
        leakagecurrent_chartheadname_tv.setText(timestringday + "日漏电流情况(mA)");

        // Builds both pickers once; the date text click only shows them.
        initTimePicker();

        //刷新
        leakagecurrentRefreshRefresh.setColorSchemeColors(Color.rgb(51, 166, 255));
        leakagecurrentRefreshRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // A line must be chosen first. The spinner is stopped here, because without a
                // request no message 31 would close it.
                if (pathAddr == null || TextUtils.isEmpty(pathAddr) || TextUtils.equals("null", pathAddr)) {
                    leakagecurrentRefreshRefresh.setRefreshing(false);

                    ToastUtil.show(LeakageCurrentActivity.this, "请选择线路");
                    return;
                }
                //刷新数据，
                if (isOneDay) {

                    getEELeakageCurrentChart(timestringtype, timestringday); //请求数据后 会 关闭 SwipeRefreshLayout

                } else {
                    getEELeakageCurrentChart(timestringtype, timestringmonth); //请求数据后 会 关闭 SwipeRefreshLayout


                }

            }
        });
        leakagecurrentRefreshRefresh.setRefreshing(false);


        // The day chart gets the hour labels and 3x zoom, the month chart the day labels and 4x
        // zoom.
        setBarChart(leakagecurrent_chart_barchartday, true);


        setBarChart(leakagecurrent_chart_barchartmonth, false);


        // Starts the load chain: fetch the box's lines, select the first, then fetch that line's
        // chart.
        getElectricBoxUpdateLineInfo();


    }


    @OnClick({R.id.ib_back_leakagecurrent, R.id.leakagecurrent_next_ib, R.id.leakagecurrent_month_rb, R.id.leakagecurrent_last_ib, R.id.leakagecurrent_day_rb, R.id.leakagecurrent_selecttime_tv, R.id.leakagecurrent_selectline_tv, R.id.ib_switch_leakagecurrent})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.ib_back_leakagecurrent:

                LeakageCurrentActivity.this.onBackPressed();

                break;

            case R.id.ib_switch_leakagecurrent:
                //选择开关箱
                Bundle bundleright = new Bundle();

                bundleright.putString("noonline", "true");
                // Opens the box chooser with request code 1; its result is handled in
                // onActivityResult.
                goToWithDataForResult(SelectElectricBoxActivity.class, bundleright, 1);


                break;

            case R.id.leakagecurrent_selectline_tv:
                //选择关联线路
                Bundle bundle = new Bundle();
                // Gives the line chooser the current box id and line id. Its result comes back as
                // request code 2.
                bundle.putString("where", "选择线路");
                bundle.putString("mac", eqpNumber);
                bundle.putString("pathAddr", pathAddr);

                goToWithDataForResult(SelectBoxLineSingleActivity.class, bundle, 2);


                break;
            case R.id.leakagecurrent_day_rb:


                //查看一天的数据

                if (leakagecurrentDayRb.isChecked()) {

                    if (isOneDay) {
                        //当前查看的是天的数据
                        ToastUtil.show(BaseApplication.getInstance(), "正在查看一天漏电流数据");
                        return;
                    }
                    // Mode, request type and visible chart are switched before the fetch, so the
                    // response is drawn into the day chart.
                    isOneDay = true;
                    timestringtype = "1";

                    //显示更新时间
                    uiHandler.sendEmptyMessage(21);

                    getEELeakageCurrentChart(timestringtype, timestringday);

                }


                break;
            case R.id.leakagecurrent_month_rb:

                //查看一月的数据

                if (leakagecurrentMonthRb.isChecked()) {

                    // Mirror of the day button: it switches to month mode and fetches the selected
                    // month only when coming from day mode.
                    if (isOneDay) {


                        isOneDay = false;
                        timestringtype = "2";
                        //显示更新时间
                        uiHandler.sendEmptyMessage(21);
                        getEELeakageCurrentChart(timestringtype, timestringmonth);


                    } else {
                        //当前查看的是月份的数据
                        ToastUtil.show(BaseApplication.getInstance(), "正在查看月份漏电流数据");
                    }
                }


                break;

            case R.id.leakagecurrent_selecttime_tv:
                //选择日期
                if (isOneDay) {
                    //日期
                    yyyyMMddTPView.show();
                } else {
                    //月份
                    yyyyMMTPView.show();
                }
                break;

            case R.id.leakagecurrent_last_ib:
                //上一个

                if (electricAnalyseResponseList.size() > 0) {


                    if (isOneDay) {
                        uiHandler.sendEmptyMessage(2);
                    } else {
                        uiHandler.sendEmptyMessage(11);
                    }


                }


                break;
            case R.id.leakagecurrent_next_ib:
                //下一个

                if (electricAnalyseResponseList.size() > 0) {


                    if (isOneDay) {
                        uiHandler.sendEmptyMessage(3);
                    } else {
                        uiHandler.sendEmptyMessage(12);
                    }


                }


                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled chooser leaves the current box, line and chart as they are.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {


            case 1:
                //重新更新，清空数据
                eqpNumber = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
                eqpName = SPUtils.get(BaseApplication.getInstance(), "eqpName", "").toString();

                // Old data and the old line name are dropped before the new box's lines are
                // fetched; that fetch selects the new box's first line.
                electricAnalyseResponseList.clear();

                uiHandler.sendEmptyMessage(25);

                pathName = "";
                uiHandler.sendEmptyMessage(23);


                //电箱->线路
                getElectricBoxUpdateLineInfo();


                break;
            case 2:
                // The line chooser returns the line id under "channel", along with its name, type
                // and both thresholds.
                pathAddr = data.getStringExtra("channel");

                pathName = data.getStringExtra("pathName");
                pathType = data.getStringExtra("pathType");

                //线路类型缺失时默认为380
                if (pathType == null || TextUtils.equals("null", pathType)) {
                    pathType = "380";
                }

                pre_T_CL_V = data.getStringExtra("pre_T_CL_V");

                t_CL_V = data.getStringExtra("t_CL_V");


                // If either threshold is missing, empty or "null", the chart is coloured all green
                // and neither value is parsed.
                if (TextUtils.isEmpty(pre_T_CL_V) || TextUtils.isEmpty(t_CL_V) || TextUtils.equals("null", pre_T_CL_V) || TextUtils.equals("null", t_CL_V)) {
                    isAnomalous = true;
                } else {
                    isAnomalous = false;
                }


                // Clearing the list makes the navigation buttons do nothing until the new line's
                // data arrives.
                electricAnalyseResponseList.clear();

                uiHandler.sendEmptyMessage(23);

                PopUtils.showCommonDialog(this);

                // Chooses the date string from timestringtype rather than isOneDay; the button
                // handlers keep the two in step.
                if (TextUtils.equals("1", timestringtype)) {
                    //当前查看的是天的数据
                    getEELeakageCurrentChart(timestringtype, timestringday);


                } else {
                    //当前查看的是月份的数据
                    getEELeakageCurrentChart(timestringtype, timestringmonth);


                }


                break;
            default:
                break;

        }

    }


    private void initTimePicker() {


        //日期
        yyyyMMddTPView = TimePickerUtil.yyyyMMddTPView(this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onTimeSelect(Date date, View v) {


                // Stores the picked day, relabels the screen and fetches that day with the current
                // request type.
                timestringday = DateUtil.date2Str(date, "yyyy-MM-dd");

                //显示更新时间
                uiHandler.sendEmptyMessage(24);

                PopUtils.showCommonDialog(LeakageCurrentActivity.this);

                getEELeakageCurrentChart(timestringtype, timestringday);


            }
        });


        //月份
        yyyyMMTPView = TimePickerUtil.yyyyMMTPView(this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onTimeSelect(Date date, View v) {


                // Stores the picked month, relabels the screen and fetches that month with the
                // current request type.
                timestringmonth = DateUtil.date2Str(date, "yyyy-MM");

                //显示更新时间
                uiHandler.sendEmptyMessage(24);


                PopUtils.showCommonDialog(LeakageCurrentActivity.this);

                getEELeakageCurrentChart(timestringtype, timestringmonth);


            }
        });


    }


    /**
     * 初始化柱状图的样式，isOneDay 为 true 时 x 轴显示小时，否则显示日期
     */

    private void setBarChart(BarChart barChart, boolean isOneDay) {
        // Dragging and tap or drag highlighting are enabled, while every kind of zoom gesture is
        // disabled. The only zoom is the fixed one set below.
        barChart.setDrawBarShadow(false);

        barChart.setDrawValueAboveBar(true);  //在柱子上面显示值

        barChart.setLogEnabled(false);

        //整体背景色设置
        barChart.setBackgroundColor(Color.WHITE);//设置chart的背景色

        Description description = barChart.getDescription();
        description.setEnabled(false);//不显示描述

        barChart.setNoDataText("暂时没有数据");//设置如果没有数据的时候显示的文字

        barChart.setDrawGridBackground(false);//背景格子，表里面的网格不
        barChart.setDrawBorders(false);//表的活动区域边框box形状


        barChart.setTouchEnabled(true); //可以触摸

        barChart.setDragEnabled(true); //拖动，启用用户拖动图表
        barChart.setScaleEnabled(false); //缩放，禁用缩放
        barChart.setScaleXEnabled(false);//禁用在x轴上放大和缩小图表
        barChart.setScaleYEnabled(false);//禁用在y轴上放大和缩小图表
        barChart.setPinchZoom(false);  //禁用图表上的两指缩放手势
        barChart.setDoubleTapToZoomEnabled(false); //禁用双击缩放

        barChart.setHighlightPerDragEnabled(true); //拖动时，启用在图表上拖动时突出显示值
        barChart.setHighlightPerTapEnabled(true); //点击图表时高亮显示,就是你手指按住的柱子被高亮显示

        barChart.setDragDecelerationEnabled(true); //启用减速度图表上的拖动
        barChart.setDragDecelerationFrictionCoef(0.8f); //设置图表的拖动停止过程中的减速摩擦系数


        //设置图表内容放大倍数
        if (isOneDay) {
            // Zooms the x axis from the left edge. At 3x about a third of the 24 hourly bars fit
            // on screen; at 4x about a quarter of up to 31 daily bars fit. Dragging scrolls to the
            // rest.
            barChart.zoom(3f, 1f, 0f, 0f);//填充柱形
        } else {
            barChart.zoom(4f, 1f, 0f, 0f);//填充柱形
        }


        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {


                // This isOneDay is the method parameter, not the field. So the day chart always
                // posts message 1 and the month chart message 10, whatever the current mode.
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


        barChart.getLegend().setEnabled(false);


        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setEnabled(true);//显示X轴
        xAxis.setDrawAxisLine(false);//隐藏X轴线
        xAxis.setDrawGridLines(false);//设置x轴上每个点对应的线

        //设置x轴的标签
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


        if (isOneDay) {
            xAxis.setValueFormatter(new ValueFormatter() {
                private final String[] mActivities = new String[]{"0点", "1点", "2点", "3点",
                        "4点", "5点", "6点", "7点",
                        "8点", "9点", "10点", "11点",
                        "12点", "13点", "14点", "15点",
                        "16点", "17点", "18点", "19点",
                        "20点", "21点", "22点", "23点"};

                @Override
                public String getFormattedValue(float value) {
                    // Only whole, non-negative x values get a label, so ticks in between stay
                    // blank. The modulo wraps larger values; for example, 25 shows "1点".
                    if (value < 0 || value != (int) value) {
                        return "";
                    } else {
                        return mActivities[(int) value % mActivities.length];
                    }
                }
            });
        } else {

            /**
             * 设置x轴的转换
             */
            final List<String> monthList = new ArrayList<>();
            String date;
            // Builds 31 labels, "1日" to "31日": index 30 shows "31日", and values past 30 wrap back
            // to the start through the modulo below.
            for (int i = 0; i < 31; i++) {
                date = (i + 1) + "日";
                monthList.add(date);

            }
            xAxis.setValueFormatter(new ValueFormatter() {
                String[] strArrayTrue = (String[]) monthList.toArray(new String[0]);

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


        YAxis yAxisRight = barChart.getAxisRight();
        //不显示Y轴坐标线条
        yAxisRight.setDrawAxisLine(false);
        yAxisRight.setDrawLabels(false);//隐藏右侧Y轴标签
        yAxisRight.setDrawGridLines(false);//设置y轴上每个点对应的线


        YAxis yAxisLeft = barChart.getAxisLeft();

        yAxisLeft.setAxisMinimum(0f); //表现形式，直接 0 开始


        //关闭Y轴坐标线
        yAxisLeft.setDrawAxisLine(false);


        //左边Y轴标签个数，false 表示不强制精确个数
        yAxisLeft.setLabelCount(10, false);


        yAxisLeft.setGridColor(0xFF999999);//分割线颜色
        yAxisLeft.setGridLineWidth(1f);//分割线大小
        yAxisLeft.enableGridDashedLine(4f, 10f, 0f);


    }


    /**
     * 加载柱状图数据并高亮当前时间对应的柱子
     */
    private void loadBarChartData(BarChart lineChart, List<ChartResponse> chartResponseList) {

        /*
        不超过 t_CL_V        绿色95，189，79
        t_CL_V~pre_T_CL_V    黄色253，205，90
        不低于 pre_T_CL_V    红色237，62，85
      */


        //柱子上的
        ArrayList<BarEntry> values = new ArrayList<>();

        //颜色集合
        List<Integer> colors = new ArrayList<>();


        // Builds one bar and one colour for each response entry, with the bar's x equal to its
        // list index.
        for (int i = 0; i < chartResponseList.size(); i++) {

            // Each value string is parsed as a float for the bar height.
            float val = Float.parseFloat(chartResponseList.get(i).getValue());

            //加进去一个点位
            values.add(new BarEntry(i, val));


            if (isAnomalous) {
                colors.add(Color.rgb(95, 189, 79));
            } else {
                // Example with t_CL_V 30 and pre_T_CL_V 50: 30 is green, 40 is yellow, and 50 or
                // more is red. Both thresholds are parsed again for every entry.
                if (val <= Double.parseDouble(t_CL_V)) {
                    //绿色
                    colors.add(Color.rgb(95, 189, 79));

                } else if (val < Double.parseDouble(pre_T_CL_V)) {

                    //黄色
                    colors.add(Color.rgb(253, 205, 90));


                } else {

                    //红色
                    colors.add(Color.rgb(237, 62, 85));

                }
            }

        }


        // The data set label is empty because setBarChart disables the legend.
        BarDataSet set = new BarDataSet(values, "");

        set.setDrawValues(false);//不显示数值

        set.setHighlightEnabled(true);//设置所有设置的高亮状态
        set.setColors(colors);//相应的颜色
        set.setHighLightAlpha(55);//设置被突出显示时的透明度
        set.setHighLightColor(Color.BLACK);//设置被选中的 bar  颜色

        BarData data = new BarData(set);
        // Each bar takes 0.4 of an x unit, leaving gaps between neighbours.
        data.setBarWidth(0.4f);
        lineChart.setData(data);

        //设置动画显示的时间
        lineChart.animateY(2000);

        //图表的重绘
        lineChart.invalidate();


        //定位到当前时间的点位

        if (isOneDay) {
            // Picks the bar to highlight: the current hour when today is shown, the current day
            // when this month is shown (nowDay - 1, e.g. index 4 on the 5th), and index 0
            // otherwise.
            if (TextUtils.equals(nowTimeDay, timestringday)) {
                //是当前天，定位到当前小时

                barPosition = hours;


            } else {
                //定位到第一个
                barPosition = 0;

            }
        } else {
            if (TextUtils.equals(nowTimeMonth, timestringmonth)) {
                //是当前月，定位到当天

                barPosition = nowDay - 1;


            } else {
                //定位到第一个
                barPosition = 0;
            }
        }

        lineChart.centerViewTo(barPosition, 0, null);//移动图表到指定的x，y轴位置

        //选中某位置
        lineChart.highlightValue(barPosition, 0, 0);//高亮的方法直接使用这个

        // The labels are refreshed from the chart's highlight after a one-second delay rather than
        // right away. onDestroy removes this message if the activity closes first.
        if (isOneDay) {
            uiHandler.sendEmptyMessageDelayed(1, 1000L);
        } else {
            uiHandler.sendEmptyMessageDelayed(10, 1000L);
        }


    }


    /**
     * 获取线路的漏电流图表数据
     *
     * @param timeType 1 天 2 月
     * @param time     表示时间
     */
    private void getEELeakageCurrentChart(String timeType, String time) {

        // Shows the loading dialog; message 31 from the response closes it.
        PopUtils.showCommonDialog(this);

        // Requests data for the box, period type, period string and line. The callback posts
        // message 31 first, whatever the outcome.
        HttpModel.getEELeakageCurrentChart(eqpNumber, timeType, time, pathAddr, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String responses, String message) {

                //网络刷新结束
                uiHandler.sendEmptyMessage(31);

                // Only the exact message "success" is treated as data. Any other message is shown
                // as a toast, and the old list and chart stay.
                switch (message) {
                    case "success":
                        //获取数据成功
                        electricAnalyseResponseList = JSONObject.parseArray(responses, ChartResponse.class);
                        if (electricAnalyseResponseList == null) {
                            electricAnalyseResponseList = new ArrayList<>();
                        }
                        // Message 22 draws the new list into the chart of the current mode.
                        uiHandler.sendEmptyMessage(22);

                        break;
                    default:
                        ToastUtil.show(BaseApplication.getInstance(), message);
                        break;
                }
            }
        }));
    }


    /**
     * 返回用户电箱所有的线路
     */
    public void getElectricBoxUpdateLineInfo() {
        // Shows the loading dialog; the callback closes it before anything else.
        PopUtils.showCommonDialog(this);
        HttpModel.getElectricEquipmentLineInfo(eqpNumber, "1", new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String responses, String message) {

                PopUtils.cancelDialog();
                // The old line list is emptied before the result is checked.
                mMaintainList.clear();
                if (TextUtils.equals("success", message)) {
                    // A "success" with an empty body changes nothing beyond the emptied list: no
                    // line is selected and no toast is shown.
                    if (responses != null && !TextUtils.isEmpty(responses)) {

                        mMaintainList = JSONObject.parseArray(responses, ElectricBoxSwitchResponse.class);


                        if (mMaintainList != null && mMaintainList.size() > 0) {


                            // The first line is selected automatically, together with its name,
                            // type and thresholds.
                            pathAddr = mMaintainList.get(0).getPathAddr();

                            pathName = mMaintainList.get(0).getPathName();
                            pathType = mMaintainList.get(0).getPathType();
                            pre_T_CL_V = mMaintainList.get(0).getPre_T_LC_V();
                            t_CL_V = mMaintainList.get(0).getT_LC_V();


                            // Same threshold check as for a line picked in the line chooser.
                            if (TextUtils.isEmpty(pre_T_CL_V) || TextUtils.isEmpty(t_CL_V) || TextUtils.equals("null", pre_T_CL_V) || TextUtils.equals("null", t_CL_V)) {
                                isAnomalous = true;
                            } else {
                                isAnomalous = false;
                            }


                            uiHandler.sendEmptyMessage(23);


                            //根据日，月的选项，调出数据
                            PopUtils.showCommonDialog(LeakageCurrentActivity.this);

                            // Fetches the new line's chart for the current mode's day or month
                            // string.
                            if (isOneDay) {
                                //当前查看的是天的数据
                                getEELeakageCurrentChart(timestringtype, timestringday);


                            } else {
                                //当前查看的是月份的数据
                                getEELeakageCurrentChart(timestringtype, timestringmonth);


                            }


                        } else {

                            // Without lines no chart is requested, so the chart stays as it was.
                            ToastUtil.show(LeakageCurrentActivity.this, "设备无线路信息");
                        }
                    }
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), message);
                }

            }
        }));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages, including the delayed highlight refresh, so none of them run
        // after the views are gone.
        uiHandler.removeCallbacksAndMessages(null);
    }
}
