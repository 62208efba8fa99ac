/*
 * Lets a user view and change a circuit's alarm and early-warning enable settings, its energy
 * limit value and its remote lock mode, all through the fragment's view model. Device identifiers
 * arrive as fragment arguments, and requestData loads both the enable settings for the current tab
 * and the circuit's live data. The shared type field decides which setting group is fetched, how
 * responses fill the six-row list and which group is posted back. Each write is followed by a
 * re-query: after a delay for enable settings and remote control, and at once for the energy
 * limit.
 */
package com.pelnelix.electricguard.module.enablesetting;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.OtherBaseFragment;
import com.pelnelix.electricguard.databinding.EnablesettingFragmentBinding;
import com.pelnelix.electricguard.module.timedata.TimeDataLineDetailResponse;
import com.pelnelix.electricguard.net.ResponseModel;
import com.pelnelix.electricguard.net.Resource;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.utils.ToastUtils;
import com.pelnelix.electricguard.weights.DialogProgressBar;
import com.pelnelix.electricguard.weights.PopupWindowBuilderMy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EnableSettingFragment extends OtherBaseFragment<EnableViewModel, EnablesettingFragmentBinding> {
    /**
     * Six rows, one per setting kind. Rows are updated in place and never added after
     * initShowList, so fixed indexes stay valid.
     */
    private List<EnableSettingShowListBean> mValueList = new ArrayList<>(6);//显示的值列表
    private EnableSettingFragmentAdapter mAdapter;
    private CountDownTimer timer; //定时器
    private String eqpNumber;//设备编码
    private String pathAddr;//设备地址
    private String eqpType;//设备类型
    private String pathId;//回路ID
    /**
     * Read by every enable-setting query, by updateShowList to choose alarm or "Pre_" fields, and
     * sent as "type" in setLineEnableSetting. It is set only by the tab buttons in onClick.
     */
    private String type = "1";//启用设置类型 默认报警：1 预警：2 电量限定值：3
    private DialogProgressBar dialogProgress;
    /**
     * Parsed from the softVersion argument in initView and compared with 0.15 in updateUiView. It
     * stays 0.0 when the argument is null or empty, which keeps the power limit tab hidden.
     */
    private double softVersionNub = 0.0;//当前版本
    String pathTotalEnergy;//回路总电量
    String increaseEnergyNow;//限定值
    String switchMode;//开关模式
    private String pathStatus;//开关状态
    /**
     * Circuit version from the last successful circuit-data query, compared against 3 in
     * updateUiView.
     */
    String pathSoftVersion;//回路版本号
    private String softVersion;
    //限定值开关默认关闭
    private boolean isIncreaseEnergyOpen=false;
    private String alarmEnable;

    /**
     * Stores all identifiers in the argument Bundle so managerArguments can read them back,
     * including when the system recreates the fragment through the empty constructor.
     */
    public EnableSettingFragment(String eqpNumber, String eqpType,String pathAddr,String pathId,String switchMode ,String pathStatus ,String softVersion) {
        Bundle bundle = new Bundle();
        bundle.putString("eqpNumber", eqpNumber);
        bundle.putString("pathAddr", pathAddr);
        bundle.putString("eqpType", eqpType);
        bundle.putString("pathId", pathId);
        bundle.putString("switchMode", switchMode);
        bundle.putString("pathStatus", pathStatus);
        bundle.putString("softVersion", softVersion);
        setArguments(bundle);
    }

    /**
     * Needed so the system can re-instantiate the fragment; arguments set earlier are restored
     * with it.
     */
    public EnableSettingFragment() {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.enablesetting_fragment;
    }

    @Override
    protected void managerArguments() {
        // Keys must match those written by the seven-argument constructor.
        eqpNumber = getArguments().getString("eqpNumber");
        pathAddr = getArguments().getString("pathAddr");
        eqpType = getArguments().getString("eqpType");
        pathId = getArguments().getString("pathId");
        switchMode = getArguments().getString("switchMode");
        pathStatus = getArguments().getString("pathStatus");
        softVersion = getArguments().getString("softVersion");
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fills mValueList before the adapter is built on it.
        initShowList();
        // The layout's click bindings route to onClick below.
        binding.setOnClickListener(this);
        binding.esfAlarmRb.setChecked(true);//默认选择报警
        binding.esfRefreshSl.setColorSchemeResources(R.color.themecolor);
        // Pull-to-refresh on the list re-queries only the enable settings of the current type,
        // while the energy panel's refresh below re-queries the circuit data.
        binding.esfRefreshSl.setOnRefreshListener(() -> {
            queryLineEnableSetting(eqpNumber,pathAddr,type);
        });
        binding.esfIncreaseenergySl.setColorSchemeResources(R.color.themecolor);
        binding.esfIncreaseenergySl.setOnRefreshListener(() -> {
            queryLineDataInfo(pathId);
        });
        // Only null and empty strings are skipped; any other text goes straight to
        // Double.parseDouble, so for example "0.16" gives 0.16.
        if (softVersion!=null&&!TextUtils.isEmpty(softVersion)){
            softVersionNub = Double.parseDouble(softVersion);//当前回路版本号
        }
        binding.esfListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new EnableSettingFragmentAdapter(mValueList, getActivity());
        //设置选项变化
        mAdapter.setOnItemChildClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            // A disabled row is enabled and posted at once without confirmation, while an enabled
            // row goes through the popup in closeEnableSetting. Marking the row changed makes
            // setLineEnableSetting include it in the request.
            if (TextUtils.equals("N",mValueList.get(position).getEnable())){
                mValueList.get(position).setChange(true);
                mValueList.get(position).setEnable("Y");
                setLineEnableSetting();
            }else {
                closeEnableSetting(position);
            }
        });
        binding.esfListRv.setAdapter(mAdapter);
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Both requests are independent: the first fills the list, and the second fills the energy
        // panel and the remote lock switch.
        queryLineEnableSetting(eqpNumber, pathAddr,type);
        queryLineDataInfo(pathId);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //报警
            case R.id.esf_alarm_rb:
                // Each tab returns early when already selected, so tapping the active tab does not
                // repeat the request.
                if (TextUtils.equals("1",type)){
                    return;
                }
                // Alarm and early-warning tabs share the list view; only the limit tab swaps it
                // for the energy panel.
                binding.esfRefreshSl.setVisibility(View.VISIBLE);
                binding.esfIncreaseenergySl.setVisibility(View.GONE);
                type = "1";
                queryLineEnableSetting(eqpNumber, pathAddr,type);
                break;
            //预警
            case R.id.esf_earlyalarm_rb:
                if (TextUtils.equals("2",type)){
                    return;
                }
                binding.esfRefreshSl.setVisibility(View.VISIBLE);
                binding.esfIncreaseenergySl.setVisibility(View.GONE);
                type = "2";
                queryLineEnableSetting(eqpNumber, pathAddr,type);
                break;
            //电量限定值
            case R.id.esf_powerlimit_rb:
                if (TextUtils.equals("3",type)){
                    return;
                }
                // The energy-limit tab shows a panel filled by queryLineDataInfo and makes no
                // request of its own.
                type = "3";
                binding.esfRefreshSl.setVisibility(View.GONE);
                binding.esfIncreaseenergySl.setVisibility(View.VISIBLE);
                break;
            //限定值开关
            case R.id.esf_increaseenergy_iv:
                LogUtil.e("8888888888888888888",isIncreaseEnergyOpen+"");
                // Turning the switch off sends a limit of "0" right away. Turning it on only flips
                // the local flag and icon; the value itself is sent later by the confirm button.
                if (isIncreaseEnergyOpen){
                    isIncreaseEnergyOpen = false;
                    binding.esfIncreaseenergyIv.setImageResource(R.mipmap.switch_closelist_ic);
                    updateLineInfo(pathId,"0");
                }else {
                    isIncreaseEnergyOpen = !isIncreaseEnergyOpen;
                    binding.esfIncreaseenergyIv.setImageResource(R.mipmap.switch_openlist_ic);
                }
                break;
            //远程加锁确认
            case R.id.esf_remotelock_iv:
                // Empty, "1" and "3" modes show a toast and stop here, so only "0" and "2" get
                // past this guard.
                if (switchMode==null||TextUtils.isEmpty(switchMode)||TextUtils.equals("1",switchMode)||TextUtils.equals("3",switchMode)){
                    ToastUtils.showToast("开关处于本地锁控状态，请解除后操作");
                    return;
                }
                // Mode "0" sends "2" at once, while mode "2" first asks for confirmation in
                // closeControl and then sends "0".
                switch (switchMode){
                    case "0":
                        setControlSetting("2");
                        break;
                    case "1":
                        setControlSetting("3");
                        break;
                    case "2":
                        closeControl("0");
                        break;
                    case "3":
                        closeControl("1");
                        break;
                    default:
                        break;
                }
                break;
            //确认按钮
            case R.id.esf_sure_bt:
                // Types "1" and "2" post only rows marked changed. Type "3" requires the limit
                // switch on and a non-empty value, then sends the typed text as increaseEnergy.
                switch (type) {
                    case "1":
                    case "2":
                        setLineEnableSetting();
                        break;
                    case "3":
                        if (!isIncreaseEnergyOpen){
                            ToastUtils.showToast("请开启限定值开关");
                            return;
                        }
                        String increaseEnergyEditText = getStringByUI(binding.esfIncreaseenergyEt);
                        if (TextUtils.isEmpty(increaseEnergyEditText)){
                            ToastUtils.showToast("请填写限定值");
                            return;
                        }
                        updateLineInfo(pathId,increaseEnergyEditText);
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and dropping pending handler messages stops the progress callback
        // and the delayed circuit refresh from running after the fragment is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }

    /**
     * 设备（回路）启用配置查询
     * @param eqpNo 设备编号
     * @param eqpPathNo 回路编号
     */
    private void queryLineEnableSetting(String eqpNo, String eqpPathNo,String type){
        // Each call adds a new observation on the returned LiveData with this fragment as
        // lifecycle owner, so updates stop when the fragment is destroyed.
        mViewModel.queryLineEnableSetting(eqpNo, eqpPathNo,type).observe(EnableSettingFragment.this, new Observer<Resource<EnableSettingResponseBean>>() {
            @Override
            public void onChanged(Resource<EnableSettingResponseBean> responseResource) {
                responseResource.handler(new OnCallback<EnableSettingResponseBean>() {

                    @Override
                    public void onSuccess(EnableSettingResponseBean data) {
                        updateShowList(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Stops the list's pull-to-refresh spinner once the request finishes,
                        // whatever its result.
                        if (binding.esfRefreshSl.isRefreshing()){
                            binding.esfRefreshSl.setRefreshing(false);
                        }
                    }
                });
            }
        });
    }

    /**
     * 初始化显示列表
     */
    private void initShowList(){
        // Builds the six rows in a fixed order, all disabled, with empty values and unchanged.
        // updateShowList later rewrites name, key, value and flags of every row, so these values
        // only show until the first response.
        for (int i = 0; i < 6; i++) {
            switch (i){
                case 0://漏电报警
                    EnableSettingShowListBean leakageListBean = new EnableSettingShowListBean();
                    leakageListBean.setName("漏电报警");
                    leakageListBean.setValue("");
                    leakageListBean.setUnit("mA");
                    leakageListBean.setEnable("N");
                    leakageListBean.setType("T_LC");
                    leakageListBean.setChange(false);
                    leakageListBean.setFocus(false);
                    mValueList.add(leakageListBean);
                    break;
                case 1://过温报警
                    EnableSettingShowListBean temperatureListBean = new EnableSettingShowListBean();
                    temperatureListBean.setName("过温报警");
                    temperatureListBean.setValue("");
                    temperatureListBean.setUnit("℃");
                    temperatureListBean.setEnable("N");
                    temperatureListBean.setType("T_T");
                    temperatureListBean.setChange(false);
                    temperatureListBean.setFocus(false);
                    mValueList.add(temperatureListBean);
                    break;
                case 2://过功报警
                    EnableSettingShowListBean OverCurrentListBean = new EnableSettingShowListBean();
                    OverCurrentListBean.setName("过功报警");
                    OverCurrentListBean.setValue("");
                    OverCurrentListBean.setUnit("W");
                    OverCurrentListBean.setEnable("N");
                    OverCurrentListBean.setType("T_P");
                    OverCurrentListBean.setChange(false);
                    OverCurrentListBean.setFocus(false);
                    mValueList.add(OverCurrentListBean);
                    break;
                case 3://欠压报警
                    EnableSettingShowListBean OverPowerListBean = new EnableSettingShowListBean();
                    OverPowerListBean.setName("欠压报警");
                    OverPowerListBean.setValue("");
                    OverPowerListBean.setUnit("V");
                    OverPowerListBean.setEnable("N");
                    OverPowerListBean.setType("L_V");
                    OverPowerListBean.setChange(false);
                    OverPowerListBean.setFocus(false);
                    mValueList.add(OverPowerListBean);
                    break;
                case 4://过压报警
                    EnableSettingShowListBean OverVoltageListBean = new EnableSettingShowListBean();
                    OverVoltageListBean.setName("过压报警");
                    OverVoltageListBean.setValue("");
                    OverVoltageListBean.setUnit("V");
                    OverVoltageListBean.setEnable("N");
                    OverVoltageListBean.setType("T_V");
                    OverVoltageListBean.setChange(false);
                    OverVoltageListBean.setFocus(false);
                    mValueList.add(OverVoltageListBean);
                    break;
                case 5://过流报警
                    EnableSettingShowListBean UnderVoltageListBean = new EnableSettingShowListBean();
                    UnderVoltageListBean.setName("过流报警");
                    UnderVoltageListBean.setValue("");
                    UnderVoltageListBean.setUnit("A");
                    UnderVoltageListBean.setEnable("N");
                    UnderVoltageListBean.setType("T_C");
                    UnderVoltageListBean.setChange(false);
                    UnderVoltageListBean.setFocus(false);
                    mValueList.add(UnderVoltageListBean);
                    break;
            }
        }
    }

    /**
     * 更新显示列表
     * @param data
     */
    final void updateShowList(EnableSettingResponseBean data){
        // Type "1" reads the alarm fields. Any other type reads the "Pre_" fields and stores keys
        // prefixed "Pre_", which setLineEnableSetting later sends as JSON keys.
        if (TextUtils.equals("1",type)){//报警
            // Rows are written by fixed index: 0 leakage, 1 temperature, 2 over-current, 3
            // over-power, 4 over-voltage and 5 under-voltage. The stored type string becomes the
            // JSON key when the row is posted.
            mValueList.get(0).setName("漏电报警");
            mValueList.get(0).setValue(data.getT_LC().getValue());
            mValueList.get(0).setEnable(data.getT_LC().getEnable());
            mValueList.get(0).setType("T_LC");
            // Clearing the change flag means a later save sends only rows edited after this
            // refresh.
            mValueList.get(0).setChange(false);
            mValueList.get(0).setFocus(false);

            mValueList.get(5).setName("欠压报警");
            mValueList.get(5).setValue(data.getL_V().getValue());
            mValueList.get(5).setEnable(data.getL_V().getEnable());
            mValueList.get(5).setType("L_V");
            mValueList.get(5).setChange(false);
            mValueList.get(5).setFocus(false);

            mValueList.get(2).setName("过流报警");
            mValueList.get(2).setValue(data.getT_C().getValue());
            mValueList.get(2).setEnable(data.getT_C().getEnable());
            mValueList.get(2).setType("T_C");
            mValueList.get(2).setChange(false);
            mValueList.get(2).setFocus(false);

            mValueList.get(3).setName("过功报警");
            mValueList.get(3).setValue(data.getT_P().getValue());
            mValueList.get(3).setEnable(data.getT_P().getEnable());
            mValueList.get(3).setType("T_P");
            mValueList.get(3).setChange(false);
            mValueList.get(3).setFocus(false);

            mValueList.get(1).setName("温度报警");
            mValueList.get(1).setValue(data.getT_T().getValue());
            mValueList.get(1).setEnable(data.getT_T().getEnable());
            mValueList.get(1).setType("T_T");
            mValueList.get(1).setChange(false);
            mValueList.get(1).setFocus(false);

            mValueList.get(4).setName("过压报警");
            mValueList.get(4).setValue(data.getT_V().getValue());
            mValueList.get(4).setEnable(data.getT_V().getEnable());
            mValueList.get(4).setType("T_V");
            mValueList.get(4).setChange(false);
            mValueList.get(4).setFocus(false);
        }else {
            mValueList.get(5).setName("欠压预警");
            mValueList.get(5).setValue(data.getPre_L_V().getValue());
            mValueList.get(5).setEnable(data.getPre_L_V().getEnable());
            mValueList.get(5).setType("Pre_L_V");
            mValueList.get(5).setChange(false);
            mValueList.get(5).setFocus(false);

            mValueList.get(2).setName("过流预警");
            mValueList.get(2).setValue(data.getPre_T_C().getValue());
            mValueList.get(2).setEnable(data.getPre_T_C().getEnable());
            mValueList.get(2).setType("Pre_T_C");
            mValueList.get(2).setFocus(false);
            mValueList.get(2).setChange(false);

            mValueList.get(0).setName("漏电预警");
            mValueList.get(0).setValue(data.getPre_T_LC().getValue());
            mValueList.get(0).setEnable(data.getPre_T_LC().getEnable());
            mValueList.get(0).setType("Pre_T_LC");
            mValueList.get(0).setFocus(false);
            mValueList.get(0).setChange(false);

            mValueList.get(3).setName("过功预警");
            mValueList.get(3).setValue(data.getPre_T_P().getValue());
            mValueList.get(3).setEnable(data.getPre_T_P().getEnable());
            mValueList.get(3).setType("Pre_T_P");
            mValueList.get(3).setFocus(false);
            mValueList.get(3).setChange(false);

            mValueList.get(1).setName("温度预警");
            mValueList.get(1).setValue(data.getPre_T_T().getValue());
            mValueList.get(1).setEnable(data.getPre_T_T().getEnable());
            mValueList.get(1).setType("Pre_T_T");
            mValueList.get(1).setFocus(false);
            mValueList.get(1).setChange(false);

            mValueList.get(4).setName("过压预警");
            mValueList.get(4).setValue(data.getPre_T_V().getValue());
            mValueList.get(4).setEnable(data.getPre_T_V().getEnable());
            mValueList.get(4).setType("Pre_T_V");
            mValueList.get(4).setFocus(false);
            mValueList.get(4).setChange(false);
        }
        LogUtil.e("7777777777777",mValueList.get(4).getValue());
        // setNewData is given the same list instance the adapter already holds, and
        // notifyDataSetChanged redraws every row.
        mAdapter.setNewData(mValueList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 启用设置更新
     */
    private void setLineEnableSetting(){
        // Example: enabling the leakage row on the alarm tab yields
        // {"type":"1","pathAddr":…,"eqpType":…,"eqpNumber":…,"alarmEnable":true,"T_LC":{"value":…,"enable":"Y"}}.
        Map requestMap = new HashMap();
        requestMap.put("type", type);
        requestMap.put("pathAddr", pathAddr);
        requestMap.put("eqpType", eqpType);
        requestMap.put("eqpNumber", eqpNumber);
        requestMap.put("alarmEnable", true);
        // Counts rows marked changed; with none, the method shows a toast and sends nothing.
        int changeCount = 0;
        for (int i = 0; i < mValueList.size(); i++) {
            if (mValueList.get(i).isChange()){
                Map map = new HashMap();
                map.put("value", mValueList.get(i).getValue());
                map.put("enable", mValueList.get(i).getEnable());
                requestMap.put(mValueList.get(i).getType(), map);
                changeCount = changeCount + 1;
            }
        }
        if (changeCount<=0){
            ToastUtils.showToast("未修改值无需修改");
            return;
        }
        String json = new Gson().toJson(requestMap);
        // The map is serialised with Gson and sent as a UTF-8 JSON body, the same pattern used by
        // setControlSetting and updateLineInfo.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        mViewModel.setLineEnableSetting(requestBody).observe(EnableSettingFragment.this, new Observer<Resource<Integer>>() {
            @Override
            public void onChanged(Resource<Integer> responseResource) {
                responseResource.handler(new OnCallback<Integer>() {

                    @Override
                    public void onSuccess(Integer data) {
                        // Success does not re-query directly. It starts the five-second progress
                        // dialog, whose timer re-queries on finish and thereby clears the change
                        // flags.
                        forceProgressBarShow();
                    }
                });
            }
        });
    }

    /**
     * 远程开关合闸/加锁，成功后延时6秒刷新回路信息
     */
    private void setControlSetting(String switchMode){
        // Posts the requested mode together with the current pathStatus and the device
        // identifiers.
        Map requestMap = new HashMap();
        requestMap.put("switchMode", switchMode);
        requestMap.put("pathStatus", pathStatus);
        requestMap.put("pathAddr", pathAddr);
        requestMap.put("eqpType", eqpType);
        requestMap.put("eqpNumber", eqpNumber);
        String json = new Gson().toJson(requestMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        mViewModel.setControlSetting(requestBody).observe(EnableSettingFragment.this, new Observer<Resource<Integer>>() {
            @Override
            public void onChanged(Resource<Integer> responseResource) {
                responseResource.handler(new OnCallback<Integer>() {

                    @Override
                    public void onSuccess(Integer data) {
                        ((EnableSettingActivity)getActivity()).showDialog();
                        // The handler is created on first use and kept until onDestroy. Message 1
                        // after 6000 ms triggers queryLineDataInfo, whose onCompleted closes the
                        // activity dialog shown just above.
                        if(uiHandler==null){
                            creatHandler();
                        }
                        uiHandler.sendEmptyMessageDelayed(1,6000);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Closes the activity's dialog here because no delayed refresh is
                        // scheduled on failure to close it.
                        super.onFailure(msg);
                        ((EnableSettingActivity)getActivity()).closeDialog();
                    }
                });
            }
        });
    }

    /**
     * 计时器 在进度框
     */
    private void createTime() {
        // The timer is built once and reused; calling start again restarts the five-second
        // countdown from the beginning.
        if (timer == null) {
            timer = new CountDownTimer(5000L, 1000) {
                @Override
                public void onTick(long l) {
                    // l is the remaining time in ms, and integer division gives whole elapsed
                    // seconds times 20. With l = 3990, (5000 - 3990) / 1000 = 1, so progress is
                    // 20; the bar moves in steps of 20.
                    int i = (int) ((5000L - l) / 1000 * 20);
                    dialogProgress.setProgress(i);
                }
                @Override
                public void onFinish() {
                    // After the countdown the dialog is closed and reset to 0 so the next show
                    // starts empty. The settings are then fetched again for the current type.
                    dialogProgress.dismiss();
                    dialogProgress.setProgress(0);
                    queryLineEnableSetting(eqpNumber, pathAddr,type);
                }
            }.start();
        } else {
            timer.start();
        }

    }

    /**
     * 关闭启用设置
     */
    private void closeEnableSetting(int position) {
        // The popup is anchored to the list and centred. Only the confirm button marks the row
        // changed and disabled, so cancelling leaves the row as it was.
        PopupWindowBuilderMy.creatNewPop(getActivity(), R.layout.pop_tip, binding.esfListRv, Gravity.CENTER, pop -> {
            ((TextView) pop.getView(R.id.tippop_title_tv)).setText("关闭提示");
            ((TextView) pop.getView(R.id.tippop_content_tv)).setText("点击关闭后，此功能将停止使用，请谨慎操作！");
            pop.getView(R.id.tippop_sure_tv).setOnClickListener(view -> {
                mValueList.get(position).setChange(true);
                mValueList.get(position).setEnable("N");
                setLineEnableSetting();
                pop.dismiss();
            });
            pop.getView(R.id.tippop_cancel_tv).setOnClickListener(view -> pop.dismiss());
        });
    }

    /**
     *  显示进度框并开始计时
     */
    final void forceProgressBarShow() {
        // The progress dialog is created once and reused for later saves.
        if (dialogProgress==null){
            dialogProgress = new DialogProgressBar(getActivity(), true);
            dialogProgress.show();
        }else {
            dialogProgress.show();
        }
        createTime();
    }

    /**
     * 查询回路信息
     */
    final void queryLineDataInfo(String pathId){
        // Observes with this fragment as owner and refreshes the energy panel and remote lock
        // state.
        mViewModel.queryLineTimeDataInfo(pathId).observe(this, new Observer<Resource<TimeDataLineDetailResponse>>() {
            @Override
            public void onChanged(Resource<TimeDataLineDetailResponse> responseResource) {
                responseResource.handler(new OnCallback<TimeDataLineDetailResponse>() {

                    @Override
                    public void onSuccess(TimeDataLineDetailResponse data) {
                        // Overwrites switchMode, so the remote lock click works from the mode of
                        // the last successful query rather than the argument passed in.
                        increaseEnergyNow = data.getIncreaseEnergy();
                        pathTotalEnergy = data.getPathTotalEnergy();
                        switchMode = data.getSwitchMode();
                        pathSoftVersion = data.getSoftVersion();
                        updateUiView();
                    }


                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        ((EnableSettingActivity)getActivity()).closeDialog();
                        // Stops the energy panel's spinner once the query finishes, after the
                        // activity dialog is closed.
                        if (binding.esfIncreaseenergySl.isRefreshing()){
                            binding.esfIncreaseenergySl.setRefreshing(false);
                        }
                    }
                });
            }
        });
    }

    /**
     * 改变ui
     */
    final void updateUiView(){
        binding.esfPatheotalenergyTv.setText(pathTotalEnergy);
        // The limit counts as on unless the value is null, empty, the literal text "null" or "0".
        // For "120" the switch shows on and the field shows 120; otherwise the field is set to
        // "0".
        if (increaseEnergyNow!=null&&!TextUtils.isEmpty(increaseEnergyNow)&&!TextUtils.equals("null",increaseEnergyNow)&&!TextUtils.equals("0",increaseEnergyNow)){
            binding.esfIncreaseenergyIv.setImageResource(R.mipmap.switch_openlist_ic);
            binding.esfIncreaseenergyEt.setText(increaseEnergyNow);
            isIncreaseEnergyOpen = true;
        }else {
            binding.esfIncreaseenergyIv.setImageResource(R.mipmap.switch_closelist_ic);
            isIncreaseEnergyOpen = false;
            binding.esfIncreaseenergyEt.setText("0");
        }
        // Modes "0" and "1" show the closed icon; any other value, including null, shows the open
        // icon.
        if ((switchMode!=null&&!TextUtils.isEmpty(switchMode)&&TextUtils.equals("0",switchMode))||TextUtils.equals("1",switchMode)){
            binding.esfRemotelockIv.setImageResource(R.mipmap.switch_closelist_ic);
        }else {
            binding.esfRemotelockIv.setImageResource(R.mipmap.switch_openlist_ic);
        }
        // The power limit tab is only ever made visible here, and it needs the app-side version to
        // be at least 0.15 and the circuit version to be above 3. For example, 0.16 and 3.5 show
        // it, but 0.16 and 3.0 do not.
        if (pathSoftVersion!=null && !TextUtils.isEmpty(pathSoftVersion)){
            double pathSoftVersionNub = Double.parseDouble(pathSoftVersion);
            if (softVersionNub>=0.15&&pathSoftVersionNub>3){
                binding.esfPowerlimitRb.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 更新回路信息
     */
    private void updateLineInfo(String pathId,String increaseEnergy){
        // The body uses "id" for the circuit id and sends the limit as the text it was given.
        Map requestMap = new HashMap();
        requestMap.put("eqpNumber", eqpNumber);
        requestMap.put("id", pathId);
        requestMap.put("increaseEnergy", increaseEnergy);
        String json = new Gson().toJson(requestMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        mViewModel.updateLineInfo(requestBody).observe(EnableSettingFragment.this, new Observer<Resource<ResponseModel>>() {
            @Override
            public void onChanged(Resource<ResponseModel> responseResource) {
                responseResource.handler(new OnCallback<ResponseModel>() {

                    @Override
                    public void onSuccess(ResponseModel data) {
                        ToastUtils.showToast("设置电量限定值成功");
                        // Re-querying right after success reloads the limit and switch state from
                        // the server.
                        queryLineDataInfo(pathId);
                    }
                });
            }
        });
    }

    /**
     * 延时刷新回路信息
     * */
    private Handler uiHandler = null;
    /**
     * The no-argument Handler binds to the looper of the thread that creates it. Here that is the
     * main thread, since creation happens inside a LiveData observer callback.
     */
    private void creatHandler(){
        uiHandler = new Handler(){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if(msg.what==1){
                    queryLineDataInfo(pathId);
                }
            }
        };
    }

    /**
     * 提示框确定闭合
     */
    private void closeControl(String action){
        // Only the positive button sends the action; the negative button just closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle("提醒")
                .setNegativeButton( "取消", null)
                .setMessage("开关即将执行合闸操作，是否继续？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() { //添加确定按钮
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) { //确定按钮的响应事件
                        setControlSetting(action);
                    }
                }).create().show();
    }
}
