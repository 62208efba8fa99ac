/*
 * List adapter that binds each switch record's reason, operation label and creation time into a
 * row of the line-detail list.
 */
package com.pelnelix.electricguard.module.eqp;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.switchrecord.EqpSwitchRecordResponse;

import java.util.List;

public class EqpLineDetailSwitchRecordAdapter extends BaseQuickAdapter<EqpSwitchRecordResponse.ListBean, BaseViewHolder> {

    public EqpLineDetailSwitchRecordAdapter(List<EqpSwitchRecordResponse.ListBean> mList) {
        super(R.layout.eqplinedetailswitchrecord_item, mList);

    }

    @Override
    protected void convert(BaseViewHolder helper, EqpSwitchRecordResponse.ListBean item) {
        helper.setText(R.id.eqpldsri_reason_tv,item.getReason());
        // A null or empty operation, and any value other than exactly "open" or "close", give a
        // blank label. The match is case-sensitive, so "Open" also shows blank.
        if(item.getOperation()==null||TextUtils.isEmpty(item.getOperation())){
            helper.setText(R.id.eqpldsri_operation_tv,"");
        }else{
            switch(item.getOperation()){
                case "open":
                    helper.setText(R.id.eqpldsri_operation_tv,"合闸");
                    break;
                case "close":
                    helper.setText(R.id.eqpldsri_operation_tv,"分闸");
                    break;
                default:
                    helper.setText(R.id.eqpldsri_operation_tv,"");
                    break;
            }
        }
        helper.setText(R.id.eqpldsri_createTime_tv,item.getCreateTime());
    }
}
