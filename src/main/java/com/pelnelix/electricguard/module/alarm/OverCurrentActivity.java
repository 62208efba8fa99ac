/*
 * Shows over-current alarm and pre-warning data for one device, for a day with hourly points or a
 * month with daily points, as a line chart in a list header above a paged list of alarm records.
 * Every full reload calls getOverCurrentChartInfo, whose response starts getOverCurrentListInfo
 * for the current page, while paging calls the list request alone. Callbacks only change fields
 * and post numbered messages to uiHandler, which does the view work. The state they share is
 * isCheckDay with timestringtype, the selected day and month strings, currentpage and totalpage,
 * and eqpNumber.
 */
package com.pelnelix.electricguard.module.alarm;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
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

public class OverCurrentActivity extends BaseActivity {
    @BindView(R.id.overcurrent_month_rb)
    RadioButton overcurrentMonthRb;
    @BindView(R.id.overcurrent_day_rb)
    RadioButton overcurrentDayRb;
    @BindView(R.id.overcurrent_back_ib)
    ImageButton overcurrentBackIb;
    @BindView(R.id.ib_switch_overcurrent)
    ImageButton ibSwitchOvercurrent;
    @BindView(R.id.overcurrent_selecttime_tv)
    TextView overcurrentSelecttimeTv;
    @BindView(R.id.overcurrent_listshow_rv)
    RecyclerView overcurrentListshowRv;
    @BindView(R.id.overcurrent_refresh_refresh)
    SwipeRefreshLayout overcurrentRefreshRefresh;
    private TextView overcurrentoverload_rvheadname_tv;
    private LineChart overcurrentoverload_rvlinechart_linechartday;
    private LineChart overcurrentoverload_rvlinechart_linechartmonth;
    /**
     * Device key sent with every request; it is read from SPUtils under "mac" at creation and
     * again when the box selection returns OK, with "" as the fallback passed to SPUtils.get.
     */
    private String eqpNumber = "";
    private AllAlertListShowAdapter allAlarmListShowAdapter;
    private PinnedHeaderItemDecoration mHeaderItemDecoration;
    /**
     * Rows of page 1; each page-1 response clears and refills this list in place, and message 7
     * hands it to the adapter.
     */
    private List<AllAlarmListResponse.ListEntity> allAlarmInfoList = new ArrayList<>();
    /**
     * Holds only the latest page beyond 1, replaced rather than accumulated on each later page;
     * message 8 appends it to the adapter.
     */
    private List<AllAlarmListResponse.ListEntity> moreallAlarmInfoList = new ArrayList<>();
    private TimePickerView yyyyMMddTPView;
    private TimePickerView yyyyMMTPView;
    /**
     * True for day view, false for month view; it picks the date string, chart and picker each
     * reload uses, and it is read again when the queued messages run.
     */
    private boolean isCheckDay = true;
    /**
     * Request type sent to the server, "1" with day view and "2" with month view; the radio-button
     * handlers set it together with isCheckDay.
     */
    private String timestringtype = "1";
    /**
     * Selected day as "yyyy-MM-dd" and, below, selected month as "yyyy-MM"; both start at today
     * and keep their values across view switches.
     */
    private String timestringday = "";
    private String timestringmonth = "";
    /**
     * Set once in initView; setLineChartData compares the selection with these to decide whether
     * to cut the curves at the present.
     */
    private String nowDay;
    private String nowMonth;
    //当前页码
    private int currentpage = 1;
    //总页数
    private int totalpage = 0;
    /**
     * Sent with both requests; initView computes it with DateUtil.getMonthOfDay from the current
     * year and month, the month picker recomputes it for the picked month, and picking a day
     * leaves it unchanged.
     */
    private int timestringmonthDays;
    /**
     * Hour of the current time; the day curves for today run from index 0 to this value inclusive.
     */
    private int hours;
    /**
     * Alarm values (topCurrent) and, below, pre-warning values (preTopCurrent) from the last chart
     * response; each element holds a numeric string that setLineChartData parses.
     */
    private List<AlarmEarlyChartResponse.LeakBean> chartAlarmDataCheckList = new ArrayList<>();
    private List<AlarmEarlyChartResponse.PreLeakBean> chartPreDataCheckList = new ArrayList<>();
    /**
     * Day of the month now; for the current month the curves take this many points.
     */
    private int nowMonthDay;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.overcurrentoverload_activity);
        StatusBarTools.setStatusTextColor(this, true);
        // Read before any request so the first load already targets the stored device.
        eqpNumber = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
    }

    /**
     * Sets today as the selected day and month, builds the pickers, the list header with both
     * charts, the adapter and the load-more listener, then starts the first day-mode load; nothing
     * is fetched for month mode until the user switches.
     */
    @Override
    public void initView() {

        Date now = DateUtil.now();
        int year = DateUtil.getYear(now);
        int month = DateUtil.getMonth(now);
        timestringmonthDays = DateUtil.getMonthOfDay(year, month);

        // The chained assignments make the selection equal to today, so the first day chart is cut
        // at the current hour.
        nowDay = timestringday = DateUtil.getCurDateStr("yyyy-MM-dd");
        nowMonth = timestringmonth = DateUtil.getCurDateStr("yyyy-MM");
        overcurrentSelecttimeTv.setText(nowDay);
        initTimePicker();
        // Taken before any response; each chart response takes both again so the cut-off follows
        // the clock.
        hours = DateUtil.getHours(new Date());
        nowMonthDay = DateUtil.getDay(new Date());

        overcurrentRefreshRefresh.setColorSchemeColors(Color.rgb(51, 166, 255));
        overcurrentRefreshRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh resets paging and reloads the current mode; the lists are
                // emptied first so the following page-1 response refills them from nothing.
                moreallAlarmInfoList.clear();
                allAlarmInfoList.clear();
                currentpage = 1;
                PopUtils.showCommonDialog(OverCurrentActivity.this);
                if (isCheckDay) {
                    getOverCurrentChartInfo(timestringtype, timestringday);
                } else {
                    getOverCurrentChartInfo(timestringtype, timestringmonth);
                }
            }
        });
        overcurrentRefreshRefresh.setRefreshing(false);

        // Inflated with the RecyclerView's parent only for layout params and not attached; the
        // adapter adds it as its header, so the title and charts scroll with the rows.
        View headView = getLayoutInflater().inflate(R.layout.overcurrent_rvhead_item, (ViewGroup) overcurrentListshowRv.getParent(), false);
        overcurrentoverload_rvheadname_tv = (TextView) headView.findViewById(R.id.overcurrentoverload_rvheadname_tv);
        // Starts in day mode; messages 1 and 2 rewrite this title on every switch.
        overcurrentoverload_rvheadname_tv.setText(timestringday + "日过流报警/过流预警");

        //head
        overcurrentoverload_rvlinechart_linechartday = (LineChart) headView.findViewById(R.id.overcurrentoverload_rvlinechart_linechartday);
        overcurrentoverload_rvlinechart_linechartmonth = (LineChart) headView.findViewById(R.id.overcurrentoverload_rvlinechart_linechartmonth);

        // 初始化Linechart
        initLineChart(overcurrentoverload_rvlinechart_linechartday, "day");
        initLineChart(overcurrentoverload_rvlinechart_linechartmonth, "month");

        // 为RecyclerView创建Header的Decoration
        mHeaderItemDecoration = new PinnedHeaderItemDecoration.Builder(1).enableDivider(false).disableHeaderClick(false).create();
        overcurrentListshowRv.addItemDecoration(mHeaderItemDecoration);

        overcurrentListshowRv.setLayoutManager(new LinearLayoutManager(this));
        allAlarmListShowAdapter = new AllAlertListShowAdapter(allAlarmInfoList);
        allAlarmListShowAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // The next page is asked for until totalpage. Then load-more is switched off
                // through message 5, and the toast appears only after paging past page 1.
                if (currentpage < totalpage) {
                    // Example with totalpage 3: reaching the end asks for page 2, then page 3; on
                    // the next end-of-list currentpage equals totalpage, so the toast shows and
                    // load-more is switched off.
                    currentpage++;
                    if (isCheckDay) {
                        getOverCurrentListInfo(timestringtype, timestringday);
                    } else {
                        getOverCurrentListInfo(timestringtype, timestringmonth);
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
        // Runs after addHeaderView so the offset counts the chart header and the pinned-header
        // positions skip it.
        mHeaderItemDecoration.setDataPositionOffset(allAlarmListShowAdapter.getHeaderLayoutCount());
        overcurrentListshowRv.setAdapter(allAlarmListShowAdapter);
        // Load-more starts disabled and is switched on again by message 7 or 8, after a page of
        // rows arrives.
        uiHandler.sendEmptyMessage(5);

        // This dialog is dismissed by message 3, which only the list response sends.
        PopUtils.showCommonDialog(this);
        //获取曲线图信息
        getOverCurrentChartInfo(timestringtype, timestringday);
    }

    /**
     * Tapping the mode already active only shows a toast; switching flips isCheckDay and
     * timestringtype together, resets the page, updates the date text (4) and the header (1 or 2),
     * then reloads the chart, whose response reloads the list.
     */
    @OnClick({R.id.overcurrent_month_rb, R.id.overcurrent_day_rb, R.id.overcurrent_back_ib, R.id.overcurrent_selecttime_tv, R.id.ib_switch_overcurrent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.overcurrent_back_ib:
                onBackPressed();
                break;
            case R.id.ib_switch_overcurrent:
                Bundle bundle = new Bundle();
                bundle.putString("noonline", "true");
                // Request code 1 is the one onActivityResult matches to reload data for the newly
                // chosen box.
                goToWithDataForResult(SelectElectricBoxActivity.class, bundle, 1);
                break;
            // Opens the picker for the current mode, so the selected day or month only changes
            // while its own mode is active.
            case R.id.overcurrent_selecttime_tv:
                if (isCheckDay) {
                    yyyyMMddTPView.show();
                } else {
                    yyyyMMTPView.show();
                }
                break;
            case R.id.overcurrent_day_rb:
                if (isCheckDay) {
                    ToastUtil.show(BaseApplication.getInstance(), "正在查看24小时过流报警");
                } else {
                    isCheckDay = true;
                    //修改时间按钮显示
                    uiHandler.sendEmptyMessage(4);
                    timestringtype = "1";
                    currentpage = 1;
                    uiHandler.sendEmptyMessage(1);

                    PopUtils.showCommonDialog(this);
                    //获取曲线图信息
                    getOverCurrentChartInfo(timestringtype, timestringday);
                }
                break;
            case R.id.overcurrent_month_rb:
                if (!isCheckDay) {
                    ToastUtil.show(BaseApplication.getInstance(), "正在查看1个月过流报警");
                } else {
                    isCheckDay = false;
                    uiHandler.sendEmptyMessage(4);
                    timestringtype = "2";
                    currentpage = 1;
                    uiHandler.sendEmptyMessage(2);

                    PopUtils.showCommonDialog(this);
                    //获取曲线图信息
                    getOverCurrentChartInfo(timestringtype, timestringmonth);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                eqpNumber = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
                moreallAlarmInfoList.clear();
                allAlarmInfoList.clear();
                currentpage = 1;
                if (isCheckDay) {
                    //获取曲线图信息
                    getOverCurrentChartInfo(timestringtype, timestringday);
                } else {
                    //获取曲线图信息
                    getOverCurrentChartInfo(timestringtype, timestringmonth);
                }
                break;
            default:
                break;
        }

    }

    private void initTimePicker() {
        // Each picker stores the chosen date as text, refreshes the date label (4) and the header
        // (1 or 2), resets paging and reloads the chart.
        yyyyMMddTPView = TimePickerUtil.yyyyMMddTPView(OverCurrentActivity.this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(23)
            @Override
            public void onTimeSelect(Date date, View v) {
                timestringday = DateUtil.date2Str(date, "yyyy-MM-dd");

                uiHandler.sendEmptyMessage(4);
                uiHandler.sendEmptyMessage(1);

                allAlarmInfoList.clear();
                moreallAlarmInfoList.clear();
                currentpage = 1;
                PopUtils.showCommonDialog(OverCurrentActivity.this);
                // The day picker is only shown in day mode, so this normally takes the day path.
                if (isCheckDay) {
                    getOverCurrentChartInfo(timestringtype, timestringday);
                } else {
                    getOverCurrentChartInfo(timestringtype, timestringmonth);
                }
            }
        });

        yyyyMMTPView = TimePickerUtil.yyyyMMTPView(OverCurrentActivity.this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(23)
            @Override
            public void onTimeSelect(Date date, View v) {
                timestringmonth = DateUtil.date2Str(date, "yyyy-MM");

                Date now = date;
                int year = DateUtil.getYear(now);
                int month = DateUtil.getMonth(now);
                // Recomputed so both requests get the value for the picked month rather than the
                // current one.
                timestringmonthDays = DateUtil.getMonthOfDay(year, month);

                uiHandler.sendEmptyMessage(4);
                uiHandler.sendEmptyMessage(2);


                allAlarmInfoList.clear();
                moreallAlarmInfoList.clear();
                currentpage = 1;
                PopUtils.showCommonDialog(OverCurrentActivity.this);
                if (isCheckDay) {
                    getOverCurrentChartInfo(timestringtype, timestringday);
                } else {
                    getOverCurrentChartInfo(timestringtype, timestringmonth);
                }
            }
        });
    }

    /**
     * Sets up one of the two header charts: fixed scale with horizontal drag, no legend or
     * description, x labels at the bottom and a left y axis from 0. Flag "day" labels x values as
     * hours and "month" as day numbers.
     */
    private void initLineChart(LineChart lineChart, String flag) {

        lineChart.getDescription().setEnabled(false);
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.setTouchEnabled(true);
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        lineChart.animateXY(1500, 1500);
        lineChart.getLegend().setEnabled(false);
        lineChart.setExtraBottomOffset(15f);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // only intervals of 1 hour-month

        switch (flag) {
            case "day":
                xAxis.setValueFormatter(new ValueFormatter() {
                    private final String[] mActivities = new String[]{"0点", "1点", "2点", "3点", "4点", "5点", "6点", "7点", "8点", "9点", "10点", "11点", "12点", "13点", "14点", "15点", "16点", "17点", "18点", "19点", "20点", "21点", "22点", "23点"};

                    @Override
                    public String getFormattedValue(float value) {

                        // Negative or fractional x values get no label, so labels appear only at
                        // whole numbers; the modulo wraps, so x 24 would read "0点".
                        if (value < 0 || value != (int) value)
                            return "";

                        return mActivities[(int) value % mActivities.length];
                    }
                });
                break;
            case "month":
                List<String> monthList = new ArrayList<>();
                // i is raised before it is used, so the labels run from "1日" to "31日" and x index
                // 0 reads "1日", one more than the index.
                for (int i = 0; i < 31; ) {
                    i++;
                    monthList.add(i + "日");
                }
                xAxis.setValueFormatter(new ValueFormatter() {
                    String[] strArrayTrue = monthList.toArray(new String[monthList.size()]);

                    @Override
                    public String getFormattedValue(float value) {

                        if (value < 0 || value != (int) value)
                            return "";

                        // Example: x 13 gives "14日"; x 31 wraps to "1日".
                        return strArrayTrue[(int) value % strArrayTrue.length];
                    }
                });
                break;
        }

        YAxis leftAxis = lineChart.getAxisLeft();
        // Ten labels are asked for but not forced, so the axis may choose fewer.
        leftAxis.setLabelCount(10, false);

        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        // The axis starts at 0 and, with the granularity below, steps in whole units, so counts
        // fall on integer grid lines.
        leftAxis.setAxisMinimum(0f);

        //左侧y轴网格线样式
        leftAxis.setGridColor(Color.rgb(153, 153, 153));
        leftAxis.setGridLineWidth(1.0f);

        //左侧y轴设置了从0-xxx范围以几个步进一个刻度
        leftAxis.setGranularity(1.0f);

        // 虚线
        leftAxis.enableGridDashedLine(4f, 10f, 0f);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * Builds three series from the last chart response into the given chart: set1 the alarm curve,
     * set2 the full alarm list and set3 the pre-warning curve. For a past day or month every point
     * is used; for today or the current month the two curves stop at the present. Values go
     * through Float.parseFloat, so a non-numeric value throws here.
     */
    private void setLineChartData(LineChart lineChart) {

        ArrayList<Entry> yValues1 = new ArrayList<Entry>();
        ArrayList<Entry> yValues2 = new ArrayList<Entry>();
        ArrayList<Entry> yValues3 = new ArrayList<Entry>();

        for (int i = 0; i < chartAlarmDataCheckList.size(); i++) {
            yValues2.add(new Entry(i, Float.parseFloat(chartAlarmDataCheckList.get(i).getValue())));
        }
        //填充报警点数据
        if (isCheckDay) {
            // Today: indices 0 to hours inclusive. Example: at hours 9, x 0..9 are drawn from list
            // indices 0..9, so both lists need at least 10 entries or get fails.
            if (TextUtils.equals(nowDay, timestringday)) {
                for (int i = 0; i <= hours; i++) {
                    yValues1.add(new Entry(i, Float.parseFloat(chartAlarmDataCheckList.get(i).getValue())));
                }
                for (int i = 0; i <= hours; i++) {
                    yValues3.add(new Entry(i, Float.parseFloat(chartPreDataCheckList.get(i).getValue())));
                }
            } else {
                // For a past day every entry is drawn, so the curve length follows the lists the
                // server sent.
                for (int i = 0; i < chartAlarmDataCheckList.size(); i++) {
                    yValues1.add(new Entry(i, Float.parseFloat(chartAlarmDataCheckList.get(i).getValue())));
                }
                for (int i = 0; i < chartPreDataCheckList.size(); i++) {
                    yValues3.add(new Entry(i, Float.parseFloat(chartPreDataCheckList.get(i).getValue())));
                }
            }
        } else {
            // For the current month, the curves run from index 0 to nowMonthDay - 1 (today). Each
            // list must hold at least nowMonthDay entries.
            if (TextUtils.equals(nowMonth, timestringmonth)) {
                // Example: on day 14 of the current month, x 0..13 are drawn, labelled "1日" to
                // "14日".
                for (int i = 0; i < nowMonthDay; i++) {
                    yValues1.add(new Entry(i, Float.parseFloat(chartAlarmDataCheckList.get(i).getValue())));
                }
                for (int i = 0; i < nowMonthDay; i++) {
                    yValues3.add(new Entry(i, Float.parseFloat(chartPreDataCheckList.get(i).getValue())));
                }
            } else {
                for (int i = 0; i < chartAlarmDataCheckList.size(); i++) {
                    yValues1.add(new Entry(i, Float.parseFloat(chartAlarmDataCheckList.get(i).getValue())));
                }
                for (int i = 0; i < chartPreDataCheckList.size(); i++) {
                    yValues3.add(new Entry(i, Float.parseFloat(chartPreDataCheckList.get(i).getValue())));
                }

            }
        }

        // create a dataset and give it a type
        //报警曲线
        LineDataSet set1 = new LineDataSet(yValues1, "");
        // set2 gets no styling; it must stay second in dataSets because it is hidden through index
        // 1 below.
        LineDataSet set2 = new LineDataSet(yValues2, "");
        //预警曲线
        LineDataSet set3 = new LineDataSet(yValues3, "");

        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        set1.setDrawCircles(false);//轨迹点
        set1.setDrawFilled(false);//填充

        set1.setColor(Color.rgb(231, 84, 90));
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        // Drops the fraction by cutting the float's text at the dot: 12.7 becomes "12.7" and then
        // "12".
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String volu = value + "";
                if (volu.length() == 0) {
                    return volu;
                }
                String valuefinal = volu.substring(0, volu.indexOf("."));
                return valuefinal;
            }
        });

        set3.setAxisDependency(YAxis.AxisDependency.LEFT);

        set3.setDrawCircles(false);//轨迹点
        set3.setDrawFilled(false);//填充

        set3.setColor(Color.rgb(66, 135, 255));
        set3.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);


        set3.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String volu = value + "";
                if (volu.length() == 0) {
                    return volu;
                }
                String valuefinal = volu.substring(0, volu.indexOf("."));
                return valuefinal;
            }
        });

        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(set1); // add the datasets
        dataSets.add(set2);

        //预警
        dataSets.add(set3);

        // create a data object with the datasets
        LineData data = new LineData(dataSets);
        // the full-length alarm series stays hidden
        dataSets.get(1).setVisible(false);
        // Point values are switched off for all three sets.
        data.setDrawValues(false);
        // set data
        lineChart.setData(data);
        lineChart.invalidate();
    }

    /**
     * Requests chart data for type and date ts. In the callback the list request for currentpage
     * starts first, whatever the outcome, so a failed chart still loads the list, and that list
     * response closes the dialog.
     */
    private void getOverCurrentChartInfo(String type, String ts) {
        HttpModel.getOverCurrentChartInfo(eqpNumber, type, ts, timestringmonthDays, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String data, String dataStr) {
                //topcurrent+list，一次加载
                if (isCheckDay) {
                    getOverCurrentListInfo(timestringtype, timestringday);
                } else {
                    getOverCurrentListInfo(timestringtype, timestringmonth);
                }
                switch (dataStr) {
                    case "success":
                        // A success with empty data leaves the previous chart lists and drawing as
                        // they were.
                        if (!TextUtils.isEmpty(data)) {
                            AlarmEarlyChartResponse alarmEarlyChartResponse = JSONObject.parseObject(data, AlarmEarlyChartResponse.class);
                            // topCurrent feeds the alarm curve and preTopCurrent the pre-warning
                            // curve; the clock fields are then retaken so the cut-off in
                            // setLineChartData matches the time of this response.
                            chartAlarmDataCheckList = alarmEarlyChartResponse.getTopCurrent();
                            chartPreDataCheckList = alarmEarlyChartResponse.getPreTopCurrent();

                            hours = DateUtil.getHours(new Date());
                            nowMonthDay = DateUtil.getDay(new Date());
                            uiHandler.sendEmptyMessage(6);
                        }
                        break;
                    default:
                        // Any other dataStr is shown to the user as the error text.
                        ToastUtil.show(BaseApplication.getInstance(), dataStr);
                        break;
                }
            }
        }));
    }

    /**
     * Fetches page currentpage; message 3 is sent first on every outcome, ending the dialog and
     * the refresh spinner.
     */
    private void getOverCurrentListInfo(String type, String ts) {
        HttpModel.getOverCurrentListInfo(eqpNumber, type, ts, currentpage + "", timestringmonthDays, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String data, String dataStr) {
                uiHandler.sendEmptyMessage(3);
                switch (dataStr) {
                    case "success":
                        if (!TextUtils.isEmpty(data)) {
                            AllAlarmListResponse allAlarmListResponse = JSONObject.parseObject(data, AllAlarmListResponse.class);
                            // Without a list nothing changes and neither 7 nor 8 is sent, so
                            // load-more stays off if message 5 disabled it.
                            if (allAlarmListResponse.getList() != null) {
                                totalpage = allAlarmListResponse.getTotalPage();
                                List<AllAlarmListResponse.ListEntity> allAlarmL = allAlarmListResponse.getList();
                                // Page 1 replaces every row through message 7; later pages go
                                // through moreallAlarmInfoList and message 8, which appends them
                                // and re-enables load-more.
                                if (currentpage > 1) {
                                    moreallAlarmInfoList.clear();
                                    moreallAlarmInfoList.addAll(allAlarmL);
                                    uiHandler.sendEmptyMessage(8);
                                } else {
                                    allAlarmInfoList.clear();
                                    allAlarmInfoList.addAll(allAlarmL);
                                    uiHandler.sendEmptyMessage(7);
                                }
                            }
                        }
                        break;
                    default:
                        ToastUtil.show(BaseApplication.getInstance(), dataStr);
                        break;
                }
            }
        }));
    }


    /**
     * Created with no Looper argument, so it binds to the thread building the activity, the main
     * thread, and every case below runs there; the network callbacks post numbers instead of
     * touching views.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    overcurrentoverload_rvheadname_tv.setText(timestringday + "日过流报警/过流预警");
                    // Also swaps which chart is visible; message 6 draws into the chart matching
                    // isCheckDay when it runs.
                    overcurrentoverload_rvlinechart_linechartday.setVisibility(View.VISIBLE);
                    overcurrentoverload_rvlinechart_linechartmonth.setVisibility(View.GONE);
                    break;
                case 2:
                    overcurrentoverload_rvheadname_tv.setText(timestringmonth + "月份过流报警/过流预警");
                    overcurrentoverload_rvlinechart_linechartday.setVisibility(View.GONE);
                    overcurrentoverload_rvlinechart_linechartmonth.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    // Closes the dialog opened before a reload and stops the pull-to-refresh
                    // spinner.
                    PopUtils.cancelDialog();
                    overcurrentRefreshRefresh.setRefreshing(false);
                    break;
                case 4:
                    if (isCheckDay) {
                        overcurrentSelecttimeTv.setText(timestringday);
                    } else {
                        overcurrentSelecttimeTv.setText(timestringmonth);
                    }
                    break;
                case 5:
                    allAlarmListShowAdapter.getLoadMoreModule().setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                    break;
                case 6:
                    if (isCheckDay) {
                        // Draws into the chart of the mode active when this message runs, using
                        // the lists stored by the last chart response.
                        setLineChartData(overcurrentoverload_rvlinechart_linechartday);
                    } else {
                        setLineChartData(overcurrentoverload_rvlinechart_linechartmonth);
                    }
                    break;
                case 7:
                    // The list was refilled in place; setNewData gives the adapter a copy of it.
                    allAlarmListShowAdapter.setNewData(allAlarmInfoList);
                    break;
                case 8:
                    // Appends only the newest page, then ends the load-more state so the next time
                    // the list end is reached the following page can be asked for.
                    allAlarmListShowAdapter.addData(moreallAlarmInfoList);
                    allAlarmListShowAdapter.getLoadMoreModule().loadMoreComplete();
                    allAlarmListShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    break;
            }
        }
    };
}
