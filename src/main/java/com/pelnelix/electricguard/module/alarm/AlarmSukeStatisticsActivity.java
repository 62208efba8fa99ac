/*
 * Shows alarm statistics for one device: a header with device details, a date range picker and a
 * bar chart of alarm counts, above a paged alarm list. initView reads the device fields from the
 * launching Intent, builds the header into the list adapter and starts both queries.
 * Pull-to-refresh, date selection and load-more each re-run the queries through AlarmViewModel,
 * whose LiveData this activity observes. The shared fields createTimeBegin, createTimeEnd and
 * pageNum carry the current filter into every query, so they must be set before a query is fired.
 * Chart results go through setBarChart, which configures axes and labels and then calls
 * setBarChartData.
 */
package com.pelnelix.electricguard.module.alarm;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.AlarmsukestatisticsActivityBinding;
import com.pelnelix.electricguard.module.LineChartMarkerView;
import com.pelnelix.electricguard.utils.DateUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.weights.UpdateLinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Describe:总闸报警统计界面
 */
public class AlarmSukeStatisticsActivity extends BaseActivity<AlarmViewModel, AlarmsukestatisticsActivityBinding> {

    private TextView startDteTv, endDteTv;
    private String createTimeBegin, createTimeBeginShow;
    private String createTimeEnd, createTimeEndShow;
    /**
     * Tells the single shared date picker callback which end of the range the next picked date
     * sets; the start and end labels set it before opening the picker.
     */
    private boolean selectStartDate = true;
    private TimePickerView pvCustomDate;
    private BarChart assah_allalarmchart_barchart;
    AlarmWeiduanListAdapter mAlarmListAdapter;
    private String eqpNumber, majorType;//设备编号
    /**
     * pageNum is the page being requested, starting at 1; pages is the total page count from the
     * latest list response and is 0 until one arrives, so before that the load-more listener stops
     * paging at once.
     */
    int pageNum = 1, pages;
    /**
     * mAlarmList holds the first page handed to the adapter; mMoreAlarmList only holds the latest
     * extra page.
     */
    List<AlarmListResponse.ListBean> mAlarmList = new ArrayList<>(), mMoreAlarmList = new ArrayList<>();

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.alarmsukestatistics_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);

        eqpNumber = getIntent().getStringExtra("eqpNumber");
        majorType = getIntent().getStringExtra("majorType");
        String eqpName = getIntent().getStringExtra("eqpName");
        String eqpModel = getIntent().getStringExtra("eqpModel");
        String softVersionStr = getIntent().getStringExtra("softVersion");

        binding.assaRefreshSl.setColorSchemeResources(R.color.themecolor);
        // Refreshing goes back to page 1 so the list response replaces the data rather than
        // appending; the chart is reloaded too.
        binding.assaRefreshSl.setOnRefreshListener(() -> {
            pageNum = 1;
            queryEqpAlarmListByPage();
            queryEqpSukeAlarmChart();
        });

        binding.assaAlarmlistRv.setLayoutManager(new UpdateLinearLayoutManager(this));
        mAlarmListAdapter = new AlarmWeiduanListAdapter(mAlarmList);
        // The header is inflated against the list's parent for its layout params but not attached,
        // because the adapter adds it as its header row and it then scrolls with the list.
        View headerView = getLayoutInflater().inflate(R.layout.alarmsukestatistics_rvhead_item, (ViewGroup) binding.assaAlarmlistRv.getParent(), false);

        startDteTv = headerView.findViewById(R.id.assah_starttime_tv);
        startDteTv.setOnClickListener(view -> {
            selectStartDate = true;
            dateDialog();
        });

        endDteTv = headerView.findViewById(R.id.assah_endtime_tv);
        endDteTv.setOnClickListener(view -> {
            selectStartDate = false;
            dateDialog();
        });
        // The end date defaults to today at 23:59:59 so the first query covers the whole current
        // day; createTimeBegin stays null until a start date is picked.
        endDteTv.setText("| " + DateUtil.getCurDateStr("yyyy年MM月dd日"));
        createTimeEnd = DateUtil.getCurDateStr("yyyy-MM-dd") + " 23:59:59";

        TextView eqpNameTv = headerView.findViewById(R.id.assah_eqpname_tv);
        eqpNameTv.setText(eqpName);
        TextView eqpNumberTv = headerView.findViewById(R.id.assah_eqpnumber_tv);
        eqpNumberTv.setText(eqpNumber);
        TextView eqpTypeVersionTv = headerView.findViewById(R.id.assah_eqptypeversion_tv);
        // softVersion may arrive missing, empty or as the literal text "null", and then only the
        // model is shown; otherwise model "X1" and version "2.3" give "X1 / V2.3".
        if (softVersionStr == null || TextUtils.isEmpty(softVersionStr) || TextUtils.equals("null", softVersionStr)) {
            eqpTypeVersionTv.setText(eqpModel);
        } else {
            eqpTypeVersionTv.setText(eqpModel + " / V" + softVersionStr);
        }

        assah_allalarmchart_barchart = headerView.findViewById(R.id.assah_allalarmchart_barchart);
        mAlarmListAdapter.addHeaderView(headerView);
        // Asks for the next page while pageNum is below pages; once the last page is reached the
        // spinner is closed and load-more is turned off. It is turned back on after each appended
        // page.
        mAlarmListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (pageNum < pages) {
                pageNum++;
                queryEqpAlarmListByPage();
            } else {
                mAlarmListAdapter.getLoadMoreModule().loadMoreComplete();
                mAlarmListAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        });
        binding.assaAlarmlistRv.setAdapter(mAlarmListAdapter);

        queryEqpAlarmListByPage();
        queryEqpSukeAlarmChart();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.assa_back_iv) {
            onBackPressed();
        }
    }

    //　查询报警列表
    private void queryEqpAlarmListByPage() {
        // The second argument is fixed at "2" and pageNum is sent as text. The observer is bound
        // to this activity's lifecycle, so results stop arriving once it is destroyed.
        mViewModel.queryEqpAlarmListByPage(eqpNumber, "2", createTimeBegin, createTimeEnd, pageNum + "").observe(this, resource -> {
            resource.handler(new OnCallback<AlarmListResponse>() {
                @Override
                public void onCompleted() {
                    // Ends the pull-to-refresh spinner if it is showing, whichever action started
                    // the query.
                    super.onCompleted();
                    if (binding.assaRefreshSl.isRefreshing()) {
                        binding.assaRefreshSl.setRefreshing(false);
                    }
                }

                @Override
                public void onSuccess(AlarmListResponse data) {
                    pages = data.getPages();
                    // Pages after the first are appended after the rows already held and load-more
                    // is re-armed; page 1 replaces the whole list, as after a refresh or a date
                    // change.
                    if (pageNum > 1) {
                        mMoreAlarmList = data.getList();
                        mAlarmListAdapter.addData(mAlarmList.size(), mMoreAlarmList);
                        mAlarmListAdapter.getLoadMoreModule().loadMoreComplete();
                        mAlarmListAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    } else {
                        mAlarmList = data.getList();
                        mAlarmListAdapter.setNewData(mAlarmList);
                    }
                }
            });
        });
    }

    // 选择日期
    private void dateDialog() {
        // The picker is built on first use and then reused; its callback reads selectStartDate
        // when a date is chosen, so one instance serves both the start and end labels.
        if (pvCustomDate != null) {
            pvCustomDate.show();
        } else {
            //时间选择器 ，自定义布局
            final Calendar selectedDate = Calendar.getInstance();
            pvCustomDate = DateUtil.initCustomDatePicker(this, (date, v) -> {
                //选中事件回调
                if (selectStartDate) {
                    createTimeBeginShow = DateUtil.getStrFormatFromDate(date, "yyyy年MM月dd日");
                    // Start dates snap to 00:00:00 and end dates to 23:59:59, so picking the same
                    // day for both covers that whole day.
                    createTimeBegin = DateUtil.getStrFormatFromDate(date, "yyyy-MM-dd") + " 00:00:00";
                    startDteTv.setTextColor(getResources().getColor(R.color.gray_three, null));
                    startDteTv.setText("| " + createTimeBeginShow);
                } else {
                    createTimeEndShow = DateUtil.getStrFormatFromDate(date, "yyyy年MM月dd日");
                    createTimeEnd = DateUtil.getStrFormatFromDate(date, "yyyy-MM-dd") + " 23:59:59";
                    endDteTv.setText("| " + createTimeEndShow);
                }
                // Any change of range resets paging to page 1 so the list is replaced, then
                // reloads the chart for the new range.
                pageNum = 1;
                queryEqpAlarmListByPage();
                queryEqpAlarmListByPage();
                queryEqpSukeAlarmChart();
            }, (dialogView) -> {
                //设置自定义布局事件回调
                dialogView.findViewById(R.id.sdpi_cancel_bt).setOnClickListener(v -> pvCustomDate.dismiss());
                // The custom confirm button must call returnData to deliver the chosen date to the
                // select callback before closing the dialog.
                dialogView.findViewById(R.id.sdpi_sure_bt).setOnClickListener(v -> {
                    pvCustomDate.returnData();
                    pvCustomDate.dismiss();
                });
            }, null, selectedDate, selectedDate);
        }
    }

    //查询图表
    private void queryEqpSukeAlarmChart() {
        // The last argument, days, is sent empty; the range comes only from createTimeBegin and
        // createTimeEnd, where begin may still be null.
        mViewModel.queryEqpSukeAlarmChart(eqpNumber, createTimeBegin, createTimeEnd, "").observe(this, resource -> {
            resource.handler(new OnCallback<List<AlarmWeiduanChartResponse>>() {
                @Override
                public void onSuccess(List<AlarmWeiduanChartResponse> data) {
                    setBarChart(assah_allalarmchart_barchart, data);
                }
            });
        });
    }

    /**
     * Builds one label per chart item, indexed like the bars, then configures the chart and axes
     * and hands the data to setBarChartData.
     */
    private void setBarChart(BarChart mChart, List<AlarmWeiduanChartResponse> mList) {
        String[] mActivities = new String[mList.size()];
        for (int i = 0; i < mList.size(); i++) {
            // Bar labels are broken into stacked 2-char lines so long names fit under narrow bars.
            // Names longer than 8 chars are shown unbroken.
            switch (mList.get(i).getName().length()) {
                case 0:
                case 1:
                case 2:
                    mActivities[i] = mList.get(i).getName();
                    break;
                case 3:
                case 4:
                    String pp2 = mList.get(i).getName();
                    // Names of 3 or 4 chars are split after the first two chars. "ABCD" becomes
                    // "AB\nCD".
                    mActivities[i] = pp2.substring(0, 2) + "\n" + pp2.substring(2);
                    break;
                // Five or six chars become three lines, e.g. "ABCDE" gives "AB\nCD\nE"; seven
                // chars give four lines ending in one char, and eight chars four lines of two.
                case 5:
                case 6:
                    String pp3 = mList.get(i).getName();
                    mActivities[i] = pp3.substring(0, 2) + "\n" + pp3.substring(2, 4) + "\n" + pp3.substring(4);
                    break;
                case 7:
                    String pp31 = mList.get(i).getName();
                    mActivities[i] = pp31.substring(0, 2) + "\n" + pp31.substring(2, 4) + "\n" + pp31.substring(4, 6) + "\n" + pp31.substring(6, 7);
                    break;
                case 8:
                    String pp4 = mList.get(i).getName();
                    mActivities[i] = pp4.substring(0, 2) + "\n" + pp4.substring(2, 4) + "\n" + pp4.substring(4, 6) + "\n" + pp4.substring(6, 8);
                    break;
                default:
                    mActivities[i] = mList.get(i).getName();
                    break;
            }
        }

        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.setLogEnabled(false);
        mChart.setBackgroundColor(Color.WHITE);
        mChart.getDescription().setEnabled(false);//隐藏右下文字
        mChart.setNoDataText("暂时没有数据");
        mChart.setDrawGridBackground(false);//设置是否绘制电网格背景。如果启用，表格区域内填充颜色。
        mChart.setDrawBorders(false); //设置是否绘制图表边框的线
        mChart.setTouchEnabled(true); //设置所有图标事件是否启用，如果禁用,将阻止在图表上的所有 的触摸或手势
        mChart.setDragEnabled(true);
        // Zoom and scaling are all off while dragging stays on, so the user can pan and tap bars
        // but not resize the chart.
        mChart.setScaleEnabled(false);
        mChart.setScaleXEnabled(false);
        mChart.setScaleYEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setHighlightPerDragEnabled(true);//能否拖拽高亮线(数据点与坐标的提示线) 默认是true
        mChart.setHighlightPerTapEnabled(true);
        mChart.setDragDecelerationEnabled(true);
        mChart.setDragDecelerationFrictionCoef(0.8f);
        mChart.getLegend().setEnabled(false);
        mChart.setExtraBottomOffset(36);

        CustomXAxisRenderer customXAxisRenderer = new CustomXAxisRenderer(mChart.getViewPortHandler(), mChart.getXAxis(), mChart.getTransformer(YAxis.AxisDependency.LEFT));
        mChart.setXAxisRenderer(customXAxisRenderer);
        LineChartMarkerView mv = new LineChartMarkerView(this, R.layout.linechart_radar_markerview);
        mv.setChartView(mChart);
        mChart.setMarker(mv);

        XAxis xAxis = mChart.getXAxis();//获取X轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //设置X轴的位置
        xAxis.setEnabled(true);
        // Granularity 1 keeps X labels on whole numbers, which match the bar indexes set in
        // setBarChartData.
        xAxis.setGranularity(1);//设置X轴坐标之间的精度
        xAxis.setTextSize(9.5f);
        xAxis.setDrawAxisLine(false);//是否绘制轴线
        xAxis.setDrawGridLines(false); //设置X轴网格线

        ValueFormatter formatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Maps an X value back to its label by index; the modulo wraps values past the
                // end, e.g. with 3 labels the value 4 shows label 1, and negative values get no
                // label.
                if (value >= 0) {
                    return mActivities[(int) value % mActivities.length];
                } else {
                    return "";
                }
            }
        };
        xAxis.setLabelCount(10);
        xAxis.setValueFormatter(formatter);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawAxisLine(false);//右侧轴线
        rightAxis.setDrawLabels(false);//右侧刻度
        rightAxis.setDrawGridLines(false);

        YAxis leftAxis = mChart.getAxisLeft();
        // The Y axis is pinned to start at 0; up to 10 labels are requested without forcing that
        // exact count.
        leftAxis.setAxisMinimum(0f);// 设置Y轴坐标最小值为0
        leftAxis.setDrawAxisLine(false);
        leftAxis.setLabelCount(10, false);
        leftAxis.setGridColor(0xff999999);
        leftAxis.setGridLineWidth(0);
        leftAxis.setGranularity(0f);
        leftAxis.enableGridDashedLine(4f, 10f, 0);//设置网格线为虚线效果

        setBarChartData(mChart, mList);
    }

    private void setBarChartData(BarChart chart, List<AlarmWeiduanChartResponse> mList) {
        ArrayList<BarEntry> points = new ArrayList<>();
        // Each item becomes a bar at X equal to its list index. The value text is parsed as a
        // double and cut to an int, so "3.7" gives a bar of 3; a null or empty value gives 0.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getValue() != null && !TextUtils.isEmpty(mList.get(i).getValue())) {
                points.add(new BarEntry(i, (int) Double.parseDouble(mList.get(i).getValue())));
            } else {
                points.add(new BarEntry(i, 0));
            }
        }

        BarDataSet dataSet;
        //设置图表数据
        dataSet = new BarDataSet(points, "");
        dataSet.setDrawValues(false);
        dataSet.setHighlightEnabled(true);
        dataSet.setColor(getResources().getColor(R.color.themecolor, null));
        // Highlighted bars are drawn fully opaque red in place of the theme color.
        dataSet.setHighLightAlpha(255);
        dataSet.setHighLightColor(Color.RED);
        BarData data = new BarData(dataSet);
        data.setBarWidth(0.3f);
        // Strips the decimal part from the float's text, e.g. 12.0f gives "12.0" and then "12".
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String newvalue = value + "";
                if (newvalue.length() == 0) return newvalue;
                int pointIndex = newvalue.indexOf(".");
                newvalue = newvalue.substring(0, pointIndex);
                return newvalue;
            }
        });
        // Setting data and then invalidating redraws the chart; animateY grows the bars over 2000
        // ms.
        chart.setData(data);
        chart.animateY(2000);
        //刷新
        chart.invalidate();
    }
}
