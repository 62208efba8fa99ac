/*
 * Binds each line-switch record to a row of electricboxlineswitch_item. A lock icon comes from
 * switchMode. Either an error marker or an on/off toggle comes from pathStatus. A name is shown,
 * plus either three a/b/c reading blocks or one single block, chosen by pathType. Readings stay
 * strings and are shown with a unit suffix, or "-" when absent. Every branch sets both states of
 * each view it touches, so a recycled holder never keeps the previous row's layout.
 */
package com.pelnelix.electricguard.module.eeswitchcontrol;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

/**
 * Single-layout adapter, so the items' getItemType is not consulted here. Error rows use the same
 * layout and differ only in which views are shown.
 */
public class ElectricBoxLineSwitchAdapter extends BaseQuickAdapter<ElectricBoxSwitchResponse, BaseViewHolder> {

    /**
     * Passing the toggle id to addChildClickViewIds routes taps on it to the adapter's child-click
     * listener rather than the row click.
     */
    public ElectricBoxLineSwitchAdapter(@Nullable List<ElectricBoxSwitchResponse> data) {
        super(R.layout.electricboxlineswitch_item, data);
        addChildClickViewIds(R.id.iv_switch_electricboxlineswitchitem);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricBoxSwitchResponse item) {
        // Only exactly "0" shows the unlocked icon. Null, empty or any other value, such as "1",
        // shows the locked one.
        if (item.getSwitchMode() != null
                && TextUtils.equals("0", item.getSwitchMode())) {
            helper.setImageResource(R.id.iv_lock_electricboxlineswitchitem, R.drawable.eeline_nolock_ic);
        } else {
            helper.setImageResource(R.id.iv_lock_electricboxlineswitchitem, R.drawable.eeline_lock_ic);
        }

        // The toggle appears only for a non-null, non-empty status other than "err", so null and
        // "" are shown like "err", with the error marker. Example: "close" gives the toggle with
        // the off icon, while "" gives the error marker.
        if (item.getPathStatus() != null
                && !TextUtils.equals("err", item.getPathStatus())
                && !TextUtils.isEmpty(item.getPathStatus())) {
            // Both views are set in each branch because holders are recycled and would otherwise
            // keep the previous row's visibility.
            helper.setGone(R.id.ib_err_electricboxlineswitchitem, true);
            helper.setVisible(R.id.iv_switch_electricboxlineswitchitem, true);

            // The toggle is a child click (registered in the constructor); error rows hide it, so
            // they never report toggle clicks to the host.
            // Only the exact string "open" shows the on icon; every other non-error status shows
            // off.
            if (item.getPathStatus() != null && TextUtils.equals("open", item.getPathStatus())) {
                helper.setImageResource(R.id.iv_switch_electricboxlineswitchitem, R.drawable.facesetting_on_ic);
            } else {
                helper.setImageResource(R.id.iv_switch_electricboxlineswitchitem, R.drawable.facesetting_off_ic);
            }
        } else {
            // The error branch uses setGone(..., true) on the toggle, which removes it from
            // layout rather than leaving blank space.
            helper.setVisible(R.id.ib_err_electricboxlineswitchitem, true);
            helper.setGone(R.id.iv_switch_electricboxlineswitchitem, true);
        }

        // The name is bound in every case, error rows included.
        helper.setText(R.id.tv_name_electricboxlineswitchitem, item.getPathName());

        // Only the exact string "380" selects the a/b/c layout. Null or any other value falls to
        // the single g block.
        if (item.getPathType() != null && TextUtils.equals("380", item.getPathType())) {
            // Each branch sets all four containers, so a recycled holder that changes layout shows
            // exactly one set.
            helper.setGone(R.id.ll_one_electricboxlineswitchitem, true);
            helper.setVisible(R.id.ll_a_electricboxlineswitchitem, true);
            helper.setVisible(R.id.ll_b_electricboxlineswitchitem, true);
            helper.setVisible(R.id.ll_c_electricboxlineswitchitem, true);

            // Every reading follows one rule: null, empty or the literal text "null" shows "-",
            // otherwise the raw string plus a unit. Values are not parsed, so "220.5" becomes
            // "220.5V", and any text, numeric or not, is passed through.
            if (item.getA_V() != null && !TextUtils.isEmpty(item.getA_V()) && !TextUtils.equals("null", item.getA_V()))
                helper.setText(R.id.tv_aav_electricboxlineswitchitem, item.getA_V() + "V");
            else helper.setText(R.id.tv_aav_electricboxlineswitchitem, "-");

            // Same rule with an "A" suffix. "0" is a real value and shows "0A", not "-".
            if (item.getA_A() != null && !TextUtils.isEmpty(item.getA_A()) && !TextUtils.equals("null", item.getA_A()))
                helper.setText(R.id.tv_aaa_electricboxlineswitchitem, item.getA_A() + "A");
            else helper.setText(R.id.tv_aaa_electricboxlineswitchitem, "-");

            // Power readings get a "W" suffix.
            if (item.getA_P() != null && !TextUtils.isEmpty(item.getA_P()) && !TextUtils.equals("null", item.getA_P()))
                helper.setText(R.id.tv_aawp_electricboxlineswitchitem, item.getA_P() + "W");
            else helper.setText(R.id.tv_aawp_electricboxlineswitchitem, "-");

            // Temperature readings get the "℃" suffix.
            if (item.getA_T() != null && !TextUtils.isEmpty(item.getA_T()) && !TextUtils.equals("null", item.getA_T()))
                helper.setText(R.id.tv_aat_electricboxlineswitchitem, item.getA_T() + "℃");
            else helper.setText(R.id.tv_aat_electricboxlineswitchitem, "-");

            // The b block repeats the a block's four fields and suffixes into its own text views.
            if (item.getB_V() != null && !TextUtils.isEmpty(item.getB_V()) && !TextUtils.equals("null", item.getB_V()))
                helper.setText(R.id.tv_bav_electricboxlineswitchitem, item.getB_V() + "V");
            else helper.setText(R.id.tv_bav_electricboxlineswitchitem, "-");

            if (item.getB_A() != null && !TextUtils.isEmpty(item.getB_A()) && !TextUtils.equals("null", item.getB_A()))
                helper.setText(R.id.tv_baa_electricboxlineswitchitem, item.getB_A() + "A");
            else helper.setText(R.id.tv_baa_electricboxlineswitchitem, "-");

            if (item.getB_P() != null && !TextUtils.isEmpty(item.getB_P()) && !TextUtils.equals("null", item.getB_P()))
                helper.setText(R.id.tv_bawp_electricboxlineswitchitem, item.getB_P() + "W");
            else helper.setText(R.id.tv_bawp_electricboxlineswitchitem, "-");

            if (item.getB_T() != null && !TextUtils.isEmpty(item.getB_T()) && !TextUtils.equals("null", item.getB_T()))
                helper.setText(R.id.tv_bat_electricboxlineswitchitem, item.getB_T() + "℃");
            else helper.setText(R.id.tv_bat_electricboxlineswitchitem, "-");

            // The c block follows the same pattern.
            if (item.getC_V() != null && !TextUtils.isEmpty(item.getC_V()) && !TextUtils.equals("null", item.getC_V()))
                helper.setText(R.id.tv_cav_electricboxlineswitchitem, item.getC_V() + "V");
            else helper.setText(R.id.tv_cav_electricboxlineswitchitem, "-");

            if (item.getC_A() != null && !TextUtils.isEmpty(item.getC_A()) && !TextUtils.equals("null", item.getC_A()))
                helper.setText(R.id.tv_caa_electricboxlineswitchitem, item.getC_A() + "A");
            else helper.setText(R.id.tv_caa_electricboxlineswitchitem, "-");

            if (item.getC_P() != null && !TextUtils.isEmpty(item.getC_P()) && !TextUtils.equals("null", item.getC_P()))
                helper.setText(R.id.tv_cawp_electricboxlineswitchitem, item.getC_P() + "W");
            else helper.setText(R.id.tv_cawp_electricboxlineswitchitem, "-");

            if (item.getC_T() != null && !TextUtils.isEmpty(item.getC_T()) && !TextUtils.equals("null", item.getC_T()))
                helper.setText(R.id.tv_cat_electricboxlineswitchitem, item.getC_T() + "℃");
            else helper.setText(R.id.tv_cat_electricboxlineswitchitem, "-");
        } else {
            // Mirror of the branch above: the single block is shown and the three a/b/c blocks are
            // removed from layout.
            helper.setVisible(R.id.ll_one_electricboxlineswitchitem, true);
            helper.setGone(R.id.ll_a_electricboxlineswitchitem, true);
            helper.setGone(R.id.ll_b_electricboxlineswitchitem, true);
            helper.setGone(R.id.ll_c_electricboxlineswitchitem, true);

            // The single block reads the g_ fields with the same null/empty/"null" rule and the
            // same suffixes. The a/b/c fields are ignored in this branch.
            if (item.getG_V() != null && !TextUtils.isEmpty(item.getG_V()) && !TextUtils.equals("null", item.getG_V()))
                helper.setText(R.id.tv_oneav_electricboxlineswitchitem, item.getG_V() + "V");
            else helper.setText(R.id.tv_oneav_electricboxlineswitchitem, "-");

            if (item.getG_A() != null && !TextUtils.isEmpty(item.getG_A()) && !TextUtils.equals("null", item.getG_A()))
                helper.setText(R.id.tv_oneaa_electricboxlineswitchitem, item.getG_A() + "A");
            else helper.setText(R.id.tv_oneaa_electricboxlineswitchitem, "-");

            if (item.getG_P() != null && !TextUtils.isEmpty(item.getG_P()) && !TextUtils.equals("null", item.getG_P()))
                helper.setText(R.id.tv_oneawp_electricboxlineswitchitem, item.getG_P() + "W");
            else helper.setText(R.id.tv_oneawp_electricboxlineswitchitem, "-");

            if (item.getG_T() != null && !TextUtils.isEmpty(item.getG_T()) && !TextUtils.equals("null", item.getG_T()))
                helper.setText(R.id.tv_oneat_electricboxlineswitchitem, item.getG_T() + "℃");
            else helper.setText(R.id.tv_oneat_electricboxlineswitchitem, "-");
        }
    }
}
