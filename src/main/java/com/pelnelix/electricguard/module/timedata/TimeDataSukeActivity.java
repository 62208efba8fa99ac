/*
 * Shows one device's live readings as a five-row, three-phase table and a line chart of the
 * selected quantity's trend. initView reads the device number, name and id from the intent, builds
 * the tabs and the table, then starts both loads. The table data arrives through the view model's
 * LiveData. Chart data comes from a direct OkHttp POST whose callback runs off the main thread and
 * passes results to uiHandler, which redraws or clears the chart on the main looper. The shared
 * field dataType is set by the tabs and decides both what the request asks for and how the chart
 * is built.
 */
package com.pelnelix.electricguard.module.timedata;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.TimedatasukeActivityBinding;
import com.pelnelix.electricguard.module.LineChartMarkerView;
import com.pelnelix.electricguard.module.eqp.EqpDetailSukeResponse;
import com.pelnelix.electricguard.utils.DateUtil;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.utils.PreferenceUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TimeDataSukeActivity extends BaseActivity<TimeDataViewModel, TimedatasukeActivityBinding>{

    /**
     * Backing list for the table. The adapter is built over this same list, and
     * restructureLineData appends to it.
     */
    private List<TimeDataLineDetailListShowBean> mValueList = new ArrayList<>();
    private TimeDataValueThreePhaseAdapter mAdapter;

    private String eqpNumber;
    private String eqpName;
    /**
     * Key of the quantity shown in the chart. Its default matches the first tab, so the first
     * chart load in initView needs no tab event.
     */
    private String dataType = "G_V";
    private String eqpId;

    /**
     * Created on first use by the network callback and cleared in onDestroy. All chart updates
     * pass through it so they run on the main thread.
     */
    private Handler uiHandler;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.timedatasuke_activity;
    }

    @Override
    public void initView() {
        eqpNumber = getIntent().getStringExtra("eqpNumber");
        eqpName = getIntent().getStringExtra("eqpName");
        eqpId = getIntent().getStringExtra("eqpId");

        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
        binding.timedatasukeEqpnameTv.setText(eqpName);

        binding.timedatasukeDataRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TimeDataValueThreePhaseAdapter(mValueList);

        // The two arrays are parallel: a tab's position picks both its label and its dataType key,
        // e.g. position 3 gives "G_LA".
        String[] linetypes = {"电压","电流","功率","漏电","温度"};
        String[] linetypesKey = {"G_V","G_A","G_P","G_LA","G_T"};

        for (int j = 0; j < 5; j++) {
            binding.timedatasukeTypeTl.addTab(binding.timedatasukeTypeTl.newTab());
            binding.timedatasukeTypeTl.getTabAt(j).setText(linetypes[j]);
        }

        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab fires no query. The explicit call below covers the initial load.
        binding.timedatasukeTypeTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every selection updates the title, switches dataType and fetches the chart
                // again. Reselecting the current tab does nothing.
                binding.timedatasukeTypenameTv.setText(linetypes[tab.getPosition()] + "变化趋势");
                dataType = linetypesKey[tab.getPosition()];
                queryLineTypeDataChart();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.timedatasukeDataRv.setAdapter(mAdapter);
        // Table and chart load independently, and either may finish first.
        queryLineTimeDataInfo(eqpId);
        queryLineTypeDataChart();
        updateTime();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.timedatasuke_back_iv:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all pending messages keeps a queued chart update from reaching the views after
        // the activity is destroyed.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }

    /**
     * Stamps the header once with the current time, to the minute. It is not refreshed afterwards.
     */
    private void updateTime() {
        String nowTime = DateUtil.getCurDateStr("yyyy-MM-dd HH:mm");
        binding.timedatasukeTimeTv.setText(nowTime);
    }

    private void queryLineTimeDataInfo(String pathId) {
        // Only the success case is handled. The table gets rows only when data arrives.
        mViewModel.querySukeTimeDataInfo(pathId).observe(this, resource->resource.handler(new OnCallback<EqpDetailSukeResponse>() {
            @Override
            public void onSuccess(EqpDetailSukeResponse data) {
                restructureLineData(data);
            }
        }));
    }

    /**
     * Turns the flat response into five rows in table order: voltage, current, power, leakage,
     * temperature. Each row holds phases A, B and C. Every call appends five new rows to
     * mValueList rather than replacing the existing ones.
     */
    final void restructureLineData(EqpDetailSukeResponse data) {
        TimeDataLineDetailListShowBean dataBeanVolt = new TimeDataLineDetailListShowBean();
        dataBeanVolt.setKeyShow("电压(V)");
        dataBeanVolt.setKey("G_V");
        dataBeanVolt.setValueA(data.getA_V());
        dataBeanVolt.setValueB(data.getB_V());
        dataBeanVolt.setValueC(data.getC_V());
        mValueList.add(dataBeanVolt);

        TimeDataLineDetailListShowBean dataBeanCurrent = new TimeDataLineDetailListShowBean();
        dataBeanCurrent.setKeyShow("电流(A)");
        dataBeanCurrent.setKey("G_A");
        dataBeanCurrent.setValueA(data.getA_A());
        dataBeanCurrent.setValueB(data.getB_A());
        dataBeanCurrent.setValueC(data.getC_A());
        mValueList.add(dataBeanCurrent);

        TimeDataLineDetailListShowBean dataBeanPower = new TimeDataLineDetailListShowBean();
        dataBeanPower.setKeyShow("功率(W)");
        dataBeanPower.setKey("G_P");
        dataBeanPower.setValueA(data.getA_P());
        dataBeanPower.setValueB(data.getB_P());
        dataBeanPower.setValueC(data.getC_P());
        mValueList.add(dataBeanPower);

        TimeDataLineDetailListShowBean dataBeanPF = new TimeDataLineDetailListShowBean();
        dataBeanPF.setKeyShow("漏电(mA)");
        dataBeanPF.setKey("G_LA");
        // The leakage row is not taken from the response. It always shows "0" in column A and "-"
        // in columns B and C.
        dataBeanPF.setValueA("0");
        dataBeanPF.setValueB("-");
        dataBeanPF.setValueC("-");
        mValueList.add(dataBeanPF);

        TimeDataLineDetailListShowBean dataBeanT = new TimeDataLineDetailListShowBean();
        dataBeanT.setKeyShow("温度(℃)");
        dataBeanT.setKey("G_T");
        dataBeanT.setValueA(data.getA_T());
        dataBeanT.setValueB(data.getB_T());
        dataBeanT.setValueC(data.getC_T());
        mValueList.add(dataBeanT);

        // The adapter was constructed over mValueList, so setNewData receives that same list.
        // notifyDataSetChanged then redraws the rows.
        mAdapter.setNewData(mValueList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Posts a JSON array holding one object with eqpNumber and the current dataType, e.g.
     * [{"eqpNumber":"...","dataType":"G_A"}]. The stored access token goes in a header, or an
     * empty string if none is stored. The reply is parsed on OkHttp's worker thread and forwarded
     * to uiHandler. A success sends message 1 carrying the point list; any other code sends
     * message 2.
     */
    private void queryLineTypeDataChart() {

        Map<String, String> map = new HashMap<>();
        map.put("eqpNumber", eqpNumber);
        map.put("dataType", dataType);
        List<Map<String, String>> requestList = new ArrayList<>();
        requestList.add(map);
        String json = new Gson().toJson(requestList);

        MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(JSON, json);
        OkHttpClient client = new OkHttpClient();
        String eqpUserListUrl = com.pelnelix.electricguard.base.BaseModel.baseUrl() + "app/v1/eqp/path/history/data";
        LogUtil.e("8888888888888888888888",eqpUserListUrl);
        Request request = new Request.Builder().url(eqpUserListUrl)
                .addHeader("x-access-token", PreferenceUtil.get("x-access-token", "").toString())
                .post(requestBody).build();

        // enqueue returns at once. onFailure and onResponse run on a background thread, so views
        // are not touched here.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONObject object = JSONObject.parseObject(response.body().string());
                LogUtil.e("88888888888888888888888", object.toJSONString());
                // code is compared as text, so only the value 1 counts as success.
                if (TextUtils.equals("1", object.getInteger("code").toString())) {
                    // Points are mapped to TimeDataLineDetailTypeBean in server order. That order
                    // becomes each point's x index on the chart.
                    List<TimeDataLineDetailTypeBean> mLineDataList = JSONArray.parseArray(object.getJSONObject("data").getJSONArray("null").toJSONString(), TimeDataLineDetailTypeBean.class);
                    Message message = new Message();
                    message.what = 1;
                    message.obj = mLineDataList;
                    // Both branches post the same message; the else branch first creates the
                    // handler.
                    if (uiHandler != null) {
                        uiHandler.sendMessage(message);
                    } else {
                        uiHandler = createHandler();
                        uiHandler.sendMessage(message);
                    }
                } else {
                    if (uiHandler != null) {
                        uiHandler.sendEmptyMessage(2);
                    } else {
                        uiHandler = createHandler();
                        uiHandler.sendEmptyMessage(2);
                    }
                }
            }

        });

    }

    /**
     * witchone selects how each point's x label is built. Value 1 appends ":00" to the name, so
     * name "8" gives "8:00". Value 2 drops the first five characters of the key. Value 3 does the
     * same and then appends "月". Only 1 is used in this activity, and any other value leaves the
     * labels null. Labels and styling are set up first, and showTwentyfourhourLcData sets the data
     * last.
     */
    private void initLineChart(int witchone, LineChart lineChart, List<TimeDataLineDetailTypeBean> dataBeanList) {
        String[] mActivities = new String[dataBeanList.size()];
        for (int j = 0; j < dataBeanList.size(); j++) {
            switch (witchone) {
                case 1:
                    mActivities[j] = dataBeanList.get(j).getName()+":00";
                    break;
                case 2:
                    mActivities[j] = dataBeanList.get(j).getKey().substring(5);
                    break;
                case 3:
                    mActivities[j] = dataBeanList.get(j).getKey().substring(5) + "月";
                    break;
            }
        }

        lineChart.setExtraOffsets(10, 60, 10, 10);
        lineChart.getDescription().setEnabled(false);
        lineChart.setDoubleTapToZoomEnabled(false);

        //创建并设置MarkerView
        LineChartMarkerView markerView = new LineChartMarkerView(this, R.layout.linechart_radar_markerview);
        markerView.setChartView(lineChart);
        lineChart.setMarker(markerView); //设置markerview

        //隐藏右侧y轴
        lineChart.getAxisRight().setEnabled(false);
        //隐藏右下角Label标识
        lineChart.getLegend().setEnabled(false);
        //设置比例最大
        lineChart.getViewPortHandler().setMaximumScaleX(3.5f);
        // Horizontal zoom is capped at 3.5x. A maximum Y scale of 1 keeps the chart from zooming
        // vertically.
        lineChart.getViewPortHandler().setMaximumScaleY(1f);

        // The y axis always starts at 0, whatever the data holds.
        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.enableGridDashedLine(10, 10, 0);//设置y轴上的网格变成虚线
        //显示y轴标签
        yAxis.setDrawLabels(true);
        //y轴从0开始
        yAxis.setAxisMinimum(0);
        //设置y轴标签上的字号
        yAxis.setTextSize(12);
        //绘制y轴线
        yAxis.setDrawAxisLine(true);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setAxisLineWidth(0.8f);
        //显示x轴标签
        xAxis.setDrawLabels(true);
        //设置x轴位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //不绘制x轴网格线
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(12);

        //设置该轴标签的显示格式
        ValueFormatter formatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Chart x values are point indices, and the label is looked up by index with
                // wrap-around. For example, with 24 labels, x=25 shows label 1. A negative x or an
                // empty label list gives an empty label.
                if (value >= 0 && mActivities.length > 0) {
                    return mActivities[((int) value) % mActivities.length];
                } else {
                    return "";
                }
            }
        };
        xAxis.setValueFormatter(formatter);

        showTwentyfourhourLcData(lineChart, dataBeanList);
    }

    /**
     * Builds up to three series, one Entry per point index. Leakage and G_PF use the single value
     * field; the three-phase quantities use valueA, valueB and valueC. A null or empty string
     * plots as 0, so a valueB of "" at index 4 becomes Entry(4, 0). A dataType outside both lists
     * adds no entries.
     */
    private void showTwentyfourhourLcData(LineChart lineChart, List<TimeDataLineDetailTypeBean> dataBeanList) {
        List<Entry> entries1 = new ArrayList<>();
        List<Entry> entries2 = new ArrayList<>();
        List<Entry> entries3 = new ArrayList<>();
        switch (dataType) {
            case "G_LA":
            case "G_PF":
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (dataBeanList.get(i).getValue() == null || TextUtils.isEmpty(dataBeanList.get(i).getValue())) {
                        entries1.add(new Entry(i, 0f));
                    } else {
                        entries1.add(new Entry(i, Float.parseFloat(dataBeanList.get(i).getValue())));
                    }
                }
                break;
            case "G_V":
            case "G_A":
            case "G_P":
            case "G_VAR":
            case "G_T":
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (dataBeanList.get(i).getValueA() == null || TextUtils.isEmpty(dataBeanList.get(i).getValueA())) {
                        entries1.add(new Entry(i, 0f));
                    } else {
                        entries1.add(new Entry(i, Float.parseFloat(dataBeanList.get(i).getValueA())));
                    }

                    if (dataBeanList.get(i).getValueB() == null || TextUtils.isEmpty(dataBeanList.get(i).getValueB())) {
                        entries2.add(new Entry(i, 0f));
                    } else {
                        entries2.add(new Entry(i, Float.parseFloat(dataBeanList.get(i).getValueB())));
                    }

                    if (dataBeanList.get(i).getValueC() == null || TextUtils.isEmpty(dataBeanList.get(i).getValueC())) {
                        entries3.add(new Entry(i, 0f));
                    } else {
                        entries3.add(new Entry(i, Float.parseFloat(dataBeanList.get(i).getValueC())));
                    }
                }
                break;
        }

        // Phases A, B and C are drawn in themecolor, blue and warning_color. Value labels are off,
        // and the fill alpha is 0, so the enabled fill shows no visible area.
        LineDataSet lineDataSet = new LineDataSet(entries1, null);
        lineDataSet.setDrawValues(false);
        lineDataSet.setValueTextSize(12f);
        lineDataSet.setValueTextColor(getResources().getColor(R.color.themecolor, null));
        lineDataSet.setDrawCircleHole(false);//不绘制圆孔
        lineDataSet.setDrawFilled(true);//绘制填充区域
        lineDataSet.setColor(getResources().getColor(R.color.themecolor, null));//折线颜色
        lineDataSet.setCircleRadius(1f);//圆点半径
        lineDataSet.setLineWidth(2f);//设置折线宽度
        lineDataSet.setCircleColor(getResources().getColor(R.color.themecolor, null));//折线圆点的颜色
        lineDataSet.setFillColor(getResources().getColor(R.color.themecolor, null));//设置折线下方填充的颜色
        lineDataSet.setFillAlpha(0); // 设置透明度
        lineDataSet.setHighLightColor(getResources().getColor(R.color.themecolor, null)); //设置选择高亮的颜色
        lineDataSet.setValueTypeface(Typeface.DEFAULT_BOLD);

        LineDataSet lineDataSet2 = new LineDataSet(entries2, null);
        lineDataSet2.setDrawValues(false);
        lineDataSet2.setValueTextSize(12f);
        lineDataSet2.setValueTextColor(getResources().getColor(R.color.blue, null));
        lineDataSet2.setDrawCircleHole(false);//不绘制圆孔
        lineDataSet2.setDrawFilled(true);//绘制填充区域
        lineDataSet2.setColor(getResources().getColor(R.color.blue, null));//折线颜色
        lineDataSet2.setCircleRadius(1f);//圆点半径
        lineDataSet2.setLineWidth(2f);//设置折线宽度
        lineDataSet2.setCircleColor(getResources().getColor(R.color.blue, null));//折线圆点的颜色
        lineDataSet2.setFillColor(getResources().getColor(R.color.blue, null));//设置折线下方填充的颜色
        lineDataSet2.setFillAlpha(0); // 设置透明度
        lineDataSet2.setHighLightColor(getResources().getColor(R.color.blue, null)); //设置选择高亮的颜色
        lineDataSet2.setValueTypeface(Typeface.DEFAULT_BOLD);

        LineDataSet lineDataSet3 = new LineDataSet(entries3, null);
        lineDataSet3.setDrawValues(false);
        lineDataSet3.setValueTextSize(12f);
        lineDataSet3.setValueTextColor(getResources().getColor(R.color.warning_color, null));
        lineDataSet3.setDrawCircleHole(false);//不绘制圆孔
        lineDataSet3.setDrawFilled(true);//绘制填充区域
        lineDataSet3.setColor(getResources().getColor(R.color.warning_color, null));//折线颜色
        lineDataSet3.setCircleRadius(1f);//圆点半径
        lineDataSet3.setLineWidth(2f);//设置折线宽度
        lineDataSet3.setCircleColor(getResources().getColor(R.color.warning_color, null));//折线圆点的颜色
        lineDataSet3.setFillColor(getResources().getColor(R.color.warning_color, null));//设置折线下方填充的颜色
        lineDataSet3.setFillAlpha(0); // 设置透明度
        lineDataSet3.setHighLightColor(getResources().getColor(R.color.warning_color, null)); //设置选择高亮的颜色
        lineDataSet3.setValueTypeface(Typeface.DEFAULT_BOLD);

        List<ILineDataSet> iLineDataSets = new ArrayList<>();
        // All three series are always built, but single-value types add only the first, so the two
        // empty series are not drawn.
        switch (dataType) {
            case "G_A":
            case "G_V":
            case "G_P":
            case "G_VAR":
            case "G_T":
                iLineDataSets.add(lineDataSet);
                iLineDataSets.add(lineDataSet2);
                iLineDataSets.add(lineDataSet3);
                break;
            case "G_LA":
            case "G_PF":
                iLineDataSets.add(lineDataSet);
                break;
        }
        // setData replaces any earlier chart data, and invalidate redraws the chart with it.
        LineData lineData = new LineData(iLineDataSets);
        lineChart.setData(lineData);
        lineChart.invalidate();
    }

    /**
     * Builds a handler on the main looper; the assignment also stores it in uiHandler. Message 1
     * draws the chart from the point list in obj using hour labels. Message 2 clears the chart, so
     * an unsuccessful reply leaves it empty. Returning false lets Handler.handleMessage run next,
     * and the base version of that method does nothing.
     */
    private Handler createHandler() {
        return uiHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        List<TimeDataLineDetailTypeBean> dataBeanList = (List<TimeDataLineDetailTypeBean>) msg.obj;
                        initLineChart(1, binding.timedatasukeChartdayLc, dataBeanList);
                        break;
                    case 2:
                        binding.timedatasukeChartdayLc.clear();
                        break;
                }
                return false;
            }
        });
    }

}
