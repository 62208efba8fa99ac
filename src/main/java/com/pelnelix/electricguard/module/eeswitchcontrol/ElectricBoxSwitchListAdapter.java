/*
 * Binds each electric box ListBean to a row of electricboxswitchlist_item. The row shows name and
 * equipment number as text, a selected or unselected icon from isSelect, and an online or offline
 * state from eqpStatus, with the logo picked by type. Selection is only displayed here, so
 * whatever changes isSelect has to notify the adapter before the icon changes.
 */
package com.pelnelix.electricguard.module.eeswitchcontrol;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.module.eemore.ElectricBoxListResponse;
import com.pelnelix.electricguard.module.eemore.ElectricBoxListResponse.ListBean;

import java.util.List;

public class ElectricBoxSwitchListAdapter extends BaseQuickAdapter<ElectricBoxListResponse.ListBean, BaseViewHolder> {

    public ElectricBoxSwitchListAdapter(List<ListBean> data) {
        super(R.layout.electricboxswitchlist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBean item) {
        helper.setText(R.id.tv_name_electricboxswitchitem, item.getEqpName());
        helper.setText(R.id.tv_mac_electricboxswitchitem, item.getEqpNumber());

        // Both branches set the image, so a recycled holder never keeps the previous row's
        // selection icon.
        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_selected_electricboxswitchitem, R.drawable.timingcontrolselect_select_ic);
        } else {
            helper.setImageResource(R.id.iv_selected_electricboxswitchitem, R.drawable.timingcontrolselect_noselect_ic);
        }

        // A null eqpStatus matches no case; switching on a null type throws NullPointerException.
        // Any value other than "0" or "1" leaves the icon, label and colours unchanged from the
        // previous binding of the recycled holder.
        switch (item.getEqpStatus() == null ? "" : item.getEqpStatus()) {
            case "0":
                // The logo depends on both status and type. Types "1" and "2" get different
                // drawables, and any other type keeps whatever logo the holder showed before.
                switch (item.getType()) {
                    case "1":
                        helper.setImageResource(R.id.iv_logoneonline_electricboxswitchitem, R.drawable.homegroup_eqpnotline_ic);
                        break;
                    case "2":
                        helper.setImageResource(R.id.iv_logoneonline_electricboxswitchitem, R.drawable.homegroup_sukenotline_ic);
                        break;
                }
                // Offline label. The status text and all three text colours are set after the
                // logo, whatever the type.
                helper.setText(R.id.tv_online_electricboxswitchitem, "离线");
                // Colours are resolved through the application's Resources on every bind. Offline
                // dims both name and number to gray_nine.
                helper.setTextColor(R.id.tv_online_electricboxswitchitem, BaseApplication.getInstance().getResources().getColor(R.color.homefragment_noonline));
                helper.setTextColor(R.id.tv_name_electricboxswitchitem, BaseApplication.getInstance().getResources().getColor(R.color.gray_nine));
                helper.setTextColor(R.id.tv_mac_electricboxswitchitem, BaseApplication.getInstance().getResources().getColor(R.color.gray_nine));
                break;
            case "1":
                switch (item.getType()) {
                    case "1":
                        helper.setImageResource(R.id.iv_logoneonline_electricboxswitchitem, R.drawable.homegroup_eqponline_ic);
                        break;
                    case "2":
                        helper.setImageResource(R.id.iv_logoneonline_electricboxswitchitem, R.drawable.homegroup_sukeonline_ic);
                        break;
                }
                helper.setText(R.id.tv_online_electricboxswitchitem, "在线");
                // Online uses separate greys for name (gray_three) and number (gray_six), unlike
                // the single grey used offline.
                helper.setTextColor(R.id.tv_online_electricboxswitchitem, BaseApplication.getInstance().getResources().getColor(R.color.homefragment_online));
                helper.setTextColor(R.id.tv_name_electricboxswitchitem, BaseApplication.getInstance().getResources().getColor(R.color.gray_three));
                helper.setTextColor(R.id.tv_mac_electricboxswitchitem, BaseApplication.getInstance().getResources().getColor(R.color.gray_six));
                break;
        }
    }
}
