/*
 * Binds each ElectricBoxSwitchResponse to one row of the electricboxlinep_item layout in a
 * BaseQuickAdapter list. The constructor registers the trend and update buttons as child-click
 * views, and convert decides for each row which of them appears. Held rows (isHold "1") show their
 * own name plus either an error marker or the trend button. Other rows show a numbered line label
 * and the update button. A second choice on pathType picks between three phase blocks (A, B, C)
 * for "380" and a single block otherwise, each reading filled with its unit or with "-".
 */
package com.pelnelix.electricguard.module.eedetail;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.eeswitchcontrol.ElectricBoxSwitchResponse;

import java.util.List;

/**
 * Holds no state of its own, so a row's content depends only on the item passed to convert.
 */
public class ElectricBoxLinePAdapter extends BaseQuickAdapter<ElectricBoxSwitchResponse, BaseViewHolder> {



    /**
     * Every row uses the electricboxlinep_item layout. Registering both button ids here lets a
     * BaseQuickAdapter child-click listener receive their taps, but a button can only be tapped
     * while convert leaves it visible.
     */
    public ElectricBoxLinePAdapter(@Nullable List<ElectricBoxSwitchResponse> data) {
        super(R.layout.electricboxlinep_item, data);
        addChildClickViewIds(R.id.ib_trend_electricboxlinepitem, R.id.tv_update_electricboxlinepitem);
    }

    /**
     * Runs for every bound holder, recycled ones included. That is why every branch sets the lock
     * icon, the name, all three buttons and all four reading blocks: anything left unset would
     * keep the state of the row the holder showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, ElectricBoxSwitchResponse item) {
        //设置锁
        if (item.getSwitchMode() != null && TextUtils.equals("0", item.getSwitchMode())) {
            // Only a switchMode of exactly "0" gives the unlocked icon. Null, empty or any other
            // value falls through to the locked icon.
            helper.setImageResource(R.id.iv_lock_electricboxlinepitem, R.drawable.eeline_nolock_ic);
        } else {
            helper.setImageResource(R.id.iv_lock_electricboxlinepitem, R.drawable.eeline_lock_ic);
        }

        //设置支路状态
        if (item.getIsHold() != null && TextUtils.equals("1", item.getIsHold())) {
            // A held row (isHold exactly "1") uses pathName as its label. Only held rows can show
            // the error marker or the trend button.
            helper.setText(R.id.tv_name_electricboxlinepitem, item.getPathName());
            // pathStatus must equal "err" exactly. Any other value, null included, counts as
            // normal and shows the trend button.
            if (item.getPathStatus() != null && TextUtils.equals("err", item.getPathStatus())) {
                helper.setVisible(R.id.ib_err_electricboxlinepitem, true);
                // setGone(id, true) collapses the view, while setVisible(id, true) shows it. An
                // error row therefore offers neither update nor trend.
                helper.setGone(R.id.tv_update_electricboxlinepitem, true);
                helper.setGone(R.id.ib_trend_electricboxlinepitem, true);
            } else {
                helper.setGone(R.id.ib_err_electricboxlinepitem, true);
                helper.setGone(R.id.tv_update_electricboxlinepitem, true);
                helper.setVisible(R.id.ib_trend_electricboxlinepitem, true);
                // The trend button is a child click (registered in the constructor). The hosting
                // screen tells it apart from the update button by view id.
            }
        } else {
            // Rows that are not held get a generated label instead: pathAddr "1" to "20" maps to a
            // fixed line label, so "7" gives "线路七" and "12" gives "线路十二". A null pathAddr is
            // switched on as "" because a switch on a null String would throw. Any value outside
            // 1..20, such as "21" or "01", matches no case and leaves the label empty.
            String lineName = "";
            switch (item.getPathAddr() == null ? "" : item.getPathAddr()) {
                case "1":
                    lineName = "线路一";
                    break;
                case "2":
                    lineName = "线路二";
                    break;
                case "3":
                    lineName = "线路三";
                    break;
                case "4":
                    lineName = "线路四";
                    break;
                case "5":
                    lineName = "线路五";
                    break;
                case "6":
                    lineName = "线路六";
                    break;
                case "7":
                    lineName = "线路七";
                    break;
                case "8":
                    lineName = "线路八";
                    break;
                case "9":
                    lineName = "线路九";
                    break;
                case "10":
                    lineName = "线路十";
                    break;
                case "11":
                    lineName = "线路十一";
                    break;
                case "12":
                    lineName = "线路十二";
                    break;
                case "13":
                    lineName = "线路十三";
                    break;
                case "14":
                    lineName = "线路十四";
                    break;
                case "15":
                    lineName = "线路十五";
                    break;
                case "16":
                    lineName = "线路十六";
                    break;
                case "17":
                    lineName = "线路十七";
                    break;
                case "18":
                    lineName = "线路十八";
                    break;
                case "19":
                    lineName = "线路十九";
                    break;
                case "20":
                    lineName = "线路二十";
                    break;
            }


            // Set after the switch so that even an unmatched pathAddr writes the empty label,
            // replacing any name left on a recycled holder.
            helper.setText(R.id.tv_name_electricboxlinepitem, lineName);
            // pathStatus is not checked for rows that are not held, so the error marker stays
            // collapsed even when the status is "err".
            helper.setGone(R.id.ib_err_electricboxlinepitem, true);
            helper.setVisible(R.id.tv_update_electricboxlinepitem, true);
            helper.setGone(R.id.ib_trend_electricboxlinepitem, true);
            // Only the update button is shown here, so only its child clicks reach the host.
        }


        // Only a pathType of exactly "380" selects the three-phase layout. Null or any other
        // value, such as "220", uses the single block.
        if (item.getPathType() != null && TextUtils.equals("380", item.getPathType())) {
            //赋值ABC三相数据
            helper.setGone(R.id.ll_one_electricboxlinepitem, true);
            helper.setVisible(R.id.ll_a_electricboxlinepitem, true);
            helper.setVisible(R.id.ll_b_electricboxlinepitem, true);
            helper.setVisible(R.id.ll_c_electricboxlinepitem, true);

            // Every reading follows the same rule: null, empty or the literal text "null" shows
            // "-". Otherwise the raw string gets its unit appended without any parsing, so an A_V
            // of "220.5" becomes "220.5V".
            if (item.getA_V() != null && !TextUtils.isEmpty(item.getA_V()) && !TextUtils.equals("null", item.getA_V())) {
                helper.setText(R.id.tv_aav_electricboxlinepitem, item.getA_V() + "V");
            } else {
                helper.setText(R.id.tv_aav_electricboxlinepitem, "-");
            }
            if (item.getA_A() != null && !TextUtils.isEmpty(item.getA_A()) && !TextUtils.equals("null", item.getA_A())) {
                helper.setText(R.id.tv_aaa_electricboxlinepitem, item.getA_A() + "A");
            } else {
                helper.setText(R.id.tv_aaa_electricboxlinepitem, "-");
            }
            if (item.getA_P() != null && !TextUtils.isEmpty(item.getA_P()) && !TextUtils.equals("null", item.getA_P())) {
                helper.setText(R.id.tv_aawp_electricboxlinepitem, item.getA_P() + "W");
            } else {
                helper.setText(R.id.tv_aawp_electricboxlinepitem, "-");
            }
            if (item.getA_T() != null && !TextUtils.isEmpty(item.getA_T()) && !TextUtils.equals("null", item.getA_T())) {
                helper.setText(R.id.tv_aat_electricboxlinepitem, item.getA_T() + "℃");
            } else {
                helper.setText(R.id.tv_aat_electricboxlinepitem, "-");
            }


            // Phase B repeats phase A's checks and units, using the B getters and the tv_b* views.
            if (item.getB_V() != null && !TextUtils.isEmpty(item.getB_V()) && !TextUtils.equals("null", item.getB_V())) {
                helper.setText(R.id.tv_bav_electricboxlinepitem, item.getB_V() + "V");
            } else {
                helper.setText(R.id.tv_bav_electricboxlinepitem, "-");
            }
            if (item.getB_A() != null && !TextUtils.isEmpty(item.getB_A()) && !TextUtils.equals("null", item.getB_A())) {
                helper.setText(R.id.tv_baa_electricboxlinepitem, item.getB_A() + "A");
            } else {
                helper.setText(R.id.tv_baa_electricboxlinepitem, "-");
            }
            if (item.getB_P() != null && !TextUtils.isEmpty(item.getB_P()) && !TextUtils.equals("null", item.getB_P())) {
                helper.setText(R.id.tv_bawp_electricboxlinepitem, item.getB_P() + "W");
            } else {
                helper.setText(R.id.tv_bawp_electricboxlinepitem, "-");
            }
            if (item.getB_T() != null && !TextUtils.isEmpty(item.getB_T()) && !TextUtils.equals("null", item.getB_T())) {
                helper.setText(R.id.tv_bat_electricboxlinepitem, item.getB_T() + "℃");
            } else {
                helper.setText(R.id.tv_bat_electricboxlinepitem, "-");
            }


            // Phase C follows the same pattern, so a "380" row with all phases filled shows twelve
            // readings.
            if (item.getC_V() != null && !TextUtils.isEmpty(item.getC_V()) && !TextUtils.equals("null", item.getC_V())) {
                helper.setText(R.id.tv_cav_electricboxlinepitem, item.getC_V() + "V");
            } else {
                helper.setText(R.id.tv_cav_electricboxlinepitem, "-");
            }
            if (item.getC_A() != null && !TextUtils.isEmpty(item.getC_A()) && !TextUtils.equals("null", item.getC_A())) {
                helper.setText(R.id.tv_caa_electricboxlinepitem, item.getC_A() + "A");
            } else {
                helper.setText(R.id.tv_caa_electricboxlinepitem, "-");
            }
            if (item.getC_P() != null && !TextUtils.isEmpty(item.getC_P()) && !TextUtils.equals("null", item.getC_P())) {
                helper.setText(R.id.tv_cawp_electricboxlinepitem, item.getC_P() + "W");
            } else {
                helper.setText(R.id.tv_cawp_electricboxlinepitem, "-");
            }
            if (item.getC_T() != null && !TextUtils.isEmpty(item.getC_T()) && !TextUtils.equals("null", item.getC_T())) {
                helper.setText(R.id.tv_cat_electricboxlinepitem, item.getC_T() + "℃");
            } else {
                helper.setText(R.id.tv_cat_electricboxlinepitem, "-");
            }
        } else {
            //赋值一相数据
            helper.setVisible(R.id.ll_one_electricboxlinepitem, true);
            // Collapsing the three phase blocks mirrors the "380" branch, so moving a recycled
            // holder between row types leaves only one layout visible.
            helper.setGone(R.id.ll_a_electricboxlinepitem, true);
            helper.setGone(R.id.ll_b_electricboxlinepitem, true);
            helper.setGone(R.id.ll_c_electricboxlinepitem, true);

            // The single-phase readings come from the G getters and use the same null, empty and
            // "null" test.
            if (item.getG_V() != null && !TextUtils.isEmpty(item.getG_V()) && !TextUtils.equals("null", item.getG_V())) {
                helper.setText(R.id.tv_oneav_electricboxlinepitem, item.getG_V() + "V");
            } else {
                helper.setText(R.id.tv_oneav_electricboxlinepitem, "-");
            }
            if (item.getG_A() != null && !TextUtils.isEmpty(item.getG_A()) && !TextUtils.equals("null", item.getG_A())) {
                helper.setText(R.id.tv_oneaa_electricboxlinepitem, item.getG_A() + "A");
            } else {
                helper.setText(R.id.tv_oneaa_electricboxlinepitem, "-");
            }
            if (item.getG_P() != null && !TextUtils.isEmpty(item.getG_P()) && !TextUtils.equals("null", item.getG_P())) {
                helper.setText(R.id.tv_oneawp_electricboxlinepitem, item.getG_P() + "W");
            } else {
                helper.setText(R.id.tv_oneawp_electricboxlinepitem, "-");
            }
            // A G_T of "35" shows "35℃". This is the last view bound, so the row is complete once
            // either pathType branch ends.
            if (item.getG_T() != null && !TextUtils.isEmpty(item.getG_T()) && !TextUtils.equals("null", item.getG_T())) {
                helper.setText(R.id.tv_oneat_electricboxlinepitem, item.getG_T() + "℃");
            } else {
                helper.setText(R.id.tv_oneat_electricboxlinepitem, "-");
            }

        }





    }
}
