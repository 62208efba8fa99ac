/*
 * Shows one device's alarm or early-warning records over a chosen date range, as a bar chart in a
 * list header above a paged list. The device id comes from the shared "mac" preference, the record
 * type ("1" or "2") from two radio buttons, and the range from two date pickers. Any change to
 * these clears both lists, goes back to page 1, shows the loading dialog and fires the chart and
 * list requests together. Both HTTP callbacks store their results in fields and post codes to
 * uiHandler, which applies them to the adapter and charts. Load-more asks for the next page while
 * currentpage is below the server's totalpage, and rolls the page back when a request fails or
 * comes back empty.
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
import android.widget.CompoundButton;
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
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.chart.CustomXAxisRenderer;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.module.selectee.SelectElectricBoxActivity;
import com.pelnelix.electricguard.utils.DateUtil;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.tools.SPUtils;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.TimePickerUtil;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Type "1" draws into the alarm chart and any other type into the early-warning chart. The radio
 * buttons' checked-change listeners only swap which chart is visible, while onViewClicked changes
 * the type and reloads.
 */
public class AllAlarmActivity extends BaseActivity {
    @BindView(R.id.allalarm_back_ib)
    ImageButton allalarmBackIb;
    @BindView(R.id.allalarm_listshow_rv)
    RecyclerView allalarmListshowRv;
    @BindView(R.id.ib_switch_allalarm)
    ImageButton ibSwitchAllalarm;
    @BindView(R.id.allalarm_alarmchart_rb)
    RadioButton allalarmAlarmchartRb;
    @BindView(R.id.allalarm_earlychart_rb)
    RadioButton allalarmEarlychartRb;
    @BindView(R.id.allalarm_starttime_tv)
    TextView allalarmStarttimeTv;
    @BindView(R.id.allalarm_endtime_tv)
    TextView allalarmEndtimeTv;
    @BindView(R.id.allalarm_refresh_refresh)
    SwipeRefreshLayout allalarmRefreshRefresh;
    /**
     * Both charts sit in the adapter's header view, looked up in initView, so they scroll with the
     * list; only one is visible at a time.
     */
    private BarChart allalarm_barchart_barchart;
    private BarChart earlyallalarm_barchart_barchart;
    /**
     * Network callbacks post here so views are touched on the main thread. Codes: 1 replaces the
     * list, 2 appends a page, 3 closes the dialog and refresh spinner, 4 shows the chosen dates, 5
     * stops load-more, 6 draws the chart for the current type, 7 ends a load-more that got no page.
     */
    private Handler uiHandler = new Handler(){
        // Cases 1, 2 and 6 read list fields that the network callbacks fill before posting, so the
        // data is in place when the message runs.
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    allAlertListShowAdapter.setNewData(allAlarmInfoList);
                    break;
                case 2:
                    allAlertListShowAdapter.addData(moreallAlarmInfoList);
                    // Finishes the current load-more and re-arms it, so the next scroll to the end
                    // can ask for another page.
                    allAlertListShowAdapter.getLoadMoreModule().loadMoreComplete();
                    allAlertListShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    break;

                case 3:
                    PopUtils.cancelDialog();
                    allalarmRefreshRefresh.setRefreshing(false);
                    break;
                case 5:
                    allAlertListShowAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    break;
                case 7:
                    allAlertListShowAdapter.getLoadMoreModule().loadMoreFail();
                    break;
                case 6:
                    if(TextUtils.equals("1",type)) {
                        // setBarChart builds the axis labels from the same chartDataList that
                        // setBarChartData turns into bars, so labels and bars line up by index.
                        AllAlarmActivity.this.setBarChart(allalarm_barchart_barchart, chartDataList);
                        AllAlarmActivity.this.setBarChartData(allalarm_barchart_barchart, type);
                    }else {
                        AllAlarmActivity.this.setBarChart(earlyallalarm_barchart_barchart,chartDataList);
                        AllAlarmActivity.this.setBarChartData(earlyallalarm_barchart_barchart,type);
                    }
                    break;
                case 4:
                    allalarmStarttimeTv.setText(startTime);
                    allalarmEndtimeTv.setText(endTime);
                    break;
            }
        }
    };
    /**
     * Device id sent with both requests. It stays empty until it is read from the "mac"
     * preference, and it is read again after a device is picked.
     */
    private String eqpNumber = "";

    /**
     * Records of page 1. The adapter receives this list at construction, and the list is refilled
     * in place.
     */
    private List<AllAlarmListResponse.ListEntity> allAlarmInfoList=new ArrayList<>();
    /**
     * Holds only the latest page beyond the first, which message 2 appends to the adapter.
     */
    private List<AllAlarmListResponse.ListEntity> moreallAlarmInfoList = new ArrayList<>();
    private AllAlertListShowAdapter allAlertListShowAdapter;
    private PinnedHeaderItemDecoration mHeaderItemDecoration = null;
    /**
     * Record type sent to the server: "1" from the alarm radio button, "2" from the early-warning
     * one. It also decides which chart and which palette are used.
     */
    private String type="1";
    private String startTime="";//开始时间-年月日
    /**
     * Both dates are yyyy-MM-dd strings. The requests widen them to start at 00:00:00 and end at
     * 23:59:59, so the whole end day is included.
     */
    private String endTime="";

    private TimePickerView yyyyMMddTPViewStart;
    private TimePickerView yyyyMMddTPViewEnd;

    /**
     * 1-based page of the list. totalpage comes from the last list response and bounds load-more.
     */
    private int currentpage=1;
    private int currentposition = 0;
    private int totalpage=0;
    /**
     * Each successful chart response replaces this list whole; entries are never merged.
     */
    private List<AllAlarmChartResponse> chartDataList = new ArrayList<>();
    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.allalarm_activity);
        StatusBarTools.setStatusTextColor(this, true);

        // When no value is stored, the requests go out with an empty device id.
        eqpNumber = SPUtils.get(BaseApplication.getInstance(),"mac","").toString();
    }

    @Override
    public void initView() {
        // Both dates default to today, so the first load covers only the current day.
        startTime = DateUtil.getCurDateStr("yyyy-MM-dd");
        endTime = DateUtil.getCurDateStr("yyyy-MM-dd");
        allalarmStarttimeTv.setText(startTime);
        allalarmEndtimeTv.setText(endTime);

        // The pickers are built here, before any click can call show() on them in onViewClicked.
        initTimePicker();

        allalarmRefreshRefresh.setColorSchemeColors(Color.rgb(51, 166, 255));
        allalarmRefreshRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh uses the same reset as every other reload: clear both lists,
                // return to page 1, then request the chart and the list.
                moreallAlarmInfoList.clear();
                allAlarmInfoList.clear();
                currentpage = 1;
                // Only message 3 dismisses the dialog, and only the list callback posts it, so the
                // dialog stays up until the list request answers.
                PopUtils.showCommonDialog(AllAlarmActivity.this);
                getElectricBoxAlertChartInfo();
                getElectricBoxAlertInfo();
            }
        });

        // Inflated against the RecyclerView's parent to get layout params, but not attached,
        // because the adapter adds it as the list header.
        View headview = getLayoutInflater().inflate(R.layout.allalarm_rvhead_item, (ViewGroup) allalarmListshowRv.getParent(), false);
        allalarm_barchart_barchart = headview.findViewById(R.id.allalarm_barchart_barchart);
        earlyallalarm_barchart_barchart = headview.findViewById(R.id.earlyallalarm_barchart_barchart);
        // These checked-change listeners only toggle visibility. The type switch and the reload
        // happen in onViewClicked.
        allalarmAlarmchartRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
                if(ischecked){
                    allalarm_barchart_barchart.setVisibility(View.VISIBLE);
                    earlyallalarm_barchart_barchart.setVisibility(View.GONE);
                }else {
                    allalarm_barchart_barchart.setVisibility(View.GONE);
                    earlyallalarm_barchart_barchart.setVisibility(View.VISIBLE);
                }
            }
        });

        allalarmEarlychartRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
                if(ischecked){
                    allalarm_barchart_barchart.setVisibility(View.GONE);
                    earlyallalarm_barchart_barchart.setVisibility(View.VISIBLE);

                }else {
                    allalarm_barchart_barchart.setVisibility(View.VISIBLE);
                    earlyallalarm_barchart_barchart.setVisibility(View.GONE);
                }
            }
        });

        allalarmListshowRv.setLayoutManager(new LinearLayoutManager(this));
        allAlertListShowAdapter = new AllAlertListShowAdapter(allAlarmInfoList);
        allAlertListShowAdapter.addHeaderView(headview);
        allAlertListShowAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with totalpage 3 and currentpage 2, page 3 is requested. Once
                // currentpage reaches 3, load-more is switched off instead.
                if(currentpage<totalpage){
                    currentpage++;
                         getElectricBoxAlertInfo();
                }else {
                    // A result that fits on one page turns load-more off without showing a toast.
                    if(currentpage>1) {
                        ToastUtil.show(BaseApplication.getInstance(),"没有更多数据。");
                    }
                    uiHandler.sendEmptyMessage(5);
                }
            }
        });
        allalarmListshowRv.setAdapter(allAlertListShowAdapter);
        // Initial load. The chart and list requests run independently and may answer in either
        // order.
        PopUtils.showCommonDialog(this);
        getElectricBoxAlertChartInfo();
        getElectricBoxAlertInfo();
    }

    @OnClick({R.id.allalarm_back_ib, R.id.allalarm_starttime_tv, R.id.allalarm_endtime_tv, R.id.ib_switch_allalarm, R.id.allalarm_alarmchart_rb, R.id.allalarm_earlychart_rb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allalarm_back_ib:
                onBackPressed();
                break;
            case R.id.allalarm_starttime_tv:
                yyyyMMddTPViewStart.show();
                break;
            case R.id.allalarm_endtime_tv:
                yyyyMMddTPViewEnd.show();
                break;
            case R.id.ib_switch_allalarm:
                Bundle bundle = new Bundle();
                // Flag passed to the selection screen. Request code 1 is matched again in
                // onActivityResult.
                bundle.putString("noonline","true");
                goToWithDataForResult(SelectElectricBoxActivity.class,bundle,1);
                break;

            case R.id.allalarm_alarmchart_rb:
                // A click leaves the radio button checked, so clicking the already selected button
                // still reloads the data.
                if(allalarmAlarmchartRb.isChecked()) {
                    type = "1";
                    moreallAlarmInfoList.clear();
                    allAlarmInfoList.clear();
                    currentpage = 1;
                    PopUtils.showCommonDialog(AllAlarmActivity.this);
                    getElectricBoxAlertChartInfo();
                    getElectricBoxAlertInfo();
                }
                break;
            case R.id.allalarm_earlychart_rb:
                if(allalarmEarlychartRb.isChecked()) {
                    type = "2";
                    moreallAlarmInfoList.clear();
                    allAlarmInfoList.clear();
                    currentpage = 1;
                    PopUtils.showCommonDialog(AllAlarmActivity.this);
                    getElectricBoxAlertChartInfo();
                    getElectricBoxAlertInfo();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any update messages still queued, so they don't touch views after the activity is
        // destroyed.
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1 reloads. A cancelled selection keeps the current
        // device and data.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1:
                        // The device id is read again from the "mac" preference, not taken from
                        // the returned Intent.
                        eqpNumber = SPUtils.get(BaseApplication.getInstance(),"mac","").toString();
                        moreallAlarmInfoList.clear();
                        allAlarmInfoList.clear();
                        currentpage = 1;
                        PopUtils.showCommonDialog(AllAlarmActivity.this);
                        getElectricBoxAlertChartInfo();
                        getElectricBoxAlertInfo();
                        break;
                }
                break;
        }
    }

    private void initTimePicker() {
        yyyyMMddTPViewStart = TimePickerUtil.yyyyMMddTPView(this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onTimeSelect(Date date, View v) {
                String startTimenew = DateUtil.date2Str(date, "yyyy-MM-dd");
                // The new start is kept only when DateUtil.isDateOneBigger(endTime, newStart)
                // returns true. Otherwise startTime is unchanged, a toast is shown and nothing
                // reloads.
                if(DateUtil.isDateOneBigger(endTime, startTimenew)){
                    startTime = DateUtil.date2Str(date, "yyyy-MM-dd");

                    // Message 4 rewrites both date labels from the fields, so startTime must be
                    // assigned before the message is posted.
                    uiHandler.sendEmptyMessage(4);
                    moreallAlarmInfoList.clear();
                    allAlarmInfoList.clear();
                    currentpage = 1;
                    PopUtils.showCommonDialog(AllAlarmActivity.this);
                    getElectricBoxAlertChartInfo();
                    getElectricBoxAlertInfo();
                }else {
                    ToastUtil.show(BaseApplication.getInstance(),"开始时间不能晚于结束时间");
                }

            }
        });
        yyyyMMddTPViewEnd = TimePickerUtil.yyyyMMddTPView(this, new TimePickerView.OnTimeSelectListener() {

            @TargetApi(Build.VERSION_CODES.M)

            @Override

            public void onTimeSelect(Date date, View v) {

                String endTimenew = DateUtil.date2Str(date, "yyyy-MM-dd");
                // Same check as for the start date, with the arguments passed as (new end, current
                // start).
                if(DateUtil.isDateOneBigger(endTimenew, startTime)){
                    endTime = DateUtil.date2Str(date, "yyyy-MM-dd");
                    uiHandler.sendEmptyMessage(4);
                    moreallAlarmInfoList.clear();
                    allAlarmInfoList.clear();
                    currentpage = 1;
                    PopUtils.showCommonDialog(AllAlarmActivity.this);

                    getElectricBoxAlertChartInfo();
                    getElectricBoxAlertInfo();
                }else {
                    ToastUtil.show(BaseApplication.getInstance(),"结束时间不能早于开始时间");
                }

            }
        });
    }

    /**
     * Sets up the given chart's axes, touch handling, labels and marker. The bar data itself is
     * supplied separately by setBarChartData.
     */
    private void setBarChart(BarChart mBarChart,List<AllAlarmChartResponse> list) {
        //X轴标签文字，超过两个字时分两行显示
        final String[] mActivities=new String[list.size()];
        for(int i=0;i<list.size();i++){
            // Names of up to two characters are used as they are. Longer ones become the first two
            // characters, a line break, then characters 2 and 3, so a five-character name "ABCDE"
            // shows as "AB\nCD" and the last character is dropped.
            if(list.get(i).getName().length() == 0||list.get(i).getName().length() == 1 ||
                    list.get(i).getName().length() == 2){
                mActivities[i] = list.get(i).getName() ;
            }else {
                String str = list.get(i).getName();
                mActivities[i]= str.substring(0,2)+"\n"
                        + str.substring(2,Math.min(4, str.length()));
            }
        }

        mBarChart.setDrawBarShadow(false);
        //设置每根柱子的顶部是否显示数量
        mBarChart.setDrawValueAboveBar(true);
        //是否打印日志
        mBarChart.setLogEnabled(false);
        mBarChart.setBackgroundColor(Color.WHITE);//设置背景颜色值
        //关闭右下角描述文字
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setNoDataText("暂时没有数据");
        mBarChart.setDrawGridBackground(false);//表格背景FALSE
        //边框
        mBarChart.setDrawBorders(false);
        //设置是否能拖动
        mBarChart.setTouchEnabled(true);
        mBarChart.setDragEnabled(true);
        //设置是否可以缩放
        mBarChart.setScaleEnabled(false);
        mBarChart.setScaleXEnabled(false);
        mBarChart.setScaleYEnabled(false);
        //双击放大
        mBarChart.setPinchZoom(false);
        mBarChart.setDoubleTapToZoomEnabled(false);
        //拖拽、点击时高亮
        mBarChart.setHighlightPerDragEnabled(true);
        mBarChart.setHighlightPerTapEnabled(true);
        //开启拖拽惯性,值越大惯性越大，0表示不开启
        mBarChart.setDragDecelerationEnabled(true);
        mBarChart.setDragDecelerationFrictionCoef(.8f);
        Legend mLegend = mBarChart.getLegend();
        //图例
        mLegend.setEnabled(false);
        //底部偏移
        mBarChart.setExtraBottomOffset(18f);
        // Replaces the default x-axis renderer with CustomXAxisRenderer, built from the chart's
        // viewport handler, x axis and left-axis transformer.
        CustomXAxisRenderer lefttop = new CustomXAxisRenderer(mBarChart.getViewPortHandler(), mBarChart.getXAxis(),
                mBarChart.getTransformer(YAxis.AxisDependency.LEFT));
        mBarChart.setXAxisRenderer(lefttop);

        // Marker drawn on a highlighted bar, using the electricanalyse_radar_markerview layout.
        AllAlarmRadarMarkerView mv = new AllAlarmRadarMarkerView(this, R.layout.electricanalyse_radar_markerview);

        // Set the marker to the chart
        mv.setChartView(mBarChart);
        mBarChart.setMarker(mv);

        //获取x轴线
        XAxis xAxis = mBarChart.getXAxis();
        //设置x轴位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        //显示x轴
        xAxis.setEnabled(true);
        //x轴最小间隔
        xAxis.setGranularity(1f);
        //字体的大小
        xAxis.setTextSize(9f);
        //不绘制x轴线
        xAxis.setDrawAxisLine(false);
        //不绘制x轴网格线
        xAxis.setDrawGridLines(false);


        //设置x轴的值
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0) {
                    return "";
                } else {
                    // The cast happens before the modulo, so x = 7 with 5 labels maps to label 2.
                    // Each bar index below the label count maps to its own name.
                    return mActivities[(int) value % mActivities.length];
                }

            }
        });
        xAxis.setLabelCount(10);
        YAxis rightAxis = mBarChart.getAxisRight();
        //是否绘制右边y轴的y轴线
        rightAxis.setDrawAxisLine(false);
        //不绘制右边的字
        rightAxis.setDrawLabels(false);
        //不绘制右边y轴网格线
        rightAxis.setDrawGridLines(false);
        YAxis leftAxis = mBarChart.getAxisLeft();
        // The y axis starts at zero, so the bar heights can be compared directly.
        leftAxis.setAxisMinimum(0f);
        //是否绘制左边y轴的y轴线
        leftAxis.setDrawAxisLine(false);
        //左侧y轴的格线个数
        leftAxis.setLabelCount(10,false);

        //y轴上虚线网格粗细、颜色的设置
        leftAxis.setGridColor(0xFF999999);
        leftAxis.setGridLineWidth(1f);

        // Granularity 1 keeps the y-axis steps at whole numbers, matching the integer bar values.
        leftAxis.setGranularity(1f);
        leftAxis.enableGridDashedLine(4,10,0);//虚线网格
    }

    /**
     * Builds one bar per entry of the chartDataList field (not a parameter) at x = index, colored
     * according to type.
     */
    private void setBarChartData(BarChart mBarChart,String type) {

        ArrayList<BarEntry> yVals = new ArrayList<BarEntry>();
        List<Integer> colors = new ArrayList<Integer>();
        //设置颜色
        if(TextUtils.equals("1",type)) {
            // MPAndroidChart cycles a data set's colors by index. With these 12 entries (six
            // colors listed twice), bar 12 takes the first color again.
            colors.add(Color.rgb(255, 107, 92));
            colors.add(Color.rgb(255, 160, 93));
            colors.add(Color.rgb(127, 102, 255));
            colors.add(Color.rgb(68, 147, 255));
            colors.add(Color.rgb(255, 107, 93));
            colors.add(Color.rgb(41, 206, 116));
            colors.add(Color.rgb(255, 107, 92));
            colors.add(Color.rgb(255, 160, 93));
            colors.add(Color.rgb(127, 102, 255));
            colors.add(Color.rgb(68, 147, 255));
            colors.add(Color.rgb(255, 107, 93));
            colors.add(Color.rgb(41, 206, 116));
        }else {
            // Early-warning palette: five colors listed twice, ten entries in all, so bar 10 wraps
            // back to the first color.
            colors.add(Color.rgb(255,227,84));
            colors.add(Color.rgb(190,144,255));
            colors.add(Color.rgb(135,179,255));
            colors.add(Color.rgb(253,144,111));
            colors.add(Color.rgb(73,244,219));
            colors.add(Color.rgb(255,227,84));
            colors.add(Color.rgb(190,144,255));
            colors.add(Color.rgb(135,179,255));
            colors.add(Color.rgb(253,144,111));
            colors.add(Color.rgb(73,244,219));
        }

        for (int i = 0; i < chartDataList.size(); i++) {
            float val = Float.parseFloat(chartDataList.get(i).getValue());

            // Values are parsed as double and cast to int, so "3.7" becomes a bar of height 3.
            yVals.add(new BarEntry(i, (int)Double.parseDouble(chartDataList.get(i).getValue())));
        }
        BarDataSet set1;

        set1 = new BarDataSet(yVals, "");
        //设置柱子上方是否显示数据
        set1.setDrawValues(false);
        //设置自动高光,点击长按后,柱子颜色改变
        set1.setHighlightEnabled(true);
        set1.setColors(colors);
        // A highlighted bar is drawn fully opaque in red.
        set1.setHighLightAlpha(255);
        set1.setHighLightColor(0xffff0000);
        BarData data = new BarData(set1);
        //设置柱子宽度
        data.setBarWidth(0.4f);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                    // Turns the float into text and cuts everything from the decimal point on, so
                    // 12.0 is shown as "12".
                    String val = "" + value;
                    if (val.length() == 0) return val;
                    return val.substring(0,val.indexOf("."));
            }
        });
        mBarChart.setData(data);
        // Each time new data arrives, the chart redraws with a two-second rise of the bars.
        mBarChart.animateY(2000);
        mBarChart.invalidate();
    }

    private void getElectricBoxAlertChartInfo() {
        // Requests the per-category counts for the device, type and full-day range. This callback
        // never posts message 3, so it does not close the loading dialog.
        HttpModel.getEEAlertChartInfo(eqpNumber, type, startTime + " 00:00:00", endTime + " 23:59:59", new
                DefaultResponseListener(new HttpCallback() {
                    @Override
                    public void onResponse(String response, String errMsg) {
                        switch (errMsg) {
                            case "success":
                                LogUtil.e("9999999999999999999999",response);
                                // An empty body returns early, leaving chartDataList and the chart
                                // already drawn as they were.
                                if(TextUtils.isEmpty(response)) return;
                                // The body is parsed as a JSON array of AllAlarmChartResponse.
                                chartDataList = JSONObject.parseArray(response,AllAlarmChartResponse.class);
                                LogUtil.e("9999999999999999999999",chartDataList.size()+"");
                                // Drawing is handed to the handler so the chart is touched on the
                                // main thread.
                                uiHandler.sendEmptyMessage(6);
                                break;
                            default:
                                ToastUtil.show(BaseApplication.getInstance(), errMsg);
                                break;
                        }
                    }
                }));
    }

    private void getElectricBoxAlertInfo() {
        // Fetches one page of records for the current device, type and range; the page number is
        // sent as a string.
        HttpModel.getEEAlertInfo(eqpNumber, type, startTime + " 00:00:00", endTime + " 23:59:59", currentpage+ "",new
                DefaultResponseListener(new HttpCallback() {
                    @Override
                    public void onResponse(String response, String errMsg) {
                        // Posted first, whatever the outcome, so the loading dialog and refresh
                        // spinner close on every response.
                        uiHandler.sendEmptyMessage(3);
                        switch (errMsg) {
                            case "success":
                                if(TextUtils.isEmpty(response)) {
                                    // An empty page past the first rolls currentpage back, so the
                                    // next load-more asks for the same page again. Message 7 then
                                    // ends the pending load-more as failed.
                                    if(currentpage>1){
                                        currentpage--;
                                        uiHandler.sendEmptyMessage(7);
                                    }
                                    return;
                                }

                                    AllAlarmListResponse allAlarmListResponse = JSONObject.parseObject(response,AllAlarmListResponse.class);
                                    // A response without a list changes nothing, not even
                                    // totalpage.
                                    if(allAlarmListResponse.getList() != null ) {
                                        // totalpage is refreshed from every page, so the load-more
                                        // bound follows what the server reports.
                                        totalpage = allAlarmListResponse.getTotalPage();
                                        List<AllAlarmListResponse.ListEntity>  info = allAlarmListResponse.getList();

                                       // Pages after the first go through moreallAlarmInfoList and
                                       // are appended. Page 1 replaces the whole list instead.
                                       if(currentpage>1){
                                           currentposition = allAlarmInfoList.size();
                                           moreallAlarmInfoList.clear();
                                           moreallAlarmInfoList.addAll(info);
                                           uiHandler.sendEmptyMessage(2);

                                       }else {
                                           // Page 1 refills the whole list in place; message 1
                                           // hands the adapter a copy of it.
                                           allAlarmInfoList.clear();
                                           allAlarmInfoList.addAll(info);
                                           uiHandler.sendEmptyMessage(1);
                                       }
                                    }


                                break;
                            default:
                                ToastUtil.show(BaseApplication.getInstance(), errMsg);
                                // On a server error, the error text is shown as a toast and the
                                // same rollback as for an empty page applies.
                                if(currentpage>1){
                                    currentpage--;
                                    uiHandler.sendEmptyMessage(7);
                                }
                                break;
                        }
                    }
                }));
    }

}
