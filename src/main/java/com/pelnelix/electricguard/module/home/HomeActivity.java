/*
 * Keeps at most one fragment per tab, created on first visit and afterwards only hidden and shown,
 * so each tab keeps its state while another is visible. showTab is the only path that changes the
 * visible tab: it hides the current one, shows or adds the chosen one in a single synchronous
 * transaction, then marks the matching label selected.
 */
package com.pelnelix.electricguard.module.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.HomeActivityBinding;
import com.pelnelix.electricguard.module.eqp.EqpAddManualActivity;
import com.pelnelix.electricguard.module.intelligence.IntelligenceFragment;
import com.pelnelix.electricguard.module.message.MessageFragment;
import com.pelnelix.electricguard.module.my.MyFragment;
import com.pelnelix.electricguard.utils.StatusBarTools;

/**
 * The home screen that every login ends in: four tabs (the user's groups, messages, the tools of
 * "智能" and "我的"), each a fragment shown in the container when its tab is tapped, and the add
 * button that starts adding a device.
 */
public class HomeActivity extends BaseActivity<HomeViewModel, HomeActivityBinding> {
    /**
     * Slots 0 to 3 match the tab order of onClick and of the labels array in showTab; a slot stays
     * null until its tab is first shown.
     */
    private final Fragment[] tabs = new Fragment[4];
    /**
     * -1 means no tab is shown yet, which makes showTab first look for fragments the
     * FragmentManager already holds.
     */
    private int current = -1;

    @Override
    protected int getContentViewId(@Nullable Bundle savedInstanceState) {
        return R.layout.home_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        // Gives this activity to the binding as its listener and sets it on the add button
        // directly, so these taps arrive in onClick.
        binding.setOnClickListener(this);
        binding.homeAddIv.setOnClickListener(this);
        showTab(0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_home_tv:
                showTab(0);
                break;
            case R.id.home_information_tv:
                showTab(1);
                break;
            case R.id.home_data_tv:
                showTab(2);
                break;
            case R.id.home_my_tv:
                showTab(3);
                break;
            case R.id.home_add_iv:
                goTo(EqpAddManualActivity.class, null);
                break;
        }
    }

    private void showTab(int index) {
        // Tapping the tab already shown does nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(tabs[current]);
        } else {
            // On the first call after the activity is recreated, the FragmentManager may already
            // hold fragments tagged "tab0" to "tab3"; they are reused and all but the chosen one
            // hidden, so none is added twice or left visible.
            for (int i = 0; i < tabs.length; i++) {
                tabs[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (tabs[i] != null && i != index) {
                    transaction.hide(tabs[i]);
                }
            }
        }
        if (tabs[index] == null) {
            tabs[index] = index == 0 ? new HomeFragment()
                    : index == 1 ? new MessageFragment()
                    : index == 2 ? new IntelligenceFragment()
                    : new MyFragment();
            // The tag is what lets the lookup above find this fragment again after recreation.
            transaction.add(R.id.home_container_fl, tabs[index], "tab" + index);
        } else {
            transaction.show(tabs[index]);
        }
        // commitNow applies the transaction before returning, so the fragment is attached by the
        // time current is updated.
        transaction.commitNow();
        current = index;
        View[] labels = {binding.homeHomeTv, binding.homeInformationTv, binding.homeDataTv, binding.homeMyTv};
        for (int i = 0; i < labels.length; i++) {
            labels[i].setSelected(i == index);
        }
    }
}
