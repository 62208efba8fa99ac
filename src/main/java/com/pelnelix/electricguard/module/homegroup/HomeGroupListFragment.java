/*
 * Shows the paged equipment list of one group and lets the user open, edit, configure or delete
 * each entry. Every load goes through getGroupEqpList. Its response callback updates the shared
 * lists and page counters, then posts numbered messages to uiHandler, whose callback applies most
 * of the view changes. hfElectricBoxResponseList is both the adapter's data and the source the
 * click handlers read from, so it must match the rows on screen. Scroll position is reported to
 * the host as sticky EventBus messages. The footer holds an empty-group prompt and a three-digit
 * day counter.
 */
package com.pelnelix.electricguard.module.homegroup;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.module.eedetail.ElectricDetailpActivity;
import com.pelnelix.electricguard.module.eedetail.ElectricPlasticEquipmentDetailActivity;
import com.pelnelix.electricguard.module.eemore.ElectricBoxListResponse;
import com.pelnelix.electricguard.module.eesetting.ElectricEuipmentSettingActivity;
import com.pelnelix.electricguard.module.eeupdateinfo.ElectricBoxInfoUpdateActivity;
import com.pelnelix.electricguard.module.eeupdateinfo.ElectricPlasticUpdateInfoActivity;
import com.pelnelix.electricguard.module.groupsetting.GroupMaintainActivity;
import com.pelnelix.electricguard.module.home.HomeEventBusMessage;
import com.pelnelix.electricguard.tabdigit.TabDigit;
import com.pelnelix.electricguard.utils.DateUtil;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.tools.PopUtils;
import com.pelnelix.electricguard.tools.SPUtils;
import com.pelnelix.electricguard.utils.ScreenUtil;
import com.pelnelix.electricguard.tools.ToastUtil;
import com.pelnelix.electricguard.weights.UpdateLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeGroupListFragment extends BaseFragment {
    /**
     * Group id and display name, read back from the fragment arguments in managerArguments; they
     * go into the list request and are passed on when the group is edited from the footer.
     */
    private String groupId,name;
    @BindView(R.id.homegrouplist_refresh)
    SwipeRefreshLayout homegrouplistRefresh;
    @BindView(R.id.homegrouplist_rv)
    RecyclerView homegrouplistRv;
    private HomeGroupListShowAdapter homeGroupListShowAdapter;//首页电箱列表显示适配器
    /**
     * 1-based page number of the current request. It is reset to 1 on refresh, on resume and after
     * a deletion, raised by load-more, and lowered again when a later page fails.
     */
    private int currentPage;
    /**
     * Page count from the last successful response; load-more stops once currentPage goes past it.
     */
    private int totalPage;
    /**
     * Backing list handed to the adapter. Row and popup click handlers index into it by adapter
     * position, so it has to stay in step with the displayed rows.
     */
    private List<ElectricBoxListResponse.ListBean> hfElectricBoxResponseList = new ArrayList<>();
    /**
     * Holds only the most recently fetched later page, so message 3 can append just those rows
     * without adding earlier ones again.
     */
    private List<ElectricBoxListResponse.ListBean> moreHfElectricBoxResponseList = new ArrayList<>();
    /**
     * Created lazily by initHandler wherever it is first needed, and set back to null in
     * onDestroy.
     */
    private Handler uiHandler;
    private TextView tv_nobox_fragmentfootview;
    private TabDigit tabDigitOne, tabDigitTwo, tabDigitThree;
    /**
     * Row position of the item whose settings button was tapped; the popup's buttons read it when
     * they are clicked, not when the popup opens.
     */
    private int currentposition;
    private String number;
    private View view_positionone_fragmentfootview;
    private View view_positiontwo_fragmentfootview;

    /**
     * Android recreates fragments through the public no-argument constructor, so state has to come
     * back from the arguments bundle rather than from constructor fields.
     */
    public HomeGroupListFragment() {
    }

    /**
     * Stores the values in the arguments bundle instead of fields so they survive recreation;
     * managerArguments reads them back under the same three keys.
     */
    public HomeGroupListFragment(String groupId, String name, String number) {
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("name", name);
        bundle.putString("number", number);
        setArguments(bundle);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.homegrouplist_fragment;
    }

    @Override
    protected void managerArguments() {
        // getArguments is not null-checked, so the fragment must be created with the
        // three-argument constructor or be given an equivalent bundle.
        groupId = getArguments().getString("groupId");
        name = getArguments().getString("name");
        number = getArguments().getString("number");
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        homegrouplistRefresh.setColorSchemeResources(R.color.normal_blue);
        homegrouplistRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again from the first page; the old rows stay until the page-1
                // response replaces them.
                currentPage = 1;
                getGroupEqpList();
            }
        });

        //创建RecycleView
        initRv(inflater, container);
        //设置滑动监听
        homegrouplistRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false when the list cannot move further down, that is,
                // when it is at the bottom or its content fits on screen. Only that case sends
                // canscroll; every other position sends noscroll. The messages are sticky, so a
                // subscriber that registers later still gets the latest state.
                if (!homegrouplistRv.canScrollVertically(1)) {
                    EventBus.getDefault().postSticky(new HomeEventBusMessage("GroupEeActivity", "HomeGroupListFragment", "canscroll"));

                } else if (!homegrouplistRv.canScrollVertically(-1)) {
                    EventBus.getDefault().postSticky(new HomeEventBusMessage("GroupEeActivity", "HomeGroupListFragment", "noscroll"));
                } else {
                    EventBus.getDefault().postSticky(new HomeEventBusMessage("GroupEeActivity", "HomeGroupListFragment", "noscroll"));
                }

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checks again when scrolling settles, so the last posted state matches where the
                // list came to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!homegrouplistRv.canScrollVertically(1)) {
                        EventBus.getDefault().postSticky(new HomeEventBusMessage("GroupEeActivity", "HomeGroupListFragment", "canscroll"));

                    } else if (!homegrouplistRv.canScrollVertically(-1)) {
                        EventBus.getDefault().postSticky(new HomeEventBusMessage("GroupEeActivity", "HomeGroupListFragment", "noscroll"));
                    } else {
                        EventBus.getDefault().postSticky(new HomeEventBusMessage("GroupEeActivity", "HomeGroupListFragment", "noscroll"));
                    }
                }
            }
        });
        // Whole days between the stored createtime, cut to its date, and today, with both dates in
        // yyyy-MM-dd form.
        int days = DateUtil.getGapCount(DateUtil.date2Str(DateUtil.str2Date(SPUtils.get(BaseApplication.getInstance(), "createtime", "").toString(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd"), DateUtil.getCurDateStr("yyyy-MM-dd"));
        // Any value below 1 is raised to 1, so the counter never shows 000.
        if (days < 1) {
            days = 1;
        }
        // The count travels as arg1 of message 12, so the digits are set in the handler callback
        // like the other view updates.
        Message message = new Message();
        message.what = 12;
        message.arg1 = days;
        // initHandler runs first if the handler does not exist yet; the same guard is repeated
        // before each send in this class.
        if (uiHandler == null) {
            initHandler();
            uiHandler.sendMessage(message);
        } else {

            uiHandler.sendMessage(message);
        }
        //获取分页的集合列表
        getGroupEqpList();
    }

    @Override
    public void onResume() {
        // Each resume reloads page 1, so changes made in activities opened from this list show up
        // on return.
        currentPage = 1;
        getGroupEqpList();
        // The scroll state posted here comes from the list's current layout, before the reload has
        // answered.
        if (!homegrouplistRv.canScrollVertically(1)) {
            EventBus.getDefault().postSticky(new HomeEventBusMessage("GroupEeActivity", "HomeGroupListFragment", "canscroll"));

        } else if (!homegrouplistRv.canScrollVertically(-1)) {

            EventBus.getDefault().postSticky(new HomeEventBusMessage("GroupEeActivity", "HomeGroupListFragment", "noscroll"));
        } else {

            EventBus.getDefault().postSticky(new HomeEventBusMessage("GroupEeActivity", "HomeGroupListFragment", "noscroll"));
        }

        super.onResume();
    }

    @Override
    public void onDestroy() {
        //页面退出，销毁Handler（此时若handler仍未移除，会发生内存泄漏导致内存受损）
        super.onDestroy();
        // Removing all pending messages keeps queued handler work from touching the views after
        // the fragment is destroyed.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }

    /**
     * Builds the adapter over hfElectricBoxResponseList, adds the footer, and wires the row,
     * child-view and load-more listeners. It must run before any handler message that uses the
     * adapter or the footer views.
     */
    private void initRv(LayoutInflater inflater, ViewGroup container) {
        //设置布局管理器
        homegrouplistRv.setLayoutManager(new UpdateLinearLayoutManager(getContext()));
        //创建适配器
        homeGroupListShowAdapter = new HomeGroupListShowAdapter(hfElectricBoxResponseList);
        // Case 12 of the handler passes values from 0 to 9 to setChar, matching the positions of
        // these characters.
        char[] chars = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};//0~9的字符
        //添加页脚
        View footView = inflater.inflate(R.layout.homefragment_footview, container, false);
        tv_nobox_fragmentfootview = footView.findViewById(R.id.tv_nobox_fragmentfootview);
        // The span from 8 to 10 colours the last two characters of this ten-character prompt blue.
        SpannableString spannableString = new SpannableString("分组暂无设备，请设置");
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.normal_blue)), 8, 10
                , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_nobox_fragmentfootview.setText(spannableString);
        tv_nobox_fragmentfootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens group maintenance in update mode for this group with request code 2.
                Bundle bundle=new Bundle();
                bundle.putString("todo","update");
                bundle.putString("id",groupId);
                bundle.putString("name",name);
                bundle.putString("number",number);
                goToWithDataForResult(GroupMaintainActivity.class,bundle,2);

            }
        });
        view_positionone_fragmentfootview = footView.findViewById(R.id.view_positionone_fragmentfootview);
        view_positiontwo_fragmentfootview = footView.findViewById(R.id.view_positiontwo_fragmentfootview);
        tabDigitOne = footView.findViewById(R.id.td_one_fragmentfootview);
        tabDigitTwo = footView.findViewById(R.id.td_two_fragmentfootview);
        tabDigitThree = footView.findViewById(R.id.td_three_fragmentfootview);
        tabDigitOne.setChars(chars);
        tabDigitTwo.setChars(chars);
        tabDigitThree.setChars(chars);

        homeGroupListShowAdapter.addFooterView(footView);
        homeGroupListShowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against an empty list. Position is used directly as an index into the
                // backing list, because the footer comes after the data rows.
                if (hfElectricBoxResponseList.size() > 0) {
                    // Type 1 and type 2 entries open different detail screens; any other type does
                    // nothing.
                    switch (hfElectricBoxResponseList.get(position).getType()) {
                        case "1": {
                            // The role is read from shared preferences on each click, so a changed
                            // role takes effect without rebuilding the list.
                            String role = SPUtils.get(BaseApplication.getInstance(), "role", "").toString();
                            // Administrative and project roles get ElectricDetailpActivity with
                            // the projectId. Phone, social and sale users get it without the
                            // projectId. Any other role, including no stored role, only sees a
                            // "no permission" toast.
                            switch (role) {
                                case "admin":
                                case "agent":
                                case "project_admin":
                                case "project_user": {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("what", "detail");
                                    bundle.putString("where", "list");
                                    // The + "" turns each value into a string, so a null value is
                                    // sent as the text "null".
                                    bundle.putString("projectId", hfElectricBoxResponseList.get(position).getProjectId() + "");
                                    bundle.putString("id", hfElectricBoxResponseList.get(position).getId() + "");
                                    goToWithDataForResult(ElectricDetailpActivity.class, bundle, 1);
                                }
                                break;
                                case "phone_user":
                                case "social_user":
                                case "sale_user": {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("what", "detail");
                                    bundle.putString("where", "list");
                                    bundle.putString("id", hfElectricBoxResponseList.get(position).getId() + "");
                                    goToWithDataForResult(ElectricDetailpActivity.class, bundle, 1);

                                }
                                break;
                                default:
                                    ToastUtil.show(BaseApplication.getInstance(), "暂无此权限");
                                    break;
                            }
                        }
                        break;
                        // Started from the host activity rather than from the fragment, so the
                        // result for request code 2 is delivered to the activity's
                        // onActivityResult.
                        case "2": {
                            Bundle bundle = new Bundle();
                            bundle.putString("projectId", hfElectricBoxResponseList.get(position).getProjectId() + "");
                            bundle.putString("id", hfElectricBoxResponseList.get(position).getId() + "");
                            bundle.putString("eqpNumber", hfElectricBoxResponseList.get(position).getEqpNumber() + "");
                            bundle.putString("eqpName", hfElectricBoxResponseList.get(position).getEqpName() + "");
                            Intent intent = new Intent(getContext(), ElectricPlasticEquipmentDetailActivity.class);
                            intent.putExtras(bundle);
                            getActivity().startActivityForResult(intent, 2);
                        }
                        break;
                    }
                }
            }
        });


        homeGroupListShowAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The position is saved before the popup is built, because the popup's click
                    // handlers run later and look the row up again.
                    case R.id.homegroupitem_setting_tv: {
                        currentposition = position;
                        addnamePop();

                    }
                    break;
                }
            }
        });
        //设置加载更多
        homeGroupListShowAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //当可用页数大于总页数时，加载没有更多数据时的状态，停止加载
                currentPage++;
                // currentPage is raised before the check. With totalPage 3, a load-more on page 3
                // makes it 4, which is above 3, so message 4 ends loading instead of requesting a
                // page that does not exist.
                if (currentPage > totalPage) {
                    if (uiHandler == null) {
                        initHandler();
                        uiHandler.sendEmptyMessage(4);
                    } else {
                        uiHandler.sendEmptyMessage(4);
                    }
                } else
                    getGroupEqpList();
            }
        });
        homegrouplistRv.setAdapter(homeGroupListShowAdapter);
    }

    //设备操作弹窗（修改、设置、删除）
    private void addnamePop() {
        // The popup is anchored to the tapped row's view; findViewByPosition only finds rows that
        // are currently laid out.
        View itemlayout = homegrouplistRv.getLayoutManager().findViewByPosition(currentposition);
        // Width is a third of the screen. Height converts 146 density-independent units to pixels,
        // for example 438 px at a density of 3.
        int width = ScreenUtil.getScreenWidth() / 3;
        int height = (int) (146 * ScreenUtil.getScreenDensity());
        // The row's measured height is passed to PopUtils as the vertical offset.
        int offsety = itemlayout.getMeasuredHeight();
        new PopUtils(getContext(), R.layout.homegroupfragment_eesetting_item, width, height, itemlayout, false, 5, 0, offsety
                , new PopUtils.ClickListener() {
            @Override
            public void setUplistener(PopUtils.PopBuilder popBuilder) {
                popBuilder.getView(R.id.homegrouppop_update_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Type 1 goes to the box update screen. For type 2, the stored role picks
                        // either the plastic update screen, which gets only the id, or the box
                        // update screen with the full set of fields.
                        switch (hfElectricBoxResponseList.get(currentposition).getType()) {
                            case "1": {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", hfElectricBoxResponseList.get(currentposition).getId() + "");
                                bundle.putString("name", hfElectricBoxResponseList.get(currentposition).getEqpName());
                                bundle.putString("mac", hfElectricBoxResponseList.get(currentposition).getEqpNumber());
                                bundle.putString("projectId", hfElectricBoxResponseList.get(currentposition).getProjectId() + "");
                                bundle.putString("eqpType", hfElectricBoxResponseList.get(currentposition).getEqpType());
                                Intent intent = new Intent(getContext(), ElectricBoxInfoUpdateActivity.class);
                                intent.putExtras(bundle);
                                getActivity().startActivityForResult(intent, 1);
                                popBuilder.dismiss();
                            }
                            break;
                            case "2": {
                                String role = SPUtils.get(BaseApplication.getInstance(), "role", "").toString();
                                switch (role) {
                                    case "admin":
                                    case "agent":
                                    case "project_admin":
                                    case "project_user": {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", hfElectricBoxResponseList.get(currentposition).getId() + "");
                                        Intent intent = new Intent(getContext(), ElectricPlasticUpdateInfoActivity.class);
                                        intent.putExtras(bundle);
                                        getActivity().startActivityForResult(intent, 1);
                                    }
                                    break;
                                    case "phone_user":
                                    case "social_user":
                                    case "sale_user": {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", hfElectricBoxResponseList.get(currentposition).getId() + "");
                                        bundle.putString("name", hfElectricBoxResponseList.get(currentposition).getEqpName());
                                        bundle.putString("mac", hfElectricBoxResponseList.get(currentposition).getEqpNumber());
                                        bundle.putString("projectId", hfElectricBoxResponseList.get(currentposition).getProjectId() + "");
                                        bundle.putString("eqpType", hfElectricBoxResponseList.get(currentposition).getEqpType());
                                        Intent intent = new Intent(getContext(), ElectricBoxInfoUpdateActivity.class);
                                        intent.putExtras(bundle);
                                        getActivity().startActivityForResult(intent, 1);
                                        popBuilder.dismiss();

                                    }
                                    break;
                                    default:
                                        ToastUtil.show(BaseApplication.getInstance(), "暂无此权限");
                                        break;


                                }


                            }
                            break;
                            default:
                                break;
                        }
                    }
                });
                popBuilder.getView(R.id.homegrouppop_set_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The settings screen is offered only for protocol type 4, and only to the
                        // admin and project_admin roles. A null, empty or different protocol type
                        // shows the unsupported toast instead.
                        if (hfElectricBoxResponseList.get(currentposition).getProtocolType()!=null&&!TextUtils.isEmpty(hfElectricBoxResponseList.get(currentposition).getProtocolType())){
                            if (TextUtils.equals("4",hfElectricBoxResponseList.get(currentposition).getProtocolType())){
                                String role = SPUtils.get(BaseApplication.getInstance(), "role", "").toString();
                                switch (role) {
                                    case "admin":
                                    case "project_admin": {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("eqpName", hfElectricBoxResponseList.get(currentposition).getEqpName());
                                        bundle.putString("eqpNumber", hfElectricBoxResponseList.get(currentposition).getEqpNumber());
                                        bundle.putInt("sendFrequency", hfElectricBoxResponseList.get(currentposition).getSendFrequency());
                                        bundle.putInt("reportFrequency", hfElectricBoxResponseList.get(currentposition).getReportFrequency());
                                        goToWithData(ElectricEuipmentSettingActivity.class, bundle);
                                        popBuilder.dismiss();
                                    }
                                    break;
                                    default:
                                        ToastUtil.show(BaseApplication.getInstance(), "暂无此权限");
                                        break;
                                }
                            }else {
                                ToastUtil.show(BaseApplication.getInstance(), "此设备不支持此功能");
                            }
                        }else {
                            ToastUtil.show(BaseApplication.getInstance(), "此设备不支持此功能");
                        }
                    }
                });
                popBuilder.getView(R.id.homegrouppop_delete_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The delete request receives the equipment number, not the id.
                        deleteEE(hfElectricBoxResponseList.get(currentposition).getEqpNumber());
                        popBuilder.dismiss();
                    }
                });

            }
        });
    }

    /**
     * Asks for confirmation before deleting. Confirming sends the request, the negative button
     * only closes the dialog, and cancelling with back or an outside tap clears the list and
     * reloads page 1.
     */
    private void deleteEE(String mac) {
        AlertDialog alternativeDialog = new AlertDialog.Builder(
                getContext())
                .setTitle("删除设备信息")
                .setMessage("是否删除此设备？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteElectricBoxInfo(mac);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();
        alternativeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                hfElectricBoxResponseList.clear();
                currentPage = 1;
                getGroupEqpList();
            }
        });
        alternativeDialog.show();
    }


    /**
     * Shows the shared loading dialog and sends the delete request. The dialog is closed on every
     * response: success opens the result dialog, and any other status text is shown as a toast.
     */
    private void deleteElectricBoxInfo(String id) {
        PopUtils.showCommonDialog(getContext());
        HttpModel.deleteElectricEquipmentInfo(id, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String Result, String Status) {
                PopUtils.cancelDialog();
                if (TextUtils.equals("success", Status)) {
                    deleteInfoSuccess();
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), Status);
                }
            }
        }));
    }

    /**
     * Confirming and cancelling the success dialog both clear the list and reload page 1, so the
     * deleted entry disappears whichever way the dialog closes.
     */
    private void deleteInfoSuccess() {
        AlertDialog alternativeDialog = new AlertDialog.Builder(
                getContext())
                .setTitle("删除设备信息")
                .setMessage("删除设备信息成功。")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        currentPage = 1;
                        hfElectricBoxResponseList.clear();
                        getGroupEqpList();
                    }
                }).create();
        alternativeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                hfElectricBoxResponseList.clear();
                currentPage = 1;
                getGroupEqpList();
            }
        });
        alternativeDialog.show();
    }

    //获取分组设备列表
    public void getGroupEqpList() {
        // The second argument is sent as an empty string, and the page number is sent as a string.
        HttpModel.getGroupEqpList(groupId, "", currentPage+"", new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String Result, String Status) {
                // Message 1 stops the pull-to-refresh spinner before the status is checked, so the
                // spinner also stops on failure.
                if (uiHandler == null) {
                    initHandler();
                    uiHandler.sendEmptyMessage(1);
                } else {
                    uiHandler.sendEmptyMessage(1);
                }
                if (uiHandler == null) {
                    initHandler();
                } else {
                    uiHandler.sendEmptyMessage(1);
                }
                // On a non-success status the refresh indicator is stopped and the current list
                // stays as it is; a failed later page is marked failed so it can be asked for again.
                if (TextUtils.equals("success", Status)) {
                    LogUtil.e("999999999999999999999", Result);
                    // A success with an empty body changes nothing apart from stopping the
                    // spinner.
                    if (Result != null && !TextUtils.isEmpty(Result)) {
                        ElectricBoxListResponse electricBoxListResponse = JSONObject.parseObject(Result, ElectricBoxListResponse.class);
                        //记录分页总数量
                        totalPage = electricBoxListResponse.getTotalPage();
                        // A non-empty page first hides the empty-group prompt with message 11,
                        // then the rows are updated.
                        if (electricBoxListResponse.getList() != null && electricBoxListResponse.getList().size() > 0) {
                            if (uiHandler == null) {
                                initHandler();
                                uiHandler.sendEmptyMessage(11);
                            } else {
                                uiHandler.sendEmptyMessage(11);
                            }

                            // Later pages are staged and appended by message 3. Page 1 replaces
                            // the backing list, records its first entry in preferences, and resets
                            // the adapter with message 2.
                            if (currentPage > 1) {
                                moreHfElectricBoxResponseList.clear();
                                moreHfElectricBoxResponseList.addAll(electricBoxListResponse.getList());
                                if (uiHandler == null) {
                                    initHandler();
                                    uiHandler.sendEmptyMessage(3);
                                } else {
                                    uiHandler.sendEmptyMessage(3);
                                }
                            } else {
                                hfElectricBoxResponseList.clear();
                                hfElectricBoxResponseList.addAll(electricBoxListResponse.getList());
                                saveFirstElectric();
                                if (uiHandler == null) {
                                    initHandler();
                                    uiHandler.sendEmptyMessage(2);
                                } else {
                                    uiHandler.sendEmptyMessage(2);
                                }
                            }


                        } else {
                            // A missing or empty list clears the backing list, and message 10
                            // shows the empty-group prompt over an empty adapter.
                            hfElectricBoxResponseList.clear();


                            if (uiHandler == null) {
                                initHandler();
                                uiHandler.sendEmptyMessage(10);
                            } else {
                                uiHandler.sendEmptyMessage(10);
                            }
                        }
                    }
                } else if (currentPage > 1) {
                    currentPage--;
                    homeGroupListShowAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        }));
    }

    /**
     * Writes the first entry's id, number, name, project id and type to shared preferences under
     * fixed keys. With an empty list only electricboxid is reset to an empty string, and the other
     * keys keep their old values.
     */
    public void saveFirstElectric() {
        LogUtil.e("7777777777777777777",name);
        LogUtil.e("7777777777777777777","集合大小："+hfElectricBoxResponseList.size());
        if (hfElectricBoxResponseList.size() > 0) {
            // + "" converts each value to text, so a null field is stored as "null".
            SPUtils.put(BaseApplication.getInstance(), "electricboxid", hfElectricBoxResponseList.get(0).getId()+"");
            SPUtils.put(BaseApplication.getInstance(), "mac", hfElectricBoxResponseList.get(0).getEqpNumber()+"");
            SPUtils.put(BaseApplication.getInstance(), "eqpName", hfElectricBoxResponseList.get(0).getEqpName()+"");
            SPUtils.put(BaseApplication.getInstance(), "projectId", hfElectricBoxResponseList.get(0).getProjectId()+"");
            SPUtils.put(BaseApplication.getInstance(), "type", hfElectricBoxResponseList.get(0).getType()+"");

        }else {
            SPUtils.put(BaseApplication.getInstance(), "electricboxid", "");
        }


    }

    //消息队列
    //注意，Handler的handleMessage方法是在主线程运行的。因此，如果将耗时操作放入其中，会引起ANR。可以将耗时操作块放入线程。
    private void initHandler() {
        // The Handler is bound to the Looper of the thread that calls initHandler, and its
        // callback applies the numbered messages below.
        uiHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    //列表刷新完毕
                    case 1: {
                        homegrouplistRefresh.setRefreshing(false);
                    }
                    break;
                    //重新装置列表并显示
                    case 2: {
                        // setList shows whatever hfElectricBoxResponseList holds at the moment the
                        // message is handled, not when it was sent.
                        homeGroupListShowAdapter.setList(hfElectricBoxResponseList);
                    }
                    break;
                    //增加数据
                    case 3: {
                        // Appends the staged page, then marks loading complete and re-enables
                        // load-more for the next page.
                        homeGroupListShowAdapter.addData(moreHfElectricBoxResponseList);
                        homeGroupListShowAdapter.getLoadMoreModule().loadMoreComplete();
                        homeGroupListShowAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    }
                    break;
                    //没有更多数据，停止加载更多
                    case 4:
                        // With load-more disabled, no further pages are requested until message 3
                        // turns it back on.
                        homeGroupListShowAdapter.getLoadMoreModule().loadMoreComplete();
                        homeGroupListShowAdapter.getLoadMoreModule().setEnableLoadMore(false);
                        break;
                    //清空数据、设置foot
                    case 10: {
                        // Message 10 shows the prompt and the two footer views together, and
                        // message 11 hides the same three.
                        tv_nobox_fragmentfootview.setVisibility(View.VISIBLE);
                        view_positionone_fragmentfootview.setVisibility(View.VISIBLE);
                        view_positiontwo_fragmentfootview.setVisibility(View.VISIBLE);
                        // setList with the now-empty backing list removes all rows, and
                        // notifyDataSetChanged redraws the adapter.
                        homeGroupListShowAdapter.setList(hfElectricBoxResponseList);
                        homeGroupListShowAdapter.notifyDataSetChanged();

                    }
                    break;
                    case 11: {

                        tv_nobox_fragmentfootview.setVisibility(View.GONE);
                        view_positionone_fragmentfootview.setVisibility(View.GONE);
                        view_positiontwo_fragmentfootview.setVisibility(View.GONE);
                    }
                    break;
                    case 12://设置天数显示
                    {
                        int days = msg.arg1;
                        // Splits the day count into hundreds, tens and units: 245 gives 2, 4 and
                        // 5; 7 gives 0, 0 and 7; 1234 shows 234 because the thousands digit is
                        // dropped.
                        tabDigitOne.setChar((days / 100) % 10);
                        tabDigitTwo.setChar((days / 10) % 10);
                        tabDigitThree.setChar(days % 10);
                    }
                    break;

                }
                // Returning false lets the Handler's own handleMessage run as well, and it is not
                // overridden here.
                return false;
            }
        });
    }


}
