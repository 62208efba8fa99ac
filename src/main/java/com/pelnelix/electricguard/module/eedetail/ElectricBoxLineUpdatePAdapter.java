/*
 * Binds each ElectricBoxSwitchResponse to a row of the electricboxlinesettingp_item layout, where
 * every row is labelled by its pathName. convert sets the lock icon from switchMode, then shows
 * either the error marker or the update button depending on pathStatus. It then fills either three
 * phase blocks for pathType "380" or a single block otherwise. Unlike the line adapter, it has no
 * isHold or pathAddr handling, and its constructor registers no child-click ids.
 */
package com.pelnelix.electricguard.module.eedetail;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.eeswitchcontrol.ElectricBoxSwitchResponse;

import java.util.List;

public class ElectricBoxLineUpdatePAdapter extends BaseQuickAdapter<ElectricBoxSwitchResponse, BaseViewHolder> {



    /**
     * Passes only the layout and the list to BaseQuickAdapter. Nothing else is set up before
     * convert runs.
     */
    public ElectricBoxLineUpdatePAdapter(@Nullable List<ElectricBoxSwitchResponse> data) {
        super(R.layout.electricboxlinesettingp_item, data);
    }

    /**
     * Runs for every bound holder, recycled ones included. Each branch therefore sets the
     * visibility of both the error marker and the update button, and of all four reading blocks,
     * so no state carries over from a previous row.
     */
    @Override
    protected void convert(BaseViewHolder helper, ElectricBoxSwitchResponse item) {
        //设置锁
        if (item.getSwitchMode() != null && TextUtils.equals("0", item.getSwitchMode())) {
            // A switchMode of exactly "0" gives the unlocked icon. Null or any other value gives
            // the locked icon, the same rule as the line adapter.
            helper.setImageResource(R.id.iv_lock_electricboxlinesettingpitem, R.drawable.eeline_nolock_ic);
        } else {
            helper.setImageResource(R.id.iv_lock_electricboxlinesettingpitem, R.drawable.eeline_lock_ic);
        }

        //设置支路状态
        helper.setText(R.id.tv_name_electricboxlinesettingpitem, item.getPathName());
        // The name has just been set from pathName for every row, whatever isHold holds. A
        // pathStatus of exactly "err" shows the error marker and collapses the update button.
        if (item.getPathStatus() != null && TextUtils.equals("err", item.getPathStatus())) {
            helper.setVisible(R.id.ib_err_electricboxlinesettingpitem, true);
            // setGone(id, true) collapses the view rather than merely hiding it.
            helper.setGone(R.id.tv_update_electricboxlinesettingpitem, true);
        } else {
            // Any status other than "err", null included, shows the update button instead of the
            // marker.
            helper.setVisible(R.id.tv_update_electricboxlinesettingpitem, true);
            helper.setGone(R.id.ib_err_electricboxlinesettingpitem, true);
        }

        // Only a pathType of exactly "380" selects phase blocks A, B and C. Everything else, null
        // included, uses the single block.
        if (item.getPathType() != null && TextUtils.equals("380", item.getPathType())) {
            //赋值ABC三相数据
            helper.setGone(R.id.ll_one_electricboxlinesettingpitem, true);
            helper.setVisible(R.id.ll_a_electricboxlinesettingpitem, true);
            helper.setVisible(R.id.ll_b_electricboxlinesettingpitem, true);
            helper.setVisible(R.id.ll_c_electricboxlinesettingpitem, true);

            // Each reading shows "-" when it is null, empty or the text "null". Otherwise it shows
            // the raw value plus its unit, so an A_A of "12" becomes "12A" and an A_P of "2640"
            // becomes "2640W".
            if (item.getA_V() != null && !TextUtils.isEmpty(item.getA_V()) && !TextUtils.equals("null", item.getA_V())) {
                helper.setText(R.id.tv_aav_electricboxlinesettingpitem, item.getA_V() + "V");
            } else {
                helper.setText(R.id.tv_aav_electricboxlinesettingpitem, "-");
            }
            if (item.getA_A() != null && !TextUtils.isEmpty(item.getA_A()) && !TextUtils.equals("null", item.getA_A())) {
                helper.setText(R.id.tv_aaa_electricboxlinesettingpitem, item.getA_A() + "A");
            } else {
                helper.setText(R.id.tv_aaa_electricboxlinesettingpitem, "-");
            }
            if (item.getA_P() != null && !TextUtils.isEmpty(item.getA_P()) && !TextUtils.equals("null", item.getA_P())) {
                helper.setText(R.id.tv_aawp_electricboxlinesettingpitem, item.getA_P() + "W");
            } else {
                helper.setText(R.id.tv_aawp_electricboxlinesettingpitem, "-");
            }
            if (item.getA_T() != null && !TextUtils.isEmpty(item.getA_T()) && !TextUtils.equals("null", item.getA_T())) {
                helper.setText(R.id.tv_aat_electricboxlinesettingpitem, item.getA_T() + "℃");
            } else {
                helper.setText(R.id.tv_aat_electricboxlinesettingpitem, "-");
            }


            // Phase B uses the same test and units, reading the B getters into the tv_b* views.
            if (item.getB_V() != null && !TextUtils.isEmpty(item.getB_V()) && !TextUtils.equals("null", item.getB_V())) {
                helper.setText(R.id.tv_bav_electricboxlinesettingpitem, item.getB_V() + "V");
            } else {
                helper.setText(R.id.tv_bav_electricboxlinesettingpitem, "-");
            }
            if (item.getB_A() != null && !TextUtils.isEmpty(item.getB_A()) && !TextUtils.equals("null", item.getB_A())) {
                helper.setText(R.id.tv_baa_electricboxlinesettingpitem, item.getB_A() + "A");
            } else {
                helper.setText(R.id.tv_baa_electricboxlinesettingpitem, "-");
            }
            if (item.getB_P() != null && !TextUtils.isEmpty(item.getB_P()) && !TextUtils.equals("null", item.getB_P())) {
                helper.setText(R.id.tv_bawp_electricboxlinesettingpitem, item.getB_P() + "W");
            } else {
                helper.setText(R.id.tv_bawp_electricboxlinesettingpitem, "-");
            }
            if (item.getB_T() != null && !TextUtils.isEmpty(item.getB_T()) && !TextUtils.equals("null", item.getB_T())) {
                helper.setText(R.id.tv_bat_electricboxlinesettingpitem, item.getB_T() + "℃");
            } else {
                helper.setText(R.id.tv_bat_electricboxlinesettingpitem, "-");
            }


            // Phase C follows the same pattern, completing twelve readings for a "380" row.
            if (item.getC_V() != null && !TextUtils.isEmpty(item.getC_V()) && !TextUtils.equals("null", item.getC_V())) {
                helper.setText(R.id.tv_cav_electricboxlinesettingpitem, item.getC_V() + "V");
            } else {
                helper.setText(R.id.tv_cav_electricboxlinesettingpitem, "-");
            }
            if (item.getC_A() != null && !TextUtils.isEmpty(item.getC_A()) && !TextUtils.equals("null", item.getC_A())) {
                helper.setText(R.id.tv_caa_electricboxlinesettingpitem, item.getC_A() + "A");
            } else {
                helper.setText(R.id.tv_caa_electricboxlinesettingpitem, "-");
            }
            if (item.getC_P() != null && !TextUtils.isEmpty(item.getC_P()) && !TextUtils.equals("null", item.getC_P())) {
                helper.setText(R.id.tv_cawp_electricboxlinesettingpitem, item.getC_P() + "W");
            } else {
                helper.setText(R.id.tv_cawp_electricboxlinesettingpitem, "-");
            }
            if (item.getC_T() != null && !TextUtils.isEmpty(item.getC_T()) && !TextUtils.equals("null", item.getC_T())) {
                helper.setText(R.id.tv_cat_electricboxlinesettingpitem, item.getC_T() + "℃");
            } else {
                helper.setText(R.id.tv_cat_electricboxlinesettingpitem, "-");
            }
        } else {
            //赋值一相数据
            helper.setVisible(R.id.ll_one_electricboxlinesettingpitem, true);
            // Collapsing the three phase blocks here keeps a recycled holder from showing both
            // layouts at once.
            helper.setGone(R.id.ll_a_electricboxlinesettingpitem, true);
            helper.setGone(R.id.ll_b_electricboxlinesettingpitem, true);
            helper.setGone(R.id.ll_c_electricboxlinesettingpitem, true);

            // The single block reads the G getters. A G_V of "" shows "-", just as a null or
            // "null" value does.
            if (item.getG_V() != null && !TextUtils.isEmpty(item.getG_V()) && !TextUtils.equals("null", item.getG_V())) {
                helper.setText(R.id.tv_oneav_electricboxlinesettingpitem, item.getG_V() + "V");
            } else {
                helper.setText(R.id.tv_oneav_electricboxlinesettingpitem, "-");
            }
            if (item.getG_A() != null && !TextUtils.isEmpty(item.getG_A()) && !TextUtils.equals("null", item.getG_A())) {
                helper.setText(R.id.tv_oneaa_electricboxlinesettingpitem, item.getG_A() + "A");
            } else {
                helper.setText(R.id.tv_oneaa_electricboxlinesettingpitem, "-");
            }
            if (item.getG_P() != null && !TextUtils.isEmpty(item.getG_P()) && !TextUtils.equals("null", item.getG_P())) {
                helper.setText(R.id.tv_oneawp_electricboxlinesettingpitem, item.getG_P() + "W");
            } else {
                helper.setText(R.id.tv_oneawp_electricboxlinesettingpitem, "-");
            }
            if (item.getG_T() != null && !TextUtils.isEmpty(item.getG_T()) && !TextUtils.equals("null", item.getG_T())) {
                helper.setText(R.id.tv_oneat_electricboxlinesettingpitem, item.getG_T() + "℃");
            } else {
                helper.setText(R.id.tv_oneat_electricboxlinesettingpitem, "-");
            }
        }

    }
}
