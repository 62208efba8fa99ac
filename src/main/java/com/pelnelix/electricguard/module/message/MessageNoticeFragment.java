/*
 * Paged list of notice messages with pull-to-refresh and load-more, backed by MessageViewModel.
 * Every load goes through queryNoticeByPage using the shared pageNum field: page 1 replaces the
 * list and toggles the empty view, later pages are appended. Tapping an unread item first marks it
 * read on the server, then reloads page 1 and opens a detail popup; a read item opens the popup
 * directly. The fragment is registered with EventBus from initView to onDestroy and reloads page 1
 * on every type-5 event.
 */
package com.pelnelix.electricguard.module.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.databinding.MessagenoticeFragmentBinding;
import com.pelnelix.electricguard.module.EventBusBean;
import com.pelnelix.electricguard.net.ResponseModel;
import com.pelnelix.electricguard.weights.PopupWindowBuilderMy;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageNoticeFragment extends BaseFragment<MessageViewModel, MessagenoticeFragmentBinding> {


    private MessageNoticeFragmentAdapter mAdapter;
    /**
     * Page last requested, sent as a string; refresh, mark-read and type-5 events all reset it to
     * 1.
     */
    int pageNum = 1;
    private List<MessageNoticeResponse.ListBean> mValueList = new ArrayList<>();
    private List<MessageNoticeResponse.ListBean> mMoreValueList = new ArrayList<>();
    /**
     * Total page count from the latest reply; load-more stops once pageNum reaches it.
     */
    private int pages;
    /**
     * Title, time and content of the last tapped notice, kept in fields so the popup can show them
     * after the asynchronous mark-read call returns.
     */
    private String title;
    private String time;
    private String content;

    @Override
    protected int getContentViewId() {
        return R.layout.messagenotice_fragment;
    }

    @Override
    protected void managerArguments() {

    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        binding.msnRefreshSr.setColorSchemeResources(R.color.themecolor);
        binding.msnRefreshSr.setOnRefreshListener(() -> {
            pageNum = 1;
            queryNoticeByPage();
        });
        binding.msnInfoRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new MessageNoticeFragmentAdapter(mValueList);
        // The position i indexes mValueList directly, so that list must hold the same rows in the
        // same order as the adapter.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            title = mValueList.get(i).getTitle();
            time = mValueList.get(i).getUpdateTime();
            content = mValueList.get(i).getContent();
            // Only an isRead value of exactly "0" sends the mark-read request; null, empty or any
            // other value opens the popup straight away.
            if (mValueList.get(i).getIsRead()!=null && !TextUtils.isEmpty(mValueList.get(i).getIsRead()) && TextUtils.equals("0",mValueList.get(i).getIsRead())){
                readNoticeMessage(mValueList.get(i).getId());
            }else {
                messageNoticeDetailPop();
            }
        });
        // Example: with pages = 3, pageNum goes 1, 2, 3 on successive scrolls; at 3 the else
        // branch ends loading and switches load-more off.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (pageNum < pages) {
                ++pageNum;
                queryNoticeByPage();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
                mAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        });
        binding.msnInfoRv.setAdapter(mAdapter);
        queryNoticeByPage();
    }

    @Override
    public void onDestroy() {
        // Balances the register call in initView; without it EventBus would keep delivering type-5
        // events to this destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus监听，类型5时重新加载第一页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbackEvent(EventBusBean eventBusBean) {
        switch (eventBusBean.getType()) {
            case 5:
                pageNum = 1;
                queryNoticeByPage();
                break;
        }
    }

    final void queryNoticeByPage() {
        mViewModel.queryNoticeByPage(pageNum + "").observe(this, resource -> resource.handler(new OnCallback<MessageNoticeResponse>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                // The isRefreshing check limits this to pull-to-refresh loads; load-more and event
                // reloads leave the spinner alone.
                if (binding.msnRefreshSr.isRefreshing()) {
                    binding.msnRefreshSr.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(MessageNoticeResponse data) {
                pages = data.getPages();
                // Pages after the first are inserted at the position given by mValueList's current
                // size, and load-more is re-armed for the next page.
                if (pageNum > 1) {
                    mMoreValueList = data.getList();
                    mAdapter.addData(mValueList.size(), mMoreValueList);
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                    mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                } else {
                    // Page 1 replaces mValueList; a null or empty list shows the no-data layout,
                    // anything else hides it.
                    mValueList = data.getList();
                    if (mValueList != null && mValueList.size() > 0) {
                        binding.msnNodataRl.setVisibility(View.GONE);
                    } else {
                        binding.msnNodataRl.setVisibility(View.VISIBLE);
                    }
                    mAdapter.setNewData(mValueList);
                }
            }
        }));
    }

    private void readNoticeMessage(int id) {
        List<Integer> idList = new ArrayList<>();
        idList.add(id);
        // The body is a JSON array holding the single id, e.g. id 42 becomes [42].
        String s = new Gson().toJson(idList);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);
        mViewModel.readNoticeMessage(body).observe(this, resource -> resource.handler(new OnCallback<ResponseModel>() {
            @Override
            public void onSuccess(ResponseModel data) {

                // This fragment is itself registered, so this post also reaches its own
                // onbackEvent, in addition to the explicit page-1 reload below.
                EventBus.getDefault().post(new EventBusBean(5));
                pageNum = 1;
                queryNoticeByPage();
                messageNoticeDetailPop();
            }
        }));
    }

    final void messageNoticeDetailPop() {
        // Centred popup anchored on the refresh layout, filled from the title, content and time
        // fields, which must be set before this is called; the close icon dismisses it.
        PopupWindowBuilderMy.creatNewPop(getActivity(), R.layout.messagenotice_detailpop_item, binding.msnRefreshSr, Gravity.CENTER, my -> {
            TextView mnditTitleTv = (TextView) my.getView(R.id.mndpi_title_tv);
            mnditTitleTv.setText(title);
            TextView mnditContentTv = (TextView) my.getView(R.id.mndpi_content_tv);
            mnditContentTv.setText(content);
            TextView mnditTimeTv = (TextView) my.getView(R.id.mndpi_time_tv);
            mnditTimeTv.setText(time);
            View mnditCloseIv = my.getView(R.id.mndpi_close_iv);
            mnditCloseIv.setOnClickListener(view -> {
                my.dismiss();
            });
        });
    }
}
