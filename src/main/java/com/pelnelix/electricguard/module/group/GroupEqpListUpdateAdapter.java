/*
 * Binds one device row per GroupEqpListUpdateResponse into the groupeqpupdatelist_item layout;
 * BaseQuickAdapter calls convert for each row it shows, passing that row's view holder and item.
 * The row gets name, number, a model line that appends the software version when one is present,
 * an online or offline marker from the status, and a type icon chosen by both the major type and
 * the status.
 */
package com.pelnelix.electricguard.module.group;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class GroupEqpListUpdateAdapter extends BaseQuickAdapter<GroupEqpListUpdateResponse, BaseViewHolder> {
    public GroupEqpListUpdateAdapter(List<GroupEqpListUpdateResponse> mList) {
        super(R.layout.groupeqpupdatelist_item, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupEqpListUpdateResponse item) {
        helper.setText(R.id.geqpui_eqpname_tv, item.getEqpName());
        helper.setText(R.id.geqpui_eqpnumber_tv, item.getEqpNumber());
        // With model "M2" and version "1.3" the line reads "M2 / V1.3"; a null or empty version
        // shows the model alone.
        if (item.getSoftVersion() != null && !TextUtils.isEmpty(item.getSoftVersion())) {
            helper.setText(R.id.geqpui_eqpmodel_tv, item.getEqpModel()+" / V"+item.getSoftVersion());
        } else {
            helper.setText(R.id.geqpui_eqpmodel_tv, item.getEqpModel());
        }

        // Only status "1" sets the online marker; any other status sets the offline marker, so a
        // recycled row does not keep a marker from an earlier item.
        if (item.getEqpStatus() != null && !TextUtils.isEmpty(item.getEqpStatus()) && TextUtils.equals("1", item.getEqpStatus())) helper.setImageResource(R.id.geqpui_linelog_iv, R.mipmap.homegroupfeqplist_online_ic);
        else helper.setImageResource(R.id.geqpui_linelog_iv, R.mipmap.homegroupfeqplist_offline_ic);
        // Only major types "1" and "2" have icons; a null, empty or other type sets no icon in
        // this call.
        if (item.getMajorType() != null && !TextUtils.isEmpty(item.getMajorType())) {
            switch (item.getMajorType()){
                case "1":
                    // Status is read the same way as for the marker above: only "1" counts as
                    // online.
                    if (item.getEqpStatus() != null && !TextUtils.isEmpty(item.getEqpStatus()) && TextUtils.equals("1", item.getEqpStatus()))
                        helper.setImageResource(R.id.geqpui_log_iv, R.mipmap.weiduanlist_online_ic);
                    else
                        helper.setImageResource(R.id.geqpui_log_iv, R.mipmap.weiduanlist_offline_ic);
                    break;

                case "2":
                    if (item.getEqpStatus() != null && !TextUtils.isEmpty(item.getEqpStatus()) && TextUtils.equals("1", item.getEqpStatus()))
                        helper.setImageResource(R.id.geqpui_log_iv, R.mipmap.sukelist_online_ic);
                    else
                        helper.setImageResource(R.id.geqpui_log_iv, R.mipmap.sukelist_offline_ic);
                    break;
            }
        }
    }
}
