/*
 * Shows a paged list of shared devices in one direction, chosen by type. Type 0 is the user's own
 * shares and type 1 is devices shared to the user. The type is stored in the fragment arguments
 * and read back in managerArguments. queryMyShareEqpByPage sends it to the server as type + 1.
 * Refresh and load-more share pageNum and pages with the response callback. The response either
 * replaces the list on page 1 or appends to it on later pages. An empty first page shows the
 * no-data view.
 */
package com.pelnelix.electricguard.module.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.databinding.SharerecordFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class ShareRecordFragment extends BaseFragment<ShareViewModel, SharerecordFragmentBinding> {

    List<ShareRecordResponse.ListBean> mValueList = new ArrayList<>();
    ShareRecordFragmentAdapter mAdapter;
    List<ShareRecordResponse.ListBean> mMoreValueList = new ArrayList<>();
    int pageNum = 1;
    int pages;
    private int type;//type为0时是查询自己分享的设备，为1时查询别人分享给自己的设备

    /**
     * type is kept in the arguments, so a fragment the system recreates reads it back in
     * managerArguments.
     */
    public ShareRecordFragment(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    /**
     * The framework uses this constructor when it recreates the fragment, and type is then
     * restored only from the saved arguments.
     */
    public ShareRecordFragment() {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.sharerecord_fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding.srfRefreshSr.setColorSchemeResources(R.color.themecolor);
        binding.srfRefreshSr.setOnRefreshListener(() -> {
            // Back to page 1 so the response replaces the list and re-checks the empty state.
            pageNum = 1;
            queryMyShareEqpByPage();
        });

        binding.srfEqpRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ShareRecordFragmentAdapter(mValueList);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Example: with pages = 2, one extra page is fetched, and the next load-more completes
            // and turns itself off.
            if (pageNum < pages) {
                pageNum = pageNum + 1;
                queryMyShareEqpByPage();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
                mAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        });

        binding.srfEqpRv.setAdapter(mAdapter);

        queryMyShareEqpByPage();
    }

    @Override
    protected void managerArguments() {
        // Expects the arguments set by the one-argument constructor; the "type" key must be
        // present to select the right query.
        type = getArguments().getInt("type");
    }


    @Override
    public void onClick(View view) {

    }


    /**
     * 按type分页查询分享的设备列表
     */
    private void queryMyShareEqpByPage() {
        // Type 0 is sent as "1" and type 1 is sent as "2", along with the page number as a string.
        mViewModel.queryMyShareEqpByPage("" + pageNum, "" + (type + 1)).observe(this, resource -> {

            resource.handler(new OnCallback<ShareRecordResponse>() {

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    // The spinner is cleared only when a pull-to-refresh started the request.
                    if (binding.srfRefreshSr.isRefreshing()) {
                        binding.srfRefreshSr.setRefreshing(false);
                    }
                }

                @Override
                public void onSuccess(ShareRecordResponse data) {
                    pages = data.getPages();
                    if (pageNum > 1) {
                        mMoreValueList = data.getList();
                        // Appends after the rows already shown, then re-enables load-more for the
                        // next page.
                        mAdapter.addData(mValueList.size(), mMoreValueList);
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    } else {
                        mValueList = data.getList();
                        // The empty state is decided only on page 1; later pages never hide or
                        // show it.
                        if (mValueList == null || mValueList.size() <= 0) {
                            binding.srfNodataRl.setVisibility(View.VISIBLE);
                        } else {
                            binding.srfNodataRl.setVisibility(View.GONE);
                        }
                        mAdapter.setNewData(mValueList);
                    }
                }
            });
        });

    }
}
