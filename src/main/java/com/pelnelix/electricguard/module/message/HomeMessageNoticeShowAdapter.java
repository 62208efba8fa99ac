/*
 * Turns each notice entry into one row of the homemessage_notice_item layout, showing send time,
 * title, optional picture, description and sender name. Implementing LoadMoreModule gives the
 * adapter the load-more support that the notice fragment drives through getLoadMoreModule.
 */
package com.pelnelix.electricguard.module.message;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.utils.DateUtil;
import com.pelnelix.electricguard.utils.LogUtil;

import java.util.List;

public class HomeMessageNoticeShowAdapter extends BaseQuickAdapter<HomeNoticeInfoResponse.ListBean, BaseViewHolder> implements LoadMoreModule {

    public HomeMessageNoticeShowAdapter(List<HomeNoticeInfoResponse.ListBean> listBeans) {
        super(R.layout.homemessage_notice_item,listBeans);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, HomeNoticeInfoResponse.ListBean item) {
        helper.setText(R.id.tv_time_homemessagenotice, DateUtil.getStrFormatFromeLong(item.getSendTime(),"yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tv_title_homemessagenotice, item.getTitle());
        ImageView iv_image_homemessagenotice = helper.getView(R.id.iv_image_homemessagenotice);
        LogUtil.e("99999999999999999999",item.getImageUrl());
        String imageUrl = item.getImageUrl();
        // Visibility is set in both branches because rows are reused: a row that showed a picture
        // must hide it when the next item has no URL. A null or empty URL hides the image; any
        // other URL is loaded into it with Glide.
        if (imageUrl!=null&&!TextUtils.isEmpty(imageUrl)){
            helper.setGone(R.id.iv_image_homemessagenotice,false);
            Glide.with(BaseApplication.getInstance()).load(imageUrl).into(iv_image_homemessagenotice);
        }else{
            helper.setGone(R.id.iv_image_homemessagenotice,true);
        }

        helper.setText(R.id.tv_content_homemessagenotice, item.getDescription());
        helper.setText(R.id.tv_sendname_homemessagenotice, item.getSendName());
    }
}
