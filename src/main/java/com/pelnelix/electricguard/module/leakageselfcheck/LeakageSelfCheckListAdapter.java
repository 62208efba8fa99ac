/*
 * Fills each row of a task list with the device name, line name, time, a switch icon for the
 * paused state, and a label that combines the loop type with the date. Taps on the switch icon are
 * registered as child clicks. The adapter also supplies a load-more module for paged lists.
 */
package com.pelnelix.electricguard.module.leakageselfcheck;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

/**
 * 漏电自检任务列表
 */
public class LeakageSelfCheckListAdapter extends BaseQuickAdapter<LeakageSelfCheckResponse.ListBean, BaseViewHolder> implements LoadMoreModule {

    public LeakageSelfCheckListAdapter(List<LeakageSelfCheckResponse.ListBean> mList) {
        super(R.layout.lscl_rvlist_item, mList);
        // Registering the state icon lets taps on it reach the adapter's child-click listener,
        // separately from whole-row clicks.
        addChildClickViewIds(R.id.lscl_state_iv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LeakageSelfCheckResponse.ListBean item) {
        helper.setText(R.id.lscl_eqpname_tv, item.getEqpName());
        helper.setText(R.id.lscl_pathname_tv, item.getPathName());
        helper.setText(R.id.lscl_time_tv, item.getLeakTime());
        // Only isPause exactly "1" shows the closed switch. Null, empty or any other value shows
        // the open one.
        if (item.getIsPause() != null && !TextUtils.isEmpty(item.getIsPause()) && TextUtils.equals("1", item.getIsPause())) {
            helper.setImageResource(R.id.lscl_state_iv, R.mipmap.switch_closelist_ic);
        } else {
            helper.setImageResource(R.id.lscl_state_iv, R.mipmap.switch_openlist_ic);
        }
        // "0" is a single run showing the full date. Any other value is treated as monthly, so
        // leakDate "05" gives "重复 | 每月05日".
        switch (item.getLoopType()) {
            case "0":
                //单次
                helper.setText(R.id.lscl_typedate_tv, "单次 | " + item.getLeakDate());
                break;
            default:
                //重复
                if (item.getLeakDate() != null) {
                    helper.setText(R.id.lscl_typedate_tv, "重复 | 每月" + item.getLeakDate() + "日");
                }
                break;
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
