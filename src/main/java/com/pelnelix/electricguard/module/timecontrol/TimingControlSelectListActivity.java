/*
 * Shows a selectable list and hands the choice back to the calling screen through setResult. The
 * "where" extra picks the mode and also becomes the title. In "选择线路" mode the rows come from a
 * network request for the "mac" extra and can be reloaded by pulling down; save returns the
 * selected row's path addresses and names. In "选择重复" mode seven day rows are built locally and
 * several can be toggled; save returns day digits plus a display label. The row list is shared by
 * the click listener, the save handler and WeakHandler, which applies new data (message 1) and
 * redraws after taps (message 2).
 */
package com.pelnelix.electricguard.module.timecontrol;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.module.eeswitchcontrol.ElectricBoxSwitchResponse;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 定时控制选择
 */

public class TimingControlSelectListActivity extends BaseActivity {

    /**
     * Bound views are assigned by TimingControlSelectListActivity_ViewBinding, which looks each
     * one up by id and throws if the layout lacks it.
     */
    @BindView(R.id.timingcontrolselectlist_back_ib)
    ImageButton timingcontrolselectlistBackIb;
    @BindView(R.id.timingcontrolselectlist_headtext_tv)
    TextView timingcontrolselectlistHeadtextTv;
    @BindView(R.id.timingcontrolselectlist_selectlistshow_rv)
    RecyclerView timingcontrolselectlistSelectlistshowRv;
    @BindView(R.id.timingcontrolselectlist_refresh_sl)
    SwipeRefreshLayout timingcontrolselectlistRefreshSl;
    @BindView(R.id.timingcontrolselectlist_noselect_iv)
    ImageView timingcontrolselectlistNoselectIv;
    /**
     * Clicks on this view and on the back button both reach onViewClicked.
     */
    @BindView(R.id.timingcontrolselectlist_save_tv)
    TextView timingcontrolselectlistSaveTv;

    /**
     * Created in initView; every list update goes through it as message 1 (new server rows) or 2
     * (redraw after a tap), and onDestroy clears its queue.
     */
    private WeakHandler weakHandler;
    /**
     * Row data behind the adapter. In line mode the network callback replaces this reference with
     * a freshly parsed list, and the adapter gets that list only through setNewData in message 1.
     */
    private List<ElectricBoxSwitchResponse> timingControlIsSelectHelpBeans = new ArrayList<>();
    private TimingControlSelectListShowAdapter timingControlSelectListShowAdapter;
    /**
     * Mode key and title. Only "选择线路" and "选择重复" have branches here; with any other value the list
     * stays empty and save does nothing.
     */
    private String where = "";
    /**
     * Device identifier sent with the line request; repeat mode never reads it.
     */
    private String mac = "";

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.timingcontrolselectlist_activity);
        StatusBarTools.setStatusTextColor(this, true);
        where = getIntent().getStringExtra("where");
        mac = getIntent().getStringExtra("mac");
    }

    @Override
    public void initView() {
        // The no-argument Handler constructor binds to the Looper of the thread running initView,
        // so its messages are handled on that thread.
        weakHandler = new WeakHandler(this);

        timingcontrolselectlistHeadtextTv.setText(where);

        // Line mode starts the request now. Repeat mode fills positions 0 to 6 with Monday to
        // Sunday, all unselected; the save switch relies on that order.
        switch (where) {
            //根据不同页面请求不同数据
            case "选择线路":
                getProjectElectricBox();
                break;
            case "选择重复":
                timingControlIsSelectHelpBeans.add(new ElectricBoxSwitchResponse("周一", false));
                timingControlIsSelectHelpBeans.add(new ElectricBoxSwitchResponse("周二", false));
                timingControlIsSelectHelpBeans.add(new ElectricBoxSwitchResponse("周三", false));
                timingControlIsSelectHelpBeans.add(new ElectricBoxSwitchResponse("周四", false));
                timingControlIsSelectHelpBeans.add(new ElectricBoxSwitchResponse("周五", false));
                timingControlIsSelectHelpBeans.add(new ElectricBoxSwitchResponse("周六", false));
                timingControlIsSelectHelpBeans.add(new ElectricBoxSwitchResponse("周天", false));
                // Repeat mode needs no request, so the list is shown at once; line mode shows it
                // only when message 1 arrives.
                timingcontrolselectlistNoselectIv.setVisibility(View.GONE);
                timingcontrolselectlistSelectlistshowRv.setVisibility(View.VISIBLE);
                break;
        }


        timingcontrolselectlistRefreshSl.setColorSchemeColors(Color.rgb(51, 166, 255));
        timingcontrolselectlistRefreshSl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // In line mode the rows are cleared and redrawn before refetching, so old rows
                // disappear while the request runs. Repeat mode has nothing to reload, so the
                // spinner is stopped straight away.
                switch (where) {
                    //根据不同页面请求不同数据
                    case "选择线路":
                        timingControlIsSelectHelpBeans.clear();
                        timingControlSelectListShowAdapter.notifyDataSetChanged();
                        getProjectElectricBox();
                        break;
                    case "选择重复":
                        timingcontrolselectlistRefreshSl.setRefreshing(false);
                        break;
                }

            }
        });
        timingcontrolselectlistRefreshSl.setRefreshing(false);

        timingcontrolselectlistSelectlistshowRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the current list, which already holds the seven days in repeat
        // mode.
        timingControlSelectListShowAdapter = new TimingControlSelectListShowAdapter(timingControlIsSelectHelpBeans);
        timingControlSelectListShowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows whose status is "err" cannot be chosen. In repeat mode a tap turns its day
                // on or off, so several days can be saved; otherwise exactly one row stays
                // selected, so save emits at most one channel.
                if (TextUtils.equals("选择重复", where)) {
                    // Only the tapped day flips; the others keep their state, and message 2
                    // redraws the list.
                    timingControlIsSelectHelpBeans.get(position).setSelect(!timingControlIsSelectHelpBeans.get(position).isSelect());
                    weakHandler.sendEmptyMessage(2);
                } else if (!TextUtils.equals("err", timingControlIsSelectHelpBeans.get(position).getPathStatus())) {
                    // Example: with four rows and a tap on position 2, rows 0, 1 and 3 become
                    // unselected and row 2 becomes selected, so tapping different rows never
                    // leaves two selected.
                    for (int j = 0; j < timingControlIsSelectHelpBeans.size(); j++) {
                        if (j == position) {
                            timingControlIsSelectHelpBeans.get(position).setSelect(true);
                        } else {
                            timingControlIsSelectHelpBeans.get(j).setSelect(false);
                        }
                    }

                    weakHandler.sendEmptyMessage(2);
                } else {
                    // A tapped "err" row only raises the toast; the current selection is
                    // unchanged.
                    ToastUtil.show(TimingControlSelectListActivity.this, "线路存在异常");
                }

            }
        });
        timingcontrolselectlistSelectlistshowRv.setAdapter(timingControlSelectListShowAdapter);
    }

    @OnClick({R.id.timingcontrolselectlist_back_ib, R.id.timingcontrolselectlist_save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.timingcontrolselectlist_back_ib:
                // Leaves without calling setResult, so the caller receives no data from this
                // screen.
                onBackPressed();
                break;
            case R.id.timingcontrolselectlist_save_tv:
                Intent intent;
                StringBuffer stringBuffer;
                StringBuffer pathNameBuffer;
                switch (where) {
                    //根据不同页面进行不同的保存动作
                    case "选择线路": {
                        stringBuffer = new StringBuffer();
                        pathNameBuffer = new StringBuffer();
                        // Collects every selected row in list order, with a comma between entries;
                        // for example, selected rows named A and C give pathName "A,C". If nothing
                        // is selected, both extras are empty strings and the result is still
                        // RESULT_OK.
                        for (int i = 0; i < timingControlIsSelectHelpBeans.size(); i++) {
                            if (timingControlIsSelectHelpBeans.get(i).isSelect()) {
                                if (TextUtils.isEmpty(pathNameBuffer.toString())) {
                                    pathNameBuffer.append(timingControlIsSelectHelpBeans.get(i).getPathName());
                                } else {
                                    pathNameBuffer.append("," + timingControlIsSelectHelpBeans.get(i).getPathName());
                                }

                                // The path addresses go into "channel" in the same order as the
                                // names.
                                if (TextUtils.isEmpty(stringBuffer.toString())) {
                                    stringBuffer.append(timingControlIsSelectHelpBeans.get(i).getPathAddr());
                                } else {
                                    stringBuffer.append("," + timingControlIsSelectHelpBeans.get(i).getPathAddr());
                                }
                            }
                        }
                        intent = new Intent();
                        intent.putExtra("channel", stringBuffer.toString());
                        intent.putExtra("pathName", pathNameBuffer.toString());
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    }
                    case "选择重复":
                        stringBuffer = new StringBuffer();
                        pathNameBuffer = new StringBuffer();
                        // 周天记为 7，排在最前
                        if (timingControlIsSelectHelpBeans.get(6).isSelect()) {
                            stringBuffer.append("7");
                        }
                        for (int i = 0; i < timingControlIsSelectHelpBeans.size(); i++) {
                            if (timingControlIsSelectHelpBeans.get(i).isSelect()) {
                                if (TextUtils.isEmpty(pathNameBuffer.toString())) {
                                    pathNameBuffer.append(timingControlIsSelectHelpBeans.get(i).getPathName());

                                } else {
                                    pathNameBuffer.append("," + timingControlIsSelectHelpBeans.get(i).getPathName());
                                }
                                // Index i adds digit i+1. Index 6 has no case because its 7 was
                                // already written. Example: Sunday, Monday and Wednesday selected
                                // give weekDay "713" and names "周一,周三,周天".
                                switch (i) {
                                    case 0:
                                        stringBuffer.append("1");
                                        break;
                                    case 1:
                                        stringBuffer.append("2");
                                        break;
                                    case 2:
                                        stringBuffer.append("3");
                                        break;
                                    case 3:
                                        stringBuffer.append("4");
                                        break;
                                    case 4:
                                        stringBuffer.append("5");
                                        break;
                                    case 5:
                                        stringBuffer.append("6");
                                        break;
                                }
                            }
                        }
                        intent = new Intent();
                        intent.putExtra("weekDay", stringBuffer.toString());
                        LogUtil.e("8888888888888888888888", stringBuffer.toString());
                        // Seven digits means every day was chosen. A length of 5 that contains
                        // "12345" can only be exactly Monday to Friday; adding Saturday ("123456")
                        // or Sunday ("712345") makes the string longer. Any other choice shows the
                        // comma-joined day names.
                        if (stringBuffer.toString().length() == 7) {
                            intent.putExtra("weekDayShow", "每天");

                        } else if (stringBuffer.toString().length() == 5 && stringBuffer.toString().contains("12345")) {
                            intent.putExtra("weekDayShow", "周一至周五");
                        } else {
                            intent.putExtra("weekDayShow", pathNameBuffer.toString());
                        }
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
                break;
        }
    }

    /**
     * 获取项目电箱
     */
    private void getProjectElectricBox() {
        // The dialog opens before the request and is closed first thing in the callback, whatever
        // the outcome.
        PopUtils.showCommonDialog(TimingControlSelectListActivity.this);
        HttpModel.getElectricEquipmentLineInfo(mac, "1", new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String error) {
                PopUtils.cancelDialog();
                // The callback reports success with the string "success" in error; any other value
                // is shown to the user as the message.
                if (TextUtils.equals("success", error)) {

                        // Parses the response into a new list. Swapping it in is done by the
                        // handler (message 1), which also stops the refresh spinner. On error the
                        // spinner is stopped below, so the list can be pulled again.
                        timingControlIsSelectHelpBeans = JSONObject.parseArray(response, ElectricBoxSwitchResponse.class);
                        // A null parse result becomes an empty list, so the handler and adapter
                        // never receive null.
                        if (timingControlIsSelectHelpBeans == null)
                            timingControlIsSelectHelpBeans = new ArrayList<>();
                        weakHandler.sendEmptyMessage(1);

                } else {
                    ToastUtil.show(BaseApplication.getInstance(), error);
                    // On failure the rows are left as they are and the spinner stops, so the user
                    // can pull to retry.
                    timingcontrolselectlistRefreshSl.setRefreshing(false);
                }
            }
        }));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages so that a late response or tap cannot reach the views after the
        // activity is destroyed.
        weakHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Runs list updates on the Looper it was created on; message 1 follows a successful fetch and
     * message 2 follows a tap.
     */
    private class WeakHandler extends Handler {
        private final WeakReference<TimingControlSelectListActivity> weakReference;

        public WeakHandler(TimingControlSelectListActivity controlSelectActivity) {
            weakReference = new WeakReference<>(controlSelectActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity has already been collected, the message is ignored.
            if (weakReference.get() == null) {
                return;
            }
            switch (msg.what) {
                case 1://定时控制获取设备
                    // Stops the spinner and swaps the placeholder image for the list.
                    timingcontrolselectlistRefreshSl.setRefreshing(false);
                    timingcontrolselectlistNoselectIv.setVisibility(View.GONE);
                    timingcontrolselectlistSelectlistshowRv.setVisibility(View.VISIBLE);
                    // Gives the adapter the list just parsed; each row's selection state comes
                    // from the parsed data.
                    timingControlSelectListShowAdapter.setNewData(timingControlIsSelectHelpBeans);
                    break;
                case 2://通知列表更新
                    // Redraws the rows after a selection flag changed in place.
                    timingControlSelectListShowAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
