/*
 * Binds each row of the switching list. A row shows the path name, its 1-based position, and a
 * progress bar, icon, tip text and color chosen from the item's status code. The activity changes
 * item statuses and calls notifyDataSetChanged, which runs convert again for each shown row.
 */
package com.pelnelix.electricguard.module.eqp;

import android.content.Context;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class EqpSwitchImplementAdapter extends BaseQuickAdapter<EqpDetailResponse.EqpMasterVOBean.PathListBean, BaseViewHolder> {
    /**
     * Used only to resolve the colors of the tip text.
     */
    private Context context;

    public EqpSwitchImplementAdapter(Context context, List<EqpDetailResponse.EqpMasterVOBean.PathListBean> mList) {
        // The list becomes BaseQuickAdapter's data set, with eqpsimplement_item as the row layout.
        super(R.layout.eqpsimplement_item, mList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EqpDetailResponse.EqpMasterVOBean.PathListBean item) {
        helper.setText(R.id.tv_linename_eesimplementitem, item.getPathName());
        // Numbers rows from 1, so the first path shows "1".
        helper.setText(R.id.tv_number_eesimplementitem, "" + (helper.getAdapterPosition() + 1));
        ProgressBar view = helper.getView(R.id.progressbar_eesimplementitem);

        // While a path is in flight the bar advances in thirds: 0 (waiting) is 0%, 1 (sending) is
        // 33% and 2 (executing) is 66%. Statuses 3, 4 and 5 fill the bar and show a success,
        // failure or timeout icon with "完成", "执行失败" or "网络超时".
        switch (item.getStatus()) {
            case 0:
                view.setProgress(0);
                // The icon is hidden explicitly because a recycled row may still show one from an
                // earlier final state.
                helper.setVisible(R.id.iv_progresstip_eesimplementitem, false);
                helper.setText(R.id.tv_tip_eesimplementitem, "等待中...");
                helper.setTextColor(R.id.tv_tip_eesimplementitem, context.getResources().getColor(R.color.gray_six, null));
                break;
            case 1:
                view.setProgress(33);
                helper.setVisible(R.id.iv_progresstip_eesimplementitem, false);
                helper.setText(R.id.tv_tip_eesimplementitem, "下发中...");
                helper.setTextColor(R.id.tv_tip_eesimplementitem, context.getResources().getColor(R.color.themecolor, null));
                break;
            case 2:
                view.setProgress(66);
                helper.setVisible(R.id.iv_progresstip_eesimplementitem, false);
                helper.setText(R.id.tv_tip_eesimplementitem, "执行中...");
                helper.setTextColor(R.id.tv_tip_eesimplementitem, context.getResources().getColor(R.color.themecolor, null));
                break;
            case 3:
                view.setProgress(100);
                helper.setVisible(R.id.iv_progresstip_eesimplementitem, true);
                helper.setImageResource(R.id.iv_progresstip_eesimplementitem, R.mipmap.eqpsi_success_ic);
                helper.setText(R.id.tv_tip_eesimplementitem, "完成");
                helper.setTextColor(R.id.tv_tip_eesimplementitem, context.getResources().getColor(R.color.themecolor, null));
                break;
            case 4:
                view.setProgress(100);
                helper.setVisible(R.id.iv_progresstip_eesimplementitem, true);
                helper.setImageResource(R.id.iv_progresstip_eesimplementitem, R.mipmap.eqpsi_fail_ic);
                helper.setText(R.id.tv_tip_eesimplementitem, "执行失败");
                helper.setTextColor(R.id.tv_tip_eesimplementitem, context.getResources().getColor(R.color.warning_color, null));
                break;
            case 5:
                view.setProgress(100);
                helper.setVisible(R.id.iv_progresstip_eesimplementitem, true);
                helper.setImageResource(R.id.iv_progresstip_eesimplementitem, R.mipmap.eqpsi_overtime_ic);
                helper.setText(R.id.tv_tip_eesimplementitem, "网络超时");
                helper.setTextColor(R.id.tv_tip_eesimplementitem, context.getResources().getColor(R.color.early_warning_color, null));
                break;
            // Any status outside 0 to 5 is drawn exactly like 5.
            default:
                view.setProgress(100);
                helper.setVisible(R.id.iv_progresstip_eesimplementitem, true);
                helper.setImageResource(R.id.iv_progresstip_eesimplementitem, R.mipmap.eqpsi_overtime_ic);
                helper.setText(R.id.tv_tip_eesimplementitem, "网络超时");
                helper.setTextColor(R.id.tv_tip_eesimplementitem, context.getResources().getColor(R.color.early_warning_color, null));
                break;
        }
    }
}
