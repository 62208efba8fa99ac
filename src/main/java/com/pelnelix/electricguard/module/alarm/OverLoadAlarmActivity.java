/*
 * Shows overload alarms and pre-warnings for the electric box whose MAC is stored in preferences,
 * as a line chart above a paged alarm list, for either one day or one month. Every load follows
 * the same chain: getOverloadChartInfo fetches the chart series, and its callback always starts
 * getOverloadListInfo for the current page. Each network callback changes shared fields and then
 * posts a numbered message to uiHandler, which does the view work. The isCheckDay flag,
 * timestringtype and the selected day or month strings together decide what each request asks for,
 * which chart is visible and which picker opens.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OverLoadAlarmActivity extends BaseActivity {

    @BindView(R.id.overloadalarm_back_ib)
    ImageButton overloadalarmBackIb;
    @BindView(R.id.ib_switch_overloadalarm)
    ImageButton ibSwitchOverloadalarm;
    @BindView(R.id.overloadalarm_day_rb)
    RadioButton overloadalarmDayRb;
    @BindView(R.id.overloadalarm_month_rb)
    RadioButton overloadalarmMonthRb;
    @BindView(R.id.overloadalarm_listshow_rv)
    RecyclerView overloadalarmListshowRv;

    @BindView(R.id.overloadalarm_selecttime_tv)
    TextView overloadalarmSelecttimeTv;
    @BindView(R.id.overloadalarm_refresh_refresh)
    SwipeRefreshLayout overloadalarmRefreshRefresh;
    /**
     * Device identifier sent with every request, read from the "mac" preference key here and again
     * after a box is picked, so it is empty when that key is absent.
     */
    private String eqpNumber = "";
    /**
     * Its backing list is allAlarmInfoList, so page-1 results written there reach the adapter
     * through message 7.
     */
    private AllAlertListShowAdapter allAlarmListShowAdapter;
    /**
     * Holds the page-1 rows; cleared before every new query and refilled from the response when
     * currentpage is 1.
     */
    private List<AllAlarmListResponse.ListEntity> allAlarmInfoList = new ArrayList<>();
    /**
     * Holds only the rows of the latest page after the first, which message 8 appends to the
     * adapter; it is cleared before each such page is stored.
     */
    private List<AllAlarmListResponse.ListEntity> moreallAlarmInfoList = new ArrayList<>();
    /**
     * True for the 24-hour view, false for the month view; every fetch, the chart chosen in
     * message 6 and the picker opened all branch on it.
     */
    private boolean isCheckDay = true;

    /**
     * Query type sent to the server, "1" for day and "2" for month; the radio-button handlers
     * change it together with isCheckDay.
     */
    private String timestringtype = "1";
    private String timestringday = "";
    private String timestringmonth = "";
    /**
     * Number of days in the selected month, sent with both requests; it is set for the current
     * month in initView and recomputed only when a month is picked.
     */
    private int timestringmonthDays;

    /**
     * Today's date and month as captured in initView, compared with the selection so a chart of
     * the current period stops at the present instead of showing future slots.
     */
    private String nowDay;
    private String nowMonth;

    /**
     * One-based page of the alarm list last requested, reset to 1 on every new query; totalpage
     * comes from the latest list response and bounds load-more.
     */
    private int currentpage = 1;
    private int totalpage = 0;
    private PinnedHeaderItemDecoration mHeaderItemDecoration;
    private TextView overloadalarm_rvheadname_tv;
    private LineChart overloadalarm_rvlinechart_linechartday;
    private LineChart overloadalarm_rvlinechart_linechartmonth;
    /**
     * Both chart lists are replaced as a whole by each successful chart response, and
     * setLineChartData reads them by index.
     */
    private List<AlarmEarlyChartResponse.LeakBean> chartAlarmDataCheckList = new ArrayList<>();
    private List<AlarmEarlyChartResponse.PreLeakBean> chartPreDataCheckList = new ArrayList<>();
    private TimePickerView yyyyMMddTPView;
    private TimePickerView yyyyMMTPView;
    /**
     * Current hour and day of month, refreshed on each chart response; they set where today's or
     * this month's chart is cut off.
     */
    private int hours;
    private int nowMonthDay;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.overloadalarm_activity);
        StatusBarTools.setStatusTextColor(this, true);
        eqpNumber = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
    }

    @Override
    public void initView() {
        // Day count for the month of today, matching the month that timestringmonth is set to just
        // below.
        timestringmonthDays = DateUtil.getMonthOfDay(DateUtil.getYear(DateUtil.now()), DateUtil.getMonth(DateUtil.now()));
        //获取当天，生成timestring
        timestringday = DateUtil.getCurDateStr("yyyy-MM-dd");
        timestringmonth = DateUtil.getCurDateStr("yyyy-MM");
        nowDay = timestringday;
        nowMonth = timestringmonth;
        overloadalarmSelecttimeTv.setText(nowDay);
        initTimePicker();

        hours = DateUtil.getHours(new Date());
        nowMonthDay = DateUtil.getDay(new Date());

        initTimePicker();
        overloadalarmRefreshRefresh.setColorSchemeColors(Color.rgb(51, 166, 255));
        // A pull-to-refresh drops both lists and restarts at page 1; the chart request then chains
        // the list request, whose message 3 stops the spinner.
        overloadalarmRefreshRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            //加入的刷新事件
            @Override
            public void onRefresh() {
                moreallAlarmInfoList.clear();
                allAlarmInfoList.clear();
                currentpage = 1;
                PopUtils.showCommonDialog(OverLoadAlarmActivity.this);
                if (isCheckDay) {
                    getOverloadChartInfo(timestringtype, timestringday);
                } else {
                    getOverloadChartInfo(timestringtype, timestringmonth);
                }


            }
        });
        overloadalarmRefreshRefresh.setRefreshing(false);

        //初始化列表
        View rvHeadItemView = getLayoutInflater().inflate(R.layout.overloadalarm_rvhead_item, (ViewGroup) overloadalarmListshowRv.getParent(), false);
        overloadalarm_rvheadname_tv = rvHeadItemView.findViewById(R.id.overloadalarm_rvheadname_tv);
        overloadalarm_rvheadname_tv.setText(timestringday + "日过功报警/过功预警");
        overloadalarm_rvlinechart_linechartday = rvHeadItemView.findViewById(R.id.overloadalarm_rvlinechart_linechartday);
        overloadalarm_rvlinechart_linechartmonth = rvHeadItemView.findViewById(R.id.overloadalarm_rvlinechart_linechartmonth);

        initLineChart(overloadalarm_rvlinechart_linechartday, "day");
        initLineChart(overloadalarm_rvlinechart_linechartmonth, "month");
        // Built before the header is added; setDataPositionOffset below then shifts the decoration
        // by the adapter's header count so that header is not counted as a data row.
        mHeaderItemDecoration = new PinnedHeaderItemDecoration.Builder(1).
                enableDivider(false).
                disableHeaderClick(false).
                create();
        overloadalarmListshowRv.addItemDecoration(mHeaderItemDecoration);
        overloadalarmListshowRv.setLayoutManager(new LinearLayoutManager(this));
        allAlarmListShowAdapter = new AllAlertListShowAdapter(allAlarmInfoList);
        allAlarmListShowAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {

                // A new page is requested only while pages remain: with totalpage 3, pages 2 and 3
                // are fetched and the next scroll lands in the else branch.
                if (currentpage < totalpage) {
                    currentpage++;
                    if (isCheckDay) {
                        getOverloadListInfo(timestringtype, timestringday);
                    } else {
                        getOverloadListInfo(timestringtype, timestringmonth);
                    }
                } else {
                    // The no-more-data toast shows only after a second page has been loaded, so a
                    // single-page result ends quietly.
                    if (currentpage > 1) {
                        ToastUtil.show(BaseApplication.getInstance(), "没有更多数据。");
                    }
                    // Message 5 turns load-more off. It is turned on again after a first page has
                    // been loaded (message 7) or a later page appended (message 8).
                    uiHandler.sendEmptyMessage(5);
                }
            }

        });
        allAlarmListShowAdapter.addHeaderView(rvHeadItemView);
        mHeaderItemDecoration.setDataPositionOffset(allAlarmListShowAdapter.getHeaderLayoutCount());
        overloadalarmListshowRv.setAdapter(allAlarmListShowAdapter);
        // Load-more starts disabled until the first page has been loaded.
        uiHandler.sendEmptyMessage(5);
        //默认获取当天24小时汇总
        PopUtils.showCommonDialog(this);
        getOverloadChartInfo(timestringtype, timestringday);
    }

    /**
     * The box switch opens the selection screen with request code 1, handled in onActivityResult;
     * the radio buttons act only when they change the mode and otherwise just show a toast.
     */
    @OnClick({R.id.overloadalarm_back_ib, R.id.ib_switch_overloadalarm, R.id.overloadalarm_day_rb, R.id.overloadalarm_month_rb,
            R.id.overloadalarm_selecttime_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_switch_overloadalarm:
                Bundle overloadExtras = new Bundle();
                overloadExtras.putString("noonline", "true");
                goToWithDataForResult(SelectElectricBoxActivity.class, overloadExtras, 1);
                break;
            case R.id.overloadalarm_back_ib:
                onBackPressed();
                break;
            case R.id.overloadalarm_day_rb:
                if (isCheckDay) {
                    ToastUtil.show(BaseApplication.getInstance(), "正在查看24小时过功报警");
                } else {
                    isCheckDay = true;
                    // Messages are handled after this method returns, so message 4 and the title
                    // message read the fields already updated by the lines below them; the old
                    // list is replaced when page 1 of the new query arrives.
                    uiHandler.sendEmptyMessage(4);
                    timestringtype = "1";
                    currentpage = 1;
                    uiHandler.sendEmptyMessage(1);
                    PopUtils.showCommonDialog(this);
                    getOverloadChartInfo(timestringtype, timestringday);
                }
                break;
            case R.id.overloadalarm_month_rb:
                if (isCheckDay) {
                    isCheckDay = false;
                    uiHandler.sendEmptyMessage(4);
                    timestringtype = "2";
                    currentpage = 1;
                    uiHandler.sendEmptyMessage(2);
                    PopUtils.showCommonDialog(this);
                    getOverloadChartInfo(timestringtype, timestringmonth);
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), "正在查看1个月过功报警");
                }
                break;
            case R.id.overloadalarm_selecttime_tv:

                // The picker opened matches the mode, so a day is picked in the day view and a
                // month in the month view.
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
        // A cancelled or failed box selection leaves the current box and data as they are.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // A different box may have been chosen, so the MAC is re-read before fetching, and
            // paging starts again at page 1, as on a date change.
            case 1:
                eqpNumber = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
                allAlarmInfoList.clear();
                moreallAlarmInfoList.clear();
                currentpage = 1;
                if (isCheckDay) {
                    getOverloadChartInfo(timestringtype, timestringday);
                } else {
                    getOverloadChartInfo(timestringtype, timestringmonth);

                }

                break;
        }
    }

    /**
     * Created with the default constructor, so it runs on the looper of the thread that builds the
     * activity; network callbacks post here instead of touching views.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                // Messages 1 and 2 set the header title from the selected day or month and show
                // only the matching chart.
                case 1:
                    overloadalarm_rvheadname_tv.setText(timestringday + "日过功报警/过功预警");//当天24小时
                    overloadalarm_rvlinechart_linechartday.setVisibility(View.VISIBLE);
                    overloadalarm_rvlinechart_linechartmonth.setVisibility(View.GONE);
                    break;
                case 2:
                    overloadalarm_rvheadname_tv.setText(timestringmonth + "月份过功报警/过功预警");//1个月
                    overloadalarm_rvlinechart_linechartday.setVisibility(View.GONE);
                    overloadalarm_rvlinechart_linechartmonth.setVisibility(View.VISIBLE);
                    break;
                // Sent first by every list response, it closes the loading dialog opened before
                // each query and stops the refresh spinner.
                case 3:
                    PopUtils.cancelDialog();
                    overloadalarmRefreshRefresh.setRefreshing(false);
                    break;
                case 4:
                    if (isCheckDay) {
                        overloadalarmSelecttimeTv.setText(timestringday);
                    } else {
                        overloadalarmSelecttimeTv.setText(timestringmonth);
                    }
                    break;
                case 5:
                    allAlarmListShowAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    break;
                // Draws the chart of the current mode from the lists stored by the latest chart
                // response.
                case 6:

                    if (isCheckDay) {
                        setLineChartData(overloadalarm_rvlinechart_linechartday);
                    } else {
                        setLineChartData(overloadalarm_rvlinechart_linechartmonth);
                    }

                    break;
                case 7:
                    // Page 1 replaces the adapter's rows with allAlarmInfoList.
                    allAlarmListShowAdapter.setNewData(allAlarmInfoList);
                    break;
                case 8:

                    // A later page is appended, the running load-more is marked finished and
                    // load-more is enabled for the next scroll.
                    allAlarmListShowAdapter.addData(moreallAlarmInfoList);
                    allAlarmListShowAdapter.getLoadMoreModule().loadMoreComplete();
                    allAlarmListShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Each picker's selection stores the new date string, updates the label and title, resets
     * paging and reloads through the chart request.
     */
    private void initTimePicker() {

        yyyyMMddTPView = TimePickerUtil.yyyyMMddTPView(this, new TimePickerView.OnTimeSelectListener() {

            @TargetApi(23)
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                timestringday = DateUtil.date2Str(date, "yyyy-MM-dd");
                uiHandler.sendEmptyMessage(4);
                uiHandler.sendEmptyMessage(1);
                allAlarmInfoList.clear();
                moreallAlarmInfoList.clear();
                currentpage = 1;
                PopUtils.showCommonDialog(OverLoadAlarmActivity.this);
                if (isCheckDay) {
                    getOverloadChartInfo(timestringtype, timestringday);
                } else {
                    getOverloadChartInfo(timestringtype, timestringmonth);
                }
            }
        });

        yyyyMMTPView = TimePickerUtil.yyyyMMTPView(this, new TimePickerView.OnTimeSelectListener() {

            @TargetApi(23)
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                timestringmonth = DateUtil.date2Str(date, "yyyy-MM");
                // The day count follows the picked month, so picking a February in a leap year
                // sends 29 with the next requests.
                timestringmonthDays = DateUtil.getMonthOfDay(DateUtil.getYear(date), DateUtil.getMonth(date));
                uiHandler.sendEmptyMessage(4);
                uiHandler.sendEmptyMessage(2);
                allAlarmInfoList.clear();
                moreallAlarmInfoList.clear();
                currentpage = 1;
                PopUtils.showCommonDialog(OverLoadAlarmActivity.this);
                if (isCheckDay) {
                    getOverloadChartInfo(timestringtype, timestringday);
                } else {
                    getOverloadChartInfo(timestringtype, timestringmonth);
                }
            }
        });

    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    //初始化图表信息
    private void initLineChart(LineChart lineChart, String type) {
        lineChart.getDescription().setEnabled(false);
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.setTouchEnabled(true);
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        // 设置动画效果
        lineChart.animateXY(1500, 1500);
        //隐藏图例
        Legend l = lineChart.getLegend();
        l.setEnabled(false);
        lineChart.setExtraBottomOffset(15f);
        //X轴设定
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        switch (type) {
            case "day":
                xAxis.setValueFormatter(new ValueFormatter() {

                    private final String[] mActivities = new String[]{"0点", "1点", "2点", "3点", "4点", "5点", "6点", "7点", "8点", "9点", "10点", "11点", "12点", "13点", "14点", "15点", "16点", "17点", "18点", "19点", "20点", "21点", "22点", "23点"};

                    @Override
                    public String getFormattedValue(float value) {
                        // Only whole, non-negative x values get a label; the modulo wraps larger
                        // values, so 25 would show "1点" and 2.5 shows nothing.
                        if (value >= 0 && value == (int) value) {
                            return mActivities[(int) value % mActivities.length];
                        } else {
                            return "";
                        }
                    }
                });
                break;
            case "month":
                // Labels "1日" to "31日" are built so x index 0 stands for the first day of the
                // month.
                List<String> monthList = new ArrayList<>();
                for (int i = 0; i < 31; i++) {
                    monthList.add(i + 1 + "日");
                }
                xAxis.setValueFormatter(new ValueFormatter() {

                    String[] strArrayTrue = (String[]) monthList.toArray(new String[]{});

                    @Override
                    public String getFormattedValue(float value) {
                        if (value >= 0 && value == (int) value) {
                            return strArrayTrue[(int) value % strArrayTrue.length];
                        } else {
                            return "";
                        }
                    }
                });
                break;
            default:
                break;
        }

        //Y轴
        YAxis leftAxis = lineChart.getAxisLeft();
        // Ten labels are requested but not forced; with the minimum at 0 and granularity 1 the
        // axis starts at zero and steps by whole units.
        leftAxis.setLabelCount(10, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisMinimum(0f);
        //Y轴线下虚线   --------------
        leftAxis.setGridColor(0xFF999999);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setGranularity(1f);
        //间格，充实，间隔
        leftAxis.enableGridDashedLine(4f, 10f, 0f);
        //右侧Y轴设为隐藏
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * Builds three series from the stored lists: a full alarm series (set3), an alarm series cut
     * at the present (set1, red) and a pre-warning series cut the same way (set2, blue).
     */
    private void setLineChartData(LineChart lineChart) {
        //数据
        List<Entry> preLeakValues = new ArrayList<>();
        List<Entry> alarmAllLeakValues = new ArrayList<>();
        List<Entry> alarmLeakValues = new ArrayList<>();

        // This complete series is built in every case and added as the hidden second data set.
        for (int i = 0; i < chartAlarmDataCheckList.size(); i++) {
            alarmAllLeakValues.add(new Entry(i, Float.parseFloat(chartAlarmDataCheckList.get(i).getValue())));
        }
        if (isCheckDay) {
            if (TextUtils.equals(nowDay, timestringday)) {
                // For today the loop is inclusive, so at hour 14 it plots indexes 0 to 14 and
                // reads fifteen items from each list.
                for (int i = 0; i <= hours; i++) {
                    alarmLeakValues.add(new Entry(i, Float.parseFloat(chartAlarmDataCheckList.get(i).getValue())));
                }
                for (int i = 0; i <= hours; i++) {
                    preLeakValues.add(new Entry(i, Float.parseFloat(chartPreDataCheckList.get(i).getValue())));
                }
            } else {
                for (int i = 0; i < chartAlarmDataCheckList.size(); i++) {
                    alarmLeakValues.add(new Entry(i, Float.parseFloat(chartAlarmDataCheckList.get(i).getValue())));
                }
                for (int i = 0; i < chartPreDataCheckList.size(); i++) {
                    preLeakValues.add(new Entry(i, Float.parseFloat(chartPreDataCheckList.get(i).getValue())));
                }
            }
        } else {
            //month
            if (TextUtils.equals(nowMonth, timestringmonth)) {
                // For the current month, points go up to index nowMonthDay - 1, since x index 0 is
                // labelled "1日". On the 10th this reads indexes 0..9, so both lists need at least
                // 10 items.
                for (int i = 0; i < nowMonthDay; i++) {
                    alarmLeakValues.add(new Entry(i, Float.parseFloat(chartAlarmDataCheckList.get(i).getValue())));
                }
                for (int i = 0; i < nowMonthDay; i++) {
                    preLeakValues.add(new Entry(i, Float.parseFloat(chartPreDataCheckList.get(i).getValue())));
                }
            } else {
                for (int i = 0; i < chartAlarmDataCheckList.size(); i++) {
                    alarmLeakValues.add(new Entry(i, Float.parseFloat(chartAlarmDataCheckList.get(i).getValue())));
                }
                for (int i = 0; i < chartPreDataCheckList.size(); i++) {
                    preLeakValues.add(new Entry(i, Float.parseFloat(chartPreDataCheckList.get(i).getValue())));
                }
            }
        }

        LineDataSet set2 = new LineDataSet(preLeakValues, "");
        LineDataSet set3 = new LineDataSet(alarmAllLeakValues, "");
        LineDataSet set1 = new LineDataSet(alarmLeakValues, "");

        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setDrawCircles(false);
        set1.setDrawFilled(false);
        set1.setColor(Color.rgb(231, 84, 90));
        set1.setFillColor(Color.rgb(231, 84, 90));
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        // Cuts each value at the decimal point: 12.7f becomes "12.7" and then "12".
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String valueString = value + "";
                if (valueString.length() == 0) {
                    return valueString;
                }
                return "" + valueString.substring(0, valueString.indexOf("."));
            }
        });

        set2.setAxisDependency(YAxis.AxisDependency.LEFT);
        set2.setDrawCircles(false);
        set2.setDrawFilled(false);
        set2.setColor(Color.rgb(66, 135, 255));
        set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set2.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String valueString = value + "";
                if (valueString.length() == 0) {
                    return valueString;
                }
                return "" + valueString.substring(0, valueString.indexOf("."));
            }
        });

        // The order fixes indexes: set3 is index 1 and is the one made invisible next, so
        // reordering the list hides a different line.
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set3);
        dataSets.add(set2);
        LineData data = new LineData(dataSets);
        data.getDataSets().get(1).setVisible(false);
        //false隐藏数据
        data.setDrawValues(false);
        lineChart.setData(data);
        lineChart.invalidate();

    }

    /**
     * The second parameter carries either the day or the month string, matching dateType;
     * timestringmonthDays is sent in both modes.
     */
    private void getOverloadChartInfo(String dateType, String monthInfo) {
        HttpModel.getOverloadChartInfo(eqpNumber, dateType, monthInfo, timestringmonthDays, new DefaultResponseListener(new HttpCallback() {


            @Override
            public void onResponse(String bizJson, String message) {
                // The list request starts before the chart result is checked, so the list loads
                // and message 3 closes the dialog even when the chart call fails.
                if (isCheckDay) {
                    getOverloadListInfo(timestringtype, timestringday);
                } else {
                    getOverloadListInfo(timestringtype, timestringmonth);

                }
                switch (message) {
                    case "success":
                        if (!TextUtils.isEmpty(bizJson)) {
                            // Both series are taken from the parsed response as is; an empty body
                            // leaves the previous chart lists and chart untouched.
                            AlarmEarlyChartResponse alarmEarlyChartResponse = JSONObject.parseObject(bizJson, AlarmEarlyChartResponse.class);
                            chartAlarmDataCheckList = alarmEarlyChartResponse.getTopPower();
                            chartPreDataCheckList = alarmEarlyChartResponse.getPreTopPower();

                            // Refreshed at response time so the cut-off index in setLineChartData
                            // matches the hour or day when the data arrived.
                            hours = DateUtil.getHours(new Date());
                            nowMonthDay = DateUtil.getDay(new Date());

                            uiHandler.sendEmptyMessage(6);
                        }
                        break;
                    default:
                        ToastUtil.show(BaseApplication.getInstance(), message);
                        break;
                }

            }
        }));
    }

    /**
     * Asks for currentpage as a string, using the same query fields as the chart request.
     */
    private void getOverloadListInfo(String dateType, String monthInfo) {
        HttpModel.getOverloadListInfo(eqpNumber, dateType, monthInfo, timestringmonthDays, currentpage + "", new DefaultResponseListener(new HttpCallback() {


            @Override
            public void onResponse(String bizJson, String message) {
                //取消弹提示
                uiHandler.sendEmptyMessage(3);
                switch (message) {
                    case "success":
                        if (!TextUtils.isEmpty(bizJson)) {
                            AllAlarmListResponse allAlarmListResponse = JSONObject.parseObject(bizJson, AllAlarmListResponse.class);
                            // A response without a list changes neither totalpage nor the rows
                            // shown.
                            if (allAlarmListResponse.getList() != null) {
                                totalpage = allAlarmListResponse.getTotalPage();
                                List<AllAlarmListResponse.ListEntity> allResponseList = allAlarmListResponse.getList();

                                // Pages after the first go through moreallAlarmInfoList and
                                // message 8 to be appended; page 1 replaces allAlarmInfoList and
                                // goes through message 7.
                                if (currentpage > 1) {
                                    moreallAlarmInfoList.clear();
                                    moreallAlarmInfoList.addAll(allResponseList);
                                    uiHandler.sendEmptyMessage(8);
                                } else {
                                    allAlarmInfoList.clear();
                                    allAlarmInfoList.addAll(allResponseList);
                                    uiHandler.sendEmptyMessage(7);
                                }
                            }
                        }
                        break;
                    default:
                        ToastUtil.show(BaseApplication.getInstance(), message);
                        break;
                }

            }
        }));
    }

}
