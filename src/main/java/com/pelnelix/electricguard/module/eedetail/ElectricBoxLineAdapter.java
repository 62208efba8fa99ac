/*
 * Binds a list of switch-line records to rows of the electricboxline_item layout, one row per
 * record. Each row shows the line name, a lock or unlock icon, and either an error button or a
 * trend button. It also shows readings: for a pathType of "380", three phase blocks fed by the A_,
 * B_ and C_ getters; for any other pathType, one block fed by the G_ getters. Every reading is a
 * string that gets a unit suffix, or "-" when the value is missing.
 */
package com.pelnelix.electricguard.module.eedetail;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.eeswitchcontrol.ElectricBoxSwitchResponse;

import java.util.List;

public class ElectricBoxLineAdapter extends BaseQuickAdapter<ElectricBoxSwitchResponse, BaseViewHolder> {
    /**
     * The data list is handed straight to the base adapter, which owns it from then on; the row
     * layout is fixed to electricboxline_item.
     */
    public ElectricBoxLineAdapter(@Nullable List<ElectricBoxSwitchResponse> data) {
        super(R.layout.electricboxline_item,data);
    }

    /**
     * Runs each time a row is bound. Rows are recycled, so every visibility and icon choice below
     * sets both outcomes; a branch that set only one state would leave stale views from the
     * previous item.
     */
    @Override
    protected void convert(BaseViewHolder helper, ElectricBoxSwitchResponse item) {
        // Only the exact string "0" shows the unlocked icon; null, any other value and an empty
        // string all fall to the locked icon.
        if (item.getSwitchMode()!=null&& TextUtils.equals("0",item.getSwitchMode())){
            helper.setImageResource(R.id.iv_lock_electricboxlineitem,R.drawable.eeline_nolock_ic);
        }else{
            helper.setImageResource(R.id.iv_lock_electricboxlineitem,R.drawable.eeline_lock_ic);
        }
        helper.setText(R.id.tv_name_electricboxlineitem,item.getPathName());
        // An exact "err" shows the error button and collapses the trend button with GONE, so it
        // takes no space. Any other status, null included, does the reverse.
        if (item.getPathStatus()!=null&&TextUtils.equals("err",item.getPathStatus())){
            helper.setVisible(R.id.ib_err_electricboxlineitem,true);
            helper.setGone(R.id.ib_trend_electricboxlineitem,true);
        }else{
            helper.setVisible(R.id.ib_trend_electricboxlineitem,true);
            helper.setGone(R.id.ib_err_electricboxlineitem,true);
        }
        // Only the exact string "380" selects the three-phase layout. Null or any other value, for
        // example "220", takes the single block in the else branch.
        if (item.getPathType()!=null&&TextUtils.equals("380",item.getPathType())){
            helper.setGone(R.id.ll_one_electricboxlineitem,true);
            helper.setVisible(R.id.ll_a_electricboxlineitem,true);
            helper.setVisible(R.id.ll_b_electricboxlineitem,true);
            helper.setVisible(R.id.ll_c_electricboxlineitem,true);
            // A reading counts as present only if it is non-null, non-empty and not the literal
            // text "null". For example, "220" shows "220V", while null, "" or "null" each show
            // "-". The same test repeats for every reading below.
            if (item.getA_V()!=null&& !TextUtils.isEmpty(item.getA_V())&&!TextUtils.equals("null",item.getA_V())){
                helper.setText(R.id.tv_aav_electricboxlineitem,item.getA_V()+"V");
            }else{
                helper.setText(R.id.tv_aav_electricboxlineitem,"-");
            }
            if (item.getA_A()!=null&& !TextUtils.isEmpty(item.getA_A())&&!TextUtils.equals("null",item.getA_A())){
                helper.setText(R.id.tv_aaa_electricboxlineitem,item.getA_A()+"A");
            }else{
                helper.setText(R.id.tv_aaa_electricboxlineitem,"-");
            }
            if (item.getA_P()!=null&& !TextUtils.isEmpty(item.getA_P())&&!TextUtils.equals("null",item.getA_P())){
                helper.setText(R.id.tv_aawp_electricboxlineitem,item.getA_P()+"W");
            }else{
                helper.setText(R.id.tv_aawp_electricboxlineitem,"-");
            }
            if (item.getA_T()!=null&& !TextUtils.isEmpty(item.getA_T())&&!TextUtils.equals("null",item.getA_T())){
                // Temperatures get the ℃ suffix. Like the other readings, the value is shown as
                // received, with no parsing or rounding, so a string such as "36.5" appears as
                // "36.5℃".
                helper.setText(R.id.tv_aat_electricboxlineitem,item.getA_T()+"℃");
            }else{
                helper.setText(R.id.tv_aat_electricboxlineitem,"-");
            }

            // Phase B and phase C follow the same V, A, W and ℃ pattern as phase A, each writing
            // into its own text views.
            if (item.getB_V()!=null&& !TextUtils.isEmpty(item.getB_V())&&!TextUtils.equals("null",item.getB_V())){
                helper.setText(R.id.tv_bav_electricboxlineitem,item.getB_V()+"V");
            }else{
                helper.setText(R.id.tv_bav_electricboxlineitem,"-");
            }
            if (item.getB_A()!=null&& !TextUtils.isEmpty(item.getB_A())&&!TextUtils.equals("null",item.getB_A())){
                helper.setText(R.id.tv_baa_electricboxlineitem,item.getB_A()+"A");
            }else{
                helper.setText(R.id.tv_baa_electricboxlineitem,"-");
            }
            if (item.getB_P()!=null&& !TextUtils.isEmpty(item.getB_P())&&!TextUtils.equals("null",item.getB_P())){
                helper.setText(R.id.tv_bawp_electricboxlineitem,item.getB_P()+"W");
            }else{
                helper.setText(R.id.tv_bawp_electricboxlineitem,"-");
            }
            if (item.getB_T()!=null&& !TextUtils.isEmpty(item.getB_T())&&!TextUtils.equals("null",item.getB_T())){
                helper.setText(R.id.tv_bat_electricboxlineitem,item.getB_T()+"℃");
            }else{
                helper.setText(R.id.tv_bat_electricboxlineitem,"-");
            }

            if (item.getC_V()!=null&& !TextUtils.isEmpty(item.getC_V())&&!TextUtils.equals("null",item.getC_V())){
                helper.setText(R.id.tv_cav_electricboxlineitem,item.getC_V()+"V");
            }else{
                helper.setText(R.id.tv_cav_electricboxlineitem,"-");
            }
            if (item.getC_A()!=null&& !TextUtils.isEmpty(item.getC_A())&&!TextUtils.equals("null",item.getC_A())){
                helper.setText(R.id.tv_caa_electricboxlineitem,item.getC_A()+"A");
            }else{
                helper.setText(R.id.tv_caa_electricboxlineitem,"-");
            }
            if (item.getC_P()!=null&& !TextUtils.isEmpty(item.getC_P())&&!TextUtils.equals("null",item.getC_P())){
                helper.setText(R.id.tv_cawp_electricboxlineitem,item.getC_P()+"W");
            }else{
                helper.setText(R.id.tv_cawp_electricboxlineitem,"-");
            }
            if (item.getC_T()!=null&& !TextUtils.isEmpty(item.getC_T())&&!TextUtils.equals("null",item.getC_T())){
                helper.setText(R.id.tv_cat_electricboxlineitem,item.getC_T()+"℃");
            }else{
                helper.setText(R.id.tv_cat_electricboxlineitem,"-");
            }


        }else{
            // The single block is made visible and all three phase blocks are collapsed. The phase
            // text views are left untouched because their containers are gone.
            helper.setVisible(R.id.ll_one_electricboxlineitem,true);
            helper.setGone(R.id.ll_a_electricboxlineitem,true);
            helper.setGone(R.id.ll_b_electricboxlineitem,true);
            helper.setGone(R.id.ll_c_electricboxlineitem,true);

            // The G_ readings use the same presence test as the phase readings; for example, "5.2"
            // for G_A shows "5.2A".
            if (item.getG_V()!=null&& !TextUtils.isEmpty(item.getG_V())&&!TextUtils.equals("null",item.getG_V())){
                helper.setText(R.id.tv_oneav_electricboxlineitem,item.getG_V()+"V");
            }else{
                helper.setText(R.id.tv_oneav_electricboxlineitem,"-");
            }
            if (item.getG_A()!=null&& !TextUtils.isEmpty(item.getG_A())&&!TextUtils.equals("null",item.getG_A())){
                helper.setText(R.id.tv_oneaa_electricboxlineitem,item.getG_A()+"A");
            }else{
                helper.setText(R.id.tv_oneaa_electricboxlineitem,"-");
            }
            if (item.getG_P()!=null&& !TextUtils.isEmpty(item.getG_P())&&!TextUtils.equals("null",item.getG_P())){
                helper.setText(R.id.tv_oneawp_electricboxlineitem,item.getG_P()+"W");
            }else{
                helper.setText(R.id.tv_oneawp_electricboxlineitem,"-");
            }
            if (item.getG_T()!=null&& !TextUtils.isEmpty(item.getG_T())&&!TextUtils.equals("null",item.getG_T())){
                helper.setText(R.id.tv_oneat_electricboxlineitem,item.getG_T()+"℃");
            }else{
                helper.setText(R.id.tv_oneat_electricboxlineitem,"-");
            }
        }
    }
}
