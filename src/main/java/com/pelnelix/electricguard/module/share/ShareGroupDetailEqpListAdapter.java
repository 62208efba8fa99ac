/*
 * Binds each group device to a row with its name and number, an online or offline icon, one of two
 * logos chosen by major type, and a model line that adds the software version when one is present.
 */
package com.pelnelix.electricguard.module.share;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class ShareGroupDetailEqpListAdapter extends BaseQuickAdapter<ShareGroupDetailResponse.GroupEqpListBean, BaseViewHolder> {

    public ShareGroupDetailEqpListAdapter(List<ShareGroupDetailResponse.GroupEqpListBean> mList) {
        super(R.layout.sharerecord_item, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareGroupDetailResponse.GroupEqpListBean item) {
        helper.setText(R.id.srf_eqpname_tv, item.getEqpName());
        helper.setText(R.id.srf_eqpnumber_tv, item.getEqpNumber());

        String eqpStatus = item.getEqpStatus();
        // Only the exact string "1" counts as online; null, empty or any other value gets the
        // offline icon. Both branches set the image, so recycled rows never keep the old icon.
        if (eqpStatus != null && !TextUtils.isEmpty(eqpStatus) && TextUtils.equals("1", eqpStatus)) {
            helper.setImageResource(R.id.srf_linelog_iv, R.mipmap.homegroupfeqplist_online_ic);
        } else {
            helper.setImageResource(R.id.srf_linelog_iv, R.mipmap.homegroupfeqplist_offline_ic);
        }

        String majorType = item.getMajorType();
        // Only "2" selects the first logo; any other value, including null, gets the second.
        if (majorType != null && !TextUtils.isEmpty(majorType) && TextUtils.equals("2", majorType)) {
            helper.setImageResource(R.id.srf_log_iv, R.mipmap.suke_log_ic);
        } else {
            helper.setImageResource(R.id.srf_log_iv, R.mipmap.weiduan_log_ic);
        }

        // With model "M1" and version "2.0" the line reads "M1 / V2.0"; with no version it shows
        // just the model.
        if (item.getSoftVersion() != null && !TextUtils.isEmpty(item.getSoftVersion())){
            helper.setText(R.id.srf_time_tv,item.getEqpModel()+" / "+"V"+item.getSoftVersion());
        }else {
            helper.setText(R.id.srf_time_tv,item.getEqpModel());
        }

    }
}
