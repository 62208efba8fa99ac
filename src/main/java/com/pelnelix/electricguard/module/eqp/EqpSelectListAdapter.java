/*
 * Binds each circuit row of the selection list: name, number, model with an optional software
 * version, an online/offline indicator, and a type icon chosen by major type and status.
 * Implementing LoadMoreModule gives the adapter the load-more module that EqpSelectFragment
 * drives.
 */
package com.pelnelix.electricguard.module.eqp;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.home.HomeGroupFragmentEqpListResponse;

import java.util.List;

public class EqpSelectListAdapter extends BaseQuickAdapter<HomeGroupFragmentEqpListResponse.ListBean, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public EqpSelectListAdapter(List<HomeGroupFragmentEqpListResponse.ListBean> data) {
        // Every row uses the homegroupfeqplist_item layout, and the passed list is handed to the
        // base adapter as its data.
        super(R.layout.homegroupfeqplist_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeGroupFragmentEqpListResponse.ListBean listBean) {
        baseViewHolder.setText(R.id.homegroupfeqplist_eqpname_tv, listBean.getEqpName());
        baseViewHolder.setText(R.id.homegroupfeqplist_eqpnumber_tv, listBean.getEqpNumber());
        if (listBean.getSoftVersion() != null) {
            // Example: model "X1" with version "2.0" shows as "X1 / 2.0". A null version shows the
            // model alone, while an empty version still adds " / ".
            baseViewHolder.setText(R.id.homegroupfeqplist_eqpmodel_tv, listBean.getEqpModel() + " / " + listBean.getSoftVersion());
        } else {
            baseViewHolder.setText(R.id.homegroupfeqplist_eqpmodel_tv, listBean.getEqpModel());
        }
        // A device counts as online only when eqpStatus equals "1". Null, empty and other values
        // get the offline indicator.
        if (listBean.getEqpStatus() != null && !TextUtils.isEmpty(listBean.getEqpStatus()) && TextUtils.equals("1", listBean.getEqpStatus())) {
            baseViewHolder.setImageResource(R.id.homegroupfeqplist_linelog_iv, R.mipmap.homegroupfeqplist_online_ic);
        } else {
            baseViewHolder.setImageResource(R.id.homegroupfeqplist_linelog_iv, R.mipmap.homegroupfeqplist_offline_ic);
        }
        if (listBean.getMajorType() != null && !TextUtils.isEmpty(listBean.getMajorType())) {
            // Major type "1" picks the micro-breaker icon and "2" the moulded-case one, each in an
            // online or offline form. Other or missing values leave this image unset.
            switch (listBean.getMajorType()) {
                case "1":
                    if (listBean.getEqpStatus() != null && !TextUtils.isEmpty(listBean.getEqpStatus()) && TextUtils.equals("1", listBean.getEqpStatus())) {
                        baseViewHolder.setImageResource(R.id.homegroupfeqplist_log_iv, R.mipmap.weiduanlist_online_ic);
                    } else {
                        baseViewHolder.setImageResource(R.id.homegroupfeqplist_log_iv, R.mipmap.weiduanlist_offline_ic);
                    }
                    break;
                case "2":
                    if (listBean.getEqpStatus() != null && !TextUtils.isEmpty(listBean.getEqpStatus()) && TextUtils.equals("1", listBean.getEqpStatus())) {
                        baseViewHolder.setImageResource(R.id.homegroupfeqplist_log_iv, R.mipmap.sukelist_online_ic);
                    } else {
                        baseViewHolder.setImageResource(R.id.homegroupfeqplist_log_iv, R.mipmap.sukelist_offline_ic);
                    }
                    break;
            }
        }
        // Passing false to setGone makes the more arrow visible.
        baseViewHolder.setGone(R.id.homegroupfeqplist_more_iv, false);
    }
}
