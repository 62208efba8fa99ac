/*
 * Binds each person row to sharepersonnelrecord_item. It shows the user name, or the mobile when
 * the name is null or empty, and the number of devices shared with that person.
 */
package com.pelnelix.electricguard.module.share;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class SharePersonnelRecordAdapter extends BaseQuickAdapter<SharePersonnelRecordResponse, BaseViewHolder> {
    public SharePersonnelRecordAdapter(List<SharePersonnelRecordResponse> mList) {
        super(R.layout.sharepersonnelrecord_item, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, SharePersonnelRecordResponse item) {
        if (item.getUserName() != null && !TextUtils.isEmpty(item.getUserName())) {
            helper.setText(R.id.spri_phone_tv, item.getUserName());
        } else {
            helper.setText(R.id.spri_phone_tv, item.getMobile());
        }
        // For example, a count of 3 is shown as "已分享3台设备".
        helper.setText(R.id.spri_eqpnumber_tv, "已分享" + item.getCount() + "台设备");
    }


}
