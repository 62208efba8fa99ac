/*
 * Adapts alarm list items to rows of the alarmweiduanstatistics_rvlist_item layout, and supports
 * load-more paging by implementing LoadMoreModule and supplying the module the base adapter asks
 * for.
 */
package com.pelnelix.electricguard.module.alarm;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Describe:报警统计-尾端列表
 */

public class AlarmWeiduanListAdapter extends BaseQuickAdapter<AlarmListResponse.ListBean, BaseViewHolder> implements LoadMoreModule {

    public AlarmWeiduanListAdapter(@Nullable List<AlarmListResponse.ListBean> mList) {
        super(R.layout.alarmweiduanstatistics_rvlist_item, mList);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AlarmListResponse.ListBean item) {
        // The info line reads like "【type】报警值：info", with ";" and the path name appended only when
        // the path name is present and non-empty.
        if(item.getPathName()!=null&&!TextUtils.isEmpty(item.getPathName())) {
            helper.setText(R.id.alarmweiduanstatistics_info_tv, "【" + item.getAlarmTypeName() + "】报警值：" + item.getInfo()+";"+item.getPathName());
        }else {
            helper.setText(R.id.alarmweiduanstatistics_info_tv, "【" + item.getAlarmTypeName() + "】报警值：" + item.getInfo());
        }
        // The alarm time is shown as the text it arrives in.
        helper.setText(R.id.alarmweiduanstatistics_time_tv, item.getAlarmTime());
    }

    @NonNull
    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull @NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Returns a new BaseLoadMoreModule bound to the given adapter; the activity reaches it
        // through getLoadMoreModule to set its listener and turn paging on or off.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
