/*
 * Shows items as a selectable list, with each row drawing its name and a check icon from
 * checkStatus. Both the icon and the name are registered as child-click views, so the host handles
 * selection.
 */
package com.pelnelix.electricguard.module.enablesetting;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class EnableSettingBatchAddSukeAdapter extends BaseQuickAdapter<EnableSettingBatchAddBean, BaseViewHolder> {
    public EnableSettingBatchAddSukeAdapter(List<EnableSettingBatchAddBean> mList) {
        super(R.layout.enablesettingbatchadd_sukeitem, mList);
        addChildClickViewIds(R.id.esbasi_select_iv);
        addChildClickViewIds(R.id.esbasi_name_tv);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnableSettingBatchAddBean item) {
        helper.setText(R.id.esbasi_name_tv, item.getName());
        // Only "0" shows the unchecked icon; any other value, including null, shows the checked
        // icon.
        if (TextUtils.equals("0", item.getCheckStatus())) {
            helper.setImageResource(R.id.esbasi_select_iv, R.mipmap.select_no_ic);
        } else {
            helper.setImageResource(R.id.esbasi_select_iv, R.mipmap.select_yes_ic);
        }
    }
}
