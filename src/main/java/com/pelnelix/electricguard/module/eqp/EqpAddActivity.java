/*
 * Registers a device into a user-chosen group. initView reads the device fields from the launching
 * intent and requests the group list. When the list arrives, addView creates one radio button per
 * group, using the button's list position as its view id, and preselects the first group's id.
 * onClick turns a tap on a group button back into that group's id. On confirm it checks the name,
 * then posts a JSON body. On success it posts a sticky event, returns RESULT_OK and closes.
 */
package com.pelnelix.electricguard.module.eqp;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.EqpaddActivityBinding;
import com.pelnelix.electricguard.module.EventBusBean;
import com.pelnelix.electricguard.module.home.GroupListResponse;
import com.pelnelix.electricguard.net.ResponseModel;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.StringUtilsMy;
import com.pelnelix.electricguard.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class EqpAddActivity extends BaseActivity<EqpViewModel, EqpaddActivityBinding> {


    private String eqpNumber;
    private String eqpType;
    private String eqpModel;
    private String majorType;
    private int groupId;
    List<GroupListResponse> mGroupList;

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
        // The extras are read once here and sent unchanged by addEqp; a missing extra becomes null
        // in the request map.
        eqpNumber = getIntent().getStringExtra("eqpNumber");
        eqpType = getIntent().getStringExtra("eqpType");
        eqpModel = getIntent().getStringExtra("eqpModel");
        majorType = getIntent().getStringExtra("majorType");
        quaryGroup();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (v.getId()) {
            case R.id.eqpadd_back_iv:
                onBackPressed();
                break;
            case R.id.eqpadd_confirm_bt:
                // The check runs on the raw text, but addEqp sends the trimmed text, so
                // surrounding spaces count toward the check and are then removed before sending.
                if (!StringUtilsMy.standardStrName(binding.eqpaddEqpnameEt.getText().toString())){
                    ToastUtils.showToast("设备名称长度为2-32位字符");
                    return;
                }
                addEqp();
                break;

            default:
                // Group buttons use ids 0 to size-1, so a position below the list size selects
                // that group. Example: with 3 groups, tapping the second button gives id 1 and
                // selects mGroupList.get(1). Larger ids, such as layout-defined R.id values, fall
                // through unchanged.
                if (id < mGroupList.size()) {
                    groupId = mGroupList.get(id).getId();
                }
                break;
        }
    }

    @Override
    protected int getContentViewId(Bundle extras) {
        return R.layout.eqpadd_activity;
    }

    /**
     * 请求服务器
     * 查询组
     */
    private void quaryGroup() {
        mViewModel.queryAllGroupList().observe(this, resource -> resource.handler(new OnCallback<List<GroupListResponse>>() {
            @Override
            public void onSuccess(List<GroupListResponse> data) {
                mGroupList = data;
                addView();
            }

        }));
    }

    /*添加组列表的RadioButton*/
    final void addView() {
        // index always equals i, so each button's view id is its position in mGroupList, which
        // onClick's default branch depends on.
        int index = 0;
        RadioButton codeBtn;
        for (int i = 0; i < mGroupList.size(); i++) {
            codeBtn = new RadioButton(this);
            setRaidBtnAttribute(codeBtn, mGroupList.get(i).getName(), index);
            index++;
            /*---设置边距---*/
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) codeBtn.getLayoutParams();
            params.setMargins(0, 10, 10, 0);
            binding.eqpaddGroupRafl.addView(codeBtn, params);
        }
        if (mGroupList.size() > 0) {
            // Preselecting the first group means confirming without a tap still sends a real group
            // id. With an empty list, groupId keeps its default of 0.
            groupId = mGroupList.get(0).getId();
        }
    }

    /**
     * 设置组选项按钮的属性
     */
    private void setRaidBtnAttribute(final RadioButton codeBtn, String btnContent, int id) {
        if (null == codeBtn) return;
        codeBtn.setBackgroundResource(R.drawable.rectangle_nb_halfthemcolor_c10_selector);
        codeBtn.setTextColor(getResources().getColorStateList(R.color.eqpadd_groupselect_textcolor, null));
        codeBtn.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        codeBtn.setButtonDrawable(null);
        codeBtn.setId(id);
        // Padding values are raw pixels, so the buttons look different sizes on screens with
        // different densities.
        codeBtn.setPadding(16, 10, 16, 10);
        codeBtn.setText(btnContent);
        codeBtn.setGravity(Gravity.CENTER);
        codeBtn.setOnClickListener(this);
        codeBtn.setLayoutParams(new LinearLayout.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 添加设备
     */
    private void addEqp() {
        Map<String, Object> json = new HashMap<>();
        json.put("eqpNumber", eqpNumber);
        json.put("eqpName", binding.eqpaddEqpnameEt.getText().toString().trim());
        json.put("majorType", majorType);
        json.put("eqpType", eqpType);
        json.put("eqpModel", eqpModel);
        json.put("groupId", groupId);

        String info = new Gson().toJson(json);
        // The charset in the media type makes OkHttp encode the JSON string as UTF-8, which keeps
        // non-ASCII device names intact.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), info);

        mViewModel.AddEqp(body).observe(this, resource -> resource.handler(new OnCallback<ResponseModel>() {
            @Override
            public void onSuccess(ResponseModel data) {
                //发送设备加组通知
                EventBus.getDefault().postSticky(new EventBusBean(3));
                // setResult must come before finish so the calling screen receives RESULT_OK. The
                // sticky post keeps the event for subscribers that register later.
                setResult(RESULT_OK);
                finish();
            }


        }));
    }
}
