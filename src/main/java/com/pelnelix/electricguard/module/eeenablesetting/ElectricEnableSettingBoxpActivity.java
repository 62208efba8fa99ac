/*
 * Shows one electric box's header figures and its line list, and opens the enable settings for a
 * tapped line. The box id is read from shared preferences under "electricboxid" and its detail is
 * fetched over HTTP. The detail callback stores the fields and posts message 15, and
 * updateElectricBoxInfo then fills the header; when the status is "1" it also fetches the line
 * list, whose callback posts message 1 to refresh the adapter. Messages 9 and 10 show and hide the
 * loading dialog, and 10 also stops the pull-to-refresh spinner. Picking a box in the selector
 * (request code 2) reruns the detail fetch, and onDestroy clears the handler so late responses
 * stop posting.
 */
package com.pelnelix.electricguard.module.eeenablesetting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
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
import com.pelnelix.electricguard.module.eedetail.ElectricBoxDetailResponse;
import com.pelnelix.electricguard.module.eeswitchcontrol.ElectricBoxSwitchResponse;
import com.pelnelix.electricguard.module.selectee.SelectElectricBoxActivity;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.tools.SPUtils;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

//电箱通道页面
public class ElectricEnableSettingBoxpActivity extends BaseActivity {
    @BindView(R.id.ib_back_electricenablesettingboxp)
    ImageButton ibBackElectricenablesettingboxp;
    @BindView(R.id.ib_switch_electricenablesettingboxp)
    ImageButton ibSwitchElectricenablesettingboxp;
    @BindView(R.id.tv_name_electricenablesettingboxp)
    TextView tvNameElectricenablesettingboxp;
    @BindView(R.id.tv_mac_electricenablesettingboxp)
    TextView tvMacElectricenablesettingboxp;
    @BindView(R.id.tv_totalPower_electricenablesettingboxp)
    TextView tvTotalPowerElectricenablesettingboxp;
    @BindView(R.id.tv_maxTemperature_electricenablesettingboxp)
    TextView tvMaxTemperatureElectricenablesettingboxp;
    @BindView(R.id.tv_maxLeakCurrent_electricenablesettingboxp)
    TextView tvMaxLeakCurrentElectricenablesettingboxp;
    @BindView(R.id.rv_linelist_electricenablesettingboxp)
    RecyclerView rvLinelistElectricenablesettingboxp;
    @BindView(R.id.swipe_refresh_electricenablesettingboxp)
    SwipeRefreshLayout swipeRefreshElectricenablesettingboxp;
    @BindView(R.id.ib_notonline_electricenablesettingboxp)
    ImageButton ibNotonlineElectricenablesettingboxp;
    /**
     * Built in initView over the initial mList; each later refresh hands it the replacement list
     * through setNewData instead of changing the original list.
     */
    private ElectricBoxEnableSettingPAdapter electricBoxEnableSettingPAdapter;
    private String id = "";
    /**
     * Copied from the last successful detail response; until one arrives they stay empty, so a
     * line tap that early would send an empty eqpNumber and eqpType.
     */
    private String name = "";
    private String mac = "";
    private String eqpType = "";
    private String maxTemperature = "";
    private String totalPower = "";
    private String maxLeakCurrent = "";
    /**
     * Compared against "1" in updateElectricBoxInfo; any other value, including null, is drawn as
     * offline.
     */
    private String eqpStatus = "";
    /**
     * Rows of the current line list, replaced as a whole by each successful line response; the
     * item click handler indexes it by adapter position to find the tapped line.
     */
    private List<ElectricBoxSwitchResponse> mList = new ArrayList<>();
    /**
     * Created in initContentView and set to null in onDestroy, so callbacks that can run after
     * destruction must null-check it.
     */
    private WeakHandler weakHandler;

    /**
     * Routes UI work from the HTTP callbacks through message codes to the thread that created it;
     * codes other than 1, 9, 10 and 15 are ignored.
     */
    private class WeakHandler extends Handler {
        private final WeakReference<ElectricEnableSettingBoxpActivity> weakReference;

        public WeakHandler(ElectricEnableSettingBoxpActivity activity) {
            weakReference = new WeakReference<ElectricEnableSettingBoxpActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ElectricEnableSettingBoxpActivity activity = weakReference.get();
            // A cleared reference means the activity is gone, so the message is dropped without
            // touching any view.
            if (activity != null) {
                switch (msg.what) {
                    case 1:
                        //刷新线路列表
                        electricBoxEnableSettingPAdapter.setNewData(mList);
                        break;
                    case 9:
                        //显示加载框
                        PopUtils.showCommonDialog(ElectricEnableSettingBoxpActivity.this);
                        break;
                    case 10:
                        //关闭加载框和刷新状态
                        PopUtils.cancelDialog();
                        swipeRefreshElectricenablesettingboxp.setRefreshing(false);
                        break;
                    case 15:
                        //更新电箱信息
                        updateElectricBoxInfo();
                        break;
                }
            }
        }
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.electricenablesettingboxp_activity);
        StatusBarTools.setStatusTextColor(this, true);
        // initView posts message 9 through this handler, so it has to exist before initView runs.
        weakHandler = new WeakHandler(this);
    }

    @Override
    public void initView() {
        swipeRefreshElectricenablesettingboxp.setColorSchemeResources(R.color.normal_blue);
        // A pull reloads the detail as well as the lines; the detail callback stops the spinner
        // with message 10 and the line callback stops it again.
        swipeRefreshElectricenablesettingboxp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getElectricBoxDetailInfo();
            }
        });
        rvLinelistElectricenablesettingboxp.setLayoutManager(new LinearLayoutManager(ElectricEnableSettingBoxpActivity.this));
        electricBoxEnableSettingPAdapter = new ElectricBoxEnableSettingPAdapter(mList);
        electricBoxEnableSettingPAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_setting_electricenablesettingpitem:
                        //线路使能设置
                        if (TextUtils.equals("err", mList.get(position).getPathStatus())) {
                            ToastUtil.show(BaseApplication.getInstance(), "线路异常不可设置线路使能");
                        } else {
                            // ElectricEnableSettingpActivity reads these three extras by the same
                            // keys in initContentView.
                            Bundle bundle = new Bundle();
                            bundle.putString("eqpNumber", mac);
                            bundle.putString("pathAddr", mList.get(position).getPathAddr());
                            bundle.putString("eqpType",eqpType);
                            goToWithData(ElectricEnableSettingpActivity.class, bundle);
                        }
                        break;
                }
            }
        });
        rvLinelistElectricenablesettingboxp.setAdapter(electricBoxEnableSettingPAdapter);
        // Shows the loading dialog before the first fetch; the detail callback hides it with
        // message 10.
        weakHandler.sendEmptyMessage(9);
        getElectricBoxDetailInfo();
    }

    @OnClick({R.id.ib_back_electricenablesettingboxp, R.id.ib_notonline_electricenablesettingboxp, R.id.ib_switch_electricenablesettingboxp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_electricenablesettingboxp:
                onBackPressed();
                break;
            // Both the offline placeholder and the switch button open the box selector with
            // noonline set to "true" under request code 2, which onActivityResult handles.
            case R.id.ib_notonline_electricenablesettingboxp:
            case R.id.ib_switch_electricenablesettingboxp:
                Bundle bundle = new Bundle();
                bundle.putString("noonline", "true");
                goToWithDataForResult(SelectElectricBoxActivity.class, bundle, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection leaves the current box and its lines on screen.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                break;
            // After a box is chosen, reload the detail with the loading dialog shown; the new id
            // is read from preferences inside the fetch.
            case 2:
                weakHandler.sendEmptyMessage(9);
                getElectricBoxDetailInfo();
                break;
        }
    }

    //得到智能电箱详情信息
    public void getElectricBoxDetailInfo() {
        // The id comes from shared preferences rather than the intent; a missing key gives an
        // empty id, which is sent as is.
        String eqpId = SPUtils.get(BaseApplication.getInstance(), "electricboxid", "").toString();
        HttpModel.getElectricEquipmentDetailInfo(eqpId, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String string, String errorString) {
                if (weakHandler == null) {
                    return;
                }
                // Posted before the result is checked, so the dialog and spinner stop on both
                // success and error.
                weakHandler.sendEmptyMessage(10);
                // Only an error string of exactly "success" is treated as success; anything else
                // is shown to the user as a toast.
                if (TextUtils.equals("success", errorString)) {
                    ElectricBoxDetailResponse electricBoxDetailResponse = JSONObject.parseObject(string, ElectricBoxDetailResponse.class);
                    name = electricBoxDetailResponse.getAppEqpName();
                    // The app-side name wins, and the equipment name is the fallback when it is
                    // null or empty.
                    if (name == null || TextUtils.isEmpty(name)) {
                        name = electricBoxDetailResponse.getEqpName();
                    }
                    mac = electricBoxDetailResponse.getEqpNumber();
                    eqpType = electricBoxDetailResponse.getEqpType();
                    maxTemperature = electricBoxDetailResponse.getMaxTemperature();
                    totalPower = electricBoxDetailResponse.getTotalPower();
                    // The leak-current header value is taken from getMaxCurrent.
                    maxLeakCurrent = electricBoxDetailResponse.getMaxCurrent();
                    eqpStatus = electricBoxDetailResponse.getEqpStatus();
                    // Header drawing goes through the handler as message 15 rather than running
                    // inside the callback.
                    weakHandler.sendEmptyMessage(15);
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), errorString);
                }
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        weakHandler.removeCallbacksAndMessages(null);
        // Responses arriving after this point check weakHandler for null before posting.
        weakHandler = null;
    }

    /**
     * Redraws the header from the stored detail fields. An online box ("1") shows the list and
     * starts the line fetch; any other status hides the list behind the offline placeholder and
     * fetches nothing, so earlier rows stay in the hidden list.
     */
    private void updateElectricBoxInfo() {
        if (TextUtils.equals("1", eqpStatus)) {
            //线上
            ibNotonlineElectricenablesettingboxp.setVisibility(View.GONE);
            swipeRefreshElectricenablesettingboxp.setVisibility(View.VISIBLE);
            weakHandler.sendEmptyMessage(9);
            getElectricBoxLineInfo();
        } else {
            //线下
            swipeRefreshElectricenablesettingboxp.setVisibility(View.GONE);
            ibNotonlineElectricenablesettingboxp.setVisibility(View.VISIBLE);
        }
        tvNameElectricenablesettingboxp.setText(name);
        tvMacElectricenablesettingboxp.setText(mac);
        // Blank metrics show "-", and the rest get a unit suffix: totalPower "1200" shows as
        // "1200W", maxTemperature "45" as "45℃" and maxLeakCurrent "0.03" as "0.03A".
        if (totalPower == null || TextUtils.isEmpty(totalPower)) {
            tvTotalPowerElectricenablesettingboxp.setText("-");
        } else {
            tvTotalPowerElectricenablesettingboxp.setText(totalPower + "W");
        }
        if (maxTemperature == null || TextUtils.isEmpty(maxTemperature)) {
            tvMaxTemperatureElectricenablesettingboxp.setText("-");
        } else {
            tvMaxTemperatureElectricenablesettingboxp.setText(maxTemperature + "℃");
        }
        if (maxLeakCurrent == null || TextUtils.isEmpty(maxLeakCurrent)) {
            tvMaxLeakCurrentElectricenablesettingboxp.setText("-");
        } else {
            tvMaxLeakCurrentElectricenablesettingboxp.setText(maxLeakCurrent + "A");
        }
    }

    //获取智能电箱通道信息
    public void getElectricBoxLineInfo() {
        PopUtils.showCommonDialog(ElectricEnableSettingBoxpActivity.this);
        String infoType = "1";
        HttpModel.getElectricEquipmentLineInfo(mac, infoType, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String string, String errorString) {
                // The spinner and dialog are stopped on every response, before the result is
                // checked.
                swipeRefreshElectricenablesettingboxp.setRefreshing(false);
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", errorString)) {
                    // An empty body and an empty parsed list give the same "no line info" toast;
                    // only an empty body leaves the old rows on screen.
                    if (string == null || TextUtils.isEmpty(string)) {
                        ToastUtil.show(BaseApplication.getInstance(), "设备无线路信息。");
                    } else {
                        List<ElectricBoxSwitchResponse> responseList = JSONObject.parseArray(string, ElectricBoxSwitchResponse.class);
                        // A null parse result becomes an empty list, so the size check below and
                        // the position lookups in the click handler never see null.
                        mList = responseList != null ? responseList : new ArrayList<ElectricBoxSwitchResponse>();
                        // After destruction the view refresh is skipped, but mList is still
                        // replaced.
                        if (weakHandler != null) {
                            weakHandler.sendEmptyMessage(1);
                        }
                        // The refresh is posted first, so an empty result both clears the shown
                        // rows and raises the toast.
                        if (mList.size() == 0) {
                            ToastUtil.show(BaseApplication.getInstance(), "设备无线路信息。");
                        }
                    }
                } else {
                    // The error string itself is the toast text.
                    ToastUtil.show(BaseApplication.getInstance(), errorString);
                }
            }
        }));
    }
}
