package com.pelnelix.electricguard.module.alarm;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each alarm entry as one row, with its type name, value and path name combined into the
 * line text.
 */
public class AllAlertListShowAdapter extends BaseQuickAdapter<AllAlarmListResponse.ListEntity, BaseViewHolder> implements LoadMoreModule {


    public AllAlertListShowAdapter(List<AllAlarmListResponse.ListEntity> data) {
        super(R.layout.allalarm_list_item, new ArrayList<>(data));
    }

    // BRVAH 3 ignores a list it already holds (2.x took it as new data): the screens refill their own
    // list and hand it over again, so the adapter keeps a copy of it.
    @Override
    public void setNewData(List<AllAlarmListResponse.ListEntity> data) {
        super.setNewData(new ArrayList<>(data));
    }

    @Override
    protected void convert(BaseViewHolder helper, AllAlarmListResponse.ListEntity item) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("【"+item.getAlarmTypeName()+"】");
            // The literal text "null" is treated like a missing value, so no value label is shown
            // for it.
            if(item.getInfo()!=null&&!TextUtils.isEmpty(item.getInfo())&&!TextUtils.equals("null",item.getInfo())) {
                stringBuffer.append("报警值" + item.getInfo());
            }
        // Always appended. A null path name will show as the text "null", because that is how
        // string concatenation renders null.
        stringBuffer.append("；"+item.getPathName());
                helper.setText(R.id.allalarmitem_line_tv, stringBuffer.toString());
                helper.setText(R.id.allalarmitem_address_tv, item.getOrgName());
                helper.setText(R.id.allalarmitem_time_tv, item.getAlarmTime());
    }

}
