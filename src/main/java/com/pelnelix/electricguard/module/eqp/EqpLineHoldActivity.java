/*
 * Screen that adds a line to a device. eqpNumber and pathAddr come from the intent, and pathAddr
 * is also shown as a label. The line model list is fetched only when the user taps the model text,
 * and a spinner then fills pathModel. Radio buttons set the isLeak and isTotal strings. Save
 * checks the name and model, posts all six values as JSON, and on success returns RESULT_OK to the
 * caller and closes.
 */
package com.pelnelix.electricguard.module.eqp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.EqplineholdActivityBinding;
import com.pelnelix.electricguard.net.ResponseModel;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.StringUtilsMy;
import com.pelnelix.electricguard.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EqpLineHoldActivity extends BaseActivity<EqpViewModel, EqplineholdActivityBinding> {
    //设备外部标号
    private String eqpNumber;
    //线路标号
    private String pathAddr;

    //请求参数
    private String isLeak="0";
    /**
     * Both flags start at "0", so a save with no radio tapped sends "0" for each.
     */
    private String isTotal="0";
    /**
     * Starts empty, so save is blocked until a spinner selection sets a model.
     */
    private String pathModel="";
    /**
     * Read from the name field only when save is pressed.
     */
    private String pathName;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.eqplinehold_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this,true);
        binding.setOnClickListener(this);

        eqpNumber=getIntent().getStringExtra("eqpNumber");
        // Kept as text and sent as a string in the request body.
        pathAddr=getIntent().getStringExtra("pathAddr");
        //设置线路标号
        binding.eqplhLineaddrTv.setText(StringUtilsMy.getStrByPathAddr(pathAddr));

    }
    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.eqplh_back_iv:
                onBackPressed();
                break;

            case R.id.eqplh_selectemodel_tv:
                //查询型号
                queryLineModule();
                break;

            // Each radio click overwrites its flag, so the last tap wins; the values stay the
            // strings "1" or "0".
            case R.id.eqplh_leakyes_rb:
                isLeak="1";
                break;
            case R.id.eqplh_leakno_rb:
                isLeak="0";
                break;
            case R.id.eqplh_totalyes_rb:
                isTotal="1";
                break;
            case R.id.eqplh_totalno_rb:
                isTotal="0";
                break;

            case R.id.eqplh_save_bt:
                pathName = binding.eqplhLinenameEt.getText().toString().trim();
                // The toast states a 2–32 character rule, but StringUtilsMy.standardStrName
                // decides what actually passes.
                if(!StringUtilsMy.standardStrName(pathName)){
                    ToastUtils.showToast("线路名称长度为2-32位字符");
                    return;
                }
                // pathModel changes only in the spinner callback, so this blocks saving until the
                // model list has been loaded and an item chosen.
                if(pathModel==null||TextUtils.isEmpty(pathModel)){
                    ToastUtils.showToast("请选择线路型号");
                    return;
                }
                //添加线路
                addLineInfo();

                break;
        }
    }


    //查询线路型号
    private void queryLineModule() {
        mViewModel.queryLineModule().observe(this, resource -> resource.handler(new OnCallback<List<EqpLineHoldModelResponse>>() {
            @Override
            public void onSuccess(List<EqpLineHoldModelResponse> data) {
                // A null or empty list shows only a toast. The model text stays visible, so the
                // user can tap it again to retry.
                if(data==null||data.size()<=0){
                    ToastUtils.showToast("未有已知线路型号");
                }else{
                    //展示spinner
                    selectLineModelSp(data);
                }
            }
        }));
    }
    //从SP中选择线路型号
    void selectLineModelSp(List<EqpLineHoldModelResponse> data){
        // Once swapped, the model text view is gone and cannot start another query; any later
        // change happens through the spinner.
        binding.eqplhSelectemodelTv.setVisibility(View.GONE);
        binding.eqplhSelectemodelSp.setVisibility(View.VISIBLE);
        List<String> lineModelList=new ArrayList<>();
        // Labels are added in the same order as data, so spinner position i maps to
        // lineModelList.get(i).
        for(int i=0;i<data.size();i++){
            lineModelList.add(data.get(i).getModule());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_selectmodelright_item, (lineModelList));
        binding.eqplhSelectemodelSp.setAdapter(adapter);
        binding.eqplhSelectemodelSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                pathModel=lineModelList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Opens the dropdown at once, so one tap on the model text both loads the list and shows
        // the choices.
        binding.eqplhSelectemodelSp.performClick();
    }

    //完成
    private void addLineInfo(){
        // Every value here is a string, including pathAddr and the 0/1 flags, so all are sent as
        // JSON strings.
        Map<String,Object> params = new HashMap<>();
        params.put("eqpNumber",eqpNumber);
        params.put("isLeak",isLeak);
        params.put("isTotal",isTotal);
        params.put("pathAddr",pathAddr);
        params.put("pathModel",pathModel);
        params.put("pathName",pathName);

        String json = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        mViewModel.addLineInfo(requestBody).observe(this, resource -> resource.handler(new OnCallback<ResponseModel>() {
            @Override
            public void onSuccess(ResponseModel data) {
                ToastUtils.showToast("线路维护完成");
                // Returns RESULT_OK with no data, so the caller learns only that a line was added.
                setResult(RESULT_OK);
                finish();
            }
        }));
    }
}
