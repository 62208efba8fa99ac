/*
 * Shows the energy use of one electric box: totals for the current month, last month and the year,
 * plus a list with one row per circuit path. The box number comes from the stored "mac"
 * preference, first in initContentView and again after a box is picked in
 * SelectElectricBoxActivity. getElectricInfoByBox clears the list and sends the request. On
 * success it stores the parsed totals and path list in fields, then posts message 1 to uiHandler,
 * which copies them into the views. Every response also posts message 2 to end the pull-to-refresh
 * spinner. Row buttons and the total-detection button open detail screens with the box number.
 */
package com.pelnelix.electricguard.module.eeenergymonitor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.module.selectee.SelectElectricBoxActivity;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.tools.SPUtils;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：  电量检测
 */

public class ElectricQuantityDetectionActivity extends BaseActivity {

    /**
     * Assigned by ElectricQuantityDetectionActivity_ViewBinding, whose lookups fail if any of
     * these ids is absent from the layout, and set back to null by its unbind.
     */
    @BindView(R.id.electricquantitydetection_back_ib)
    ImageButton electricquantitydetectionBackIb;
    @BindView(R.id.electricquantitydetection_totaldatachart_ib)
    ImageButton electricquantitydetectionTotaldatachartIb;
    @BindView(R.id.electricquantitydetection_monthdetection_tv)
    TextView electricquantitydetectionMonthdetectionTv;
    @BindView(R.id.electricquantitydetection_lastmonthdetection_tv)
    TextView electricquantitydetectionLastmonthdetectionTv;
    @BindView(R.id.electricquantitydetection_yeardetection_tv)
    TextView electricquantitydetectionYeardetectionTv;
    @BindView(R.id.electricquantitydetection_totaldetection_bt)
    Button electricquantitydetectionTotaldetectionBt;
    @BindView(R.id.electricquantitydetection_linesdata_rv)
    RecyclerView electricquantitydetectionLinesdataRv;
    @BindView(R.id.electricquantitydetection_refresh_refresh)
    SwipeRefreshLayout electricquantitydetectionRefreshRefresh;
    /**
     * Shows eqpPathEntityListEntities. It must exist before getElectricInfoByBox runs, since that
     * method notifies it before sending the request.
     */
    private ElectricMultipleItemQuickAdapter electricMultipleItemQuickAdapter;
    /**
     * Handles work posted from the HTTP callback: what 1 pushes the stored totals and path list
     * into the views, and what 2 ends the refresh spinner. Any other what value is ignored.
     */
    private Handler uiHandler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    // Concatenating a double with "" gives Java's default text, so 12.5 shows as
                    // "12.5" and a zero total as "0.0".
                    electricquantitydetectionMonthdetectionTv.setText(electricMonth+"");
                    electricquantitydetectionLastmonthdetectionTv.setText(electricLastMonth+"");
                    electricquantitydetectionYeardetectionTv.setText(electricYear+"");
                    // A successful response replaces the field with a new list, so the adapter has
                    // to be handed that list. Notifying alone would leave it drawing the list it
                    // already had.
                    electricMultipleItemQuickAdapter.setNewData(eqpPathEntityListEntities);
                    break;
                case 2:
                    electricquantitydetectionRefreshRefresh.setRefreshing(false);//刷新停止 ；
                    break;
            }
        };
    };
    /**
     * Box number sent with every request and passed to the detail screens. It starts empty and is
     * set from the "mac" preference.
     */
    private String eqpNumber="";
    /**
     * Path rows from the last successful response. The list is emptied at the start of each
     * request, so it is empty while a request is pending or after one fails.
     */
    private List<ElectricQuantityDetectionResponseHelpBean.PathBean> eqpPathEntityListEntities= new ArrayList<>();
    /**
     * Totals from the last successful response. A request that does not succeed leaves the
     * previous values in place.
     */
    private double electricMonth;
    private double electricLastMonth;
    private double electricYear;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.electricquantitydetection_activity);
        // The cast assumes "mac" holds a String. When the key is absent the default "" is
        // returned, and that empty number is what the first request sends.
        String number = (String) SPUtils.get(BaseApplication.getInstance(), "mac", "");
        eqpNumber = number;
    }

    @Override
    public void initView() {

        electricquantitydetectionRefreshRefresh.setColorSchemeColors(Color.rgb(51,166,255));//向下滑动刷新
        electricquantitydetectionRefreshRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getElectricInfoByBox();
            }
        });
        // Makes sure the spinner is off at start; getElectricInfoByBox shows its own loading
        // dialog instead.
        electricquantitydetectionRefreshRefresh.setRefreshing(false);//刷新停止

        electricquantitydetectionLinesdataRv.setLayoutManager(new LinearLayoutManager(this));
        //设置adapter
        electricMultipleItemQuickAdapter = new ElectricMultipleItemQuickAdapter(eqpPathEntityListEntities);
        electricMultipleItemQuickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.e("99999999999999999999",position+"");
                // Only the per-row line-check button is handled. It passes the box number with the
                // tapped row's name and address to ElectricTrentActivity.
                switch (view.getId()){
                    case R.id.electricquantitydetectionitemone_totaldetection_bt://线路检测
                        Bundle bundle = new Bundle();
                        bundle.putString("eqpNumber",eqpNumber);
                        bundle.putString("pathName",eqpPathEntityListEntities.get(position).getPathName());
                        bundle.putString("pathAddr",eqpPathEntityListEntities.get(position).getPathAddr());
                        goToWithData(ElectricTrentActivity.class,bundle);
                        break;
                }
            }
        });
        electricquantitydetectionLinesdataRv.setAdapter(electricMultipleItemQuickAdapter);
        // The first load runs here, after the adapter exists, because getElectricInfoByBox calls
        // notifyDataSetChanged on it.
        getElectricInfoByBox();
    }



    @OnClick({R.id.electricquantitydetection_back_ib, R.id.electricquantitydetection_totaldatachart_ib, R.id.electricquantitydetection_totaldetection_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.electricquantitydetection_back_ib://返回
                onBackPressed();
                break;
            case R.id.electricquantitydetection_totaldatachart_ib://总数据图
                Bundle bundle = new Bundle();
                // Opens the box picker with "noonline" set to "true" and request code 1, which
                // onActivityResult matches to reload data.
                bundle.putString("noonline","true");
                goToWithDataForResult(SelectElectricBoxActivity.class,bundle,1);
                break;
            case R.id.electricquantitydetection_totaldetection_bt://总检测
                Bundle bundle2 = new Bundle();
                bundle2.putString("eqpNumber",eqpNumber);
                // Passes only the box number; no single path is chosen for the whole-box analysis.
                goToWithData(ElectricAnalyseActivity.class,bundle2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without braces the whole switch is the if body, so cancelled or failed results change
        // nothing.
        if (resultCode==RESULT_OK)
        switch (requestCode){
            case 1:
                // The new box is read back from the "mac" preference, not from the returned
                // Intent, and then the data is reloaded for it.
                String string = SPUtils.get(BaseApplication.getInstance(), "mac", "").toString();
                eqpNumber = string;
                getElectricInfoByBox();
                break;
            default:
                break;
        }
    }

    /**
     * 获取电箱的用电信息
     */
    private void getElectricInfoByBox() {
        // Clearing and notifying first removes the previous box's rows while the request is in
        // flight.
        eqpPathEntityListEntities.clear();
        electricMultipleItemQuickAdapter.notifyDataSetChanged();
        // The dialog opened here is closed at the start of the response callback, before the
        // message is checked.
        PopUtils.showCommonDialog(this);
        HttpModel.getElectricInfoByEquipment(eqpNumber, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String msg) {
                // Posted for every response, success or not, so a pull-to-refresh ends once any
                // response arrives.
                uiHandler.sendEmptyMessage(2);
                PopUtils.cancelDialog();
                switch (msg) {
                    case "success":
                        // The JSON is mapped onto ElectricQuantityDetectionResponseHelpBean. Its
                        // total object feeds the three summary fields, and its path array becomes
                        // the new row list.
                        ElectricQuantityDetectionResponseHelpBean helpBean = JSONObject.parseObject(response, ElectricQuantityDetectionResponseHelpBean.class);
                        eqpPathEntityListEntities = helpBean.getPath();
                        electricMonth =helpBean.getTotal().getMonth();
                        electricLastMonth = helpBean.getTotal().getLastMonth();
                        electricYear = helpBean.getTotal().getYear();
                        // The fields are written in the callback and are read only when uiHandler
                        // handles message 1.
                        uiHandler.sendEmptyMessage(1);
                        break;
                    default:
                        // Any msg other than "success" is shown as a toast, and the row list stays
                        // empty from the clear at the start.
                        ToastUtil.show(BaseApplication.getInstance(), msg);
                        break;
                }
            }
        }));
    }

}
