/*
 * Binds each shared-device row to sharerecord_item with the device name, the device number, an
 * online or offline icon, a logo picked from the major type, and a model line with an optional
 * version. All device details come from getEqpMasterVO(). When that object is null, the row falls
 * back to the offline icon, the default logo and an empty model line. It implements LoadMoreModule
 * and supplies the module that the activity and fragment drive through getLoadMoreModule().
 */
package com.pelnelix.electricguard.module.share;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class ShareRecordFragmentAdapter extends BaseQuickAdapter<ShareRecordResponse.ListBean, BaseViewHolder> implements LoadMoreModule {
    public ShareRecordFragmentAdapter(List<ShareRecordResponse.ListBean> mList) {
        super(R.layout.sharerecord_item, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareRecordResponse.ListBean item) {
        helper.setText(R.id.srf_eqpname_tv, item.getEqpName());
        helper.setText(R.id.srf_eqpnumber_tv, item.getEqpNumber());

        if (item.getEqpMasterVO() != null) {
            String equStatus = item.getEqpMasterVO().getEqpStatus();//"1"为在线
            // Only the exact string "1" shows the online icon; null, empty or any other value
            // shows offline.
            if (equStatus == null || TextUtils.isEmpty(equStatus) || !TextUtils.equals("1", equStatus)) {
                helper.setImageResource(R.id.srf_linelog_iv, R.mipmap.homegroupfeqplist_offline_ic);
            } else {
                helper.setImageResource(R.id.srf_linelog_iv, R.mipmap.homegroupfeqplist_online_ic);
            }
            String majorType = item.getEqpMasterVO().getMajorType();
            // Only majorType "2" selects suke_log_ic; every other value, including null, falls
            // back to weiduan_log_ic.
            if (majorType == null || TextUtils.isEmpty(majorType) || !TextUtils.equals("2", majorType)) {
                helper.setImageResource(R.id.srf_log_iv, R.mipmap.weiduan_log_ic);
            } else {
                helper.setImageResource(R.id.srf_log_iv, R.mipmap.suke_log_ic);
            }

            //显示型号（eqpModel），有软件版本时在后面加上版本号。
            if (item.getEqpMasterVO().getSoftVersion() != null && !TextUtils.isEmpty(item.getEqpMasterVO().getSoftVersion())) {
                // Example: model "X1" with version "1.2" shows "X1 / V1.2"; without a version only
                // "X1" is shown.
                helper.setText(R.id.srf_time_tv, item.getEqpMasterVO().getEqpModel() + " / V" + item.getEqpMasterVO().getSoftVersion());
            } else {
                helper.setText(R.id.srf_time_tv, item.getEqpMasterVO().getEqpModel());
            }
        } else {
            helper.setImageResource(R.id.srf_linelog_iv, R.mipmap.homegroupfeqplist_offline_ic);
            helper.setImageResource(R.id.srf_log_iv, R.mipmap.weiduan_log_ic);
            helper.setText(R.id.srf_time_tv, "");
        }

    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Supplies the load-more module that the library attaches to this adapter, so the screens
        // can set listeners and enable or complete loading.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
