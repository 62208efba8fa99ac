package com.pelnelix.electricguard.module.message;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.Collection;
import java.util.List;

/**
 * List rows for alarm messages, with a date header shown only when a row's date differs from the
 * row above. It keeps its own reference to the backing list to look up the previous row.
 */
public class MessageSafeinfoFragmentAdapter extends BaseQuickAdapter<MessageSafeinfoResponse.ListBean, BaseViewHolder> implements LoadMoreModule {
    private List<MessageSafeinfoResponse.ListBean> listBeanList;

    public MessageSafeinfoFragmentAdapter(List<MessageSafeinfoResponse.ListBean> mList) {
        super(R.layout.messagesafeinfo_item, mList);

        this.listBeanList = mList;

        addChildClickViewIds(
                R.id.msii_readtip_view,
                R.id.msii_alarmtype_tv,
                R.id.msii_eqpnumber_tv,
                R.id.msii_eqpname_tv,
                R.id.msii_value_tv,
                R.id.msii_linename_tv,
                R.id.msii_time_tv,
                R.id.msii_alldata_cl);
    }


    @Override
    protected void convert(BaseViewHolder helper, MessageSafeinfoResponse.ListBean item) {


        // The first row always shows its date. Other rows compare the first 10 characters of
        // alarmTime, for example "2024-01-05", with those of the previous row.
        if ((helper.getLayoutPosition() > 0) && (listBeanList.size() > 0)) {

            // Assumes alarmTime is at least 10 characters long and the previous row exists in
            // listBeanList.
            String dateString = listBeanList.get(helper.getAdapterPosition() - 1).getAlarmTime().substring(0,10);

            if (TextUtils.equals(item.getAlarmTime().substring(0,10), dateString)) {

                //当前告警时间的日期和上一条测量记录日期相同(显示日期隐藏)
                helper.setGone(R.id.msii_date_tv, true);
            } else {
                //显示日期告警日期
                helper.setGone(R.id.msii_date_tv, false);
                helper.setText(R.id.msii_date_tv, item.getAlarmTime().substring(0,10));
            }
        } else {
            //显示日期告警日期
            helper.setGone(R.id.msii_date_tv, false);
            helper.setText(R.id.msii_date_tv, item.getAlarmTime().substring(0,10));
        }


        // Only status "1" hides the unread dot; null, empty or any other value shows it.
        if ((item.getStatus() != null  && !TextUtils.isEmpty(item.getStatus()))
                && TextUtils.equals("1",item.getStatus())) {
            helper.setVisible(R.id.msii_readtip_view, false);

        }else{
            helper.setVisible(R.id.msii_readtip_view, true);
        }

        helper.setText(R.id.msii_alarmtype_tv,item.getAlarmTypeName());
        helper.setText(R.id.msii_eqpname_tv,item.getEqpName());
        helper.setText(R.id.msii_eqpnumber_tv,item.getEqpNumber());

        if(TextUtils.equals("漏电报警",item.getAlarmTypeName())){

            helper.setText(R.id.msii_value_tv,"");
        }else{
            helper.setText(R.id.msii_value_tv,item.getInfo());
        }

        helper.setText(R.id.msii_linename_tv,item.getPathName());



        // Characters 11 to 18 are the clock time, for example "08:30:15" from "2024-01-05
        // 08:30:15", so alarmTime needs at least 19 characters.
        helper.setText(R.id.msii_time_tv,item.getAlarmTime().substring(11,19));


    }


    //重写父类方法，如果list有修改，也需要修改listBeanList的数据
    @Override
    public void addData(Collection<? extends MessageSafeinfoResponse.ListBean> newData) {
        // listBeanList is the same object the superclass holds after construction or setNewData,
        // so this second addAll may add each new item twice.
        super.addData(newData);
        listBeanList.addAll(newData);

    }

    //重写父类方法，如果list有修改，也需要修改listBeanList的数据
    @Override
    public void setNewData(List<MessageSafeinfoResponse.ListBean> list) {
        super.setNewData(list);
        // Keep listBeanList pointing at the list the adapter now displays, so lookups of the
        // previous row read current data.
        this.listBeanList = list;

    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
