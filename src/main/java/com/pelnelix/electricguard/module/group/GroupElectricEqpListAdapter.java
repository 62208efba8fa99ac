/*
 * Lists a group's devices with name, number and one energy figure, and dateType picks which period
 * that figure comes from. The detail activity calls showDayMonthYear with 1, 2 or 3 when a chart
 * button switches the period, which updates the field and rebinds the rows.
 */
package com.pelnelix.electricguard.module.group;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class GroupElectricEqpListAdapter extends BaseQuickAdapter<GroupElectricDetailResponse.MasterVOListBean, BaseViewHolder> {
    //用电量日期类型 1 天 2 月 3 年，其他为总量
    private int dateType = 1;

    public GroupElectricEqpListAdapter(List<GroupElectricDetailResponse.MasterVOListBean> mList) {
        super(R.layout.groupelectriceqplist_item, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupElectricDetailResponse.MasterVOListBean item) {
        helper.setText(R.id.groupelectriceqplist_eqpname_tv, item.getEqpName());
        helper.setText(R.id.groupelectriceqplist_eqpnumber_tv, item.getEqpNumber());
        // Any code other than 1, 2 or 3 shows the total energy.
        switch (dateType) {
            case 1:
                helper.setText(R.id.groupelectriceqplist_electric_tv, item.getDayEnergy());
                break;
            case 2:
                helper.setText(R.id.groupelectriceqplist_electric_tv, item.getMonthEnergy());
                break;
            case 3:
                helper.setText(R.id.groupelectriceqplist_electric_tv, item.getYearEnergy());
                break;
            default:
                helper.setText(R.id.groupelectriceqplist_electric_tv, item.getTotalEnergy());
                break;
        }
        helper.setText(R.id.groupelectriceqplist_time_tv, item.getDayEnergy());
    }

    public void showDayMonthYear(int witchByOne) {
        dateType = witchByOne;
        // A full refresh is needed because only convert reads dateType, so rows already bound
        // would keep the old period's figure.
        notifyDataSetChanged();
    }
}
