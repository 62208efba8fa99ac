/*
 * Renders each GroupListResponse into a groupsettinglist_item row with its name, its device totals
 * from getCountVO(), and its total energy.
 */
package com.pelnelix.electricguard.module.group;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.home.GroupListResponse;

import java.util.List;

public class GroupListAdapter extends BaseQuickAdapter<GroupListResponse, BaseViewHolder> {
    public GroupListAdapter(List<GroupListResponse> mList) {
        super(R.layout.groupsettinglist_item, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListResponse item) {
        helper.setText(R.id.groupsettinglist_name_tv, item.getName());
        // The three count views are written only when the count object exists; without it they are
        // not set in this call.
        if (item.getCountVO() != null) {
            helper.setText(R.id.groupsettinglist_alleqp_tv, item.getCountVO().getTotalCount()+"台设备");
            helper.setText(R.id.groupsettinglist_onlineeqp_tv, "在线："+item.getCountVO().getOnlineCount());
            helper.setText(R.id.groupsettinglist_offlineeqp_tv, "离线："+item.getCountVO().getOfflineCount());
        }
        // Energy is shown with a "kW·h" unit whether or not the count object is present.
        helper.setText(R.id.groupsettinglist_totalpower_tv, "总电量："+item.getTotalEnergy()+"kW·h");
    }
}
