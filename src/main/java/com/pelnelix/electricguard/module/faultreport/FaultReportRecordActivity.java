/*
 * Shows the user's fault reports as a searchable, paged list with pull-to-refresh and load-more,
 * and opens a popup with one record's details and photos. The refresh gesture, the search box and
 * the load-more callback each set pageNum and then call queryFaultReportByPage, which passes the
 * ViewModel's LiveData reply into the adapter. Page 1 replaces the list and shows or hides the
 * empty view, while later pages are appended. A request counter shared by all queries lets only
 * the newest reply change the list, the spinner or the page number.
 */
package com.pelnelix.electricguard.module.faultreport;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.FaultreportrecordActivityBinding;
import com.pelnelix.electricguard.module.lookpic.LookPicActivity;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.weights.PopupWindowBuilderMy;
import com.pelnelix.electricguard.weights.UpdateLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 故障报事记录
 */
public class FaultReportRecordActivity extends BaseActivity<FaultReportViewModel, FaultreportrecordActivityBinding> {
    FaultReportRecordAdapter mAdapter;
    /**
     * Rows for the list, replaced by each accepted first-page reply and read by the item click to
     * find the tapped record.
     */
    List<FaultReportRecordResponse.ListBean> mList = new ArrayList<>();
    /**
     * Holds only the most recent later page, just before it is appended.
     */
    List<FaultReportRecordResponse.ListBean> mMoreList = new ArrayList<>();
    /**
     * Page being requested; load-more raises it before a query and onCompleted lowers it again
     * when that page fails.
     */
    int pageNum = 1;
    /**
     * Total page count from the last accepted reply; load-more stops once pageNum reaches it, e.g.
     * pages 3 and pageNum 3 turns it off.
     */
    int pages;
    /**
     * Incremented by every query; each callback compares the value it captured, so replies to
     * superseded queries change nothing.
     */
    private int requestSeq;
    /**
     * Trimmed search box text; it stays null until the box is first edited, so the first load
     * sends null as the search term.
     */
    private String appSearchText;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.faultreportrecord_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this, true);
        binding.setOnClickListener(this);
        binding.frrRefreshSr.setColorSchemeResources(R.color.themecolor);
        // Pull-to-refresh always restarts from page 1 with the current search text, so the reply
        // replaces the list.
        binding.frrRefreshSr.setOnRefreshListener(() -> {
            pageNum = 1;
            queryFaultReportByPage();
        });

        binding.frrSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable text) {
                // Every keystroke triggers a new first-page request; responses are not cancelled,
                // but an earlier reply that arrives later is ignored.
                appSearchText = text.toString().trim();
                pageNum = 1;
                queryFaultReportByPage();
            }
        });

        binding.frrListRv.setLayoutManager(new UpdateLinearLayoutManager(this));
        mAdapter = new FaultReportRecordAdapter(mList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the detail popup for the record found in mList at the tapped position.
            faultReportRecordDetail(mList.get(position));
        });

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Asks for the next page while one remains; on the last page, e.g. pages 2 and pageNum
            // 2, it ends loading and turns load-more off so the footer stops asking.
            if (pageNum < pages) {
                pageNum++;
                queryFaultReportByPage();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
                mAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        });
        binding.frrListRv.setAdapter(mAdapter);
        // Initial load of page 1, run after the adapter is attached so the reply has a list to
        // fill.
        queryFaultReportByPage();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.frr_back_iv) {
            onBackPressed();
        }
    }

    /**
     * 分页查询故障报事记录
     *
     */
    private void queryFaultReportByPage() {
        // Capturing the new counter value lets the callbacks below tell whether a newer query has
        // started since.
        final int seq = ++requestSeq;
        // pageNum is sent as a decimal string; the search text may be null or empty.
        mViewModel.queryFaultReportByPage(pageNum + "", appSearchText).observe(this, resource -> {
            resource.handler(new OnCallback<FaultReportRecordResponse>() {
                @Override
                public void onSuccess(FaultReportRecordResponse data) {
                    if (seq != requestSeq) {
                        return;
                    }
                    binding.frrRefreshSr.setRefreshing(false);
                    pages = data.getPages();
                    // A later page is inserted at index mList.size(), after the rows already held,
                    // and load-more is re-enabled for the next page.
                    if (pageNum > 1) {
                        mMoreList = data.getList();
                        mAdapter.addData(mList.size(), mMoreList);
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    } else {
                        // Page 1 replaces the whole list and shows the no-data view when the reply
                        // list is null or empty.
                        mList = data.getList();
                        if (mList != null && mList.size() > 0) {
                            binding.frrNodataRl.setVisibility(View.GONE);
                        } else {
                            binding.frrNodataRl.setVisibility(View.VISIBLE);
                        }
                        mAdapter.setNewData(mList);
                    }
                }

                @Override
                public void onCompleted() {
                    // A refused or failed page also stops the spinner; a later page that failed
                    // is marked failed and asked for again.
                    if (seq != requestSeq) {
                        return;
                    }
                    binding.frrRefreshSr.setRefreshing(false);
                    // Undoes the increment made by load-more so a retry asks for the same page:
                    // page 2 fails, pageNum goes from 2 back to 1, and the next load-more asks for
                    // 2 again. The isLoading() test leaves pageNum alone once onSuccess has called
                    // loadMoreComplete.
                    if (pageNum > 1 && mAdapter.getLoadMoreModule().isLoading()) {
                        pageNum--;
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            });
        });
    }

    /**
     * 故障报事记录详情
     *
     * @param listBean
     */
    private void faultReportRecordDetail(FaultReportRecordResponse.ListBean listBean) {
        // Builds a centred popup anchored to the back button, and the lambda fills the inflated
        // layout from the tapped record.
        PopupWindowBuilderMy.creatNewPop(this, R.layout.faultreportreportdetail_item, binding.frrBackIv, Gravity.CENTER, my -> {
            my.getView(R.id.frrdi_close_iv).setOnClickListener(ignored -> {
                my.dismiss();
            });
            TextView eqpNameTv = (TextView) my.getView(R.id.frrdi_eqpname_tv);
            eqpNameTv.setText(listBean.getEqpName());
            TextView eqpNumberTv = (TextView) my.getView(R.id.frrdi_eqpnumber_tv);
            eqpNumberTv.setText(listBean.getEqpNumber());
            TextView eqpTypeTv = (TextView) my.getView(R.id.frrdi_eqptype_tv);
            RelativeLayout lineRl = (RelativeLayout) my.getView(R.id.frrdi_eqpline_rl);
            View lineView = my.getView(R.id.frrdi_eqpline_view);
            // A record with a path address is labelled 空开 and keeps its line row; without one it
            // is labelled 主机, and both the line row and the line view are hidden.
            if (listBean.getPathAddr() != null) {
                eqpTypeTv.setText("空开");
            } else {
                eqpTypeTv.setText("主机");
                lineRl.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
            }
            TextView eqpLineTv = (TextView) my.getView(R.id.frrdi_eqpline_tv);
            eqpLineTv.setText(listBean.getPathName());
            TextView contentTv = (TextView) my.getView(R.id.frrdi_content_tv);
            contentTv.setText(listBean.getContent());

            // imgPath holds comma-separated image paths: "a.jpg,b.jpg" gives two thumbnails, and a
            // trailing comma adds none because String.split drops trailing empty strings.
            if (listBean.getImgPath() != null && !TextUtils.isEmpty(listBean.getImgPath())) {
                RecyclerView imageRl = (RecyclerView) my.getView(R.id.frrdi_image_rl);
                List<FaultReportImageBean> list = new ArrayList<>();
                String[] image = listBean.getImgPath().split(",");
                for (int i = 0; i < image.length; i++) {
                    FaultReportImageBean bean = new FaultReportImageBean(image[i], false);
                    list.add(bean);
                }

                imageRl.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                // This local mAdapter shadows the field, so the record list's adapter is
                // untouched; a tapped thumbnail opens LookPicActivity with its URL under the key
                // imageUrl.
                FaultReportImageListAdapter mAdapter = new FaultReportImageListAdapter(list, this);
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("imageUrl", list.get(position).getImageUrl());
                    goTo(LookPicActivity.class, bundle);
                });
                imageRl.setAdapter(mAdapter);
            }

        });
    }

}
