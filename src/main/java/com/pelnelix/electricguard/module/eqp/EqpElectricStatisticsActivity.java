/*
 * Shows a device's electricity statistics: a list, six period totals and one line chart each for
 * day, month and year, with the current period drawn against the previous one. initView builds the
 * list header, reads the device fields from the intent and starts the first queries. The shared
 * fields pathAddr, dateType and dateTime carry the current selection into every query, and each
 * query's observer writes its result into the header or the adapter. For devices with majorType
 * "1" a spinner of lines first fills pathAddr, and WeakHandler messages switch the visible chart
 * or the header text.
 */
package com.pelnelix.electricguard.module.eqp;

import android.icu.math.BigDecimal;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.EqpelectricstatisticsActivityBinding;
import com.pelnelix.electricguard.module.EqpLinesInfoResponse;
import com.pelnelix.electricguard.module.LineChartMarkerView;
import com.pelnelix.electricguard.utils.DateUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.StringUtilsMy;
import com.pelnelix.electricguard.weights.UpdateLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The ViewModel supplies LiveData queries that report through resource.handler callbacks, and the
 * binding holds the swipe layout, the list, the back button and the line spinner.
 */
public class EqpElectricStatisticsActivity extends BaseActivity<EqpViewModel, EqpelectricstatisticsActivityBinding> {

    /**
     * Replaced by the list from each successful statistics query, not cleared, so the adapter
     * keeps its last rows until new data arrives.
     */
    List<EqpElectricStatisticsListResponse> mList = new ArrayList<>();
    EqpElectricStatisticsListAdapter mAdapter;
    /**
     * All set from intent extras in initView; only pathAddr changes afterwards, through the
     * spinner, a refresh, or the cleared value for devices whose majorType is not "1".
     */
    private String eqpNumber, eqpName, eqpModel, softVersion, majorType;
    private ImageView eqpes_eqplog_iv;
    private TextView eqpes_eqpname_tv, eqpes_eqptypeversion_tv, alarmweiduanstatistics_starttime_tv, //显示时间
            eqpes_today_tv, eqpes_yesterday_tv, eqpes_month_tv, eqpes_lastmonth_tv, eqpes_year_tv, eqpes_lastyear_tv;
    /**
     * Only one of the three charts is visible at a time, chosen by handler messages 1 to 3; all
     * three stay in the header view.
     */
    LineChart eqpes_chartday_lc, eqpes_chartmonth_lc, eqpes_chartyear_lc;
    /**
     * Each period keeps a query value and a separate display text, so switching periods restores
     * the date last picked for that period.
     */
    private String dateDateShow, dateDate;
    private String dateMonthShow, dateMonth;
    private String dateYearShow, dateYear;
    /**
     * The date sent to the list and chart queries; it is copied from dateDate, dateMonth or
     * dateYear whenever dateType or the picked date changes.
     */
    private String dateTime;
    /**
     * Read by the click handlers, by updateTimeDayYear and by the chart callback to choose which
     * period is active, so it must hold one of these three strings.
     */
    String dateType = "day";// day、month、year
    /**
     * Empty means no single line is selected, as with the first spinner entry.
     */
    private String pathAddr;
    /**
     * Each picker is built on first use and then only shown again, so its callbacks stay bound to
     * this activity.
     */
    private TimePickerView pvCustomDate, pvCustomDateMonth, pvCustomDateYear;

    /**
     * The handler belongs to this instance, is created in initView and cleared in onDestroy. It
     * must never be used before initView runs or after onDestroy.
     */
    private WeakHandler weakHandler; //handler对象

    //定义一个内部类继承自Handler
    private class WeakHandler extends Handler {
        //定义一个弱引用
        private final WeakReference<EqpElectricStatisticsActivity> weakReference;

        //在构造方法中创建这个弱引用
        public WeakHandler(EqpElectricStatisticsActivity eqpElectricStatisticsActivity) {
            weakReference = new WeakReference<>(eqpElectricStatisticsActivity);
        }


        /**
         * The message code picks the change: 1 to 3 show the day, month or year chart with its
         * date text, and 4 refreshes the header for a spinner position.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Nothing is changed once the activity can no longer be reached through the weak
            // reference.
            EqpElectricStatisticsActivity activity = weakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 1:
                        eqpes_chartday_lc.setVisibility(View.VISIBLE);
                        eqpes_chartmonth_lc.setVisibility(View.GONE);
                        eqpes_chartyear_lc.setVisibility(View.GONE);
                        alarmweiduanstatistics_starttime_tv.setText("| " + dateDateShow);
                        break;
                    case 2:
                        eqpes_chartday_lc.setVisibility(View.GONE);
                        eqpes_chartmonth_lc.setVisibility(View.VISIBLE);
                        eqpes_chartyear_lc.setVisibility(View.GONE);
                        alarmweiduanstatistics_starttime_tv.setText("| " + dateMonthShow);
                        break;
                    case 3:
                        eqpes_chartday_lc.setVisibility(View.GONE);
                        eqpes_chartmonth_lc.setVisibility(View.GONE);
                        eqpes_chartyear_lc.setVisibility(View.VISIBLE);
                        alarmweiduanstatistics_starttime_tv.setText("| " + dateYearShow);
                        break;
                    // arg1 is the spinner position; position 0 restores the whole-device name,
                    // model and icon.
                    case 4:
                        if (msg.arg1 == 0) {
                            eqpes_eqpname_tv.setText(eqpName);
                            if (softVersion != null && !TextUtils.isEmpty(softVersion) && !TextUtils.equals("null", softVersion))
                                eqpes_eqptypeversion_tv.setText(eqpModel + " / " + softVersion);
                            else
                                eqpes_eqptypeversion_tv.setText(eqpModel);
                            eqpes_eqplog_iv.setImageResource(R.mipmap.weiduanlist_online_ic);
                        } else {
                            // Spinner position n maps to eqpHoldLineList index n - 1 because
                            // position 0 is the total entry, which has no list item.
                            eqpes_eqpname_tv.setText(eqpHoldLineList.get(msg.arg1 - 1).getPathName());
                            eqpes_eqptypeversion_tv.setText(
                                    StringUtilsMy.getStrByPathAddr(eqpHoldLineList.get(msg.arg1 - 1).getPathAddr() + "") + " / " +
                                            eqpHoldLineList.get(msg.arg1 - 1).getPathModel());
                            eqpes_eqplog_iv.setImageResource(R.mipmap.switch_list2p_ic);
                        }

                        break;
                }
            }
        }
    }

    @Override
    public void initView() {
        // Created first because the radio buttons and the spinner send messages through it.
        weakHandler = new WeakHandler(this);  //初始化handler

        binding.eqpesElectriclistSl.setColorSchemeResources(R.color.themecolor);
        // A pull to refresh repeats the startup queries; the chart query's onCompleted stops the
        // refresh animation.
        binding.eqpesElectriclistSl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                queryEqpElectricStatisticsChart();
                // Devices with majorType "1" reload their lines, and the spinner then issues the
                // list and total queries; other devices query the whole device directly.
                if (TextUtils.equals("1", majorType)) {
                    queryLinesInfo(eqpNumber);
                } else {
                    binding.eqpesLineeFl.setVisibility(View.GONE);
                    pathAddr = "";
                    queryEqpElectricStatistics();
                    queryEqpElectricStatisticsTotal();
                }
            }
        });

        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);

        // These extras are read before the adapter and the header use majorType, eqpName and the
        // model text.
        eqpNumber = getIntent().getStringExtra("eqpNumber");
        eqpName = getIntent().getStringExtra("eqpName");
        majorType = getIntent().getStringExtra("majorType");
        eqpModel = getIntent().getStringExtra("eqpModel");
        softVersion = getIntent().getStringExtra("softVersion");
        pathAddr = getIntent().getStringExtra("pathAddr");

        binding.eqpesElectriclistRv.setLayoutManager(new UpdateLinearLayoutManager(this));
        // The adapter gets dateType and majorType here, and every later update passes the current
        // dateType again.
        mAdapter = new EqpElectricStatisticsListAdapter(mList, dateType, majorType);
        // The parent is given only for layout parameters; the header is attached by addHeaderView
        // further down.
        View view = getLayoutInflater().inflate(R.layout.eqpelectricstatistics_rvhead_item, (ViewGroup) binding.eqpesElectriclistRv.getParent(), false);
        eqpes_eqplog_iv = view.findViewById(R.id.eqpes_eqplog_iv);
        if (majorType != null && !TextUtils.isEmpty(majorType)) {
            switch (majorType) {
                case "1":
                    eqpes_eqplog_iv.setImageResource(R.mipmap.weiduanlist_online_ic);
                    break;
                case "2":
                    eqpes_eqplog_iv.setImageResource(R.mipmap.sukelist_online_ic);
                    break;
            }
        }
        eqpes_eqpname_tv = view.findViewById(R.id.eqpes_eqpname_tv);
        eqpes_eqpname_tv.setText(eqpName);
        TextView eqpes_eqpnumber_tv = view.findViewById(R.id.eqpes_eqpnumber_tv);
        eqpes_eqpnumber_tv.setText(eqpNumber);
        eqpes_eqptypeversion_tv = view.findViewById(R.id.eqpes_eqptypeversion_tv);

        // The version is shown only when it is present and not the text "null", otherwise only the
        // model.
        if (softVersion != null && !TextUtils.isEmpty(softVersion) && !TextUtils.equals("null", softVersion))
            eqpes_eqptypeversion_tv.setText(eqpModel + " / V" + softVersion);
        else
            eqpes_eqptypeversion_tv.setText(eqpModel);

        eqpes_today_tv = view.findViewById(R.id.eqpes_today_tv);
        eqpes_yesterday_tv = view.findViewById(R.id.eqpes_yesterday_tv);
        eqpes_month_tv = view.findViewById(R.id.eqpes_month_tv);
        eqpes_lastmonth_tv = view.findViewById(R.id.eqpes_lastmonth_tv);
        eqpes_year_tv = view.findViewById(R.id.eqpes_year_tv);
        eqpes_lastyear_tv = view.findViewById(R.id.eqpes_lastyear_tv);
        eqpes_chartday_lc = view.findViewById(R.id.eqpes_chartday_lc);
        eqpes_chartmonth_lc = view.findViewById(R.id.eqpes_chartmonth_lc);
        eqpes_chartyear_lc = view.findViewById(R.id.eqpes_chartyear_lc);

        // Each chart starts zoomed horizontally by its own factor, so only part of its points fit
        // the screen at once.
        eqpes_chartday_lc.zoom(3.9f, 0, 0, 0);
        eqpes_chartmonth_lc.zoom(4.7f, 0, 0, 0);
        eqpes_chartyear_lc.zoom(1.8f, 0, 0, 0);

        alarmweiduanstatistics_starttime_tv = view.findViewById(R.id.alarmweiduanstatistics_starttime_tv);
        // Opens the picker that matches the active period; a click proceeds only when
        // DateUtil.isFastClick returns true.
        alarmweiduanstatistics_starttime_tv.setOnClickListener((v) -> {
            if (!DateUtil.isFastClick()) {
                return;
            }
            switch (dateType) {
                case "day":
                    dateDialog();
                    break;
                case "month":
                    dateDiaMonthlog();
                    break;
                case "year":
                    dateDiaYearlog();
                    break;
            }
        });
        RadioButton eqpes_day_rb = view.findViewById(R.id.eqpes_day_rb);
        eqpes_day_rb.setChecked(true);
        // When the click is refused, updateTimeDayYear checks the radio button of the period still
        // active, so the shown choice matches dateType.
        eqpes_day_rb.setOnClickListener((v) -> {
            if (!DateUtil.isFastClick()) {
                updateTimeDayYear(view);
                return;
            }
            dateType = "day";
            // The period's stored date becomes the query date before both queries run, so the list
            // and chart ask for the same period.
            dateTime = dateDate;
            queryEqpElectricStatistics();
            queryEqpElectricStatisticsChart();
            // The visible chart and the date text switch through the handler while the queries are
            // still pending.
            weakHandler.sendEmptyMessage(1);
        });
        RadioButton eqpes_month_rb = view.findViewById(R.id.eqpes_month_rb);
        eqpes_month_rb.setOnClickListener((v) -> {
            if (!DateUtil.isFastClick()) {
                updateTimeDayYear(view);
                return;
            }
            dateType = "month";
            dateTime = dateMonth;
            queryEqpElectricStatistics();
            queryEqpElectricStatisticsChart();
            weakHandler.sendEmptyMessage(2);

        });
        RadioButton eqpes_year_rb = view.findViewById(R.id.eqpes_year_rb);
        eqpes_year_rb.setOnClickListener((v) -> {
            if (!DateUtil.isFastClick()) {
                updateTimeDayYear(view);
                return;
            }
            dateType = "year";
            dateTime = dateYear;
            queryEqpElectricStatistics();
            queryEqpElectricStatisticsChart();
            weakHandler.sendEmptyMessage(3);

        });

        // The header must be added before the adapter is set on the RecyclerView.
        mAdapter.addHeaderView(view);
        binding.eqpesElectriclistRv.setAdapter(mAdapter);

        // All three periods start at the current date; for example day mode queries the yyyy-MM-dd
        // text of today.
        dateDateShow = DateUtil.getCurDateStr("yyyy年MM月dd日");
        dateMonthShow = DateUtil.getCurDateStr("yyyy年MM月");
        dateYearShow = DateUtil.getCurDateStr("yyyy年");
        dateYear = DateUtil.getCurDateStr("yyyy");
        dateMonth = DateUtil.getCurDateStr("yyyy-MM");
        // dateTime starts as the day value because the day radio button is checked above.
        dateTime = dateDate = DateUtil.getCurDateStr("yyyy-MM-dd");
        alarmweiduanstatistics_starttime_tv.setText("| " + dateDateShow);


        // Same branching as a refresh; the chart query after it runs for every device type.
        if (TextUtils.equals("1", majorType)) {
            queryLinesInfo(eqpNumber);
        } else {
            binding.eqpesLineeFl.setVisibility(View.GONE);
            pathAddr = "";
            queryEqpElectricStatistics();
            queryEqpElectricStatisticsTotal();
        }
        // For majorType "1" this first chart query runs with the pathAddr from the intent, before
        // the spinner can change it.
        queryEqpElectricStatisticsChart();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.eqpes_back_iv:
                onBackPressed();
                break;
        }
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.eqpelectricstatistics_activity;
    }

    /**
     * The activity is destroyed before the handler is cleared, so any later click that reaches
     * weakHandler would find it null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (weakHandler != null) {
            // Passing null removes every pending message and callback of this handler.
            weakHandler.removeCallbacksAndMessages(null);
            weakHandler = null;
        }
    }

    /**
     * Checks again the radio button of the period in dateType, undoing a switch the user tapped
     * but that was refused.
     */
    private void updateTimeDayYear(View view) {
        switch (dateType) {
            case "day":
                RadioButton eqpes_day_rb = view.findViewById(R.id.eqpes_day_rb);
                eqpes_day_rb.setChecked(true);
                break;
            case "month":
                RadioButton eqpes_month_rb = view.findViewById(R.id.eqpes_month_rb);
                eqpes_month_rb.setChecked(true);
                break;
            case "year":
                RadioButton eqpes_year_rb = view.findViewById(R.id.eqpes_year_rb);
                eqpes_year_rb.setChecked(true);
                break;
        }
    }

    //弹出日期时间选择器
    private void dateDialog() {
        // Later calls reuse the built picker, so the callback below stays the only place the day
        // date changes.
        if (pvCustomDate != null) {
            pvCustomDate.show();
        } else {
            //控制时间范围
            Calendar calendar = Calendar.getInstance();
            // The same Calendar is passed for both range bounds, so both bounds start at the
            // current moment.
            pvCustomDate = DateUtil.initCustomDatePicker(this, (date, v) -> {
                // dateTime is updated together with the period value so the queries below use the
                // picked day at once.
                dateTime = DateUtil.getStrFormatFromDate(date, "yyyy-MM-dd");
                dateDate = DateUtil.getStrFormatFromDate(date, "yyyy-MM-dd");
                dateDateShow = DateUtil.getStrFormatFromDate(date, "yyyy年MM月dd日");
                alarmweiduanstatistics_starttime_tv.setText("| " + dateDateShow);

                queryEqpElectricStatistics();
                queryEqpElectricStatisticsChart();
            }, (v) -> {
                // The picker layout has its own buttons, and they get their listeners here when
                // that layout is set up.
                v.findViewById(R.id.sdpi_cancel_bt).setOnClickListener((v0) -> pvCustomDate.dismiss());
                v.findViewById(R.id.sdpi_sure_bt).setOnClickListener((v0) -> {
                    // returnData hands the selected date to the select callback above, which runs
                    // the queries; dismiss then closes the picker.
                    pvCustomDate.returnData();
                    pvCustomDate.dismiss();
                });

            }, null, calendar, calendar);
        }
    }

    //弹出日期时间选择器
    private void dateDiaMonthlog() {
        if (pvCustomDateMonth != null) {
            pvCustomDateMonth.show();
        } else {
            //控制时间范围
            Calendar calendar = Calendar.getInstance();
            pvCustomDateMonth = DateUtil.initCustomDateMonthPicker(this, (date, v) -> {
                dateTime = DateUtil.getStrFormatFromDate(date, "yyyy-MM");
                dateMonth = DateUtil.getStrFormatFromDate(date, "yyyy-MM");
                dateMonthShow = DateUtil.getStrFormatFromDate(date, "yyyy年MM月");
                alarmweiduanstatistics_starttime_tv.setText("| " + dateMonthShow);
                queryEqpElectricStatistics();
                queryEqpElectricStatisticsChart();
            }, (v) -> {
                v.findViewById(R.id.sdpi_cancel_bt).setOnClickListener((v0) -> pvCustomDateMonth.dismiss());
                v.findViewById(R.id.sdpi_sure_bt).setOnClickListener((v0) -> {
                    pvCustomDateMonth.returnData();
                    pvCustomDateMonth.dismiss();
                });

            }, null, calendar, calendar);
        }
    }

    //弹出日期时间选择器
    private void dateDiaYearlog() {
        if (pvCustomDateYear != null) {
            pvCustomDateYear.show();
        } else {
            //控制时间范围
            Calendar calendar = Calendar.getInstance();
            pvCustomDateYear = DateUtil.initCustomDateYearPicker(this, (date, v) -> {
                dateTime = DateUtil.getStrFormatFromDate(date, "yyyy");
                dateYear = DateUtil.getStrFormatFromDate(date, "yyyy");
                dateYearShow = DateUtil.getStrFormatFromDate(date, "yyyy年");
                alarmweiduanstatistics_starttime_tv.setText("| " + dateYearShow);
                queryEqpElectricStatistics();
                queryEqpElectricStatisticsChart();
            }, (v) -> {
                v.findViewById(R.id.sdpi_cancel_bt).setOnClickListener((v0) -> pvCustomDateYear.dismiss());
                v.findViewById(R.id.sdpi_sure_bt).setOnClickListener((v0) -> {
                    pvCustomDateYear.returnData();
                    pvCustomDateYear.dismiss();
                });

            }, null, calendar, calendar);
        }
    }

    //电量统计列表
    private void queryEqpElectricStatistics() {
        // Each call observes a new LiveData with the values current at call time, so the result
        // matches that selection.
        mViewModel.queryEqpElectricStatistics(eqpNumber, pathAddr, dateType, dateTime).observe(this, resource -> {
            resource.handler(new OnCallback<List<EqpElectricStatisticsListResponse>>() {

                @Override
                public void onSuccess(List<EqpElectricStatisticsListResponse> data) {
                    // The adapter gets this list instance, so flags set below are visible in the
                    // rows.
                    mList = data;
                    // Only the first row is flagged; an empty list leaves nothing flagged and the
                    // adapter still updates.
                    if (mList.size() > 0) {
                        mList.get(0).setFirst(true);
                    }
                    // dateType goes with the data because the rows are formatted per period.
                    mAdapter.updateData(mList, dateType);

                }
            });
        });
    }

    //历史电量
    private void queryEqpElectricStatisticsTotal() {
        // Totals depend only on the device, majorType and line, not on the selected date, so
        // period switches do not repeat this query.
        mViewModel.queryEqpElectricStatisticsTotal(eqpNumber, majorType, pathAddr).observe(this, resource -> {
            resource.handler(new OnCallback<EqpElectricStatisticsTotalResponse>() {

                @Override
                public void onSuccess(EqpElectricStatisticsTotalResponse data) {

                    // The six values are shown exactly as returned, with no formatting here.
                    eqpes_today_tv.setText(data.getToday());
                    eqpes_yesterday_tv.setText(data.getLastDay());
                    eqpes_month_tv.setText(data.getMonth());
                    eqpes_lastmonth_tv.setText(data.getLastMonth());
                    eqpes_year_tv.setText(data.getYear());
                    eqpes_lastyear_tv.setText(data.getLastYear());
                }
            });
        });
    }


    /**
     * The lines returned by the last lines query; the spinner takes only entries whose isHold is
     * "1".
     */
    private List<EqpLinesInfoResponse.PathListBean> eqpLineList = new ArrayList<>();
    //下拉框中显示的线路，与下拉框位置一一对应（位置0为总电量）
    private List<EqpLinesInfoResponse.PathListBean> eqpHoldLineList = new ArrayList<>();

    //查询线路信息
    private void queryLinesInfo(String eqpId) {
        // The device number is passed as the query id.
        mViewModel.queryLinesInfo(eqpId).observe(this, resource -> {
            resource.handler(new OnCallback<EqpLinesInfoResponse>() {

                @Override
                public void onSuccess(EqpLinesInfoResponse data) {
                    // 线路spinner
                    eqpLineList = data.getPathList();
                    // The spinner is rebuilt from the new list on every successful query,
                    // including after a refresh.
                    eqpLineSpinner();
                }
            });
        });
    }

    //线路选择下拉框
    private void eqpLineSpinner() {
        // mActivities holds the spinner labels and eqpLineAddr the matching addresses; both lists
        // keep the same index for every entry.
        List<String> mActivities = new ArrayList<>();
        List<String> eqpLineAddr = new ArrayList<>();
        // Rebuilt from scratch so handler message 4 looks up positions in the newest list.
        eqpHoldLineList = new ArrayList<>();
        // Entry 0 is the whole-device total with an empty address.
        mActivities.add("总电量");
        eqpLineAddr.add("");
        for (int i = 0; i < eqpLineList.size(); i++) {
            // Any line whose isHold is not exactly "1" is skipped and gets no spinner position.
            if (eqpLineList.get(i).getIsHold() == null || TextUtils.isEmpty(eqpLineList.get(i).getIsHold()) || !TextUtils.equals("1", eqpLineList.get(i).getIsHold()))
                continue;
            // Names longer than four characters are cut; a six-character name shows its first four
            // characters followed by "...".
            if (eqpLineList.get(i).getPathName().length() > 4) {
                mActivities.add(eqpLineList.get(i).getPathName().substring(0, 4) + "...");
            } else {
                mActivities.add(eqpLineList.get(i).getPathName());
            }
            // The address is turned into text so it can be compared with the pathAddr string.
            eqpLineAddr.add(eqpLineList.get(i).getPathAddr() + "");
            eqpHoldLineList.add(eqpLineList.get(i));
        }

        ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.spinner_selectwhitecenter_item, mActivities);
        binding.eqpesLineeSp.setAdapter(adapter);
        binding.eqpesLineeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The header update goes through the handler as message 4, with the position in
                // arg1.
                Message message = new Message();
                message.what = 4;
                message.arg1 = position;
                weakHandler.sendMessage(message);
                // The chosen address is stored before the three queries so they all use the new
                // line.
                pathAddr = eqpLineAddr.get(position);
                queryEqpElectricStatistics();
                queryEqpElectricStatisticsTotal();
                queryEqpElectricStatisticsChart();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // A line address from the intent selects the spinner entry with the same address; if none
        // matches, the selection is left unchanged.
        if (pathAddr != null && !TextUtils.isEmpty(pathAddr)) {
            for (int i = 0; i < eqpLineAddr.size(); i++) {
                if (TextUtils.equals(pathAddr, eqpLineAddr.get(i))) {
                    // Selection is set after the listener is attached, so a changed selection goes
                    // through onItemSelected.
                    binding.eqpesLineeSp.setSelection(i);
                }
            }
        }

        // These run on every spinner rebuild with the current pathAddr, even when no entry was
        // selected.
        queryEqpElectricStatistics();
        queryEqpElectricStatisticsTotal();
    }

    //电量统计图
    private void queryEqpElectricStatisticsChart() {
        // Used at startup, on refresh, on period or date change and on line change.
        mViewModel.queryEqpElectricStatisticsChart(eqpNumber, pathAddr, dateType, dateTime).observe(this, resource -> {
            resource.handler(new OnCallback<EqpElectricStatisticsChartResponse>() {

                // Runs after the query finishes, so a refresh started by pulling always ends here.
                @Override
                public void onCompleted() {
                    super.onCompleted();
                    if(binding.eqpesElectriclistSl.isRefreshing()) {
                        binding.eqpesElectriclistSl.setRefreshing(false);
                    }
                }

                @Override
                public void onSuccess(EqpElectricStatisticsChartResponse data) {
                    // dateType is read when the result arrives, not when the query was sent, so a
                    // result can be drawn for the period active at that time.
                    switch (dateType) {
                        case "day":
                            // The chart is redrawn whenever the current period has data. A missing
                            // previous period is drawn as an empty line. If the current list is
                            // empty, the old chart stays on screen.
                            if (data.getTodayChartList() != null && data.getTodayChartList().size() > 0) {
                                initLineChart(1, eqpes_chartday_lc, data.getTodayChartList(),
                                        data.getYesterdayChartList() != null ? data.getYesterdayChartList() : new ArrayList<EqpElectricStatisticsChartResponse.ListBean>());
                            }
                            break;
                        case "month":
                            // A missing previous-period list becomes an empty list, so only the
                            // current line is drawn.
                            if (data.getMonthChartList() != null && data.getMonthChartList().size() > 0) {
                                initLineChart(2, eqpes_chartmonth_lc, data.getMonthChartList(),
                                        data.getLastMonthChartList() != null ? data.getLastMonthChartList() : new ArrayList<EqpElectricStatisticsChartResponse.ListBean>());
                            }
                            break;
                        case "year":
                            if (data.getYearChart() != null && data.getYearChart().size() > 0) {
                                initLineChart(3, eqpes_chartyear_lc, data.getYearChart(),
                                        data.getLastYearChart() != null ? data.getLastYearChart() : new ArrayList<EqpElectricStatisticsChartResponse.ListBean>());
                            }
                            break;
                    }
                }
            });
        });
    }

    // 折线图
    final void initLineChart(int witchone, LineChart lineChart, List<EqpElectricStatisticsChartResponse.ListBean> dataBeanList, List<EqpElectricStatisticsChartResponse.ListBean> lastBeanList) {

        // Labels come from the current-period list only, one per point; the callers only pass a
        // non-empty list, which the modulo in the formatter needs.
        final String[] mActivities = new String[dataBeanList.size()];
        for (int i = 0; i < dataBeanList.size(); i++) {
            switch (witchone) {
                case 1:
                    // Day labels come from the index, not the data: 24 points give 0:00 to 23:00.
                    mActivities[i] = i + ":00";
                    break;

                case 2:
                    // Month labels drop the first five characters of each key, so every key must
                    // have at least five characters.
                    mActivities[i] = dataBeanList.get(i).getKey().substring(5);

                    break;
                case 3:
                    // Year labels use the item name followed by 月.
                    mActivities[i] = dataBeanList.get(i).getName() + "月";

                    break;
            }
        }

        // The chart is set up again on every result; the data set at the end replaces what was
        // shown.
        lineChart.setExtraOffsets(10, 50, 10, 10);//距离上下左右的距离
        lineChart.getDescription().setEnabled(false);//描述描述设置
        lineChart.setDoubleTapToZoomEnabled(false);//双击缩放
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        LineChartMarkerView markerView = new LineChartMarkerView(this,
                R.layout.linechart_radar_markerview);
        markerView.setChartView(lineChart); // For bounds control
        lineChart.setMarker(markerView); // Set the marker to the chart
        // 设置所有的YAxis
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false); //隐藏右边坐标轴

        // 设置Legend 图标说明
        Legend l = lineChart.getLegend();
        l.setEnabled(false);//取消图例显示

        YAxis leftAxis = lineChart.getAxisLeft();
        // horizontal grid lines //水平虚线
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawLabels(true);//设置y轴 是否显示数字
        // The y axis starts at zero whatever the values are.
        leftAxis.setAxisMinimum(0);
        // y轴 刻度字体大小
        leftAxis.setTextSize(12f);
        leftAxis.setDrawAxisLine(true);

        // 设置XAxis
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setAxisLineWidth(0.8f);//轴线宽度
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//轴线显示在底部
        xAxis.setDrawGridLines(false);//没有纵轴的线
        // x轴 刻度字体大小
        xAxis.setTextSize(12f);//轴标签大小
        // The axis starts just left of the first point, and the formatter gives that negative
        // position no label.
        xAxis.setAxisMinimum(-0.05f);//x轴起始值的偏移

        //x轴显示某个label值
        //mActivities[i%mActivities.length]  x轴无限区间
        xAxis.setValueFormatter(new ValueFormatter() {
            // Positions are rounded half up and wrapped by the label count; with 10 labels, 10.6
            // rounds to 11 and shows label 1.
            @Override
            public String getFormattedValue(float value) {
                if (value >= 0) {
                    // android.icu BigDecimal rounds the float position to a whole index before it
                    // is used as an array index.
                    BigDecimal v = new BigDecimal(value).setScale(0, BigDecimal.ROUND_HALF_UP);
                    // The wrap also gives labels to previous-period points beyond the current
                    // list, which happens when the previous list is longer.
                    return mActivities[v.intValue() % mActivities.length];
                } else {
                    return "";
                }
            }
        });

        // The chart is filled and redrawn only after the axes and the formatter are set.
        showTwentyfourhourLcData(lineChart, dataBeanList, lastBeanList);//显示数据
    }

    //显示本期与上期数据
    private void showTwentyfourhourLcData(LineChart ltc, List<EqpElectricStatisticsChartResponse.ListBean> dataBeanList, List<EqpElectricStatisticsChartResponse.ListBean> lastDataBeanList) {
        // Each previous-period value is placed at its index, so point i of both lines shares an x
        // position and a label.
        List<Entry> entrieslast = new ArrayList<>();

        for (int i = 0; i < lastDataBeanList.size(); i++) {
            // A null or empty value is drawn as 0; any other value must parse as a float, or
            // parseFloat throws.
            if (lastDataBeanList.get(i).getValue() != null && !TextUtils.isEmpty(lastDataBeanList.get(i).getValue()))
                entrieslast.add(new Entry(i, Float.parseFloat(lastDataBeanList.get(i).getValue())));
            else
                entrieslast.add(new Entry(i, 0));
        }
        // The current-period line uses the same rules, so both lines line up point by point.
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < dataBeanList.size(); i++) {
            if (dataBeanList.get(i).getValue() != null && !TextUtils.isEmpty(dataBeanList.get(i).getValue()))
                entries.add(new Entry(i, Float.parseFloat(dataBeanList.get(i).getValue())));
            else
                entries.add(new Entry(i, 0));

        }

        // The current period uses the theme color, and the previous period uses blue.
        LineDataSet dataset = new LineDataSet(entries, null);
        dataset.setDrawValues(false);//不在点上显示数字
        dataset.setValueTextSize(12f);//点上显示数字大小
        dataset.setValueTextColor(getResources().getColor(R.color.themecolor, null));//点上显示数字颜色
        dataset.setDrawCircleHole(false);//实心点
        dataset.setDrawFilled(true);//设置显示区域填充
        dataset.setColor(getResources().getColor(R.color.themecolor, null));
        dataset.setCircleRadius(1F);
        dataset.setLineWidth(2F);//设置线宽
        dataset.setCircleColor(getResources().getColor(R.color.themecolor, null));
        dataset.setFillColor(getResources().getColor(R.color.themecolor, null));
        // With a fill alpha of 0 the filled area is fully transparent, so only the line and dots
        // show.
        dataset.setFillAlpha(0x00);


        // A previous line with no entries is still added as an empty data set.
        LineDataSet datasetlast = new LineDataSet(entrieslast, null);
        datasetlast.setDrawValues(false);//不在点上显示数字
        datasetlast.setValueTextSize(12f);//点上显示数字大小
        datasetlast.setValueTextColor(getResources().getColor(R.color.blue, null));//点上显示数字颜色
        datasetlast.setDrawCircleHole(false);//实心点
        datasetlast.setDrawFilled(true);//设置显示区域填充
        datasetlast.setColor(getResources().getColor(R.color.blue, null));
        datasetlast.setCircleRadius(1F);
        datasetlast.setLineWidth(2F);//设置线宽
        datasetlast.setCircleColor(getResources().getColor(R.color.blue, null));
        datasetlast.setFillColor(getResources().getColor(R.color.blue, null));
        datasetlast.setFillAlpha(0x00);

        // The current period is added first, so it is data set 0 and the previous period is data
        // set 1.
        List<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(dataset); // add the data sets
        dataSets.add(datasetlast);

        // create a data object with the datasets
        LineData data = new LineData(dataSets);
        // setData replaces any earlier data on this chart, and invalidate redraws it.
        ltc.setData(data);//设置显示的组合
        ltc.invalidate();//刷新
    }
}
