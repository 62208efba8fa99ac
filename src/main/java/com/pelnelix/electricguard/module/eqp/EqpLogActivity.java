/*
 * Shows a paged, searchable log of equipment entries. The search box, pull-to-refresh and the
 * adapter's load-more hook all call queryEqpLog, which asks the view model for one page filtered
 * by the typed equipment number. Refresh and every text edit reset pageNum to 1, while load-more
 * advances it until it reaches the page count reported by the last reply. A first-page reply
 * replaces the adapter's rows and toggles the no-data view, and a later page is appended. pageNum,
 * pages and eqpNumber are the shared state that each reply is checked against.
 */
package com.pelnelix.electricguard.module.eqp;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.EqplogActivityBinding;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.weights.UpdateLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class EqpLogActivity extends BaseActivity<EqpViewModel, EqplogActivityBinding> {
    /**
     * Total page count from the most recent accepted reply; it is 0 until one arrives, so a
     * load-more pull before then is marked complete and disabled.
     */
    int pages;
    int pageNum = 1;
    private String eqpNumber;
    List<EqpLogResponse.ListBean> mEqpList = new ArrayList<>();
    List<EqpLogResponse.ListBean> mMoreEqpList = new ArrayList<>();
    EqpLogAdapter mEqpLogAdapter;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.eqplog_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);

        binding.esfRefreshSl.setColorSchemeResources(R.color.themecolor);
        // Pulling down reloads from page 1 with the current search text, so the list is replaced
        // rather than appended.
        binding.esfRefreshSl.setOnRefreshListener(() -> {
            pageNum = 1;
            queryEqpLog();
        });

        binding.eqplogSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, restarts at page 1; an empty field sends
                // an empty string rather than null.
                pageNum = 1;
                eqpNumber = s.toString().trim();
                queryEqpLog();
            }
        });

        binding.esfListRv.setLayoutManager(new UpdateLinearLayoutManager(this));
        mEqpLogAdapter = new EqpLogAdapter(this, mEqpList);
        mEqpLogAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Example: with pages = 3, pulls at pageNum 1 and 2 fetch pages 2 and 3; at pageNum 3
            // the module is marked complete and disabled.
            if (pageNum < pages) {
                pageNum++;
                queryEqpLog();
            } else {
                mEqpLogAdapter.getLoadMoreModule().loadMoreComplete();
                mEqpLogAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        });
        binding.esfListRv.setAdapter(mEqpLogAdapter);

        queryEqpLog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.eqplog_back_iv:
                onBackPressed();
                break;
        }
    }

    private void queryEqpLog() {
        // The page number is sent as a string. A reply to an earlier page or search is ignored.
        final int requestPage = pageNum;
        final String requestValue = eqpNumber;
        mViewModel.queryEqpLog(requestValue, "" + requestPage).observe(this, resource -> resource.handler(new OnCallback<EqpLogResponse>() {
            @Override
            public void onSuccess(EqpLogResponse data) {
                // TextUtils.equals treats two nulls as equal, so the initial null search value
                // still matches its own reply.
                if (requestPage != pageNum || !TextUtils.equals(requestValue, eqpNumber)) {
                    return;
                }

                binding.esfRefreshSl.setRefreshing(false);

                pages = data.getPages();
                if (requestPage > 1) {
                    mMoreEqpList = data.getList();
                    // Inserting at the current list size appends the new page after the rows
                    // already shown, then re-enables load-more for the next pull.
                    mEqpLogAdapter.addData(mEqpList.size(), mMoreEqpList);
                    mEqpLogAdapter.getLoadMoreModule().loadMoreComplete();
                    mEqpLogAdapter.getLoadMoreModule().setEnableLoadMore(true);
                } else {
                    mEqpList = data.getList();
                    // A null or empty first page shows the no-data layout; any rows hide it.
                    if (mEqpList != null && mEqpList.size() > 0) {
                        binding.esfNodataRl.setVisibility(View.GONE);
                    } else {
                        binding.esfNodataRl.setVisibility(View.VISIBLE);
                    }
                    mEqpLogAdapter.setNewData(mEqpList);
                }
            }

        }));
    }
}
