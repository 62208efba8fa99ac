/*
 * Lists the devices shared with one person, identified by the mobile passed in the intent, and
 * lets the user share one more device with that person or remove a shared device. initView reads
 * the extras, wires pull-to-refresh and load-more to queryMyShareEqpByPage, and then loads page 1.
 * pageNum, pages and mValueList are shared by the refresh, load-more and response callbacks. A
 * successful share or delete posts a sticky EventBusBean(8), resets pageNum to 1 and reloads, so
 * the list is rebuilt rather than patched.
 */
package com.pelnelix.electricguard.module.share;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.SharepersonalrecordActivityBinding;
import com.pelnelix.electricguard.module.EventBusBean;
import com.pelnelix.electricguard.net.ResponseModel;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.ToastUtils;
import com.pelnelix.electricguard.weights.PopupWindowBuilderMy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class SharePersonnelRecordActivity extends BaseActivity<ShareViewModel, SharepersonalrecordActivityBinding> {


    /**
     * The list handed to the adapter; long-press reads rows from it by position, so it must stay
     * the adapter's current data.
     */
    List<ShareRecordResponse.ListBean> mValueList = new ArrayList<>();
    ShareRecordFragmentAdapter mAdapter;
    List<ShareRecordResponse.ListBean> mMoreValueList = new ArrayList<>();
    /**
     * 1-based page requested next; pages holds the total page count from the latest response.
     */
    int pageNum = 1;
    int pages;

    private String eqpNumber;
    private String mobile;
    private String userName;

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.sharepersonalrecord_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(SharePersonnelRecordActivity.this, true);
        binding.setOnClickListener(this);

        eqpNumber = getIntent().getStringExtra("eqpNumber");
        mobile = getIntent().getStringExtra("mobile");
        userName = getIntent().getStringExtra("userName");
        // When no userName was passed, the mobile stands in for the name in the header and the
        // name field.
        if (userName == null || TextUtils.isEmpty(userName)) {

            binding.sharepersonalrecordHeadnameTv.setText(mobile);
            binding.sharepersonalrecordMobileTv.setText(mobile);
            binding.sharepersonalrecordUsernameTv.setText(mobile);
        } else {
            binding.sharepersonalrecordHeadnameTv.setText(userName);
            binding.sharepersonalrecordMobileTv.setText(mobile);
            binding.sharepersonalrecordUsernameTv.setText(userName);
        }

        binding.sharepersonalrecordEqplistSl.setColorSchemeResources(R.color.themecolor);
        binding.sharepersonalrecordEqplistSl.setOnRefreshListener(() -> {
            // Resetting to 1 makes the response replace the list instead of appending to it.
            pageNum = 1;
            queryMyShareEqpByPage();
        });

        binding.sharepersonalrecordEqplistRv.setLayoutManager(new LinearLayoutManager(SharePersonnelRecordActivity.this));
        mAdapter = new ShareRecordFragmentAdapter(mValueList);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Example: with pages = 3, pages 2 and 3 are fetched, and once pageNum reaches 3 the
            // next load-more ends and is disabled.
            if (pageNum < pages) {
                pageNum = pageNum + 1;
                queryMyShareEqpByPage();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
                mAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        });

        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the record id and device name of the pressed row to the confirmation
                // popup; returning false does not consume the long press.
                deleteTipPop(mValueList.get(position).getId(), mValueList.get(position).getEqpName());
                return false;
            }
        });

        binding.sharepersonalrecordEqplistRv.setAdapter(mAdapter);

        queryMyShareEqpByPage();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sharepersonalrecord_back_iv:
                onBackPressed();
                break;
            case R.id.sharepersonalrecord_share_bt://分享
                shareEqpPersonal();
                break;
        }
    }


    /**
     * 分享的设备列表查询
     */
    void queryMyShareEqpByPage() {
        // The page number goes out as a string, and the query is keyed by the person's mobile.
        mViewModel.querySharePersonnelEqpByPage("" + pageNum, mobile).observe(this, resource -> {
            resource.handler(new OnCallback<ShareRecordResponse>() {

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    // Stops the spinner only if a pull-to-refresh started this request.
                    if (binding.sharepersonalrecordEqplistSl.isRefreshing()) {
                        binding.sharepersonalrecordEqplistSl.setRefreshing(false);
                    }
                }

                @Override
                public void onSuccess(ShareRecordResponse data) {
                    // Refreshed on every response, so the load-more bound follows the server's
                    // latest count.
                    pages = data.getPages();
                    if (pageNum > 1) {
                        mMoreValueList = data.getList();
                        // Inserting at mValueList.size() puts the new page after the rows already
                        // shown.
                        mAdapter.addData(mValueList.size(), mMoreValueList);
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        // Re-enabled after each appended page so that the next scroll to the end
                        // can trigger load-more again.
                        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    } else {
                        // Page 1, whether from the first load, a refresh, a share or a delete,
                        // swaps in a new list and drops any appended pages.
                        mValueList = data.getList();
                        mAdapter.setNewData(mValueList);
                    }
                }
            });
        });
    }


    /**
     * Builds {"userList":[{"mobile","userName"}],"eqpNumberList":[eqpNumber]}, which shares the
     * single device from the intent with this one person.
     */
    private void shareEqpPersonal() {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("userName", userName);
        List<Map<String, Object>> userList = new ArrayList<>();
        userList.add(map);


        Map<String, Object> removeParamMap = new HashMap<>();
        String[] eqpNumberList = new String[1];
        eqpNumberList[0] = eqpNumber;
        removeParamMap.put("userList", userList);
        removeParamMap.put("eqpNumberList", eqpNumberList);


        String removegroup = new Gson().toJson(removeParamMap);
        RequestBody creategroupRQBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), removegroup);//请求体为JSON格式

        mViewModel.shareEqpPersonal(creategroupRQBody).observe(this, resource -> {
            resource.handler(new OnCallback<ResponseModel>() {

                @Override
                public void onSuccess(ResponseModel data) {
                    // A sticky post also reaches subscribers that register after this screen has
                    // posted it.
                    EventBus.getDefault().postSticky(new EventBusBean(8));
                    ToastUtils.showToast("分享成功");

                    pageNum = 1;
                    queryMyShareEqpByPage();
                }
            });
        });
    }

    private void deleteTipPop(int eqpId, String eqpName) {
        // Shows the confirmation popup centred over the list's refresh layout.
        PopupWindowBuilderMy.creatNewPop(SharePersonnelRecordActivity.this, R.layout.pop_tip, binding.sharepersonalrecordEqplistSl, Gravity.CENTER, pop -> {

            TextView titleTv = (TextView) pop.getView(R.id.tippop_title_tv);
            titleTv.setText(eqpName);
            TextView contentTv = (TextView) pop.getView(R.id.tippop_content_tv);
            contentTv.setText("确定要删除此设备？");

            pop.getView(R.id.tippop_sure_tv).setOnClickListener(view -> {
                // Only the confirm button triggers the delete; cancel just closes the popup.
                pop.dismiss();
                deleteEqpPersonal(eqpId);
            });

            pop.getView(R.id.tippop_cancel_tv).setOnClickListener(view -> {
                pop.dismiss();
            });
        });
    }


    private void deleteEqpPersonal(int id) {

        // The body is a JSON array holding one record id, for example [42].
        List<Integer> paramList = new ArrayList<>();
        paramList.add(id);

        String jsonParam = new Gson().toJson(paramList);
        RequestBody rqBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonParam);//请求体为JSON格式

        mViewModel.deleteEqpPersonal(rqBody).observe(this, resource -> {
            resource.handler(new OnCallback<ResponseModel>() {

                @Override
                public void onSuccess(ResponseModel data) {
                    EventBus.getDefault().postSticky(new EventBusBean(8));

                    ToastUtils.showToast("删除成功");

                    pageNum = 1;
                    queryMyShareEqpByPage();
                }
            });
        });
    }
}
