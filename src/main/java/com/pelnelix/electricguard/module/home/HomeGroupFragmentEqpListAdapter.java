/*
 * Binds each device entry of a paged list into a row layout and supplies the load-more module that
 * the list library asks for. The constructor registers the row's more icon as a child click
 * target, so the owning screen learns of taps on it through its item-child click listener. convert
 * fills the name, number and model texts. It then picks a status icon from the status string and,
 * by major type, a type icon from that same status string.
 */
package com.pelnelix.electricguard.module.home;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class HomeGroupFragmentEqpListAdapter extends BaseQuickAdapter<HomeGroupFragmentEqpListResponse.ListBean, BaseViewHolder> implements LoadMoreModule {

    public HomeGroupFragmentEqpListAdapter(List<HomeGroupFragmentEqpListResponse.ListBean> mList) {
        // Every row inflates the same layout, and the passed list is handed to the base adapter as
        // its data.
        super(R.layout.homegroupfeqplist_item, mList);
        // Without this registration, taps on the more icon would not reach an item-child click
        // listener.
        addChildClickViewIds(R.id.homegroupfeqplist_more_iv);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGroupFragmentEqpListResponse.ListBean item) {
        helper.setText(R.id.homegroupfeqplist_eqpname_tv, item.getEqpName());
        helper.setText(R.id.homegroupfeqplist_eqpnumber_tv, item.getEqpNumber());
        // The version suffix is added only when a software version exists; for example, model "A1"
        // with version "3" shows "A1 / V3".
        if (item.getSoftVersion() != null) {
            helper.setText(R.id.homegroupfeqplist_eqpmodel_tv, item.getEqpModel() + " / V" + item.getSoftVersion());
        } else {
            helper.setText(R.id.homegroupfeqplist_eqpmodel_tv, item.getEqpModel());
        }
        // Only the exact status "1" selects the online icon; null, empty or any other value falls
        // back to the offline one.
        if (item.getEqpStatus() == null || TextUtils.isEmpty(item.getEqpStatus())) {
            helper.setImageResource(R.id.homegroupfeqplist_linelog_iv, R.mipmap.homegroupfeqplist_offline_ic);
        } else {
            if (TextUtils.equals("1", item.getEqpStatus())) {
                helper.setImageResource(R.id.homegroupfeqplist_linelog_iv, R.mipmap.homegroupfeqplist_online_ic);
            } else {
                helper.setImageResource(R.id.homegroupfeqplist_linelog_iv, R.mipmap.homegroupfeqplist_offline_ic);
            }
        }
        // With no major type, the type icon is not set and the method ends here; a type other than
        // "1" or "2" also leaves it unset.
        if (item.getMajorType() == null || TextUtils.isEmpty(item.getMajorType())) {
            return;
        }
        switch (item.getMajorType()) {//大类（1：微断；2：塑壳）
            case "1":
                // Each type branch repeats the status rule above, so each type has an online and
                // an offline icon variant.
                if (item.getEqpStatus() == null || TextUtils.isEmpty(item.getEqpStatus())) {
                    helper.setImageResource(R.id.homegroupfeqplist_log_iv, R.mipmap.weiduanlist_offline_ic);
                } else {
                    if (TextUtils.equals("1", item.getEqpStatus())) {
                        helper.setImageResource(R.id.homegroupfeqplist_log_iv, R.mipmap.weiduanlist_online_ic);
                    } else {
                        helper.setImageResource(R.id.homegroupfeqplist_log_iv, R.mipmap.weiduanlist_offline_ic);
                    }
                }
                break;
            case "2":
                if (item.getEqpStatus() == null || TextUtils.isEmpty(item.getEqpStatus())) {
                    helper.setImageResource(R.id.homegroupfeqplist_log_iv, R.mipmap.sukelist_offline_ic);
                } else {
                    if (TextUtils.equals("1", item.getEqpStatus())) {
                        helper.setImageResource(R.id.homegroupfeqplist_log_iv, R.mipmap.sukelist_online_ic);
                    } else {
                        helper.setImageResource(R.id.homegroupfeqplist_log_iv, R.mipmap.sukelist_offline_ic);
                    }
                }
                break;
        }
    }

    /**
     * The list library calls this because the adapter implements LoadMoreModule; the returned
     * module is what getLoadMoreModule hands to screens using this adapter.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
