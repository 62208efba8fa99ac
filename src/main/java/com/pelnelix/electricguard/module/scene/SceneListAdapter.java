/*
 * Binds each scene to a row with its name, a check image that reflects its selection flag, and a
 * detail indicator that is hidden for level "5" entries.
 */
package com.pelnelix.electricguard.module.scene;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class SceneListAdapter extends BaseQuickAdapter<SceneResponse, BaseViewHolder> {
    /**
     * 构造方法，必传参数
     *
     * @param mList 场景列表
     */
    public SceneListAdapter(List<SceneResponse> mList) {
        super(R.layout.scene_item, mList);
        // Registers the check image for child clicks, so taps on it reach the item-child listener
        // separately from row taps.
        addChildClickViewIds(R.id.sceneitem_select_iv);
    }

    /**
     * 数据绑定
     *
     * @param helper ： 控件
     * @param item   ： SceneResponse子项数据
     */
    @Override
    protected void convert(BaseViewHolder helper, SceneResponse item) {
        helper.setText(R.id.sceneitem_name_tv, item.getName());

        // Both branches set the image, because recycled rows would otherwise keep another item's
        // state.
        if (item.isSelect()) {
            helper.setImageResource(R.id.sceneitem_select_iv, R.mipmap.select_yes_ic);
        } else {
            helper.setImageResource(R.id.sceneitem_select_iv, R.mipmap.select_no_ic);
        }

        // Level "5" marks a bottom-level scene that can't be opened further, so its detail
        // indicator is hidden.
        if (item.getLevel() != null && TextUtils.equals("5", item.getLevel())) {
            helper.setGone(R.id.sceneitem_detail_iv,true);
        } else {
            helper.setVisible(R.id.sceneitem_detail_iv,true);
        }
    }
}
