/*
 * Lists the leakage self-check tasks for one device line. It supports pull-to-refresh and paged
 * loading, pauses or resumes a task when its row control is tapped, and deletes a task by long
 * press after a confirm popup. Device and line fields come from the launching intent and are
 * passed unchanged to the add screen. Every change (refresh, a returned add result, a delete or a
 * pause toggle) goes back through queryLeakMission. That method replaces the list when pageNum is
 * 1 or less and appends when it is higher. pageNum and pages are shared between the load-more
 * listener and that response handler.
 */
package com.pelnelix.electricguard.module.leakageselfcheck;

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
import com.pelnelix.electricguard.databinding.LeakageselfcheckActivityBinding;
import com.pelnelix.electricguard.net.ResponseModel;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.weights.PopupWindowBuilderMy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LeakageSelfCheckActivity extends BaseActivity<LeakMissionViewModel, LeakageselfcheckActivityBinding> {

    /**
     * Starts at 0, so the first load sends "0"; because that is at most 1, the response replaces
     * the list rather than appending.
     */
    int pageNum;
    /**
     * Total page count from the last response; load more stops once pageNum reaches it.
     */
    private int pages;
    /**
     * Read by position in the click handlers, so it must point at the list the adapter shows.
     */
    private List<LeakageSelfCheckResponse.ListBean> mList = new ArrayList<>();
    private LeakageSelfCheckListAdapter mAdapter;
    private String eqpNumber;
    private String eqpType;
    private String majorType;
    private String pathAddr;
    private String pathName;
    private String eqpName;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.leakageselfcheck_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
        // These extras are read once, and null values are forwarded as they are to the query and
        // to the add screen.
        eqpNumber = getIntent().getStringExtra("eqpNumber");
        eqpName = getIntent().getStringExtra("eqpName");
        eqpType = getIntent().getStringExtra("eqpType");
        majorType = getIntent().getStringExtra("majorType");
        pathAddr = getIntent().getStringExtra("pathAddr");
        pathName = getIntent().getStringExtra("pathName");

        binding.lscRefreshSl.setColorSchemeResources(R.color.themecolor);
        binding.lscRefreshSl.setOnRefreshListener(() -> {
            // Resetting to page 1 makes the response replace the list instead of appending to it.
            pageNum = 1;
            queryLeakMission();
        });
        binding.lscListRv.setLayoutManager(new LinearLayoutManager(LeakageSelfCheckActivity.this));
        mAdapter = new LeakageSelfCheckListAdapter(mList);
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Returning false reports the long press as not consumed.
            deleteTipPop(mList.get(position).getId() + "");
            return false;
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Past the last page, load more is turned off; any later page load turns it back on.
            if (pageNum < pages) {
                // Math.max lifts a starting 0 to 1 first, so from page 0 or 1 the next request is
                // page 2; with pages 3, the listener requests 3 next and then stops.
                pageNum = Math.max(pageNum, 1) + 1;
                queryLeakMission();
            } else {
                //到底了
                mAdapter.getLoadMoreModule().loadMoreComplete();
                mAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A task with no pause flag ignores the tap.
            if (mList.get(position).getIsPause() == null) {
                return;
            }

            // The tap sends the opposite flag, and a value other than "0" or "1" does nothing.
            switch (mList.get(position).getIsPause()) {//是否暂停执行 0继续执行 1暂停执行
                case "0":
                    updateLeakMission(mList.get(position).getId() + "", "1");
                    break;
                case "1":
                    updateLeakMission(mList.get(position).getId() + "", "0");
                    break;
            }
        });
        binding.lscListRv.setAdapter(mAdapter);
        queryLeakMission();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add screen leaves the list as it is.
        if (Activity.RESULT_OK != resultCode)
            return;
        switch (requestCode) {
            // Request code 1 is the one used when the add screen is opened below, so a saved task
            // triggers a reload of page 1.
            case 1:
                pageNum = 1;
                queryLeakMission();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lsc_add_dfab:
                Bundle bundle = new Bundle();
                bundle.putString("eqpNumber", eqpNumber);
                bundle.putString("eqpName", eqpName);
                bundle.putString("eqpType", eqpType);
                bundle.putString("majorType", majorType);
                bundle.putString("pathAddr", pathAddr);
                bundle.putString("pathName", pathName);
                // Opened for a result so that onActivityResult can reload the list after a task is
                // added.
                goToForResult(LeakageSelfCheckAddActivity.class, bundle, 1);
                break;
            case R.id.lsc_back_iv:
                onBackPressed();
                break;
        }
    }

    final void queryLeakMission() {
        // A new observer tied to this activity's lifecycle is attached on every call; onSuccess
        // checks pageNum as it is when the response arrives, not the value that was sent.
        mViewModel.queryLeakMission(eqpNumber, pathAddr, pageNum + "").observe(this, resource -> resource.handler(new OnCallback<LeakageSelfCheckResponse>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                // The spinner is stopped on completion, and only if it is showing.
                if (binding.lscRefreshSl.isRefreshing()) {
                    binding.lscRefreshSl.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(LeakageSelfCheckResponse data) {
                // pages is refreshed on each successful response, so the load-more listener
                // compares against the latest count.
                pages = data.getPages();
                if (pageNum > 1) {
                    // Appending and then re-enabling load more undoes the disable that was set
                    // when the end was reached.
                    mAdapter.addData(data.getList());
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                } else {
                    // The field is swapped so the click handlers index the newly shown list; a
                    // null or empty list shows the no-data view.
                    mList = data.getList();
                    mAdapter.setNewData(mList);
                    if (mList != null && mList.size() > 0) {
                        binding.lscNodataRl.setVisibility(View.GONE);
                    } else {
                        binding.lscNodataRl.setVisibility(View.VISIBLE);
                    }
                }
            }
        }));
    }

    private void deleteTipPop(String id) {
        // The popup is anchored to the back icon and centred; confirm closes it before the delete
        // starts, and cancel only closes it.
        PopupWindowBuilderMy.creatNewPop(LeakageSelfCheckActivity.this, R.layout.pop_tip, binding.lscBackIv, Gravity.CENTER, popup -> {
            ((TextView) popup.getView(R.id.tippop_title_tv)).setText("删除漏保自检");
            ((TextView) popup.getView(R.id.tippop_content_tv)).setText("确定要删除此漏保自检？");
            popup.getView(R.id.tippop_sure_tv).setOnClickListener(view -> {
                popup.dismiss();
                deleteLeakSelfCheck(id);
            });
            popup.getView(R.id.tippop_cancel_tv).setOnClickListener(view -> popup.dismiss());
        });
    }

    private void deleteLeakSelfCheck(String id) {
        // The body is a JSON array holding one id; for example, id 12 gives ["12"].
        List<String> params = new ArrayList<>();
        params.add(id);
        Gson gson = new Gson();
        String jsonObject = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject);
        mViewModel.deleteLeakMission(requestBody).observe(this, resource -> resource.handler(new OnCallback<ResponseModel>() {
            @Override
            public void onSuccess(ResponseModel data) {
                // After a delete, the list reloads from page 1 so the removed row disappears.
                pageNum = 1;
                queryLeakMission();
            }
        }));
    }

    private void updateLeakMission(String id, String isPause) {
        // The body is a JSON object with id and isPause as strings, for example
        // {"id":"12","isPause":"1"}, and the key order may vary.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("isPause", isPause);
        Gson gson = new Gson();
        String jsonObject = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject);
        mViewModel.updateLeakMission(requestBody).observe(this, resource -> resource.handler(new OnCallback<ResponseModel>() {
            @Override
            public void onSuccess(ResponseModel data) {
                // Reloading page 1 redraws the row with its new pause state.
                pageNum = 1;
                queryLeakMission();
            }
        }));
    }
}
