/*
 * Shows a device's switching records as tabs in a ViewPager, one EqpSwitchRecordFragment per tab.
 * Each fragment gets the device number, the majorType and a record-type string. initView reads the
 * device number, major type and name from the Intent extras. It builds the titles and fragments in
 * matching order, then hands both lists to the pager adapter and links the tab layout to the
 * pager. A majorType of "1" gets four tabs; any other value, including a missing one, gets three.
 */
package com.pelnelix.electricguard.module.switchrecord;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.EqpswitchrecordActivityBinding;
import com.pelnelix.electricguard.net.EmptyViewModel;
import com.pelnelix.electricguard.utils.StatusBarTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能 装置分合闸记录查看界面
 */
public class EqpSwitchRecordActivity extends BaseActivity<EmptyViewModel, EqpswitchrecordActivityBinding> {

    /**
     * Titles for majorType "1": remote operation, scheduled task, leakage self-test and enable
     * setting, which map to types "1" to "4".
     */
    private String[] titlesWeiduan = new String[]{"远程操作", "定时任务", "漏保自检", "使能设置"};
    /**
     * Titles for every other majorType: the same tabs without leakage self-test.
     */
    private String[] titlesSuke = new String[]{"远程操作", "定时任务", "使能设置"};

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);

        String eqpNumber = getIntent().getStringExtra("eqpNumber");
        String majorType = getIntent().getStringExtra("majorType");
        String eqpName = getIntent().getStringExtra("eqpName");

        binding.eqpsrHeadeqpnameTv.setText(eqpName);

        List<String> list1 = new ArrayList<>();
        List<Fragment> fragments1 = new ArrayList<>();
        // Only "1" gets the four-tab layout, so a null or empty majorType falls through to the
        // three-tab branch.
        if (majorType != null && !TextUtils.isEmpty(majorType)) {
            if (TextUtils.equals("1", majorType)) {
                for (int i = 0; i < titlesWeiduan.length; i++) {
                    list1.add(titlesWeiduan[i]);
                    fragments1.add(new EqpSwitchRecordFragment("" + (i + 1), eqpNumber, majorType));
                }
            } else {
                for (int i = 0; i < titlesSuke.length; i++) {
                    list1.add(titlesSuke[i]);
                    // 没有漏保自检页，使能设置仍用类型 4
                    if (i == 2) {
                        // The type number skips "3", so with majorType "2" the tabs get types "1",
                        // "2" and "4".
                        fragments1.add(new EqpSwitchRecordFragment("" + (i + 2), eqpNumber, majorType));
                    } else {
                        fragments1.add(new EqpSwitchRecordFragment("" + (i + 1), eqpNumber, majorType));
                    }
                }
            }
        } else {
            // Repeats the three-tab mapping for a missing or empty majorType, so those devices
            // still get "1", "2" and "4".
            for (int i = 0; i < titlesSuke.length; i++) {
                list1.add(titlesSuke[i]);
                if (i == 2) {
                    fragments1.add(new EqpSwitchRecordFragment("" + (i + 2), eqpNumber, majorType));
                } else {
                    fragments1.add(new EqpSwitchRecordFragment("" + (i + 1), eqpNumber, majorType));
                }
            }
        }

        // Titles and fragments are passed as parallel lists, so index i of one must match index i
        // of the other.
        EqpSwitchRecordViewPagerAdapter viewPagerAdapter = new EqpSwitchRecordViewPagerAdapter(getSupportFragmentManager(), fragments1, list1);
        binding.eqpsrViewpager.setAdapter(viewPagerAdapter);
        // Links the tabs to the pager, which takes its tab labels from the pager adapter's titles.
        binding.eqpsrLineTl.setupWithViewPager(binding.eqpsrViewpager);
    }


    @Override
    public void onClick(View view) {
        // Only the back icon is handled; clicks on any other view do nothing.
        if (view.getId() == R.id.eqpsr_back_iv) {
            onBackPressed();
        }
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.eqpswitchrecord_activity;
    }
}
