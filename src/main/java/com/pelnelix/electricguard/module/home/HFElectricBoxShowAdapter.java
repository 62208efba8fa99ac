/*
 * Binds each electric box entry of the home list to one row showing its name, device number,
 * online state and a settings button. When the whole list holds more than three boxes, every row
 * hides its readings; otherwise each row shows power, maximum temperature and maximum current,
 * with zero defaults. The online icon depends on both status and type, and the settings button
 * depends on the protocol type and the role stored in SPUtils. The adapter keeps its own reference
 * to the data list so that the size check follows the list passed to setNewData.
 */
package com.pelnelix.electricguard.module.home;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.module.eemore.ElectricBoxListResponse;
import com.pelnelix.electricguard.tools.SPUtils;

import java.util.List;

/**
 * 首页电箱显示适配器
 */

public class HFElectricBoxShowAdapter extends BaseQuickAdapter<ElectricBoxListResponse.ListBean,BaseViewHolder> {

    /**
     * Only the size of this list is read, to choose between compact and full rows, so it must
     * always point at the list the adapter is showing.
     */
    private List<ElectricBoxListResponse.ListBean> mList;

    public HFElectricBoxShowAdapter(List<ElectricBoxListResponse.ListBean> data) {
        super(R.layout.homefragment_electricboxlist_item, data);
        this.mList = data;
        // Registering these ids sends taps on the update, delete and settings icons to the
        // adapter's child click listener instead of the row click.
        addChildClickViewIds(R.id.iv_update_homefragmentlist, R.id.iv_delete_homefragmentlist, R.id.iv_eesetting_homefragmentlist);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void convert(final BaseViewHolder helper, final ElectricBoxListResponse.ListBean item) {

        //电箱名
        helper.setText(R.id.tv_electricboxname_homefragmentlist, item.getEqpName());
        //设备编号
        helper.setText(R.id.tv_electricboxdevicecode_homefragmentlist,item.getEqpNumber());
        //列表超过3个时隐藏数值，否则显示用电量、温度和电流
        if (mList.size() > 3) {
            // The check uses the size of the whole list, not the row's position, so with four
            // boxes every row hides its readings, and with three every row shows them.
            helper.setGone(R.id.ll_valueshow_homefragmentlist, true);
        } else {
            helper.setGone(R.id.ll_valueshow_homefragmentlist, false);
            // A missing or empty reading is shown as zero with its unit, so the row never shows a
            // bare unit or "null".
            if (item.getTotalPower() != null && !TextUtils.isEmpty(item.getTotalPower()) ){
                helper.setText(R.id.tv_energy_homefragmentlist, item.getTotalPower() + "W");
            }else{
                helper.setText(R.id.tv_energy_homefragmentlist, "0W");
            }
            if (item.getMaxTemperature() != null && !TextUtils.isEmpty(item.getMaxTemperature()) ){
                helper.setText(R.id.tv_temperature_homefragmentlist, item.getMaxTemperature() + "℃");
            }else{
                helper.setText(R.id.tv_temperature_homefragmentlist, "0.0℃");
            }
            if (item.getMaxCurrent() != null && !TextUtils.isEmpty(item.getMaxCurrent()) ){
                helper.setText(R.id.tv_missing_homefragmentlist, item.getMaxCurrent() + "A");
            }else{
                helper.setText(R.id.tv_missing_homefragmentlist, "0.00A");
            }


        }

        // Only status "0" (offline) and "1" (online) set the label and colour, and within each
        // only type "1" and "2" pick an icon; any other value leaves these views as they were.
        switch (item.getEqpStatus()) {
            case "0":
                //离线
                switch (item.getType()) {
                    case "1":
                        helper.setImageResource(R.id.iv_onlinelog_homefragmentlist, R.drawable.electricboxlist_notonline_ic);
                        break;
                    case "2":
                        helper.setImageResource(R.id.iv_onlinelog_homefragmentlist, R.drawable.electricboxlist_notonlineplastic_ic);
                        break;
                }
                helper.setText(R.id.tv_online_homefragmentlist, "离线");
                helper.setTextColor(R.id.tv_online_homefragmentlist, BaseApplication.getInstance().getResources().getColor(R.color.homefragment_noonline));
                break;
            case "1":
                //在线
                switch (item.getType()) {
                    case "1":
                        helper.setImageResource(R.id.iv_onlinelog_homefragmentlist, R.drawable.electricboxlist_online_ic);
                        break;
                    case "2":
                        helper.setImageResource(R.id.iv_onlinelog_homefragmentlist, R.drawable.electricboxlist_onlineplastic_ic);
                        break;
                }
                helper.setText(R.id.tv_online_homefragmentlist, "在线");
                helper.setTextColor(R.id.tv_online_homefragmentlist, BaseApplication.getInstance().getResources().getColor(R.color.homefragment_online));
                break;
        }

        //按协议类型和角色决定是否显示设置按钮
        if (item.getProtocolType() == null || TextUtils.isEmpty(item.getProtocolType()) || ! TextUtils.equals("4",item.getProtocolType())) {
            helper.setVisible(R.id.iv_eesetting_homefragmentlist, false);
        }else{
            // The role is read from SPUtils each time a row is bound, with "" as the default, so a
            // missing role falls to the default branch and hides the button.
            String role = SPUtils.get(BaseApplication.getInstance(), "role", "").toString();

            switch (role) {
                case "project_admin":
                    //显示设置按钮
                    helper.setVisible(R.id.iv_eesetting_homefragmentlist, true);
                    break;
                case "admin":
                    //显示设置按钮
                    helper.setVisible(R.id.iv_eesetting_homefragmentlist, true);
                    break;
                default:
                    helper.setVisible(R.id.iv_eesetting_homefragmentlist, false);
                    break;

            }
        }





    }

    /**
     * The list is passed to the base adapter first and then stored here, so the next bind pass
     * uses the new list's size for the more-than-three check.
     */
    @Override
    public void setNewData(@Nullable List<ElectricBoxListResponse.ListBean> data) {
        super.setNewData(data);
        this.mList = data;
    }

}
