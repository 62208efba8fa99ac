/*
 * A LinearLayoutManager whose only change is that a layout pass throwing IndexOutOfBoundsException
 * is logged and dropped instead of crashing the app. All other exceptions still propagate.
 */
package com.pelnelix.electricguard.weights;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 用于数据会被整体替换的列表：数据更新与布局错开时 RecyclerView 会抛出
 * IndexOutOfBoundsException（Inconsistency detected），这里跳过这次布局，等下一次刷新
 */
public class UpdateLinearLayoutManager extends LinearLayoutManager {

    private static final String TAG = "UpdateLinearLayoutManager";

    public UpdateLinearLayoutManager(Context context) {
        super(context);
    }

    public UpdateLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // When it throws, the pass stops where it failed; the list keeps that state until a
            // later layout pass runs.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, "onLayoutChildren", e);
        }
    }
}
