/*
 * Binds each device of the group list to a row layout, showing name, number, model with version,
 * an online or offline icon and an icon for the device kind. The fragment feeds it pages of items
 * and drives paging through the load-more module this adapter supplies.
 */
package com.pelnelix.electricguard.module.select.selecteqp;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.home.HomeGroupFragmentEqpListResponse;

import java.util.List;

public class EqpSelectListAdapter extends BaseQuickAdapter<HomeGroupFragmentEqpListResponse.ListBean, BaseViewHolder> implements LoadMoreModule {

    public EqpSelectListAdapter(List<HomeGroupFragmentEqpListResponse.ListBean> mList) {
        super(R.layout.homegroupfeqplist_item,mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGroupFragmentEqpListResponse.ListBean item) {
        helper.setText(R.id.homegroupfeqplist_eqpname_tv,item.getEqpName());
        helper.setText(R.id.homegroupfeqplist_eqpnumber_tv,item.getEqpNumber());
        // With a version, the model line reads model + " / V" + version: model "A1" and version
        // "2.0" give "A1 / V2.0". Without a version, only the model is shown.
        if (item.getSoftVersion() != null){
            helper.setText(R.id.homegroupfeqplist_eqpmodel_tv,item.getEqpModel() + " / V" + item.getSoftVersion());
        }else {
            helper.setText(R.id.homegroupfeqplist_eqpmodel_tv,item.getEqpModel());
        }
        // 判断该设备是否在线
        if (item.getEqpStatus() != null && !TextUtils.isEmpty(item.getEqpStatus()) && TextUtils.equals("1",item.getEqpStatus())){
            // Online means eqpStatus equals "1"; null, empty or any other value shows the offline
            // icon.
            helper.setImageResource(R.id.homegroupfeqplist_linelog_iv,R.mipmap.homegroupfeqplist_online_ic);
        }else {
            helper.setImageResource(R.id.homegroupfeqplist_linelog_iv,R.mipmap.homegroupfeqplist_offline_ic);
        }
        //判断微断还是塑壳
        if (item.getMajorType() != null && !TextUtils.isEmpty(item.getMajorType())){
            // The kind icon combines majorType with the online state. A majorType other than "1"
            // or "2", or none, leaves this icon unset.
            switch (item.getMajorType()){
                case "1"://微断
                    if (item.getEqpStatus() != null && !TextUtils.isEmpty(item.getEqpStatus()) && TextUtils.equals("1",item.getEqpStatus())){
                        helper.setImageResource(R.id.homegroupfeqplist_log_iv,R.mipmap.weiduanlist_online_ic);
                    }else {
                        helper.setImageResource(R.id.homegroupfeqplist_log_iv,R.mipmap.weiduanlist_offline_ic);
                    }
                    break;
                case "2"://塑壳
                    if (item.getEqpStatus() != null && !TextUtils.isEmpty(item.getEqpStatus()) && TextUtils.equals("1",item.getEqpStatus())){
                        helper.setImageResource(R.id.homegroupfeqplist_log_iv,R.mipmap.sukelist_online_ic);
                    }else {
                        helper.setImageResource(R.id.homegroupfeqplist_log_iv,R.mipmap.sukelist_offline_ic);
                    }
                    break;
            }
        }
        // setGone with false keeps the more icon visible on every row.
        helper.setGone(R.id.homegroupfeqplist_more_iv,false);
    }

    /**
     * Supplies the module behind getLoadMoreModule, which the fragment uses to register its
     * load-more listener and to end or disable paging.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
