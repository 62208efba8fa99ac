/*
 * Runs one command (switch on/off, or a leakage self-test when the "command" extra is "leak") over
 * the branch paths in the passed list, one path at a time, and shows each path's progress in a
 * RecyclerView. checkWitchOne sends the command for the path at witchOne, or skips a path already
 * in the target state. The HTTP callback stores the returned check id, schedules a delayed poll
 * (message 2) and the next send (message 4) on WeakHandler. inspectPahtOnOrOff sets the final
 * status from the poll, and each finished path lowers lastWitch. When lastWitch drops below 1,
 * message 3 shows the close button, the only control that finishes the activity, since Back is
 * ignored.
 */
package com.pelnelix.electricguard.module.eeswitchcontrol;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 用于电设备逐路进行分合闸和漏保自检
 */
public class ElectricEquipmentSwitchImplementActivity extends BaseActivity {

    @BindView(R.id.view_transparent_eesimplementactivity)
    View viewTransparentEesimplementactivity;
    @BindView(R.id.tv_headname_eesimplementactivity)
    TextView tvHeadnameEesimplementactivity;
    @BindView(R.id.tv_headtip_eesimplementactivity)
    TextView tvHeadtipEesimplementactivity;
    @BindView(R.id.rv_linelist_eesimplementactivity)
    RecyclerView rvLinelistEesimplementactivity;
    @BindView(R.id.rl_container_eesimplementactivity)
    RelativeLayout rlContainerEesimplementactivity;
    @BindView(R.id.ib_close_eesimplementactivity)
    ImageButton ibCloseEesimplementactivity;
    /**
     * Handler that every step of the sequence is posted through; it is set to null in onDestroy,
     * and the HTTP callbacks check for that before touching any state.
     */
    private WeakHandler weakHandler;
    private String commandname;
    /**
     * Target state sent with each switch command and compared with each path's getPathStatus to
     * skip paths already in that state; the value "leak" selects the self-test request instead.
     */
    private String control;
    private String eqpNumber;
    private String eqpType;
    /**
     * The same list the adapter displays; its items' status codes are changed in place (2 sending,
     * 3 sent and waiting for the poll, 4 done, 5 failed, 6 timed out) and shown by posting message
     * 1.
     */
    private List<ElectricBoxSwitchResponse> showList;
    private ElectricSwitchImplementAdapter electricSwitchImplementAdapter;
    /**
     * Index of the path whose command is being sent; the send callbacks read
     * showList.get(witchOne), so it must not advance until that path's response has arrived.
     */
    private int witchOne = 0;
    /**
     * Count of paths not yet in a final state; each path lowers it once: when skipped, when its
     * send fails, or when its poll returns.
     */
    private int lastWitch = 0;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.eesimplement_activity);
        StatusBarTools.setStatusTextColor(this, true);
        weakHandler = new WeakHandler(this);
        commandname = getIntent().getStringExtra("commandname");
        control = getIntent().getStringExtra("command");
        eqpNumber = getIntent().getStringExtra("eqpNumber");
        eqpType = getIntent().getStringExtra("eqpType");
        // The caller must pass a non-null "list" extra, since initView reads its size straight
        // away.
        showList = getIntent().getParcelableArrayListExtra("list");
    }

    @Override
    public void initView() {
        // The countdown starts at the list size; with an empty list, checkWitchOne sends nothing
        // and no message 3 is posted.
        lastWitch = showList.size();
        tvHeadnameEesimplementactivity.setText(commandname);
        rvLinelistEesimplementactivity.setLayoutManager(new LinearLayoutManager(this));
        electricSwitchImplementAdapter = new ElectricSwitchImplementAdapter(showList);
        rvLinelistEesimplementactivity.setAdapter(electricSwitchImplementAdapter);
        checkWitchOne();
    }

    /**
     * Only the close button acts, and only after every path has finished; it returns RESULT_OK to
     * the caller.
     */
    @OnClick({R.id.view_transparent_eesimplementactivity, R.id.ib_close_eesimplementactivity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clicks on the overlay are consumed here with no action.
            case R.id.view_transparent_eesimplementactivity:
                break;
            case R.id.ib_close_eesimplementactivity:
                if (lastWitch < 1) {
                    viewTransparentEesimplementactivity.setVisibility(View.GONE);
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The overlay is shown again on each resume; the close button hides it just before
        // finishing.
        viewTransparentEesimplementactivity.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending polls and next-step messages so they do not run after the activity is
        // destroyed. Network callbacks that arrive later see that weakHandler is null and do
        // nothing.
        weakHandler.removeCallbacksAndMessages(null);
        weakHandler = null;
    }

    @Override
    public void onBackPressed() {
        //屏蔽手机屏幕返回
    }

    /**
     * Processes the path at witchOne. A path that needs the command gets status 2 and one request,
     * and the next call comes from message 4, posted by that request's callback. Nothing happens
     * once witchOne reaches the list size.
     */
    private void checkWitchOne() {
        if (witchOne < showList.size()) {
            if (!TextUtils.equals(control, showList.get(witchOne).getPathStatus())) {
                showList.get(witchOne).setStatus(2);
                weakHandler.sendEmptyMessage(1);
                switch (control) {
                    case "leak":
                        eakageDetectionInfo(showList.get(witchOne).getPathAddr());
                        break;
                    default:
                        cotrolPahtOnOrOff(showList.get(witchOne).getPathAddr(), showList.get(witchOne).getPathName());
                        break;
                }
            } else {
                // A path already in the target state is marked done and skipped at once by
                // recursing to the next index before it is counted; a run of such paths recurses
                // once per path.
                showList.get(witchOne).setStatus(4);
                weakHandler.sendEmptyMessage(1);
                witchOne++;
                checkWitchOne();
                lastWitch--;
                weakHandler.sendEmptyMessage(3);
            }
        }
    }

    /**
     * 分路开关进行分合闸操作
     *
     * @param pathAddr 分路地址
     * @param pathName 分路名称
     */
    private void cotrolPahtOnOrOff(String pathAddr, String pathName) {
        HttpModel.cotrolElectricEuipmentManylineOnOrOff(eqpNumber, pathAddr, pathName, eqpType, control, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String json, String errorcode) {
                if (weakHandler == null) return;
                if (TextUtils.equals("success", errorcode)) {
                    // If the reply is "success" but the body is null, "null" or empty, the path is
                    // treated as failed and the sequence moves on.
                    if (json != null && !TextUtils.equals("null", json) && !TextUtils.isEmpty(json)) {
                        showList.get(witchOne).setPathStatus(control);
                        showList.get(witchOne).setCheckId(json);
                        showList.get(witchOne).setStatus(3);
                        weakHandler.sendEmptyMessage(1);
                        Message message = new Message();
                        message.arg1 = witchOne;
                        message.what = 2;
                        // The poll delay grows with the index, so later paths are polled later;
                        // for example, witchOne 2 polls after 2*3000+7000 = 13000 ms.
                        weakHandler.sendMessageDelayed(message, witchOne * 3000 + 7000);
                        witchOne++;
                        // The next path is sent 500 ms later without waiting for this poll, so
                        // polls for several paths can be pending at once; the poll therefore takes
                        // its index from arg1, because witchOne has moved on.
                        weakHandler.sendEmptyMessageDelayed(4, 500);
                    } else {
                        failCurrentPath();
                    }
                } else {
                    // Closes the text dialog shown through PopUtils before toasting the error
                    // code.
                    PopUtils.cancelTextDialog();
                    ToastUtil.show(BaseApplication.getInstance(), errorcode);
                    failCurrentPath();
                }

            }
        }));
    }

    /**
     * Marks the path being sent as failed (5) and counts it as finished without polling it; the
     * next path is sent 1000 ms later.
     */
    private void failCurrentPath() {
        showList.get(witchOne).setStatus(5);
        weakHandler.sendEmptyMessage(1);
        witchOne++;
        weakHandler.sendEmptyMessageDelayed(4, 1000);
        lastWitch--;
        weakHandler.sendEmptyMessage(3);
    }

    /**
     * 漏保自检
     *
     * @param pathAddr 分路地址
     */
    private void eakageDetectionInfo(String pathAddr) {
        HttpModel.ElectricEquipmentLineLeakageDetention(eqpNumber, eqpType, pathAddr, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String json, String errorcode) {
                if (weakHandler == null) return;
                if (TextUtils.equals("success", errorcode)) {
                    // The self-test also rejects an empty id. Like the switch command, it treats
                    // that as a failure, so the sequence keeps going.
                    if (json != null && !TextUtils.equals("null", json) && !TextUtils.isEmpty(json)) {
                        showList.get(witchOne).setPathStatus(control);
                        showList.get(witchOne).setCheckId(json);
                        showList.get(witchOne).setStatus(3);
                        weakHandler.sendEmptyMessage(1);
                        Message message = new Message();
                        message.arg1 = witchOne;
                        message.what = 2;
                        switch (control) {
                            case "leak":
                                // Self-test polls start sooner and are spread by 1000 ms per
                                // index; for example, witchOne 3 polls after 3*1000+5000 = 8000
                                // ms.
                                weakHandler.sendMessageDelayed(message, witchOne * 1000 + 5000);
                                break;
                            default:
                                weakHandler.sendMessageDelayed(message, witchOne * 3000 + 5000);
                                break;
                        }
                        witchOne++;
                        weakHandler.sendEmptyMessageDelayed(4, 500);
                    } else {
                        failCurrentPath();
                    }
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), errorcode);
                    failCurrentPath();
                }

            }
        }));
    }

    /**
     * Polls the outcome of the command sent for showList.get(current), using its stored check id,
     * and sets that path's final status; current comes from the message's arg1, so it stays
     * correct while witchOne has moved on.
     */
    private void inspectPahtOnOrOff(int current) {
        HttpModel.inspectCotrolElectricEuipmentlineOnOrOff(showList.get(current).getCheckId(), new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String json, String errorcode) {
                if (weakHandler == null) return;
                LogUtil.e("9999999999999999999999", json);
                if (TextUtils.equals("success", errorcode)) {
                    ElectricBoxDetailSwitchInspectResponse electricBoxDetailSwitchInspectResponse = JSONObject.parseObject(json, ElectricBoxDetailSwitchInspectResponse.class);
                    // A successful poll counts the path as finished here. If the poll fails, the
                    // path is marked failed and counted as finished in the else branch below.
                    lastWitch--;
                    int result;
                    // Server cmdResult codes are remapped: "0" means success, "1" becomes 2
                    // (timeout) and "2" becomes 1 (failure); any other value gives -1, which
                    // leaves the status unchanged even though the path is still counted as
                    // finished.
                    switch (electricBoxDetailSwitchInspectResponse.getCmdResult()) {
                        case "0":
                            result = 0;
                            break;
                        case "1":
                            result = 2;
                            break;
                        case "2":
                            result = 1;
                            break;
                        default:
                            result = -1;
                    }
                    switch (result) {
                        case 0:
                            showList.get(current).setStatus(4);
                            weakHandler.sendEmptyMessage(1);
                            break;
                        case 1:
                            switch (control) {
                                case "leak":
                                    ToastUtil.show(ElectricEquipmentSwitchImplementActivity.this, showList.get(current).getPathName() + "漏保自检命令执行失败");
                                    break;
                                default:
                                    ToastUtil.show(ElectricEquipmentSwitchImplementActivity.this, showList.get(current).getPathName() + "分合闸命令执行失败");

                                    break;
                            }
                            // After a failure, the stored path state is set opposite to the
                            // reported operation: "close" records the path as "open", and any
                            // other value records "close".
                            if (TextUtils.equals("close", electricBoxDetailSwitchInspectResponse.getOperation())) {
                                showList.get(current).setPathStatus("open");
                                showList.get(current).setStatus(5);
                                weakHandler.sendEmptyMessage(1);
                            } else {
                                showList.get(current).setPathStatus("close");
                                showList.get(current).setStatus(5);
                                weakHandler.sendEmptyMessage(1);
                            }
                            break;
                        case 2:
                            switch (control) {
                                case "leak":
                                    ToastUtil.show(ElectricEquipmentSwitchImplementActivity.this, showList.get(current).getPathName() + "漏保自检命令执行超时");
                                    break;
                                default:
                                    ToastUtil.show(ElectricEquipmentSwitchImplementActivity.this, showList.get(current).getPathName() + "分合闸命令执行超时");
                                    break;
                            }
                            if (TextUtils.equals("close", electricBoxDetailSwitchInspectResponse.getOperation())) {
                                showList.get(current).setPathStatus("open");
                                showList.get(current).setStatus(6);
                                weakHandler.sendEmptyMessage(1);
                            } else {
                                showList.get(current).setPathStatus("close");
                                showList.get(current).setStatus(6);
                                weakHandler.sendEmptyMessage(1);
                            }
                            break;
                    }
                    // Message 3 re-checks lastWitch and shows the close button once no paths
                    // remain.
                    weakHandler.sendEmptyMessage(3);
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), errorcode);
                    showList.get(current).setStatus(5);
                    weakHandler.sendEmptyMessage(1);
                    lastWitch--;
                    weakHandler.sendEmptyMessage(3);
                }
            }
        }));
    }

    /**
     * Handler on the looper of the thread that creates it in initContentView; each message step
     * runs there and is ignored once the weak reference to the activity has been cleared.
     */
    private class WeakHandler extends Handler {
        private final WeakReference<ElectricEquipmentSwitchImplementActivity> weakReference;

        public WeakHandler(ElectricEquipmentSwitchImplementActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ElectricEquipmentSwitchImplementActivity activity = weakReference.get();
            if (activity != null) {
                // Message codes: 1 refreshes the list, 2 polls the path at arg1, 3 checks whether
                // the close button can be shown, and 4 sends the next path.
                switch (msg.what) {
                    case 1:
                        electricSwitchImplementAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        inspectPahtOnOrOff(msg.arg1);
                        break;
                    case 3:
                        LogUtil.e("9999999999999999999", "" + lastWitch);
                        if (lastWitch < 1) {
                            ibCloseEesimplementactivity.setVisibility(View.VISIBLE);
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
