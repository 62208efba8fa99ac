/*
 * A fragment that shows a paged list of safety warnings, with pull-to-refresh and load-more on
 * scroll. getWarningInfo requests page safeCurrent, and its callback parses the reply and marks
 * each entry that starts a new calendar day. The callback then posts numbered codes to uiHandler,
 * which makes the view and adapter changes. Page 1 replaces homeSafeInfoList; a later page is
 * buffered in moreSafeInfoList and inserted at safeCurrentposition. safeCurrent and safeTalPage,
 * the total page count, are shared by the refresh listener, the load-more listener and the
 * response callback.
 */
package com.pelnelix.electricguard.module.message;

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
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.utils.DateUtil;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全信息
 */
public class HomeMessageWarningFragment extends BaseFragment {

    @BindView(R.id.rv_safeinfo_homemessagewarning)
    RecyclerView rvSafeinfoHomemessagewarning;

    @BindView(R.id.swip_safeinfo_homemessagewarning)
    SwipeRefreshLayout swipSafeinfoHomemessagewarning;
    @BindView(R.id.iv_nodata_homemessagewarning)
    ImageView ivNodataHomemessagewarning;

    /**
     * Built in initView over homeSafeInfoList; the refresh listener and uiHandler use it, so they
     * rely on initView having run first.
     */
    private HomeMessageWarningShowAdapter homeMessageWarningShowAdapter;
    /**
     * Adapter index where the buffered later page is inserted; it is set to
     * homeSafeInfoList.size() just before the page is copied into moreSafeInfoList.
     */
    private int safeCurrentposition;

    /**
     * Response callbacks post codes here so that all view and adapter changes run in
     * handleMessage; the no-argument Handler uses the looper of the thread that builds the
     * fragment.
     */
    private Handler uiHandler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Code 1 is posted first for every response, success or not, so the dialog and
                    // the refresh spinner are always stopped.
                    PopUtils.cancelDialog();
                    swipSafeinfoHomemessagewarning.setRefreshing(false);
                    break;
                case 2:
                    ivNodataHomemessagewarning.setVisibility(View.GONE);
                    homeMessageWarningShowAdapter.setList(homeSafeInfoList);
                    break;
                case 3:
                    // Code 3 appends the later page, then re-enables load-more so the next scroll
                    // to the end can request the following page.
                    homeMessageWarningShowAdapter.addData(safeCurrentposition, moreSafeInfoList);
                    homeMessageWarningShowAdapter.getLoadMoreModule().loadMoreComplete();
                    homeMessageWarningShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    break;
                case 4:
                    // Code 4 is posted when no pages remain, so the end of the list stops asking
                    // for more.
                    homeMessageWarningShowAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    break;
                case 8:
                    ivNodataHomemessagewarning.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    /**
     * Zero until the first successful reply, so a load-more before then takes the no-more branch.
     */
    private int safeTalPage;

    private List<HomeSafeInfoResponse.ListBean> homeSafeInfoList = new ArrayList<>();
    private List<HomeSafeInfoResponse.ListBean> moreSafeInfoList = new ArrayList<>();
    /**
     * The 1-based page being requested. It goes up before a load-more request and comes back down
     * if that request fails.
     */
    private int safeCurrent = 1;


    @Override
    public int getLayoutRes() {
        return R.layout.homemessage_warning_fragment;
    }

    @Override
    protected void managerArguments() {

    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {

        swipSafeinfoHomemessagewarning.setColorSchemeResources(R.color.normal_blue);
        swipSafeinfoHomemessagewarning.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both lists are emptied before the request, and the adapter shows the empty
                // list until message 2 refills it.
                safeCurrent = 1;
                homeSafeInfoList.clear();
                moreSafeInfoList.clear();
                homeMessageWarningShowAdapter.notifyDataSetChanged();
                getWarningInfo();
            }
        });
        rvSafeinfoHomemessagewarning.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built over the same list object that page 1 later fills.
        homeMessageWarningShowAdapter = new HomeMessageWarningShowAdapter(homeSafeInfoList);
        homeMessageWarningShowAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with safeTalPage 3 and safeCurrent 2, page 3 is requested; once
                // safeCurrent is 3, load-more is switched off instead.
                if (safeCurrent < safeTalPage) {
                    safeCurrent++;
                    getWarningInfo();
                } else {
                    // The toast is skipped while still on page 1, so a one-page result just
                    // disables load-more quietly.
                    if (safeCurrent > 1) {
                        ToastUtil.show(BaseApplication.getInstance(), "安全信息没有更多数据。");
                    }
                    uiHandler.sendEmptyMessage(4);
                }
            }
        });
        rvSafeinfoHomemessagewarning.setAdapter(homeMessageWarningShowAdapter);

        // The first load; safeCurrent is still 1 here, so the reply takes the replace path.
        getWarningInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops codes still queued when the fragment is destroyed.
        uiHandler.removeCallbacksAndMessages(null);
    }

    public void getWarningInfo() {
        // The dialog opens for every request and is closed by code 1 in the callback.
        PopUtils.showCommonDialog(getActivity());
        HttpModel.getWarningInfo(safeCurrent + "", new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String msg) {
                uiHandler.sendEmptyMessage(1);
                // Only the message "success" leads to parsing; any other message is shown as a
                // toast.
                if (TextUtils.equals("success", msg)) {
                    HomeSafeInfoResponse homeSafeInfoResponse = JSONObject.parseObject(response, HomeSafeInfoResponse.class);
                    // The total page count is stored before branching, so the load-more check
                    // always uses the latest reply.
                    safeTalPage = homeSafeInfoResponse.getTotalPage();
                    // A total of zero shows the no-data image (code 8) and leaves the current list
                    // as it is.
                    if (homeSafeInfoResponse.getTotal() > 0) {
                        if (safeCurrent > 1) {
                            safeCurrentposition = homeSafeInfoList.size();
                            moreSafeInfoList.clear();
                            moreSafeInfoList.addAll(homeSafeInfoResponse.getList());
                            for (int i = 0; i < moreSafeInfoList.size(); i++) {
                                if (i == 0) {
                                    // The first entry of a later page is compared with the last
                                    // entry already shown, at day precision. Example: if both fall
                                    // on the same day, it gets no second date heading.
                                    if (TextUtils.equals(DateUtil.getStrFormatFromeLong(homeSafeInfoList.get(homeSafeInfoList.size() - 1).getCreateTime(), "yyyy年MM月dd日"), DateUtil.getStrFormatFromeLong(moreSafeInfoList.get(0).getCreateTime(), "yyyy年MM月dd日"))) {
                                        moreSafeInfoList.get(i).setFirst(false);
                                    } else {
                                        moreSafeInfoList.get(i).setFirst(true);
                                    }
                                } else {
                                    // Every other entry is compared with the one before it; a
                                    // change of day marks the start of a new group.
                                    if (TextUtils.equals(DateUtil.getStrFormatFromeLong(moreSafeInfoList.get(i - 1).getCreateTime(), "yyyy年MM月dd日"), DateUtil.getStrFormatFromeLong(moreSafeInfoList.get(i).getCreateTime(), "yyyy年MM月dd日"))) {
                                        moreSafeInfoList.get(i).setFirst(false);
                                    } else {
                                        moreSafeInfoList.get(i).setFirst(true);
                                    }
                                }
                            }
                            uiHandler.sendEmptyMessage(3);
                        } else {
                            // Page 1 replaces the whole list rather than appending to it.
                            homeSafeInfoList.clear();
                            homeSafeInfoList.addAll(homeSafeInfoResponse.getList());
                            for (int i = 0; i < homeSafeInfoList.size(); i++) {
                                if (i == 0) {
                                    // The first entry of page 1 always carries a date heading.
                                    homeSafeInfoList.get(0).setFirst(true);
                                } else {
                                    if (TextUtils.equals(DateUtil.getStrFormatFromeLong(homeSafeInfoList.get(i - 1).getCreateTime(), "yyyy年MM月dd日"), DateUtil.getStrFormatFromeLong(homeSafeInfoList.get(i).getCreateTime(), "yyyy年MM月dd日"))) {
                                        homeSafeInfoList.get(i).setFirst(false);
                                    } else {
                                        homeSafeInfoList.get(i).setFirst(true);
                                    }
                                }
                            }
                            uiHandler.sendEmptyMessage(2);
                        }
                    } else {
                        uiHandler.sendEmptyMessage(8);
                    }

                } else {
                    ToastUtil.show(BaseApplication.getInstance(), msg);
                    // A failed later page is marked failed so it can be asked for again.
                    if (safeCurrent > 1) {
                        safeCurrent--;
                        homeMessageWarningShowAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            }
        }));
    }
}
