/*
 * Shows one device's alarm history for a chosen date range: a paged alarm list whose header holds
 * device details, two date fields and two bar charts. initView reads the intent extras, builds the
 * header, wires pull-to-refresh and load-more, then runs the list query and both chart queries
 * (types "1" and "2"). The three queries share createTimeBegin, createTimeEnd and pageNum. A
 * refresh or a picked date resets pageNum to 1 and reruns all three. Each chart result passes
 * through setBarChart, which styles the chart and wraps the labels, then through setBarChartData,
 * which builds the bars.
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
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.AlarmweiduanstatisticsActivityBinding;
import com.pelnelix.electricguard.module.LineChartMarkerView;
import com.pelnelix.electricguard.utils.DateUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.weights.UpdateLinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @Description: 历史报警统计
 */
public class AlarmWeiduanStatisticsActivity extends BaseActivity<AlarmViewModel, AlarmweiduanstatisticsActivityBinding> {

    /**
     * Chart filled with type "1" results; it is looked up in the inflated header view, not in the
     * activity layout.
     */
    BarChart assah_allalarmchart_barchart;

    /**
     * Chart filled with type "2" results, also taken from the header view.
     */
    BarChart assah_earlyalarmchart_barchart;

    /**
     * Created on the first dateDialog call and reused after that, so both date fields share one
     * picker.
     */
    private TimePickerView pvCustomDate;
    private String eqpNumber;
    private String pathAddr;
    private TextView startDteTv, endDteTv;
    private String createTimeBeginShow, createTimeEndShow;
    /**
     * Query bounds sent to the server; createTimeBegin stays null until a start date is picked,
     * while createTimeEnd defaults to the end of today in initView.
     */
    private String createTimeBegin, createTimeEnd;
    /**
     * Set by each date field's click listener before dateDialog opens, so the shared picker's
     * callback knows which bound to update.
     */
    private boolean selectStartDate = true;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.alarmweiduanstatistics_activity;
    }

    @Override
    public void initView() {
        //修改状态栏文字颜色
        StatusBarTools.setStatusTextColor(this, true);

        binding.setOnClickListener(this);

        eqpNumber = getIntent().getStringExtra("eqpNumber");
        pathAddr = getIntent().getStringExtra("pathAddr");
        String name = getIntent().getStringExtra("eqpName");
        String model = getIntent().getStringExtra("eqpModel");
        String version = getIntent().getStringExtra("softVersion");

        binding.awsaRefreshSl.setColorSchemeResources(R.color.themecolor);
        // Resetting pageNum to 1 makes onSuccess replace the list instead of appending to it.
        binding.awsaRefreshSl.setOnRefreshListener(() -> {
            pageNum = 1;
            queryEqpAlarmListByPage();
            queryEqpWeiduanAlarmChart("1");
            queryEqpWeiduanAlarmChart("2");
        });

        binding.awsaAlarmlistRv.setLayoutManager(new UpdateLinearLayoutManager(this));
        mAlarmListAdapter = new AlarmWeiduanListAdapter(mAlarmList);
        // Inflated against the RecyclerView's parent only for layout params and not attached,
        // because the adapter adds it as a header.
        View headView = getLayoutInflater().inflate(R.layout.alarmweiduanstatistics_rvhead_item, (ViewGroup) binding.awsaAlarmlistRv.getParent(), false);
        startDteTv = headView.findViewById(R.id.awsah_starttime_tv);
        startDteTv.setOnClickListener(v -> {
            selectStartDate = true;
            dateDialog();
        });
        endDteTv = headView.findViewById(R.id.awsah_endtime_tv);
        endDteTv.setOnClickListener(v -> {
            selectStartDate = false;
            dateDialog();
        });
        endDteTv.setText("| " + DateUtil.getCurDateStr("yyyy年MM月dd日"));
        // End bound is today at 23:59:59 so alarms from the whole current day fall inside the
        // range.
        createTimeEnd = DateUtil.getCurDateStr("yyyy-MM-dd") + " 23:59:59";
        TextView nameTv = headView.findViewById(R.id.awsah_eqpname_tv);
        nameTv.setText(name);
        TextView numberTv = headView.findViewById(R.id.awsah_eqpnumber_tv);
        numberTv.setText(eqpNumber);
        TextView modelTv = headView.findViewById(R.id.awsah_eqptypeversion_tv);
        // A version of null, empty or the literal text "null" shows the model alone; otherwise the
        // result is like "model / V1.2".
        if (version == null || TextUtils.isEmpty(version) || TextUtils.equals("null", version)) {
            modelTv.setText(model);
        } else {
            modelTv.setText(model + " / V" + version);
        }
        assah_allalarmchart_barchart = headView.findViewById(R.id.assah_allalarmchart_barchart);
        assah_earlyalarmchart_barchart = headView.findViewById(R.id.assah_earlyalarmchart_barchart);
        mAlarmListAdapter.addHeaderView(headView);
        // pages comes from the last response: with pages 3, pageNum 1 and 2 fetch the next page,
        // and at pageNum 3 loading stops and is disabled.
        mAlarmListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (pageNum < pages) {
                pageNum++;
                queryEqpAlarmListByPage();
            } else {
                mAlarmListAdapter.getLoadMoreModule().loadMoreComplete();
                mAlarmListAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        });
        binding.awsaAlarmlistRv.setAdapter(mAlarmListAdapter);
        // Initial load: the first list page plus both charts, using the default date range.
        queryEqpAlarmListByPage();

        queryEqpWeiduanAlarmChart("1");
        queryEqpWeiduanAlarmChart("2");
    }

    /**
     * pages stays 0 until the first successful response, so a load-more before then goes straight
     * to the disable branch.
     */
    private AlarmWeiduanListAdapter mAlarmListAdapter;
    private int pages;
    private int pageNum = 1;
    private List<AlarmListResponse.ListBean> mAlarmList = new ArrayList<>();

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.awsa_back_iv) {
            onBackPressed();
        }
    }

    /**
     * 获取最新报警信息
     */
    private void queryEqpAlarmListByPage() {
        // The page number is sent as a string; the refresh spinner is stopped in onCompleted, so
        // it also stops when the request does not succeed.
        mViewModel.queryEqpAlarmListByPage(eqpNumber, "1", createTimeBegin, createTimeEnd, "" + pageNum).observe(this, resource -> resource.handler(new OnCallback<AlarmListResponse>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (binding.awsaRefreshSl.isRefreshing()) {
                    binding.awsaRefreshSl.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(AlarmListResponse data) {
                pages = data.getPages();
                // Later pages are inserted at the current end of mAlarmList; page 1 replaces
                // mAlarmList and hands the new list to the adapter.
                if (pageNum > 1) {
                    mAlarmListAdapter.addData(mAlarmList.size(), data.getList());
                    mAlarmListAdapter.getLoadMoreModule().loadMoreComplete();
                    mAlarmListAdapter.getLoadMoreModule().setEnableLoadMore(true);
                } else {
                    mAlarmList = data.getList();
                    mAlarmListAdapter.setNewData(mAlarmList);
                }
            }
        }));
    }

    /**
     * Picks one bound of the date range; the start bound gets 00:00:00 and the end bound gets
     * 23:59:59, so both chosen days are fully included.
     */
    private void dateDialog() {
        if (pvCustomDate != null) {
            pvCustomDate.show();
        } else {
            Calendar selectedDate = Calendar.getInstance();
            pvCustomDate = DateUtil.initCustomDatePicker(this,
                    (date, v) -> {
                        if (selectStartDate) {
                            createTimeBeginShow = DateUtil.getStrFormatFromDate(date, "yyyy年MM月dd日");
                            // The "yyyy年MM月dd日" text is for display only; the "yyyy-MM-dd
                            // HH:mm:ss" form is what the queries receive.
                            createTimeBegin = DateUtil.getStrFormatFromDate(date, "yyyy-MM-dd") + " 00:00:00";
                            startDteTv.setTextColor(getResources().getColor(R.color.gray_three, null));
                            startDteTv.setText("| " + createTimeBeginShow);
                        } else {
                            createTimeEndShow = DateUtil.getStrFormatFromDate(date, "yyyy年MM月dd日");
                            createTimeEnd = DateUtil.getStrFormatFromDate(date, "yyyy-MM-dd") + " 23:59:59";
                            endDteTv.setText("| " + createTimeEndShow);
                        }
                        // Any date change restarts paging at page 1 and reloads both charts so the
                        // list and charts match the new range.
                        pageNum = 1;
                        queryEqpAlarmListByPage();
                        queryEqpWeiduanAlarmChart("1");
                        queryEqpWeiduanAlarmChart("2");
                    }
                    , v -> {
                        // The picker uses a custom layout; OK calls returnData, which hands the
                        // chosen date to the select callback above, then dismisses the picker.
                        v.findViewById(R.id.sdpi_cancel_bt).setOnClickListener(e -> pvCustomDate.dismiss());
                        v.findViewById(R.id.sdpi_sure_bt).setOnClickListener(e -> {
                            pvCustomDate.returnData();
                            pvCustomDate.dismiss();
                        });
                    }, null, selectedDate, selectedDate);
        }
    }

    private void queryEqpWeiduanAlarmChart(String type) {
        // Uses the same date bounds as the list; the result goes to the first chart when type is
        // "1" and to the second chart otherwise.
        mViewModel.queryEqpWeiduanAlarmChart(type, eqpNumber, pathAddr, createTimeBegin, createTimeEnd, "").observe(this, resource -> resource.handler(new OnCallback<List<AlarmWeiduanChartResponse>>() {
            @Override
            public void onSuccess(List<AlarmWeiduanChartResponse> data) {
                if (TextUtils.equals("1", type)) {
                    setBarChart(type, assah_allalarmchart_barchart, data);
                } else {
                    setBarChart(type, assah_earlyalarmchart_barchart, data);
                }

            }
        }));
    }

    /**
     * Labels are wrapped into lines of two characters so long names fit under narrow bars: length
     * 3–4 gives two lines, 5–6 three and 7–8 four, e.g. "ABCDE" becomes "AB\nCD\nE". Names of
     * length 0 to 2 are kept as they are.
     */
    final void setBarChart(String type, BarChart c, List<AlarmWeiduanChartResponse> chartDataList) {
        String[] mActivities = new String[chartDataList.size()];
        for (int i = 0; i < chartDataList.size(); i++) {
            int length = chartDataList.get(i).getName().length();
            switch (length) {
                case 0:
                case 1:
                case 2:
                    mActivities[i] = chartDataList.get(i).getName();
                    break;
                case 3:
                case 4:
                    String name3 = chartDataList.get(i).getName();
                    mActivities[i] = name3.substring(0, 2) + "\n" + name3.substring(2);
                    break;
                case 5:
                case 6:
                    String name5 = chartDataList.get(i).getName();
                    mActivities[i] = name5.substring(0, 2) + "\n" + name5.substring(2, 4) + "\n" + name5.substring(4);
                    break;
                case 7:
                case 8:
                    String name7 = chartDataList.get(i).getName();
                    mActivities[i] = name7.substring(0, 2) + "\n" + name7.substring(2, 4) + "\n" + name7.substring(4, 6) + "\n" + name7.substring(6);
                    break;
            }
        }
        c.setDrawBarShadow(false);
        c.setDrawValueAboveBar(true);
        c.setLogEnabled(false);
        c.setBackgroundColor(Color.WHITE);
        Description desc = c.getDescription();
        desc.setEnabled(false);
        c.setNoDataText("暂时没有数据");
        // 无网格线、无边框
        c.setDrawGridBackground(false);
        c.setDrawBorders(false);
        // 是否可以触摸图表
        c.setTouchEnabled(true);
        // 是否可以拖拽
        c.setDragEnabled(true);
        // 是否可以缩放
        c.setScaleEnabled(false);
        c.setScaleXEnabled(false);
        c.setScaleYEnabled(false);
        // 联动缩放
        c.setPinchZoom(false);
        // 双击缩放
        c.setDoubleTapToZoomEnabled(false);

        c.setHighlightPerDragEnabled(true);
        c.setHighlightPerTapEnabled(true);
        c.setDragDecelerationEnabled(true);
        // 滑动阻尼系数
        c.setDragDecelerationFrictionCoef(0.8f);

        // 不显示图例
        c.getLegend().setEnabled(false);
        // The wrapped labels span several lines, so the extra bottom offset leaves room for them
        // below the axis.
        c.setExtraBottomOffset(36f);
        c.setXAxisRenderer(new CustomXAxisRenderer(c.getViewPortHandler(), c.getXAxis(), c.getTransformer(YAxis.AxisDependency.LEFT)));
        LineChartMarkerView markerView = new LineChartMarkerView(this, R.layout.linechart_radar_markerview);
        markerView.setChartView(c);
        c.setMarker(markerView);

        // With granularity 1, each integer x matches one bar index from setBarChartData.
        XAxis xl = c.getXAxis();
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setEnabled(true);
        xl.setGranularity(1f);
        // 标签字号
        xl.setTextSize(9f);
        xl.setDrawAxisLine(false);
        xl.setDrawGridLines(false);
        xl.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Maps an x value to its wrapped label; with 5 labels, 2.0 gives mActivities[2],
                // and the modulo keeps the index inside the array. Negative values get no label.
                if (value >= 0) {
                    return mActivities[(int) value % mActivities.length];
                } else {
                    return "";
                }
            }
        });
        xl.setLabelCount(10);

        YAxis rightAxis = c.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);


        YAxis leftAxis = c.getAxisLeft();
        float min = 0f;
        // Alarm counts start at zero, so the bars rise from the axis.
        leftAxis.setAxisMinimum(min);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridColor(0xff999999);
        leftAxis.setGridLineWidth(0f);
        leftAxis.setGranularity(0f);
        leftAxis.enableGridDashedLine(4f, 10f, 0f);
        setBarChartData(type, c, chartDataList);
    }

    private void setBarChartData(String type, BarChart c, List<AlarmWeiduanChartResponse> chartDataList) {
        ArrayList<BarEntry> barEntryList = new ArrayList<>();
        BarEntry barEntry;
        for (int i = 0; i < chartDataList.size(); i++) {
            // The value arrives as text and is parsed as a double, then truncated toward zero:
            // "3.7" becomes 3.
            barEntry = new BarEntry(i, (int) Double.parseDouble(chartDataList.get(i).getValue()));
            barEntryList.add(barEntry);
        }
        BarDataSet set1 = new BarDataSet(barEntryList, "");
        set1.setDrawValues(false);
        set1.setHighlightEnabled(true);
        // 柱状体的颜色
        if (TextUtils.equals("1", type)) {
            set1.setColor(getResources().getColor(R.color.themecolor, null));
        } else {
            set1.setColor(getResources().getColor(R.color.blue, null));
        }
        // 设置高亮的透明度
        set1.setHighLightAlpha(255);
        // 设置高亮颜色
        set1.setHighLightColor(Color.RED);
        BarData data = new BarData(set1);
        // Bar width is a fraction of one x unit, so 0.3 leaves gaps between neighbouring bars.
        data.setBarWidth(0.3f);
        // 设置文字
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                String s = v + "";
                // Drops the fractional part of the text, e.g. 5.0 gives "5".
                return s.length() == 0 ? s : s.substring(0, s.indexOf("."));
            }
        });
        c.setData(data);
        // Y animation runs for 2000 ms; invalidate redraws the chart with the new data.
        c.animateY(2000);
        c.invalidate();
    }

}
