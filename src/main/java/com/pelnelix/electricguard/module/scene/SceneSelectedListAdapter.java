/*
 * Renders the chosen path as a horizontal trail. The last entry is the current level and earlier
 * entries are tappable ancestors.
 */
package com.pelnelix.electricguard.module.scene;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnelix.electricguard.R;

import java.util.List;

public class SceneSelectedListAdapter extends BaseQuickAdapter<SceneResponse, BaseViewHolder> {
    /**
     * Holds the same list the activity edits, so its size gives the current last index.
     */
    private List<SceneResponse> mList;

    /**
     * 构造方法，必传参数
     *
     * @param mList 已选场景路径
     */
    public SceneSelectedListAdapter(List<SceneResponse> mList) {
        super(R.layout.sceneselected_item, mList);
        this.mList = mList;
    }

    /**
     * 数据绑定
     *
     * @param helper ： 控件
     * @param item   ： SceneResponse子项数据
     */
    @Override
    protected void convert(BaseViewHolder helper, SceneResponse item) {
        // The first entry has no leading separator image, and every later entry shows one.
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.ssi_image_iv,true);
        } else {
            helper.setVisible(R.id.ssi_image_iv,true);
        }

        helper.setText(R.id.ssi_name_tv, item.getName());

        if (mList.size() > 0) {
            // The last entry, the current level, is gray and the earlier ones use the theme color.
            // With 3 entries, position 2 is gray and 0 and 1 are themed.
            if (helper.getLayoutPosition() == mList.size() - 1) {
                helper.setTextColorRes(R.id.ssi_name_tv, R.color.gray_six);
            } else {
                helper.setTextColorRes(R.id.ssi_name_tv, R.color.themecolor);
            }
        } else {
            helper.setTextColorRes(R.id.ssi_name_tv, R.color.gray_six);
        }
    }
}
