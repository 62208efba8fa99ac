/*
 * Shows one group's electricity use: a header with total, day, month and year energy and three
 * line charts, above a list of the group's devices. initView builds the header and list, then
 * starts one info request and three chart requests on the view model. Each observed result fills
 * only its own views, and chart results are routed by date type to the day, month or year chart.
 * The header buttons post codes 1, 2 or 3 to a handler, which shows the matching chart, hides the
 * other two and has the list adapter show the same period's energy for each device.
 */
package com.pelnelix.electricguard.module.group;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.GroupelectricdetailActivityBinding;
import com.pelnelix.electricguard.module.LineChartMarkerView;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.weights.UpdateLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GroupElectricDetailActivity extends BaseActivity<GroupViewModel, GroupelectricdetailActivityBinding> {
    TextView groupelectricdetaileqplist_totalelectric_tv, groupelectricdetaileqplist_today_tv, groupelectricdetaileqplist_month_tv, groupelectricdetaileqplist_year_tv;
    List<GroupElectricDetailResponse.MasterVOListBean> mEqpList = new ArrayList<>();
    GroupElectricEqpListAdapter mGroupEqpListAdapter;
    private String groupId;
    private WeakHandler weakHandler;
    private LineChart groupelectricdetaileqplist_chartday_lc,groupelectricdetaileqplist_chartmonth_lc,groupelectricdetaileqplist_chartyear_lc;
    /**
     * Running sum of every vertical scroll delta, used as an estimate of how far the list sits
     * from its top.
     */
    private int dScrollY = 0;

    @Override
    public void initView() {
        // Created before the header buttons are wired, because their click lambdas read this field
        // when tapped; Handler's no-argument constructor binds it to the looper of the thread
        // running initView.
        weakHandler = new WeakHandler(this);
        // Whatever the intent carries, null included, is passed unchanged to all four requests.
        groupId = getIntent().getStringExtra("groupId");
        binding.setOnClickListener(this);
        binding.groupelectricEqplistRv.setLayoutManager(new UpdateLinearLayoutManager(this));
        mGroupEqpListAdapter = new GroupElectricEqpListAdapter(mEqpList);

        // Inflated against the list's parent so the header gets layout params from it, but not
        // attached, because the adapter places it as the list's header.
        View devicesEqpObjectHead = getLayoutInflater().inflate(R.layout.groupelectricdetaileqplist_head_item, (ViewGroup) binding.groupelectricEqplistRv.getParent(), false);
        groupelectricdetaileqplist_totalelectric_tv = devicesEqpObjectHead.findViewById(R.id.groupelectricdetaileqplist_totalelectric_tv);
        groupelectricdetaileqplist_today_tv = devicesEqpObjectHead.findViewById(R.id.groupelectricdetaileqplist_today_tv);
        groupelectricdetaileqplist_month_tv = devicesEqpObjectHead.findViewById(R.id.groupelectricdetaileqplist_month_tv);
        groupelectricdetaileqplist_year_tv = devicesEqpObjectHead.findViewById(R.id.groupelectricdetaileqplist_year_tv);
        groupelectricdetaileqplist_chartday_lc = devicesEqpObjectHead.findViewById(R.id.groupelectricdetaileqplist_chartday_lc);
        groupelectricdetaileqplist_chartmonth_lc = devicesEqpObjectHead.findViewById(R.id.groupelectricdetaileqplist_chartmonth_lc);
        groupelectricdetaileqplist_chartyear_lc = devicesEqpObjectHead.findViewById(R.id.groupelectricdetaileqplist_chartyear_lc);
        // The buttons post codes instead of switching charts here; 1, 2 and 3 mean day, month and
        // year, the same codes used by initLineChart and by the adapter's showDayMonthYear.
        devicesEqpObjectHead.findViewById(R.id.groupelectricdetaileqplist_day_bt).setOnClickListener(view -> weakHandler.sendEmptyMessage(1));
        devicesEqpObjectHead.findViewById(R.id.groupelectricdetaileqplist_month_bt).setOnClickListener(view -> weakHandler.sendEmptyMessage(2));
        devicesEqpObjectHead.findViewById(R.id.groupelectricdetaileqplist_year_bt).setOnClickListener(view -> weakHandler.sendEmptyMessage(3));
        mGroupEqpListAdapter.addHeaderView(devicesEqpObjectHead);
        binding.groupelectricEqplistRv.setAdapter(mGroupEqpListAdapter);

        binding.groupelectricEqplistRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: scrolling down 10 gives 10, so both title views take the theme color;
                // scrolling back up 8 gives 2, which is 5 or less, so they return to the empty
                // color.
                dScrollY += dy;
                if (dScrollY > 5) {
                    binding.groupelectricHeadoneView.setBackgroundResource(R.color.themecolor);
                    binding.groupelectricHeadtwoRl.setBackgroundResource(R.color.themecolor);
                } else {
                    binding.groupelectricHeadoneView.setBackgroundResource(R.color.empty);
                    binding.groupelectricHeadtwoRl.setBackgroundResource(R.color.empty);
                }
            }
        });

        // The four requests don't depend on each other, because each callback writes only its own
        // text views or chart.
        queryGroupElectricInfo(groupId);
        //获取日期表数据
        queryGroupChartInfo(groupId, "day");
        queryGroupChartInfo(groupId, "month");
        queryGroupChartInfo(groupId, "year");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.groupelectric_back_ic://返回
                onBackPressed();
                break;
        }
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.groupelectricdetail_activity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (weakHandler != null) {
            // Removing every queued message stops a chart switch from running after the activity
            // is gone.
            weakHandler.removeCallbacksAndMessages(null);
            weakHandler = null;
        }
    }

    /**
     * Turns a posted code into a chart switch, and does nothing once the activity behind the weak
     * reference has been collected.
     */
    private class WeakHandler extends Handler {
        private final WeakReference<GroupElectricDetailActivity> weakReference;

        public WeakHandler(GroupElectricDetailActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            GroupElectricDetailActivity activity = weakReference.get();
            if (activity != null) {
                // A code other than 1, 2 or 3 changes nothing.
                switch (msg.what) {
                    case 1:
                        LogUtil.e("888888888888888", "天");
                        groupelectricdetaileqplist_chartday_lc.setVisibility(View.VISIBLE);
                        groupelectricdetaileqplist_chartmonth_lc.setVisibility(View.GONE);
                        groupelectricdetaileqplist_chartyear_lc.setVisibility(View.GONE);
                        mGroupEqpListAdapter.showDayMonthYear(1);
                        break;
                    case 2:
                        LogUtil.e("888888888888888", "月");
                        groupelectricdetaileqplist_chartday_lc.setVisibility(View.GONE);
                        groupelectricdetaileqplist_chartmonth_lc.setVisibility(View.VISIBLE);
                        groupelectricdetaileqplist_chartyear_lc.setVisibility(View.GONE);
                        mGroupEqpListAdapter.showDayMonthYear(2);
                        break;
                    case 3:
                        LogUtil.e("888888888888888", "年");
                        groupelectricdetaileqplist_chartday_lc.setVisibility(View.GONE);
                        groupelectricdetaileqplist_chartmonth_lc.setVisibility(View.GONE);
                        groupelectricdetaileqplist_chartyear_lc.setVisibility(View.VISIBLE);
                        mGroupEqpListAdapter.showDayMonthYear(3);
                        break;
                }
            }
        }
    }

    private void queryGroupElectricInfo(String groupId) {
        // onSuccess fills the header text views, the title with the group name, and the device
        // list from the same response.
        mViewModel.queryGroupElectricInfo(groupId).observe(this, resource -> resource.handler(new OnCallback<GroupElectricDetailResponse>() {
            @Override
            public void onSuccess(GroupElectricDetailResponse data) {
                groupelectricdetaileqplist_totalelectric_tv.setText(data.getTotalEnergy());
                groupelectricdetaileqplist_today_tv.setText(data.getDayEnergy());
                groupelectricdetaileqplist_month_tv.setText(data.getMonthEnergy());
                groupelectricdetaileqplist_year_tv.setText(data.getYearEnergy());
                binding.groupelectricHeadgroupnameTv.setText(data.getName());
                // The field is repointed to the response's list, and setNewData then gives those
                // devices to the adapter as its rows.
                mEqpList = data.getMasterVOList();
                mGroupEqpListAdapter.setNewData(mEqpList);
            }
        }));
    }

    private void queryGroupChartInfo(String groupId, String dateType) {
        mViewModel.queryGroupChartInfo(groupId, dateType).observe(this, resource -> resource.handler(new OnCallback<List<GroupElectricDetailChartResponse>>() {
            @Override
            public void onSuccess(List<GroupElectricDetailChartResponse> data) {
                // dateType is the argument of this call, so each of the three requests fills the
                // chart it asked for; a value other than day, month or year leaves every chart as
                // it was.
                switch (dateType) {
                    case "day":
                        initLineChart(1,groupelectricdetaileqplist_chartday_lc, data);
                        break;
                    case "month":
                        initLineChart(2,groupelectricdetaileqplist_chartmonth_lc, data);
                        break;
                    case "year":
                        initLineChart(3,groupelectricdetaileqplist_chartyear_lc, data);
                        break;
                }
            }
        }));
    }

    /**
     * Builds the x-axis labels for one chart, styles the chart and then passes the data to
     * showTwentyfourhourLcData; witchone picks the label format: 1 for hours, 2 for the name from
     * index 5 on, 3 for the key from index 5 on plus a month suffix.
     */
    private void initLineChart(int witchone,LineChart lineChart, List<GroupElectricDetailChartResponse> dataBeanList) {
        // One label per response item, at the same index as the entry built for that item later.
        String[] mActivities = new String[dataBeanList.size()];
        for (int i = 0; i < dataBeanList.size(); i++) {
            switch (witchone) {
                case 1:
                    // Keeps the name from index 10 onward and appends ":00"; a name shorter than
                    // 10 characters makes substring throw StringIndexOutOfBoundsException.
                    mActivities[i] = dataBeanList.get(i).getName().substring(10) + ":00";
                    break;
                case 2:
                    mActivities[i] = dataBeanList.get(i).getName().substring(5);
                    break;
                case 3:
                    // The year chart labels by key rather than by name.
                    mActivities[i] = dataBeanList.get(i).getKey().substring(5) + "月";
                    break;
            }
        }

        //设置动画
        lineChart.animateXY(1500, 1500);
        // Extra padding of 10, 60, 10 and 10 around the left, top, right and bottom of the plot
        // area.
        lineChart.setExtraOffsets(10f, 60f, 10f, 10f);
        //隐藏描述
        lineChart.getDescription().setEnabled(false);
        lineChart.setDoubleTapToZoomEnabled(false);

        LineChartMarkerView mv = new LineChartMarkerView(this, R.layout.linechart_radar_markerview);
        mv.setChartView(lineChart);  // For bounds control
        lineChart.setMarker(mv);

        // Only the left axis is drawn, and with the legend off the data set needs no label.
        lineChart.getAxisRight().setEnabled(false);
        Legend l = lineChart.getLegend();
        l.setEnabled(false);
        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.enableGridDashedLine(10f, 10f, 0f);
        yAxis.setDrawLabels(true);//Y轴标签是否显示
        // Pinning the minimum to 0 keeps the axis starting at zero even when every value is 0,
        // which is what missing values become.
        yAxis.setAxisMinimum(0f);
        yAxis.setTextSize(12);
        yAxis.setDrawAxisLine(true);
        //底部X坐标轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setAxisLineWidth(0.8f);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(12);
        // The formatter holds this call's mActivities array, so each of the three charts keeps its
        // own labels.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value >= 0 && mActivities.length > 0) {
                    // The modulo keeps the index in range if the chart asks for a value past the
                    // last label. An empty list has no labels, so every label is an empty string.
                    return mActivities[(int) value % mActivities.length];
                } else {
                    return "";
                }
            }
        });
        showTwentyfourhourLcData(witchone,lineChart, dataBeanList);
    }

    private void showTwentyfourhourLcData(int witchone,LineChart lineChart, List<GroupElectricDetailChartResponse> dataBeanList) {
        DecimalFormat df = new DecimalFormat("0.000");
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < dataBeanList.size(); i++) {
            // Null or empty values plot as 0 so every label index still gets a point; any other
            // text that isn't a number makes Float.parseFloat throw NumberFormatException.
            if (dataBeanList.get(i).getValue() == null || TextUtils.isEmpty(dataBeanList.get(i).getValue())) {
                // The x value is the list index i, which the axis formatter uses to look up
                // mActivities[i].
                entries.add(new Entry(i, 0f));
            } else {
                entries.add(new Entry(i, Float.parseFloat( dataBeanList.get(i).getValue())));
            }
        }

        LineDataSet set1 = new LineDataSet(entries, null);
        // Point values are not drawn, so the value text size and color only apply if drawing
        // values is turned on.
        set1.setDrawValues(false);
        set1.setValueTextSize(12f);
        set1.setValueTextColor(getResources().getColor(R.color.themecolor, null));
        set1.setDrawCircleHole(false);
        set1.setDrawFilled(true);
        set1.setColor(getResources().getColor(R.color.themecolor, null));
        set1.setCircleRadius(1f);
        set1.setLineWidth(2f);
        set1.setCircleColor(getResources().getColor(R.color.themecolor, null));
        set1.setFillColor(getResources().getColor(R.color.themecolor, null));
        // The fill under the line uses the theme color at alpha 50 out of 255.
        set1.setFillAlpha(50);
        LineData lineData = new LineData(set1);
        // setData replaces any earlier data set on this chart, and invalidate redraws it with the
        // new entries.
        lineChart.setData(lineData);
        lineChart.invalidate();
    }
}
