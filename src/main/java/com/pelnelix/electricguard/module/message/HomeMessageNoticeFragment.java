/*
 * Shows notices page by page in a pull-to-refresh RecyclerView. getNoticeInfo fetches the page in
 * noticeCurrent. Its callback puts page 1 in homeNoticeList or a later page in moreNoticeList,
 * then posts a numbered message to uiHandler, which applies the lists to the adapter and the
 * empty-state image. Refresh goes back to page 1, scrolling to the end asks for the next page
 * until noticeTalPage, and tapping an item opens MyWebViewActivity for that notice.
 */
package com.pelnelix.electricguard.module.message;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.module.mywebview.MyWebViewActivity;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeMessageNoticeFragment extends BaseFragment {
    @BindView(R.id.rv_safeinfo_homemessagenotice)
    RecyclerView rvSafeinfoHomemessagenotice;
    @BindView(R.id.swip_safeinfo_homemessagenotice)
    SwipeRefreshLayout swipSafeinfoHomemessagenotice;
    @BindView(R.id.iv_nodata_homemessagenotice)
    ImageView ivNodataHomemessagenotice;
    private HomeMessageNoticeShowAdapter homeMessageNoticeShowAdapter;

    @Override
    protected void managerArguments() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.homemessage_notice_fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup group) {
        swipSafeinfoHomemessagenotice.setColorSchemeResources(R.color.normal_blue);
        swipSafeinfoHomemessagenotice.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 and empties both lists before the request, so the
                // page-1 branch of getNoticeInfo rebuilds the list; the adapter shows the empty
                // list until then.
                noticeCurrent =1;
                homeNoticeList.clear();
                moreNoticeList.clear();
                homeMessageNoticeShowAdapter.notifyDataSetChanged();
                getNoticeInfo();
            }
        });
        // The adapter is built on homeNoticeList itself, and item clicks index that same list by
        // position.
        rvSafeinfoHomemessagenotice.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeMessageNoticeShowAdapter = new HomeMessageNoticeShowAdapter(homeNoticeList);
        homeMessageNoticeShowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The web activity gets where and type both set to notice, and the notice id
                // turned into a string.
                Bundle bundle = new Bundle();
                bundle.putString("where", "notice");
                bundle.putString("id", homeNoticeList.get(position).getNoticeId() + "");
                bundle.putString("type", "notice");
                goToWithData(MyWebViewActivity.class,bundle);
            }
        });

        homeMessageNoticeShowAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // noticeTalPage comes from the last response. With 3 pages and noticeCurrent 2,
                // page 3 is fetched; at noticeCurrent 3 loading stops. The toast is skipped when
                // everything fit on page 1, so a short list ends silently.
                if (noticeCurrent<noticeTalPage){
                    noticeCurrent++;
                    getNoticeInfo();
                }else {
                    if (noticeCurrent>1){
                        ToastUtil.show(BaseApplication.getInstance(), "通知公告没有更多数据。");
                    }
                    // Message 7 switches load-more off, and only message 6 in uiHandler sets it
                    // back on.
                    uiHandler.sendEmptyMessage(7);
                }
            }
        });
        rvSafeinfoHomemessagenotice.setAdapter(homeMessageNoticeShowAdapter);

        // First load of page 1, made after the adapter and listeners exist so the callback has an
        // adapter to fill.
        getNoticeInfo();
    }
    /**
     * Message codes: 1 closes the loading dialog and the refresh spinner; 5 gives the adapter page
     * 1 and hides the empty image; 6 inserts the newest page at noticeCurrentposition and
     * re-enables load-more; 7 disables load-more; 8 refreshes the adapter and shows the empty
     * image.
     */
    private Handler uiHandler=new Handler(){

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    PopUtils.cancelDialog();
                    swipSafeinfoHomemessagenotice.setRefreshing(false);
                    break;
                case 5:
                    ivNodataHomemessagenotice.setVisibility(View.GONE);
                    homeMessageNoticeShowAdapter.setList(homeNoticeList);
                    break;
                case 6:
                    homeMessageNoticeShowAdapter.addData(noticeCurrentposition,moreNoticeList);
                    homeMessageNoticeShowAdapter.getLoadMoreModule().loadMoreComplete();
                    homeMessageNoticeShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    break;
                case 7:
                    homeMessageNoticeShowAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    break;
                case 8:
                    homeMessageNoticeShowAdapter.notifyDataSetChanged();
                    ivNodataHomemessagenotice.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };
    /**
     * Backs the adapter and is refilled with page 1 on each first-page response; item clicks read
     * from it.
     */
    private List<HomeNoticeInfoResponse.ListBean> homeNoticeList=new ArrayList<>();
    /**
     * Holds only the most recent later page and is cleared before each fill.
     */
    private List<HomeNoticeInfoResponse.ListBean> moreNoticeList=new ArrayList<>();
    /**
     * 1-based page number of the current or pending request, sent as a string.
     */
    private int noticeCurrent=1;
    private int noticeTalPage;
    /**
     * Insertion index for a later page, set to homeNoticeList's size just before message 6 is
     * sent.
     */
    private int noticeCurrentposition;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued messages so none reaches the views after the fragment is destroyed.
        uiHandler.removeCallbacksAndMessages(null);
    }

    public void getNoticeInfo() {
        // The dialog opened here is closed by message 1, which each response sends first, whatever
        // its result.
        PopUtils.showCommonDialog(getActivity());
        HttpModel.getNoticeInfo(noticeCurrent+"",new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String data, String retmsg) {
                uiHandler.sendEmptyMessage(1);
                if (TextUtils.equals(retmsg, "success")) {
                    HomeNoticeInfoResponse homeNoticeInfoResponse = JSONObject.parseObject(data, HomeNoticeInfoResponse.class);
                    noticeTalPage = homeNoticeInfoResponse.getTotalPage();
                    LogUtil.e("9999999999999999999",noticeTalPage+"");
                    // A total of zero shows the empty image. Otherwise page 1 replaces
                    // homeNoticeList, while a later page only fills moreNoticeList. Example: if
                    // homeNoticeList holds 20 items when page 3 arrives, noticeCurrentposition
                    // becomes 20.
                    if (homeNoticeInfoResponse.getTotal()>0){
                        if (noticeCurrent>1){
                            noticeCurrentposition = homeNoticeList.size();
                            moreNoticeList.clear();
                            moreNoticeList.addAll(homeNoticeInfoResponse.getList());
                            uiHandler.sendEmptyMessage(6);
                        }else{
                            homeNoticeList.clear();
                            homeNoticeList.addAll(homeNoticeInfoResponse.getList());
                            uiHandler.sendEmptyMessage(5);
                        }
                    }else{
                        uiHandler.sendEmptyMessage(8);
                    }
                }else{
                    ToastUtil.show(BaseApplication.getInstance(), retmsg);
                    // A failed later page is marked failed so it can be asked for again.
                    if (noticeCurrent > 1) {
                        noticeCurrent--;
                        homeMessageNoticeShowAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            }
        }));
    }
}
