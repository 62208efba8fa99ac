/*
 * Binds each equipment log entry to an eqplog_item row. Name, number and creation time are copied
 * straight into text views, and two string codes pick the status label, its color and the icon.
 * addLoadMoreModule supplies the load-more module that the log screen drives through
 * getLoadMoreModule.
 */
package com.pelnelix.electricguard.module.eqp;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class EqpLogAdapter extends BaseQuickAdapter<EqpLogResponse.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Used only to resolve color resources in convert.
     */
    private Context context;

    public EqpLogAdapter(Context context, @Nullable List<EqpLogResponse.ListBean> data) {
        super(R.layout.eqplog_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EqpLogResponse.ListBean item) {
        helper.setText(R.id.eqplog_eqpname_tv, item.getEqpName());
        helper.setText(R.id.eqplog_eqpnumber_tv, item.getEqpNumber());
        helper.setText(R.id.eqplog_time_tv, item.getCreateTime());

        // Only a type of exactly "1" shows the online label in the theme color; null, empty or any
        // other value falls to the offline label in the warning color.
        if (item.getType() != null && !TextUtils.isEmpty(item.getType()) && TextUtils.equals("1", item.getType())) {
            helper.setText(R.id.eqplog_linestatus_tv, "设备上线");
            helper.setTextColor(R.id.eqplog_linestatus_tv, context.getResources().getColor(R.color.themecolor, null));
        } else {
            helper.setText(R.id.eqplog_linestatus_tv, "设备离线");
            helper.setTextColor(R.id.eqplog_linestatus_tv, context.getResources().getColor(R.color.warning_color, null));
        }

        // Only a major type of exactly "2" selects suke_log_ic; every other value, null included,
        // shows weiduan_log_ic.
        if (item.getMajorType() != null && !TextUtils.isEmpty(item.getMajorType()) && TextUtils.equals("2", item.getMajorType())) {
            helper.setImageResource(R.id.eqplog_log_iv, R.mipmap.suke_log_ic);
        } else {
            helper.setImageResource(R.id.eqplog_log_iv, R.mipmap.weiduan_log_ic);
        }
    }

    /**
     * Creates a BaseLoadMoreModule bound to this adapter, which the library then exposes through
     * getLoadMoreModule().
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
