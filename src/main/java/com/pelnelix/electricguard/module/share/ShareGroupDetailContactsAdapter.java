/*
 * Binds each member bean to a grid tile: the add tile gets its own label and icon, and a member
 * tile gets its name or phone and a default avatar, with the delete icon shown only when the
 * bean's delete flag is set.
 */
package com.pelnelix.electricguard.module.share;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class ShareGroupDetailContactsAdapter extends BaseQuickAdapter<ShareGroupDetailContactsBean, BaseViewHolder> {

    public ShareGroupDetailContactsAdapter(List<ShareGroupDetailContactsBean> mList) {
        super(R.layout.sharegroupdetailcontacts_item, mList);
        // Registers the delete icon so a child-click listener can receive its taps.
        addChildClickViewIds(R.id.sgdci_delete_iv);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareGroupDetailContactsBean item) {
        // Every branch sets the delete icon's visibility, so a recycled holder never keeps the
        // previous item's state.
        if (item.isFirstOne()) {
            helper.setText(R.id.sgdci_phone_tv, "添加");
            helper.setImageResource(R.id.sgdci_log_iv, R.mipmap.share_add_ic);
            helper.setGone(R.id.sgdci_delete_iv, true);
        } else {
            // A null or empty user name falls back to the phone number.
            if (item.getUserName() != null && !TextUtils.isEmpty(item.getUserName())) {
                helper.setText(R.id.sgdci_phone_tv, item.getUserName());
            }else {
                helper.setText(R.id.sgdci_phone_tv, item.getPhone());
            }
            helper.setImageResource(R.id.sgdci_log_iv, R.mipmap.headportrait_default_ic);
            if (item.isDelte()) {
                helper.setVisible(R.id.sgdci_delete_iv, true);
            } else {
                helper.setGone(R.id.sgdci_delete_iv, true);
            }
        }
    }
}
