/*
 * Shows a device's enable-setting records as a timeline list, one row per
 * EqpEnableSettingRecordResponse.ListBean. convert fills each row and compares its day with the
 * row before it, so the date label appears only when the day changes. setNewData keeps the
 * adapter's own list reference in step with the library's data so that lookup reads the current
 * rows. The majorType given at construction picks between alarm and protection wording for the
 * whole list. Implementing LoadMoreModule with addLoadMoreModule lets the adapter library attach
 * paging.
 */
package com.pelnelix.electricguard.module.switchrecord;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class EqpEnableRecordFragmentAdapter extends BaseQuickAdapter<EqpEnableSettingRecordResponse.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Same list the adapter displays, kept so convert can read the previous row's date; setNewData
     * reassigns it.
     */
    private List<EqpEnableSettingRecordResponse.ListBean> listBeanList;
    /**
     * Used only to resolve the result text colours.
     */
    private Context context;

    /**
     * "1" selects the alarm and pre-warning labels; any other value, null included, selects the
     * trip and protection labels.
     */
    private String majorType;

    public EqpEnableRecordFragmentAdapter(List<EqpEnableSettingRecordResponse.ListBean> mList, Context context, String majorType) {
        super(R.layout.eqpswitchrecordfragment_item, mList);
        listBeanList = mList;
        this.context = context;
        this.majorType = majorType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EqpEnableSettingRecordResponse.ListBean item) {

        //日期、圆点控制
        if (helper.getLayoutPosition() > 0 && listBeanList.size() > 0) {
            // The first 10 characters of executionDate are the day key, so every row's
            // executionDate must have at least 10 characters.
            String date = listBeanList.get(helper.getAdapterPosition() - 1).getExecutionDate().substring(0, 10);
            // Consecutive rows on the same day share one date label, so later rows get an empty
            // date.
            if (TextUtils.equals(item.getExecutionDate().substring(0, 10), date)) {
                helper.setText(R.id.eqpsrf_date_tv, "");
            } else {
                helper.setText(R.id.eqpsrf_date_tv, item.getExecutionDate().substring(0, 10));
            }
            // Every row after the first gets the plain dot; only the first row gets the
            // theme-coloured dot.
            helper.setBackgroundResource(R.id.eqpsrf_point_tv, R.drawable.oval_nb);
        } else {
            helper.setText(R.id.eqpsrf_date_tv, item.getExecutionDate().substring(0, 10));
            helper.setBackgroundResource(R.id.eqpsrf_point_tv, R.drawable.oval_themecolor);
        }

        // The order-source label is fixed, because every row in this list is an enable setting.
        helper.setText(R.id.eqpsrf_orderfrom_tv, "使能设置");
        // Without a path address the label is only the setting name; with one it reads "address |
        // name".
        if (item.getPathAddr() == null) {
            // settingType "1" maps to the alarm or trip label; every other value, null included,
            // maps to the pre-warning label.
            if (TextUtils.equals("1", item.getSettingType())) {
                if (TextUtils.equals(majorType, "1")) {
                    helper.setText(R.id.eqpsrf_linename_tv, "报警设置");
                } else {
                    helper.setText(R.id.eqpsrf_linename_tv, "跳闸保护");
                }
            } else {
                if (TextUtils.equals(majorType, "1")) {
                    helper.setText(R.id.eqpsrf_linename_tv, "预警设置");
                } else {
                    helper.setText(R.id.eqpsrf_linename_tv, "预警保护");
                }
            }
        } else {
            if (TextUtils.equals("1", item.getSettingType())) {
                if (TextUtils.equals(majorType, "1")) {
                    helper.setText(R.id.eqpsrf_linename_tv, item.getPathAddr() + " | 报警设置");
                } else {
                    helper.setText(R.id.eqpsrf_linename_tv, item.getPathAddr() + " | 跳闸设置");
                }
            } else {
                if (TextUtils.equals(majorType, "1")) {
                    helper.setText(R.id.eqpsrf_linename_tv, item.getPathAddr() + " | 预警设置");
                } else {
                    helper.setText(R.id.eqpsrf_linename_tv, item.getPathAddr() + " | 预警保护");
                }
            }
        }
        // Characters 11 to 18 of executionDate are shown as the time, so the string needs at least
        // 19 characters or substring throws.
        helper.setText(R.id.eqpsrf_timeorder_tv, item.getExecutionDate().substring(11, 19) + " | " + item.getPerformAction());

        // A null or empty execution clears the result view. "0" means success and "2" means
        // offline. Every other value is shown as failure.
        if (item.getExecution() != null && !TextUtils.isEmpty(item.getExecution())) {
            switch (item.getExecution()) {
                case "0":
                    helper.setTextColor(R.id.eqpsrf_result_tv, context.getResources().getColor(R.color.themecolor, null));
                    helper.setText(R.id.eqpsrf_result_tv, "成功");
                    break;
                case "2":
                    helper.setTextColor(R.id.eqpsrf_result_tv, context.getResources().getColor(R.color.early_warning_color, null));
                    helper.setText(R.id.eqpsrf_result_tv, "不在线");
                    break;
                default:
                    helper.setTextColor(R.id.eqpsrf_result_tv, context.getResources().getColor(R.color.warning_color, null));
                    helper.setText(R.id.eqpsrf_result_tv, "失败");
                    break;
            }
        } else {
            helper.setText(R.id.eqpsrf_result_tv, "");
        }
        // The operator's name is shown as given, with no null check.
        helper.setText(R.id.eqpsrf_whose_tv, item.getOperator());
    }

    @Override
    public void setNewData(@Nullable List<EqpEnableSettingRecordResponse.ListBean> data) {
        super.setNewData(data);
        listBeanList = data;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

}
