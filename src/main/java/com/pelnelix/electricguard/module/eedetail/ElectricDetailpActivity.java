/*
 * Shows one electric box's readings and its circuit lines, and lets the user add, edit or delete
 * lines or pick another box. Loading is a chain. The box detail request fills the header fields,
 * including mac. The header message then, for an online box, starts two line queries keyed by that
 * mac: one fills the normal list and one fills the list shared by delete and edit modes. Network
 * callbacks send numbered messages to WeakHandler, which does all view changes. The edit screen
 * and the box picker are started for a result, and a successful return reloads the data.
 */
package com.pelnelix.electricguard.module.eedetail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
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
import com.pelnelix.electricguard.module.eelinedetail.ElectricLineDetailActivity;
import com.pelnelix.electricguard.module.eeswitchcontrol.ElectricBoxSwitchResponse;
import com.pelnelix.electricguard.module.eeupdateinfo.UpdateLineInfoActivity;
import com.pelnelix.electricguard.module.selectee.SelectElectricBoxActivity;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.tools.SPUtils;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.ToastUtil;
import com.pelnelix.electricguard.weights.DragFloatActionButton;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Three views share this layout: the normal line list, the edit list and the delete list with its
 * bottom bar. Messages 11, 15 and 31 decide which of them is visible, so any new view state should
 * be added there.
 */
public class ElectricDetailpActivity extends BaseActivity {
    @BindView(R.id.ib_back_electricdetailp)
    ImageButton ibBackElectricdetailp;
    @BindView(R.id.ib_delete_electricdetailp)
    TextView ibDeleteElectricdetailp;
    @BindView(R.id.ib_update_electricdetailp)
    TextView ibUpdateElectricdetailp;
    @BindView(R.id.tv_mac_electricdetailp)
    TextView tvMacElectricdetailp;
    @BindView(R.id.tv_totalPower_electricdetailp)
    TextView tvTotalPowerElectricdetailp;
    @BindView(R.id.tv_maxTemperature_electricdetailp)
    TextView tvMaxTemperatureElectricdetailp;
    @BindView(R.id.tv_maxLeakCurrent_electricdetailp)
    TextView tvMaxLeakCurrentElectricdetailp;
    @BindView(R.id.rv_linelist_electricdetailp)
    RecyclerView rvLinelistElectricdetailp;
    @BindView(R.id.swipe_refresh_electricdetailp)
    SwipeRefreshLayout swipeRefreshElectricdetailp;
    @BindView(R.id.rv_linedelete_electricdetailp)
    RecyclerView rvLinedeleteElectricdetailp;
    @BindView(R.id.tv_selectall_electricdetailp)
    TextView tvSelectallElectricdetailp;
    @BindView(R.id.tv_delete_electricdetailp)
    TextView tvDeleteElectricdetailp;
    @BindView(R.id.rl_deletebottom_electricdetailp)
    RelativeLayout rlDeletebottomElectricdetailp;
    @BindView(R.id.rv_linelistupdate_electricdetailp)
    RecyclerView rvLinelistupdateElectricdetailp;
    @BindView(R.id.swipe_refreshupdate_electricdetailp)
    SwipeRefreshLayout swipeRefreshupdateElectricdetailp;
    @BindView(R.id.float_add_electricdetailp)
    DragFloatActionButton floatAddElectricdetailp;
    @BindView(R.id.tv_name_electricdetailp)
    TextView tvNameElectricdetailp;
    @BindView(R.id.ib_notonline_electricdetailp)
    ImageButton ibNotonlineElectricdetailp;
    @BindView(R.id.ib_switch_electricdetailp)
    ImageButton ibSwitchElectricdetailp;

    /**
     * Header values copied from the box detail response; they stay as strings, and the literal
     * text "null" is handled as a missing value where they are displayed.
     */
    private String name = "";
    private String mac = "";
    private String maxTemperature = "";
    private String totalPower = "";
    private String maxLeakCurrent = "";
    private String eqpType = "";
    private String projectId = "";
    /**
     * Only read when the line list arrives, to decide whether the footer is shown; nothing in this
     * class assigns it after initialisation.
     */
    private String pathNum = "";
    private String eqpStatus = "";
    /**
     * Each of the three adapters drives one of the three recycler views; the edit and delete
     * adapters are both built on mMaintainList.
     */
    private ElectricBoxLinePAdapter mElectricBoxLinePAdapter;
    private ElectricBoxLineUpdatePAdapter mElectricBoxLineUpdatePAdapter;
    private ElectricBoxLineDelectePAdapter mElectricBoxLineDelectePAdapter;
    /**
     * Holds only a weak reference to the activity and is set to null in onDestroy; every network
     * callback checks it for null before touching views.
     */
    private WeakHandler weakHandler;
    /**
     * When this equals "list" the detail query uses the id extra; any other value, including null,
     * makes it use the box id stored in preferences.
     */
    private String where = "";
    private String id = "";
    /**
     * mList is filled by the line query with an empty second argument and feeds the normal list;
     * mMaintainList is filled by the same query with "1" and feeds the edit and delete lists, so
     * selection flags live on its items.
     */
    private List<ElectricBoxSwitchResponse> mList = new ArrayList<>();
    private List<ElectricBoxSwitchResponse> mMaintainList = new ArrayList<>();
    /**
     * isDelete and isUpdate are toggled only from the header buttons, and each toggle is refused
     * while the other mode is on, so at most one mode is active.
     */
    private boolean isDelete = false;
    private boolean isSelectAll = false;
    private boolean isUpdate = false;
    /**
     * Server answer from checkElectricHaveTotal, refreshed before every edit or add and passed to
     * the editor as "true" or "false".
     */
    private boolean isHaveTotal = false;
    private View footview;

    /**
     * Runs before initView. It reads the intent extras and creates the handler, because initView
     * and every later callback use that handler.
     */
    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.electricdetailp_activity);
        StatusBarTools.setStatusTextColor(this, true);
        weakHandler = new WeakHandler(this);
        id = getIntent().getStringExtra("id");
        where = getIntent().getStringExtra("where");
        projectId = getIntent().getStringExtra("projectId");
    }

    /**
     * Wires all three lists and both refresh layouts, then starts the first load. Message 9 shows
     * the loading dialog, and message 10 from the detail response closes it.
     */
    @Override
    public void initView() {
        swipeRefreshElectricdetailp.setColorSchemeResources(R.color.normal_blue);
        swipeRefreshElectricdetailp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads only the detail. The line lists follow through message
                // 15, and only when the box reports status "1".
                weakHandler.sendEmptyMessage(9);
                getElectricBoxDetailInfo();
            }
        });
        rvLinelistElectricdetailp.setLayoutManager(new LinearLayoutManager(this));
        mElectricBoxLinePAdapter = new ElectricBoxLinePAdapter(mList);
        mElectricBoxLinePAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_update_electricboxlinepitem://修改线路信息
                        // Asks the server whether the box already has a total line. The editor
                        // opens later from message 4 with the "first" branch, using this row of
                        // mList.
                        checkElectricHaveTotal(position,"first");
                        break;
                    case R.id.ib_trend_electricboxlinepitem://查看线路趋势
                        Bundle bundle = new Bundle();
                        // Appending "" turns a null address into the text "null" instead of
                        // passing null in the bundle.
                        bundle.putString("pathAddr", mList.get(position).getPathAddr() + "");
                        bundle.putString("pathName", mList.get(position).getPathName());
                        bundle.putString("pathType", mList.get(position).getPathType());
                        bundle.putString("mac", mac);
                        goToWithData(ElectricLineDetailActivity.class, bundle);
                        break;
                }
            }
        });
        // Inflated once and reused. Message 2 removes any existing footer before adding it, so it
        // never appears twice. Tapping it reloads mMaintainList, not the normal list.
        footview = View.inflate(this, R.layout.electricdetailp_footitem, null);
        footview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getElectricBoxUpdateLineInfo();
            }
        });
        rvLinelistElectricdetailp.setAdapter(mElectricBoxLinePAdapter);
        rvLinedeleteElectricdetailp.setLayoutManager(new LinearLayoutManager(this));
        mElectricBoxLineDelectePAdapter = new ElectricBoxLineDelectePAdapter(mMaintainList);
        mElectricBoxLineDelectePAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips only this item's flag and leaves isSelectAll unchanged, so the select-all
                // icon keeps showing the last select-all tap.
                mMaintainList.get(position).setSelect(!mMaintainList.get(position).isSelect());
                weakHandler.sendEmptyMessage(21);
            }
        });
        rvLinedeleteElectricdetailp.setAdapter(mElectricBoxLineDelectePAdapter);
        swipeRefreshupdateElectricdetailp.setColorSchemeResources(R.color.normal_blue);
        // Refreshing the edit list reloads only mMaintainList; that callback stops both refresh
        // spinners itself.
        swipeRefreshupdateElectricdetailp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getElectricBoxUpdateLineInfo();
            }
        });
        rvLinelistupdateElectricdetailp.setLayoutManager(new LinearLayoutManager(this));
        mElectricBoxLineUpdatePAdapter = new ElectricBoxLineUpdatePAdapter(mMaintainList);
        mElectricBoxLineUpdatePAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Lines whose pathStatus equals "err" cannot be edited and only show a toast; any
                // other status, including null, goes on to the total-line check.
                if (!TextUtils.equals("err",mMaintainList.get(position).getPathStatus())){
                    checkElectricHaveTotal(position,"update");
                }else {
                    ToastUtil.show(BaseApplication.getInstance(),"线路异常不可修改线路信息");
                }
            }
        });
        rvLinelistupdateElectricdetailp.setAdapter(mElectricBoxLineUpdatePAdapter);
        // The first load follows the same path as a pull refresh: dialog, detail request, then
        // line lists through message 15.
        weakHandler.sendEmptyMessage(9);
        getElectricBoxDetailInfo();
    }

    /**
     * One handler for all header and bottom buttons. Mode buttons change the flags first, then
     * send 11 or 31 to redraw, because those messages read the flags.
     */
    @OnClick({R.id.ib_back_electricdetailp, R.id.tv_selectall_electricdetailp, R.id.tv_delete_electricdetailp, R.id.ib_delete_electricdetailp, R.id.ib_notonline_electricdetailp, R.id.float_add_electricdetailp, R.id.ib_update_electricdetailp, R.id.ib_switch_electricdetailp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_electricdetailp:
                ElectricDetailpActivity.this.onBackPressed();
                break;
            case R.id.tv_selectall_electricdetailp://全选
                // Each tap flips the flag and then sets every item to the new value. For example,
                // with three items of which one is already selected, the first tap selects all
                // three and the next tap clears all three.
                isSelectAll = !isSelectAll;
                if (isSelectAll) {
                    for (int i = 0; i < mMaintainList.size(); i++) {
                        mMaintainList.get(i).setSelect(true);
                    }
                } else {
                    for (int i = 0; i < mMaintainList.size(); i++) {
                        mMaintainList.get(i).setSelect(false);
                    }
                }
                weakHandler.sendEmptyMessage(21);
                break;
            case R.id.ib_delete_electricdetailp:
                if (isUpdate) {
                    ToastUtil.show(BaseApplication.getInstance(), "请先取消编辑状态。");
                } else {
                    // Entering delete mode hides the offline button and reloads mMaintainList.
                    // Leaving it sends 15, which redraws the header and, for an online box,
                    // reloads both lists.
                    isDelete = !isDelete;
                    if (isDelete) {
                        ibNotonlineElectricdetailp.setVisibility(View.GONE);
                        getElectricBoxUpdateLineInfo();
                    } else {
                        weakHandler.sendEmptyMessage(15);
                    }
                    weakHandler.sendEmptyMessage(11);
                }
                break;
            case R.id.tv_delete_electricdetailp://删除选择线路
                // Collects the ids of the selected items in list order. If nothing is selected, no
                // request is made and a toast asks the user to choose.
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < mMaintainList.size(); i++) {
                    if (mMaintainList.get(i).isSelect()) {
                        jsonArray.add(mMaintainList.get(i).getId());
                    }
                }
                if (jsonArray.size() > 0) {
                    //删除
                    deleteElectricLineInfo(jsonArray);
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), "请选择需要删除线路");
                }
                break;
            case R.id.float_add_electricdetailp:
                // The position is ignored by the "new" branch of message 4. That branch works out
                // the free line addresses from mList instead.
                checkElectricHaveTotal(0,"new");
                break;
            case R.id.ib_notonline_electricdetailp://电箱离线后 重新选择电箱
                // Request code 3 is handled in onActivityResult, which then loads whichever box id
                // the picker left in preferences.
                goToWithNoDataForResult(SelectElectricBoxActivity.class, 3);
                break;
            //电箱 切换 点击事件
            case R.id.ib_switch_electricdetailp:
                goToWithNoDataForResult(SelectElectricBoxActivity.class, 3);
                break;

            case R.id.ib_update_electricdetailp:
                if (isDelete) {
                    ToastUtil.show(BaseApplication.getInstance(), "请先取消删除状态。");
                } else {
                    // Mirrors the delete toggle but sends 31, which shows the edit list instead of
                    // the delete list.
                    isUpdate = !isUpdate;
                    if (isUpdate) {
                        ibNotonlineElectricdetailp.setVisibility(View.GONE);
                        getElectricBoxUpdateLineInfo();
                    } else {
                        weakHandler.sendEmptyMessage(15);
                    }
                    weakHandler.sendEmptyMessage(31);
                }

                break;
        }
    }

    /**
     * Request code 3 comes back from the box picker, 1 from adding a line and 2 from editing one.
     * Any result other than RESULT_OK is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 3:
                //重新选择电箱后 按全局电箱id重新获取电箱信息
                weakHandler.sendEmptyMessage(9);
                // Setting where to anything but "list" makes getElectricBoxDetailInfo read the
                // stored box id, not the id extra from the original intent.
                projectId = SPUtils.get(BaseApplication.getInstance(), "projectId", "").toString();
                where = "todo";
                getElectricBoxDetailInfo();
                break;
            case 1://添加线路信息成功后
            case 2://修改线路信息成功后
                // After an add or edit only the line lists change, so the header request is
                // skipped. The normal-list response closes the dialog with message 10.
                weakHandler.sendEmptyMessage(9);
                getElectricBoxLineInfo();
                getElectricBoxUpdateLineInfo();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued messages before the handler is nulled. Callbacks that arrive later see the
        // null and return without touching views.
        weakHandler.removeCallbacksAndMessages(null);
        weakHandler = null;
    }

    /**
     * Runs on the main thread and so serialises all view updates from network callbacks. Message
     * codes: 1 rebinds the normal list, 2 adds the footer, 3 rebinds the edit or delete list, 4
     * opens the line editor, 9 and 10 show and hide loading, 11 and 31 switch delete and edit
     * layouts, 15 redraws the header, and 21 redraws the delete list.
     */
    private class WeakHandler extends Handler {
        private final WeakReference<ElectricDetailpActivity> weakReference;

        public WeakHandler(ElectricDetailpActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity has already been collected, every message is dropped.
            ElectricDetailpActivity activity = weakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 1://更新电箱线路试图
                        // setNewData is needed, not just a notify, because the line callback
                        // replaces mList with a newly parsed list that the adapter does not yet
                        // hold.
                        mElectricBoxLinePAdapter.setNewData(mList);
                        break;
                    case 2:
                        mElectricBoxLinePAdapter.removeAllFooterView();
                        mElectricBoxLinePAdapter.addFooterView(footview);
                        break;
                    case 3:
                        if (isDelete) {
                            // Only the adapter for the current mode gets the new list. The other
                            // one keeps its old list until its own mode is entered, which reloads
                            // the data.
                            mElectricBoxLineDelectePAdapter.setNewData(mMaintainList);
                        }
                        if (isUpdate) {
                            mElectricBoxLineUpdatePAdapter.setNewData(mMaintainList);
                        }
                        break;
                    case 4:
                        // obj holds the mode string passed to checkElectricHaveTotal and arg1 the
                        // row position. "first" reads that row from mList, and "update" reads it
                        // from mMaintainList.
                        switch (msg.obj.toString()) {
                            case "first"://线路列表中的修改项
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("id", mList.get(msg.arg1).getId() + "");
                                // In this branch the isLeak extra is taken from getIsHold, while
                                // the "update" branch below takes it from getIsLeak.
                                bundle1.putString("isLeak", mList.get(msg.arg1).getIsHold());
                                bundle1.putString("isTotal", mList.get(msg.arg1).getIsTotal());
                                bundle1.putString("pathAddr", mList.get(msg.arg1).getPathAddr());
                                bundle1.putString("pathModel", mList.get(msg.arg1).getPathModel());
                                bundle1.putString("pathName", mList.get(msg.arg1).getPathName());
                                bundle1.putString("eqpNumber", mac);
                                bundle1.putString("projectId", projectId);
                                bundle1.putString("orgName", mList.get(msg.arg1).getOrgName());
                                bundle1.putString("orgId", mList.get(msg.arg1).getOrgId());
                                bundle1.putString("isHaveTotal", isHaveTotal + "");
                                bundle1.putString("todo", "first");
                                goToWithDataForResult(UpdateLineInfoActivity.class, bundle1, 2);
                                break;
                            case "update"://修改项
                                Bundle bundle = new Bundle();
                                bundle.putString("id", mMaintainList.get(msg.arg1).getId() + "");
                                bundle.putString("isLeak", mMaintainList.get(msg.arg1).getIsLeak());
                                bundle.putString("isTotal", mMaintainList.get(msg.arg1).getIsTotal());
                                bundle.putString("pathAddr", mMaintainList.get(msg.arg1).getPathAddr());
                                bundle.putString("pathModel", mMaintainList.get(msg.arg1).getPathModel());
                                bundle.putString("pathName", mMaintainList.get(msg.arg1).getPathName());
                                bundle.putString("eqpNumber", mac);
                                bundle.putString("projectId", projectId);
                                bundle.putString("orgName", mMaintainList.get(msg.arg1).getOrgName());
                                bundle.putString("orgId", mMaintainList.get(msg.arg1).getOrgId());
                                bundle.putString("isHaveTotal", isHaveTotal + "");
                                bundle.putString("todo", "update");
                                goToWithDataForResult(UpdateLineInfoActivity.class, bundle, 2);
                                break;
                            case "new"://新增项，传入1到20中尚未占用的线路地址
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("isHaveTotal", isHaveTotal + "");
                                bundle2.putString("todo", "new");
                                bundle2.putString("eqpNumber", mac);
                                ArrayList<Integer> tem = new ArrayList<>();
                                ArrayList<Integer> de = new ArrayList<>();
                                // Builds the addresses 1 to 20 not yet taken by mList. For
                                // example, if mList holds addresses "1" and "3", the list passed
                                // on is 2 and 4 to 20. Empty or null addresses are skipped, and
                                // the others must be numeric for parseInt.
                                for (int i = 1; i <= 20; i++) {
                                    tem.add(i);
                                    for (int k = 0; k < mList.size(); k++) {
                                        String g = mList.get(k).getPathAddr();
                                        if (g != null && !TextUtils.isEmpty(g)) {
                                            if (i == Integer.parseInt(g)) {
                                                de.add(i);
                                            }
                                        }
                                    }
                                }
                                // removeAll drops every matching value, so an address used by two
                                // lines is still removed cleanly.
                                tem.removeAll(de);
                                LogUtil.e("888888888888888888888", tem.toString());
                                bundle2.putIntegerArrayList("pathAddrList", tem);
                                bundle2.putString("projectId", projectId);
                                goToWithDataForResult(UpdateLineInfoActivity.class, bundle2, 1);
                                break;
                        }
                        break;
                    case 9:
                        PopUtils.showCommonDialog(ElectricDetailpActivity.this);
                        break;
                    case 10:
                        PopUtils.cancelDialog();
                        // Stops both refresh spinners together with the dialog, so one message
                        // ends any loading state, whichever list started it.
                        swipeRefreshupdateElectricdetailp.setRefreshing(false);
                        swipeRefreshElectricdetailp.setRefreshing(false);
                        break;
                    case 11:
                        // Delete mode replaces the header icon with the text "取消" and shows only
                        // the delete list and its bottom bar. Leaving it restores the icon and the
                        // normal list.
                        if (isDelete) {
                            ibDeleteElectricdetailp.setText("取消");
                            ibDeleteElectricdetailp.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            swipeRefreshupdateElectricdetailp.setVisibility(View.GONE);
                            swipeRefreshElectricdetailp.setVisibility(View.GONE);
                            rvLinedeleteElectricdetailp.setVisibility(View.VISIBLE);
                            rlDeletebottomElectricdetailp.setVisibility(View.VISIBLE);
                        } else {
                            ibDeleteElectricdetailp.setText("");
                            ibDeleteElectricdetailp.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.electricboxdetail_delete_ic), null, null, null);
                            swipeRefreshupdateElectricdetailp.setVisibility(View.GONE);
                            rvLinedeleteElectricdetailp.setVisibility(View.GONE);
                            rlDeletebottomElectricdetailp.setVisibility(View.GONE);
                            swipeRefreshElectricdetailp.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 15://更新电箱信息
                        // Redraws the header first, then uses eqpStatus. Status "1" shows the
                        // normal list and loads both line lists, because mac is now known. Any
                        // other status shows only the offline button for picking another box.
                        updateElectricBoxInfo();
                        if (TextUtils.equals("1", eqpStatus)) {
                            ibNotonlineElectricdetailp.setVisibility(View.GONE);
                            swipeRefreshElectricdetailp.setVisibility(View.VISIBLE);
                            rvLinedeleteElectricdetailp.setVisibility(View.GONE);
                            rlDeletebottomElectricdetailp.setVisibility(View.GONE);
                            // Message 9 is sent through the field, not the local activity. Message
                            // 10 from the normal-list response hides the dialog again.
                            weakHandler.sendEmptyMessage(9);
                            getElectricBoxLineInfo();
                            getElectricBoxUpdateLineInfo();
                        } else {
                            ibNotonlineElectricdetailp.setVisibility(View.VISIBLE);
                            swipeRefreshElectricdetailp.setVisibility(View.GONE);
                            rvLinedeleteElectricdetailp.setVisibility(View.GONE);
                            rlDeletebottomElectricdetailp.setVisibility(View.GONE);
                        }
                        break;
                    case 21:
                        // A plain notify is enough here because the items changed in place, not
                        // the list reference. The icon reflects isSelectAll, not whether every
                        // item is currently selected.
                        mElectricBoxLineDelectePAdapter.notifyDataSetChanged();
                        if (isSelectAll) {
                            tvSelectallElectricdetailp.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.electricdetailp_all_ic), null, null, null);
                        } else {
                            tvSelectallElectricdetailp.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.electricdetailp_notall_ic), null, null, null);
                        }
                        break;
                    case 31:
                        // Edit mode shows only the edit list, and leaving it restores the update
                        // icon and the normal list; the delete views are hidden either way.
                        if (isUpdate) {
                            ibUpdateElectricdetailp.setText("取消");
                            ibUpdateElectricdetailp.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            swipeRefreshupdateElectricdetailp.setVisibility(View.VISIBLE);
                            swipeRefreshElectricdetailp.setVisibility(View.GONE);
                            rvLinedeleteElectricdetailp.setVisibility(View.GONE);
                            rlDeletebottomElectricdetailp.setVisibility(View.GONE);
                        } else {
                            ibUpdateElectricdetailp.setText("");
                            ibUpdateElectricdetailp.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.electricboxdetail_update_ic), null, null, null);
                            swipeRefreshupdateElectricdetailp.setVisibility(View.GONE);
                            rvLinedeleteElectricdetailp.setVisibility(View.GONE);
                            rlDeletebottomElectricdetailp.setVisibility(View.GONE);
                            swipeRefreshElectricdetailp.setVisibility(View.VISIBLE);
                        }

                        break;
                }
            }
        }
    }

    /**
     * Called only from message 15, after the detail response has filled the fields. Each reading
     * shows "-" when null, empty or the text "null", and otherwise gets its unit; for example,
     * totalPower "1200" shows "1200W".
     */
    @SuppressLint("RestrictedApi")
    private void updateElectricBoxInfo() {
        tvNameElectricdetailp.setText(name);
        tvMacElectricdetailp.setText(mac);
        if (totalPower == null || TextUtils.isEmpty(totalPower) || TextUtils.equals("null", totalPower)) {
            tvTotalPowerElectricdetailp.setText("-");
        } else {
            tvTotalPowerElectricdetailp.setText(totalPower + "W");
        }
        if (maxTemperature == null || TextUtils.isEmpty(maxTemperature) || TextUtils.equals("null", maxTemperature)) {
            tvMaxTemperatureElectricdetailp.setText("-");
        } else {
            tvMaxTemperatureElectricdetailp.setText(maxTemperature + "℃");
        }
        if (maxLeakCurrent == null || TextUtils.isEmpty(maxLeakCurrent) || TextUtils.equals("null", maxLeakCurrent)) {
            tvMaxLeakCurrentElectricdetailp.setText("-");
        } else {
            tvMaxLeakCurrentElectricdetailp.setText(maxLeakCurrent + "A");
        }
        // The add button is shown only for eqpType "1"; any other value, including null, hides it.
        if (TextUtils.equals("1", eqpType)) {
            floatAddElectricdetailp.setVisibility(View.VISIBLE);
        } else {
            floatAddElectricdetailp.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the box id from the intent or from preferences, then stores the response into the
     * header fields. It sends 10 before parsing and 1 after, and these run whether or not the
     * request succeeded.
     */
    public void getElectricBoxDetailInfo() {
        String id;
        if (where != null && TextUtils.equals("list", where)) {
            //为list时 使用传入的电箱id
            id = this.id;
        } else {
            //获取全局电箱id
            id = SPUtils.get(BaseApplication.getInstance(), "electricboxid", "").toString();
        }
        HttpModel.getElectricEquipmentDetailInfo(id, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String body, String type) {
                if (weakHandler == null) {
                    return;
                }
                weakHandler.sendEmptyMessage(10);
                if (TextUtils.equals("success", type)) {
                    ElectricBoxDetailResponse response = JSONObject.parseObject(body, ElectricBoxDetailResponse.class);
                    name = response.getAppEqpName();
                    // Falls back to eqpName when appEqpName is null or empty, so the header always
                    // prefers the app-side name.
                    if (name == null || TextUtils.isEmpty(name)) {
                        name = response.getEqpName();
                    }
                    // mac must be set here before message 15 runs, because both line queries
                    // started from that message are keyed by it.
                    mac = response.getEqpNumber();
                    eqpType = response.getEqpType();
                    maxTemperature = response.getMaxTemperature();
                    totalPower = response.getTotalPower();
                    maxLeakCurrent = response.getMaxCurrent();
                    eqpStatus = response.getEqpStatus();
                    weakHandler.sendEmptyMessage(15);
                } else {
                    // On failure type carries the message that is shown to the user, and the
                    // header fields keep their previous values.
                    ToastUtil.show(BaseApplication.getInstance(), type);
                }
                weakHandler.sendEmptyMessage(1);
            }

        }));
    }

    /**
     * Loads the normal line list for the current mac. Sends 10 to close loading and, on success
     * with a body, sends 1 to show the new list.
     */
    public void getElectricBoxLineInfo() {
        HttpModel.getElectricEquipmentLineInfo(mac, "", new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String body, String type) {
                if (weakHandler == null) {
                    return;
                }
                weakHandler.sendEmptyMessage(10);
                if (TextUtils.equals("success", type)) {
                    if (body != null && !TextUtils.isEmpty(body)) {
                        // parseArray returns a new list, so mList is replaced rather than
                        // refilled; message 1 passes that new list to the adapter.
                        mList = JSONObject.parseArray(body, ElectricBoxSwitchResponse.class);
                        if (mList != null && mList.size() > 0) {
                            weakHandler.sendEmptyMessage(1);
                            // The footer is added only when pathNum parses to a count above the
                            // number of lines received. For example, pathNum "8" with 6 lines adds
                            // it, and "6" with 6 does not.
                            if (pathNum != null && !TextUtils.isEmpty(pathNum) && !TextUtils.equals("null", pathNum)) {
                                int i = Integer.parseInt(pathNum);
                                LogUtil.e("88888888888888", i + "");
                                LogUtil.e("88888888888888", mList.size() + "");
                                if (i > mList.size()) {
                                    weakHandler.sendEmptyMessage(2);
                                }
                            }
                        } else {
                            // parseArray can return an empty list or null, and resetting to an
                            // empty list then rebinding makes sure the list view empties.
                            mList = new ArrayList<>();
                            weakHandler.sendEmptyMessage(1);
                        }
                    }
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), type);
                }
            }
        }));
    }

    /**
     * Loads the list for edit and delete modes, with "1" as the second query argument. It clears
     * the current list and stops both spinners before looking at the result.
     */
    public void getElectricBoxUpdateLineInfo() {
        HttpModel.getElectricEquipmentLineInfo(mac, "1", new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String body, String type) {
                if (weakHandler == null) {
                    return;
                }
                // Cleared in place first, so a failed or empty response leaves the list empty
                // rather than showing stale items.
                mMaintainList.clear();
                swipeRefreshElectricdetailp.setRefreshing(false);
                swipeRefreshupdateElectricdetailp.setRefreshing(false);
                if (TextUtils.equals("success", type)) {
                    if (body != null && !TextUtils.isEmpty(body)) {
                        // Replaces the reference with a new parsed list; message 3 then hands it
                        // to whichever mode adapter is active.
                        mMaintainList = JSONObject.parseArray(body, ElectricBoxSwitchResponse.class);
                        if (mMaintainList != null && mMaintainList.size() > 0) {
                            weakHandler.sendEmptyMessage(3);
                        } else {
                            mMaintainList = new ArrayList<>();
                            weakHandler.sendEmptyMessage(3);
                        }
                    }
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), type);
                }
            }
        }));
    }

    /**
     * Shows its own dialog and closes it before the handler check, so the dialog is dismissed even
     * if the activity is already destroyed.
     */
    private void deleteElectricLineInfo(JSONArray array) {
        PopUtils.showCommonDialog(this);
        HttpModel.deleteElectricLineInfo(array, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String body, String type) {
                PopUtils.cancelDialog();
                if (weakHandler == null) {
                    return;
                }
                if (TextUtils.equals("success", type)) {
                    ToastUtil.show(BaseApplication.getInstance(), "线路删除成功");
                    // After a delete, both lists are reloaded. Message 10 from the normal-list
                    // response closes the dialog shown here.
                    weakHandler.sendEmptyMessage(9);
                    getElectricBoxLineInfo();
                    getElectricBoxUpdateLineInfo();
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), type);
                }
            }
        }));
    }

    /**
     * Every edit and add goes through here first so that isHaveTotal is fresh when message 4
     * builds the editor extras. Failure shows a toast and does not open the editor.
     */
    private void checkElectricHaveTotal(int position, String todo) {
        PopUtils.showCommonDialog(this);
        HttpModel.checkElectricHaveTotal(mac, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String body, String type) {
                PopUtils.cancelDialog();
                if (weakHandler == null) {
                    return;
                }
                LogUtil.e("88888888888888888888",body);
                if (TextUtils.equals("success", type)) {
                    // parseBoolean gives true only for the text "true", ignoring case, and false
                    // for anything else, including null.
                    isHaveTotal = Boolean.parseBoolean(body);
                    // The position and mode travel in the message so that the handler can pick the
                    // right list and branch after this callback returns.
                    Message message = new Message();
                    message.what = 4;
                    message.arg1 = position;
                    message.obj = todo;
                    weakHandler.sendMessage(message);
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), type);
                }
            }
        }));
    }
}
