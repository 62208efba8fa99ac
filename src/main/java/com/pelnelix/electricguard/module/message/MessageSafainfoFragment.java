/*
 * Shows the alarm message list page by page, with pull-to-refresh and load-more, fetched through
 * MessageViewModel.queryAlarmMessageByPage. pageNum and pages are the paging state that the
 * refresh listener, the load-more listener, the EventBus handler and the response callback all
 * share. A page-1 response replaces the list, and any later page is appended. Tapping an item
 * whose status is "0" first marks it read on the server, posts a type-5 EventBus event, reloads
 * page 1 and then opens MessageDetailActivity. Any other item opens the detail screen directly.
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
import com.pelnelix.electricguard.databinding.MessagesafeinfoFragmentBinding;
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

public class MessageSafainfoFragment  extends BaseFragment<MessageViewModel, MessagesafeinfoFragmentBinding> {

    private String alarmTypeName ;//报警类型名称
    private String eqpNumber ;//设备编号
    private String eqpName  ;// 设备名称
    private String pathName ;// 线路名称
    private String info ;//数值
    private String alarmTime ;//报警时间

    MessageSafeinfoFragmentAdapter mAdapter;

    /**
     * pageNum is the 1-based page to request next. pages is the total page count from the latest
     * response, and it limits load-more.
     */
    int pageNum = 1;
    int pages;

    /**
     * Item clicks read from this list by position, and it is replaced whenever a page-1 response
     * arrives.
     */
    List<MessageSafeinfoResponse.ListBean> mValueList = new ArrayList<>();
    List<MessageSafeinfoResponse.ListBean> mMoreValueList = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.messagesafeinfo_fragment;
    }

    @Override
    protected void managerArguments() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Paired with the unregister in onDestroy, because EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this);

        binding.msiRefreshSr.setColorSchemeResources(R.color.themecolor);
        binding.msiRefreshSr.setOnRefreshListener(() -> {
            //下拉重新加载
            pageNum = 1;
            queryAlarmMessageByPage();
        });

        binding.msiInfoRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        mAdapter = new MessageSafeinfoFragmentAdapter(mValueList);
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {

            alarmTypeName = mValueList.get(i).getAlarmTypeName();
            eqpNumber = mValueList.get(i).getEqpNumber();
            eqpName = mValueList.get(i).getEqpName();
            pathName = mValueList.get(i).getPathName();
            info = mValueList.get(i).getInfo();
            alarmTime = mValueList.get(i).getAlarmTime();

            // Only status "0" counts as unread here, so only those items go through
            // readAlarmMessage before the detail screen opens.
            if ((mValueList.get(i).getStatus() != null  && !TextUtils.isEmpty(mValueList.get(i).getStatus())
                    && TextUtils.equals("0",mValueList.get(i).getStatus()))) {

                readAlarmMessage(mValueList.get(i).getId());

            }else{

                Bundle bundle  = new Bundle();
                // The detail screen receives the numeric id as a string under the key "id".
                bundle.putString("id",""+mValueList.get(i).getId());
                goTo(MessageDetailActivity.class,bundle);
            }


        });

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Example with pages = 3: successive load-mores request pages 2 and 3, and the next
            // one completes and disables load-more without a request.
            if (pageNum < pages) {
                pageNum = pageNum + 1;
                queryAlarmMessageByPage();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
                mAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }


        });
        binding.msiInfoRv.setAdapter(mAdapter);


        // Initial load, with pageNum still 1.
        queryAlarmMessageByPage();

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbackEvent(EventBusBean event) {
        // Type 5 is the event posted after an alarm is marked read. Reloading page 1 picks up the
        // changed statuses.
        if (event.getType() == 5) {

            pageNum = 1;
            queryAlarmMessageByPage();
        }
    }


    // 查询报警信息分页列表
    final void queryAlarmMessageByPage() {

        // The page number is sent as a string. Each call observes a new LiveData tied to this
        // fragment's lifecycle.
        mViewModel.queryAlarmMessageByPage(pageNum+"").observe(this, resource -> {

            resource.handler(new OnCallback<MessageSafeinfoResponse>() {
                @Override
                public void onSuccess(MessageSafeinfoResponse data) {

                    // Refreshed on every success, so the load-more check always compares against
                    // the latest total.
                    pages = data.getPages();
                    // Later pages are inserted after the current items, and load-more is
                    // re-enabled for the next page. Page 1 instead replaces the data and toggles
                    // the empty view.
                    if (pageNum > 1) {
                        mMoreValueList = data.getList();
                        mAdapter.addData(mValueList.size(), mMoreValueList);
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);

                    } else {

                        mValueList = data.getList();

                        // A null or empty first page shows the no-data layout.
                        if(mValueList != null && mValueList.size() > 0){

                            binding.msiNodataRl.setVisibility(View.GONE);
                        }else{
                            binding.msiNodataRl.setVisibility(View.VISIBLE);
                        }
                        mAdapter.setNewData(mValueList);
                    }
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    // Stops the pull-to-refresh spinner once the request finishes, and only if it
                    // is showing.
                    if (binding.msiRefreshSr.isRefreshing()) {
                        binding.msiRefreshSr.setRefreshing(false);
                    }
                }
            });
        });
    }


    // 根据ID标记告警消息为已读
    private void readAlarmMessage(int id){

        // The server takes a JSON array of ids. For example, id 42 becomes "[42]".
        List<Integer> idlist = new ArrayList<>();

        idlist.add(id);

        String  roomlistjson = new Gson().toJson(idlist);

        // Sent as a UTF-8 JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),roomlistjson);

        mViewModel.readAlarmMessage(requestBody).observe(this, resource -> {

            resource.handler(new OnCallback<ResponseModel>() {
                @Override
                public void onSuccess(ResponseModel data) {

                    // Posted only after the server confirms the read, so that type-5 subscribers
                    // reload.
                    EventBus.getDefault().post(new EventBusBean(5));

                    // Reloading page 1 shows the item's new status before the detail screen opens
                    // with the same id.
                    pageNum = 1;
                    queryAlarmMessageByPage();

                    Bundle bundle  = new Bundle();
                    bundle.putString("id",""+id);
                    goTo(MessageDetailActivity.class,bundle);
                }
            });
        });
    }


    private void messageSafeInfoDetailPop(){


        PopupWindowBuilderMy.creatNewPop(getActivity(),
                R.layout.messagesafeinfo_detailpop_item,
                binding.msiRefreshSr,
                Gravity.CENTER,
                pop  -> {

                    pop.getView(R.id.mdp_close_iv).setOnClickListener(v -> pop.dismiss());

                    ((TextView)pop.getView(R.id.msdpi_type_tv)).setText(alarmTypeName);

                    TextView value_tv  = (TextView) pop.getView(R.id.msdpi_value_tv);

                    if(TextUtils.equals("漏电报警",alarmTypeName)){

                        value_tv.setText("--");
                    }else{
                        value_tv.setText(info);
                    }

                    ((TextView)pop.getView(R.id.msdpi_pathname_tv)).setText(pathName);

                    ((TextView)pop.getView(R.id.msdpi_eqpname_tv)).setText(eqpName);

                    ((TextView)pop.getView(R.id.msdpi_eqpnumber_tv)).setText(eqpNumber);

                    ((TextView)pop.getView(R.id.msdpi_time_tv)).setText(alarmTime);

                }
        );


    }






}
