/*
 * Lists batch timing tasks in a paged, pull-to-refresh list and lets a task's creator edit, pause
 * or resume, and delete it. Every change path ends by setting pageNum to 1 and calling
 * queryTimeMission: the page-1 result replaces the list, and later pages are appended through the
 * load-more listener. pageNum and pages are the shared paging state, and pages comes back with
 * each response to bound load-more. Adding and editing open TimeMissionBatchAddActivity with
 * request code 1, and only a RESULT_OK return reloads the list. Each task's isNew value chooses
 * between the new and old server endpoints.
 */
package com.pelnelix.electricguard.module.timemission;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.TimemissionbatchActivityBinding;
import com.pelnelix.electricguard.utils.PreferenceUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;
import com.pelnelix.electricguard.weights.PopupWindowBuilderMy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TimeMissionBatchActivity extends BaseActivity<TimeMissionViewModel, TimemissionbatchActivityBinding> {
    /**
     * Backing list for the adapter. After page 1 loads it is the same instance given to
     * setNewInstance, so the click listeners' position lookups read the rows the adapter shows,
     * appended pages included.
     */
    private List<TimeMissionResponse.ListBean> mList = new ArrayList<>();
    private TimeMissionBatchListAdapter mAdapter;
    /**
     * 1-based page to request next. Refresh, a RESULT_OK return from the add screen, and each
     * successful toggle or delete reset it to 1.
     */
    int pageNum = 1;
    /**
     * Total page count from the last response. With pages 3, load-more fetches pages 2 and 3, then
     * turns itself off once pageNum reaches 3.
     */
    private int pages;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.timemissionbatch_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
        binding.tmbaRefresh.setColorSchemeResources(R.color.themecolor);
        // Pull-to-refresh restarts at page 1, and queryTimeMission's onCompleted stops the
        // spinner.
        binding.tmbaRefresh.setOnRefreshListener(() -> {
            pageNum = 1;
            queryTimeMission();
        });
        binding.tmbaRvlist.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TimeMissionBatchListAdapter(mList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the creator may edit. The stored userId string is compared with createUser
            // converted to text, so a saved "15" matches createUser 15. The id goes to the edit
            // screen as a string under request code 1.
            if (TextUtils.equals(PreferenceUtil.get("userId","").toString(),mList.get(position).getCreateUser()+""))
            {
                Bundle bundle = new Bundle();
                bundle.putString("id", mList.get(position).getId() + "");
                goToForResult(TimeMissionBatchAddActivity.class, bundle, 1);
            }else {
                ToastUtils.showToast("分享的设备" + mList.get(position).getShareEqpNumberList() + "，不能操作");//分享设备不能操作
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tmbi_state_iv:
                    if (TextUtils.equals(PreferenceUtil.get("userId","").toString(),mList.get(position).getCreateUser()+"")) {
                        // A null pause state leaves the switch as it is.
                        if (mList.get(position).getIsPause() == null) {
                            return;
                        }
                        // The tap flips the state: "0" sends "1" and "1" sends "0", and any other
                        // value does nothing. isNew "0" picks the new endpoint, and every other
                        // value, null included, picks the old one.
                        switch (mList.get(position).getIsPause()) {
                            case "0":
                                if (TextUtils.equals("0", mList.get(position).getIsNew())) {
                                    openCloseBatchTimeMission(mList.get(position).getId() + "", "1", mList.get(position));
                                } else {
                                    openCloseOldBatchTimeMission(mList.get(position).getId() + "", "1", mList.get(position));
                                }
                                break;
                            case "1":
                                if (TextUtils.equals("0", mList.get(position).getIsNew())) {
                                    openCloseBatchTimeMission(mList.get(position).getId() + "", "0", mList.get(position));
                                } else {
                                    openCloseOldBatchTimeMission(mList.get(position).getId() + "", "0", mList.get(position));
                                }
                                break;
                        }
                    }else {
                        ToastUtils.showToast("分享的设备" + mList.get(position).getShareEqpNumberList() + "，不能操作");//分享设备不能操作
                    }
                    break;
            }
        });
        // Returning true consumes the long press for owners and non-owners alike, so no item click
        // follows it.
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (TextUtils.equals(PreferenceUtil.get("userId","").toString(),mList.get(position).getCreateUser()+"")) {
                deleteTipPop(mList.get(position).getId() + "", mList.get(position).getIsNew());
            }else {
                ToastUtils.showToast("分享的设备" + mList.get(position).getShareEqpNumberList() + "，不能操作");//分享设备不能操作
                return true;
            }
            return true;
        });

        // Load-more advances only while pages remain. On the last page it ends the spinner and
        // turns load-more off.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (pageNum < pages) {
                pageNum++;
                queryTimeMission();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
                mAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        });
        binding.tmbaRvlist.setAdapter(mAdapter);
        queryTimeMission();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tmba_back_iv:
                onBackPressed();
                break;
            case R.id.tmba_add_dfab:
                // The add button passes no bundle, so the add screen receives no id.
                goToForResult(TimeMissionBatchAddActivity.class, null, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The add button and item edits both use request code 1, and a cancelled return leaves the
        // list unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            pageNum = 1;
            queryTimeMission();
        }
    }

    final void queryTimeMission() {
        // Requests pages of 20 rows. The result arrives through the LiveData this activity
        // observes.
        mViewModel.queryTimeMissionBatch(pageNum + "", "20").observe(this, resource -> resource.handler(new OnCallback<TimeMissionResponse>() {

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Stops the pull-to-refresh spinner only if it is showing.
                if (binding.tmbaRefresh.isRefreshing()) {
                    binding.tmbaRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(TimeMissionResponse data) {
                pages = data.getPages();
                // Load-more is turned back on here after any page arrives.
                if (pageNum > 1) {
                    // Pages after the first are appended, and the load-more spinner is ended.
                    mAdapter.addData(data.getList());
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                } else {
                    // Page 1 replaces the whole list and shows the empty view when no rows come
                    // back.
                    mList = data.getList();
                    mAdapter.setNewInstance(mList);
                    if (mList.size() > 0) {
                        binding.tmbaNodataRl.setVisibility(View.GONE);
                    } else {
                        binding.tmbaNodataRl.setVisibility(View.VISIBLE);
                    }
                }
            }
        }));
    }

    private void openCloseBatchTimeMission(String id, String state, TimeMissionResponse.ListBean item) {
        // The item's pause state is changed locally before the request is sent, and the list
        // reloads from page 1 only after the server reports success. The JSON body has the keys id
        // and isPause, and both values are strings.
        item.setIsPause(state);
        Map<Object, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("isPause", state);
        Gson gson = new Gson();
        String strGson = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strGson);
        mViewModel.openCloseBatchTimeMission(requestBody).observe(this, resource -> resource.handler(new OnCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                pageNum = 1;
                queryTimeMission();
            }
        }));
    }

    private void openCloseOldBatchTimeMission(String id, String state, TimeMissionResponse.ListBean item) {
        // Builds the same request as openCloseBatchTimeMission but sends it to the old-task
        // endpoint.
        item.setIsPause(state);
        Map<Object, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("isPause", state);
        Gson gson = new Gson();
        String strGson = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strGson);
        mViewModel.openCloseOldBatchTimeMission(requestBody).observe(this, resource -> resource.handler(new OnCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                pageNum = 1;
                queryTimeMission();
            }
        }));
    }

    /**
     * The popup is anchored to the back icon and centred. isNew picks the delete endpoint; a value
     * other than "0" or "1", null included, closes the popup without deleting.
     */
    private void deleteTipPop(final String id, String isNew) {
        PopupWindowBuilderMy.creatNewPop(this, R.layout.pop_tip, binding.tmbaBackIv, Gravity.CENTER, pop -> {
            ((TextView) pop.getView(R.id.tippop_title_tv)).setText("删除定时任务");
            ((TextView) pop.getView(R.id.tippop_content_tv)).setText("确定要删除此定时任务？");
            pop.getView(R.id.tippop_sure_tv).setOnClickListener(v -> {
                pop.dismiss();
                // null is mapped to "" because a switch on a null string would throw.
                switch (isNew == null ? "" : isNew) {
                    case "0":
                        deleteTimeMission(id);
                        break;
                    case "1":
                        deleteOldBatchTimeMission(id);
                        break;
                }
            });
            pop.getView(R.id.tippop_cancel_tv).setOnClickListener(v -> pop.dismiss());
        });
    }

    /**
     * Deletes a task on the new endpoint with a JSON body holding only its id as a string, then
     * reloads from page 1.
     */
    private void deleteTimeMission(String id) {
        Map<Object, Object> params = new HashMap<>();
        params.put("id", id);
        Gson gson = new Gson();
        String strGson = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strGson);
        mViewModel.deleteBatchTimeMission(requestBody).observe(this, resource -> resource.handler(new OnCallback<Integer>() {

            @Override
            public void onSuccess(Integer data) {
                pageNum = 1;
                queryTimeMission();
            }
        }));
    }

    /**
     * Old-endpoint version of deleteTimeMission, with the same body and the same reload.
     */
    private void deleteOldBatchTimeMission(String id) {
        Map<Object, Object> params = new HashMap<>();
        params.put("id", id);
        Gson gson = new Gson();
        String strGson = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strGson);
        mViewModel.deleteOldBatchTimeMission(requestBody).observe(this, resource -> resource.handler(new OnCallback<Integer>() {

            @Override
            public void onSuccess(Integer data) {
                pageNum = 1;
                queryTimeMission();
            }
        }));
    }
}
