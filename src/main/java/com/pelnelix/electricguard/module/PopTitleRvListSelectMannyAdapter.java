/*
 * Binds a multi-select list of PopTitleRvListBean rows, showing each item's name and a selected or
 * unselected icon taken from its isSelect flag.
 */
package com.pelnelix.electricguard.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

// 下拉列表的Adapter  多选
public class PopTitleRvListSelectMannyAdapter extends BaseQuickAdapter<PopTitleRvListBean, BaseViewHolder> {

    public PopTitleRvListSelectMannyAdapter(List<PopTitleRvListBean> data) {
        super(R.layout.poptitlervlistselectmanny_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopTitleRvListBean item) {
        helper.setText(R.id.poptrli_itemname_tv, item.getItemName());
        // Both branches set the icon because rows are recycled; without the else a reused row
        // would keep the previous item's mark. Changing isSelect does not redraw a row until the
        // adapter is notified.
        if (item.isSelect()) {
            helper.setImageResource(R.id.poptrli_selectlog_iv, R.mipmap.select_yes_ic);
        } else {
            helper.setImageResource(R.id.poptrli_selectlog_iv, R.mipmap.select_no_ic);
        }
    }
}
