/*
 * Binds each group to a row of the group edit list: a selected or unselected icon from the item's
 * select flag, the name, the device total with online and offline counts, and the total energy.
 * The constructor registers the select icon as a child click target, so taps on the icon reach the
 * adapter's child click listener and not only the row click.
 */
package com.pelnelix.electricguard.module.group;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.home.GroupListResponse;

import java.util.List;

public class GroupEditListAdapter extends BaseQuickAdapter<GroupListResponse, BaseViewHolder> {

    public GroupEditListAdapter(List<GroupListResponse> mList) {
        super(R.layout.groupsettingeditlist_item, mList);
        addChildClickViewIds(R.id.groupsettingeditlist_select_iv);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListResponse item) {
        // Both branches set the image because a recycled row would otherwise keep the previous
        // item's icon.
        if (item.isSelect()) {
            helper.setImageResource(R.id.groupsettingeditlist_select_iv, R.mipmap.select_yes_ic);
        } else {
            helper.setImageResource(R.id.groupsettingeditlist_select_iv, R.mipmap.select_no_ic);
        }
        helper.setText(R.id.groupsettingeditlist_name_tv, item.getName());
        helper.setText(R.id.groupsettingeditlist_alleqp_tv, item.getCountVO().getTotalCount() + "台设备");
        helper.setText(R.id.groupsettingeditlist_onlineeqp_tv, "在线：" + item.getCountVO().getOnlineCount());
        helper.setText(R.id.groupsettingeditlist_offlineeqp_tv, "离线：" + item.getCountVO().getOfflineCount());
        helper.setText(R.id.groupsettingeditlist_totalpower_tv, "总电量：" + item.getTotalEnergy() + "kW·h");
    }
}
