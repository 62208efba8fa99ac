/*
 * Lets the user view and change the alarm enable flags and threshold values of one device path.
 * The arguments give the device number, path address and device type. getAlertList fetches the
 * current settings, copies them by fixed index into the shared mEnableAlertShowList, and posts
 * message 1 so the handler builds the adapter. Switch taps and edited values go to setEnableNb for
 * device type "1" and to setEnableSingle for types "2", "4", "5" and "7", with a confirmation
 * dialog before a switch is turned off. After a write, uiHandler steps a timed progress bar
 * through intCounter and reloads the list when it reaches 100.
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

/**
 * Shows the six alarm switches of one device path, plus the quantity warning when the server
 * reports it, loads their state from the server and writes
 * enable flags or threshold values back, with a progress dialog while the device applies the
 * change.
 */
public class ElectricEnableAlertFragment extends BaseFragment {


    /**
     * Bound by ButterKnife from the fragment layout. Message 11 stops its spinner once a list
     * response arrives.
     */
    @BindView(R.id.swiprefresh_refreshalert_enablesettingaf)
    SwipeRefreshLayout swiprefreshRefreshalertEnablesettingaf;
    /**
     * Uses a vertical LinearLayoutManager. Its adapter is replaced each time message 1 is handled.
     */
    @BindView(R.id.rv_alert_enablesettingaf)
    RecyclerView rvAlertEnablesettingaf;

    /**
     * Device number, path address and device type start empty and are replaced from the arguments
     * Bundle in managerArguments. eqpType picks the request path, and any type other than "1",
     * "2", "4", "5" or "7" makes taps and edits do nothing.
     */
    private String eqpNumber = "";
    private String eqpType = "";
    private String pathAddr = "";
    private EnableShowListAlertAdapter mAlertAdapter;
    /**
     * Positions are fixed by type: 0 T_LC, 1 T_T, 2 T_P, 3 L_V, 4 T_V, 5 T_C, and 6
     * top_quantity_elec, added once the server reports it. getAlertList writes
     * each server key back to the same index, so the order here and there must stay in step.
     */
    private List<EnableSettingShowBean> mEnableAlertShowList = new ArrayList<>(6);
    /**
     * Created on first use by forceProgressBarShow and then reused. Messages 12, 13 and 14 need it
     * to exist before they run.
     */
    private ProgressDialog progressDialog;

    /**
     * Seeds the six fixed rows in index order, each switched off ("N") with an empty value and no
     * pending change. This lets the list be shown and indexed before any server data arrives, and
     * getAlertList later overwrites the same indexes.
     */
    public ElectricEnableAlertFragment() {


        for (int i = 0; i < 6; i++) {
            switch (i) {
                case 0:
                    EnableSettingShowBean showBeanLC = new EnableSettingShowBean();
                    showBeanLC.setName("漏电报警");
                    showBeanLC.setValue("");
                    showBeanLC.setEnable("N");
                    showBeanLC.setType("T_LC");
                    showBeanLC.setChange(false);
                    showBeanLC.setFocus(false);
                    mEnableAlertShowList.add(showBeanLC);
                    break;
                case 1:
                    EnableSettingShowBean showBeanT = new EnableSettingShowBean();
                    showBeanT.setName("过温报警");
                    showBeanT.setValue("");
                    showBeanT.setEnable("N");
                    showBeanT.setType("T_T");
                    showBeanT.setChange(false);
                    showBeanT.setFocus(false);
                    mEnableAlertShowList.add(showBeanT);
                    break;
                case 2:
                    EnableSettingShowBean showBeanTp = new EnableSettingShowBean();
                    showBeanTp.setName("过功报警");
                    showBeanTp.setValue("");
                    showBeanTp.setEnable("N");
                    showBeanTp.setType("T_P");
                    showBeanTp.setChange(false);
                    showBeanTp.setFocus(false);
                    mEnableAlertShowList.add(showBeanTp);
                    break;
                case 3:
                    EnableSettingShowBean showBeanLV = new EnableSettingShowBean();
                    showBeanLV.setName("欠压报警");
                    showBeanLV.setValue("");
                    showBeanLV.setEnable("N");
                    showBeanLV.setType("L_V");
                    showBeanLV.setChange(false);
                    showBeanLV.setFocus(false);
                    mEnableAlertShowList.add(showBeanLV);
                    break;
                case 4:
                    EnableSettingShowBean showBeanTv = new EnableSettingShowBean();
                    showBeanTv.setName("过压报警");
                    showBeanTv.setValue("");
                    showBeanTv.setEnable("N");
                    showBeanTv.setType("T_V");
                    showBeanTv.setChange(false);
                    showBeanTv.setFocus(false);
                    mEnableAlertShowList.add(showBeanTv);
                    break;
                case 5:
                    EnableSettingShowBean showBeanTc = new EnableSettingShowBean();
                    showBeanTc.setName("过流报警");
                    showBeanTc.setValue("");
                    showBeanTc.setEnable("N");
                    showBeanTc.setType("T_C");
                    showBeanTc.setChange(false);
                    showBeanTc.setFocus(false);
                    mEnableAlertShowList.add(showBeanTc);
                    break;
            }
        }

    }

    /**
     * Chains to the no-argument constructor so the six rows exist, then stores the three values in
     * the arguments Bundle under the keys that managerArguments reads back.
     */
    public ElectricEnableAlertFragment(String eqpNumber, String pathAddr, String eqpType) {
        this();
        Bundle bundle = new Bundle();
        bundle.putString("eqpNumber", eqpNumber);
        bundle.putString("pathAddr", pathAddr);
        bundle.putString("eqpType", eqpType);
        setArguments(bundle);
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup viewGroup) {

        // A pull to refresh shows the shared loading dialog and reloads. Message 11 hides both the
        // dialog and the refresh spinner when the response comes back.
        swiprefreshRefreshalertEnablesettingaf.setColorSchemeResources(R.color.normal_blue);
        swiprefreshRefreshalertEnablesettingaf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                PopUtils.showCommonDialog(getActivity());
                getAlertList();
            }
        });

        rvAlertEnablesettingaf.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The first load runs as soon as the view is set up. There is no adapter until its
        // response posts message 1.
        PopUtils.showCommonDialog(getActivity());
        getAlertList();
    }

    @Override
    protected void managerArguments() {
        // Reads the keys written by the three-argument constructor. getArguments() must not be
        // null here, so the fragment needs a Bundle, as that constructor provides.
        eqpNumber = getArguments().getString("eqpNumber");
        pathAddr = getArguments().getString("pathAddr");
        eqpType = getArguments().getString("eqpType");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.electricenable_alert_fragment;
    }

    /**
     * Progress percentage shared by the two progress loops (messages 12 and 14). It is reset to 0
     * at the start of each write, and setEnableNb moves it to 55 when its write succeeds.
     */
    private int intCounter;

    /**
     * Resets the counter and shows the dialog, creating it once and reusing the same instance on
     * later writes.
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
        // Dismisses a dialog that is still showing before the fragment goes away.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
        // Drops every pending progress or reload message, then clears the handler. The network
        // callbacks check uiHandler for null and return early, so a response that arrives after
        // destroy does nothing.
        uiHandler.removeCallbacksAndMessages(null);
        uiHandler = null;
    }

    /**
     * Every UI step runs here, chosen by message code: 11 ends the loading state, 1 builds the
     * adapter, 3 swaps in data, 31 reloads, 12 and 14 drive the two progress loops, 13 closes the
     * progress dialog and 33 shows the loading dialog. The no-argument Handler binds to the looper
     * of the thread that creates the fragment.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 11:
                    PopUtils.cancelDialog();
                    swiprefreshRefreshalertEnablesettingaf.setRefreshing(false);
                    break;
                case 1:
                    // A new adapter is built over the same shared list on every list response. Its
                    // listeners read rows from mEnableAlertShowList by position, so rows and
                    // adapter positions must match.
                    mAlertAdapter = new EnableShowListAlertAdapter(mEnableAlertShowList);
                    mAlertAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            if (view.getId() == R.id.iv_status_enablesettingitem) {
                                EnableSettingShowBean enableSettingShowBean = mEnableAlertShowList.get(position);
                                // Any enable value other than "N", including null, counts as on,
                                // so the tap takes the turn-off path with its confirmation dialog.
                                if (TextUtils.equals("N", enableSettingShowBean.getEnable())) {
                                    //关 > 开
                                    switch (eqpType) {
                                        case "1":
                                            setEnableNb(enableSettingShowBean.getType(), enableSettingShowBean.getValue(), "Y");
                                            break;
                                        case "2":
                                        case "4":
                                        case "5":
                                        case "7":
                                            // For these device types only the enable flag is sent.
                                            // The empty value is left out of the request and
                                            // alarmEnable is true.
                                            setEnableSingle(enableSettingShowBean.getType(), "", "Y",true);
                                            break;
                                    }
                                } else {
                                    //开 > 关
                                    switch (eqpType) {
                                        case "1":
                                            // The device type "1" path always resends the row's
                                            // current value together with the new flag. Turning a
                                            // switch off asks for confirmation first.
                                            enableSettingNbClose(enableSettingShowBean.getType(), enableSettingShowBean.getValue(), "N");
                                            break;
                                        case "2":
                                        case "4":
                                        case "5":
                                        case "7":
                                            enableSettingClose(enableSettingShowBean.getType(), "", "N",true);
                                            break;
                                    }
                                }
                            }
                        }
                    });

                    mAlertAdapter.setItemEdittextFocusChangeListener(new EnableShowListAlertAdapter.OnItemEdittextFocusChangeListener() {
                        @Override
                        public void focusChangeListener(String type, String enable, String value, int position) {
                            LogUtil.e("9999999999999999999999999999999", "type: " + type);
                            LogUtil.e("9999999999999999999999999999999", "enable: " + enable);
                            LogUtil.e("9999999999999999999999999999999", "value: " + value);
                            LogUtil.e("9999999999999999999999999999999", "position: " + position);
                            // The position is checked against the list because the callback can
                            // report an index outside the rows.
                            if (position >= 0 && position < mEnableAlertShowList.size()) {
                                // A write is sent only when the row's change flag is set.
                                // getAlertList clears that flag on every row it loads.
                                if (mEnableAlertShowList.get(position).isChange()) {
                                    EnableSettingShowBean enableSettingShowBean = mEnableAlertShowList.get(position);
                                    switch (eqpType) {
                                        case "1":
                                            // The device type "1" path sends the stored row value
                                            // and enable flag, while the other types send the
                                            // edited type and value passed to the callback.
                                            setEnableNb(enableSettingShowBean.getType(), enableSettingShowBean.getValue(), enableSettingShowBean.getEnable());
                                            break;
                                        case "2":
                                        case "4":
                                        case "5":
                                        case "7":
                                            // An empty enable means setEnableSingle sends only the
                                            // value, and alarmEnable is false for threshold edits.
                                            setEnableSingle(type, value, "",false);
                                            break;
                                    }
                                }


                            }
                        }
                    });
                    View itemView = View.inflate(getActivity(), R.layout.electricenable_tops_footview, null);
                    mAlertAdapter.addFooterView(itemView);
                    rvAlertEnablesettingaf.setAdapter(mAlertAdapter);
                    break;
                case 3:
                    // Needs an adapter already created by message 1, because otherwise
                    // mAlertAdapter is null.
                    mAlertAdapter.setNewData(mEnableAlertShowList);
                    break;
                case 31:
                    getAlertList();
                    break;
                case 12:
                    // First phase for the device type "1" path: one step every 500 ms, so progress
                    // goes from 0 to 49 in about 25 s while the write is pending.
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
                        getAlertList();
                    }
                    break;
                case 13:
                    // Closes the dialog and zeroes its bar so the next write starts from 0. It
                    // also clears all pending messages, which stops both progress loops.
                    progressDialog.dismiss();
                    progressDialog.setProgress(0);
                    intCounter = 0;
                    uiHandler.removeCallbacksAndMessages(null);
                    break;
                case 14:
                    // Progress for the setEnableSingle path: ten points a second, so 0, 10 … 90
                    // takes ten steps, about 10 s, before the reload.
                    if (intCounter < 100) {
                        progressDialog.setProgress(intCounter);
                        uiHandler.sendEmptyMessageDelayed(14, 1000);
                        intCounter += 10;
                    } else {
                        intCounter = 0;
                        progressDialog.setProgress(100);
                        // Message 31 is queued ahead of 13, so the reload request is sent before
                        // 13 clears the queue. The list reply arrives later as new messages.
                        uiHandler.sendEmptyMessage(31);
                        uiHandler.sendEmptyMessage(13);
                    }
                    break;
                case 33:
                    PopUtils.showCommonDialog(getContext());
                    break;
            }
        }
    };

    public void getAlertList() {
        // The third argument "1" is the same type value that both write methods put in their
        // request maps.
        HttpModel.getEEEnableSettingList(eqpNumber, pathAddr, "1", new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String alertCode) {
                // Returns early once onDestroy has cleared the handler, so a late reply does not
                // touch a destroyed view.
                if (uiHandler == null) {
                    return;
                }
                // Ends the loading dialog and refresh spinner before parsing, whatever the reply
                // contains.
                uiHandler.sendEmptyMessage(11);
                JSONObject jsonSet = JSONObject.parseObject(response);
                // Keys are matched by name, and each known key overwrites the row at its fixed
                // index. Unknown keys are ignored, and a known key that is missing leaves that row
                // as it was. Each overwrite also clears the change and focus flags.
                for (Object key : jsonSet.keySet()) {
                    switch (key.toString()) {
                        case "T_LC":
                            JSONObject objTLC = jsonSet.getJSONObject("T_LC");
                            mEnableAlertShowList.get(0).setName("漏电报警");
                            mEnableAlertShowList.get(0).setValue((String) objTLC.get("value"));
                            mEnableAlertShowList.get(0).setEnable((String) objTLC.get("enable"));
                            mEnableAlertShowList.get(0).setType("T_LC");
                            mEnableAlertShowList.get(0).setChange(false);
                            mEnableAlertShowList.get(0).setFocus(false);
                            break;
                        case "T_T":
                            JSONObject objTT = jsonSet.getJSONObject("T_T");
                            mEnableAlertShowList.get(1).setName("过温报警");
                            mEnableAlertShowList.get(1).setValue((String) objTT.get("value"));
                            mEnableAlertShowList.get(1).setEnable((String) objTT.get("enable"));
                            mEnableAlertShowList.get(1).setType("T_T");
                            mEnableAlertShowList.get(1).setChange(false);
                            mEnableAlertShowList.get(1).setFocus(false);
                            break;
                        case "T_P":
                            JSONObject objTP = jsonSet.getJSONObject("T_P");
                            mEnableAlertShowList.get(2).setName("过功报警");
                            mEnableAlertShowList.get(2).setValue((String) objTP.get("value"));
                            mEnableAlertShowList.get(2).setEnable((String) objTP.get("enable"));
                            mEnableAlertShowList.get(2).setType("T_P");
                            mEnableAlertShowList.get(2).setChange(false);
                            mEnableAlertShowList.get(2).setFocus(false);
                            break;
                        case "L_V":
                            JSONObject objLV = jsonSet.getJSONObject("L_V");
                            mEnableAlertShowList.get(3).setName("欠压报警");
                            mEnableAlertShowList.get(3).setValue((String) objLV.get("value"));
                            mEnableAlertShowList.get(3).setEnable((String) objLV.get("enable"));
                            mEnableAlertShowList.get(3).setType("L_V");
                            mEnableAlertShowList.get(3).setChange(false);
                            mEnableAlertShowList.get(3).setFocus(false);
                            break;
                        case "T_V":
                            JSONObject objTv = jsonSet.getJSONObject("T_V");
                            mEnableAlertShowList.get(4).setName("过压报警");
                            mEnableAlertShowList.get(4).setValue((String) objTv.get("value"));
                            mEnableAlertShowList.get(4).setEnable((String) objTv.get("enable"));
                            mEnableAlertShowList.get(4).setType("T_V");
                            mEnableAlertShowList.get(4).setChange(false);
                            mEnableAlertShowList.get(4).setFocus(false);
                            break;
                        case "T_C":
                            JSONObject objtC = jsonSet.getJSONObject("T_C");
                            mEnableAlertShowList.get(5).setName("过流报警");
                            mEnableAlertShowList.get(5).setValue((String) objtC.get("value"));
                            mEnableAlertShowList.get(5).setEnable((String) objtC.get("enable"));
                            mEnableAlertShowList.get(5).setType("T_C");
                            mEnableAlertShowList.get(5).setChange(false);
                            mEnableAlertShowList.get(5).setFocus(false);

                            break;
                        case "top_quantity_elec":
                            JSONObject objQuantity = jsonSet.getJSONObject("top_quantity_elec");
                            // The seventh row is appended only the first time the key appears, and
                            // later replies reuse index 6. Because the row is never removed, a
                            // later reply without the key leaves the earlier values in place.
                            if (mEnableAlertShowList.size() < 7) {
                                mEnableAlertShowList.add(new EnableSettingShowBean());
                            }
                            mEnableAlertShowList.get(6).setName("限定电量预警");
                            mEnableAlertShowList.get(6).setValue((String) objQuantity.get("value"));
                            mEnableAlertShowList.get(6).setEnable((String) objQuantity.get("enable"));
                            mEnableAlertShowList.get(6).setType("top_quantity_elec");
                            mEnableAlertShowList.get(6).setChange(false);
                            mEnableAlertShowList.get(6).setFocus(false);
                            break;
                    }
                }
                // The adapter is rebuilt only after every key has been copied into the list, so it
                // is built from the complete updated list.
                uiHandler.sendEmptyMessage(1);
            }
        }));
    }

    /**
     * Builds a request that holds the shared fields plus one entry named by _type, whose inner map
     * has only the non-empty members. For example, turning T_T on sends {type:"1", eqpNumber,
     * pathAddr, eqpType, T_T:{enable:"Y"}, alarmEnable:true}.
     */
    public void setEnableSingle(String _type, String _value, String _enable, boolean alarmEnable) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> obejct = new HashMap<>();
        if (!TextUtils.isEmpty(_enable)) {
            obejct.put("enable", _enable);
        }
        if (!TextUtils.isEmpty(_value)) {
            obejct.put("value", _value);
        }
        map.put("type", "1");
        map.put("eqpNumber", eqpNumber);
        map.put("pathAddr", pathAddr);
        map.put("eqpType", eqpType);
        map.put(_type, obejct);
        map.put("alarmEnable",alarmEnable);
        LogUtil.e("99999999999999999999", map.toString());
        intCounter = 0;
        // Only the loading dialog is shown during the request. The progress bar starts only after
        // the reply says success.
        PopUtils.showCommonDialog(getActivity());
        HttpModel.setEEEnableSetting(map, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String alertCode) {
                PopUtils.cancelDialog();
                if (uiHandler == null) {
                    return;
                }
                // Any alertCode other than "success" is shown as a toast, and the list is not
                // reloaded, so the row shows its old state.
                if (TextUtils.equals("success", alertCode)) {
                    forceProgressBarShow();
                    uiHandler.sendEmptyMessage(14);
                } else {
                    ToastUtil.show(getActivity(), alertCode);
                }
            }
        }));
    }


    /**
     * Unlike setEnableSingle, it always puts both value and enable, even when they are empty or
     * null, and it sends no alarmEnable flag.
     */
    public void setEnableNb(String _type, String _value, String _enable) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> obejct = new HashMap<>();
        obejct.put("value", _value);
        obejct.put("enable", _enable);
        map.put("type", "1");
        map.put("eqpNumber", eqpNumber);
        map.put("pathAddr", pathAddr);
        map.put("eqpType", eqpType);
        map.put(_type, obejct);
        LogUtil.e("99999999999999999999", map.toString());
        intCounter = 0;
        // The progress bar and its message-12 loop start before the request is sent, so progress
        // rises while the request is pending.
        forceProgressBarShow();
        uiHandler.sendEmptyMessage(12);
        HttpModel.setEEEnableSetting(map, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String alertCode) {
                if (uiHandler == null) {
                    return;
                }
                if (TextUtils.equals("success", alertCode)) {
                    // On success, pending ticks are cleared and the counter jumps to 55, so the
                    // loop continues from 55 whether or not it had stopped at 50.
                    uiHandler.removeCallbacksAndMessages(null);
                    intCounter = 55;
                    uiHandler.sendEmptyMessage(12);
                } else {
                    // On failure, message 13 closes the progress dialog and clears its loop before
                    // the server's alertCode is shown as a toast.
                    uiHandler.sendEmptyMessage(13);
                    ToastUtil.show(getActivity(), alertCode);
                }
            }
        }));
    }

    private void enableSettingClose(final String _type, final String _value, final String _enable,boolean alarmEnable) {
        // Shows a cancel/confirm dialog. Only the confirm button sends the off request, and cancel
        // leaves the row unchanged.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle("关闭提示").setNegativeButton("取消", null)
                .setMessage("点击关闭后，此功能将停止使用，请谨慎操作！")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setEnableSingle(_type, _value, _enable,alarmEnable);
                    }
                }).create();
        alertDialog.show();
    }

    /**
     * Same confirmation as enableSettingClose, but confirming goes through setEnableNb, the device
     * type "1" path with the timed progress bar.
     */
    private void enableSettingNbClose(final String _type, final String _value, final String _enable) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setTitle("关闭提示").setNegativeButton("取消", null).setMessage("点击关闭后，此功能将停止使用，请谨慎操作！").setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setEnableNb(_type, _value, _enable);
            }
        }).create();
        alertDialog.show();
    }
}
