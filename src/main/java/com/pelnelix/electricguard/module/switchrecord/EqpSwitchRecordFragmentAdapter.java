/*
 * Binds mission-log rows into a timeline item. A row shows its day only when that day differs from
 * the row above, and the command result appears in success, failure or timeout colors. Each row
 * also shows the time with an operation label, and the operator's name with a phone number. The
 * adapter keeps its own reference to the displayed list, refreshed in setNewData, so convert can
 * look up the previous row. Implementing LoadMoreModule with addLoadMoreModule gives the fragment
 * a paging footer through getLoadMoreModule.
 */
package com.pelnelix.electricguard.module.switchrecord;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class EqpSwitchRecordFragmentAdapter extends BaseQuickAdapter<EqpSwitchRecordResponse.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * The list from which convert reads the previous row; it must track the adapter's data, which
     * is why setNewData is overridden.
     */
    private List<EqpSwitchRecordResponse.ListBean> listBeanList;
    private Context context;

    public EqpSwitchRecordFragmentAdapter(List<EqpSwitchRecordResponse.ListBean> mList, Context context) {
        super(R.layout.eqpswitchrecordfragment_item, mList);
        this.listBeanList = mList;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EqpSwitchRecordResponse.ListBean item) {
        // Rows after the first compare their day, the first ten characters of createTime, with the
        // row above and leave the date blank when the two match. For example, of two adjacent rows
        // with the same first ten characters, only the upper one shows the date. The first row
        // always shows its date and a theme-colored dot.
        if (helper.getLayoutPosition() > 0 && listBeanList.size() > 0) {
            // createTime must have at least 19 characters, since the time below is taken from
            // characters 11 to 18; a shorter string throws StringIndexOutOfBoundsException.
            String s = listBeanList.get(helper.getAdapterPosition() - 1).getCreateTime().substring(0, 10);
            if (TextUtils.equals(item.getCreateTime().substring(0, 10), s)) {
                helper.setText(R.id.eqpsrf_date_tv, "");
            } else {
                helper.setText(R.id.eqpsrf_date_tv, item.getCreateTime().substring(0, 10));
            }
            helper.setBackgroundResource(R.id.eqpsrf_point_tv, R.drawable.oval_nb);
        } else {
            helper.setText(R.id.eqpsrf_date_tv, item.getCreateTime().substring(0, 10));
            helper.setBackgroundResource(R.id.eqpsrf_point_tv, R.drawable.oval_themecolor);
        }
        helper.setText(R.id.eqpsrf_orderfrom_tv, item.getReason());
        helper.setText(R.id.eqpsrf_linename_tv, item.getPathName());//线路
        // 命令执行结果
        if (item.getCmdResult() != null && !TextUtils.isEmpty(item.getCmdResult())) {
            // Result "0" counts as success. Any other non-empty result shows failInfo in the
            // warning color, or the timeout text in the early-warning color when failInfo is
            // empty.
            if (TextUtils.equals("0", item.getCmdResult())) {
                helper.setTextColor(R.id.eqpsrf_result_tv, context.getResources().getColor(R.color.themecolor,null));
                helper.setText(R.id.eqpsrf_result_tv, "成功");
            } else {
                if(item.getFailInfo()!=null && !TextUtils.isEmpty(item.getFailInfo())){
                    helper.setTextColor(R.id.eqpsrf_result_tv, context.getResources().getColor(R.color.warning_color,null));
                    helper.setText(R.id.eqpsrf_result_tv, item.getFailInfo());
                }else{
                    helper.setTextColor(R.id.eqpsrf_result_tv, context.getResources().getColor(R.color.early_warning_color,null));
                    helper.setText(R.id.eqpsrf_result_tv, "超时");
                }
            }
        } else {
            helper.setText(R.id.eqpsrf_result_tv, "");
        }

        // 时间和分合闸操作
        if (item.getOperation() != null && !TextUtils.isEmpty(item.getOperation())) {
            // The operation label follows the time: "open" adds 合闸, "close" adds 分闸, and any other
            // value shows the time alone.
            if (TextUtils.equals("open", item.getOperation())) {
                helper.setText(R.id.eqpsrf_timeorder_tv, item.getCreateTime().substring(11, 19) + " 合闸");
            } else if (TextUtils.equals("close", item.getOperation())) {
                helper.setText(R.id.eqpsrf_timeorder_tv, item.getCreateTime().substring(11, 19) + " 分闸");
            } else
                helper.setText(R.id.eqpsrf_timeorder_tv, item.getCreateTime().substring(11, 19));
        } else {
            helper.setText(R.id.eqpsrf_timeorder_tv, item.getCreateTime().substring(11, 19));
        }
        helper.setText(R.id.eqpsrf_whose_tv, item.getCreateUserName() + "    " + item.getMobile());//操作人、电话
    }

    @Override
    public void setNewData(List<EqpSwitchRecordResponse.ListBean> data) {
        super.setNewData(data);
        listBeanList = data;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
