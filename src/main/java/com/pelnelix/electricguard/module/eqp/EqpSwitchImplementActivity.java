/*
 * Runs one switching command across a list of paths, one path at a time, and shows each path's
 * progress in a list. checkWitchOne takes the path at index witchOne. A path already in the
 * requested state is marked done and skipped; any other path is posted by lineSwitch. Each send
 * result advances witchOne and, through WeakHandler, schedules the next checkWitchOne, while a
 * delayed message later calls queryCommandResult for the sent path. Closing is allowed, and the
 * close button shown, only once lastWitch, the count of unfinished paths, drops below 1.
 */
package com.pelnelix.electricguard.module.eqp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.databinding.EqpswitchimplementActivityBinding;
import com.pelnelix.electricguard.module.CommonResultResponse;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.utils.ToastUtils;
import com.pelnelix.electricguard.weights.UpdateLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EqpSwitchImplementActivity extends BaseActivity<EqpViewModel, EqpswitchimplementActivityBinding> {
    private String commandname;
    /**
     * Requested path status from the "command" extra; it is compared with each path's
     * getPathStatus, sent as the operation, and written back as the path status after a successful
     * send.
     */
    String control;
    private EqpSwitchImplementAdapter mEqpLineAdapter;
    ArrayList<EqpDetailResponse.EqpMasterVOBean.PathListBean> mEqpLineList = new ArrayList<>();
    /**
     * Index of the path now being handled. It only moves forward, in the skip branch of
     * checkWitchOne and in the lineSwitch callbacks, so those callbacks use it to find their row.
     */
    int witchOne = 0;
    int lastWitch = 0;

    /**
     * Posts row refreshes (1), delayed result queries (2), close-button checks (3) and the step to
     * the next path (4).
     */
    WeakHandler weakHandler;

    @Override
    public void initView() {
        weakHandler = new WeakHandler(this);
        binding.setOnClickListener(this);
        commandname = getIntent().getStringExtra("commandname");
        control = getIntent().getStringExtra("command");
        // The same list instance is handed to the adapter below, so status changes on its items
        // appear after a notifyDataSetChanged.
        mEqpLineList = getIntent().getParcelableArrayListExtra("list");
        // Every path starts as outstanding. Each one is counted down exactly once: when it is
        // skipped, when the send fails, or when its result query succeeds or fails.
        lastWitch = mEqpLineList.size();
        binding.eqpsiHeadnameTv.setText(commandname);

        binding.eqpsiListRv.setLayoutManager(new UpdateLinearLayoutManager(this));
        mEqpLineAdapter = new EqpSwitchImplementAdapter(this, mEqpLineList);
        binding.eqpsiListRv.setAdapter(mEqpLineAdapter);
        mEqpLineAdapter.setNewData(mEqpLineList);

        // With an empty list nothing runs and lastWitch stays 0.
        checkWitchOne();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The transparent view stays visible until the close click hides it just before finishing.
        binding.eqpsiTransparentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.eqpsi_close_ib) {
            // Ignores the close button until every path has been counted down; then reports
            // RESULT_OK to the caller.
            if (lastWitch < 1) {
                binding.eqpsiTransparentView.setVisibility(View.GONE);
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Does nothing once witchOne passes the end of the list, which is how the sequence stops.
     */
    private void checkWitchOne() {
        if (witchOne < mEqpLineList.size()) {
            // Only paths whose current status differs from the command are sent; status 1 shows
            // the row as sending.
            if (!TextUtils.equals(control, mEqpLineList.get(witchOne).getPathStatus())) {
                mEqpLineList.get(witchOne).setStatus(1);
                weakHandler.sendEmptyMessage(1);
                lineSwitch(mEqpLineList.get(witchOne).getEqpNumber(),
                        mEqpLineList.get(witchOne).getEqpType(),
                        control, mEqpLineList.get(witchOne).getPathAddr());
            } else {
                // Already in the requested state, so the row is marked done (3) and the next path
                // is handled at once. The recursion runs before the decrement: with paths A and B
                // matching and C not, A leads to B, B leads to C being sent, then lastWitch drops
                // for B and then for A as the chain unwinds.
                mEqpLineList.get(witchOne).setStatus(3);
                weakHandler.sendEmptyMessage(1);
                witchOne++;
                checkWitchOne();
                lastWitch--;
                weakHandler.sendEmptyMessage(3);
            }
        }
    }


    /**
     * Posts the command for one path as a JSON body. No other step shown here advances witchOne
     * while the request is pending, so the callbacks below still see this path's index in
     * witchOne.
     */
    private void lineSwitch(String eqpNumber, String eqpType, String operation, String pathAddr) {
        Map<String, Object> params = new HashMap<>();
        params.put("eqpNumber", eqpNumber);
        params.put("eqpType", eqpType);
        params.put("operation", operation);
        params.put("pathAddr", pathAddr);
        params.put("isBatch", "Y");
        String jsonString = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);
        mViewModel.lineSwitch(body).observe(this, resource -> resource.handler(new OnCallback<Integer>() {

            @Override
            public void onSuccess(Integer data) {
                // The returned Integer is kept as the check id that queryCommandResult later
                // sends.
                mEqpLineList.get(witchOne).setPathStatus(control);
                mEqpLineList.get(witchOne).setCheckId(data + "");
                mEqpLineList.get(witchOne).setStatus(2);
                weakHandler.sendEmptyMessage(1);

                // Query the command result later, staggered by line position
                Message message = new Message();
                // arg1 carries the index because witchOne moves on before the query runs. Delays
                // grow with position: index 0 is queried after 5000 ms, index 2 after 5000 + 2 *
                // 3000 = 11000 ms.
                message.arg1 = witchOne;
                message.what = 2;
                weakHandler.sendMessageDelayed(message, 5000 + witchOne * 3000);
                // The next path is sent 3000 ms later. lastWitch is not decremented here; that
                // waits for the result query.
                witchOne++;
                weakHandler.sendEmptyMessageDelayed(4, 3000);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // A failed response takes the same path as an error.
                onError(null);
            }

            @Override
            public void onError(Throwable e) {
                // Marks the path failed (4) and counts it down here, because no result query is
                // scheduled for it; the next path follows after 1000 ms.
                mEqpLineList.get(witchOne).setStatus(4);
                weakHandler.sendEmptyMessage(1);
                witchOne++;
                weakHandler.sendEmptyMessageDelayed(4, 1000);
                lastWitch--;
                weakHandler.sendEmptyMessage(3);

            }
        }));

    }


    /**
     * Every query that ends decrements lastWitch, whatever cmdResult it carries. If the query
     * itself fails, the path keeps its current row status.
     */
    private void queryCommandResult(int position) {
        mViewModel.queryCommandResult(mEqpLineList.get(position).getCheckId()).observe(this, resource -> resource.handler(new OnCallback<CommonResultResponse>() {
            @Override
            public void onSuccess(CommonResultResponse data) {
                // Only "0", "1" and "2" change the row, and any other value leaves it as it was.
                // For "1" (timeout, status 5) and "2" (failure, status 4) the path status is set
                // to the opposite of the reported operation: "close" gives "open", anything else
                // gives "close".
                switch (data.getCmdResult()) {
                    case "1":
                        ToastUtils.showToast(mEqpLineList.get(position).getPathName() + "分合闸命令执行超时");
                        if (TextUtils.equals("close", data.getOperation())) {
                            mEqpLineList.get(position).setPathStatus("open");
                            mEqpLineList.get(position).setStatus(5);
                            weakHandler.sendEmptyMessage(1);
                        } else {
                            mEqpLineList.get(position).setPathStatus("close");
                            mEqpLineList.get(position).setStatus(5);
                            weakHandler.sendEmptyMessage(1);
                        }
                        break;
                    case "2":
                        ToastUtils.showToast(mEqpLineList.get(position).getPathName() + "分合闸命令执行失败");
                        if (TextUtils.equals("close", data.getOperation())) {
                            mEqpLineList.get(position).setPathStatus("open");
                            mEqpLineList.get(position).setStatus(4);
                            weakHandler.sendEmptyMessage(1);
                        } else {
                            mEqpLineList.get(position).setPathStatus("close");
                            mEqpLineList.get(position).setStatus(4);
                            weakHandler.sendEmptyMessage(1);
                        }
                        break;
                    case "0":
                        mEqpLineList.get(position).setStatus(3);
                        weakHandler.sendEmptyMessage(1);
                        break;
                }
            }

            @Override
            public void onCompleted() {
                lastWitch--;
                weakHandler.sendEmptyMessage(3);
            }
        }));
    }

    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.eqpswitchimplement_activity;
    }

    /**
     * Acts on a message only while its weak reference to the activity has not been cleared.
     */
    class WeakHandler extends Handler {
        private final WeakReference<EqpSwitchImplementActivity> weakReference;

        public WeakHandler(EqpSwitchImplementActivity weakReference) {
            this.weakReference = new WeakReference<>(weakReference);
        }

        @Override
        public void handleMessage(Message msg) {
            if (weakReference.get() != null) {
                switch (msg.what) {
                    case 1:
                        mEqpLineAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        queryCommandResult(msg.arg1);
                        break;
                    case 3:
                        // Logs the remaining count, then reveals the close button once nothing is
                        // outstanding.
                        LogUtil.e("9999999999999999999", lastWitch + "");
                        if (lastWitch < 1) {
                            binding.eqpsiCloseIb.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 4:
                        checkWitchOne();
                        break;
                }
            }
        }
    }

}
