/*
 * Binds three-phase rows to list items. Each item shows the row's label followed by one column per
 * phase, filled from the list passed to the constructor.
 */
package com.pelnelix.electricguard.module.timedata;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class TimeDataValueThreePhaseAdapter extends BaseQuickAdapter<TimeDataLineDetailListShowBean, BaseViewHolder> {

    public TimeDataValueThreePhaseAdapter(List<TimeDataLineDetailListShowBean> mList) {
        super(R.layout.tdldtpf_rvlist_item, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeDataLineDetailListShowBean item) {
        helper.setText(R.id.tdldtpf_listtypename_tv, item.getKeyShow());
        // Columns follow the A, B, C order the activity fills in. The leakage row therefore shows
        // "0", "-", "-".
        helper.setText(R.id.tdldtpf_listvalueone_tv, item.getValueA());
        helper.setText(R.id.tdldtpf_listvaluetwo_tv, item.getValueB());
        helper.setText(R.id.tdldtpf_listvaluethree_tv, item.getValueC());
    }
}
