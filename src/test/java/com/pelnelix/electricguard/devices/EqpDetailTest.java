/*
 * Robolectric tests drive a host's detail screen from the home list, checking how its lines are
 * shown and what edit mode refuses. They also cover the batch switch screen that sends the chosen
 * lines one by one, and the line detail link. The tests prepare hosts and line states in the Store
 * before login and later change the Store while a screen is open. This shows what each screen
 * reads at that moment. Results are passed back to the detail screen so it reloads. A second test
 * takes a host offline between selection and switching and checks that every line fails but the
 * switch screen can still be closed.
 */
package com.pelnelix.electricguard.devices;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.eqp.EqpDetailActivity;
import com.pelnelix.electricguard.module.eqp.EqpDetailResponse.EqpMasterVOBean.PathListBean;
import com.pelnelix.electricguard.module.eqp.EqpLineDetailActivity;
import com.pelnelix.electricguard.module.eqp.EqpSwitchImplementActivity;
import com.pelnelix.electricguard.module.home.HomeActivity;
import com.pelnelix.electricguard.module.select.selecteqp.EqpSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.devices.Devices.passUntil;
import static com.pelnelix.electricguard.devices.Devices.result;
import static com.pelnelix.electricguard.devices.Devices.row;
import static com.pelnelix.electricguard.devices.Devices.rows;
import static com.pelnelix.electricguard.devices.Devices.started;
import static com.pelnelix.electricguard.devices.Devices.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EqpDetailTest {

    @Test
    public void linesEditModeSwitchingHostChangeAndLineDetail() {
        Devices user = new Devices();
        Store.Group group = user.store.addGroup(user.account.id, "一楼");
        Store.Device host = user.host("908700000100", "总配电", group.id, 5, "照明", "插座", "空调");
        host.energy = 123.45;
        host.lines.get(0).power = 1.5;
        host.lines.get(1).pathStatus = "err";
        host.lines.get(2).switchMode = "1";
        host.lines.get(4).isHold = "1";
        host.lines.get(4).pathName = "冰箱";
        // A second host, set offline, is row 1 of the home list and is used at the end for the
        // host change.
        Store.Device offline = user.host("908700000200", "仓库", group.id, 2);
        user.store.setDeviceStatus(offline, "0");
        HomeActivity home = user.login();
        RecyclerView devices = Devices.homeList(home, 2);
        row(devices, 0).performClick();
        EqpDetailActivity screen = started(home, EqpDetailActivity.class);
        RecyclerView list = screen.findViewById(R.id.eqpdetail_line_rv);
        waitFor("the lines", () -> rows(list).size() == 5);
        String head = texts(row(list, 0));
        assertTrue(head, head.contains("908700000100\nW4-4G\n123.45"));
        assertTrue(texts(row(list, 1)).contains("照明\n1.50\n30.00\n220.00\n6.82"));
        assertTrue(texts(row(list, 2)).contains("插座\n网络超时"));
        assertTrue(texts(row(list, 4)).contains("线路四\n未维护"));

        // edit mode: lines that timed out, are locked or not maintained cannot be chosen
        click(screen, R.id.eqpdetail_allselect_tv);
        row(list, 2).performClick();
        assertEquals("此线路网络超时", toast());
        row(list, 3).performClick();
        assertEquals("此线路本地已锁", toast());
        row(list, 4).performClick();
        assertEquals("此线路未维护", toast());
        click(screen, R.id.eqpdetail_allselect_tv);
        // rows() gives the line data without the header, so get(0) is 照明 and get(4) is the fridge.
        // Select-all chose only those two and skipped the timed-out, locked and unmaintained
        // lines.
        List<PathListBean> lines = rows(list);
        assertTrue(lines.get(0).isSelect() && lines.get(4).isSelect() && !lines.get(1).isSelect());

        // the chosen lines are switched off one by one; the fridge gets locked at the box meanwhile,
        // and an unread alarm of the light does not stop a batch
        host.lines.get(4).switchMode = "3";
        user.store.addAlarmMessage(user.account.id, host.eqpNumber, "1", "T_LC", "漏电报警", "35mA");
        click(screen, R.id.eqpdetail_close_tv);
        EqpSwitchImplementActivity switching = started(screen, EqpSwitchImplementActivity.class);
        RecyclerView progress = switching.findViewById(R.id.eqpsi_list_rv);
        // Lines are sent one at a time. While 照明 runs, the fridge waits; then 照明 completes and the
        // fridge fails with its own toast.
        passUntil("the first line sent", () -> texts(progress).contains("照明\n执行中..."));
        assertTrue(texts(progress).contains("冰箱\n等待中..."));
        passUntil("both results", () -> texts(progress).contains("照明\n完成") && texts(progress).contains("冰箱\n执行失败"));
        assertEquals("冰箱分合闸命令执行失败", toast());
        click(switching, R.id.eqpsi_close_ib);
        assertTrue(switching.isFinishing());
        result(screen, switching);
        waitFor("the reloaded lines", () -> rows(list).size() == 5
                && "close".equals(((PathListBean) rows(list).get(0)).getPathStatus()));
        assertEquals("close", host.lines.get(0).pathStatus);
        assertEquals("open", host.lines.get(4).pathStatus);

        // a line's detail
        click(screen, R.id.eqpdetail_cancel_tv);
        row(list, 1).findViewById(R.id.eqpdetailline_linedetail_tv).performClick();
        EqpLineDetailActivity lineDetail = started(screen, EqpLineDetailActivity.class);
        assertTrue(texts(lineDetail).contains("照明"));

        // an offline host is changed for another one picked by group
        row(devices, 1).performClick();
        EqpDetailActivity other = started(home, EqpDetailActivity.class);
        waitFor("the offline note", () -> texts(other).contains("更换主机"));
        other.findViewById(R.id.eqpdetailline_offline_twotv).performClick();
        EqpSelectActivity picker = started(other, EqpSelectActivity.class);
        ViewPager pager = picker.findViewById(R.id.eqpselect_viewpager);
        // Both hosts share one group, so the picker shows one tab listing two hosts, and row 0 is
        // the online host 总配电.
        waitFor("the group tab", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1);
        RecyclerView hosts = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView()
                .findViewById(R.id.eqpsf_eqplist_rv);
        waitFor("the group's devices", () -> rows(hosts).size() == 2);
        row(hosts, 0).performClick();
        assertTrue(picker.isFinishing());
        result(other, picker);
        // Returning the pick reloads the offline host's screen with the chosen host's five lines
        // and name.
        waitFor("the new host", () -> rows(other.findViewById(R.id.eqpdetail_line_rv)).size() == 5);
        assertTrue(texts(other).contains("总配电"));
    }

    @Test
    public void batchSwitchOfABoxGoneOfflineFailsEveryLineAndCanBeClosed() {
        Devices user = new Devices();
        Store.Group group = user.store.addGroup(user.account.id, "一楼");
        Store.Device host = user.host("908700000300", "车间", group.id, 2, "照明", "插座");
        HomeActivity home = user.login();
        row(Devices.homeList(home, 1), 0).performClick();
        EqpDetailActivity screen = started(home, EqpDetailActivity.class);
        RecyclerView list = screen.findViewById(R.id.eqpdetail_line_rv);
        waitFor("the lines", () -> rows(list).size() == 2);
        // As in the first test, select-all is clicked twice before close is pressed. The host goes
        // offline only after that, so the batch still starts.
        click(screen, R.id.eqpdetail_allselect_tv);
        click(screen, R.id.eqpdetail_allselect_tv);

        // the box goes offline before the lines are switched off
        user.store.setDeviceStatus(host, "0");
        click(screen, R.id.eqpdetail_close_tv);
        EqpSwitchImplementActivity switching = started(screen, EqpSwitchImplementActivity.class);
        RecyclerView progress = switching.findViewById(R.id.eqpsi_list_rv);
        View close = switching.findViewById(R.id.eqpsi_close_ib);
        passUntil("both lines failed and the close button", () -> texts(progress).contains("照明\n执行失败")
                && texts(progress).contains("插座\n执行失败") && close.getVisibility() == View.VISIBLE);
        assertEquals("设备离线，请检查设备状态", toast());
        click(switching, R.id.eqpsi_close_ib);
        assertTrue(switching.isFinishing());
        // Even with every line failed, closing returns RESULT_OK to the detail screen.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(switching).getResultCode());
    }
}
