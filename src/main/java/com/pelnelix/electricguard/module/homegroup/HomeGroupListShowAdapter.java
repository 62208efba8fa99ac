/*
 * Fills each row of the home group device list from an electric box entry. The name, number and
 * model text are always set. The icon, the online label and the text colours are then picked from
 * the entry's status and type. Taps on the row's setting text are reported as child clicks,
 * separate from row clicks, so the host can tell them apart. LoadMoreModule lets the host attach
 * paged loading to the same list.
 */
package com.pelnelix.electricguard.module.homegroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.module.eemore.ElectricBoxListResponse;

import java.util.List;

public class HomeGroupListShowAdapter extends BaseQuickAdapter<ElectricBoxListResponse.ListBean, BaseViewHolder> implements LoadMoreModule {

    public HomeGroupListShowAdapter(List<ElectricBoxListResponse.ListBean> listBeans) {
        super(R.layout.homegroup_eelist_item, listBeans);
        // Registers the setting text view so the host's child click listener fires for it. Without
        // this, taps on it would only count as row clicks.
        addChildClickViewIds(R.id.homegroupitem_setting_tv);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricBoxListResponse.ListBean listBean) {
        // These three texts are set for every status. Only colours and the icon depend on the
        // status below.
        helper.setText(R.id.homegroupitem_eqpname_tv, listBean.getEqpName());
        helper.setText(R.id.homegroupitem_eqpnumber_tv, listBean.getEqpNumber());
        helper.setText(R.id.homegroupitem_eqpmodel_tv, listBean.getEqpModel());

        // A null status is mapped to the empty string so the string switch can run. The empty
        // string matches neither case, so that row's icon, label and colours are left untouched.
        switch(listBean.getEqpStatus() == null ? "" : listBean.getEqpStatus()) {
            case "0":
                // Type picks the icon family: "1" uses the eqp icons and "2" uses the suke icons.
                // Any other type leaves the icon view unchanged.
                switch(listBean.getType()) {
                    case "1":
                        helper.setImageResource(R.id.homegroupitem_log_iv, R.drawable.homegroup_eqpnotline_ic);
                        break;
                    case "2":
                        helper.setImageResource(R.id.homegroupitem_log_iv, R.drawable.homegroup_sukenotline_ic);
                        break;
                }
                helper.setText(R.id.homegroupitem_online_tv, "离线");
                helper.setTextColor(R.id.homegroupitem_online_tv, BaseApplication.getInstance().getResources().getColor(R.color.homefragment_noonline));//更改字体颜色
                // Status "0" greys all three texts with the same nine shade. Status "1" uses a
                // darker three shade for the name and six for number and model.
                helper.setTextColor(R.id.homegroupitem_eqpname_tv, BaseApplication.getInstance().getResources().getColor(R.color.gray_nine));
                helper.setTextColor(R.id.homegroupitem_eqpnumber_tv, BaseApplication.getInstance().getResources().getColor(R.color.gray_nine));
                helper.setTextColor(R.id.homegroupitem_eqpmodel_tv, BaseApplication.getInstance().getResources().getColor(R.color.gray_nine));
                break;
            case "1":
                switch(listBean.getType()) {
                    case "1":
                        helper.setImageResource(R.id.homegroupitem_log_iv, R.drawable.homegroup_eqponline_ic);
                        break;
                    case "2":
                        helper.setImageResource(R.id.homegroupitem_log_iv, R.drawable.homegroup_sukeonline_ic);
                        break;
                }
                helper.setText(R.id.homegroupitem_online_tv, "在线");
                helper.setTextColor(R.id.homegroupitem_online_tv, BaseApplication.getInstance().getResources().getColor(R.color.homefragment_online));//更改字体颜色
                helper.setTextColor(R.id.homegroupitem_eqpname_tv, BaseApplication.getInstance().getResources().getColor(R.color.gray_three));
                helper.setTextColor(R.id.homegroupitem_eqpnumber_tv, BaseApplication.getInstance().getResources().getColor(R.color.gray_six));
                helper.setTextColor(R.id.homegroupitem_eqpmodel_tv, BaseApplication.getInstance().getResources().getColor(R.color.gray_six));
                break;
        }

    }
}
