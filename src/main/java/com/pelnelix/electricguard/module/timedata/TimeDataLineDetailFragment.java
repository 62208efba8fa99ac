/*
 * Shows one monitored line's current readings as a list and, in that list's header, a line chart
 * of one reading type's recent history. Arguments arrive through a Bundle that managerArguments
 * reads into fields, and when the err flag is set only the error view stays and nothing is
 * queried. Current readings come from the view model's LiveData and are rebuilt into seven list
 * rows. The chart is fetched with a direct OkHttp post, and its background callback hands the
 * result to a main-thread Handler. That Handler also redraws the refresh time and the chart title,
 * and the dataType field ties each tab selection to both the request and the check made on its
 * reply.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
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
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.base.NewBaseFragment;
import com.pelnelix.electricguard.databinding.TdldfFragmentBinding;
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

/**
 * describe： 线路监测型号值
 **/

public class TimeDataLineDetailFragment extends NewBaseFragment<TimeDataViewModel, TdldfFragmentBinding> {

    /**
     * Rows shown by the adapter; cleared and refilled on each successful detail reply, and this
     * same list object is handed back to the adapter.
     */
    private List<TimeDataLineDetailListShowBean> mValueList = new ArrayList<>();//适配器的值集合
    private TimeDataValueAdapter mAdapter;//线路集合值适配器

    /**
     * Filled in managerArguments; pathId keys the detail query, eqpNumber and pathAddr go into the
     * chart request, and pathAddr also names the array read from the chart reply.
     */
    private String pathId,//路ID
            eqpNumber,//模块id
            pathAddr;//模块下路地址

    /**
     * Both views live in the list header inflated in initView, so they stay null when err is set.
     */
    private TextView tdldf_time_tv,//时间
            tdldf_typename_tv;//图表上部类型名称

    /**
     * Drawn or cleared only through Handler messages 3 and 4, so all changes happen on the main
     * thread.
     */
    private LineChart tdldf_chartday_lc;//24小时图表

    /**
     * Null before initView and after onDestroy; every sender recreates it on demand when it is
     * missing.
     */
    private Handler uiHandler;//主线程消息处理

    /**
     * When true, initView keeps only the error view and initData sends no queries.
     */
    private boolean err = false;//数据是否异常

    /**
     * Starts as the voltage key, so the first chart request, made before any tab is picked, asks
     * for voltage; each tab selection overwrites it.
     */
    private String dataType = "G_V";


    /**
     * Values go into the arguments Bundle rather than fields so managerArguments can read them
     * again when the framework recreates the fragment through the empty constructor.
     */
    public TimeDataLineDetailFragment(String pathId, String eqpNumber, String pathAddr, boolean err) {
        super();
        Bundle bundle = new Bundle();
        bundle.putString("pathId", pathId);
        bundle.putString("eqpNumber", eqpNumber);
        bundle.putString("pathAddr", pathAddr);
        bundle.putBoolean("err", err);
        setArguments(bundle);
    }

    public TimeDataLineDetailFragment() {
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Error case hides the data refresh layout and leaves the error layout visible; the else
        // branch does the reverse and builds the list.
        if (err) {
            binding.tdldfDataSr.setVisibility(View.INVISIBLE);
        } else {
            binding.tdldfLineerrSr.setVisibility(View.GONE);

            //设置可刷新
            binding.tdldfDataSr.setColorSchemeResources(R.color.themecolor);
            // Pull-to-refresh stamps a new time through message 1 and repeats both queries; the
            // spinner is stopped only in the detail query's onCompleted.
            binding.tdldfDataSr.setOnRefreshListener(() -> {
                if (uiHandler != null) {
                    uiHandler.sendEmptyMessage(1);
                } else {
                    createHandler();
                    uiHandler.sendEmptyMessage(1);
                }
                queryLineTimeDataInfo(pathId);
                queryLineTypeDataChart();
            });

            //设置Recycleview属性
            binding.tdldfDataRv.setLayoutManager(new LinearLayoutManager(getContext()));
            mAdapter = new TimeDataValueAdapter(mValueList);
            // The header holds the tabs, chart, time and title; passing the list's parent without
            // attaching lets the header's layout params resolve.
            View rvHeadView = getLayoutInflater().inflate(R.layout.tdldf_rvhead_item, (ViewGroup) binding.tdldfDataRv.getParent(), false);
            TabLayout tdldf_type_tl = rvHeadView.findViewById(R.id.tdldf_type_tl);
            // Names give the tab texts and the key array gives the matching request keys by index,
            // so the key array must be at least as long as the names array or a tab selection
            // throws.
            String[] linetypes = getResources().getStringArray(R.array.linetypes);
            String[] linetypesKey = getResources().getStringArray(R.array.linetypeskey);
            for (int i = 0; i < linetypes.length; i++) {
                //初始化tab栏
                tdldf_type_tl.addTab(tdldf_type_tl.newTab());
                //设置tab文本
                tdldf_type_tl.getTabAt(i).setText(linetypes[i]);
            }
            // Selection sends the tab name as message 2 to retitle the chart, then switches
            // dataType and requests that type's history; reselecting or leaving a tab does
            // nothing.
            tdldf_type_tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    Message message = new Message();
                    message.what = 2;
                    message.obj = linetypes[tab.getPosition()];
                    if (uiHandler != null) {
                        uiHandler.sendMessage(message);
                    } else {
                        createHandler();
                        uiHandler.sendMessage(message);
                    }
                    // Set before the request so that the request body and the reply check in
                    // message 3 both see the new key.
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

            tdldf_chartday_lc = rvHeadView.findViewById(R.id.tdldf_chartday_lc);
            tdldf_time_tv = rvHeadView.findViewById(R.id.tdldf_time_tv);
            tdldf_typename_tv = rvHeadView.findViewById(R.id.tdldf_typename_tv);
            mAdapter.addHeaderView(rvHeadView);

            binding.tdldfDataRv.setAdapter(mAdapter);

            //设置刷新时间
            createHandler();
            updateTime();
        }
    }

    @Override
    public void initData() {
        if (!err) {
            queryLineTimeDataInfo(pathId);
            queryLineTypeDataChart();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping queued messages stops pending redraws; a reply arriving later recreates the
        // Handler, where the isAdded check keeps it from touching views.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.tdldf_fragment;
    }

    @Override
    protected void managerArguments() {
        // These reads need an arguments Bundle, which only the four-argument constructor sets.
        pathId = getArguments().getString("pathId");
        eqpNumber = getArguments().getString("eqpNumber");
        pathAddr = getArguments().getString("pathAddr");
        err = getArguments().getBoolean("err");
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 创建自定义消息机制
     */
    private void createHandler() {
        // Each call replaces the field with a new Handler; messages already queued on an older one
        // still run through that one's callback.
        uiHandler = new Handler(Looper.getMainLooper(), msg -> {
            // A reply that arrives after the fragment left its activity draws nothing.
            if (!isAdded()) {
                return false;
            }
            switch (msg.what) {
                case 1://刷新时间
                    updateTime();
                    break;
                case 2://折现图类型：电压，温度...
                    // The title is the tab text followed by a fixed suffix.
                    tdldf_typename_tv.setText(msg.obj.toString() + "变化趋势");
                    break;
                case 3://折现图值
                    // A reply for a tab that is no longer selected is not drawn.
                    if (!TextUtils.equals(msg.getData().getString("dataType"), dataType)) {
                        break;
                    }
                    List<TimeDataLineDetailTypeBean> dataBeanList = (List<TimeDataLineDetailTypeBean>) msg.obj;
                    initLineChart(1, tdldf_chartday_lc, dataBeanList);
                    break;
                case 4:
                    // Sent for any chart reply without usable data, leaving an empty chart instead
                    // of the previous type's line.
                    tdldf_chartday_lc.clear();
                    break;
            }
            return false;
        });
    }

    /**
     * 更新时间
     */
    private void updateTime() {
        String curDateStr = DateUtil.getCurDateStr("yyyy-MM-dd HH:mm");
        tdldf_time_tv.setText(curDateStr);
    }

    /**
     * 查询线路实时数据详情
     */
    private void queryLineTimeDataInfo(String pathId) {
        // Observed with the fragment as lifecycle owner, so results are delivered only while it is
        // active.
        mViewModel.queryLineTimeDataInfo(pathId).observe(this, resource ->
                resource.handler(new OnCallback<TimeDataLineDetailResponse>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Stops the spinner once the query finishes, covering the refresh that
                        // started it.
                        if (binding.tdldfDataSr.isRefreshing()) {
                            //刷新结束
                            binding.tdldfDataSr.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onSuccess(TimeDataLineDetailResponse data) {
                        // Clearing here matters because restructureLineData only appends; without
                        // it each refresh would add seven more rows.
                        mValueList.clear();
                        restructureLineData(data);
                    }
                }));
    }

    /**
     * 数据界面数据重组，转换为适配器数据集合
     */
    private void restructureLineData(TimeDataLineDetailResponse data) {
        //电压值
        TimeDataLineDetailListShowBean vBean = new TimeDataLineDetailListShowBean();
        // Rows always appear in this fixed order: voltage, temperature, current, leakage, active
        // power, reactive power, power factor.
        vBean.setKeyShow("电压(V)");
        vBean.setKey("G_V");
        vBean.setValue(data.getG_V());
        mValueList.add(vBean);

        //温度值
        TimeDataLineDetailListShowBean TBean = new TimeDataLineDetailListShowBean();
        TBean.setKeyShow("温度(℃)");
        TBean.setKey("G_T");
        TBean.setValue(data.getG_T());
        mValueList.add(TBean);

        //电流值
        TimeDataLineDetailListShowBean AaBean = new TimeDataLineDetailListShowBean();
        AaBean.setKeyShow("电流(A)");
        AaBean.setKey("G_A");
        AaBean.setValue(data.getG_A());
        mValueList.add(AaBean);

        //漏电值
        TimeDataLineDetailListShowBean LABean = new TimeDataLineDetailListShowBean();
        LABean.setKeyShow("漏电(mA)");
        LABean.setKey("G_LA");
        LABean.setValue(data.getG_LA());
        mValueList.add(LABean);

        //有功功率
        TimeDataLineDetailListShowBean PBean = new TimeDataLineDetailListShowBean();
        PBean.setKeyShow("有功功率(W)");
        PBean.setKey("G_P");
        PBean.setValue(data.getG_P());
        mValueList.add(PBean);

        //无功功率
        TimeDataLineDetailListShowBean VARBean = new TimeDataLineDetailListShowBean();
        VARBean.setKeyShow("无功功率(var)");
        VARBean.setKey("G_VAR");
        VARBean.setValue(data.getG_VAR());
        mValueList.add(VARBean);

        //功率因数
        TimeDataLineDetailListShowBean PFBean = new TimeDataLineDetailListShowBean();
        PFBean.setKeyShow("功率因数");
        PFBean.setKey("G_F");
        PFBean.setValue(data.getG_PF());
        mValueList.add(PFBean);

        //数据适配器更新
        mAdapter.setNewInstance(mValueList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 查询折现图详情
     */
    private void queryLineTypeDataChart() {
        //异步请求，结果通过uiHandler交给主线程
        Map<String, String> requestValueMap = new HashMap<>();
        // The body is a JSON array holding one object with eqpNumber, pathAddr and the current
        // dataType.
        requestValueMap.put("eqpNumber", eqpNumber);
        requestValueMap.put("pathAddr", pathAddr);
        requestValueMap.put("dataType", dataType);
        List<Map<String, String>> requestSetValueList = new ArrayList<>();
        requestSetValueList.add(requestValueMap);
        Gson gson = new Gson();
        String json = gson.toJson(requestSetValueList);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // A new client is built on every call.
        OkHttpClient client = new OkHttpClient();// 创建Okhttpclient对象
        LogUtil.e("99999999999999999999999", "http://203.0.113.10:8764/electric-user-api/app/v1/eqp/path/history/data");
        // The URL is the shared base URL plus this path; the token comes from preferences, empty
        // when none is stored.
        Request lineTypeChartRequest = new Request.Builder()
                .url(com.pelnelix.electricguard.base.BaseModel.baseUrl() + "app/v1/eqp/path/history/data")
                .addHeader("x-access-token", PreferenceUtil.get("x-access-token", "").toString())
                .post(body)
                .build();
        Call call = client.newCall(lineTypeChartRequest);
        // Callbacks run on an OkHttp background thread, so views are reached only through
        // uiHandler messages; a network failure sends nothing and the chart keeps what it showed.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A body that is not a JSON object, or one without code 1 and this path's array,
                // is handled as a failed answer.
                String result = response.body().string();
                // Text that is not a JSON object becomes an empty object, so the checks below fall
                // through to message 4 instead of throwing.
                JSONObject jsonObject = JSONObject.isValidObject(result) ? JSONObject.parseObject(result) : new JSONObject();
                LogUtil.e("888888888888888888", jsonObject.toJSONString());
                JSONObject lineChartDatajson = jsonObject.getJSONObject("data");
                // String.valueOf on a missing code gives "null", which also fails; a reply like
                // {"code":1,"data":{<pathAddr>:[...]}} passes and the array under this path's
                // address is charted.
                if (TextUtils.equals("1", String.valueOf(jsonObject.getInteger("code"))) && lineChartDatajson != null
                        && lineChartDatajson.getJSONArray(pathAddr) != null) {
                    // The array is serialized again and parsed into typed beans.
                    List<TimeDataLineDetailTypeBean> dataBeanList = JSONArray.parseArray(lineChartDatajson.getJSONArray(pathAddr).toJSONString(), TimeDataLineDetailTypeBean.class);
                    Message message = new Message();
                    message.what = 3;
                    message.obj = dataBeanList;
                    // The key comes from the request map, not the field, because the field may
                    // have changed while the request was in flight.
                    message.getData().putString("dataType", requestValueMap.get("dataType"));
                    if (uiHandler != null) {
                        uiHandler.sendMessage(message);
                    } else {
                        createHandler();
                        uiHandler.sendMessage(message);
                    }
                } else {
                    if (uiHandler != null) {
                        uiHandler.sendEmptyMessage(4);
                    } else {
                        createHandler();
                        uiHandler.sendEmptyMessage(4);
                    }
                }
            }
        });
    }

    /**
     * 折现图
     */
    private void initLineChart(int witchone, LineChart lineChart, List<TimeDataLineDetailTypeBean> dataBeanList) {
        // One label per point, indexed the same way as the entry x values set in
        // showTwentyfourhourLcData.
        String[] mActivities = new String[dataBeanList.size()];
        for (int i = 0; i < dataBeanList.size(); i++) {
            switch (witchone) {
                // Example: a name of 13 becomes the label 13:00.
                case 1://过去24小时查询过来的数据
                    mActivities[i] = dataBeanList.get(i).getName() + ":00";
                    break;
                case 2://过去30天查询过来的数据
                    // substring(5) drops the first five characters of the key, so a shorter key
                    // throws.
                    mActivities[i] = dataBeanList.get(i).getKey().substring(5);
                    break;
                case 3://过去12个月查询过来的数据
                    mActivities[i] = dataBeanList.get(i).getKey().substring(5) + "月";
                    break;
            }
        }
        // Extra offsets of left, top, right and bottom leave room, mostly at the top, around the
        // plot.
        lineChart.setExtraOffsets(10, 40, 10, 10);
        lineChart.getDescription().setEnabled(false);//是否显示描述  默认显示
        lineChart.setDoubleTapToZoomEnabled(false);
        LineChartMarkerView markerview = new LineChartMarkerView(BaseApplication.getmInstance(), R.layout.linechart_radar_markerview);
        markerview.setChartView(lineChart);
        lineChart.setMarker(markerview);//设置Marker  显示自定义内容
        //获取Y左右轴
        lineChart.getAxisRight().setEnabled(false);//是否显示   默认显示
        YAxis axisleft = lineChart.getAxisLeft();
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);//设置图例  根据Dataset中数据确定图例的内容 设置是否显示
        // Allows up to 3.5 times horizontal zoom while a maximum vertical scale of 1 keeps
        // vertical zoom off.
        lineChart.getViewPortHandler().setMaximumScaleX(3.5f);
        lineChart.getViewPortHandler().setMaximumScaleY(1f);
        axisleft.enableGridDashedLine(10f, 10f, 0f);//设置网格线为虚线(网格线)
        axisleft.setDrawLabels(true);//设置该Y轴上标签是否显示
        axisleft.setAxisMinimum(0f);//设置该轴线的最小值
        axisleft.setTextSize(12f);//Y左侧标签文字大小
        axisleft.setDrawAxisLine(true);//是否绘制坐标轴的线
        //获取X轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setAxisLineWidth(0.8f);
        xAxis.setDrawLabels(true);//是否显示标签
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);//是否绘制坐标线
        xAxis.setTextSize(12f);//设置字体大小
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The value is an entry x, which equals the list index; the modulo wraps values
                // past the last label, so with 24 labels a value of 25 shows label 1, and
                // negatives or an empty list give empty text.
                if (value >= 0 && mActivities.length > 0) {
                    return mActivities[(int) value % mActivities.length];
                } else {
                    return "";
                }
            }
        });
        //设置折线数据
        showTwentyfourhourLcData(lineChart, dataBeanList);
    }

    /**
     * 折现数据集合
     */
    private void showTwentyfourhourLcData(LineChart lineChart, List<TimeDataLineDetailTypeBean> dataBeanList) {
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < dataBeanList.size(); i++) {
            // A null or empty value plots as 0 so every index keeps a point; any other text must
            // parse as a float or parseFloat throws.
            if (dataBeanList.get(i).getValue() != null && !TextUtils.isEmpty(dataBeanList.get(i).getValue())) {
                values.add(new Entry(i, Float.parseFloat(dataBeanList.get(i).getValue())));
            } else {
                values.add(new Entry(i, 0));
            }
        }
        LineDataSet set1;
        // A null label is harmless because the legend is disabled in initLineChart.
        set1 = new LineDataSet(values, null);//设置数据  新建一个数据集
        set1.setDrawValues(false);
        set1.setValueTextSize(12f);
        set1.setValueTextColor(getResources().getColor(R.color.themecolor, null));
        set1.setDrawCircleHole(false);//是否在坐标位置显示  默认显示
        set1.setDrawFilled(true);//设置是否显示填充  默认不显示
        set1.setColor(getResources().getColor(R.color.themecolor, null));//设置线条颜色
        set1.setCircleRadius(2f);//设置坐标点大小
        set1.setLineWidth(2f);//设置线宽
        set1.setCircleColor(getResources().getColor(R.color.themecolor, null));//设置折点颜色
        set1.setFillColor(getResources().getColor(R.color.themecolor, null));//设置填充的背景颜色
        // With alpha 0 the enabled fill is drawn fully transparent.
        set1.setFillAlpha(0);//设置填充色透明度
        set1.setValueTypeface(Typeface.DEFAULT_BOLD);//设置显示值字体轮廓  粗体还是纤细
        set1.setDrawHighlightIndicators(true);//是否选中时  显示两条交叉线  默认显示
        set1.setHighLightColor(getContext().getResources().getColor(R.color.red, null));//显示两条交叉线的颜色
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(dataSets);
        // setData replaces whatever data set the chart held before, and invalidate redraws it.
        lineChart.setData(data);//通过setdata方法传入相应的数据
        lineChart.invalidate();//刷新
    }

}
