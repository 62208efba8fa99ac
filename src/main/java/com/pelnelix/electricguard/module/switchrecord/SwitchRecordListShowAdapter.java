/*
 * Binds each switch record row: convert copies the path name, the formatted creation time, the
 * type name and the creator name into the fixed row layout. Implementing LoadMoreModule gives the
 * adapter the load-more module that the fragment uses for paging.
 */
package com.pelnelix.electricguard.module.switchrecord;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.utils.DateUtil;

import java.util.List;

public class SwitchRecordListShowAdapter extends BaseQuickAdapter<SwitchRecordResponse.ListBean, BaseViewHolder> implements LoadMoreModule {
    public SwitchRecordListShowAdapter(@Nullable List<SwitchRecordResponse.ListBean> data) {
        super(R.layout.switchrecord_list_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SwitchRecordResponse.ListBean listBean) {
        holder.setText(R.id.tv_linename_switchrecorditme, listBean.getPathName());
        // createTime is a long and is rendered with the pattern yyyy-MM-dd HH:mm:ss, so seconds
        // are shown.
        holder.setText(R.id.tv_time_switchrecorditme, DateUtil.getStrFormatFromeLong(listBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        holder.setText(R.id.tv_reason_switchrecorditme, listBean.getTypeName());
        holder.setText(R.id.tv_person_switchrecorditme, listBean.getCreateUserName());
    }
}
