/*
 * Drives the home tab's group device list and the switching between bottom tabs, logging in
 * through a Session whose Store the tests seed and inspect. rows reads the adapter's data, not the
 * laid-out views, so checks do not depend on which rows are on screen. The first test covers
 * paging and counts, then renaming, a restart whose result shows after a delay, the shell
 * breaker's switch, deletion, pull to refresh and opening a detail screen. The second checks that
 * tabs keep their content when switched back and forth and after the screen is recreated.
 */
package com.pelnelix.electricguard.hometabs;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.eqp.EqpDetailActivity;
import com.pelnelix.electricguard.module.home.HomeActivity;
import com.pelnelix.electricguard.module.home.HomeGroupFragmentEqpListResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.pull;
import static com.pelnelix.electricguard.AppTestSupport.recreated;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.hometabs.Session.clickInPopup;
import static com.pelnelix.electricguard.hometabs.Session.popup;
import static com.pelnelix.electricguard.hometabs.Session.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @SuppressWarnings("unchecked")
    private static List<HomeGroupFragmentEqpListResponse.ListBean> rows(RecyclerView list) {
        // The adapter's data is the full loaded list, including rows not yet bound to a view.
        return ((BaseQuickAdapter<HomeGroupFragmentEqpListResponse.ListBean, ?>) list.getAdapter()).getData();
    }

    /**
     * Names are compared exactly against every loaded row.
     */
    private static boolean shows(RecyclerView list, String name) {
        for (HomeGroupFragmentEqpListResponse.ListBean b : rows(list)) {
            if (name.equals(b.getEqpName())) return true;
        }
        return false;
    }

    @Test
    public void groupDevicesPagedWithActionsRefreshAndDetail() throws Exception {
        Session user = new Session("小王");
        Store s = user.store;
        Store.Group group = s.addGroup(user.account.id, "一楼");
        // The shell device plus 21 breakers make 22 devices: 20 on the first page and 2 on the
        // second.
        Store.Device shell = s.addDevice(user.account.id, "SK0001", "配电箱", "2", group.id);
        for (int i = 1; i <= 21; i++) {
            s.addDevice(user.account.id, String.format("WD%04d", i), String.format("断路器%02d", i), "1", group.id);
        }
        // Setting WD0021 offline makes the expected counts 21 online and 1 offline.
        s.setDeviceStatus(s.devices.get("WD0021"), "0");

        HomeActivity home = user.login();
        // The list view only exists once the group fragment is shown, so the wait checks for it
        // before reading its rows.
        waitFor("the group's first page", () -> home.findViewById(R.id.homegroupf_list_rv) != null
                && rows(home.findViewById(R.id.homegroupf_list_rv)).size() == 20);
        RecyclerView list = home.findViewById(R.id.homegroupf_list_rv);
        waitFor("the counts", () -> texts(home).contains("设备总数：22"));
        assertTrue(texts(home).contains("一楼"));
        assertTrue(texts(home).contains("在线：21") && texts(home).contains("离线：1"));
        assertTrue(texts(row(list, 0)).contains("配电箱") && texts(row(list, 0)).contains("SK0001"));

        // scrolling to the end (the load-more row) loads the second page
        row(list, list.getAdapter().getItemCount() - 1);
        waitFor("the second page", () -> rows(list).size() == 22);
        // Rows keep creation order, so index 21 is WD0021, the one set offline.
        assertEquals("0", rows(list).get(21).getEqpStatus());

        // rename
        row(list, 1).findViewById(R.id.homegroupfeqplist_more_iv).performClick();
        clickInPopup(R.id.homegroupweiduan_update_tv);
        ((EditText) popup().getContentView().findViewById(R.id.groupadd_name_et)).setText("走廊灯");
        clickInPopup(R.id.groupadd_sure_tv);
        waitFor("the new name", () -> shows(list, "走廊灯"));
        // The rename must also reach the store, not just the list.
        assertEquals("走廊灯", s.devices.get("WD0001").eqpName);

        // restart: the result is read five seconds after the command
        row(list, 1).findViewById(R.id.homegroupfeqplist_more_iv).performClick();
        clickInPopup(R.id.homegroupweiduan_restart_tv);
        assertTrue(texts(popup().getContentView()).contains("确定要重启设备？"));
        clickInPopup(R.id.tippop_sure_tv);
        waitFor("the restarting dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("重启中..."));
        // Advancing the main looper six seconds passes the five-second delay before the restart
        // result is read.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        waitFor("the restart result", () -> texts(popup().getContentView()).contains("设备重启成功"));
        clickInPopup(R.id.resultpop_know_tv);

        // the shell breaker's switch
        row(list, 0).findViewById(R.id.homegroupfeqplist_more_iv).performClick();
        clickInPopup(R.id.homegroupweiduan_switch_tv);
        // Row 0 is the shell device. Its switch must change in the store first, then in the
        // reloaded list.
        waitFor("the switch", () -> "close".equals(shell.switchStatus));
        waitFor("the list after the switch", () -> "close".equals(rows(list).get(0).getSwitchStatus()));

        // delete: the fragment reloads the counts itself and again on the event it posts
        AtomicInteger countsShown = new AtomicInteger();
        ((TextView) home.findViewById(R.id.homegroupf_alleqp_tv)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence t, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence t, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable t) {
                if ("设备总数：21".equals(t.toString())) countsShown.incrementAndGet();
            }
        });
        row(list, 2).findViewById(R.id.homegroupfeqplist_more_iv).performClick();
        clickInPopup(R.id.homegroupweiduan_delete_tv);
        clickInPopup(R.id.tippop_sure_tv);
        waitFor("the device gone", () -> !shows(list, "断路器02") && countsShown.get() >= 2);
        // The store must no longer hold WD0002.
        assertFalse(s.devices.containsKey("WD0002"));

        // pull to refresh shows a device added meanwhile
        s.addDevice(user.account.id, "WD0099", "新设备", "1", group.id);
        SwipeRefreshLayout refresh = home.findViewById(R.id.homegroupf_refresh_sl);
        pull(refresh);
        // The 21 remaining devices plus the new one give a total of 22, and the spinner must have
        // stopped.
        waitFor("the refreshed counts", () -> texts(home).contains("设备总数：22") && !refresh.isRefreshing());

        // tapping a micro breaker opens its detail
        row(list, 1).performClick();
        EqpDetailActivity detail = Session.started(home, EqpDetailActivity.class);
        // Row 1 is still WD0001, and its id is passed as a string extra.
        assertEquals(String.valueOf(s.devices.get("WD0001").id), detail.getIntent().getStringExtra("id"));
    }

    @Test
    public void tabsKeepTheirContentWhenSwitchedBackAndForth() {
        Session user = new Session("小孙");
        Store s = user.store;
        // The phone makes the device number unique across tests.
        String eqpNumber = "WD" + user.account.phone;
        s.addDevice(user.account.id, eqpNumber, "书房", "1", s.addGroup(user.account.id, "二楼").id);
        s.addAlarmMessage(user.account.id, eqpNumber, "1", "overVoltage", "过压报警", "240V");
        s.addNotice(user.account.id, "系统通知", "通知内容");

        HomeActivity home = user.login();
        waitFor("the group's devices", () -> texts(home).contains("二楼") && texts(home).contains("书房"));
        click(home, R.id.home_my_tv);
        // The profile must replace the device list, not be drawn on top of it.
        waitFor("the profile", () -> texts(home).contains("小孙") && !texts(home).contains("书房"));
        click(home, R.id.home_home_tv);
        waitFor("the group's devices again", () -> texts(home).contains("书房") && !texts(home).contains("小孙"));

        click(home, R.id.home_information_tv);
        waitFor("the alarms", () -> texts(home).contains("过压报警"));
        click(home, R.id.home_home_tv);
        click(home, R.id.home_information_tv);
        // Coming back to the information tab, the alarms are expected to show at once without a
        // wait, because the tab kept its content.
        assertTrue(texts(home).contains("过压报警"));
        ((TabLayout) home.findViewById(R.id.message_tl)).getTabAt(1).select();
        waitFor("the notices", () -> texts(home).contains("通知内容"));

        click(home, R.id.home_home_tv);
        // Recreating the activity must bring the group's devices back.
        HomeActivity restored = recreated(home);
        waitFor("the group's devices after the screen is recreated", () -> texts(restored).contains("书房"));
    }
}
