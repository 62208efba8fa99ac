/*
 * Binds one template row: its name, its update time and a type label chosen from type and
 * settingType. Implementing LoadMoreModule gives the adapter the load-more support that
 * EnableSettingBatchActivity uses for paging. The select-equipment text is registered as a
 * child-click view.
 */
package com.pelnelix.electricguard.module.enablesetting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class EnableSettingBatchListAdapter extends BaseQuickAdapter<EnableSettingBatchResposne.ListBean, BaseViewHolder> implements LoadMoreModule {

    public EnableSettingBatchListAdapter(List<EnableSettingBatchResposne.ListBean> mList) {
        super(R.layout.enablesettingbatch_item, mList);
        addChildClickViewIds(R.id.esbi_selecteqp_tv);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnableSettingBatchResposne.ListBean item) {
        helper.setText(R.id.esbi_name_tv, item.getEnableName());
        helper.setText(R.id.esbi_time_tv, item.getUpdateTime());
        // For type "1", settingType "1" is labelled alarm setting and "2" early-warning setting.
        // For type "2", settingType "1" is labelled trip protection and "2" early-warning
        // protection.
        switch (item.getType()){
            case "1":
                switch (item.getSettingType()){
                    case "1":
                        helper.setText(R.id.esbi_type_tv, "报警设置");
                        break;
                    case "2":
                        helper.setText(R.id.esbi_type_tv, "预警设置");
                        break;
                    default:
                        helper.setText(R.id.esbi_type_tv, "");
                        break;
                }
                break;
            case "2":
                switch (item.getSettingType()){
                    case "1":
                        helper.setText(R.id.esbi_type_tv, "跳闸保护");
                        break;
                    case "2":
                        helper.setText(R.id.esbi_type_tv, "预警保护");
                        break;
                    default:
                        helper.setText(R.id.esbi_type_tv, "");
                        break;
                }
                break;
            // Any other type clears the label, so a recycled row does not keep the previous row's
            // text.
            default:
                helper.setText(R.id.esbi_type_tv, "");
                break;
        }
    }
}
