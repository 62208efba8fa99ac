/*
 * A Robolectric test follows one user from the home list into the detail screens of a
 * micro-breaker host and of a shell breaker. On the line detail it checks the readings, energy and
 * alarm chart worked out from values put in the Store, then switches the line. It maintains the
 * host's unnamed second line, then renames it through the row's popup menu. After each step it
 * checks both the Store and the reloaded rows. Last, it opens the shell breaker's own detail and
 * switches it.
 */
package com.pelnelix.electricguard.devices;

import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.eqp.EqpDetailActivity;
import com.pelnelix.electricguard.module.eqp.EqpDetailSukeActivity;
import com.pelnelix.electricguard.module.eqp.EqpLineDetailActivity;
import com.pelnelix.electricguard.module.eqp.EqpLineHoldActivity;
import com.pelnelix.electricguard.module.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.backend.Store;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.type;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.devices.Devices.clickInPopup;
import static com.pelnelix.electricguard.devices.Devices.passUntil;
import static com.pelnelix.electricguard.devices.Devices.popup;
import static com.pelnelix.electricguard.devices.Devices.result;
import static com.pelnelix.electricguard.devices.Devices.row;
import static com.pelnelix.electricguard.devices.Devices.rows;
import static com.pelnelix.electricguard.devices.Devices.started;
import static com.pelnelix.electricguard.devices.Devices.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EqpLineTest {

    @Test
    public void lineDetailMaintainingAndMainBreakerDetail() {
        Devices user = new Devices();
        Store s = user.store;
        Store.Group group = s.addGroup(user.account.id, "车间");
        // A two-line host where only the first line is named. Row 1 of the detail list is 照明, and
        // row 2 is the unnamed second line, shown as 线路二.
        Store.Device host = user.host("908700000300", "车间主机", group.id, 2, "照明");
        Store.Line light = host.lines.get(0);
        light.power = 2.2;
        light.leakCurrent = 3;
        // One alarm for this host with its status set to 1. The line detail's alarm chart shows it
        // as a first bar of height 1.
        s.addAlarmMessage(user.account.id, host.eqpNumber, "1", "T_LC", "漏电报警", "漏电流过大").status = "1";
        // A shell device of type 2 in the same group becomes row 1 of the home list and is opened
        // at the end.
        Store.Device shell = s.addDevice(user.account.id, "SK00000300", "总闸", "2", group.id);
        shell.eqpModel = "S1-100";
        shell.power = 11;
        HomeActivity home = user.login();
        RecyclerView devices = Devices.homeList(home, 2);
        row(devices, 0).performClick();
        EqpDetailActivity detail = started(home, EqpDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.eqpdetail_line_rv);
        waitFor("the lines", () -> rows(list).size() == 2);

        // the line's detail: readings, energy and the alarm chart the backend derives
        row(list, 1).findViewById(R.id.eqpdetailline_linedetail_tv).performClick();
        EqpLineDetailActivity line = started(detail, EqpLineDetailActivity.class);
        // The figures are worked out by the backend from the values set above. The test compares
        // them as text, in the order the screen shows them.
        waitFor("the readings", () -> texts(line).contains("52.80"));
        String shown = texts(line);
        assertTrue(shown, shown.contains("52.80\n近7天(kWh)\n369.60\n近30天(kWh)\n1584.00"));
        assertTrue(shown, shown.contains("电压\n220.00\nV\n电流\n10.00\nA\n温度\n30.00\n℃\n漏电流\n3.00\nmA\n功率\n2.20\nkW"));
        BarChart alarms = line.findViewById(R.id.eqpld_alarmchart_barchart);
        waitFor("the alarm chart", () -> alarms.getData() != null);
        assertEquals(1f, alarms.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        click(line, R.id.eqpld_switch_tv);
        passUntil("the switch result", () -> "照明命令执行成功".equals(toast()));
        // The switch on the line detail changes only this line's pathStatus in the Store.
        assertEquals("close", light.pathStatus);

        // maintaining the second line: name and type
        row(list, 2).findViewById(R.id.eqpdetailline_weihu_tv).performClick();
        EqpLineHoldActivity hold = started(detail, EqpLineHoldActivity.class);
        assertTrue(texts(hold).contains("线路二"));
        click(hold, R.id.eqplh_save_bt);
        assertEquals("线路名称长度为2-32位字符", toast());
        type(hold, R.id.eqplh_linename_et, "水泵");
        click(hold, R.id.eqplh_selectemodel_tv);
        Spinner models = hold.findViewById(R.id.eqplh_selectemodel_sp);
        // A request fills the model spinner, so its four entries are awaited before position 2,
        // C63-3P, is chosen.
        waitFor("the line models", () -> models.getAdapter() != null && models.getAdapter().getCount() == 4);
        models.setSelection(2);
        ShadowLooper.idleMainLooper();
        click(hold, R.id.eqplh_leakyes_rb);
        // Saving needs a name of 2 to 32 characters. The earlier empty save showed the length
        // toast and left the screen open.
        click(hold, R.id.eqplh_save_bt);
        waitFor("the saved line", hold::isFinishing);
        assertEquals("线路维护完成", toast());
        Store.Line pump = host.lines.get(1);
        assertEquals("C63-3P", pump.pathModel);
        assertEquals("1", pump.isLeak);
        // After the result comes back, the detail list reloads and row 2 shows the new name.
        result(detail, hold);
        waitFor("the maintained line", () -> texts(row(list, 2)).contains("水泵"));

        // renaming it
        row(list, 2).findViewById(R.id.eqpdetailline_more_iv).performClick();
        // The more icon opens a popup menu. Its update entry brings up a name dialog whose field
        // and sure button are reached through popup().
        clickInPopup(R.id.eqpdm_update_tv);
        ((EditText) popup().getContentView().findViewById(R.id.groupadd_name_et)).setText("消防泵");
        clickInPopup(R.id.groupadd_sure_tv);
        waitFor("the new name", () -> "消防泵".equals(pump.pathName) && texts(row(list, 2)).contains("消防泵"));

        // the main breaker's detail
        row(devices, 1).performClick();
        // Row 1 is the shell device, which opens its own detail screen instead of the line list.
        EqpDetailSukeActivity main = started(home, EqpDetailSukeActivity.class);
        // Energy and live readings come from two requests: wait for both.
        waitFor("its readings", () -> texts(main).contains("264.00") && texts(main).contains("电压\n220.00"));
        shown = texts(main);
        assertTrue(shown, shown.contains("总闸\nSK00000300\nS1-100"));
        assertTrue(shown, shown.contains("264.00\n近7天(kWh)\n1848.00\n近30天(kWh)\n7920.00"));
        assertTrue(shown, shown.contains("电压\n220.00\nV\n电流\n50.00\nA\n有功功率\n11.00\nkW"));
        click(main, R.id.eqpesk_switch_tv);
        // The shell switch changes switchStatus in the Store rather than a line's pathStatus, and
        // its success toast carries no line name.
        waitFor("the switch", () -> "close".equals(shell.switchStatus));
        passUntil("its switch result", () -> "命令执行成功".equals(toast()));
    }
}
