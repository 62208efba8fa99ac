/*
 * Binds a list of plain strings to rows of the timecontrol_selectpoplist_item layout, writing each
 * string into the row's name text view; the list given to the constructor becomes the adapter's
 * data.
 */
package com.pelnelix.electricguard.module.timecontrol;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class TimeControlSelectPopListAdapter extends BaseQuickAdapter<String , BaseViewHolder>{
    public TimeControlSelectPopListAdapter(@Nullable List data) {
        super(R.layout.timecontrol_selectpoplist_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name_timecontrolselectpoplistitem,item);
    }
}
