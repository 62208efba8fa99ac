/*
 * Binds each notice row: title, content and update time go to their text views, and the unread dot
 * is hidden only when isRead is "1". Implementing LoadMoreModule is what gives the fragment a
 * getLoadMoreModule to page with.
 */
package com.pelnelix.electricguard.module.message;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class MessageNoticeFragmentAdapter extends BaseQuickAdapter<MessageNoticeResponse.ListBean, BaseViewHolder> implements LoadMoreModule{

    public MessageNoticeFragmentAdapter(List<MessageNoticeResponse.ListBean> mList) {
        super(R.layout.messagenotice_item, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageNoticeResponse.ListBean item) {
       // Null, empty, "0" or any value other than "1" keeps the dot visible, so unknown states
       // look unread.
       if (item.getIsRead()!=null && !TextUtils.isEmpty(item.getIsRead()) && TextUtils.equals("1",item.getIsRead())){
           helper.setGone(R.id.mni_readtip_view,true);
       }else{
           helper.setGone(R.id.mni_readtip_view,false);
       }
        helper.setText(R.id.mni_title_tv,item.getTitle());
        helper.setText(R.id.mni_twotitle_tv,item.getContent());
        helper.setText(R.id.mni_date_tv,item.getUpdateTime());
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
