/*
 * Binds each batch timing task to a list row, showing its name, time, pause switch, command,
 * repeat rule, scene and linked device count. The activity's paging relies on the load-more module
 * this adapter supplies, and the state switch image is registered for child clicks so taps on it
 * reach the activity's child-click listener.
 */
package com.pelnelix.electricguard.module.timemission;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.utils.StringUtilsMy;

import java.util.List;

public class TimeMissionBatchListAdapter extends BaseQuickAdapter<TimeMissionResponse.ListBean, BaseViewHolder> implements LoadMoreModule {


    public TimeMissionBatchListAdapter(List<TimeMissionResponse.ListBean> mList) {
        super(R.layout.timemissionbatch_rvlist_item, mList);
        // Without this registration, taps on the switch image would not reach the child-click
        // listener.
        addChildClickViewIds(R.id.tmbi_state_iv);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeMissionResponse.ListBean item) {
        helper.setText(R.id.tmbi_missionname_tv, item.getTimingTaskName());
        helper.setText(R.id.tmbi_time_tv, item.getTime());
        // Only isPause "1" shows the closed switch. null, empty and every other value show the
        // open switch.
        if (item.getIsPause() != null && !TextUtils.isEmpty(item.getIsPause()) && TextUtils.equals("1", item.getIsPause())) {
            helper.setImageResource(R.id.tmbi_state_iv, R.mipmap.switch_closelist_ic);
        } else {
            helper.setImageResource(R.id.tmbi_state_iv, R.mipmap.switch_openlist_ic);
        }

        // "open" is labelled as closing the circuit (合闸) and "close" as opening it (分闸). Any other
        // value leaves the text unchanged.
        switch (item.getOperation()) {
            case "open":
                helper.setText(R.id.tmbi_order_tv, "合闸");
                break;
            case "close":
                helper.setText(R.id.tmbi_order_tv, "分闸");
                break;
        }
        // "0" shows a single run with its date, and "1" shows every day. Other values show a
        // repeat, with the day field formatted by StringUtilsMy.getStrByDay when it is non-empty
        // and the bare label when it is not.
        switch (item.getLoopType()) {
            case "0":
                helper.setText(R.id.tmbi_repeat_tv, "单次 | " + item.getDay());
                break;
            case "1":
                helper.setText(R.id.tmbi_repeat_tv, "每天");
                break;
            default:
                if (item.getDay() != null && !TextUtils.isEmpty(item.getDay())) {
                    helper.setText(R.id.tmbi_repeat_tv, "重复 | "+ StringUtilsMy.getStrByDay(item.getDay()));
                } else {
                    helper.setText(R.id.tmbi_repeat_tv, "重复");
                }
                break;
        }
        // Without a scene name, a no-scene placeholder comes before the device count.
        if (item.getSceneName() != null){
            helper.setText(R.id.tmbi_eqp_tv, item.getSceneName() + " | 关联设备数量" + item.getEqpNumberCount());
        }else {
            helper.setText(R.id.tmbi_eqp_tv, "暂无场景信息 | 关联设备数量" + item.getEqpNumberCount());
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Supplies the module behind getLoadMoreModule, which the activity uses for its paging.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
