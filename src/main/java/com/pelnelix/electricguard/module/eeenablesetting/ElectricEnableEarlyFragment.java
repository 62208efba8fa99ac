/*
 * Shows the early-warning settings of one device in a pull-to-refresh list and posts changes back
 * to the server. The constructor adds rows at fixed positions. getEarlyList fills those rows by
 * index from the server's Pre_* keys, then posts message 1 to uiHandler, which rebuilds the
 * adapter and wires up switch taps and threshold edits. Changes go through setEnableNb when
 * eqpType is "1" and through setEnableSingle for "2", "4", "5" and "7"; both move a ProgressDialog
 * forward using the shared intCounter and delayed Handler messages. uiHandler is set to null in
 * onDestroy, and each network callback checks it before posting further messages.
 */
package com.pelnelix.electricguard.module.eeenablesetting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.tools.ToastUtil;
import com.pelnelix.electricguard.weights.ProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ElectricEnableEarlyFragment extends BaseFragment {

    @BindView(R.id.swiprefresh_refreshalert_enablesettingef)
    SwipeRefreshLayout swiprefreshRefreshalertEnablesettingef;
    @BindView(R.id.rv_alert_enablesettingef)
    RecyclerView rvAlertEnablesettingef;

    /**
     * These three identifiers are read only from the arguments Bundle in managerArguments and are
     * sent with every list request and every setting post.
     */
    private String eqpNumber = "";  // 设备ID
    /**
     * The click and edit listeners switch on this value; any value other than "1", "2", "4", "5"
     * or "7" makes a tap or edit do nothing.
     */
    private String eqpType = "";    //设备类型
    private String pathAddr = "";   //地址

    /**
     * Row position matters: getEarlyList writes each server key into a fixed index, from Pre_T_LC
     * at 0 to Pre_T_C at 5, and the adapter is built over this same list object.
     */
    private List<EnableSettingShowBean> mEnableEarlyShowList = new ArrayList<>();
    /**
     * A new instance replaces this one each time message 1 is handled, that is, after every list
     * response.
     */
    private EnableShowListEarlyAdapter mEarlyAdapter;

    /**
     * Adds one row per alarm kind in a fixed order, each switched off ("N") with an empty value
     * and its change and focus flags cleared, so rows exist before any response arrives; the loop
     * and switch together add exactly six rows, indices 0 to 5.
     */
    public ElectricEnableEarlyFragment() {
        EnableSettingShowBean enableSettingShowBean;
        for (int i = 0; i < 6; i++) { //默认布局
            switch (i) {
                case 0:
                    enableSettingShowBean = new EnableSettingShowBean();
                    enableSettingShowBean.setName("漏电报警");
                    enableSettingShowBean.setValue("");
                    enableSettingShowBean.setEnable("N");
                    // This alarm type code stays as the row's type, and so as the key used in
                    // posts, until a response renames the row to its Pre_ key.
                    enableSettingShowBean.setType("T_LC");
                    enableSettingShowBean.setChange(false);
                    enableSettingShowBean.setFocus(false);
                    mEnableEarlyShowList.add(enableSettingShowBean);
                    break;
                case 1:
                    enableSettingShowBean = new EnableSettingShowBean();
                    enableSettingShowBean.setName("过温报警");
                    enableSettingShowBean.setValue("");
                    enableSettingShowBean.setEnable("N");
                    enableSettingShowBean.setType("T_T");
                    enableSettingShowBean.setChange(false);
                    enableSettingShowBean.setFocus(false);
                    mEnableEarlyShowList.add(enableSettingShowBean);
                    break;
                case 2:
                    enableSettingShowBean = new EnableSettingShowBean();
                    enableSettingShowBean.setName("过功报警");
                    enableSettingShowBean.setValue("");
                    enableSettingShowBean.setEnable("N");
                    enableSettingShowBean.setType("T_P");
                    enableSettingShowBean.setChange(false);
                    enableSettingShowBean.setFocus(false);
                    mEnableEarlyShowList.add(enableSettingShowBean);
                    break;
                case 3:
                    enableSettingShowBean = new EnableSettingShowBean();
                    enableSettingShowBean.setName("欠压报警");
                    enableSettingShowBean.setValue("");
                    enableSettingShowBean.setEnable("N");
                    enableSettingShowBean.setType("L_V");
                    enableSettingShowBean.setChange(false);
                    enableSettingShowBean.setFocus(false);
                    mEnableEarlyShowList.add(enableSettingShowBean);
                    break;
                case 4:
                    enableSettingShowBean = new EnableSettingShowBean();
                    enableSettingShowBean.setName("过压报警");
                    enableSettingShowBean.setValue("");
                    enableSettingShowBean.setEnable("N");
                    enableSettingShowBean.setType("T_V");
                    enableSettingShowBean.setChange(false);
                    enableSettingShowBean.setFocus(false);
                    mEnableEarlyShowList.add(enableSettingShowBean);
                    break;
                case 5:
                    enableSettingShowBean = new EnableSettingShowBean();
                    enableSettingShowBean.setName("过流报警");
                    enableSettingShowBean.setValue("");
                    enableSettingShowBean.setEnable("N");
                    enableSettingShowBean.setType("T_C");
                    enableSettingShowBean.setChange(false);
                    enableSettingShowBean.setFocus(false);
                    mEnableEarlyShowList.add(enableSettingShowBean);
                    break;
            }
        }
    }

    /**
     * Calls this() first so the six rows exist, then stores the device identifiers as arguments
     * for managerArguments to read back.
     */
    public ElectricEnableEarlyFragment(String eqpNumber, String addr, String eqpType) {
        this();
        Bundle bundle = new Bundle();
        bundle.putString("eqpNumber", eqpNumber);
        bundle.putString("pathAddr", addr);
        bundle.putString("eqpType", eqpType);
        setArguments(bundle);
    }

    @Override
    protected void managerArguments() {
        // Relies on the arguments Bundle being set, as the three-argument constructor does; with
        // the no-argument constructor getArguments() returns null.
        eqpNumber = getArguments().getString("eqpNumber");
        pathAddr = getArguments().getString("pathAddr");
        eqpType = getArguments().getString("eqpType");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.electricenable_early_fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        swiprefreshRefreshalertEnablesettingef.setColorSchemeResources(R.color.normal_blue);
        // Each pull shows the common loading dialog and fetches again; message 11, sent from the
        // response, later hides that dialog and stops the spinner.
        swiprefreshRefreshalertEnablesettingef.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {  // 下拉刷新
                PopUtils.showCommonDialog(getActivity());
                getEarlyList();
            }
        });

        rvAlertEnablesettingef.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter is attached only when the first response posts message 1, so the list stays
        // empty until then.
        PopUtils.showCommonDialog(getActivity());
        getEarlyList();
    }

    /**
     * Progress percentage shared by forceProgressBarShow, both setting posts and the message 12,
     * 13 and 14 handlers; setEnableNb's success callback jumps it to 55.
     */
    private int intCounter;

    /**
     * Created on first use and reused afterwards; closed by message 13 and in onDestroy.
     */
    private ProgressDialog progressDialog;

    /**
     * Resets the counter and shows the dialog, creating it only the first time so later calls
     * reuse the same instance.
     */
    private void forceProgressBarShow() {
        intCounter = 0;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity(), true);
            progressDialog.show();
        } else {
            progressDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
        // Drops pending progress and refetch messages so none run after destruction; the null
        // field is what every network callback tests before posting.
        uiHandler.removeCallbacksAndMessages(null);
        uiHandler = null;
    }

    /**
     * Built with the no-argument Handler constructor, so it handles messages on the looper of the
     * thread that constructs the fragment. Codes: 1 builds the adapter, 3 resets its data, 11
     * hides loading, 31 refetches, 33 shows loading, 12 and 14 step progress, 13 closes progress.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // A new adapter is built over the shared list after every fetch, so its
                    // listeners and footer are attached again each time.
                    mEarlyAdapter = new EnableShowListEarlyAdapter(mEnableEarlyShowList);
                    mEarlyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                            if (view.getId() == R.id.iv_status_enablesettingitem) {
                                EnableSettingShowBean bean = mEnableEarlyShowList.get(position);
                                //点击开关
                                if (TextUtils.equals("N", bean.getEnable())) {//关闭状况,--> 开启
                                    switch (eqpType) {
                                        case "1":
                                            // Sends the row's current threshold together with "Y",
                                            // starting the progress-bar flow straight away.
                                            setEnableNb(bean.getType(), bean.getValue(), "Y");
                                            break;
                                        case "2":
                                        case "4":
                                        case "5":
                                        case "7":
                                            // Passes an empty value, so the body carries only
                                            // enable "Y" and alarmEnable is true; switching on
                                            // asks for no confirmation.
                                            setEnableSingle(bean.getType(), "", "Y", true);
                                            break;
                                    }
                                } else {//打开状况,--> 关闭
                                    switch (eqpType) {
                                        case "1":
                                            // Switching off always shows a confirmation dialog
                                            // before anything is posted.
                                            enableSettingNbClose(bean.getType(), bean.getValue(), "N");
                                            break;
                                        case "2":
                                        case "4":
                                        case "5":
                                        case "7":
                                            enableSettingClose(bean.getType(), "", "N", true);
                                            break;
                                    }
                                }
                            }
                        }
                    });

                    // Receives the row's type, enable, value and position from the adapter.
                    mEarlyAdapter.setItemEdittextFocusChangeListener(new EnableShowListEarlyAdapter.OnItemEdittextFocusChangeListener() {
                        @Override
                        public void focusChangeListener(String type, String enable, String value, int position) {
                            if (position >= 0 && position < mEnableEarlyShowList.size()) {
                                // Only rows flagged as changed are posted, so leaving a field
                                // without editing it sends nothing.
                                if (mEnableEarlyShowList.get(position).isChange()) {
                                    EnableSettingShowBean bean = mEnableEarlyShowList.get(position);
                                    switch (eqpType) {
                                        case "1":
                                            // Posts the bean's stored value and enable rather than
                                            // the listener's arguments.
                                            setEnableNb(bean.getType(), bean.getValue(), bean.getEnable());
                                            break;
                                        case "2":
                                        case "4":
                                        case "5":
                                        case "7":
                                            LogUtil.e("00000000000000000000000000", "使能设置");
                                            // The edited threshold is passed as the value, with
                                            // status empty. Because of that, the posted body
                                            // carries a "value" key and no "enable" key, and
                                            // alarmEnable is false.
                                            setEnableSingle(type, value, "", false);
                                            break;
                                    }
                                }
                            }
                        }
                    });
                    // The footer is added to each freshly built adapter, so it appears once per
                    // build.
                    View footView = View.inflate(getActivity(), R.layout.electricenable_tops_footview, null);
                    mEarlyAdapter.addFooterView(footView);
                    rvAlertEnablesettingef.setAdapter(mEarlyAdapter);
                    break;
                case 3: //刷新数据
                    // Gives the same list object back to the adapter so it redraws the current
                    // rows.
                    mEarlyAdapter.setNewData(mEnableEarlyShowList);
                    break;
                case 11: //网络请求返回
                    // Runs after any list response, closing both the common loading dialog and the
                    // refresh spinner.
                    PopUtils.cancelDialog();
                    swiprefreshRefreshalertEnablesettingef.setRefreshing(false);
                    break;
                case 31: //重新获取列表
                    getEarlyList();
                    break;
                case 33: //加载框
                    PopUtils.showCommonDialog(getContext());
                    break;

                case 12: //带进度条的设置流程
                    // First phase while the request is pending: one step every 500 ms from 0 to
                    // 49, about 25 seconds.
                    if (intCounter < 50) {
                        progressDialog.setProgress(intCounter);
                        uiHandler.sendEmptyMessageDelayed(12, 500);
                        intCounter++;
                    } else if (50 <= intCounter && intCounter < 55) {
                        progressDialog.setProgress(intCounter);
                        uiHandler.removeCallbacksAndMessages(null);
                    } else if (55 <= intCounter && intCounter < 100) {
                        progressDialog.setProgress(intCounter);
                        intCounter = intCounter + 5;
                        uiHandler.sendEmptyMessageDelayed(12, 1000);
                    } else if (100 <= intCounter) {
                        intCounter = 0;
                        progressDialog.setProgress(100);
                        uiHandler.sendEmptyMessage(13);
                        getEarlyList();
                    }
                    break;
                case 13:
                    // Resets the dialog and the counter, and removes every queued message,
                    // including any further 12 or 14 steps.
                    progressDialog.dismiss();
                    progressDialog.setProgress(0);
                    intCounter = 0;
                    uiHandler.removeCallbacksAndMessages(null);
                    break;
                case 14: //单设置使能
                    // Steps 0, 10, … 90 once per second, about 10 seconds, then finishes.
                    if (intCounter < 100) {
                        progressDialog.setProgress(intCounter);
                        uiHandler.sendEmptyMessageDelayed(14, 1000);
                        intCounter = intCounter + 10;
                    } else {
                        intCounter = 0;
                        progressDialog.setProgress(100);
                        // 31 is queued before 13, so the refetch message is handled before 13
                        // clears the queue.
                        uiHandler.sendEmptyMessage(31);
                        uiHandler.sendEmptyMessage(13);
                    }
                    break;
            }
        }
    };

    private void getEarlyList() {
        // Requests the settings with type "2"; each Pre_* key in the response holds an object with
        // value and enable strings.
        HttpModel.getEEEnableSettingList(eqpNumber, pathAddr, "2", new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String result) {
                if (uiHandler == null) return;
                // Sent before parsing, so the loading indicators close first.
                uiHandler.sendEmptyMessage(11);
                JSONObject jsonObject1 = JSONObject.parseObject(response);
                JSONObject jsonObject2;
                Set<String> typeKeys = jsonObject1.keySet();
                // Each known key renames its row and changes the row's type from the alarm code to
                // the Pre_ key, which later posts use as the map key; unknown keys are ignored,
                // and rows whose key is absent keep their previous contents.
                for (String key : typeKeys) {
                    switch (key) {
                        case "Pre_T_LC":
                            jsonObject2 = jsonObject1.getJSONObject("Pre_T_LC");
                            mEnableEarlyShowList.get(0).setName("漏电预警");
                            // get returns null when the key is absent, which leaves the row's
                            // value null.
                            mEnableEarlyShowList.get(0).setValue((String) jsonObject2.get("value"));
                            mEnableEarlyShowList.get(0).setEnable((String) jsonObject2.get("enable"));
                            mEnableEarlyShowList.get(0).setType("Pre_T_LC");
                            mEnableEarlyShowList.get(0).setFocus(false);
                            mEnableEarlyShowList.get(0).setChange(false);
                            break;
                        case "Pre_T_T":
                            jsonObject2 = jsonObject1.getJSONObject("Pre_T_T");
                            mEnableEarlyShowList.get(1).setName("过温预警");
                            mEnableEarlyShowList.get(1).setValue((String) jsonObject2.get("value"));
                            mEnableEarlyShowList.get(1).setEnable((String) jsonObject2.get("enable"));
                            mEnableEarlyShowList.get(1).setType("Pre_T_T");
                            mEnableEarlyShowList.get(1).setFocus(false);
                            mEnableEarlyShowList.get(1).setChange(false);
                            break;
                        case "Pre_T_P":
                            jsonObject2 = jsonObject1.getJSONObject("Pre_T_P");
                            mEnableEarlyShowList.get(2).setName("过功预警");
                            mEnableEarlyShowList.get(2).setValue((String) jsonObject2.get("value"));
                            mEnableEarlyShowList.get(2).setEnable((String) jsonObject2.get("enable"));
                            mEnableEarlyShowList.get(2).setType("Pre_T_P");
                            mEnableEarlyShowList.get(2).setFocus(false);
                            mEnableEarlyShowList.get(2).setChange(false);
                            break;
                        case "Pre_L_V":
                            jsonObject2 = jsonObject1.getJSONObject("Pre_L_V");
                            mEnableEarlyShowList.get(3).setName("欠压预警");
                            mEnableEarlyShowList.get(3).setValue((String) jsonObject2.get("value"));
                            mEnableEarlyShowList.get(3).setEnable((String) jsonObject2.get("enable"));
                            mEnableEarlyShowList.get(3).setType("Pre_L_V");
                            mEnableEarlyShowList.get(3).setChange(false);
                            mEnableEarlyShowList.get(3).setFocus(false);
                            break;
                        case "Pre_T_V":
                            jsonObject2 = jsonObject1.getJSONObject("Pre_T_V");
                            mEnableEarlyShowList.get(4).setName("过压预警");
                            mEnableEarlyShowList.get(4).setValue((String) jsonObject2.get("value"));
                            mEnableEarlyShowList.get(4).setEnable((String) jsonObject2.get("enable"));
                            mEnableEarlyShowList.get(4).setType("Pre_T_V");
                            mEnableEarlyShowList.get(4).setFocus(false);
                            mEnableEarlyShowList.get(4).setChange(false);
                            break;

                        case "Pre_T_C":
                            jsonObject2 = jsonObject1.getJSONObject("Pre_T_C");
                            mEnableEarlyShowList.get(5).setName("过流预警");
                            mEnableEarlyShowList.get(5).setValue((String) jsonObject2.get("value"));
                            mEnableEarlyShowList.get(5).setEnable((String) jsonObject2.get("enable"));
                            mEnableEarlyShowList.get(5).setType("Pre_T_C");
                            mEnableEarlyShowList.get(5).setFocus(false);
                            mEnableEarlyShowList.get(5).setChange(false);
                            break;
                        case "top_quantity_elec":
                            // The constructor builds six rows, so this entry is written only when
                            // the list holds more than seven items and is skipped otherwise.
                            if (mEnableEarlyShowList.size() <= 7) break;
                            jsonObject2 = jsonObject1.getJSONObject("top_quantity_elec");
                            mEnableEarlyShowList.get(7).setName("限定电量预警");
                            mEnableEarlyShowList.get(7).setValue((String) jsonObject2.get("value"));
                            mEnableEarlyShowList.get(7).setEnable((String) jsonObject2.get("enable"));
                            mEnableEarlyShowList.get(7).setType("top_quantity_elec");
                            mEnableEarlyShowList.get(7).setFocus(false);
                            mEnableEarlyShowList.get(7).setChange(false);
                            break;
                    }
                }
                // Rebuilds the adapter over the updated rows.
                uiHandler.sendEmptyMessage(1);
            }
        }));
    }

    /**
     * 单一setting 设置使能
     *
     * @param type   设置项类型
     * @param value  阈值，为空时不提交
     * @param status "Y", "N"，为空时不提交
     * @param check  alarmEnable
     */
    public void setEnableSingle(String type, String value, String status, boolean check) {
        // For setEnableSingle("Pre_T_T", "", "Y", true), the body becomes {type:"2", eqpNumber,
        // pathAddr, eqpType, Pre_T_T:{enable:"Y"}, alarmEnable:true}; the setting type is the key
        // of the nested map.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> postParam = new HashMap<>();
        if (!TextUtils.isEmpty(status)) postParam.put("enable", status);
        if (!TextUtils.isEmpty(value)) postParam.put("value", value);
        params.put("type", "2");
        params.put("eqpNumber", eqpNumber);
        params.put("pathAddr", pathAddr);
        params.put("eqpType", eqpType);
        params.put(type, postParam);
        params.put("alarmEnable", check);
        LogUtil.e("99999999999999999999", params.toString());
        intCounter = 0;
        // The loading dialog covers the request; the progress bar starts only after success.
        PopUtils.showCommonDialog(getActivity());
        HttpModel.setEEEnableSetting(params, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String result) {
                // The dialog is closed before the null check, so this runs even after onDestroy.
                PopUtils.cancelDialog();
                if (uiHandler == null) return;
                if (TextUtils.equals("success", result)) {
                    // Resets intCounter to 0 and starts the ten-second message 14 loop, which ends
                    // by fetching the list again.
                    forceProgressBarShow();
                    uiHandler.sendEmptyMessage(14);
                } else {
                    // On failure the server's result text is shown, and the list is not fetched
                    // again.
                    ToastUtil.show(getActivity(), result);
                }
            }
        }));
    }


    /**
     * 带进度条的使能设置
     *
     * @param type     设置项类型
     * @param value    阈值
     * @param enable   "Y", "N"
     */
    public void setEnableNb(String type, String value, String enable) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> postParam = new HashMap<>();
        // Unlike setEnableSingle, this always sends both value and enable, even when empty, and
        // adds no alarmEnable.
        postParam.put("value", value);
        postParam.put("enable", enable);
        params.put("type", "2");
        params.put("eqpNumber", eqpNumber);
        params.put("pathAddr", pathAddr);
        params.put("eqpType", eqpType);
        params.put(type, postParam);
        LogUtil.e("99999999999999999999", params.toString());
        intCounter = 0;
        // Progress starts before the request, so the bar creeps toward 50 while waiting.
        forceProgressBarShow();
        uiHandler.sendEmptyMessage(12);
        HttpModel.setEEEnableSetting(params, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String result) {
                if (uiHandler == null) return;
                if (TextUtils.equals("success", result)) {
                    // Drops the pending slow steps and jumps to 55, moving message 12 into its
                    // faster second phase whether or not the bar had reached 50 yet.
                    uiHandler.removeCallbacksAndMessages(null);
                    intCounter = 55;
                    uiHandler.sendEmptyMessage(12);
                } else {
                    // Failure closes the progress dialog at once and leaves the rows as they were
                    // until the next fetch.
                    uiHandler.sendEmptyMessage(13);
                    ToastUtil.show(getActivity(), result);
                }
            }
        }));
    }

    /**
     * Cancel only closes the dialog; confirm posts through setEnableSingle with the given
     * arguments.
     */
    private void enableSettingClose(final String type, final String value, final String status, boolean check) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("关闭提示")
                .setNegativeButton("取消", null)
                .setMessage("点击关闭后，此功能将停止使用，请谨慎操作！")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtil.e("00000000000000000000000000", "关闭使能");
                        setEnableSingle(type, value, status, check);
                    }
                })
                .create().show();
    }

    /**
     * Same confirmation dialog, but confirm posts through setEnableNb, which sends the row's
     * current value together with "N".
     */
    private void enableSettingNbClose(final String type, final String value, final String status) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("关闭提示")
                .setNegativeButton("取消", null)
                .setMessage("点击关闭后，此功能将停止使用，请谨慎操作！")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setEnableNb(type, value, status);
                    }
                })
                .create().show();
    }
}
