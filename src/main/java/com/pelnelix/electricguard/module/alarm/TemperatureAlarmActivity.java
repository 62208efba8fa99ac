/*
 * Shows one device's over-temperature alarms and temperature warnings for a chosen day, with
 * hourly points, or a chosen month, with daily points. The screen combines a line chart in the
 * list header with a paged alarm list below it. Each query first requests the chart series. That
 * response always starts the list request for page 1, and the list response closes the loading
 * indicators. Network callbacks never touch views directly: they post numbered messages to
 * uiHandler. The fields isCheckDay, timestringtype, currentpage and the two date strings are
 * shared between the click handlers, the pickers and those callbacks, so they must be set before a
 * query is fired.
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TemperatureAlarmActivity extends BaseActivity {

    @BindView(R.id.temperaturealarm_back_ib)
    ImageButton temperaturealarmBackIb;
    @BindView(R.id.temperaturealarm_day_rb)
    RadioButton temperaturealarmDayRb;
    @BindView(R.id.temperaturealarm_month_rb)
    RadioButton temperaturealarmMonthRb;
    @BindView(R.id.temperaturealarm_selecttime_tv)
    TextView temperaturealarmSelecttimeTv;
    @BindView(R.id.temperaturealarm_refresh_refresh)
    SwipeRefreshLayout temperaturealarmRefreshRefresh;
    @BindView(R.id.temperaturealarm_listshow_rv)
    RecyclerView temperaturealarmListshowRv;
    @BindView(R.id.ib_switch_temperaturealarm)
    ImageButton ibSwitchTemperaturealarm;
    /**
     * The header label and both charts belong to the list header view inflated in initView, not to
     * the activity layout, so they are found with findViewById instead of being bound.
     */
    private TextView temperaturealarm_rvheadname_tv;
    private LineChart temperaturealarm_rvlinechart_linechartday;
    private LineChart temperaturealarm_rvlinechart_linechartmonth;
    /**
     * Keeps the list's section headers pinned while scrolling; its position offset is set to the
     * adapter's header count in initView.
     */
    private PinnedHeaderItemDecoration mHeaderItemDecoration;

    /**
     * Device id sent with every request; it is read from preferences under "mac" at start and
     * again after another box is chosen.
     */
    private String eqpNumber = "";
    /**
     * The adapter is built on this list; a page-1 response rewrites it in place and message 7
     * hands it back to the adapter.
     */
    private List<AllAlarmListResponse.ListEntity> allAlarmInfoList = new ArrayList<>();
    /**
     * Holds only the most recent page beyond the first, which message 8 appends to the adapter.
     */
    private List<AllAlarmListResponse.ListEntity> moreallAlarmInfoList = new ArrayList<>();
    private AllAlertListShowAdapter allAlarmListShowAdapter;
    private boolean isCheckDay = true;//切换日月查看状态默认查看日数据true，月数据false
    private String timestringtype = "1";//请求时候的type参数，1日，2月
    private String timestringday = ""; //请求时候的day参数，yyyy-MM-dd
    private String timestringmonth = "";//请求时候的month参数，yyyy-MM
    private String nowDay = "";//获取当前系统日期
    private String nowMonth = "";//获取当前系统月份
    /**
     * Page number sent with the list request; every new query resets it to 1, and load-more raises
     * it only while it is below totalpage.
     */
    private int currentpage = 1;
    /**
     * Taken from each list response; at 0, a load-more before any response ends paging at once.
     */
    private int totalpage = 0;

    // 图表数据
    private List<AlarmEarlyChartResponse.LeakBean> chartAlarmDataCheckList = new ArrayList<>();//用于图表显示的当前查询的数据
    private List<AlarmEarlyChartResponse.PreLeakBean> chartPreDataCheckList = new ArrayList<>();//用于图表显示的当前查询的预警数据
    /**
     * Day picker and month picker, both created in initTimePicker and shown according to
     * isCheckDay.
     */
    private TimePickerView yyyyMMddTPView;
    private TimePickerView yyyyMMTPView;

    private int timestringmonthDays;//请求当前月份请求的天数，用于生成所有天的数据
    /**
     * Current hour, refreshed on each chart response; for today the day chart draws indices
     * 0..hours, so at 14:xx it draws 15 points.
     */
    private int hours;
    /**
     * Current day of the month, refreshed together with hours on each chart response.
     */
    private int nowMonthDay;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // The layout must be set here so that view binding and initView can find their views.
        setContentView(R.layout.temperaturealarm_activity);
        StatusBarTools.setStatusTextColor(this,true);
        eqpNumber = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
    }

    /**
     * Message codes: 1 day header, 2 month header, 3 hide loading, 4 show selected date, 5 stop
     * load-more, 6 draw chart, 7 replace list, 8 append page. Built without a Looper argument, it
     * runs on the thread that constructs the activity, which is the main thread.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Only the label and which chart is visible change; both charts stay in the
                    // header.
                    temperaturealarm_rvheadname_tv.setText(timestringday + "日过温报警/温度预警");
                    temperaturealarm_rvlinechart_linechartday.setVisibility(View.VISIBLE);
                    temperaturealarm_rvlinechart_linechartmonth.setVisibility(View.GONE);
                    break;
                case 2:
                    temperaturealarm_rvheadname_tv.setText(timestringmonth + "月份过温报警/温度预警");
                    temperaturealarm_rvlinechart_linechartday.setVisibility(View.GONE);
                    temperaturealarm_rvlinechart_linechartmonth.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    // Message 3 is sent by every list response, whatever its message, so the chart
                    // response alone never hides the dialog or the refresh spinner.
                    PopUtils.cancelDialog();
                    temperaturealarmRefreshRefresh.setRefreshing(false);
                    break;
                case 4:
                    // Shows the date string of the mode that is active when the message is
                    // handled.
                    if (isCheckDay)
                        temperaturealarmSelecttimeTv.setText(timestringday);
                    else
                        temperaturealarmSelecttimeTv.setText(timestringmonth);
                    break;
                case 5:
                    // Disables load-more; sent after setup and whenever no further page exists.
                    allAlarmListShowAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    break;
                case 6:
                    // isCheckDay is read at handling time, so the chart of the current mode
                    // receives the data.
                    if (isCheckDay)
                        setLineChartData(temperaturealarm_rvlinechart_linechartday);
                    else
                        setLineChartData(temperaturealarm_rvlinechart_linechartmonth);
                    break;
                case 7:
                    allAlarmListShowAdapter.setNewData(allAlarmInfoList);
                    break;
                case 8:
                    // Appending marks the load complete and turns load-more back on, so the next
                    // scroll to the end can fire again.
                    allAlarmListShowAdapter.addData(moreallAlarmInfoList);
                    allAlarmListShowAdapter.getLoadMoreModule().loadMoreComplete();
                    allAlarmListShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    break;
            }
        }
    };

    @Override
    public void initView() {
        // Days in the current month; this value is sent with both requests until a month is
        // picked.
        timestringmonthDays = DateUtil.getMonthOfDay(DateUtil.getYear(DateUtil.now()), DateUtil.getMonth(DateUtil.now()));
        // Current and selected values start equal; setLineChartData compares them to decide
        // whether to cut the series at the current hour or day.
        nowDay = timestringday = DateUtil.getCurDateStr("yyyy-MM-dd");
        nowMonth = timestringmonth = DateUtil.getCurDateStr("yyyy-MM");
        temperaturealarmSelecttimeTv.setText(nowDay);
        // The pickers must exist before the date text can be tapped.
        initTimePicker();
        hours = DateUtil.getHours(new Date());
        nowMonthDay = DateUtil.getDay(new Date());

        //下拉刷新设置
        temperaturealarmRefreshRefresh.setColorSchemeColors(Color.rgb(0x33, 0xa6, 0xff));
        // A pull clears both lists and paging, then reruns the chart query, which chains to list
        // page 1 in the active mode.
        temperaturealarmRefreshRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                moreallAlarmInfoList.clear();
                allAlarmInfoList.clear();
                currentpage = 1;
                PopUtils.showCommonDialog(TemperatureAlarmActivity.this);
                if (isCheckDay)
                    getTemperatureWarningChartInfo(timestringtype, timestringday);
                else
                    getTemperatureWarningChartInfo(timestringtype, timestringmonth);
            }
        });
        temperaturealarmRefreshRefresh.setRefreshing(false);

        //列表顶部头
        View headreyclerview = getLayoutInflater()
                .inflate(R.layout.temperaturealarm_rvhead_item,(ViewGroup) temperaturealarmListshowRv.getParent(), false);
        temperaturealarm_rvheadname_tv = headreyclerview.findViewById(R.id.temperaturealarm_rvheadname_tv);
        temperaturealarm_rvheadname_tv.setText(timestringday + "日过温报警/温度预警");
        temperaturealarm_rvlinechart_linechartday = headreyclerview.findViewById(R.id.temperaturealarm_rvlinechart_linechartday);
        temperaturealarm_rvlinechart_linechartmonth = headreyclerview.findViewById(R.id.temperaturealarm_rvlinechart_linechartmonth);
        //初始化图表
        initLineChart(temperaturealarm_rvlinechart_linechartday, "day");
        initLineChart(temperaturealarm_rvlinechart_linechartmonth, "month");
        //顶部悬浮头
        mHeaderItemDecoration = new PinnedHeaderItemDecoration.Builder(1)
                .enableDivider(false)
                .disableHeaderClick(false)
                .create();
        temperaturealarmListshowRv.addItemDecoration(mHeaderItemDecoration);
        //recyclerview绑定数据
        temperaturealarmListshowRv.setLayoutManager(new LinearLayoutManager(this));
        allAlarmListShowAdapter = new AllAlertListShowAdapter(allAlarmInfoList);
        allAlarmListShowAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is fetched only while currentpage is below totalpage: page 2 of 3
                // fetches page 3, while page 3 of 3 stops. The toast appears only beyond the first
                // page, so a single-page result ends quietly.
                if (currentpage < totalpage) {
                    currentpage++;
                    if (isCheckDay)
                        getTemperatureListInfo(timestringtype, timestringday);
                    else
                        getTemperatureListInfo(timestringtype, timestringmonth);
                } else {
                    if (currentpage > 1) {
                        ToastUtil.show(BaseApplication.getInstance(), "没有更多数据。");
                    }
                    uiHandler.sendEmptyMessage(5);
                }
            }
        });
        // The header is added first so that getHeaderLayoutCount counts it; the pinned decoration
        // then skips that row when mapping data positions.
        allAlarmListShowAdapter.addHeaderView(headreyclerview);
        mHeaderItemDecoration.setDataPositionOffset(allAlarmListShowAdapter.getHeaderLayoutCount());
        temperaturealarmListshowRv.setAdapter(allAlarmListShowAdapter);
        // Load-more starts disabled.
        uiHandler.sendEmptyMessage(5);

        ///获取窗口所有温度预警/过温报警信息
        PopUtils.showCommonDialog(TemperatureAlarmActivity.this);
        getTemperatureWarningChartInfo(timestringtype, timestringday);

    }

    @OnClick({R.id.ib_switch_temperaturealarm,R.id.temperaturealarm_back_ib, R.id.temperaturealarm_day_rb, R.id.temperaturealarm_month_rb, R.id.temperaturealarm_selecttime_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.temperaturealarm_back_ib:
                onBackPressed();
                break;
            case R.id.temperaturealarm_day_rb:
                // Tapping the active mode only shows a toast. Otherwise the flag, the type "1" or
                // "2" and the page are set before the query, since the callbacks read them. The
                // date string reused is whichever day or month was picked last. The lists are not
                // cleared here, but the page-1 response replaces allAlarmInfoList anyway.
                if (isCheckDay) {
                    ToastUtil.show(BaseApplication.getInstance(), "正在查看24小时过温报警");
                } else {
                    isCheckDay = true;
                    // Sent after isCheckDay flips, so the handler shows the day string.
                    uiHandler.sendEmptyMessage(4);
                    timestringtype = "1";
                    currentpage = 1;
                    uiHandler.sendEmptyMessage(1);
                    PopUtils.showCommonDialog(TemperatureAlarmActivity.this);
                    getTemperatureWarningChartInfo(timestringtype, timestringday);//查询日
                }
                break;
            case R.id.temperaturealarm_month_rb:
                if (isCheckDay) {
                    isCheckDay = false;
                    // Sent after isCheckDay is cleared, so the month string is shown.
                    uiHandler.sendEmptyMessage(4);
                    timestringtype = "2";
                    currentpage = 1;
                    uiHandler.sendEmptyMessage(2);
                    PopUtils.showCommonDialog(TemperatureAlarmActivity.this);
                    getTemperatureWarningChartInfo(timestringtype, timestringmonth);//查询月
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), "正在查看1个月过温报警");
                }
                break;
            case R.id.temperaturealarm_selecttime_tv:
                if (isCheckDay)
                    yyyyMMddTPView.show();
                else
                    yyyyMMTPView.show();
                break;
            case R.id.ib_switch_temperaturealarm:
                // Opens the box selector with the "noonline" flag and request code 1, which
                // onActivityResult matches.
                Bundle bundle = new Bundle();
                bundle.putString("noonline","true");
                goToWithDataForResult(SelectElectricBoxActivity.class,bundle,1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1 reloads. The new device is picked up by re-reading
        // "mac" from preferences, then paging is reset and the active mode is queried again.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1:
                        eqpNumber = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
                        moreallAlarmInfoList.clear();
                        allAlarmInfoList.clear();
                        currentpage = 1;
                        if (isCheckDay)
                            getTemperatureWarningChartInfo(timestringtype, timestringday);
                        else
                            getTemperatureWarningChartInfo(timestringtype, timestringmonth);
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * 日期时间选择初始化
     */
    private void initTimePicker() {
        // A picked day updates the label and header and clears both lists. Paging restarts, and
        // the query string follows isCheckDay.
        yyyyMMddTPView = TimePickerUtil.yyyyMMddTPView(this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(23)
            @Override
            public void onTimeSelect(Date date, View v) {
                timestringday = DateUtil.date2Str(date, "yyyy-MM-dd");
                uiHandler.sendEmptyMessage(4);
                uiHandler.sendEmptyMessage(1);
                allAlarmInfoList.clear();
                moreallAlarmInfoList.clear();
                currentpage = 1;
                PopUtils.showCommonDialog(TemperatureAlarmActivity.this);
                if (isCheckDay)
                    getTemperatureWarningChartInfo(timestringtype, timestringday);
                else
                    getTemperatureWarningChartInfo(timestringtype, timestringmonth);
            }
        });
        // A picked month also recomputes timestringmonthDays from the chosen date, so requests for
        // that month carry its own day count.
        yyyyMMTPView = TimePickerUtil.yyyyMMTPView(this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(23)
            @Override
            public void onTimeSelect(Date date, View v) {
                timestringmonth = DateUtil.date2Str(date, "yyyy-MM");
                timestringmonthDays = DateUtil.getMonthOfDay(DateUtil.getYear(date), DateUtil.getMonth(date));
                uiHandler.sendEmptyMessage(4);
                uiHandler.sendEmptyMessage(2);
                allAlarmInfoList.clear();
                moreallAlarmInfoList.clear();
                currentpage = 1;
                PopUtils.showCommonDialog(TemperatureAlarmActivity.this);
                if (isCheckDay)
                    getTemperatureWarningChartInfo(timestringtype, timestringday);
                else
                    getTemperatureWarningChartInfo(timestringtype, timestringmonth);
            }
        });
    }


    /**
     * 图表样式初始化，s 为 "day" 或 "month"，决定X轴标签
     */
    private void initLineChart(LineChart lineChart, String s) {
        lineChart.getDescription().setEnabled(false);
        lineChart .setBackgroundColor(Color.WHITE);
        //图表是否可以放大缩小
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.setTouchEnabled(true);
        lineChart.setDragDecelerationFrictionCoef(0.9f); // 阻碍图表快速滑动

        lineChart.animateXY(1500, 1500);

        // modify the legend ...
        Legend l = lineChart.getLegend();
        l.setEnabled(false);

        //设置XY轴线及其算法
        lineChart.setExtraBottomOffset(15f);//底部内容缩进，防止遮挡
        XAxis xAxis = lineChart.getXAxis();//设置X轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps labels on whole indices, which match the hour or day positions
        // of the entries.
        xAxis.setGranularity(1f);

        switch (s) {
            case "day":
                xAxis.setValueFormatter(new ValueFormatter() {
                    private final String[] mActivities = new String[]{"0点", "1点", "2点", "3点", "4点", "5点", "6点", "7点", "8点", "9点", "10点"
                            , "11点", "12点", "13点", "14点", "15点", "16点", "17点", "18点", "19点", "20点", "21点", "22点", "23点"};

                    @Override
                    public String getFormattedValue(float value) {
                        // Only non-negative whole values get a label, taken modulo 24: 13.0 gives
                        // "13点", 24.0 wraps to "0点", and 13.5 gives an empty string.
                        if (value >= 0 && value == (int) value) {
                            return mActivities[(int) value % mActivities.length];
                        } else
                            return "";
                    }
                });
                break;
            case "month":
                // The labels run from "1日" to "31日" whatever the month's length, and index 0 maps
                // to "1日".
                final List<String> mActivitiesTrue = new ArrayList<>();
                for (int i = 0; i < 31; i++) {
                    mActivitiesTrue.add((i + 1) + "日");
                }
                xAxis.setValueFormatter(new ValueFormatter() {
                    String[] strArrayTrue = mActivitiesTrue.toArray(new String[]{});

                    @Override
                    public String getFormattedValue(float value) {
                        if (value >= 0 && value == (int) value) {
                            return strArrayTrue[(int) value % strArrayTrue.length];
                        } else
                            return "";
                    }
                });
                break;
        }

        YAxis leftAxis = lineChart.getAxisLeft();//设置Y轴
        // Ten labels are suggested but not forced; the axis starts at 0 and steps by whole units.
        leftAxis.setLabelCount(10, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGridColor(0xff999999);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setGranularity(1f);
        leftAxis.enableGridDashedLine(4f, 10f, 0f);
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * 初始化图表数据，读取绘制数据
     */
    private void setLineChartData(LineChart lineChart) {
        // values2 holds the drawn alarm series, values1 the full alarm series that is kept hidden,
        // and values the warning series.
        List<Entry> values = new ArrayList<>();
        List<Entry> values1 = new ArrayList<>();
        List<Entry> values2 = new ArrayList<>();


        // values1 always takes the whole alarm list, with no cut-off.
        for (int i = 0; i < chartAlarmDataCheckList.size(); i++) {
            // Values arrive as strings; Float.parseFloat rejects a non-numeric one with
            // NumberFormatException.
            float val = (float) (Float.parseFloat(chartAlarmDataCheckList.get(i).getValue()));
            values1.add(new Entry(i, val));
        }

        if (isCheckDay) {//修正日数据
            // For today only indices 0..hours are drawn, so later hours do not appear; both lists
            // then need at least hours + 1 entries. At 9:xx this gives 10 points.
            if (TextUtils.equals(nowDay, timestringday)) {
                for (int i = 0; i <= hours; i++) {
                    float val1 = (float) (Float.parseFloat(chartAlarmDataCheckList.get(i).getValue()));
                    values2.add(new Entry(i, val1));
                }
                for (int i = 0; i <= hours; i++) {
                    float val = (float) (Float.parseFloat(chartPreDataCheckList.get(i).getValue()));
                    values.add(new Entry(i, val));
                }
            } else {
                // A past day draws every entry each list holds.
                for (int i = 0; i < chartAlarmDataCheckList.size(); i++) {
                    float val1 = (float) (Float.parseFloat(chartAlarmDataCheckList.get(i).getValue()));
                    values2.add(new Entry(i, val1));
                }
                for (int i = 0; i < chartPreDataCheckList.size(); i++) {
                    float val = (float) (Float.parseFloat(chartPreDataCheckList.get(i).getValue()));
                    values.add(new Entry(i, val));
                }
            }
        } else {//修正月数据
            // When the chosen month is the current one, the series stop at index nowMonthDay - 1.
            // On the 10th that is ten points, 0 through 9, so the lists must hold at least
            // nowMonthDay entries.
            if (TextUtils.equals(nowMonth, timestringmonth)) {
                for (int i = 0; i < nowMonthDay; i++) {
                    float val1 = (float) (Float.parseFloat(chartAlarmDataCheckList.get(i).getValue()));
                    values2.add(new Entry(i, val1));
                }
                for (int i = 0; i < nowMonthDay; i++) {
                    float val = (float) (Float.parseFloat(chartPreDataCheckList.get(i).getValue()));
                    values.add(new Entry(i, val));
                }
            } else {
                // A month other than the current one draws every entry of both lists.
                for (int i = 0; i < chartAlarmDataCheckList.size(); i++) {
                    float val1 = (float) (Float.parseFloat(chartAlarmDataCheckList.get(i).getValue()));
                    values2.add(new Entry(i, val1));
                }
                for (int i = 0; i < chartPreDataCheckList.size(); i++) {
                    float val = (float) (Float.parseFloat(chartPreDataCheckList.get(i).getValue()));
                    values.add(new Entry(i, val));
                }
            }
        }

        LineDataSet lineDataSet2, lineDataSet1, lineDataSet;
        lineDataSet2 = new LineDataSet(values2, "");
        lineDataSet1 = new LineDataSet(values1, "");
        lineDataSet = new LineDataSet(values, "");


        // The alarm series is drawn red with smooth curves and no point circles.
        lineDataSet2.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setDrawFilled(false);
        lineDataSet2.setColor(Color.rgb(0xe7, 0x54, 0x5a));
        lineDataSet2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet2.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The label is the text before the decimal point, so 36.8 becomes "36": this
                // truncates rather than rounds. Values are hidden by setDrawValues(false) below,
                // so this only shows if that changes.
                String valueString = "" + value;
                if (valueString.length() == 0) {
                    return valueString;
                } else {
                    return valueString.substring(0, valueString.indexOf("."));
                }
            }
        });

        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawFilled(false);
        // The warning series is drawn blue with the same styling as the alarm series.
        lineDataSet.setColor(Color.rgb(0x42, 0x87, 0xff));
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String valueString = "" + value;
                if (valueString.length() == 0) {
                    return valueString;
                } else {
                    return valueString.substring(0, valueString.indexOf("."));
                }
            }
        });
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet2);
        dataSets.add(lineDataSet1);
        dataSets.add(lineDataSet);

        LineData lineData = new LineData(dataSets);
        lineData.getDataSets().get(1).setVisible(false);
        lineData.setDrawValues(false);
        // setData followed by invalidate redraws the chart with the new series.
        lineChart.setData(lineData);
        lineChart.invalidate();//刷新界面
    }

    /**
     * 获取窗口所有温度预警/过温报警信息
     */
    private void getTemperatureWarningChartInfo(String s, String s1) {
        // The request carries the device, the type, the date string and the month's day count. The
        // list request fires first, whatever the outcome, so the list still loads when the chart
        // fails. isCheckDay is read when the response arrives, not when the call is made.
        HttpModel.getTemperatureWarningChartInfo(eqpNumber, s, s1, timestringmonthDays, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String result, String message) {
                if (isCheckDay) {
                    getTemperatureListInfo(timestringtype, timestringday);
                } else {
                    getTemperatureListInfo(timestringtype, timestringmonth);
                }
                switch (message){
                    case "success":
                        if (!TextUtils.isEmpty(result)){
                            // On success with a non-empty body, both chart lists are replaced by
                            // the parsed arrays. hours and nowMonthDay are also refreshed, so
                            // today's cut-off follows the current time.
                            AlarmEarlyChartResponse alarmEarlyChartResponse = JSONObject.parseObject(result,AlarmEarlyChartResponse.class);
                            chartAlarmDataCheckList = alarmEarlyChartResponse.getTopTemperature();
                            chartPreDataCheckList = alarmEarlyChartResponse.getPreTopTemperature();
                            hours = DateUtil.getHours(new Date());
                            nowMonthDay = DateUtil.getDay(new Date());

                            // Drawing is posted to uiHandler rather than done in the callback.
                            uiHandler.sendEmptyMessage(6);
                        }
                        break;
                    default:
                        // Any message other than "success" is shown as a toast, and the chart
                        // keeps its previous data.
                        ToastUtil.show(BaseApplication.getInstance(),message);
                        break;
                }
            }
        }));
    }

    /**
     * 获取列表数据（包含温度预警和过温报警）
     */
    private void getTemperatureListInfo(String timestringtype, String timestringday) {
        // The parameter names hide the fields; here timestringday holds either the day or the
        // month string, as passed by the caller. The page is sent as a string.
        HttpModel.getTemperatureWarningListInfo(eqpNumber, timestringtype, timestringday, timestringmonthDays,
                "" + currentpage, new DefaultResponseListener(new HttpCallback() {
                    @Override
                    public void onResponse(String result, String message) {
                        // Sent before the message is checked, so loading ends on failures too.
                        uiHandler.sendEmptyMessage(3);
                        switch (message){
                            case "success":
                                if (!TextUtils.isEmpty(result)){
                                    AllAlarmListResponse allAlarmListResponse = JSONObject.parseObject(result,AllAlarmListResponse.class);
                                    // A null list leaves the shown list and totalpage unchanged.
                                    if (allAlarmListResponse.getList() != null){
                                        totalpage = allAlarmListResponse.getTotalPage();
                                        List<AllAlarmListResponse.ListEntity> list = allAlarmListResponse.getList();

                                        // Beyond page 1, moreallAlarmInfoList is reduced to this
                                        // page alone and appended; page 1 replaces
                                        // allAlarmInfoList in place instead.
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
                                ToastUtil.show(BaseApplication.getInstance(),message);
                                break;
                        }
                    }
                }));
    }
}
