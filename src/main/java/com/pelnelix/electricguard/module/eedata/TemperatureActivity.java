/*
 * Shows bar charts of temperature readings in ℃ for one line of an electric box, either by hour of
 * a chosen day or by day of a chosen month, and lets the user step through bars to read exact
 * values. The box comes from SPUtils. getElectricBoxUpdateLineInfo loads the box's lines and their
 * warning thresholds, getTemperatureChart fetches the rows, and loadBarChartData draws them. Of
 * four charts, checkDayOrMonthAndOneOrTwo picks the one to use from the day/month flag and the
 * line type, and only that chart is visible. View updates go through uiHandler by message number,
 * and shared fields such as barPosition, chartData and the threshold strings tie the click, result
 * and network callbacks together.
 */
package com.pelnelix.electricguard.module.eedata;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.TimePickerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.module.alarm.TemperatureItemResponse;
import com.pelnelix.electricguard.module.eeswitchcontrol.ElectricBoxSwitchResponse;
import com.pelnelix.electricguard.module.selectboxlinesingle.SelectBoxLineSingleActivity;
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

/**
 * The bound views include two readout panels: one temperature text for single-series lines, and A,
 * B and C texts for three-series lines, switched by message 4.
 */
public class TemperatureActivity extends BaseActivity {
    @BindView(R.id.ib_switch_temperature)
    ImageButton ibSwitchTemperature;
    @BindView(R.id.temperature_back_ib)
    ImageButton temperatureBackIb;
    @BindView(R.id.temperature_day_rb)
    RadioButton temperatureDayRb;
    @BindView(R.id.temperature_month_rb)
    RadioButton temperatureMonthRb;
    @BindView(R.id.temperature_eqpname_tv)
    TextView temperatureEqpnameTv;
    @BindView(R.id.temperature_selectline_tv)
    TextView temperatureSelectlineTv;
    @BindView(R.id.temperature_chart_barchartdayone)
    BarChart temperatureChartBarchartdayone;
    @BindView(R.id.temperature_chart_barchartdaythree)
    BarChart temperatureChartBarchartdaythree;
    @BindView(R.id.temperature_chart_barchartmonthone)
    BarChart temperatureChartBarchartmonthone;
    @BindView(R.id.temperature_chart_barchartmonththree)
    BarChart temperatureChartBarchartmonththree;
    @BindView(R.id.temperature_refresh_refresh)
    SwipeRefreshLayout temperatureRefreshRefresh;
    @BindView(R.id.temperature_time_tv)
    TextView temperatureTimeTv;
    @BindView(R.id.temperature_last_ib)
    ImageButton temperatureLastIb;
    @BindView(R.id.temperature_next_ib)
    ImageButton temperatureNextIb;
    @BindView(R.id.temperature_one_ll)
    LinearLayout temperatureOneLl;
    @BindView(R.id.temperature_temperatureone_tv)
    TextView temperatureTemperatureoneTv;
    @BindView(R.id.temperature_three_ll)
    LinearLayout temperatureThreeLl;
    @BindView(R.id.temperature_chartheadname_tv)
    TextView temperatureChartheadnameTv;
    @BindView(R.id.temperature_electricdetection_a_tv)
    TextView temperatureElectricdetectionATv;
    @BindView(R.id.temperature_electricdetection_b_tv)
    TextView temperatureElectricdetectionBTv;
    @BindView(R.id.temperature_electricdetection_c_tv)
    TextView temperatureElectricdetectionCTv;
    @BindView(R.id.temperature_chartlogone_tv)
    TextView temperatureChartlogoneTv;
    @BindView(R.id.temperature_chartlogtwo_tv)
    TextView temperatureChartlogtwoTv;
    @BindView(R.id.temperature_chartlogthree_tv)
    TextView temperatureChartlogthreeTv;
    @BindView(R.id.temperature_selecttime_tv)
    TextView temperatureSelecttimeTv;
    /**
     * Selected day (yyyy-MM-dd) and month (yyyy-MM) strings; the one for the current mode is sent
     * as the date of each chart request.
     */
    private String timestringday = "";
    private String timestringmonth = "";
    /**
     * Mode value sent with each chart request, 1 for day and 2 for month; the radio handlers
     * change it together with isOneDay.
     */
    private String timestringtype = "1";
    // 时间选择器
    private TimePickerView yyyyMMddTPView;
    private TimePickerView yyyyMMTPView;
    /**
     * Today's day and month strings, set once in initView and used as the today marker.
     */
    private String nowTimeDay = "";
    private String nowTimeMonth = "";
    // 为true 默认为一天温度模式
    private boolean isOneDay = true;
    /**
     * Box identifier read from the mac key and sent with both requests; eqpName is only displayed.
     */
    private String eqpNumber = "";
    private String eqpName = "";
    /**
     * Selected line; pathAddr is sent with chart requests, and pull to refresh refuses to fetch
     * until it holds a real value.
     */
    private String pathAddr = "";
    private String pathName = "";
    /**
     * Threshold strings for bar colouring, parsed again for every bar in loadBarChartData; see
     * isAnomalous.
     */
    private String t_T_V = "";
    private String pre_T_T_V = "";
    /**
     * Line type; 220 selects the single-series charts, any other value the three-series charts.
     */
    private String pathType="";
    /**
     * True when either threshold is missing, empty or the literal text null, which gives every bar
     * the first colour.
     */
    private boolean isAnomalous = false;
    /**
     * Lines of the current box from the last line-list response; only the first entry is read.
     */
    private List<ElectricBoxSwitchResponse> mMaintainList = new ArrayList<>();
    /**
     * Index of the selected bar, equal to its x and to its row in chartData; written by the
     * handler and by loadBarChartData.
     */
    private int barPosition = 0;
    /**
     * Row count of the last non-empty chart response, used as the upper bound for stepping
     * forward.
     */
    private int allBarNumber = 0;
    /**
     * Rows of the last chart response; row i is drawn as the bar at x = i.
     */
    private List<TemperatureItemResponse> chartData = new ArrayList<>();
    /**
     * Hour and day of month taken once in initView and used for the starting highlight when today
     * is shown.
     */
    private int hours;
    private int nowDay;

    /**
     * Dispatches view updates by msg.what. Message 1 syncs the readout from the chart highlight, 2
     * and 3 step one bar back or forward, 4 shows the chart and panel for the current mode, 5
     * updates the date labels, 6 stops the spinner and dialog, and 11 and 12 reset the screen
     * after a box change. The handler is built with no Looper argument while the activity is
     * constructed, so messages run on that thread in the order sent, after the sending code
     * returns.
     */
    @SuppressLint("SetTextI18n")
    private Handler uiHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Reads the x of the first highlight on the visible chart into barPosition and
                // shows that row of chartData, so a bar's x must equal its list index. Day charts
                // label the time with the hour x, month charts with x + 1 because index 0 is the
                // 1st; for example x = 4 in month mode shows timestringmonth followed by 5日.
                case 1:
                    Highlight[] highlighted = null;
                    String asxValue;
                    String bsxValue;
                    String csxValue;
                    // The chart type decides which chart is read and whether one value or the A, B
                    // and C values are shown.
                    switch (checkDayOrMonthAndOneOrTwo()) {
                        case 1:
                            highlighted = temperatureChartBarchartdayone.getHighlighted();
                            // Updates only when a highlight exists and the previous barPosition is
                            // within chartData.
                            if (highlighted != null && barPosition < chartData.size()) {
                                barPosition = (int) highlighted[0].getX();
                                temperatureTimeTv.setText(timestringday + "  " + barPosition + "点");
                                temperatureTemperatureoneTv.setText(chartData.get(barPosition).getValue() + " ℃");
                            }
                            break;
                        case 2:
                            highlighted = temperatureChartBarchartdaythree.getHighlighted();
                            barPosition = (int) highlighted[0].getX();
                            if (barPosition < chartData.size()) {
                                temperatureTimeTv.setText(timestringday + "  " + barPosition + "点");
                                asxValue = chartData.get(barPosition).getValueA() + "";
                                bsxValue = chartData.get(barPosition).getValueB() + "";
                                csxValue = chartData.get(barPosition).getValueC() + "";
                                temperatureElectricdetectionATv.setText(asxValue + " ℃");
                                temperatureElectricdetectionBTv.setText(bsxValue + " ℃");
                                temperatureElectricdetectionCTv.setText(csxValue + " ℃");
                            }
                            break;
                        case 3:

                            highlighted = temperatureChartBarchartmonthone.getHighlighted();
                            barPosition = (int) highlighted[0].getX();
                            if (barPosition >= 0 && barPosition < chartData.size()) {
                                temperatureTimeTv.setText(timestringmonth + "  " + (barPosition + 1) + "日");
                                temperatureTemperatureoneTv.setText(chartData.get(barPosition).getValue() + " ℃");
                            }
                            break;
                        case 4:
                            highlighted = temperatureChartBarchartmonththree.getHighlighted();
                            barPosition = (int) highlighted[0].getX();
                            if (barPosition < chartData.size()) {

                                temperatureTimeTv.setText(timestringmonth + "  " + (barPosition + 1) + "日");
                                asxValue = chartData.get(barPosition).getValueA() + "";
                                bsxValue = chartData.get(barPosition).getValueB() + "";
                                csxValue = chartData.get(barPosition).getValueC() + "";
                                temperatureElectricdetectionATv.setText(asxValue + " ℃");
                                temperatureElectricdetectionBTv.setText(bsxValue + " ℃");
                                temperatureElectricdetectionCTv.setText(csxValue + " ℃");
                            }
                            break;
                    }
                    break;
                case 2:
                    // Steps one bar back, or shows a toast at index 0. The visible chart is
                    // centred on the new x and highlighted there, then message 1 is queued so the
                    // text readout follows the new highlight.
                    if (barPosition >= 1) {
                        barPosition--;
                        switch (checkDayOrMonthAndOneOrTwo()) {
                            case 1:
                                temperatureChartBarchartdayone.centerViewTo(barPosition, 0, null);
                                temperatureChartBarchartdayone.highlightValue(barPosition, 0, 0);
                                break;
                            case 2:
                                temperatureChartBarchartdaythree.centerViewTo(barPosition, 0, null);
                                temperatureChartBarchartdaythree.highlightValue(barPosition, 0, 0);
                                break;
                            case 3:
                                temperatureChartBarchartmonthone.centerViewTo(barPosition, 0, null);
                                temperatureChartBarchartmonthone.highlightValue(barPosition, 0, 0);
                                break;
                            case 4:
                                temperatureChartBarchartmonththree.centerViewTo(barPosition, 0, null);
                                temperatureChartBarchartmonththree.highlightValue(barPosition, 0, 0);
                                break;
                        }
                        uiHandler.sendEmptyMessage(1);
                    } else {
                        ToastUtil.show(BaseApplication.getInstance(), "已经是第一条数据");
                    }
                    break;
                case 3:
                    // Steps one bar forward unless barPosition has reached allBarNumber; otherwise
                    // it works like message 2.
                    if (barPosition >= allBarNumber) {
                        ToastUtil.show(BaseApplication.getInstance(), "已经是最后一条数据");
                    } else {
                        barPosition++;
                        switch (checkDayOrMonthAndOneOrTwo()) {
                            case 1:
                                temperatureChartBarchartdayone.centerViewTo(barPosition, 0, null);
                                temperatureChartBarchartdayone.highlightValue(barPosition, 0, 0);
                                break;
                            case 2:
                                temperatureChartBarchartdaythree.centerViewTo(barPosition, 0, null);
                                temperatureChartBarchartdaythree.highlightValue(barPosition, 0, 0);
                                break;
                            case 3:
                                temperatureChartBarchartmonthone.centerViewTo(barPosition, 0, null);
                                temperatureChartBarchartmonthone.highlightValue(barPosition, 0, 0);
                                break;
                            case 4:
                                temperatureChartBarchartmonththree.centerViewTo(barPosition, 0, null);
                                temperatureChartBarchartmonththree.highlightValue(barPosition, 0, 0);
                                break;
                        }
                        uiHandler.sendEmptyMessage(1);
                    }
                    break;
                case 4:
                    // Shows exactly one of the four charts, plus the single-value panel for types
                    // 1 and 3 or the three-value panel for types 2 and 4, and titles it with the
                    // day or month string. Sent whenever the mode or line changes, before the new
                    // data arrives.
                    temperatureSelectlineTv.setText(pathName);
                    switch (checkDayOrMonthAndOneOrTwo()) {
                        case 1:
                            temperatureChartBarchartdayone.setVisibility(View.VISIBLE);
                            temperatureChartBarchartdaythree.setVisibility(View.GONE);
                            temperatureChartBarchartmonthone.setVisibility(View.GONE);
                            temperatureChartBarchartmonththree.setVisibility(View.GONE);
                            temperatureOneLl.setVisibility(View.VISIBLE);
                            temperatureThreeLl.setVisibility(View.GONE);
                            temperatureChartheadnameTv.setText(timestringday + "日温度情况(℃)");
                            break;
                        case 2:
                            temperatureChartBarchartdayone.setVisibility(View.GONE);
                            temperatureChartBarchartdaythree.setVisibility(View.VISIBLE);
                            temperatureChartBarchartmonthone.setVisibility(View.GONE);
                            temperatureChartBarchartmonththree.setVisibility(View.GONE);
                            temperatureOneLl.setVisibility(View.GONE);
                            temperatureThreeLl.setVisibility(View.VISIBLE);
                            temperatureChartheadnameTv.setText(timestringday + "日温度情况(℃)");
                            break;
                        case 3:
                            temperatureChartBarchartdayone.setVisibility(View.GONE);
                            temperatureChartBarchartdaythree.setVisibility(View.GONE);
                            temperatureChartBarchartmonthone.setVisibility(View.VISIBLE);
                            temperatureChartBarchartmonththree.setVisibility(View.GONE);
                            temperatureOneLl.setVisibility(View.VISIBLE);
                            temperatureThreeLl.setVisibility(View.GONE);
                            temperatureChartheadnameTv.setText(timestringmonth + "月份温度情况(℃)");
                            break;
                        case 4:
                            temperatureChartBarchartdayone.setVisibility(View.GONE);
                            temperatureChartBarchartdaythree.setVisibility(View.GONE);
                            temperatureChartBarchartmonthone.setVisibility(View.GONE);
                            temperatureChartBarchartmonththree.setVisibility(View.VISIBLE);
                            temperatureOneLl.setVisibility(View.GONE);
                            temperatureThreeLl.setVisibility(View.VISIBLE);
                            temperatureChartheadnameTv.setText(timestringmonth + "月份温度情况(℃)");
                            break;
                    }
                    break;
                case 5:
                    // Keeps the time selector and the chart title in step with the date string of
                    // the current mode; sent after a mode switch or a picker selection.
                    if (isOneDay) {
                        temperatureSelecttimeTv.setText(timestringday);
                        temperatureChartheadnameTv.setText(timestringday + "日温度情况(℃)");
                    } else {
                        temperatureSelecttimeTv.setText(timestringmonth);
                        temperatureChartheadnameTv.setText(timestringmonth + "月份温度情况(℃)");
                    }
                    break;
                case 6:
                    // Sent at the start of every chart response, so the swipe spinner and the
                    // loading dialog close whether the request succeeded or not.
                    temperatureRefreshRefresh.setRefreshing(false);
                    PopUtils.cancelDialog();
                    break;
                case 11:
                    // Runs after a new box is chosen; pathName was emptied just before, so the
                    // line label is blanked. clearValues works on the chart's data object, so it
                    // is called only where getData is non-null.
                    temperatureEqpnameTv.setText(eqpName);
                    temperatureSelectlineTv.setText(pathName);
                    if (temperatureChartBarchartdayone.getData() != null) {
                        temperatureChartBarchartdayone.clearValues();
                    }
                    if (temperatureChartBarchartdaythree.getData() != null) {
                        temperatureChartBarchartdaythree.clearValues();
                    }
                    if (temperatureChartBarchartmonthone.getData() != null) {
                        temperatureChartBarchartmonthone.clearValues();
                    }
                    if (temperatureChartBarchartmonththree.getData() != null) {
                        temperatureChartBarchartmonththree.clearValues();
                    }
                    break;
                case 12:
                    // Removes the data from all four charts and resets the time readout to today's
                    // date; sent just before message 11 when the box changes.
                    temperatureChartBarchartdayone.clear();
                    temperatureChartBarchartdaythree.clear();
                    temperatureChartBarchartmonthone.clear();
                    temperatureChartBarchartmonththree.clear();
                    temperatureTimeTv.setText(nowTimeDay);
                    temperatureTemperatureoneTv.setText("0 mA");
                    break;
            }
        }
    };

    /**
     * Sets the layout and reads the box identifier and name saved under the mac and eqpName keys.
     */
    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.temperature_activity);
        StatusBarTools.setStatusTextColor(this, true);
        eqpNumber = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
        eqpName = SPUtils.get(BaseApplication.getInstance(), "eqpName", "").toString();
    }

    @Override
    public void initView() {
        temperatureEqpnameTv.setText(eqpName);
        // nowTimeDay and nowTimeMonth stay fixed as today's values, while timestringday and
        // timestringmonth start equal to them and then follow the pickers. loadBarChartData
        // compares nowTimeDay with timestringday to choose between the current hour or day and the
        // first bar.
        nowTimeDay = timestringday = DateUtil.getCurDateStr("yyyy-MM-dd");
        nowTimeMonth = timestringmonth = DateUtil.getCurDateStr("yyyy-MM");
        // Taken only here, so a screen left open keeps highlighting the hour and day at which it
        // was opened.
        hours = DateUtil.getHours(new Date());
        nowDay = DateUtil.getDay(new Date());
        temperatureSelecttimeTv.setText(timestringday);
        temperatureTimeTv.setText(timestringday + "  0点");
        temperatureChartheadnameTv.setText(timestringday + "日温度情况(℃)");
        initTimePicker();
        temperatureRefreshRefresh.setColorSchemeResources(R.color.normal_blue);
        // Pull to refresh reloads the current mode and date. pathAddr is rejected when null, empty
        // or the literal text null, and in that case the spinner is stopped here because no
        // request will send message 6.
        temperatureRefreshRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (pathAddr == null || TextUtils.isEmpty(pathAddr) || TextUtils.equals("null", pathAddr)) {
                    temperatureRefreshRefresh.setRefreshing(false);
                    ToastUtil.show(TemperatureActivity.this, "请选择线路");
                } else {
                    if (isOneDay) {
                        getTemperatureChart(timestringtype, timestringday);
                    } else {
                        getTemperatureChart(timestringtype, timestringmonth);
                    }
                }
            }
        });
        // Each chart gets the axis formatter for its type: hourly labels for 1 and 2, daily labels
        // for 3 and 4.
        initBarChartAll(temperatureChartBarchartdayone, 1);
        initBarChartAll(temperatureChartBarchartdaythree, 2);
        initBarChartAll(temperatureChartBarchartmonthone, 3);
        initBarChartAll(temperatureChartBarchartmonththree, 4);
        // Loads the box's lines. Its response picks the first line and starts the first chart
        // request, so nothing is drawn until that call succeeds.
        getElectricBoxUpdateLineInfo();
    }

    /**
     * Box and line selection open other screens for a result, handled in onActivityResult under
     * request codes 1 and 2.
     */
    @OnClick({R.id.ib_switch_temperature, R.id.temperature_day_rb, R.id.temperature_month_rb,
            R.id.temperature_selecttime_tv, R.id.temperature_next_ib, R.id.temperature_last_ib,
            R.id.temperature_back_ib, R.id.temperature_selectline_tv})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            // The noonline extra is passed to the box selection screen; request code 1 leads to
            // the box reset branch of onActivityResult.
            case R.id.ib_switch_temperature:
                bundle = new Bundle();
                bundle.putString("noonline", "true");
                goToWithDataForResult(SelectElectricBoxActivity.class, bundle, 1);
                break;
            case R.id.temperature_back_ib:
                onBackPressed();
                break;
            case R.id.temperature_last_ib:
                // Stepping is ignored until a response has filled chartData.
                if (chartData.size() > 0) {
                    uiHandler.sendEmptyMessage(2);
                }
                break;
            case R.id.temperature_next_ib:
                if (chartData.size() > 0) {
                    uiHandler.sendEmptyMessage(3);
                }
                break;
            case R.id.temperature_day_rb:
                // The radio button's checked state is read after the click, and clicking the mode
                // already active only shows a toast. A switch sets timestringtype to 1 for day or
                // 2 for month, updates the layout through messages 4 and 5, shows the dialog, and
                // requests data for that mode's date string.
                if (temperatureDayRb.isChecked()) {
                    if (isOneDay) {
                        ToastUtil.show(BaseApplication.getInstance(), "正在查看设备一天温度数据");
                    } else {
                        isOneDay = true;
                        timestringtype = "1";
                        uiHandler.sendEmptyMessage(4);
                        uiHandler.sendEmptyMessage(5);
                        PopUtils.showCommonDialog(this);
                        getTemperatureChart(timestringtype, timestringday);
                    }
                }
                break;
            case R.id.temperature_month_rb:
                if (temperatureMonthRb.isChecked()) {
                    if (isOneDay) {
                        isOneDay = false;
                        timestringtype = "2";
                        uiHandler.sendEmptyMessage(4);
                        uiHandler.sendEmptyMessage(5);
                        PopUtils.showCommonDialog(this);
                        getTemperatureChart(timestringtype, timestringmonth);
                    } else {
                        ToastUtil.show(BaseApplication.getInstance(), "正在查看设备一个月温度数据");
                    }
                }
                break;
            // Passes the box and the current line to the line selector; the chosen line returns
            // under request code 2.
            case R.id.temperature_selectline_tv:
                bundle = new Bundle();
                bundle.putString("where", "选择线路");
                bundle.putString("mac", eqpNumber);
                bundle.putString("pathAddr", pathAddr);
                goToWithDataForResult(SelectBoxLineSingleActivity.class, bundle, 2);
                break;
            case R.id.temperature_selecttime_tv:
                // Only the picker for the current mode is shown, so each picker's callback can
                // send timestringtype as it stands.
                if (isOneDay) {
                    yyyyMMddTPView.show();
                } else {
                    yyyyMMTPView.show();
                }
                break;
        }
    }

    /**
     * Cancelled results are ignored. Request code 1 means a box was chosen; request code 2 carries
     * the chosen line and its thresholds in the result Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                // The new box is read back from SPUtils rather than from the Intent. The old rows
                // and charts are then cleared, and the line list is fetched again for that box.
                eqpNumber = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
                eqpName = SPUtils.get(BaseApplication.getInstance(), "eqpName", "").toString();
                // Messages 12 and 11 run after this method returns, in that order, so chartData is
                // already empty when the charts are cleared.
                chartData.clear();
                uiHandler.sendEmptyMessage(12);
                pathName = "";
                uiHandler.sendEmptyMessage(11);
                getElectricBoxUpdateLineInfo();
                break;
            case 2:
                // This branch needs a non-null Intent carrying channel, pathName, pathType and
                // both threshold extras.
                pathAddr = data.getStringExtra("channel");
                pathName = data.getStringExtra("pathName");
                pathType = data.getStringExtra("pathType");
                // A missing or literal null line type falls back to 380, which selects the
                // three-series charts in checkDayOrMonthAndOneOrTwo.
                if(pathType==null||TextUtils.equals("null",pathType)){
                    pathType="380";
                }
                pre_T_T_V = data.getStringExtra("pre_T_T_V");
                t_T_V = data.getStringExtra("t_T_V");
                // A missing, empty or "null" threshold switches colouring off, because parseDouble
                // cannot take it.
                if (TextUtils.isEmpty(pre_T_T_V) || TextUtils.isEmpty(t_T_V) || TextUtils.equals("null", pre_T_T_V) || TextUtils.equals("null", t_T_V)) {
                    isAnomalous = true;
                } else {
                    isAnomalous = false;
                }
                // Shows the chart type for the new line before its data arrives, then requests the
                // current mode's date. The choice here is made by timestringtype, while other call
                // sites use isOneDay; the two agree because the radio handlers always set them
                // together.
                uiHandler.sendEmptyMessage(4);
                PopUtils.showCommonDialog(this);
                if (TextUtils.equals("1", timestringtype)) {
                    getTemperatureChart(timestringtype, timestringday);
                } else {
                    getTemperatureChart(timestringtype, timestringmonth);
                }
                break;
        }
    }

    /**
     * 时间选择器
     */
    private void initTimePicker() {
        // Each picker stores the chosen date in the format sent with the request, refreshes the
        // labels with message 5, shows the loading dialog, and requests data for the new date.
        yyyyMMddTPView = TimePickerUtil.yyyyMMddTPView(this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onTimeSelect(Date date, View v) {
                timestringday = DateUtil.date2Str(date, "yyyy-MM-dd");
                uiHandler.sendEmptyMessage(5);
                PopUtils.showCommonDialog(TemperatureActivity.this);
                getTemperatureChart(timestringtype, timestringday);
            }
        });
        yyyyMMTPView = TimePickerUtil.yyyyMMTPView(this, new TimePickerView.OnTimeSelectListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onTimeSelect(Date date, View v) {
                timestringmonth = DateUtil.date2Str(date, "yyyy-MM");
                uiHandler.sendEmptyMessage(5);
                PopUtils.showCommonDialog(TemperatureActivity.this);
                getTemperatureChart(timestringtype, timestringmonth);
            }
        });
    }

    /**
     * 1、按天查看 220  单条数据 2、按天查看 380  三条数据
     * 3、按月查看 220  单条数据 4、按月查看 380  三条数据
     * 其他线路类型按 380 处理
     * @return 图表类型
     */
    private int checkDayOrMonthAndOneOrTwo() {
        // Starts from the three-series type for the mode and narrows it only when pathType is 220.
        // For example, isOneDay false with pathType 220 gives 3, and with pathType 110 gives 4.
        int type;
        if (isOneDay) {
            type=2;
            if(pathType!=null){
                switch (pathType){
                    case "380":
                        type=2;
                        break;
                    case "220":
                        type=1;
                        break;
                }
            }
        } else {
            type=4;
            if(pathType!=null){
                switch (pathType){
                    case "380":
                        type=4;
                        break;
                    case "220":
                        type=3;
                        break;
                }
            }
        }
        return type;
    }

    /**
     * Applies the shared look to one chart and hooks its selection to message 1, so tapping a bar
     * updates the readout the same way the step buttons do. dayOrMonth uses the same 1 to 4
     * numbering as checkDayOrMonthAndOneOrTwo.
     */
    private void initBarChartAll(BarChart barChart, int dayOrMonth) {
        barChart.setDrawBarShadow(false);
        barChart.setLogEnabled(false);
        barChart.setNoDataText("暂时没有数据");
        Description description = barChart.getDescription();
        description.setEnabled(false);

        // 是否绘制外边框线
        barChart.setDrawBorders(false);
        //可拖曳
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        // Scaling is off, so the 4x horizontal zoom set below stays fixed while dragging pans:
        // about 6 of 24 hourly bars, or about 8 of 31 daily bars, are visible at once.
        barChart.setScaleEnabled(false);
        Legend l = barChart.getLegend();
        // 关闭右下角标识注释
        l.setEnabled(false);

        // 设置放大比例
        barChart.zoom(4f, 1f, 0f, 0f);

        // onNothingSelected is left empty, so deselecting keeps the last readout.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                uiHandler.sendEmptyMessage(1);
            }

            @Override
            public void onNothingSelected() {
            }
        });

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 在图表中绘制x轴线
        xAxis.setEnabled(true);
        // 不绘制网格线
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置x轴标签之间的最小间隔。
        xAxis.setGranularity(1f);
        // Only the grouped three-series charts center their labels, because each x unit there
        // holds a group of three bars.
        if (dayOrMonth == 2 || dayOrMonth == 4) {
            // 标签在间隔中间显示
            xAxis.setCenterAxisLabels(true);
        }
        switch (dayOrMonth) {
            case 1:
            case 2:
                xAxis.setValueFormatter(new ValueFormatter() {

                    // Hour labels indexed by x. Whole values map modulo 24, so x = 26 would read
                    // 2点. Fractional or negative values get an empty label, so only whole
                    // positions are named.
                    private final String[] mActivities = new String[]{
                            "0点", "1点", "2点", "3点", "4点", "5点", "6点", "7点", "8点", "9点", "10点",
                            "11点", "12点", "13点", "14点", "15点", "16点", "17点", "18点", "19点", "20点",
                            "21点","22点", "23点"};

                    @Override
                    public String getFormattedValue(float value) {
                        if (value >= 0) {
                            if (value == (int) value) {
                                return mActivities[(int) value % mActivities.length];
                            }
                        }
                        return "";
                    }
                });
                break;
            case 3:
            case 4:
                // Builds 1日 to 31日. The pre-increment inside add puts 1日 at index 0, so index i
                // names day i + 1, matching the x + 1 used in the readout.
                final List<String> monthList = new ArrayList<>();
                for (int i = 0; i < 31; ) {
                    monthList.add(++i + "日");
                }
                xAxis.setValueFormatter(new ValueFormatter() {
                    // Same rule as the hour formatter with a length of 31, so x = 31 wraps to 1日.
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
        }

        // Only the left axis shows values; the right axis draws no line, labels or grid.
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setDrawAxisLine(false);

        rightAxis.setDrawLabels(false);
        rightAxis.setDrawGridLines(false);

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        // 设置坐标轴标签数量
        leftAxis.setLabelCount(10, false);
        // 设置网格线颜色
        leftAxis.setGridColor(0xff999999);
        // 设置y轴上的网格线宽度
        leftAxis.setGridLineWidth(1f);
        // The y axis starts at 0, so bar heights are compared from zero.
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(4, 10, 0);

    }

    /**
     * Turns response rows into bars for the given chart type, colours each bar against the line's
     * thresholds, draws the matching chart and highlights a starting bar. Bar x is the row index,
     * which the readout, the step buttons and the formatters rely on. Every value string must
     * parse with Float.parseFloat, and when isAnomalous is false both thresholds must parse with
     * Double.parseDouble, or a NumberFormatException is thrown.
     */
    private void loadBarChartData(List<TemperatureItemResponse> temperatureChartBeanList, int type) {
        float positive;

        switch (type) {
            case 1:
            case 3:
                List<BarEntry> yVals = new ArrayList<>();
                List<Integer> colors = new ArrayList<>();
                for (int i = 0; i < temperatureChartBeanList.size(); i++) {
                    positive = Float.parseFloat(temperatureChartBeanList.get(i).getValue());
                    yVals.add(new BarEntry(i, positive));
                    //添加颜色
                    if(isAnomalous){
                        colors.add(Color.rgb(0x5F, 0xBD, 0x4F));
                    }else {
                        // Three bands: at or below t_T_V, above it but below pre_T_T_V, and at or
                        // above pre_T_T_V. With t_T_V 60 and pre_T_T_V 80, a value of 55 gets the
                        // first colour, 70 the second and 80 the third. If t_T_V is not below
                        // pre_T_T_V, the middle band never occurs.
                        if(positive<=Double.parseDouble(t_T_V)){
                            colors.add(Color.rgb(0x5F, 0xBD, 0x4F));
                        }else if(positive<Double.parseDouble(pre_T_T_V)){
                            colors.add(Color.rgb(0xfd, 0xcd, 0x5a));
                        }else{
                            colors.add(Color.rgb(0xed, 0x3e, 0x55));
                        }
                    }
                }

                BarDataSet set1;
                // Colours are applied per entry in list order, so colors must keep the same length
                // and order as yVals.
                set1 = new BarDataSet(yVals, "");
                //设置柱形图颜色
                set1.setColors(colors);
                //不显示柱形图顶部值
                set1.setDrawValues(false);
                //点击某个柱形图后，该柱形图被选中的背景色
                set1.setHighLightAlpha(50);
                set1.setHighLightColor(Color.BLACK);

                BarData data;
                data = new BarData(set1);
                data.setBarWidth(.4f);
                data.getGroupWidth(50, 50);
                // Type 1 draws on the day chart and type 3 on the month chart.
                if (type == 1) {
                    temperatureChartBarchartdayone.setData(data);
                    temperatureChartBarchartdayone.animateY(2000);
                    temperatureChartBarchartdayone.invalidate();
                } else {
                    temperatureChartBarchartmonthone.setData(data);
                    temperatureChartBarchartmonthone.animateY(2000);
                    temperatureChartBarchartmonthone.invalidate();
                }
                // When timestringday equals today's date string, the current hour or day is
                // highlighted, otherwise the first bar. Month bars use nowDay - 1 because index 0
                // is the 1st: on the 15th, x = 14 is centred. The barPosition set here is
                // overwritten from the highlight by the message 1 sent at the end.
                if (TextUtils.equals(nowTimeDay, timestringday)) {
                    switch (type) {
                        case 1:
                            barPosition = hours;
                            temperatureChartBarchartdayone.centerViewTo(hours, 0, null);
                            //高亮指定的条目
                            temperatureChartBarchartdayone.highlightValue(hours, 0, 0);
                            break;
                        case 3:
                            barPosition = nowDay;
                            temperatureChartBarchartmonthone.centerViewTo(nowDay - 1, 0, null);
                            temperatureChartBarchartmonthone.highlightValue(nowDay - 1, 0, 0);
                            break;
                    }
                } else {
                    switch (type) {
                        case 1:
                            barPosition = 0;
                            temperatureChartBarchartdayone.centerViewTo(0, 0, null);
                            temperatureChartBarchartdayone.highlightValue(0, 0, 0);
                            break;
                        case 3:
                            barPosition = 0;
                            temperatureChartBarchartmonthone.centerViewTo(0, 0, null);
                            temperatureChartBarchartmonthone.highlightValue(0, 0, 0);
                            break;
                    }
                }
                break;
            case 2:
            case 4:
                // Builds one data set per series A, B and C from the same rows, each coloured with
                // the same threshold bands as the single series.
                List<IBarDataSet> dataSets = new ArrayList<>();
                BarDataSet set = null;
                int multipleGroupNumber = 3;
                for (int i = 0; i < multipleGroupNumber; i++) {
                    switch (i) {
                        case 0:
                            List<BarEntry> yValsA = new ArrayList<>();
                            List<Integer> colorsA = new ArrayList<>();
                            for (int j = 0; j < temperatureChartBeanList.size(); j++) {
                                // Entries start at x = j; groupBars below moves them into their
                                // groups.
                                float yVal = Float.parseFloat(temperatureChartBeanList.get(j).getValueA());
                                yValsA.add(new BarEntry(j, yVal));
                                //添加颜色
                                if(isAnomalous){
                                    colorsA.add(Color.rgb(0x5F, 0xBD, 0x4F));
                                }else {
                                    if(yVal<=Double.parseDouble(t_T_V)){
                                        colorsA.add(Color.rgb(0x5F, 0xBD, 0x4F));
                                    }else if(yVal<Double.parseDouble(pre_T_T_V)){
                                        colorsA.add(Color.rgb(0xfd, 0xcd, 0x5a));
                                    }else{
                                        colorsA.add(Color.rgb(0xed, 0x3e, 0x55));
                                    }
                                }
                            }
                            set = new BarDataSet(yValsA, "第一条");
                            set.setColors(colorsA);
                            set.setFormLineWidth(1f);
                            set.setFormSize(15.f);
                            set.setDrawValues(false);
                            //点击某个柱形图后，该柱形图被选中的背景色
                            set.setHighLightAlpha(55);
                            set.setHighLightColor(Color.BLACK);
                            break;
                        case 1:
                            List<BarEntry> yValsB = new ArrayList<>();
                            List<Integer> colorsB = new ArrayList<>();
                            for (int j = 0; j < temperatureChartBeanList.size(); j++) {
                                float yVal = Float.parseFloat(temperatureChartBeanList.get(j).getValueB());
                                yValsB.add(new BarEntry(j, yVal));
                                //添加颜色
                                if(isAnomalous){
                                    colorsB.add(Color.rgb(0x5F, 0xBD, 0x4F));
                                }else {
                                    if(yVal<=Double.parseDouble(t_T_V)){
                                        colorsB.add(Color.rgb(0x5F, 0xBD, 0x4F));
                                    }else if(yVal<Double.parseDouble(pre_T_T_V)){
                                        colorsB.add(Color.rgb(0xfd, 0xcd, 0x5a));
                                    }else{
                                        colorsB.add(Color.rgb(0xed, 0x3e, 0x55));
                                    }
                                }
                            }
                            set = new BarDataSet(yValsB, "第二条");
                            //设置柱形图颜色
                            set.setColors(colorsB);
                            set.setFormLineWidth(1f);
                            set.setFormSize(15.f);
                            //不显示柱形图顶部值
                            set.setDrawValues(false);
                            //点击某个柱形图后，该柱形图被选中的背景色
                            set.setHighLightAlpha(55);
                            set.setHighLightColor(Color.BLACK);
                            break;
                        case 2:
                            List<BarEntry> yValsC = new ArrayList<>();
                            List<Integer> colorsC = new ArrayList<>();
                            for (int j = 0; j < temperatureChartBeanList.size(); j++) {
                                float yVal = Float.parseFloat(temperatureChartBeanList.get(j).getValueC());
                                yValsC.add(new BarEntry(j, yVal));
                                //添加颜色
                                if(isAnomalous){
                                    colorsC.add(Color.rgb(0x5F, 0xBD, 0x4F));
                                }else {
                                    if(yVal<=Double.parseDouble(t_T_V)){
                                        colorsC.add(Color.rgb(0x5F, 0xBD, 0x4F));
                                    }else if(yVal<Double.parseDouble(pre_T_T_V)){
                                        colorsC.add(Color.rgb(0xfd, 0xcd, 0x5a));
                                    }else{
                                        colorsC.add(Color.rgb(0xed, 0x3e, 0x55));
                                    }
                                }
                            }
                            set = new BarDataSet(yValsC, "第三条");
                            //设置柱形图颜色
                            set.setColors(colorsC);
                            set.setFormLineWidth(1f);
                            set.setFormSize(15.f);
                            //不显示柱形图顶部值
                            set.setDrawValues(false);
                            //点击某个柱形图后，该柱形图被选中的背景色
                            set.setHighLightAlpha(55);
                            set.setHighLightColor(Color.BLACK);
                            break;
                    }
                    // set holds the data set built in the switch for this i, so dataSets ends up
                    // in A, B, C order.
                    dataSets.add(set);
                }
                // Reuses the data variable declared in the single-series branch, since all cases
                // of a Java switch share one scope.
                data = new BarData(dataSets);
                //这个控制长条柱形图整体的宽度
                data.setBarWidth(0.7f / multipleGroupNumber);
                // Each group is groupSpace plus three bar widths with no bar space: 0.3 + 3 × (0.7
                // / 3) = 1.0. Groups therefore stay one x unit apart, one group per row index.
                data.groupBars(0, 0.3f, 0);
                if (type == 2) {
                    temperatureChartBarchartdaythree.setData(data);
                    temperatureChartBarchartdaythree.animateY(2000);
                    temperatureChartBarchartdaythree.invalidate();
                } else {
                    temperatureChartBarchartmonththree.setData(data);
                    temperatureChartBarchartmonththree.animateY(2000);
                    temperatureChartBarchartmonththree.invalidate();
                }
                // Same starting highlight rule as the single-series branch, applied to the
                // three-series charts.
                if (TextUtils.equals(nowTimeDay, timestringday)) {
                    switch (type) {
                        case 2:
                            barPosition = hours;
                            temperatureChartBarchartdaythree.centerViewTo(hours, 0, null);
                            //高亮指定的条目
                            temperatureChartBarchartdaythree.highlightValue(hours, 0, 0);
                            break;
                        case 4:
                            barPosition = nowDay;
                            temperatureChartBarchartmonththree.centerViewTo(nowDay-1, 0, null);
                            //高亮指定的条目
                            temperatureChartBarchartmonththree.highlightValue(nowDay-1, 0, 0);
                            break;
                    }
                } else {
                    switch (type) {
                        case 2:
                            barPosition = 0;
                            temperatureChartBarchartdaythree.centerViewTo(0, 0, null);
                            //高亮指定的条目
                            temperatureChartBarchartdaythree.highlightValue(0, 0, 0);
                            break;
                        case 4:
                            barPosition = 0;
                            temperatureChartBarchartmonththree.centerViewTo(0, 0, null);
                            //高亮指定的条目
                            temperatureChartBarchartmonththree.highlightValue(0, 0, 0);
                            break;
                    }
                }
                break;
        }
        // Queued after the highlight is set, so the readout shows the values of the starting bar.
        uiHandler.sendEmptyMessage(1);
    }

    /**
     * Fetches the line list for the current box and makes its first entry the selected line,
     * copying its address, name, type and both thresholds, then requests the chart. The loading
     * dialog closes on this response and reopens for the chart request, which message 6 closes. An
     * empty list shows a toast and leaves the previous line fields in place.
     */
    public void getElectricBoxUpdateLineInfo() {
        PopUtils.showCommonDialog(this);
        HttpModel.getElectricEquipmentLineInfo(eqpNumber, "1", new DefaultResponseListener(new HttpCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(String response, String from) {
                PopUtils.cancelDialog();
                mMaintainList.clear();
                // from carries success or, otherwise, a message shown to the user as it is.
                if (TextUtils.equals("success", from)) {
                    if (response != null && !TextUtils.isEmpty(response)) {
                        // A successful but empty body leaves the list cleared and shows nothing; a
                        // null parse result is caught by the check that follows.
                        mMaintainList=JSONObject.parseArray(response,ElectricBoxSwitchResponse.class);
                        if (mMaintainList != null && mMaintainList.size() > 0) {
                            pathAddr = mMaintainList.get(0).getPathAddr();
                            pathName=mMaintainList.get(0).getPathName();
                            pathType=mMaintainList.get(0).getPathType();
                            pre_T_T_V=mMaintainList.get(0).getPre_T_T_V();
                            t_T_V=mMaintainList.get(0).getT_T_V();
                            // Same threshold test as the line-selection result, so bar colouring
                            // follows the thresholds of the newly selected line.
                            if (TextUtils.isEmpty(pre_T_T_V) || TextUtils.isEmpty(t_T_V) || TextUtils.equals("null", pre_T_T_V) || TextUtils.equals("null", t_T_V)) {
                                isAnomalous = true;
                            } else {
                                isAnomalous = false;
                            }
                            // Message 4 runs after this callback returns, so it sees the new
                            // pathType when choosing which chart to show.
                            uiHandler.sendEmptyMessage(4);
                            PopUtils.showCommonDialog(TemperatureActivity.this);
                            if (isOneDay) {
                                getTemperatureChart(timestringtype, timestringday);
                            } else {
                                getTemperatureChart(timestringtype, timestringmonth);
                            }
                        } else {
                            ToastUtil.show(TemperatureActivity.this, "设备无线路信息");
                        }
                    }
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), from);
                }
            }
        }));
    }

    /**
     * Requests chart rows for the box, the mode value, the date string and the selected line. The
     * response replaces chartData and allBarNumber and is drawn with the chart type computed when
     * it arrives, so a mode change made while waiting decides which chart is used.
     */
    @SuppressLint("WrongConstant")
    private void getTemperatureChart(String type, String time) {
        HttpModel.getTemperatureChart(eqpNumber, type, time, pathAddr, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String from) {
                uiHandler.sendEmptyMessage(6);
                switch (from) {
                    case "success":
                        chartData = JSONObject.parseArray(response, TemperatureItemResponse.class);
                        if (chartData == null) {
                            chartData = new ArrayList<>();
                        }
                        // An empty result shows a toast. chartData is already the empty list, so
                        // stepping is ignored until the next non-empty response.
                        if (chartData.size() > 0) {
                            allBarNumber = chartData.size();
                            loadBarChartData(chartData, checkDayOrMonthAndOneOrTwo());
                        } else {
                            ToastUtil.show(TemperatureActivity.this, "获取表格数据失败");
                        }
                        break;
                    default:
                        ToastUtil.show(BaseApplication.getInstance(), from);
                        break;
                }
            }
        }));
    }
}
