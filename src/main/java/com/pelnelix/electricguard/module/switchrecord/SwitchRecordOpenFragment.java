/*
 * Shows a device's paged switch-open records, with type filters, pull-to-refresh and load-more.
 * initView wires the refresh and load-more listeners, attaches the adapter and fetches page 1. The
 * filter buttons, getNewMacSwitchRecode and both listeners set curentPage and call
 * getSwitchRecode, which sends mac, type and the page to the server. The callback fills
 * switchRecordList or moreRecordList and then posts a code to uiHandler, which updates the adapter
 * and the refresh view.
 */
package com.pelnelix.electricguard.module.switchrecord;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SwitchRecordOpenFragment extends BaseFragment {
    /**
     * Filter buttons; the "all" one is checked in initView to match the empty starting type.
     */
    @BindView(R.id.rb_switchall_switchrecordclose)
    RadioButton rbSwitchallSwitchrecordclose;
    @BindView(R.id.rb_switchonekey_switchrecordclose)
    RadioButton rbSwitchonekeySwitchrecordclose;
    @BindView(R.id.rb_switchtimetask_switchrecordclose)
    RadioButton rbSwitchtimetaskSwitchrecordclose;
    @BindView(R.id.rb_switchalert_switchrecordclose)
    RadioButton rbSwitchalertSwitchrecordclose;
    @BindView(R.id.rv_recordlist_switchrecordclose)
    RecyclerView rvRecordlistSwitchrecordclose;
    @BindView(R.id.swip_refresh_switchrecordclose)
    SwipeRefreshLayout swipRefreshSwitchrecordclose;
    /**
     * Built on switchRecordList, so the fragment changes that list and then has uiHandler notify
     * the adapter.
     */
    private SwitchRecordListShowAdapter switchRecordListShowAdapter;
    /**
     * All adapter and refresh-view changes go through this handler, because the HTTP callback may
     * not run on the main thread. 1 ends the loading state, 2 redraws the list and re-enables
     * load-more, 3 appends a page, 4 stops load-more, 5 ends a load-more that added no rows.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    PopUtils.cancelDialog();
                    swipRefreshSwitchrecordclose.setRefreshing(false);
                    break;
                case 2:
                    switchRecordListShowAdapter.notifyDataSetChanged();
                    switchRecordListShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    break;
                case 3:
                    switchRecordListShowAdapter.addData(currentposition, moreRecordList);
                    switchRecordListShowAdapter.getLoadMoreModule().loadMoreComplete();
                    switchRecordListShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    break;
                case 4:
                    switchRecordListShowAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    break;
                case 5:
                    switchRecordListShowAdapter.getLoadMoreModule().loadMoreComplete();
                    break;
            }
        }
    };
    /**
     * Insert index for the next page, set to switchRecordList.size() just before code 3 is posted;
     * with 20 rows shown, page 2 is added from index 20.
     */
    private int currentposition;
    /**
     * Page count from the last response that had rows; a response with no rows keeps the old
     * value, and load-more compares curentPage with it.
     */
    private int totalPage;
    /**
     * Sent with every request; empty until the constructor or getNewMacSwitchRecode sets it.
     */
    private String mac = "";
    /**
     * Record-type filter sent with every request: "" for all, otherwise "1" to "4" as chosen in
     * onViewClicked. It is kept across a refresh or a change of mac.
     */
    private String type = "";
    private List<SwitchRecordResponse.ListBean> switchRecordList = new ArrayList<>();
    /**
     * Holds only the latest extra page until uiHandler code 3 appends it.
     */
    private List<SwitchRecordResponse.ListBean> moreRecordList = new ArrayList<>();
    /**
     * One-based page number, sent as text. Load-more raises it before the request, and a failed or
     * empty later page lowers it again.
     */
    private int curentPage = 1;

    @Override
    public int getLayoutRes() {
        return R.layout.switchrecordclose_fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        rbSwitchallSwitchrecordclose.setChecked(true);
        swipRefreshSwitchrecordclose.setColorSchemeResources(R.color.normal_blue);
        swipRefreshSwitchrecordclose.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing both lists and posting code 2 blanks the list at once; page 1 is then
                // fetched again with the current mac and type.
                switchRecordList.clear();
                moreRecordList.clear();
                uiHandler.sendEmptyMessage(2);
                curentPage = 1;
                getSwitchRecode();
            }
        });
        rvRecordlistSwitchrecordclose.setLayoutManager(new LinearLayoutManager(getActivity()));
        switchRecordListShowAdapter = new SwitchRecordListShowAdapter(switchRecordList);
        switchRecordListShowAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // More pages exist while curentPage is below totalPage: with totalPage 3 and
                // curentPage 2, page 3 is fetched.
                if (curentPage < totalPage) {
                    curentPage++;
                    getSwitchRecode();
                } else {
                    // At the end, load-more is switched off and code 2 later turns it back on. The
                    // no-more-data toast appears only past page 2, so with totalPage 2 the end is
                    // reached silently.
                    if (curentPage == 1) {
                        uiHandler.sendEmptyMessage(4);
                    } else {
                        if (curentPage > 2) {
                            ToastUtil.show(BaseApplication.getInstance(), "没有更多数据。");
                        }
                        uiHandler.sendEmptyMessage(4);
                    }
                }
            }
        });
        rvRecordlistSwitchrecordclose.setAdapter(switchRecordListShowAdapter);
        getSwitchRecode();
    }

    @Override
    protected void managerArguments() {

    }

    /**
     * When the system recreates the fragment it uses the no-argument constructor; mac is not
     * stored in arguments, so it stays empty until getNewMacSwitchRecode is called.
     */
    public SwitchRecordOpenFragment() {
    }

    public SwitchRecordOpenFragment(String mac) {
        this.mac = mac;
    }

    /**
     * Each tap sets a type and restarts at page 1 without clearing the list; the page-1 response
     * then replaces the rows. The all, one-key and alert buttons reload only while checked, but
     * the human-record and time-task views reload on every tap.
     */
    @OnClick({R.id.rb_switchall_switchrecordclose, R.id.rb_switchonekey_switchrecordclose, R.id.rb_switchonekey_humanrecordclose, R.id.rb_switchtimetask_switchrecordclose, R.id.rb_switchalert_switchrecordclose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_switchall_switchrecordclose:
                if (rbSwitchallSwitchrecordclose.isChecked()) {
                    type = "";
                    curentPage = 1;
                    getSwitchRecode();
                }
                break;
            case R.id.rb_switchonekey_switchrecordclose:
                if (rbSwitchonekeySwitchrecordclose.isChecked()) {
                    type = "2";
                    curentPage = 1;
                    getSwitchRecode();
                }
                break;
            case R.id.rb_switchonekey_humanrecordclose:
                type = "1";
                curentPage = 1;
                getSwitchRecode();
                break;
            case R.id.rb_switchtimetask_switchrecordclose:
                curentPage = 1;
                type = "4";
                getSwitchRecode();
                break;
            case R.id.rb_switchalert_switchrecordclose:
                if (rbSwitchalertSwitchrecordclose.isChecked()) {
                    curentPage = 1;
                    type = "3";
                    getSwitchRecode();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁主线程handler中的所有消息
        uiHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Switches to another mac and reloads from page 1, keeping the current type filter.
     */
    public void getNewMacSwitchRecode(String mac) {
        curentPage = 1;
        this.mac = mac;
        getSwitchRecode();
    }

    /**
     * Every call shows the common dialog, which code 1 dismisses once a response arrives.
     */
    public void getSwitchRecode() {
        PopUtils.showCommonDialog(getActivity());
        HttpModel.getElectricEquipmentSwitchRecode(mac, "open", type, curentPage + "", new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String reslut, String msg) {
                // Posted first in every response, whether it succeeded or not, so the dialog and
                // the refresh spinner are cleared.
                uiHandler.sendEmptyMessage(1);
                // Success is decided by the msg argument being "success", not by the body.
                if (TextUtils.equals("success", msg)) {
                    SwitchRecordResponse switchRecordResponse = JSONObject.parseObject(reslut, SwitchRecordResponse.class);
                    // An empty or missing list on page 1 clears the shown records; on a later page
                    // the page counter steps back and the shown records stay.
                    if (switchRecordResponse.getList() != null && switchRecordResponse.getList().size() > 0) {
                        totalPage = switchRecordResponse.getTotalPage();
                        // A later page goes to moreRecordList, and the handler inserts it after
                        // the current rows.
                        if (curentPage > 1) {
                            currentposition = switchRecordList.size();
                            moreRecordList.clear();
                            moreRecordList.addAll(switchRecordResponse.getList());
                            uiHandler.sendEmptyMessage(3);
                        } else {
                            // Page 1 replaces what is shown, so a new filter or mac drops the
                            // earlier rows.
                            switchRecordList.clear();
                            switchRecordList.addAll(switchRecordResponse.getList());
                            uiHandler.sendEmptyMessage(2);
                        }
                    } else {
                        // An empty later page steps curentPage back and only ends the load-more
                        // spinner; an empty page 1 empties the list.
                        if (curentPage > 1) {
                            curentPage--;
                            uiHandler.sendEmptyMessage(5);
                        } else {
                            switchRecordList.clear();
                            uiHandler.sendEmptyMessage(2);
                        }
                        ToastUtil.show(BaseApplication.getInstance(), "暂无此类记录");
                    }
                } else {
                    // On failure, a later page rolls curentPage back so the next load-more asks
                    // for the same page again. On page 1 the current rows stay and only the server
                    // message is shown.
                    if (curentPage > 1) {
                        curentPage--;
                        uiHandler.sendEmptyMessage(5);
                    }
                    ToastUtil.show(BaseApplication.getInstance(), msg);
                }
            }

        }));

    }
}
