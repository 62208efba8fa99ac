/*
 * Shows, adds, pauses and deletes timed switching rules for one electric box. On start it loads
 * the box details (number, type and firmware version) using the box id saved in SPUtils, then
 * fetches that box's rule list. Pull-to-refresh, a return from the add screen and each successful
 * change or delete fetch the list again. Each fetch replaces timingControlResponseList and posts
 * message 1 to the WeakHandler, which hands that list to the adapter. Adding is gated on box type
 * and firmware version, and picking another box reloads everything.
 */
package com.pelnelix.electricguard.module.timecontrol;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.module.eedetail.ElectricBoxDetailResponse;
import com.pelnelix.electricguard.module.selectee.SelectElectricBoxActivity;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.tools.SPUtils;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.SystemUtil;
import com.pelnelix.electricguard.tools.ToastUtil;
import com.pelnelix.electricguard.weights.DragFloatActionButton;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimingControlActivity extends BaseActivity {


    @BindView(R.id.ib_back_timingcontrol)
    ImageButton ibBackTimingcontrol;
    @BindView(R.id.rv_controllist_timingcontrol)
    RecyclerView rvControllistTimingcontrol;
    @BindView(R.id.float_add_timingcontrol)
    DragFloatActionButton floatAddTimingcontrol;
    @BindView(R.id.ib_switch_timingcontrol)
    ImageButton ibSwitchTimingcontrol;
    @BindView(R.id.refresh_lsit_timingcontrol)
    SwipeRefreshLayout refreshLsitTimingcontrol;

    private WeakHandler weakHandler;

    /**
     * 电气设备号
     */
    private String eqpNumber = "";
    /**
     * Box type code from the details response; the add button maps it to a mode and does nothing
     * for codes outside 1, 2, 4, 5 and 7.
     */
    private String eqpType = "";
    /**
     * Firmware version as a decimal string; because it starts at "0", adding is refused (0 < 0.07)
     * until the details response has set a real version.
     */
    private String softVersion = "0";

    private TimingControlAdapter timingControlAdapter;
    /**
     * Backing list shared by the adapter, the click handlers and the handler; getSwitchRecode
     * replaces the reference, so the listeners index into whichever list was parsed last.
     */
    private List<TimingControlResponse> timingControlResponseList = new ArrayList<>();

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.timingcontrol_activity);
        StatusBarTools.setStatusTextColor(this, true);

    }

    @Override
    public void initView() {
        // Created before anything else because the response callbacks started further down post to
        // it.
        weakHandler = new WeakHandler(this);

        refreshLsitTimingcontrol.setColorSchemeResources(R.color.normal_blue);
        refreshLsitTimingcontrol.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSwitchRecode();
            }
        });

        rvControllistTimingcontrol.setLayoutManager(new LinearLayoutManager(this));
        timingControlAdapter = new TimingControlAdapter(timingControlResponseList);
        timingControlAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        timingControlAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press asks for confirmation before deleting the rule by its id.
                sureDeleteInfoSuccess(timingControlResponseList.get(position).getId());
                return true;
            }
        });

        timingControlAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                //防多次点击重复请求

                if (SystemUtil.isFastClick() == false) {
                    ToastUtil.show(BaseApplication.getInstance(), "点击过于频繁");
                    return;
                }



                // Only rows with an operation value can be toggled; the request sends the opposite
                // pause flag, e.g. isPause "1" sends "0" and "0" sends "1", and any other value is
                // reported as bad data.
                if (timingControlResponseList.get(position).getOperation() != null) {
                    //切换暂停状态


                    if (TextUtils.equals("1", timingControlResponseList.get(position).getIsPause())) {
                        updateTimingcontrolInfo(timingControlResponseList.get(position).getId() + "", "0");

                    }
                    else if (TextUtils.equals("0", timingControlResponseList.get(position).getIsPause())) {
                        updateTimingcontrolInfo(timingControlResponseList.get(position).getId() + "", "1");
                    } else {
                        ToastUtil.show(BaseApplication.getInstance(), "数据异常");
                    }

                } else {


                    ToastUtil.show(BaseApplication.getInstance(), "数据异常");
                }


            }
        });
        rvControllistTimingcontrol.setAdapter(timingControlAdapter);//绑定adapter

        // Starts the load chain: details first, then the rule list, because the list request needs
        // the eqpNumber that the details supply.
        getElectricEquipmentDetailInfo();



    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results act: request 1 comes from the add screen and reloads the rules;
        // request 3 comes from the box picker, takes the "mac" value stored in SPUtils and reloads
        // the details.
        if (resultCode != RESULT_OK) {
            return;
        } else
            switch (requestCode) {
                case 1:
                    getSwitchRecode();
                    break;
                case 3:
                    eqpNumber = (String) SPUtils.get(BaseApplication.getInstance(), "mac", "");
                    getElectricEquipmentDetailInfo();
                    break;
            }

    }


    @OnClick({R.id.ib_back_timingcontrol, R.id.float_add_timingcontrol, R.id.ib_switch_timingcontrol})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.ib_back_timingcontrol:
                onBackPressed();
                break;
            case R.id.float_add_timingcontrol:


                // Maps the box type to a mode: "1" gives 0, which is refused outright; "2", "4",
                // "5" and "7" give 1 to 4, which share the version check; any other type stays -1
                // and the tap does nothing.
                int EqpMode = -1;
                switch (eqpType) {
                    case "1":
                        EqpMode = 0;
                        break;
                    case "2":
                        EqpMode = 1;

                        break;
                    case "4":
                        EqpMode = 2;

                        break;
                    case "5":
                        EqpMode = 3;

                        break;
                    case "7":
                        EqpMode = 4;

                        break;
                }

                switch (EqpMode) {
                    case 0:
                        ToastUtil.show(BaseApplication.getInstance(), "NB设备暂不支持定时控制");
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                       //小于0.07版本不支持该功能
                        if (softVersion == null || TextUtils.isEmpty(softVersion) || Double.parseDouble(softVersion) < 0.07) {
                            ToastUtil.show(BaseApplication.getInstance(), "此硬件暂不支持该功能");
                            return;
                        }
                        // With a version of 0.07 or higher, e.g. "0.08", the add screen opens with
                        // the box number under "mac" and request code 1, so saving a rule there
                        // triggers a reload.
                        Bundle bundle = new Bundle();
                        bundle.putString("mac", eqpNumber);
                        goToWithDataForResult(TimingControlAddActivity.class, bundle, 1);
                        break;
                }
                break;

            case R.id.ib_switch_timingcontrol:

                // Request code 3 tells onActivityResult to re-read the chosen box and reload.
                goToWithNoDataForResult(SelectElectricBoxActivity.class, 3);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message, so no list update runs after the screen is
        // gone.
        weakHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Fetches the rules for eqpNumber. The list is cleared and the view refreshed before the
     * request, so stale rows vanish at once. The callback closes the progress dialog and the
     * refresh spinner in every case. On success it parses the JSON array, treats a null result as
     * empty, shows a toast when the list is empty and posts message 1 to show it; on failure it
     * shows the status text in a toast.
     */
    public void getSwitchRecode() {

        PopUtils.showCommonDialog(this);

        timingControlResponseList.clear();
        timingControlAdapter.notifyDataSetChanged();
        HttpModel.getEESwitchRecode(eqpNumber, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String data, String status) {
                PopUtils.cancelDialog();
                refreshLsitTimingcontrol.setRefreshing(false);

                if (TextUtils.equals("success", status)) {
                    timingControlResponseList = JSONObject.parseArray(data, TimingControlResponse.class);
                    if (timingControlResponseList == null)
                        timingControlResponseList = new ArrayList<>();
                    if (timingControlResponseList == null || timingControlResponseList.size() <= 0)
                        ToastUtil.show(BaseApplication.getInstance(), "此设备没有定时控制数据");
                    else
                        weakHandler.sendEmptyMessage(1);

                    weakHandler.sendEmptyMessage(1);
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), status);
                }

            }
        }));
    }

    /**
     * 修改定时控制信息
     * id  定时控制id
     * is Pause 为0或1
     */
    private void updateTimingcontrolInfo(String id, String isPause) {

        Map<String, String> map = new HashMap<>();

        map.put("id", id);
        map.put("isPause ", isPause);
        map.put("type", "1");

        PopUtils.showCommonDialog(this);
        // Sends the id and the new pause flag; whatever the outcome, the list is then fetched
        // again so the rows are redrawn, and a success also shows a confirmation dialog.
        HttpModel.updateTimingcontrolInfo(id, isPause, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String data, String status) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", status)) {
                    updateInfoSuccess();


                } else {
                    ToastUtil.show(BaseApplication.getInstance(), status);
                }

                getSwitchRecode();
            }
        }));


    }

    /**
     * Non-cancelable dialog whose only button just closes it; it carries no follow-up action.
     */
    private void updateInfoSuccess() {
        new AlertDialog.Builder(this)
                .setTitle("修改定时控制")
                .setMessage("修改定时控制成功。")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }

                }).setCancelable(false).create().show();
    }

    /**
     * Confirmation step for a long press; only the positive button sends the delete request, and
     * cancel does nothing.
     */
    private void sureDeleteInfoSuccess(int id) {

        new AlertDialog.Builder(this)
                .setTitle("删除定时控制")
                .setMessage("确定删除此定时控制？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        deleteTimingcontrolInfo(id);

                    }

                }).create().show();
    }

    /**
     * 删除定时控制信息
     */
    private void deleteTimingcontrolInfo(int id) {
        PopUtils.showCommonDialog(this);
        // On success the list is fetched again so the deleted row disappears; on failure only the
        // status is shown in a toast and the list stays as it is.
        HttpModel.deleteTimingcontrolInfo(id, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String data, String status) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", status)) {
                    getSwitchRecode();
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), status);
                }

            }
        }));
    }
    /**
     * Loads the details of the box whose id is stored under "electricboxid", takes its number,
     * type and firmware version, then chains into getSwitchRecode; on failure the status is shown
     * in a toast and the rule list is not requested.
     */
    public void getElectricEquipmentDetailInfo() {
        HttpModel.getElectricEquipmentDetailInfo(SPUtils.get(BaseApplication.getInstance(), "electricboxid", "").toString(), new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String data, String status) {

                weakHandler.sendEmptyMessage(10);
                if (TextUtils.equals("success", status)) {
                    ElectricBoxDetailResponse electricBoxDetailResponse = JSONObject.parseObject(data, ElectricBoxDetailResponse.class);
                    // These three fields drive the add button and the list request; the eqpNumber
                    // set here replaces any value read from "mac".
                    eqpNumber = electricBoxDetailResponse.getEqpNumber();
                    eqpType = electricBoxDetailResponse.getEqpType();

                    softVersion = electricBoxDetailResponse.getSoftVersion();
                    /**
                     * 获取设备开关记录
                     */

                    getSwitchRecode();


                } else
                    ToastUtil.show(BaseApplication.getInstance(), status);


            }
        }));
    }
    /**
     * Main-thread handler that holds the activity only weakly, so pending messages do not keep a
     * finished screen alive; message 1 pushes the current list into the adapter.
     */
    private class WeakHandler extends Handler {

        private final WeakReference<TimingControlActivity> weakReference;

        public WeakHandler(TimingControlActivity timingControlActivity) {
            weakReference = new WeakReference<>(timingControlActivity);
        }

        @Override
        public void handleMessage(Message msg) {

            TimingControlActivity timingControlActivity = weakReference.get();
            // Drops the message when the activity has already been collected.
            if (timingControlActivity == null) return;

            switch (msg.what) {
                case 1:
                    // Reads the field when the message runs, so a list parsed after the message
                    // was posted is the one shown.
                    timingControlAdapter.setNewData(timingControlResponseList);
                 break;

            }
        }
    }
}
