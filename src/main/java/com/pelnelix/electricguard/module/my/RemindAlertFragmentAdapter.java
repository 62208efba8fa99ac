/*
 * Binds one reminder row per list item. The name comes from alarmValue. The switch icon is the
 * open image only for status "open"; any other status, including null or empty, shows the closed
 * image. The tip label is visible only when the tip is non-empty. The constructor registers the
 * switch icon so the fragment's item-child listener receives its taps.
 */
package com.pelnelix.electricguard.module.my;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class RemindAlertFragmentAdapter extends BaseQuickAdapter<RemindAlertResponse.ListBean, BaseViewHolder> {

    public RemindAlertFragmentAdapter(List<RemindAlertResponse.ListBean> mList) {
        super(R.layout.raf_item, mList);
        // Without this registration, the fragment's setOnItemChildClickListener would not fire for
        // the switch icon.
        addChildClickViewIds(R.id.raf_openclose_iv);
    }

    @Override
    protected void convert(BaseViewHolder helper, RemindAlertResponse.ListBean item) {
        helper.setText(R.id.raf_name_tv, item.getAlarmValue());//名称
        if(item.getStatus()!=null&&!TextUtils.isEmpty(item.getStatus())){
            switch (item.getStatus()){
                case "open":{
                    helper.setImageResource(R.id.raf_openclose_iv, R.mipmap.switch_openlist_ic);
                    break;
                }
                case "close":{
                    helper.setImageResource(R.id.raf_openclose_iv, R.mipmap.switch_closelist_ic);
                    break;
                }
                default:{
                    helper.setImageResource(R.id.raf_openclose_iv, R.mipmap.switch_closelist_ic);
                    break;
                }
            }
        }else{
            helper.setImageResource(R.id.raf_openclose_iv, R.mipmap.switch_closelist_ic);
        }

        if(item.getTip()!=null&&!TextUtils.isEmpty(item.getTip())){
            // Here false shows the tip and true hides it. The else branch is needed because
            // recycled row views would otherwise keep an old tip visible.
            helper.setGone(R.id.raf_tip_tv,false);
            helper.setText(R.id.raf_tip_tv,item.getTip());
        }else{
            helper.setGone(R.id.raf_tip_tv,true);
        }

    }

}
