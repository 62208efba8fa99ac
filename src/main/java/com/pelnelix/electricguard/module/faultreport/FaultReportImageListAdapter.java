/*
 * Binds each image entry to the item layout for the fault report image strip, choosing between a
 * loaded photo and the fixed add-image icon by the entry's isFirst flag.
 */
package com.pelnelix.electricguard.module.faultreport;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class FaultReportImageListAdapter extends BaseQuickAdapter<FaultReportImageBean, BaseViewHolder> {

    private Context context;

    public FaultReportImageListAdapter(List<FaultReportImageBean> mList, Context context) {
        super(R.layout.faultreportimage_item, mList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FaultReportImageBean item) {
        // Uploaded entries load their string through Glide with a centre crop and show a fixed
        // fallback image if loading fails; the placeholder always shows the add-image icon.
        if (!item.isFirst()) {
            ImageView imageView = (ImageView) helper.getView(R.id.fri_image_iv);
            RequestOptions options = RequestOptions.centerCropTransform().error(R.mipmap.myf_headportrait_ic);
            Glide.with(context).load(item.getImageUrl()).apply(options).into(imageView);
        } else {
            helper.setImageResource(R.id.fri_image_iv, R.mipmap.fra_addimage_ic);
        }
    }
}
