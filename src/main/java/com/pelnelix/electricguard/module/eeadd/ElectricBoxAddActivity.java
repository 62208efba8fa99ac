/*
 * Android screen for registering a new electric-box device: the user fills in project, device
 * name, device number, group and type codes, and for the moulded-case kind also a line name,
 * leak-protection flag and install node, then one of two HttpModel add calls sends them. initView
 * reads the stored role to pre-fill agency and project ids and hide sections, and text watchers
 * copy each field into a string that save reads. Network callbacks fill the model and group lists,
 * then post numbered messages to WeakHandler, which builds the spinners and toggles layout
 * visibility. Child screens return agent, project, scan result and node through request codes 1 to
 * 4. isSuccess, set by the save callbacks, decides whether going back reports RESULT_OK.
 */
package com.pelnelix.electricguard.module.eeadd;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.module.eeselectnode.ELectricBoxLineSelectNodeActivity;
import com.pelnelix.electricguard.module.eeupdateinfo.LineTypeResponse;
import com.pelnelix.electricguard.module.homegroup.HomeGroupTabResponse;
import com.pelnelix.electricguard.module.selectobject.SelectObjectActivity;
import com.pelnelix.electricguard.scankit.ScanKitDefinedActivity;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.tools.SPUtils;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 电箱的添加页
 */
public class ElectricBoxAddActivity extends BaseActivity {

    /**
     * Request code for the camera and storage prompt; onRequestPermissionsResult only reacts when
     * the returned code equals this value.
     */
    private static final int ACTION_REQUEST_PERMISSIONS = 0x01;
    /**
     * Every permission here must be granted before the scan screen opens, checked first by
     * checkPermissions and again on the prompt's results.
     */
    private static final String[] NEEDED_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindView(R.id.ib_back_electricboxadd)
    ImageButton ibBackElectricboxadd;
    @BindView(R.id.iv_scan_electricboxadd)
    ImageView ivScanElectricboxadd;
    @BindView(R.id.bt_agentname_electricboxadd)
    Button btAgentnameElectricboxadd;
    @BindView(R.id.bt_projectname_electricboxadd)
    Button btProjectnameElectricboxadd;
    @BindView(R.id.et_eqpnumber_electricboxadd)
    EditText etEqpnumberElectricboxadd;
    @BindView(R.id.et_eqpname_electricboxadd)
    EditText etEqpnameElectricboxadd;
    @BindView(R.id.spiner_eqpmodel_electricboxadd)
    AppCompatSpinner spinerEqpmodelElectricboxadd;
    @BindView(R.id.rb_nb_electricboxadd)
    RadioButton rbNbElectricboxadd;
    @BindView(R.id.rb_plc_electricboxadd)
    RadioButton rbPlcElectricboxadd;
    @BindView(R.id.rb_rs485_electricboxadd)
    RadioButton rbRs485Electricboxadd;
    @BindView(R.id.rb_ethernet_electricboxadd)
    RadioButton rbEthernetElectricboxadd;
    @BindView(R.id.rb_wifi_electricboxadd)
    RadioButton rbWifiElectricboxadd;
    @BindView(R.id.rb_bluetooth_electricboxadd)
    RadioButton rbBluetoothElectricboxadd;
    @BindView(R.id.rb_4G_electricboxadd)
    RadioButton rb4GElectricboxadd;
    @BindView(R.id.rb_isprotection_electricboxadd)
    RadioButton rbIsprotectionElectricboxadd;
    @BindView(R.id.rb_noprotection_electricboxadd)
    RadioButton rbNoprotectionElectricboxadd;
    @BindView(R.id.et_linename_electricboxadd)
    EditText etLinenameElectricboxadd;
    @BindView(R.id.tv_node_electricboxadd)
    TextView tvNodeElectricboxadd;
    @BindView(R.id.tv_save_electricboxadd)
    TextView tvSaveElectricboxadd;
    @BindView(R.id.spinner_selectgroup_electricboxadd)
    AppCompatSpinner spinnerSelectgroupElectricboxadd;
    @BindView(R.id.ll_agent_electricboxadd)
    LinearLayout llAgentElectricboxadd;
    @BindView(R.id.ll_project_electricboxadd)
    LinearLayout llProjectElectricboxadd;
    @BindView(R.id.rb_microbreakhost_electricboxadd)
    RadioButton rbMicrobreakhostElectricboxadd; // 微断一体机
    @BindView(R.id.rb_daquanplasticbreaker_electricboxadd)
    RadioButton rbDaquanplasticbreakerElectricboxadd; // 达泉塑壳断路器
    @BindView(R.id.ll_selectetype_electricboxadd)
    LinearLayout llSelectetypeElectricboxadd; // 选择设备类型
    @BindView(R.id.rb_mouldedcasecircuitbreaker_electricboxadd)
    RadioButton rbMouldedcasecircuitbreakerElectricboxadd; // 塑壳断路器
    @BindView(R.id.ll_mouldedcasecircuitbreakertype_electricboxadd)
    LinearLayout llMouldedcasecircuitbreakertypeElectricboxadd; // 塑壳断路器类型
    @BindView(R.id.ll_microbreakhosttype_electricboxadd)
    LinearLayout llMicrobreakhosttypeElectricboxadd; // 微断一体机类型
    @BindView(R.id.ll_lineinfo_electricboxadd)
    LinearLayout llLineinfoElectricboxadd; // 线路信息
    @BindView(R.id.ll_namenumber_electricboxadd)
    LinearLayout llNamenumberElectricboxadd;
    @BindView(R.id.tv_eqpnumbertip_electricboxadd)
    TextView tvEqpnumbertipElectricboxadd;
    @BindView(R.id.ll_selectemodel_electricboxadd)
    LinearLayout llSelectemodelElectricboxadd; // 选择型号

    /**
     * Created in initContentView and set to null in onDestroy; the network callbacks test it for
     * null before posting, so a response arriving after destroy posts nothing.
     */
    private WeakHandler weakHandler;

    private String role = "";
    private String projectId = "";
    private String projectName = "";
    private String agencyId = "";
    private String agentName = "";
    private String eqpNumber = "";
    private String eqpName = "";
    /**
     * Communication code sent with either add call, set by the radio buttons, for example RS485
     * gives "2" and 4G gives "7"; it starts at "2" together with type "1".
     */
    private String eqpType = "";
    private String eqpModel = "";
    /**
     * "1" sends save through addElectricBoxInfo; any other value sends it through
     * addPlasticBoxInfo after a line-name check.
     */
    private String type = "1"; // 设备类型
    /**
     * 线路
     */
    private String pathName = "";
    private String isLeak = ""; // 是否漏保 0:否 1:是
    /**
     * orgId and orgName come from the node picker (request code 4) and are only sent by
     * addPlasticBoxInfo.
     */
    private String orgId = "";
    private String orgName = "";
    // 是否添加成功
    private boolean isSuccess = false;
    /**
     * Query key for getEqpTypeInfo, "eqpModel" for the micro-breaker kind and "plasticShell" for
     * the moulded-case kind; it must be changed before the fetch is started.
     */
    private String eqpTypeKey = "eqpModel";

    /**
     * Parallel to eqpTypeNameList: spinner position i shows eqpTypeNameList[i] and reads
     * eqpTypeList[i], so both must be filled from the same response.
     */
    private List<LineTypeResponse> eqpTypeList = new ArrayList<>(); // 选择设备型号数据
    private List<String> eqpTypeNameList = new ArrayList<>();

    /**
     * Stays null until the group spinner reports a selection, and is sent as is by both add calls.
     */
    private String groupId;
    /**
     * Parallel to groupNameList; spinner position i maps to groupList[i].
     */
    private List<HomeGroupTabResponse> groupList = new ArrayList<>();
    private List<String> groupNameList = new ArrayList<>();

    /**
     * The watchers registered in initView and the fetch callbacks post to weakHandler, so it has
     * to be built here before those can fire.
     */
    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.electricboxadd_activity);
        StatusBarTools.setStatusTextColor(this, true);
        weakHandler = new WeakHandler(this);
    }

    /**
     * Sets the micro-breaker defaults, starts the model fetch, applies role-based visibility,
     * wires the input watchers and filters, and finally starts the group fetch.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void initView() {

        // 默认为网关微断一体机
        llMouldedcasecircuitbreakertypeElectricboxadd.setVisibility(View.GONE); // 隐藏塑壳断路器类型
        llLineinfoElectricboxadd.setVisibility(View.GONE); // 隐藏线路
        // These codes match what clicking the micro-breaker radio sets, and getEqpTypeInfo runs
        // with the field default eqpTypeKey "eqpModel".
        type = "1";
        eqpType = "2";
        getEqpTypeInfo();
        //当前无漏保设备
        isLeak = "0";
        // A missing role yields "", which falls into the default branch and hides every optional
        // section.
        role = SPUtils.get(BaseApplication.getInstance(), "role", "").toString();
        switch (role) {
            case "admin":
                // 系统管理员显示所有
                break;
            // An agent's agency is fixed from storage, so the agent picker is hidden and only the
            // project still has to be chosen.
            case "agent":
                agentName = SPUtils.get(BaseApplication.getInstance(), "agentName", "").toString();
                agencyId = SPUtils.get(BaseApplication.getInstance(), "agencyId", "").toString();
                llAgentElectricboxadd.setVisibility(View.GONE);
                break;
            // Both agency and project come from storage, so save passes its projectId check
            // without any picker.
            case "project_admin":
                agentName = SPUtils.get(BaseApplication.getInstance(), "agentName", "").toString();
                agencyId = SPUtils.get(BaseApplication.getInstance(), "agencyId", "").toString();
                projectId = SPUtils.get(BaseApplication.getInstance(), "projectId", "").toString();
                projectName = SPUtils.get(BaseApplication.getInstance(), "projectName", "").toString();
                llAgentElectricboxadd.setVisibility(View.GONE);
                llProjectElectricboxadd.setVisibility(View.GONE);
                break;
            // Only name, number and group remain visible; on save, social_user and phone_user skip
            // the project check, while any other unknown role falls into the project_admin branch
            // and still needs a project id.
            case "social_user":
            case "phone_user":
            default:
                llAgentElectricboxadd.setVisibility(View.GONE);
                llProjectElectricboxadd.setVisibility(View.GONE);
                llSelectetypeElectricboxadd.setVisibility(View.GONE);
                llMicrobreakhosttypeElectricboxadd.setVisibility(View.GONE);
                llMouldedcasecircuitbreakertypeElectricboxadd.setVisibility(View.GONE);
                llSelectemodelElectricboxadd.setVisibility(View.GONE);
                llLineinfoElectricboxadd.setVisibility(View.GONE);
                break;
        }
        // Save reads eqpName rather than the EditText, so this watcher keeps the trimmed text in
        // step on every change.
        etEqpnameElectricboxadd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                eqpName = editable.toString().trim();
            }
        });
        // If any inserted character is not a letter, digit, underscore or hyphen, returning ""
        // drops the whole inserted chunk; null keeps it. Pasting "ab c" inserts nothing because of
        // the space, while Chinese characters pass because Character.isLetterOrDigit treats them
        // as letters. The 15-character cap matches save's upper bound.
        etEqpnameElectricboxadd.setFilters(new InputFilter[]{
                (charSequence, start, end, spanned, i2, i3) -> {
                    for (int i = start; i < end; i++) {
                        if (!Character.isLetterOrDigit(charSequence.charAt(i))
                                && !Character.toString(charSequence.charAt(i)).equals("_")
                                && !Character.toString(charSequence.charAt(i)).equals("-")) {
                            return "";
                        }
                    }
                    return null;
                },
                new InputFilter.LengthFilter(15)
        });
        // Besides mirroring the trimmed text, each change posts message 2 so the hint below the
        // field switches between warning and format text.
        etEqpnumberElectricboxadd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                eqpNumber = editable.toString().trim();
                weakHandler.sendEmptyMessage(2);
            }
        });
        // Mirrors the line name that save checks and addPlasticBoxInfo sends.
        etLinenameElectricboxadd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                pathName = editable.toString().trim();
            }
        });
        // Same character rule and 15-character cap as the device-name filter.
        etLinenameElectricboxadd.setFilters(new InputFilter[]{
                (charSequence, start, end, spanned, i2, i3) -> {
                    for (int i = start; i < end; i++) {
                        if (!Character.isLetterOrDigit(charSequence.charAt(i))
                                && !Character.toString(charSequence.charAt(i)).equals("_")
                                && !Character.toString(charSequence.charAt(i)).equals("-")) {
                            return "";
                        }
                    }
                    return null;
                },
                new InputFilter.LengthFilter(15)
        });

        getGroupList();
    }

    /**
     * A single click handler for all bound views; the radio cases only rewrite code fields, and
     * the save case validates before choosing an add call.
     */
    @OnClick({R.id.ib_back_electricboxadd, R.id.iv_scan_electricboxadd, R.id.bt_agentname_electricboxadd, R.id.bt_projectname_electricboxadd, R.id.rb_nb_electricboxadd, R.id.rb_plc_electricboxadd, R.id.rb_rs485_electricboxadd, R.id.rb_ethernet_electricboxadd, R.id.rb_wifi_electricboxadd, R.id.rb_bluetooth_electricboxadd, R.id.rb_4G_electricboxadd, R.id.rb_isprotection_electricboxadd, R.id.rb_noprotection_electricboxadd, R.id.tv_node_electricboxadd, R.id.tv_save_electricboxadd, R.id.rb_daquanplasticbreaker_electricboxadd, R.id.rb_microbreakhost_electricboxadd, R.id.rb_mouldedcasecircuitbreaker_electricboxadd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_electricboxadd: // 退出
                onBackPressed();
                break;
            case R.id.iv_scan_electricboxadd: // 扫一扫
                // With the permissions already held the scanner opens directly with request code
                // 3; otherwise the prompt is shown and onRequestPermissionsResult opens the
                // scanner after a grant.
                if (checkPermissions(NEEDED_PERMISSIONS)) {
                    goToWithNoDataForResult(ScanKitDefinedActivity.class, 3);
                } else {
                    ActivityCompat.requestPermissions(this, NEEDED_PERMISSIONS, ACTION_REQUEST_PERMISSIONS);
                }
                break;
            case R.id.bt_agentname_electricboxadd: // 选择代理商
                Bundle agentData = new Bundle();
                agentData.putString("headname", "选择代理商");
                // Request code 1; the result replaces the agency and clears the chosen project.
                goToWithDataForResult(SelectObjectActivity.class, agentData, 1);
                break;
            case R.id.bt_projectname_electricboxadd: // 选择项目
                // The project list depends on the agency, so an empty id or the literal string
                // "null" blocks the picker.
                if (agencyId != null && !TextUtils.isEmpty(agencyId) && !TextUtils.equals("null", agencyId)) {
                    Bundle proData = new Bundle();
                    proData.putString("headname", "选择项目");
                    proData.putString("agencyId", agencyId);
                    goToWithDataForResult(SelectObjectActivity.class, proData, 2);
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), "请先选择代理商");
                }
                break;
            // Each communication radio maps to one eqpType code: NB 1, RS485 2, Bluetooth 3,
            // Ethernet 4, WiFi 5, PLC 6, 4G 7.
            case R.id.rb_nb_electricboxadd:
                eqpType = "1";
                break;
            case R.id.rb_plc_electricboxadd:
                eqpType = "6";
                break;
            case R.id.rb_rs485_electricboxadd:
                eqpType = "2";
                break;
            case R.id.rb_ethernet_electricboxadd:
                eqpType = "4";
                break;
            case R.id.rb_wifi_electricboxadd:
                eqpType = "5";
                break;
            case R.id.rb_bluetooth_electricboxadd:
                eqpType = "3";
                break;
            case R.id.rb_4G_electricboxadd:
                eqpType = "7";
                break;
            case R.id.rb_isprotection_electricboxadd: // 有漏保
                isLeak = "1";
                break;
            case R.id.rb_noprotection_electricboxadd: // 无漏保
                isLeak = "0";
                break;
            // Acts only when the button ends up checked. The name list is cleared because the
            // fetch callback appends to it, and message 3 shows the micro-breaker section and
            // hides the moulded-case and line sections.
            case R.id.rb_microbreakhost_electricboxadd: // 微断一体机
                if (rbMicrobreakhostElectricboxadd.isChecked()) {
                    type = "1";
                    eqpType = "2";
                    eqpTypeKey = "eqpModel";
                    eqpTypeNameList.clear();
                    getEqpTypeInfo();
                    weakHandler.sendEmptyMessage(3);
                }
                break;
            // Same steps as the micro-breaker case with type "2", eqpType "11" and key
            // "plasticShell"; message 4 reveals the moulded-case and line sections.
            case R.id.rb_mouldedcasecircuitbreaker_electricboxadd: // 塑壳断路器
                if (rbMouldedcasecircuitbreakerElectricboxadd.isChecked()) {
                    type = "2";
                    eqpType = "11";
                    eqpTypeKey = "plasticShell";
                    eqpTypeNameList.clear();
                    getEqpTypeInfo();
                    weakHandler.sendEmptyMessage(4);
                }
                break;
            // Only changes the communication code; type and the model list stay as they were.
            case R.id.rb_daquanplasticbreaker_electricboxadd: // 达泉塑壳断路器
                eqpType = "11";
                break;
            // The node list is loaded per project, so a project id is required; the result comes
            // back with request code 4.
            case R.id.tv_node_electricboxadd: // 选择安装节点
                if (TextUtils.isEmpty(projectId) || TextUtils.equals("null", projectId)) {
                    ToastUtil.show(BaseApplication.getInstance(), "请选择设备所在项目");
                    return;
                }
                Bundle nodeData = new Bundle();
                nodeData.putString("projectId", projectId);
                goToWithDataForResult(ELectricBoxLineSelectNodeActivity.class, nodeData, 4);
                break;
            case R.id.tv_save_electricboxadd: // 保存

                // The name must be 2 to 15 characters after trimming, for example "A" is rejected
                // and "AB" accepted.
                if (eqpName == null || TextUtils.isEmpty(eqpName) || eqpName.length() < 2 || eqpName.length() > 15) {
                    ToastUtil.show(BaseApplication.getInstance(), "请输入正确的设备名称");
                    return;
                }
                // The number is only checked for being non-empty; its format is not validated
                // here.
                if (eqpNumber == null || TextUtils.isEmpty(eqpNumber)) {
                    ToastUtil.show(BaseApplication.getInstance(), "请输入正确的设备号");
                    return;
                }
                // admin, agent and the project_admin/default branches run the same checks: project
                // id, then for type other than "1" a non-empty line name.
                switch (role) {
                    case "admin":
                        if (TextUtils.isEmpty(projectId) || TextUtils.equals("null", projectId)) {
                            ToastUtil.show(BaseApplication.getInstance(), "请选择设备所在项目");
                            return;
                        }
                        if (TextUtils.equals("1", type)) { // 如果是微断一体机
                            addElectricBoxInfo();
                        } else {
                            if (pathName == null || TextUtils.isEmpty(pathName)) {
                                ToastUtil.show(BaseApplication.getInstance(), "请输入正确的线路名");
                                return;
                            }
                            addPlasticBoxInfo();
                        }
                        break;
                    case "agent":
                        if (TextUtils.isEmpty(projectId) || TextUtils.equals("null", projectId)) {
                            ToastUtil.show(BaseApplication.getInstance(), "请选择设备所在项目");
                            return;
                        }
                        if (TextUtils.equals("1", type)) { // 如果是微断一体机
                            addElectricBoxInfo();
                        } else {
                            if (pathName == null || TextUtils.isEmpty(pathName)) {
                                ToastUtil.show(BaseApplication.getInstance(), "请输入正确的线路名");
                                return;
                            }
                            addPlasticBoxInfo();
                        }
                        break;
                    case "project_admin":
                    default:
                        if (TextUtils.isEmpty(projectId) || TextUtils.equals("null", projectId)) {
                            ToastUtil.show(BaseApplication.getInstance(), "请选择设备所在项目");
                            return;
                        }
                        if (TextUtils.equals("1", type)) { // 如果是微断一体机
                            addElectricBoxInfo();
                        } else {
                            if (pathName == null || TextUtils.isEmpty(pathName)) {
                                ToastUtil.show(BaseApplication.getInstance(), "请输入正确的线路名");
                                return;
                            }
                            addPlasticBoxInfo();
                        }
                        break;
                    // These roles are sent without the project check, so projectId may still be ""
                    // in the request.
                    case "social_user":
                    case "phone_user":
                        addElectricBoxInfo();
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens change nothing; every case below reads data, relying
        // on an OK result carrying an Intent.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            // A new agency clears the project id and its button text, because the old project may
            // belong to another agency.
            case 1: // 选择代理商返回
                agencyId = data.getStringExtra("agencyId");
                agentName = data.getStringExtra("agentName");
                btAgentnameElectricboxadd.setText(agentName);
                projectId = "";
                projectName = "";
                btProjectnameElectricboxadd.setText(projectName);
                break;
            case 2: // 选择项目返回
                projectId = data.getStringExtra("projectId");
                projectName = data.getStringExtra("projectName");
                btProjectnameElectricboxadd.setText(projectName);
                break;
            case 3: // 扫一扫返回
                String scanResult = data.getStringExtra("scanResult");
                // Setting the text fires the number watcher, so eqpNumber and the hint update as
                // if the user had typed it.
                etEqpnumberElectricboxadd.setText(scanResult);
                break;
            case 4: // 选择节点
                orgName = data.getStringExtra("orgName");
                orgId = data.getStringExtra("orgId");
                tvNodeElectricboxadd.setText(orgName);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // After a successful add the caller receives RESULT_OK before the activity closes;
        // super.onBackPressed still runs afterwards.
        if (isSuccess) {
            setResult(RESULT_OK);
            finish();
        }
        super.onBackPressed();
    }

    /**
     * 释放内存
     */
    @Override
    protected void onDestroy() {
        // Removing pending messages and nulling the handler means later callbacks skip posting and
        // queued UI updates are dropped.
        super.onDestroy();
        //释放资源
        weakHandler.removeCallbacksAndMessages(null);
        weakHandler = null;
    }


    /**
     * 清除信息
     */
    private void clearData() {
        // admin clears both agency and project; agent re-reads its stored agency and clears only
        // the project; other roles keep theirs. Clearing the EditTexts fires their watchers, which
        // reset eqpName, eqpNumber and pathName too.
        switch (role) {
            case "admin":
                btAgentnameElectricboxadd.setText("");
                agencyId = "";
                agentName = "";
                btProjectnameElectricboxadd.setText("");
                projectId = "";
                projectName = "";
                break;
            case "agent":
                agentName = SPUtils.get(BaseApplication.getInstance(), "agentName", "").toString();
                agencyId = SPUtils.get(BaseApplication.getInstance(), "agencyId", "").toString();
                btProjectnameElectricboxadd.setText("");
                projectId = "";
                projectName = "";
                break;
            default:
                break;
        }
        rbNoprotectionElectricboxadd.setChecked(true);
        isLeak = "0";
        etLinenameElectricboxadd.setText("");
        tvNodeElectricboxadd.setText("");
        orgId = "";
        orgName = "";
        etEqpnumberElectricboxadd.setText("");
        etEqpnameElectricboxadd.setText("");
    }

    /**
     * 检查所需权限是否均已授予。
     *
     * @param neededPermissions 程序所需要的全部权限字符串。
     * @return 返回true代表所有权限均已授予（或未传入权限）；返回false代表有部分权限尚未授予。
     */
    private boolean checkPermissions(String[] neededPermissions) {
        // A null or empty array counts as all granted, for example new String[0] returns true.
        if (neededPermissions == null || neededPermissions.length == 0) {
            return true;
        }
        boolean allGranted = true;
        for (String neededPermission : neededPermissions) {
            // The &= keeps checking every permission but any single denial makes the result false;
            // the check uses the application context.
            allGranted &= ContextCompat.checkSelfPermission(BaseApplication.getInstance(), neededPermission)
                    == PackageManager.PERMISSION_GRANTED;
        }
        return allGranted;
    }

    /**
     * 用户权限处理,
     * 如果全部获取, 则打开扫码页.
     * 如果权限缺失, 则提示Toast.
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the scan permission request is handled, and every grant result must be
        // PERMISSION_GRANTED before the scanner opens with request code 3.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == ACTION_REQUEST_PERMISSIONS) {
            boolean isAllGranted = true;
            // 判断是否所有的权限都已经授予了
            for (int grantResult : grantResults) {
                isAllGranted &= (grantResult == PackageManager.PERMISSION_GRANTED);
            }
            if (isAllGranted) {
                // 如果所有的权限都授予了, 则打开扫码页
                goToWithNoDataForResult(ScanKitDefinedActivity.class, 3);
            } else {
                // 提示用户权限被拒绝
                ToastUtil.show(BaseApplication.getInstance(), "权限被拒绝！");
            }
        }
    }

    /**
     * 获取电箱型号列表
     */
    private void getEqpTypeInfo() {
        // Shows the loading dialog and fetches models for the current eqpTypeKey. On success it
        // replaces eqpTypeList, appends each value to eqpTypeNameList (callers clear that list
        // first) and posts message 1; otherwise the returned code is shown as a toast.
        PopUtils.showCommonDialog(this);
        HttpModel.getEqpTypeInfoList(eqpTypeKey, new DefaultResponseListener(new HttpCallback() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onResponse(String result, String code) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", code)) {
                    eqpTypeList = JSONObject.parseArray(result, LineTypeResponse.class);
                    for (int i = 0; i < eqpTypeList.size(); i++) {
                        eqpTypeNameList.add(eqpTypeList.get(i).getValue());
                    }
                    if (weakHandler != null) {
                        weakHandler.sendEmptyMessage(1);
                    }
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), code);
                }
            }
        }));
    }

    /**
     * 添加电箱信息（微断一体机）
     */
    private void addElectricBoxInfo() {
        // Sends the common fields only; pathName, isLeak and the node ids are not part of this
        // request.
        PopUtils.showCommonDialog(this);
        HttpModel.addElectricEquipmentInfo(projectId, type, eqpType, eqpNumber, eqpName, eqpModel, groupId, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String result, String code) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", code)) {
                    isSuccess = true;
                    saveInfoSuccess();
                } else {
                    isSuccess = false;
                    ToastUtil.show(BaseApplication.getInstance(), code);
                }
            }
        }));
    }

    /**
     * 添加电箱信息（塑壳断路器）
     */
    private void addPlasticBoxInfo() {
        // Sends the common fields plus line name, leak flag and node id and name; save only
        // reaches this after checking that pathName is non-empty.
        PopUtils.showCommonDialog(this);
        HttpModel.addPlasticEquipmentInfo(projectId, type, eqpType, eqpNumber, eqpName, eqpModel, pathName, isLeak, orgId, orgName, groupId, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String result, String code) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", code)) {
                    isSuccess = true;
                    saveInfoSuccess();
                } else {
                    isSuccess = false;
                    ToastUtil.show(BaseApplication.getInstance(), code);
                }
            }
        }));
    }

    /**
     * 保存成功提示
     */
    private void saveInfoSuccess() {
        // Confirming sets RESULT_OK and finishes, so the caller learns about the new device
        // without going back.
        new AlertDialog.Builder(this)
                .setTitle("添加电箱信息")
                .setMessage("添加电箱信息成功。")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setResult(RESULT_OK);
                        finish();
                    }
                })
                .create()
                .show();
    }

    /**
     * Runs UI work posted by watchers and network callbacks on the looper of the thread that built
     * it: 1 fills the model spinner, 2 updates the number hint, 3 and 4 switch between the
     * micro-breaker and moulded-case sections, 5 fills the group spinner.
     */
    private class WeakHandler extends Handler {
        private final WeakReference<ElectricBoxAddActivity> weakReference;

        public WeakHandler(ElectricBoxAddActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Messages for an activity that has been collected are ignored.
            ElectricBoxAddActivity activity = weakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 1: // 电箱型号
                        // Built over eqpTypeNameList, so the model spinner shows whatever the
                        // latest fetch appended; the listener copies the value at the same
                        // position in eqpTypeList into eqpModel.
                        ArrayAdapter arrayAdapter1 = new ArrayAdapter(ElectricBoxAddActivity.this, R.layout.spinner_selectmodel_item, eqpTypeNameList);
                        spinerEqpmodelElectricboxadd.setAdapter(arrayAdapter1);
                        spinerEqpmodelElectricboxadd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                eqpModel = eqpTypeList.get(position).getValue();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        break;
                    case 2: // 设备号
                        // A non-empty number turns the hint red with a reminder to check it;
                        // clearing the field restores the grey format hint.
                        if (eqpNumber != null && !TextUtils.isEmpty(eqpNumber)) {
                            tvEqpnumbertipElectricboxadd.setText("仔细核对设备号，严防设备号输入错误");
                            tvEqpnumbertipElectricboxadd.setTextColor(Color.RED);
                        } else {
                            tvEqpnumbertipElectricboxadd.setText("最长20个字符，支持英文(大小写)、数字组成；");
                            tvEqpnumbertipElectricboxadd.setTextColor(getResources().getColor(R.color.gray_nine));
                        }
                        break;
                    case 3: // 电箱类型
                        llMicrobreakhosttypeElectricboxadd.setVisibility(View.VISIBLE); // 显示微断一体机
                        llMouldedcasecircuitbreakertypeElectricboxadd.setVisibility(View.GONE); // 隐藏塑壳断路器
                        llLineinfoElectricboxadd.setVisibility(View.GONE);
                        break;
                    case 4: // 塑壳断路器类型
                        llMicrobreakhosttypeElectricboxadd.setVisibility(View.GONE); // 隐藏微断一体机
                        llMouldedcasecircuitbreakertypeElectricboxadd.setVisibility(View.VISIBLE); //显示塑壳断路器
                        llLineinfoElectricboxadd.setVisibility(View.VISIBLE);
                        break;
                    case 5: // 节点分组
                        ArrayAdapter arrayAdapter3 = new ArrayAdapter(ElectricBoxAddActivity.this, R.layout.spinner_selectmodel_item, groupNameList);
                        spinnerSelectgroupElectricboxadd.setAdapter(arrayAdapter3);
                        spinnerSelectgroupElectricboxadd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // The id is turned into a string by concatenation before being
                                // stored for the add requests.
                                groupId = groupList.get(i).getId() + "";
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Unlike the model fetch it shows no loading dialog; an empty successful result leaves the
     * group spinner unset, and a non-empty one appends names and posts message 5.
     */
    public void getGroupList() {
        HttpModel.getGroupList(new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String result, String code) {
                if (TextUtils.equals("success", code)) {
                    if (result != null && !TextUtils.isEmpty(result)) {
                        groupList = JSONObject.parseArray(result, HomeGroupTabResponse.class);
                        for (int i = 0; i < groupList.size(); i++) {
                            groupNameList.add(groupList.get(i).getName());
                        }
                        if (weakHandler != null) {
                            weakHandler.sendEmptyMessage(5);
                        }
                    }
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), code);
                }
            }
        }));
    }
}
