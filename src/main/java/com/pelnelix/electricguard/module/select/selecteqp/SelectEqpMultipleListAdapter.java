/*
 * Binds one device entry per row. The icon and detail arrow depend on majorType, and the online
 * text and colour depend on eqpStatus. Each row also shows the name, the number, the model with
 * its version, and a checked or unchecked icon taken from the entry's select flag. Taps on the
 * check icon are reported as child clicks, which the activity handles.
 */
package com.pelnelix.electricguard.module.select.selecteqp;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

/**
 * 选择设备（多选）界面列表适配器
 */
public class SelectEqpMultipleListAdapter extends BaseQuickAdapter<SelectEqpMultipleListResponseBean, BaseViewHolder> implements LoadMoreModule {

    public SelectEqpMultipleListAdapter(List<SelectEqpMultipleListResponseBean> data) {
        super(R.layout.selecteqpmultiple_item, data);
        // Registering the check icon sends its taps to the child-click listener, so tapping it
        // toggles selection rather than triggering the row tap.
        addChildClickViewIds(R.id.seqpmi_select_iv);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectEqpMultipleListResponseBean item) {
        // Only type "1" shows the detail icon; setGone removes it from the layout for other types.
        if (TextUtils.equals("1", item.getMajorType())) {
            helper.setImageResource(R.id.seqpmi_imageview_iv, R.mipmap.weiduan_log_ic);
            helper.setVisible(R.id.seqpmi_detail_iv, true);
        } else {
            helper.setImageResource(R.id.seqpmi_imageview_iv, R.mipmap.suke_log_ic);
            helper.setGone(R.id.seqpmi_detail_iv, true);
        }

        // Only status "1" reads as online; null, empty or any other value shows offline.
        if (item.getEqpStatus() != null && !TextUtils.isEmpty(item.getEqpStatus()) && TextUtils.equals("1", item.getEqpStatus())) {
            helper.setText(R.id.seqpmi_online_tv, "在线");
            helper.setTextColorRes(R.id.seqpmi_online_tv, R.color.themecolor);
        } else {
            helper.setText(R.id.seqpmi_online_tv, "离线");
            helper.setTextColorRes(R.id.seqpmi_online_tv, R.color.warning_color);
        }

        helper.setText(R.id.seqpmi_name_tv, item.getEqpName());
        helper.setText(R.id.seqpmi_eqpnumber_tv, item.getEqpNumber());
        // With a version, the type line reads model, " / V" and version, so "X" and "2.1" give "X
        // / V2.1"; without one it shows the model alone.
        if (item.getSoftVersion() != null) {
            helper.setText(R.id.seqpmi_type_tv, item.getEqpModel() + " / V" + item.getSoftVersion());
        } else {
            helper.setText(R.id.seqpmi_type_tv, item.getEqpModel());
        }

        if (item.isSelect()) {
            helper.setImageResource(R.id.seqpmi_select_iv, R.mipmap.select_yes_ic);
        } else {
            helper.setImageResource(R.id.seqpmi_select_iv, R.mipmap.select_no_ic);
        }

    }

    /**
     * Required by LoadMoreModule; attaches the library's standard load-more helper to this
     * adapter.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
