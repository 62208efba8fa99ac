/*
 * Draws each row of the selection list. The row shows its path name, an error marker that is
 * visible only when the status equals "err", and a select icon that follows the row's flag.
 */
package com.pelnelix.electricguard.module.timecontrol;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.eeswitchcontrol.ElectricBoxSwitchResponse;

import java.util.List;

public class TimingControlSelectListShowAdapter extends BaseQuickAdapter<ElectricBoxSwitchResponse, BaseViewHolder> {
    public TimingControlSelectListShowAdapter(List<ElectricBoxSwitchResponse> data) {
        // Every row uses the same item layout; the given list is the initial data.
        super(R.layout.timingcontrolselect_listshow_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricBoxSwitchResponse item) {
        helper.setText(R.id.timingcontrolselectlist_name_tv, item.getPathName());
        // Both branches set visibility because a recycled holder keeps the marker state of the row
        // it showed before.
        if (TextUtils.equals("err", item.getPathStatus())) {
            helper.setVisible(R.id.timingcontrolselectlist_err_ib, true);
        } else {
            helper.setVisible(R.id.timingcontrolselectlist_err_ib, false);
        }
        // The image is set in both cases for the same reason: a reused holder would otherwise keep
        // the previous row's icon.
        if (item.isSelect()) {
            helper.setImageResource(R.id.timingcontrolselectlist_select_ib, R.drawable.timingcontrolselect_select_ic);
        } else {
            helper.setImageResource(R.id.timingcontrolselectlist_select_ib, R.drawable.timingcontrolselect_noselect_ic);
        }
    }
}
