/*
 * Lists batch enable-setting templates, twenty per page, with pull-to-refresh and load-more.
 * queryEnableSetting posts pageNum as a JSON body. A reply for page 1 replaces the list, while a
 * reply for a later page is appended, and the page count it returns decides whether load-more
 * continues. Tapping a row opens the edit screen for a result, and tapping the row's child view
 * opens equipment selection. A long press asks before deleting. A successful result, a refresh and
 * a deletion all reload from page 1.
 */
package com.pelnelix.electricguard.module.enablesetting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.EnablesettingbatchActivityBindingImpl;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.weights.PopupWindowBuilderMy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EnableSettingBatchActivity extends BaseActivity<EnableViewModel, EnablesettingbatchActivityBindingImpl> {
    /**
     * pageNum is 1-based; pages holds the total page count from the last reply and is 0 until the
     * first one arrives.
     */
    int pageNum = 1;
    private int pages;
    private List<EnableSettingBatchResposne.ListBean> mList = new ArrayList<>();
    private EnableSettingBatchListAdapter mAdapter;

    @Override
    protected int getContentViewId(@Nullable Bundle savedInstanceState) {
        return R.layout.enablesettingbatch_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
        binding.esbaRefresh.setColorSchemeResources(R.color.themecolor);
        // Resetting to page 1 makes onSuccess replace the list instead of appending to it.
        binding.esbaRefresh.setOnRefreshListener(() -> {
            pageNum = 1;
            queryEnableSetting();
        });
        binding.esbaRvlist.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new EnableSettingBatchListAdapter(mList);
        // Fires for the child view the adapter registers; it passes the template id and its type
        // as "majorType".
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("enableTemplateId", mList.get(position).getId() + "");
            bundle.putString("majorType", mList.get(position).getType());
            goTo(EnableSettingBatchSelectEqpActivity.class, bundle);
        });
        // Request code 1 is the one onActivityResult checks, so saving an edit reloads the list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", mList.get(position).getId() + "");
            bundle.putString("type", mList.get(position).getType());
            bundle.putString("settingType", mList.get(position).getSettingType());
            bundle.putString("enableName", mList.get(position).getEnableName());
            goToForResult(EnableSettingBatchAddActivity.class, bundle, 1);
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            deleteTipPop(mList.get(position).getId() + "");
            // Returning true consumes the long press so the item click does not also fire.
            return true;
        });
        // With pages = 3, a load-more on page 2 fetches page 3, and onSuccess enables load-more
        // again. The next load-more sees 3 < 3 is false, so it completes and disables loading.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (pageNum < pages) {
                pageNum += 1;
                queryEnableSetting();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
                mAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        });
        binding.esbaRvlist.setAdapter(mAdapter);
        queryEnableSetting();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.esba_back_iv:
                onBackPressed();
                break;
            case R.id.esba_add_dfab:
                // A null bundle opens the add screen with no existing template, unlike the row
                // tap, which passes its fields.
                goToForResult(EnableSettingBatchAddActivity.class, null, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the current list and page untouched.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 1) {
            pageNum = 1;
            queryEnableSetting();
        }
    }

    /**
     * Sends {"pageNum": n, "pageSize": "20"}; Gson writes pageNum as a JSON number and pageSize as
     * a string.
     */
    final void queryEnableSetting() {
        Map map = new HashMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", "20");
        Gson gson = new Gson();
        String jsonBean = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonBean);
        mViewModel.getBatchEnableSetting(requestBody).observe(this, resource -> resource.handler(new OnCallback<EnableSettingBatchResposne>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                // The refresh spinner is only cleared when a pull-to-refresh started it.
                if (binding.esbaRefresh.isRefreshing()) {
                    binding.esbaRefresh.setRefreshing(false);

                }
            }

            @Override
            public void onSuccess(EnableSettingBatchResposne data) {
                // pages is refreshed from every reply, and the load-more listener compares it with
                // pageNum.
                pages = data.getPages();
                // A reply for any page after the first is appended and load-more is re-enabled. A
                // reply for page 1 replaces the whole list and updates the empty-state panel.
                if (pageNum > 1) {
                    mAdapter.addData(data.getList());
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                } else {
                    // mList is reassigned because the click listeners read rows from mList by
                    // position.
                    mList = data.getList();
                    mAdapter.setNewInstance(mList);
                    if (mList.size() > 0){
                        binding.esbaNodataRl.setVisibility(View.GONE);
                    }else {
                        binding.esbaNodataRl.setVisibility(View.VISIBLE);
                    }
                }
            }
        }));
    }

    /**
     * The confirm popup is anchored on the back icon and centred; confirming closes it first, then
     * sends the delete request.
     */
    private void deleteTipPop(String id) {
        PopupWindowBuilderMy.creatNewPop(this, R.layout.pop_tip, binding.esbaBackIv, Gravity.CENTER,
                popup -> {
                    ((TextView)popup.getView(R.id.tippop_title_tv)).setText("删除使能设置");
                    ((TextView)popup.getView(R.id.tippop_content_tv)).setText("确定要删除使能设置？");
                    popup.getView(R.id.tippop_sure_tv).setOnClickListener(v -> {
                        popup.dismiss();
                        deleteTimeMission(id);
                    });
                    popup.getView(R.id.tippop_cancel_tv).setOnClickListener(v -> {
                        popup.dismiss();
                    });
                });
    }

    /**
     * Posts {"id": id}; on success the list is reloaded from page 1 so the deleted template
     * disappears.
     */
    private void deleteTimeMission(String id) {
        Map map = new HashMap();
        map.put("id", id);
        Gson gson = new Gson();
        String jsonBean = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonBean);
        mViewModel.deleteBatchEnableSetting(requestBody).observe(this, resource -> resource.handler(new OnCallback<String>() {
            @Override
            public void onSuccess(String data) {
                pageNum = 1;
                queryEnableSetting();
            }
        }));
    }
}
