/*
 * Binds single-value rows to list items. Each item shows the row's display label and its one
 * value, taken from the list passed to the constructor.
 */
package com.pelnelix.electricguard.module.timedata;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class TimeDataValueAdapter extends BaseQuickAdapter<TimeDataLineDetailListShowBean, BaseViewHolder> {

    public TimeDataValueAdapter(List<TimeDataLineDetailListShowBean> mList) {
        super(R.layout.tdldf_rvlist_item, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeDataLineDetailListShowBean item) {
        helper.setText(R.id.tdldf_listtypename_tv, item.getKeyShow());
        // Only getValue is shown; the A, B and C fields are ignored here.
        helper.setText(R.id.tdldf_listvalue_tv, item.getValue());
    }
}
