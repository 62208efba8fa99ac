/*
 * Shows one electric line's data as three charts: a pie of total energy split by named entries, a
 * bar chart of energy per hourly slot, and a temperature line chart. initContentView reads the
 * mac, line address, name and type from the launching Intent. initView starts three requests keyed
 * by mac and pathAddr and configures the charts; each answer replaces one list field and redraws
 * its own chart. Pull-to-refresh queues a handler message that clears all charts and reissues the
 * three requests, and every answer queues the message that stops the spinner. A pathType of "380"
 * switches the temperature chart and its marker to three phase lines A, B and C.
 */
package com.pelnelix.electricguard.module.eelinedetail;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.utils.DateUtil;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ElectricLineDetailActivity extends BaseActivity {
    @BindView(R.id.ib_back_electriclinedetail)
    ImageButton ibBackElectriclinedetail;
    @BindView(R.id.sr_refresh_electriclinedetail)
    SwipeRefreshLayout srRefreshElectriclinedetail;
    @BindView(R.id.tv_linename_electriclinedetail)
    TextView tvLinenameElectriclinedetail;
    @BindView(R.id.tv_time_electriclinedetail)
    TextView tvTimeElectriclinedetail;
    @BindView(R.id.barchart_power_electriclinedetail)
    BarChart barchartPowerElectriclinedetail;
    @BindView(R.id.linechart_temperature_electriclinedetail)
    LineChart linechartTemperatureElectriclinedetail;
    @BindView(R.id.piechart_power_electriclinedetail)
    PieChart piechartPowerElectriclinedetail;

    /**
     * Carries the chart-clearing and spinner-stopping messages; onDestroy sets it to null, and the
     * request callbacks check for that before touching any view.
     */
    private WeakHandler weakHandler;
    /**
     * mac and pathAddr are passed unchanged to all three HttpModel requests; getStringExtra
     * overwrites the empty defaults and returns null when an extra is missing.
     */
    private String mac = "";
    private String pathName = "";
    private String pathAddr = "";
    /**
     * Compared against "380" in initLineChart and setLineChartData to choose three-phase drawing;
     * the null checks there cover a missing extra.
     */
    private String pathType = "";
    private String updateTime = "";
    /**
     * Last index drawn on the temperature chart, taken from DateUtil.getHours at load and on each
     * refresh; setLineChartData reads entries 0 through hours inclusive, so the temperature list
     * needs at least hours+1 items.
     */
    private int hours;
    //时段能耗数据
    private List<ElectricLineDetailPowerResponse> power24HBeanList = new ArrayList<>();
    //时段温度数据
    private List<ElectricLineDetailPowerResponse> temperature24HBeanList = new ArrayList<>();
    //总能耗数据
    private List<ElectricLineDetailPowerResponse> powerList = new ArrayList<>();

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.electriclinedetail_activity);
        StatusBarTools.setStatusTextColor(ElectricLineDetailActivity.this,true);
        mac = getIntent().getStringExtra("mac");
        pathAddr = getIntent().getStringExtra("pathAddr");
        pathName = getIntent().getStringExtra("pathName");
        pathType = getIntent().getStringExtra("pathType");

        LogUtil.e("999999999999999999",pathType);
    }

    @Override
    public void initView() {
        // Created before the requests are issued, since each callback returns early while this
        // field is null.
        weakHandler = new ElectricLineDetailActivity.WeakHandler(this);
        tvLinenameElectriclinedetail.setText(pathName);
        // updateTime and hours come from the same moment, so the label and the last plotted hour
        // agree; the refresh listener repeats both steps.
        updateTime = DateUtil.getCurDateStr("HH:mm");
        tvTimeElectriclinedetail.setText("更新至"+updateTime);
        hours=DateUtil.getHours(new Date());

        //获取数据
        getElectricBoxLinePowerInfo();
        // The three requests run independently and may answer in any order; each one replaces only
        // its own list and redraws only its own chart.
        getElectricBoxLineOverPowerInfo();
        getElectricBoxLineTemperatureInfo();

        //初始化饼图
        initPieChart();
        // Runs before any response, so powerList is still empty: the total is 0, the centre shows
        // the no-data text and no slices are drawn.
        setPieChartData();

        //初始化折线图
        initLineChart();
        //初始化时段能耗图
        initBarChart();

        //设置刷新回调
        srRefreshElectriclinedetail.setColorSchemeResources(R.color.normal_blue);
        // A pull clears the charts and re-requests all three data sets; the spinner stops when the
        // first answer's message 1 is handled.
        srRefreshElectriclinedetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                //更新数据
                updateTime = DateUtil.getCurDateStr("HH:mm");
                tvTimeElectriclinedetail.setText("更新至" + updateTime);
                // hours is taken again so the redrawn temperature line reaches the new current
                // hour.
                hours=DateUtil.getHours(new Date());

                //发送清空图表数据的消息
                weakHandler.sendEmptyMessage(2);
                //网络请求数据
                getElectricBoxLinePowerInfo();
                getElectricBoxLineOverPowerInfo();
                getElectricBoxLineTemperatureInfo();
            }
        });
    }

    /**
     * Configures the donut once: a white hole of radius 52 inside a translucent ring of 56, a
     * vertical legend on the right, and slice labels hidden so names appear only in the legend.
     * Rotation is off so slices stay put, and a tap highlights a slice and shows the marker.
     */
    private void initPieChart() {

        piechartPowerElectriclinedetail.getDescription().setEnabled(false);
        piechartPowerElectriclinedetail.setExtraOffsets(0, 5, 10, 5);
        piechartPowerElectriclinedetail.setRotationAngle(0);
        piechartPowerElectriclinedetail.setBackgroundColor(Color.WHITE);
        piechartPowerElectriclinedetail.setDrawCenterText(true);
        piechartPowerElectriclinedetail.setDrawHoleEnabled(true);
        piechartPowerElectriclinedetail.setHoleColor(Color.WHITE);
        piechartPowerElectriclinedetail.setTransparentCircleColor(Color.WHITE);
        piechartPowerElectriclinedetail.setTransparentCircleAlpha(110);
        piechartPowerElectriclinedetail.setHoleRadius(52f);
        piechartPowerElectriclinedetail.setTransparentCircleRadius(56f);
        piechartPowerElectriclinedetail.animateY(1400, Easing.EaseInOutQuad);
        piechartPowerElectriclinedetail.setHighlightPerTapEnabled(true);
        // 创建markView
        ElectricDetailPieChartMarkerView marker = new ElectricDetailPieChartMarkerView(this, R.layout.electriclinedetail_piechart_markerview);
        piechartPowerElectriclinedetail.setMarker(marker);
        piechartPowerElectriclinedetail.setRotationEnabled(false);

        Legend l = piechartPowerElectriclinedetail.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setYEntrySpace(10f);
        l.setXOffset(20f);
        l.setForm(Legend.LegendForm.SQUARE);
        piechartPowerElectriclinedetail.setDrawEntryLabels(false);
    }

    /**
     * Rebuilds the pie from powerList: each item becomes a slice sized by its value, named by its
     * name, and carrying its share of the total as text. Example: values 30 and 90 give a total of
     * 120, centre text "120.0", and shares "(25.00%)" and "(75.00%)".
     */
    private void setPieChartData() {
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        DecimalFormat decimalFormat = new DecimalFormat("0.00%");
        //计算总值
        float allValue = 0;
        for (int i = 0; i < powerList.size(); i++)
            allValue += powerList.get(i).getValue();
        //设置中间文字显示
        if (allValue>0)
            piechartPowerElectriclinedetail.setCenterText(""+allValue);
        else
            piechartPowerElectriclinedetail.setCenterText("无能耗数据");
        //设置实际数据
        for (int i = 0; i < powerList.size(); i++) {
            // The share string is passed as the entry's data object; with drawValues off, the
            // chart does not print it on the slice.
            entries.add(new PieEntry(powerList.get(i).getValue(), powerList.get(i).getName(), null, "(" + decimalFormat.format(powerList.get(i).getValue() / allValue) + ")"));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setDrawValues(false);
        PieData data = new PieData(dataSet);
        // 扇区颜色
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // Four fixed colors; slices beyond the fourth reuse them in order, and the bar chart's
        // hourly bands use the same four.
        colors.add(Color.rgb(242, 101, 73));
        colors.add(Color.rgb(246, 194, 55));
        colors.add(Color.rgb(65, 205, 164));
        colors.add(Color.rgb(49, 184, 225));
        dataSet.setColors(colors);
        dataSet.setSelectionShift(5f);
        // Drops the current highlight before the data is replaced.
        piechartPowerElectriclinedetail.highlightValues(null);
        piechartPowerElectriclinedetail.setData(data);
        piechartPowerElectriclinedetail.invalidate();
    }

    /**
     * 初始化时段能耗图
     */
    private void initBarChart() {
        // Touch is kept only for dragging and highlighting; every zoom path is switched off, so
        // the bars always stay at the default scale.
        barchartPowerElectriclinedetail.setExtraOffsets(10, 0, 10, 10);
        barchartPowerElectriclinedetail.setDrawBarShadow(false);
        barchartPowerElectriclinedetail.setDrawValueAboveBar(true);
        barchartPowerElectriclinedetail.setLogEnabled(false);
        barchartPowerElectriclinedetail.setBackgroundColor(Color.WHITE);
        //不显示描述
        barchartPowerElectriclinedetail.getDescription().setEnabled(false);
        //取消显示整体背景网格
        barchartPowerElectriclinedetail.setDrawGridBackground(false);
        //取消显示整体边框
        barchartPowerElectriclinedetail.setDrawBorders(false);
        //启动触摸
        barchartPowerElectriclinedetail.setTouchEnabled(true);
        //拖动启动
        barchartPowerElectriclinedetail.setDragEnabled(true);
        //不允许缩放
        barchartPowerElectriclinedetail.setScaleEnabled(false);
        //不允许X轴缩放
        barchartPowerElectriclinedetail.setScaleXEnabled(false);
        //不允许Y轴缩放
        barchartPowerElectriclinedetail.setScaleYEnabled(false);
        //不开启捏拉缩放
        barchartPowerElectriclinedetail.setPinchZoom(false);
        //不开启双击放大
        barchartPowerElectriclinedetail.setDoubleTapToZoomEnabled(false);
        //允许拖动突出
        barchartPowerElectriclinedetail.setHighlightPerDragEnabled(true);

        //设置允许点击选中
        barchartPowerElectriclinedetail.setHighlightPerTapEnabled(true);

        //不开启减速进行拖动
        barchartPowerElectriclinedetail.setDragDecelerationEnabled(false);

        barchartPowerElectriclinedetail.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {

            }
        });
        barchartPowerElectriclinedetail.getLegend().setEnabled(false);
        // Binding the marker to the chart lets it position itself within the chart's bounds when a
        // bar is highlighted.
        ElectricDetailBarChartMarkerView electricDetailBarChartMarkerView = new ElectricDetailBarChartMarkerView(ElectricLineDetailActivity.this,R.layout.electriclinedetail_barchart_markerview);
        electricDetailBarChartMarkerView.setChartView(barchartPowerElectriclinedetail);
        barchartPowerElectriclinedetail.setMarker(electricDetailBarChartMarkerView);


        //设置X轴
        XAxis xAxis = barchartPowerElectriclinedetail.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //启用X轴
        xAxis.setEnabled(true);
        //是否绘制轴线
        xAxis.setDrawAxisLine(false);
        //绘制网格线
        xAxis.setDrawGridLines(false);
        //设置X轴位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Maps an x value to an hour label: a non-negative whole number indexes the 24 labels
        // modulo 24, so 5 gives "05:00" and 25 gives "01:00"; a fractional or negative value such
        // as 2.5 or -1 gives an empty label.
        xAxis.setValueFormatter(new ValueFormatter() {

            private final String[] mActivities = new String[]{"00:00", "01:00", "02:00", "03:00", "04:00", "05:00", "06:00", "07:00", "08:00", "09:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00"};

            @Override
            public String getFormattedValue(float value) {

                if (value >= 0)
                    if (value == (int) value)
                        return mActivities[(int) value % mActivities.length];

                return "";
            }

        });

        //是否绘制右轴
        barchartPowerElectriclinedetail.getAxisRight().setDrawAxisLine(false);
        //是否绘制右轴标签
        barchartPowerElectriclinedetail.getAxisRight().setDrawLabels(false);
        //是否绘制右轴网格
        barchartPowerElectriclinedetail.getAxisRight().setDrawGridLines(false);

        //Y轴全局最小值
        barchartPowerElectriclinedetail.getAxisLeft().setAxisMinimum(0f);
        //是否绘制左轴线
        barchartPowerElectriclinedetail.getAxisLeft().setDrawAxisLine(false);
        //Y轴网格颜色
        barchartPowerElectriclinedetail.getAxisLeft().setGridColor(0xff999999);
        //网格线宽度
        barchartPowerElectriclinedetail.getAxisLeft().setGridLineWidth(1f);
        //绘制虚线式网格
        barchartPowerElectriclinedetail.getAxisLeft().enableGridDashedLine(4f, 10f, 0f);

    }


    /**
     * Builds one bar per power24HBeanList item, at x equal to its index, and a parallel color list
     * chosen by the same index, so the Nth bar gets the Nth color.
     */
    private void setBarChartData() {
        ArrayList<BarEntry> yVals = new ArrayList<>();
        List<Integer> colors=new ArrayList<>();
        for (int i = 0; i < power24HBeanList.size(); i++) {
          float val = power24HBeanList.get(i).getValue();
          yVals.add(new BarEntry(i, val));
          //按时段设置柱子颜色
          switch (i){
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 23:
                  colors.add(Color.rgb(49, 184, 225));break;
              case 7:
              case 11:
              case 12:
              case 13:
              case 14:
              case 22:
                  colors.add(Color.rgb(65, 205, 164));break;
              case 8:
              case 9:
              case 10:
              case 15:
              case 16:
              case 17:
              case 18:
                  colors.add(Color.rgb(246, 194, 55));break;
              case 19:
              case 20:
              case 21:
                  colors.add(Color.rgb(242, 101, 73));break;
          }
        }

        BarDataSet set1 = new BarDataSet(yVals, "");
        // Values are not printed on the bars; the marker shows them when a bar is highlighted.
        set1.setDrawValues(false);
        set1.setHighlightEnabled(true);
        set1.setColors(colors);
        set1.setHighLightAlpha(255);
        set1.setHighLightColor(Color.BLACK);
        BarData data = new BarData(set1);
        // A width of 0.8 within the one-unit x spacing leaves a 0.2 gap between neighbouring bars.
        data.setBarWidth(0.8f);
        barchartPowerElectriclinedetail.setData(data);
        // The bars animate again on every data load, including after each refresh.
        barchartPowerElectriclinedetail.animateY(1500);
        barchartPowerElectriclinedetail.invalidate();
    }

    /**
     * Configures the temperature chart once; the marker chosen here must match the data layout
     * that setLineChartData builds later, and both branch on the same pathType test.
     */
    private void initLineChart() {

        linechartTemperatureElectriclinedetail.setExtraOffsets(10, 0, 10, 10);

        //不显示详情
        linechartTemperatureElectriclinedetail.getDescription().setEnabled(false);
        //强制背景颜色
        linechartTemperatureElectriclinedetail.setBackgroundColor(Color.WHITE);
        //不允许X轴缩放
        linechartTemperatureElectriclinedetail.setScaleXEnabled(false);
        //不允许Y轴缩放
        linechartTemperatureElectriclinedetail.setScaleYEnabled(false);
        //启动拖动
        linechartTemperatureElectriclinedetail.setDragEnabled(true);
        //启动触摸
        linechartTemperatureElectriclinedetail.setTouchEnabled(true);
        // This animation runs only at setup, before any data; setLineChartData redraws without
        // animating.
        linechartTemperatureElectriclinedetail.animateXY(1600,1600);

        linechartTemperatureElectriclinedetail.getLegend().setEnabled(false);

        //设置MarkerView，三相线路显示A、B、C三相温度
        if (pathType!=null&& TextUtils.equals("380",pathType)){
            ElectricDetailLineChartThreeMarkerView electricDetailLineChartMarkerView = new ElectricDetailLineChartThreeMarkerView(ElectricLineDetailActivity.this,R.layout.electriclinedetail_linechartthree_markerview);
            // The listener reads the temperature24HBeanList field when the marker is shown, so it
            // sees the list from the latest response; currentX must be a valid index into that
            // list.
            electricDetailLineChartMarkerView.setOnTextListener(new ElectricDetailLineChartThreeMarkerView.OnSetTextListener() {
                @Override
                public void settext(int currentX, TextView tvContentA, TextView tvContentB,TextView tvContentC) {
                    tvContentA.setText("A相："+temperature24HBeanList.get(currentX).getValueA()+"℃");
                    tvContentB.setText("B相："+temperature24HBeanList.get(currentX).getValueB()+"℃");
                    tvContentC.setText("C相："+temperature24HBeanList.get(currentX).getValueC()+"℃");
                }
            });
             electricDetailLineChartMarkerView.setChartView(linechartTemperatureElectriclinedetail);
             linechartTemperatureElectriclinedetail.setMarker(electricDetailLineChartMarkerView);

        }else {
            ElectricDetailLineChartMarkerView electricDetailLineChartMarkerView = new ElectricDetailLineChartMarkerView(ElectricLineDetailActivity.this,R.layout.electriclinedetail_linechart_markerview);
            electricDetailLineChartMarkerView.setChartView(linechartTemperatureElectriclinedetail);
            linechartTemperatureElectriclinedetail.setMarker(electricDetailLineChartMarkerView);
        }

        //X轴属性
        XAxis xAxis = linechartTemperatureElectriclinedetail.getXAxis();
        //设置x轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置不绘制x轴网格线
        xAxis.setDrawGridLines(false);
        //自定义轴线距离，使得显示完整
        xAxis.setGranularity(1f);
        // Same mapping as the bar chart's formatter; with granularity 1 the axis steps in whole
        // units, so labels land on each hour index.
        xAxis.setValueFormatter(new ValueFormatter() {

            private final String[] mActivities = new String[]{"00:00","01:00","02:00","03:00","04:00","05:00","06:00","07:00","08:00","09:00","10:00","11:00","12:00","13:00","14:00","15:00","16:00","17:00","18:00","19:00","20:00","21:00","22:00","23:00"};

            @Override
            public String getFormattedValue(float value) {

                if (value>=0)
                    if (value==(int)value)
                        return mActivities[(int) value % mActivities.length];

                return "";
            }

        });
        //Y轴属性
        YAxis yAxis = linechartTemperatureElectriclinedetail.getAxisLeft();

        //设置Y轴数字标签位置为图表外
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        //设置Y轴从0开始
        yAxis.setAxisMinimum(0f);

        //网格线颜色
        yAxis.setGridColor(0xff999999);
        //网格线宽度
        yAxis.setGridLineWidth(1f);
        //Y轴数字标签精确度
        yAxis.setGranularity(1f);
        // 设置为虚线样式
        yAxis.enableGridDashedLine(4f, 10f, 0f);
        //禁用右边Y轴
        linechartTemperatureElectriclinedetail.getAxisRight().setEnabled(false);

    }



    /**
     * Builds line data from temperature24HBeanList: the visible lines run from index 0 to hours
     * inclusive, while a hidden copy covering the whole list keeps the x axis spanning every
     * entry. Example: with hours 14 and 24 items, the visible lines have 15 points and the axis
     * still runs from 0 to 23.
     */
    private void setLineChartData() {
        LineData data= null;
        if (pathType!=null&& TextUtils.equals("380",pathType)){
            //获取三相数据
            List<Entry> lineDataA = new ArrayList<>();
            List<Entry> lineDataB = new ArrayList<>();
            List<Entry> lineDataC = new ArrayList<>();
            List<Entry> lineDataAll=new ArrayList<>();

            // Inclusive bound: indices 0..hours are read for each phase, so the list must hold at
            // least hours+1 items.
            for (int i = 0; i <=hours; i++) {
                lineDataA.add(new Entry(i,(float) temperature24HBeanList.get(i).getValueA()));
                lineDataB.add(new Entry(i,(float) temperature24HBeanList.get(i).getValueB()));
                lineDataC.add(new Entry(i,(float) temperature24HBeanList.get(i).getValueC()));
            }
            // Full-length series built from the combined value and never drawn; only its x extent
            // matters.
            for (int i = 0; i < temperature24HBeanList.size(); i++) {
                lineDataAll.add(new Entry(i,(float) temperature24HBeanList.get(i).getValue()));
            }
            LineDataSet setA=new LineDataSet(lineDataA,"");
            setA.setAxisDependency(YAxis.AxisDependency.LEFT);
            //不显示圆圈
            setA.setDrawCircles(false);
            //不显示底部填充
            setA.setDrawFilled(false);
            //line color
            setA.setColor(Color.rgb(31, 142, 250));
            // HORIZONTAL_BEZIER smooths the curve between points; setB and setC repeat this style
            // with their own colors.
            setA.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            LineDataSet setB=new LineDataSet(lineDataB,"");
            setB.setAxisDependency(YAxis.AxisDependency.LEFT);
            //不显示圆圈
            setB.setDrawCircles(false);
            //不显示底部填充
            setB.setDrawFilled(false);
            //line color
            setB.setColor(Color.rgb(5, 201, 133));
            setB.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            LineDataSet setC=new LineDataSet(lineDataC,"");
            setC.setAxisDependency(YAxis.AxisDependency.LEFT);
            //不显示圆圈
            setC.setDrawCircles(false);
            //不显示底部填充
            setC.setDrawFilled(false);
            //line color
            setC.setColor(Color.rgb(255, 171, 79));
            setC.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            List<ILineDataSet> dataSets=new ArrayList<>();

            //全天数据集仅用于撑开X轴范围，不显示
            dataSets.add(new LineDataSet(lineDataAll,""));
            // The hidden full-day set was added first, so it sits at index 0, the index hidden
            // below; A, B and C follow it.
            dataSets.add(setA);
            dataSets.add(setB);
            dataSets.add(setC);
            data=new LineData(dataSets);
            //不显示数值
            data.setDrawValues(false);

            // Hidden after the LineData is built, so the set still counts toward the axis range
            // but is not drawn.
            data.getDataSets().get(0).setVisible(false);
        }else {
            List<Entry> lineData = new ArrayList<>();
            List<Entry> lineDataTemp = new ArrayList<>();
            for (int i =0 ; i <=hours; i++) {
                lineData.add(new Entry(i,(float) temperature24HBeanList.get(i).getValue()));
            }
            for (int i = 0; i < temperature24HBeanList.size(); i++) {
                lineDataTemp.add(new Entry(i,(float) temperature24HBeanList.get(i).getValue()));
            }

            // One line, with a fill under it, up to the current hour.
            LineDataSet setA=new LineDataSet(lineData,"");
            setA.setAxisDependency(YAxis.AxisDependency.LEFT);
            //不显示圆圈
            setA.setDrawCircles(false);
            //显示底部填充
            setA.setDrawFilled(true);

            //line color
            setA.setColor(Color.rgb(4, 177, 194));
            setA.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            List<ILineDataSet> dateSets=new ArrayList<>();
            LineDataSet setTemp=new LineDataSet(lineDataTemp,"");
            // Order matters: the visible set is index 0 and the full-day set is index 1, the index
            // hidden below.
            dateSets.add(setA);
            dateSets.add(setTemp);

            data=new LineData(dateSets);

            //不显示数值
            data.setDrawValues(false);

            data.getDataSets().get(1).setVisible(false);
        }
        // Setting new data replaces the previous lines; invalidate triggers the redraw.
        linechartTemperatureElectriclinedetail.setData(data);
        linechartTemperatureElectriclinedetail.invalidate();
    }

    /**
     * Butter Knife binds this to the back button's click, which leaves the screen through
     * onBackPressed.
     */
    @OnClick(R.id.ib_back_electriclinedetail)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ib_back_electriclinedetail:onBackPressed();break;
        }
    }
    /**
     * An inner, non-static class, so it reaches the chart and refresh fields directly; the weak
     * reference is only checked for null before each message is handled.
     */
    private class WeakHandler extends Handler {

        private final WeakReference<ElectricLineDetailActivity> weakReference;

        public WeakHandler(ElectricLineDetailActivity ei) {
            weakReference = new WeakReference<>(ei);
        }

        @Override
        public void handleMessage(Message msg) {
            ElectricLineDetailActivity ei = weakReference.get();
            if (ei != null) {
                // Message 1 stops the refresh spinner, and message 2 clears all three charts
                // before a refresh reloads them; other codes are ignored.
                switch (msg.what) {
                    case 1:
                        srRefreshElectriclinedetail.setRefreshing(false);
                        break;
                    case 2:
                        //清空数据
                        piechartPowerElectriclinedetail.clear();
                        barchartPowerElectriclinedetail.clear();
                        linechartTemperatureElectriclinedetail.clear();
                        break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(weakHandler!=null){
            // Removes any queued 1 or 2 messages so none of them runs against this screen's views
            // after destruction.
            weakHandler.removeCallbacksAndMessages(null);
            // Setting the handler to null means a response that arrives after destruction is
            // ignored by the request callbacks.
            weakHandler=null;
        }
    }

    /**
     * 获取总能耗数据
     */
    public void getElectricBoxLinePowerInfo(){
        // Total energy for the pie chart: on "success" the JSON array replaces powerList and the
        // pie is rebuilt; any other msg is shown as a toast and powerList keeps its previous
        // contents.
        HttpModel.getElectricBoxLinePowerInfo(mac, pathAddr, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String result, String msg) {
                if (weakHandler == null) return;
                // Every response before destruction, success or failure, sends message 1 to stop the refresh spinner,
                // so any one of the three requests finishing ends it.
                weakHandler.sendEmptyMessage(1);
                if (TextUtils.equals("success",msg)){
                    powerList= JSONObject.parseArray(result,ElectricLineDetailPowerResponse.class);
                    setPieChartData();
                }else {
                    ToastUtil.show(BaseApplication.getInstance(),msg);
                }
            }
        }));
    }

    /**
     * 获取时段能耗数据
     */
    public void getElectricBoxLineOverPowerInfo(){
        // Per-slot energy: a successful answer replaces power24HBeanList and redraws the bars, one
        // bar per returned item.
        HttpModel.getElectricBoxLineOverPowerInfo(mac, pathAddr, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String result, String msg) {
                if (weakHandler == null) return;
                weakHandler.sendEmptyMessage(1);
                if (TextUtils.equals("success",msg)){
                    power24HBeanList= JSONObject.parseArray(result,ElectricLineDetailPowerResponse.class);
                    setBarChartData();
                }else {
                    ToastUtil.show(BaseApplication.getInstance(),msg);
                }
            }
        }));
    }

    /**
     * 获取时段温度数据
     */
    public void getElectricBoxLineTemperatureInfo(){
        // Per-slot temperature: a successful answer replaces temperature24HBeanList, which the
        // three-phase marker also reads, and rebuilds the lines.
        HttpModel.getElectricBoxLineTemperatureInfo(mac, pathAddr, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String result, String msg) {
                if (weakHandler == null) return;
                weakHandler.sendEmptyMessage(1);
                if (TextUtils.equals("success",msg)){
                    temperature24HBeanList= JSONObject.parseArray(result,ElectricLineDetailPowerResponse.class);
                    setLineChartData();
                }else {
                    ToastUtil.show(BaseApplication.getInstance(),msg);
                }
            }
        }));
    }
}
