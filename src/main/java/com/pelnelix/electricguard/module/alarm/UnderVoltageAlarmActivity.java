/*
 * Shows a device's under-voltage alarms for a chosen day or month: a line chart of alarm and
 * pre-alarm values sits in the list header, and a paged alarm list follows it. Each full load
 * starts with the chart request. Its callback then fetches the current list page whatever the
 * chart outcome, and the list callback closes the loading dialog and swipe spinner. The callbacks
 * read the day/month mode, the selected date strings and the page counters as shared fields when
 * responses arrive, not when the requests are sent. Network callbacks pass UI work to uiHandler as
 * numbered messages.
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
import com.github.mikephil.charting.components.Legend;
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

public class UnderVoltageAlarmActivity extends BaseActivity {

    @BindView(R.id.undervoltagealarm_back_ib)
    ImageButton undervoltagealarmBackIb;
    @BindView(R.id.undervoltagealarm_day_rb)
    RadioButton undervoltagealarmDayRb;
    @BindView(R.id.undervoltagealarm_month_rb)
    RadioButton undervoltagealarmMonthRb;
    @BindView(R.id.undervoltagealarm_selecttime_tv)
    TextView undervoltagealarmSelecttimeTv;
    @BindView(R.id.undervoltagealarm_listshow_rv)
    RecyclerView undervoltagealarmListshowRv;
    @BindView(R.id.undervoltagealarm_refresh_refresh)
    SwipeRefreshLayout undervoltagealarmRefreshRefresh;
    /**
     * Current hour of day, re-read on each chart response. When today is selected, the day chart
     * plots points 0..hours inclusive.
     */
    private int hours;
    /**
     * Current day of month, re-read on each chart response. When this month is selected, the month
     * chart plots that many points; on the 10th that is points 0..9, labelled 1日..10日.
     */
    private int nowMonthDay;


    //rv头布局数据
    private TextView undervoltagealarm_rvheadname_tv;
    /**
     * Both charts live in the header, but only one is visible at a time. uiHandler messages 1 and
     * 2 swap them, and message 6 fills the one that matches isCheckDay.
     */
    private LineChart undervoltagealarm_rvlinechart_linechartday, undervoltagealarm_rvlinechart_linechartmonth;

    //rv数据列表适配器
    private AllAlertListShowAdapter allAlarmListShowAdapter;
    /**
     * Pins section headers of item type 1 while scrolling; its data offset is set from the
     * adapter's header count after the header view is added.
     */
    private PinnedHeaderItemDecoration mHeaderItemDecoration;
    //获取到的设备编号
    private String eqpNumber = "";
    //获取到设备的所有报警信息
    private List<AllAlarmListResponse.ListEntity> allAlarmInfoList = new ArrayList<>();
    /**
     * Holds only the latest page beyond the first. The list callback clears and refills it before
     * each use, and message 8 appends it to the adapter.
     */
    private List<AllAlarmListResponse.ListEntity> moreallAlarmInfoList = new ArrayList<>();

    /**
     * True in day mode, false in month mode. It selects which date string, picker, chart and
     * header title are used throughout.
     */
    private boolean isCheckDay = true;
    /**
     * Sent to the server as the period type: "1" for day mode, "2" for month mode. The radio
     * buttons keep it in step with isCheckDay.
     */
    private String timestringtype = "1";
    /**
     * Selected day as yyyy-MM-dd. Like timestringmonth, it is kept when the mode switches, so
     * switching back reuses the earlier selection.
     */
    private String timestringday = "";
    private String timestringmonth = "";
    /**
     * Today and this month, fixed in initView. setLineChartData compares the selection with these
     * to decide whether to cut the curves off at the current hour or day.
     */
    private String nowDay = "";
    private String nowMonth = "";

    /**
     * Number of days in the selected month, sent with every chart and list request, day mode
     * included. It starts as the current month's length, and only the month picker recomputes it.
     */
    private int timestringmonthDays;
    /**
     * Day picker and month picker; tapping the selector text opens the one that matches
     * isCheckDay.
     */
    private TimePickerView yyyyMMddTPView, yyyyMMTPView;

    //查询数据的页码
    private int currentpage = 1;
    /**
     * Total pages reported by the last list response that carried a list. Load-more asks for
     * further pages only while currentpage is below it.
     */
    private int totalpage = 0;

    //查询到的图表数据
    private List<AlarmEarlyChartResponse.LeakBean> chartAlarmDataCheckList = new ArrayList<>();
    /**
     * Alarm and pre-alarm series from the last chart response, one value string per hour or day,
     * indexed by x position. Each chart response replaces both lists as a whole instead of
     * appending to them.
     */
    private List<AlarmEarlyChartResponse.PreLeakBean> chartPreDataCheckList = new ArrayList<>();


    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.undervoltagealarm_activity);
        StatusBarTools.setStatusTextColor(this, true);
        // The device id is the preference stored under "mac", defaulting to an empty string; every
        // request sends it.
        eqpNumber = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
    }

    @Override
    public void initView() {
        // Day count of the current month, used until the month picker selects another month.
        timestringmonthDays = DateUtil.getMonthOfDay(DateUtil.getYear(DateUtil.now()), DateUtil.getMonth(DateUtil.now()));
        timestringday = DateUtil.getCurDateStr("yyyy-MM-dd");
        nowDay = timestringday;
        timestringmonth = DateUtil.getCurDateStr("yyyy-MM");
        nowMonth = timestringmonth;
        undervoltagealarmSelecttimeTv.setText(nowDay);
        initTimePicker();
        hours = DateUtil.getHours(new Date());
        nowMonthDay = DateUtil.getDay(new Date());
        undervoltagealarmRefreshRefresh.setColorSchemeColors(Color.rgb(51, 166, 255));
        undervoltagealarmRefreshRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh clears both lists, restarts at page 1 and reloads the chart,
                // whose callback then reloads page 1 of the list.
                moreallAlarmInfoList.clear();
                allAlarmInfoList.clear();
                currentpage = 1;
                PopUtils.showCommonDialog(UnderVoltageAlarmActivity.this);
                if (isCheckDay) {
                    getUnderVoltageChartInfo(timestringtype, timestringday);
                } else {
                    getUnderVoltageChartInfo(timestringtype, timestringmonth);
                }
            }
        });
        undervoltagealarmRefreshRefresh.setRefreshing(false);
        //读取整个Header,因为此时只有一个header所以可以这样用
        View headView = getLayoutInflater().inflate(R.layout.undervoltagealarm_rvhead_item, (ViewGroup) undervoltagealarmListshowRv.getParent(), false);
        // The header starts in day mode with today's date in its title.
        undervoltagealarm_rvheadname_tv = headView.findViewById(R.id.undervoltagealarm_rvheadname_tv);
        undervoltagealarm_rvheadname_tv.setText(timestringday + "日欠压报警/欠压预警");
        undervoltagealarm_rvlinechart_linechartday = headView.findViewById(R.id.undervoltagealarm_rvlinechart_linechartday);
        undervoltagealarm_rvlinechart_linechartmonth = headView.findViewById(R.id.undervoltagealarm_rvlinechart_linechartmonth);
        // Both charts are configured once here; later only their data changes.
        initLineChart(undervoltagealarm_rvlinechart_linechartday, "day");
        initLineChart(undervoltagealarm_rvlinechart_linechartmonth, "month");

        //rv表格分层
        mHeaderItemDecoration = new PinnedHeaderItemDecoration.Builder(1).enableDivider(false).disableHeaderClick(false).create();
        undervoltagealarmListshowRv.addItemDecoration(mHeaderItemDecoration);

        undervoltagealarmListshowRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on allAlarmInfoList, the same list the page-1 callback refills.
        allAlarmListShowAdapter = new AllAlertListShowAdapter(allAlarmInfoList);
        //设置加载更多监听
        allAlarmListShowAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with totalpage 3, two calls fetch pages 2 and 3. The next call finds 3
                // < 3 false, shows the toast and disables load-more. With a single page no toast
                // appears, because currentpage is still 1.
                if (currentpage < totalpage) {
                    currentpage++;
                    if (isCheckDay) {
                        // Later pages fetch only the list; the chart stays as it is.
                        getUnderVoltageListInfo(timestringtype, timestringday);
                    } else {
                        getUnderVoltageListInfo(timestringtype, timestringmonth);
                    }
                } else {
                    if (currentpage > 1) {
                        ToastUtil.show(BaseApplication.getInstance(), "没有更多数据。");
                    }
                    uiHandler.sendEmptyMessage(5);
                }
            }
        });
        allAlarmListShowAdapter.addHeaderView(headView);
        //按头布局数量设置数据位置偏移
        mHeaderItemDecoration.setDataPositionOffset(allAlarmListShowAdapter.getHeaderLayoutCount());
        undervoltagealarmListshowRv.setAdapter(allAlarmListShowAdapter);
        // Load-more starts off and is turned on once a page is shown, so it never fires before the
        // first page has arrived.
        uiHandler.sendEmptyMessage(5);
        // First load: the chart request for today. Its callback fetches page 1 of the list, and
        // that response dismisses this dialog.
        PopUtils.showCommonDialog(this);
        getUnderVoltageChartInfo(timestringtype, timestringday);
    }

    /**
     * Handles the device switch, the back button, the two mode buttons and the date selector.
     */
    @OnClick({R.id.ib_switch_undervoltagealarm, R.id.undervoltagealarm_back_ib, R.id.undervoltagealarm_day_rb, R.id.undervoltagealarm_month_rb, R.id.undervoltagealarm_selecttime_tv})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            // Opens the device chooser with request code 1 and "noonline" set to "true";
            // onActivityResult reloads on RESULT_OK.
            case R.id.ib_switch_undervoltagealarm:
                bundle = new Bundle();
                bundle.putString("noonline", "true");
                goToWithDataForResult(SelectElectricBoxActivity.class, bundle, 1);
                break;
            case R.id.undervoltagealarm_back_ib:
                onBackPressed();
                break;
            case R.id.undervoltagealarm_day_rb:
                // Acts only when the mode actually changes. Message 4 is sent after isCheckDay
                // flips, so the selector shows the day string, and message 1 swaps the header to
                // the day chart. The lists are not cleared here; the page-1 list response replaces
                // them.
                if (!isCheckDay) {
                    isCheckDay = true;
                    uiHandler.sendEmptyMessage(4);
                    timestringtype = "1";
                    currentpage = 1;
                    uiHandler.sendEmptyMessage(1);
                    PopUtils.showCommonDialog(UnderVoltageAlarmActivity.this);
                    getUnderVoltageChartInfo(timestringtype, timestringday);
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), "正在查看24小时欠压报警");
                }
                break;
            case R.id.undervoltagealarm_month_rb:
                // Mirrors the day branch: message 2 shows the month chart, and the last picked
                // month string and its day count are reused.
                if (isCheckDay) {
                    isCheckDay = false;
                    uiHandler.sendEmptyMessage(4);
                    timestringtype = "2";
                    currentpage = 1;
                    uiHandler.sendEmptyMessage(2);
                    PopUtils.showCommonDialog(UnderVoltageAlarmActivity.this);
                    getUnderVoltageChartInfo(timestringtype, timestringmonth);
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), "正在查看1个月欠压报警");
                }
                break;
            case R.id.undervoltagealarm_selecttime_tv:
                // Opens the picker that matches the current mode.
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
        // Only RESULT_OK for request 1 triggers a reload; any other result leaves the screen as it
        // was.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1:
                        // Re-reads the device id from preferences, then resets paging and reloads
                        // chart and list for the current selection, without showing the loading
                        // dialog.
                        eqpNumber = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
                        moreallAlarmInfoList.clear();
                        allAlarmInfoList.clear();
                        currentpage = 1;
                        if (isCheckDay) {
                            getUnderVoltageChartInfo(timestringtype, timestringday);
                        } else {
                            getUnderVoltageChartInfo(timestringtype, timestringmonth);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Built as a field while the activity is constructed, so its messages run on the main thread,
     * in the order they were posted. Codes: 1 and 2 set the day or month header, 3 ends loading, 4
     * updates the selector text, 5 disables load-more, 6 draws the chart, 7 shows page 1 and 8
     * appends a later page.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The title uses the selected day string, so this message must be sent after
                    // timestringday changes, as the picker callbacks do.
                    undervoltagealarm_rvheadname_tv.setText(timestringday + "日欠压报警/欠压预警");
                    undervoltagealarm_rvlinechart_linechartday.setVisibility(View.VISIBLE);
                    undervoltagealarm_rvlinechart_linechartmonth.setVisibility(View.GONE);
                    break;
                case 2:
                    undervoltagealarm_rvheadname_tv.setText(timestringmonth + "月份欠压报警/欠压预警");
                    undervoltagealarm_rvlinechart_linechartday.setVisibility(View.GONE);
                    undervoltagealarm_rvlinechart_linechartmonth.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    // Every list response sends this, success or not, closing the dialog and the
                    // swipe spinner.
                    PopUtils.cancelDialog();
                    undervoltagealarmRefreshRefresh.setRefreshing(false);
                    break;
                case 4:
                    if (isCheckDay) {
                        undervoltagealarmSelecttimeTv.setText(timestringday);
                    } else {
                        undervoltagealarmSelecttimeTv.setText(timestringmonth);
                    }
                    break;
                case 5:
                    // Keeps load-more off until message 8 turns it back on.
                    allAlarmListShowAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    break;
                case 6:
                    // Draws into the chart for the current mode, using whatever series the last
                    // chart response stored.
                    if (isCheckDay) {
                        setLineChartData(undervoltagealarm_rvlinechart_linechartday);
                    } else {
                        setLineChartData(undervoltagealarm_rvlinechart_linechartmonth);
                    }
                    break;
                case 7:
                    // The list was refilled in place; setNewData gives the adapter a copy of it.
                    allAlarmListShowAdapter.setNewData(allAlarmInfoList);
                    break;
                case 8:
                    // Appends the page just fetched, marks load-more finished and keeps it enabled
                    // for the next page.
                    allAlarmListShowAdapter.addData(moreallAlarmInfoList);
                    allAlarmListShowAdapter.getLoadMoreModule().loadMoreComplete();
                    allAlarmListShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    break;

            }
        }
    };

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        // Picking a day stores it, updates the selector and header, resets paging and reloads.
        // This picker is opened only in day mode.
        yyyyMMddTPView = TimePickerUtil.yyyyMMddTPView(this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onTimeSelect(Date date, View v) {
                timestringday = DateUtil.date2Str(date, "yyyy-MM-dd");
                uiHandler.sendEmptyMessage(4);
                uiHandler.sendEmptyMessage(1);
                allAlarmInfoList.clear();
                moreallAlarmInfoList.clear();
                currentpage = 1;
                PopUtils.showCommonDialog(UnderVoltageAlarmActivity.this);
                if (isCheckDay) {
                    getUnderVoltageChartInfo(timestringtype, timestringday);
                } else {
                    getUnderVoltageChartInfo(timestringtype, timestringmonth);
                }
            }
        });
        // Picking a month also recomputes its day count before the reload, so the requests carry
        // that month's length, e.g. 30 for a 30-day month.
        yyyyMMTPView = TimePickerUtil.yyyyMMTPView(this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onTimeSelect(Date date, View v) {
                timestringmonth = DateUtil.date2Str(date, "yyyy-MM");
                timestringmonthDays = DateUtil.getMonthOfDay(DateUtil.getYear(date), DateUtil.getMonth(date));
                uiHandler.sendEmptyMessage(4);
                uiHandler.sendEmptyMessage(2);
                allAlarmInfoList.clear();
                moreallAlarmInfoList.clear();
                currentpage = 1;
                PopUtils.showCommonDialog(UnderVoltageAlarmActivity.this);
                if (isCheckDay) {
                    getUnderVoltageChartInfo(timestringtype, timestringday);
                } else {
                    getUnderVoltageChartInfo(timestringtype, timestringmonth);
                }
            }
        });
    }

    /**
     * 初始化线性图表
     *
     * @param lineChart MPAndroid 组件
     * @param time      轴类型根据这个来选择，有两种，一种是day还有一种就是month
     */
    private void initLineChart(LineChart lineChart, String time) {
        lineChart.getDescription().setEnabled(false);   //设置图表描述
        lineChart.setBackgroundColor(Color.WHITE);       //图表背景颜色
        lineChart.setScaleXEnabled(false);              //图表是否可X以缩放
        lineChart.setScaleYEnabled(false);              //图表是否可Y以缩放
        lineChart.setDragEnabled(true);                 //图表是否可以拉动滑动
        lineChart.setTouchEnabled(true);                //设置是否可以触摸
        lineChart.setDragDecelerationFrictionCoef(0.9f); //拖动减速摩擦系数
        //设置x y 轴进入动画效果
        lineChart.animateXY(1500, 1500);
        //不显示图例
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
        lineChart.setExtraBottomOffset(15);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  //设置在图表的底部
        xAxis.setDrawGridLines(false);  //不显示网格竖线
        // Granularity 1 keeps x labels at whole steps, which matches the integer-only formatters
        // below.
        xAxis.setGranularity(1f);
        switch (time) {
            case "day":
                //小时 0,1,2,3,4,5,6,7,8,9，10，11，12，13，14，15，16，17，18，19，20，21，22，23
                String[] sTimeHour = {"0点", "1点", "2点", "3点", "4点", "5点", "6点", "7点", "8点", "9点", "10点", "11点", "12点", "13点", "14点", "15点", "16点", "17点", "18点", "19点", "20点", "21点", "22点", "23点"};
                xAxis.setValueFormatter(new ValueFormatter() {
                    private final String[] labels = sTimeHour;

                    @Override
                    public String getFormattedValue(float value) {

                        // Negative and fractional x values get no label. Whole values wrap with
                        // modulo 24, e.g. 5 gives "5点" and 25 gives "1点".
                        if (value < 0) {
                            return "";
                        }

                        if (value != (int) value) {
                            return "";
                        }

                        int index = (int) value % labels.length;

                        return labels[index];
                    }
                });
                break;
            case "month":
                List<String> monthDay = new ArrayList<>();  //月份时间轴，固定添加1日到31日
                // i is incremented before use, so the labels run from 1日 to 31日 and x value 0 is
                // labelled 1日. Entry i therefore stands for day i+1.
                for (int i = 0; i < 31; ) {
                    i++;
                    monthDay.add(i + "日");
                }
                xAxis.setValueFormatter(new ValueFormatter() {
                    private final String[] labels = monthDay.toArray(new String[0]);

                    @Override
                    public String getFormattedValue(float value) {
                        if (value < 0) {
                            return "";
                        }
                        if (value != (int) value) {
                            return "";
                        }
                        // Wraps past the last label, e.g. x 31 gives 1日 again.
                        int index = (int) value % labels.length;
                        return labels[index];
                    }
                });
                break;
        }
        YAxis leftAxis = lineChart.getAxisLeft();
        // Up to ten unforced labels, a floor of 0 and granularity 1 keep the y ticks at least one
        // unit apart, starting from zero.
        leftAxis.setLabelCount(10, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGridColor(Color.rgb(153, 153, 153));
        leftAxis.setGridLineWidth(1f);
        leftAxis.setGranularity(1f);
        leftAxis.enableGridDashedLine(4f, 10f, 0f);
        YAxis rightAxis = lineChart.getAxisRight();
        // With the right axis off, all three data sets plot against the left axis.
        rightAxis.setEnabled(false);
    }

    /**
     * 为图表设置值
     *
     * @param lineChart MPAndroid的图表
     */
    private void setLineChartData(LineChart lineChart) {
        // entriesF holds every alarm value. entriesf holds the alarm values actually drawn, cut
        // off at the present when today or this month is selected. entriesf1 does the same for
        // pre-alarm values.
        List<Entry> entriesF = new ArrayList<>();
        List<Entry> entriesf = new ArrayList<>();
        List<Entry> entriesf1 = new ArrayList<>();
        for (int i = 0; i < chartAlarmDataCheckList.size(); i++) {
            entriesF.add(new Entry(i, Float.parseFloat(chartAlarmDataCheckList.get(i).getValue())));
        }
        if (isCheckDay) {
            if (TextUtils.equals(nowDay, timestringday)) {
                // For today with hours = 14, this takes points 0..14, 15 in all. Both lists must
                // hold at least hours + 1 entries, and every value string must parse as a float.
                for (int i = 0; i <= hours; i++) {
                    entriesf.add(new Entry(i, Float.parseFloat(chartAlarmDataCheckList.get(i).getValue())));
                }
                for (int i = 0; i <= hours; i++) {
                    entriesf1.add(new Entry(i, Float.parseFloat(chartPreDataCheckList.get(i).getValue())));
                }
            } else {
                // A past day plots each series in full, as received.
                for (int i = 0; i < chartAlarmDataCheckList.size(); i++) {
                    entriesf.add(new Entry(i, Float.parseFloat(chartAlarmDataCheckList.get(i).getValue())));
                }
                for (int i = 0; i < chartPreDataCheckList.size(); i++) {
                    entriesf1.add(new Entry(i, Float.parseFloat(chartPreDataCheckList.get(i).getValue())));
                }
            }
        } else {
            if (TextUtils.equals(nowMonth, timestringmonth)) {
                // For this month, on the 10th this takes points 0..9, labelled 1日..10日. Both lists
                // must hold at least nowMonthDay entries.
                for (int i = 0; i < nowMonthDay; i++) {
                    entriesf.add(new Entry(i, Float.parseFloat(chartAlarmDataCheckList.get(i).getValue())));
                }
                for (int i = 0; i < nowMonthDay; i++) {
                    entriesf1.add(new Entry(i, Float.parseFloat(chartPreDataCheckList.get(i).getValue())));
                }
            } else {
                // A past month plots each series in full, as received.
                for (int i = 0; i < chartAlarmDataCheckList.size(); i++) {
                    entriesf.add(new Entry(i, Float.parseFloat(chartAlarmDataCheckList.get(i).getValue())));
                }
                for (int i = 0; i < chartPreDataCheckList.size(); i++) {
                    entriesf1.add(new Entry(i, Float.parseFloat(chartPreDataCheckList.get(i).getValue())));
                }
            }
        }
        // F is the red alarm curve that is drawn, A is the full alarm series, and f is the blue
        // pre-alarm curve.
        LineDataSet F = new LineDataSet(entriesf, "");
        LineDataSet A = new LineDataSet(entriesF, "");
        LineDataSet f = new LineDataSet(entriesf1, "");
        F.setAxisDependency(YAxis.AxisDependency.LEFT);
        F.setDrawCircles(false);
        F.setDrawFilled(false);
        F.setColor(Color.rgb(231, 84, 90));
        F.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        F.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Converts the float to a string and keeps the part before the decimal point, e.g.
                // 12.7 gives "12".
                String finalValue = value + "";
                if (finalValue.length()==0){
                    return finalValue;
                } else {
                   return finalValue.substring(0,finalValue.indexOf("."));
                }
            }
        });
        f.setAxisDependency(YAxis.AxisDependency.LEFT);
        f.setDrawCircles(false);
        f.setDrawFilled(false);
        f.setColor(Color.rgb(66, 135, 255));
        f.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        f.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String finalValue = value + "";
                if (finalValue.length()==0){
                    return finalValue;
                } else {
                    return finalValue.substring(0,finalValue.indexOf("."));
                }
            }
        });
        // The order matters: the set at index 1, A, is the one hidden, leaving F and f drawn.
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(F);
        dataSets.add(A);
        dataSets.add(f);
        LineData data = new LineData(dataSets);
        ((ILineDataSet) data.getDataSets().get(1)).setVisible(false);
        // Turns value labels off for all three sets.
        data.setDrawValues(false);
        lineChart.setData(data);
        lineChart.invalidate();
    }

    /**
     * 获取图表数据的请求
     *
     * @param timestringtype 时间类型，"1"为日，"2"为月
     * @param timestringday  查询的日期或月份
     */
    private void getUnderVoltageChartInfo(String timestringtype, String timestringday) {
        // The parameter timestringday shadows the field of the same name and is the date this
        // request sends. The callback instead reads the fields as they are when the response
        // arrives.
        HttpModel.getUnderVoltageChartInfo(eqpNumber, timestringtype, timestringday, timestringmonthDays, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String result, String errorMessage) {
                // The list is fetched before errorMessage is checked, so its response still closes
                // the dialog and spinner when the chart request fails.
                if (isCheckDay) {
                    getUnderVoltageListInfo(UnderVoltageAlarmActivity.this.timestringtype, UnderVoltageAlarmActivity.this.timestringday);
                } else {
                    getUnderVoltageListInfo(UnderVoltageAlarmActivity.this.timestringtype, timestringmonth);
                }
                // Only the exact string "success" stores data; any other message is shown as a
                // toast, and the previous chart stays.
                switch (errorMessage) {
                    case "success":
                        if (!TextUtils.isEmpty(result)) {
                            AlarmEarlyChartResponse alarmEarlyChartResponse = JSONObject.parseObject(result, AlarmEarlyChartResponse.class);
                            chartAlarmDataCheckList = alarmEarlyChartResponse.getLowVoltage();
                            chartPreDataCheckList = alarmEarlyChartResponse.getPreLowVoltage();
                            // The clock is re-read here, so today's curves end at the hour of this
                            // response, not the hour the screen opened.
                            hours = DateUtil.getHours(new Date());
                            nowMonthDay = DateUtil.getDay(new Date());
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
     * 根据相关信息，编号，类型，时间等获取全部的报警信息
     *
     * @param timestringtype   时间类型，"1"为日，"2"为月
     * @param timestringstring 查询的日期或月份
     */
    private void getUnderVoltageListInfo(String timestringtype, String timestringstring) {
        // currentpage is sent as a string, so this requests whatever page the caller set before
        // the call.
        HttpModel.getUnderVoltageListInfo(eqpNumber, timestringtype, timestringstring, timestringmonthDays, currentpage + "", new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String result, String errorMessage) {
                // Loading ends on every response, before the result is checked.
                uiHandler.sendEmptyMessage(3);
                switch (errorMessage) {
                    case "success":
                        if (!TextUtils.isEmpty(result)) {
                            AllAlarmListResponse allAlarmListResponse = JSONObject.parseObject(result, AllAlarmListResponse.class);
                            if (allAlarmListResponse.getList() != null) {
                                // totalpage changes only when the response carries a list.
                                totalpage = allAlarmListResponse.getTotalPage();
                                List<AllAlarmListResponse.ListEntity> templist = allAlarmListResponse.getList();
                                // Pages after the first go through moreallAlarmInfoList and
                                // message 8. Page 1 refills allAlarmInfoList, the list the adapter
                                // was built on, and message 7 hands it to the adapter.
                                if (currentpage > 1) {
                                    moreallAlarmInfoList.clear();
                                    moreallAlarmInfoList.addAll(templist);
                                    uiHandler.sendEmptyMessage(8);
                                } else {
                                    allAlarmInfoList.clear();
                                    allAlarmInfoList.addAll(templist);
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
}
