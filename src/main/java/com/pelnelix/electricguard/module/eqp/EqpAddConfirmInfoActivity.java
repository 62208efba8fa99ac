/*
 * Collects the category, communication power type and model for a device number passed in the
 * launching intent, then hands all four to EqpAddActivity. On start it loads the selectable types
 * and models, and only after they arrive fetches what the server already holds for this number, so
 * that setDefaultValue can find each stored value's index in the loaded lists. The category, power
 * type and model live in three string fields that the spinner listeners, majorTypeShow and the
 * Next check all read and write. A success result from EqpAddActivity is passed back to the caller
 * and closes this screen.
 */
package com.pelnelix.electricguard.module.eqp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.EqpaddconfirminfoActivityBinding;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class EqpAddConfirmInfoActivity extends BaseActivity<EqpViewModel, EqpaddconfirminfoActivityBinding> {
    private String eqpNumber;
    /**
     * Each entry supplies a display name, an eqpType code and a model name; the list is replaced
     * by the server reply in queryEqpTypeInfo and is empty until then, so a spinner built earlier
     * shows no rows.
     */
    List<EqpAddConfirmInfoQueryTypeResponse.MicroFractureBean> microFractureBeanList=new ArrayList<>();//微断设备类型和型号列表
    /**
     * Only each entry's model name is used; replaced by the server reply in queryEqpTypeInfo.
     */
    List<EqpAddConfirmInfoQueryTypeResponse.ShellBean> shellBeanList =new ArrayList<>();//塑壳断路器设备类型和型号列表
    /**
     * Category code as a string: "1" for the first category spinner row, "2" for the second; null
     * or empty means none chosen, which blocks the model and power type pickers and the Next
     * button.
     */
    String majorType;//分类
    /**
     * Holds the eqpType code of the chosen power type entry, not its display name; for category
     * "2" majorTypeShow fixes it to "11".
     */
    String eqpType;//电源类型
    String eqpModel;//型号
    /**
     * Starts true so the selection rows stay usable until queryEqpInfo reports otherwise; when
     * false, setDefaultValue hides all inputs.
     */
    boolean canAdd=true;
    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
        eqpNumber = getIntent().getStringExtra("eqpNumber");
        binding.eqpaddconfirminfoEqpnumberTv.setText(eqpNumber);
        // Starts the two chained requests; queryEqpTypeInfo triggers queryEqpInfo once the lists
        // are in.
        queryEqpTypeInfo();
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.eqpaddconfirminfo_activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.eqpaddconfirminfo_back_iv:
                onBackPressed();
                break;
            // Swaps the placeholder text for the spinner and opens its dropdown at once; the
            // category picker is the only one with no precondition.
            case R.id.eqpaddconfirminfo_selecteqpmajortype_tv://选择设备分类
                binding.eqpaddconfirminfoSelecteqpmajortypeTv.setVisibility(View.GONE);
                binding.eqpaddconfirminfoSelecteqpmajortypeSp.setVisibility(View.VISIBLE);
                createMajorType(true,0);
                break;
            case R.id.eqpaddconfirminfo_eqpshellmodel_tv://塑壳断路器型号
                // Model and power type lists depend on the category, so this picker and the next
                // two refuse to open until one is chosen.
                if(majorType==null||TextUtils.isEmpty(majorType)) {
                    ToastUtils.showToast("请先选择设备分类");
                    break;
                }
                binding.eqpaddconfirminfoEqpshellmodelTv.setVisibility(View.GONE);
                binding.eqpaddconfirminfoEqpshellmodelSp.setVisibility(View.VISIBLE);
                eqpSukeModelSp(true,0);
                break;
            case R.id.eqpaddconfirminfo_eqpweiduanmodel_tv://微断型号
                if(majorType==null||TextUtils.isEmpty(majorType)) {
                    ToastUtils.showToast("请先选择设备分类");
                    break;
                }
                binding.eqpaddconfirminfoEqpweiduanmodelTv.setVisibility(View.GONE);
                binding.eqpaddconfirminfoEqpweiduanmodelSp.setVisibility(View.VISIBLE);
                createWeiduanModelSp(true,0);
                break;
            case R.id.eqpaddconfirminfo_eqpmicrofracturetype_tv://选择微断通讯电源类型
                if(majorType==null||TextUtils.isEmpty(majorType)) {
                    ToastUtils.showToast("请先选择设备分类");
                    break;
                }
                binding.eqpaddconfirminfoEqpmicrofracturetypeTv.setVisibility(View.GONE);
                binding.eqpaddconfirminfoEqpmicrofracturetypeSp.setVisibility(View.VISIBLE);
                createMicroFractureTypeSp(true,0);
                break;
            case R.id.eqpaddconfirminfo_next_bt:
                // Read back from the label that initView filled with the intent's number.
                String eqpNumber = binding.eqpaddconfirminfoEqpnumberTv.getText().toString().trim();
                if(majorType==null||TextUtils.isEmpty(majorType)){
                    ToastUtils.showToast("请选择设备分类");
                    return;
                }
                // For category "2" this passes without a user pick, because majorTypeShow set
                // eqpType to "11".
                if(eqpType==null||TextUtils.isEmpty(eqpType)){
                    ToastUtils.showToast("请选择通讯电源类型");
                    return;
                }
                if(eqpModel==null||TextUtils.isEmpty(eqpModel)){
                    ToastUtils.showToast("请选择设备型号");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("eqpNumber", eqpNumber);
                bundle.putString("eqpType",eqpType);
                bundle.putString("eqpModel",eqpModel);
                bundle.putString("majorType",majorType);
                // Request code 1 is matched in onActivityResult below.
                goToForResult(EqpAddActivity.class, bundle, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed add leaves this screen open for another try.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == 1) {
            // Passing RESULT_OK on lets the manual entry screen, which started this one with
            // request code 1, close too.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Runs only after the type lists have loaded; a null field in the reply keeps the current
     * value instead of clearing it, while canAdd is overwritten on every success, then
     * setDefaultValue restores the selections.
     */
    final void queryEqpInfo() {
        mViewModel.queryEqpInfo(eqpNumber).observe(this, resource ->
                resource.handler(new OnCallback<EqpAddConfirmInfoQueryResponse>() {
                    @Override
                    public void onSuccess(EqpAddConfirmInfoQueryResponse data) {
                        if (data.getMajorType() != null)
                            majorType = data.getMajorType();
                        if (data.getEqpModel() != null)
                            eqpModel = data.getEqpModel();
                        if (data.getEqpType() != null)
                            eqpType = data.getEqpType();
                        canAdd=data.isCanAdd();
                        setDefaultValue();
                    }
                })
        );
    }
    private  void  queryEqpTypeInfo(){
        mViewModel.queryEqpTypeInfo().observe(this, resource -> resource.handler(new OnCallback<EqpAddConfirmInfoQueryTypeResponse>() {
            @Override
            public void onSuccess(EqpAddConfirmInfoQueryTypeResponse data) {
                // The lists must be in place before queryEqpInfo, because setDefaultValue looks up
                // stored values by their index in them.
                shellBeanList =data.getShell();
                microFractureBeanList =data.getMicroFracture();
                queryEqpInfo();
            }
        }));
    }
    /**
     * Builds the shell breaker model spinner from the model names in shellBeanList; selecting a
     * row stores that row's text as eqpModel. isOpen true opens the dropdown for a user pick;
     * false selects position without opening it, e.g. position 2 shows the third model.
     */
    private void eqpSukeModelSp(boolean isOpen,int position){
        List<String> eqpShellModelList = new ArrayList<>();
        for (int i = 0; i < shellBeanList.size(); i++) {
            eqpShellModelList.add(shellBeanList.get(i).getModule());
        }
        ArrayAdapter<String> eqpShellModelAdapter = new ArrayAdapter<>(this, R.layout.spinner_selectmodelright_item, eqpShellModelList);
        binding.eqpaddconfirminfoEqpshellmodelSp.setAdapter(eqpShellModelAdapter);
        binding.eqpaddconfirminfoEqpshellmodelSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                eqpModel = eqpShellModelList.get(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (isOpen) {
            binding.eqpaddconfirminfoEqpshellmodelSp.performClick();
        } else {
            binding.eqpaddconfirminfoEqpshellmodelSp.setSelection(position);
        }
    }
    /**
     * The category spinner has two fixed rows; row index plus one gives the category code, so row
     * 0 yields "1" and row 1 yields "2".
     */
    private void createMajorType(boolean isOpen,int position) {
        List<String> majorTypeList = new ArrayList<>();
        majorTypeList.add("微断主机");
        majorTypeList.add("塑壳断路器");
        ArrayAdapter<String> majorTypeAdapter = new ArrayAdapter<>(this, R.layout.spinner_selectmodelright_item, majorTypeList);
        binding.eqpaddconfirminfoSelecteqpmajortypeSp.setAdapter(majorTypeAdapter);
        binding.eqpaddconfirminfoSelecteqpmajortypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String newMajorType=position+1+"";
                // When the spinner reports the category already held, as when setDefaultValue
                // restores it, the loaded power type and model are kept.
                if(!TextUtils.equals(newMajorType,majorType)){
                    // A different category invalidates the power type and model picked before.
                    eqpType=null;
                    eqpModel=null;
                    binding.eqpaddconfirminfoEqpmicrofracturetypeTv.setVisibility(View.VISIBLE);
                    binding.eqpaddconfirminfoEqpmicrofracturetypeSp.setVisibility(View.GONE);
                    binding.eqpaddconfirminfoEqpweiduanmodelTv.setVisibility(View.VISIBLE);
                    binding.eqpaddconfirminfoEqpweiduanmodelSp.setVisibility(View.GONE);
                    binding.eqpaddconfirminfoEqpshellmodelTv.setVisibility(View.VISIBLE);
                    binding.eqpaddconfirminfoEqpshellmodelSp.setVisibility(View.GONE);
                }
                majorType=newMajorType;
                // Runs after the reset, so the "11" that majorTypeShow assigns for category "2" is
                // not wiped.
                majorTypeShow();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (isOpen) {
            binding.eqpaddconfirminfoSelecteqpmajortypeSp.performClick();
        } else {
            binding.eqpaddconfirminfoSelecteqpmajortypeSp.setSelection(position);
        }
    }
    /**
     * Rows show each microfracture entry's display name, but selection stores that entry's eqpType
     * code, so spinner positions must keep matching microFractureBeanList order.
     */
    private void createMicroFractureTypeSp(boolean isOpen,int position) {
        List<String> microFractureTypeList = new ArrayList<>();
        for (int i = 0; i < microFractureBeanList.size(); i++) {
            microFractureTypeList.add(microFractureBeanList.get(i).getName());
        }
        ArrayAdapter<String> microFractureTypeAdapter = new ArrayAdapter<>(this, R.layout.spinner_selectmodelright_item, microFractureTypeList);
        binding.eqpaddconfirminfoEqpmicrofracturetypeSp.setAdapter(microFractureTypeAdapter);
        binding.eqpaddconfirminfoEqpmicrofracturetypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                eqpType = microFractureBeanList.get(position).getEqpType();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (isOpen) {
            binding.eqpaddconfirminfoEqpmicrofracturetypeSp.performClick();
        } else {
            binding.eqpaddconfirminfoEqpmicrofracturetypeSp.setSelection(position);
        }
    }
    /**
     * Uses the same microFractureBeanList as the power type spinner, taking each entry's model
     * name.
     */
    private void createWeiduanModelSp(boolean isOpen,int position) {
        List<String> eqpMicroFractureModelList = new ArrayList<>();
        for (int i = 0; i < microFractureBeanList.size(); i++) {
            eqpMicroFractureModelList.add(microFractureBeanList.get(i).getModule());
        }
        ArrayAdapter<String>  eqpMicroFractureModelAdapter = new ArrayAdapter<>(this, R.layout.spinner_selectmodelright_item, eqpMicroFractureModelList);
        binding.eqpaddconfirminfoEqpweiduanmodelSp.setAdapter(eqpMicroFractureModelAdapter);
        binding.eqpaddconfirminfoEqpweiduanmodelSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                eqpModel = eqpMicroFractureModelList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (isOpen) {
            binding.eqpaddconfirminfoEqpweiduanmodelSp.performClick();
        } else {
            binding.eqpaddconfirminfoEqpweiduanmodelSp.setSelection(position);
        }
    }
    /**
     * Turns the server's saved values into visible selections. When adding is not allowed, all
     * input rows and Next are hidden behind the notice and nothing else runs. Otherwise the
     * category spinner is shown at row 0 for "1" or row 1 for "2", and each saved power type or
     * model is looked up by equality in the loaded list; a hit at index i shows that spinner at i,
     * a miss leaves the placeholder text. Categories other than "1" and "2" change nothing.
     */
    final void setDefaultValue() {
        if(!canAdd){
            binding.eqpaddconfirminfoSelectmajortypeRl.setVisibility(View.GONE);
            binding.eqpaddconfirminfoPowertypeRl.setVisibility(View.GONE);
            binding.eqpaddconfirminfoEqpshellmodelRl.setVisibility(View.GONE);
            binding.eqpaddconfirminfoEqpweiduanmodelRl.setVisibility(View.GONE);
            binding.eqpaddconfirminfoNextBt.setVisibility(View.GONE);
            binding.eqpaddconfirminfoNocanaddTv.setVisibility(View.VISIBLE);
            return;
        }
        if(majorType==null||TextUtils.isEmpty(majorType)){
            return;
        }
        switch (majorType){
            case "1":
                majorTypeShow();
                binding.eqpaddconfirminfoSelecteqpmajortypeTv.setVisibility(View.GONE);
                binding.eqpaddconfirminfoSelecteqpmajortypeSp.setVisibility(View.VISIBLE);
                createMajorType(false,0);
                // A missing power type skips only this lookup; the model lookup below still runs.
                if(eqpType!=null&&!TextUtils.isEmpty(eqpType)){
                    for (int i =0;i<microFractureBeanList.size();i++){
                        if(TextUtils.equals(microFractureBeanList.get(i).getEqpType(),eqpType)){
                            binding.eqpaddconfirminfoEqpmicrofracturetypeTv.setVisibility(View.GONE);
                            binding.eqpaddconfirminfoEqpmicrofracturetypeSp.setVisibility(View.VISIBLE);
                            createMicroFractureTypeSp(false,i);
                            break;
                        }
                    }
                }
                if(eqpModel==null||TextUtils.isEmpty(eqpModel)){
                    return;
                }
                // Example: if eqpModel equals the model of the third entry, i is 2 and the
                // microfracture model spinner is shown at row 2.
                for (int i =0;i<microFractureBeanList.size();i++){
                    if(TextUtils.equals(microFractureBeanList.get(i).getModule(),eqpModel)){
                        binding.eqpaddconfirminfoEqpweiduanmodelTv.setVisibility(View.GONE);
                        binding.eqpaddconfirminfoEqpweiduanmodelSp.setVisibility(View.VISIBLE);
                        createWeiduanModelSp(false,i);
                        break;
                    }
                }
                break;
            case "2":
                majorTypeShow();
                binding.eqpaddconfirminfoSelecteqpmajortypeTv.setVisibility(View.GONE);
                binding.eqpaddconfirminfoSelecteqpmajortypeSp.setVisibility(View.VISIBLE);
                createMajorType(false,1);
                // Shell breakers have no power type to restore, only a model.
                if(eqpModel==null||TextUtils.isEmpty(eqpModel)){
                    return;
                }
                for (int i =0;i<shellBeanList.size();i++){
                    if(TextUtils.equals( shellBeanList.get(i).getModule(),eqpModel)){
                        binding.eqpaddconfirminfoEqpshellmodelTv.setVisibility(View.GONE);
                        binding.eqpaddconfirminfoEqpshellmodelSp.setVisibility(View.VISIBLE);
                        eqpSukeModelSp(false,i);
                        break;
                    }
                }
                break;
        }
    }
    /**
     * Shows the rows that belong to the current category and its icon; majorType must be non-null
     * here because switching on a null String throws, which both callers rule out first.
     */
    private  void majorTypeShow(){
        switch (majorType){
            case "1":
                binding.eqpaddconfirminfoPowertypeRl.setVisibility(View.VISIBLE);
                binding.eqpaddconfirminfoEqpshellmodelRl.setVisibility(View.GONE);
                binding.eqpaddconfirminfoEqpweiduanmodelRl.setVisibility(View.VISIBLE);
                binding.eqpaddconfirminfoEqptypeIv.setImageResource(R.mipmap.weiduan_log_ic);
                break;
            case "2":
                binding.eqpaddconfirminfoPowertypeRl.setVisibility(View.GONE);
                binding.eqpaddconfirminfoEqpshellmodelRl.setVisibility(View.VISIBLE);
                binding.eqpaddconfirminfoEqpweiduanmodelRl.setVisibility(View.GONE);
                binding.eqpaddconfirminfoEqptypeIv.setImageResource(R.mipmap.suke_log_ic);
                // Shell breakers have no power type choice, so the code "11" is set here to
                // satisfy the Next check.
                eqpType="11";
                break;
        }
    }
}
