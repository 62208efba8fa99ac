/*
 * Shows one of five paged record lists for a single device, picked by the type argument. Types "0"
 * and "3" both read the mission log with different command filters, "1" the switch log and "2" the
 * timed log. Type "4" reads the enable-setting log through its own adapter. initView builds the
 * list and its load-more listener once, then getData fetches page one, and pull-to-refresh sets
 * pageNum back to 1 and calls getData again. The shared pageNum and pages fields drive paging:
 * each response stores the page count, each load-more step raises pageNum before querying, and
 * each response handler appends when pageNum is above 1 and replaces the list otherwise.
 */
package com.pelnelix.electricguard.module.switchrecord;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.databinding.EqpswitchrecordFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class EqpSwitchRecordFragment extends BaseFragment<EqpSwitchRecordViewModel, EqpswitchrecordFragmentBinding> {

    /**
     * List kind chosen by the caller, "0" to "4"; it must be non-null, since a switch on a null
     * String throws NullPointerException.
     */
    private String type;
    /**
     * Command filter and all flag sent only by the mission-log query; set by initView and again by
     * getData for types "0" and "3", and left null for the other types.
     */
    private String cmdType;
    private String all;
    private String majorType;
    private String eqpNumber;
    /**
     * Page to request next, starting at 1; the load-more listeners increment it and refresh sets
     * it back to 1.
     */
    int pageNum = 1;
    /**
     * Total page count from the latest response; it is 0 until the first response arrives, so a
     * load-more trigger before then only completes and disables loading.
     */
    int pages;
    EqpSwitchRecordFragmentAdapter mAdapter;
    /**
     * Rows of page one for types "0" to "3"; given to the adapter when it is created and replaced
     * by each first-page response.
     */
    List<EqpSwitchRecordResponse.ListBean> mValueList = new ArrayList<>();
    /**
     * Last appended page for types "0" to "3".
     */
    List<EqpSwitchRecordResponse.ListBean> mMoreValueList = new ArrayList<>();
    /**
     * Adapter and lists used only by type "4", mirroring the three fields above for enable-setting
     * records.
     */
    private EqpEnableRecordFragmentAdapter mEnableAdapter;
    private List<EqpEnableSettingRecordResponse.ListBean> mEnableValueList = new ArrayList<>();
    private List<EqpEnableSettingRecordResponse.ListBean> mEnableMoreValueList = new ArrayList<>();

    /**
     * Stores the arguments in a Bundle rather than in fields so they are restored with the
     * fragment; managerArguments reads them back.
     */
    public EqpSwitchRecordFragment(String type, String eqpNumber,String majorType) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("eqpNumber", eqpNumber);
        bundle.putString("majorType", majorType);
        setArguments(bundle);
    }

    /**
     * Empty constructor for the framework to re-create the fragment; the saved arguments Bundle
     * then supplies type, eqpNumber and majorType.
     */
    public EqpSwitchRecordFragment() {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.eqpswitchrecord_fragment;
    }

    @Override
    protected void managerArguments() {
        // Requires arguments to have been set, as the three-argument constructor does;
        // getArguments() returns null otherwise.
        type = getArguments().getString("type");
        eqpNumber = getArguments().getString("eqpNumber");
        majorType = getArguments().getString("majorType");
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding.eqpsrRefreshSr.setColorSchemeResources(R.color.themecolor);
        // Refresh restarts from page one, so the response handler sees pageNum 1 and replaces the
        // list rather than appending to it.
        binding.eqpsrRefreshSr.setOnRefreshListener(() -> {
            pageNum=1;
            getData();
        });
        // The adapter must exist before getData runs, because the response callbacks write into
        // mAdapter or mEnableAdapter.
        initView();
        getData();
    }

    /**
     * Sends the request for page pageNum that matches type; types "0" and "3" first reset cmdType
     * and all, since both share queryEqpMissionLogByPage. An unknown type sends nothing.
     */
    private void getData() {
        switch (type){
            case "0":
                cmdType = "";
                all="1";
                queryEqpMissionLogByPage();
                break;
            case "1":
                queryEqpSwitchMissionLogByPage();
                break;
            case "2":
                queryEqpTimeMissionLogByPage();
                break;
            case "3":
                cmdType = "SET-LEAK";
                all="";
                queryEqpMissionLogByPage();
                break;
            case "4":
                queryEqpEnableLogByPage();
                break;
            default:
                break;
        }
    }

    /**
     * Sets up the list for the current type: a vertical LinearLayoutManager, an adapter over the
     * still-empty list, and a load-more listener that calls the same query getData would use.
     */
    private void initView() {
        switch (type) {
            case "0":
                binding.eqpsrRecordRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                mAdapter = new EqpSwitchRecordFragmentAdapter(mValueList, getActivity());
                mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                    // Fetches the next page while any remain. For example, with pages 3 the
                    // listener requests pages 2 and 3; on the next trigger 3 < 3 fails, so loading
                    // is marked complete and turned off.
                    if (pageNum < pages) {
                        pageNum++;
                        queryEqpMissionLogByPage();
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    }
                });
                binding.eqpsrRecordRv.setAdapter(mAdapter);
                cmdType = "";
                all="1";
                break;
            case "1":
                binding.eqpsrRecordRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                mAdapter = new EqpSwitchRecordFragmentAdapter(mValueList, getActivity());
                mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                    if (pageNum < pages) {
                        pageNum++;
                        queryEqpSwitchMissionLogByPage();
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    }
                });
                binding.eqpsrRecordRv.setAdapter(mAdapter);
                break;
            case "2":
                binding.eqpsrRecordRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                mAdapter = new EqpSwitchRecordFragmentAdapter(mValueList, getActivity());
                mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                    if (pageNum < pages) {
                        pageNum++;
                        queryEqpTimeMissionLogByPage();
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    }
                });
                binding.eqpsrRecordRv.setAdapter(mAdapter);
                break;
            case "3":
                binding.eqpsrRecordRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                mAdapter = new EqpSwitchRecordFragmentAdapter(mValueList, getActivity());
                mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                    if (pageNum < pages) {
                        pageNum++;
                        queryEqpMissionLogByPage();
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    }
                });
                binding.eqpsrRecordRv.setAdapter(mAdapter);
                // Type "3" narrows the mission log to the command "SET-LEAK" and clears all,
                // whereas type "0" sends an empty command with all set to "1".
                cmdType = "SET-LEAK";
                all="";
                break;
            case "4":
                binding.eqpsrRecordRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                // The enable-record adapter also receives majorType, which only this type uses.
                mEnableAdapter = new EqpEnableRecordFragmentAdapter(mEnableValueList, getActivity(),majorType);
                mEnableAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
                    if (pageNum < pages) {
                        pageNum++;
                        queryEqpEnableLogByPage();
                    } else {
                        mEnableAdapter.getLoadMoreModule().loadMoreComplete();
                        mEnableAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    }
                });
                binding.eqpsrRecordRv.setAdapter(mEnableAdapter);
                break;
            default:
                break;
        }
    }

    /**
     * Mission-log query used by types "0" and "3": the page size is fixed at 20 and the last
     * argument is always empty, so the two types differ only by cmdType and all.
     */
    private void queryEqpMissionLogByPage() {
        // The observer is bound to the fragment's lifecycle, so callbacks stop once the fragment
        // is destroyed.
        mViewModel.queryEqpMissionLogByPage(pageNum + "", eqpNumber, cmdType, all, "20","").observe(this, resource ->

                resource.handler(new OnCallback<EqpSwitchRecordResponse>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Clears the refresh indicator, so a pull-to-refresh ends when its
                        // page-one request completes.
                        if (binding.eqpsrRefreshSr.isRefreshing()) {
                            binding.eqpsrRefreshSr.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onSuccess(EqpSwitchRecordResponse data) {
                        // Saved for the load-more listeners, which compare it with pageNum.
                        pages = data.getPages();
                        // The empty-state view follows only this response, so an empty later page
                        // also shows it over rows that are already loaded.
                        if (data.getList() != null && data.getList().size() > 0) {
                            binding.eqpsrNodataRl.setVisibility(View.GONE);
                        } else {
                            binding.eqpsrNodataRl.setVisibility(View.VISIBLE);
                        }
                        // A pageNum above 1 means a load-more request, so the page is appended and
                        // loading is re-enabled; page one replaces the whole list through
                        // setNewData.
                        if (pageNum > 1) {
                            mMoreValueList = data.getList();
                            mAdapter.addData(mMoreValueList);
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        } else {
                            // mValueList now refers to the response list, which is also handed to
                            // the adapter through setNewData.
                            mValueList = data.getList();
                            mAdapter.setNewData(mValueList);
                        }
                    }
                }));
    }

    private void queryEqpSwitchMissionLogByPage() {
        // Switch-log query for type "1"; it sends only the page and the device number.
        mViewModel.queryEqpSwitchMissionLogByPage(pageNum + "", eqpNumber).observe(this, resource ->

                resource.handler(new OnCallback<EqpSwitchRecordResponse>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (binding.eqpsrRefreshSr.isRefreshing()) {
                            binding.eqpsrRefreshSr.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onSuccess(EqpSwitchRecordResponse data) {
                        pages = data.getPages();
                        if (data.getList() != null && data.getList().size() > 0) {
                            binding.eqpsrNodataRl.setVisibility(View.GONE);
                        } else {
                            binding.eqpsrNodataRl.setVisibility(View.VISIBLE);
                        }
                        if (pageNum > 1) {
                            mMoreValueList = data.getList();
                            // Unlike the type "0" handler, this one inserts the new rows at index
                            // mValueList.size().
                            mAdapter.addData(mValueList.size(), mMoreValueList);
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        } else {
                            mValueList = data.getList();
                            mAdapter.setNewData(mValueList);
                        }
                    }
                }));
    }

    /**
     * Same handling as the switch-log query, against the timed-mission log for type "2".
     */
    private void queryEqpTimeMissionLogByPage() {
        mViewModel.queryEqpTimeMissionLogByPage(pageNum + "", eqpNumber).observe(this, resource ->

                resource.handler(new OnCallback<EqpSwitchRecordResponse>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (binding.eqpsrRefreshSr.isRefreshing()) {
                            binding.eqpsrRefreshSr.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onSuccess(EqpSwitchRecordResponse data) {
                        pages = data.getPages();
                        if (data.getList() != null && data.getList().size() > 0) {
                            binding.eqpsrNodataRl.setVisibility(View.GONE);
                        } else {
                            binding.eqpsrNodataRl.setVisibility(View.VISIBLE);
                        }
                        if (pageNum > 1) {
                            mMoreValueList = data.getList();
                            mAdapter.addData(mValueList.size(), mMoreValueList);
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        } else {
                            mValueList = data.getList();
                            mAdapter.setNewData(mValueList);
                        }
                    }
                }));
    }

    /**
     * Enable-setting log for type "4"; paging works the same way, but through mEnableAdapter and
     * the EqpEnableSettingRecordResponse lists.
     */
    private void queryEqpEnableLogByPage() {
        mViewModel.queryEqpEnableLogByPage(pageNum + "", eqpNumber).observe(this, resource ->

                resource.handler(new OnCallback<EqpEnableSettingRecordResponse>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (binding.eqpsrRefreshSr.isRefreshing()) {
                            binding.eqpsrRefreshSr.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onSuccess(EqpEnableSettingRecordResponse data) {
                        pages = data.getPages();
                        if (data.getList() != null && data.getList().size() > 0) {
                            binding.eqpsrNodataRl.setVisibility(View.GONE);
                        } else {
                            binding.eqpsrNodataRl.setVisibility(View.VISIBLE);
                        }
                        if (pageNum > 1) {
                            mEnableMoreValueList = data.getList();
                            mEnableAdapter.addData(mEnableMoreValueList);
                            mEnableAdapter.getLoadMoreModule().loadMoreComplete();
                            mEnableAdapter.getLoadMoreModule().setEnableLoadMore(true);
                        } else {
                            mEnableValueList = data.getList();
                            mEnableAdapter.setNewData(mEnableValueList);
                        }
                    }
                }));
    }

    /**
     * Empty, so clicks routed here do nothing.
     */
    @Override
    public void onClick(View v) {

    }
}
