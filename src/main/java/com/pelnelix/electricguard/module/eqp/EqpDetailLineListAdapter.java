/*
 * Binds each line (path) of a device's detail response into one row of a RecyclerView list through
 * BaseQuickAdapter, which calls convert once per visible row with a reused view holder. convert
 * derives the row from the item's fields in a fixed sequence: the title, the buttons and status
 * shown for the hold flag, the measurement groups for the path type, the model icon, the lock
 * icon, the selection mark, and finally a horizontal shift for edit mode. Because rows are
 * recycled, every branch sets each view's visibility and image explicitly rather than relying on
 * layout defaults. The edit shift changes layout margins in place, so its guards keep repeated
 * binds of the same view from shifting it twice.
 */
package com.pelnelix.electricguard.module.eqp;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.utils.StringUtilsMy;

import java.util.List;

/**
 * Device Detail Line List Adapter
 */
public class EqpDetailLineListAdapter extends BaseQuickAdapter<EqpDetailResponse.EqpMasterVOBean.PathListBean, BaseViewHolder> {

    private Context context;

    //当使用自定义的 Item 布局时，进行调用
    public EqpDetailLineListAdapter(Context context, List<EqpDetailResponse.EqpMasterVOBean.PathListBean> mList) {
        //自定义的 Item 布局
        super(R.layout.eqpdetailline_item, mList);
        this.context = context;
        // Registering these ids makes the library forward taps on those views to the item-child
        // click listener set by the screen, so a new tappable view in the row must be added here
        // to be reported.
        addChildClickViewIds(R.id.eqpdetailline_weihu_tv, R.id.eqpdetailline_status_iv, R.id.eqpdetailline_linedetail_tv, R.id.eqpdetailline_electricstatistics_tv, R.id.eqpdetailline_timingtask_tv, R.id.eqpdetailline_enablesetting_tv, R.id.eqpdetailline_more_iv);
    }

    @Override
    protected void convert(BaseViewHolder helper, EqpDetailResponse.EqpMasterVOBean.PathListBean item) {
        // Only a null name falls back to a label built by StringUtilsMy from the path address; an
        // empty name is shown as-is.
        if (item.getPathName() != null){
            helper.setText(R.id.eqpdetailline_linename_tv, item.getPathName());
        }else {
            helper.setText(R.id.eqpdetailline_linename_tv, StringUtilsMy.getStrByPathAddr(item.getPathAddr()));
        }
        // Only the exact string "1" counts as held; null, empty or any other value takes the else
        // branch, which hides the detail buttons and status and shows only the
        // eqpdetailline_weihu_tv view.
        if (item.getIsHold() != null && !TextUtils.isEmpty(item.getIsHold()) && TextUtils.equals("1", item.getIsHold())) {
            helper.setGone(R.id.eqpdetailline_linedetail_tv, false);
            helper.setGone(R.id.eqpdetailline_electricstatistics_tv, false);
            helper.setGone(R.id.eqpdetailline_timingtask_tv, false);
            helper.setGone(R.id.eqpdetailline_enablesetting_tv, false);
            helper.setGone(R.id.eqpdetailline_more_iv, false);
            helper.setGone(R.id.eqpdetailline_status_tv, false);
            helper.setGone(R.id.eqpdetailline_status_iv, false);
            helper.setGone(R.id.eqpdetailline_weihu_tv, true);

            // Status text is cleared for open or close so that a timeout message left over from a
            // previously bound item does not remain visible.
            if (item.getPathStatus() != null && !TextUtils.isEmpty(item.getPathStatus())) {
                switch (item.getPathStatus()) {
                    case "open":
                        helper.setText(R.id.eqpdetailline_status_tv, "");
                        helper.setImageResource(R.id.eqpdetailline_status_iv, R.mipmap.switch_openlist_ic);
                        break;
                    case "close":
                        helper.setText(R.id.eqpdetailline_status_tv, "");
                        helper.setImageResource(R.id.eqpdetailline_status_iv, R.mipmap.switch_closelist_ic);
                        break;
                    // Any status other than "open" or "close", such as an unexpected server value,
                    // is shown with the timeout text and overtime icon, the same as a missing
                    // status.
                    default:
                        helper.setText(R.id.eqpdetailline_status_tv, "网络超时");
                        helper.setImageResource(R.id.eqpdetailline_status_iv, R.mipmap.eqpsi_overtime_ic);
                        break;
                }
            } else {
                helper.setText(R.id.eqpdetailline_status_tv, "网络超时");
                helper.setImageResource(R.id.eqpdetailline_status_iv, R.mipmap.eqpsi_overtime_ic);
            }
        } else {
            // Mirror of the held branch, with every visibility flipped, so a recycled row never
            // keeps the buttons from a held item.
            helper.setGone(R.id.eqpdetailline_linedetail_tv, true);
            helper.setGone(R.id.eqpdetailline_electricstatistics_tv, true);
            helper.setGone(R.id.eqpdetailline_timingtask_tv, true);
            helper.setGone(R.id.eqpdetailline_enablesetting_tv, true);
            helper.setGone(R.id.eqpdetailline_more_iv, true);
            helper.setGone(R.id.eqpdetailline_status_tv, true);
            helper.setGone(R.id.eqpdetailline_status_iv, true);
            helper.setGone(R.id.eqpdetailline_weihu_tv, false);
        }
        // The path type selects which measurement groups appear: the g group alone, the a, b and c
        // groups together, or none; each branch sets all sixteen views so a recycled row shows no
        // stale group.
        if (item.getPathType() != null) {
            switch (item.getPathType()) {
                // Only the g group's text is updated here; the hidden a, b and c views keep
                // whatever text they last had, which is harmless while they stay gone.
                case "220":
                    helper.setGone(R.id.eqpdetailline_gp_tv, false);
                    helper.setGone(R.id.eqpdetailline_gt_tv, false);
                    helper.setGone(R.id.eqpdetailline_gv_tv, false);
                    helper.setGone(R.id.eqpdetailline_ga_tv, false);

                    helper.setText(R.id.eqpdetailline_gp_tv, item.getG_P());
                    helper.setText(R.id.eqpdetailline_gt_tv, item.getG_T());
                    helper.setText(R.id.eqpdetailline_gv_tv, item.getG_V());
                    helper.setText(R.id.eqpdetailline_ga_tv, item.getG_A());

                    helper.setGone(R.id.eqpdetailline_ap_tv, true);
                    helper.setGone(R.id.eqpdetailline_at_tv, true);
                    helper.setGone(R.id.eqpdetailline_av_tv, true);
                    helper.setGone(R.id.eqpdetailline_aa_tv, true);

                    helper.setGone(R.id.eqpdetailline_bp_tv, true);
                    helper.setGone(R.id.eqpdetailline_bt_tv, true);
                    helper.setGone(R.id.eqpdetailline_bv_tv, true);
                    helper.setGone(R.id.eqpdetailline_ba_tv, true);

                    helper.setGone(R.id.eqpdetailline_cp_tv, true);
                    helper.setGone(R.id.eqpdetailline_ct_tv, true);
                    helper.setGone(R.id.eqpdetailline_cv_tv, true);
                    helper.setGone(R.id.eqpdetailline_ca_tv, true);
                    break;
                case "380":
                    helper.setGone(R.id.eqpdetailline_gp_tv, true);
                    helper.setGone(R.id.eqpdetailline_gt_tv, true);
                    helper.setGone(R.id.eqpdetailline_gv_tv, true);
                    helper.setGone(R.id.eqpdetailline_ga_tv, true);

                    helper.setGone(R.id.eqpdetailline_ap_tv, false);
                    helper.setGone(R.id.eqpdetailline_at_tv, false);
                    helper.setGone(R.id.eqpdetailline_av_tv, false);
                    helper.setGone(R.id.eqpdetailline_aa_tv, false);
                    helper.setText(R.id.eqpdetailline_ap_tv, item.getA_P());
                    helper.setText(R.id.eqpdetailline_at_tv, item.getA_T());
                    helper.setText(R.id.eqpdetailline_av_tv, item.getA_V());
                    helper.setText(R.id.eqpdetailline_aa_tv, item.getA_A());

                    helper.setGone(R.id.eqpdetailline_bp_tv, false);
                    helper.setGone(R.id.eqpdetailline_bt_tv, false);
                    helper.setGone(R.id.eqpdetailline_bv_tv, false);
                    helper.setGone(R.id.eqpdetailline_ba_tv, false);
                    helper.setText(R.id.eqpdetailline_bp_tv, item.getB_P());
                    helper.setText(R.id.eqpdetailline_bt_tv, item.getB_T());
                    helper.setText(R.id.eqpdetailline_bv_tv, item.getB_V());
                    helper.setText(R.id.eqpdetailline_ba_tv, item.getB_A());

                    helper.setGone(R.id.eqpdetailline_cp_tv, false);
                    helper.setGone(R.id.eqpdetailline_ct_tv, false);
                    helper.setGone(R.id.eqpdetailline_cv_tv, false);
                    helper.setGone(R.id.eqpdetailline_ca_tv, false);
                    helper.setText(R.id.eqpdetailline_cp_tv, item.getC_P());
                    helper.setText(R.id.eqpdetailline_ct_tv, item.getC_T());
                    helper.setText(R.id.eqpdetailline_cv_tv, item.getC_V());
                    helper.setText(R.id.eqpdetailline_ca_tv, item.getC_A());
                    break;
                // An unrecognised type string hides every measurement view, the same as a null
                // type below.
                default:
                    helper.setGone(R.id.eqpdetailline_gp_tv, true);
                    helper.setGone(R.id.eqpdetailline_gt_tv, true);
                    helper.setGone(R.id.eqpdetailline_gv_tv, true);
                    helper.setGone(R.id.eqpdetailline_ga_tv, true);

                    helper.setGone(R.id.eqpdetailline_ap_tv, true);
                    helper.setGone(R.id.eqpdetailline_at_tv, true);
                    helper.setGone(R.id.eqpdetailline_av_tv, true);
                    helper.setGone(R.id.eqpdetailline_aa_tv, true);

                    helper.setGone(R.id.eqpdetailline_bp_tv, true);
                    helper.setGone(R.id.eqpdetailline_bt_tv, true);
                    helper.setGone(R.id.eqpdetailline_bv_tv, true);
                    helper.setGone(R.id.eqpdetailline_ba_tv, true);

                    helper.setGone(R.id.eqpdetailline_cp_tv, true);
                    helper.setGone(R.id.eqpdetailline_ct_tv, true);
                    helper.setGone(R.id.eqpdetailline_cv_tv, true);
                    helper.setGone(R.id.eqpdetailline_ca_tv, true);
                    break;
            }
        }else {
            helper.setGone(R.id.eqpdetailline_gp_tv, true);
            helper.setGone(R.id.eqpdetailline_gt_tv, true);
            helper.setGone(R.id.eqpdetailline_gv_tv, true);
            helper.setGone(R.id.eqpdetailline_ga_tv, true);

            helper.setGone(R.id.eqpdetailline_ap_tv, true);
            helper.setGone(R.id.eqpdetailline_at_tv, true);
            helper.setGone(R.id.eqpdetailline_av_tv, true);
            helper.setGone(R.id.eqpdetailline_aa_tv, true);

            helper.setGone(R.id.eqpdetailline_bp_tv, true);
            helper.setGone(R.id.eqpdetailline_bt_tv, true);
            helper.setGone(R.id.eqpdetailline_bv_tv, true);
            helper.setGone(R.id.eqpdetailline_ba_tv, true);

            helper.setGone(R.id.eqpdetailline_cp_tv, true);
            helper.setGone(R.id.eqpdetailline_ct_tv, true);
            helper.setGone(R.id.eqpdetailline_cv_tv, true);
            helper.setGone(R.id.eqpdetailline_ca_tv, true);
        }
        // The checks run in order 1P, 2P, 3P, 4P and the first substring match wins, so a model
        // such as "X3P" gets the 3P icon and one containing both "1P" and "3P" gets the 1P icon.
        if (item.getPathModel() != null && !TextUtils.isEmpty(item.getPathModel())){
            if (item.getPathModel().contains("1P")){
                helper.setImageResource(R.id.eqpdetailline_log_iv, R.mipmap.switch_list1p_ic);
            } else if (item.getPathModel().contains("2P")){
                helper.setImageResource(R.id.eqpdetailline_log_iv, R.mipmap.switch_list2p_ic);
            }else if (item.getPathModel().contains("3P")){
                helper.setImageResource(R.id.eqpdetailline_log_iv, R.mipmap.switch_list3p_ic);
            }else if (item.getPathModel().contains("4P")){
                helper.setImageResource(R.id.eqpdetailline_log_iv, R.mipmap.switch_list4p_ic);
            }else {
                helper.setImageResource(R.id.eqpdetailline_log_iv, R.mipmap.switch_nohold_ic);
            }
        }else {
            helper.setImageResource(R.id.eqpdetailline_log_iv, R.mipmap.switch_nohold_ic);
        }
        // The condition reduces to switch mode being "0" or "2", since TextUtils.equals returns
        // false for a null value; those two values get the open lock icon and every other value,
        // including null, gets the closed one.
        if (item.getSwitchMode() != null && !TextUtils.isEmpty(item.getSwitchMode()) && TextUtils.equals("0", item.getSwitchMode()) || TextUtils.equals("2", item.getSwitchMode())) {
            helper.setImageResource(R.id.eqpdetailline_lock_iv, R.mipmap.lock_openlist_ic);
        }else {
            helper.setImageResource(R.id.eqpdetailline_lock_iv, R.mipmap.lock_closelist_ic);
        }
        // The selection mark reflects the item's own flag, so toggling selection means updating
        // the item and rebinding the row.
        if (item.isSelect()){
            helper.setImageResource(R.id.eqpdetailline_select_iv, R.mipmap.select_yes_ic);
        }else {
            helper.setImageResource(R.id.eqpdetailline_select_iv, R.mipmap.select_no_ic);
        }
        // The cast requires eqpdetailline_view_cl to sit inside a FrameLayout; any other parent
        // would make this throw a ClassCastException on bind.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) helper.getView(R.id.eqpdetailline_view_cl).getLayoutParams();
        // Edit mode moves the content 80 pixels to the right by shrinking the right margin and
        // growing the left by the same amount, keeping the total width unchanged; the sign of the
        // right margin records whether the shift is already applied, so a rebind does not shift
        // again. Example: right margin 40 becomes -40 and left margin 0 becomes 80; a second bind
        // in edit mode sees -40 and leaves it.
        if (item.isEdit()){
            if(layoutParams.rightMargin>0){
                layoutParams.rightMargin -= 80;
                layoutParams.leftMargin += 80;
                helper.getView(R.id.eqpdetailline_view_cl).setLayoutParams(layoutParams);
            }
        }else
        {
            // Leaving edit mode reverses the shift only when the right margin is negative, so with
            // the example above -40 returns to 40 and the left margin returns to 0, and a row that
            // was never shifted is left untouched.
            if(layoutParams.rightMargin<0){
                layoutParams.rightMargin += 80;
                layoutParams.leftMargin -= 80;
                helper.getView(R.id.eqpdetailline_view_cl).setLayoutParams(layoutParams);
            }
        }
    }
}
