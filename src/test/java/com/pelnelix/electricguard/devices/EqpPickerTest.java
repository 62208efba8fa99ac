/*
 * Checks the device pickers. The single picker is reached as a user reaches it, through the leak
 * self-check add screen. It refuses a shell breaker with a toast and returns a host as its result.
 * The multiple picker is started as the batch timing task starts it, and it returns the scene's
 * hosts with the line addresses chosen for each host.
 */
package com.pelnelix.electricguard.devices;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.home.HomeActivity;
import com.pelnelix.electricguard.module.leakageselfcheck.LeakageSelfCheckActivity;
import com.pelnelix.electricguard.module.leakageselfcheck.LeakageSelfCheckAddActivity;
import com.pelnelix.electricguard.module.select.selecteqp.EqpSelectActivity;
import com.pelnelix.electricguard.module.select.selecteqp.SelectEqpMultipleActivity;
import com.pelnelix.electricguard.module.select.selecteqp.SelectEqpMultipleResultBean;
import com.pelnelix.electricguard.module.select.selectline.SelectLineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import standin.backend.Store;
import standin.backend.TaskState;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.recreated;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.type;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.devices.Devices.result;
import static com.pelnelix.electricguard.devices.Devices.row;
import static com.pelnelix.electricguard.devices.Devices.rows;
import static com.pelnelix.electricguard.devices.Devices.started;
import static com.pelnelix.electricguard.devices.Devices.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EqpPickerTest {

    @Test
    public void pickOneDeviceByTabOrSearch() {
        Devices user = new Devices();
        Store.Group first = user.store.addGroup(user.account.id, "一号配电房");
        Store.Group second = user.store.addGroup(user.account.id, "二楼");
        user.host("908700000700", "主机甲", first.id, 0);
        // A type 2 device, which the leak self-check refuses.
        user.store.addDevice(user.account.id, "SK00000700", "总闸乙", "2", second.id);
        Store.Device wanted = user.host("908700000701", "主机丙", second.id, 0);
        HomeActivity home = user.login();

        // 智能 → 漏电自检 → add → choose the device: the leak self-check asks for a micro breaker host
        click(home, R.id.home_data_tv);
        click(home, R.id.intelligencef_leakagestest_tv);
        LeakageSelfCheckActivity checks = started(home, LeakageSelfCheckActivity.class);
        click(checks, R.id.lsc_add_dfab);
        LeakageSelfCheckAddActivity add = started(checks, LeakageSelfCheckAddActivity.class);
        click(add, R.id.lsca_selecteqp_tv);
        EqpSelectActivity picker = started(add, EqpSelectActivity.class);
        ViewPager pager = picker.findViewById(R.id.eqpselect_viewpager);
        waitFor("the group tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        // Group titles are shortened for the tab: the five-character 一号配电房 shows as its first four
        // characters plus "...".
        assertEquals("一号配电...", pager.getAdapter().getPageTitle(0).toString());

        type(picker, R.id.eqpselect_search_et, "乙");
        RecyclerView found = picker.findViewById(R.id.eqpselect_searchresult_rv);
        // Searching one character of a name finds only 总闸乙, across both groups.
        waitFor("the search result", () -> rows(found).size() == 1);
        row(found, 0).performClick();
        // Picking the shell breaker is refused with this toast.
        assertEquals("塑壳设备不支持漏保自检", toast());
        type(picker, R.id.eqpselect_search_et, "丙");
        waitFor("the other result", () -> texts(row(found, 0)).contains("主机丙"));
        row(found, 0).performClick();
        // A host is accepted: the picker finishes, and its result carries the device number and
        // the id as strings.
        assertTrue(picker.isFinishing());
        Intent picked = Shadows.shadowOf(picker).getResultIntent();
        assertEquals("908700000701", picked.getStringExtra("eqpNumber"));
        assertEquals("" + wanted.id, picked.getStringExtra("eqpId"));
        // result hands the picker's result to the add screen, which then shows the host's name.
        result(add, picker);
        assertTrue(texts(add).contains("主机丙"));

        // The picker is built again from its saved state, and the host of the first group must
        // appear again.
        EqpSelectActivity restored = recreated(picker);
        waitFor("the group's devices after the screen is recreated", () -> texts(restored).contains("主机甲"));
    }

    @Test
    public void pickSeveralDevicesAndTheirLines() {
        Devices user = new Devices();
        // 主机一 has three named lines and 主机二 one. 未维护主机 has none, and 别处主机 is never bound to the
        // scene.
        Store.Device a = user.host("908700000800", "主机一", 0, 3, "照明", "插座", "空调");
        Store.Device b = user.host("908700000801", "主机二", 0, 2, "水泵");
        user.host("908700000802", "未维护主机", 0, 2);
        user.host("908700000803", "别处主机", 0, 1, "照明");
        // The scene binds three hosts, but only the two with named lines should be listed.
        TaskState.Scene workshop = user.store.tasks.addScene(user.account.id, 0, "车间", "1");
        for (String n : new String[]{"908700000800", "908700000801", "908700000802"}) {
            user.store.tasks.bindScene(workshop, n);
        }
        user.login();

        // started as the batch timing task starts it asks for the micro breaker hosts of the scene it chose
        SelectEqpMultipleActivity picker = Devices.start(SelectEqpMultipleActivity.class,
                new Intent().putExtra("sceneId", "" + workshop.id).putExtra("majorType", "1"));
        RecyclerView list = picker.findViewById(R.id.seqpma_searchresult_rv);
        waitFor("the hosts with maintained lines", () -> rows(list).size() == 2);
        click(picker, R.id.seqpma_sure_bt);
        // Confirming with nothing picked is refused.
        assertEquals("请选择设备", toast());

        // the first host: two of its lines
        row(list, 0).performClick();
        // Tapping a host row opens its line picker.
        SelectLineActivity lines = started(picker, SelectLineActivity.class);
        RecyclerView lineList = lines.findViewById(R.id.tmsla_selectlistshow_rv);
        assertTrue(texts(lineList).contains("照明\n插座\n空调"));
        row(lineList, 0).performClick();
        row(lineList, 2).performClick();
        click(lines, R.id.tmsla_sure_bt);
        assertTrue(lines.isFinishing());
        result(picker, lines);

        // the second host by search, all its lines
        type(picker, R.id.seqpma_search_et, "主机二");
        waitFor("the search", () -> rows(list).size() == 1);
        // The select icon picks the whole host. For its single line the result reads pathAddr 1,
        // with a trailing comma.
        row(list, 0).findViewById(R.id.seqpmi_select_iv).performClick();
        click(picker, R.id.seqpma_sure_bt);
        assertTrue(picker.isFinishing());
        List<SelectEqpMultipleResultBean> picked =
                Shadows.shadowOf(picker).getResultIntent().getParcelableArrayListExtra("result");
        // Results keep the pick order, so the first host comes before the second.
        assertEquals(2, picked.size());
        assertEquals(a.eqpNumber, picked.get(0).getEqpNumber());
        assertEquals("1,3", picked.get(0).getPathAddr());
        assertEquals(b.eqpNumber, picked.get(1).getEqpNumber());
        assertEquals("1,", picked.get(1).getPathAddr());
    }
}
