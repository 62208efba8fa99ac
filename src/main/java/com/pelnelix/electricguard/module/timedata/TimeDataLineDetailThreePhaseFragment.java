/*
 * Shows one electrical line's live three-phase readings as a seven-row list, under a header that
 * holds a timestamp, a row of type tabs and a line chart of that type's history. Row data comes
 * from the view model through LiveData. Chart data comes from a direct OkHttp POST, whose reply is
 * passed as message 3 to a main-looper Handler before it is drawn. Messages 1 and 2 on the same
 * Handler refresh the timestamp and the chart title. Pull-to-refresh reruns the timestamp update
 * and both queries, and selecting a tab changes dataType and reruns only the chart query.
 */
package com.pelnelix.electricguard.module.timedata;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.pelnelix.electricguard.base.NewBaseFragment;
import com.pelnelix.electricguard.databinding.TdldtpfFragmentBinding;
import com.pelnelix.electricguard.module.LineChartMarkerView;
import com.pelnelix.electricguard.utils.DateUtil;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.utils.PreferenceUtil;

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

public class TimeDataLineDetailThreePhaseFragment extends NewBaseFragment<TimeDataViewModel, TdldtpfFragmentBinding> {

    /**
     * Line id that queryLineTimeDataInfo sends to the view model.
     */
    private String pathId;

    /**
     * Rows shown by the adapter. On each successful detail reply the list is cleared and refilled
     * with the same seven rows.
     */
    List<TimeDataLineDetailListShowBean> mValueList = new ArrayList<>();

    private TimeDataValueThreePhaseAdapter mAdapter;

    /**
     * Posts to the main looper. onDestroy sets it to null, and each sender recreates it through
     * createHandler when it finds it null.
     */
    private Handler uiHandler;

    private TextView tdldtpf_typename_tv;

    private TextView tdldtpf_time_tv;

    private LineChart tdldtpf_chartday_lc;

    /**
     * Both go into the chart request body, and pathAddr also names the array in the reply's data
     * object that holds the points.
     */
    private String eqpNumber, pathAddr;

    /**
     * Key of the selected chart type. It is sent with each chart request, checked against replies,
     * and decides whether one series or three are drawn. The default "G_V" draws three series
     * before any tab is tapped.
     */
    private String dataType = "G_V";

    /**
     * The values go into the arguments bundle rather than straight into fields, because the bundle
     * survives when the framework recreates the fragment through the no-argument constructor.
     * managerArguments reads them back.
     */
    public TimeDataLineDetailThreePhaseFragment(String pathId, String eqpNumber, String pathAddr) {
        Bundle bundle = new Bundle();
        bundle.putString("pathId", pathId);
        bundle.putString("eqpNumber", eqpNumber);
        bundle.putString("pathAddr", pathAddr);
        setArguments(bundle);
    }

    public TimeDataLineDetailThreePhaseFragment() {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.tdldtpf_fragment;
    }

    @Override
    protected void managerArguments() {
        // Reads the same three keys the constructor stored, so they must stay spelled alike in
        // both places.
        pathId = getArguments().getString("pathId");
        eqpNumber = getArguments().getString("eqpNumber");
        pathAddr = getArguments().getString("pathAddr");
    }

    @Override
    public void initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding.tdldtpfDataSr.setColorSchemeResources(R.color.themecolor);
        // Refresh order is: update the header time, reload the row values, reload the chart for
        // the current dataType. The spinner is stopped only by the detail query's onCompleted.
        binding.tdldtpfDataSr.setOnRefreshListener(() -> {
            if (uiHandler != null) {
                uiHandler.sendEmptyMessage(1);//更新头部时间
            } else {
                createHandler();
                uiHandler.sendEmptyMessage(1);//更新头部时间
            }
            queryLineTimeDataInfo(pathId);//主数据详情
            queryLineTypeDataChart();//折线图数据
        });

        binding.tdldtpfDataRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TimeDataValueThreePhaseAdapter(mValueList);
        // Inflated against the RecyclerView's parent with attachToRoot false, so it gets layout
        // params but is added only as the adapter's header.
        View rvheadview = getLayoutInflater().inflate(R.layout.tdldtpf_rvhead_item, (ViewGroup) binding.tdldtpfDataRv.getParent(), false);
        TabLayout tldtl = (TabLayout) rvheadview.findViewById(R.id.tdldtpf_type_tl);
        String[] linetypes = getResources().getStringArray(R.array.linetypes);
        String[] linetypesKey = getResources().getStringArray(R.array.linetypeskey);
        // Tab labels and keys are paired by index, so the key array needs an entry for every label
        // position.
        for (int i = 0; i < linetypes.length; i++) {
            tldtl.addTab(tldtl.newTab());
            tldtl.getTabAt(i).setText(linetypes[i]);
        }
        tldtl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The title change goes through message 2 so it runs in the same handler that
                // draws the chart.
                Message message = new Message();
                message.what = 2;
                message.obj = linetypes[tab.getPosition()];
                if (uiHandler != null) {
                    uiHandler.sendMessage(message);
                } else {
                    createHandler();
                    uiHandler.sendMessage(message);
                }
                // dataType is set before the query, so both the request body and the later check
                // on the reply use the new key.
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

        // The chart and both text views live in the header, not in the binding, so updateTime
        // below must stay after these lookups.
        tdldtpf_chartday_lc = (LineChart) rvheadview.findViewById(R.id.tdldtpf_chartday_lc);
        tdldtpf_time_tv = (TextView) rvheadview.findViewById(R.id.tdldtpf_time_tv);
        tdldtpf_typename_tv = (TextView) rvheadview.findViewById(R.id.tdldtpf_typename_tv);
        mAdapter.addHeaderView(rvheadview);//添加头部
        binding.tdldtpfDataRv.setAdapter(mAdapter);
        createHandler();

        updateTime();
    }

    @Override
    public void initData() {
        queryLineTimeDataInfo(pathId);//主数据详情
        queryLineTypeDataChart();//折线图数据
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping queued messages stops a pending time or chart update from running after
        // destruction. A chart reply that arrives later recreates the handler, and the isAdded
        // check there discards it.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }

    private void createHandler() {
        // The main looper makes messages sent from OkHttp's worker thread run on the UI thread,
        // where the views may be touched.
        uiHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {

            @Override
            public boolean handleMessage(@NonNull Message message) {
                // A reply that arrives after the fragment left its activity draws nothing.
                if (!isAdded()) {
                    return false;
                }
                switch (message.what) {
                    case 1:
                        updateTime();
                        break;
                    case 2:
                        // Message 2 carries the tab's display text, and the title shows it
                        // followed by "变化趋势".
                        tdldtpf_typename_tv.setText(message.obj.toString() + "变化趋势");
                        break;
                    case 3:
                        // A reply for a tab that is no longer selected is not drawn.
                        if (!TextUtils.equals(message.getData().getString("dataType"), dataType)) {
                            break;
                        }
                        // The list comes from onResponse, and the dataType it was requested with
                        // sits in the message's data bundle.
                        List<TimeDataLineDetailTypeBean> dataBeanList = (List<TimeDataLineDetailTypeBean>) message.obj;
                        // witchone is always 1 here, so the x labels are hour names.
                        initLineChart(1, tdldtpf_chartday_lc, dataBeanList);
                        break;
                }
                return false;
            }
        });
    }

    private void updateTime() {
        // Minute precision, refreshed only on view creation and on pull-to-refresh.
        String curDateStr = DateUtil.getCurDateStr("yyyy-MM-dd HH:mm");
        tdldtpf_time_tv.setText(curDateStr);
    }

    //线路实时数据详情
    private void queryLineTimeDataInfo(String pathId) {
        // The fragment is the lifecycle owner, so the callbacks run on the main thread and only
        // while the fragment is at least started.
        mViewModel.queryLineTimeDataInfo(pathId).observe(this, resource -> {
            resource.handler(new OnCallback<TimeDataLineDetailResponse>() {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                    if (binding.tdldtpfDataSr.isRefreshing()) binding.tdldtpfDataSr.setRefreshing(false);
                }

                @Override
                public void onSuccess(TimeDataLineDetailResponse bean) {
                    // Clearing first keeps the list at seven rows instead of growing with each
                    // refresh.
                    mValueList.clear();
                    restructureLineData(bean);
                }
            });
        });
    }

    //数据重构
    final void restructureLineData(TimeDataLineDetailResponse bean) {
        // Rows are added in a fixed order: voltage, temperature, current, leakage, active power,
        // reactive power, power factor. Each row has a display label, a key, and A, B and C column
        // values.
        TimeDataLineDetailListShowBean timeDataLineDetailListShowBean1 = new TimeDataLineDetailListShowBean();
        timeDataLineDetailListShowBean1.setKeyShow("电压(V)");
        timeDataLineDetailListShowBean1.setKey("G_V");
        timeDataLineDetailListShowBean1.setValueA(bean.getA_V());
        timeDataLineDetailListShowBean1.setValueB(bean.getB_V());
        timeDataLineDetailListShowBean1.setValueC(bean.getC_V());
        mValueList.add(timeDataLineDetailListShowBean1);

        TimeDataLineDetailListShowBean timeDataLineDetailListShowBean2 = new TimeDataLineDetailListShowBean();
        timeDataLineDetailListShowBean2.setKeyShow("温度(℃)");
        timeDataLineDetailListShowBean2.setKey("G_T");
        timeDataLineDetailListShowBean2.setValueA(bean.getA_T());
        timeDataLineDetailListShowBean2.setValueB(bean.getB_T());
        timeDataLineDetailListShowBean2.setValueC(bean.getC_T());
        mValueList.add(timeDataLineDetailListShowBean2);

        TimeDataLineDetailListShowBean timeDataLineDetailListShowBean3 = new TimeDataLineDetailListShowBean();
        timeDataLineDetailListShowBean3.setKeyShow("电流(A)");
        timeDataLineDetailListShowBean3.setKey("G_A");
        timeDataLineDetailListShowBean3.setValueA(bean.getA_A());
        timeDataLineDetailListShowBean3.setValueB(bean.getB_A());
        timeDataLineDetailListShowBean3.setValueC(bean.getC_A());
        mValueList.add(timeDataLineDetailListShowBean3);

        TimeDataLineDetailListShowBean timeDataLineDetailListShowBean4 = new TimeDataLineDetailListShowBean();
        timeDataLineDetailListShowBean4.setKeyShow("漏电(mA)");
        timeDataLineDetailListShowBean4.setKey("G_LA");
        // Leakage has a single reading, so it goes in column A and columns B and C show "-".
        timeDataLineDetailListShowBean4.setValueA(bean.getG_LA());
        timeDataLineDetailListShowBean4.setValueB("-");
        timeDataLineDetailListShowBean4.setValueC("-");
        mValueList.add(timeDataLineDetailListShowBean4);

        TimeDataLineDetailListShowBean timeDataLineDetailListShowBean5 = new TimeDataLineDetailListShowBean();
        timeDataLineDetailListShowBean5.setKeyShow("有功功率(W)");
        timeDataLineDetailListShowBean5.setKey("G_P");
        timeDataLineDetailListShowBean5.setValueA(bean.getA_P());
        timeDataLineDetailListShowBean5.setValueB(bean.getB_P());
        timeDataLineDetailListShowBean5.setValueC(bean.getC_P());
        mValueList.add(timeDataLineDetailListShowBean5);

        TimeDataLineDetailListShowBean timeDataLineDetailListShowBean6 = new TimeDataLineDetailListShowBean();
        timeDataLineDetailListShowBean6.setKeyShow("无功功率(var)");
        timeDataLineDetailListShowBean6.setKey("G_VAR");
        timeDataLineDetailListShowBean6.setValueA(bean.getA_VAR());
        timeDataLineDetailListShowBean6.setValueB(bean.getB_VAR());
        timeDataLineDetailListShowBean6.setValueC(bean.getC_VAR());
        mValueList.add(timeDataLineDetailListShowBean6);

        TimeDataLineDetailListShowBean timeDataLineDetailListShowBean7 = new TimeDataLineDetailListShowBean();
        timeDataLineDetailListShowBean7.setKeyShow("功率因数");
        timeDataLineDetailListShowBean7.setKey("G_F");
        // Power factor is a single value too, taken from G_PF, while the row key is "G_F".
        timeDataLineDetailListShowBean7.setValueA(bean.getG_PF());
        timeDataLineDetailListShowBean7.setValueB("-");
        timeDataLineDetailListShowBean7.setValueC("-");
        mValueList.add(timeDataLineDetailListShowBean7);

        //列表展示数据
        mAdapter.setNewData(mValueList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 集合折线图
     */
    private void queryLineTypeDataChart() {
        // The endpoint is the shared base URL plus the path-history route.
        String url = com.pelnelix.electricguard.base.BaseModel.baseUrl() + "app/v1/eqp/path/history/data";
        Map<String, String> params = new HashMap<>();
        params.put("eqpNumber", eqpNumber);
        params.put("pathAddr", pathAddr);
        params.put("dataType", dataType);

        // The body is a one-element JSON array holding an object with eqpNumber, pathAddr and
        // dataType.
        List<Map<String, String>> ll = new ArrayList<>();
        ll.add(params);
        String jsonParam = new Gson().toJson(ll);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonParam);

        // A fresh client is built for every chart request.
        OkHttpClient MyhttpClient = new OkHttpClient();
        LogUtil.e("888888888888888888888888", url);
        MyhttpClient.newCall(new Request.Builder()
                .url(url)
                .addHeader("x-access-token", PreferenceUtil.get("x-access-token", "").toString())//添加请求头
                .post(body)
                .build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {

            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                // A body that is not a JSON object, or one without this path's array, is dropped
                // like a failed request.
                String result = response.body().string();
                // Reading the body consumes it fully. Text that is not a JSON object becomes an
                // empty object, whose missing "data" key leads to the early return below.
                JSONObject jSONObject = JSONObject.isValidObject(result) ? JSONObject.parseObject(result) : new JSONObject();
                LogUtil.e("8888888888888888888888", jSONObject.toJSONString());
                JSONObject lineChartDatajson = jSONObject.getJSONObject("data");
                if (lineChartDatajson == null || lineChartDatajson.getJSONArray(pathAddr) == null) {
                    return;
                }
                // The array is re-serialized and parsed into beans. Each bean gives an hour name
                // plus either a single value or A, B and C values.
                List<TimeDataLineDetailTypeBean> dataBeanList = JSONArray.parseArray(lineChartDatajson.getJSONArray(pathAddr).toJSONString(), TimeDataLineDetailTypeBean.class);

                Message message = new Message();
                message.what = 3;
                message.obj = dataBeanList;
                // The key comes from params, so it is the value at request time. For example, if
                // the user selects tab G_T and then G_A before G_T's reply arrives, the G_T reply
                // is dropped by the handler's check.
                message.getData().putString("dataType", params.get("dataType"));
                // onResponse runs on an OkHttp worker thread, so drawing is passed to the
                // main-looper handler instead of being done here.
                if (uiHandler != null) {
                    uiHandler.sendMessage(message);
                } else {
                    createHandler();
                    uiHandler.sendMessage(message);
                }
            }
        });

    }

    /**
     * @param witchone 类型
     * @param lc       图表
     */
    private void initLineChart(int witchone, LineChart lc, List<TimeDataLineDetailTypeBean> dataBeanList) {

        // One x-axis label per point index, chosen by witchone.
        final String[] mActivities = new String[dataBeanList.size()];
        for (int i = 0; i < dataBeanList.size(); i++) {
            switch (witchone) {
                case 1:
                    // A point named "13" gets the label "13:00".
                    mActivities[i] = dataBeanList.get(i).getName() + ":00";
                    break;
                case 2:
                    // Drops the key's first five characters. Case 3 does the same and appends "月".
                    mActivities[i] = dataBeanList.get(i).getKey().substring(5);
                    break;
                case 3:
                    mActivities[i] = dataBeanList.get(i).getKey().substring(5) + "月";
                    break;
            }
        }
        //设置数据线的一些样式
        lc.setExtraOffsets(10f, 40f, 10f, 10f);
        lc.getDescription().setEnabled(false);
        //关闭双击缩放
        lc.setDoubleTapToZoomEnabled(false);
        // 创建一个自定义的MarkView
        LineChartMarkerView mv = new LineChartMarkerView(getContext(), R.layout.linechart_radar_markerview);
        //和Linechart绑定起来
        mv.setChartView(lc);
        //设置MarkView
        lc.setMarker(mv);
        lc.getAxisRight().setEnabled(false);//隐藏右侧Y轴
        lc.getLegend().setEnabled(false);

        // Allows up to 3.5x horizontal zoom. A vertical limit of 1 means no vertical zoom.
        lc.getViewPortHandler().setMaximumScaleX(3.5f);
        lc.getViewPortHandler().setMaximumScaleY(1f);
        //图表左边的y坐标轴线
        YAxis leftAxis = lc.getAxisLeft();
        //虚线
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        //显示文字
        leftAxis.setDrawLabels(true);
        // The y-axis always starts at 0, so negative values fall below the visible range.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextSize(12f);
        //显示轴线
        leftAxis.setDrawAxisLine(true);
        XAxis xAxis = lc.getXAxis();
        xAxis.setAxisLineWidth(0.8f);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //不显示网格线
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(12f);
        //设置X轴标签
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The x value is the point index, taken modulo the label count. For example, with
                // 24 labels, x 25 shows the label at index 1, while a negative x or an empty label
                // array shows "".
                if (value >= 0 && mActivities.length > 0) {
                    return mActivities[(int) value % mActivities.length];
                }
                return "";
            }
        });
        // Series are built from the same list and the current dataType.
        showTwentyfourhourLcData(lc, dataBeanList);
    }

    /**
     * 集合数据展示
     *
     * @param lc
     */
    private void showTwentyfourhourLcData(LineChart lc, List<TimeDataLineDetailTypeBean> dataBeanList) {
        // One list per phase, A, B and C. Single-value types fill only the first.
        List<Entry> values = new ArrayList<>();
        List<Entry> values2 = new ArrayList<>();
        List<Entry> values3 = new ArrayList<>();
        switch (dataType) {
            case "G_LA":
            case "G_PF":
                for (int i = 0; i < dataBeanList.size(); i++) {
                    // A null or empty value plots as 0, so an empty reading at index 4 becomes
                    // Entry(4, 0). Any other string is parsed as a float.
                    if (dataBeanList.get(i).getValue() != null && !TextUtils.isEmpty(dataBeanList.get(i).getValue())) {
                        values.add(new Entry(i, Float.parseFloat(dataBeanList.get(i).getValue())));
                    } else {
                        values.add(new Entry(i, 0));
                    }
                }
                break;
            case "G_V":
            case "G_T":
            case "G_A":
            case "G_P":
            case "G_VAR":
                for (int i = 0; i < dataBeanList.size(); i++) {
                    // Each phase is checked on its own, so a missing B reading becomes 0 without
                    // affecting A or C at the same index.
                    if (dataBeanList.get(i).getValueA() != null && !TextUtils.isEmpty(dataBeanList.get(i).getValueA())) {
                        values.add(new Entry(i, Float.parseFloat(dataBeanList.get(i).getValueA())));
                    } else {
                        values.add(new Entry(i, 0));
                    }
                    if (dataBeanList.get(i).getValueB() != null && !TextUtils.isEmpty(dataBeanList.get(i).getValueB())) {
                        values2.add(new Entry(i, Float.parseFloat(dataBeanList.get(i).getValueB())));
                    } else {
                        values2.add(new Entry(i, 0));
                    }
                    if (dataBeanList.get(i).getValueC() != null && !TextUtils.isEmpty(dataBeanList.get(i).getValueC())) {
                        values3.add(new Entry(i, Float.parseFloat(dataBeanList.get(i).getValueC())));
                    } else {
                        values3.add(new Entry(i, 0));
                    }
                }
                break;
        }
        // Phase A (or the single series) uses themecolor. Phase B is blue and phase C uses
        // warning_color.
        LineDataSet set1 = new LineDataSet(values, null);
        set1.setDrawValues(false);
        set1.setValueTextSize(12f);
        set1.setValueTextColor(getResources().getColor(R.color.themecolor, null));
        set1.setDrawCircleHole(false);
        //填充背景
        set1.setDrawFilled(true);
        set1.setColor(getResources().getColor(R.color.themecolor, null));
        set1.setCircleRadius(2);
        set1.setLineWidth(2f);
        set1.setCircleColor(getResources().getColor(R.color.themecolor, null));
        set1.setFillColor(getResources().getColor(R.color.themecolor, null));
        // Fill is enabled, but an alpha of 0 makes the area under the line invisible.
        set1.setFillAlpha(0);
        // Tapping a point draws crosshair lines and opens the marker view bound in initLineChart.
        set1.setDrawHighlightIndicators(true);//表示点击的那个十字交叉线
        set1.setHighLightColor(getContext().getResources().getColor(R.color.themecolor, null));
        set1.setValueTypeface(Typeface.DEFAULT_BOLD);

        LineDataSet set2 = new LineDataSet(values2, null);
        set2.setDrawValues(false);
        set2.setValueTextSize(12f);
        set2.setValueTextColor(getResources().getColor(R.color.blue, null));
        set2.setDrawCircleHole(false);
        //填充背景
        set2.setDrawFilled(true);
        set2.setColor(getResources().getColor(R.color.blue, null));
        set2.setCircleRadius(2);
        set2.setLineWidth(2f);
        set2.setCircleColor(getResources().getColor(R.color.blue, null));
        set2.setFillColor(getResources().getColor(R.color.blue, null));
        set2.setFillAlpha(0);
        set2.setDrawHighlightIndicators(true);//表示点击的那个十字交叉线
        set2.setHighLightColor(getContext().getResources().getColor(R.color.blue, null));
        set2.setValueTypeface(Typeface.DEFAULT_BOLD);

        LineDataSet set3 = new LineDataSet(values3, null);
        set3.setDrawValues(false);
        set3.setValueTextSize(12f);
        set3.setValueTextColor(getResources().getColor(R.color.warning_color, null));
        set3.setDrawCircleHole(false);
        //填充背景
        set3.setDrawFilled(true);
        set3.setColor(getResources().getColor(R.color.warning_color, null));
        set3.setCircleRadius(2);
        set3.setLineWidth(2f);
        set3.setCircleColor(getResources().getColor(R.color.warning_color, null));
        set3.setFillColor(getResources().getColor(R.color.warning_color, null));
        set3.setFillAlpha(0);
        set3.setDrawHighlightIndicators(true);//表示点击的那个十字交叉线
        set3.setHighLightColor(getContext().getResources().getColor(R.color.warning_color, null));
        set3.setValueTypeface(Typeface.DEFAULT_BOLD);

        List<ILineDataSet> sets = new ArrayList<>();
        // Single-value keys get one series and phase keys get all three. A key outside both groups
        // adds no series, so the chart shows no lines.
        switch (dataType) {
            case "G_LA":
            case "G_PF":
                sets.add(set1);
                break;
            case "G_V":
            case "G_T":
            case "G_A":
            case "G_P":
            case "G_VAR":
                sets.add(set1);
                sets.add(set2);
                sets.add(set3);
                break;
        }
        // Replaces whatever data the chart held before, and invalidate forces the redraw.
        lc.setData(new LineData(sets));
        lc.invalidate();
    }


}
