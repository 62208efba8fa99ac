/*
 * Binds a selectable device row per GroupEqpListUpdateResponse into the
 * groupeqpupdateeditlist_item layout. convert fills name, number and model with version, picks the
 * type icon from major type and status, and shows a checked or unchecked mark from the item's
 * isSelect flag, so flipping that flag and refreshing the adapter redraws the mark.
 */
package com.pelnelix.electricguard.module.group;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class GroupEqpListUpdateEditAdapter extends BaseQuickAdapter<GroupEqpListUpdateResponse, BaseViewHolder> {
    public GroupEqpListUpdateEditAdapter(List<GroupEqpListUpdateResponse> mList) {
        super(R.layout.groupeqpupdateeditlist_item, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupEqpListUpdateResponse item) {
        helper.setText(R.id.geqpuei_eqpname_tv, item.getEqpName());
        helper.setText(R.id.geqpuei_eqpnumber_tv, item.getEqpNumber());
        if (item.getSoftVersion() != null && !TextUtils.isEmpty(item.getSoftVersion())) {
            // Unlike the other device row, the version is joined without a "V": model "M2" and
            // version "1.3" give "M2 / 1.3".
            helper.setText(R.id.geqpuei_eqpmodel_tv, item.getEqpModel()+" / "+item.getSoftVersion());
        } else {
            helper.setText(R.id.geqpuei_eqpmodel_tv, item.getEqpModel());
        }

        // Only types "1" and "2" set an icon here, each using its online variant when status
        // equals "1".
        if (item.getMajorType() != null && !TextUtils.isEmpty(item.getMajorType())) {
            switch (item.getMajorType()){
                case "1":
                    if (item.getEqpStatus() != null && !TextUtils.isEmpty(item.getEqpStatus()) && TextUtils.equals("1", item.getEqpStatus()))
                        helper.setImageResource(R.id.geqpuei_log_iv, R.mipmap.weiduanlist_online_ic);
                    else
                        helper.setImageResource(R.id.geqpuei_log_iv, R.mipmap.weiduanlist_offline_ic);
                    break;

                case "2":
                    if (item.getEqpStatus() != null && !TextUtils.isEmpty(item.getEqpStatus()) && TextUtils.equals("1", item.getEqpStatus()))
                        helper.setImageResource(R.id.geqpuei_log_iv, R.mipmap.sukelist_online_ic);
                    else
                        helper.setImageResource(R.id.geqpuei_log_iv, R.mipmap.sukelist_offline_ic);
                    break;
            }
        }

        // Both branches set the mark, so a recycled row shows the current item's flag rather than
        // an earlier one.
        if (item.isSelect())
            helper.setImageResource(R.id.geqpuei_select_iv, R.mipmap.select_yes_ic);
        else
            helper.setImageResource(R.id.geqpuei_select_iv, R.mipmap.select_no_ic);

    }
}
