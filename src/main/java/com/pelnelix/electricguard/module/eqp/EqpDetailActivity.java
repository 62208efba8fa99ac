/*
 * Shows one device's summary and its lines, lets the user switch single lines or send a batch
 * open/close, and opens per-line screens for maintenance, details, timing, statistics, enabling,
 * self-check, rename and delete. queryEqpDetail loads the device, and updateInfo fills the header
 * and replaces mEqpLineList, which the adapter renders. That list, together with isEdit and
 * selectAll, is the shared state; each row also carries its own select, edit and canControl flags.
 * A single-line switch runs lineSwitch, then a delayed WeakHandler message, then
 * queryCommandResult, which polls a few times before giving up. Child screens started with request
 * code 1 or 2 come back through onActivityResult, which leaves edit mode and reloads.
 */
package com.pelnelix.electricguard.module.eqp;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.customview.CustomAnimationDialog;
import com.pelnelix.electricguard.databinding.EqpdetailActivityBinding;
import com.pelnelix.electricguard.module.CommonResultResponse;
import com.pelnelix.electricguard.module.enablesetting.EnableSettingActivity;
import com.pelnelix.electricguard.module.leakageselfcheck.LeakageSelfCheckActivity;
import com.pelnelix.electricguard.module.select.selecteqp.EqpSelectActivity;
import com.pelnelix.electricguard.module.share.ShareActivity;
import com.pelnelix.electricguard.module.timemission.TimeMissionActivity;
import com.pelnelix.electricguard.net.ResponseModel;
import com.pelnelix.electricguard.utils.PreferenceUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.utils.StringUtilsMy;
import com.pelnelix.electricguard.utils.ToastUtils;
import com.pelnelix.electricguard.weights.PopupWindowBuilderMy;
import com.pelnelix.electricguard.weights.UpdateLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Description 设备详情，存放线路
 */
public class EqpDetailActivity extends BaseActivity<EqpViewModel, EqpdetailActivityBinding> {
    /**
     * 滑动距离
     */
    private int dScrollY=0;
    /**
     * Built over the initial mEqpLineList. After each load, updateInfo replaces the field with a
     * new list and passes it in through setNewData, so the field and the adapter share one list
     * only through that call.
     */
    EqpDetailLineListAdapter mEqpLineAdapter;
    /**
     * These header widgets live in the inflated header view, not in the binding. initView looks
     * them up and updateInfo fills them on each load.
     */
    private TextView eqpdetailline_headeqpnumber_tv;
    private TextView eqpdetailline_headtype_tv;
    private TextView eqpdetailline_allelectric_tv;
    private TextView eqpdetailline_dayelectric_tv;
    private TextView eqpdetailline_monthelectric_tv;
    /**
     * Becomes visible when the device status in the detail response is anything other than "1".
     */
    private RelativeLayout eqpdetailline_offline_rl;
    /**
     * Rows currently rendered. Callbacks index into this list by position, so replacing it while a
     * switch result is pending would point them at a different row.
     */
    List<EqpDetailResponse.EqpMasterVOBean.PathListBean> mEqpLineList=new ArrayList<>();
    private boolean eqpOnline=false;//设备是否在线的
    /**
     * In edit mode, item taps toggle row selection and every per-row button is ignored.
     */
    private boolean isEdit=false;//是否是编辑模式
    /**
     * Flipped by the all-select button. checkListSelectAll can set it back to false when a row is
     * unselected, but nothing sets it true from row taps.
     */
    private boolean selectAll=false;//是否是全选状态
    /**
     * Comes from the "id" extra at start and is replaced by the "eqpId" extra returned from device
     * selection (request code 2).
     */
    String eqpId;//设备id
    /**
     * These device fields are copied from the last successful detail response and stay null until
     * one arrives. The click handlers copy them into bundles for child screens.
     */
    private String eqpNumber;
    private String eqpModel;
    private String eqpName;
    private String eqpType;
    private String majorType;
    private String softVersion;
    /**创建者id**/
    private String createUser;
    /**
     * Counts polls for the most recent switch command. lineSwitch resets it to 0, and it rises on
     * switch success and on each pending result. It is one counter for all lines, so a new switch
     * restarts the count.
     */
    int resultCount=0;//结果查询次数
    /**
     * Created lazily by initHandler on the first switch success and cleared in onDestroy.
     */
    WeakHandler weakHandler;
    /**
     * The loading animation shown while a single-line switch is in progress. showDialog creates it
     * and closeDialog drops it.
     */
    private CustomAnimationDialog dialog;
    /**
     * Layout that BaseActivity inflates and binds to the binding field.
     */
    @Override
    protected int getContentViewId(Bundle savedInstanceState) {
        return R.layout.eqpdetail_activity;
    }

    @Override
    public void initView() {
        StatusBarTools.setStatusTextColor(this,false);
        // If the extra is absent this is null, and it is passed unchanged to queryEqpDetail.
        eqpId=getIntent().getStringExtra("id");
        // Routes taps from views bound in the layout to onClick below.
        binding.setOnClickListener(this);
        binding.eqpdetailLineSl.setColorSchemeResources(R.color.themecolor);//设置刷新圆圈的颜色
//        设置刷新监听
        binding.eqpdetailLineSl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Empties the visible rows before the reload so stale lines disappear during the
                // request; updateInfo then supplies a new list.
                mEqpLineList.clear();
                mEqpLineAdapter.notifyDataSetChanged();
                queryEqpDetail(eqpId);
            }
        });
        binding.eqpdetailLineRv.setLayoutManager(new UpdateLinearLayoutManager(this));
        mEqpLineAdapter=new EqpDetailLineListAdapter(this,mEqpLineList);
        // Inflated with the RecyclerView's parent as the layout-params root but not attached
        // (false); addHeaderView attaches it below.
        View headView=getLayoutInflater().inflate(R.layout.eqpdetailline_head_item, (ViewGroup) binding.eqpdetailLineRv.getParent(),false);
        eqpdetailline_headeqpnumber_tv=(TextView) headView.findViewById(R.id.eqpdetailline_headeqpnumber_tv);
        eqpdetailline_headtype_tv=(TextView) headView.findViewById(R.id.eqpdetailline_headtype_tv);
        eqpdetailline_allelectric_tv=(TextView) headView.findViewById(R.id.eqpdetailline_allelectric_tv);
        eqpdetailline_dayelectric_tv=(TextView)headView. findViewById(R.id.eqpdetailline_dayelectric_tv);
        eqpdetailline_monthelectric_tv=(TextView) headView.findViewById(R.id.eqpdetailline_monthelectric_tv);
        eqpdetailline_offline_rl=(RelativeLayout)headView. findViewById(R.id.eqpdetailline_offline_rl);
        // The offline banner's action opens device selection with type "1" under request code 2,
        // whose result switches the screen to another device id.
        headView.findViewById(R.id.eqpdetailline_offline_twotv).setOnClickListener(view->{
//            跳转
            Bundle bundle=new Bundle();
            bundle.putString("type","1");
            goToForResult(EqpSelectActivity.class,bundle,2);
        });
        mEqpLineAdapter.addHeaderView(headView);
//        item 点击事件，编辑模式下选择线路
        mEqpLineAdapter.setOnItemClickListener((adapter, view, position) -> {
            EqpDetailResponse.EqpMasterVOBean.PathListBean pathListBean=mEqpLineList.get(position);
//            不是编辑模式不处理
            if(!isEdit){
                return;
            }else {
//                如果是编辑模式的话就加入选择，全选除去不正常的线路和本地锁定的线路
                if(mEqpLineList.get(position).getIsHold()!=null&&!TextUtils.isEmpty(mEqpLineList.get(position).getIsHold())&&TextUtils.equals("1",mEqpLineList.get(position).getIsHold())){
//                    网络超时的线路不能选择
                    if(mEqpLineList.get(position).getPathStatus()==null||TextUtils.isEmpty(mEqpLineList.get(position).getPathStatus())||TextUtils.equals("err",mEqpLineList.get(position).getPathStatus())){
                        ToastUtils.showToast("此线路网络超时");
                    }else {
//                        不是本地锁定，选择
                        if(pathListBean.getSwitchMode()==null||TextUtils.isEmpty(pathListBean.getSwitchMode())||TextUtils.equals("1",pathListBean.getSwitchMode())||TextUtils.equals("3",pathListBean.getSwitchMode())){
                            ToastUtils.showToast("此线路本地已锁");
                        }else {
                            // Toggles the row, redraws, and then lets checkListSelectAll clear
                            // selectAll if any row is now unselected.
                            mEqpLineList.get(position).setSelect(!mEqpLineList.get(position).isSelect());
                            mEqpLineAdapter.notifyDataSetChanged();
                            checkListSelectAll();//检测是否要全部选择
                        }
                    }
                }else {
                    ToastUtils.showToast("此线路未维护");
                }
            }
        });
        // Every per-row button tap is forwarded with its position to listItemChildOnclick.
        mEqpLineAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            listItemChildOnclick(view,position);
        });
        binding.eqpdetailLineRv.setAdapter(mEqpLineAdapter);
        // dScrollY accumulates signed dy, so it tracks the net offset. Example: scrolling down 20
        // px and back up 18 px leaves 2, which is not above 5, so the title bar turns transparent
        // again and the decoration view reappears.
        binding.eqpdetailLineRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                dScrollY+= dy;
                //滑动标记
                if (dScrollY > 5){
                    binding.eqpdetailHeadthreeView.setVisibility(View.INVISIBLE);
                    binding.eqpdetailHeadtwoRl.setBackgroundResource(R.color.themecolor);
                } else {
                    binding.eqpdetailHeadthreeView.setVisibility(View.VISIBLE);
                    binding.eqpdetailHeadtwoRl.setBackgroundResource(R.color.empty);
                }
            }
        });
        // First load; later loads come from pull-to-refresh, returned results, renames and
        // deletes.
        queryEqpDetail(eqpId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode!=RESULT_OK){
            return;
        }
        switch (requestCode){
//            修改状态之后刷新数据
            case 1:
                isEdit=false;
                selectAll=false;//全不选
                binding.eqpdetailCancelTv.setVisibility(View.INVISIBLE);
                queryEqpDetail(eqpId);
                break;
            case 2:
//                换主机之后刷新
                eqpId=data.getStringExtra("eqpId");//设备id
                isEdit=false;
                selectAll=false;//全不选
                binding.eqpdetailCancelTv.setVisibility(View.INVISIBLE);
                queryEqpDetail(eqpId);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (weakHandler != null) {
            weakHandler.removeCallbacksAndMessages(null);
            weakHandler = null;
        }
        if(dialog!=null){
            dialog.dismiss();
            dialog=null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
//            返回
            case R.id.eqpdetail_back_ic:
                onBackPressed();
                break;
//            合闸
            case R.id.eqpdetail_open_tv:
                List<EqpDetailResponse.EqpMasterVOBean.PathListBean> lists0=new ArrayList<>();
                Bundle bundleOpen=new Bundle();
                bundleOpen.putString("command","open");
                bundleOpen.putString("commandname","合闸");
                for(int i=0;i<mEqpLineList.size();i++){
                    if(mEqpLineList.get(i).isSelect()){
                        lists0.add(mEqpLineList.get(i));
                    }
                }
                if(lists0.size()>0){
                    bundleOpen.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) lists0);
                    //                    跳转去合闸去
                    goToForResult(EqpSwitchImplementActivity.class,bundleOpen,1);
                }else {
                    ToastUtils.showToast("请选择需要合闸的线路");
                }
                break;
//            分闸
            case R.id.eqpdetail_close_tv:
                List<EqpDetailResponse.EqpMasterVOBean.PathListBean> lists1=new ArrayList<>();
                Bundle bundleClose=new Bundle();
                bundleClose.putString("command","close");
                bundleClose.putString("commandname","分闸");
                for(int i=0;i<mEqpLineList.size();i++){
                    if(mEqpLineList.get(i).isSelect()){
                        lists1.add(mEqpLineList.get(i));
                    }
                }
                if(lists1.size()>0){
                    bundleClose.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) lists1);
                    //                    跳转去分闸
                    goToForResult(EqpSwitchImplementActivity.class,bundleClose,1);
                }else {
                    ToastUtils.showToast("请选择需要分闸的线路");
                }
                break;
//                分享
            case R.id.eqpdetail_share_tv:
                // Sharing is allowed only when the stored userId equals createUser. Before the
                // first successful load createUser is null, so the comparison fails and the toast
                // is shown.
                if(TextUtils.equals(PreferenceUtil.get("userId","").toString(),createUser)){
                    Bundle bundleShare=new Bundle();
                    bundleShare.putString("eqpNumber",eqpNumber);
                    //                    跳转去分享
                    goTo(ShareActivity.class,bundleShare);
                }else {
                    ToastUtils.showToast("无权限分享设备");
                }
                break;
//                全选
            case R.id.eqpdetail_allselect_tv:
                if(isEdit){
                    selectAll=!selectAll;
                    updateLineList();
                }else {
                    isEdit=true;
                    updateLineList();
                }
                break;
//                取消
            case R.id.eqpdetail_cancel_tv:
                if(isEdit){
                    isEdit=false;
                    selectAll=false;
                    updateLineList();
                }else {
                    updateLineList();
                }
                break;
        }
    }

    /**
     * @discription item子view点击事件
     * @param[参数1] view 点击的view
     * @param[参数2] position 具体点击了哪一条
     */
    private void listItemChildOnclick(View view, int position) {
        EqpDetailResponse.EqpMasterVOBean.PathListBean pathListBean=mEqpLineList.get(position);
        switch (view.getId()) {
//            线路状态点击，控制分合闸
            case R.id.eqpdetailline_status_iv:
                if(isEdit){
                    return;
                }
//                设备未维护阻止点击
                if(pathListBean.getIsHold()==null||TextUtils.isEmpty(pathListBean.getIsHold())||!TextUtils.equals("1",pathListBean.getIsHold())){
                    return;
                }
//                网络超时阻止点击
                if(pathListBean.getPathStatus()==null||TextUtils.isEmpty(pathListBean.getPathStatus())||TextUtils.equals("err",pathListBean.getPathStatus())){
                    return;
                }
//                如果是本地开关阻止点击
                if(pathListBean.getSwitchMode()==null||TextUtils.isEmpty(pathListBean.getSwitchMode())||TextUtils.equals("1",pathListBean.getSwitchMode())||TextUtils.equals("3",pathListBean.getSwitchMode())){
                    ToastUtils.showToast("当前线路本地已锁定，无法操作");
                }else {
                    if(!pathListBean.isCanControl()){
                        ToastUtils.showToast("当前线路操作太频繁，请稍后重试");
                        return;
                    }
                    switch (mEqpLineList.get(position).getPathStatus()) {
//                    打开状态-----分闸
                        case "open":
                            // Marking the line busy blocks a second command. Disabling
                            // pull-to-refresh keeps a reload from replacing mEqpLineList while
                            // callbacks still use this position.
                            mEqpLineList.get(position).setCanControl(false);
                            binding.eqpdetailLineSl.setEnabled(false);
                            lineSwitch(pathListBean.getEqpNumber(),pathListBean.getEqpType(),"close",pathListBean.getPathAddr(),pathListBean.getPathName(),position);
                            showDialog();
                            break;
                        case "close":
                            mEqpLineList.get(position).setCanControl(false);
                            binding.eqpdetailLineSl.setEnabled(false);//不能刷新
                            lineSwitch(pathListBean.getEqpNumber(),pathListBean.getEqpType(),"open",pathListBean.getPathAddr(),pathListBean.getPathName(),position);
                            showDialog();
                            break;
                    }
                }
                break;
//            未维护，已维护，跳转到维护界面
            case R.id.eqpdetailline_weihu_tv:
                if(isEdit){
                    return;
                }
                // The maintenance screen gets the device number and the path address as a string,
                // and returns under request code 1 so the list reloads.
                Bundle bundleHold=new Bundle();
                bundleHold.putString("eqpNumber",eqpNumber);
                bundleHold.putString("pathAddr",""+mEqpLineList.get(position).getPathAddr());
                //                    跳转去维护
                goToForResult(EqpLineHoldActivity.class,bundleHold,1);
                break;
//            线路详情跳转
            case R.id.eqpdetailline_linedetail_tv:
                if(isEdit){
                    return;
                }
                // The later eqpType put replaces the device's type with the line's own type in
                // this bundle.
                Bundle bundle=new Bundle();
                bundle.putString("pathId",mEqpLineList.get(position).getId());
                bundle.putString("eqpId",eqpId);
                bundle.putString("eqpNumber",eqpNumber);
                bundle.putString("eqpName",eqpName);
                bundle.putString("eqpType",eqpType);
                bundle.putString("majorType",majorType);
                bundle.putString("eqpModel",eqpModel);
                bundle.putString("softVersion",softVersion);
                bundle.putString("pathName",mEqpLineList.get(position).getPathName());
                bundle.putString("pathStatus",mEqpLineList.get(position).getPathStatus());
                bundle.putString("pathAddr",mEqpLineList.get(position).getPathAddr());
                bundle.putString("eqpType",mEqpLineList.get(position).getEqpType());
                bundle.putString("switchMode", mEqpLineList.get(position).getSwitchMode());
                goToForResult(EqpLineDetailActivity.class,bundle,1);
                break;
//            定时任务
            case R.id.eqpdetailline_timingtask_tv:
                if(isEdit){
                    return;
                }
                // Timing tasks are opened for this line's address and name and return under code
                // 1, which triggers a reload.
                Bundle bundleTimingTask=new Bundle();
                bundleTimingTask.putString("eqpNumber",eqpNumber);
                bundleTimingTask.putString("eqpName",eqpName);
                bundleTimingTask.putString("eqpType",eqpType);
                bundleTimingTask.putString("majorType",majorType);
                bundleTimingTask.putString("pathAddr",mEqpLineList.get(position).getPathAddr());
                bundleTimingTask.putString("pathName",mEqpLineList.get(position).getPathName());
                //                    跳转去定时任务

                goToForResult(TimeMissionActivity.class,bundleTimingTask,1);
                break;
            case R.id.eqpdetailline_electricstatistics_tv:
                if(isEdit){
                    return;
                }
                // Started with goTo rather than for a result, so returning from statistics does
                // not reload the list.
                Bundle bundleElectricStatisticsData=new Bundle();
                bundleElectricStatisticsData.putString("eqpNumber",eqpNumber);
                bundleElectricStatisticsData.putString("eqpName",eqpName);
                bundleElectricStatisticsData.putString("eqpType",eqpType);
                bundleElectricStatisticsData.putString("majorType",majorType);
                bundleElectricStatisticsData.putString("eqpId",eqpId);
                bundleElectricStatisticsData.putString("eqpModel",eqpModel);
                bundleElectricStatisticsData.putString("softVersion",softVersion);
                bundleElectricStatisticsData.putString("pathAddr",mEqpLineList.get(position).getPathAddr());
                goTo(EqpElectricStatisticsActivity.class,bundleElectricStatisticsData);
                break;
            case R.id.eqpdetailline_enablesetting_tv:
                if(isEdit){
                    return;
                }
//                网络超时阻止点击
                if(pathListBean.getPathStatus()==null||TextUtils.isEmpty(pathListBean.getPathStatus())||TextUtils.equals("err",pathListBean.getPathStatus())){
                    ToastUtils.showToast("当前线路网络超时");
                    return;
                }
                Bundle bundleLineSetting=new Bundle();
                bundleLineSetting.putString("eqpNumber",eqpNumber);
                bundleLineSetting.putString("eqpName",eqpName);
                bundleLineSetting.putString("eqpType",eqpType);
                bundleLineSetting.putString("majorType",majorType);
                bundleLineSetting.putString("pathAddr",mEqpLineList.get(position).getPathAddr());
                bundleLineSetting.putString("pathName",mEqpLineList.get(position).getPathName());
                bundleLineSetting.putString("pathId",mEqpLineList.get(position).getId());
                bundleLineSetting.putString("softVersion",softVersion);
                goTo(EnableSettingActivity.class,bundleLineSetting);
                break;
            case R.id.eqpdetailline_more_iv:
                if(isEdit){
                    return;
                }
                // Passes the row's current values into the popup, so its actions keep using them
                // even if the list reloads while it is open.
                createPopMore(mEqpLineList.get(position).getPathName(),mEqpLineList.get(position).getId(),mEqpLineList.get(position).getEqpNumber(),mEqpLineList.get(position).getEqpType()
                ,mEqpLineList.get(position).getPathAddr(),mEqpLineList.get(position).getPathStatus());
                break;
            default:
                break;
        }
    }

    /**
     * Counts selected rows and only ever clears selectAll. Example: with 3 rows and 2 selected, 2
     * < 3 sets it to false. With an empty list, 0 < 0 is false and the flag is left as it was.
     */
    private void checkListSelectAll() {
        int selectSize=0;
//        计算列表的选择数量
        for(int i=0;i<mEqpLineList.size();i++){
            if(mEqpLineList.get(i).isSelect()){
                selectSize++;
            }
        }
//        如果不是列表size就不是全部选中状态
        if(selectSize<mEqpLineList.size()){
            selectAll=false;
        }
    }

    /**
     * @discription 查询设备详情
     * @param[参数1]  id
     */
    final void queryEqpDetail(String id) {
        // Observes the LiveData returned by the view model with this activity as the lifecycle
        // owner, so the callbacks only run while the activity is active.
        mViewModel.queryEqpDetail(id).observe(this, resource ->
                resource.handler(new OnCallback<EqpDetailResponse>() {
                    @Override
                    public void onSuccess(EqpDetailResponse data) {
                        updateInfo(data);
                    }

                    @Override
                    public void onCompleted() {
                        // The refresh spinner stops on success, on failure and on a network error.
                        binding.eqpdetailLineSl.setRefreshing(false);
                    }
                }));
    }

    /**
     * @discription 更新设备信息和线路列表
     * @param[参数1] data
     */
    private void updateInfo(EqpDetailResponse data) {
        // Keeps the device fields for later bundles and permission checks; they are overwritten on
        // every successful load.
        eqpNumber=data.getEqpMasterVO().getEqpNumber();
        eqpName=data.getEqpMasterVO().getEqpName();
        eqpType=data.getEqpMasterVO().getEqpType();
        majorType=data.getEqpMasterVO().getMajorType();
        eqpModel=data.getEqpMasterVO().getEqpModel();
        softVersion=data.getEqpMasterVO().getSoftVersion();
        // The string concatenation turns a null creator into the text "null", so after a load
        // createUser is never a Java null.
        createUser=""+data.getEqpMasterVO().getCreateUser();
        eqpdetailline_headeqpnumber_tv.setText(data.getEqpMasterVO().getEqpNumber());
        // With a version, the header shows the model, " / V" and the version; for version "2" that
        // is the model followed by " / V2". Otherwise it shows the model alone.
        if(data.getEqpMasterVO().getSoftVersion()!=null&&!TextUtils.isEmpty(data.getEqpMasterVO().getSoftVersion())){
            eqpdetailline_headtype_tv.setText(data.getEqpMasterVO().getEqpModel()+" / V"+data.getEqpMasterVO().getSoftVersion());
        }else {
            eqpdetailline_headtype_tv.setText(data.getEqpMasterVO().getEqpModel());
        }
        eqpdetailline_allelectric_tv.setText(data.getTotalEnergy());
        eqpdetailline_dayelectric_tv.setText(data.getTodayEnergy());
        eqpdetailline_monthelectric_tv.setText(data.getMonthEnergy());
        binding.eqpdetailHeadeqpnameTv.setText(data.getEqpMasterVO().getEqpName());
//        判断是否在线
        if(data.getEqpMasterVO().getEqpStatus()!=null&&!TextUtils.isEmpty(data.getEqpMasterVO().getEqpStatus())&&TextUtils.equals("1",data.getEqpMasterVO().getEqpStatus())){
            eqpOnline=true;
            eqpdetailline_offline_rl.setVisibility(View.GONE);
//            获取线路数据
            mEqpLineList=data.getEqpMasterVO().getPathList()!=null?data.getEqpMasterVO().getPathList():new ArrayList<>();
            if(mEqpLineList!=null&&mEqpLineList.size()>0){
//                给list添加详情按钮状态
                for(int i=0;i<mEqpLineList.size();i++){
                    mEqpLineList.get(i).setCanControl(true);
                    if(isEdit){
                        mEqpLineList.get(i).setEdit(true);
                    }else {
                        mEqpLineList.get(i).setEdit(false);
                    }
                }
            }
            mEqpLineAdapter.setNewData(mEqpLineList);
        }else {
            eqpOnline=false;
            eqpdetailline_offline_rl.setVisibility(View.VISIBLE);
            // A fresh empty list, so the adapter shows only the header while the device is
            // offline.
            mEqpLineList=new ArrayList<>();
            mEqpLineAdapter.setNewData(mEqpLineList);
        }
    }

    /**
     * @discription 更新线路列表信息,是否是编辑模式，是否是全选状态
     */
    private void updateLineList() {
//        如果是选择模式就显示取消
        if(isEdit){
            binding.eqpdetailCancelTv.setVisibility(View.VISIBLE);
        }else {
            binding.eqpdetailCancelTv.setVisibility(View.INVISIBLE);
        }
        for(int i=0;i<mEqpLineList.size();i++){
            if(isEdit){
                mEqpLineList.get(i).setEdit(true);
            }else {
                mEqpLineList.get(i).setEdit(false);
            }
            // When selectAll is true, a row becomes selected only if isHold is "1", its status is
            // present and not "err", and switchMode is "0" or "2"; other rows keep their current
            // flag. Because && binds tighter than ||, the "2" test stands alone, but a match on
            // "2" already implies a non-empty value. When selectAll is false, every row is
            // deselected.
            if(selectAll){
//                如果是设备维护，并且不是网络超时状态，并且是线路未锁状态
                if(mEqpLineList.get(i).getIsHold()!=null&&!TextUtils.isEmpty(mEqpLineList.get(i).getIsHold())&&TextUtils.equals("1",mEqpLineList.get(i).getIsHold())&&
                        mEqpLineList.get(i).getPathStatus()!=null&&!TextUtils.isEmpty(mEqpLineList.get(i).getPathStatus())&&!TextUtils.equals("err",mEqpLineList.get(i).getPathStatus())&&
                        (mEqpLineList.get(i).getSwitchMode()!=null&&!TextUtils.isEmpty(mEqpLineList.get(i).getSwitchMode())&&TextUtils.equals("0",mEqpLineList.get(i).getSwitchMode())|| TextUtils.equals("2",mEqpLineList.get(i).getSwitchMode())) ){
                    mEqpLineList.get(i).setSelect(true);
                }
            }else {
                mEqpLineList.get(i).setSelect(false);
            }
        }
        mEqpLineAdapter.notifyDataSetChanged();
    }

    /**
     * @title 线路详情
     * @discription 线路开关合闸
     * @param[参数1] eqpNumber 设备编号
     * @param[参数2] eqpType 设备类型
     * @param[参数3] operation 操作类型
     * @param[参数4] pathAddr 线路地址
     */
    private void lineSwitch(String eqpNumber,String eqpType,String operation,String pathAddr,String pathName,int positon) {
        // Restarts the shared poll counter for this new command.
        resultCount=0;
        Map<String,Object> map = new HashMap<>();
        map.put("eqpNumber",eqpNumber);
        map.put("eqpType",eqpType);
        map.put("operation",operation);
        map.put("pathAddr",pathAddr);
        String json = new Gson().toJson(map);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        mViewModel.lineSwitch(reqBody).observe(this, resource ->
                resource.handler(new OnCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        // Shows the requested state right away. queryCommandResult reverts it if
                        // the device reports alarm, failure, or no answer after the last poll.
                        mEqpLineList.get(positon).setPathStatus(operation);
                        mEqpLineAdapter.notifyDataSetChanged();
//                        5秒后查询结果
                        Message msg = new Message();
                        // arg1 carries the command id, arg2 the row position and obj the path
                        // name. WeakHandler unpacks these same slots, and what 1 selects the poll.
                        msg.arg1 = data;
                        msg.arg2=positon;
                        msg.obj=pathName;
                        msg.what = 1;
                        if (weakHandler == null) {
                            initHandler();
                            weakHandler.sendMessageDelayed(msg, 5000);
                        } else {
                            weakHandler.sendMessageDelayed(msg, 5000);
                        }
                        // After the first send the counter is 1, which queryCommandResult uses to
                        // shorten later delays.
                        resultCount++;
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed send ends the operation: the dialog closes, the line is
                        // released, and pull-to-refresh is re-enabled.
                        super.onFailure(msg);
                        closeDialog();
                        mEqpLineList.get(positon).setCanControl(true);
                        binding.eqpdetailLineSl.setEnabled(true);
                    }
                }));
    }


    /**
     * @title 查询命令结果
     * @param[参数1] id 命令结果id
     * @param[参数2] pathName 线路名称
     * @param[参数3] positon 线路位置
     */
    private void queryCommandResult(int id,String pathName,int positon) {
        // Polls by command id. A result of "0" keeps the requested state. A result of "3" (alarm)
        // or "2" (failure) restores the opposite of data's operation. Any other result re-polls
        // while resultCount is at most 2. Timeline: the first poll runs 5 s after the switch with
        // the count at 1; a pending result waits (5-1)*1000 = 4000 ms, then the count is 2 and the
        // next wait is 3000 ms; at count 3 it gives up. So there are at most three polls, at about
        // 5, 9 and 12 s.
        mViewModel.queryCommandResult(""+id).observe(this, resource ->
                resource.handler(new OnCallback<CommonResultResponse>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                    }

                    @Override
                    public void onSuccess(CommonResultResponse data) {
                        // Built up front with the same id, position and name; it is only sent in
                        // the pending branch.
                        Message msg = new Message();
                        msg.arg1 = id;
                        msg.arg2=positon;
                        msg.obj=pathName;
                        msg.what = 1;
                        // Every successful answer releases the line and re-checks refresh,
                        // including a pending answer that schedules another poll.
                        mEqpLineList.get(positon).setCanControl(true);
                        checkCanRefresh();
                        if(data.getCmdResult()!=null&&!TextUtils.isEmpty(data.getCmdResult())&&TextUtils.equals("0",data.getCmdResult())){
                            closeDialog();
                            ToastUtils.showToast(pathName+"命令执行成功");
                        }else if(TextUtils.equals("3",data.getCmdResult())){
                            closeDialog();
                            ToastUtils.showToast(pathName+"线路有报警信息，不能执行分合闸操作");
                            // Example: the operation was "close", so the row goes back to "open",
                            // the state shown before the tap.
                            if(TextUtils.equals("close",data.getOperation())){
                                mEqpLineList.get(positon).setPathStatus("open");
                            }else {
                                mEqpLineList.get(positon).setPathStatus("close");
                            }
                            mEqpLineAdapter.notifyDataSetChanged();
                        }else if(TextUtils.equals("2",data.getCmdResult())){
                            closeDialog();
                            ToastUtils.showToast(pathName+"分合闸命令执行失败");
                            if(TextUtils.equals("close",data.getOperation())){
                                mEqpLineList.get(positon).setPathStatus("open");
                            }else {
                                mEqpLineList.get(positon).setPathStatus("close");
                            }
                            mEqpLineAdapter.notifyDataSetChanged();
                        }else {
//                            加入轮询
                            if(resultCount>2){
                                closeDialog();
                                ToastUtils.showToast("状态获取中，请下拉刷新获取开关状态");
                                if(TextUtils.equals("close",data.getOperation())){
                                    mEqpLineList.get(positon).setPathStatus("open");
                                }else {
                                    mEqpLineList.get(positon).setPathStatus("close");
                                }
                                mEqpLineAdapter.notifyDataSetChanged();
                            }else {
                                if (weakHandler == null) {
                                    initHandler();
                                    weakHandler.sendMessageDelayed(msg, (5-resultCount)*1000);
                                } else {
                                    weakHandler.sendMessageDelayed(msg, (5-resultCount)*1000);
                                }
                            }
                            resultCount++;
                        }
                    }

                }));
    }

    private void deleteLineInfo(String pathId) {
        // The endpoint takes a JSON array of ids; here it holds exactly one. The list reloads only
        // on success.
        List<String> list=new ArrayList<>();
        list.add(pathId);
        String json = new Gson().toJson(list);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        mViewModel.deleteLineInfo(reqBody).observe(this, resource ->
                resource.handler(new OnCallback<ResponseModel>() {

                    @Override
                    public void onSuccess(ResponseModel data) {
//                        刷新数据
                        queryEqpDetail(eqpId);
                    }

                }));
    }
    /**
     * Pull-to-refresh stays enabled only while no row has a pending command. Example: with four
     * rows and one still busy, the count is 1 and refresh is disabled.
     */
    final void checkCanRefresh() {
        int disCanRefreshNum=0;
        for(int i = 0; i < mEqpLineList.size(); i++){
            if(!mEqpLineList.get(i).isCanControl()){
                disCanRefreshNum++;
            }
        }
        //如果设备的线路都能操作才能开启下拉刷新
        if(disCanRefreshNum>0){
            binding.eqpdetailLineSl.setEnabled(false);
        }else {
            binding.eqpdetailLineSl.setEnabled(true);
        }
    }
//    初始化handler
    final void initHandler() {
        // The no-argument Handler constructor binds to the calling thread's Looper. Here that is
        // the main thread, because the LiveData callbacks that call this run there.
        weakHandler = new WeakHandler(EqpDetailActivity.this);
    }

    /**
     * Stops handling messages once its weak activity reference is cleared. Message what 1 runs the
     * next command poll with the id, path name and position packed by the sender.
     */
    class WeakHandler extends Handler {
        private final WeakReference<EqpDetailActivity> weakReference;

        public WeakHandler(EqpDetailActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (weakReference.get() == null) {
                return;
            }
            if (msg.what == 1) {
                queryCommandResult(msg.arg1,msg.obj.toString(),msg.arg2);
            }
        }
    }
    /**
     * A centered popup over the list with self-check, immediate self-check, rename and delete.
     * eqpName and majorType are read from the fields when tapped, and the other values come from
     * the row when the popup was opened.
     */
    private void createPopMore(String pathName,String pathId,String eqpNumber,String eqpType,String pathAddr,String pathStatus) {
        PopupWindowBuilderMy.creatNewPop(this, R.layout.eqpdetail_morepop, binding.eqpdetailLineRv, Gravity.CENTER, my -> {
//            自检
            my.getView(R.id.eqpdm_selftst_tv).setOnClickListener(v -> {
                // Self-check opens its screen under request code 1, so returning reloads the list.
                my.dismiss();
                Bundle bundle=new Bundle();
                bundle.putString("eqpNumber",eqpNumber);
                bundle.putString("eqpName",eqpName);
                bundle.putString("eqpType",eqpType);
                bundle.putString("majorType",majorType);
                bundle.putString("pathAddr",pathAddr);
                bundle.putString("pathName",pathName);
                //                    跳转去自检
                goToForResult(LeakageSelfCheckActivity.class,bundle,1);
            });
//            立即自检
            my.getView(R.id.eqpdm_selftestnow_tv).setOnClickListener(v -> {
//                判断当前线路是否是网络超时
                if(pathStatus==null||TextUtils.isEmpty(pathStatus)||TextUtils.equals("err",pathStatus)){
                    ToastUtils.showToast("当前线路网络超时");
                }else {
                    my.dismiss();
                    lineLeak(eqpNumber,eqpType,pathAddr);//线路立即漏点
                }
            });
//            更改线路名称
            my.getView(R.id.eqpdm_update_tv).setOnClickListener(v -> {
                // Closes this popup first, then opens the rename popup pre-filled with the current
                // name.
                my.dismiss();
//                修改线路弹框
                updatePathnamePop(pathName,pathId);
            });
//            删除线路
            my.getView(R.id.eqpdm_delete_tv).setOnClickListener(v -> {
                // Deletion goes through a confirmation popup; the permission check happens there,
                // after the user confirms.
                my.dismiss();
                deleteTipPop(pathName,pathId);
            });
        });
    }

    /**
     * @discription 修改线路名称弹框
     */
    private void updatePathnamePop(String pathName,String pathId) {
        // Reuses a generic name-entry layout with its own title. An invalid name keeps the popup
        // open, and a valid one is submitted and then closes it.
        PopupWindowBuilderMy.creatNewPop(this, R.layout.groupadd_groupname_item,binding.eqpdetailLineRv, Gravity.CENTER, my1 -> {
            TextView head_tv=(TextView) my1.getView(R.id.groupadd_head_tv);
            head_tv.setText("线路修改");
            EditText edittext=(EditText)my1.getView(R.id.groupadd_name_et);
            edittext.setText(pathName);
            my1.getView(R.id.groupadd_cancel_tv).setOnClickListener(v -> {
                my1.dismiss();
            });
            my1.getView(R.id.groupadd_sure_tv).setOnClickListener(v -> {
//                线路名称只能在一定的长度以内，名称是2-32位字符
                String newName=edittext.getText().toString().trim();
                // Validity is decided by StringUtilsMy.standardStrName on the trimmed text; the
                // toast states the 2–32 character rule to the user.
                if(!StringUtilsMy.standardStrName(newName)){
                    ToastUtils.showToast("线路名称长度为2-32位字符");
                    return;
                }
//                提交修改
                updateLineInfo(pathId,newName);
                my1.dismiss();
            });
            // The clear icon only empties the text field; nothing is submitted.
            my1.getView(R.id.groupadd_delete_iv).setOnClickListener(v -> {
                edittext.setText("");
            });
        });
    }

    /**
     * 删除提醒弹框
     * @param pathName
     * @param pathId
     */
    private void deleteTipPop(String pathName,String pathId) {
        // The confirm action checks the same creator permission as sharing; users other than the
        // creator get a toast, and no request is made.
        PopupWindowBuilderMy.creatNewPop(this, R.layout.pop_tip, binding.eqpdetailLineRv, Gravity.CENTER, my -> {
            ((TextView) my.getView(R.id.tippop_title_tv)).setText(pathName);
            ((TextView) my.getView(R.id.tippop_content_tv)).setText("确定要删除线路信息？");
            TextView tip=((TextView) my.getView(R.id.tippop_tip_tv));
            tip.setVisibility(View.VISIBLE);
            tip.setText("提示：该操作会自动清除相应主机下的定时任务，谨慎操作！");
            my.getView(R.id.tippop_sure_tv).setOnClickListener(v1 -> {
                my.dismiss();
                if(TextUtils.equals(PreferenceUtil.get("userId","").toString(),createUser)){
                    deleteLineInfo(pathId);
                }else {
                    ToastUtils.showToast("无权限删除线路");
                }
            });
            my.getView(R.id.tippop_cancel_tv).setOnClickListener(v2 -> {
                my.dismiss();
            });
        });
    }
    /**
     * @discription 线路立即漏点
     */
    private void lineLeak(String eqpNumber,String eqpType,String pathAddr) {
        // Starts an immediate self-check on one line. No loading dialog is shown, and only success
        // is acknowledged with a toast.
        Map<String,Object> map = new HashMap<>();
        map.put("eqpNumber",eqpNumber);
        map.put("eqpType",eqpType);
        map.put("pathAddr",pathAddr);
        String json = new Gson().toJson(map);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        mViewModel.lineLeak(reqBody).observe(this, resource ->
                resource.handler(new OnCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        ToastUtils.showToast("自检成功");
                    }
                }));
    }


    /**
     * Renames one line by id under this device number. The reload runs in onCompleted rather than
     * onSuccess, so the list is re-read whatever the outcome.
     */
    private void updateLineInfo(String pathId,String newPathName) {
        Map<String,Object> map = new HashMap<>();
        map.put("eqpNumber",eqpNumber);
        map.put("id",pathId);
        map.put("pathName",newPathName);
        String json = new Gson().toJson(map);
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        mViewModel.updateLineInfo(reqBody).observe(this, resource ->
                resource.handler(new OnCallback<ResponseModel>() {
                    @Override
                    public void onSuccess(ResponseModel data) {

                    }
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
//                        刷新数据
                        queryEqpDetail(eqpId);
                    }

                }));
    }

    /**
     * 创建show动画
     *
     */
    private void showDialog() {
        // The dialog is created once and reused, and shown only while this activity is the top
        // activity of the most recent task. If it is in the background, nothing is shown and
        // closeDialog has nothing to close.
        if (dialog == null) {
            if (isForeground(this, this.getClass().getName())) {
                dialog=CustomAnimationDialog.showDialog(this, false, null);
                dialog.show();
            }
        } else {
            if (isForeground(this, this.getClass().getName())) {
                dialog.show();
            }
        }
    }

    /**
     * 关闭动画
     *
     */
    final void closeDialog() {
        // Dismisses the dialog only when it is showing and the activity is neither finishing nor
        // destroyed. Nulling it makes the next showDialog build a fresh dialog; a dialog that is
        // not showing is kept.
        if (dialog != null && dialog.isShowing()) {
            if (isValidActivity()) {
                dialog.dismiss();
                dialog=null;
            }
        }
    }

    private boolean isValidActivity(){
        boolean destroyed = false;
        // isDestroyed exists only from API 17, so older devices rely on isFinishing alone.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            destroyed  =this.isDestroyed();
        }
        return !(destroyed || this.isFinishing());
    }

    /**
     * Compares the given class name with the top activity of the first entry from
     * getRunningTasks(1). A null context, an empty name, or an empty task list returns false.
     */
    public static boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
