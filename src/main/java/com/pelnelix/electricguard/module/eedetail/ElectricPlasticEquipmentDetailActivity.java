/*
 * Shows the live readings and charts for one device, named by the "id", "eqpNumber" and "eqpName"
 * intent extras. initView configures the pie, bar and line charts, then fires four requests keyed
 * by eqpNumber. Three callbacks store a parsed list in a field and redraw one chart; the info
 * callback stores a bean and posts message 1 to WeakHandler, which fills the per-phase text grid.
 * Deleting goes confirmation dialog, delete request, success dialog, then RESULT_OK and finish.
 * isDeleteSuccess, set by a delete or by an OK return from the update screen, makes back also
 * return RESULT_OK.
 */
package com.pelnelix.electricguard.module.eedetail;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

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
import com.pelnelix.electricguard.module.eelinedetail.ElectricDetailBarChartMarkerView;
import com.pelnelix.electricguard.module.eelinedetail.ElectricDetailLineChartMarkerView;
import com.pelnelix.electricguard.module.eelinedetail.ElectricDetailLineChartThreeMarkerView;
import com.pelnelix.electricguard.module.eelinedetail.ElectricDetailPieChartMarkerView;
import com.pelnelix.electricguard.module.eelinedetail.ElectricLineDetailPowerResponse;
import com.pelnelix.electricguard.module.eeupdateinfo.ElectricPlasticUpdateInfoActivity;
import com.pelnelix.electricguard.utils.DateUtil;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ElectricPlasticEquipmentDetailActivity extends BaseActivity {

    @BindView(R.id.ib_back_epeda)
    ImageButton ibBackEpeda;
    @BindView(R.id.ib_delete_epeda)
    ImageButton ibDeleteEpeda;
    @BindView(R.id.ib_update_epeda)
    ImageButton ibUpdateEpeda;
    @BindView(R.id.tv_eqpname_epeda)
    TextView tvEqpnameEpeda;
    @BindView(R.id.linechart_temperature_epeda)
    LineChart linechartTemperatureElectriclinedetail;
    @BindView(R.id.barchart_power_epeda)
    BarChart barchartPowerElectriclinedetail;
    @BindView(R.id.piechart_power_epeda)
    PieChart piechartPowerElectriclinedetail;
    @BindView(R.id.tv_time_epeda)
    TextView tvTimeEpeda;
    @BindView(R.id.tv_name_epeda)
    TextView tvNameEpeda;
    @BindView(R.id.tv_mac_epeda)
    TextView tvMacEpeda;
    @BindView(R.id.tv_aaa_epeda)
    TextView tvAaaEpeda;
    @BindView(R.id.tv_aav_epeda)
    TextView tvAavEpeda;
    @BindView(R.id.tv_aawp_epeda)
    TextView tvAawpEpeda;
    @BindView(R.id.tv_aat_epeda)
    TextView tvAatEpeda;
    @BindView(R.id.tv_baa_epeda)
    TextView tvBaaEpeda;
    @BindView(R.id.tv_bav_epeda)
    TextView tvBavEpeda;
    @BindView(R.id.tv_bawp_epeda)
    TextView tvBawpEpeda;
    @BindView(R.id.tv_bat_epeda)
    TextView tvBatEpeda;
    @BindView(R.id.tv_caa_epeda)
    TextView tvCaaEpeda;
    @BindView(R.id.tv_cav_epeda)
    TextView tvCavEpeda;
    @BindView(R.id.tv_cawp_epeda)
    TextView tvCawpEpeda;
    @BindView(R.id.tv_cat_epeda)
    TextView tvCatEpeda;

    /**
     * Current hour of day, captured once in initView; setLineChartData uses it as the last index
     * drawn, so at 14:xx it draws indices 0 to 14 (15 points).
     */
    private int hours;
    /**
     * Null until the info request succeeds; only the WeakHandler message 1 path reads it.
     */
    private ElectricPlasticEquipmentDetailBean detailBean;
    /**
     * "380" selects the three-phase marker in initLineChart and the three-series branch in
     * setLineChartData; no shown code assigns another value.
     */
    private String pathType = "380";
    /**
     * Created in initContentView and set to null in onDestroy; callbacks check for null before
     * posting to it.
     */
    private WeakHandler weakHandler;
    /**
     * Passed only to the update screen; the requests use eqpNumber instead.
     */
    private String id;
    /**
     * Key for all four data requests and for the delete request.
     */
    private String eqpNumber;
    private String eqpName;
    private String updateTime;
    /**
     * Set by a successful delete or by RESULT_OK from the update screen (request code 1); read by
     * onBackPressed to report RESULT_OK to the caller.
     */
    private boolean isDeleteSuccess = false;

    /**
     * Each of these three lists starts empty so chart setup can run before data arrives; each
     * callback replaces its list rather than appending to it.
     */
    private List<ElectricLineDetailPowerResponse> power24HBeanList = new ArrayList<>();
    private List<ElectricLineDetailPowerResponse> temperature24HBeanList = new ArrayList<>();
    private List<ElectricLineDetailPowerResponse> powerList = new ArrayList<>();

    /**
     * Extras that were not supplied come back as null. The handler is built here, before initView
     * fires the requests whose callbacks post to it.
     */
    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.electricplasticquipmentdetail_activity);
        StatusBarTools.setStatusTextColor(this, true);
        id = getIntent().getStringExtra("id");
        eqpNumber = getIntent().getStringExtra("eqpNumber");
        eqpName = getIntent().getStringExtra("eqpName");
        weakHandler = new WeakHandler(this);
    }

    /**
     * The charts are configured before the requests go out, so each callback finds its chart ready
     * to take data.
     */
    @Override
    public void initView() {
        tvEqpnameEpeda.setText(eqpName);
        updateTime = DateUtil.getCurDateStr("HH:mm");
        // The time label is taken once when the screen opens and is not refreshed when the
        // responses arrive.
        tvTimeEpeda.setText("更新至" + updateTime);
        hours = DateUtil.getHours(new Date());
        tvNameEpeda.setText(eqpName);
        tvMacEpeda.setText(eqpNumber);
        initPieChart();
        // powerList is still empty here, so the sum is 0: the pie shows the no-data centre text
        // with an empty data set until the power request returns.
        setPieChartData();
        initLineChart();
        initBarChart();
        // All four requests start at once and finish in any order; each callback only touches its
        // own chart or the text grid.
        getPlastricElectricInfo();
        getElectricBoxLinePowerInfo();
        getElectricBoxLineOverPowerInfo();
        getElectricBoxLineTemperatureInfo();
    }

    /**
     * The update button passes only the id, under request code 1, which onActivityResult matches.
     */
    @OnClick({R.id.ib_back_epeda, R.id.ib_delete_epeda, R.id.ib_update_epeda})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_epeda:
                onBackPressed();
                break;
            case R.id.ib_delete_epeda:
                deleteEE();
                break;
            case R.id.ib_update_epeda:
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                goToWithDataForResult(ElectricPlasticUpdateInfoActivity.class, bundle, 1);
                break;
        }
    }

    /**
     * Only the pair RESULT_OK with request code 1 changes state; any other result or request code
     * is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1:
                        isDeleteSuccess = true;
                        break;
                }
                break;
        }
    }

    /**
     * When the flag is set, RESULT_OK is recorded before the activity closes, so the caller can
     * tell that data changed; otherwise the default back handling runs with no result set.
     */
    @Override
    public void onBackPressed() {
        if (isDeleteSuccess) {
            setResult(RESULT_OK);
            finish();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Pending messages are dropped and the reference is cleared. A network callback that
        // arrives after destroy finds the field null and sends nothing.
        super.onDestroy();
        weakHandler.removeCallbacksAndMessages(null);
        weakHandler = null;
    }

    /**
     * Rotation is off, so a tap highlights a slice and shows the marker without spinning the pie.
     * The hole radius of 52 inside a translucent ring of 56 leaves a 4-percent band between them.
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

        // The entry animation is started at configuration time, before any data has been set.
        piechartPowerElectriclinedetail.animateY(1400, Easing.EaseInOutQuad);

        piechartPowerElectriclinedetail.setHighlightPerTapEnabled(true);


        ElectricDetailPieChartMarkerView mv = new ElectricDetailPieChartMarkerView(this, R.layout.electriclinedetail_piechart_markerview);
        piechartPowerElectriclinedetail.setMarker(mv);

        piechartPowerElectriclinedetail.setRotationEnabled(false);

        // The legend sits outside the chart on the right as a vertical list; with entry labels
        // off, it is the only place slice names appear.
        Legend l = piechartPowerElectriclinedetail.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setYEntrySpace(10f);
        l.setXOffset(20f);
        l.setForm(Legend.LegendForm.SQUARE);

        // entry label styling
        piechartPowerElectriclinedetail.setDrawEntryLabels(false);
    }

    /**
     * Builds the pie from powerList. Values 30 and 10 give sum 40, centre text "40.0", and entries
     * carrying "(75.00%)" and "(25.00%)" as their attached data objects.
     */
    private void setPieChartData() {
        ArrayList<PieEntry> entries = new ArrayList<>();
        // Pattern "0.00%" multiplies by 100 and keeps two decimals, so 0.75 formats as "75.00%".
        DecimalFormat df = new DecimalFormat("0.00%");
        float sum = 0;
        for (int i = 0; i < powerList.size(); i++) {
            sum += powerList.get(i).getValue();
        }
        // A sum of 0 covers both an empty list and all-zero values; either one shows the no-data
        // centre text.
        if (sum > 0) {
            piechartPowerElectriclinedetail.setCenterText(String.format("%.1f", sum));
        } else {
            piechartPowerElectriclinedetail.setCenterText("无能耗数据");
        }
        // The fourth PieEntry argument is the entry's data object; here it holds the bracketed
        // percentage string.
        for (int i = 0; i < powerList.size(); i++) {
            entries.add(new PieEntry(powerList.get(i).getValue(),
                    powerList.get(i).getName(),
                    null,
                    "(" + df.format(powerList.get(i).getValue() / sum) + ")"));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);
        dataSet.setDrawValues(false);
        PieData data = new PieData(dataSet);

        // These four colors are applied in slice order and repeat from the first when there are
        // more than four slices; setBarChartData uses the same four colors.
        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(Color.rgb(242, 101, 73));
        colors.add(Color.rgb(246, 194, 55));
        colors.add(Color.rgb(65, 205, 164));
        colors.add(Color.rgb(49, 184, 225));

        dataSet.setColors(colors);
        dataSet.setSelectionShift(5f);

        // undo all highlights
        piechartPowerElectriclinedetail.highlightValues(null);

        piechartPowerElectriclinedetail.setData(data);
        piechartPowerElectriclinedetail.invalidate();
    }

    /**
     * Dragging is on and every kind of scaling is off, so the chart cannot zoom;
     * highlight-per-drag lets a finger slide the marker across bars.
     */
    private void initBarChart() {
        barchartPowerElectriclinedetail.setExtraOffsets(10, 0, 10, 10);
        barchartPowerElectriclinedetail.setDrawBarShadow(false);
        barchartPowerElectriclinedetail.setDrawValueAboveBar(true);
        barchartPowerElectriclinedetail.setLogEnabled(false);
        barchartPowerElectriclinedetail.setBackgroundColor(Color.WHITE);
        barchartPowerElectriclinedetail.getDescription().setEnabled(false);
        barchartPowerElectriclinedetail.setDrawGridBackground(false);
        barchartPowerElectriclinedetail.setDrawBorders(false);

        barchartPowerElectriclinedetail.setTouchEnabled(true);
        barchartPowerElectriclinedetail.setDragEnabled(true);
        barchartPowerElectriclinedetail.setScaleEnabled(false);
        barchartPowerElectriclinedetail.setScaleXEnabled(false);
        barchartPowerElectriclinedetail.setScaleYEnabled(false);

        barchartPowerElectriclinedetail.setPinchZoom(false);
        barchartPowerElectriclinedetail.setDoubleTapToZoomEnabled(false);

        barchartPowerElectriclinedetail.setHighlightPerDragEnabled(true);

        barchartPowerElectriclinedetail.setHighlightPerTapEnabled(true);

        barchartPowerElectriclinedetail.setDragDecelerationEnabled(false);
        // Both listener methods are empty; the marker view alone reacts to a selection.
        barchartPowerElectriclinedetail.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
        Legend l = barchartPowerElectriclinedetail.getLegend();
        l.setEnabled(false);

        ElectricDetailBarChartMarkerView mv = new ElectricDetailBarChartMarkerView(this, R.layout.electriclinedetail_barchart_markerview);
        mv.setChartView(barchartPowerElectriclinedetail);
        barchartPowerElectriclinedetail.setMarker(mv);

        XAxis xAxis = barchartPowerElectriclinedetail.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Labels only non-negative whole x values: 13.0 gives "13:00", 2.5 gives "", and 24.0
        // wraps to "00:00" through the modulo.
        xAxis.setValueFormatter(new ValueFormatter() {

            private final String[] mActivities = new String[]{"00:00", "01:00", "02:00", "03:00", "04:00", "05:00", "06:00", "07:00", "08:00", "09:00", "10:00",
                    "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00"};

            @Override
            public String getFormattedValue(float value) {

                if (value < 0 || value != (int) value) {
                    return "";
                }

                // The cast is safe here because the check above has already rejected fractional
                // values.
                return mActivities[(int) value % mActivities.length];
            }
        });

        YAxis rightAxis = barchartPowerElectriclinedetail.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);

        YAxis leftAxis = barchartPowerElectriclinedetail.getAxisLeft();
        // Bars start from zero; the grid is dashed with 4-unit dashes and 10-unit gaps.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridColor(0xff999999);
        leftAxis.setGridLineWidth(1);
        leftAxis.enableGridDashedLine(4, 10, 0);
    }

    /**
     * Each bar's x is its position in power24HBeanList, so the list must be in hourly order
     * starting from index 0.
     */
    private void setBarChartData() {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();

        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < power24HBeanList.size(); i++) {
            float val = (float) power24HBeanList.get(i).getValue();
            yVals1.add(new BarEntry(i, val));
            // Color is chosen per index: 0–6 and 23 get one color, 7, 11–14 and 22 a second, 8–10
            // and 15–18 a third, and 19–21 the fourth, which yields one color per bar for indices
            // 0–23.
            switch (i) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 23:
                    colors.add(Color.rgb(49, 184, 225));
                    break;
                case 7:
                case 11:
                case 12:
                case 13:
                case 14:
                case 22:
                    colors.add(Color.rgb(65, 205, 164));
                    break;
                case 8:
                case 9:
                case 10:
                case 15:
                case 16:
                case 17:
                case 18:
                    colors.add(Color.rgb(246, 194, 55));
                    break;
                case 19:
                case 20:
                case 21:
                    colors.add(Color.rgb(242, 101, 73));
                    break;
            }
        }

        BarDataSet barDataSet = new BarDataSet(yVals1, "");

        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(true);
        barDataSet.setColors(colors);
        barDataSet.setHighLightAlpha(255);
        barDataSet.setHighLightColor(Color.BLACK);
        BarData data = new BarData(barDataSet);

        // A width of 0.8 x-units leaves a 0.2 gap between neighbouring hourly bars.
        data.setBarWidth(0.8f);

        barchartPowerElectriclinedetail.setData(data);
        // The rise animation replays each time data is set, that is, on every successful power
        // response.
        barchartPowerElectriclinedetail.animateY(1500);
        barchartPowerElectriclinedetail.invalidate();
    }

    /**
     * The marker type is fixed here from pathType, so it must agree with the branch that
     * setLineChartData later takes.
     */
    private void initLineChart() {
        linechartTemperatureElectriclinedetail.setExtraOffsets(10, 0, 10, 10);
        linechartTemperatureElectriclinedetail.getDescription().setEnabled(false);
        linechartTemperatureElectriclinedetail.setBackgroundColor(Color.WHITE);

        linechartTemperatureElectriclinedetail.setScaleXEnabled(false);
        linechartTemperatureElectriclinedetail.setScaleYEnabled(false);

        linechartTemperatureElectriclinedetail.setDragEnabled(true);
        linechartTemperatureElectriclinedetail.setTouchEnabled(true);

        linechartTemperatureElectriclinedetail.animateXY(1600, 1600);

        Legend l = linechartTemperatureElectriclinedetail.getLegend();
        l.setEnabled(false);
        if (pathType != null && TextUtils.equals("380", pathType)) {
            ElectricDetailLineChartThreeMarkerView mv = new ElectricDetailLineChartThreeMarkerView(this, R.layout.electriclinedetail_linechartthree_markerview);
            // The listener reads temperature24HBeanList at the highlighted index each time it
            // fires, so it always uses the list stored by the latest response.
            mv.setOnTextListener(new ElectricDetailLineChartThreeMarkerView.OnSetTextListener() {
                @Override
                public void settext(int val, TextView tvContentA, TextView tvContentB, TextView tvContentC) {
                    tvContentA.setText("A相：" + temperature24HBeanList.get(val).getValueA() + "℃");
                    tvContentB.setText("B相：" + temperature24HBeanList.get(val).getValueB() + "℃");
                    tvContentC.setText("C相：" + temperature24HBeanList.get(val).getValueC() + "℃");
                }
            });
            mv.setChartView(linechartTemperatureElectriclinedetail);
            linechartTemperatureElectriclinedetail.setMarker(mv);
        } else {
            ElectricDetailLineChartMarkerView mv = new ElectricDetailLineChartMarkerView(this, R.layout.electriclinedetail_linechart_markerview);
            mv.setChartView(linechartTemperatureElectriclinedetail);
            linechartTemperatureElectriclinedetail.setMarker(mv);
        }

        XAxis xAxis = linechartTemperatureElectriclinedetail.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1.0f); // one hour

        // Same hour formatter as the bar chart: negative or fractional x values give an empty
        // label, and whole values wrap modulo 24.
        xAxis.setValueFormatter(new ValueFormatter() {

            private final String[] mActivities = new String[]{"00:00", "01:00", "02:00", "03:00", "04:00", "05:00", "06:00", "07:00", "08:00", "09:00", "10:00",
                    "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00"
            };

            @Override
            public String getFormattedValue(float value) {

                if (value < 0 || value != (int) value) {
                    return "";
                }

                return mActivities[(int) value % mActivities.length];
            }
        });

        YAxis leftAxis = linechartTemperatureElectriclinedetail.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Temperatures are drawn from zero upward; granularity 1 keeps the left-axis labels on
        // whole degrees.
        leftAxis.setAxisMinimum(0f);

        leftAxis.setGridColor(0xff999999);
        leftAxis.setGridLineWidth(1);
        leftAxis.setGranularity(1.0f);
        leftAxis.enableGridDashedLine(4, 10, 0);

        linechartTemperatureElectriclinedetail.getAxisRight().setEnabled(false);
    }

    /**
     * Builds the temperature chart in one of two layouts, chosen by pathType. In each branch the
     * visible series stop at the current hour, while a hidden series over the whole list still
     * counts toward the chart's data range.
     */
    private void setLineChartData() {
        if (pathType != null && TextUtils.equals("380", pathType)) {
            List<Entry> values = new ArrayList<>();
            List<Entry> values1 = new ArrayList<>();
            List<Entry> values2 = new ArrayList<>();
            List<Entry> values3 = new ArrayList<>();
            // Indices 0 through hours inclusive: with hours = 9, each phase line gets 10 points, x
            // = 0 to 9.
            for (int i = 0; i <= hours; i++) {
                values1.add(new Entry(i, temperature24HBeanList.get(i).getValueA()));
                values2.add(new Entry(i, temperature24HBeanList.get(i).getValueB()));
                values3.add(new Entry(i, temperature24HBeanList.get(i).getValueC()));
            }

            // The full-length series uses getValue and is only used to set the x range; with 24
            // entries the axis spans 0 to 23 even when the phase lines end at 9.
            for (int i = 0; i < temperature24HBeanList.size(); i++) {
                values.add(new Entry(i, temperature24HBeanList.get(i).getValue()));
            }

            LineDataSet set1 = new LineDataSet(values1, "");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setDrawCircles(false);
            set1.setDrawFilled(false);
            set1.setColor(Color.rgb(31, 142, 250));
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            LineDataSet set2 = new LineDataSet(values2, "");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setDrawCircles(false);
            set2.setDrawFilled(false);
            set2.setColor(Color.rgb(5, 201, 133));
            set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            LineDataSet set3 = new LineDataSet(values3, "");
            set3.setAxisDependency(YAxis.AxisDependency.LEFT);
            set3.setDrawCircles(false);
            set3.setDrawFilled(false);
            set3.setColor(Color.rgb(255, 171, 79));
            set3.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            List<ILineDataSet> dataSets = new ArrayList<>();
            // The hidden series is added first, so it sits at index 0, which the get(0) below
            // relies on.
            dataSets.add(new LineDataSet(values, "")); // add the datasets
            dataSets.add(set1);
            dataSets.add(set2);
            dataSets.add(set3);

            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            data.setDrawValues(false);
            // Hiding the series keeps its range in the data while drawing no line for it.
            ILineDataSet lineDataSet0 = data.getDataSets().get(0);
            lineDataSet0.setVisible(false);
            // set data
            linechartTemperatureElectriclinedetail.setData(data);
        } else {
            List<Entry> values = new ArrayList<>();
            List<Entry> values1 = new ArrayList<>();

            // Single-line layout: one filled line from hour 0 to the current hour, with the
            // full-length copy added second.
            for (int i = 0; i <= hours; i++) {
                values.add(new Entry(i, temperature24HBeanList.get(i).getValue()));
            }

            for (int i = 0; i < temperature24HBeanList.size(); i++) {
                values1.add(new Entry(i, temperature24HBeanList.get(i).getValue()));
            }

            LineDataSet set1 = new LineDataSet(values, "");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setDrawCircles(false);
            set1.setDrawFilled(true);
            set1.setColor(Color.rgb(4, 177, 194));
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            List<ILineDataSet> dataSets = new ArrayList<>();
            LineDataSet set2 = new LineDataSet(values1, "");
            dataSets.add(set1);
            dataSets.add(set2);

            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            data.setDrawValues(false);
            // Index 1 is the full-length copy added after set1; swapping the add order would hide
            // the visible line instead.
            ILineDataSet lineDataSet1 = data.getDataSets().get(1);
            lineDataSet1.setVisible(false);
            // set data
            linechartTemperatureElectriclinedetail.setData(data);
        }

        linechartTemperatureElectriclinedetail.invalidate();
    }

    /**
     * The second argument "1" is passed the same way by all three chart requests.
     */
    private void getPlastricElectricInfo() {
        PopUtils.showCommonDialog(this);

        HttpModel.getEquipmentLineInfo(eqpNumber, "1", new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String result) {
                // The loading dialog is cancelled first, whatever the outcome.
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", result)) {
                    // The text views are not written here; message 1 makes WeakHandler do it.
                    detailBean = JSONObject.parseObject(response, ElectricPlasticEquipmentDetailBean.class);

                    LogUtil.e("888888888888888", response);
                    // After onDestroy the field is null, so a late response parses the bean but
                    // updates nothing.
                    if (weakHandler != null) {
                        weakHandler.sendEmptyMessage(1);
                    }
                } else {
                    // On failure the result string itself is shown as a toast, using the
                    // application context rather than this activity.
                    ToastUtil.show(BaseApplication.getInstance(), result);
                }
            }
        }));
    }

    /**
     * Fetches the data for the pie chart; on success powerList is replaced and the pie is rebuilt,
     * including its centre sum.
     */
    public void getElectricBoxLinePowerInfo() {

        PopUtils.showCommonDialog(this);

        HttpModel.getElectricBoxLinePowerInfo(eqpNumber, "1", new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String result) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", result)) {
                    powerList = JSONObject.parseArray(response, ElectricLineDetailPowerResponse.class);
                    setPieChartData();
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), result);
                }
            }
        }));
    }

    /**
     * Fetches the hourly power values; on success the bar chart is rebuilt and animated from
     * scratch.
     */
    public void getElectricBoxLineOverPowerInfo() {

        PopUtils.showCommonDialog(this);

        HttpModel.getElectricBoxLineOverPowerInfo(eqpNumber, "1", new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String result) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", result)) {
                    power24HBeanList = JSONObject.parseArray(response, ElectricLineDetailPowerResponse.class);
                    setBarChartData();
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), result);
                }
            }
        }));
    }

    /**
     * Fetches the hourly temperatures; on success the line chart is rebuilt using the current
     * value of hours.
     */
    public void getElectricBoxLineTemperatureInfo() {

        PopUtils.showCommonDialog(this);

        HttpModel.getElectricBoxLineTemperatureInfo(eqpNumber, "1", new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String result) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", result)) {
                    temperature24HBeanList = JSONObject.parseArray(response, ElectricLineDetailPowerResponse.class);
                    setLineChartData();
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), result);
                }
            }
        }));
    }

    /**
     * Asks before deleting; only the positive button sends the request, and the negative button
     * just lets the dialog dismiss.
     */
    private void deleteEE() {

        new AlertDialog.Builder(this)
                .setTitle("删除设备信息")
                .setMessage("是否删除此设备？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        deleteElectricBoxInfo();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).create().show();
    }

    /**
     * Deletes by eqpNumber, not by id. The flag is set before the success dialog opens, so even if
     * that dialog is cancelled, a later back press still returns RESULT_OK.
     */
    private void deleteElectricBoxInfo() {

        PopUtils.showCommonDialog(this);

        HttpModel.deleteElectricEquipmentInfo(eqpNumber, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String result) {
                PopUtils.cancelDialog();

                if (TextUtils.equals("success", result)) {
                    isDeleteSuccess = true;
                    deleteInfoSuccess();
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), result);
                }
            }
        }));
    }

    /**
     * Confirming sets RESULT_OK and closes the screen. The cancel listener does nothing, so
     * cancelling leaves the screen open with the flag already set.
     */
    private void deleteInfoSuccess() {

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("删除设备信息")
                .setMessage("删除设备信息成功。")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }).create();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });
        dialog.show();
    }

    /**
     * Handler bound to the thread that creates it; since it is created in initContentView,
     * messages run on the UI thread, where the text views may be touched.
     */
    private class WeakHandler extends Handler {
        private final WeakReference<ElectricPlasticEquipmentDetailActivity> weakReference;

        public WeakHandler(ElectricPlasticEquipmentDetailActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages are dropped once the activity has been collected.
            ElectricPlasticEquipmentDetailActivity activity = weakReference.get();
            if (activity != null) {
                // Message 1 is the only one handled; it is sent only after detailBean has been
                // assigned.
                switch (msg.what) {
                    case 1:

                        // Each of the twelve readings follows one rule: a non-null value gets its
                        // unit suffix (A, V, W or ℃), so 1.5 shows as "1.5A", and a null shows
                        // "-". The rows run A, B, C.
                        if (detailBean.getA_A() != null) {
                            tvAaaEpeda.setText(detailBean.getA_A() + "A");
                        } else {
                            tvAaaEpeda.setText("-");
                        }
                        if (detailBean.getA_V() != null) {
                            tvAavEpeda.setText(detailBean.getA_V() + "V");
                        } else {
                            tvAavEpeda.setText("-");
                        }
                        if (detailBean.getA_P() != null) {
                            tvAawpEpeda.setText(detailBean.getA_P() + "W");
                        } else {
                            tvAawpEpeda.setText("-");
                        }
                        if (detailBean.getA_T() != null) {
                            tvAatEpeda.setText(detailBean.getA_T() + "℃");
                        } else {
                            tvAatEpeda.setText("-");
                        }
                        if (detailBean.getB_A() != null) {
                            tvBaaEpeda.setText(detailBean.getB_A() + "A");
                        } else {
                            tvBaaEpeda.setText("-");
                        }
                        if (detailBean.getB_V() != null) {
                            tvBavEpeda.setText(detailBean.getB_V() + "V");
                        } else {
                            tvBavEpeda.setText("-");
                        }
                        if (detailBean.getB_P() != null) {
                            tvBawpEpeda.setText(detailBean.getB_P() + "W");
                        } else {
                            tvBawpEpeda.setText("-");
                        }
                        if (detailBean.getB_T() != null) {
                            tvBatEpeda.setText(detailBean.getB_T() + "℃");
                        } else {
                            tvBatEpeda.setText("-");
                        }
                        if (detailBean.getC_A() != null) {
                            tvCaaEpeda.setText(detailBean.getC_A() + "A");
                        } else {
                            tvCaaEpeda.setText("-");
                        }
                        if (detailBean.getC_V() != null) {
                            tvCavEpeda.setText(detailBean.getC_V() + "V");
                        } else {
                            tvCavEpeda.setText("-");
                        }
                        if (detailBean.getC_P() != null) {
                            tvCawpEpeda.setText(detailBean.getC_P() + "W");
                        } else {
                            tvCawpEpeda.setText("-");
                        }
                        if (detailBean.getC_T() != null) {
                            tvCatEpeda.setText(detailBean.getC_T() + "℃");
                        } else {
                            tvCatEpeda.setText("-");
                        }
                        break;

                }
            }
        }
    }
}
