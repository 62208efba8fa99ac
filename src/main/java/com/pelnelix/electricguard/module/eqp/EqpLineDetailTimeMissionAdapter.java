/*
 * List adapter that binds one timed task per row of the line-detail list: its time, an operation
 * label from "open" or "close", a single-or-repeat label from loopType, and its day text.
 */
package com.pelnelix.electricguard.module.eqp;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.timemission.TimeMissionResponse;

import java.util.List;

public class EqpLineDetailTimeMissionAdapter extends BaseQuickAdapter<TimeMissionResponse.ListBean, BaseViewHolder> {


    public EqpLineDetailTimeMissionAdapter(List<TimeMissionResponse.ListBean> mList) {
        super(R.layout.eqplinedetailtimemission_item,mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeMissionResponse.ListBean item) {
        helper.setText(R.id.eqpdmi_time_tv,item.getTime());
        // Null, empty or unknown operations, matched case-sensitively, show a blank label rather
        // than the raw value.
        if(item.getOperation()==null||TextUtils.isEmpty(item.getOperation())){
            helper.setText(R.id.eqpdmi_operation_tv,"");
        }else{
            switch(item.getOperation()){
                case "open":
                    helper.setText(R.id.eqpdmi_operation_tv,"合闸");
                    break;
                case "close":
                    helper.setText(R.id.eqpdmi_operation_tv,"分闸");
                    break;
                default:
                    helper.setText(R.id.eqpdmi_operation_tv,"");
                    break;
            }
        }
        if(item.getLoopType()==null||TextUtils.isEmpty(item.getLoopType())){
            helper.setText(R.id.eqpdmi_loopType_tv,"");
        }else{
            // Only "0" shows the single-run label; any other non-empty value, such as "1" or "7",
            // shows the repeat label. Null or empty shows blank.
            switch(item.getLoopType()){
                case "0":
                    helper.setText(R.id.eqpdmi_loopType_tv,"单次");
                    break;
                default:
                    helper.setText(R.id.eqpdmi_loopType_tv,"循环");
                    break;
            }
        }
        // Drops one trailing comma, e.g. "1,3,5," shows as "1,3,5"; a null day shows as empty.
        if(item.getDay()!=null&&item.getDay().endsWith(",")){
            // Exactly one trailing comma is removed, so "1,3,," shows as "1,3,".
            helper.setText(R.id.eqpdmi_day_tv,item.getDay().substring(0,item.getDay().length()-1));
        }else{
            helper.setText(R.id.eqpdmi_day_tv,item.getDay());
        }
    }
}
