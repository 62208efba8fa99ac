/*
 * Binds each fault report record to a faultreportrecord_item row, filling in the equipment name,
 * equipment number, content and creation time. It also supplies the load-more module that the
 * record activity drives through getLoadMoreModule().
 */
package com.pelnelix.electricguard.module.faultreport;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class FaultReportRecordAdapter extends BaseQuickAdapter<FaultReportRecordResponse.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Inflates faultreportrecord_item for every row and starts from the given list.
     */
    public FaultReportRecordAdapter(List<FaultReportRecordResponse.ListBean> mList) {
        super(R.layout.faultreportrecord_item, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaultReportRecordResponse.ListBean item) {
        helper.setText(R.id.frr_eqpname_tv, item.getEqpName());
        helper.setText(R.id.frr_eqpnumber_tv, item.getEqpNumber());
        helper.setText(R.id.frr_content_tv, item.getContent());
        helper.setText(R.id.frr_time_tv, item.getCreateTime());
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
