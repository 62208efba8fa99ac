/*
 * Exercises timed switching tasks end to end under Robolectric. One device task is added, paused,
 * resumed and deleted. A batch task is added for a scene: a task created by another account is
 * refused, and the creator edits their own. A third test checks that a task saved after swapping
 * the device on the add screen takes that device's type. Each sub-screen is reached with next,
 * driven, and its result passed back to its parent with returnResult, and backend state is seeded
 * and read directly through store().
 */
package com.pelnelix.electricguard.tasks;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnelix.electricguard.AppTestSupport;
import com.pelnelix.electricguard.R;
import com.pelnelix.electricguard.module.scene.SceneSelectActivity;
import com.pelnelix.electricguard.module.select.selecteqp.EqpSelectActivity;
import com.pelnelix.electricguard.module.select.selecteqp.SelectEqpMultipleActivity;
import com.pelnelix.electricguard.module.timemission.TimeMissionActivity;
import com.pelnelix.electricguard.module.timemission.TimeMissionAddActivity;
import com.pelnelix.electricguard.module.timemission.TimeMissionBatchActivity;
import com.pelnelix.electricguard.module.timemission.TimeMissionBatchAddActivity;
import com.pelnelix.electricguard.module.timemission.TimeMissionListAdapter;
import com.pelnelix.electricguard.module.timemission.TimeMissionResponse;
import com.pelnelix.electricguard.module.timemission.TimeMissionSelectLineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Store;
import standin.backend.TaskState;

import static com.pelnelix.electricguard.AppTestSupport.click;
import static com.pelnelix.electricguard.AppTestSupport.next;
import static com.pelnelix.electricguard.AppTestSupport.type;
import static com.pelnelix.electricguard.AppTestSupport.waitFor;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.clickRow;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.device;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.idle;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.login;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.pickTime;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.popup;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.returnResult;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.row;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.shows;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.start;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.store;
import static com.pelnelix.electricguard.tasks.TasksTestSupport.toast;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TimeMissionTest {

    /** The first task the list shows, as the screen last loaded it. */
    private static TimeMissionResponse.ListBean shown(RecyclerView rows) {
        // Runs the looper first so the adapter holds the data of the latest reload before it is
        // read.
        idle();
        // Fails with an index error on an empty list, so callers use it only while the task is
        // listed.
        return ((TimeMissionListAdapter) rows.getAdapter()).getData().get(0);
    }

    @Test
    public void deviceTaskIsAddedPausedAndDeleted() {
        Store.Account a = login();
        device(a, "TM0101", "1", "照明", "插座");
        TimeMissionActivity list = start(TimeMissionActivity.class,
                "eqpNumber", "TM0101", "eqpName", "箱TM0101", "eqpType", "1", "majorType", "1");
        shows(list, "暂无定时任务");

        click(list, R.id.timemission_add_dfab);
        TimeMissionAddActivity add = next(list, TimeMissionAddActivity.class);
        click(add, R.id.tma_selecttime_tv);
        // The time is picked through the dialog that tma_selecttime_tv opens; pickTime confirms it
        // with the dialog's own button.
        pickTime(7, 30);
        click(add, R.id.tma_repeat_rb);
        click(add, R.id.tma_selectdate_tv);
        RecyclerView weeks = popup().getContentView().findViewById(R.id.poptrv_list_rv);
        // The weekday popup is multi-select: both rows are toggled, and the popup's sure button
        // then applies them.
        clickRow(weeks, "周二");
        clickRow(weeks, "周四");
        popup().getContentView().findViewById(R.id.poptrv_sure_bt).performClick();
        // This operation appears as 分闸 in the saved task's row.
        click(add, R.id.tma_close_rb);
        click(add, R.id.tma_save_bt);
        // With time, days and operation all set, saving is still refused until a line is chosen.
        assertEquals("未选择线路", toast());

        click(add, R.id.tma_selectline_tv);
        TimeMissionSelectLineActivity lines = next(add, TimeMissionSelectLineActivity.class);
        // The line picker lists the device's lines; 照明 is the line at address 1.
        clickRow(lines.findViewById(R.id.tmsla_selectlistshow_rv), "照明");
        click(lines, R.id.tmsla_sure_bt);
        returnResult(add, lines);
        click(add, R.id.tma_save_bt);
        waitFor("the task saved", add::isFinishing);
        assertEquals("定时任务添加成功", toast());
        returnResult(list, add);
        // The chosen weekdays show as numbers: 周二 as 2 and 周四 as 4.
        shows(list, "07:30\n分闸\n重复 | 2,4\n箱TM0101\n照明");

        RecyclerView rows = list.findViewById(R.id.timemission_list_rv);
        // The state icon toggles the pause flag. The list reloads from the backend, so the test
        // polls the adapter's first item until isPause turns "1".
        row(rows, "07:30").findViewById(R.id.tml_state_iv).performClick();
        waitFor("the task paused", () -> "1".equals(shown(rows).getIsPause()));
        row(rows, "07:30").findViewById(R.id.tml_state_iv).performClick();
        waitFor("the task resumed", () -> "0".equals(shown(rows).getIsPause()));

        // A long press opens the confirm popup, and confirming deletes the task, which empties the
        // list again.
        row(rows, "07:30").performLongClick();
        popup().getContentView().findViewById(R.id.tippop_sure_tv).performClick();
        shows(list, "暂无定时任务");
    }

    @Test
    public void batchTaskIsAddedForASceneAndEditedOnlyByItsCreator() {
        Store.Account a = login();
        Store.Device d1 = device(a, "TM0201", "1", "照明");
        Store.Device d2 = device(a, "TM0202", "1", "插座");
        TaskState.Scene park = store().tasks.addScene(a.id, 0, "南区园区", "1");
        // Both of the user's devices are bound to the scene, which later gives the device count of
        // 2.
        store().tasks.bindScene(park, d1.eqpNumber);
        store().tasks.bindScene(park, d2.eqpNumber);
        Store.Account other = store().createAccount(AppTestSupport.newPhone(), "pass1234");
        // Another account creates a batch task on d1. The user's list shows it, but opening it is
        // refused with a toast naming TM0201.
        store().tasks.addBatchTiming(other.id, "他人的任务", "08:00", "open", d1);

        TimeMissionBatchActivity list = start(TimeMissionBatchActivity.class);
        RecyclerView rows = list.findViewById(R.id.tmba_rvlist);
        clickRow(rows, "他人的任务");
        assertEquals("分享的设备[TM0201]，不能操作", toast());

        click(list, R.id.tmba_add_dfab);
        TimeMissionBatchAddActivity add = next(list, TimeMissionBatchAddActivity.class);
        type(add, R.id.tmbaa_name_et, "夜间断电");
        click(add, R.id.tmbaa_weiduan_rb);
        click(add, R.id.tmbaa_selecteqpscene_tv);
        SceneSelectActivity scenes = next(add, SceneSelectActivity.class);
        // The select icon chooses 南区园区 itself; clicking the row's body would open its children
        // instead.
        row(scenes.findViewById(R.id.ssa_rvlist), "南区园区").findViewById(R.id.sceneitem_select_iv).performClick();
        click(scenes, R.id.ssa_sure_bt);
        returnResult(add, scenes);
        click(add, R.id.tmbaa_selectline_tv);
        SelectEqpMultipleActivity devices = next(add, SelectEqpMultipleActivity.class);
        // The wait until TM0202 is listed makes select-all take both devices.
        row(devices.findViewById(R.id.seqpma_searchresult_rv), "TM0202");
        click(devices, R.id.seqpma_selectall_tv);
        click(devices, R.id.seqpma_sure_bt);
        returnResult(add, devices);
        click(add, R.id.tmbaa_selecttime_tv);
        pickTime(22, 0);
        click(add, R.id.tmbaa_everyday_rb);
        click(add, R.id.tmbaa_close_rb);
        click(add, R.id.tmbaa_save_bt);
        waitFor("the task saved", add::isFinishing);
        returnResult(list, add);
        // The row joins name, time, operation, repeat rule, and scene with its device count.
        shows(list, "夜间断电\n22:00\n分闸\n每天\n南区园区 | 关联设备数量2");

        // A task made by the current user opens the add screen in its detail mode, already filled
        // in with the task's two devices.
        clickRow(rows, "夜间断电");
        TimeMissionBatchAddActivity edit = next(list, TimeMissionBatchAddActivity.class);
        shows(edit, "任务详情");
        shows(edit, "关联2个设备");
        type(edit, R.id.tmbaa_name_et, "夜间断电二");
        click(edit, R.id.tmbaa_save_bt);
        waitFor("the task changed", edit::isFinishing);
        assertEquals("定时任务修改成功", toast());
        returnResult(list, edit);
        shows(list, "夜间断电二");
    }

    @Test
    public void taskIsSavedWithTheTypeOfTheDevicePickedOnTheAddScreen() {
        Store.Account a = login();
        // eqpType is set on the returned devices, so TM0401 has type "1" and TM0402 has type "2".
        device(a, "TM0401", "1", "照明").eqpType = "1";
        device(a, "TM0402", "1", "插座").eqpType = "2";
        // The list is started with eqpType "1" for TM0401; the test expects the saved task to take
        // "2" from the device picked later instead.
        TimeMissionActivity list = start(TimeMissionActivity.class,
                "eqpNumber", "TM0401", "eqpName", "箱TM0401", "eqpType", "1", "majorType", "1");
        click(list, R.id.timemission_add_dfab);
        TimeMissionAddActivity add = next(list, TimeMissionAddActivity.class);
        click(add, R.id.tma_selecteqp_tv);
        EqpSelectActivity picker = next(add, EqpSelectActivity.class);
        // Searching narrows the picker's results to the typed device number before its row is
        // clicked.
        type(picker, R.id.eqpselect_search_et, "TM0402");
        clickRow(picker.findViewById(R.id.eqpselect_searchresult_rv), "TM0402");
        returnResult(add, picker);
        click(add, R.id.tma_selectline_tv);
        TimeMissionSelectLineActivity lines = next(add, TimeMissionSelectLineActivity.class);
        clickRow(lines.findViewById(R.id.tmsla_selectlistshow_rv), "插座");
        click(lines, R.id.tmsla_sure_bt);
        returnResult(add, lines);
        click(add, R.id.tma_selecttime_tv);
        pickTime(6, 0);
        click(add, R.id.tma_everyday_rb);
        click(add, R.id.tma_save_bt);
        waitFor("the task saved", add::isFinishing);
        // The timings are read while holding the store's monitor. findFirst().get() throws if no
        // timing for TM0402 was saved.
        synchronized (store()) {
            assertEquals("2", store().tasks.timings.stream()
                    .filter(t -> t.eqpNumber.equals("TM0402")).findFirst().get().eqpType);
        }
    }
}
