/*
 * Shows one device's leakage self-check results as a line chart and a paged alarm list, for either
 * one day or one month. Changing mode, date or device, or pulling to refresh, resets paging to
 * page 1 and calls getLeakageSelfWarningChartInfo. Its callback sends the page-1 list request
 * through getLeakageSelfListInfo, while load-more requests later pages directly. Both callbacks
 * post numbered messages to uiHandler, which makes the view changes. The callbacks read shared
 * fields such as isCheckDay, the date strings, mac and currentpage when they run, not when the
 * request was sent.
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
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.StringRequest;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.http.CallServer;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpUrlConstant;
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

public class LeakageSelfAlarmActivity extends BaseActivity {


    @BindView(R.id.leakageselfalarm_back_ib)
    ImageButton leakageselfalarmBackIb;
    @BindView(R.id.leakageselfalarm_day_rb)
    RadioButton leakageselfalarmDayRb;
    @BindView(R.id.leakageselfalarm_month_rb)
    RadioButton leakageselfalarmMonthRb;
    @BindView(R.id.leakageselfalarm_selecttime_tv)
    TextView leakageselfalarmSelecttimeTv;
    @BindView(R.id.leakageselfalarm_refresh_refresh)
    SwipeRefreshLayout leakageselfalarmRefreshRefresh;
    @BindView(R.id.leakageselfalarm_listshow_rv)
    RecyclerView leakageselfalarmListshowRv;

    @BindView(R.id.ib_switch_leakageselfalarm)
    ImageButton ibSwitchLeakageselfalarm;

    private TimePickerView pvTime;

    /**
     * Backing list handed to the adapter when it is built; it holds page 1 and is cleared and
     * refilled only when a page-1 list response arrives.
     */
    private List<AllAlarmListResponse.ListEntity> allAlarmInfoList = new ArrayList<>();
    /**
     * Holds only the latest extra page (page 2 and up) until message 8 appends it to the adapter.
     */
    private List<AllAlarmListResponse.ListEntity> moreallAlarmInfoList = new ArrayList<>();
    private AllAlertListShowAdapter allAlarmListShowAdapter;

    /**
     * Kept in step with timestringtype, which is "1" for the 24-hour view and "2" for the month
     * view and is sent as dateType.
     */
    private boolean isCheckDay = true;

    /**
     * Only the text on the date label; the two request strings below are both set from the same
     * picked date, so switching mode keeps that date.
     */
    private String timestringshowday = "";
    private PinnedHeaderItemDecoration mHeaderItemDecoration;

    private String timestringtype = "1";
    private String timestringday = "";// 用于发送请求
    private String timestringmonth = "";// 用于发送请求
    private TextView leakageselfalarm_rvheadname_tv;
    private LineChart leakageselfalarm_rvlinechart_linechartday;
    private LineChart leakageselfalarm_rvlinechart_linechartmonth;
    /**
     * Number of labels on the month chart's x axis; it must be set before initLineChart builds the
     * month formatter, which copies it once.
     */
    private int days;
    /**
     * Pages are counted from 1; totalpage comes from the last list response and stays 0 until one
     * arrives.
     */
    private int currentpage = 1;
    private int totalpage = 0;
    /**
     * Replaced as a whole by each successful chart response and read by setLineChartData when
     * message 6 is handled.
     */
    private List<LeakageSelfAlarmResponse.CheckBean> chartDataCheckList = new ArrayList<>();

    /**
     * Sent as eqpNumber in both requests; it starts from the stored "mac" value and is replaced by
     * the device picked in SelectElectricBoxActivity.
     */
    private String mac = "";

    /**
     * The handler is created with the activity, so it runs on the main thread's looper, and every
     * view change from the network callbacks goes through it. Messages 1 and 2 swap the charts, 3
     * ends the loading UI, 4 updates the date label, 5 stops load-more, 6 redraws, 7 replaces the
     * list and 8 appends to it.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    leakageselfalarm_rvheadname_tv.setText("24小时漏电自检");
                    leakageselfalarm_rvlinechart_linechartday.setVisibility(View.VISIBLE);
                    leakageselfalarm_rvlinechart_linechartmonth.setVisibility(View.GONE);
                    break;
                case 2:
                    leakageselfalarm_rvheadname_tv.setText("1个月漏电自检");
                    leakageselfalarm_rvlinechart_linechartday.setVisibility(View.GONE);
                    leakageselfalarm_rvlinechart_linechartmonth.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    PopUtils.cancelDialog();
                    leakageselfalarmRefreshRefresh.setRefreshing(false);
                    break;
                case 4:
                    leakageselfalarmSelecttimeTv.setText(timestringshowday);
                    break;
                case 5:
                    allAlarmListShowAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    break;
                case 6:
                    // The chart is chosen by the mode at the moment the message is handled, not
                    // when the request was sent.
                    if (isCheckDay) {
                        setLineChartData(leakageselfalarm_rvlinechart_linechartday);
                    } else {
                        setLineChartData(leakageselfalarm_rvlinechart_linechartmonth);
                    }
                    break;
                case 7:
                    // The adapter copies the list it is given, so the refilled list is shown, and
                    // setting new data turns load-more back on.
                    allAlarmListShowAdapter.setNewData(allAlarmInfoList);
                    break;
                case 8:
                    // Appends first, then marks loading complete, so the adapter leaves its
                    // loading state before load-more is enabled again.
                    allAlarmListShowAdapter.addData(moreallAlarmInfoList);
                    allAlarmListShowAdapter.getLoadMoreModule().loadMoreComplete();
                    allAlarmListShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    break;
            }
        }
    };


    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.leakageselfealarm_activity);
        StatusBarTools.setStatusTextColor(this, true);
        mac = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
    }

    @Override
    public void initView() {
        // Both request strings start at today, so the day view asks for today and the month view
        // for the current month.
        timestringshowday = DateUtil.getCurDateStr("yyyy-MM-dd");
        leakageselfalarmSelecttimeTv.setText(timestringshowday);
        timestringday = DateUtil.getCurDateStr("yyyy-MM-dd");
        timestringmonth = DateUtil.getCurDateStr("yyyy-MM");
        initTimePicker();
        // Set here, ahead of initLineChart for the month chart, because that formatter builds its
        // label array from days.
        days = DateUtil.getDays();
        //刷新控件初始化
        leakageselfalarmRefreshRefresh.setColorSchemeColors(Color.rgb(51, 166, 255));
        leakageselfalarmRefreshRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh drops both lists and restarts at page 1; the spinner is stopped only
                // later, by message 3 from the list response.
                moreallAlarmInfoList.clear();
                allAlarmInfoList.clear();
                currentpage = 1;
                PopUtils.showCommonDialog(LeakageSelfAlarmActivity.this);
                if (isCheckDay) {
                    getLeakageSelfWarningChartInfo(timestringtype, timestringday);
                } else {
                    getLeakageSelfWarningChartInfo(timestringtype, timestringmonth);
                }
            }
        });
        leakageselfalarmRefreshRefresh.setRefreshing(false);

        // Inflated with the list's parent only for layout params and not attached; it becomes the
        // adapter's header, so the charts scroll with the list.
        View rvhead = getLayoutInflater().inflate(R.layout.leakageselfalarm_rvhead_item, (ViewGroup) leakageselfalarmListshowRv.getParent(), false);
        leakageselfalarm_rvheadname_tv = (TextView) rvhead.findViewById(R.id.leakageselfalarm_rvheadname_tv);
        leakageselfalarm_rvlinechart_linechartday = (LineChart) rvhead.findViewById(R.id.leakageselfalarm_rvlinechart_linechartday);
        leakageselfalarm_rvlinechart_linechartmonth = (LineChart) rvhead.findViewById(R.id.leakageselfalarm_rvlinechart_linechartmonth);

        initLineChart(leakageselfalarm_rvlinechart_linechartday, "day");
        initLineChart(leakageselfalarm_rvlinechart_linechartmonth, "month");

        mHeaderItemDecoration = new PinnedHeaderItemDecoration.Builder(1).enableDivider(false)
                .disableHeaderClick(false)
                .create();
        //RecyclerView的初始化，主要包括添加decoration和header
        leakageselfalarmListshowRv.addItemDecoration(mHeaderItemDecoration);
        leakageselfalarmListshowRv.setLayoutManager(new LinearLayoutManager(this));
        allAlarmListShowAdapter = new AllAlertListShowAdapter(allAlarmInfoList);
        allAlarmListShowAdapter.addHeaderView(rvhead);
        // Offsets the pinned-header decoration by the header count, so it counts positions from
        // the first alarm row and not from the chart header.
        mHeaderItemDecoration.setDataPositionOffset(allAlarmListShowAdapter.getHeaderLayoutCount());

        allAlarmListShowAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with totalpage 3, scrolling loads pages 2 and 3; at page 3 the else
                // branch shows the toast and stops load-more. With one page, no toast is shown.
                if (currentpage < totalpage) {
                    currentpage++;
                    if (isCheckDay) {
                        getLeakageSelfListInfo(timestringtype, timestringday);
                    } else {
                        getLeakageSelfListInfo(timestringtype, timestringmonth);
                    }
                } else {
                    if (currentpage > 1) {
                        ToastUtil.show(BaseApplication.getInstance(), "没有更多数据。");
                    }
                    uiHandler.sendEmptyMessage(5);
                }
            }
        });

        leakageselfalarmListshowRv.setAdapter(allAlarmListShowAdapter);
        // Load-more stays off until a response sets totalpage, so it cannot fire while totalpage
        // is still 0.
        uiHandler.sendEmptyMessage(5);
        PopUtils.showCommonDialog(LeakageSelfAlarmActivity.this);
        // The first load always uses day mode, matching isCheckDay's initial true.
        getLeakageSelfWarningChartInfo(timestringtype, timestringday);
    }

    @OnClick({R.id.leakageselfalarm_day_rb, R.id.leakageselfalarm_month_rb, R.id.leakageselfalarm_back_ib, R.id.leakageselfalarm_selecttime_tv, R.id.ib_switch_leakageselfalarm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leakageselfalarm_back_ib:
                onBackPressed();
                break;
            case R.id.leakageselfalarm_day_rb:
                // Tapping the mode that is already shown only gives a toast and sends no request.
                if (isCheckDay) {
                    ToastUtil.show(BaseApplication.getInstance(), "正在查看24小时漏点报警");
                } else {
                    isCheckDay = true;
                    timestringtype = "1";
                    currentpage = 1;
                    // The list is not cleared here; allAlarmInfoList is cleared when the page-1
                    // response for the new mode arrives.
                    uiHandler.sendEmptyMessage(1);
                    PopUtils.showCommonDialog(LeakageSelfAlarmActivity.this);
                    getLeakageSelfWarningChartInfo(timestringtype, timestringday);
                }
                break;
            case R.id.leakageselfalarm_month_rb:
                if (isCheckDay) {
                    isCheckDay = false;
                    timestringtype = "2";
                    currentpage = 1;
                    uiHandler.sendEmptyMessage(2);
                    PopUtils.showCommonDialog(LeakageSelfAlarmActivity.this);
                    getLeakageSelfWarningChartInfo(timestringtype, timestringmonth);
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), "正在查看1个月漏电报警");
                }
                break;
            case R.id.leakageselfalarm_selecttime_tv:
                pvTime.show();
                break;
            case R.id.ib_switch_leakageselfalarm:
                Bundle bundle = new Bundle();
                // Request code 1 routes the picked device back to case 1 in onActivityResult.
                bundle.putString("noonline", "true");
                goToWithDataForResult(SelectElectricBoxActivity.class, bundle, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection leaves the device and the shown data unchanged.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1:
                // The device changes and paging starts again at page 1, as on a date change; both
                // requests run again for the current mode and date.
                mac = data.getStringExtra("mac");
                allAlarmInfoList.clear();
                moreallAlarmInfoList.clear();
                currentpage = 1;
                if (isCheckDay) {
                    getLeakageSelfWarningChartInfo(timestringtype, timestringday);
                } else {
                    getLeakageSelfWarningChartInfo(timestringtype, timestringmonth);
                }
                break;
        }
    }

    //时间选择器
    private void initTimePicker() {
        // The picker allows dates from January 1 ten years back to January 1 ten years ahead of
        // the current year, starting at now.
        Calendar nowCalendar = Calendar.getInstance();
        int year = nowCalendar.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        startDate.set(year - 10, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year + 10, 0, 1);
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.M)
            public void onTimeSelect(Date date, View v) {
                // One picked date sets both the day string and the month string, so the month view
                // uses the picked date's month.
                timestringshowday = getTime(date);
                timestringday = DateUtil.date2Str(date, "yyyy-MM-dd");
                timestringmonth = DateUtil.date2Str(date, "yyyy-MM");
                uiHandler.sendEmptyMessage(4);
                allAlarmInfoList.clear();
                moreallAlarmInfoList.clear();
                currentpage = 1;
                PopUtils.showCommonDialog(LeakageSelfAlarmActivity.this);
                if (isCheckDay) {
                    getLeakageSelfWarningChartInfo(timestringtype, timestringday);
                } else {
                    getLeakageSelfWarningChartInfo(timestringtype, timestringmonth);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setLabel("-", "-", "", ":", ":", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(nowCalendar)
                .setRangDate(startDate, endDate)
                .setDecorView(null).build();

    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Sets up one chart's look and its x-axis labels; type "day" gives hour labels and "month"
     * gives day-of-month labels from days.
     */
    private void initLineChart(LineChart linechart, String type) {
        //描述设置。
        linechart.getDescription().setEnabled(false);
        linechart.setBackgroundColor(Color.WHITE);

        linechart.setScaleXEnabled(false);
        linechart.setScaleYEnabled(false);

        linechart.setDragEnabled(true);
        linechart.setTouchEnabled(true);
        linechart.setDragDecelerationFrictionCoef(0.9f);
        // Zooms x by 3.5 from the origin, so about 1/3.5 of the points fit on screen and the rest
        // are reached by dragging; pinch scaling is turned off above.
        linechart.zoom(3.5f, 1, 0, 0);
        linechart.animateXY(1500, 1500);

        linechart.getLegend().setEnabled(false);

        linechart.setExtraBottomOffset(15f);

        XAxis xAxis = linechart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1);

        switch (type) {
            case "day":
                xAxis.setValueFormatter(new ValueFormatter() {
                    private final String[] mActivities = new String[]{"0点", "1点", "2点", "3点"
                            , "4点", "5点", "6点", "7点"
                            , "8点", "9点", "10点", "11点"
                            , "12点", "13点", "14点", "15点"
                            , "16点", "17点", "18点", "19点"
                            , "20点", "21点", "22点", "23点"
                    };

                    @Override
                    public String getFormattedValue(float value) {
                        // Non-integer and negative values get no label; indices wrap, so value 25
                        // shows "1点".
                        if (value < 0 || value != (int) value) {
                            return "";
                        }

                        return mActivities[(int) value % mActivities.length];
                    }
                });
                break;
            case "month":
                List<String> monthList = new ArrayList();
                for (int i = 0; i < days; i++) {
                    monthList.add((i + 1) + "日");
                }
                xAxis.setValueFormatter(new ValueFormatter() {
                    String[] strArrayTrue = monthList.toArray(new String[0]);

                    @Override
                    public String getFormattedValue(float value) {
                        // Same rule as the day chart: with days 30, value 30 wraps to index 0 and
                        // shows "1日".
                        if (value < 0 || value != (int) value) {
                            return "";
                        }
                        return strArrayTrue[(int) value % strArrayTrue.length];
                    }

                });
                break;
        }

        YAxis leftAxis = linechart.getAxisLeft();
        // The y axis starts at 0 and steps by at least 1, so labels stay whole numbers.
        leftAxis.setLabelCount(10, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisMinimum(0f);

        leftAxis.setGridColor(0xff999999);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setGranularity(1); //强制显示间距
        leftAxis.enableGridDashedLine(4, 10, 0);//虚线

        YAxis rightAxis = linechart.getAxisRight();

        rightAxis.setEnabled(false);

    }

    /**
     * Each x value is the item's position in chartDataCheckList, so the labels follow list order;
     * every value string must parse as a float.
     */
    private void setLineChartData(LineChart lineChart) {
        List<Entry> valuesLine = new ArrayList<>();
        Entry entryLine = null;
        for (int i = 0; i < chartDataCheckList.size(); i++) {
            entryLine = new Entry(i, Float.parseFloat(chartDataCheckList.get(i).getValue()));
            valuesLine.add(entryLine);
        }
        LineDataSet humiSets = new LineDataSet(valuesLine, "");
        humiSets.setAxisDependency(YAxis.AxisDependency.LEFT);

        humiSets.setDrawCircles(true);
        humiSets.setDrawFilled(true);

        humiSets.setColor(Color.rgb(231, 84, 90));
        humiSets.setFillColor(Color.rgb(231, 84, 90));

        // Draws a smoothed curve with a filled area under it, in one colour, on the left axis.
        humiSets.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(humiSets);
        lineChart.setData(new LineData(dataSets));
        lineChart.invalidate();
    }

    /**
     * Fetches the chart data for one mode and date. Whenever its callback runs, it first sends the
     * page-1 list request, whatever resultCode is.
     */
    private void getLeakageSelfWarningChartInfo(String dateType, String dateTime) {
        String url = HttpUrlConstant.BaseUrl + "/dc/warning/leakElectricList";
        StringRequest request = new StringRequest(url, RequestMethod.GET);
        String token = (String) SPUtils.get(BaseApplication.getInstance(), "token", "");
        request.setHeader("Authorization", token);
        request.setCancelSign(this);
        request.add("dateType", dateType);
        request.add("dateTime", dateTime);
        request.add("eqpNumber", mac);
        CallServer.getInstance().request(1, request,
                new DefaultResponseListener(new HttpCallback() {
                    @Override
                    public void onResponse(String responseString, String resultCode) {
                        if (isCheckDay) {
                            getLeakageSelfListInfo(timestringtype, timestringday);
                        } else {
                            getLeakageSelfListInfo(timestringtype, timestringmonth);
                        }
                        switch (resultCode) {
                            case "success":
                                if (!TextUtils.isEmpty(responseString)) {
                                    LeakageSelfAlarmResponse response = JSONObject.parseObject(responseString, LeakageSelfAlarmResponse.class);
                                    // Only a successful, non-empty response replaces the chart
                                    // data; any other result keeps the old points.
                                    chartDataCheckList = response.getCheck();
                                    uiHandler.sendEmptyMessage(6);
                                }
                                break;
                            default:
                                // Any result other than "success" is shown to the user as it is.
                                ToastUtil.show(BaseApplication.getInstance(), resultCode);
                                break;
                        }
                    }
                }));
    }

    /**
     * Fetches one page of up to 15 alarm rows for the current currentpage, mode and date.
     */
    private void getLeakageSelfListInfo(String date_type, String date_time) {
        String url = HttpUrlConstant.BaseUrl + "/dc/warning/leakElectricDetails";
        StringRequest request = new StringRequest(url, RequestMethod.GET);
        String token = (String) SPUtils.get(BaseApplication.getInstance(), "token", "");
        request.setHeader("Authorization", token);
        request.setCancelSign(this);
        request.add("dateType", date_type);
        request.add("dateTime", date_time);
        request.add("current", currentpage);
        request.add("size", "15");
        request.add("eqpNumber", mac);
        CallServer.getInstance().request(1, request,
                new DefaultResponseListener(new HttpCallback() {
                    @Override
                    public void onResponse(String responseString, String resultCode) {
                        // The dialog and refresh spinner are ended before parsing, so they stop on
                        // every result.
                        uiHandler.sendEmptyMessage(3);
                        switch (resultCode) {
                            case "success":
                                if (!TextUtils.isEmpty(responseString)) {
                                    AllAlarmListResponse allAlarmListResponse = JSONObject.parseObject(responseString, AllAlarmListResponse.class);
                                    // If the list is missing, nothing changes, including
                                    // totalpage.
                                    if (allAlarmListResponse.getList() != null) {
                                        totalpage = allAlarmListResponse.getTotalPage();
                                        List<AllAlarmListResponse.ListEntity> list = allAlarmListResponse.getList();
                                        // currentpage is read when the response arrives: page 1
                                        // replaces the whole list (message 7), and later pages go
                                        // to the appended batch (message 8).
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
                                ToastUtil.show(BaseApplication.getInstance(), resultCode);
                                break;
                        }
                    }
                }));
    }

}
