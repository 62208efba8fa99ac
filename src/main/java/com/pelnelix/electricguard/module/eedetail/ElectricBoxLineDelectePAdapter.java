/*
 * Binds switch-line records to rows of the electricboxlinedeletep_item layout, a row variant that
 * adds a selection marker per line. Each bind sets the name, the lock icon from switchMode, and
 * the selected or unselected icon from the item's isSelect flag. It then shows either three phase
 * blocks (pathType "380") or one block of G_ readings, formatted with units or "-". Unlike the
 * plain line row, this row has no error or trend buttons. The selection icon is read only during
 * binding, so a changed flag shows only after the row is bound again.
 */
package com.pelnelix.electricguard.module.eedetail;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.eeswitchcontrol.ElectricBoxSwitchResponse;

import java.util.List;

public class ElectricBoxLineDelectePAdapter extends BaseQuickAdapter<ElectricBoxSwitchResponse, BaseViewHolder> {
    /**
     * The nullable data list goes directly to the base adapter, and the row layout is fixed to
     * electricboxlinedeletep_item.
     */
    public ElectricBoxLineDelectePAdapter(@Nullable List<ElectricBoxSwitchResponse> data) {
        super(R.layout.electricboxlinedeletep_item,data);
    }

    /**
     * Runs for each row bind. Recycled rows keep earlier state, so each choice below writes both
     * of its outcomes.
     */
    @Override
    protected void convert(BaseViewHolder helper, ElectricBoxSwitchResponse item)  {
        helper.setText(R.id.tv_name_electricboxlinedeletepitem,item.getPathName());
        // Only "0" picks the unlocked icon; null or any other switchMode value shows the locked
        // icon.
        if (item.getSwitchMode()!=null&& TextUtils.equals("0",item.getSwitchMode())){
            helper.setImageResource(R.id.iv_lock_electricboxlinedeletepitem,R.drawable.eeline_nolock_ic);
        }else{
            helper.setImageResource(R.id.iv_lock_electricboxlinedeletepitem,R.drawable.eeline_lock_ic);
        }
        // The marker mirrors isSelect at the moment of binding: true shows the "all" drawable and
        // false the "notall" drawable. Toggling the flag on the record has no visible effect until
        // the adapter rebinds this position.
        if (item.isSelect()){
            helper.setImageResource(R.id.iv_select_electricboxlinedeletepitem,R.drawable.electricdetailp_all_ic);
        }else{
            helper.setImageResource(R.id.iv_select_electricboxlinedeletepitem,R.drawable.electricdetailp_notall_ic);
        }
        // The three-phase blocks appear only for the exact string "380"; null or any other
        // pathType uses the single block.
        if (item.getPathType()!=null&&TextUtils.equals("380",item.getPathType())){
            helper.setGone(R.id.ll_one_electricboxlinedeletepitem,true);
            helper.setVisible(R.id.ll_a_electricboxlinedeletepitem,true);
            helper.setVisible(R.id.ll_b_electricboxlinedeletepitem,true);
            helper.setVisible(R.id.ll_c_electricboxlinedeletepitem,true);
            // A value is shown with its unit only if it is non-null, non-empty and not the text
            // "null". For example, A_V "231" shows "231V", and an empty A_V shows "-".
            if (item.getA_V()!=null&& !TextUtils.isEmpty(item.getA_V())&&!TextUtils.equals("null",item.getA_V())){
                helper.setText(R.id.tv_aav_electricboxlinedeletepitem,item.getA_V()+"V");
            }else{
                helper.setText(R.id.tv_aav_electricboxlinedeletepitem,"-");
            }
            if (item.getA_A()!=null&& !TextUtils.isEmpty(item.getA_A())&&!TextUtils.equals("null",item.getA_A())){
                helper.setText(R.id.tv_aaa_electricboxlinedeletepitem,item.getA_A()+"A");
            }else{
                helper.setText(R.id.tv_aaa_electricboxlinedeletepitem,"-");
            }
            if (item.getA_P()!=null&& !TextUtils.isEmpty(item.getA_P())&&!TextUtils.equals("null",item.getA_P())){
                helper.setText(R.id.tv_aawp_electricboxlinedeletepitem,item.getA_P()+"W");
            }else{
                helper.setText(R.id.tv_aawp_electricboxlinedeletepitem,"-");
            }
            if (item.getA_T()!=null&& !TextUtils.isEmpty(item.getA_T())&&!TextUtils.equals("null",item.getA_T())){
                // The ℃ suffix is appended to the raw string, so the value is not parsed and any
                // text the record holds is shown as is.
                helper.setText(R.id.tv_aat_electricboxlinedeletepitem,item.getA_T()+"℃");
            }else{
                helper.setText(R.id.tv_aat_electricboxlinedeletepitem,"-");
            }

            // Phases B and C repeat the V, A, W and ℃ formatting of phase A into their own views.
            if (item.getB_V()!=null&& !TextUtils.isEmpty(item.getB_V())&&!TextUtils.equals("null",item.getB_V())){
                helper.setText(R.id.tv_bav_electricboxlinedeletepitem,item.getB_V()+"V");
            }else{
                helper.setText(R.id.tv_bav_electricboxlinedeletepitem,"-");
            }
            if (item.getB_A()!=null&& !TextUtils.isEmpty(item.getB_A())&&!TextUtils.equals("null",item.getB_A())){
                helper.setText(R.id.tv_baa_electricboxlinedeletepitem,item.getB_A()+"A");
            }else{
                helper.setText(R.id.tv_baa_electricboxlinedeletepitem,"-");
            }
            if (item.getB_P()!=null&& !TextUtils.isEmpty(item.getB_P())&&!TextUtils.equals("null",item.getB_P())){
                helper.setText(R.id.tv_bawp_electricboxlinedeletepitem,item.getB_P()+"W");
            }else{
                helper.setText(R.id.tv_bawp_electricboxlinedeletepitem,"-");
            }
            if (item.getB_T()!=null&& !TextUtils.isEmpty(item.getB_T())&&!TextUtils.equals("null",item.getB_T())){
                helper.setText(R.id.tv_bat_electricboxlinedeletepitem,item.getB_T()+"℃");
            }else{
                helper.setText(R.id.tv_bat_electricboxlinedeletepitem,"-");
            }

            if (item.getC_V()!=null&& !TextUtils.isEmpty(item.getC_V())&&!TextUtils.equals("null",item.getC_V())){
                helper.setText(R.id.tv_cav_electricboxlinedeletepitem,item.getC_V()+"V");
            }else{
                helper.setText(R.id.tv_cav_electricboxlinedeletepitem,"-");
            }
            if (item.getC_A()!=null&& !TextUtils.isEmpty(item.getC_A())&&!TextUtils.equals("null",item.getC_A())){
                helper.setText(R.id.tv_caa_electricboxlinedeletepitem,item.getC_A()+"A");
            }else{
                helper.setText(R.id.tv_caa_electricboxlinedeletepitem,"-");
            }
            if (item.getC_P()!=null&& !TextUtils.isEmpty(item.getC_P())&&!TextUtils.equals("null",item.getC_P())){
                helper.setText(R.id.tv_cawp_electricboxlinedeletepitem,item.getC_P()+"W");
            }else{
                helper.setText(R.id.tv_cawp_electricboxlinedeletepitem,"-");
            }
            if (item.getC_T()!=null&& !TextUtils.isEmpty(item.getC_T())&&!TextUtils.equals("null",item.getC_T())){
                helper.setText(R.id.tv_cat_electricboxlinedeletepitem,item.getC_T()+"℃");
            }else{
                helper.setText(R.id.tv_cat_electricboxlinedeletepitem,"-");
            }


        }else{
            // The single block is shown and all three phase blocks are set GONE, so the phase text
            // views keep whatever they last held but stay hidden.
            helper.setVisible(R.id.ll_one_electricboxlinedeletepitem,true);
            helper.setGone(R.id.ll_a_electricboxlinedeletepitem,true);
            helper.setGone(R.id.ll_b_electricboxlinedeletepitem,true);
            helper.setGone(R.id.ll_c_electricboxlinedeletepitem,true);

            // The G_ values use the same test and units as the phase values; for example, a G_P of
            // "1500" shows "1500W", and a null G_P shows "-".
            if (item.getG_V()!=null&& !TextUtils.isEmpty(item.getG_V())&&!TextUtils.equals("null",item.getG_V())){
                helper.setText(R.id.tv_oneav_electricboxlinedeletepitem,item.getG_V()+"V");
            }else{
                helper.setText(R.id.tv_oneav_electricboxlinedeletepitem,"-");
            }
            if (item.getG_A()!=null&& !TextUtils.isEmpty(item.getG_A())&&!TextUtils.equals("null",item.getG_A())){
                helper.setText(R.id.tv_oneaa_electricboxlinedeletepitem,item.getG_A()+"A");
            }else{
                helper.setText(R.id.tv_oneaa_electricboxlinedeletepitem,"-");
            }
            if (item.getG_P()!=null&& !TextUtils.isEmpty(item.getG_P())&&!TextUtils.equals("null",item.getG_P())){
                helper.setText(R.id.tv_oneawp_electricboxlinedeletepitem,item.getG_P()+"W");
            }else{
                helper.setText(R.id.tv_oneawp_electricboxlinedeletepitem,"-");
            }
            if (item.getG_T()!=null&& !TextUtils.isEmpty(item.getG_T())&&!TextUtils.equals("null",item.getG_T())){
                helper.setText(R.id.tv_oneat_electricboxlinedeletepitem,item.getG_T()+"℃");
            }else{
                helper.setText(R.id.tv_oneat_electricboxlinedeletepitem,"-");
            }

        }
    }
}
