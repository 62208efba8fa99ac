/*
 * Binds a single-select list of PopTitleRvListBean rows using its own item layout.
 */
package com.pelnelix.electricguard.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

// 下拉列表的Adapter  单选
public class PopTitleRvListSelectOneAdapter extends BaseQuickAdapter<PopTitleRvListBean, BaseViewHolder> {

    public PopTitleRvListSelectOneAdapter(List<PopTitleRvListBean> data) {
        super(R.layout.poptitlervlistselectone_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopTitleRvListBean item) {
        // Only the name is bound; the item's isSelect flag is not read here, so this list draws no
        // selection mark per row.
        helper.setText(R.id.poptrli_itemname_tv, item.getItemName());
    }
}
