/*
 * Shows live data for one device. It reads the device number, name and a preferred path name from
 * the launching intent, then asks the view model for the device's paths. It builds one pager page
 * per held path: paths of type "380" get a three-phase page, and all others get a single-line page
 * told whether their status is missing or "err". Once the pager and tabs are filled, a main-thread
 * message moves the pager to the tab whose shortened title matches the preferred path name.
 * Pending messages are dropped in onDestroy.
 */
package com.pelnelix.electricguard.module.timedata;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.TimedataActivityBinding;
import com.pelnelix.electricguard.module.EqpLinesInfoResponse;
import com.pelnelix.electricguard.utils.StatusBarTools;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：实时数据页面
 **/

public class TimeDataActivity extends BaseActivity<TimeDataViewModel, TimedataActivityBinding> {

    /**
     * eqpNumber and eqpName come from the intent. pathName is the tab to preselect, and
     * newPathName is that name shortened by the same rule as the tab titles so that the two can be
     * compared.
     */
    private String eqpNumber, eqpName, pathName, newPathName;//模块id名称，路名称
    /**
     * Starts empty and is replaced wholesale by the path list from each successful query.
     */
    private List<EqpLinesInfoResponse.PathListBean> eqpLineList = new ArrayList<>();//模块下线路集合
    /**
     * Holds the tab titles in the same order as the pager's fragments; it stays null until the
     * first successful query builds it.
     */
    private List<String> titleList;
    /**
     * Message 1 selects the tab whose title equals newPathName. It is only sent after the adapter
     * is set, so any matching index is a real page.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (newPathName != null && !TextUtils.isEmpty(newPathName)) {
                        // Every title is checked, so with duplicate shortened titles the last
                        // match wins; for example, two paths both cut to the same four characters
                        // plus "..." both match, and the later tab is shown.
                        for (int i = 0; i < titleList.size(); i++) {
                            if (TextUtils.equals(newPathName, titleList.get(i))) {
                                binding.timedataViewpager.setCurrentItem(i);
                            }
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(TimeDataActivity.this, true);//设置状态栏黑色字体
        binding.setOnClickListener(this);

        eqpNumber = getIntent().getStringExtra("eqpNumber");
        eqpName = getIntent().getStringExtra("eqpName");
        pathName = getIntent().getStringExtra("pathName");

        binding.timedataEqpnameTv.setText(eqpName);

        // The rest of the setup waits on this response, so until it arrives the pager has no
        // adapter.
        queryLinesInfo(eqpNumber);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.timedata_back_iv) {
            onBackPressed();
        }
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.timedata_activity; //初始化布局
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uiHandler != null) {
            // Drops any pending tab-selection message, and setting the field to null marks the
            // handler as released.
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }

    /**
     * 查询相线信息
     */
    private void queryLinesInfo(String eqpNumber) {
        // The LiveData is observed with this activity as owner, so the callback is tied to its
        // lifecycle. Only onSuccess is overridden, so other outcomes use OnCallback's defaults.
        mViewModel.queryLinesInfo(eqpNumber).observe(TimeDataActivity.this, resource ->
                resource.handler(new OnCallback<EqpLinesInfoResponse>() {
                    @Override
                    public void onSuccess(EqpLinesInfoResponse data) {
                        eqpLineList = data.getPathList();
                        initViewTitle();
                    }
                })
        );
    }

    /**
     * 初始化view
     */
    private void initViewTitle() {
        // Both lists are rebuilt from scratch on each response, so a repeated success replaces the
        // tabs instead of appending to them.
        titleList = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < eqpLineList.size(); i++) {
            // Only paths whose isHold is exactly "1" get a tab, and each such path adds one title
            // and one fragment, which keeps the two lists aligned by index.
            if (eqpLineList.get(i).getIsHold() != null &&
                    !TextUtils.isEmpty(eqpLineList.get(i).getIsHold()) &&
                    TextUtils.equals("1", eqpLineList.get(i).getIsHold())) {
                // Names longer than four characters are cut to four plus "...", so "Kitchen"
                // becomes "Kitc...". Names of four characters or fewer, empty names and null names
                // are used as they are.
                if (eqpLineList.get(i).getPathName() != null &&
                        !TextUtils.isEmpty(eqpLineList.get(i).getPathName()) &&
                        eqpLineList.get(i).getPathName().length() > 4) {
                    titleList.add(eqpLineList.get(i).getPathName().substring(0, 4) + "...");
                } else {
                    titleList.add(eqpLineList.get(i).getPathName());
                }
                // For type "380", both status branches build the same three-phase fragment with
                // the same arguments.
                if (eqpLineList.get(i).getPathType() != null &&
                        !TextUtils.isEmpty(eqpLineList.get(i).getPathType()) &&
                        TextUtils.equals("380", eqpLineList.get(i).getPathType())) {
                    if (eqpLineList.get(i).getPathStatus() != null &&
                            !TextUtils.isEmpty(eqpLineList.get(i).getPathStatus()) &&
                            !TextUtils.equals("err", eqpLineList.get(i).getPathStatus())) {
                        //数据正常
                        fragments.add(new TimeDataLineDetailThreePhaseFragment("" + eqpLineList.get(i).getId(),
                                eqpLineList.get(i).getEqpNumber(), "" + eqpLineList.get(i).getPathAddr()));
                    } else {
                        //数据异常
                        fragments.add(new TimeDataLineDetailThreePhaseFragment("" + eqpLineList.get(i).getId(),
                                eqpLineList.get(i).getEqpNumber(), "" + eqpLineList.get(i).getPathAddr()));
                    }
                } else {
                    // The last argument is true when the status is null, empty or "err", and false
                    // otherwise; the fragment uses it to choose its error layout.
                    if (eqpLineList.get(i).getPathStatus() != null &&
                            !TextUtils.isEmpty(eqpLineList.get(i).getPathStatus()) &&
                            !TextUtils.equals("err", eqpLineList.get(i).getPathStatus())) {
                        //数据正常
                        fragments.add(new TimeDataLineDetailFragment("" + eqpLineList.get(i).getId(),
                                eqpLineList.get(i).getEqpNumber(), "" + eqpLineList.get(i).getPathAddr(), false));
                    } else {
                        //数据异常
                        fragments.add(new TimeDataLineDetailFragment("" + eqpLineList.get(i).getId(),
                                eqpLineList.get(i).getEqpNumber(), "" + eqpLineList.get(i).getPathAddr(), true));
                    }
                }
            }
        }

        // The no-hold overlay shows when no path qualified; an adapter with empty lists is still
        // set below.
        if (fragments.size() > 0) {
            binding.timedataNoholdRl.setVisibility(View.GONE);
        } else {
            binding.timedataNoholdRl.setVisibility(View.VISIBLE);
        }
        // The adapter pairs each fragment with the title at the same index.
        TimeDataViewPagerAdapter timeDataViewPagerAdapter = new TimeDataViewPagerAdapter(getSupportFragmentManager(), fragments, titleList);
        binding.timedataViewpager.setAdapter(timeDataViewPagerAdapter);
        // Set up after the adapter so the tab layout takes its tabs from the adapter's page
        // titles.
        binding.timedataLineTl.setupWithViewPager(binding.timedataViewpager);

        // Shortened by the same rule as the titles, because the handler compares with plain
        // equality; "Kitchen" becomes "Kitc..." to match its tab.
        if (pathName != null && !TextUtils.isEmpty(pathName) && pathName.length() > 4) {
            newPathName = pathName.substring(0, 4) + "...";
        } else {
            newPathName = pathName;
        }

        // Goes through the handler, so the selection runs on a later pass of the main loop, after
        // the adapter and tab setup above.
        uiHandler.sendEmptyMessage(1);
    }
}
