/*
 * Screen for linking an enable-setting template to many devices at once. It reads the template id
 * and major type from the launching intent. The user picks a scene through request code 1 and then
 * devices within that scene through request code 2. On confirm, the scene id, template id and
 * chosen devices are posted as JSON through the view model, and the screen closes on success. A
 * scene must be chosen before devices, and choosing a different scene discards the devices already
 * picked.
 */
package com.pelnelix.electricguard.module.enablesetting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.EnablesettingbatchselecteqpActivityBinding;
import com.pelnelix.electricguard.module.scene.SceneSelectActivity;
import com.pelnelix.electricguard.module.select.selecteqp.SelectEqpMultipleActivity;
import com.pelnelix.electricguard.module.select.selecteqp.SelectEqpMultipleResultBean;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 使能批量下发关联设备界面
 */
public class EnableSettingBatchSelectEqpActivity extends BaseActivity<EnableViewModel,EnablesettingbatchselecteqpActivityBinding> {

    /**
     * Starts as an empty list so the confirm check works before any pick. Each device-picker
     * result replaces it wholesale, and a scene change resets it.
     */
    private List<SelectEqpMultipleResultBean> eqpNumberList = new ArrayList<>();   // 已选设备列表
    private String sceneId;  // 场景id
    /**
     * Used only for the scene label's text.
     */
    private String sceneName = ""; // 场景name
    private String enableTemplateId; // 使能配置模板id
    private String majorType;  // 专业类型

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.enablesettingbatchselecteqp_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
        // Either extra may be null if the launcher omitted it; both are passed along unchanged to
        // the picker and the request.
        enableTemplateId = getIntent().getStringExtra("enableTemplateId");
        majorType = getIntent().getStringExtra("majorType");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.esbsa_back_iv:  // 返回
                onBackPressed();
                break;
            case R.id.esbsa_selectscene_tv:  // 选择场景
                goToForResult(SceneSelectActivity.class,null,1);
                break;
            case R.id.esbsa_selecteqp_tv:  // 选择设备
                // Device picking is scoped to a scene, so it stays blocked until a scene id
                // exists. The scene id and majorType are handed to the picker.
                if(sceneId != null && !TextUtils.isEmpty(sceneId)){
                    Bundle bundle = new Bundle();
                    bundle.putString("sceneId",sceneId);
                    bundle.putString("majorType",majorType);
                    goToForResult(SelectEqpMultipleActivity.class,bundle,2);
                }else{
                    ToastUtils.showToast("请选择设备场景");
                }
                break;
            case R.id.esbsa_sure_bt:  // 确定关联
                // Both a scene and at least one device are required before sending. A missing
                // scene is reported first.
                if(sceneId != null && !TextUtils.isEmpty(sceneId)){
                    if(eqpNumberList != null && eqpNumberList.size() > 0){
                        settingBatchEnableSetting();
                    }else{
                        ToastUtils.showToast("请选择关联设备");
                    }
                }else{
                    ToastUtils.showToast("请选择设备场景");
                }

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns without reading data, so the current scene and device
        // selection stay as they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:  // 场景选择
                String newSceneId = data.getStringExtra("sceneId");
                // Choosing a different scene, including the first pick when sceneId is still null,
                // drops the devices chosen for the old scene and restores the prompt. Re-picking
                // the same scene keeps them.
                if (!TextUtils.equals(newSceneId, sceneId)) {
                    eqpNumberList = new ArrayList<>();
                    binding.esbsaSelecteqpTv.setText("请选择设备");
                }
                sceneId = newSceneId;
                sceneName = data.getStringExtra("name");
                binding.esbsaSelectsceneTv.setText(sceneName);
                binding.esbsaSelectsceneTv.setTextColor(getResources().getColor(R.color.gray_three,null));
                break;
            case 2:  // 设备选择
                // The picker's list becomes the whole selection rather than being merged into it.
                // For example, picking 3 devices sets the label to "关联3个设备".
                eqpNumberList = data.getParcelableArrayListExtra("result");
                binding.esbsaSelecteqpTv.setText("关联" + eqpNumberList.size() + "个设备");
                binding.esbsaSelecteqpTv.setTextColor(getResources().getColor(R.color.gray_three,null));
                break;
        }

    }

    private void settingBatchEnableSetting(){
        // The body takes the form {"sceneId":…, "enableTemplateId":…, "eqpInfos":[…]}, with each
        // selected bean serialized from its fields. By Gson's default, a null template id is left
        // out of the JSON.
        Map<String,Object> map = new HashMap<>();
        map.put("sceneId",sceneId);
        map.put("enableTemplateId",enableTemplateId);
        map.put("eqpInfos",eqpNumberList);
        String jsonStr = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);
        // The observer is tied to this activity's lifecycle. Only success is handled here, by
        // showing a toast and finishing back to the previous screen.
        mViewModel.settingBatchEnableSetting(requestBody).observe(EnableSettingBatchSelectEqpActivity.this,resource -> resource.handler(new OnCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.showToast("使能设置关联设备成功");
                finish();
            }
        }));
    }
}
