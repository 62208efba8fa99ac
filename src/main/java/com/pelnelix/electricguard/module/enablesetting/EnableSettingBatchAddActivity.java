/*
 * Builds and edits a batch "enable setting" for a group of devices, covering two device types ("1"
 * and "2") and two setting types ("1" and "2"). In create mode, createDataList fills a fixed set
 * of rows for the chosen pair, and toggling the radio buttons rebuilds those rows. In edit mode,
 * an "id" intent extra triggers a detail request, and updateView swaps in the server's rows and
 * locks the type choice. Type "1" rows toggle on tap. Type "2" rows are edited through a bottom
 * popup that writes back to the row in positionSelect. Either footer's save button validates the
 * rows, serialises them with Gson and posts them through the view model.
 */
package com.pelnelix.electricguard.module.enablesetting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.EnablesettingbatchaddActivityBinding;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.StringUtilsMy;
import com.pelnelix.electricguard.utils.ToastUtils;
import com.pelnelix.electricguard.weights.PopupWindowBuilderMy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Two RecyclerViews share one screen and only the one matching type is visible. Each list field is
 * the same object that its adapter displays, so row edits made in listeners are what the save
 * methods send.
 */
public class EnableSettingBatchAddActivity extends BaseActivity<EnableViewModel, EnablesettingbatchaddActivityBinding> {

    /**
     * Adapter for the type "1" rows, and the only one built with the activity passed in. Its child
     * click flips a row's enable flag between "Y" and "N".
     */
    private EnableSettingBatchAddAdapter mWeiDuanAdapter;
    /**
     * Adapter for the type "2" rows. Its child clicks either tick the row or open a value popup,
     * depending on which view was hit.
     */
    private EnableSettingBatchAddSukeAdapter mSukeAdapter;

    /**
     * Sent as "type" in the request. Every branch tests it with TextUtils.equals("1", type), so
     * any value other than "1" follows the type "2" path.
     */
    private String type = "1";//设备类型：微断1 塑壳2
    /**
     * Sent as "settingType". As with type, only "1" is checked explicitly and anything else is
     * treated as "2".
     */
    private String settingType = "1";//使能设置类型 ：报警设置1 预警设置2

    //使能设置名
    private String enableName = "";
    /**
     * Read from the intent at the end of initView. A non-empty value switches the screen to edit
     * mode and is sent as "id" in the update request.
     */
    private String id;

    /**
     * Scratch value shared by both popups. It is seeded with the row's current value when a popup
     * opens and copied into the row only on confirm.
     */
    String itemValueSelect;//选中的项值
    /**
     * Scratch enable code shared by both popups, seeded from the row's current code so that
     * confirming without a click keeps it unchanged.
     */
    private String itemEnableSelect;//选中的状态

    /**
     * Row index recorded when a type "2" name is tapped. The popup confirm buttons write to
     * mSukeList at this index, not at the position captured by the popup.
     */
    private int positionSelect;

    /**
     * Wires the views and both adapters before any data is loaded, because createDataList and
     * updateView call setNewInstance on the adapters and would fail if they were still null.
     */
    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this,true);
        binding.setOnClickListener(this);

        // setChecked only sets the initial state to match the defaults type "1" and settingType
        // "1". It does not fire the onClick handler, so the rows are created explicitly at the end
        // of this method.
        binding.esbaaWeiduanRb.setChecked(true);
        binding.esbaaAlarmRb.setChecked(true);

        // Keeps enableName in step with the field. Because updateView fills the field with
        // setText, this watcher also loads the server name into enableName in edit mode.
        binding.esbaaNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Leading and trailing blanks are trimmed here, so a name made only of spaces
                // becomes empty and is rejected by the save methods.
                enableName = s.toString().trim();
            }
        });

        FrameLayout allFl = binding.esbaaAllFl;
        LayoutInflater layoutInflater = getLayoutInflater();
        // The footer is inflated against the FrameLayout for layout parameters only (attachToRoot
        // is false), because the adapter adds it as a footer view.
        View footViewWeiDuan = layoutInflater.inflate(R.layout.enablesettingbatchadd_footview, allFl, false);
        // Save dispatch: a non-empty id means the screen was opened on an existing setting, so the
        // update endpoint is used, otherwise a new setting is created.
        footViewWeiDuan.findViewById(R.id.esbfi_sure).setOnClickListener(v -> {
            //保存
            if (id != null && !TextUtils.isEmpty(id)) {
                //修改
                updateBatchEnableSetting();
            } else {
                //新增
                addBatchEnableSetting();
            }
        });

        binding.esbaaRvlistWeiduan.setLayoutManager(new LinearLayoutManager(this));
        mWeiDuanAdapter = new EnableSettingBatchAddAdapter(mWeiDuanList, this);
        // Tapping any child view of a type "1" row flips its enable flag. A value other than "N",
        // including null, becomes "N", and "N" becomes "Y".
        mWeiDuanAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (TextUtils.equals("N",mWeiDuanList.get(position).getItemEnable())) {
                mWeiDuanList.get(position).setItemEnable("Y");
            } else {
                mWeiDuanList.get(position).setItemEnable("N");
            }

            // A full refresh redraws the flipped row along with every other row.
            mWeiDuanAdapter.notifyDataSetChanged();
        });
        mWeiDuanAdapter.addFooterView(footViewWeiDuan);
        binding.esbaaRvlistWeiduan.setAdapter(mWeiDuanAdapter);


        // A second footer instance for the type "2" list, because one view cannot be a footer of
        // two adapters. Only its first text line is kept, and it carries the notice about command
        // delivery delay.
        View footView = layoutInflater.inflate(R.layout.enablesettingbatchadd_footview, allFl, false);
        TextView one = footView.findViewById(R.id.esbfi_one);
        TextView two = footView.findViewById(R.id.esbfi_two);
        TextView three = footView.findViewById(R.id.esbfi_three);
        two.setVisibility(View.GONE);
        three.setVisibility(View.GONE);
        one.setText("使能设置需先下发命令到设备，网络不佳情况可能会有1-5分钟延迟，设备响应后会自动修改成功，请耐心等待。");
        // Same create-or-update choice as the type "1" footer, so saving behaves the same
        // whichever list is visible.
        footView.findViewById(R.id.esbfi_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存
                if (id != null && !TextUtils.isEmpty(id)) {
                    //修改
                    updateBatchEnableSetting();
                } else {
                    //新增
                    addBatchEnableSetting();
                }
            }
        });

        binding.esbaaRvlistSuke.setLayoutManager(new LinearLayoutManager(this));
        mSukeAdapter = new EnableSettingBatchAddSukeAdapter(mSukeList);
        // The select icon and the name text get different handling, and clicks on other child
        // views are ignored.
        mSukeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.esbasi_select_iv:
                    // The check status is toggled as a string. Only "0" becomes "1", so any other
                    // value, including null, becomes "0". The save methods count rows whose status
                    // is "1".
                    if (TextUtils.equals("0",mSukeList.get(position).getCheckStatus())) {
                        mSukeList.get(position).setCheckStatus("1");//选中
                    } else {
                        mSukeList.get(position).setCheckStatus("0");//反选
                    }
                    mSukeAdapter.notifyDataSetChanged();
                    break;
                case R.id.esbasi_name_tv:
                    // Stored before the popup opens because the popup confirm handlers read
                    // positionSelect rather than the position passed here.
                    positionSelect = position;
                    initPopData(position);
                    break;
            }
        });
        mSukeAdapter.addFooterView(footView);
        binding.esbaaRvlistSuke.setAdapter(mSukeAdapter);

        // Read last so that both adapters exist before either branch below fills them.
        id = getIntent().getStringExtra("id");
        if (id != null && !TextUtils.isEmpty(id)) {
            //获取详情
            getBatchEnableSettingDetail();
            binding.esbaaHeadTv.setText("使能设置详情");
        } else {
            //创建初始数据
            createDataList();
        }

    }

    /**
     * Both lists start empty. createDataList clears and refills them in place, while updateView
     * replaces them with the server's item lists.
     */
    private List<EnableSettingBatchAddBean> mWeiDuanList = new ArrayList<>();
    private List<EnableSettingBatchAddBean> mSukeList = new ArrayList<>();

    /**
     * Handles clicks sent through the binding. Every radio click rebuilds the rows, so values
     * edited before switching type or setting type are discarded.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.esbaa_back_iv:
                onBackPressed();
                break;
            case R.id.esbaa_weiduan_rb://微断设备
                type = "1";
                binding.esbaaRvlistWeiduan.setVisibility(View.VISIBLE);
                binding.esbaaRvlistSuke.setVisibility(View.GONE);
                // The same two radio buttons are relabelled for each device type, so "1" and "2"
                // in settingType keep their meaning while the wording changes.
                binding.esbaaAlarmRb.setText("报警设置");
                binding.esbaaEarlyRb.setText("预警设置");

                createDataList();//创建数据集合
                break;
            case R.id.esbaa_suke_rb://塑壳设备
                type = "2";
                binding.esbaaRvlistWeiduan.setVisibility(View.GONE);
                binding.esbaaRvlistSuke.setVisibility(View.VISIBLE);
                binding.esbaaAlarmRb.setText("跳闸保护");
                binding.esbaaEarlyRb.setText("预警保护");

                createDataList();//创建数据集合
                break;
            case R.id.esbaa_alarm_rb://报警设置
                settingType = "1";
                createDataList();//创建数据集合
                break;
            case R.id.esbaa_early_rb://预警设置
                settingType = "2";
                createDataList();//创建数据集合
                break;
        }
    }

    //创建数据
    private void createDataList() {
        // Only the list for the current type is rebuilt and the other is left untouched. For
        // example, with type "2" and settingType "2", mSukeList ends with three rows.
        if (TextUtils.equals("1", type)) {
            // Clearing in place keeps the list object that the adapter already holds, and
            // setNewInstance below then hands over that same list.
            mWeiDuanList.clear();
            if (TextUtils.equals("1", settingType)) {
                //微断 报警
                mWeiDuanList.add(new EnableSettingBatchAddBean(0, "Y", "30","1","漏电报警","1","mA"));
                // Six type "1" rows whose first argument runs from 0 to 5. The sixth argument
                // repeats the current settingType, and only the first row carries a non-empty
                // third argument.
                mWeiDuanList.add(new EnableSettingBatchAddBean(1, "Y", "","1","温度报警","1","℃"));
                mWeiDuanList.add(new EnableSettingBatchAddBean(2, "Y", "","1","过流报警","1","A"));
                mWeiDuanList.add(new EnableSettingBatchAddBean(3, "Y", "","1","过功报警","1","W"));
                mWeiDuanList.add(new EnableSettingBatchAddBean(4, "Y", "","1","过压报警","1","V"));
                mWeiDuanList.add(new EnableSettingBatchAddBean(5, "Y", "","1","欠压报警","1","V"));
            } else {
                //微断 预警
                mWeiDuanList.add(new EnableSettingBatchAddBean(0, "Y", "30","1","漏电预警","2","mA"));
                mWeiDuanList.add(new EnableSettingBatchAddBean(1, "Y", "","1","温度预警","2","℃"));
                mWeiDuanList.add(new EnableSettingBatchAddBean(2, "Y", "","1","过流预警","2","A"));
                mWeiDuanList.add(new EnableSettingBatchAddBean(3, "Y", "","1","过功预警","2","W"));
                mWeiDuanList.add(new EnableSettingBatchAddBean(4, "Y", "","1","过压预警","2","V"));
                mWeiDuanList.add(new EnableSettingBatchAddBean(5, "Y", "","1","欠压预警","2","V"));
            }

            //填充adapter
            mWeiDuanAdapter.setNewInstance(mWeiDuanList);
            // An extra full refresh after setNewInstance, so the rows are redrawn even when the
            // adapter already held this list.
            mWeiDuanAdapter.notifyDataSetChanged();
        } else {
            mSukeList.clear();
            if (TextUtils.equals("1", settingType)) {
                //塑壳 报警
                mSukeList.add(new EnableSettingBatchAddBean(0, "00", "263","0","过压报警","1","V"));
                // Seven type "2" alarm rows in a fixed order. initPopData chooses units and
                // editability by row position, so this order must match its switch.
                mSukeList.add(new EnableSettingBatchAddBean(1, "00", "160","0","欠压报警","1","V"));
                mSukeList.add(new EnableSettingBatchAddBean(2, "00", "","0","缺相报警","1",""));
                mSukeList.add(new EnableSettingBatchAddBean(3, "00", "1000","0","过流报警","1","A"));
                mSukeList.add(new EnableSettingBatchAddBean(4, "00", "50","0","漏电报警","1","mA"));
                mSukeList.add(new EnableSettingBatchAddBean(5, "00", "90","0","温度报警","1","℃"));
                mSukeList.add(new EnableSettingBatchAddBean(6, "00", "10","0","三相不平衡","1",""));
            } else {
                //塑壳 预警
                mSukeList.add(new EnableSettingBatchAddBean(0, "00", "263","0","过流预警","2","A"));
                // Three type "2" early rows. Their order matches positions 0 to 2 in the early
                // branch of initPopData.
                mSukeList.add(new EnableSettingBatchAddBean(1, "00", "250","0","过压预警","2","V"));
                mSukeList.add(new EnableSettingBatchAddBean(2, "00", "190","0","欠压预警","2","V"));
            }

            //填充adapter
            mSukeAdapter.setNewInstance(mSukeList);
            mSukeAdapter.notifyDataSetChanged();
        }
    }

    //新增使能设置
    private void addBatchEnableSetting() {
        // The name is checked before any row, so a missing name is reported first.
        // standardStrName64 then enforces the length rule that its toast describes.
        if (enableName == null || TextUtils.isEmpty(enableName)) {
            ToastUtils.showToast("填写使能设置名称");
            return;
        }
        if (!StringUtilsMy.standardStrName64(enableName)) {
            ToastUtils.showToast("名称长度为2-64位字符");
            return;
        }
        // Request fields are enableName, type, settingType and items. The update request adds id.
        Map<String, Object> mapRequset = new HashMap();
        mapRequset.put("enableName", enableName);
        mapRequset.put("type", type);
        mapRequset.put("settingType", settingType);
        // Counts rows that take part. For type "1" that means rows flagged "Y", and for type "2"
        // it means rows whose check status is "1".
        int totoal = 0;
        if (TextUtils.equals("1", type)) {
            for (int i = 0; i < mWeiDuanList.size(); i++) {
                // Each enabled type "1" row must have a threshold. The first enabled row with an
                // empty value stops the save with a toast naming that row, and later rows are not
                // checked.
                if (TextUtils.equals("Y",mWeiDuanList.get(i).getItemEnable())) {
                    totoal++;
                    //必须填写 阈值
                    if (mWeiDuanList.get(i).getItemValue() == null || TextUtils.isEmpty(mWeiDuanList.get(i).getItemValue())) {
                        ToastUtils.showToast("请填写" + mWeiDuanList.get(i).getName() + "阈值");
                        return;
                    }
                }
            }
            // The whole list is sent, disabled rows included. The server receives every row
            // together with its enable flag.
            mapRequset.put("items", mWeiDuanList);
        } else {
            for (int i = 0; i < mSukeList.size(); i++) {
                // Type "2" rows need no value check here, because the popup confirm already
                // requires a value when the value is editable.
                if (TextUtils.equals("1", mSukeList.get(i).getCheckStatus())) {
                    totoal++;
                }
            }
            mapRequset.put("items",mSukeList);
        }
        // Refuses to send when no row takes part. For example, six type "1" rows all switched to
        // "N" give a count of 0 and show the toast.
        if (totoal <= 0) {
            ToastUtils.showToast("请至少选中一个使能设置项");
            return;
        }

        // Gson serialises the map and the row beans as JSON, and the body is sent with a UTF-8
        // JSON media type.
        String reqBodyStr = new Gson().toJson(mapRequset);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), reqBodyStr);
        // The observer is tied to this activity's lifecycle. Only the success branch is overridden
        // here, so the screen stays open unless the request succeeds.
        mViewModel.addBatchEnableSetting(requestBody)
            .observe(EnableSettingBatchAddActivity.this, resource -> resource.handler(new OnCallback<String>(){
                @Override
                public void onSuccess(String response) {
                    ToastUtils.showToast("添加使能设置成功");
                    // RESULT_OK tells the calling screen that a setting was saved before this one
                    // closes.
                    setResult(RESULT_OK);
                    finish();
                }
            }));
    }

    //修改使能设置
    private void updateBatchEnableSetting() {
        // Same validation and payload as addBatchEnableSetting, plus the id of the setting being
        // changed. Any change made to one of the two methods has to be made in both.
        if (enableName == null || TextUtils.isEmpty(enableName)) {
            ToastUtils.showToast("填写使能设置名称");
            return;
        }
        if (!StringUtilsMy.standardStrName64(enableName)) {
            ToastUtils.showToast("名称长度为2-64位字符");
            return;
        }
        Map<String, Object> mapRequset = new HashMap();
        // The id comes from the launching intent and is never changed on this screen.
        mapRequset.put("id", id);
        mapRequset.put("enableName", enableName);
        mapRequset.put("type", type);
        mapRequset.put("settingType", settingType);
        int totoal = 0;
        if (TextUtils.equals("1", type)) {
            for (int i = 0; i < mWeiDuanList.size(); i++) {
                if (TextUtils.equals("Y",mWeiDuanList.get(i).getItemEnable())) {
                    totoal++;
                    //必须填写 阈值
                    if (mWeiDuanList.get(i).getItemValue() == null || TextUtils.isEmpty(mWeiDuanList.get(i).getItemValue())) {
                        ToastUtils.showToast("请填写" + mWeiDuanList.get(i).getName() + "阈值");
                        return;
                    }
                }
            }
            mapRequset.put("items", mWeiDuanList);
        } else {
            for (int i = 0; i < mSukeList.size(); i++) {
                if (TextUtils.equals("1", mSukeList.get(i).getCheckStatus())) {
                    totoal++;
                }
            }
            mapRequset.put("items",mSukeList);
        }
        if (totoal <= 0) {
            ToastUtils.showToast("请至少选中一个使能设置项");
            return;
        }
        String reqBodyStr = new Gson().toJson(mapRequset);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), reqBodyStr);
        mViewModel.updateBatchEnableSetting(requestBody)
            .observe(EnableSettingBatchAddActivity.this, resource -> resource.handler(new OnCallback<String>(){
                @Override
                public void onSuccess(String response) {
                    ToastUtils.showToast("修改使能设置成功");
                    setResult(RESULT_OK);
                    finish();
                }
            }));
    }

    //使能设置详情
    private void getBatchEnableSettingDetail() {
        // The request body holds only the id. The response is handed to updateView on success.
        Map<String, Object> mapRequset = new HashMap();
        mapRequset.put("id", id);
        String reqBodyStr = new Gson().toJson(mapRequset);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), reqBodyStr);
        mViewModel.getBatchEnableSettingDetail(requestBody)
            .observe(EnableSettingBatchAddActivity.this, resource -> resource.handler(new OnCallback<EnableSettingBatchDetailRespnose>(){
                @Override
                public void onSuccess(EnableSettingBatchDetailRespnose dataBean) {
                    updateView(dataBean);
                }
            }));
    }

    /**
     * Fills the form from a saved setting. It sets the name, type and setting type, shows fixed
     * labels in place of the radio groups so the type cannot be switched, and takes over the
     * server's item list.
     */
    final void updateView(EnableSettingBatchDetailRespnose dataBean) {
        // setText triggers the name watcher, so enableName already holds the loaded name before
        // any save.
        binding.esbaaNameEt.setText(dataBean.getEnableName());
        type = dataBean.getType();//微断还是塑壳
        settingType = dataBean.getSettingType();//报警还是预警

        //设置radiogroup为TextView
        binding.esbaaTypeRg.setVisibility(View.GONE);
        binding.esbaaTypeTv.setVisibility(View.VISIBLE);
        binding.esbaaEnabletypeRg.setVisibility(View.GONE);
        binding.esbaaEnabletypeTv.setVisibility(View.VISIBLE);
        // The labels follow the same wording as onClick uses for each device type.
        if (TextUtils.equals("1", type)) {
            binding.esbaaTypeTv.setText("微断主机");//微断设备
            if (TextUtils.equals("1", settingType)) {
                binding.esbaaEnabletypeTv.setText("报警设置");//报警
            } else {
                binding.esbaaEnabletypeTv.setText("预警设置");//预警
            }

            binding.esbaaRvlistSuke.setVisibility(View.GONE);
            binding.esbaaRvlistWeiduan.setVisibility(View.VISIBLE);
        } else {
            binding.esbaaTypeTv.setText("塑壳断路器");//塑壳设备
            if (TextUtils.equals("1", settingType)) {
                binding.esbaaEnabletypeTv.setText("跳闸保护");//报警
            } else {
                binding.esbaaEnabletypeTv.setText("预警保护");//预警
            }

            binding.esbaaRvlistWeiduan.setVisibility(View.GONE);
            binding.esbaaRvlistSuke.setVisibility(View.VISIBLE);
        }

        // The server list replaces the field outright, so later row toggles and popup edits change
        // the objects that the save methods send.
        if (TextUtils.equals("1", type)) {
            //微断
            mWeiDuanList = dataBean.getItems();//不需要复制，因为新增/修改就是这个集合
            // Names and units are not read from the response. They are attached locally by serial
            // number, and an empty or missing list never reaches the adapter.
            if (mWeiDuanList != null && mWeiDuanList.size() > 0) {
                if (TextUtils.equals("1", dataBean.getSettingType())) {
                    //微断 报警
                    for (int i = 0; i < mWeiDuanList.size(); i++) {
                        // Serial numbers are compared as strings "0" to "5". A row with any other
                        // serial keeps whatever name and unit it arrived with.
                        switch (mWeiDuanList.get(i).getSerialNumber()) {
                            case "0":
                                mWeiDuanList.get(i).setName("漏电报警");
                                mWeiDuanList.get(i).setUnit("mA");
                                break;
                            case "1":
                                mWeiDuanList.get(i).setName("温度报警");
                                mWeiDuanList.get(i).setUnit("℃");
                                break;
                            case "2":
                                mWeiDuanList.get(i).setName("过流报警");
                                mWeiDuanList.get(i).setUnit("A");
                                break;
                            case "3":
                                mWeiDuanList.get(i).setName("过功报警");
                                mWeiDuanList.get(i).setUnit("W");
                                break;
                            case "4":
                                mWeiDuanList.get(i).setName("过压报警");
                                mWeiDuanList.get(i).setUnit("V");
                                break;
                            case "5":
                                mWeiDuanList.get(i).setName("欠压报警");
                                mWeiDuanList.get(i).setUnit("V");
                                break;
                        }
                    }
                } else {
                    //微断 预警
                    for (int i = 0; i < mWeiDuanList.size(); i++) {
                        switch (mWeiDuanList.get(i).getSerialNumber()) {
                            case "0":
                                mWeiDuanList.get(i).setName("漏电预警");
                                mWeiDuanList.get(i).setUnit("mA");
                                break;
                            case "1":
                                mWeiDuanList.get(i).setName("温度预警");
                                mWeiDuanList.get(i).setUnit("℃");
                                break;
                            case "2":
                                mWeiDuanList.get(i).setName("过流预警");
                                mWeiDuanList.get(i).setUnit("A");
                                break;
                            case "3":
                                mWeiDuanList.get(i).setName("过功预警");
                                mWeiDuanList.get(i).setUnit("W");
                                break;
                            case "4":
                                mWeiDuanList.get(i).setName("过压预警");
                                mWeiDuanList.get(i).setUnit("V");
                                break;
                            case "5":
                                mWeiDuanList.get(i).setName("欠压预警");
                                mWeiDuanList.get(i).setUnit("V");
                                break;
                        }
                    }
                }

                //填充adapter
                mWeiDuanAdapter.setNewInstance(mWeiDuanList);
            }
        } else {
            //塑壳
            mSukeList = dataBean.getItems();//不需要复制，因为新增/修改就是这个集合
            // Same handling for type "2" rows, except that only names are set. The popup works out
            // units from the row position instead.
            if (mSukeList != null && mSukeList.size() > 0) {
                if (TextUtils.equals("1", dataBean.getSettingType())) {
                    //塑壳 报警
                    for (int i = 0; i < mSukeList.size(); i++) {
                        // Serials "0" to "6" map to the same names and order that createDataList
                        // uses for type "2" alarm rows.
                        switch (mSukeList.get(i).getSerialNumber()) {
                            case "0":
                                mSukeList.get(i).setName("过压报警");
                                break;
                            case "1":
                                mSukeList.get(i).setName("欠压报警");
                                break;
                            case "2":
                                mSukeList.get(i).setName("缺相报警");
                                break;
                            case "3":
                                mSukeList.get(i).setName("过流报警");
                                break;
                            case "4":
                                mSukeList.get(i).setName("漏电报警");
                                break;
                            case "5":
                                mSukeList.get(i).setName("温度报警");
                                break;
                            case "6":
                                mSukeList.get(i).setName("三相不平衡");
                                break;
                        }
                    }
                } else {
                    //塑壳 预警
                    for (int i = 0; i < mSukeList.size(); i++) {
                        // The early setting type has three serials, "0" to "2", matching the three
                        // rows that createDataList builds.
                        switch (mSukeList.get(i).getSerialNumber()) {
                            case "0":
                                mSukeList.get(i).setName("过流预警");
                                break;
                            case "1":
                                mSukeList.get(i).setName("过压预警");
                                break;
                            case "2":
                                mSukeList.get(i).setName("欠压预警");
                                break;
                        }
                    }
                }

                //填充adapter
                mSukeAdapter.setNewInstance(mSukeList);
            }
        }
    }

    //根据选中项准备弹窗数据
    private void initPopData(int position) {
        // Chooses the popup, its unit and whether the value is editable from the row position and
        // the current settingType. The row supplies the name, the enable code and the value.
        EnableSettingBatchAddBean data = mSukeList.get(position);
        String valueUnit = "V";//值 后面的单位
        boolean isShowValue = true;//true是显示 否则隐藏
        boolean isCanChange = false;//true是可以更改的 否则只读
        // In alarm mode only positions 3 and 5 are editable and position 2 hides the value, for
        // example. Tapping row 3 opens the popup with unit "A" and an editable field.
        if (TextUtils.equals("1", settingType)) {
            //塑壳 报警 7个项
            switch (position) {
                // Positions 0, 1, 4 and 6 are shown read-only, so their values can only be
                // confirmed as they are.
                case 0:
                    valueUnit = "V";
                    isCanChange = false;
                    break;
                case 1:
                    valueUnit = "V";
                    isCanChange = false;
                    break;
                case 2:
                    valueUnit = "";
                    isShowValue = false;
                    break;
                case 3:
                    valueUnit = "A";
                    isCanChange = true;
                    break;
                case 4:
                    valueUnit = "mA";
                    isCanChange = false;
                    break;
                case 5:
                    valueUnit = "℃";
                    isCanChange = true;
                    break;
                case 6:
                    valueUnit = "%";
                    isCanChange = false;
                    break;
                // A position beyond the seven known rows gets an editable field with no unit.
                default:
                    valueUnit = "";
                    isCanChange = true;
                    break;
            }
            // The alarm popup offers four enable codes.
            updateEnableSettingValuePop(data.getName(),data.getItemEnable(),data.getItemValue(),valueUnit,isShowValue,isCanChange);
        } else {
            //塑壳 预警
            switch (position) {
                case 0:
                    valueUnit = "A";
                    break;
                case 1:
                    valueUnit = "V";
                    break;
                case 2:
                    valueUnit = "V";
                    break;
                default:
                    valueUnit = "";
                    break;
            }
            // Every early row is shown with its value and is editable, so confirming always
            // requires a non-empty value.
            updateEnableSettingEarlyValuePop(data.getName(),data.getItemEnable(),data.getItemValue(),valueUnit,true,true);
        }
    }

    //显示 塑壳 报警类型popwindow
    private void updateEnableSettingValuePop(final String modelName,final String statusNow, final String value, final String unit,
                                             final boolean isShow,final boolean isCanChange) {
        // Opens the four-choice popup at the bottom, anchored to the back icon. Everything inside
        // the lambda sets up the popup's views.
        PopupWindowBuilderMy.creatNewPop(this, R.layout.enablesettingbatchsuke_pop_item, binding.esbaaBackIv,
                Gravity.BOTTOM, popupView -> {
                    TextView valueTv = (TextView) popupView.getView(R.id.esbspi_value_tv);
                    EditText valueEt = (EditText) popupView.getView(R.id.esbspi_value_et);
                    TextView unitTv = (TextView) popupView.getView(R.id.esbspi_unit_tv);
                    // With isShow false, the value, unit and label views are hidden, but the
                    // stored value still passes through unchanged on confirm.
                    if (!isShow) {
                        unitTv.setVisibility(View.GONE);
                        valueEt.setVisibility(View.GONE);
                        valueTv.setVisibility(View.GONE);
                    }
                    TextView nameTv = (TextView) popupView.getView(R.id.esbspi_alarmname_tv);
                    nameTv.setText(modelName);//设置名称
                    RadioButton noCloseNoAlarmRb = (RadioButton) popupView.getView(R.id.esbspi_noclosenoalarm_rb);
                    RadioButton noCloseAlarmRb = (RadioButton) popupView.getView(R.id.esbspi_noclosealarm_rb);
                    RadioButton closeNoAlarmRb = (RadioButton) popupView.getView(R.id.esbspi_closenoalarm_rb);
                    RadioButton closeAlarmRb = (RadioButton) popupView.getView(R.id.esbspi_closealarm_rb);

                    //点击
//                00：不闭合不报警；01：不闭合报警；10：闭合不报警；11：闭合报警
                    noCloseNoAlarmRb.setOnClickListener(view -> {
                        itemEnableSelect = "00";
                    });
                    // Clicks only update itemEnableSelect. The row itself changes only when the
                    // confirm button is pressed.
                    noCloseAlarmRb.setOnClickListener(view -> {
                        itemEnableSelect = "01";
                    });
                    closeNoAlarmRb.setOnClickListener(view -> {
                        itemEnableSelect = "10";
                    });
                    closeAlarmRb.setOnClickListener(view -> {
                        itemEnableSelect = "11";
                    });

                    // Pre-checks the button for the current code. An empty, null or unknown code
                    // leaves every button unchecked.
                    if (statusNow != null && !TextUtils.isEmpty(statusNow)) {
                        switch (statusNow) {
                            case "00":
                                noCloseNoAlarmRb.setChecked(true);
                                break;
                            case "01":
                                noCloseAlarmRb.setChecked(true);
                                break;
                            case "10":
                                closeNoAlarmRb.setChecked(true);
                                break;
                            case "11":
                                closeAlarmRb.setChecked(true);
                                break;
                        }
                    }
                    // Needed because setChecked above does not fire the click listeners. Without
                    // this line, itemEnableSelect would keep the previous popup's value.
                    itemEnableSelect = statusNow;//默认值

                    // A read-only field gets no watcher, so itemValueSelect keeps the row's
                    // original value.
                    if (isCanChange) {
                        valueEt.setFocusable(true);
                        valueEt.setFocusableInTouchMode(true);
                        valueEt.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                // Before every edit, including the setText below, the back icon
                                // and centre gravity are passed to PopupWindowBuilderMy.update.
                                PopupWindowBuilderMy.update(binding.esbaaBackIv,
                                        Gravity.CENTER);
                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                itemValueSelect = editable.toString().trim();
                            }
                        });
                    } else {
                        valueEt.setFocusable(false);
                        valueEt.setFocusableInTouchMode(false);
                    }
                    // Seeds the value. For an editable field, the setText on the next line then
                    // fires the watcher and stores the trimmed text, and a null value becomes "".
                    itemValueSelect = value;//默认值

                    valueEt.setText(value);
                    unitTv.setText(unit);
                    //取消
                    popupView.getView(R.id.esbspi_cancle_bt).setOnClickListener(view -> {
                        popupView.dismiss();
                    });
                    //确定
                    popupView.getView(R.id.esbspi_sure_bt).setOnClickListener(view -> {
                        // Only editable values must be non-empty. A read-only row may confirm with
                        // an empty value, and both the code and the value are then written to the
                        // row at positionSelect.
                        if (isCanChange && (itemValueSelect == null || TextUtils.isEmpty(itemValueSelect))) {
                            ToastUtils.showToast("请输入阈值");
                            return;
                        }
                        //更新数据
                        mSukeList.get(positionSelect).setItemEnable(itemEnableSelect);
                        mSukeList.get(positionSelect).setItemValue(itemValueSelect);
                        //关闭弹窗
                        popupView.dismiss();
                    });
                });
    }

    //显示 塑壳 预警类型popwindow
    private void updateEnableSettingEarlyValuePop(final String modelName,final String statusNow, final String value, final String unit,
                                             final boolean isShow,final boolean isCanChange) {
        // Two-choice version of the alarm popup, built from its own layout and view ids. It writes
        // to the same shared fields and the same row.
        PopupWindowBuilderMy.creatNewPop(this, R.layout.enablesettingbatchsuke_popearly_item, binding.esbaaBackIv,
                Gravity.BOTTOM, popupView -> {
                    TextView valueTv = (TextView) popupView.getView(R.id.esbspei_value_tv);
                    EditText valueEt = (EditText) popupView.getView(R.id.esbspei_value_et);
                    TextView unitTv = (TextView) popupView.getView(R.id.esbspei_unit_tv);
                    if (!isShow) {
                        unitTv.setVisibility(View.GONE);
                        valueEt.setVisibility(View.GONE);
                        valueTv.setVisibility(View.GONE);
                    }
                    TextView nameTv = (TextView) popupView.getView(R.id.esbspei_alarmname_tv);
                    nameTv.setText(modelName);//设置名称
                    RadioButton noCloseNoAlarmRb = (RadioButton) popupView.getView(R.id.esbspei_noclosenoalarm_rb);
                    RadioButton noCloseAlarmRb = (RadioButton) popupView.getView(R.id.esbspei_noclosealarm_rb);

                    //点击
//                00：不闭合不报警；01：不闭合报警
                    noCloseNoAlarmRb.setOnClickListener(view -> {
                        itemEnableSelect = "00";
                    });
                    noCloseAlarmRb.setOnClickListener(view -> {
                        itemEnableSelect = "01";
                    });

                    // Only "00" and "01" have buttons here. A row holding any other code shows no
                    // selection but keeps that code if confirmed untouched.
                    if (statusNow != null && !TextUtils.isEmpty(statusNow)) {
                        switch (statusNow) {
                            case "00":
                                noCloseNoAlarmRb.setChecked(true);
                                break;
                            case "01":
                                noCloseAlarmRb.setChecked(true);
                                break;
                        }
                    }
                    // Seeds the code so that confirming without a click writes back the row's
                    // existing value.
                    itemEnableSelect = statusNow;//默认值

                    if (isCanChange) {
                        valueEt.setFocusable(true);
                        valueEt.setFocusableInTouchMode(true);
                        valueEt.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                PopupWindowBuilderMy.update(binding.esbaaBackIv,
                                        Gravity.CENTER);
                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                itemValueSelect = editable.toString().trim();
                            }
                        });
                    } else {
                        valueEt.setFocusable(false);
                        valueEt.setFocusableInTouchMode(false);
                    }
                    // As in the alarm popup, this seed is replaced by the watcher's trimmed text
                    // when the field is editable.
                    itemValueSelect = value;//默认值

                    valueEt.setText(value);
                    unitTv.setText(unit);
                    //取消
                    popupView.getView(R.id.esbspei_cancle_bt).setOnClickListener(view -> {
                        popupView.dismiss();
                    });
                    //确定
                    popupView.getView(R.id.esbspei_sure_bt).setOnClickListener(view -> {
                        // isCanChange is always true for this popup, so an empty value always
                        // blocks confirmation.
                        if (isCanChange && (itemValueSelect == null || TextUtils.isEmpty(itemValueSelect))) {
                            ToastUtils.showToast("请输入阈值");
                            return;
                        }
                        //更新数据
                        mSukeList.get(positionSelect).setItemEnable(itemEnableSelect);
                        mSukeList.get(positionSelect).setItemValue(itemValueSelect);
                        //关闭弹窗
                        popupView.dismiss();
                    });
                });
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        // Returns the layout resource inflated for this screen.
        return R.layout.enablesettingbatchadd_activity;
    }

}
