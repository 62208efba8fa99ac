/*
 * Shows one electric box's readings and its lines, and lets the user switch one line on or off,
 * send a bulk open or close through another screen, switch to another box, or restart the box.
 * Loading is a chain: the box detail request fills the string fields and posts message 15, and
 * updateElectricBoxInfo then fills the header and, when the box is online, requests the line list
 * that both adapters share. Network callbacks and view changes go through WeakHandler as numbered
 * messages, several of them delayed. After the server accepts a single-line command, the screen
 * waits 3 s, redraws, and queries the result 5 s later. While that line waits, its canControl flag
 * is false, which locks pull-to-refresh and blocks leaving for the box picker.
 */
package com.pelnelix.electricguard.module.eeswitchcontrol;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.module.eedetail.ElectricBoxDetailResponse;
import com.pelnelix.electricguard.module.eedetail.ElectricBoxLineDelectePAdapter;
import com.pelnelix.electricguard.module.selectee.SelectElectricBoxActivity;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.tools.SPUtils;
import com.pelnelix.electricguard.utils.ScreenUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ElectricEquipmentLineSwitchpActivity extends BaseActivity {
    @BindView(R.id.rv_linelist_electricequipmentlineswitchp)
    RecyclerView rvLinelistElectricequipmentlineswitchp;
    @BindView(R.id.bt_selectmany_electricequipmentlineswitchp)
    Button btSelectmanyElectricequipmentlineswitchp;
    @BindView(R.id.ib_switch_electricequipmentlineswitchp)
    ImageButton ibSwitchElectricequipmentlineswitchp;
    @BindView(R.id.rv_selectmany_electricequipmentlineswitchp)
    RecyclerView rvSelectmanyElectricequipmentlineswitchp;
    @BindView(R.id.bt_selectall_electricequipmentlineswitchp)
    Button btSelectallElectricequipmentlineswitchp;
    @BindView(R.id.view_cancel_electricequipmentlineswitchp)
    View viewCancelElectricequipmentlineswitchp;
    @BindView(R.id.bt_cancel_electricequipmentlineswitchp)
    Button btCancelElectricequipmentlineswitchp;
    @BindView(R.id.ll_selectmany_electricequipmentlineswitchp)
    LinearLayout llSelectmanyElectricequipmentlineswitchp;
    @BindView(R.id.ib_back_electricequipmentlineswitchp)
    ImageButton ibBackElectricequipmentlineswitchp;
    @BindView(R.id.swipe_refresh_electricequipmentlineswitchp)
    SwipeRefreshLayout swipeRefreshElectricequipmentlineswitchp;
    /**
     * Shown when the box is not online. Tapping it goes through the same pending-command guard as
     * the switch button and then opens the box picker.
     */
    @BindView(R.id.ib_notonline_electricequipmentlineswitchp)
    ImageButton ibNotonlineElectricequipmentlineswitchp;
    @BindView(R.id.bt_open_electricequipmentlineswitchp)
    Button btOpenElectricequipmentlineswitchp;
    @BindView(R.id.bt_close_electricequipmentlineswitchp)
    Button btCloseElectricequipmentlineswitchp;
    @BindView(R.id.tv_name_electricequipmentlineswitchp)
    TextView tvNameElectricequipmentlineswitchp;
    @BindView(R.id.tv_mac_electricequipmentlineswitchp)
    TextView tvMacElectricequipmentlineswitchp;
    @BindView(R.id.tv_restart_electricequipmentlineswitchp)
    TextView tvRestartElectricequipmentlineswitchp;
    @BindView(R.id.tv_totalPower_electricequipmentlineswitchp)
    TextView tvTotalPowerElectricequipmentlineswitchp;
    @BindView(R.id.tv_maxTemperature_electricequipmentlineswitchp)
    TextView tvMaxTemperatureElectricequipmentlineswitchp;
    @BindView(R.id.tv_maxLeakCurrent_electricequipmentlineswitchp)
    TextView tvMaxLeakCurrentElectricequipmentlineswitchp;

    /**
     * True while the selectable list is in use. updateElectricBoxInfo reads it to choose which
     * list to show for an online box. The cancel button and an OK bulk result set it back to
     * false.
     */
    private boolean isSelectMany = false;
    /**
     * Flipped on each press of the select-all button. True means the last press selected the
     * eligible lines, and false means it cleared them.
     */
    private boolean isAllSelect = false;
    private ElectricBoxLineSwitchAdapter electricBoxLineSwitchAdapter;
    /**
     * Line list shared by both adapters, with the canControl and select flags stored on each
     * element. getElectricBoxLineInfo replaces this reference with a newly parsed list, and
     * message 1 then hands the new list to both adapters.
     */
    private List<ElectricBoxSwitchResponse> boxLineList = new ArrayList<>();
    private WeakHandler weakHandler;
    private ElectricBoxLineDelectePAdapter mElectricBoxLineDelectePAdapter;
    private String id = "";
    private String name = "";
    /**
     * Device number from the detail response. It keys the line query, each line command and the
     * restart request, so those calls depend on a detail load having succeeded first.
     */
    private String mac = "";
    private String eqpType = "";
    private String maxTemperature = "";
    private String totalPower = "";
    private String maxLeakCurrent = "";
    /**
     * "1" counts as online in updateElectricBoxInfo. Any other value, including the empty default
     * before the first load, is treated as offline.
     */
    private String eqpStatus = "";
    /**
     * Parsed as a decimal number in updateElectricBoxInfo to decide whether the restart action is
     * shown.
     */
    private String softVersion = "";

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.electricequipmentlineswitchp_activity);
        StatusBarTools.setStatusTextColor(this, true);
        // Every network callback and view update in this screen posts to this handler, so it has
        // to exist before any request is started.
        weakHandler = new WeakHandler(this);
    }

    @Override
    public void initView() {
        rvLinelistElectricequipmentlineswitchp.setLayoutManager(new LinearLayoutManager(this));
        electricBoxLineSwitchAdapter = new ElectricBoxLineSwitchAdapter(boxLineList);
        // Tapping a line's switch icon sends the opposite of that line's current status, for that
        // one line only.
        electricBoxLineSwitchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_switch_electricboxlineswitchitem:
                        // The checks run in order. A null status is an anomaly, a switch mode
                        // other than "0" means the line is locked, and canControl false means an
                        // earlier command for this line is still being checked.
                        if (boxLineList.get(position).getPathStatus() != null) {
                            if (TextUtils.equals("0", boxLineList.get(position).getSwitchMode())) {
                                if (boxLineList.get(position).isCanControl()) {
                                    // Only "open" and "close" produce a command. "err" or any
                                    // other status falls through to the anomaly toast.
                                    switch (boxLineList.get(position).getPathStatus()) {
                                        case "open":
                                            // The flag is cleared and refresh is locked with
                                            // message 3 before the request goes out, so a second
                                            // tap or a pull-to-refresh during the wait is refused.
                                            // The error branch of cotrolPahtOnOrOff or the later
                                            // inspectPahtOnOrOff sets the flag back.
                                            boxLineList.get(position).setCanControl(false);
                                            weakHandler.sendEmptyMessage(3);
                                            cotrolPahtOnOrOff("close", boxLineList.get(position).getPathAddr(), boxLineList.get(position).getPathName(), position);
                                            break;
                                        case "close":
                                            boxLineList.get(position).setCanControl(false);
                                            weakHandler.sendEmptyMessage(3);
                                            cotrolPahtOnOrOff("open", boxLineList.get(position).getPathAddr(), boxLineList.get(position).getPathName(), position);
                                            break;
                                        default:
                                            ToastUtil.show(BaseApplication.getInstance(), "此线路存在异常");
                                            break;
                                    }
                                } else {
                                    // Shows the busy tip and hides it one second later through
                                    // message 17.
                                    weakHandler.sendEmptyMessage(16);
                                    weakHandler.sendEmptyMessageDelayed(17, 1000);
                                }
                            } else {
                                ToastUtil.show(ElectricEquipmentLineSwitchpActivity.this, "当前线路已锁定，无法操作");
                            }
                        } else {
                            ToastUtil.show(BaseApplication.getInstance(), "此线路存在异常");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        rvLinelistElectricequipmentlineswitchp.setAdapter(electricBoxLineSwitchAdapter);
        swipeRefreshElectricequipmentlineswitchp.setColorSchemeResources(R.color.normal_blue);
        // A pull reloads from the box detail, which chains on to the line list through message 15.
        // Message 9 shows the loading dialog, which the detail callback's message 10 later closes.
        swipeRefreshElectricequipmentlineswitchp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                weakHandler.sendEmptyMessage(9);
                getElectricEquipmentDetailInfo();
            }
        });

        rvSelectmanyElectricequipmentlineswitchp.setLayoutManager(new LinearLayoutManager(this));
        // Built on the same list instance, so select flags set here are what the open and close
        // buttons later collect.
        mElectricBoxLineDelectePAdapter = new ElectricBoxLineDelectePAdapter(boxLineList);
        mElectricBoxLineDelectePAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A line can be selected only if its status is non-empty and not "err" and its
                // switch mode is "0". Select-all applies the same test.
                if (boxLineList.get(position).getPathStatus() != null && !TextUtils.isEmpty(boxLineList.get(position).getPathStatus()) && !TextUtils.equals("err", boxLineList.get(position).getPathStatus())) {
                    if (boxLineList.get(position).getSwitchMode() != null && TextUtils.equals("0", boxLineList.get(position).getSwitchMode())) {
                        boxLineList.get(position).setSelect(!boxLineList.get(position).isSelect());
                        // Only the selectable list is redrawn, since the single-switch list is
                        // hidden in this mode.
                        weakHandler.sendEmptyMessage(22);
                    } else {
                        ToastUtil.show(ElectricEquipmentLineSwitchpActivity.this, "此线路不可远程控制");
                    }
                } else {
                    ToastUtil.show(ElectricEquipmentLineSwitchpActivity.this, "此线路存在异常");
                }
            }
        });
        rvSelectmanyElectricequipmentlineswitchp.setAdapter(mElectricBoxLineDelectePAdapter);
        //请求电器设备详细信息，获取线路
        getElectricEquipmentDetailInfo();
    }

    @OnClick({R.id.bt_selectmany_electricequipmentlineswitchp, R.id.bt_cancel_electricequipmentlineswitchp, R.id.bt_selectall_electricequipmentlineswitchp, R.id.bt_open_electricequipmentlineswitchp, R.id.bt_close_electricequipmentlineswitchp, R.id.ib_back_electricequipmentlineswitchp,
            R.id.ib_notonline_electricequipmentlineswitchp, R.id.ib_switch_electricequipmentlineswitchp, R.id.tv_restart_electricequipmentlineswitchp})
    public void onViewClicked(View view) {
        // Fresh containers on each click. Only the open and close branches fill them.
        ArrayList<ElectricBoxSwitchResponse> mList = new ArrayList<>();
        Bundle mBundle = new Bundle();
        switch (view.getId()) {
            case R.id.bt_open_electricequipmentlineswitchp:
                // The implement screen receives the command, its display label, the device number,
                // the type and the selected lines. Its OK result returns here as request 3.
                mBundle.putString("command", "open");
                mBundle.putString("commandname", "合闸");
                mBundle.putString("eqpNumber", mac);
                mBundle.putString("eqpType", eqpType);
                // Collects the lines whose select flag is set. An empty selection shows a toast
                // instead of opening the implement screen.
                for (int i = 0; i < boxLineList.size(); i++) {
                    if (boxLineList.get(i).isSelect()) {
                        mList.add(boxLineList.get(i));
                    }
                }
                if (mList.size() > 0) {
                    mBundle.putParcelableArrayList("list", mList);
                    goToWithDataForResult(ElectricEquipmentSwitchImplementActivity.class, mBundle, 3);
                } else {
                    ToastUtil.show(this, "请选择需要合闸的线路");
                }
                break;
            case R.id.bt_close_electricequipmentlineswitchp:
                mBundle.putString("command", "close");
                mBundle.putString("commandname", "分闸");
                mBundle.putString("eqpNumber", mac);
                mBundle.putString("eqpType", eqpType);
                for (int i = 0; i < boxLineList.size(); i++) {
                    if (boxLineList.get(i).isSelect()) {
                        mList.add(boxLineList.get(i));
                    }
                }
                if (mList.size() > 0) {
                    mBundle.putParcelableArrayList("list", mList);
                    goToWithDataForResult(ElectricEquipmentSwitchImplementActivity.class, mBundle, 3);
                } else {
                    ToastUtil.show(this, "请选择需要分闸的线路");
                }
                break;
            case R.id.bt_selectmany_electricequipmentlineswitchp:
                // Message 20 swaps in the selectable list and shows the select-all and cancel
                // controls. Message 22 redraws that list so earlier selections appear.
                isSelectMany = true;
                weakHandler.sendEmptyMessage(20);
                weakHandler.sendEmptyMessage(22);
                break;
            case R.id.bt_selectall_electricequipmentlineswitchp:
                // Example: the first press sets isAllSelect to true and selects every eligible
                // line, and a second press sets it to false and clears them. Ineligible lines keep
                // their flag either way.
                isAllSelect = !isAllSelect;
                if (isAllSelect) {
                    for (int i = 0; i < boxLineList.size(); i++) {
                        if (boxLineList.get(i).getPathStatus() != null && !TextUtils.isEmpty(boxLineList.get(i).getPathStatus()) && !TextUtils.equals("err", boxLineList.get(i).getPathStatus())) {
                            if (boxLineList.get(i).getSwitchMode() != null && TextUtils.equals("0", boxLineList.get(i).getSwitchMode())) {
                                boxLineList.get(i).setSelect(true);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < boxLineList.size(); i++) {
                        if (boxLineList.get(i).getPathStatus() != null && !TextUtils.isEmpty(boxLineList.get(i).getPathStatus()) && !TextUtils.equals("err", boxLineList.get(i).getPathStatus())) {
                            if (boxLineList.get(i).getSwitchMode() != null && TextUtils.equals("0", boxLineList.get(i).getSwitchMode())) {
                                boxLineList.get(i).setSelect(false);
                            }
                        }
                    }
                }
                // Redraws the selectable list so the changed flags show.
                weakHandler.sendEmptyMessage(22);
                break;
            case R.id.bt_cancel_electricequipmentlineswitchp:
                // Only the view mode changes here; the select flags on the lines are left as they
                // are.
                isSelectMany = false;
                weakHandler.sendEmptyMessage(21);
                break;
            case R.id.ib_back_electricequipmentlineswitchp:
                onBackPressed();
                break;
            case R.id.ib_switch_electricequipmentlineswitchp:
            case R.id.ib_notonline_electricequipmentlineswitchp:
                // Leaving for the box picker is refused while any line still has a command being
                // checked. The busy tip shows for one second, as in the single-switch path.
                for (int i = 0; i < boxLineList.size(); i++) {
                    if (!boxLineList.get(i).isCanControl()) {
                        weakHandler.sendEmptyMessage(16);
                        weakHandler.sendEmptyMessageDelayed(17, 1000);
                        return;
                    }
                }
                // Request code 2. An OK result reloads the screen starting from the detail
                // request.
                goToWithNoDataForResult(SelectElectricBoxActivity.class, 2);
                break;
            case R.id.tv_restart_electricequipmentlineswitchp:
                //重启设备
                reStartEE();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or non-OK result from either screen changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 2:
                //改变智慧电盒请求
                weakHandler.sendEmptyMessage(9);
                // Shows the loading dialog and reloads the detail. For an online box, that reload
                // requests the lines again through message 15.
                getElectricEquipmentDetailInfo();
                break;
            case 3:
                //合分闸请求
                isSelectMany = false;
                // After a bulk command, the screen leaves multi-select mode and reloads only the
                // lines, using the mac already loaded. The detail itself is not fetched again.
                weakHandler.sendEmptyMessage(21);
                getElectricBoxLineInfo();
                break;
            default:
                break;
        }
    }

    /**
     * Runs numbered steps on the looper of the thread that created it. Codes: 1 rebinds the lists;
     * 2 and 3 unlock and lock pull-to-refresh; 4 recomputes that lock; 9 and 10 show and close
     * loading; 11 and 22 redraw a list; 13 and 14 are the two command-check stages; 15 updates the
     * header; 16 and 17 show and hide the busy tip; 20 and 21 turn multi-select on and off; 31
     * checks a restart.
     */
    private class WeakHandler extends Handler {
        private final WeakReference<ElectricEquipmentLineSwitchpActivity> weakReference;

        public WeakHandler(ElectricEquipmentLineSwitchpActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity has already been collected or is finishing, the message is dropped.
            // Even so, the handler is an inner class, and its branches use the outer fields directly.
            ElectricEquipmentLineSwitchpActivity activity = weakReference.get();
            if (activity != null && !activity.isFinishing()) {
                switch (msg.what) {
                    case 1:
                        // setNewData points the adapters at the list object that
                        // getElectricBoxLineInfo just assigned. The multi-select bar is shown only
                        // when there is at least one line.
                        mElectricBoxLineDelectePAdapter.setNewData(boxLineList);
                        electricBoxLineSwitchAdapter.setNewData(boxLineList);
                        if (boxLineList.size() > 0) {
                            llSelectmanyElectricequipmentlineswitchp.setVisibility(View.VISIBLE);
                        } else {
                            llSelectmanyElectricequipmentlineswitchp.setVisibility(View.GONE);
                        }
                        break;
                    case 2://解锁
                        swipeRefreshElectricequipmentlineswitchp.setEnabled(true);
                        break;
                    case 3://锁定
                        swipeRefreshElectricequipmentlineswitchp.setEnabled(false);
                        break;
                    case 31://检测重启结果
                        inspectRestart(msg.obj.toString());
                        break;
                    case 4://判断解锁
                        // Counts the lines still waiting, and refresh stays locked while any
                        // remain. Example: with two commands pending, when one check returns,
                        // canNum is 1 and refresh stays off. When the second returns, canNum is 0
                        // and refresh is enabled.
                        int canNum = 0;
                        for (int i = 0; i < boxLineList.size(); i++) {
                            LogUtil.e("999999999999999999", boxLineList.get(i).isCanControl() + "");
                            if (!boxLineList.get(i).isCanControl()) {
                                canNum++;
                            }
                        }
                        if (canNum > 0) {
                            swipeRefreshElectricequipmentlineswitchp.setEnabled(false);
                        } else {
                            swipeRefreshElectricequipmentlineswitchp.setEnabled(true);
                        }
                        break;
                    case 9:
                        //显示对话框
                        PopUtils.showCommonDialog(activity);
                        break;
                    case 10:
                        //清除加载对话框
                        PopUtils.cancelDialog();
                        PopUtils.cancelTextDialog();
                        // Also stops the pull-to-refresh spinner, so each path that posts 10
                        // closes the dialogs and the spinner together.
                        swipeRefreshElectricequipmentlineswitchp.setRefreshing(false);
                        break;
                    case 11:
                        electricBoxLineSwitchAdapter.notifyDataSetChanged();
                        break;
                    case 13:
                        // First check stage, 3 s after the server accepted the command: close the
                        // progress dialog and redraw the status that was already applied.
                        PopUtils.cancelTextDialog();
                        electricBoxLineSwitchAdapter.notifyDataSetChanged();
                        // A new Message is needed because the looper recycles msg once
                        // handleMessage returns. The command id, position and line name are copied
                        // over, and the check runs 5 s later.
                        Message inspectMessage = new Message();
                        inspectMessage.arg1 = msg.arg1;
                        inspectMessage.arg2 = msg.arg2;
                        inspectMessage.obj = msg.obj;
                        inspectMessage.what = 14;
                        weakHandler.sendMessageDelayed(inspectMessage, 5000);
                        break;
                    case 14:
                        // arg1 holds the command id as an int and is turned back into a string for
                        // the query.
                        inspectPahtOnOrOff(msg.arg1 + "", msg.obj.toString(), msg.arg2);
                        break;
                    case 15:
                        // Runs on the handler's thread after the detail callback has stored the
                        // new field values.
                        updateElectricBoxInfo();
                        break;
                    case 16:
                        PopUtils.showCommonTipDialog(activity, "操作过于频繁，请稍后重试");
                        break;
                    case 17:
                        PopUtils.cancelTipDialog();
                        break;
                    case 20:
                        btSelectmanyElectricequipmentlineswitchp.setVisibility(View.GONE);
                        btSelectallElectricequipmentlineswitchp.setVisibility(View.VISIBLE);
                        btCancelElectricequipmentlineswitchp.setVisibility(View.VISIBLE);
                        viewCancelElectricequipmentlineswitchp.setVisibility(View.VISIBLE);
                        rvSelectmanyElectricequipmentlineswitchp.setVisibility(View.VISIBLE);
                        rvLinelistElectricequipmentlineswitchp.setVisibility(View.GONE);
                        break;
                    case 21:
                        btSelectmanyElectricequipmentlineswitchp.setVisibility(View.VISIBLE);
                        btSelectallElectricequipmentlineswitchp.setVisibility(View.GONE);
                        btCancelElectricequipmentlineswitchp.setVisibility(View.GONE);
                        viewCancelElectricequipmentlineswitchp.setVisibility(View.GONE);
                        rvSelectmanyElectricequipmentlineswitchp.setVisibility(View.GONE);
                        rvLinelistElectricequipmentlineswitchp.setVisibility(View.VISIBLE);
                        break;
                    case 22:
                        mElectricBoxLineDelectePAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending delayed messages (the 3, 5 and 8 second command checks) are removed so they
        // don't run after the screen is gone. The handler itself is kept, so a network callback
        // that arrives later can still post to it; such messages are dropped.
        weakHandler.removeCallbacksAndMessages(null);
    }



    private void reStartEE() {
        // Asks for confirmation first. Only the positive button starts the restart; the negative
        // button just closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("重启设备")
                .setMessage("是否重启此设备？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        electricEquipmentRestart();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create()
                .show();
    }

    /**
     * 获取智慧电盒详细信息
     */
    public void getElectricEquipmentDetailInfo() {
        // The box id is read from shared preferences under "electricboxid" on each call, empty if
        // none is stored, so each reload uses whatever id is stored at that moment.
        HttpModel.getElectricEquipmentDetailInfo(SPUtils.get(BaseApplication.getInstance(), "electricboxid", "").toString(), new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String str, String code) {
                // Posted before the code is checked, so the loading dialog and spinner close on
                // success and on failure alike.
                weakHandler.sendEmptyMessage(10);
                if (TextUtils.equals("success", code)) {
                    ElectricBoxDetailResponse response = JSONObject.parseObject(str, ElectricBoxDetailResponse.class);
                    name = response.getAppEqpName();
                    // Falls back to the device name when the app-side name is null or empty.
                    if(name == null||TextUtils.isEmpty(name)){
                        name = response.getEqpName();
                    }
                    mac = response.getEqpNumber();
                    eqpType = response.getEqpType();
                    maxTemperature = response.getMaxTemperature();
                    totalPower = response.getTotalPower();
                    maxLeakCurrent = response.getMaxCurrent();
                    eqpStatus = response.getEqpStatus();
                    softVersion = response.getSoftVersion();
                    // The header update and the line request are driven from message 15. A failed
                    // detail request therefore leaves the old fields and lines in place.
                    weakHandler.sendEmptyMessage(15);
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), code);
                }
            }
        }));
    }

    /**
     * 获取智慧电盒线路信息
     */
    public void getElectricBoxLineInfo() {
        // Uses the mac from the last detail load, so this request depends on a detail response
        // having arrived first.
        HttpModel.getElectricEquipmentLineInfo(mac, "1", new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String str, String code) {
                weakHandler.sendEmptyMessage(10);
                // The list is cleared before the code is checked. A failed request therefore ends
                // with an empty list, and message 1 then hides the multi-select bar.
                boxLineList.clear();
                if (TextUtils.equals("success", code)) {
                    // On success the field gets a new list object rather than being refilled. The
                    // adapters see it only after message 1 calls setNewData.
                    boxLineList = JSONObject.parseArray(str, ElectricBoxSwitchResponse.class);
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), code);
                }
                weakHandler.sendEmptyMessage(1);
            }
        }));
    }

    public void electricEquipmentRestart() {
        // The text dialog stays open through the 5 s wait. inspectRestart or an error response
        // closes it.
        PopUtils.showCommonTextDialog(this);
        HttpModel.equipmentRestart(mac, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String str, String code) {
                if (TextUtils.equals("success", code)) {
                    Message successCommandId = new Message();
                    successCommandId.what = 31;
                    successCommandId.obj = str;
                    // The response body is used as the command id, and its result is queried 5 s
                    // later through message 31.
                    weakHandler.sendMessageDelayed(successCommandId, 5000);
                } else {
                    PopUtils.cancelTextDialog();
                    ToastUtil.show(BaseApplication.getInstance(), code);
                }
            }
        }));
    }

    /**
     * Queries the restart command by id, using the same endpoint as the line commands. It shows a
     * success or failure popup and then reloads the box detail whatever the outcome.
     */
    private void inspectRestart(String commandId) {
        HttpModel.inspectCotrolElectricEuipmentlineOnOrOff(commandId, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String str, String code) {
                // The restart text dialog closes as soon as any response arrives.
                PopUtils.cancelTextDialog();
                if (TextUtils.equals("success", code)) {
                    ElectricBoxDetailSwitchInspectResponse response = JSONObject.parseObject(str, ElectricBoxDetailSwitchInspectResponse.class);
                    // A cmdResult of "0" counts as success, both here and in inspectPahtOnOrOff.
                    if (TextUtils.equals("0", response.getCmdResult())) {
                        // The popup is half the screen wide and a third of its height, centred and
                        // anchored on the back button. Its close text dismisses it.
                        new PopUtils(ElectricEquipmentLineSwitchpActivity.this,
                                R.layout.equipmentrestart_itme, ScreenUtil.getScreenWidth() / 2,
                                ScreenUtil.getScreenHeight() / 3,
                                ibBackElectricequipmentlineswitchp, Gravity.CENTER, 0, 0,
                                new PopUtils.ClickListener() {
                                    @Override
                                    public void setUplistener(PopUtils.PopBuilder builder) {
                                        TextView tv_close_equipmentrestartitem = (TextView) builder.getView(R.id.tv_close_equipmentrestartitem);
                                        TextView tv_tip_equipmentrestartitem = (TextView) builder.getView(R.id.tv_tip_equipmentrestartitem);
                                        tv_tip_equipmentrestartitem.setText("设备重启成功");
                                        tv_close_equipmentrestartitem.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                builder.dismiss();
                                            }
                                        });
                                        ImageView iv_log_equipmentrestartitem = (ImageView) builder.getView(R.id.iv_log_equipmentrestartitem);
                                        iv_log_equipmentrestartitem.setImageResource(R.drawable.equipmentrestart_success_ic);
                                    }
                                });
                    } else {
                        // Same popup layout, with the failure text and icon instead.
                        new PopUtils(ElectricEquipmentLineSwitchpActivity.this,
                                R.layout.equipmentrestart_itme, ScreenUtil.getScreenWidth() / 2,
                                ScreenUtil.getScreenHeight() / 3,
                                ibBackElectricequipmentlineswitchp, Gravity.CENTER, 0, 0,
                                new PopUtils.ClickListener() {
                                    @Override
                                    public void setUplistener(PopUtils.PopBuilder builder) {
                                        TextView tv_close_equipmentrestartitem = (TextView) builder.getView(R.id.tv_close_equipmentrestartitem);
                                        TextView tv_tip_equipmentrestartitem = (TextView) builder.getView(R.id.tv_tip_equipmentrestartitem);
                                        tv_tip_equipmentrestartitem.setText("设备重启失败");
                                        tv_close_equipmentrestartitem.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                builder.dismiss();
                                            }
                                        });
                                        ImageView iv_log_equipmentrestartitem = (ImageView) builder.getView(R.id.iv_log_equipmentrestartitem);
                                        iv_log_equipmentrestartitem.setImageResource(R.drawable.equipmentrestart_fail_ic);
                                    }
                                });
                    }
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), code);
                }
                // This reload does not post message 9, so no loading dialog is opened. The detail
                // callback's message 10 still closes any dialog that is open.
                getElectricEquipmentDetailInfo();
            }
        }));
    }

    /**
     * 智慧电盒线路开关控制
     */
    private void cotrolPahtOnOrOff(String type, String pathAddr, String pathName, int position) {
        // Opens the progress dialog. Message 13 closes it after an accepted command, and the error
        // branch closes it on failure.
        PopUtils.showCommonTextDialog(this);
        HttpModel.cotrolElectricEuipmentlineOnOrOff(mac, pathAddr, pathName, eqpType, type, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String str, String code) {
                if (TextUtils.equals("success", code)) {
                    // A success with a null body, or the text "null", posts nothing further.
                    if (str != null && !TextUtils.equals("null", str)) {
                        // The target status is applied at once, before the device confirms.
                        // inspectPahtOnOrOff reverts it if the command reports failure.
                        boxLineList.get(position).setPathStatus(type);
                        Message successCommandId = new Message();
                        // The body is the numeric command id and has to parse as an int. Example:
                        // a body of "1523" gives arg1 1523; message 13 runs at 3 s, and message 14
                        // checks command "1523" at about 8 s.
                        successCommandId.arg1 = Integer.parseInt(str);
                        successCommandId.obj = pathName;
                        successCommandId.arg2 = position;
                        successCommandId.what = 13;
                        weakHandler.sendMessageDelayed(successCommandId, 3000);
                    }
                } else {
                    // On failure, refresh is unlocked, the dialog closed and the line freed at
                    // once, since no check will follow.
                    weakHandler.sendEmptyMessage(2);
                    PopUtils.cancelTextDialog();
                    boxLineList.get(position).setCanControl(true);
                    ToastUtil.show(BaseApplication.getInstance(), code);
                }
            }
        }));
    }

    /**
     * 线路合闸分闸检测
     */
    private void inspectPahtOnOrOff(String commandId, String pathName, int position) {
        // Runs about 8 s after the command was accepted. It frees the line whatever the response,
        // then message 4 decides whether refresh may unlock.
        HttpModel.inspectCotrolElectricEuipmentlineOnOrOff(commandId, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String str, String code) {
                LogUtil.e("9999999999999999999999", str);
                boxLineList.get(position).setCanControl(true);
                weakHandler.sendEmptyMessage(4);
                if (TextUtils.equals("success", code)) {
                    ElectricBoxDetailSwitchInspectResponse response = JSONObject.parseObject(str, ElectricBoxDetailSwitchInspectResponse.class);
                    // On a failed result the earlier status is restored: a failed "close" puts
                    // back "open", and any other operation puts back "close".
                    if (!TextUtils.equals("0", response.getCmdResult())) {
                        ToastUtil.show(ElectricEquipmentLineSwitchpActivity.this, pathName + "分合闸命令执行失败");
                        if (TextUtils.equals("close", response.getOperation())) {
                            boxLineList.get(position).setPathStatus("open");
                            weakHandler.sendEmptyMessage(11);
                        } else {
                            boxLineList.get(position).setPathStatus("close");
                            weakHandler.sendEmptyMessage(11);
                        }
                    }
                } else {
                    // An error response leaves the applied status as it is; only canControl and
                    // the refresh lock were restored above.
                    ToastUtil.show(BaseApplication.getInstance(), code);
                }
            }
        }));
    }

    /**
     * 更新线路信息
     */
    private void updateElectricBoxInfo() {
        //先判断设备是否在线
        if (TextUtils.equals("1", eqpStatus)) {
            // Online: hide the offline icon, show the list that matches the current select mode,
            // then load the lines with the loading dialog.
            ibNotonlineElectricequipmentlineswitchp.setVisibility(View.GONE);
            if (isSelectMany) {
                rvLinelistElectricequipmentlineswitchp.setVisibility(View.GONE);
                rvSelectmanyElectricequipmentlineswitchp.setVisibility(View.VISIBLE);
            } else {
                rvLinelistElectricequipmentlineswitchp.setVisibility(View.VISIBLE);
                rvSelectmanyElectricequipmentlineswitchp.setVisibility(View.GONE);
            }
            weakHandler.sendEmptyMessage(9);
            getElectricBoxLineInfo();
        } else {
            // Offline: hide both lists and the multi-select bar. No line request is made, so
            // boxLineList keeps its previous contents.
            ibNotonlineElectricequipmentlineswitchp.setVisibility(View.VISIBLE);
            rvLinelistElectricequipmentlineswitchp.setVisibility(View.GONE);
            rvSelectmanyElectricequipmentlineswitchp.setVisibility(View.GONE);
            llSelectmanyElectricequipmentlineswitchp.setVisibility(View.GONE);
        }
        // The header texts are set whether the box is online or not. A null or empty reading shows
        // "-", and other readings get W, ℃ or A appended; for example, a totalPower of "120" shows
        // "120W".
        tvNameElectricequipmentlineswitchp.setText(name);
        tvMacElectricequipmentlineswitchp.setText(mac);
        if (totalPower != null && !TextUtils.isEmpty(totalPower)) {
            tvTotalPowerElectricequipmentlineswitchp.setText(totalPower + "W");
        } else {
            tvTotalPowerElectricequipmentlineswitchp.setText("-");
        }
        if (maxTemperature != null && !TextUtils.isEmpty(maxTemperature)) {
            tvMaxTemperatureElectricequipmentlineswitchp.setText(maxTemperature + "℃");
        } else {
            tvMaxTemperatureElectricequipmentlineswitchp.setText("-");
        }

        if (maxLeakCurrent != null && !TextUtils.isEmpty(maxLeakCurrent)) {
            tvMaxLeakCurrentElectricequipmentlineswitchp.setText(maxLeakCurrent + "A");
        } else {
            tvMaxLeakCurrentElectricequipmentlineswitchp.setText("-");
        }
        // The restart action appears only for types "2", "4", "5" and "7" whose softVersion parses
        // to at least 0.09. Example: "0.1" parses to 0.1 and shows it, while "0.08" hides it; an
        // empty version hides it without being parsed.
        switch (eqpType) {
            case "4":
            case "7":
            case "2":
            case "5":
                if (softVersion != null && !TextUtils.isEmpty(softVersion)&&Double.parseDouble(softVersion)>=0.09) {
                    tvRestartElectricequipmentlineswitchp.setVisibility(View.VISIBLE);
                } else {
                    tvRestartElectricequipmentlineswitchp.setVisibility(View.GONE);
                }
                break;
            default:
                tvRestartElectricequipmentlineswitchp.setVisibility(View.GONE);
                break;
        }

    }
}
