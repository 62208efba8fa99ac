/*
 * Binds one device row for the add screen: name, number, a model line, a status icon chosen by
 * device type and online state, and a tick icon from the row's select flag. The hosting activity
 * toggles the flag and then refreshes the adapter, so this binding runs again with the new tick.
 */
package com.pelnelix.electricguard.module.group;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.home.HomeGroupFragmentEqpListResponse;

import java.util.List;

public class GroupEqpAddAdapter extends BaseQuickAdapter<HomeGroupFragmentEqpListResponse.ListBean, BaseViewHolder> {

    public GroupEqpAddAdapter(List<HomeGroupFragmentEqpListResponse.ListBean> mList) {
        super(R.layout.groupeqpupdateeditlist_item, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGroupFragmentEqpListResponse.ListBean item) {
        helper.setText(R.id.geqpuei_eqpname_tv, item.getEqpName());
        helper.setText(R.id.geqpuei_eqpnumber_tv, item.getEqpNumber());
        // A non-empty software version is appended after the model, e.g. model "M2" with version
        // "1.3" shows "M2 / 1.3"; otherwise the model is shown alone.
        if (item.getSoftVersion() != null && !TextUtils.isEmpty(item.getSoftVersion())) {
            helper.setText(R.id.geqpuei_eqpmodel_tv, item.getEqpModel() + " / " + item.getSoftVersion());
        } else {
            helper.setText(R.id.geqpuei_eqpmodel_tv, item.getEqpModel());
        }
        if (item.getMajorType() != null && !TextUtils.isEmpty(item.getMajorType())) {
            // Only types "1" and "2" have icon sets; any other type leaves the status icon
            // unchanged.
            switch (item.getMajorType()) {
                case "1":
                    // Status "1" shows the online icon; any other value, null or empty shows the
                    // offline icon of the same set.
                    if (item.getEqpStatus() != null && !TextUtils.isEmpty(item.getEqpStatus())) {
                        if (TextUtils.equals("1", item.getEqpStatus())) {
                            helper.setImageResource(R.id.geqpuei_log_iv, R.mipmap.weiduanlist_online_ic);
                        } else {
                            helper.setImageResource(R.id.geqpuei_log_iv, R.mipmap.weiduanlist_offline_ic);
                        }
                    } else {
                        helper.setImageResource(R.id.geqpuei_log_iv, R.mipmap.weiduanlist_offline_ic);
                    }
                    break;
                case "2":
                    if (item.getEqpStatus() != null && !TextUtils.isEmpty(item.getEqpStatus())) {
                        if (TextUtils.equals("1", item.getEqpStatus())) {
                            helper.setImageResource(R.id.geqpuei_log_iv, R.mipmap.sukelist_online_ic);
                        } else {
                            helper.setImageResource(R.id.geqpuei_log_iv, R.mipmap.sukelist_offline_ic);
                        }
                    } else {
                        helper.setImageResource(R.id.geqpuei_log_iv, R.mipmap.sukelist_offline_ic);
                    }
                    break;
            }
        }

        if (item.isSelect()) {
            helper.setImageResource(R.id.geqpuei_select_iv, R.mipmap.select_yes_ic);
        } else {
            helper.setImageResource(R.id.geqpuei_select_iv, R.mipmap.select_no_ic);
        }
    }
}
