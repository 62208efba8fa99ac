/*
 * Shows surge alarms for one electric box, identified by the "mac" value read from SPUtils, as a
 * line chart in a list header above a paged alarm list, in either day mode or month mode. Each
 * reload starts with getSurgeWarningChartInfo, whose callback then calls getSurgeListInfo for the
 * same mode and date, so the chart and page 1 of the list are always requested together. The
 * callbacks change views only by sending numbered messages to uiHandler, which updates the header,
 * the charts, the adapter and the load-more state. Mode, selected dates, page counters and the two
 * alarm lists are fields shared by the click handlers, the time picker, pull-to-refresh and both
 * callbacks.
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
import com.pelnelix.electricguard.tools.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SurgeAlarmActivity extends BaseActivity {
    @BindView(R.id.ib_switch_surgealarm)
    ImageButton ibSwitchSurgealarm;
    @BindView(R.id.surgealarm_back_ib)
    ImageButton surgealarmBackIb;
    @BindView(R.id.surgealarm_listshow_rv)
    RecyclerView surgealarmListshowRv;
    @BindView(R.id.surgealarm_selecttime_tv)
    TextView surgealarmSelecttimeTv;
    @BindView(R.id.surgealarm_day_rb)
    RadioButton surgealarmDayRb;
    @BindView(R.id.surgealarm_month_rb)
    RadioButton surgealarmMonthRb;
    @BindView(R.id.surgealarm_refresh_refresh)
    SwipeRefreshLayout surgealarmRefreshRefresh;

    /**
     * Backing list handed to the adapter's constructor; it holds page 1 and is cleared and
     * refilled whenever a page-1 response arrives.
     */
    private List<AllAlarmListResponse.ListEntity> allAlarmInfoList = new ArrayList<>();
    /**
     * Holds only the most recent page beyond page 1; message 8 appends it to the adapter.
     */
    private List<AllAlarmListResponse.ListEntity> moreallAlarmInfoList = new ArrayList<>();
    private AllAlertListShowAdapter allAlarmListShowAdapter;
    /**
     * Kept in step with timestringtype: true goes with "1" (day mode, timestringday) and false
     * with "2" (month mode, timestringmonth).
     */
    private boolean isCheckDay = true;//用于判定日月
    private String timestringshowday = "";
    private String timestringtype = "1";//用于判定日月
    private String timestringday = "";
    private String timestringmonth = "";
    private int timestringmonthDays;
    private int days;
    /**
     * Page sent with the next list request; every reload resets it to 1, and only onLoadMore
     * raises it.
     */
    private int currentpage = 1;
    /**
     * Set from each list response that has a list; onLoadMore compares currentpage against it, and
     * it is 0 until the first such response.
     */
    private int totalpage = 0;
    /**
     * Points for the visible chart, replaced by each successful chart response and drawn by
     * message 6.
     */
    private List<LeakageAlarmResponse> chartDataCheckList = new ArrayList<>();
    private TimePickerView pvTime;
    /**
     * Box id sent with every request; it falls back to "" when SPUtils has no "mac" entry, and it
     * is read again after a box is chosen.
     */
    private String mac = "";
    private LineChart surgealarm_rvlinechart_linechartday;
    private LineChart surgealarm_rvlinechart_linechartmonth;
    private TextView surgealarm_rvheadname_tv;
    private PinnedHeaderItemDecoration mHeaderItemDecoration;


    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * these view updates run there whatever thread the HTTP callbacks use.
     */
    private Handler uiHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // Day mode: the header title uses the day string, and only the day chart is shown.
                case 1:
                    surgealarm_rvheadname_tv.setText(timestringday + "日浪涌报警");
                    surgealarm_rvlinechart_linechartday.setVisibility(View.VISIBLE);
                    surgealarm_rvlinechart_linechartmonth.setVisibility(View.GONE);
                    break;
                case 2:
                    surgealarm_rvheadname_tv.setText(timestringmonth + "月份浪涌报警");
                    surgealarm_rvlinechart_linechartday.setVisibility(View.GONE);
                    surgealarm_rvlinechart_linechartmonth.setVisibility(View.VISIBLE);
                    break;
                // Sent at the start of every list response, success or not, so the loading dialog
                // and the refresh spinner stop even when the request fails.
                case 3:
                    PopUtils.cancelDialog();
                    surgealarmRefreshRefresh.setRefreshing(false);
                    break;
                case 4:
                    surgealarmSelecttimeTv.setText(timestringshowday);
                    break;
                case 5:
                    allAlarmListShowAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    break;
                // Draws into whichever chart the current mode shows, so the data must arrive after
                // isCheckDay is set for that request.
                case 6:
                    if (isCheckDay){
                        setLineChartData(surgealarm_rvlinechart_linechartday);
                    }else {
                        setLineChartData(surgealarm_rvlinechart_linechartmonth);
                    }
                    break;
                // Replaces all adapter rows with page 1.
                case 7:
                    allAlarmListShowAdapter.setNewData(allAlarmInfoList);
                    break;
                // Appends the later page, ends the current load-more round and switches load-more
                // back on for the next page.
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
        setContentView(R.layout.surgealarm_activity);
        StatusBarTools.setStatusTextColor(this, true);
        // The box id must be read here, before initView issues the first request with it.
        mac = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
    }

    @Override
    public void initView() {
        // The day count of the current month is sent with every chart and list request. It is
        // computed here for today's month and recomputed when a date is picked in the time
        // picker.
        timestringmonthDays = DateUtil.getMonthOfDay(DateUtil.getYear(DateUtil.now()) ,DateUtil.getMonth(DateUtil.now()));
        timestringshowday = DateUtil.getCurDateStr("yyyy-MM-dd");
        surgealarmSelecttimeTv.setText(timestringshowday);
        timestringday = DateUtil.getCurDateStr("yyyy-MM-dd");
        timestringmonth = DateUtil.getCurDateStr("yyyy-MM");
        initTimePicker();
        // Fixes the number of month-chart x labels; it is read once, when initLineChart builds the
        // month formatter below.
        days = DateUtil.getDays();
        surgealarmRefreshRefresh.setColorSchemeColors(Color.rgb(51, 166, 255));
        surgealarmRefreshRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh clears both lists and restarts at page 1 in the current mode;
                // message 3 from the list response then stops the spinner.
                moreallAlarmInfoList.clear();
                allAlarmInfoList.clear();
                currentpage = 1;
                if (isCheckDay){
                    getSurgeWarningChartInfo(timestringtype, timestringday);
                }else {
                    getSurgeWarningChartInfo(timestringtype, timestringmonth);
                }
            }
        });
        surgealarmRefreshRefresh.setRefreshing(false);
        // Inflated with the RecyclerView's parent only for layout params and not attached, because
        // the adapter adds it as a header view.
        View headview = getLayoutInflater().inflate(R.layout.surgealarm_rvhead_item, (ViewGroup) surgealarmListshowRv.getParent(), false);
        surgealarm_rvheadname_tv = headview.findViewById(R.id.surgealarm_rvheadname_tv);
        surgealarm_rvheadname_tv.setText(timestringday + "日浪涌报警");
        surgealarm_rvlinechart_linechartday = headview.findViewById(R.id.surgealarm_rvlinechart_linechartday);
        surgealarm_rvlinechart_linechartmonth = headview.findViewById(R.id.surgealarm_rvlinechart_linechartmonth);
        initLineChart(surgealarm_rvlinechart_linechartday, "day");
        initLineChart(surgealarm_rvlinechart_linechartmonth, "month");
        mHeaderItemDecoration = new PinnedHeaderItemDecoration.Builder(1)
                .enableDivider(false)
                .disableHeaderClick(false)
                .create();
        surgealarmListshowRv.addItemDecoration(mHeaderItemDecoration);
        surgealarmListshowRv.setLayoutManager(new LinearLayoutManager(SurgeAlarmActivity.this));
        allAlarmListShowAdapter = new AllAlertListShowAdapter(allAlarmInfoList);
        allAlarmListShowAdapter.addHeaderView(headview);
        // The offset is the number of header views, so the pinned-header decoration counts data
        // positions after the chart header.
        mHeaderItemDecoration.setDataPositionOffset(allAlarmListShowAdapter.getHeaderLayoutCount());
        allAlarmListShowAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With totalpage 3, successive triggers fetch pages 2 and 3; at page 3 the next
                // trigger goes to the else branch instead of making another request.
                if (currentpage < totalpage) {
                    currentpage++;
                    if (isCheckDay){
                        getSurgeListInfo(timestringtype, timestringday);
                    }else {
                        getSurgeListInfo(timestringtype, timestringmonth);
                    }
                } else {
                    // The toast appears only after at least one extra page was loaded; when
                    // totalpage is 0 or 1, load-more is switched off without a message.
                    if (currentpage > 1) {
                        ToastUtil.show(BaseApplication.getInstance(), "没有更多数据。");
                    }
                    uiHandler.sendEmptyMessage(5);
                }
            }
        });
        surgealarmListshowRv.setAdapter(allAlarmListShowAdapter);
        // Sent before the first request, so load-more starts switched off.
        uiHandler.sendEmptyMessage(5);
        PopUtils.showCommonDialog(this);
        // The dialog shown just above is dismissed by message 3 once the list response arrives.
        getSurgeWarningChartInfo(timestringtype, timestringday);
    }

    @OnClick({R.id.ib_switch_surgealarm, R.id.surgealarm_selecttime_tv, R.id.surgealarm_day_rb, R.id.surgealarm_month_rb, R.id.surgealarm_back_ib})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Request code 1 is the one onActivityResult checks; "noonline" is passed to the
            // selection screen as the string "true".
            case R.id.ib_switch_surgealarm:
                Bundle bundle = new Bundle();
                bundle.putString("noonline", "true");
                goToWithDataForResult(SelectElectricBoxActivity.class, bundle, 1);
                break;
            case R.id.surgealarm_selecttime_tv:
                pvTime.show();
                break;
            case R.id.surgealarm_day_rb:
                // Choosing the mode already shown only shows a toast and does not reload.
                if (isCheckDay){
                    ToastUtil.show(BaseApplication.getInstance(),"正在查看24小时浪涌报警");
                    return;
                }else {
                    isCheckDay = true;
                    timestringtype = "1";
                    currentpage = 1;
                    // No list is cleared here because the page-1 response replaces
                    // allAlarmInfoList before message 7 shows it.
                    uiHandler.sendEmptyMessage(1);
                    PopUtils.showCommonDialog(this);
                    getSurgeWarningChartInfo(timestringtype, timestringday);
                }
                break;
            case R.id.surgealarm_month_rb:
                // Switching to month mode sets type "2" and reloads with the yyyy-MM string.
                // Paging restarts at page 1.
                if (isCheckDay){
                    isCheckDay = false;
                    timestringtype = "2";
                    currentpage = 1;
                    uiHandler.sendEmptyMessage(2);
                    PopUtils.showCommonDialog(this);
                    getSurgeWarningChartInfo(timestringtype, timestringmonth);
                }else {
                    ToastUtil.show(BaseApplication.getInstance(),"正在查看1个月浪涌报警");
                    return;
                }
                break;
            case R.id.surgealarm_back_ib:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After an electric box is picked in SelectElectricBoxActivity (request code 1), the
        // current mode and date are reloaded for it from page 1.
        switch (resultCode){
            case RESULT_OK:
                switch (requestCode) {
                    case 1:
                        // Taken again from SPUtils rather than from the result Intent.
                        mac = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
                        currentpage = 1;
                        if (isCheckDay){
                            getSurgeWarningChartInfo(timestringtype, timestringday);
                        }else {
                            getSurgeWarningChartInfo(timestringtype, timestringmonth);
                        }
                        break;
                }
                break;
        }
    }

    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        int selecttime = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so the picker range runs from January 1, ten years before
        // the current year, to January 1, ten years after it.
        startDate.set(selecttime - 10, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selecttime + 10, 0, 1);
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(23)
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Gives the same yyyy-MM-dd text as timestringday; this copy is the one shown in
                // the date TextView through message 4.
                timestringshowday = getTime(date);
                timestringday = DateUtil.date2Str(date, "yyyy-MM-dd");
                timestringmonth = DateUtil.date2Str(date, "yyyy-MM");
                timestringmonthDays = DateUtil.getMonthOfDay(DateUtil.getYear(date), DateUtil.getMonth(date));
                uiHandler.sendEmptyMessage(4);
                // Clearing both lists and resetting the page makes the next responses count as
                // page 1 for the new date, in whichever mode is current.
                allAlarmInfoList.clear();
                moreallAlarmInfoList.clear();
                currentpage = 1;
                PopUtils.showCommonDialog(SurgeAlarmActivity.this);
                if (isCheckDay){
                    getSurgeWarningChartInfo(timestringtype, timestringday);
                }else {
                    getSurgeWarningChartInfo(timestringtype, timestringmonth);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("-", "-", "", ":", ":", "")//年月日时分秒的单位提示
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    /**
     * Formats a date as yyyy-MM-dd with a new SimpleDateFormat on each call.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Sets up one chart with fixed scale and a 3.5x horizontal zoom from the left edge, so the
     * user drags sideways instead of pinching; chartFor picks the x-axis labels, either "day" or
     * "month".
     */
    private void initLineChart(LineChart mChart, String chartFor){
        mChart.getDescription().setEnabled(false);
        mChart.setBackgroundColor(Color.WHITE);
        mChart.setScaleXEnabled(false);
        mChart.setScaleYEnabled(false);
        mChart.setDragEnabled(true);
        mChart.setTouchEnabled(true);
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.zoom(3.5f,1f,0f,0f);
        mChart.animateXY(1500,1500);
        Legend l = mChart.getLegend();
        l.setEnabled(false);

        //设置图表和坐标轴之间的间隔
        mChart.setExtraBottomOffset(15f);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        switch (chartFor){
            case "day":
                xAxis.setValueFormatter(new ValueFormatter() {
                    private final String[] mActivities = new String[]{"0点", "1点", "2点", "3点", "4点", "5点", "6点",
                            "7点", "8点", "9点", "10点", "11点", "12点", "13点", "14点", "15点", "16点", "17点",
                            "18点", "19点", "20点", "21点", "22点", "23点"};
                    @Override
                    public String getFormattedValue(float value) {
                        // Only whole, non-negative x values get a label, and the modulo wraps
                        // large indices: value 25 gives 25 % 24 = 1, so "1点"; 2.5 or -1 gives "".
                        if (value >= 0 && value == (int)value ){
                            return mActivities[(int) value % mActivities.length];
                        }
                        return "";
                    }
                });
                break;
            case "month":
                // Labels run from "1日" up to days, so x value 0 is labelled "1日"; with days = 30,
                // value 30 wraps back to "1日".
                List<String> monthList = new ArrayList<>();
                for (int i=0;i<days;i++){
                    monthList.add((i+1)+"日");
                }
                xAxis.setValueFormatter(new ValueFormatter() {
                    private final String[] mActivities = (String[]) monthList.toArray(new String[0]);
                    @Override
                    public String getFormattedValue(float value) {
                        if (value >= 0 && value == (int)value ){
                            return mActivities[(int) value % mActivities.length];
                        }
                        return "";
                    }
                });
                break;
        }


        YAxis leftAxis = mChart.getAxisLeft();
        // Asks for about 10 left-axis labels without forcing the exact count; the minimum of 0 and
        // granularity 1 keep ticks at whole numbers from zero.
        leftAxis.setLabelCount(10,false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGridColor(0xff999999);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setGranularity(1f);
        leftAxis.enableGridDashedLine(4f,10f,0f);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    private  void setLineChartData(LineChart mchart){
        //设置折线数据
        List<Entry> entries = new ArrayList<>();
        // Each point's x is its list index and its y is its value string parsed as a float; a
        // value that is not a number makes Float.parseFloat throw, and an empty list gives a data
        // set with no entries.
        for (int i=0;i<chartDataCheckList.size();i++){
            entries.add(new Entry(i,Float.parseFloat(chartDataCheckList.get(i).getValue())));
        }
        LineDataSet dataSet = new LineDataSet(entries,"");
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setDrawCircles(true);
        dataSet.setDrawFilled(true);
        dataSet.setColor(Color.rgb(231, 84, 90));
        dataSet.setFillColor(Color.rgb(231, 84, 90));
        // The single data set has an empty label, and the legend is switched off in initLineChart.
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        List<ILineDataSet> data = new ArrayList<>();
        data.add(dataSet);
        LineData lineData = new LineData(data);
        mchart.setData(lineData);
        mchart.invalidate();
    }

        private void getSurgeWarningChartInfo(String type, String time) {
        // timestringmonthDays goes with every chart request, in day mode as well as month mode.
        HttpModel.getEESurgeWarningChart(mac, type, time, timestringmonthDays, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String status, String content) {
                // The list request is started before the chart reply is checked, so page 1 of the
                // list loads even when the chart request fails, and message 3 from that reply
                // closes the dialog.
                if (isCheckDay) {
                    getSurgeListInfo(timestringtype, timestringday);
                } else {
                    getSurgeListInfo(timestringtype, timestringmonth);
                }
                switch (content){
                    case "success":
                        // Here content carries the outcome, "success" or a message to show, and
                        // status carries the JSON array; a success with empty status leaves the
                        // previous chart data in place and draws nothing.
                        if (!TextUtils.isEmpty(status)){
                            chartDataCheckList = JSONObject.parseArray(status, LeakageAlarmResponse.class);
                            uiHandler.sendEmptyMessage(6);
                        }
                        break;
                    default:
                        // Any outcome other than "success" is shown as a toast with its text.
                        ToastUtil.show(BaseApplication.getInstance(), content);
                        break;
                }
            }
        }));
    }

    private void getSurgeListInfo(String type, String time) {
        // The page number is sent as a string; type and time follow the current mode in the same
        // way as the chart request.
        HttpModel.getEESurgeWarningList(mac, type, time, timestringmonthDays, "" + currentpage, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String status, String content) {
                uiHandler.sendEmptyMessage(3);
                switch (content){
                    case "success":
                        if (!TextUtils.isEmpty(status)){
                            AllAlarmListResponse allAlarmListResponse = JSONObject.parseObject(status, AllAlarmListResponse.class);
                            // A response without a list leaves totalpage and both lists unchanged,
                            // so the adapter keeps its earlier rows.
                            if (allAlarmListResponse.getList() != null){
                                totalpage = allAlarmListResponse.getTotalPage();
                                List<AllAlarmListResponse.ListEntity> seallAlarm = allAlarmListResponse.getList();
                                // Pages after the first are collected in moreallAlarmInfoList and
                                // appended; page 1 replaces allAlarmInfoList, so a reload never
                                // keeps rows from an earlier date, mode or box.
                                if (currentpage > 1){
                                    moreallAlarmInfoList.clear();
                                    moreallAlarmInfoList.addAll(seallAlarm);
                                    uiHandler.sendEmptyMessage(8);
                                }else {
                                    allAlarmInfoList.clear();
                                    allAlarmInfoList.addAll(seallAlarm);
                                    uiHandler.sendEmptyMessage(7);
                                }
                            }
                        }
                        break;
                    default:
                        ToastUtil.show(BaseApplication.getInstance(), content);
                        break;
                }
            }
        }));
    }
}
