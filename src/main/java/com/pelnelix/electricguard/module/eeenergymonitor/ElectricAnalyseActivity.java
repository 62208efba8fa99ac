/*
 * Shows one device's electricity use per circuit as a radar chart and a line chart, comparing this
 * month with last month. initContentView reads the device number from the "eqpNumber" intent
 * extra. initView styles both charts and starts the first fetch, and each swipe refresh fetches
 * again. getElectricInfoByBox fills the shared path list and label list from the response, then
 * posts messages to uiHandler, which stops the refresh spinner and rebuilds both charts from that
 * shared state. Chart x index i, label i and path entry i always describe the same circuit, so
 * both lists must keep the same order.
 */
package com.pelnelix.electricguard.module.eeenergymonitor;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.chart.RadarMarkerView;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.tools.DimenUtil;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ElectricAnalyseActivity extends BaseActivity {
    @BindView(R.id.electricanalyse_back_ib)
    ImageButton electricanalyseBackIb;
    @BindView(R.id.electricanalyse_redarchart_chart)
    RadarChart electricanalyseRedarchartChart;
    @BindView(R.id.electricanalyse_refresh_refresh)
    SwipeRefreshLayout electricanalyseRefreshRefresh;
    @BindView(R.id.electricanalyse_linechart_chart)
    LineChart electricanalyseLinechartChart;
    /**
     * Device number sent with the request; getStringExtra gives null if the intent carries no such
     * extra.
     */
    private String eqpNumber = "";
    /**
     * Path entries from the latest successful response, replaced as a whole each time; entry i
     * feeds x index i of both charts.
     */
    private List<ElectricQuantityDetectionResponseHelpBean.PathBean> eqpPathEntityListEntities = new ArrayList<>();
    /**
     * Largest this-month or last-month value seen; only ever raised, never reset, so it spans
     * every fetch.
     */
    private double max = 0;
    /**
     * Shortened circuit names in path order, cleared at the start of each fetch; each axis
     * formatter copies it when its chart is rebuilt.
     */
    final ArrayList<String> arrayListPathName = new ArrayList<>();

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.electricanalyse_activity);
        ButterKnife.bind(this);
        StatusBarTools.setStatusTextColor(this, true);
        eqpNumber = getIntent().getStringExtra("eqpNumber");
    }

    @Override
    public void initView() {
        electricanalyseRefreshRefresh.setColorSchemeColors(Color.rgb(51, 166, 255));
        electricanalyseRefreshRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reruns the same request; message 1 from the callback stops the
                // spinner.
                getElectricInfoByBox();
            }
        });
        // Charts are styled once here, so later fetches only need to supply data.
        initRedarCharView();
        initLineChart(electricanalyseLinechartChart);
        getElectricInfoByBox();
    }

    //初始化雷达图
    public void initRedarCharView() {
        electricanalyseRedarchartChart.getDescription().setEnabled(false);
        electricanalyseRedarchartChart.setWebColor(Color.GRAY);
        electricanalyseRedarchartChart.setWebAlpha(100);
        // Tapping a point shows its value in the marker layout, and disabling rotation keeps the
        // circuit labels in fixed positions.
        RadarMarkerView mv = new RadarMarkerView(this, R.layout.electricanalyse_radar_markerview);
        mv.setChartView(electricanalyseRedarchartChart);
        electricanalyseRedarchartChart.setMarker(mv);
        electricanalyseRedarchartChart.setRotationEnabled(false);
    }

    /**
     * Builds the last-month and this-month datasets by path index; it must run after
     * arrayListPathName is filled, because the axis formatter copies the labels when it is
     * created.
     */
    private void setRedarChartData() {
        ArrayList<RadarEntry> entries1 = new ArrayList<>();
        ArrayList<RadarEntry> entries2 = new ArrayList<>();
        for (int i = 0; i < eqpPathEntityListEntities.size(); i++) {
            entries1.add(new RadarEntry((float) eqpPathEntityListEntities.get(i).getLastMonth()));
            entries2.add(new RadarEntry((float) eqpPathEntityListEntities.get(i).getMonth()));
        }

        // Last month is drawn in orange with fill alpha 100; this month's set keeps the default
        // fill alpha.
        RadarDataSet set1 = new RadarDataSet(entries1, "上月用电量");
        set1.setColor(Color.rgb(255, 166, 48));
        set1.setFillColor(Color.rgb(255, 166, 48));
        set1.setDrawFilled(true);
        set1.setFillAlpha(100);
        set1.setLineWidth(1f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);

        RadarDataSet set2 = new RadarDataSet(entries2, "本月用电量");
        set2.setColor(Color.rgb(40, 131, 234));
        set2.setFillColor(Color.rgb(40, 131, 234));
        set2.setDrawFilled(true);
        set2.setLineWidth(1f);
        set2.setDrawHighlightCircleEnabled(true);
        set2.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);
        sets.add(set2);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(DimenUtil.sp2px(BaseApplication.getInstance(), 12));
        // Point values are hidden; the marker view shows a value on tap instead.
        data.setDrawValues(false);
        data.setValueTextColor(Color.rgb(27, 27, 27));

        // Each rebuild replays the 1.2 second grow-in animation.
        electricanalyseRedarchartChart.animateXY(
                1200, 1200);

        XAxis xAxis = electricanalyseRedarchartChart.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new ValueFormatter() {

            // Snapshot taken when the formatter is created, so later changes to arrayListPathName
            // don't change these labels.
            String[] strArrayTrue = arrayListPathName.toArray(new String[]{});

            @Override
            public String getFormattedValue(float value) {
                // The modulo wraps the index: with 4 labels, value 5 gives index 1. The label list
                // is filled just before message 2 is sent, so it is not empty when this runs.
                return strArrayTrue[(int) value % strArrayTrue.length];
            }
        });
        xAxis.setTextColor(Color.rgb(27, 27, 27));

        YAxis yAxis = electricanalyseRedarchartChart.getYAxis();
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(12f);
        // The radius starts at zero so every circuit is measured from the centre; scale labels
        // stay hidden.
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawLabels(false);

        Legend l = electricanalyseRedarchartChart.getLegend();
        l.setTextSize(12f);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(DimenUtil.dp2px(BaseApplication.getInstance(), 15));
        l.setTextColor(Color.rgb(27, 27, 27));
        l.setYOffset(DimenUtil.dp2px(BaseApplication.getInstance(), 6));

        electricanalyseRedarchartChart.setData(data);
        electricanalyseRedarchartChart.invalidate();
    }

    /**
     * Styling only: the chart can be dragged and tapped but not scaled, and the data comes later
     * from setLineChartData.
     */
    private void initLineChart(LineChart eqpEnergyDetailLinechartChart) {
        eqpEnergyDetailLinechartChart.getDescription().setEnabled(false);
        //设置背景色
        eqpEnergyDetailLinechartChart.setBackgroundColor(Color.WHITE);
        //可否按X轴缩放
        eqpEnergyDetailLinechartChart.setScaleXEnabled(false);
        //可否按Y轴缩放
        eqpEnergyDetailLinechartChart.setScaleYEnabled(false);
        //可否拖拽
        eqpEnergyDetailLinechartChart.setDragEnabled(true);
        //可否点击图表点
        eqpEnergyDetailLinechartChart.setTouchEnabled(true);

        //设置手动完成的减速制动按下后的图表,该值越高摩擦越大(因此运动越快乘以系数后停止),公共值: 0.0 - 1.0
        eqpEnergyDetailLinechartChart.setDragDecelerationFrictionCoef(.9f);
        //设置动画，时间为y和x轴
        eqpEnergyDetailLinechartChart.animateXY(1500, 1500);
        // Extra left, top, right and bottom margins in dp, so edge labels and the legend are not
        // clipped.
        eqpEnergyDetailLinechartChart.setExtraOffsets(6, 10, 15, 10);
        Legend l = eqpEnergyDetailLinechartChart.getLegend();

        l.setTextSize(12f);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(DimenUtil.dp2px(BaseApplication.getInstance(), 15));
        l.setTextColor(Color.rgb(27, 27, 27));
        l.setYOffset(DimenUtil.dp2px(BaseApplication.getInstance(), 6));
    }

    /**
     * Rebuilds the line chart from the same path list and labels as the radar chart.
     */
    private void setLineChartData() {
        XAxis xAxis = electricanalyseLinechartChart.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 places labels only at whole x values, so each label matches exactly one
        // path index.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            String[] strArrayTrue = arrayListPathName.toArray(new String[]{});

            @Override
            public String getFormattedValue(float value) {
                // Values outside the label range get a blank label: with 3 labels, value 3 gives
                // "". Inside the range the modulo leaves the index unchanged.
                if (value >= 0 && value < strArrayTrue.length) {
                    return strArrayTrue[(int) (value % strArrayTrue.length)];
                } else {
                    return "";
                }
            }
        });

        YAxis leftAxis = electricanalyseLinechartChart.getAxisLeft();
        leftAxis.setTextSize(12f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGridColor(0xff999999);
        leftAxis.enableGridDashedLine(4f, 10f, 0f);
        // Only the left axis is shown; both datasets depend on it and start at zero.
        electricanalyseLinechartChart.getAxisRight().setEnabled(false);

        List<com.github.mikephil.charting.data.Entry> values1 = new ArrayList<>();
        List<com.github.mikephil.charting.data.Entry> values2 = new ArrayList<>();
        for (int i = 0; i < eqpPathEntityListEntities.size(); i++) {
            // Rounds to two places half up before charting, e.g. 3.14159 becomes 3.14.
            BigDecimal b1 = new BigDecimal(eqpPathEntityListEntities.get(i).getMonth());
            b1 = b1.setScale(2, BigDecimal.ROUND_HALF_UP);
            Entry entryMonth = new Entry(i, b1.floatValue());
            values1.add(entryMonth);

            BigDecimal b2 = new BigDecimal(eqpPathEntityListEntities.get(i).getLastMonth());
            b2 = b2.setScale(2, BigDecimal.ROUND_HALF_UP);
            Entry lastMonthEntry = new Entry(i, b2.floatValue());
            values2.add(lastMonthEntry);
        }

        LineDataSet set1;
        // This month comes first here, while the radar chart lists last month first; legend order
        // follows the dataset order.
        set1 = new LineDataSet(values1, "本月用电量");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(getResources().getColor(R.color.home_lowprogress));
        set1.setFillColor(getResources().getColor(R.color.home_lowprogress));
        set1.setDrawCircles(true);
        set1.setDrawFilled(true);
        // Horizontal bezier draws smooth curves between the circuit points.
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setValueTextSize(12f);
        set1.setDrawValues(false);

        LineDataSet set2;
        set2 = new LineDataSet(values2, "上月用电量");
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);
        set2.setDrawCircles(true);
        set2.setColor(getResources().getColor(R.color.home_middleprogress));
        set2.setFillColor(getResources().getColor(R.color.home_middleprogress));
        set2.setDrawFilled(true);
        set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set2.setValueTextSize(12f);
        set2.setDrawValues(false);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasetsMonth
        dataSets.add(set2);
        // create a data object with the datasets
        LineData data = new LineData(dataSets);
        // set data
        electricanalyseLinechartChart.setData(data);
        electricanalyseLinechartChart.invalidate();
    }

    @OnClick({R.id.electricanalyse_back_ib})
    public void onViewClicked(View view) {
        // Only the back button is bound, and it closes the screen.
        switch (view.getId()) {
            case R.id.electricanalyse_back_ib:
                onBackPressed();
                break;
        }
    }

    //UI控制类
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 1:
                    electricanalyseRefreshRefresh.setRefreshing(false);
                    break;
                case 2:
                    // Both methods read eqpPathEntityListEntities and arrayListPathName as they
                    // stood when the message was sent.
                    setRedarChartData();
                    setLineChartData();
                    break;
            }
        }
    };

    /**
     * 根据设备编号获取各线路用电数据
     */
    private void getElectricInfoByBox() {
        // Clearing the labels first keeps a new response from appending to old names.
        arrayListPathName.clear();
        // The loading dialog is closed in the callback whatever the result.
        PopUtils.showCommonDialog(this);
        HttpModel.getElectricInfoByEquipment(eqpNumber, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String errorStr) {
                PopUtils.cancelDialog();
                // The spinner is stopped before the result is checked, so failures also end it.
                uiHandler.sendEmptyMessage(1);
                // Only "success" parses the body; any other text is shown to the user as a toast.
                switch (errorStr) {
                    case "success":
                        ElectricQuantityDetectionResponseHelpBean electricQuantityDetectionResponseHelpBean =
                                com.alibaba.fastjson.JSONObject.parseObject(response, ElectricQuantityDetectionResponseHelpBean.class);
                        // Even a null or empty path list replaces the old one; message 2 is then
                        // not sent, so the charts keep their previous drawing.
                        eqpPathEntityListEntities = electricQuantityDetectionResponseHelpBean.getPath();
                        if ((eqpPathEntityListEntities != null) && (eqpPathEntityListEntities.size() > 0)) {
                            for (int i = 0; i < eqpPathEntityListEntities.size(); i++) {
                                // Names longer than 3 characters keep their first 3 plus "...":
                                // "Lighting" becomes "Lig...".
                                if (eqpPathEntityListEntities.get(i).getPathName().length() > 3) {
                                    arrayListPathName.add(eqpPathEntityListEntities.get(i).getPathName().substring(0, 3) + "...");
                                } else {
                                    arrayListPathName.add(eqpPathEntityListEntities.get(i).getPathName());
                                }
                                double lastMonth = eqpPathEntityListEntities.get(i).getLastMonth();
                                double month = eqpPathEntityListEntities.get(i).getMonth();
                                // Only the larger of the two months can raise max: with lastMonth
                                // 80, month 95 and max 90, the else branch sets max to 95.
                                if (lastMonth > month) {
                                    if (lastMonth > max) {
                                        max = lastMonth;
                                    }
                                } else {
                                    if (month > max) {
                                        max = month;
                                    }
                                }
                            }
                            // Charts are redrawn only when at least one path came back.
                            uiHandler.sendEmptyMessage(2);
                        }
                        break;
                    default:
                        ToastUtil.show(BaseApplication.getInstance(), errorStr);
                        break;
                }
            }
        }));
    }
}
