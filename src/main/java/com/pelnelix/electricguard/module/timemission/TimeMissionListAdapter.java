/*
 * Binds each timing task to a per-device row, showing the device name, optional path, time, pause
 * switch, command and schedule. The switch image is registered for child clicks, and the load-more
 * module supports paged lists. Unlike the batch adapter, it has no daily case and shows the repeat
 * day text exactly as received.
 */
package com.pelnelix.electricguard.module.timemission;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class TimeMissionListAdapter extends BaseQuickAdapter<TimeMissionResponse.ListBean, BaseViewHolder> implements LoadMoreModule {

    public TimeMissionListAdapter(List<TimeMissionResponse.ListBean> mList) {
        super(R.layout.timemission_rvlist_item, mList);
        // Registers the switch image so taps on it go to the owner's child-click listener.
        addChildClickViewIds(R.id.tml_state_iv);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeMissionResponse.ListBean item) {
        helper.setText(R.id.tml_eqpname_tv, item.getEqpName());
        // The path row is hidden when the name is null, empty or the literal text "null", and
        // shown otherwise.
        if (item.getPathName() != null && !TextUtils.isEmpty(item.getPathName()) && !TextUtils.equals("null", item.getPathName())) {
            helper.setVisible(R.id.tml_pathname_tv, true);
            helper.setText(R.id.tml_pathname_tv, item.getPathName());
        } else {
            helper.setGone(R.id.tml_pathname_tv, true);
        }
        helper.setText(R.id.tml_time_tv, item.getTime());
        // Only isPause "1" shows the closed switch, and any other value shows the open one.
        if (item.getIsPause() != null && !TextUtils.isEmpty(item.getIsPause()) && TextUtils.equals("1", item.getIsPause())) {
            helper.setImageResource(R.id.tml_state_iv, R.mipmap.switch_closelist_ic);
        } else {
            helper.setImageResource(R.id.tml_state_iv, R.mipmap.switch_openlist_ic);
        }
        // "open" is labelled 合闸 and "close" 分闸. Other values leave the label as it was.
        switch (item.getOperation()) {
            case "open":
                helper.setText(R.id.tml_order_tv, "合闸");
                break;
            case "close":
                helper.setText(R.id.tml_order_tv, "分闸");
                break;
        }
        // "0" shows a single run with its date. Every other loop type shows a repeat with the raw
        // day text, and a null day leaves the text as it was.
        switch (item.getLoopType()) {
            case "0":
                helper.setText(R.id.tml_typedate_tv, "单次 | " + item.getDay());
                break;
            default:
                if (item.getDay() != null) {
                    helper.setText(R.id.tml_typedate_tv, "重复 | " + item.getDay());
                }
                break;
        }

    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Supplies the module behind getLoadMoreModule for a screen that pages this list.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
