/*
 * Robolectric tests for enable settings: the per-line alarm settings screen, the shell breaker's
 * settings popup, and batch templates sent to the devices of a scene. Each test signs in with
 * login, registers devices with device, finds rows by their label and clicks views inside them. It
 * then checks what the app's requests wrote into the Store's task state: lineSettings keyed by
 * equipment number and path, shellSettings keyed by equipment number. Screens start with extras
 * given as name and value pairs, and returnResult hands a finished screen's result back to the one
 * that opened it.
 */
package com.pelnelix.electricguard.tasks;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.enablesetting.EnableSettingActivity;
import com.pelnelix.electricguard.module.enablesetting.EnableSettingBatchActivity;
import com.pelnelix.electricguard.module.enablesetting.EnableSettingBatchAddActivity;
import com.pelnelix.electricguard.module.enablesetting.EnableSettingBatchSelectEqpActivity;
import com.pelnelix.electricguard.module.enablesetting.EnableSettingSukeActivity;
import com.pelnelix.electricguard.module.scene.SceneSelectActivity;
import com.pelnelix.electricguard.module.select.selecteqp.SelectEqpMultipleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import standin.backend.Store;
import standin.backend.TaskState;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.next;
import static com.pelnelix.electricguard.AppTestSupport.recreated;
import static com.pelnelix.electricguard.AppTestSupport.texts;
import static com.pelnelix.electricguard.AppTestSupport.type;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.device;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.login;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.popup;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.returnResult;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.row;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.shows;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.start;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.store;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EnableSettingTest {

    /**
     * Opens the line settings screen for ES0401 with the same extras each time, so the first visit
     * and the reopen load the same device.
     */
    private static EnableSettingActivity lineSettings() {
        return start(EnableSettingActivity.class, "eqpNumber", "ES0401", "eqpName", "箱ES0401", "eqpType", "1",
                "majorType", "1", "softVersion", "1.0");
    }

    @Test
    public void lineSwitchAndThresholdAreSavedAndLoadedAgain() {
        Store.Account a = login();
        // Registers ES0401 with two lines, 照明 and 空调, which the screen shows before the settings
        // rows are used.
        device(a, "ES0401", "1", "照明", "空调");
        EnableSettingActivity screen = lineSettings();
        shows(screen, "照明\n空调");
        RecyclerView rows = screen.findViewById(R.id.esf_list_rv);
        ((EditText) row(rows, "温度报警").findViewById(R.id.esf_value_et)).setText("75");
        // Toggling the 过压报警 row's switch opens a confirmation popup, and its sure button sends the
        // change.
        row(rows, "过压报警").findViewById(R.id.esf_openclose_iv).performClick();
        popup().getContentView().findViewById(R.id.tippop_sure_tv).performClick();
        // Settings are looked up under the key ES0401|1, the equipment number and path 1 joined by
        // a bar.
        Map<String, TaskState.Setting> saved = store().tasks.lineSettings.get("ES0401|1");
        // The test expects the typed 75 under T_T and the toggled row disabled, as N, under T_V.
        waitFor("the settings saved", () -> "75".equals(saved.get("T_T").value) && "N".equals(saved.get("T_V").enable));
        // Six seconds of looper time let delayed work from the save run before the screen is
        // opened again.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);

        EnableSettingActivity reopened = lineSettings();
        // A one-slot array lets the lambda hand back the RecyclerView it finds, since a lambda may
        // only capture effectively final locals.
        RecyclerView[] again = new RecyclerView[1];
        waitFor("the line's settings page", () -> (again[0] = reopened.findViewById(R.id.esf_list_rv)) != null);
        // The reopened screen shows 75 in the temperature row, which it can only have loaded from
        // the Store.
        assertTrue(texts(row(again[0], "温度报警")).contains("75"));

        // The same value must survive recreating the reopened screen.
        EnableSettingActivity restored = recreated(reopened);
        waitFor("the line's settings page after the screen is recreated", () -> (again[0] = restored.findViewById(R.id.esf_list_rv)) != null);
        assertTrue(texts(row(again[0], "温度报警")).contains("75"));
    }

    @Test
    public void shellBreakerSettingIsSentAndShownAgain() {
        Store.Account a = login();
        // Registers ES0402 with 2 and no line names; the shell breaker screen is started with only
        // the equipment number and name.
        device(a, "ES0402", "2");
        EnableSettingSukeActivity screen = start(EnableSettingSukeActivity.class, "eqpNumber", "ES0402", "eqpName", "箱ES0402");
        click(screen, R.id.essk_overcurrent_tv);
        waitFor("the popup", () -> popup() != null && popup().isShowing());
        View pop = popup().getContentView();
        assertTrue(texts(pop).contains("过流报警"));
        // The close-with-alarm option is checked before any change is made.
        assertTrue(((android.widget.RadioButton) pop.findViewById(R.id.esskupi_closealarm_rb)).isChecked());
        ((EditText) pop.findViewById(R.id.esskupi_value_et)).setText("800");
        pop.findViewById(R.id.esskupi_closenoalarm_rb).performClick();
        // 800 and close-without-alarm are confirmed, and the wait below expects the success toast
        // for a sent command.
        pop.findViewById(R.id.esskupi_sure_bt).performClick();
        waitFor("the command sent", () -> "指令下发成功，请等待设备响应".equals(toast()));
        Map<String, String> saved = store().tasks.shellSettings.get("ES0402");
        assertEquals("800", saved.get("T_C_V"));
        // The typed 800 is saved under T_C_V and the chosen option as 10 under T_C_E.
        assertEquals("10", saved.get("T_C_E"));

        // The first popup is kept so the wait can tell a newly opened popup from it; the new one
        // must show 800 read back from what was saved.
        PopupWindow first = popup();
        click(screen, R.id.essk_overcurrent_tv);
        waitFor("the popup again", () -> popup() != first && popup().isShowing());
        assertEquals("800", ((EditText) popup().getContentView().findViewById(R.id.esskupi_value_et)).getText().toString());
    }

    @Test
    public void templateIsAddedAndSentToTheDevicesOfAScene() {
        Store.Account a = login();
        Store.Device d = device(a, "ES0403", "1", "照明");
        // A scene with ES0403 bound to it, so choosing that scene later offers this device.
        TaskState.Scene park = store().tasks.addScene(a.id, 0, "北区园区", "1");
        store().tasks.bindScene(park, d.eqpNumber);
        EnableSettingBatchActivity list = start(EnableSettingBatchActivity.class);
        // The template list starts empty and shows 暂无数据.
        shows(list, "暂无数据");

        click(list, R.id.esba_add_dfab);
        EnableSettingBatchAddActivity add = next(list, EnableSettingBatchAddActivity.class);
        type(add, R.id.esbaa_name_et, "夏季阈值");
        RecyclerView items = add.findViewById(R.id.esbaa_rvlist_weiduan);
        ((EditText) row(items, "温度报警").findViewById(R.id.esf_value_et)).setText("75");
        // These four alarm rows are switched off in the template; the last check expects T_C
        // disabled on the device's line.
        for (String name : new String[]{"过流报警", "过功报警", "过压报警", "欠压报警"}) {
            row(items, name).findViewById(R.id.esf_openclose_iv).performClick();
        }
        // The save button is itself a list row, found by its 保存 label.
        row(items, "保存").findViewById(R.id.esbfi_sure).performClick();
        waitFor("the template saved", add::isFinishing);
        assertEquals("添加使能设置成功", toast());
        // Once the add screen finishes, its result goes back to the list, which then shows the new
        // template with 报警设置.
        returnResult(list, add);
        shows(list, "夏季阈值\n报警设置");

        row(list.findViewById(R.id.esba_rvlist), "夏季阈值").findViewById(R.id.esbi_selecteqp_tv).performClick();
        EnableSettingBatchSelectEqpActivity bind = next(list, EnableSettingBatchSelectEqpActivity.class);
        click(bind, R.id.esbsa_selectscene_tv);
        SceneSelectActivity scenes = next(bind, SceneSelectActivity.class);
        row(scenes.findViewById(R.id.ssa_rvlist), "北区园区").findViewById(R.id.sceneitem_select_iv).performClick();
        click(scenes, R.id.ssa_sure_bt);
        // The scene is chosen first and then the device picker is opened, where select-all takes
        // every listed device after ES0403 has been brought into view.
        returnResult(bind, scenes);
        click(bind, R.id.esbsa_selecteqp_tv);
        SelectEqpMultipleActivity devices = next(bind, SelectEqpMultipleActivity.class);
        row(devices.findViewById(R.id.seqpma_searchresult_rv), "ES0403");
        click(devices, R.id.seqpma_selectall_tv);
        click(devices, R.id.seqpma_sure_bt);
        returnResult(bind, devices);
        click(bind, R.id.esbsa_sure_bt);
        waitFor("the template sent", bind::isFinishing);
        assertEquals("使能设置关联设备成功", toast());
        // Sending the template wrote path 1 of ES0403: 75 under T_T and T_C disabled, as set in
        // the template.
        Map<String, TaskState.Setting> line = store().tasks.lineSettings.get("ES0403|1");
        assertEquals("75", line.get("T_T").value);
        assertEquals("N", line.get("T_C").enable);
    }
}
