/*
 * Shows over-voltage alarm and pre-warning values for the device stored under the "mac"
 * preference. The data appears as a line chart in the list header and a paged alarm list, covering
 * either one day (type "1") or one month (type "2"). Every reload except load-more calls
 * getoverVoltageChartInfo, and its response callback then starts getoverVoltageListInfo, so the
 * chart request always comes before the list request. Both callbacks only change fields and post
 * numbered messages to uiHandler, which makes all view changes. The mode flag, the selected day
 * and month, the page counters and the chart lists are state shared by the click handlers,
 * pickers, refresh listener and callbacks.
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

/**
 * 过压报警/过压预警页面
 */
public class OverVoltageAlarmActivity extends BaseActivity {

    @BindView(R.id.overvoltagealarm_back_ib)
    ImageButton overvoltagealarmBackIb;
    @BindView(R.id.overvoltagealarm_day_rb)
    RadioButton overvoltagealarmDayRb;
    @BindView(R.id.overvoltagealarm_month_rb)
    RadioButton overvoltagealarmMonthRb;
    @BindView(R.id.overvoltagealarm_selecttime_tv)
    TextView overvoltagealarmSelecttimeTv;
    @BindView(R.id.overvoltagealarm_refresh_refresh)
    SwipeRefreshLayout overvoltagealarmRefreshRefresh;
    @BindView(R.id.overvoltagealarm_listshow_rv)
    RecyclerView overvoltagealarmListshowRv;
    /**
     * Opens the device picker; the chosen device comes back through onActivityResult under request
     * code 1.
     */
    @BindView(R.id.ib_switch_overvoltagealarm)
    ImageButton ibSwitchOvervoltagealarm;

    /**
     * Device number sent with both requests. It is read from the "mac" preference at creation and
     * again after a device is picked, and is empty when the preference is unset.
     */
    private String eqpNumber = "";

    /**
     * The day picker (yyyy-MM-dd) serves day mode and the month picker (yyyy-MM) serves month
     * mode; onViewClicked shows whichever matches isCheckDay.
     */
    private TimePickerView yyyyMMddTPView;
    private TimePickerView yyyyMMTPView;

    //返回的报警列表数据
    private List<AllAlarmListResponse.ListEntity> allAlarmInfoList = new ArrayList<>();
    /**
     * Holds only the most recently loaded page beyond page 1; message 8 appends it to the
     * adapter's data.
     */
    private List<AllAlarmListResponse.ListEntity> moreallAlarmInfoList = new ArrayList<>();
    private AllAlertListShowAdapter allAlarmListShowAdapter;

    /**
     * True for the 24-hour view, false for the month view; timestringtype mirrors it as "1" or
     * "2", and onViewClicked changes both together.
     */
    private boolean isCheckDay = true;
    /**
     * Today's day and month, captured in initView; setLineChartData compares them with the
     * selected strings to decide whether to cut the curves at the present hour or day.
     */
    private String nowDay = "";
    private String nowMonth = "";
    /**
     * Current hour (0-23) and day of month (1-31), recomputed on each successful chart response
     * and used as curve cut-offs.
     */
    private int hours;
    private int nowMonthDay;
    private String timestringtype = "1"; //1 24小时 2 一个月
    /**
     * Selected day and month. Each keeps its value while the other mode is shown, so switching
     * back reuses the last choice.
     */
    private String timestringday = "";
    private String timestringmonth = "";
    /**
     * Number of days in the selected month, sent with both requests. It is set from the current
     * month in initView and changed only by the month picker.
     */
    private int timestringmonthDays;
    /**
     * 1-based page of the alarm list to request next; totalpage comes from each list response and
     * bounds load-more.
     */
    private int currentpage = 1;
    private int totalpage = 0;
    /**
     * Alarm values and pre-warning values, replaced on each successful chart response; index i
     * stands for hour i in day mode and day i + 1 in month mode.
     */
    private List<AlarmEarlyChartResponse.LeakBean> chartAlarmDataCheckList = new ArrayList<>();
    private List<AlarmEarlyChartResponse.PreLeakBean> chartPreDataCheckList = new ArrayList<>();
    private TextView overvoltagealarm_rvheadname_tv;
    private PinnedHeaderItemDecoration mHeaderItemDecoration;
    private LineChart overvoltagealarm_rvlinechart_linechartmonth;
    private LineChart overvoltagealarm_rvlinechart_linechartday;
    /**
     * Created with no Looper argument while the activity is built, so messages run on the main
     * thread, where every view change on this screen happens. Codes: 1 and 2 switch the header
     * title and visible chart to day or month, 3 ends the loading dialog and the refresh spinner,
     * 4 shows the selected date, 5 disables load-more, 6 redraws the active chart, 7 replaces the
     * list and 8 appends a page.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    overvoltagealarm_rvheadname_tv.setText(timestringday + "日过压报警/过压预警");
                    overvoltagealarm_rvlinechart_linechartday.setVisibility(View.VISIBLE);
                    overvoltagealarm_rvlinechart_linechartmonth.setVisibility(View.GONE);
                    break;
                case 2:
                    overvoltagealarm_rvheadname_tv.setText(timestringmonth + "月份过压报警/过压预警");
                    overvoltagealarm_rvlinechart_linechartday.setVisibility(View.GONE);
                    overvoltagealarm_rvlinechart_linechartmonth.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    PopUtils.cancelDialog();
                    overvoltagealarmRefreshRefresh.setRefreshing(false);
                    break;
                case 4:
                    if (isCheckDay) {
                        overvoltagealarmSelecttimeTv.setText(timestringday);
                    } else {
                        overvoltagealarmSelecttimeTv.setText(timestringmonth);
                    }
                    break;
                case 5:
                    allAlarmListShowAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    break;
                // Draws from the chart lists, so it must follow their assignment in the chart
                // callback.
                case 6:
                    if (isCheckDay) {
                        setLineChartData(overvoltagealarm_rvlinechart_linechartday);
                    } else {
                        setLineChartData(overvoltagealarm_rvlinechart_linechartmonth);
                    }
                    break;
                case 7:
                    allAlarmListShowAdapter.setNewData(allAlarmInfoList);
                    break;
                // Appends the extra page, then marks the load finished and re-enables load-more
                // for the next page.
                case 8:
                    allAlarmListShowAdapter.addData(moreallAlarmInfoList);
                    allAlarmListShowAdapter.getLoadMoreModule().loadMoreComplete();
                    allAlarmListShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    break;
            }
        }
    };

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.overvoltagealarm_activity);
        StatusBarTools.setStatusTextColor(this, true);
        // The preference value is turned into a string; an absent preference gives an empty device
        // number.
        eqpNumber = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
    }

    @Override
    public void initView() {
        // Days in the current month (for example 30 for a 30-day month), used until the month
        // picker chooses another month.
        timestringmonthDays = DateUtil.getMonthOfDay(DateUtil.getYear(DateUtil.now()), DateUtil.getMonth(DateUtil.now()));
        // The chained assignment makes the selected day and month start equal to today, so the
        // cut-off in setLineChartData applies on the first load.
        nowDay = timestringday = DateUtil.getCurDateStr("yyyy-MM-dd");
        nowMonth = timestringmonth = DateUtil.getCurDateStr("yyyy-MM");

        overvoltagealarmSelecttimeTv.setText(nowDay);

        //初始化时间控件
        initTimePicker();

        // Initial cut-off values; the chart callback refreshes them before each draw.
        hours = DateUtil.getHours(new Date());
        nowMonthDay = DateUtil.getDay(new Date());

        //设置刷新控件
        overvoltagealarmRefreshRefresh.setColorSchemeColors(Color.rgb(51, 166, 255));
        // A pull clears both lists, restarts at page 1 and refetches chart and list for the active
        // mode's current selection. The spinner stops when the list response posts message 3.
        overvoltagealarmRefreshRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                moreallAlarmInfoList.clear();
                allAlarmInfoList.clear();
                currentpage = 1;
                //重新获取所选日期或月份的过压图表数据
                PopUtils.showCommonDialog(OverVoltageAlarmActivity.this);
                if (isCheckDay) {
                    getoverVoltageChartInfo(timestringtype, timestringday);
                } else {
                    getoverVoltageChartInfo(timestringtype, timestringmonth);
                }

            }
        });
        overvoltagealarmRefreshRefresh.setRefreshing(false);

        // Inflated against the RecyclerView's parent without attaching, so it gets layout params
        // but is attached only as the adapter header. It holds the title and both charts, and only
        // one chart is shown at a time.
        View itemHeadView = getLayoutInflater().inflate(R.layout.overvoltagealarm_rvhead_item, (ViewGroup) overvoltagealarmListshowRv.getParent(), false);
        overvoltagealarm_rvheadname_tv = (TextView) itemHeadView.findViewById(R.id.overvoltagealarm_rvheadname_tv);
        overvoltagealarm_rvheadname_tv.setText(timestringday + "日过压报警/过压预警");
        overvoltagealarm_rvlinechart_linechartday = (LineChart) itemHeadView.findViewById(R.id.overvoltagealarm_rvlinechart_linechartday);
        overvoltagealarm_rvlinechart_linechartmonth = (LineChart) itemHeadView.findViewById(R.id.overvoltagealarm_rvlinechart_linechartmonth);
        // Both charts are styled once here; later only their data changes, through message 6.
        initLineChart(overvoltagealarm_rvlinechart_linechartday, "day");
        initLineChart(overvoltagealarm_rvlinechart_linechartmonth, "month");
        mHeaderItemDecoration = new PinnedHeaderItemDecoration.Builder(1).enableDivider(false).disableHeaderClick(false).create();
        overvoltagealarmListshowRv.addItemDecoration(mHeaderItemDecoration);
        overvoltagealarmListshowRv.setLayoutManager(new LinearLayoutManager(this));
        allAlarmListShowAdapter = new AllAlertListShowAdapter(allAlarmInfoList);
        // Load-more asks for the next page only while currentpage is below totalpage. With
        // totalpage 3 it fetches pages 2 and 3, and the next trigger shows "no more data" and
        // disables load-more. When everything fits on page 1, load-more is disabled without a
        // toast.
        allAlarmListShowAdapter.getLoadMoreModule().setOnLoadMoreListener(
                new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        if (currentpage < totalpage) {
                            currentpage++;
                            if (isCheckDay) {
                                getoverVoltageListInfo(timestringtype, timestringday);
                            } else {
                                getoverVoltageListInfo(timestringtype, timestringmonth);
                            }
                        } else {
                            if (currentpage > 1) {
                                ToastUtil.show(BaseApplication.getInstance(), "没有更多数据。");
                            }
                            uiHandler.sendEmptyMessage(5);
                        }
                    }
                });
        allAlarmListShowAdapter.addHeaderView(itemHeadView);
        // The header count is read after addHeaderView, so the offset includes the chart header.
        mHeaderItemDecoration.setDataPositionOffset(allAlarmListShowAdapter.getHeaderLayoutCount());
        overvoltagealarmListshowRv.setAdapter(allAlarmListShowAdapter);
        // Load-more starts disabled and is turned on by message 7 or 8, after a page of the list
        // arrives.
        uiHandler.sendEmptyMessage(5);

        // First load. The dialog opened here is dismissed by message 3 once the list response
        // arrives.
        PopUtils.showCommonDialog(OverVoltageAlarmActivity.this);
        getoverVoltageChartInfo(timestringtype, timestringday);
    }

    @OnClick({R.id.overvoltagealarm_back_ib, R.id.overvoltagealarm_day_rb, R.id.overvoltagealarm_month_rb, R.id.overvoltagealarm_selecttime_tv, R.id.ib_switch_overvoltagealarm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.overvoltagealarm_back_ib:
                onBackPressed();
                break;
            // Switching to day mode resets to page 1 and refetches for the last selected day;
            // tapping the already active mode only shows a toast. The lists are not cleared here:
            // the page-1 list response replaces them through message 7.
            case R.id.overvoltagealarm_day_rb:
                if (!isCheckDay) {
                    isCheckDay = true;
                    uiHandler.sendEmptyMessage(4);
                    timestringtype = "1";
                    currentpage = 1;
                    uiHandler.sendEmptyMessage(1);
                    PopUtils.showCommonDialog(OverVoltageAlarmActivity.this);
                    getoverVoltageChartInfo(timestringtype, timestringday);
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), "正在查看24小时过压报警");
                }
                break;
            // Same as the day case, but with type "2" and the selected month.
            case R.id.overvoltagealarm_month_rb:
                if (isCheckDay) {
                    isCheckDay = false;
                    uiHandler.sendEmptyMessage(4);
                    timestringtype = "2";
                    currentpage = 1;
                    uiHandler.sendEmptyMessage(2);
                    PopUtils.showCommonDialog(OverVoltageAlarmActivity.this);
                    getoverVoltageChartInfo(timestringtype, timestringmonth);
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), "正在查看1个月过压报警");
                }
                break;
            case R.id.ib_switch_overvoltagealarm:
                //切换电箱
                Bundle bundle = new Bundle();
                // The "noonline" extra is passed to the picker as the string "true".
                bundle.putString("noonline", "true");
                goToWithDataForResult(SelectElectricBoxActivity.class, bundle, 1);
                break;
            case R.id.overvoltagealarm_selecttime_tv:
                // Opens the picker for the active mode; its callback reloads data for the new
                // date.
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
        //切换电箱后，按新的设备号重新请求数据
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            // The new device number is read back from the stored preference before refetching the
            // current mode's data from page 1.
            eqpNumber = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
            allAlarmInfoList.clear();
            moreallAlarmInfoList.clear();
            currentpage = 1;
            // No loading dialog is opened on this path, but the list response still posts message
            // 3.
            if (isCheckDay) {
                getoverVoltageChartInfo(timestringtype, timestringday);
            } else {
                getoverVoltageChartInfo(timestringtype, timestringmonth);
            }

        }
    }

    private void initTimePicker() {
        // Stores the picked date as yyyy-MM-dd, updates the label and header, clears both lists
        // and reloads from page 1. This picker is only opened in day mode, so the day branch below
        // is the one that runs.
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
                //获取所选日期或月份的过压图表数据
                PopUtils.showCommonDialog(OverVoltageAlarmActivity.this);
                if (isCheckDay) {
                    getoverVoltageChartInfo(timestringtype, timestringday);
                } else {
                    getoverVoltageChartInfo(timestringtype, timestringmonth);
                }
            }
        });

        yyyyMMTPView = TimePickerUtil.yyyyMMTPView(this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onTimeSelect(Date date, View v) {
                timestringmonth = DateUtil.date2Str(date, "yyyy-MM");
                // Recomputes the month's day count before reloading (for example 29 for a
                // leap-year February), because that count goes to both requests.
                timestringmonthDays = DateUtil.getMonthOfDay(DateUtil.getYear(date), DateUtil.getMonth(date));
                uiHandler.sendEmptyMessage(4);
                uiHandler.sendEmptyMessage(2);
                allAlarmInfoList.clear();
                moreallAlarmInfoList.clear();
                currentpage = 1;
                //获取所选日期或月份的过压图表数据
                PopUtils.showCommonDialog(OverVoltageAlarmActivity.this);
                if (isCheckDay) {
                    getoverVoltageChartInfo(timestringtype, timestringday);
                } else {
                    getoverVoltageChartInfo(timestringtype, timestringmonth);
                }
            }
        });
    }

    /**
     * LineChart样式设置
     */
    private void initLineChart(LineChart mLineChart, String dayOrMonth) {

        // Both charts get the same look: no description or legend, scaling off but dragging on,
        // and only the left Y axis, starting at 0 in whole steps. Only the X-axis labels depend on
        // dayOrMonth.
        mLineChart.getDescription().setEnabled(false);

        //#FFFFFF
        mLineChart.setBackgroundColor(Color.WHITE);

        //禁止scaleX的放大或缩小  默认开启
        mLineChart.setScaleXEnabled(false);

        //禁止scaleY的放大或缩小  默认开启
        mLineChart.setScaleYEnabled(false);

        //启动或禁用图表上的拖动/平移 默认启动
        mLineChart.setDragEnabled(true);

        //启用或禁用图表上的触摸交互。默认是真的。
        mLineChart.setTouchEnabled(true);

        //设置摩擦系数，以在放开触摸时控制拖动减速 默认 0.9f 介于0-1
        mLineChart.setDragDecelerationFrictionCoef(0.9f);

        //对图表执行动画
        mLineChart.animateXY(1500, 1500);

        Legend legend = mLineChart.getLegend();
        legend.setEnabled(false);

        mLineChart.setExtraBottomOffset(15f);

        //X轴
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps X labels on whole indices, the only values the formatters below
        // label.
        xAxis.setGranularity(1f);
        switch (dayOrMonth) {
            case "day":
                //横轴24小时
                xAxis.setValueFormatter(new ValueFormatter() {
                    private final String[] mActivities = {
                            "0点", "1点", "2点", "3点", "4点", "5点", "6点", "7点", "8点", "9点", "10点", "11点",
                            "12点", "13点", "14点", "15点", "16点", "17点", "18点", "19点", "20点", "21点", "22点", "23点"
                    };

                    @Override
                    public String getFormattedValue(float value) {
                        // Whole indices map to hours: 3.0 gives "3点", while 2.5 or any negative
                        // gives "". The modulo wraps 24 back to "0点".
                        if (value < 0) {
                            return "";
                        }
                        int doublevalue = (int) value;
                        if (value == doublevalue) {
                            return mActivities[doublevalue % mActivities.length];
                        } else {
                            return "";
                        }
                    }
                });
                break;
            case "month":
                //横轴1-31日
                List<String> daysDatas = new ArrayList<>();
                for (int i = 0; i < 31; i++) {
                    daysDatas.add((1 + i) + "日");
                }
                xAxis.setValueFormatter(new ValueFormatter() {
                    String[] days = daysDatas.toArray(new String[0]);

                    @Override
                    public String getFormattedValue(float value) {
                        if (value < 0) return "";
                        int doublevalue = (int) value;
                        if (value == doublevalue) {
                            return days[doublevalue % days.length];
                        } else {
                            return "";
                        }
                    }
                });
                break;
        }

        //左Y轴
        YAxis leftYAxis = mLineChart.getAxisLeft();
        // Up to ten labels (not forced), a floor of 0 and a step of 1 keep the left axis on whole
        // numbers.
        leftYAxis.setLabelCount(10, false);
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftYAxis.setAxisMinimum(0f);
        leftYAxis.setGridColor(0xFF999999);
        leftYAxis.setGridLineWidth(1f);
        leftYAxis.setGranularity(1f);
        //网格线用虚线
        leftYAxis.enableGridDashedLine(4f, 10f, 0f);

        //右Y轴
        YAxis rightAxis = mLineChart.getAxisRight();
        rightAxis.setEnabled(false);

    }

    /**
     * LineChart设置数据
     */
    private void setLineChartData(LineChart lineChart) {

        // Builds three curves by index: realvalues from the alarm list, realKVADatas from the
        // pre-warning list, and prevalues, a full copy of the alarm list that is added but hidden.
        // Each value is a string parsed with Float.parseFloat, so a non-numeric value throws here.
        List<Entry> realKVADatas = new ArrayList<>();
        List<Entry> prevalues = new ArrayList<>();
        List<Entry> realvalues = new ArrayList<>();
        for (int i = 0; i < chartAlarmDataCheckList.size(); i++) {
            prevalues.add(new Entry((float) i, Float.parseFloat(chartAlarmDataCheckList.get(i).getValue())));
        }
        if (isCheckDay) {
            // For today, only indices 0 to hours are drawn; at 14:xx that is 15 points, 0 to 14.
            // Both lists must then hold at least hours + 1 entries.
            if (TextUtils.equals(nowDay, timestringday)) {
                //当天只显示到当前小时
                for (int i = 0; i <= hours; i++) {
                    realvalues.add(new Entry((float) i, Float.parseFloat(chartAlarmDataCheckList.get(i).getValue())));
                }
                for (int i = 0; i <= hours; i++) {
                    realKVADatas.add(new Entry((float) i, Float.parseFloat(chartPreDataCheckList.get(i).getValue())));
                }

            } else {
                //其他日期显示全部数据
                for (int i = 0; i < chartAlarmDataCheckList.size(); i++) {
                    realvalues.add(new Entry((float) i, Float.parseFloat(chartAlarmDataCheckList.get(i).getValue())));
                }
                for (int i = 0; i < chartPreDataCheckList.size(); i++) {
                    realKVADatas.add(new Entry((float) i, Float.parseFloat(chartPreDataCheckList.get(i).getValue())));
                }
            }
        } else {
            // For the current month the curves stop at index nowMonthDay - 1. On the 10th, indices
            // 0 to 9 are drawn.
            if (TextUtils.equals(nowMonth, timestringmonth)) {
                for (int i = 0; i < nowMonthDay; i++) {
                    realvalues.add(new Entry((float) i, Float.parseFloat(chartAlarmDataCheckList.get(i).getValue())));
                }
                for (int i = 0; i < nowMonthDay; i++) {
                    realKVADatas.add(new Entry((float) i, Float.parseFloat(chartPreDataCheckList.get(i).getValue())));
                }
            } else {
                for (int i = 0; i < chartAlarmDataCheckList.size(); i++) {
                    realvalues.add(new Entry((float) i, Float.parseFloat(chartAlarmDataCheckList.get(i).getValue())));
                }
                for (int i = 0; i < chartPreDataCheckList.size(); i++) {
                    realKVADatas.add(new Entry((float) i, Float.parseFloat(chartPreDataCheckList.get(i).getValue())));
                }
            }
        }

        LineDataSet set1, set2, set3;

        // set1 is the alarm curve and set3 the pre-warning curve; both are drawn as smooth curves
        // without circles or fill, each in its own color.
        set1 = new LineDataSet(realvalues, "");
        set2 = new LineDataSet(prevalues, "");
        set3 = new LineDataSet(realKVADatas, "");

        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setDrawCircles(false);
        set1.setDrawFilled(false);
        set1.setColor(0xFFE7545A);
        //曲线
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        // Cuts the text at the decimal point, so 12.7 shows as "12" (truncated, not rounded).
        // Values are not drawn anyway, because setDrawValues(false) is called below.
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String showvalue = value + "";
                if (showvalue.length() == 0) {
                    return showvalue;
                } else {
                    int index = showvalue.indexOf(".");
                    return showvalue.substring(0, index);
                }

            }
        });

        set3.setAxisDependency(YAxis.AxisDependency.LEFT);
        set3.setDrawCircles(false);
        set3.setDrawFilled(false);
        set3.setColor(0xFF4287FF);
        //曲线
        set3.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        set3.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String showvalue = value + "";
                if (showvalue.length() == 0) {
                    return showvalue;
                } else {
                    int index = showvalue.indexOf(".");
                    return showvalue.substring(0, index);
                }

            }
        });

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);
        dataSets.add(set3);

        LineData data = new LineData(dataSets);
        // Index 1 is set2 (prevalues). It stays in the data but is hidden, so only the alarm and
        // pre-warning curves appear.
        data.getDataSets().get(1).setVisible(false);
        data.setDrawValues(false);

        // set data
        lineChart.setData(data);
        lineChart.invalidate();

    }

    /**
     * 获取图表的数据
     */
    private void getoverVoltageChartInfo(String dayormonth, String timestring) {
        // Requests chart data for the mode type and date string, together with the selected
        // month's day count. The callback first starts the list request for the current page,
        // using the mode and dates as they are at response time and whatever msg says. Only then
        // does it check msg: on "success" with a non-empty body it stores the two voltage lists
        // and posts 6. Any other msg is shown as a toast and the old chart lists stay.
        HttpModel.getOverVoltageChartInfo(eqpNumber, dayormonth, timestring, timestringmonthDays,
                new DefaultResponseListener(new HttpCallback() {
                    @Override
                    public void onResponse(String response, String msg) {
                        if (isCheckDay) {
                            getoverVoltageListInfo(timestringtype, timestringday);
                        } else {
                            getoverVoltageListInfo(timestringtype, timestringmonth);
                        }
                        switch (msg) {
                            case "success":
                                if (!TextUtils.isEmpty(response)) {
                                    AlarmEarlyChartResponse resonse = JSONObject.parseObject(response, AlarmEarlyChartResponse.class);
                                    chartAlarmDataCheckList = resonse.getTopVoltage();
                                    chartPreDataCheckList = resonse.getPreTopVoltage();

                                    // The cut-offs are taken when the data arrives, so the
                                    // current-day limit matches the clock at draw time.
                                    hours = DateUtil.getHours(new Date());
                                    nowMonthDay = DateUtil.getDay(new Date());

                                    uiHandler.sendEmptyMessage(6);
                                }
                                break;
                            default:
                                ToastUtil.show(BaseApplication.getInstance(), msg);
                                break;

                        }
                    }
                }));
    }

    /**
     * 获取过压报警预警列表的数据
     */
    private void getoverVoltageListInfo(String dayormonth, String timestring) {
        // Requests page currentpage, passed as a string. The callback posts 3 first, so the dialog
        // and refresh spinner end on every response, successful or not. On success with a non-null
        // list it records totalpage, then either replaces the first page (message 7) or stores an
        // extra page to append (message 8).
        HttpModel.getOverVoltageListInfo(eqpNumber, dayormonth, timestring, timestringmonthDays, currentpage + "",
                new DefaultResponseListener(new HttpCallback() {
                    @Override
                    public void onResponse(String response, String msg) {
                        uiHandler.sendEmptyMessage(3);
                        switch (msg) {
                            case "success":
                                if (!TextUtils.isEmpty(response)) {
                                    AllAlarmListResponse allAlarmListResponse = JSONObject.parseObject(response, AllAlarmListResponse.class);
                                    if (allAlarmListResponse.getList() != null) {
                                        totalpage = allAlarmListResponse.getTotalPage();
                                        List<AllAlarmListResponse.ListEntity> datacheckList = allAlarmListResponse.getList();

                                        // The branch uses currentpage as it is when the response
                                        // arrives; page 1 clears and refills allAlarmInfoList.
                                        if (currentpage > 1) {
                                            moreallAlarmInfoList.clear();
                                            moreallAlarmInfoList.addAll(datacheckList);
                                            uiHandler.sendEmptyMessage(8);
                                        } else {
                                            allAlarmInfoList.clear();
                                            allAlarmInfoList.addAll(datacheckList);
                                            uiHandler.sendEmptyMessage(7);
                                        }

                                    }

                                }
                                break;
                            default:
                                ToastUtil.show(BaseApplication.getInstance(), msg);
                                break;
                        }
                    }
                }));
    }

}
