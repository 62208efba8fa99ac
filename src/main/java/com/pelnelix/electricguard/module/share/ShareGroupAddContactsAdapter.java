/*
 * Binds each ShareGroupDetailContactsBean to one row of the sharegroupaddcontact_item layout,
 * putting the user name and phone into the row's two text views. The activity passes its own
 * contacts list in as the backing data.
 */
package com.pelnelix.electricguard.module.share;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

/**
 * 分享联系人
 */

public class ShareGroupAddContactsAdapter extends BaseQuickAdapter<ShareGroupDetailContactsBean, BaseViewHolder> {
    public ShareGroupAddContactsAdapter(List<ShareGroupDetailContactsBean> mList) {
        super(R.layout.sharegroupaddcontact_item, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareGroupDetailContactsBean item) {
        helper.setText(R.id.sgaci_name_tv, item.getUserName());
        helper.setText(R.id.sgaci_phone_tv, item.getPhone());
    }
}
