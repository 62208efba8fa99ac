package com.pelnelix.electricguard.module.eeupdateinfo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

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
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UpdateLineInfoActivity extends BaseActivity {
    /**
     * All values go to the server as strings. pathAddr holds the line number as decimal text, such
     * as "3". id is filled only in the "first" and "update" modes.
     */
    private String eqpNumber, projectId, orgName, orgId, pathModel, pathAddr, pathName, id, todo;
    /**
     * When true, the "yes" full-voltage radio is made unclickable in every mode, so a tap on it
     * cannot set isTotal to "1".
     */
    private boolean isHaveTotal;
    @BindView(R.id.tv_model_updatelineinfop)
    TextView tvModelUpdatelineinfop;//型号
    @BindView(R.id.tv_save_updatelineinfop)
    TextView tvSaveUpdatelineinfop;//保存
    @BindView(R.id.spiner_pathmodel_updatelineinfop)
    AppCompatSpinner spinerPathmodelUpdatelineinfop;//线路型号选择框
    @BindView(R.id.tv_number_updatelineinfop)
    TextView tvNumberUpdatelineinfop;//线路编号
    @BindView(R.id.spiner_pathaddr_updatelineinfop)
    AppCompatSpinner spinerPathaddrUpdatelineinfop;//线路编号选择框
    @BindView(R.id.tv_headname_updatelineinfop)
    TextView tvHeadnameUpdatelineinfop;//线路名称
    @BindView(R.id.et_name_updatelineinfop)
    EditText etNameUpdatelineinfop;//线路名称
    @BindView(R.id.rb_isall_updatelineinfop)
    RadioButton rbIsallUpdatelineinfop;//是全压回路   是
    @BindView(R.id.rb_noall_updatelineinfop)
    RadioButton rbNoallUpdatelineinfop;//是全压回路   否
    @BindView(R.id.rb_isprotection_updatelineinfop)
    RadioButton rbIsprotectionUpdatelineinfop;//是否有漏电保护器故障检测  是
    @BindView(R.id.rb_noprotection_updatelineinfop)
    RadioButton rbNoprotectionUpdatelineinfop;//是否有漏电保护器故障检测  否
    @BindView(R.id.tv_node_updatelineinfop)
    TextView tvNodeUpdatelineinfop;//所属节点
    @BindView(R.id.ib_back_updatelineinfop)
    ImageButton ibBackUpdatelineinfop;//返回
    /**
     * In "new" mode this list is replaced by the Intent's list of line numbers. pathAddrListName
     * receives one label per number in the same order, so a spinner position indexes both lists.
     */
    private List<Integer> pathAddrList = new ArrayList<>();
    private List<String> pathAddrListName = new ArrayList<>();
    /**
     * pathTypeList holds the parsed dictionary entries, and pathTypeListShow holds their display
     * values, which are the spinner items and also the text sent as pathModel.
     */
    private List<LineTypeResponse> pathTypeList = new ArrayList<>();
    private List<String> pathTypeListShow = new ArrayList<>();
    /**
     * "1" means yes and "0" means no. These defaults match the "no" radios that "new" mode checks,
     * so the form and the fields agree before any tap.
     */
    private String isLeak = "0", isTotal = "0";
    /**
     * onDestroy sets this to null, and every network callback checks for null before posting to
     * it.
     */
    private WeakHandler weakHandler;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.updatelineinfop_activity);
        // The no-argument Handler constructor binds to the Looper of the thread running this
        // method, so handleMessage runs there, not on the network callback's thread.
        weakHandler = new WeakHandler(this);
        StatusBarTools.setStatusTextColor(UpdateLineInfoActivity.this, true);
        todo = getIntent().getStringExtra("todo");
        eqpNumber = getIntent().getStringExtra("eqpNumber");
        projectId = getIntent().getStringExtra("projectId");
        // Boolean.valueOf(String) gives true only for "true", ignoring case. A missing extra
        // (null) or any other text gives false.
        isHaveTotal = Boolean.valueOf(getIntent().getStringExtra("isHaveTotal"));
    }

    @Override
    public void initView() {
        switch (todo) {
            case "new":
                tvModelUpdatelineinfop.setVisibility(View.GONE);
                spinerPathmodelUpdatelineinfop.setVisibility(View.VISIBLE);
                tvNumberUpdatelineinfop.setVisibility(View.GONE);
                // In this mode the user picks both the model and the line number from spinners, so
                // the read-only text views are hidden.
                spinerPathaddrUpdatelineinfop.setVisibility(View.VISIBLE);
                /**
                 * *********************************
                 * 获取电气箱线路信息字典表  线路型号
                 * *********************************
                 */
                pathAddrList = getIntent().getIntegerArrayListExtra("pathAddrList");
                // The request is asynchronous. The model spinner stays empty until message 2
                // arrives, and pathModel is set only by that spinner's selection listener.
                getLineTypeInfo();
                /**
                 * *********************************
                 * 加载线路信息列表
                 * *********************************
                 */
                for (int i = 0; i < pathAddrList.size(); i++) {
                    // Labels are appended in list order, so spinner position i matches
                    // pathAddrList.get(i) only while every number lies from 1 to 20, because a
                    // number outside that range adds no label. For example, the list [2, 5] gives
                    // the labels for lines two and five at positions 0 and 1.
                    switch (pathAddrList.get(i)) {
                        case 1:
                            pathAddrListName.add("线路一");
                            break;
                        case 2:
                            pathAddrListName.add("线路二");
                            break;
                        case 3:
                            pathAddrListName.add("线路三");
                            break;
                        case 4:
                            pathAddrListName.add("线路四");
                            break;
                        case 5:
                            pathAddrListName.add("线路五");
                            break;
                        case 6:
                            pathAddrListName.add("线路六");
                            break;
                        case 7:
                            pathAddrListName.add("线路七");
                            break;
                        case 8:
                            pathAddrListName.add("线路八");
                            break;
                        case 9:
                            pathAddrListName.add("线路九");
                            break;
                        case 10:
                            pathAddrListName.add("线路十");
                            break;
                        case 11:
                            pathAddrListName.add("线路十一");
                            break;
                        case 12:
                            pathAddrListName.add("线路十二");
                            break;
                        case 13:
                            pathAddrListName.add("线路十三");
                            break;
                        case 14:
                            pathAddrListName.add("线路十四");
                            break;
                        case 15:
                            pathAddrListName.add("线路十五");
                            break;
                        case 16:
                            pathAddrListName.add("线路十六");
                            break;
                        case 17:
                            pathAddrListName.add("线路十七");
                            break;
                        case 18:
                            pathAddrListName.add("线路十八");
                            break;
                        case 19:
                            pathAddrListName.add("线路十九");
                            break;
                        case 20:
                            pathAddrListName.add("线路二十");
                            break;
                    }
                }
                LogUtil.e("888888888888888888888", pathAddrList.toString());
                //适配器
                ArrayAdapter arr_adapter = new ArrayAdapter(this, R.layout.spinner_selectmodel_item, pathAddrListName);
                // The adapter wraps pathAddrListName, which is fully built by this point, so the
                // spinner shows one item per line number.
                spinerPathaddrUpdatelineinfop.setAdapter(arr_adapter);
                spinerPathaddrUpdatelineinfop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        LogUtil.e("pathMedelList[i]: ", pathAddrList.get(i) + "");
                        LogUtil.e("pathMedelList[i]: ", pathAddrListName.get(i));
                        // The selection turns back into the decimal string the request expects.
                        // Position 1 of the list [2, 5] sets pathAddr to "5".
                        pathAddr = pathAddrList.get(i) + "";
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                // setClickable(false) stops taps from reaching onViewClicked, so isTotal cannot be
                // set to "1" through this radio.
                if (isHaveTotal) {
                    rbIsallUpdatelineinfop.setClickable(false);
                }
                // setChecked from code does not trigger the click handler, so isTotal and isLeak
                // keep their "0" defaults, which these "no" radios already show.
                rbNoallUpdatelineinfop.setChecked(true);
                rbNoprotectionUpdatelineinfop.setChecked(true);
                break;
            case "first":
                // In "first" mode the model can still be picked from the spinner, while the line
                // number is fixed and shown as text from the Intent.
                tvSaveUpdatelineinfop.setText("维护");
                tvModelUpdatelineinfop.setVisibility(View.GONE);
                spinerPathmodelUpdatelineinfop.setVisibility(View.VISIBLE);
                /**
                 * *********************************
                 * 获取电气箱线路信息字典表  线路型号
                 * *********************************
                 */
                pathAddrList = getIntent().getIntegerArrayListExtra("pathAddrList");
                getLineTypeInfo();
                spinerPathaddrUpdatelineinfop.setVisibility(View.GONE);
                tvNumberUpdatelineinfop.setVisibility(View.VISIBLE);
                // These extras overwrite the field defaults and supply every value the save
                // request sends, apart from the model and any later edits.
                id = getIntent().getStringExtra("id");
                isLeak = getIntent().getStringExtra("isLeak");
                isTotal = getIntent().getStringExtra("isTotal");
                pathAddr = getIntent().getStringExtra("pathAddr");
                pathModel = getIntent().getStringExtra("pathModel");
                pathName = getIntent().getStringExtra("pathName");
                orgName = getIntent().getStringExtra("orgName");
                orgId = getIntent().getStringExtra("orgId");
                // Text "1" through "20" sets the same label on the number view and the header. Any
                // other value, including a number above 20, blanks both.
                switch (pathAddr) {
                    case "1":
                        tvNumberUpdatelineinfop.setText("线路一");
                        tvHeadnameUpdatelineinfop.setText("线路一");
                        break;
                    case "2":
                        tvNumberUpdatelineinfop.setText("线路二");
                        tvHeadnameUpdatelineinfop.setText("线路二");
                        break;
                    case "3":
                        tvNumberUpdatelineinfop.setText("线路三");
                        tvHeadnameUpdatelineinfop.setText("线路三");
                        break;
                    case "4":
                        tvNumberUpdatelineinfop.setText("线路四");
                        tvHeadnameUpdatelineinfop.setText("线路四");
                        break;
                    case "5":
                        tvNumberUpdatelineinfop.setText("线路五");
                        tvHeadnameUpdatelineinfop.setText("线路五");
                        break;
                    case "6":
                        tvNumberUpdatelineinfop.setText("线路六");
                        tvHeadnameUpdatelineinfop.setText("线路六");
                        break;
                    case "7":
                        tvNumberUpdatelineinfop.setText("线路七");
                        tvHeadnameUpdatelineinfop.setText("线路七");
                        break;
                    case "8":
                        tvNumberUpdatelineinfop.setText("线路八");
                        tvHeadnameUpdatelineinfop.setText("线路八");
                        break;
                    case "9":
                        tvNumberUpdatelineinfop.setText("线路九");
                        tvHeadnameUpdatelineinfop.setText("线路九");
                        break;
                    case "10":
                        tvNumberUpdatelineinfop.setText("线路十");
                        tvHeadnameUpdatelineinfop.setText("线路十");
                        break;
                    case "11":
                        tvNumberUpdatelineinfop.setText("线路十一");
                        tvHeadnameUpdatelineinfop.setText("线路十一");
                        break;
                    case "12":
                        tvNumberUpdatelineinfop.setText("线路十二");
                        tvHeadnameUpdatelineinfop.setText("线路十二");
                        break;
                    case "13":
                        tvNumberUpdatelineinfop.setText("线路十三");
                        tvHeadnameUpdatelineinfop.setText("线路十三");
                        break;
                    case "14":
                        tvNumberUpdatelineinfop.setText("线路十四");
                        tvHeadnameUpdatelineinfop.setText("线路十四");
                        break;
                    case "15":
                        tvNumberUpdatelineinfop.setText("线路十五");
                        tvHeadnameUpdatelineinfop.setText("线路十五");
                        break;
                    case "16":
                        tvNumberUpdatelineinfop.setText("线路十六");
                        tvHeadnameUpdatelineinfop.setText("线路十六");
                        break;
                    case "17":
                        tvNumberUpdatelineinfop.setText("线路十七");
                        tvHeadnameUpdatelineinfop.setText("线路十七");
                        break;
                    case "18":
                        tvNumberUpdatelineinfop.setText("线路十八");
                        tvHeadnameUpdatelineinfop.setText("线路十八");
                        break;
                    case "19":
                        tvNumberUpdatelineinfop.setText("线路十九");
                        tvHeadnameUpdatelineinfop.setText("线路十九");
                        break;
                    case "20":
                        tvNumberUpdatelineinfop.setText("线路二十");
                        tvHeadnameUpdatelineinfop.setText("线路二十");
                        break;
                    default:
                        tvNumberUpdatelineinfop.setText("");
                        tvHeadnameUpdatelineinfop.setText("");
                        break;
                }
                // The name watcher is attached only at the end of initView, so this setText does
                // not go through it. pathName already holds the same extra.
                etNameUpdatelineinfop.setText(pathName);
                if (isHaveTotal) {
                    rbIsallUpdatelineinfop.setClickable(false);
                }
                // The radios follow isTotal and isLeak from the Intent, so what the screen shows
                // matches what is saved.
                if (TextUtils.equals("1", isTotal)) rbIsallUpdatelineinfop.setChecked(true); else rbNoallUpdatelineinfop.setChecked(true);
                if (TextUtils.equals("1", isLeak)) rbIsprotectionUpdatelineinfop.setChecked(true); else rbNoprotectionUpdatelineinfop.setChecked(true);
                break;
            case "update":
                // In "update" mode the model and line number are read-only text and all four
                // radios are locked. Only the name and the node can change.
                tvSaveUpdatelineinfop.setText("修改");
                spinerPathmodelUpdatelineinfop.setVisibility(View.GONE);
                tvModelUpdatelineinfop.setVisibility(View.VISIBLE);
                spinerPathaddrUpdatelineinfop.setVisibility(View.GONE);
                tvNumberUpdatelineinfop.setVisibility(View.VISIBLE);
                id = getIntent().getStringExtra("id");
                isLeak = getIntent().getStringExtra("isLeak");
                isTotal = getIntent().getStringExtra("isTotal");
                pathAddr = getIntent().getStringExtra("pathAddr");
                pathModel = getIntent().getStringExtra("pathModel");
                pathName = getIntent().getStringExtra("pathName");
                orgName = getIntent().getStringExtra("orgName");
                orgId = getIntent().getStringExtra("orgId");
                // pathModel comes straight from the Intent here and is sent back unchanged,
                // because the model spinner is hidden.
                tvModelUpdatelineinfop.setText(pathModel);
                // This mapping matches the one in "first" mode, except that the default branch
                // clears only the number view.
                switch (pathAddr) {
                    case "1":
                        tvNumberUpdatelineinfop.setText("线路一");
                        tvHeadnameUpdatelineinfop.setText("线路一");
                        break;
                    case "2":
                        tvNumberUpdatelineinfop.setText("线路二");
                        tvHeadnameUpdatelineinfop.setText("线路二");
                        break;
                    case "3":
                        tvNumberUpdatelineinfop.setText("线路三");
                        tvHeadnameUpdatelineinfop.setText("线路三");
                        break;
                    case "4":
                        tvNumberUpdatelineinfop.setText("线路四");
                        tvHeadnameUpdatelineinfop.setText("线路四");
                        break;
                    case "5":
                        tvNumberUpdatelineinfop.setText("线路五");
                        tvHeadnameUpdatelineinfop.setText("线路五");
                        break;
                    case "6":
                        tvNumberUpdatelineinfop.setText("线路六");
                        tvHeadnameUpdatelineinfop.setText("线路六");
                        break;
                    case "7":
                        tvNumberUpdatelineinfop.setText("线路七");
                        tvHeadnameUpdatelineinfop.setText("线路七");
                        break;
                    case "8":
                        tvNumberUpdatelineinfop.setText("线路八");
                        tvHeadnameUpdatelineinfop.setText("线路八");
                        break;
                    case "9":
                        tvNumberUpdatelineinfop.setText("线路九");
                        tvHeadnameUpdatelineinfop.setText("线路九");
                        break;
                    case "10":
                        tvNumberUpdatelineinfop.setText("线路十");
                        tvHeadnameUpdatelineinfop.setText("线路十");
                        break;
                    case "11":
                        tvNumberUpdatelineinfop.setText("线路十一");
                        tvHeadnameUpdatelineinfop.setText("线路十一");
                        break;
                    case "12":
                        tvNumberUpdatelineinfop.setText("线路十二");
                        tvHeadnameUpdatelineinfop.setText("线路十二");
                        break;
                    case "13":
                        tvNumberUpdatelineinfop.setText("线路十三");
                        tvHeadnameUpdatelineinfop.setText("线路十三");
                        break;
                    case "14":
                        tvNumberUpdatelineinfop.setText("线路十四");
                        tvHeadnameUpdatelineinfop.setText("线路十四");
                        break;
                    case "15":
                        tvNumberUpdatelineinfop.setText("线路十五");
                        tvHeadnameUpdatelineinfop.setText("线路十五");
                        break;
                    case "16":
                        tvNumberUpdatelineinfop.setText("线路十六");
                        tvHeadnameUpdatelineinfop.setText("线路十六");
                        break;
                    case "17":
                        tvNumberUpdatelineinfop.setText("线路十七");
                        tvHeadnameUpdatelineinfop.setText("线路十七");
                        break;
                    case "18":
                        tvNumberUpdatelineinfop.setText("线路十八");
                        tvHeadnameUpdatelineinfop.setText("线路十八");
                        break;
                    case "19":
                        tvNumberUpdatelineinfop.setText("线路十九");
                        tvHeadnameUpdatelineinfop.setText("线路十九");
                        break;
                    case "20":
                        tvNumberUpdatelineinfop.setText("线路二十");
                        tvHeadnameUpdatelineinfop.setText("线路二十");
                        break;
                    default:
                        tvNumberUpdatelineinfop.setText("");
                        break;
                }
                // In this mode the header shows the line's name, replacing any label the switch
                // above set.
                tvHeadnameUpdatelineinfop.setText(pathName);
                etNameUpdatelineinfop.setText(pathName);
                // With taps blocked, onViewClicked never changes isTotal or isLeak, so the update
                // request sends the values read from the Intent.
                rbIsallUpdatelineinfop.setClickable(false);
                rbNoallUpdatelineinfop.setClickable(false);
                rbIsprotectionUpdatelineinfop.setClickable(false);
                rbNoprotectionUpdatelineinfop.setClickable(false);
                // The node view stays clickable in every mode, so orgName and orgId can still be
                // changed through the picker.
                tvNodeUpdatelineinfop.setText(orgName);
                rbIsallUpdatelineinfop.setClickable(false);
                rbNoallUpdatelineinfop.setClickable(false);
                if (isHaveTotal) {
                    rbIsallUpdatelineinfop.setClickable(false);
                }
                // The checked states come from the Intent extras, where only the exact text "1"
                // counts as yes.
                if (TextUtils.equals("1", isTotal)) {
                    rbIsallUpdatelineinfop.setChecked(true);
                } else {
                    rbNoallUpdatelineinfop.setChecked(true);
                }
                if (TextUtils.equals("1", isLeak)) {
                    rbIsprotectionUpdatelineinfop.setChecked(true);
                } else {
                    rbNoprotectionUpdatelineinfop.setChecked(true);
                }
                break;
        }

        // The watcher keeps pathName equal to the trimmed field text after every edit. That
        // trimmed value is what the save validation measures and what the request sends.
        etNameUpdatelineinfop.addTextChangedListener(new TextWatcher() {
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
    }

    /**
     * ButterKnife sends clicks on all seven bound views here. Clicking a RadioButton checks it
     * before the click listener runs, so the isChecked tests pass for a normal tap.
     */
    @OnClick({R.id.ib_back_updatelineinfop, R.id.rb_isall_updatelineinfop, R.id.rb_noall_updatelineinfop, R.id.rb_isprotection_updatelineinfop, R.id.rb_noprotection_updatelineinfop, R.id.tv_node_updatelineinfop, R.id.tv_save_updatelineinfop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_updatelineinfop:
                onBackPressed();
                break;

            case R.id.rb_isall_updatelineinfop:
                // The guard leaves isTotal unchanged if the radio is somehow not checked when the
                // click arrives.
                if (rbIsallUpdatelineinfop.isChecked()) {
                    isTotal = "1";
                }
                break;

            case R.id.rb_noall_updatelineinfop:
                if (rbNoallUpdatelineinfop.isChecked()) {
                    isTotal = "0";
                }
                break;

            // The leak-protection pair works like the full-voltage pair, writing "1" or "0" into
            // isLeak.
            case R.id.rb_isprotection_updatelineinfop:
                if (rbIsprotectionUpdatelineinfop.isChecked()) {
                    isLeak = "1";
                }
                break;

            case R.id.rb_noprotection_updatelineinfop:
                if (rbNoprotectionUpdatelineinfop.isChecked()) {
                    isLeak = "0";
                }
                break;

            case R.id.tv_node_updatelineinfop:
                LogUtil.e("99999999999999999999", projectId);
                Bundle bundle = new Bundle();
                bundle.putString("projectId", projectId);
                // Request code 1 must match case 1 in onActivityResult. The bundle passes
                // projectId to the picker.
                goToWithDataForResult(ELectricBoxLineSelectNodeActivity.class, bundle, 1);
                break;

            case R.id.tv_save_updatelineinfop:
                // The trimmed name must be 2 to 15 characters long. "A" is rejected, "AB" is
                // accepted, and 16 characters are rejected. In "new" mode pathName is null until
                // the user types, which the null check catches.
                if (pathName == null || TextUtils.isEmpty(pathName) || pathName.length() < 2 || pathName.length() > 15) {
                    ToastUtil.show(BaseApplication.getInstance(), "请输入正确的线路名称");
                    return;
                }
                // "new" and "first" both create through the save call, while "update" sends the
                // record's id through the update call.
                switch (todo) {
                    case "new":
                    case "first":
                        saveElectricLineInfo();
                        break;
                    case "update":
                        updateElectricLineInfo();
                        break;
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns early, so the previous orgName, orgId and node text stay as
        // they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                // With RESULT_OK the picker is expected to return an Intent that holds both keys,
                // and the node view shows the new name at once.
                orgName = data.getStringExtra("orgName");
                orgId = data.getStringExtra("orgId");
                tvNodeUpdatelineinfop.setText(orgName);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages are dropped so no toast or adapter work runs after the screen is gone.
        // The field is then nulled, and a network reply that arrives later skips the handler.
        weakHandler.removeCallbacksAndMessages(null);
        // After this, the weakHandler null checks in the callbacks skip posting.
        weakHandler = null;
    }

    /**
     * Turns network-thread events into UI work on the handler's looper. what = 1 shows a success
     * toast for the current mode, and what = 2 fills the model spinner. The handler keeps only a
     * weak reference to the activity passed in, and does nothing once that reference has been
     * cleared.
     */
    private class WeakHandler extends Handler {
        private final WeakReference<UpdateLineInfoActivity> weakReference;

        public WeakHandler(UpdateLineInfoActivity mainActivity) {
            weakReference = new WeakReference<>(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            // A null result means the referenced activity has been collected, so no widget or
            // toast work is attempted.
            final UpdateLineInfoActivity mainActivity = weakReference.get();
            if (mainActivity == null) {
                return;
            }

            switch (msg.what) {
                case 1:
                    switch (todo) {
                        case "new":
                            ToastUtil.show(UpdateLineInfoActivity.this, "添加线路成功");
                            break;

                        case "update":
                            ToastUtil.show(UpdateLineInfoActivity.this, "修改线路成功");
                            break;
                        case "first":
                            ToastUtil.show(UpdateLineInfoActivity.this, "维护线路成功");
                            break;
                    }
                    break;

                case 2:
                    // pathTypeListShow was filled in getLineTypeInfo before this message was sent,
                    // so the adapter sees the whole list in reply order.
                    ArrayAdapter arr_adapter = new ArrayAdapter(UpdateLineInfoActivity.this, R.layout.spinner_selectmodel_item, pathTypeListShow);
                    spinerPathmodelUpdatelineinfop.setAdapter(arr_adapter);
                    spinerPathmodelUpdatelineinfop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            LogUtil.e("pathMedelList[i]: ", pathTypeListShow.get(i));
                            // The model is sent as the displayed value text, not as a dictionary
                            // id.
                            pathModel = pathTypeListShow.get(i);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Shows a progress dialog and sends the current form fields to create the line. The callback
     * closes the dialog first in both branches, so a failure does not leave it on screen.
     */
    private void saveElectricLineInfo() {
        PopUtils.showCommonDialog(UpdateLineInfoActivity.this);
        HttpModel.saveElectricLineInfo(eqpNumber, isTotal, pathAddr, isLeak, isTotal, pathModel, pathName, orgName, orgId, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String resultCode) {
                PopUtils.cancelDialog();
                // Any result code other than "success" is shown directly as the toast text, and
                // the screen stays open so the user can retry.
                if (TextUtils.equals("success", resultCode)) {
                    if (weakHandler != null) weakHandler.sendEmptyMessage(1);
                    // The result is set before finish() so the calling screen receives RESULT_OK
                    // when this one closes.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), resultCode);
                }
            }
        }));
    }

    /**
     * Sends the edit with the record id from the Intent and a fixed "1" in the argument after
     * eqpNumber. Success and failure are handled the same way as in saveElectricLineInfo.
     */
    private void updateElectricLineInfo() {
        PopUtils.showCommonDialog(UpdateLineInfoActivity.this);
        HttpModel.updateElectricLineInfo(id, eqpNumber, "1", pathAddr, isLeak, isTotal, pathModel, pathName, orgName, orgId, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String resultCode) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", resultCode)) {
                    if (weakHandler != null) weakHandler.sendEmptyMessage(1);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), resultCode);
                }
            }
        }));
    }

    /**
     * *********************************
     * 获取电气箱线路信息字典表  线路型号
     * *********************************
     */
    private void getLineTypeInfo() {
        // Only pathTypeList is cleared here. On success it is replaced by the parsed list, while
        // pathTypeListShow is appended to.
        pathTypeList.clear();
        PopUtils.showCommonDialog(UpdateLineInfoActivity.this);
        // The "pathModel" key selects which dictionary the server returns.
        HttpModel.getEqpTypeInfoList("pathModel", new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String resultCode) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", resultCode)) {
                    // fastjson maps the JSON array in the reply to LineTypeResponse objects. Their
                    // values are copied in the same order, so three entries become three spinner
                    // items.
                    pathTypeList = JSONObject.parseArray(response, LineTypeResponse.class);
                    for (int i = 0; i < pathTypeList.size(); i++) {
                        pathTypeListShow.add(pathTypeList.get(i).getValue());
                    }
                    // Widget work is handed to the handler as message 2 rather than done inside
                    // the network callback.
                    if (weakHandler != null) weakHandler.sendEmptyMessage(2);
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), resultCode);
                }
            }
        }));
    }
}
