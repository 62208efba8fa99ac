/*
 * Fills one row per path entry with its name and its month, last-month and year figures, and
 * registers the row's total-detection button for child clicks.
 */
package com.pelnelix.electricguard.module.eeenergymonitor;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class ElectricMultipleItemQuickAdapter extends BaseQuickAdapter<ElectricQuantityDetectionResponseHelpBean.PathBean, BaseViewHolder> {

    public ElectricMultipleItemQuickAdapter(List data) {
        super(R.layout.electricquantitydetectionlistone_item, data);
        // Registering the id sends presses on this button in any row to the adapter's child click
        // listener.
        addChildClickViewIds(R.id.electricquantitydetectionitemone_totaldetection_bt);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricQuantityDetectionResponseHelpBean.PathBean item) {
        helper.setText(R.id.electricquantitydetectionitemone_name_tv, item.getPathName());
        // String concatenation prints the raw number without the two-place rounding used in the
        // line chart.
        helper.setText(R.id.electricquantitydetectionitemone_monthdetection_tv, "" + item.getMonth());
        helper.setText(R.id.electricquantitydetectionitemone_lastmonthdetection_tv, "" + item.getLastMonth());
        helper.setText(R.id.electricquantitydetectionitemone_yeardetection_tv, "" + item.getYear());
    }
}
