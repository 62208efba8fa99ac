/*
 * Edits a plastic-shell electric device. On start it requests the device's details by id and the
 * list of plastic-shell models back to back. Each HTTP callback stores its data in fields and
 * posts a message to WeakHandler, which fills the form. The user can edit the name and line name,
 * pick a model in the spinner, and pick a node in ELectricBoxLineSelectNodeActivity once a project
 * id has loaded. Saving sends every stored field in one update request; on success a dialog leads
 * to RESULT_OK with no extras.
 */
package com.pelnelix.electricguard.module.eeupdateinfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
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
import com.pelnelix.electricguard.module.eedetail.ElectricBoxDetailResponse;
import com.pelnelix.electricguard.module.eeselectnode.ELectricBoxLineSelectNodeActivity;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.tools.SPUtils;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ElectricPlasticUpdateInfoActivity extends BaseActivity {


    @BindView(R.id.ib_back_electricplasticupdate)
    ImageButton ibBackElectricplasticupdate;
    @BindView(R.id.et_eqpName_electricplasticupdate)
    EditText etEqpNameElectricplasticupdate;
    @BindView(R.id.et_mac_electricplasticupdate)
    TextView etMacElectricplasticupdate;
    @BindView(R.id.tv_node_electricplasticupdate)
    TextView tvNodeElectricplasticupdate;
    @BindView(R.id.et_linename_electricplasticupdate)
    EditText etLinenameElectricplasticupdate;
    @BindView(R.id.spiner_eqpmodel_electricplasticupdate)
    AppCompatSpinner spinerEqpmodelElectricplasticupdate;
    @BindView(R.id.tv_update_electricplasticupdate)
    TextView tvUpdateElectricplasticupdate;

    /**
     * Defaults are empty strings, and "1" for type, so an update sent before the detail load
     * finishes carries these values rather than null. The detail response overwrites every one of
     * them except id.
     */
    private String id = "", projectId = "", projectName = "", agencyId = "", agentName = "", eqpNumber = "", eqpName = "", eqpType = "", eqpModel = "", type = "1";

    /**
     * These four are also filled by the detail load. After that, pathName tracks the line-name
     * field, and orgId and orgName are replaced by a node selection.
     */
    private String pathName = "";
    private String isLeak = "";
    private String orgId = "";
    private String orgName = "";
    private String role = "";

    /**
     * Created in initContentView and nulled in onDestroy. The HTTP callbacks check it for null, so
     * a response arriving after destroy posts no message.
     */
    private WeakHandler weakHandler;
    private boolean isSuccess = false;
    /**
     * The two lists share indices: name i is getValue() of response entry i, which lets a spinner
     * position map back to a model.
     */
    private List<LineTypeResponse> eqpTypeList = new ArrayList<>();
    private List<String> eqpTypeNameList = new ArrayList<>();

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.electricplasticupdate_activity);
        StatusBarTools.setStatusTextColor(this, true);
        // Only the id extra is read; every other device field comes from the detail request
        // started in initView.
        id = getIntent().getStringExtra("id");

        weakHandler = new WeakHandler(this);

    }

    @Override
    public void initView() {
        role = SPUtils.get(BaseApplication.getInstance(), "role", "").toString();
        switch (role) {
            case "social_user":
                break;
            case "phone_user":
                break;
            case "project_admin":
                break;
            case "admin":
                break;
            case "agent":
                break;
        }

        etEqpNameElectricplasticupdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writing the loaded name into the field also passes through here, so eqpName
                // always ends as the trimmed field content.
                eqpName = s.toString().trim();

            }
        });

        // Same rule as the line-name field below: an inserted chunk with any character other than
        // a letter, digit, underscore or hyphen is rejected whole, then LengthFilter caps the
        // field at 15 characters.
        etEqpNameElectricplasticupdate.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int i2, int i3) {
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(charSequence.charAt(i))
                            && !Character.toString(charSequence.charAt(i)).equals("_") && !Character.toString(charSequence.charAt(i)).equals("-")) {
                        return "";// 返回""，相当于过滤掉该字符
                    }
                }
                return null;
            }
        }, new InputFilter.LengthFilter(15)
        });


        etLinenameElectricplasticupdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // pathName follows the line-name field, trimmed, and is sent as the path name on
                // update.
                pathName = s.toString().trim();

            }
        });

        etLinenameElectricplasticupdate.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int i2, int i3) {
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(charSequence.charAt(i))
                            && !Character.toString(charSequence.charAt(i)).equals("_") && !Character.toString(charSequence.charAt(i)).equals("-")) {
                        return "";// 返回""，相当于过滤掉该字符
                    }
                }
                return null;
            }
        }, new InputFilter.LengthFilter(15)
        });

        // The two requests may complete in either order, so WeakHandler cases 1 and 15 each try to
        // select the loaded model, and the spinner ends on it either way.
        getEqpTypeInfo();

        getElectricEquipmentDetailInfo();


    }

    @OnClick({R.id.ib_back_electricplasticupdate, R.id.tv_node_electricplasticupdate, R.id.tv_update_electricplasticupdate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_electricplasticupdate:
                onBackPressed();
                break;
            case R.id.tv_node_electricplasticupdate:
                // Both an empty projectId and the literal text "null" block node selection until a
                // usable project id has loaded from the detail response.
                if (TextUtils.isEmpty(projectId) || TextUtils.equals("null", projectId)) {
                    ToastUtil.show(BaseApplication.getInstance(), "请选择设备所在项目");
                } else {
                    Bundle bundle = new Bundle();
                    //存储project_id
                    bundle.putString("projectId", projectId);
                    // Request code 4 is the one onActivityResult handles.
                    goToWithDataForResult(ELectricBoxLineSelectNodeActivity.class, bundle, 4);
                }
                break;
            case R.id.tv_update_electricplasticupdate:
                // Sends whatever the fields hold at this moment.
                UpdateElectricBoxInfo();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checking the result code first avoids reading extras when the picker was cancelled,
        // where data may be null.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 4:
                // orgName is shown in the node field; orgId is kept only for the update request.
                orgName = data.getStringExtra("orgName");
                orgId = data.getStringExtra("orgId");
                tvNodeElectricplasticupdate.setText(orgName);
                break;
        }
    }


    public void getElectricEquipmentDetailInfo() {
        HttpModel.getElectricEquipmentDetailInfo(id, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String msg) {
                if (TextUtils.equals("success", msg)) {
                    ElectricBoxDetailResponse electricBoxDetailResponse = JSONObject.parseObject(response, ElectricBoxDetailResponse.class);
                    // The app-side name wins, and the device's own eqpName is the fallback when
                    // getAppEqpName is null or empty.
                    eqpName = electricBoxDetailResponse.getAppEqpName();
                    if (eqpName == null || TextUtils.isEmpty(eqpName)) {
                        eqpName = electricBoxDetailResponse.getEqpName();
                    }
                    eqpNumber = electricBoxDetailResponse.getEqpNumber();

                    eqpType = electricBoxDetailResponse.getEqpType();
                    type = electricBoxDetailResponse.getType();
                    projectId = electricBoxDetailResponse.getProjectId();
                    projectName = electricBoxDetailResponse.getProjectName();
                    agencyId = electricBoxDetailResponse.getAgentId();
                    agentName = electricBoxDetailResponse.getAgentName();

                    eqpModel = electricBoxDetailResponse.getEqpModel();
                    pathName = electricBoxDetailResponse.getPathName();
                    isLeak = electricBoxDetailResponse.getIsLeak();
                    orgId = electricBoxDetailResponse.getOrgId();
                    orgName = electricBoxDetailResponse.getOrgName();

                    if (weakHandler != null) {
                        // Message 15 fills the form from the handler, not from inside the HTTP
                        // callback.
                        weakHandler.sendEmptyMessage(15);
                    }
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), msg);
                }
            }
        }));
    }

    private void getEqpTypeInfo() {
        // The progress dialog covers only this list request; the detail request runs without one.
        PopUtils.showCommonDialog(this);
        HttpModel.getEqpTypeInfoList("plasticShell", new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String msg) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", msg)) {
                    // The parsed list replaces eqpTypeList, while names are appended to
                    // eqpTypeNameList, which starts empty.
                    eqpTypeList = JSONObject.parseArray(response, LineTypeResponse.class);
                    for (int i = 0; i < eqpTypeList.size(); i++) {
                        eqpTypeNameList.add(eqpTypeList.get(i).getValue());
                    }
                    if (weakHandler != null) {
                        weakHandler.sendEmptyMessage(1);
                    }
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), msg);
                }
            }
        }));

    }


    /**
     * One call carries the detail-load values, the trimmed name and line name, the spinner's model
     * and the picked node.
     */
    private void UpdateElectricBoxInfo() {
        PopUtils.showCommonDialog(this);
        HttpModel.UpdateElectricPlasticEquipmentInfo(id, agencyId, agentName, projectId, projectName, eqpNumber, type, eqpType, eqpModel, eqpName, pathName, isLeak, orgId, orgName, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String msg) {
                PopUtils.cancelDialog();
                // Only a msg of exactly "success" counts; any other msg is shown as the error
                // toast.
                if (TextUtils.equals("success", msg)) {
                    isSuccess = true;
                    updateInfoSuccess();
                } else {
                    isSuccess = false;
                    ToastUtil.show(BaseApplication.getInstance(), msg);
                }
            }
        }));
    }

    /**
     * Success waits for the confirm button before returning RESULT_OK. The result Intent carries
     * no extras, so the caller only learns that an update happened.
     */
    private void updateInfoSuccess() {
        new AlertDialog.Builder(this)
                .setTitle("修改设备信息")
                .setMessage("修改设备信息成功。")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        ElectricPlasticUpdateInfoActivity.this.setResult(RESULT_OK, intent);
                        ElectricPlasticUpdateInfoActivity.this.finish();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void onBackPressed() {
        // After a successful save, back returns RESULT_OK before the default handling; otherwise
        // the default cancelled result is used.
        if (isSuccess) {
            Intent intent = new Intent();
            this.setResult(RESULT_OK, intent);
            this.finish();
        }

        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued message 1 or 15 so none touches the views after destroy; nulling the
        // field then stops later callbacks from posting.
        weakHandler.removeCallbacksAndMessages(null);
        weakHandler = null;
    }


    /**
     * Holds the activity weakly and ignores messages once that reference has been cleared.
     */
    private class WeakHandler extends Handler {
        private final WeakReference<ElectricPlasticUpdateInfoActivity> weakReference;

        public WeakHandler(ElectricPlasticUpdateInfoActivity iAddDeviceActivity) {
            this.weakReference = new WeakReference<>(iAddDeviceActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            ElectricPlasticUpdateInfoActivity iAddDeviceActivity = weakReference.get();
            if (iAddDeviceActivity == null) {
                return;
            }

            switch (msg.what) {
                case 1:
                    // The adapter shows eqpTypeNameList in order, so spinner position i is name i.
                    ArrayAdapter<String> clarity = new ArrayAdapter<>(ElectricPlasticUpdateInfoActivity.this, R.layout.spinner_selectmodel_item, eqpTypeNameList);
                    spinerEqpmodelElectricplasticupdate.setAdapter(clarity);
                    // The spinner fires onItemSelected for its initial selection, so it is first
                    // moved to the model that came from the detail load when that is known.
                    int modelIndex = eqpTypeNameList.indexOf(eqpModel);
                    // indexOf gives -1 while eqpModel is still "" or names an unlisted model. The
                    // spinner then stays on its first entry, which the listener reports as the
                    // model until the detail load replaces it.
                    if (modelIndex >= 0) {
                        spinerEqpmodelElectricplasticupdate.setSelection(modelIndex);
                    }
                    spinerEqpmodelElectricplasticupdate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Maps the position back through the index-aligned eqpTypeList, so
                            // eqpModel holds the chosen model's value.
                            eqpModel = eqpTypeList.get(position).getValue();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    break;

                case 15:
                    // Filters are removed while the server values are written and restored
                    // afterwards, because setText also runs them. A stored name such as "ab c"
                    // would otherwise become empty text, and one over 15 characters would be cut.
                    InputFilter[] nameFilters = etEqpNameElectricplasticupdate.getFilters();
                    etEqpNameElectricplasticupdate.setFilters(new InputFilter[0]);
                    etEqpNameElectricplasticupdate.setText(eqpName);
                    etEqpNameElectricplasticupdate.setFilters(nameFilters);
                    // eqpNumber is only displayed here and goes back unchanged in the update.
                    etMacElectricplasticupdate.setText(eqpNumber);
                    InputFilter[] lineFilters = etLinenameElectricplasticupdate.getFilters();
                    etLinenameElectricplasticupdate.setFilters(new InputFilter[0]);
                    etLinenameElectricplasticupdate.setText(pathName);
                    etLinenameElectricplasticupdate.setFilters(lineFilters);
                    tvNodeElectricplasticupdate.setText(orgName);
                    // If the model list arrived first, this selects the loaded model. If not, the
                    // name list is still empty, indexOf gives -1, and case 1 makes the selection
                    // later.
                    int loadedModelIndex = eqpTypeNameList.indexOf(eqpModel);
                    if (loadedModelIndex >= 0) {
                        spinerEqpmodelElectricplasticupdate.setSelection(loadedModelIndex);
                    }

                    break;
                default:
                    break;
            }
        }
    }
}
