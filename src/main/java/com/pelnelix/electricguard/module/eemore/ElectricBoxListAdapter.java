/*
 * Fills each row of the box list from a ListBean: name and number as text, an offline or online
 * label with a matching colour and icon, and a settings icon shown only for protocol type "4". The
 * delete, update and settings views are registered as child-click views, so taps on them go to the
 * adapter's child-click listener and not to the row click.
 */
package com.pelnelix.electricguard.module.eemore;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseApplication;

import java.util.List;

public class ElectricBoxListAdapter extends BaseQuickAdapter<ElectricBoxListResponse.ListBean, BaseViewHolder> {

  public ElectricBoxListAdapter(List<ElectricBoxListResponse.ListBean> data) {
    super(R.layout.electricboxlist_item, data);
    // Only these three ids produce child-click callbacks; taps elsewhere in the row count as item
    // clicks.
    addChildClickViewIds(R.id.ib_delete_electricboxlistitem, R.id.ib_update_electricboxlistitem, R.id.iv_setting_electricboxlistitem);
  }

  @Override
  protected void convert(BaseViewHolder helper, ElectricBoxListResponse.ListBean item) {
    helper.setText(R.id.tv_name_electricboxlistitem, item.getEqpName());
    helper.setText(R.id.tv_mac_electricboxlistitem, item.getEqpNumber());
    // Status strings other than "0" and "1" leave the status text, colour and icon unchanged, so a
    // recycled row can keep values from an earlier item, and a null status is treated the same way.
    // A null type inside either case throws NullPointerException in the string switch.
    switch (item.getEqpStatus() == null ? "" : item.getEqpStatus()) {
      case "0":
        helper.setTextColor(R.id.tv_online_electricboxlistitem, BaseApplication.getInstance().getResources().getColor(R.color.gray_nine));
        helper.setText(R.id.tv_online_electricboxlistitem, "离线");
        // Type "1" and "2" choose between two icon sets; any other type leaves the icon view as it
        // was.
        switch (item.getType()) {
          case "1":
            helper.setImageResource(R.id.iv_onlinelog_electricboxlistitem, R.drawable.electricboxlist_notonline_ic);
            break;
          case "2":
            helper.setImageResource(R.id.iv_onlinelog_electricboxlistitem, R.drawable.electricboxlist_notonlineplastic_ic);
            break;
        }
        break;
      case "1":
        helper.setTextColor(R.id.tv_online_electricboxlistitem, BaseApplication.getInstance().getResources().getColor(R.color.homefragment_online));
        helper.setText(R.id.tv_online_electricboxlistitem, "在线");
        // Same type mapping as the offline case, using the online icons.
        switch (item.getType()) {
          case "1":
            helper.setImageResource(R.id.iv_onlinelog_electricboxlistitem, R.drawable.electricboxlist_online_ic);
            break;
          case "2":
            helper.setImageResource(R.id.iv_onlinelog_electricboxlistitem, R.drawable.electricboxlist_onlineplastic_ic);
            break;
        }
        break;
    }
    // The settings icon shows only when protocolType equals "4" exactly. Null, empty, or any other
    // string such as "04" or " 4" hides it, and the icon is set in both branches, so recycled rows
    // get the right visibility.
    if (item.getProtocolType() == null || TextUtils.isEmpty(item.getProtocolType())) {
      helper.setVisible(R.id.iv_setting_electricboxlistitem, false);
    } else {
      if (TextUtils.equals("4", item.getProtocolType())) {
        helper.setVisible(R.id.iv_setting_electricboxlistitem, true);
      } else {
        helper.setVisible(R.id.iv_setting_electricboxlistitem, false);
      }
    }
  }
}
