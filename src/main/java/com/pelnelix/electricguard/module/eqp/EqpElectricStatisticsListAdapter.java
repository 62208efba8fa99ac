/*
 * Binds energy-statistics rows into a list through BaseQuickAdapter. Each row shows an optional
 * header, a name, an energy value and a time label. The name depends on majorType, which is fixed
 * at construction. The time label depends on dateType, which updateData replaces together with the
 * data.
 */
package com.pelnelix.electricguard.module.eqp;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class EqpElectricStatisticsListAdapter extends BaseQuickAdapter<EqpElectricStatisticsListResponse, BaseViewHolder> {
    private String dateType;
    private String majorType;

    public EqpElectricStatisticsListAdapter(List<EqpElectricStatisticsListResponse> data, String dateType, String majorType) {
        super(R.layout.eqpelectricstatistics_listitem, data);
        this.dateType = dateType;
        this.majorType = majorType;
    }

    @Override
    protected void convert(BaseViewHolder helper, EqpElectricStatisticsListResponse item) {
        // Only rows flagged first show the header. Other rows use GONE, so the hidden header takes
        // no space.
        if (item.isFirst()) {
            helper.setVisible(R.id.eqpes_listhead_ll, true);
        } else {
            helper.setGone(R.id.eqpes_listhead_ll, true);
        }
        // Only majorType "1" shows the path name. Any other value, null included, shows the fixed
        // label.
        if(TextUtils.equals("1", majorType)){
            helper.setText(R.id.eqpes_listname_tv, item.getPathName());
        }else{
            helper.setText(R.id.eqpes_listname_tv, "总路");
        }

        // Prefixing "" turns the value into text, so a null value prints as "null".
        helper.setText(R.id.eqpes_listvalue_tv, "" + item.getEnergy());

        // dateType must not be null, because a String switch on null throws. For "day", the hour
        // gets ":00" appended, so hour 8 shows "8:00". An unknown value sets no time text.
        switch (dateType) {
            case "day":
                helper.setText(R.id.eqpes_listtime_tv, item.getEnergyTimeHour() + ":00");
                break;
            case "month":
                helper.setText(R.id.eqpes_listtime_tv, item.getEnergyTimeDay());
                break;
            case "year":
                helper.setText(R.id.eqpes_listtime_tv, item.getEnergyTimeMonth());
                break;
        }
    }

    public void updateData(List<EqpElectricStatisticsListResponse> data, String dateType) {
        setNewData(data);
        this.dateType = dateType;
    }
}
