/*
 * Lets the user walk down a scene tree one level at a time and pick a single scene. A horizontal
 * list shows the path taken, starting from a placeholder root. A vertical list shows the children
 * of sceneId, fetched through the view model. Tapping a child goes one level down, and tapping a
 * path entry trims the path back to that entry. The check image gives single selection, and
 * confirm returns the chosen id, name and path to the caller. List refreshes go through uiHandler,
 * where message 1 redraws the path and message 2 redraws the children.
 */
package com.pelnelix.electricguard.module.scene;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.SceneselectActivityBinding;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SceneSelectActivity extends BaseActivity<SceneViewModel, SceneselectActivityBinding> {
    /**
     * The same instance is handed to mAdapter, so clearing or filling it changes the adapter's
     * data directly.
     */
    List<SceneResponse> mList = new ArrayList<>();
    private SceneListAdapter mAdapter;
    private SceneSelectedListAdapter mSelectedAdapter;
    private ArrayList<SceneResponse> mSelectedList;

    /**
     * Parent id for the next child query. It is empty when the path holds only the root
     * placeholder.
     */
    private String sceneId = "";

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);

        // A path passed back in lets the picker reopen where it left off. For example, [root, A,
        // B] resumes by querying B's children.
        mSelectedList = getIntent().getParcelableArrayListExtra("mSelectedList");
        if (mSelectedList != null && mSelectedList.size() > 0) {
            sceneId = mSelectedList.get(mSelectedList.size() - 1).getId();
            querySceneTree();
        } else {
            mSelectedList = new ArrayList<>();
            // The placeholder root has an empty id, so the first query asks for the children of
            // "".
            mSelectedList.add(new SceneResponse("", "选择场景"));
            querySceneTree();
        }

        binding.ssaRvselectlist.setLayoutManager(new LinearLayoutManager(SceneSelectActivity.this, RecyclerView.HORIZONTAL, false));
        mSelectedAdapter = new SceneSelectedListAdapter(mSelectedList);
        mSelectedAdapter.setOnItemClickListener((adapter, view, position) -> {
            sceneId = mSelectedList.get(position).getId();
            // Clears the old children and shows the empty state before the new query answers, so
            // stale rows aren't tapped.
            mList.clear();
            uiHandler.sendEmptyMessage(2);
            querySceneTree();

            // 回退到所点击的层级，移除其后的路径
            for (int i = mSelectedList.size() - 1; i > position; i--) {
                mSelectedList.remove(i);
            }

            uiHandler.sendEmptyMessage(1);
        });
        binding.ssaRvselectlist.setAdapter(mSelectedAdapter);

        binding.ssaRvlist.setLayoutManager(new LinearLayoutManager(SceneSelectActivity.this, RecyclerView.VERTICAL, false));
        mAdapter = new SceneListAdapter(mList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Bottom-level scenes (level "5") have no children to open, so only a toast is shown.
            if (mList.get(position).getLevel() != null && TextUtils.equals("5", mList.get(position).getLevel())) {
                ToastUtils.showToast("已是最底层场景");
            } else {
                sceneId = mList.get(position).getId();
                // Appends a new entry carrying only id and name, for the path display and for the
                // parcel.
                mSelectedList.add(new SceneResponse(mList.get(position).getId(), mList.get(position).getName()));
                uiHandler.sendEmptyMessage(1);
                mList.clear();
                uiHandler.sendEmptyMessage(2);
                querySceneTree();
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.sceneitem_select_iv:
                    // Gives single selection: the tapped row flips and all others clear. Tapping
                    // the selected row again leaves nothing selected.
                    for (int i = 0; i < mList.size(); i++) {
                        if (i == position) {
                            mList.get(i).setSelect(!mList.get(i).isSelect());
                        } else {
                            mList.get(i).setSelect(false);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        });

        binding.ssaRvlist.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ssa_back_iv:
                onBackPressed();
                break;
            case R.id.ssa_sure_bt:
                selectSure();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uiHandler != null) {
            // Drops queued redraw messages so none run against the views after destroy.
            uiHandler.removeCallbacksAndMessages(null);//停止全部消息
            uiHandler = null;
        }
    }

    /**
     * Handler方式更新UI
     */
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each case re-sets the adapter to the same backing list and redraws it. Message 1
            // also scrolls so the newest path entry is visible.
            switch (msg.what) {
                case 1:
                    mSelectedAdapter.setNewData(mSelectedList);
                    mSelectedAdapter.notifyDataSetChanged();
                    binding.ssaRvselectlist.scrollToPosition(mSelectedList.size() - 1);
                    break;
                case 2:
                    mAdapter.setNewData(mList);
                    mAdapter.notifyDataSetChanged();
                    // Shows the no-data panel when the level has no children.
                    if (mList.size() > 0) {
                        binding.ssaNodataRl.setVisibility(View.GONE);
                    } else {
                        binding.ssaNodataRl.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    };

    private void selectSure() {
        // With an empty list, only a toast is shown. With rows but none checked, the loop finds
        // nothing and the screen stays open without a message.
        if (mList.size() <= 0) {
            ToastUtils.showToast("无场景列表");
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelect()) {
                Intent intent = new Intent();
                intent.putExtra("sceneId", mList.get(i).getId());
                intent.putExtra("name", mList.get(i).getName());
                // The full path goes back so a later launch can resume at the same level.
                intent.putParcelableArrayListExtra("mSelectedList", mSelectedList);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            }
        }
    }

    /**
     * Each call observes a new LiveData for the current sceneId. The result is handed to a
     * SceneTreeCallback built with this activity.
     */
    private void querySceneTree() {
        mViewModel.querySceneTree(sceneId)
                .observe(this, resource -> resource.handler(new SceneTreeCallback(this)));
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.sceneselect_activity;
    }
}
