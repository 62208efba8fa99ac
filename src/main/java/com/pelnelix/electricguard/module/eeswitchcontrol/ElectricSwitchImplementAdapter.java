/*
 * Binds each ElectricBoxSwitchResponse to one row of the eesimplement_item layout, showing its
 * path name, a 1-based row number and a status display. convert maps the integer status onto four
 * things together: how far the progress bar is filled, whether the tip icon shows and which image
 * it uses, the tip text, and the text colour. Statuses 1 to 3 fill the bar partway and hide the
 * icon. Status 4, status 5 and any other value fill the bar and show an icon.
 */
package com.pelnelix.electricguard.module.eeswitchcontrol;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseApplication;

import java.util.List;

public class ElectricSwitchImplementAdapter extends BaseQuickAdapter<ElectricBoxSwitchResponse, BaseViewHolder> {
    /**
     * The list goes to the base adapter, which uses it as the row data; every row inflates the
     * same fixed layout.
     */
    public ElectricSwitchImplementAdapter(List<ElectricBoxSwitchResponse> datas) {
        super(R.layout.eesimplement_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricBoxSwitchResponse item) {
        helper.setText(R.id.tv_linename_eesimplementitem, item.getPathName());
        // getAdapterPosition is zero-based, so the first row shows "1"; appending "" turns the int
        // into the String that setText takes.
        helper.setText(R.id.tv_number_eesimplementitem, (helper.getAdapterPosition() + 1) +"");
        // The progress rises with the status: 1 gives 0, 2 gives 33 and 3 gives 66, so status 2
        // shows a third-full bar with blue tip text.
        switch (item.getStatus()) {
            case 1:
                ((ProgressBar) helper.getView(R.id.progressbar_eesimplementitem)).setProgress(0);
                // Every case sets the icon visibility and never leaves it as it was, because rows
                // are recycled and an icon shown for an earlier item would otherwise stay visible.
                helper.setVisible(R.id.iv_progresstip_eesimplementitem, false);
                helper.setText(R.id.tv_tip_eesimplementitem, "等待中...");
                helper.setTextColor(R.id.tv_tip_eesimplementitem, BaseApplication.getInstance().getResources().getColor(R.color.gray_six));
                break;
            case 2:
                ((ProgressBar) helper.getView(R.id.progressbar_eesimplementitem)).setProgress(33);
                helper.setVisible(R.id.iv_progresstip_eesimplementitem, false);
                helper.setText(R.id.tv_tip_eesimplementitem, "下发中...");
                helper.setTextColor(R.id.tv_tip_eesimplementitem, BaseApplication.getInstance().getResources().getColor(R.color.normal_blue));
                break;
            case 3:
                ((ProgressBar) helper.getView(R.id.progressbar_eesimplementitem)).setProgress(66);
                helper.setVisible(R.id.iv_progresstip_eesimplementitem, false);
                helper.setText(R.id.tv_tip_eesimplementitem, "执行中...");
                helper.setTextColor(R.id.tv_tip_eesimplementitem, BaseApplication.getInstance().getResources().getColor(R.color.normal_blue));
                break;
            case 4:
                ((ProgressBar) helper.getView(R.id.progressbar_eesimplementitem)).setProgress(100);
                // Statuses 4 and 5 both fill the bar to 100 and differ only in icon, text and
                // colour.
                helper.setVisible(R.id.iv_progresstip_eesimplementitem, true);
                helper.setImageResource(R.id.iv_progresstip_eesimplementitem, R.drawable.eesimplementitem_success_ic);
                helper.setText(R.id.tv_tip_eesimplementitem, "完成");
                helper.setTextColor(R.id.tv_tip_eesimplementitem, BaseApplication.getInstance().getResources().getColor(R.color.homefragment_online));
                break;
            case 5:
                ((ProgressBar) helper.getView(R.id.progressbar_eesimplementitem)).setProgress(100);
                helper.setVisible(R.id.iv_progresstip_eesimplementitem, true);
                helper.setImageResource(R.id.iv_progresstip_eesimplementitem, R.drawable.eesimplementitem_fail_ic);
                helper.setText(R.id.tv_tip_eesimplementitem, "执行失败");
                helper.setTextColor(R.id.tv_tip_eesimplementitem, BaseApplication.getInstance().getResources().getColor(R.color.home_highprogress));
                break;
            // Any status outside 1 to 5, including 0 or negative values, ends up here and gets the
            // timeout icon on a full bar.
            default:
                ((ProgressBar) helper.getView(R.id.progressbar_eesimplementitem)).setProgress(100);
                helper.setVisible(R.id.iv_progresstip_eesimplementitem, true);
                helper.setImageResource(R.id.iv_progresstip_eesimplementitem, R.drawable.eesimplementitem_timeout_ic);
                helper.setText(R.id.tv_tip_eesimplementitem, "网络超时");
                helper.setTextColor(R.id.tv_tip_eesimplementitem, BaseApplication.getInstance().getResources().getColor(R.color.home_middleprogress));
                break;
        }
    }
}
