/*
 * An adapter that binds each warning to one row: the date heading shows only where the fragment
 * has set the first flag, and every row shows the time of day and the item's text fields.
 * Load-more comes from the LoadMoreModule interface. It keeps the list it was built with as mList,
 * which the group helpers read to compare the days of neighbouring entries.
 */
package com.pelnelix.electricguard.module.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.utils.DateUtil;

import java.util.List;

public class HomeMessageWarningShowAdapter extends BaseQuickAdapter<HomeSafeInfoResponse.ListBean, BaseViewHolder> implements LoadMoreModule {
    private List<HomeSafeInfoResponse.ListBean> mList;

    public HomeMessageWarningShowAdapter(List<HomeSafeInfoResponse.ListBean> data) {
        super(R.layout.homemessage_safe_item, data);
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSafeInfoResponse.ListBean item) {
        if (item.isFirst()) {
            String timeform = DateUtil.getStrFormatFromeLong(item.getCreateTime(), "yyyy年MM月dd");
            // setGone(false) shows the heading and setGone(true) hides it, so recycled rows never
            // keep a stale date.
            helper.setGone(R.id.tv_time_homemessagesafe, false);
            helper.setText(R.id.tv_time_homemessagesafe, timeform);
        } else {
            helper.setGone(R.id.tv_time_homemessagesafe, true);
        }
        helper.setText(R.id.tv_alarmtypename_homemessagesafe, item.getAlarmTypeName());
        helper.setText(R.id.tv_boxname_homemessagesafe, item.getEqpName());
        helper.setText(R.id.tv_linename_homemessagesafe, item.getPathName());
        helper.setText(R.id.tv_eqpnumber_homemessagesafe, item.getEqpNumber());
        helper.setText(R.id.tv_datetime_homemessagesafe, DateUtil.getStrFormatFromeLong(item.getCreateTime(), "HH:mm:ss"));
    }

    public String getGroupName(int position) {
        String groupName;
        // A position equal to the list size maps to the last entry; for example, size 5 and
        // position 5 give the day of entry 4.
        if (position == mList.size()) {
            groupName = DateUtil.getStrFormatFromeLong(mList.get(position - 1).getCreateTime(), "yyyy-MM-dd");
        } else {
            groupName = DateUtil.getStrFormatFromeLong(mList.get(position).getCreateTime(), "yyyy-MM-dd");
        }

        return groupName;
    }

    //判断是不是组中的第一个位置
    public boolean isItemHeader(int position) {
        boolean isMaxIndex;
        if (position == 0) {
            return true;
        }
        if (position == mList.size()) {
            return true;
        }
        // A change of day from the previous entry starts a new group; positions 0 and size always
        // count as headers.
        isMaxIndex = DateUtil.getStrFormatFromeLong(mList.get(position - 1).getCreateTime(), "yyyy-MM-dd").equals(DateUtil.getStrFormatFromeLong(mList.get(position).getCreateTime(), "yyyy-MM-dd")) ? false : true;
        return isMaxIndex;
    }

}
