/*
 * Binds each SelectLineBean to a row of the line-selection list: its pathName as text, an error
 * marker shown only when pathStatus equals "err", and a selected or unselected icon chosen from
 * isSelect.
 */
package com.pelnelix.electricguard.module.select.selectline;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class SelectLineAdapter  extends BaseQuickAdapter<SelectLineBean, BaseViewHolder> {

    public SelectLineAdapter(List<SelectLineBean> data) {
        super(R.layout.timemissionselectline_item, data);
    }

    /**
     * Runs for each visible row when the activity calls notifyDataSetChanged, so the icon follows
     * the item's flag after each toggle or select-all.
     */
    @Override
    protected void convert(BaseViewHolder helper, SelectLineBean item) {
        helper.setText(R.id.timingcontrolselectlist_name_tv, item.getPathName());
        if (TextUtils.equals("err",item.getPathStatus())){
            helper.setVisible(R.id.timingcontrolselectlist_err_ib,true);
        }else {
            helper.setVisible(R.id.timingcontrolselectlist_err_ib,false);
        }
        if (item.isSelect()){
            helper.setImageResource(R.id.timingcontrolselectlist_select_ib,R.mipmap.timemissionselectline_select_ic);
        }else {
            helper.setImageResource(R.id.timingcontrolselectlist_select_ib,R.mipmap.timemissionselectline_noselect_ic);
        }
    }
}
