/*
 * Shows three-phase imbalance data for one device as a line chart in a list header plus a paged
 * alarm list, for either one day or one whole month. The device number, mode flag, date strings
 * and page counters are fields shared by the click handlers, the date picker, pull-to-refresh,
 * load-more and the network callbacks. A full reload always starts with getThreePhaseChartInfo,
 * whose callback then requests the list page for the current mode. Callbacks never touch views
 * directly: they post numbered messages to uiHandler, which updates the header, charts and adapter
 * and dismisses the loading dialog.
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
import com.pelnelix.electricguard.tools.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ThreePhaseActivity extends BaseActivity
{
    @BindView(R.id.threephasealarm_back_ib)
    ImageButton threephasealarmBackIb;
    @BindView(R.id.threephasealarm_selecttime_tv)
    TextView threephasealarmSelecttimeTv;
    @BindView(R.id.threephasealarm_day_rb)
    RadioButton threephasealarmDayRb;
    @BindView(R.id.threephasealarm_month_rb)
    RadioButton threephasealarmMonthRb;
    @BindView(R.id.threephasealarm_listshow_rv)
    RecyclerView threephasealarmListshowRv;
    @BindView(R.id.threephasealarm_refresh_refresh)
    SwipeRefreshLayout threephasealarmRefreshRefresh;

    /**
     * Device number sent with both requests. It is read from the "mac" preference on create and
     * again after a successful device selection.
     */
    private String eqpNumber = "";

    private AllAlertListShowAdapter allAlarmListShowAdapter;
    /**
     * First-page rows, handed to the adapter's constructor and to setNewData through message 7.
     */
    private List<AllAlarmListResponse.ListEntity> allAlarmInfoList = new ArrayList<>();
    /**
     * Holds only the most recent later page (page 2 and up), which message 8 appends to the
     * adapter.
     */
    private List<AllAlarmListResponse.ListEntity> moreallAlarmInfoList = new ArrayList<>();

    /**
     * 选择 天月 (true 日)
     */
    private boolean isCheckDay = true;
    /**
     * 选择电箱请求码
     */
    private final int SELECT_CITY_CODE = 1;

    /**
     * 时间选取控件
     */
    private TimePickerView pvTime;
    /**
     * 本月日数
     */
    private int days;
    /**
     * 选择时间的类型 1按天 2 按月
     */
    private String timestringtype = "1";
    /**
     * 选中的日
     */
    private String timestringday = "";
    /**
     * 当前页
     */
    private int currentpage = 1;
    /**
     * 总页数
     */
    private int totalpage = 0;
    /**
     * 列表头部标题
     */
    private TextView threephasealarm_rvheadname_tv;
    /**
     * Day and month charts both live in the list header, and messages 1 and 2 switch which one is
     * visible.
     */
    private LineChart threephasealarm_rvlinechartday_linechart;
    private LineChart threephasealarm_rvlinechartmonth_linechart;
    /**
     * 选中的月
     */
    private String timestringmonth = "";
    /**
     * 当前月的天数
     */
    private int timestringmonthDays;

    /**
     * eqpNumber must be filled here, before initView issues the first request that sends it.
     */
    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.threephasealarm_activity);
        StatusBarTools.setStatusTextColor(this, true);
        eqpNumber = SPUtils.get(BaseApplication.getInstance(),"mac","").toString();
    }


    @Override
    public void initView() {
        //获取当前月的天数
        timestringmonthDays = DateUtil.getMonthOfDay(DateUtil.getYear(DateUtil.now()),DateUtil.getMonth(DateUtil.now()));
        // Both the day and month strings start from today, so switching to month mode shows the
        // current month without picking a date.
        timestringday = DateUtil.getCurDateStr("yyyy-MM-dd");
        timestringmonth = DateUtil.getCurDateStr("yyyy-MM");
        threephasealarmSelecttimeTv.setText(timestringday);
        initTimePicker();
        // Fixes the number of month-axis labels, because initLineChart builds them once from this
        // value.
        days = DateUtil.getDays();
        threephasealarmRefreshRefresh.setColorSchemeColors(Color.rgb(51, 166, 255));
        threephasealarmRefreshRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1. It clears both row lists and reloads the chart,
                // whose callback requests the list again.
                moreallAlarmInfoList.clear();
                allAlarmInfoList.clear();
                currentpage = 1;
                PopUtils.showCommonDialog(ThreePhaseActivity.this);
                if(isCheckDay){
                    getThreePhaseChartInfo(timestringtype,timestringday);
                }else{
                    getThreePhaseChartInfo(timestringtype,timestringmonth);
                }
            }
        });

        threephasealarmRefreshRefresh.setRefreshing(false);

        //添加模块头item
        final View headView = (View) getLayoutInflater().inflate(R.layout.threephasealarm_rvhead_item, (ViewGroup) threephasealarmListshowRv.getParent(), false);
        threephasealarm_rvheadname_tv = headView.findViewById(R.id.threephasealarm_rvheadname_tv);
        threephasealarm_rvheadname_tv.setText(timestringday+"日三相不平衡");
        threephasealarm_rvlinechartday_linechart =  headView.findViewById(R.id.threephasealarm_rvlinechartday_linechart);
        threephasealarm_rvlinechartmonth_linechart =  headView.findViewById(R.id.threephasealarm_rvlinechartmonth_linechart);
        // Each chart is configured once here. Later responses replace only its data.
        initLineChart(threephasealarm_rvlinechartday_linechart,"day");
        initLineChart(threephasealarm_rvlinechartmonth_linechart,"month");

        mHeaderItemDecoration = new PinnedHeaderItemDecoration.Builder(1).enableDivider(false).disableHeaderClick(false).create();
        threephasealarmListshowRv.addItemDecoration(mHeaderItemDecoration);
        threephasealarmListshowRv.setLayoutManager(new LinearLayoutManager(this));
        allAlarmListShowAdapter = new AllAlertListShowAdapter(allAlarmInfoList);
        allAlarmListShowAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Pages are requested one at a time while more remain, and the page number is
                // incremented before the call so the list callback can tell page 1 from later
                // pages.
                if (currentpage < totalpage){
                    currentpage++;
                    if(isCheckDay){
                        getThreePhaseListInfo(timestringtype,timestringday);
                    }else{
                        getThreePhaseListInfo(timestringtype,timestringmonth);
                    }
                }else{
                    // The toast is skipped when only one page exists, so a short result ends
                    // silently.
                    if(currentpage>1)
                    {
                        ToastUtil.show(BaseApplication.getInstance(),"没有更多数据。");
                    }
                    uiHandler.sendEmptyMessage(5);
                }
            }
        });
        allAlarmListShowAdapter.addHeaderView(headView);
        // The offset equals the header count, which keeps the decoration's positions aligned with
        // the data rows below the header.
        mHeaderItemDecoration.setDataPositionOffset(allAlarmListShowAdapter.getHeaderLayoutCount());
        threephasealarmListshowRv.setAdapter(allAlarmListShowAdapter);
        // Load-more starts switched off. Message 8 turns it back on after a later page is
        // appended.
        uiHandler.sendEmptyMessage(5);
        PopUtils.showCommonDialog(this);
        // First load uses day mode and today's date.
        getThreePhaseChartInfo(timestringtype, timestringday);
    }

    @OnClick({R.id.ib_switch_threephasealarm,R.id.threephasealarm_back_ib, R.id.threephasealarm_selecttime_tv, R.id.threephasealarm_day_rb, R.id.threephasealarm_month_rb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.threephasealarm_back_ib:
                onBackPressed();
                break;
            case R.id.ib_switch_threephasealarm:
                Bundle bundle = new Bundle();
                bundle.putString("noonline","true");
                // The request code 1 matches SELECT_CITY_CODE.
                goToWithDataForResult(SelectElectricBoxActivity.class, bundle, 1);
                break;
            case R.id.threephasealarm_selecttime_tv:
                pvTime.show();
                break;
            case R.id.threephasealarm_day_rb:
                // Tapping the radio button of the mode already shown only shows a toast, with no
                // new request.
                if(isCheckDay){
                    ToastUtil.show(BaseApplication.getInstance(),"正在查看24小时三相不平衡");
                }else{
                    isCheckDay = true;
                    timestringtype = "1";
                    // The page counter is reset so the list callback treats the coming response as
                    // page 1 and replaces the rows.
                    currentpage = 1;
                    // Message 1 retitles the header with the day and shows the day chart.
                    uiHandler.sendEmptyMessage(1);
                    PopUtils.showCommonDialog(this);
                    getThreePhaseChartInfo(timestringtype, timestringday);
                }
                break;
            case R.id.threephasealarm_month_rb:
                if(isCheckDay){
                    isCheckDay = false;
                    timestringtype = "2";
                    currentpage = 1;
                    // Message 2 retitles the header with the month and shows the month chart.
                    uiHandler.sendEmptyMessage(2);
                    PopUtils.showCommonDialog(this);
                    getThreePhaseChartInfo(timestringtype, timestringmonth);
                }else{
                    ToastUtil.show(BaseApplication.getInstance(),"正在查看1个月三相不平衡");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled selections are ignored. On success the data of the picked device is refetched
        // for the current mode from page 1.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case SELECT_CITY_CODE:
                // The device is taken from the "mac" preference again, not from the returned
                // intent.
                eqpNumber = SPUtils.get(BaseApplication.getInstance(),"mac","").toString();
                currentpage = 1;
                if (isCheckDay){
                    getThreePhaseChartInfo(timestringtype, timestringday);
                }else{
                    getThreePhaseChartInfo(timestringtype, timestringmonth);
                }
                break;
        }
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        // The picker opens on today and allows dates from January 1 ten years back to January 1
        // ten years ahead (Calendar months count from 0).
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        int year = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        startDate.set(year - 10, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year + 10, 0, 1);

        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Picking a date updates both the day and month strings and resets paging. It
                // then refetches the chart and list for the current mode with the new values.
                timestringday = DateUtil.date2Str(date, "yyyy-MM-dd");
                // Both strings come from the same date, so switching mode afterwards uses the
                // month that contains the picked day.
                timestringmonth = DateUtil.date2Str(date, "yyyy-MM");
                timestringmonthDays = DateUtil.getMonthOfDay(DateUtil.getYear(date), DateUtil.getMonth(date));
                // Message 4 shows the picked day in the date label.
                uiHandler.sendEmptyMessage(4);
                allAlarmInfoList.clear();
                moreallAlarmInfoList.clear();
                currentpage = 1;
                PopUtils.showCommonDialog(ThreePhaseActivity.this);
                if(isCheckDay){
                    getThreePhaseChartInfo(timestringtype,timestringday);
                }else{
                    getThreePhaseChartInfo(timestringtype,timestringmonth);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("-", "-", "", ":", ":", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    /**
     * 初始化LineChart,daymonth为"day"或"month"
     */
    private void initLineChart(LineChart lineChart,String daymonth) {
        lineChart.getDescription().setEnabled(false);
        lineChart.setBackgroundColor(Color.WHITE);
        // Scaling is off and dragging is on, so after the 3.5x horizontal zoom below only part of
        // the x range is visible at once and the user drags to see the rest.
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.setTouchEnabled(true);
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        // X轴方向放大3.5倍
        lineChart.zoom(3.5f, 1f, 0, 0);
        //添加显示进入APP后初始的缩放动画
        lineChart.animateXY(1500, 1500);
        //是否显示legend图例标识,true或false
        lineChart.getLegend().setEnabled(false);
        //图表底部的额外偏移量
        lineChart.setExtraBottomOffset(15f);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps x labels on whole indices, which the formatters below need.
        xAxis.setGranularity(1f);
        switch (daymonth) {
            case "day":
                final String[] strArrayTrueDay = new String[]{"0点", "1点", "2点", "3点", "4点", "5点",
                        "6点", "7点", "8点", "9点", "10点", "11点",
                        "12点", "13点", "14点", "15点", "16点", "17点",
                        "18点", "19点", "20点", "21点", "22点", "23点"};
                xAxis.setValueFormatter(new ValueFormatter() {

                    private final String[] mActivities = strArrayTrueDay;

                    @Override
                    public String getFormattedValue(float value) {
                        // Only whole, non-negative values get a label. For example, 5.0 gives
                        // "5点", 5.5 and -1 give "", and 25 wraps through the modulo to "1点".
                        if (value >= 0) {
                            if (value == (int) value) {
                                return mActivities[(int) value % mActivities.length];
                            }
                        }
                        return "";
                    }
                });
                break;
            case "month":
                final List<String> monthList = new ArrayList<>();
                // With days = 30 this builds "1日" to "30日". Index 0 maps to "1日", and index 30
                // wraps back to "1日".
                for (int i = 0; i < days; i++) {
                    monthList.add((i + 1) + "日");
                }
                xAxis.setValueFormatter(new ValueFormatter() {

                    private final String[] strArrayTrue = monthList.toArray(new String[]{});

                    @Override
                    public String getFormattedValue(float value) {
                        if (value >= 0) {
                            if (value == (int) value) {
                                return strArrayTrue[(int) value % strArrayTrue.length];
                            }
                        }
                        return "";
                    }
                });
                break;
            default:
        }

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setLabelCount(10, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // The y axis starts at 0 with whole-number steps, and up to 10 labels are not forced to
        // exact positions.
        leftAxis.setAxisMinimum(0);
        leftAxis.setGridColor(Color.rgb(153,153,153));
        leftAxis.setGridLineWidth(1);
        leftAxis.setGranularity(1);
        leftAxis.enableGridDashedLine(4, 10, 0);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * 设置折线图数据
     */
    private void setLineChartData(LineChart lineChart) {
        // x is the entry's position in the response list and y is its value text parsed as a
        // float. A value that is not a number makes Float.parseFloat throw. In day mode, index i
        // lines up with the label "i点".
        List<Entry> yZhuValues = new ArrayList<>();
        for (int i = 0; i < chartDataCheckList.size(); i++) {
            yZhuValues.add(new Entry(i, Float.parseFloat(chartDataCheckList.get(i).getValue())));
        }

        LineDataSet set1;

        set1 = new LineDataSet(yZhuValues, "");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        //设置折线样式
        set1.setDrawCircles(true);
        set1.setDrawFilled(true);
        set1.setColor(Color.rgb(231,84,90));
        set1.setFillColor(Color.rgb(231,84,90));
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        //设置图表数据
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(dataSets);
        // Setting new LineData replaces any previous set, and invalidate redraws the chart.
        lineChart.setData(data);
        lineChart.invalidate();
    }

    private PinnedHeaderItemDecoration mHeaderItemDecoration;
    /**
     * Replaced wholesale by each successful non-empty chart response, then drawn by message 6.
     */
    private List<LeakageAlarmResponse> chartDataCheckList =new ArrayList<>();
    /**
     * Created with the activity, so it handles messages on that thread's looper. Codes: 1/2 switch
     * the header to day/month, 3 ends the loading indicators, 4 updates the date label, 5 disables
     * load-more, 6 draws the chart for the current mode, 7 replaces rows with page 1, 8 appends a
     * later page.
     */
    private Handler uiHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 1:
                    threephasealarm_rvheadname_tv.setText(timestringday+"日三相不平衡");
                    threephasealarm_rvlinechartday_linechart.setVisibility(View.VISIBLE);
                    threephasealarm_rvlinechartmonth_linechart.setVisibility(View.GONE);
                    break;
                case 2:
                    threephasealarm_rvheadname_tv.setText(timestringmonth+"月份三相不平衡");
                    threephasealarm_rvlinechartday_linechart.setVisibility(View.GONE);
                    threephasealarm_rvlinechartmonth_linechart.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    PopUtils.cancelDialog();
                    threephasealarmRefreshRefresh.setRefreshing(false);
                    break;
                case 4:
                    threephasealarmSelecttimeTv.setText(timestringday);
                    break;
                case 5:
                    allAlarmListShowAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    break;
                case 6:
                    // The target chart is chosen from isCheckDay when the message is handled, not
                    // when the data arrived.
                    if(isCheckDay){
                        setLineChartData(threephasealarm_rvlinechartday_linechart);
                    }else{
                        setLineChartData(threephasealarm_rvlinechartmonth_linechart);
                    }
                    break;
                case 7:
                    allAlarmListShowAdapter.setNewData(allAlarmInfoList);
                    break;
                case 8:
                    allAlarmListShowAdapter.addData(moreallAlarmInfoList);
                    // The current load-more request is marked complete before load-more is
                    // re-enabled for the next page.
                    allAlarmListShowAdapter.getLoadMoreModule().loadMoreComplete();
                    allAlarmListShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 获取三相不平衡-曲线图信息
     */
    private void getThreePhaseChartInfo(String timeType,String time) {
        HttpModel.getEEThreePhaseChartInfo(eqpNumber, timeType ,time,timestringmonthDays, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String action) {
                // The list request is sent on every chart response, success or failure, before
                // parsing. It uses isCheckDay at response time rather than this method's
                // arguments.
                if(isCheckDay){
                    getThreePhaseListInfo(timestringtype,timestringday);
                }else{
                    getThreePhaseListInfo(timestringtype,timestringmonth);
                }
                switch (action) {
                    case "success":
                        // An empty success response leaves the previous chart data and drawing
                        // unchanged.
                        if (!TextUtils.isEmpty(response)) {
                            chartDataCheckList = JSONObject.parseArray(response, LeakageAlarmResponse.class);
                            uiHandler.sendEmptyMessage(6);
                        }
                        break;
                    default:
                        // On failure the action text itself is shown as the toast message.
                        ToastUtil.show(BaseApplication.getInstance(), action);
                        break;
                }
            }
        }));
    }

    /**
     * 获取三相不平衡-列表信息
     */
    private void getThreePhaseListInfo(String timeType,String time) {
        // The current page number is sent as a string, and timestringmonthDays is sent along as in
        // the chart request.
        HttpModel.getThreePhaseListInfo(eqpNumber, timeType ,time,timestringmonthDays,""+currentpage, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String action) {
                // The loading dialog and refresh spinner are dismissed for any outcome, before the
                // response is examined.
                uiHandler.sendEmptyMessage(3);
                switch (action) {
                    case "success":
                        if (!TextUtils.isEmpty(response)) {
                            AllAlarmListResponse branchListResponse = JSONObject.parseObject(response, AllAlarmListResponse.class);
                            // A response without a list changes neither totalpage nor the rows.
                            if(branchListResponse.getList()!=null){
                                totalpage = branchListResponse.getTotalPage();
                                List<AllAlarmListResponse.ListEntity> dataList = branchListResponse.getList();
                                // Page 1 replaces all rows through message 7. Later pages go
                                // through moreallAlarmInfoList and are appended by message 8.
                                if (currentpage>1)
                                {
                                    moreallAlarmInfoList.clear();
                                    moreallAlarmInfoList.addAll(dataList);
                                    uiHandler.sendEmptyMessage(8);
                                }else{
                                    allAlarmInfoList.clear();
                                    allAlarmInfoList.addAll(dataList);
                                    uiHandler.sendEmptyMessage(7);
                                }
                            }
                        }
                        break;
                    default:
                        ToastUtil.show(BaseApplication.getInstance(), action);
                        break;
                }
            }
        }));
    }
}
