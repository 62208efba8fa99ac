/*
 * Supplies the load-more footer for a BaseQuickAdapter list by inflating one custom layout and
 * handing back its child views for the loading, complete, end and failed states, which the base
 * class shows or hides in turn.
 */
package com.pelnelix.electricguard.module;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

// 自定义加载更多的View
public class CustomLoadMoreView extends BaseLoadMoreView {


    // 布局根View
    @Override
    public View getRootView(ViewGroup parent) {
        // attachToRoot is false because the list attaches the footer itself; passing true would
        // return the parent instead of the new root view.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.customloadmore_root_view, parent, false);
    }

    // 正在加载
    @Override
    public View getLoadingView(BaseViewHolder holder) {
        // Each lookup searches the holder built from getRootView, so all four ids must exist in
        // customloadmore_root_view.
        return holder.findView(R.id.load_more_loading_view);
    }

    // 加载完成
    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_complete_view);
    }

    // 没有更多数据
    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_end_view);
    }

    // 加载失败
    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_fail_view);
    }
}
