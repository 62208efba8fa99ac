/*
 * Turns each timing rule into a list row showing its time, a morning/afternoon and close/open
 * label, its line name with a schedule description, and an on/off pause icon. The pause icon is
 * registered as a clickable child, so the activity's child-click listener receives taps on it.
 */
package com.pelnelix.electricguard.module.timecontrol;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.utils.DateUtil;

import java.util.List;

public class TimingControlAdapter extends BaseQuickAdapter<TimingControlResponse, BaseViewHolder> {

    public TimingControlAdapter(@Nullable List<TimingControlResponse> data) {
        super(R.layout.timingcontrol_listitem, data);
        addChildClickViewIds(R.id.iv_switch_timingcontrolitem);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TimingControlResponse item) {

        helper.setText(R.id.tv_time_timingcontrolitem, item.getTime());

        StringBuffer info = new StringBuffer();
        // The rule time is parsed as HH:mm; an hour of 12 or more, e.g. "13:30", gives the
        // afternoon label, and an operation of "1" gives 合闸 while any other value, null included,
        // gives 分闸.
        if (DateUtil.getHours(DateUtil.str2Date(item.getTime(), "HH:mm")) >= 12) {
            if (item.getOperation() != null && TextUtils.equals("1", item.getOperation())) {
                info.append("下午    |     合闸");
            } else {
                info.append("下午    |     分闸");
            }
        } else {
            if (item.getOperation() != null && TextUtils.equals("1", item.getOperation())) {
                info.append("上午    |     合闸");
            } else {
                info.append("上午    |     分闸");
            }
        }
        helper.setText(R.id.tv_control_timigcontrolitem, info.toString());


        StringBuffer lineInfo = new StringBuffer();
        lineInfo.append(item.getPathName() + "    |    ");


        // Schedule text by weekDayType: "0" shows weekDay as is, "1" every day, "2" a weekday
        // where "0" is Sunday through "6" Saturday and other values add nothing, "3" a day of the
        // month, e.g. weekDay "15" gives 每月15号; other types leave only the line name.
        switch (item.getWeekDayType()) {


            case "0":
                lineInfo.append(item.getWeekDay());
                break;
            case "1":
                lineInfo.append("每天");
                break;
            case "2":
                lineInfo.append("每周周");
                switch (item.getWeekDay()) {
                    case "0":
                        lineInfo.append("天");
                        break;
                    case "1":
                        lineInfo.append("一");
                        break;
                    case "2":
                        lineInfo.append("二");
                        break;
                    case "3":
                        lineInfo.append("三");
                        break;
                    case "4":
                        lineInfo.append("四");
                        break;
                    case "5":
                        lineInfo.append("五");
                        break;
                    case "6":
                        lineInfo.append("六");
                        break;
                    default:
                        lineInfo.append("");
                        break;
                }
                break;

            case "3":
                lineInfo.append("每月" + item.getWeekDay() + "号");
                break;
        }


        // A pause flag of "1" shows the on icon and every other value the off icon, matching the
        // toggle in the activity.
        if (TextUtils.equals("1", item.getIsPause())) {
            helper.setImageResource(R.id.iv_switch_timingcontrolitem, R.drawable.facesetting_on_ic);
        } else {
            helper.setImageResource(R.id.iv_switch_timingcontrolitem, R.drawable.facesetting_off_ic);
        }


        helper.setText(R.id.tv_linename_timingcontrolitem, lineInfo.toString());


    }
}
