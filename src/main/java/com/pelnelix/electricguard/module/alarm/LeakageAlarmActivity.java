/*
 * Shows leakage alarm and pre-alarm data for the stored electric box as a line chart in a list
 * header, above a paged alarm list. The chart covers one day by hour or one month by day. Every
 * reload (first open, pull to refresh, mode switch, date pick, box switch) resets paging and calls
 * getLeakageWarningChartInfo, whose callback then starts getLeakageListInfo, so the chart request
 * always runs before the list request. Network callbacks only update fields and post codes to
 * uiHandler, which makes all view changes. isCheckDay, timestringtype, the selected date strings
 * and currentpage are shared state that each request reads when it is made.
 */
package com.pelnelix.electricguard.module.alarm;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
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
 * 漏电告警页面
 */

public class LeakageAlarmActivity extends BaseActivity {

    @BindView(R.id.leakagealarm_back_ib)
    ImageButton leakagealarmBackIb;
    @BindView(R.id.leakagealarm_day_rb)
    RadioButton leakagealarmDayRb;
    @BindView(R.id.leakagealarm_month_rb)
    RadioButton leakagealarmMonthRb;
    @BindView(R.id.leakagealarm_selecttime_tv)
    TextView leakagealarmSelecttimeTv;

    @BindView(R.id.ib_switch_leakagealarm)
    ImageButton ibSwitchLeakagealarm;
    @BindView(R.id.leakagealarm_listshow_rv)
    RecyclerView leakagealarmListshowRv;//列表展示
    /**
     * Backing list for the first page: it is the list given to the adapter's constructor and
     * passed again by message 7, and every reload clears it before the new request.
     */
    private List<AllAlarmListResponse.ListEntity> allAlarmInfoList = new ArrayList<>();//所有告警列表
    /**
     * Holds only the most recently fetched page after the first; message 8 appends its contents to
     * the adapter, so it is cleared and refilled per page rather than accumulated.
     */
    private List<AllAlarmListResponse.ListEntity> moreallAlarmInfoList = new ArrayList<>();//分页的响应列表
    private AllAlertListShowAdapter allAlarmListShowAdapter;//所有告警信息展示
    private PinnedHeaderItemDecoration mHeaderItemDecoration;//RecyclerView头部管理。
    private TextView leakagealarm_rvheadname_tv;//标题
    private LineChart leakagealarm_rvlinechart_linechartday;//折线图
    private LineChart leakagealarm_rvlinechart_linechartmonth;//折线图，天，月
    @BindView(R.id.leakagealarm_refresh_refresh)
    SwipeRefreshLayout leakagealarmRefreshRefresh;

    private TimePickerView yyyyMMddTPView;//年月日选择器
    /**
     * Chooses day (hourly) or month (daily) mode: it decides which of timestringday or
     * timestringmonth is sent, which chart is drawn and which picker opens.
     */
    private boolean isCheckDay = true;//是否查看日漏电告警数据
    /**
     * Sent as the type argument of both requests; the day and month buttons keep it in step with
     * isCheckDay.
     */
    private String timestringtype = "1";//1天，2月
    /**
     * The selected day and month are kept separately, so switching modes returns to the last value
     * chosen in that mode.
     */
    private String timestringday = "";//0000-00-00
    private String timestringmonth = "";//0000-00
    /**
     * Today's date and month are compared with the selection in setLineChartData to decide whether
     * the lines stop at the current hour or day.
     */
    private String nowDay = ""; //当天的日期
    private String nowMonth = "";//当月份
    /**
     * Page number sent to the list request; every reload resets it to 1, and load-more raises it
     * only while it is below totalpage.
     */
    private int currentpage = 1;//当前页
    /**
     * Set from each list response; until the first page arrives it is 0, so a load-more trigger
     * before then only disables load-more.
     */
    private int totalpage = 0;//总页数
    /**
     * Current hour, refreshed on each successful chart response; in today's day view the lines
     * cover indices 0 to hours inclusive.
     */
    private int hours;//小时
    /**
     * Replaced with the response lists by getLeakageWarningChartInfo; each entry's value is parsed
     * with Float.parseFloat when the chart is built, and its list position becomes the x value.
     */
    private List<AlarmEarlyChartResponse.LeakBean> chartAlarmDataCheckList = new ArrayList<>();//选定日顶部表格
    private List<AlarmEarlyChartResponse.PreLeakBean> chartPreDataCheckList = new ArrayList<>();//选定日顶部表格预警
    /**
     * Days in the selected month, sent with both requests; initView sets it for the current month
     * and only the month picker changes it.
     */
    private int timestringmonthDays;//所选月份的天数
    /**
     * Day of the month, refreshed on each successful chart response; it limits how many points are
     * drawn when the current month is shown.
     */
    private int nowMonthDay;//当前的天
    private TimePickerView yyyyMMTPView;//年月选择器
    /**
     * Read from the stored "mac" preference at start and again after a box is chosen; every
     * request sends it.
     */
    private String eqpNumber = "";//设备Mac地址
    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.leakagealarm_activity);
        StatusBarTools.setStatusTextColor(LeakageAlarmActivity.this, true);
        // Read before initView starts the first request, which needs it.
        eqpNumber = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
    }

    @Override
    public void initView() {
        // Computed from the current year and month, so the first month request has a day count
        // before any month is picked.
        timestringmonthDays =DateUtil.getMonthOfDay(DateUtil.getYear(DateUtil.now()),DateUtil.getMonth(DateUtil.now()));
        // The selected values and the today values both start as today, so the first chart stops
        // its lines at the current hour.
        nowDay = timestringday = DateUtil.getCurDateStr("yyyy-MM-dd");
        nowMonth = timestringmonth = DateUtil.getCurDateStr("yyyy-MM");
        leakagealarmSelecttimeTv.setText(nowDay);
        // The pickers are built once here; their callbacks write the selected date fields and
        // reload.
        initTimePicker();
        hours = DateUtil.getHours(new Date());
        nowMonthDay = DateUtil.getDay(new Date());
        leakagealarmRefreshRefresh.setColorSchemeColors(Color.rgb(51, 166, 255));
        // A pull resets paging and reloads the chart and then the list; message 3 in the list
        // callback stops the spinner and the dialog.
        leakagealarmRefreshRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                moreallAlarmInfoList.clear();
                allAlarmInfoList.clear();
                currentpage = 1;
                PopUtils.showCommonDialog(LeakageAlarmActivity.this);
                if (isCheckDay) {
                    getLeakageWarningChartInfo(timestringtype, timestringday);
                } else {
                    getLeakageWarningChartInfo(timestringtype, timestringmonth);
                }
            }
        });
        leakagealarmRefreshRefresh.setRefreshing(false);
        // The header holds the title and both charts; inflating with the list's parent and
        // attachToRoot false gives it layout params without adding it to that parent.
        View headView = getLayoutInflater().inflate(R.layout.leakagealarm_rvhead_item, (ViewGroup) leakagealarmListshowRv.getParent(), false);
        leakagealarm_rvheadname_tv = (TextView) headView.findViewById(R.id.leakagealarm_rvheadname_tv);
        leakagealarm_rvheadname_tv.setText(timestringday + "日漏电报警/漏电预警");
        leakagealarm_rvlinechart_linechartday = (LineChart) headView.findViewById(R.id.leakagealarm_rvlinechart_linechartday);
        leakagealarm_rvlinechart_linechartmonth = (LineChart) headView.findViewById(R.id.leakagealarm_rvlinechart_linechartmonth);
        // Both charts are set up in advance; messages 1 and 2 toggle which one is visible, and
        // message 6 fills the one for the current mode.
        initLineChart(leakagealarm_rvlinechart_linechartday, "day");
        initLineChart(leakagealarm_rvlinechart_linechartmonth, "month");
        mHeaderItemDecoration = new PinnedHeaderItemDecoration.Builder(1)
                .enableDivider(false)
                .disableHeaderClick(false)
                .create();
        leakagealarmListshowRv.addItemDecoration(mHeaderItemDecoration);
        leakagealarmListshowRv.setLayoutManager(new LinearLayoutManager(LeakageAlarmActivity.this));
        allAlarmListShowAdapter = new AllAlertListShowAdapter(allAlarmInfoList);
        allAlarmListShowAdapter.addHeaderView(headView);
        // The adapter's header view takes the first positions, so the decoration is told to skip
        // that many when mapping adapter positions to data rows.
        mHeaderItemDecoration.setDataPositionOffset(allAlarmListShowAdapter.getHeaderLayoutCount());
        // Fetches the next page while currentpage is below totalpage: with totalpage 3 it requests
        // pages 2 and 3, and the next trigger finds 3 < 3 false, shows the no-more toast and
        // disables load-more.
        allAlarmListShowAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (currentpage < totalpage) {
                    currentpage++;
                    if (isCheckDay) {
                        getLeakageListInfo(timestringtype, timestringday);
                    } else {
                        getLeakageListInfo(timestringtype, timestringmonth);
                    }
                } else {
                    // No toast when there was only one page, for example totalpage 1 or 0, so a
                    // short list ends silently.
                    if (currentpage > 1) {
                        ToastUtil.show(BaseApplication.getInstance(), "没有更多数据。");
                    }
                    uiHandler.sendEmptyMessage(5);
                }
            }
        });
        leakagealarmListshowRv.setAdapter(allAlarmListShowAdapter);
        // Load-more starts disabled. It is re-enabled after a page arrives through message 7 or
        // message 8.
        uiHandler.sendEmptyMessage(5);
        // First load, for today in day mode; message 3 in the list callback closes the dialog.
        PopUtils.showCommonDialog(LeakageAlarmActivity.this);
        getLeakageWarningChartInfo(timestringtype, timestringday);
    }

    @OnClick({R.id.leakagealarm_back_ib, R.id.leakagealarm_day_rb, R.id.leakagealarm_month_rb, R.id.ib_switch_leakagealarm, R.id.leakagealarm_selecttime_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leakagealarm_back_ib:
                onBackPressed();
                break;
            case R.id.leakagealarm_day_rb://天
                // Tapping the mode that is already active only shows a toast and does not reload.
                if (isCheckDay) {
                    ToastUtil.show(BaseApplication.getInstance(), "正在查看24小时漏电报警");
                } else {
                    isCheckDay = true;
                    // Messages are handled after this click returns, so message 4 reads the
                    // updated isCheckDay and shows the day selection, and message 1 switches the
                    // title and the visible chart.
                    uiHandler.sendEmptyMessage(4);
                    timestringtype = "1";
                    uiHandler.sendEmptyMessage(1);
                    // Paging is reset before the reload so the list callback treats the response
                    // as page one and replaces the data rather than appending to it.
                    moreallAlarmInfoList.clear();
                    allAlarmInfoList.clear();
                    currentpage = 1;
                    PopUtils.showCommonDialog(LeakageAlarmActivity.this);
                    getLeakageWarningChartInfo(timestringtype, timestringday);
                }
                break;
            case R.id.leakagealarm_month_rb://月
                if (isCheckDay) {
                    isCheckDay = false;
                    uiHandler.sendEmptyMessage(4);
                    // Month mode sends type "2" together with timestringmonth and
                    // timestringmonthDays.
                    timestringtype = "2";
                    uiHandler.sendEmptyMessage(2);
                    moreallAlarmInfoList.clear();
                    allAlarmInfoList.clear();
                    currentpage = 1;
                    PopUtils.showCommonDialog(LeakageAlarmActivity.this);
                    getLeakageWarningChartInfo(timestringtype, timestringmonth);
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), "正在查看1个月漏电报警");
                }
                break;
            case R.id.ib_switch_leakagealarm://切换电箱
                // Opens the box picker with request code 1, which onActivityResult handles; the
                // "noonline" extra is passed as the string "true".
                Bundle bundle = new Bundle();
                bundle.putString("noonline", "true");
                goToWithDataForResult(SelectElectricBoxActivity.class, bundle, 1);
                break;
            case R.id.leakagealarm_selecttime_tv://选定时间选择器
                // Each mode has its own picker: the day picker opens only in day mode and the
                // month picker only in month mode.
                if (isCheckDay) {
                    yyyyMMddTPView.show();
                } else {
                    yyyyMMTPView.show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 1 reloads; any other result leaves the current data in
        // place.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1://电箱选择的回调
                        // Re-reads the stored identifier, then resets paging and reloads the chart
                        // and the first list page for the current mode. No dialog is opened here,
                        // but message 3 from the list callback still stops the refresh indicator.
                        eqpNumber = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
                        moreallAlarmInfoList.clear();
                        allAlarmInfoList.clear();
                        currentpage = 1;
                        if (isCheckDay) {
                            getLeakageWarningChartInfo(timestringtype, timestringday);
                        } else {
                            getLeakageWarningChartInfo(timestringtype, timestringmonth);
                        }
                        break;
                }
                break;
        }
    }

    private void initTimePicker() {
        // The day picker stores the date as yyyy-MM-dd, updates the shown selection and the title
        // through messages 4 and 1, then resets paging and reloads.
        yyyyMMddTPView = TimePickerUtil.yyyyMMddTPView(LeakageAlarmActivity.this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onTimeSelect(Date date, View v) {
                timestringday = DateUtil.date2Str(date, "yyyy-MM-dd");
                uiHandler.sendEmptyMessage(4);
                uiHandler.sendEmptyMessage(1);
                allAlarmInfoList.clear();
                moreallAlarmInfoList.clear();
                currentpage = 1;
                PopUtils.showCommonDialog(LeakageAlarmActivity.this);
                if (isCheckDay) {
                    getLeakageWarningChartInfo(timestringtype, timestringday);
                } else {
                    getLeakageWarningChartInfo(timestringtype, timestringmonth);
                }
            }
        });
        // The month picker stores yyyy-MM and recomputes timestringmonthDays from the picked date
        // before reloading, so the request uses the new month's length.
        yyyyMMTPView = TimePickerUtil.yyyyMMTPView(LeakageAlarmActivity.this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onTimeSelect(Date date, View v) {
                timestringmonth = DateUtil.date2Str(date, "yyyy-MM");
                timestringmonthDays = DateUtil.getMonthOfDay(DateUtil.getYear(date),DateUtil.getMonth(date));
                uiHandler.sendEmptyMessage(4);
                uiHandler.sendEmptyMessage(2);
                allAlarmInfoList.clear();
                moreallAlarmInfoList.clear();
                currentpage = 1;
                PopUtils.showCommonDialog(LeakageAlarmActivity.this);
                if (isCheckDay) {
                    getLeakageWarningChartInfo(timestringtype, timestringday);
                } else {
                    getLeakageWarningChartInfo(timestringtype, timestringmonth);
                }
            }
        });
    }

    /**
     * Applies styling shared by both charts: no description, legend, scaling or right axis, drag
     * enabled, and a left axis that starts at 0 with whole-number steps. checkDayOrMonth chooses
     * the x labels.
     */
    private void initLineChart(LineChart lineChart, String checkDayOrMonth) {
        lineChart.getDescription().setEnabled(false);
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.setTouchEnabled(true);
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        lineChart.animateXY(1500, 1500);
        //设置图例
        lineChart.getLegend().setEnabled(false);
        lineChart.setExtraBottomOffset(15f);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//分别有TOP、BOTTOM、BOTH_SIDED、TOP_INSIDE、BOTTOM_INSIDE、NONE
        xAxis.setDrawGridLines(false);//是否开启网格背景 
        xAxis.setGranularity(1f);//设置X轴两个点之间的最小间隔
        switch (checkDayOrMonth) {
            case "day"://日报表
                // Maps whole x values to hour labels, so 5f gives "5点"; fractional or negative
                // values give an empty label, and the modulo wraps 24 back to "0点".
                xAxis.setValueFormatter(new ValueFormatter() {
                    private final String[] mActivities = new String[]{"0点", "1点", "2点", "3点", "4点", "5点", "6点", "7点", "8点", "9点", "10点", "11点", "12点", "13点", "14点", "15点", "16点", "17点", "18点", "19点", "20点", "21点", "22点", "23点"};

                    @Override
                    public String getFormattedValue(float value) {
                        if (value >= 0f) {
                            if (value == (int) value) {
                                return mActivities[(int) value % mActivities.length];
                            } else {
                                return "";
                            }
                        } else {
                            return "";
                        }
                    }
                });
                break;
            case "month"://月报表
                // Builds 31 labels, "1日" to "31日", so index 0 is the first day of the month.
                List<String> monthList = new ArrayList<>();
                for (int b = 0; b < 31; b++) {
                    monthList.add((b + 1) + "日");
                }
                xAxis.setValueFormatter(new ValueFormatter() {
                    String[] strArrayTrue = monthList.toArray(new String[0]);

                    @Override
                    public String getFormattedValue(float value) {
                        if (value >= 0f) {
                            if (value == (int) value) {
                                return strArrayTrue[(int) value % strArrayTrue.length];
                            } else {
                                return "";
                            }
                        } else {
                            return "";
                        }
                    }
                });
                break;
        }
        YAxis leftAxis = lineChart.getAxisLeft();
        // Ten labels, not forced, with granularity 1, so the y axis steps by whole numbers.
        leftAxis.setLabelCount(10, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//设置Y轴标签在外部显示 
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGridColor(0xFF999999);//Y轴网格颜色 
        leftAxis.setGridLineWidth(1f);
        leftAxis.setGranularity(1f);
        leftAxis.enableGridDashedLine(4f, 10f, 0);//设置网格为虚线
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

    }

    /**
     * Builds three series from the chart lists: the red alarm line, a hidden full copy of the
     * alarm data, and the blue pre-alarm line. When the selection is today or the current month,
     * the visible lines stop at the current hour or day, while the hidden copy always spans the
     * whole list.
     */
    private void setLineChartData(LineChart lineChart) {
        //报警。
        List<Entry> entriesReal = new ArrayList<>();
        //预警。
        List<Entry> entriesPre = new ArrayList<>();
        //完整报警数据，隐藏显示。
        List<Entry> entriesNormal = new ArrayList<>();
        // The hidden series keeps every point and stays in the LineData, whose bounds are computed
        // over all data sets, so the x range still covers the whole day or month when the visible
        // lines are cut short.
        for (int a = 0; a < chartAlarmDataCheckList.size(); a++) {
            entriesNormal.add(new Entry(a, Float.parseFloat(chartAlarmDataCheckList.get(a).getValue())));
        }
        if (isCheckDay) {
            if (TextUtils.equals(nowDay, timestringday)) {
                // For today, points 0 to hours inclusive are drawn, so at 14:xx that is 15 points.
                // Both lists must hold at least hours + 1 entries.
                for (int b = 0; b <= hours; b++) {
                    entriesReal.add(new Entry(b, Float.parseFloat(chartAlarmDataCheckList.get(b).getValue())));
                }
                for (int b = 0; b <= hours; b++) {
                    entriesPre.add(new Entry(b, Float.parseFloat(chartPreDataCheckList.get(b).getValue())));
                }
            } else {
                // For a past day, every entry is drawn.
                for (int b = 0; b < chartAlarmDataCheckList.size(); b++) {
                    entriesReal.add(new Entry(b, Float.parseFloat(chartAlarmDataCheckList.get(b).getValue())));
                }
                for (int b = 0; b < chartPreDataCheckList.size(); b++) {
                    entriesPre.add(new Entry(b, Float.parseFloat(chartPreDataCheckList.get(b).getValue())));
                }
            }
        } else {
            if (TextUtils.equals(nowMonth, timestringmonth)) {
                // nowMonthDay is the day of the month and index 0 is "1日": on the 15th, indices 0
                // to 14 are drawn, which is 15 points.
                for (int b = 0; b < nowMonthDay; b++) {
                    entriesReal.add(new Entry(b, Float.parseFloat(chartAlarmDataCheckList.get(b).getValue())));
                }
                for (int b = 0; b < nowMonthDay; b++) {
                    entriesPre.add(new Entry(b, Float.parseFloat(chartPreDataCheckList.get(b).getValue())));
                }
            } else {
                // For another month, every entry the server returned is drawn.
                for (int b = 0; b < chartAlarmDataCheckList.size(); b++) {
                    entriesReal.add(new Entry(b, Float.parseFloat(chartAlarmDataCheckList.get(b).getValue())));
                }
                for (int b = 0; b < chartPreDataCheckList.size(); b++) {
                    entriesPre.add(new Entry(b, Float.parseFloat(chartPreDataCheckList.get(b).getValue())));
                }
            }
        }
        LineDataSet realDataSet = new LineDataSet(entriesReal, "");
        LineDataSet normalDataSet = new LineDataSet(entriesNormal, "");
        LineDataSet preDataSet = new LineDataSet(entriesPre, "");
        realDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);//坐标轴    AxisDependency：轴依赖
        realDataSet.setDrawCircles(false);
        realDataSet.setDrawFilled(false);
        // The alarm line is red and the pre-alarm line is blue; both are smoothed with horizontal
        // Bezier curves.
        realDataSet.setColor(Color.rgb(0xE7, 0x54, 0x5A));
        realDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//折线模式
        // Turns a value into text by cutting at the decimal point: 3.0f becomes "3.0" and then
        // "3", and 12.7f becomes "12".
        realDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String string = value + "";
                if (string.length() == 0) {
                    return string;
                }
                return string.substring(0, string.indexOf("."));
            }
        });

        preDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);//坐标轴    AxisDependency：轴依赖
        preDataSet.setDrawCircles(false);
        preDataSet.setDrawFilled(false);
        preDataSet.setColor(Color.rgb(0x42, 0x87, 0xFF));
        preDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//折线模式
        preDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String string = value + "";
                if (string.length() == 0) {
                    return string;
                }
                return string.substring(0, string.indexOf("."));
            }
        });
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(realDataSet);
        dataSets.add(normalDataSet);
        dataSets.add(preDataSet);
        LineData lineData = new LineData(dataSets);
        // Index 1 is the full copy added above; hiding it keeps it out of the drawing.
        lineData.getDataSets().get(1).setVisible(false);
        // Point value labels are turned off for every set in this data.
        lineData.setDrawValues(false);
        lineChart.setData(lineData);
        lineChart.invalidate();
    }

    /**
     * Requests chart data for the given type and time. Its callback starts the list request first,
     * whatever the outcome, so the list loads and message 3 closes the dialog even when the chart
     * request fails.
     */
    private void getLeakageWarningChartInfo(String value, String time) {
        HttpModel.getEELeakageWarningChartInfo(eqpNumber, value, time, timestringmonthDays, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String jsonData, String errorMessage) {
                if (isCheckDay) {
                    getLeakageListInfo(timestringtype, timestringday);
                } else {
                    getLeakageListInfo(timestringtype, timestringmonth);
                }
                // Only the exact text "success" updates the chart; any other message is shown as a
                // toast and the previous chart stays.
                switch (errorMessage) {
                    case "success":
                        if (!TextUtils.isEmpty(jsonData)) {
                            AlarmEarlyChartResponse response = JSONObject.parseObject(jsonData, AlarmEarlyChartResponse.class);
                            chartAlarmDataCheckList = response.getLeak();
                            chartPreDataCheckList = response.getPreLeak();
                            // The clock values are read again here, so the today cutoff matches
                            // the time of this response rather than the time the page opened.
                            hours = DateUtil.getHours(new Date());
                            nowMonthDay = DateUtil.getDay(new Date());
                            // Drawing happens in the handler, which reads the mode again when
                            // message 6 is handled.
                            uiHandler.sendEmptyMessage(6);
                        }
                        break;
                    default:
                        ToastUtil.show(BaseApplication.getInstance(), errorMessage);
                        break;
                }

            }
        }));
    }

    /**
     * Fetches the page given by currentpage at call time; page 1 replaces the list through message
     * 7, and later pages go through moreallAlarmInfoList and message 8.
     */
    private void getLeakageListInfo(String value, String time) {
        HttpModel.getEELeakageListInfo(eqpNumber, value, time, timestringmonthDays, "" + currentpage, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String jsonData, String errorMessage) {
                // Sent first so the dialog and refresh indicator stop on every response, errors
                // included.
                uiHandler.sendEmptyMessage(3);
                switch (errorMessage) {
                    case "success":
                        if (!TextUtils.isEmpty(jsonData)) {
                            AllAlarmListResponse response = JSONObject.parseObject(jsonData, AllAlarmListResponse.class);
                            // A response without a list changes nothing, and totalpage keeps its
                            // old value.
                            if (response.getList() != null) {
                                totalpage = response.getTotalPage();
                                List<AllAlarmListResponse.ListEntity> list = response.getList();
                                if (currentpage > 1) {
                                    moreallAlarmInfoList.clear();
                                    moreallAlarmInfoList.addAll(list);
                                    uiHandler.sendEmptyMessage(8);
                                } else {
                                    allAlarmInfoList.clear();
                                    allAlarmInfoList.addAll(list);
                                    uiHandler.sendEmptyMessage(7);
                                }
                            }
                        }
                        break;
                    default:
                        ToastUtil.show(BaseApplication.getInstance(), errorMessage);
                        break;
                }

            }
        }));
    }

    /**
     * Created with the activity on the main thread, so messages run on that thread's looper;
     * network callbacks post codes here, and every view change happens in handleMessage.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://天
                    // The title uses the selected day; the day chart is shown and the month chart
                    // hidden.
                    leakagealarm_rvheadname_tv.setText(timestringday + "日漏电报警/漏电预警");
                    leakagealarm_rvlinechart_linechartday.setVisibility(View.VISIBLE);
                    leakagealarm_rvlinechart_linechartmonth.setVisibility(View.GONE);
                    break;
                case 2://月
                    leakagealarm_rvheadname_tv.setText(timestringmonth + "月份漏电报警/漏电预警");
                    leakagealarm_rvlinechart_linechartday.setVisibility(View.GONE);
                    leakagealarm_rvlinechart_linechartmonth.setVisibility(View.VISIBLE);
                    break;
                case 3://控制进度条的显示隐藏
                    PopUtils.cancelDialog();
                    leakagealarmRefreshRefresh.setRefreshing(false);
                    break;
                case 4://当前选中的时间
                    if (isCheckDay) {
                        leakagealarmSelecttimeTv.setText(timestringday);
                    } else {
                        leakagealarmSelecttimeTv.setText(timestringmonth);
                    }
                    break;
                case 5://关闭加载更多
                    // Sent at start and when load-more finds no further page.
                    allAlarmListShowAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    break;
                case 6://折线图数据更新
                    if (isCheckDay) {
                        setLineChartData(leakagealarm_rvlinechart_linechartday);
                    } else {
                        setLineChartData(leakagealarm_rvlinechart_linechartmonth);
                    }
                    break;
                case 7://初次加载
                    // Replaces the adapter data with the first page; load-more is not re-enabled
                    // here, only by message 8.
                    allAlarmListShowAdapter.setNewData(allAlarmInfoList); //setNewData替换原始的数据，adapter会重新生成内容。
                    break;
                case 8://上拉加载更多时，更新机制
                    // Appends only the latest page, then marks the load finished and re-enables
                    // load-more so the next scroll can request another page.
                    allAlarmListShowAdapter.addData(moreallAlarmInfoList);//添加adapter数据更新。
                    allAlarmListShowAdapter.getLoadMoreModule().loadMoreComplete();
                    allAlarmListShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    break;
            }
        }
    };
}
