/*
 * Binds each equipment entry to one list row: name, number and model text, a selection check mark
 * driven by the in-group flag, and an icon, online label and text colours chosen by status and
 * type. The adapter library calls convert for every row it binds, recycled rows included, so any
 * branch that sets nothing leaves the previous row's look in place.
 */
package com.pelnelix.electricguard.module.groupsetting;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseApplication;

import java.util.List;

public class GroupEeAdapter extends BaseQuickAdapter<GroupEeResponse, BaseViewHolder> {

    /**
     * Each row inflates groupee_item, and the given list is the adapter's backing data, one row
     * per entry.
     */
    public GroupEeAdapter(List<GroupEeResponse> data) {
        super(R.layout.groupee_item, data);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NonNull BaseViewHolder holder, GroupEeResponse item) {
        holder.setText(R.id.tv_eqpname_groupeeitem, item.getEqpName());
        holder.setText(R.id.tv_eqpnumber_groupeeitem, item.getEqpNumber());
        holder.setText(R.id.tv_eqpmodel_groupeeitem, item.getEqpModel());
        // Only the exact string "1" shows the selected mark; null, empty or any other value such
        // as "01" or "true" shows the unselected mark, and because both branches set an image a
        // recycled row never keeps its old mark.
        if (item.getInGroup() == null || TextUtils.isEmpty(item.getInGroup()) || !TextUtils.equals("1", item.getInGroup())) {
            holder.setImageResource(R.id.iv_selected_groupeeitem, R.drawable.timingcontrolselect_noselect_ic);
        } else {
            holder.setImageResource(R.id.iv_selected_groupeeitem, R.drawable.timingcontrolselect_select_ic);
        }

        String status = item.getEqpStatus();
        // A null status, or a status other than "0" or "1", leaves the icon, label and colours as
        // the recycled view last had them.
        switch (status == null ? "" : status) {
            case "0":
                // A null type, or a type other than "1" or "2", keeps whatever icon the recycled
                // row held.
                switch (item.getType() == null ? "" : item.getType()) {
                    case "1":
                        holder.setImageResource(R.id.iv_log_groupeeitem, R.drawable.homegroup_eqpnotline_ic);
                        break;
                    case "2":
                        holder.setImageResource(R.id.iv_log_groupeeitem, R.drawable.homegroup_sukenotline_ic);
                        break;
                }
                // Offline rows get the offline label colour and grey nine on all three text
                // fields.
                holder.setText(R.id.tv_online_groupeeitem, "离线");
                holder.setTextColor(R.id.tv_online_groupeeitem, BaseApplication.getInstance().getResources().getColor(R.color.homefragment_noonline));
                holder.setTextColor(R.id.tv_eqpname_groupeeitem, BaseApplication.getInstance().getResources().getColor(R.color.gray_nine));
                holder.setTextColor(R.id.tv_eqpnumber_groupeeitem, BaseApplication.getInstance().getResources().getColor(R.color.gray_nine));
                holder.setTextColor(R.id.tv_eqpmodel_groupeeitem, BaseApplication.getInstance().getResources().getColor(R.color.gray_nine));
                break;
            case "1":
                // Same type mapping as the offline branch, using the online icons instead.
                switch (item.getType() == null ? "" : item.getType()) {
                    case "1":
                        holder.setImageResource(R.id.iv_log_groupeeitem, R.drawable.homegroup_eqponline_ic);
                        break;
                    case "2":
                        holder.setImageResource(R.id.iv_log_groupeeitem, R.drawable.homegroup_sukeonline_ic);
                        break;
                }
                // Online rows give the name a darker grey than the number and model lines, so the
                // name stands out.
                holder.setText(R.id.tv_online_groupeeitem, "在线");
                holder.setTextColor(R.id.tv_online_groupeeitem, BaseApplication.getInstance().getResources().getColor(R.color.homefragment_online));
                holder.setTextColor(R.id.tv_eqpname_groupeeitem, BaseApplication.getInstance().getResources().getColor(R.color.gray_three));
                holder.setTextColor(R.id.tv_eqpnumber_groupeeitem, BaseApplication.getInstance().getResources().getColor(R.color.gray_six));
                holder.setTextColor(R.id.tv_eqpmodel_groupeeitem, BaseApplication.getInstance().getResources().getColor(R.color.gray_six));
                break;
        }
    }
}
