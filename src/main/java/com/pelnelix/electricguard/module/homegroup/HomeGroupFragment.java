/*
 * Shows one tab per device group fetched from the server, with each group backed by a
 * HomeGroupListFragment in a ViewPager, plus a live weather line. initView starts two independent
 * async chains. getGroupList parses the group array into tabList and rebuilds tabs and pages
 * through initTabLayout, while getIpCityInfo resolves an area code from the IP lookup and then
 * requests weather, whose result is posted to uiHandler so updateWeather can write the text views.
 * The tab listener records showGroupPosition and groupId, which the feature buttons read. Before
 * opening a device screen, isHaveBoxInfoAndBoxOnLine asks the selected list fragment to store its
 * first device in SPUtils and then checks those stored values. EventBus messages can switch pages
 * or reload the group list.
 */
package com.pelnelix.electricguard.module.homegroup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.base.BaseApplication;
import com.pelnelix.electricguard.base.BaseFragment;
import com.pelnelix.electricguard.http.DefaultResponseListener;
import com.pelnelix.electricguard.http.HttpCallback;
import com.pelnelix.electricguard.http.HttpModel;
import com.pelnelix.electricguard.module.eedetail.ElectricBoxDetailActivity;
import com.pelnelix.electricguard.module.eedetail.ElectricDetailpActivity;
import com.pelnelix.electricguard.module.eeelectricleakage.LeakageDetectionActivity;
import com.pelnelix.electricguard.module.eeenablesetting.ElectricEnableSettingBoxpActivity;
import com.pelnelix.electricguard.module.eeenergymonitor.ElectricQuantityDetectionActivity;
import com.pelnelix.electricguard.module.eemore.ElectricBoxListActivity;
import com.pelnelix.electricguard.module.eeswitchcontrol.ElectricEquipmentLineSwitchpActivity;
import com.pelnelix.electricguard.module.groupsetting.GroupSettingActivity;
import com.pelnelix.electricguard.module.home.HomeEventBusMessage;
import com.pelnelix.electricguard.module.pushandmessage.PushAndMessageSettingActivity;
import com.pelnelix.electricguard.module.switchrecord.SwitchRecordActivity;
import com.pelnelix.electricguard.module.timecontrol.TimingControlActivity;
import com.pelnelix.electricguard.utils.LogUtil;
import com.pelnelix.electricguard.tools.SPUtils;
import com.pelnelix.electricguard.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeGroupFragment extends BaseFragment {

    @BindView(R.id.homegroup_tablaout)
    TabLayout homegroupTablaout;
    @BindView(R.id.homegroup_appbarlayout)
    AppBarLayout homegroupAppbarlayout;
    @BindView(R.id.wearther_temperature_homegroup)
    TextView weartherTemperatureHomegroup;
    @BindView(R.id.wearther_wea_homegroup)
    TextView weartherWeaHomegroup;
    @BindView(R.id.wearther_location_homegroup)
    TextView weartherLocationHomegroup;
    @BindView(R.id.wearther_wealog_homegroup)
    ImageView weartherWealogHomegroup;
    @BindView(R.id.homegroup_viewpager)
    ViewPager homegroupViewpager;

    private HomeGroupViewPagerAdapter viewPagerAdapter;

    /**
     * One shared TextView, created once, that is moved between tabs as the custom view of
     * whichever tab is selected, so only the selected title is shown bold.
     */
    private TextView tabSelectTv;
    /**
     * Groups parsed from the last successful group-list response; its indexes line up with
     * fragmentList and with tab positions.
     */
    private List<HomeGroupTabResponse> tabList;
    /**
     * One list fragment per group, in tabList order; stays null until the first group list has
     * loaded.
     */
    List<HomeGroupListFragment> fragmentList;
    private boolean isCanScroll = true;
    private boolean isCanGoIn = false;
    private int appbarlayoutverticalOffset;

    /**
     * Created lazily by initHandler on the first weather response; it carries the parsed weather
     * from the network callback to updateWeather, and onDestroy clears it.
     */
    private Handler uiHandler;

    /**
     * Id of the selected group as a string, passed to GroupSettingActivity as "selectId"; set to
     * the first group after each load and changed on tab selection.
     */
    private String groupId;

    /**
     * Index of the selected tab into fragmentList; starts at 0 and is bounds-checked before use.
     */
    private int showGroupPosition;

    public static HomeGroupFragment newInstance() {
        HomeGroupFragment fragment = new HomeGroupFragment();
        return fragment;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.homegroup_fragment;
    }

    @Override
    protected void managerArguments() {

    }

    /**
     * Registering here makes onMessageEvent receive HomeEventBusMessage events on the main thread.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册eventbus
        EventBus.getDefault().register(this);
    }

    /**
     * Both requests are asynchronous, so the tabs and the weather line fill in independently and
     * in either order.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        initRefreshAndScroll();
        getGroupList();
        getIpCityInfo();
    }

    @OnClick({R.id.homegroup_switchcontrol_bt, R.id.homegroup_timingcontrol_bt, R.id.homegroup_energytesting_bt, R.id.homegroup_missingreportselfcheck_bt, R.id.homegroup_lineinfo_bt, R.id.homegroup_opencloserecord_bt, R.id.homegroup_pushsetting_bt, R.id.homegroup_enablesetting_bt, R.id.homegroup_more_iv, R.id.homegroup_groupsetting_iv})
    public void onViewClicked(View view) {
        // Most feature buttons first pass isHaveBoxInfoAndBoxOnLine; push settings, the device
        // list and group settings open without that check.
        switch (view.getId()) {
            case R.id.homegroup_switchcontrol_bt:
                if (isHaveBoxInfoAndBoxOnLine()) {
                    goToWithNoData(ElectricEquipmentLineSwitchpActivity.class);
                }
                break;
            case R.id.homegroup_timingcontrol_bt:
                if (isHaveBoxInfoAndBoxOnLine()) {
                    goToWithNoData(TimingControlActivity.class);
                }
                break;
            case R.id.homegroup_energytesting_bt:
                if (isHaveBoxInfoAndBoxOnLine()) {
                    goToWithNoData(ElectricQuantityDetectionActivity.class);
                }
                break;
            case R.id.homegroup_missingreportselfcheck_bt:
                if (isHaveBoxInfoAndBoxOnLine()) {
                    goToWithNoData(LeakageDetectionActivity.class);
                }
                break;
            case R.id.homegroup_lineinfo_bt:
                if (isHaveBoxInfoAndBoxOnLine()) {
                    // The stored role picks the detail screen. User roles get
                    // ElectricBoxDetailActivity, and project roles get ElectricDetailpActivity
                    // plus the stored projectId; an empty or unknown role only shows a toast. Both
                    // use request code 1.
                    String role = SPUtils.get(BaseApplication.getInstance(), "role", "").toString();
                    Bundle bundle = null;
                    switch (role) {
                        case "social_user":
                        case "phone_user":
                            bundle = new Bundle();
                            bundle.putString("what", "detail");
                            goToWithDataForResult(ElectricBoxDetailActivity.class, bundle, 1);
                            break;
                        case "admin":
                        case "agent":
                        case "project_admin":
                        case "project_user":
                            bundle = new Bundle();
                            bundle.putString("what", "detail");
                            bundle.putString("projectId", SPUtils.get(BaseApplication.getInstance(), "projectId", "").toString());
                            goToWithDataForResult(ElectricDetailpActivity.class, bundle, 1);
                            break;

                        default:
                            ToastUtil.show(BaseApplication.getInstance(), "暂无此权限");
                            break;
                    }
                }
                break;
            case R.id.homegroup_opencloserecord_bt:
                if (isHaveBoxInfoAndBoxOnLine()) {
                    goToWithNoData(SwitchRecordActivity.class);
                }
                break;
            case R.id.homegroup_pushsetting_bt:
                goToWithNoData(PushAndMessageSettingActivity.class);
                break;
            case R.id.homegroup_enablesetting_bt:
                if (isHaveBoxInfoAndBoxOnLine()) {
                    goToWithNoData(ElectricEnableSettingBoxpActivity.class);
                }
                break;
            case R.id.homegroup_more_iv:
                goToWithNoData(ElectricBoxListActivity.class);
                break;
            case R.id.homegroup_groupsetting_iv:
                // groupId is whatever tab was last recorded, and it is still null if no group has
                // loaded; the result comes back under request code 2.
                Intent intent = new Intent(getContext(), GroupSettingActivity.class);
                intent.putExtra("selectId", groupId);
                getContext().startActivityForResult(intent, 2);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping queued messages keeps a late weather result from reaching updateWeather after
        // the fragment is destroyed.
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
    }

    /**
     * 根据接口返回初始化tablayout
     */
    private void initTabLayout() {
        // Tab titles longer than 4 characters are cut, so a 6-character name "ABCDEF" becomes
        // "ABCD..."; the list fragment still gets the full name, with the id and equipment count
        // converted to strings.
        List<String> titleListTemp = new ArrayList<>();
        // On a reload the old pages are removed before rebuilding, so page positions match the new
        // tabList.
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        } else {
            LogUtil.e("88888888888888", "viewpager清空数据");
            homegroupViewpager.removeAllViews();
            fragmentList.clear();
        }
        if (tabSelectTv == null) {
            tabSelectTv = new TextView(getContext());
            int mSelTxtSize = 16;
            // applyDimension with COMPLEX_UNIT_PX returns the value unchanged, so fs is 16 and the
            // selected title ends up at 16sp.
            float fs = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mSelTxtSize, getResources().getDisplayMetrics());
            tabSelectTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, fs);
            tabSelectTv.setTextColor(getResources().getColor(R.color.gray_three));
            tabSelectTv.getPaint().setFakeBoldText(true); //加粗
        }
        // Old tabs are removed so setupWithViewPager repopulates the layout from the new adapter
        // only.
        if (homegroupTablaout.getTabCount() > 0) {
            LogUtil.e("99999999999999999999999", "清空");
            homegroupTablaout.removeAllTabs();
        }
        for (int k = 0; k < tabList.size(); k++) {
            if (tabList.get(k).getName().length() > 4) {
                titleListTemp.add(tabList.get(k).getName().substring(0, 4) + "...");   //超过4个字符截取显示
            } else {
                titleListTemp.add(tabList.get(k).getName());
            }
            fragmentList.add(new HomeGroupListFragment(tabList.get(k).getId() + "", tabList.get(k).getName(), tabList.get(k).getEqpNum() + ""));
        }
        // showGroupPosition is recorded on every selection. The text, the custom view and groupId
        // are set only when the tab does not already carry a custom view.
        homegroupTablaout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabItem) {
                //选中的tab设置自定义View
                showGroupPosition = tabItem.getPosition();
                if (tabItem.getCustomView() != null) {
                    return;
                }
                tabSelectTv.setText(tabItem.getText());
                tabItem.setCustomView(tabSelectTv);
                groupId = tabList.get(tabItem.getPosition()).getId() + "";
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //未选中的tab设置为null
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // setupWithViewPager creates one tab per adapter page, titled from titleListTemp.
        viewPagerAdapter = new HomeGroupViewPagerAdapter(getContext().getSupportFragmentManager(), fragmentList, titleListTemp);
        homegroupViewpager.setAdapter(viewPagerAdapter);
        homegroupTablaout.setupWithViewPager(homegroupViewpager);

        // With no groups there is no tab 0, so groupId keeps its previous value and no custom view
        // is set.
        if (tabList.isEmpty()) {
            return;
        }
        // The first tab is shown after setup, so its groupId and bold custom view are applied
        // directly here.
        groupId = tabList.get(0).getId() + "";
        TabLayout.Tab tab = homegroupTablaout.getTabAt(0);
        //设置tab文字
        tabSelectTv.setText(tab.getText());
        //设置tab自定义View
        tab.setCustomView(tabSelectTv);
    }

    /**
     * Called from initView and on an "update" event. A successful non-empty body replaces tabList
     * and rebuilds everything; a successful empty body leaves the current tabs; any other outcome
     * shows callbackMethod as a toast.
     */
    public void getGroupList() {
        HttpModel.getGroupList(new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String callbackMethod) {
                if (TextUtils.equals("success", callbackMethod)) {
                    if (response != null && !TextUtils.isEmpty(response)) {
                        if (tabList != null) {
                            tabList.clear();
                        }
                        tabList = JSONObject.parseArray(response, HomeGroupTabResponse.class);
                        initTabLayout();
                    }
                } else {
                    ToastUtil.show(BaseApplication.getInstance(), callbackMethod);
                }
            }
        }));
    }

    public void getWeather() {
        HttpModel.getWeatherApi(new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String callbackMethod) {
                HomeGroupWearther wearther = JSONObject.parseObject(response, HomeGroupWearther.class);
                if (wearther.getErrcode() == 0) {
                    Message msg = new Message();
                    msg.obj = wearther;
                    msg.what = 3;
                    if (uiHandler == null) {
                        initHandler();
                        uiHandler.sendMessage(msg);
                    } else {
                        uiHandler.sendMessage(msg);
                    }
                }
            }
        }));
    }

    /**
     * @title 获取本地ip
     * @desc 后调用getIpCityInfo（adcode）获取天气
     */
    public void getIpCityInfo() {
        // First step of the weather chain: a failed or empty response, or a null parse, ends the
        // chain silently; otherwise the area code is passed to the overload below.
        HttpModel.getGaodIpLocationApi(new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String callbackMethod) {
                if (!TextUtils.equals("success", callbackMethod) || TextUtils.isEmpty(response)) {
                    return;
                }
                HomeGroupGaoDeIp gaoDeIp = JSONObject.parseObject(response, HomeGroupGaoDeIp.class);
                LogUtil.e("888888888888888888", response);
                if (gaoDeIp == null) {
                    return;
                }
                getIpCityInfo(gaoDeIp.getAdcode());
            }
        }));
    }

    /**
     * @title 获取本地天气
     */
    public void getIpCityInfo(String cityCode) {
        // The response is parsed and posted with what 3 whatever the callbackMethod; a null parse
        // is tolerated by updateWeather. initHandler binds the new Handler to the looper of the
        // thread running this callback.
        HttpModel.getGaoCityWeatherApi(cityCode, new DefaultResponseListener(new HttpCallback() {
            @Override
            public void onResponse(String response, String callbackMethod) {
                HomeGroupGaoWeather cityWeather = JSONObject.parseObject(response, HomeGroupGaoWeather.class);
                Message msg = new Message();
                msg.obj = cityWeather;
                msg.what = 3;
                if (uiHandler == null) {
                    initHandler();
                    uiHandler.sendMessage(msg);
                } else {
                    uiHandler.sendMessage(msg);
                }
            }
        }));
    }

    /**
     * Only the first live entry is used. A null object, a null list or an empty list leaves the
     * views unchanged, and a temperature of "26" is shown as "26℃".
     */
    private void updateWeather(HomeGroupGaoWeather cityWeather) {
        if (cityWeather == null) {
            return;
        }
        if (cityWeather.getLives() == null) {
            return;
        }
        if (cityWeather.getLives().size() > 0) {
            HomeGroupGaoWeather.LivesBean livesBean = cityWeather.getLives().get(0);
            weartherTemperatureHomegroup.setText(livesBean.getTemperature() + "℃");
            weartherWeaHomegroup.setText(livesBean.getWeather());
            weartherLocationHomegroup.setText(livesBean.getCity());
        }
    }

    /**
     * Returns true only when a device id is stored and its type equals "1"; another type shows an
     * unsupported-device toast, and a missing id shows the no-device toast.
     */
    private boolean isHaveBoxInfoAndBoxOnLine() {
        LogUtil.e("888888888888888888888", "showGroupPosition: " + showGroupPosition);
        // fragmentList is null until the group list has loaded, so a button tap before that point
        // is refused here.
        if (fragmentList == null || showGroupPosition >= fragmentList.size()) {
            ToastUtil.show(BaseApplication.getInstance(), "暂无设备信息，请先添加设备信息");
            return false;
        }
        // Must run before the reads below, so the stored device values belong to the selected
        // group rather than a group viewed earlier.
        fragmentList.get(showGroupPosition).saveFirstElectric();
        String boxId = (String) SPUtils.get(BaseApplication.getInstance(), "electricboxid", "");
        String mac = (String) SPUtils.get(BaseApplication.getInstance(), "mac", "");
        String boxName = (String) SPUtils.get(BaseApplication.getInstance(), "eqpName", "");
        String projectId = (String) SPUtils.get(BaseApplication.getInstance(), "projectId", "");
        String type = (String) SPUtils.get(BaseApplication.getInstance(), "type", "");
        if (boxId != null && !TextUtils.isEmpty(boxId)) {
            if (TextUtils.equals("1", type)) {
                return true;
            } else {
                ToastUtil.show(BaseApplication.getInstance(), "塑壳断路器设备暂不支持此功能");
                return false;
            }
        } else {
            ToastUtil.show(BaseApplication.getInstance(), "暂无设备信息，请先添加设备信息");
            return false;
        }
    }

    /**
     * Only events addressed to "HomeGroupFragment" are handled. "switch" moves the pager to code
     * plus one, so code 0 opens page 1, and "update" reloads the group list; other actions are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeEventBusMessage data) {
        switch (data.getToWhere()) {
            case "HomeGroupFragment":
                switch (data.getTodo()) {
                    case "switch":
                        LogUtil.e("999999999999999", data.toString());
                        homegroupViewpager.setCurrentItem(data.getCode() + 1);
                        break;
                    case "update":
                        LogUtil.e("8888888888888888888", data.getWhereFrom());
                        getGroupList();
                        break;
                }
                break;
        }

    }

    private void initRefreshAndScroll() {
    }

    /**
     * Only messages with what 3 are handled, and their obj is cast to HomeGroupGaoWeather.
     * Returning false lets the Handler's own handleMessage run as well.
     */
    private void initHandler() {
        uiHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                if (msg.what == 3) {
                    HomeGroupGaoWeather tempWearther = (HomeGroupGaoWeather) msg.obj;
                    updateWeather(tempWearther);
                }
                return false;
            }
        });
    }

}
