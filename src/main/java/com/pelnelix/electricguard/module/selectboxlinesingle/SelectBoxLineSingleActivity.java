/*
 * Shows the lines of one electric box as a selectable list, loads them with
 * HttpModel.getElectricEquipmentLineInfo, and hands the user's choice back to the caller as an
 * activity result. The "where" extra sets the mode: "leak" allows several lines, limited to those
 * with switch mode "0" and isLeak "1", and returns them as a parcelable list; any other value
 * keeps at most one line selected and returns that line's fields as separate extras. Click
 * handlers and the network callback change the shared list timingControlIsSelectHelpBeans, then
 * post message 1 or 2 to a WeakHandler, which gives the adapter new data or redraws it.
 */
package com.pelnelix.electricguard.module.selectboxlinesingle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.module.eeswitchcontrol.ElectricBoxSwitchResponse;
import com.pelnelix.electricguard.module.timecontrol.TimingControlSelectListShowAdapter;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择配电箱线路
 * 漏保试验（leak）可多选，其余场景单选
 */
public class SelectBoxLineSingleActivity extends BaseActivity {

    @BindView(R.id.timingcontrolselectlist_back_ib)
    ImageButton timingcontrolselectlistBackIb;
    @BindView(R.id.timingcontrolselectlist_headtext_tv)
    TextView timingcontrolselectlistHeadtextTv;
    @BindView(R.id.timingcontrolselectlist_selectlistshow_rv)
    RecyclerView timingcontrolselectlistSelectlistshowRv;
    @BindView(R.id.timingcontrolselectlist_refresh_sl)
    SwipeRefreshLayout timingcontrolselectlistRefreshSl;
    @BindView(R.id.timingcontrolselectlist_noselect_iv)
    ImageView timingcontrolselectlistNoselectIv;
    @BindView(R.id.timingcontrolselectlist_save_tv)
    TextView timingcontrolselectlistSaveTv;
    @BindView(R.id.bt_selectall_timingcontrolselectlist)
    Button btSelectallTimingcontrolselectlist;
    @BindView(R.id.bt_open_timingcontrolselectlist)
    Button btOpenTimingcontrolselectlist;
    @BindView(R.id.ll_selectmany_timingcontrolselectlist)
    FrameLayout llSelectmanyTimingcontrolselectlist;


    /**
     * Created in initView over the initial empty list; after each successful load, message 1 gives
     * it the newly parsed list through setNewData.
     */
    private TimingControlSelectListShowAdapter timingControlSelectListShowAdapter;
    /**
     * Shared by the click handlers, the load callback and the handler. Each successful load
     * replaces this list object, so it must not be cached elsewhere.
     */
    private List<ElectricBoxSwitchResponse> timingControlIsSelectHelpBeans = new ArrayList<>();
    /**
     * Created in initView; what 1 means data loaded, what 2 means selection changed.
     */
    private WeakHandler weakHandler;
    /**
     * Sent as the box identifier with every line request.
     */
    private String mac = "";
    /**
     * Mode from the "where" extra. "leak" means multi-select with a visible select-all and clear
     * bar; every other value means single select.
     */
    private String wheretodo = "";
    /**
     * Path address of a line to mark selected after each load; null or empty marks none.
     */
    private String pathAddr = "";

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.timingcontrolselectlist_activity);
        StatusBarTools.setStatusTextColor(this, true);
        // getStringExtra returns null for a missing key, which replaces these empty defaults; the
        // load callback checks pathAddr for null before using it.
        mac = getIntent().getStringExtra("mac");
        wheretodo = getIntent().getStringExtra("where");
        pathAddr = getIntent().getStringExtra("pathAddr");
    }

    @Override
    public void initView() {
        weakHandler = new WeakHandler(this);
        timingcontrolselectlistRefreshSl.setColorSchemeColors(Color.rgb(51, 166, 255));
        timingcontrolselectlistRefreshSl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing and redrawing before the reload removes stale rows while the request is
                // still pending.
                timingControlIsSelectHelpBeans.clear();
                timingControlSelectListShowAdapter.notifyDataSetChanged();
                getProjectElectricBox();
            }
        });
        timingcontrolselectlistRefreshSl.setRefreshing(false);
        timingcontrolselectlistSelectlistshowRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps the same list object as the field until a load replaces it.
        timingControlSelectListShowAdapter = new TimingControlSelectListShowAdapter(timingControlIsSelectHelpBeans);
        timingControlSelectListShowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A line whose status is "err" cannot change state in any mode; only a toast is
                // shown.
                if (TextUtils.equals("err", timingControlIsSelectHelpBeans.get(position).getPathStatus())) {
                    ToastUtil.show(BaseApplication.getInstance(), timingControlIsSelectHelpBeans.get(position).getPathName() + "线路存在异常，不可选择");
                } else {
                    switch (wheretodo) {
                        case "leak":
                            String switchMode = timingControlIsSelectHelpBeans.get(position).getSwitchMode();
                            // In leak mode a tap toggles the line only when switchMode is "0" and
                            // isLeak is "1". Any other switchMode shows the remote lock message,
                            // and any other isLeak shows the not supported message. Several lines
                            // may stay selected.
                            if (switchMode != null && !TextUtils.isEmpty(switchMode) && TextUtils.equals("0", switchMode)) {
                                String isLeak = timingControlIsSelectHelpBeans.get(position).getIsLeak();
                                if (isLeak != null && !TextUtils.isEmpty(isLeak) && TextUtils.equals("1", isLeak)) {
                                    timingControlIsSelectHelpBeans.get(position).setSelect(!timingControlIsSelectHelpBeans.get(position).isSelect());
                                } else {
                                    ToastUtil.show(SelectBoxLineSingleActivity.this, timingControlIsSelectHelpBeans.get(position).getPathName() + "线路不支持漏保检测");
                                }
                            } else {
                                ToastUtil.show(SelectBoxLineSingleActivity.this, timingControlIsSelectHelpBeans.get(position).getPathName() + "线路远程锁已开启");
                            }

                            break;
                        default:
                            // Single select: the tapped row toggles and every other row is
                            // cleared. With row 0 selected, tapping row 2 leaves only row 2
                            // selected; tapping row 2 again leaves none selected.
                            for (int i = 0; i < timingControlIsSelectHelpBeans.size(); i++) {
                                if (i == position) {
                                    timingControlIsSelectHelpBeans.get(position).setSelect(!timingControlIsSelectHelpBeans.get(position).isSelect());
                                } else {
                                    timingControlIsSelectHelpBeans.get(i).setSelect(false);
                                }
                            }
                            break;
                    }
                }
                // Redraws after every tap, including taps that only showed a toast.
                weakHandler.sendEmptyMessage(2);
            }
        });
        timingcontrolselectlistSelectlistshowRv.setAdapter(timingControlSelectListShowAdapter);
        // The select-all and clear bar appears only in leak mode.
        switch (wheretodo) {
            case "timing":
                llSelectmanyTimingcontrolselectlist.setVisibility(View.GONE);
                break;
            case "switchwhile":
                llSelectmanyTimingcontrolselectlist.setVisibility(View.GONE);

                break;
            case "leak":
                llSelectmanyTimingcontrolselectlist.setVisibility(View.VISIBLE);
                break;
            default:
                llSelectmanyTimingcontrolselectlist.setVisibility(View.GONE);
                break;
        }
        // First load; later loads come from pull to refresh.
        getProjectElectricBox();
    }

    @OnClick({R.id.bt_open_timingcontrolselectlist, R.id.bt_selectall_timingcontrolselectlist, R.id.timingcontrolselectlist_back_ib, R.id.timingcontrolselectlist_save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_open_timingcontrolselectlist:
                // Clears every selection, eligible or not.
                for (int i = 0; i < timingControlIsSelectHelpBeans.size(); i++) {
                    timingControlIsSelectHelpBeans.get(i).setSelect(false);
                }
                weakHandler.sendEmptyMessage(2);
                break;
            case R.id.bt_selectall_timingcontrolselectlist:
                // Select-all uses the same rules as a leak-mode tap: status not "err", switchMode
                // "0" and isLeak "1". Rows that fail these rules keep their current state rather
                // than being cleared.
                for (int i = 0; i < timingControlIsSelectHelpBeans.size(); i++) {
                    if (!TextUtils.equals("err", timingControlIsSelectHelpBeans.get(i).getPathStatus())) {
                        String switchMode = timingControlIsSelectHelpBeans.get(i).getSwitchMode();
                        if (switchMode != null && !TextUtils.isEmpty(switchMode)) {
                            if (TextUtils.equals("0", switchMode)) {
                                String isLeak = timingControlIsSelectHelpBeans.get(i).getIsLeak();
                                if (isLeak != null && !TextUtils.isEmpty(isLeak)) {
                                    if (TextUtils.equals("1", isLeak)) {
                                        timingControlIsSelectHelpBeans.get(i).setSelect(true);
                                    }
                                }
                            }
                        }

                    }
                }
                weakHandler.sendEmptyMessage(2);
                break;
            case R.id.timingcontrolselectlist_back_ib:
                SelectBoxLineSingleActivity.this.onBackPressed();
                break;
            case R.id.timingcontrolselectlist_save_tv:
                switch (wheretodo) {
                    //漏电试验中的选择线路
                    case "leak":
                        // Returns the selected rows, in list order, under the key "list" and
                        // closes. When nothing is selected, an empty list is still returned with
                        // RESULT_OK.
                        Intent intent = new Intent();
                        ArrayList<ElectricBoxSwitchResponse> list = new ArrayList<>();
                        Bundle bundle = new Bundle();
                        for (int i = 0; i < timingControlIsSelectHelpBeans.size(); i++) {
                            if (timingControlIsSelectHelpBeans.get(i).isSelect()) {
                                list.add(timingControlIsSelectHelpBeans.get(i));
                            }
                        }
                        bundle.putParcelableArrayList("list", list);
                        intent.putExtras(bundle);
                        setResult(Activity.RESULT_OK, intent);
                        SelectBoxLineSingleActivity.this.finish();
                        break;
                    default:
                        // Returns the first selected row's fields and closes. If nothing is
                        // selected, the loop ends without setting a result and the screen stays
                        // open.
                        for (int i = 0; i < timingControlIsSelectHelpBeans.size(); i++) {
                            if (timingControlIsSelectHelpBeans.get(i).isSelect()) {
                                Intent intent2 = new Intent();
                                intent2.putExtra("channel", timingControlIsSelectHelpBeans.get(i).getPathAddr());
                                intent2.putExtra("pathName", timingControlIsSelectHelpBeans.get(i).getPathName());
                                intent2.putExtra("pathType", timingControlIsSelectHelpBeans.get(i).getPathType());
                                intent2.putExtra("pre_T_T_V", timingControlIsSelectHelpBeans.get(i).getPre_T_T_V());
                                intent2.putExtra("t_T_V", timingControlIsSelectHelpBeans.get(i).getT_T_V());
                                intent2.putExtra("t_P_V", timingControlIsSelectHelpBeans.get(i).getT_P_V());
                                intent2.putExtra("pre_T_P_V", timingControlIsSelectHelpBeans.get(i).getPre_T_P_V());
                                intent2.putExtra("t_LC_V", timingControlIsSelectHelpBeans.get(i).getT_LC_V());
                                intent2.putExtra("pre_T_LC_V", timingControlIsSelectHelpBeans.get(i).getPre_T_LC_V());
                                setResult(Activity.RESULT_OK, intent2);
                                SelectBoxLineSingleActivity.this.finish();
                                return;
                            }
                        }
                        break;
                }
                break;
            default:

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending messages so none run against this screen's views after it is destroyed.
        weakHandler.removeCallbacksAndMessages(null);
    }

    private void getProjectElectricBox() {
        // The dialog stays up until the callback runs, which cancels it on success and on failure
        // alike.
        PopUtils.showCommonDialog(SelectBoxLineSingleActivity.this);
        HttpModel.getElectricEquipmentLineInfo(mac, "1", new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String formatData, String message) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", message)) {
                    // parseArray builds a new list, and this field now points to it. The adapter
                    // keeps showing the old list until message 1 calls setNewData.
                    timingControlIsSelectHelpBeans = JSONObject.parseArray(formatData, ElectricBoxSwitchResponse.class);
                    //遍历旧数据(pathAddr传过来的就是已选择的)
                    for (int i = 0; i < timingControlIsSelectHelpBeans.size(); i++) {
                        // Re-marks the previously chosen line. Every row whose address equals
                        // pathAddr is selected, so if two rows shared it, the single-select save
                        // would return the first.
                        if (pathAddr != null) {
                            if (!TextUtils.isEmpty(pathAddr)) {
                                if (TextUtils.equals(timingControlIsSelectHelpBeans.get(i).getPathAddr(), pathAddr)) {
                                    timingControlIsSelectHelpBeans.get(i).setSelect(true);
                                }
                            }
                        }

                    }
                    // Message 1 gives the new list to the adapter on the handler's thread.
                    weakHandler.sendEmptyMessage(1);
                } else {
                    // On failure the refresh spinner is stopped and the adapter keeps its current
                    // list.
                    timingcontrolselectlistRefreshSl.setRefreshing(false);
                    ToastUtil.show(BaseApplication.getInstance(), message);
                }

            }
        }));
    }

    /**
     * As a non-static inner class it reaches the activity's view fields directly; the weak
     * reference only decides whether a message is handled at all.
     */
    private class WeakHandler extends Handler {
        private final WeakReference<SelectBoxLineSingleActivity> weakReference;

        public WeakHandler(SelectBoxLineSingleActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after the activity has been collected are dropped.
            SelectBoxLineSingleActivity activity = weakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    // 1: 线路数据加载完成
                    case 1:
                        // Stops the refresh spinner, hides the empty-state image, shows the list
                        // and points the adapter at the freshly parsed list.
                        timingcontrolselectlistRefreshSl.setRefreshing(false);
                        timingcontrolselectlistNoselectIv.setVisibility(View.GONE);
                        timingcontrolselectlistSelectlistshowRv.setVisibility(View.VISIBLE);
                        timingControlSelectListShowAdapter.setNewData(timingControlIsSelectHelpBeans);
                        break;
                    // 2: 选择状态变化，刷新列表
                    case 2:
                        // The list object is unchanged, so a redraw is enough to show the new
                        // selection flags.
                        timingControlSelectListShowAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }

        }
    }
}
