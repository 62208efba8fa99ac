/*
 * Shows fire alarm history for the device whose id is stored under the "mac" preference: a line
 * chart in a RecyclerView header above a paged alarm list. Each query first requests chart data
 * for the chosen day or month. That callback then requests page currentpage of the list, so the
 * chart request always comes before the list request. Day or month mode, the selected date strings
 * and the paging state are fields shared by the click handlers, the date picker, the refresh and
 * load-more listeners and the network callbacks. Chart, list and header updates are sent as
 * message codes to uiHandler, which applies them.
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
import com.pelnelix.electricguard.tools.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FireAlarmActivity extends BaseActivity {

    /**
     * Message codes for uiHandler's what field; each selects one UI step in handleMessage, so the
     * values only need to be distinct.
     */
    private static final int ISDAY = 1; // 最近24小时
    private static final int ISMONTH = 2; // 最近一个月
    private static final int CONTINUECHECK = 3; // 查询继续
    private static final int SETTIMESHOWVALUE = 4; // 设置时间
    /**
     * CANLOADMORE switches load-more off; it is sent at setup and whenever no further page
     * remains.
     */
    private static final int CANLOADMORE = 5; // 加载中，不能加载更多
    private static final int SETCHARTVALUE = 6; // 设置表格数据
    private static final int INITLISTSHOW = 7; // 初始化列表数据
    private static final int MOREDATALIST = 8; // 更多列表数据

    @BindView(R.id.firealarm_refresh_refresh)
    SwipeRefreshLayout firealarmRefreshRefresh;
    @BindView(R.id.firealarm_back_ib)
    ImageButton firealarmBackIb;
    @BindView(R.id.firealarm_day_rb)
    RadioButton firealarmDayRb;
    @BindView(R.id.firealarm_month_rb)
    RadioButton firealarmMonthRb;
    @BindView(R.id.firealarm_selecttime_tv)
    TextView firealarmSelecttimeTv;
    @BindView(R.id.firealarm_listshow_rv)
    RecyclerView firealarmListshowRv;
    /**
     * Device id read from the "mac" preference and sent with every chart and list request; it is
     * read again after another box is selected.
     */
    private String eqpNumber = "";
    private TextView firealarm_rvheadname_tv;
    // 每日24小时打火报警
    private LineChart firealarm_rvlinechart_linechartday;
    // 每月打火报警
    private LineChart firealarm_rvlinechart_linechartmonth;
    /**
     * Number of day labels for the month chart's X axis; it must be set before initLineChart(...,
     * "month") runs, because those labels are built once from it.
     */
    private int days;

    private PinnedHeaderItemDecoration mHeaderItemDecoration;
    // 初始时间选择器
    private TimePickerView pvTime;
    /**
     * allAlarmInfoList holds page 1 and is the adapter's starting list; moreallAlarmInfoList holds
     * only the latest extra page until it is appended. The list callback refills both in place.
     */
    private List<AllAlarmListResponse.ListEntity> allAlarmInfoList = new ArrayList<>();
    private List<AllAlarmListResponse.ListEntity> moreallAlarmInfoList = new ArrayList<>();
    private AllAlertListShowAdapter allAlarmListShowAdapter;
    /**
     * isCheckDay and timestringtype change together: true goes with "1" for the day query, false
     * with "2" for the month query.
     */
    private boolean isCheckDay = true;
    /**
     * Date shown on the selector text view, in yyyy-MM-dd form.
     */
    private String timestringshowday = "";
    private String timestringtype = "1"; // 日报警还是月报警
    private String timestringday = ""; // 日
    private String timestringmonth = ""; // 月
    private int timestringmonthDays; // 月的天数
    /**
     * currentpage is 1-based and sent as the page parameter; totalpage comes from the last list
     * response and caps load-more.
     */
    private int currentpage = 1;
    private int totalpage = 0;
    /**
     * Chart points in order; each successful chart response replaces this list reference, and
     * SETCHARTVALUE reads it.
     */
    private List<LeakageAlarmResponse> chartDataCheckList = new ArrayList<>();

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.firealarm_activity);
        StatusBarTools.setStatusTextColor(this, true);

        eqpNumber = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
    }

    @Override
    public void initView() {
        // Day count of the selected month, sent with every chart and list request; it is computed
        // here for the current month and updated when another date is picked.
        timestringmonthDays = DateUtil.getMonthOfDay(DateUtil.getYear(DateUtil.now()), DateUtil.getMonth(DateUtil.now()));
        // Day and month strings start at today, so the first query covers today's 24 hours.
        timestringshowday = DateUtil.getCurDateStr("yyyy-MM-dd");
        firealarmSelecttimeTv.setText(timestringshowday);
        timestringday = DateUtil.getCurDateStr("yyyy-MM-dd");
        timestringmonth = DateUtil.getCurDateStr("yyyy-MM");

        initTimePicker();
        // Must run before the month chart is set up below, because its X labels are built from
        // days.
        days = DateUtil.getDays();

        firealarmRefreshRefresh.setColorSchemeColors(Color.rgb(51, 166, 255));

        firealarmRefreshRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts from page 1 with emptied lists; CONTINUECHECK closes
                // the dialog shown here after the list response arrives.
                moreallAlarmInfoList.clear();
                allAlarmInfoList.clear();
                currentpage = 1;
                PopUtils.showCommonDialog(FireAlarmActivity.this);

                if (isCheckDay) { // 正在查询天的走天的接口
                    getFireWarnChartInfo(timestringtype, timestringday);
                } else {
                    getFireWarnChartInfo(timestringtype, timestringmonth);
                }
            }
        });

        firealarmRefreshRefresh.setRefreshing(false);

        // Inflated against the RecyclerView's parent for its layout params but not attached; it
        // becomes the adapter header below and holds the title and both charts.
        View headDataView = getLayoutInflater().inflate(R.layout.firealarm_rvhead_item, (ViewGroup) firealarmListshowRv.getParent(), false);
        firealarm_rvheadname_tv = headDataView.findViewById(R.id.firealarm_rvheadname_tv);
        firealarm_rvheadname_tv.setText(timestringday + "日打火报警");
        // 添加默认显示时间
        firealarm_rvlinechart_linechartday = headDataView.findViewById(R.id.firealarm_rvlinechart_linechartday);
        firealarm_rvlinechart_linechartmonth = headDataView.findViewById(R.id.firealarm_rvlinechart_linechartmonth);

        // Both charts are set up once; ISDAY and ISMONTH only toggle which one is visible.
        initLineChart(firealarm_rvlinechart_linechartday, "day");

        initLineChart(firealarm_rvlinechart_linechartmonth, "month");

        // 吸顶条目的类型
        mHeaderItemDecoration = new PinnedHeaderItemDecoration.Builder(1)
                .enableDivider(false)
                .disableHeaderClick(false)
                .create();

        firealarmListshowRv.addItemDecoration(mHeaderItemDecoration);
        firealarmListshowRv.setLayoutManager(new LinearLayoutManager(this));
        allAlarmListShowAdapter = new AllAlertListShowAdapter(allAlarmInfoList);
        allAlarmListShowAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with totalpage 3, pulls at pages 1 and 2 request pages 2 and 3; at page
                // 3 the else branch runs instead.
                if (currentpage < totalpage) {
                    currentpage++;
                    if (isCheckDay) { // 正在查询天的走天的接口
                        getFireWarnListInfo(timestringtype, timestringday);
                    } else {
                        getFireWarnListInfo(timestringtype, timestringmonth);
                    }

                } else { // 超过最大页数则让加载更多控件消失
                    // The toast appears only once at least one extra page has loaded; with a
                    // single-page result, load-more is switched off silently.
                    if (currentpage > 1) {
                        ToastUtil.show(com.pelnelix.electricguard.base.BaseApplication.getInstance(), "没有更多数据。");
                    }

                    uiHandler.sendEmptyMessage(CANLOADMORE);
                }
            }
        });

        allAlarmListShowAdapter.addHeaderView(headDataView);
        // Header views take the first adapter positions, so the decoration's data positions are
        // shifted by the header count, which covers the single header added above.
        mHeaderItemDecoration.setDataPositionOffset(allAlarmListShowAdapter.getHeaderLayoutCount());
        firealarmListshowRv.setAdapter(allAlarmListShowAdapter);

        // Load-more stays off until a list page arrives; INITLISTSHOW and MOREDATALIST turn it
        // back on.
        uiHandler.sendEmptyMessage(CANLOADMORE);

        // First load: the chart for today, whose callback then fetches list page 1.
        PopUtils.showCommonDialog(FireAlarmActivity.this);

        getFireWarnChartInfo(timestringtype, timestringday);

    }

    /**
     * A Handler built with the no-argument constructor binds to the looper of the thread creating
     * the activity, the main thread. Network callbacks therefore reach the views through it.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ISDAY:
                    // Titles use the current day or month string, so a date picked earlier is
                    // reflected here.
                    firealarm_rvheadname_tv.setText(timestringday + "日打火报警");

                    firealarm_rvlinechart_linechartday.setVisibility(View.VISIBLE);
                    firealarm_rvlinechart_linechartmonth.setVisibility(View.GONE);

                    break;

                case ISMONTH:
                    firealarm_rvheadname_tv.setText(timestringmonth + "月份打火报警");

                    firealarm_rvlinechart_linechartday.setVisibility(View.GONE);
                    firealarm_rvlinechart_linechartmonth.setVisibility(View.VISIBLE);

                    break;

                case CONTINUECHECK:
                    // Sent by every list response, success or not; after setup this is the only
                    // place the loading dialog and the refresh spinner are stopped.
                    PopUtils.cancelDialog();
                    firealarmRefreshRefresh.setRefreshing(false);

                    break;

                case SETTIMESHOWVALUE:
                    // Shows the yyyy-MM-dd date even in month mode.
                    String time1 = timestringshowday;
                    firealarmSelecttimeTv.setText(time1);
                    break;

                case CANLOADMORE:
                    allAlarmListShowAdapter.getLoadMoreModule().setEnableLoadMore(false);

                    break;


                case SETCHARTVALUE: // 设置表格数据
                    // The chart updated follows the mode at handling time, not at request time.
                    if (isCheckDay) {
                        setLineChartData(firealarm_rvlinechart_linechartday);
                    } else {
                        setLineChartData(firealarm_rvlinechart_linechartmonth);
                    }

                    break;

                case INITLISTSHOW: // 列表初始化数据
                    // The list was refilled in place; setNewData gives the adapter a copy of it.
                    allAlarmListShowAdapter.setNewData(allAlarmInfoList);

                    break;

                case MOREDATALIST: // 加载更多后的列表数据
                    // Appends only the latest page, then ends the loading indicator.
                    allAlarmListShowAdapter.addData(moreallAlarmInfoList);
                    allAlarmListShowAdapter.getLoadMoreModule().loadMoreComplete();
                    // 重新开启上拉加载更多
                    allAlarmListShowAdapter.getLoadMoreModule().setEnableLoadMore(true);

                    break;

                default:
                    break;
            }
        }
    };

    /**
     * A single handler for the five bound views; clicks are routed by view id.
     */
    @OnClick({R.id.firealarm_back_ib, R.id.firealarm_month_rb, R.id.firealarm_day_rb, R.id.firealarm_selecttime_tv, R.id.ib_switch_firealarm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.firealarm_back_ib:
                this.onBackPressed();
                break;

            case R.id.firealarm_month_rb:
                // Tapping the mode that is already active only shows a toast and sends no request.
                if (isCheckDay) {
                    isCheckDay = false;
                    timestringtype = "2";
                    // The page resets to 1, so the list request made by the month chart callback
                    // fetches the first page and replaces allAlarmInfoList.
                    currentpage = 1;
                    uiHandler.sendEmptyMessage(ISMONTH);

                    getFireWarnChartInfo(timestringtype, timestringmonth);
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), "正在查看1个月打火报警");
                }

                break;

            case R.id.firealarm_day_rb:
                // Switching back to day flips the mode and chart visibility, then requests the day
                // chart and list from page 1.
                if (isCheckDay) {
                    ToastUtil.show(BaseApplication.getInstance(), "正在查看24小时打火报警");
                } else {
                    isCheckDay = true;
                    timestringtype = "1";
                    uiHandler.sendEmptyMessage(ISDAY);
                    currentpage = 1;

                    getFireWarnChartInfo(timestringtype, timestringday);
                }

                break;
            // onActivityResult matches request code 1 to reload data for the newly chosen box.
            case R.id.ib_switch_firealarm:
                Bundle bundle = new Bundle();
                bundle.putString("noonline", "true");
                goToWithDataForResult(SelectElectricBoxActivity.class, bundle, 1);
                break;
            case R.id.firealarm_selecttime_tv:
                //到时间选择器
                pvTime.show();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled selection keeps the current device and data.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {

            case 1:
                // Reads the stored id again, then reloads the current mode from page 1 with
                // emptied lists.
                eqpNumber = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
                allAlarmInfoList.clear();
                moreallAlarmInfoList.clear();
                currentpage = 1;
                if (isCheckDay) {
                    getFireWarnChartInfo(timestringtype, timestringday);
                } else {
                    getFireWarnChartInfo(timestringtype, timestringmonth);
                }
                break;
        }
    }

    /**
     * Builds the date picker once, showing only year, month and day; it opens at today.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance(); //系统当前时间

        Calendar startDate = Calendar.getInstance();
        int year = selectedDate.get(Calendar.YEAR);
        // Calendar months are 0-based, so 0 is January: the range runs from January 1 of year-10
        // to January 1 of year+10.
        startDate.set(year - 10, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year + 10, 0, 1);
        //时间选择器
        pvTime = new TimePickerView.Builder(FireAlarmActivity.this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // A picked date updates both the day and month strings, so either mode queries the
                // chosen period; the lists are emptied, paging restarts and the current mode is
                // requested again.
                timestringshowday = getTime(date);
                timestringday = DateUtil.date2Str(date, "yyyy-MM-dd");
                timestringmonth = DateUtil.date2Str(date, "yyyy-MM");
                // Recomputed so the month-day count sent with the next requests matches the picked
                // month.
                timestringmonthDays = DateUtil.getMonthOfDay(DateUtil.getYear(date), DateUtil.getMonth(date));

                uiHandler.sendEmptyMessage(SETTIMESHOWVALUE);

                allAlarmInfoList.clear();
                moreallAlarmInfoList.clear();
                currentpage = 1;

                if (isCheckDay) {
                    getFireWarnChartInfo(timestringtype, timestringday);
                } else {
                    getFireWarnChartInfo(timestringtype, timestringmonth);
                }
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("-", "-", "", ":", ":", "")
                .isCenterLabel(false)//设置是否居中显示为单位标签文字，false则每项item全部都带有标签。
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDecorView(null)
                .build();
    }


    /**
     * Formats the picked date as yyyy-MM-dd for the selector text.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * Sets the fixed appearance of one chart; setLineChartData adds the data later. "day" gives
     * hour labels, "month" gives day-of-month labels, and any other type keeps the default X
     * formatter.
     */
    private void initLineChart(LineChart mLineChart, String type) {
        mLineChart.getDescription().setEnabled(false);

        mLineChart.setBackgroundColor(Color.WHITE);

        // Pinch scaling is off on both axes, so the zoom below stays fixed and the user can only
        // drag.
        mLineChart.setScaleXEnabled(false);
        mLineChart.setScaleYEnabled(false);

        mLineChart.setDragEnabled(true);
        mLineChart.setTouchEnabled(true);

        mLineChart.setDragDecelerationFrictionCoef(0.9f);

        // Zooms X by 3.5 around the origin: of 24 hourly points, about 24 / 3.5 ≈ 7 fit on screen
        // at once, and dragging reveals the rest.
        mLineChart.zoom(3.5f, 1f, 0, 0);
        mLineChart.animateXY(1500, 1500);// 立即执行的动画

        Legend mLegend = mLineChart.getLegend();
        mLegend.setEnabled(false);

        mLineChart.setExtraBottomOffset(15f);

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps X labels on whole point indexes, matching the Entry x values 0, 1, 2
        // and so on.
        xAxis.setGranularity(1f);

        switch (type) {
            case "day":
                xAxis.setValueFormatter(new ValueFormatter() {
                    private final String[] mActivities = new String[]{"0点", "1点", "2点",
                            "3点", "4点", "5点",
                            "6点", "7点", "8点", "9点", "10点", "11点", "12点",
                            "13点", "14点", "15点", "16点", "17点", "18点", "19点", "20点", "21点", "22点", "23点"};

                    @Override
                    public String getFormattedValue(float value) {
                        // Only non-negative whole values get a label; fractional or negative
                        // positions return "". The modulo wraps indexes, so value 25 gives "1点".
                        if (value >= 0) {
                            if (value == (int) value)
                                return mActivities[(int) value % mActivities.length];
                        }

                        return "";
                    }
                });
                break;

            case "month":
                // Labels run from "1日" to days + "日" and are built once at setup; point index i
                // shows as day i+1.
                final List<String> monthList = new ArrayList<>();
                for (int i = 0; i < days; i++) {
                    monthList.add((i + 1) + "日");
                }

                xAxis.setValueFormatter(new ValueFormatter() {
                    String[] labels = monthList.toArray(new String[]{});

                    @Override
                    public String getFormattedValue(float value) {
                        if (value >= 0) {
                            if (value == (int) value) {
                                // Index 0 shows "1日"; with 30 labels, index 30 wraps back to "1日".
                                return labels[(int) value % labels.length];
                            }
                        }

                        return "";
                    }
                });
                break;
        }


        YAxis leftAxis = mLineChart.getAxisLeft();
        // Up to 10 labels, not forced; a minimum of 0 and granularity 1 keep the axis on whole
        // counts from zero.
        leftAxis.setLabelCount(10, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisMinimum(0f);

        leftAxis.setGridColor(Color.rgb(153, 153, 153));
        leftAxis.setGridLineWidth(1f);

        leftAxis.setGranularity(1f);

        leftAxis.enableGridDashedLine(4f, 10f, 0f);

        YAxis rightAxis = mLineChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * Rebuilds the chart's single data set from chartDataCheckList, so the i-th item lines up with
     * the i-th X label. A value that does not parse as a float throws NumberFormatException.
     */
    private void setLineChartData(LineChart mLineChart) {
        List<Entry> temp = new ArrayList<>();
        for (int i = 0; i < chartDataCheckList.size(); i++) {
            // Point i has x = i and y = the parsed value; for example, values "0", "2", "1" give
            // (0,0), (1,2), (2,1).
            temp.add(new Entry(i, Float.parseFloat(chartDataCheckList.get(i).getValue())));
        }
        LineDataSet leftLineDataSet = new LineDataSet(temp, "");
        leftLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        leftLineDataSet.setDrawCircles(true);
        leftLineDataSet.setDrawFilled(true);

        leftLineDataSet.setColor(Color.rgb(231, 84, 90));
        leftLineDataSet.setFillColor(Color.rgb(231, 84, 90));
        leftLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(leftLineDataSet);
        LineData lineData = new LineData(dataSets);

        mLineChart.setData(lineData);
        // invalidate redraws the chart with the new data set.
        mLineChart.invalidate();
    }

    // 获取打火报警图表信息
    private void getFireWarnChartInfo(String type, String time) {
        // Chart request for the given type and period, plus the month-day count. The callback
        // starts the list request first, whatever the chart status, so the list still loads when
        // the chart fails; the mode is read again at callback time.
        HttpModel.getEEFireWarnChartInfo(eqpNumber, type, time, timestringmonthDays, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String data, String status) {

                if (isCheckDay) { // 正在查询天的走天的接口
                    getFireWarnListInfo(timestringtype, timestringday);
                } else {
                    getFireWarnListInfo(timestringtype, timestringmonth);
                }

                switch (status) {
                    case "success":
                        // Empty data leaves the previous chart points in place and sends no chart
                        // update.
                        if (!TextUtils.isEmpty(data)) {
                            chartDataCheckList = JSONObject.parseArray(data, LeakageAlarmResponse.class);
                            uiHandler.sendEmptyMessage(SETCHARTVALUE);

                        }
                        break;

                    default:
                        // Any status other than "success" is shown to the user as it is.
                        ToastUtil.show(BaseApplication.getInstance(), status);
                        break;
                }
            }
        }));
    }

    // 获取打火报警列表信息
    private void getFireWarnListInfo(String timestringtype, String timestringday) {
        // List page request; the page goes out as a string, and the parameters shadow the fields
        // of the same names.
        HttpModel.getEEFireWarnListInfo(eqpNumber, timestringtype, timestringday, timestringmonthDays, currentpage + "", new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String data, String status) {
                // Sent first so the dialog and spinner stop whatever the outcome.
                uiHandler.sendEmptyMessage(CONTINUECHECK);
                switch (status) {
                    case "success":
                        if (!TextUtils.isEmpty(data)) {
                            AllAlarmListResponse allAlarmListResponse = JSONObject.parseObject(data, AllAlarmListResponse.class);

                            // A response without a list changes nothing, totalpage included.
                            if (allAlarmListResponse.getList() != null) {
                                totalpage = allAlarmListResponse.getTotalPage();
                                List<AllAlarmListResponse.ListEntity> allalarmList = allAlarmListResponse.getList();
                                // Page 1 replaces the whole list; later pages go into
                                // moreallAlarmInfoList, which MOREDATALIST then appends.
                                if (currentpage > 1) {
                                    moreallAlarmInfoList.clear();
                                    moreallAlarmInfoList.addAll(allalarmList);

                                    uiHandler.sendEmptyMessage(MOREDATALIST);

                                } else {
                                    allAlarmInfoList.clear();
                                    allAlarmInfoList.addAll(allalarmList);
                                    uiHandler.sendEmptyMessage(INITLISTSHOW);
                                }
                            }
                        }
                        break;

                    default:
                        ToastUtil.show(BaseApplication.getInstance(), status);
                        break;
                }
            }
        }));
    }
}
