/*
 * Fills each row of a list of electric box lines from an ElectricBoxSwitchResponse: a lock icon,
 * the line name, an error button or a settings link, and the electrical readings. Rows whose path
 * type is exactly "380" show three readout blocks, A, B and C; all other rows show a single block.
 * Each reading gets a unit suffix, or a dash when it is missing. Taps on the settings link reach
 * whatever listens for the adapter's child clicks.
 */
package com.pelnelix.electricguard.module.eeenablesetting;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.eeswitchcontrol.ElectricBoxSwitchResponse;

import java.util.List;

public class ElectricBoxEnableSettingPAdapter extends BaseQuickAdapter<ElectricBoxSwitchResponse, BaseViewHolder> {
    /**
     * Takes the row layout and the initial list, which may be null, and registers only the
     * settings text view for child clicks; other views in the row, including the error button, are
     * not registered here.
     */
    public ElectricBoxEnableSettingPAdapter(@Nullable List<ElectricBoxSwitchResponse> data) {
        super(R.layout.electricenablesettingp_item, data);
        addChildClickViewIds(R.id.tv_setting_electricenablesettingpitem);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricBoxSwitchResponse item) {
        // Only a switch mode of exactly "0" shows the unlocked icon; null, empty or any other
        // value, such as "1", shows the locked one.
        if (item.getSwitchMode() != null && !TextUtils.isEmpty(item.getSwitchMode()) && TextUtils.equals("0", item.getSwitchMode())) {
            helper.setImageResource(R.id.iv_lock_eelectricenablesettingpitem, R.drawable.eeline_nolock_ic);
        } else {
            helper.setImageResource(R.id.iv_lock_eelectricenablesettingpitem, R.drawable.eeline_lock_ic);
        }
        helper.setText(R.id.tv_name_electricenablesettingpitem, item.getPathName());

        // A path status of "err" shows the error button and removes the settings link from the
        // layout. Any other status, null included, does the reverse, so a row never shows both.
        if (item.getPathStatus() != null && TextUtils.equals("err", item.getPathStatus())) {
            helper.setVisible(R.id.ib_err_electricenablesettingpitem, true);
            helper.setGone(R.id.tv_setting_electricenablesettingpitem, true);
        } else {
            helper.setGone(R.id.ib_err_electricenablesettingpitem, true);
            helper.setVisible(R.id.tv_setting_electricenablesettingpitem, true);
        }

        // A null path type, or any value other than "380", uses the single block and hides A, B
        // and C as GONE so they take no space; "380" does the opposite.
        if (item.getPathType() == null || !TextUtils.equals("380", item.getPathType())) {
            helper.setVisible(R.id.ll_one_electricenablesettingpitem, true);
            helper.setGone(R.id.ll_a_electricenablesettingpitem, true);
            helper.setGone(R.id.ll_b_electricenablesettingpitem, true);
            helper.setGone(R.id.ll_c_electricenablesettingpitem, true);

            // Every reading follows one rule: null, empty or the literal string "null" shows "-",
            // and anything else shows the raw string plus a unit. For example, G_V "220" becomes
            // "220V", while "null" becomes "-". Values are not parsed, so "abc" would show as
            // "abcV".
            if (item.getG_V() != null && !TextUtils.isEmpty(item.getG_V()) && !TextUtils.equals("null", item.getG_V())) {
                helper.setText(R.id.tv_oneav_electricenablesettingpitem, item.getG_V() + "V");
            } else {
                helper.setText(R.id.tv_oneav_electricenablesettingpitem, "-");
            }
            // Current readings get an "A" suffix here and in each block.
            if (item.getG_A() != null && !TextUtils.isEmpty(item.getG_A()) && !TextUtils.equals("null", item.getG_A())) {
                helper.setText(R.id.tv_oneaa_electricenablesettingpitem, item.getG_A() + "A");
            } else {
                helper.setText(R.id.tv_oneaa_electricenablesettingpitem, "-");
            }
            // Power readings get "W", and the temperature readings below get "℃".
            if (item.getG_P() != null && !TextUtils.isEmpty(item.getG_P()) && !TextUtils.equals("null", item.getG_P())) {
                helper.setText(R.id.tv_oneawp_electricenablesettingpitem, item.getG_P() + "W");
            } else {
                helper.setText(R.id.tv_oneawp_electricenablesettingpitem, "-");
            }
            if (item.getG_T() != null && !TextUtils.isEmpty(item.getG_T()) && !TextUtils.equals("null", item.getG_T())) {
                helper.setText(R.id.tv_oneat_electricenablesettingpitem, item.getG_T() + "℃");
            } else {
                helper.setText(R.id.tv_oneat_electricenablesettingpitem, "-");
            }
        } else {
            // The A, B and C readings use the same missing-value rule and units as the single
            // block, each taken from its own getters.
            helper.setGone(R.id.ll_one_electricenablesettingpitem, true);
            helper.setVisible(R.id.ll_a_electricenablesettingpitem, true);
            helper.setVisible(R.id.ll_b_electricenablesettingpitem, true);
            helper.setVisible(R.id.ll_c_electricenablesettingpitem, true);

            if (item.getA_V() != null && !TextUtils.isEmpty(item.getA_V()) && !TextUtils.equals("null", item.getA_V())) {
                helper.setText(R.id.tv_aav_electricenablesettingpitem, item.getA_V() + "V");
            } else {
                helper.setText(R.id.tv_aav_electricenablesettingpitem, "-");
            }
            if (item.getA_A() != null && !TextUtils.isEmpty(item.getA_A()) && !TextUtils.equals("null", item.getA_A())) {
                helper.setText(R.id.tv_aaa_electricenablesettingpitem, item.getA_A() + "A");
            } else {
                helper.setText(R.id.tv_aaa_electricenablesettingpitem, "-");
            }
            if (item.getA_P() != null && !TextUtils.isEmpty(item.getA_P()) && !TextUtils.equals("null", item.getA_P())) {
                helper.setText(R.id.tv_aawp_electricenablesettingpitem, item.getA_P() + "W");
            } else {
                helper.setText(R.id.tv_aawp_electricenablesettingpitem, "-");
            }
            if (item.getA_T() != null && !TextUtils.isEmpty(item.getA_T()) && !TextUtils.equals("null", item.getA_T())) {
                helper.setText(R.id.tv_aat_electricenablesettingpitem, item.getA_T() + "℃");
            } else {
                helper.setText(R.id.tv_aat_electricenablesettingpitem, "-");
            }

            // Block B follows the same rule, using the B_ getters.
            if (item.getB_V() != null && !TextUtils.isEmpty(item.getB_V()) && !TextUtils.equals("null", item.getB_V())) {
                helper.setText(R.id.tv_bav_electricenablesettingpitem, item.getB_V() + "V");
            } else {
                helper.setText(R.id.tv_bav_electricenablesettingpitem, "-");
            }
            if (item.getB_A() != null && !TextUtils.isEmpty(item.getB_A()) && !TextUtils.equals("null", item.getB_A())) {
                helper.setText(R.id.tv_baa_electricenablesettingpitem, item.getB_A() + "A");
            } else {
                helper.setText(R.id.tv_baa_electricenablesettingpitem, "-");
            }
            if (item.getB_P() != null && !TextUtils.isEmpty(item.getB_P()) && !TextUtils.equals("null", item.getB_P())) {
                helper.setText(R.id.tv_bawp_electricenablesettingpitem, item.getB_P() + "W");
            } else {
                helper.setText(R.id.tv_bawp_electricenablesettingpitem, "-");
            }
            if (item.getB_T() != null && !TextUtils.isEmpty(item.getB_T()) && !TextUtils.equals("null", item.getB_T())) {
                helper.setText(R.id.tv_bat_electricenablesettingpitem, item.getB_T() + "℃");
            } else {
                helper.setText(R.id.tv_bat_electricenablesettingpitem, "-");
            }

            // Block C uses the C_ getters; its four texts are the last views set for the row.
            if (item.getC_V() != null && !TextUtils.isEmpty(item.getC_V()) && !TextUtils.equals("null", item.getC_V())) {
                helper.setText(R.id.tv_cav_electricenablesettingpitem, item.getC_V() + "V");
            } else {
                helper.setText(R.id.tv_cav_electricenablesettingpitem, "-");
            }
            if (item.getC_A() != null && !TextUtils.isEmpty(item.getC_A()) && !TextUtils.equals("null", item.getC_A())) {
                helper.setText(R.id.tv_caa_electricenablesettingpitem, item.getC_A() + "A");
            } else {
                helper.setText(R.id.tv_caa_electricenablesettingpitem, "-");
            }
            if (item.getC_P() != null && !TextUtils.isEmpty(item.getC_P()) && !TextUtils.equals("null", item.getC_P())) {
                helper.setText(R.id.tv_cawp_electricenablesettingpitem, item.getC_P() + "W");
            } else {
                helper.setText(R.id.tv_cawp_electricenablesettingpitem, "-");
            }
            if (item.getC_T() != null && !TextUtils.isEmpty(item.getC_T()) && !TextUtils.equals("null", item.getC_T())) {
                helper.setText(R.id.tv_cat_electricenablesettingpitem, item.getC_T() + "℃");
            } else {
                helper.setText(R.id.tv_cat_electricenablesettingpitem, "-");
            }
        }
    }
}
