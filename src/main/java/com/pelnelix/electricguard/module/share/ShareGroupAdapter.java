/*
 * Binds each share group to a row showing its name, member count and number of shared devices. It
 * provides the load-more module that the activity uses for paging.
 */
package com.pelnelix.electricguard.module.share;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class ShareGroupAdapter extends BaseQuickAdapter<ShareGroupResponse.ListBean, BaseViewHolder> implements LoadMoreModule {


    public ShareGroupAdapter(List<ShareGroupResponse.ListBean> mList) {
        super(R.layout.sharegroup_item, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareGroupResponse.ListBean item) {
        helper.setText(R.id.sgai_groupname_tv, item.getName());
        // The member count is shown with a "人" suffix.
        helper.setText(R.id.sgai_personnumber_tv, item.getUserCount() + "人");
        helper.setText(R.id.sgai_eqpnumber_tv, "已经分享" + item.getEqpCount() + "台设备");

    }

    /**
     * Implementing LoadMoreModule with this factory is what gives the activity a working
     * getLoadMoreModule().
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
