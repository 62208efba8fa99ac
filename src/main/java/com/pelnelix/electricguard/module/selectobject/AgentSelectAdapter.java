/*
 * Renders each AgentResponse as one row of the selection list: the agent name is always shown, and
 * the item's selected flag decides the name colour, the first icon and whether the second image is
 * visible. The list and the flag toggling belong to the activity that owns this adapter.
 */
package com.pelnelix.electricguard.module.selectobject;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseApplication;

import java.util.List;

public class AgentSelectAdapter extends BaseQuickAdapter<AgentResponse, BaseViewHolder> {

    public AgentSelectAdapter(@Nullable List<AgentResponse> data) {
        super(R.layout.selectobject_agent_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentResponse item) {
        helper.setText(R.id.tv_agentname_selectobjectitem, item.getAgentName());
        // Each branch sets the same three properties because a recycled row keeps whatever the
        // previous item left on it.
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_agentname_selectobjectitem, BaseApplication.getInstance().getResources().getColor(R.color.normal_blue));
            helper.setImageResource(R.id.iv_logone_selectobjectitem, R.drawable.selectobject_logone_ic);
            helper.setVisible(R.id.iv_logtwo_selectobjectitem,true);
        }else {
            helper.setTextColor(R.id.tv_agentname_selectobjectitem, BaseApplication.getInstance().getResources().getColor(R.color.gray_three));
            helper.setImageResource(R.id.iv_logone_selectobjectitem, R.drawable.selectobject_logonenot_ic);
            helper.setVisible(R.id.iv_logtwo_selectobjectitem,false);
        }
    }
}
