/*
 * Shows the enable settings of one device as a tabbed pager with one page per line. initView reads
 * the device and line fields from the launching intent and requests the device's line list. On
 * success, initViewTitle keeps the held lines that are not in error and builds a fragment and a
 * shortened tab title for each. It then posts message 1 so uiHandler can select the tab for the
 * line the caller passed in. titleList and idList are parallel to the pager pages, and the loading
 * dialog opened by showDialog is dropped in onPause.
 */
package com.pelnelix.electricguard.module.enablesetting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.customview.CustomAnimationDialog;
import com.pelnelix.electricguard.databinding.EnablesettingActivityBinding;
import com.pelnelix.electricguard.module.EqpLinesInfoResponse;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;

import java.util.ArrayList;
import java.util.List;

public class EnableSettingActivity extends BaseActivity<EnableViewModel, EnablesettingActivityBinding> {
    private String eqpNumber;
    private String eqpName;
    private String eqpType;
    private String softVersion;
    private CustomAnimationDialog dialog;

    private String pathName;
    private String pathAddr;
    private String pathId;

    List<EqpLinesInfoResponse.PathListBean> eqpLineList = new ArrayList<>();
    private List<String> titleList;
    private List<String> idList;
    private String newPathName;//定位的线路名称（按标题规则截断后），用于viewpager定位

    @Override
    protected int getContentViewId(@Nullable Bundle savedInstanceState) {
        return R.layout.enablesetting_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
        // Missing extras come back as null; a null or empty pathName leaves newPathName without a
        // match, so the pager stays on its first page.
        eqpNumber = getIntent().getStringExtra("eqpNumber");
        eqpName = getIntent().getStringExtra("eqpName");
        pathName = getIntent().getStringExtra("pathName");
        eqpType = getIntent().getStringExtra("eqpType");
        pathAddr = getIntent().getStringExtra("pathAddr");
        pathId = getIntent().getStringExtra("pathId");
        softVersion = getIntent().getStringExtra("softVersion");
        LogUtil.e("7777777777777777", softVersion);
        binding.esHeadeqpnameTv.setText(eqpName);
        // The pager is filled only from this request's success callback, through initViewTitle.
        queryEqpInfo(eqpNumber);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.es_back_iv:
                onBackPressed();
                break;
        }
    }


    private void queryEqpInfo(String eqpNumber) {
        mViewModel.queryLinesInfo(eqpNumber).observe(this, resource -> resource.handler(new OnCallback<EqpLinesInfoResponse>() {

            @Override
            public void onSuccess(EqpLinesInfoResponse data) {
                // The whole list is replaced and every page is rebuilt each time the observed
                // resource reports success.
                eqpLineList = data.getPathList();
                initViewTitle();
            }
        }));

    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, here
     * the main thread. Tab selection is therefore queued behind the current work, after the
     * adapter and tabs have been attached.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (newPathName != null && !TextUtils.isEmpty(newPathName)) {
                        // titleList and idList are filled together in initViewTitle, so index i
                        // names the same page in both and in the pager.
                        for (int i = 0; i < titleList.size(); i++) {
                            // Titles are cut to 4 characters plus "...", so two lines with the
                            // same first 4 characters match the same title; the line id tells
                            // them apart when the caller gave one.
                            if (TextUtils.equals(newPathName, titleList.get(i))
                                    && (TextUtils.isEmpty(pathId) || TextUtils.equals(pathId, idList.get(i)))) {
                                binding.esViewpager.setCurrentItem(i);
                                break;
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Rebuilds the pages from eqpLineList, keeping only lines whose isHold equals "1" and whose
     * pathStatus is non-empty and not "err". Lines that fail the filter get no tab, so a pathName
     * naming such a line selects nothing.
     */
    final void initViewTitle() {
        titleList = new ArrayList<>();
        idList = new ArrayList<>();
        /*收集符合条件的线路标题及对应页面*/
        List fragmentList = new ArrayList<>();
        for (int i = 0; i < eqpLineList.size(); i++) {
            /*只取isHold为1且线路状态不为err的线路*/
            if (eqpLineList.get(i).getIsHold() != null && !TextUtils.isEmpty(eqpLineList.get(i).getIsHold())
                    && TextUtils.equals("1", eqpLineList.get(i).getIsHold())
                    && eqpLineList.get(i).getPathStatus() != null && !TextUtils.isEmpty(eqpLineList.get(i).getPathStatus())
                    && !TextUtils.equals("err", eqpLineList.get(i).getPathStatus())) {
                // Titles longer than four characters are cut to the first four plus "...":
                // "Lighting" becomes "Ligh...", while "Pump" stays "Pump".
                if (eqpLineList.get(i).getPathName().length() > 4) {
                    titleList.add(eqpLineList.get(i).getPathName().substring(0, 4) + "...");
                } else {
                    titleList.add(eqpLineList.get(i).getPathName());
                }
                // The id is turned into a String so uiHandler can compare it with the pathId
                // extra.
                idList.add(eqpLineList.get(i).getId() + "");
                // Each page receives the device number and type, the line's address and id as
                // Strings, its switch mode and status, and the software version.
                fragmentList.add(new EnableSettingFragment(eqpNumber, eqpType, eqpLineList.get(i).getPathAddr() + "",
                        eqpLineList.get(i).getId() + "", eqpLineList.get(i).getSwitchMode(), eqpLineList.get(i).getPathStatus(),
                        softVersion));
            }

        }
        // The no-held-lines panel is shown only when no line passed the filter.
        if (fragmentList.size() > 0) {
            binding.esNoholdRl.setVisibility(View.GONE);
        } else {
            binding.esNoholdRl.setVisibility(View.VISIBLE);
        }
        //构建适配器
        EnableSettingViewPagerAdapter adapter = new EnableSettingViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        binding.esViewpager.setAdapter(adapter);
        binding.esLineTl.setupWithViewPager(binding.esViewpager);
        // pathName goes through the same four-character rule as the titles so it can be compared
        // with titleList entries. For example, "Lighting" becomes "Ligh...", which is the title of
        // that line's tab.
        if (pathName != null && !TextUtils.isEmpty(pathName) && pathName.length() > 4) {
            newPathName = pathName.substring(0, 4) + "...";
        } else {
            newPathName = pathName;
        }
        // Queues the tab selection; uiHandler reads newPathName, titleList and idList set just
        // above.
        uiHandler.sendEmptyMessage(1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The reference is cleared so the next showDialog builds a fresh dialog for the resumed
        // activity.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages are removed so a queued selection cannot reach the binding after
        // destroy.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }

    /**
     * 显示加载对话框
     */
    public void showDialog() {
        // An existing dialog is reused; only onPause discards it.
        if (dialog == null) {
            dialog = CustomAnimationDialog.showDialog(this, false, null);
            dialog.show();
        } else {
            dialog.show();
        }
    }

    /**
     * 关闭加载对话框
     */
    public void closeDialog() {
        // Hides the dialog but keeps the instance, so a later showDialog shows the same one again.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
