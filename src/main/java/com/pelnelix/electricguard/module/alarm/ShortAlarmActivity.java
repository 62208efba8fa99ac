/*
 * Loads and shows alarm data for one device identifier, read from the "mac" preference, for a
 * chosen day or month. Each load first requests chart values and then, from that response's
 * callback, one page of the alarm list. All view changes go through message codes on uiHandler.
 * The fields isCheckDay, timestringtype, the selected date strings and currentpage are shared
 * state. Each trigger (start, pull-to-refresh, day/month switch, picker choice, device
 * reselection) sets them before calling getShortOutChartInfo. Load-more then fetches further list
 * pages alone, without refetching the chart.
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
import com.github.mikephil.charting.components.Description;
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

public class ShortAlarmActivity extends BaseActivity {
    @BindView(R.id.shortalarm_back_ib)
    ImageButton shortalarmBackIb;
    @BindView(R.id.shortalarm_selecttime_tv)
    TextView shortalarmSelecttimeTv;
    @BindView(R.id.shortalarm_day_rb)
    RadioButton shortalarmDayRb;
    @BindView(R.id.shortalarm_month_rb)
    RadioButton shortalarmMonthRb;
    @BindView(R.id.shortalarm_listshow_rv)
    RecyclerView shortalarmListshowRv;
    /**
     * Sent with both requests. Read from the shared "mac" preference at start and read again after
     * a successful return from the selection screen.
     */
    private String eqpNumber = "";
    /**
     * Holds page 1 and is the same list object the adapter is built with. Message 7 hands it to
     * the adapter again after each first-page response.
     */
    private List<AllAlarmListResponse.ListEntity> allAlarmInfoList = new ArrayList<>();
    /**
     * Holds only the latest page after page 1. It is cleared and refilled per page, so message 8
     * appends that page and nothing older.
     */
    private List<AllAlarmListResponse.ListEntity> moreallAlarmInfoList = new ArrayList<>();
    private AllAlertListShowAdapter allAlarmListShowAdapter;
    /**
     * Decides which date string, picker, header text and chart every load uses. It is always
     * changed together with timestringtype so the request type matches.
     */
    private boolean isCheckDay = true;
    private String timestringtype = "1";//1:为日，2:为月
    private String timestringday = "";//格式为 yyyy-MM-dd
    private String timestringmonth = "";//格式为 yyyy-MM
    private TimePickerView yyyyMMddTPView;
    private TimePickerView yyyyMMTPView;
    @BindView(R.id.shortalarm_refresh_refresh)
    SwipeRefreshLayout shortalarmRefreshRefresh;
    private TextView shortalarm_rvheadname_tv;
    private LineChart shortalarm_rvlinechart_linechartday;
    private LineChart shortalarm_rvlinechart_linechartmonth;
    private PinnedHeaderItemDecoration mHeaderItemDecoration;
    /**
     * Last hour index, inclusive, that is plotted when the selected day is today. It is refreshed
     * on every successful chart response.
     */
    private int hours;//当前时间时，进行区分
    /**
     * Day count of the selected month, sent as a parameter with both requests. It starts at the
     * current month's count and only the month picker changes it.
     */
    private int timestringmonthDays;
    /**
     * Today as "yyyy-MM-dd" and the current month as "yyyy-MM", captured once in initView.
     * setLineChartData compares them with the selection to decide whether to cut the plotted line
     * at the present time.
     */
    private String nowDay = "";
    private String nowMonth = "";
    /**
     * Number of days plotted when the selected month is the current one. For example, on the 10th,
     * positions 0 to 9 are drawn.
     */
    private int nowMonthDay;//当前天，进行区分
    /**
     * List page to request next. It is reset to 1 on every new load so the response takes the
     * replace path (message 7) instead of appending.
     */
    private int currentpage = 1;
    /**
     * Page count reported by the last successful list response. Load-more compares currentpage
     * against it.
     */
    private int totalpage = 0;

    /**
     * Replaced as a whole by each successful chart response. Position i is hour i in day mode and
     * day i+1 in month mode. Each value is a string parsed with Float.parseFloat when drawn.
     */
    private List<LeakageAlarmResponse> chartDataCheckList = new ArrayList<>();
    /**
     * Created with the no-argument constructor while the activity is built, so it uses that
     * thread's looper. Messages are handled one at a time in the order sent.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Codes 1 and 2 switch the header text and which of the two charts is visible.
                // Both charts live in the list header.
                case 1://day
                    shortalarm_rvheadname_tv.setText(timestringday + "\u65e5\u77ed\u8def\u62a5\u8b66");
                    shortalarm_rvlinechart_linechartday.setVisibility(View.VISIBLE);
                    shortalarm_rvlinechart_linechartmonth.setVisibility(View.GONE);

                    break;
                case 2://month
                    shortalarm_rvheadname_tv.setText(timestringmonth + "\u6708\u4efd\u77ed\u8def\u62a5\u8b66");
                    shortalarm_rvlinechart_linechartday.setVisibility(View.GONE);
                    shortalarm_rvlinechart_linechartmonth.setVisibility(View.VISIBLE);
                    break;
                // Sent at the start of every list response, success or failure. This closes the
                // progress dialog and stops the swipe spinner in all cases.
                case 3:
                    PopUtils.cancelDialog();
                    shortalarmRefreshRefresh.setRefreshing(false);
                    break;
                case 4://选择时间后的更新
                    if (isCheckDay) {
                        shortalarmSelecttimeTv.setText(timestringday);
                    } else {
                        shortalarmSelecttimeTv.setText(timestringmonth);
                    }
                    break;
                case 5://关闭上拉加载
                    allAlarmListShowAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    break;
                case 6://图表
                    //设置图表数据
                    if (isCheckDay) {
                        // The chart is drawn into whichever chart the current mode shows. The
                        // hidden chart keeps its old data until its mode is selected and reloaded.
                        setLineChartData(shortalarm_rvlinechart_linechartday);
                    } else {
                        setLineChartData(shortalarm_rvlinechart_linechartmonth);
                    }
                    break;
                case 7://数据
                    // Replaces the adapter contents with page 1.
                    allAlarmListShowAdapter.setNewData(allAlarmInfoList);
                    break;
                case 8://更多数据
                    // Appends only the newest page. Marking load-more complete and enabling it
                    // lets the next scroll to the end fire onLoadMore again.
                    allAlarmListShowAdapter.addData(moreallAlarmInfoList);
                    //上拉加载-刷新数据
                    allAlarmListShowAdapter.getLoadMoreModule().loadMoreComplete();
                    allAlarmListShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    break;
            }
        }
    };

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.shortalarm_activity);
        StatusBarTools.setStatusTextColor(this, true);
        //获取文件中的 mac
        eqpNumber = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
    }

    @Override
    public void initView() {
        //初始化
        timestringmonthDays = DateUtil.getMonthOfDay(DateUtil.getYear(DateUtil.now()), DateUtil.getMonth(DateUtil.now()));
        timestringday = DateUtil.getCurDateStr("yyyy-MM-dd");
        nowDay = timestringday;
        timestringmonth = DateUtil.getCurDateStr("yyyy-MM");
        nowMonth = timestringmonth;

        shortalarmSelecttimeTv.setText(nowDay);
        initTimePicker();//初始化时间选择器
        // Snapshots used for cutting today's and this month's lines. A successful chart response
        // overwrites them.
        hours = DateUtil.getHours(new Date());
        nowMonthDay = DateUtil.getDay(new Date());
        shortalarmRefreshRefresh.setColorSchemeColors(Color.rgb(51, 166, 255));
        shortalarmRefreshRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing both lists and resetting the page means the list response replaces the
                // data instead of appending to stale rows.
                moreallAlarmInfoList.clear();
                allAlarmInfoList.clear();
                currentpage = 1;
                PopUtils.showCommonDialog(ShortAlarmActivity.this);
                if (isCheckDay) {
                    getShortOutChartInfo(timestringtype, timestringday);
                } else {
                    getShortOutChartInfo(timestringtype, timestringmonth);
                }
            }
        });
        // Makes sure the spinner is not showing before the first load starts. The progress dialog
        // is shown separately below.
        shortalarmRefreshRefresh.setRefreshing(false);
        //默认选择当前日期 以天形式   右侧为天时图表
        //获取头部布局
        View recyclerViewHeader = getLayoutInflater().inflate(R.layout.shortalarm_rvhead_item, (ViewGroup) shortalarmListshowRv.getParent(), false);
        shortalarm_rvheadname_tv = recyclerViewHeader.findViewById(R.id.shortalarm_rvheadname_tv);
        shortalarm_rvheadname_tv.setText(timestringday + "\u65e5\u77ed\u8def\u62a5\u8b66");
        shortalarm_rvlinechart_linechartday = recyclerViewHeader.findViewById(R.id.shortalarm_rvlinechart_linechartday);
        shortalarm_rvlinechart_linechartmonth = recyclerViewHeader.findViewById(R.id.shortalarm_rvlinechart_linechartmonth);
        initLineChart(shortalarm_rvlinechart_linechartday, "day");//图表初始化
        initLineChart(shortalarm_rvlinechart_linechartmonth, "month");//图表初始化

        // Pins list items of view type 1 as sticky headers, with no divider drawn by this
        // decoration.
        mHeaderItemDecoration = new PinnedHeaderItemDecoration.Builder(1).enableDivider(false)
                .disableHeaderClick(false)
                .create();
        shortalarmListshowRv.addItemDecoration(mHeaderItemDecoration);
        shortalarmListshowRv.setLayoutManager(new LinearLayoutManager(this));
        allAlarmListShowAdapter = new AllAlertListShowAdapter(allAlarmInfoList);
        allAlarmListShowAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with totalpage 3, the triggers fetch pages 2 and 3. The next trigger,
                // with currentpage 3, takes the else branch and disables load-more.
                if (currentpage < totalpage) {
                    currentpage++;
                    if (isCheckDay) {
                        getShortOutListInfo(timestringtype, timestringday);
                    } else {
                        getShortOutListInfo(timestringtype, timestringmonth);
                    }
                } else {
                    // The toast appears only if at least one extra page was loaded. With a single
                    // page, load-more is disabled silently.
                    if (currentpage > 1) {
                        ToastUtil.show(BaseApplication.getInstance(), "\u6ca1\u6709\u66f4\u591a\u6570\u636e\u3002");
                    }
                    //对界面的显示
                    uiHandler.sendEmptyMessage(5);
                }
            }
        });
        allAlarmListShowAdapter.addHeaderView(recyclerViewHeader);
        // Offsets the decoration's positions by the header count, so the chart header is not
        // treated as a data row.
        mHeaderItemDecoration.setDataPositionOffset(allAlarmListShowAdapter.getHeaderLayoutCount());
        shortalarmListshowRv.setAdapter(allAlarmListShowAdapter);
        // Load-more starts disabled. Messages 7 and 8 turn it back on after each loaded page.
        uiHandler.sendEmptyMessage(5);

        // The first load is in day mode for today. Its chart callback chains the first list
        // request.
        PopUtils.showCommonDialog(ShortAlarmActivity.this);
        getShortOutChartInfo(timestringtype, timestringday);//默认日
    }

    @OnClick({R.id.shortalarm_back_ib, R.id.shortalarm_selecttime_tv, R.id.shortalarm_day_rb, R.id.shortalarm_month_rb, R.id.ib_switch_shortalarm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shortalarm_back_ib:
                onBackPressed();
                break;
            case R.id.shortalarm_selecttime_tv:
                if (isCheckDay) {
                    yyyyMMddTPView.show();
                } else {
                    yyyyMMTPView.show();
                }
                break;
            case R.id.shortalarm_day_rb:
                // Switching modes does not clear the lists. Because currentpage is reset to 1, the
                // list response replaces them through message 7.
                if (isCheckDay) {
                    // Pressing the already-active day mode only shows a toast and reloads nothing.
                    ToastUtil.show(BaseApplication.getInstance(), "\u6b63\u5728\u67e5\u770b24\u5c0f\u65f6\u77ed\u8def\u62a5\u8b66");
                } else {
                    isCheckDay = true;
                    uiHandler.sendEmptyMessage(4);
                    timestringtype = "1";//1为日
                    currentpage = 1;
                    uiHandler.sendEmptyMessage(1);
                    PopUtils.showCommonDialog(ShortAlarmActivity.this);
                    getShortOutChartInfo(timestringtype, timestringday);
                }
                break;
            case R.id.shortalarm_month_rb:
                // Mirrors the day branch: it switches to month mode, shows the selected month and
                // month chart, then reloads.
                if (isCheckDay) {
                    isCheckDay = false;
                    uiHandler.sendEmptyMessage(4);
                    timestringtype = "2";//2为月
                    currentpage = 1;
                    uiHandler.sendEmptyMessage(2);
                    PopUtils.showCommonDialog(ShortAlarmActivity.this);
                    getShortOutChartInfo(timestringtype, timestringmonth);
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), "\u6b63\u5728\u67e5\u770b1\u4e2a\u6708\u77ed\u8def\u62a5\u8b66");
                }
                break;
            case R.id.ib_switch_shortalarm:
                Bundle data = new Bundle();
                data.putString("noonline", "true");
                // Request code 1 is the one handled in onActivityResult.
                goToWithDataForResult(SelectElectricBoxActivity.class, data, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed selection leaves the current device and data untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                // The preference is read again so the following requests use whatever device the
                // store now holds.
                eqpNumber = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
                moreallAlarmInfoList.clear();
                allAlarmInfoList.clear();
                currentpage = 1;
                // No progress dialog is shown here. The list response still sends message 3, which
                // stops any spinner.
                if (isCheckDay) {
                    getShortOutChartInfo(timestringtype, timestringday);
                } else {
                    getShortOutChartInfo(timestringtype, timestringmonth);
                }
                break;
            default:
                break;
        }

    }

    private void initTimePicker() {
        //yyyyMMddTPView
        yyyyMMddTPView = TimePickerUtil.yyyyMMddTPView(this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onTimeSelect(Date date, View v) {
                // The selected date is stored first, because the requests and message 4 read it
                // from the field.
                timestringday = DateUtil.date2Str(date, "yyyy-MM-dd");
                uiHandler.sendEmptyMessage(4);
                uiHandler.sendEmptyMessage(1);
                allAlarmInfoList.clear();
                moreallAlarmInfoList.clear();
                currentpage = 1;
                PopUtils.showCommonDialog(ShortAlarmActivity.this);
                // This picker is shown only while isCheckDay is true, so in practice the day
                // branch runs.
                if (isCheckDay) {
                    getShortOutChartInfo(timestringtype, timestringday);
                } else {
                    getShortOutChartInfo(timestringtype, timestringmonth);
                }
            }
        });
        yyyyMMTPView = TimePickerUtil.yyyyMMTPView(this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onTimeSelect(Date date, View v) {
                timestringmonth = DateUtil.date2Str(date, "yyyy-MM");
                int yesr = DateUtil.getYear(date);
                int moth = DateUtil.getMonth(date);
                // The new day count is stored before the requests, so both calls send the chosen
                // month's length. For example, February 2024 gives 29.
                timestringmonthDays = DateUtil.getMonthOfDay(yesr, moth);
                uiHandler.sendEmptyMessage(4);
                uiHandler.sendEmptyMessage(2);
                allAlarmInfoList.clear();
                moreallAlarmInfoList.clear();
                currentpage = 1;
                PopUtils.showCommonDialog(ShortAlarmActivity.this);
                if (isCheckDay) {
                    getShortOutChartInfo(timestringtype, timestringday);
                } else {
                    getShortOutChartInfo(timestringtype, timestringmonth);
                }
            }
        });
    }

    private void initLineChart(LineChart linechartday, String type) {

        // Both charts share this setup and differ only in their x-axis labels. Scaling is
        // disabled, but horizontal dragging stays on.
        Description valDescription = linechartday.getDescription();
        valDescription.setEnabled(false);

        linechartday.setBackgroundColor(Color.WHITE);
        // enable touch gestures
        linechartday.setScaleXEnabled(false);
        linechartday.setScaleYEnabled(false);

        linechartday.setDragEnabled(true);
        linechartday.setTouchEnabled(true);
        linechartday.setDragDecelerationFrictionCoef(0.9f);
        linechartday.animateXY(1500, 1500);
        Legend l = linechartday.getLegend();
        l.setEnabled(false);
        linechartday.setExtraBottomOffset(15);


        //X轴设置显示位置在底部
        XAxis xAxis = linechartday.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps labels on whole x positions, which match list indexes.
        switch (type) {
            case "day":
                xAxis.setGranularity(1f);
                xAxis.setValueFormatter(new ValueFormatter() {
                    private final String[] mActivities = new String[]{
                            "0\u70b9", "1\u70b9", "2\u70b9", "3\u70b9",
                            "4\u70b9", "5\u70b9", "6\u70b9", "7\u70b9",
                            "8\u70b9", "9\u70b9", "10\u70b9", "11\u70b9",
                            "12\u70b9", "13\u70b9", "14\u70b9", "15\u70b9",
                            "16\u70b9", "17\u70b9", "18\u70b9", "19\u70b9",
                            "20\u70b9", "21\u70b9", "22\u70b9", "23\u70b9",
                    };

                    @Override
                    public String getFormattedValue(float value) {
                        if (value < 0) {
                            return "";
                        }
                        // Only whole values get a label, taken modulo 24. For example, 5.0 gives
                        // the label at index 5, 25.0 wraps to index 1, and 5.5 or -1 give an empty
                        // string.
                        if (value == (int) value)//为整数
                            return mActivities[(int) value % mActivities.length];
                        else return "";
                    }
                });
                break;
            case "month":
                // Builds 31 labels, each the day number j+1 followed by a suffix. Index 0 is the
                // label for day 1, matching chart position 0.
                List<String> strdaylist = new ArrayList<>();
                for (int j = 0; j < 31; j++) {
                    strdaylist.add((j + 1) + "\u65e5");
                }
                xAxis.setGranularity(1f);
                xAxis.setValueFormatter(new ValueFormatter() {
                    String[] c = strdaylist.toArray(new String[0]);//固定数组大小
                    private final String[] strArrayTrue = c;

                    @Override
                    public String getFormattedValue(float value) {
                        if (value < 0) {
                            return "";
                        }
                        //"1日",...
                        if (value == (int) value)//为整数
                            return strArrayTrue[(int) value % strArrayTrue.length];
                        else return "";
                    }
                });
                break;
        }


        // left axis returns the left YAxis object. Allows for configuring the
        // y-axis labels among other configuration
        YAxis axisLeft = linechartday.getAxisLeft();
        // Up to ten labels, starting at zero with a step of at least 1, so counts never show
        // fractional ticks.
        axisLeft.setLabelCount(10, false);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setAxisMinimum(0);
        axisLeft.setGridColor(0xff999999);
        axisLeft.setGridLineWidth(1);
        axisLeft.setGranularity(1f);
        axisLeft.enableGridDashedLine(4f, 10f, 0f);
        linechartday.getAxisRight().setEnabled(false);
    }

    /**
     * Builds two series from chartDataCheckList. The full series is added second and hidden. The
     * first, drawn series stops at the present time when today or the current month is selected.
     */
    private void setLineChartData(LineChart linechart) {
        List<Entry> entries = new ArrayList<>();
        List<Entry> currententries = new ArrayList<>();
        //全部数据
        for (int i = 0; i < chartDataCheckList.size(); i++) {
            // Every position becomes an entry, with the x value equal to the list index.
            entries.add(new Entry(i, Float.parseFloat(chartDataCheckList.get(i).getValue())));
        }
        //当前日/月只显示到当前时间
        if (isCheckDay) {
            // Today is plotted from hour 0 through the current hour inclusive. For example, at
            // 14:xx, indexes 0 to 14 give 15 points.
            if (TextUtils.equals(nowDay, timestringday)) {
                for (int i = 0; i <= hours; i++) {
                    currententries.add(new Entry(i, Float.parseFloat(chartDataCheckList.get(i).getValue())));
                }
            } else {
                for (int i = 0; i < chartDataCheckList.size(); i++) {
                    currententries.add(new Entry(i, Float.parseFloat(chartDataCheckList.get(i).getValue())));
                }
            }

        } else {
            // For the current month, nowMonthDay points are drawn. Past days and months take the
            // whole list.
            if (TextUtils.equals(nowMonth, timestringmonth)) {
                // 下标 0 对应 1日
                for (int i = 0; i < nowMonthDay; i++) {
                    currententries.add(new Entry(i, Float.parseFloat(chartDataCheckList.get(i).getValue())));
                }
            } else {
                for (int i = 0; i < chartDataCheckList.size(); i++) {
                    currententries.add(new Entry(i, Float.parseFloat(chartDataCheckList.get(i).getValue())));
                }
            }
        }
        // Both series get an empty label, since the legend is disabled.
        LineDataSet currentdataSet = new LineDataSet(currententries, "");
        LineDataSet dataSet = new LineDataSet(entries, "");
        // create a dataset and give it a type
        currentdataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        //设置曲线图样式
        currentdataSet.setDrawCircles(false);//是否绘制点
        currentdataSet.setDrawFilled(true);//是否填充绘制区域
        currentdataSet.setColor(Color.rgb(231,84,90));
        currentdataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        // Cuts the float's text at the decimal point, for example 3.0 becomes "3.0" and then "3".
        // Value drawing is turned off below, so this only applies if values are shown.
        currentdataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String month = value + "";
                if ((month.length() - 1) == -1) {
                    return month;
                }
                return month.substring(0, month.indexOf("."));
            }
        });


        // create a data object with the data sets
        List<ILineDataSet> data = new ArrayList<>();
        data.add(currentdataSet);
        data.add(dataSet);
        LineData ldata = new LineData(data);
        // Index 1 is the full series. Hiding it leaves only the truncated red series drawn.
        ldata.getDataSets().get(1).setVisible(false);
        ldata.setDrawValues(false);
        // set data
        linechart.setData(ldata);
        linechart.invalidate();
    }

    /**
     * The parameters shadow the fields. The callback reads the fields through
     * ShortAlarmActivity.this, so the list request uses the state current when the response
     * arrives.
     */
    private void getShortOutChartInfo(String timestringtype, String timestringday) {
        HttpModel.getEEShortOutWarningChartInfo(

                eqpNumber,//终端号
                timestringtype,//时间方式
                timestringday,//时间
                timestringmonthDays,//当月天数
                new DefaultResponseListener(new HttpCallback() {
                    @Override
                    public void onResponse(String response, String errcode) {
                        //获取列表数据
                        if (isCheckDay) {
                            // The list request is chained before errcode is checked, so it runs
                            // even when the chart request fails. The list's own response closes
                            // the dialog.
                            getShortOutListInfo(ShortAlarmActivity.this.timestringtype, ShortAlarmActivity.this.timestringday);
                        } else {
                            getShortOutListInfo(ShortAlarmActivity.this.timestringtype, timestringmonth);
                        }
                        switch (errcode) {

                            case "success":
                                // The chart is redrawn only on a non-empty successful response.
                                // Otherwise the previous chartDataCheckList and chart stay as they
                                // were.
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject json = JSONObject.parseObject(response);
                                    // The values array is read from the "short" key of the
                                    // response object.
                                    String array = json.get("short").toString();
                                    chartDataCheckList = JSONObject.parseArray(array, LeakageAlarmResponse.class);
                                    // The current hour and day are taken again at response time,
                                    // so a page left open past midnight or an hour boundary still
                                    // cuts the line at the present time.
                                    hours = DateUtil.getHours(new Date());
                                    nowMonthDay = DateUtil.getDay(new Date());
                                    uiHandler.sendEmptyMessage(6);
                                }
                                break;
                            default:
                                ToastUtil.show(BaseApplication.getInstance(), errcode);
                                break;
                        }
                    }
                }));
    }

    /**
     * Requests the page in currentpage for the given type and date. The response either replaces
     * the list (page 1) or appends to it (later pages).
     */
    private void getShortOutListInfo(String timestringtype, String timestringday) {
        HttpModel.getEEShortOutWarningListInfo(
                eqpNumber,//终端号
                timestringtype,//时间方式
                timestringday,//时间
                timestringmonthDays,//当月天数
                currentpage + "",//页码
                new DefaultResponseListener(new HttpCallback() {
                    @Override
                    public void onResponse(String response, String errcode) {
                        //获取列表数据
                        uiHandler.sendEmptyMessage(3);
                        // On failure the error code is shown as a toast, and the list and
                        // totalpage keep their previous values.
                        switch (errcode) {

                            case "success":
                                if (!TextUtils.isEmpty(response)) {
                                    AllAlarmListResponse abnormalalarmchecklistresponse = JSONObject.parseObject(response, AllAlarmListResponse.class);
                                    // A response with no list field leaves the adapter untouched
                                    // and does not update totalpage.
                                    if (abnormalalarmchecklistresponse.getList() != null) {
                                        // Stored before the page is applied, so the next
                                        // onLoadMore compares against the latest page count.
                                        totalpage = abnormalalarmchecklistresponse.getTotalPage();
                                        List<AllAlarmListResponse.ListEntity> Alllist = abnormalalarmchecklistresponse.getList();
                                        //列表上拉加载更多
                                        if (currentpage > 1) {
                                            // The staging list is cleared first, so message 8
                                            // appends this page exactly once.
                                            moreallAlarmInfoList.clear();
                                            moreallAlarmInfoList.addAll(Alllist);
                                            uiHandler.sendEmptyMessage(8);
                                        } else {
                                            // Page 1 refills the list object the adapter already
                                            // holds. Message 7 then sets it as the adapter's data.
                                            allAlarmInfoList.clear();
                                            allAlarmInfoList.addAll(Alllist);
                                            //刚开始
                                            uiHandler.sendEmptyMessage(7);
                                        }
                                    }
                                }
                                break;
                            default:
                                ToastUtil.show(BaseApplication.getInstance(), errcode);
                                break;
                        }
                    }
                }));
    }
}
