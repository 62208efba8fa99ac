/*
 * Shows a mixed list of AllAlarmHelpBean items, picking the header layout or the row layout from
 * the view type each item reports. Only row items get text filled in. The two attach hooks make
 * header items span the whole row when the RecyclerView uses a multi-column layout.
 */
package com.pelnelix.electricguard.module.alarm;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;
import com.pelnelix.electricguard.R;

import java.util.List;

public class AllAlarmListShowAdapter extends BaseMultiItemQuickAdapter<AllAlarmHelpBean, BaseViewHolder> {


    public AllAlarmListShowAdapter(List<AllAlarmHelpBean> data) {
        super(data);
        // Type 1 is the header and type 2 the row; these numbers have to match the view types the
        // beans report and the pinned-header type used in the attach hooks below.
        addItemType(1, R.layout.allalarm_listhead_item);
        addItemType(2, R.layout.allalarm_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllAlarmHelpBean item) {
        switch (helper.getItemViewType()) {
            // Headers are left exactly as the layout inflates them; no item data is bound to them.
            case 1:
                break;
            case 2:
                // Each setText fills one view of the row layout from the item, so the four ids
                // must exist in allalarm_list_item.
                helper.setText(R.id.allalarmitem_address_tv, item.getAddress());
                helper.setText(R.id.allalarmitem_line_tv, item.getLine());
                helper.setText(R.id.allalarmitem_type_tv, item.getType());
                helper.setText(R.id.allalarmitem_time_tv, item.getTime());
                break;
        }
    }

    /**
     * Lets items of type 1 (the list headers) span the full row.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Must stay equal to the header type registered with addItemType above; if they drift
        // apart, headers lose their full-row span.
        int pinnedHeaderType = 1;
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, pinnedHeaderType);
    }

    /**
     * Lets header items of type 1 span the full row when they are attached.
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int pinnedHeaderType = 1;
        FullSpanUtil.onViewAttachedToWindow(holder, this, pinnedHeaderType);
    }
}
