/*
 * Shows one device path's scheduled tasks in a paged, pull-to-refresh list and lets the user
 * pause, resume, delete or add them. The launching Intent supplies the device identifiers:
 * eqpNumber and pathAddr filter the query, and all six are forwarded to the add screen. A refresh,
 * a toggle, a delete, or a return from the add screen with RESULT_OK each set pageNum to 1 and
 * call queryTimeMission. Its response then replaces the list rows when on page one, or appends
 * them otherwise. pageNum and pages are shared between the load-more listener and the response
 * handler, so pageNum must be set before each query.
 */
package com.pelnelix.electricguard.module.timemission;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.TimemissionActivityBinding;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;
import com.pelnelix.electricguard.weights.PopupWindowBuilderMy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 定时任务列表
 */
public class TimeMissionActivity extends BaseActivity<TimeMissionViewModel, TimemissionActivityBinding> {
    /**
     * Page to request next; at 1 the next response replaces the whole list instead of appending to
     * it.
     */
    int pageNum = 1;
    /**
     * Total page count from the latest response; it stays 0 until one arrives, which keeps
     * load-more from advancing.
     */
    private int pages;
    private TimeMissionListAdapter mAdapter;
    /**
     * Rows the click listeners read by position; each first-page response replaces it and hands it
     * to the adapter.
     */
    private List<TimeMissionResponse.ListBean> mList = new ArrayList<>();
    private String eqpNumber;
    private String eqpName;
    private String eqpType;
    private String majorType;
    private String pathAddr;
    private String pathName;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.timemission_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
        binding.timemissionRefreshSl.setColorSchemeResources(R.color.themecolor);
        // Pull-to-refresh restarts from the first page so the response replaces the list.
        binding.timemissionRefreshSl.setOnRefreshListener(() -> {
            pageNum = 1;
            queryTimeMission();
        });

        eqpNumber = getIntent().getStringExtra("eqpNumber");
        eqpName = getIntent().getStringExtra("eqpName");
        eqpType = getIntent().getStringExtra("eqpType");
        majorType = getIntent().getStringExtra("majorType");
        pathAddr = getIntent().getStringExtra("pathAddr");
        pathName = getIntent().getStringExtra("pathName");
        LogUtil.e("88888888888888888888888", "eqpNumber：" + eqpNumber);
        LogUtil.e("88888888888888888888888", "pathAddr：" + pathAddr);
        binding.timemissionListRv.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new TimeMissionListAdapter(mList);
        // A tap on an item's child view toggles its pause flag: "0" sends "1" and "1" sends "0".
        // Rows with a null flag or any other value are ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (mList.get(i).getIsPause() == null) {
                return;
            }
            // Rows with a non-empty taskId belong to a batch schedule and are refused here with a
            // toast.
            if (mList.get(i).getTaskId() != null && !TextUtils.isEmpty(mList.get(i).getTaskId())) {
                ToastUtils.showToast("批量定时任务，不可操作");
                return;
            }

            switch (mList.get(i).getIsPause()) {
                case "0":
                    updateTimeMission(mList.get(i).getId() + "", "1");
                    break;
                case "1":
                    updateTimeMission(mList.get(i).getId() + "", "0");
                    break;
            }
        });
        // Long press offers deletion, again refused for batch rows; true is returned only in the
        // refused case.
        mAdapter.setOnItemLongClickListener((adapter, view, i) -> {
            if (mList.get(i).getTaskId() != null && !TextUtils.isEmpty(mList.get(i).getTaskId())) {
                ToastUtils.showToast("批量定时任务，不可操作");
                return true;
            }
            deleteTipPop(mList.get(i).getId() + "");
            return false;
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // pageNum starts at 1, but pages is only set from a response, so
            // loading more is possible only after a page has arrived; once pageNum reaches pages,
            // load-more is switched off until page 1 is reloaded or a later page loads.
            if (pageNum < pages) {
                pageNum++;
                queryTimeMission();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
                mAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        });
        binding.timemissionListRv.setAdapter(mAdapter);

        // Loads the first page as soon as the list is set up.
        queryTimeMission();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request code 1 is the one passed to goToForResult when opening the add screen, so a
        // saved task triggers a reload from page one.
        switch (requestCode) {
            case 1:
                pageNum = 1;
                queryTimeMission();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.timemission_back_iv:
                onBackPressed();
                break;
            case R.id.timemission_add_dfab:
                Bundle bundle = new Bundle();
                bundle.putString("eqpNumber", eqpNumber);
                bundle.putString("eqpName", eqpName);
                bundle.putString("eqpType", eqpType);
                bundle.putString("majorType", majorType);
                bundle.putString("pathAddr", pathAddr);
                bundle.putString("pathName", pathName);
                // Opened with request code 1 so onActivityResult can reload the list when the add
                // screen reports RESULT_OK.
                goToForResult(TimeMissionAddActivity.class, bundle, 1);
                break;
        }
    }

    /**
     * 定时任务列表
     */
    final void queryTimeMission() {
        // Requests page pageNum with 20 rows per page; both numbers are sent as strings.
        mViewModel.queryTimeMission(eqpNumber, pathAddr, pageNum + "", "20")
                .observe(this, resource -> resource.handler(new OnCallback<TimeMissionResponse>() {
                    @Override
                    public void onCompleted() {
                        // Stops the refresh spinner when the request finishes, whatever started
                        // the request.
                        super.onCompleted();
                        if (binding.timemissionRefreshSl.isRefreshing()) {
                            binding.timemissionRefreshSl.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onSuccess(TimeMissionResponse data) {
                        // Stored before the branch so the next load-more check uses this
                        // response's page count, e.g. pages 3 allows loading pages 2 and 3.
                        pages = data.getPages();
                        // Any page after the first is appended and load-more is re-armed; page one
                        // resets the whole list, the empty-state view and load-more instead.
                        if (pageNum > 1) {
                            mAdapter.addData(data.getList());
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        } else {
                            // mList is swapped for the response's list so position lookups in the
                            // click listeners read the rows the adapter was given.
                            mList = data.getList();
                            mAdapter.setNewData(mList);
                            if (mList.size() > 0) {
                                binding.timemissionNodataRl.setVisibility(View.GONE);
                            } else {
                                binding.timemissionNodataRl.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }));
    }

    /**
     * 修改定时任务
     *
     * @param isPause 是否暂停 0：不暂停或取消暂停，1：暂停
     */
    private void updateTimeMission(String id, String isPause) {
        // Builds a JSON body such as {"id":"42","isPause":"1"} when pausing task 42; HashMap gives
        // no key order, which JSON does not rely on.
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        map.put("isPause", isPause);
        String content = new Gson().toJson(map);
        RequestBody myBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        mViewModel.updateTimeMission(myBody)
                .observe(this, resource -> resource.handler(new OnCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        // After a successful change the list reloads from page one so the row
                        // shows the server's new pause state.
                        pageNum = 1;
                        queryTimeMission();
                    }
                }));
    }

    /**
     * 显示删除提示框
     *
     * @param id 定时任务ID
     */
    private void deleteTipPop(String id) {
        // The popup uses the back icon as its anchor and is centered. Confirm closes it before
        // starting the delete, and Cancel only closes it.
        PopupWindowBuilderMy.creatNewPop(this, R.layout.pop_tip, binding.timemissionBackIv, Gravity.CENTER, my -> {
            ((TextView) my.getView(R.id.tippop_title_tv)).setText("删除定时任务");
            ((TextView) my.getView(R.id.tippop_content_tv)).setText("确定要删除此定时任务？");
            my.getView(R.id.tippop_sure_tv).setOnClickListener(v -> {
                my.dismiss();
                deleteTimeMission(id);
            });
            my.getView(R.id.tippop_cancel_tv).setOnClickListener(v -> {
                my.dismiss();
            });
        });
    }

    /**
     * 删除定时任务
     */
    private void deleteTimeMission(String id) {
        mViewModel.deleteTimeMission(id)
                .observe(this, resource -> resource.handler(new OnCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        // The deleted row disappears through a reload from page one rather than by
                        // editing the list locally.
                        pageNum = 1;
                        queryTimeMission();
                    }
                }));
    }
}
