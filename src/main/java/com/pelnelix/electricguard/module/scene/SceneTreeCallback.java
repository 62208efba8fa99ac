/*
 * Receives the scene tree result for SceneSelectActivity and writes it into the activity's fields
 * directly. The redraw is left to the activity's uiHandler instead of touching the adapter here.
 */
package com.pelnelix.electricguard.module.scene;

import android.view.View;

import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.SceneselectActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 场景树查询结果回调
 */
class SceneTreeCallback
        extends BaseActivity<SceneViewModel, SceneselectActivityBinding>.OnCallback<List<SceneResponse>> {
    /**
     * Writes query results back into the activity's list and UI.
     */
    final SceneSelectActivity activity;

    SceneTreeCallback(final SceneSelectActivity activity) {
        // OnCallback is an inner class of BaseActivity, so its constructor needs an enclosing
        // activity instance; the qualified activity.super() call supplies it from outside
        // BaseActivity.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<SceneResponse> data) {
        // mList is replaced with the result list, or an empty list when the result is null. The
        // adapter is only re-pointed to the new list by message 2.
        activity.mList = data != null ? data : new ArrayList<SceneResponse>();
        // An empty or null result sends no message, so the list cleared earlier stays on screen
        // with its empty view.
        if (activity.mList.size() > 0) {
            activity.binding.ssaNodataRl.setVisibility(View.GONE);
            activity.uiHandler.sendEmptyMessage(2);
        }
    }
}
