/*
 * Shows a paged, searchable list of electric boxes and devices, filtered by a group chosen in a
 * spinner, and lets the user open, edit, configure or delete each entry. HttpModel callbacks only
 * update shared fields (boxList, moreBoxList, listCurrent, totalPage, groupList) and then post
 * numeric codes to WeakHandler, which applies the change to the adapter and views. getGroupList
 * fills the spinner first. Picking a group, typing in the search box, pull-to-refresh and OK
 * results from edit screens each reset to page 1 and call getElectricBoxList, while load-more
 * raises the page. Deleting an entry, or returning OK from an edit screen, sets isRefresh so that
 * the back button reports RESULT_OK to the caller.
 */
package com.pelnelix.electricguard.module.eemore;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseActivity;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.module.eedetail.ElectricDetailpActivity;
import com.pelnelix.electricguard.module.eesetting.ElectricEuipmentSettingActivity;
import com.pelnelix.electricguard.module.eeupdateinfo.ElectricBoxInfoUpdateActivity;
import com.pelnelix.electricguard.module.eeupdateinfo.ElectricPlasticUpdateInfoActivity;
import com.pelnelix.electricguard.module.homegroup.HomeGroupListShowAdapter;
import com.pelnelix.electricguard.module.homegroup.HomeGroupTabResponse;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.tools.SPUtils;
import com.pelnelix.electricguard.utils.ScreenUtil;
import com.pelnelix.electricguard.utils.StatusBarTools;
import com.pelnelix.electricguard.tools.ToastUtil;
import com.pelnelix.electricguard.weights.UpdateLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 设备列表，那个输入框查询。
 */
public class ElectricBoxListActivity extends BaseActivity {


    @BindView(R.id.ib_back_electricboxlist)
    ImageButton ibBackElectricboxlist;
    @BindView(R.id.sr_refresh_electricboxlist)
    SwipeRefreshLayout srRefreshElectricboxlist;
    @BindView(R.id.rv_list_electricboxlist)
    RecyclerView rvListElectricboxlist;
    @BindView(R.id.et_search_electricboxlist)
    EditText etSearchElectricboxlist;
    @BindView(R.id.bt_search_electricboxlist)
    Button btSearchElectricboxlist;
    @BindView(R.id.spiner_group_electricboxlist)
    AppCompatSpinner spinerGroupElectricboxlist;
    private WeakHandler weakHandler;
    /**
     * groupList and groupNameList are kept index-aligned: the spinner shows groupNameList, and
     * position i picks groupList.get(i).
     */
    private List<HomeGroupTabResponse> groupList = new ArrayList<>();
    private List<String> groupNameList = new ArrayList<>();
    /**
     * boxList is the list given to the adapter when it is built, and every row handler indexes it
     * by adapter position.
     */
    private List<ElectricBoxListResponse.ListBean> boxList = new ArrayList<>();
    /**
     * Holds only the latest page after the first until handler code 3 inserts it into the adapter.
     */
    private List<ElectricBoxListResponse.ListBean> moreBoxList = new ArrayList<>();
    private HomeGroupListShowAdapter electricBoxListAdapter;
    /**
     * 1-based page of the current query. Load-more raises it, a failed later page lowers it back,
     * and every reset sets it to 1.
     */
    private int listCurrent = 1;//列表页数
    private String keyWord = "";
    private String projectId = "";
    private int deletePosition = 0;
    /**
     * Insertion index for the next appended page: boxList.size() at the moment that page arrived.
     */
    private int currentposition;
    /**
     * Taken from the last successful response and compared with listCurrent in the load-more
     * listener. It stays 0 until the first reply arrives.
     */
    private int totalPage;//页数
    /**
     * Becomes true after an edit screen returns OK or after a delete succeeds, and is read only by
     * the back button.
     */
    private boolean isRefresh = false;
    /**
     * Id of the selected group as text. It is null until the spinner reports its first selection.
     */
    private String tabSelectId;
    /**
     * Row whose action popup is open. Every popup handler reads boxList at this index.
     */
    private int currentSelectPot;//当前选中的

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.electricboxlist_activity);
        StatusBarTools.setStatusTextColor(this, true);
        Object projectIds = SPUtils.get(BaseApplication.getInstance(), "projectId", "");
        projectId = projectIds.toString();
    }
    @Override
    public void initView() {
        weakHandler = new WeakHandler(this);
        // Focus changes only toggle the search button, through handler codes 11 and 12.
        etSearchElectricboxlist.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    weakHandler.sendEmptyMessage(11);
                }else{
                    weakHandler.sendEmptyMessage(12);
                }
            }
        });
        etSearchElectricboxlist.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit trims the text, returns to page 1 and fetches at once, so several
                // requests can be in flight together. Typing "ab" sends queries for "a" and then
                // "ab". If the "a" reply arrives late, the guard in getElectricBoxList drops it
                // because keyWord no longer matches.
                keyWord = editable.toString().trim();
                listCurrent = 1;
                getElectricBoxList();
            }
        });
        srRefreshElectricboxlist.setColorSchemeResources(R.color.normal_blue);
        srRefreshElectricboxlist.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the search state and both lists, and rebinds the empty list with code 2
                // so stale rows disappear while page 1 reloads for the current group.
                keyWord = "";
                listCurrent = 1;
                etSearchElectricboxlist.setText("");
                boxList.clear();
                moreBoxList.clear();
                weakHandler.sendEmptyMessage(2);
                getElectricBoxList();
            }
        });
        UpdateLinearLayoutManager manage = new UpdateLinearLayoutManager(ElectricBoxListActivity.this);
        rvListElectricboxlist.setLayoutManager(manage);
        electricBoxListAdapter = new HomeGroupListShowAdapter(boxList);
        electricBoxListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With totalPage 3, successive load-more calls request page 2 and then page 3. At
                // page 3 nothing is requested, and code 4 turns load-more off until code 3 turns
                // it back on.
                if (listCurrent<totalPage){
                    listCurrent++;
                    getElectricBoxList();
                }else{
                    // The toast appears only when more than one page had been loaded, so a
                    // single-page result ends silently.
                    if (listCurrent>1){
                        ToastUtil.show(BaseApplication.getInstance(),"没有更多数据。");
                    }
                    weakHandler.sendEmptyMessage(4);
                }
            }
        });
        electricBoxListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The stored role chooses what ElectricDetailpActivity gets: project-level roles
                // open it with the projectId, user roles without it, any other role is refused.
                Object object = SPUtils.get(BaseApplication.getInstance(), "role", "");
                String role = object.toString();
                switch (role){
                    case "admin":
                    case "agent":
                    case "project_admin":
                    case "project_user":

                        Bundle bundle = new Bundle();
                        bundle.putString("what", "detail");
                        bundle.putString("where", "list");
                        bundle.putString("id", boxList.get(position).getId() + "");
                        bundle.putString("projectId", boxList.get(position).getProjectId() + "");
                        // Request code 1 makes an OK result from the detail screen reload the list
                        // in onActivityResult.
                        goToWithDataForResult(ElectricDetailpActivity.class, bundle, 1);////页面跳转
                        break;
                    case "phone_user":
                    case "social_user":
                    case "sale_user":
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("what", "detail");
                        bundle3.putString("where", "list");
                        bundle3.putString("id", boxList.get(position).getId() + "");
                        goToWithDataForResult(ElectricDetailpActivity.class, bundle3, 1);////页面跳转
                        break;
                    default:
                        ToastUtil.show(BaseApplication.getInstance(),"暂无此权限");
                        break;
                }
            }
        });
        electricBoxListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on which child view of the row was tapped. All branches read boxList
                // at the adapter position.
                switch (view.getId()){
                    case R.id.ib_update_electricboxlistitem:
                        LogUtil.e("88888888888888888888888",boxList.get(position).getEqpName()+"修改");
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("id",boxList.get(position).getId()+"");
                        bundle1.putString("mac",boxList.get(position).getEqpNumber()+"");
                        bundle1.putString("name",boxList.get(position).getEqpName());
                        bundle1.putString("projectId",boxList.get(position).getProjectId()+"");
                        bundle1.putString("eqpType",boxList.get(position).getEqpType());
                        // Uses the same request code 1, so a saved edit reloads page 1.
                        goToWithDataForResult(ElectricBoxInfoUpdateActivity.class,bundle1,1);
                        break;
                    case R.id.ib_delete_electricboxlistitem:
                        // The request is sent at once. When it succeeds, the row to drop is found
                        // again by eqpNumber, not by this position.
                        deletePosition = position;
                        LogUtil.e("88888888888888888888888",boxList.get(position).getEqpName()+"删除");
                        String deletemac = boxList.get(position).getEqpNumber();
                        deleteElectricBoxInfo(deletemac);
                        break;
                    case R.id.iv_setting_electricboxlistitem:

                        Bundle bundle2 = new Bundle();
                        bundle2.putString("eqpName",boxList.get(position).getEqpName());
                        bundle2.putString("eqpNumber",boxList.get(position).getEqpNumber());
                        bundle2.putInt("sendFrequency",boxList.get(position).getSendFrequency());
                        bundle2.putInt("reportFrequency",boxList.get(position).getReportFrequency());
                        // Opened without a result request, so returning from settings does not
                        // reload the list.
                        goToWithData(ElectricEuipmentSettingActivity.class,bundle2);
                        break;
                    case R.id.homegroupitem_setting_tv:
                        // Remembers the row so addnamePop can anchor the popup to that row's view
                        // and its actions can read the right entry.
                        currentSelectPot = position;
                        addnamePop();
                        break;

                    default:
                        break;
                }
            }
        });

        rvListElectricboxlist.setAdapter(electricBoxListAdapter);
        getGroupList();////拿到tab
    }


    @OnClick({R.id.ib_back_electricboxlist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back_electricboxlist://返回上一级
                LogUtil.e("999999999999999999999999999","返回");
                // Only when a delete or an edit happened is RESULT_OK returned. Otherwise the
                // caller gets the default RESULT_CANCELED.
                if (isRefresh){
                    setResult(RESULT_OK);
                    finish();
                }else{
                    finish();
                }
                break;

            default:
                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, such as backing out of an edit screen, leaves the list as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Request code 1 is shared by the detail, box-info update and plastic-info update
            // screens.
            case 1://综合修改结果返回执行结果
                isRefresh = true;
                listCurrent = 1;//重新把列表页数归为1，重新加载
                boxList.clear();
                getElectricBoxList();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending message, so no queued update touches views after the
        // screen is gone.
        weakHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Handler bound to the main thread (created in initView), so network callbacks post here to
     * touch views. The activity is held weakly so queued messages do not keep a finished screen
     * alive; onDestroy also clears the queue. Codes: 1 ends loading, 2 rebinds boxList, 3 appends
     * a page, 4 stops load-more, 5 removes one row, 6 marks a failed load-more, 11/12 hide or show
     * the search button, 13 fills the group spinner.
     */
    private class WeakHandler extends Handler {
        private WeakReference<ElectricBoxListActivity> weakReference;
        public WeakHandler(ElectricBoxListActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            // If the activity has already been collected, the message is dropped.
            ElectricBoxListActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    PopUtils.cancelDialog();
                    srRefreshElectricboxlist.setRefreshing(false);
                    break;
                case 2:
                    electricBoxListAdapter.setList(boxList);
                    break;
                case 3:
                    // Inserts the new page at the index recorded when it arrived, then marks
                    // load-more complete and re-enables it so the next scroll to the bottom can
                    // fire again.
                    electricBoxListAdapter.addData(currentposition,moreBoxList);
                    electricBoxListAdapter.getLoadMoreModule().loadMoreComplete();
                    electricBoxListAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    break;
                case 4:
                    electricBoxListAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    break;
                case 5://删除
                    electricBoxListAdapter.remove(deletePosition);
                    break;
                case 6:
                    electricBoxListAdapter.getLoadMoreModule().loadMoreFail();
                    break;
                case 11://获得焦点
                    btSearchElectricboxlist.setVisibility(View.GONE);
                    break;
                case 12://失去焦点
                    btSearchElectricboxlist.setVisibility(View.VISIBLE);
                    break;
                case 13://分组列表
                    // Built over groupNameList, whose order matches groupList.
                    ArrayAdapter arrayAdapter  = new ArrayAdapter<>(ElectricBoxListActivity.this, R.layout.group_spinner_item, groupNameList);
                    spinerGroupElectricboxlist.setAdapter(arrayAdapter);
                    spinerGroupElectricboxlist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        // Android spinners report their initial selection once an adapter is set,
                        // so this callback normally triggers the first list load for the first
                        // group.
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // Changing group resets to page 1. Replies still in flight for the old
                            // group are discarded by the guard in getElectricBoxList.
                            tabSelectId = groupList.get(i).getId() + "";
                            listCurrent = 1;//重新把列表页数归为1，重新加载
                            getElectricBoxList();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }



    //删除设备并刷新列表
    private void deleteElectricBoxInfo(final String deletemac){
       // A blocking dialog is shown here, and the callback cancels it first on both success and
       // failure.
       PopUtils.showCommonDialog(this);
        HttpModel.deleteElectricEquipmentInfo(deletemac, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String errorMessage) {
                PopUtils.cancelDialog();
                // HttpCallback passes the literal "success" in errorMessage on success. Any other
                // value is shown as the error text.
                if (TextUtils.equals("success",errorMessage)){
                    // Removes only the first row whose eqpNumber matches the deleted MAC, then
                    // rebinds the whole list with code 2.
                    for (int i=0;i<boxList.size();i++){
                        if (TextUtils.equals(deletemac,boxList.get(i).getEqpNumber())){
                            boxList.remove(i);
                            weakHandler.sendEmptyMessage(2);
                            break;
                        }
                    }
                    // Marks the list as changed so the back button returns RESULT_OK.
                    isRefresh = true;
                    deleteInfoSuccess();
                }else{
                    ToastUtil.show(BaseApplication.getInstance(),errorMessage);
                }
            }
        }));
    }


    private void deleteInfoSuccess() {
        // Informational dialog only; the confirm button just dismisses it.
        new AlertDialog.Builder(this).setTitle("删除电箱信息")
                .setMessage("删除电箱信息成功。")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .create()
                .show();
    }

    /**
     * 请求设备列表数据
     */
    public void getElectricBoxList(){
        // Snapshots the query at send time so the reply can be matched against the state that
        // produced it.
        final String requestTabId = tabSelectId;
        final String requestKeyWord = keyWord;
        final int requestPage = listCurrent;
        HttpModel.getGroupEqpList(tabSelectId,keyWord,listCurrent+"", new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String errorMessage) {
                // Code 1 is posted before the guard, so the dialog and the refresh indicator stop
                // even when the reply is discarded.
                weakHandler.sendEmptyMessage(1);
                // Drops replies that no longer match the current page, group or keyword. Suppose
                // page 2 is requested for group A and the user switches to group B, which resets
                // listCurrent to 1. The page-2 reply then fails both checks and is ignored.
                if (requestPage != listCurrent || !TextUtils.equals(requestTabId, tabSelectId)
                        || !TextUtils.equals(requestKeyWord, keyWord)) {
                    return;
                }
                if (TextUtils.equals("success",errorMessage)){
                    ElectricBoxListResponse carouseDataResponse = JSONObject.parseObject(response,ElectricBoxListResponse.class);
                    // totalPage is refreshed from every successful reply, later pages included.
                    totalPage = carouseDataResponse.getTotalPage();
                    if (carouseDataResponse.getList()!=null && carouseDataResponse.getList().size()>0) {
                        // A later page goes through moreBoxList and code 3 as an insertion. Page 1
                        // replaces boxList and rebinds with code 2.
                        if (listCurrent>1){
                            // For example, with 20 rows already loaded, page 2 is inserted
                            // starting at index 20.
                            currentposition = boxList.size();
                            moreBoxList.clear();
                            moreBoxList.addAll(carouseDataResponse.getList());
                            weakHandler.sendEmptyMessage(3);
                        }else{
                            boxList.clear();
                            boxList.addAll(carouseDataResponse.getList());
                            weakHandler.sendEmptyMessage(2);
                        }
                    }else{
                        // An empty reply on any page clears boxList, rebinds the empty list and
                        // shows the "no matching devices" toast.
                        boxList.clear();
                        weakHandler.sendEmptyMessage(2);
                        ToastUtil.show(BaseApplication.getInstance(),"无符合条件的设备");
                    }
                }else{
                    // A failed later page steps listCurrent back, so the next load-more asks for
                    // the same page again, and code 6 shows the failed state. A failed first page
                    // only shows the toast.
                    if (listCurrent>1){
                        listCurrent--;
                        weakHandler.sendEmptyMessage(6);
                    }
                    ToastUtil.show(BaseApplication.getInstance(),errorMessage);
                }
            }
        }));
    }

    private void eqpOffLine() {
        new AlertDialog.Builder(this).setTitle("设备已离线无法继续操作")
                .setMessage("请您在设备在线时再操作")
                .setPositiveButton("确认", null)
                .create()
                .show();
    }

    public void getGroupList(){
        // Called once from initView. It fetches the groups that feed the spinner.
        HttpModel.getGroupList(new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String errorMessage) {
                if (TextUtils.equals("success",errorMessage)){
                    // On an empty reply the spinner never gets an adapter, so no group is selected
                    // and the list loads only through search or refresh.
                    if (response==null || TextUtils.isEmpty(response)){
                        return;
                    }
                    // Replaces groupList and appends each name to groupNameList in the same order,
                    // keeping spinner positions aligned with groups.
                    groupList = JSONObject.parseArray(response,HomeGroupTabResponse.class);
                    for (int i=0;i<groupList.size();i++){
                        groupNameList.add(groupList.get(i).getName());
                    }
                    weakHandler.sendEmptyMessage(13);
                }else{
                    ToastUtil.show(BaseApplication.getInstance(),errorMessage);
                }
            }
        }));
    }

    /**
     * add pop
     */
    private void addnamePop() {
        // Width is a third of the screen, and the height and vertical offset are 146 and 62
        // density units. On a 1080-pixel-wide screen at density 3, the popup is 360 by 438 pixels
        // and is shifted down 186 pixels.
        int showwidth = ScreenUtil.getScreenWidth()/3;
        int showheight = (int) (ScreenUtil.getScreenDensity() * 146);
        int offsety = (int) (ScreenUtil.getScreenDensity() * 62);
        // Anchored to the tapped row's view. setUplistener wires the edit, settings and delete
        // actions inside the inflated layout.
        new PopUtils(this, R.layout.homegroupfragment_eesetting_item,
                showwidth, showheight,
                rvListElectricboxlist.getLayoutManager().findViewByPosition(currentSelectPot),
                false, 5,
                0, offsety,
                new PopUtils.ClickListener() {
                    @Override
                    public void setUplistener(final PopUtils.PopBuilder builder) {
                        builder.getView(R.id.homegrouppop_update_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {/////修改

                                // Type "1" is a box and always opens the box-info editor. Type "2"
                                // is a device and is routed by role. Any other type does nothing
                                // and leaves the popup open.
                                String type = boxList.get(currentSelectPot).getType();
                                switch (type){
                                    case "1"://电箱
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putString("id",boxList.get(currentSelectPot).getId()+"");
                                        bundle1.putString("name",boxList.get(currentSelectPot).getEqpName());
                                        bundle1.putString("mac",boxList.get(currentSelectPot).getEqpNumber());
                                        bundle1.putString("projectId",boxList.get(currentSelectPot).getProjectId()+"");
                                        bundle1.putString("eqpType",boxList.get(currentSelectPot).getEqpType());
                                        goToWithDataForResult(ElectricBoxInfoUpdateActivity.class,bundle1,1);//跳转到详情页面编辑模式
                                        builder.dismiss();
                                        break;
                                    case "2"://设备
                                        // Project-level roles open the plastic-info editor with
                                        // only the id. User roles open the box-info editor with
                                        // full details. Other roles get a toast, and the popup
                                        // stays open.
                                        Object object = SPUtils.get(BaseApplication.getInstance(), "role", "");
                                        String role = object.toString();
                                        switch (role){
                                            case "admin":
                                            case "agent":
                                            case "project_admin":
                                            case "project_user":
                                                Bundle bundle = new Bundle();
                                                bundle.putString("id",boxList.get(currentSelectPot).getId()+"");
                                                goToWithDataForResult(ElectricPlasticUpdateInfoActivity.class,bundle,1);//跳转到详情页面编辑模式
                                                builder.dismiss();
                                                break;
                                            case "phone_user":
                                            case "social_user":
                                            case "sale_user":
                                                Bundle bundle2 = new Bundle();
                                                bundle2.putString("id",boxList.get(currentSelectPot).getId()+"");
                                                bundle2.putString("name",boxList.get(currentSelectPot).getEqpName());
                                                bundle2.putString("mac",boxList.get(currentSelectPot).getEqpNumber());
                                                bundle2.putString("projectId",boxList.get(currentSelectPot).getProjectId()+"");
                                                bundle2.putString("eqpType",boxList.get(currentSelectPot).getEqpType());
                                                goToWithDataForResult(ElectricBoxInfoUpdateActivity.class,bundle2,1);//跳转到详情页面编辑模式
                                                builder.dismiss();
                                                break;
                                            default:
                                                ToastUtil.show(BaseApplication.getInstance(),"暂无此权限");
                                                break;
                                        }
                                        break;
                                }

                            }
                        });
                        builder.getView(R.id.homegrouppop_set_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {//////////////设置
                                // Settings open only for protocolType "4" and only for the admin
                                // and project_admin roles. Every other case shows a toast and
                                // keeps the popup open.
                                String protocolType = boxList.get(currentSelectPot).getProtocolType();
                                if (boxList.get(currentSelectPot).getProtocolType()!=null && !TextUtils.isEmpty(protocolType)
                                        && TextUtils.equals("4",protocolType)) {
                                    Object object = SPUtils.get(BaseApplication.getInstance(), "role", "");
                                    String role = object.toString();
                                    switch (role){
                                        case "admin":
                                        case "project_admin":
                                            Bundle bundle2 = new Bundle();
                                            bundle2.putString("eqpName",boxList.get(currentSelectPot).getEqpName());
                                            bundle2.putString("eqpNumber", boxList.get(currentSelectPot).getEqpNumber());
                                            bundle2.putInt("sendFrequency", boxList.get(currentSelectPot).getSendFrequency());
                                            bundle2.putInt("reportFrequency", boxList.get(currentSelectPot).getReportFrequency());
                                            goToWithData(ElectricEuipmentSettingActivity.class, bundle2);
                                            builder.dismiss();
                                            break;
                                        default:
                                            ToastUtil.show(BaseApplication.getInstance(),"暂无此权限");
                                            break;
                                    }
                                }else{
                                    ToastUtil.show(BaseApplication.getInstance(),"此设备不支持此功能");
                                }

                            }
                        });

                        builder.getView(R.id.homegrouppop_delete_tv).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {////////删除
                                // Uses the same delete path as the row button, and the popup
                                // closes without waiting for the reply.
                                deletePosition = currentSelectPot;
                                    String deletemac = boxList.get(currentSelectPot).getEqpNumber();
                                    deleteElectricBoxInfo(deletemac);///删除
                                    builder.dismiss();

                            }
                        });
                    }
        });
    }

}
