/*
 * Binds each row of the line selection list: the line name, an error icon shown only when the
 * status is "err", and a checked or unchecked icon taken from the item's select flag.
 */
package com.pelnelix.electricguard.module.timemission;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.EqpLinesInfoResponse;

import java.util.List;

public class TimeMissionSelectLineAdapter extends BaseQuickAdapter<EqpLinesInfoResponse.PathListBean, BaseViewHolder> {
    /**
     * The list passed in becomes the adapter's data, so changes the activity makes to it show
     * after notifyDataSetChanged.
     */
    public TimeMissionSelectLineAdapter(List<EqpLinesInfoResponse.PathListBean> mList) {
        super(R.layout.timemissionselectline_item, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, EqpLinesInfoResponse.PathListBean item) {
        helper.setText(R.id.timingcontrolselectlist_name_tv, item.getPathName());
        if (TextUtils.equals("err", item.getPathStatus()))
            helper.setVisible(R.id.timingcontrolselectlist_err_ib, true);
        else
            helper.setVisible(R.id.timingcontrolselectlist_err_ib, false);
        // Both branches set the image, so a recycled row never keeps the previous item's icon.
        if (item.isSelect())
            helper.setImageResource(R.id.timingcontrolselectlist_select_ib, R.mipmap.timemissionselectline_select_ic);
        else
            helper.setImageResource(R.id.timingcontrolselectlist_select_ib, R.mipmap.timemissionselectline_noselect_ic);
    }
}
